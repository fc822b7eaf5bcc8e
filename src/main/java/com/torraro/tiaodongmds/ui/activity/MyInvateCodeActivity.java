/*
 * Shows the user's invite code and a QR code of their invite link, both read from
 * Constant.userInfo, which must already be filled by an earlier user-info request such as the one
 * in MyInvateActivity. The copy button copies the code text shown on screen. The share button
 * opens a bottom dialog that returns an option index and a bitmap: index 0 sends the image to a
 * WeChat chat through the API handle made in initViews, and index 1 saves it to the gallery. If
 * Constant.userInfo is null when the screen is created, the code text and QR image stay as the
 * layout defines them.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.common.Constant;
import com.torraro.tiaodongmds.databinding.ActivityMyInvateCodeBinding;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.ui.dialog.InvateShareBottomDialog;
import com.torraro.tiaodongmds.ui.dialog.UserCheckPeriss2Dialog;
import com.torraro.tiaodongmds.utils.BitmapUtils;
import com.torraro.tiaodongmds.utils.ImageUtils;
import com.torraro.tiaodongmds.utils.SkinColorUtil;
import com.torraro.tiaodongmds.utils.ToastUtils;
import com.torraro.tiaodongmds.utils.Utils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.util.List;

public class MyInvateCodeActivity extends BaseActivity<ActivityMyInvateCodeBinding, BaseActivityViewModel> {

    @Override
    protected boolean isUseFullScreenMode(){
        return true;
    }

    /**
     * Created and registered in initViews; shareImageToWeChat relies on it, so it must not be
     * called before initViews.
     */
    private IWXAPI api;
    @Override
    protected void initViews(Bundle savedInstanceState){
        super.initViews(savedInstanceState);
        // The same app id string is used to create the handle and to register the app.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");
        viewBinding.refresh.setEnableLoadmore(false);
        viewBinding.refresh.setEnableRefresh(false);
        viewBinding.refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                viewBinding.refresh.finishRefreshing();
            }
        });

        // Read only once at creation, so a later change to Constant.userInfo does not redraw the
        // code or QR image on this screen.
        if(Constant.userInfo != null){
            viewBinding.invateCodeTv.setText(Constant.userInfo.invite_code);
            // The QR side is 226dp converted to pixels for this device, drawn in the skin's
            // default dark and white colours, with the app logo bitmap passed in as well.
            Bitmap qrBitmap = Utils.syncEncodeQRCode(Constant.userInfo.invite_url, Utils.dpToPx(this, 226), SkinColorUtil.getDefaultDark(this), SkinColorUtil.getDefaultWhite(this),
                    BitmapUtils.getBitmapByres(this, R.mipmap.ic_cm_logo));
            viewBinding.erqIv.setImageBitmap(qrBitmap);
        }


        viewBinding.invateCodeCopy.setOnClickListener(new View.OnClickListener() { //复制
            @Override
            public void onClick(View v) {
                // Copies the text currently in the TextView, which is the layout default when no
                // user info was available.
                Utils.copy(viewBinding.invateCodeTv.getText().toString(), MyInvateCodeActivity.this);
            }
        });



        viewBinding.invateCodeUrlCopy.setOnClickListener(new View.OnClickListener() { //分享或保存
            @Override
            public void onClick(View v) {
                showBaoxiangShareBottomDialog();
            }
        });

    }

    /**
     * The dialog reports which option was tapped along with the bitmap; a null bitmap does
     * nothing, and indexes other than 0 and 1 are ignored.
     */
    private void showBaoxiangShareBottomDialog() {
        InvateShareBottomDialog.Builder builder = new InvateShareBottomDialog.Builder();
        builder.setOnSelectGiftsListener(new InvateShareBottomDialog.OnSelectItemListener() {
            @Override
            public void onSelectItem(int index, Bitmap drawable) {
                if(index == 0){//share
                    if(drawable != null){
                        shareImageToWeChat(drawable);
                    }
                }else if(index == 1){ //save
                    if(drawable != null){
                        ImageUtils.saveImageToGalleryURI(MyInvateCodeActivity.this,drawable);
                        // The toast appears right after the save call; no result from the save is
                        // checked.
                        ToastUtils.showToast("保存成功");
                    }
                }

            }
        });
        InvateShareBottomDialog dialog = builder.build();
        dialog.show(getSupportFragmentManager(), "select_marktype_dialog");
    }

    /**
     * Packs the bitmap as JPEG bytes into an image message with a fixed title and description,
     * tagged with a time-based transaction id.
     */
    public void shareImageToWeChat(Bitmap bitmap) {
        // 创建一个 WXImageObject 对象
        WXImageObject imageObject = new WXImageObject();
        // 将 Bitmap 转换为字节数组
        imageObject.imageData = bitmapToByteArray(bitmap);

        // 创建一个 WXMediaMessage 对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        msg.title =  "点点跳动";
        msg.description = "本地免费生活新时代。";

        // 创建一个 SendMessageToWX.Req 对象
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("image");
        req.message = msg;
        // WXSceneSession sends the message to a chat, not to a timeline or favourites.
        req.scene = SendMessageToWX.Req.WXSceneSession; // 分享给好友

        // 发送请求到微信
        api.sendReq(req);
    }
    /**
     * Encodes at JPEG quality 100 with no scaling, so the byte array grows with the bitmap's pixel
     * size.
     */
    private byte[] bitmapToByteArray(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        return baos.toByteArray();
    }
    private String buildTransaction(final String type) {
        // Example: type "image" at 12345 ms gives "image12345"; a null type gives just "12345".
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    /**
     * Captures the refresh layout as a bitmap and saves it to the gallery. Without camera
     * permission it first shows an explanation dialog, then asks for media-read and camera
     * permissions, and saves only if all are granted; a denial shows a toast.
     */
    public void selectHeadImg() {
        if (XXPermissions.isGranted(this, "android.permission.CAMERA")) {
            Bitmap bitmap = Utils.getShareScreenBitmap(this,viewBinding.refresh);

            if(bitmap != null){
                ImageUtils.saveImageToGalleryURI(this,bitmap);
                ToastUtils.showToast("保存成功");
            }
        } else {
            UserCheckPeriss2Dialog dialogPerm  = new UserCheckPeriss2Dialog(this, new UserCheckPeriss2Dialog.OnDialogClickListener() {
                @Override
                public void onDialogClick(boolean isConfirm) {
                    if (isConfirm) {
                        showTopToast("我们需要获取您的相机和文件读取权限，以便为您提供保存图片等功能。");
                        XXPermissions.with(MyInvateCodeActivity.this)
                                .permission("android.permission.READ_MEDIA_IMAGES")//读取设备上已有的相册
                                .permission("android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
                                .permission("android.permission.CAMERA")
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        // With only some permissions granted, nothing is saved and
                                        // no message is shown.
                                        if (!all) {
                                            return;
                                        }
                                        Bitmap bitmap = Utils.getShareScreenBitmap(MyInvateCodeActivity.this,viewBinding.refresh);
                                        if(bitmap != null){
                                            ImageUtils.saveImageToGalleryURI(MyInvateCodeActivity.this,bitmap);
                                            ToastUtils.showToast("保存成功");
                                        }
                                    }

                                    @Override
                                    public void onDenied(List<String> permissions, boolean never) {
                                        ToastUtils.showToast(getResources().getString(R.string.enter_font_str130));
                                    }
                                });
                    }

                }
            });
            dialogPerm.show();
        }
    }

}
