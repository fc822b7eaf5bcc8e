/*
 * Centered dialog that renders a string as a QR code image. Android runs onCreate on the first
 * show(), and there the layout is inflated and the ImageView is found. setContextStr then encodes
 * the string with Utils.syncEncodeQRCode and puts the resulting bitmap into that view, so it must
 * be called after show(). show() sizes the window to five sixths of the screen width and 250 dp
 * tall.
 */
package com.torraro.tiaodongmds.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.utils.BitmapUtils;
import com.torraro.tiaodongmds.utils.SkinColorUtil;
import com.torraro.tiaodongmds.utils.Utils;

public class WriteOffDialog extends Dialog implements View.OnClickListener{

    private Context context;
    private View view;
    private String id;
    /**
     * Although named like a text view, this is the ImageView that receives the generated QR
     * bitmap.
     */
    private ImageView context_tv;

    private OnDialogClickListener listener;
    private int kaiguan = 0;

    public WriteOffDialog(Context context, OnDialogClickListener listener) {
        // 指定Dialog样式
        super(context, R.style.MyDialog);
        this.context = context;
        this.listener = listener;
    }

    /**
     * 监听 按钮点击效果
     *
     */
    public interface OnDialogClickListener {
        void onDialogClick(boolean confirmed);
    }

    public void show() {
        super.show();

        // 设置Dialog的宽高
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // The multiplication comes first, so a 1080 px wide screen gives 1080*5/6 = 900 px without
        // losing the fraction to integer division.
        params.width = Utils.getScreenWidth(context) * 5/6;
        params.height = Utils.dpToPx(getContext(), 250);
        params.alpha = 8.0f;
        // Zero decor padding keeps the content at exactly the size set here.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = View.inflate (context, R.layout.dialog_task_write_off, null);
        setContentView (view);

        context_tv = view.findViewById (R.id.context_tv);
    }


    /**
     * Must be called after show(), because context_tv is only assigned in onCreate and would
     * otherwise be null.
     */
    public void setContextStr(String contextStr){
        //生成二维码相关  宽度:dpToPx(context,114) SkinColorUtil.getDefaultDark(context)是二维码颜色，
        //SkinColorUtil.getDefaultWhite(context) 是背景颜色 , BitmapUtils.getBitmapByres(context, R.mipmap.ic_cm_logo)是插入二维码中的图片
        Bitmap qrcodeBitmap = Utils.syncEncodeQRCode(contextStr, Utils.dpToPx(context, 114), SkinColorUtil.getDefaultDark(context),
                SkinColorUtil.getDefaultWhite(context), BitmapUtils.getBitmapByres(context, R.mipmap.ic_cm_logo));
        context_tv.setImageBitmap(qrcodeBitmap);
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
        }
    }

}
