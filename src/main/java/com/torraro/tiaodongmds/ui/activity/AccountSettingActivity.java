/*
 * Account settings screen that edits the signed-in user's profile and credentials through JSON
 * requests. Each row's click handler opens a dialog or picker whose callback builds a parameter
 * map and hands it to one of the request methods, which post through NetworkRequest with a
 * progress callback. The profile is fetched again in every onResume, and the shared
 * Constant.userInfo decides whether the sex editor may open. Logging out clears the saved token
 * and preferences, finishes every stacked activity and starts again at MainActivity.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.common.Constant;
import com.torraro.tiaodongmds.databinding.ActivityAccountSettingsBinding;
import com.torraro.tiaodongmds.entity.UploadImgVo;
import com.torraro.tiaodongmds.entity.UserInfo;
import com.torraro.tiaodongmds.entity.VipConfigVo;
import com.torraro.tiaodongmds.network.BaseHeader;
import com.torraro.tiaodongmds.network.BaseObjectType;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.network.ProgressRequestCallback;
import com.torraro.tiaodongmds.network.RetrofitUtil;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.ui.dialog.ResetPayPwdDialog;
import com.torraro.tiaodongmds.ui.dialog.ResetPwdDialog;
import com.torraro.tiaodongmds.ui.dialog.SelectPictureBottomDialog;
import com.torraro.tiaodongmds.ui.dialog.SexDialog;
import com.torraro.tiaodongmds.ui.dialog.UserCheckDialog;
import com.torraro.tiaodongmds.ui.dialog.VipBottomDialog;
import com.torraro.tiaodongmds.utils.ActivityStackManager;
import com.torraro.tiaodongmds.utils.SharedPreferenceUtil;
import com.torraro.tiaodongmds.utils.sginutils.MD5;
import com.torraro.tiaodongmds.view.DatePickerHelper;

import java.io.File;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class AccountSettingActivity extends BaseActivity<ActivityAccountSettingsBinding, BaseActivityViewModel> {

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        viewBinding.vipUpLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        viewBinding.uuidCopyLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        viewBinding.birthdayLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ///选择生日的弹出框。
                Calendar c = Calendar.getInstance(Locale.CHINA);
                // The picker reports the chosen date through the dateSelectedBlock field below,
                // which updates the birthday label and posts the new birthday.
                DatePickerHelper.showDatePickerDialog(AccountSettingActivity.this,2, c,dateSelectedBlock);
            }
        });

        viewBinding.sexLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sex dialog opens only while a profile is held in the shared
                // Constant.userInfo; otherwise the tap does nothing. The chosen type value is
                // posted unchanged as the "sex" field.
                if (Constant.userInfo!=null){
                    new SexDialog(AccountSettingActivity.this, new SexDialog.OnDialogClickListener() {
                        @Override
                        public void onDialogClick(int type) {
                            HashMap<String,Object> params = new HashMap<>();
                            params.put("sex",type);
                            INFOS_修改基本信息(params);
                        }
                    }).show();
                }
            }
        });
        viewBinding.userAvatarRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectPictureDialog();
            }
        });
        viewBinding.forgetPasswordLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ResetPwdDialog(AccountSettingActivity.this, new ResetPwdDialog.OnDialogClickListener() {
                    @Override
                    public void onDialogClick(String password, String confirmPassword) {
                        // Type 0 marks a login-password change; both entries are hashed with
                        // MD5.toMD564Upper before they go into the request, and the request goes
                        // to the same endpoint as the pay-password change.
                        HashMap<String, Object> params  = new HashMap<>();
                        params.put("type", 0);
                        params.put("loginpwd", MD5.toMD564Upper(password));
                        params.put("newloginpwd", MD5.toMD564Upper(confirmPassword));
                        secret_安全密钥(params);
                    }
                }).show();
            }
        });

        viewBinding.forgetPayPwdLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetPayPwd();
            }
        });
        viewBinding.exitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserCheckDialog userCheckDialog = new UserCheckDialog(AccountSettingActivity.this, new UserCheckDialog.OnDialogClickListener() {
                    @Override
                    public void onDialogClick(boolean isSure) {
                        // The saved token is set to null and the stored preferences are wiped,
                        // then every stacked activity is finished and MainActivity is started as
                        // the new entry point; the final finish() also closes this screen.
                        Constant.saveAuthToken(null);
                        SharedPreferenceUtil.cleanSharedPreference(AccountSettingActivity.this);
                        ActivityStackManager.getInstance().finishAllActivities();
                        Intent mIntent = new Intent(AccountSettingActivity.this, MainActivity.class);
                        startActivity(mIntent);
                        finish();
                    }
                });
                userCheckDialog.show();
                userCheckDialog.setContextStr(getResources().getString(R.string.enter_font_str150));
            }
        });
    }

    /**
     * Opens the pay-password dialog; its callback sends type 1 with the hashed login password and
     * the hashed new secret to the same endpoint as the login-password change, and the
     * confirmation value is not sent.
     */
    public void resetPayPwd(){
        new ResetPayPwdDialog(this, new ResetPayPwdDialog.OnDialogClickListener() {
            @Override
            public void onDialogClick(String login, String secret, String confirmSecret) {
                HashMap<String, Object> params  = new HashMap<>();
                params.put("type", 1);
                params.put("loginpwd", MD5.toMD564Upper(login));
                params.put("secret", MD5.toMD564Upper(secret));
                secret_安全密钥(params);
            }
        }).show();
    }

    private DatePickerHelper.OnDateSelectedBlock dateSelectedBlock = new DatePickerHelper.OnDateSelectedBlock() {

        @Override
        public void onDateSelected(int year, int month, int day) {
            // The month is incremented by one, treating it as zero-based; month and day are then
            // zero-padded to two digits, so year 1990, month 4, day 7 becomes "1990-05-07", which
            // is shown in the label and posted as "birthday".
            int monthInt = month+1;
            String monthStr = monthInt<10?"0"+monthInt:monthInt+"";
            String dayStr = day<10?"0"+day:day+"";
            String birthdate = year+"-"+monthStr+"-"+dayStr;
            viewBinding.birthdayTv.setText(birthdate);

            HashMap<String, Object> params = new HashMap<>();
            params.put("birthday",birthdate);
            INFOS_修改基本信息(params);
        }
    };

    //安全密钥
    public void secret_安全密钥(HashMap<String,Object> params){
        RequestBody rb = RetrofitUtil.createJsonRequest(params);
        String  BASE_URL = "https://api.service.example/:8910/";
        Call<BaseHeader> call = NetworkRequest.getInstance(this, BASE_URL).secret_安全密钥(rb);
        call.enqueue(new ProgressRequestCallback<BaseHeader>(this,"jian") {
            @Override
            public void onResponseCallback(@NonNull Call<BaseHeader> call, @NonNull Response<BaseHeader> response) {
                if (response.body()==null)return;
                BaseHeader baseResponse = response.body();
            }

            @Override
            public void onFailureCallback(@NonNull Call<BaseHeader> call, @NonNull Throwable t) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the user's basic info each time the screen comes to the foreground, so it runs
        // after the first start and again on every return to this screen.
        infos_用户基本信息();
    }

    private void showSelectPictureDialog() {
        SelectPictureBottomDialog.Builder builder = new SelectPictureBottomDialog.Builder();

        builder.setOnSelectPictureListener(new SelectPictureBottomDialog.OnSelectPictureListener() {

            @Override
            public void onSelectPicture(Uri uri) {
                // When the URI's path names an existing file it is used directly; otherwise, as
                // with a content URI, the real path is looked up in the MediaStore data column. If
                // that lookup throws a RuntimeException or yields null, the selection ends without
                // an upload.
                String uriPath = uri.getPath();
                File file = uriPath == null ? null : new File(uriPath);
                if (file == null || !file.exists()) {
                    String realPath;
                    try {
                        realPath = getRealPathFromUri(uri);
                    } catch (RuntimeException e) {
                        return;
                    }
                    // Without a readable path there is nothing to upload.
                    if (realPath == null) {
                        return;
                    }
                    file = new File(realPath);
                }

                RequestBody imgBody = RequestBody.create(MediaType.parse("image/*"), file);
                MultipartBody.Part body = MultipartBody.Part.createFormData("img", file.getName(), imgBody);

                uploadAvatar(body);
            }
        });

        SelectPictureBottomDialog selectPictureBottomDialog = builder.build();
        selectPictureBottomDialog.setType(2);
        selectPictureBottomDialog.show(getSupportFragmentManager(), "select_picture_dialog");
    }

    /**
     * Queries the content resolver for the single MediaStore DATA column and reads it from the
     * first row. The cursor is closed in finally whether or not the read succeeds, and any
     * exception passes on to the caller.
     */
    public String getRealPathFromUri(Uri contentUri) {
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = this.getContentResolver().query(contentUri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Posts the multipart avatar image to the upload endpoint, which uses a different base URL
     * from the profile requests, and shows an upload progress message while the call runs.
     */
    public void uploadAvatar(MultipartBody.Part body){
        String  BASE_URL = "https://api.service.example/:8900/";
        Call<BaseObjectType<UploadImgVo>> call = NetworkRequest.getInstance(this, BASE_URL).uploadimg_上传图片(body);
        call.enqueue(new ProgressRequestCallback<BaseObjectType<UploadImgVo>>(this,"上传中...") {
            @Override
            public void onResponseCallback(@NonNull Call<BaseObjectType<UploadImgVo>> call, @NonNull Response<BaseObjectType<UploadImgVo>> response) {
                if (response.body()==null){
                    return;
                }
                BaseObjectType<UploadImgVo> baseResponse = response.body();
            }

            @Override
            public void onFailureCallback(@NonNull Call<BaseObjectType<UploadImgVo>> call, @NonNull Throwable t) {

            }
        });
    }

    /**
     * Posts a partial profile update in which each caller sends only the field it changed, such as
     * {"birthday": "1990-05-07"} from the date picker or {"sex": type} from the sex dialog.
     */
    public void INFOS_修改基本信息(HashMap<String,Object> params){
        RequestBody rb = RetrofitUtil.createJsonRequest(params);
        String  BASE_URL = "https://api.service.example/:8910/";
        Call<BaseObjectType<UserInfo>> call = NetworkRequest.getInstance(this, BASE_URL).INFOS_修改基本信息(rb);
        call.enqueue(new ProgressRequestCallback<BaseObjectType<UserInfo>>(this,"jian") {
            @Override
            public void onResponseCallback(@NonNull Call<BaseObjectType<UserInfo>> call, @NonNull Response<BaseObjectType<UserInfo>> response) {
                if (response.body()==null)return;
                BaseObjectType<UserInfo> baseResponse = response.body();
            }

            @Override
            public void onFailureCallback(@NonNull Call<BaseObjectType<UserInfo>> call, @NonNull Throwable t) {

            }
        });
    }


    /**
     * Fetches the user's basic info with an empty JSON object as the request body.
     */
    public void infos_用户基本信息(){
        HashMap<String, Object> params  = new HashMap<>();
        RequestBody rb = RetrofitUtil.createJsonRequest(params);
        String  BASE_URL = "https://api.service.example/:8910/";
        Call<BaseObjectType<UserInfo>> call = NetworkRequest.getInstance(this, BASE_URL).infos_用户基本信息(rb);
        call.enqueue(new ProgressRequestCallback<BaseObjectType<UserInfo>>(this,"jian") {
            @Override
            public void onResponseCallback(@NonNull Call<BaseObjectType<UserInfo>> call, @NonNull Response<BaseObjectType<UserInfo>> response) {
                if (response.body()==null)return;
                BaseObjectType<UserInfo> baseResponse = response.body();
            }

            @Override
            public void onFailureCallback(@NonNull Call<BaseObjectType<UserInfo>> call, @NonNull Throwable t) {

            }
        });
    }

    /**
     * Clears the shared profile, so checks such as the sex row's null test treat the user as
     * absent, and then closes this screen.
     */
    private void setFailView(){
        Constant.userInfo=null;
        finish();
    }


    /**
     * Stores the profile in the shared Constant.userInfo, which the sex row needs before it opens
     * its dialog.
     */
    private void setSuccessView(UserInfo userInfo){
        Constant.userInfo = userInfo;
    }


    /**
     * Builds the membership option sheet and shows it under the tag "vip_config"; the chosen
     * VipConfigVo arrives in onSelectConfig.
     */
    private void showVipBottomDialog() {
        VipBottomDialog.Builder builder = new VipBottomDialog.Builder();
        builder.setOnSelectPictureListener(new VipBottomDialog.OnSelectConfigListener() {
            @Override
            public void onSelectConfig(VipConfigVo config) {

            }
        });

        VipBottomDialog vipBottomDialog = builder.build();
        vipBottomDialog.show(getSupportFragmentManager(), "vip_config");

    }

    /**
     * Posts a membership purchase with the given params as JSON and shows progress while the call
     * runs.
     */
    public void buyvip_购买会员(HashMap<String,Object> params){
        RequestBody rb = RetrofitUtil.createJsonRequest(params);
        String  BASE_URL = "https://api.service.example/:8910/";
        Call<BaseHeader> call = NetworkRequest.getInstance(this, BASE_URL).buyvip_购买会员(rb);
        call.enqueue(new ProgressRequestCallback<BaseHeader>(this,"jian") {
            @Override
            public void onResponseCallback(@NonNull Call<BaseHeader> call, @NonNull Response<BaseHeader> response) {
                if (response.body()==null)return;
                BaseHeader baseResponse = response.body();
            }

            @Override
            public void onFailureCallback(@NonNull Call<BaseHeader> call, @NonNull Throwable t) {

            }
        });
    }

}
