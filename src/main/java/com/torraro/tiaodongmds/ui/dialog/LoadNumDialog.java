/*
 * Shows a loading dialog with an animated image and an optional message. The message can be given
 * before or after creation: setLoadingInformation stores it in loadingInfo, which onCreate applies
 * when the text view is built, and it writes to the view directly once the view exists. The dialog
 * is made cancelable, so the user can close it with back.
 */
package com.torraro.tiaodongmds.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.torraro.tiaodongmds.R;

public class LoadNumDialog extends Dialog {

    private Context context;
    private View view;

    private TextView contentTv;
    private ImageView loading_iv;


    private String loadingInfo;

    public LoadNumDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
    }

    @Override
    public void show() {
        super.show();

        Window window = getWindow();
        // A transparent window background leaves only the inflated layout visible.
        window.setBackgroundDrawableResource(android.R.color.transparent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = View.inflate(context, R.layout.dialog_loading_file_num, null);
        setContentView(view);

        contentTv = view.findViewById(R.id.common_dialog_tv_information);
        loading_iv = view.findViewById(R.id.loading_iv);
        Glide.with(context).load(R.drawable.loading).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Returning false leaves the failure to Glide's normal handling.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // A GIF result is limited to 100 loops; returning false lets Glide still put the
                // drawable into loading_iv.
                if (resource instanceof GifDrawable){
                    ((GifDrawable)resource).setLoopCount(100);
                }
                return false;
            }
        }).into(loading_iv);
        // The message stays hidden when none was stored before creation; setLoadingInformation
        // makes it visible later.
        if (TextUtils.isEmpty(loadingInfo)){
            contentTv.setVisibility(View.GONE);
        }else {
            contentTv.setText(loadingInfo);
        }

        setCancelable(true);
    }

    public void setLoadingInformation(String info){
        loadingInfo = info;
        // Before onCreate contentTv is null, so the text is only stored for onCreate to apply; an
        // empty value never hides a message already shown.
        if (!TextUtils.isEmpty(info) && null != contentTv){
            contentTv.setText(info);
            contentTv.setVisibility(View.VISIBLE);
        }
    }


}
