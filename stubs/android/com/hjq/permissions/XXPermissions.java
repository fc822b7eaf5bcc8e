// Stand-in for XXPermissions (not served by any registry): checks and requests permissions through the platform.
package com.hjq.permissions;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {

    private static final int REQUEST_CODE = 0x5850;

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String permission) {
        if (!permissions.contains(permission)) {
            permissions.add(permission);
        }
        return this;
    }

    /**
     * Every name is checked as an ordinary runtime permission, while the library also handles
     * special permissions through settings pages and maps newer permissions to older ones on old
     * Android versions.
     */
    public static boolean isGranted(Context context, String... permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED
                    && !isUndefinedVendorPermission(context, p)) {
                return false;
            }
        }
        return true;
    }

    // A vendor permission (e.g. com.android.permission.GET_INSTALLED_APPS) that this device does not
    // define guards nothing here, so it counts as granted
    private static boolean isUndefinedVendorPermission(Context context, String permission) {
        if (!permission.startsWith("com.android.permission.")) {
            return false;
        }
        try {
            context.getPackageManager().getPermissionInfo(permission, 0);
            return false;
        } catch (PackageManager.NameNotFoundException e) {
            return true;
        }
    }

    /**
     * No manifest check is made before asking, whereas the library in debug mode checks that each
     * requested permission is declared in the manifest.
     */
    public void request(OnPermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (!isGranted(context, p)) {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        FragmentActivity activity = findActivity(context);
        if (activity == null) {
            // Nothing to ask through: report what is missing as denied
            callback.onDenied(missing, false);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.requested = new ArrayList<>(permissions);
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    private static FragmentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Headless fragment that asks once and reports the answer. */
    public static class RequestFragment extends Fragment {

        List<String> requested;
        OnPermissionCallback callback;
        private boolean asked;

        @Override
        public void onResume() {
            super.onResume();
            if (callback == null) {
                // Recreated by the system without its request: nothing to report
                remove();
            } else if (!asked) {
                asked = true;
                requestPermissions(requested.toArray(new String[0]), REQUEST_CODE);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            if (requestCode != REQUEST_CODE || callback == null) {
                return;
            }
            OnPermissionCallback cb = callback;
            callback = null;
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            boolean never = false;
            for (String p : requested) {
                boolean ok = isGranted(requireContext(), p);
                for (int i = 0; i < names.length && i < results.length; i++) {
                    if (p.equals(names[i]) && results[i] == PackageManager.PERMISSION_GRANTED) {
                        ok = true;
                    }
                }
                if (ok) {
                    granted.add(p);
                } else {
                    denied.add(p);
                    // Denied with no rationale to show: the user chose "don't ask again"
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), p)) {
                        never = true;
                    }
                }
            }
            remove();
            if (!granted.isEmpty()) {
                cb.onGranted(granted, denied.isEmpty());
            }
            if (!denied.isEmpty()) {
                cb.onDenied(denied, never);
            }
        }

        private void remove() {
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
