/*
 * Shows the redemption voucher for a free-gift order that arrives in the intent as a serialized
 * MyOrderGoodsVo under "object_intent". The voucher holds the store logo and name, the goods name,
 * a state-dependent time with its label, the order number, a QR code for that order number, and
 * the points awarded. The save control snapshots the shareImgLl view into a bitmap and writes it
 * to the gallery. When the camera permission is not yet held, UserCheckPeriss2Dialog asks first,
 * and XXPermissions requests the permissions only after the user confirms.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.databinding.ActivityGoodsFreeWriteOffBinding;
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

public class GoodsFreeWriteOffActivity extends BaseActivity<ActivityGoodsFreeWriteOffBinding, BaseActivityViewModel> {


    /**
     * Set once in initViews from the intent; it stays null when the extra is absent, and then no
     * order data is bound and only the save listener is installed.
     */
    private MyOrderGoodsVo myOrderGoodsVo;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The cast throws ClassCastException if the extra is some other Serializable type; a
        // missing extra yields null and is handled by the check below.
        myOrderGoodsVo = (MyOrderGoodsVo) getIntent().getSerializableExtra("object_intent");
        if (myOrderGoodsVo != null) {
            GlideUtils.loadImage(this, myOrderGoodsVo.logo_url, viewBinding.logoUrlRi);
            viewBinding.storeNameTv.setText(myOrderGoodsVo.store_name);
            viewBinding.goodsNameTv.setText(myOrderGoodsVo.goods_name);
            viewBinding.goodsPointTv.setText(myOrderGoodsVo.goods_name);
            String tiem_Help = "";
            // States 0, 1 and 4 show add_time under the claim-time label, and states 2 and 3 show
            // verify_time under the write-off-time label. Any other state leaves timeTv as laid
            // out and gives timeHelpTv a blank label.
            switch (myOrderGoodsVo.state) {
                case 0:
                    viewBinding.timeTv.setText(myOrderGoodsVo.add_time);
                    tiem_Help = "领取时间";
                    break;
                case 1:
                    viewBinding.timeTv.setText(myOrderGoodsVo.add_time);
                    tiem_Help = "领取时间";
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
                    tiem_Help = "领取时间";
                    break;
            }
            viewBinding.timeHelpTv.setText(tiem_Help);
            viewBinding.orderSnTv.setText(myOrderGoodsVo.order_sn);
            // The QR content is order_sn, sized from 95dp converted to pixels for this device,
            // drawn in the skin's dark colour on its white colour. The ic_cm_logo bitmap is passed
            // in as the last argument.
            Bitmap qrcode_bitmap = Utils.syncEncodeQRCode(myOrderGoodsVo.order_sn, Utils.dpToPx(this, 95), SkinColorUtil.getDefaultDark(this), SkinColorUtil.getDefaultWhite(this), BitmapUtils.getBitmapByres(this, R.mipmap.ic_cm_logo));
            viewBinding.orderSnQerRi.setImageBitmap(qrcode_bitmap);

            // This is the final text of goodsPointTv and replaces the goods name set above; for
            // points = 50 it reads "赠送50积分".
            viewBinding.goodsPointTv.setText("赠送"+myOrderGoodsVo.points+"积分");

        }
        viewBinding.saveImgLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only CAMERA is tested here, so a device that already holds it saves at once
                // without the dialog or the media permission request.
                boolean granted = XXPermissions.isGranted(GoodsFreeWriteOffActivity.this, "android.permission.CAMERA");

                if (granted) {
                    // The saved image is whatever shareImgLl currently renders; when no bitmap
                    // comes back, nothing is saved and no toast appears.
                    Bitmap bg = Utils.getShareScreenBitmap(GoodsFreeWriteOffActivity.this, viewBinding.shareImgLl);
                    if (bg != null) {
                        ImageUtils.saveImageToGalleryURI(GoodsFreeWriteOffActivity.this, bg);
                        ToastUtils.showToast("保存成功");
                    }

                } else {
                    // The listener acts only when the dialog reports isOk; a cancel simply ends
                    // the flow with nothing requested.
                    UserCheckPeriss2Dialog.OnDialogClickListener listener = new UserCheckPeriss2Dialog.OnDialogClickListener() {
                        @Override
                        public void onDialogClick(boolean isOk) {
                            if (isOk) {

                                // The top toast explains the purpose of the request just before
                                // the system permission prompt appears.
                                showTopToast("我们需要获取您的相机和文件读取权限，以便为您提供保存图片等功能。");
                                // The two media-image permissions and CAMERA are requested
                                // together in one call, so the callback reports on the whole set.
                                XXPermissions.with(GoodsFreeWriteOffActivity.this)
                                        .permission("android.permission.READ_MEDIA_IMAGES")
                                        .permission("android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
                                        .permission("android.permission.CAMERA")
                                        .request(new OnPermissionCallback() {
                                            @Override
                                            public void onGranted(List<String> permissions, boolean all) {
                                                // Saving happens only when all three permissions are
                                                // granted; a partial grant does nothing, and the
                                                // user must tap save again.
                                                if (!all) {

                                                } else {
                                                    Bitmap bg = Utils.getShareScreenBitmap(GoodsFreeWriteOffActivity.this, viewBinding.shareImgLl);
                                                    if (bg != null) {
                                                        ImageUtils.saveImageToGalleryURI(GoodsFreeWriteOffActivity.this, bg);
                                                        ToastUtils.showToast("保存成功");
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onDenied(List<String> permissions, boolean never) {
                                                // A refusal shows the enter_font_str130 message
                                                // whether or not the user chose never to be asked
                                                // again.
                                                ToastUtils.showToast(getResources().getString(R.string.enter_font_str130));
                                            }
                                        });

                            }
                        }
                    };
                    // The explanatory dialog always comes before any system request on this path.
                    UserCheckPeriss2Dialog dialog = new UserCheckPeriss2Dialog(GoodsFreeWriteOffActivity.this, listener);
                    dialog.show();
                }


    }
});

    }

    /**
     * Returning true tells BaseActivity to lay this screen out in full-screen mode.
     */
    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }
}
