// Stand-in for the Alipay identity-verification SDK (not served by any registry): receives the verification result.
package com.alipay.mobile.android.verify.sdk.interfaces;

import java.util.Map;

public interface ICallback {

    /** response holds "resultStatus" ("9000" verified, "6001" cancelled by the user, ...). */
    void onResponse(Map<String, String> response);
}
