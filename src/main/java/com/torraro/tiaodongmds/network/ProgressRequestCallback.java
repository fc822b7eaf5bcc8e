/*
 * Adapts Retrofit's Callback so every reply first closes the optional loading dialog, then reports
 * HTTP failures as toasts, and finally hands the call to the subclass through onResponseCallback
 * or onFailureCallback. The dialog is created and shown only by the two-argument constructor, and
 * hideProgress drops the reference so a second close does nothing. A successful body that is a
 * BaseHeader with code 300 also wipes the saved token and preferences, finishes the activity stack
 * and starts StartActivity before the hook runs.
 */
package com.torraro.tiaodongmds.network;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.common.Constant;
import com.torraro.tiaodongmds.ui.activity.StartActivity;
import com.torraro.tiaodongmds.utils.ActivityStackManager;
import com.torraro.tiaodongmds.utils.SharedPreferenceUtil;
import com.torraro.tiaodongmds.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Wraps a Retrofit callback: closes any loading dialog, toasts non-2xx errors, and on body code
 * 300 clears login state before the subclass hook runs.
 */
public abstract class ProgressRequestCallback<T> implements Callback<T> {


    private Activity context;
    private LoadingDialog dialog;

    public ProgressRequestCallback(Activity context) {
        this.context = context;
    }

    /**
     * The dialog is shown at construction time, before the request is even enqueued; onResponse or
     * onFailure closes it.
     */
    public ProgressRequestCallback(Activity context, String message) {
        this.context = context;
        dialog=new LoadingDialog(context);
        dialog.show();
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        hideProgress();

        // For non-2xx replies, the error body is parsed as BaseHeader JSON to read the server's
        // message; when parsing yields no message, a generic string resource is toasted instead.
        if (!response.isSuccessful()) {
            String message = "";
            try {
                BaseHeader body=new Gson().fromJson(response.errorBody().string(),BaseHeader.class);
                if (body != null) {
                    message=body.message;
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                ToastUtils.showToast(context.getString(R.string.mate_u_0523_font48));
            }catch  (IllegalStateException e){
                e.printStackTrace();
                ToastUtils.showToast(context.getString(R.string.mate_u_0523_font49));
            }


            if (TextUtils.isEmpty(message)) {
                ToastUtils.showToast(context.getString(R.string.mate_u_0523_font49));
            } else {
                ToastUtils.showToast(message);
            }
        }
        // Only a BaseHeader body carries a code; other body types (a plain String) have none.
        BaseHeader baseHeader=response.body() instanceof BaseHeader?(BaseHeader)response.body():null;
        // The subclass hook below still runs after this logout, while the activity is already
        // finishing.
        if (baseHeader!=null&&baseHeader.code==300){
            // 清空token
            Constant.saveAuthToken(null);
            // 清空用户信息
            SharedPreferenceUtil.cleanSharedPreference(context);
            ActivityStackManager.getInstance().finishAllActivities();
            Intent intent = new Intent(context,StartActivity.class);
            context.startActivity(intent);
            context.finish();
        }

        onResponseCallback(call, response);
    }

    /**
     * 关闭ProgressDialog
     */
    private void hideProgress() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // Nulling the field makes hideProgress idempotent, since either callback path may
            // reach it.
            dialog = null;
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        hideProgress();
        onFailureCallback(call, t);
    }

    public abstract void onResponseCallback(Call<T> call, Response<T> response);

    public abstract void onFailureCallback(Call<T> call, Throwable t);

}
