// Stand-in for the Alipay identity-verification SDK (not served by any registry): starts a face verification.
package com.alipay.mobile.android.verify.sdk.interfaces;

import java.util.Map;

public interface IService {

    void startService(Map<String, String> params, ICallback callback);
}
