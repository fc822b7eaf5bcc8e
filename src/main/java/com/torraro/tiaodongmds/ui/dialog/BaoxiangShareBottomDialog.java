/*
 * A bottom sheet shows a QR code built from the signed-in user's invite URL and offers two
 * actions. Each action captures the img_rl layout as a bitmap and passes it, with an index, to a
 * listener. The nested Builder holds the listener, creates the dialog and copies the listener into
 * it. Setting the listener after build() also updates the dialog built last. Either action closes
 * the sheet, whether or not a listener is set.
 */
package com.torraro.tiaodongmds.ui.dialog;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.common.Constant;
import com.torraro.tiaodongmds.utils.BitmapUtils;
import com.torraro.tiaodongmds.utils.SkinColorUtil;
import com.torraro.tiaodongmds.utils.Utils;

public class BaoxiangShareBottomDialog extends BaseBottomDialog {

    /**
     * The listener belongs to this dialog only and is given to it by the Builder that built it.
     */
    private OnSelectItemListener listener;
    private ImageView codeInviteImg;
    private RelativeLayout imgView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_baoxiang_share, null);
        codeInviteImg=view.findViewById(R.id.code_invite_iv);
        imgView=view.findViewById(R.id.img_rl);
        // The QR code is sized from 88 dp in pixels, drawn in the skin's default dark and white
        // colors, and carries the logo bitmap. It reads Constant.userInfo.invite_url, so the user
        // info must be set before this view is created.
        Bitmap bit= Utils.syncEncodeQRCode(Constant.userInfo.invite_url,Utils.dpToPx(getActivity(),88), SkinColorUtil.getDefaultDark(getActivity()),SkinColorUtil.getDefaultWhite(getActivity()), BitmapUtils.getBitmapByres(getActivity(),R.mipmap.ic_cm_logo));
        codeInviteImg.setImageBitmap(bit);
        view.findViewById(R.id.share_wx_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The capture is taken at click time, so it reflects what img_rl shows on
                    // screen at that moment. Index 0 marks this action.
                    Bitmap inviteBit= Utils.getShareScreenBitmap(getActivity(),imgView);
                    listener.onSelectItem(0,inviteBit);
                }
                dismiss();
            }
        });
        view.findViewById(R.id.save_img_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // This is the same capture as the first action, reported with index 1.
                    Bitmap inviteBit= Utils.getShareScreenBitmap(getActivity(),imgView);
                    listener.onSelectItem(1,inviteBit);
                }
                dismiss();
            }
        });
        return view;
    }


    /**
     * The Builder keeps the listener and the dialog it last built: build() returns a fresh dialog
     * and hands it the listener.
     */
    public static class Builder {
        private OnSelectItemListener selectListener;
        private BaoxiangShareBottomDialog dialog;

        /**
         * Stores the listener for later builds and also pushes it into the dialog already built,
         * if there is one.
         */
        public void setOnSelectGiftsListener(OnSelectItemListener mlistener) {
            selectListener = mlistener;
            if (dialog != null) {
                dialog.listener = mlistener;
            }
        }

        /**
         * Each call replaces the remembered dialog with a new one, so later listener updates reach
         * only the newest dialog.
         */
        public BaoxiangShareBottomDialog build() {
            dialog = getCurrentDialog();
            dialog.listener = selectListener;
            return dialog;
        }

        /**
         * A subclass of Builder can override this to supply the dialog instance that build()
         * configures.
         */
        protected BaoxiangShareBottomDialog getCurrentDialog() {
            return new BaoxiangShareBottomDialog();
        }
    }

    /**
     * In this dialog, index is 0 for the share_wx_ll action and 1 for the save_img_ll action. bit
     * is the capture of img_rl.
     */
    public interface OnSelectItemListener {
        void onSelectItem(int index, Bitmap bit);
    }
}
