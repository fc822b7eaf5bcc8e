/*
 * Same Retrofit adapter as the general progress callback: it closes the optional loading dialog
 * and toasts the server's message on non-2xx replies, but it never checks the body's code, so no
 * reply triggers a logout. Subclasses decide what a successful or failed send means.
 */
package com.torraro.tiaodongmds.network;

import android.app.Activity;
import android.text.TextUtils;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 发送聊天消息时
 */
public abstract class ProgressRequestCallbackChat<T> implements Callback<T> {

    private Activity context;
    private LoadingDialog dialog;

    public ProgressRequestCallbackChat(Activity context) {
        this.context = context;
    }

    public ProgressRequestCallbackChat(Activity context, String message) {
        this.context = context;
        dialog = new LoadingDialog(context);
        dialog.show();
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        hideProgress();

        // The error body is read as BaseHeader JSON; an empty or missing message falls back to a
        // generic string resource.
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

        // Runs for both 2xx and error replies, so the subclass must check response.isSuccessful
        // itself.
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
            // Cleared so later calls to hideProgress do nothing.
            dialog = null;
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        hideProgress();
        // Network or conversion failures get no toast here; reporting them is left to the
        // subclass.
        onFailureCallback(call, t);
    }

    public abstract void onResponseCallback(Call<T> call, Response<T> response);

    public abstract void onFailureCallback(Call<T> call, Throwable t);

}
