/*
 * Lets the user edit their own profile within one space: the nickname, the avatar and the collect
 * switch. Each edit posts uuid_space plus the one changed field through userInfo_设置所在空间昵称. On
 * success enter_入口 fetches the space again and setSpaceData redraws the screen from it. The avatar
 * takes a longer path: a permission request, then the photo picker, then onActivityResult, then
 * uploadAvatar, whose returned fileName is posted as headimg. enterVo starts as the intent extra
 * and is the state that each reload replaces.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.databinding.ActivitySpaceUserInfoSettingsBinding;
import com.torraro.tiaodongmds.entity.EnterVo;
import com.torraro.tiaodongmds.entity.UploadImgVo;
import com.torraro.tiaodongmds.network.BaseHeader;
import com.torraro.tiaodongmds.network.BaseObjectType;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.network.ProgressRequestCallback;
import com.torraro.tiaodongmds.network.RetrofitUtil;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.ui.dialog.InputTextDialog;
import com.torraro.tiaodongmds.ui.dialog.UserCheckDialog;
import com.torraro.tiaodongmds.utils.GlideUtils;
import com.torraro.tiaodongmds.utils.ToastUtils;
import com.torraro.tiaodongmds.view.photopicker.activity.BGAPhotoPickerActivity;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pub.devrel.easypermissions.AfterPermissionGranted;

import retrofit2.Call;
import retrofit2.Response;

public class SpaceUserInfoSettingActivity extends BaseActivity<ActivitySpaceUserInfoSettingsBinding, BaseActivityViewModel> {

    /**
     * Space being edited, taken from the intent and replaced by setSpaceData after each reload;
     * its uuid keys every request.
     */
    private EnterVo enterVo;

    /**
     * Request code for the picker; onActivityResult matches it to find the selected photo.
     */
    private static final int RC_CHOOSE_PHOTO = 1;
    private final static int PRC_PHOTO_PICKER = 1;
    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        enterVo = (EnterVo) getIntent().getSerializableExtra("object_intent");

        viewBinding.vipUpLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                choicePhotoWrapper();
            }
        });

        viewBinding.nicekNameLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name typed in the dialog is posted as "name" together with the space uuid.
                InputTextDialog dialog = new InputTextDialog(SpaceUserInfoSettingActivity.this, (ok, name) -> {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("uuid_space", enterVo.uuid);
                    map.put("name", name);
                    userInfo_设置所在空间昵称(map);
                });
                dialog.show();
                // The dialog is filled with the current nick_user after it is shown.
                dialog.setInitView("空间昵称", enterVo.nick_user);
            }
        });

        viewBinding.collectSpaceIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Works out the value to send next: a current user_collect of 1 sends 2 with text
                // str145, while 0 or 2 sends 1 with text str144. So 0 is handled like 2.
                int collectType = 1;
                String text = "";
                if (enterVo.user_collect != 0) {
                    if (enterVo.user_collect == 2) {
                        collectType = 1;
                        text = getResources().getString(R.string.enter_font_str144);
                    } else {
                        collectType = 2;
                        text = getResources().getString(R.string.enter_font_str145);
                    }
                } else {
                    collectType = 1;
                    text = getResources().getString(R.string.enter_font_str144);
                }

                // Copied into a final local so the anonymous listener can read it.
                int finalCollectType = collectType;
                UserCheckDialog dialog = new UserCheckDialog(SpaceUserInfoSettingActivity.this, new UserCheckDialog.OnDialogClickListener() {
                    @Override
                    public void onDialogClick(boolean confirmed) {

                        HashMap<String, Object> map = new HashMap<>();
                        map.put("uuid_space", enterVo.uuid);
                        map.put("user_collect", finalCollectType);

                        userInfo_设置所在空间昵称(map);
                    }
                });

                dialog.show();
                dialog.setContextStr(text);
            }
        });

        // Fills the views from the intent data at start, in the same way setSpaceData does after
        // each reload.
        if (enterVo != null) {

            viewBinding.nickNameTv.setText(enterVo.nick_user);
            // An empty headimg, or one equal to "1", shows the bundled default avatar; any other
            // value is added to the image base path.
            if (!TextUtils.isEmpty(enterVo.headimg) &&
                    !enterVo.headimg.equals("1") &&
                    !TextUtils.isEmpty(enterVo.headimg)) {
                GlideUtils.loadImage(this, "http://203.0.113.10:19000/enter/" + enterVo.headimg, viewBinding.vipAvatarIv);
            } else {
                GlideUtils.loadImage(this, R.mipmap.space_setting_avatar, viewBinding.vipAvatarIv);
            }
            // The switch shows off for 0 or 2 and on for any other value, which matches the toggle
            // rule above.
            if (enterVo.user_collect == 0 || enterVo.user_collect == 2) {
                viewBinding.collectSpaceIv.setImageResource(R.mipmap.off_icon);
            } else {
                viewBinding.collectSpaceIv.setImageResource(R.mipmap.on_icon);
            }
        }
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @AfterPermissionGranted(PRC_PHOTO_PICKER)
    private void choicePhotoWrapper() {

        // All three permissions are asked for together.
        XXPermissions.with(this)
                .permission("android.permission.CAMERA")
                .permission("android.permission.READ_MEDIA_IMAGES")
                .permission("android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // The picker opens only when every permission was granted; a partial grant
                        // returns silently, and a denial shows a toast instead.
                        if (!all) {

                            return;
                        }

                        // Camera shots go to a subfolder of the app's pictures directory, and at
                        // most one photo may be chosen.
                        File takePhotoDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "BGAPhotoPickerTakePhoto");
                        Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(SpaceUserInfoSettingActivity.this)
                                .cameraFileDir(takePhotoDir)
                                .maxChooseCount(1)
                                .selectedPhotos(null)
                                .pauseOnScroll(false)
                                .build();
                        startActivityForResult(photoPickerIntent, RC_CHOOSE_PHOTO);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtils.showToast(getResources().getString(R.string.enter_font_str130));
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed picker result is ignored.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == RC_CHOOSE_PHOTO) {
            ArrayList<String> headList = BGAPhotoPickerActivity.getSelectedPhotos(data);
            if (headList != null && headList.size() > 0) {
                File file = new File(headList.get(0));
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                MultipartBody.Part imgpic = MultipartBody.Part.createFormData("img", file.getName(), requestBody);
                uploadAvatar(imgpic);
            }
        }
    }

    //设置所在空间昵称
    public void userInfo_设置所在空间昵称(HashMap<String, Object> map) {

        // Each call carries one changed field. The server message is shown for any code, and only
        // 200 reloads the space so the views update.
        RequestBody requestBody = RetrofitUtil.createJsonRequest(map);

        NetworkRequest.getInstance(this, "https://api.service.example/:8920/")

                .userInfo_设置所在空间昵称(requestBody)
                .enqueue(new ProgressRequestCallback<BaseHeader>(this, "") {

                    @Override
                    public void onResponseCallback(Call<BaseHeader> call, Response<BaseHeader> response) {
                        if (null == response.body()) return;
                        BaseHeader result = response.body();
                        ToastUtils.showToast(result.message);
                        if (result.code == 200) {
                            enter_入口();
                        }
                    }

                    @Override
                    public void onFailureCallback(Call<BaseHeader> call, Throwable t) {
                    }
                });

    }

    public void uploadAvatar(MultipartBody.Part imgpic) {

        // Uploads go to a different base address from the profile calls.
        NetworkRequest.getInstance(this, "https://api.service.example/:8900/")

                .uploadimg_上传图片(imgpic)
                .enqueue(new ProgressRequestCallback<BaseObjectType<UploadImgVo>>(this, "上传中...") {

                    @Override
                    public void onResponseCallback(Call<BaseObjectType<UploadImgVo>> call, Response<BaseObjectType<UploadImgVo>> response) {
                        if (null == response.body()) return;
                        BaseObjectType<UploadImgVo> result = response.body();
                        // The uploaded picture becomes the avatar in this space.
                        if (result.code == 200) {
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("uuid_space", enterVo.uuid);
                            map.put("headimg", result.getObject().fileName);
                            userInfo_设置所在空间昵称(map);
                        } else {
                            // When the upload fails, the server message is shown and the profile
                            // is left unchanged.
                            ToastUtils.showToast(result.message);
                        }
                    }

                    @Override
                    public void onFailureCallback(Call<BaseObjectType<UploadImgVo>> call, Throwable t) {
                    }
                });
    }


    /**
     * Stores the new space and redraws the nickname, the avatar and the switch; a null space is
     * stored, but the views stay as they were.
     */
    private void setSpaceData(EnterVo enterVo) {

        this.enterVo = enterVo;

        if (enterVo != null) {

            viewBinding.nickNameTv.setText(this.enterVo.nick_user);
            if (!TextUtils.isEmpty(this.enterVo.headimg) &&
                    !this.enterVo.headimg.equals("1") &&
                    !TextUtils.isEmpty(this.enterVo.headimg)) {
                GlideUtils.loadImage(this, "http://203.0.113.10:19000/enter/" + this.enterVo.headimg, viewBinding.vipAvatarIv);
            } else {
                GlideUtils.loadImage(this, R.mipmap.space_setting_avatar, viewBinding.vipAvatarIv);
            }
            if (this.enterVo.user_collect == 0 || this.enterVo.user_collect == 2) {
                viewBinding.collectSpaceIv.setImageResource(R.mipmap.off_icon);
            } else {
                viewBinding.collectSpaceIv.setImageResource(R.mipmap.on_icon);
            }
        }
    }

    //进入
    public void enter_入口() {

        HashMap<String, Object> map = new HashMap<>();
        // The space is fetched by its uuid alone.
        map.put("uuid_space", enterVo.uuid);

        RequestBody requestBody = RetrofitUtil.createJsonRequest(map);

        NetworkRequest.getInstance(this, "https://api.service.example/:8920/")

                .enter_入口(requestBody)
                .enqueue(new ProgressRequestCallback<BaseObjectType<EnterVo>>(this) {

                    @Override
                    public void onResponseCallback(Call<BaseObjectType<EnterVo>> call, Response<BaseObjectType<EnterVo>> response) {
                        if (null == response.body()) return;
                        BaseObjectType<EnterVo> result = response.body();
                        // Only code 200 redraws the screen; the object is passed on even when it
                        // is null.
                        if (result.code == 200) {
                            setSpaceData(result.getObject());
                        }
                    }

                    @Override
                    public void onFailureCallback(Call<BaseObjectType<EnterVo>> call, Throwable t) {
                    }
                });
    }
}
