/*
 * Shows the write-off voucher for an ordinary goods order passed in the intent as a serialized
 * MyOrderGoodsVo under "object_intent". It binds the store logo and name, the goods name, a
 * state-dependent time with its label, the order number, and a QR code for that order number. No
 * points line is shown. The save control snapshots shareImgLl and stores it in the gallery. A
 * device lacking the camera permission first sees UserCheckPeriss2Dialog, and XXPermissions
 * requests media and camera access only after confirmation.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.databinding.ActivityGoodsWriteOffBinding;
import com.torraro.tiaodongmds.entity.MyOrderGoodsVo;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.ui.dialog.UserCheckPeriss2Dialog;
import com.torraro.tiaodongmds.utils.BitmapUtils;
import com.torraro.tiaodongmds.utils.GlideUtils;
import com.torraro.tiaodongmds.utils.ImageUtils;
import com.torraro.tiaodongmds.utils.SkinColorUtil;
import com.torraro.tiaodongmds.utils.ToastUtils;
import com.torraro.tiaodongmds.utils.Utils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class GoodsWriteOffActivity extends BaseActivity<ActivityGoodsWriteOffBinding, BaseActivityViewModel> {


    /**
     * Read once in initViews; when the extra is missing it stays null, and the screen keeps its
     * layout defaults while the save button still works.
     */
    private MyOrderGoodsVo myOrderGoodsVo;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // A missing extra gives null, and an extra of another Serializable type makes this cast
        // throw ClassCastException.
        myOrderGoodsVo = (MyOrderGoodsVo) getIntent().getSerializableExtra("object_intent");
        if (myOrderGoodsVo != null) {
            GlideUtils.loadImage(this, myOrderGoodsVo.logo_url, viewBinding.logoUrlRi);
            viewBinding.storeNameTv.setText(myOrderGoodsVo.store_name);
            viewBinding.goodsNameTv.setText(myOrderGoodsVo.goods_name);

            String tiem_Help = "";
            // States 0, 1 and 4 label add_time as the order time, and states 2 and 3 label
            // verify_time as the write-off time. An unlisted state keeps timeTv's layout text and
            // blanks the label.
            switch (myOrderGoodsVo.state) {
                case 0:
                    viewBinding.timeTv.setText(myOrderGoodsVo.add_time);
                    tiem_Help = "下单时间";
                    break;
                case 1:
                    viewBinding.timeTv.setText(myOrderGoodsVo.add_time);
                    tiem_Help = "下单时间";
                    break;
                case 2:
                    viewBinding.timeTv.setText(myOrderGoodsVo.verify_time);
                    tiem_Help = "核销时间";
                    break;
                case 3:
                    viewBinding.timeTv.setText(myOrderGoodsVo.verify_time);
                    tiem_Help = "核销时间";
                    break;
                case 4:
                    viewBinding.timeTv.setText(myOrderGoodsVo.add_time);
                    tiem_Help = "下单时间";
                    break;
            }
            viewBinding.timeHelpTv.setText(tiem_Help);
            viewBinding.orderSnTv.setText(myOrderGoodsVo.order_sn);
            // Encodes order_sn at a 95dp square converted to pixels, in the skin's dark colour on
            // its white colour, with the ic_cm_logo bitmap passed along.
            Bitmap qrcode_bitmap = Utils.syncEncodeQRCode(myOrderGoodsVo.order_sn, Utils.dpToPx(this, 95), SkinColorUtil.getDefaultDark(this), SkinColorUtil.getDefaultWhite(this), BitmapUtils.getBitmapByres(this, R.mipmap.ic_cm_logo));
            viewBinding.orderSnQerRi.setImageBitmap(qrcode_bitmap);
        }
        viewBinding.saveImgLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The decision rests on CAMERA alone; if it is held, the image is saved directly,
                // even though the media permissions are requested only on the other path.
                boolean granted = XXPermissions.isGranted(GoodsWriteOffActivity.this, "android.permission.CAMERA");

                if (granted) {
                    // Captures shareImgLl as currently shown; a null result skips both the save
                    // and the success toast.
                    Bitmap bg = Utils.getShareScreenBitmap(GoodsWriteOffActivity.this, viewBinding.shareImgLl);
                    if (bg != null) {
                        ImageUtils.saveImageToGalleryURI(GoodsWriteOffActivity.this, bg);
                        ToastUtils.showToast("保存成功");
                    }

                } else {
                    // Nothing happens unless the dialog returns isOk.
                    UserCheckPeriss2Dialog.OnDialogClickListener listener = new UserCheckPeriss2Dialog.OnDialogClickListener() {
                        @Override
                        public void onDialogClick(boolean isOk) {
                            if (isOk) {

                                // The reason is shown as a top toast before the system dialog
                                // appears.
                                showTopToast("我们需要获取您的相机和文件读取权限，以便为您提供保存图片等功能。");
                                // Requests READ_MEDIA_IMAGES, READ_MEDIA_VISUAL_USER_SELECTED and
                                // CAMERA in one call.
                                XXPermissions.with(GoodsWriteOffActivity.this)
                                        .permission("android.permission.READ_MEDIA_IMAGES")
                                        .permission("android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
                                        .permission("android.permission.CAMERA")
                                        .request(new OnPermissionCallback() {
                                            @Override
                                            public void onGranted(List<String> permissions, boolean all) {
                                                // The image is saved only when every requested
                                                // permission is granted; a partial grant silently
                                                // does nothing.
                                                if (!all) {

                                                } else {
                                                    Bitmap bg = Utils.getShareScreenBitmap(GoodsWriteOffActivity.this, viewBinding.shareImgLl);
                                                    if (bg != null) {
                                                        ImageUtils.saveImageToGalleryURI(GoodsWriteOffActivity.this, bg);
                                                        ToastUtils.showToast("保存成功");
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onDenied(List<String> permissions, boolean never) {
                                                // Any denial, including a permanent one, only shows
                                                // the enter_font_str130 text.
                                                ToastUtils.showToast(getResources().getString(R.string.enter_font_str130));
                                            }
                                        });

                            }
                        }
                    };
                    UserCheckPeriss2Dialog dialog = new UserCheckPeriss2Dialog(GoodsWriteOffActivity.this, listener);
                    dialog.show();
                }


    }
});

    }

    /**
     * Full-screen mode for this screen, as in the free-gift voucher.
     */
    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }
}
