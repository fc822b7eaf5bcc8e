// Stand-in for the Alipay identity-verification SDK (not served by any registry): there is no face-verification service, so
// every verification ends "cancelled by the user" (resultStatus 6001), reported on the main thread.
package com.alipay.mobile.android.verify.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alipay.mobile.android.verify.sdk.interfaces.ICallback;
import com.alipay.mobile.android.verify.sdk.interfaces.IService;

import java.util.HashMap;
import java.util.Map;

public final class ServiceFactory {

    private ServiceFactory() {
    }

    public static ServiceFactory create(Context context) {
        return new ServiceFactory();
    }

    public IService build() {
        return new IService() {
            @Override
            public void startService(Map<String, String> params, final ICallback callback) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Map<String, String> response = new HashMap<>();
                        response.put("resultStatus", "6001");
                        response.put("resultMsg", "verification not available");
                        callback.onResponse(response);
                    }
                });
            }
        };
    }
}
