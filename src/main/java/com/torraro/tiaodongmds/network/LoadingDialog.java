/*
 * Loading dialog that shows an animated drawable and optional text on a transparent, undimmed
 * window. Dialog runs onCreate during the first show, and onCreate inflates the layout. Until then
 * contentTv is null, so setLoadingInformation only stores the text and onCreate applies it later.
 */
package com.torraro.tiaodongmds.network;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.torraro.tiaodongmds.R;

public class LoadingDialog extends Dialog {
    private Context context;
    private View view;
    private ImageView loading_iv;
    private String loadingInfo;
    private TextView contentTv;

    public LoadingDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        // The transparent background and cleared dim flag leave only the layout drawn, with the
        // screen behind it not darkened.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = View.inflate(context, R.layout.dialog_loading, null);
        setContentView(view);
        contentTv = view.findViewById(R.id.common_dialog_tv_information);
        loading_iv = view.findViewById(R.id.loading_iv);
        // Both listener callbacks return false, so Glide still places the result into loading_iv
        // itself.
        Glide.with(context).load(R.drawable.loading).listener(new RequestListener() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {

                if (resource instanceof GifDrawable) {
                    GifDrawable gifDrawable = (GifDrawable) resource;
                    // A GIF stops after 100 loops instead of repeating indefinitely.
                    gifDrawable.setLoopCount(100);
                }

                return false;
            }
        }).into(loading_iv);

        // Applies text given before creation; with none, the text view is hidden.
        if (TextUtils.isEmpty(loadingInfo)) {
            contentTv.setVisibility(View.GONE);
        } else {
            contentTv.setText(loadingInfo);
        }
        setCancelable(true);
    }

    public void setLoadingInformation(String information) {
        loadingInfo = information;
        // Before onCreate, contentTv is null, so the text is only kept. A null or empty value
        // changes nothing on screen, leaving the earlier text and visibility as they were.
        if (!TextUtils.isEmpty(loadingInfo) && contentTv != null) {
            contentTv.setText(loadingInfo);
            contentTv.setVisibility(View.VISIBLE);
        }
    }
}
