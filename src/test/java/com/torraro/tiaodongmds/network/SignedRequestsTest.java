/*
 * The first test signs a parameter map with ToolUtil, sends it synchronously, and then resends it
 * with a value changed after signing. The second test enqueues a call the backend lacks, runs the
 * looper until it is handled, and checks the toast and the callback count.
 */
package com.torraro.tiaodongmds.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.torraro.tiaodongmds.StandInTest;
import com.torraro.tiaodongmds.utils.sginutils.ToolUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Request signing (ToolUtil.createLinkString) as the backend checks it, and how
 * ProgressRequestCallback treats a reply that is not HTTP 200.
 */
public class SignedRequestsTest extends StandInTest {

    @Test
    public void signedRequestPassesAndAlteredOneIsRefused() throws Exception {
        String token = signIn("13900000001");
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", "13900000002");
        // The signing result is merged into the same map, so the request carries app_token and
        // sign next to mobile.
        params.putAll(ToolUtil.createLinkString(RuntimeEnvironment.getApplication(), params));
        // The token matches the one signIn saved, so signing reads the stored auth token.
        assertEquals(token, params.get("app_token"));
        assertNotNull(params.get("sign"));

        BaseHeader ok = NetworkRequest.getInstance().sendEmailsCode(RetrofitUtil.createJsonRequest(params)).execute().body();
        assertEquals(200, (int) ok.code);

        // mobile changes without re-signing, so the old sign no longer matches the parameters.
        params.put("mobile", "13900000003");
        BaseHeader refused = NetworkRequest.getInstance().sendEmailsCode(RetrofitUtil.createJsonRequest(params)).execute().body();
        assertEquals(400, (int) refused.code);
        assertEquals("签名错误", refused.message);
    }

    @Test
    public void errorReplyShowsItsMessage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array lets the anonymous callback count its calls.
        final int[] handled = {0};
        // No such call on the backend: HTTP 404 with a message in the envelope.
        NetworkRequest.getInstance().cancelFee(RetrofitUtil.createJsonRequest(new HashMap<String, Object>()))
                .enqueue(new ProgressRequestCallback<BaseHeader>(activity) {
                    @Override
                    public void onResponseCallback(Call<BaseHeader> call, Response<BaseHeader> response) {
                        handled[0]++;
                    }

                    @Override
                    public void onFailureCallback(Call<BaseHeader> call, Throwable t) {
                    }
                });
        settle();
        // The toast shows the message from the error envelope, and the count of 1 shows that a
        // reply which is not HTTP 200 still reaches onResponseCallback exactly once.
        assertEquals("no such call: store/cancelFee", ShadowToast.getTextOfLatestToast());
        assertEquals(1, handled[0]);
    }
}
