// Stand-in for XXPermissions' callback (library not served by any registry).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** granted: the permissions granted; all: whether every requested permission was granted. */
    void onGranted(List<String> permissions, boolean all);

    /** denied: the permissions refused; never: whether the user chose not to be asked again. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
