/*
 * Builds a bottom sheet showing an invite card for the current user and lets the user share or
 * save it as an image. onCreateView fills the card from the global Constant.userInfo with a QR
 * code of the invite url, the nickname, the avatar, a VIP badge and the invite code, over a
 * background chosen through ImageSelector. Both action rows snapshot the img_rl layout into a
 * Bitmap with Utils.getShareScreenBitmap, pass it to the listener with a type code, and dismiss.
 * The nested Builder creates the dialog and hands it the listener.
 */
package com.torraro.tiaodongmds.ui.dialog;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.common.Constant;
import com.torraro.tiaodongmds.utils.BitmapUtils;
import com.torraro.tiaodongmds.utils.GlideUtils;
import com.torraro.tiaodongmds.utils.ImageSelector;
import com.torraro.tiaodongmds.utils.SkinColorUtil;
import com.torraro.tiaodongmds.utils.Utils;
import com.torraro.tiaodongmds.view.RoundedImageView;

public class InvateShareBottomDialog extends BaseBottomDialog  {
    /**
     * The listener belongs to this dialog only and is given to it by the Builder that built it.
     */
    private OnSelectItemListener listener;
    private ImageView codeInviteImg;
    private ImageView is_vip_iv;
    private RoundedImageView user_avatar;
    private TextView user_name_tv,invate_code_tv;
    private ImageView img_bg;
    private LinearLayout imgView;
    private int[]  resImgBg= new int[]{
            R.mipmap.ddtd_fxhbimg1,
            R.mipmap.ddtd_fxhbimg2
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.dialog_invate_share, null);
        user_avatar = contentView.findViewById(R.id.user_avatar);
        user_name_tv = contentView.findViewById(R.id.user_name_tv);
        invate_code_tv = contentView.findViewById(R.id.invate_code_tv);
        is_vip_iv = contentView.findViewById(R.id.is_vip_iv);
        codeInviteImg = contentView.findViewById(R.id.code_invite_iv);
        imgView = contentView.findViewById(R.id.img_rl);
        img_bg = contentView.findViewById(R.id.img_bg);
        // The background is chosen each time the view is built; replace_tv picks again through the
        // same ImageSelector call.
        img_bg.setImageResource(ImageSelector.getRandomImage());

        // With no user info the card keeps its layout defaults, but the share and save actions
        // still work.
        if(Constant.userInfo != null){
            // The QR code encodes invite_url at a side of 88 dp, using the skin's dark and white
            // colors and passing the app logo bitmap as the last argument.
            Bitmap bitmap = Utils.syncEncodeQRCode(Constant.userInfo.invite_url, Utils.dpToPx(getActivity(),88),
                    SkinColorUtil.getDefaultDark(getActivity()),SkinColorUtil.getDefaultWhite(getActivity()),
                    BitmapUtils.getBitmapByres(getActivity(), R.mipmap.ic_cm_logo));
            codeInviteImg.setImageBitmap(bitmap);
            user_name_tv.setText(Constant.userInfo.nick_name);
            // The avatar is loaded through GlideUtils, so it may appear after the view is
            // returned.
            GlideUtils.loadImage(getActivity()  , Constant.userInfo.head_img, user_avatar);
            // The badge is hidden only when is_vip is exactly "0"; any other value shows it.
            if(Constant.userInfo.is_vip.equals("0")){
                is_vip_iv.setVisibility(View.GONE);
            }else{
                is_vip_iv.setVisibility(View.VISIBLE);
            }
            invate_code_tv.setText(Constant.userInfo.invite_code);
        }

        contentView.findViewById(R.id.share_wx_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The snapshot is taken at click time, so it includes whichever background the
                    // replace control last picked.
                    Bitmap bitmap = Utils.getShareScreenBitmap(getActivity(),imgView);
                    // Type 0 means the share row; the save row below sends 1 with the same kind of
                    // snapshot.
                    listener.onSelectItem(0,bitmap);
                }
                // The sheet closes even when no listener is set.
                dismiss();
            }
        });

        contentView.findViewById(R.id.save_img_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    Bitmap bitmap = Utils.getShareScreenBitmap(getActivity(),imgView);
                    listener.onSelectItem(1,bitmap);
                }
                dismiss();
            }
        });

        contentView.findViewById(R.id.replace_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                img_bg.setImageResource(ImageSelector.getRandomImage());
            }
        });
        return contentView;
    }

    public interface OnSelectItemListener {
        void onSelectItem(int type,Bitmap bitmap);
    }

    /**
     * The Builder keeps the listener and the dialog it last built: build() returns a fresh dialog
     * and hands it the listener.
     */
    public static class Builder{
        /**
         * Last dialog built, kept so a listener set afterwards can still reach it.
         */
        private OnSelectItemListener selectListener;
        private InvateShareBottomDialog dialog;

        /**
         * Setting the listener after build() also updates the most recent dialog; dialogs built
         * before that keep the listener they were given.
         */
        public void setOnSelectGiftsListener(OnSelectItemListener onSelectItemListener){
            selectListener = onSelectItemListener;
            if (dialog != null) {
                dialog.listener = onSelectItemListener;
            }
        }
        public InvateShareBottomDialog build() {
            dialog = getCurrentDialog();
            dialog.listener = selectListener;
            return dialog;
        }

        /**
         * Protected so a Builder subclass can supply the instance that build() configures.
         */
        protected InvateShareBottomDialog getCurrentDialog() {
            return new InvateShareBottomDialog();
        }
    }
}
