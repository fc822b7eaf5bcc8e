/*
 * Lets the user edit their nickname and avatar. initViews fills both from the shared
 * Constant.userInfo and sends a nickname update after each text change. Tapping the avatar checks
 * the camera permission, asking through a dialog and XXPermissions when needed. It then opens a
 * one-photo picker (request code 4000) whose result goes to an oval 1:1 crop. The cropped file is
 * shown at once, and its extension is sent to getUpUrl for an upload URL and image name. The file
 * is PUT to that URL with OkHttp, and only a successful upload saves the image name as head_img
 * through updateUserInfos.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.common.Constant;
import com.torraro.tiaodongmds.databinding.ActivityUpdateAccountBinding;
import com.torraro.tiaodongmds.entity.OssVo;
import com.torraro.tiaodongmds.network.BaseHeader;
import com.torraro.tiaodongmds.network.BaseObjectType;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.network.ProgressRequestCallback;
import com.torraro.tiaodongmds.network.RetrofitUtil;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.ui.dialog.UserCheckPeriss2Dialog;
import com.torraro.tiaodongmds.utils.BitmapUtils;
import com.torraro.tiaodongmds.utils.ExecutorManager;
import com.torraro.tiaodongmds.utils.GlideUtils;
import com.torraro.tiaodongmds.utils.ToastUtils;
import com.torraro.tiaodongmds.utils.sginutils.ToolUtil;
import com.torraro.tiaodongmds.view.photopicker.activity.BGAPhotoPickerActivity;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class UpdateAccountActivity extends BaseActivity<ActivityUpdateAccountBinding, BaseActivityViewModel> implements View.OnClickListener {


    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        viewBinding.headImg01.setOnClickListener(this);
        // Constant.userInfo is static shared state. When it is null, the avatar and name keep
        // their layout defaults.
        if (Constant.userInfo != null) {
            GlideUtils.loadImage(this, Constant.userInfo.head_img, viewBinding.headImg01);
            viewBinding.userNameCt.setText(Constant.userInfo.nick_name);

        }


        // The watcher is attached after the initial setText, so filling in the stored name does
        // not send an update request.
        viewBinding.userNameCt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }


            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so typing a five-letter name sends five nick_name
                // updates, each carrying the whole current text.
                String userName = viewBinding.userNameCt.getText().toString();
                HashMap<String, Object> stringObjectHashMap = new HashMap<>();
                stringObjectHashMap.put("nick_name", userName);
                updateUserInfos(stringObjectHashMap);
            }

        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.head_img01) {

            selectHeadImg();
        }
    }

    public void selectHeadImg() {
        // The picker opens directly when CAMERA is granted. Otherwise the user must confirm the
        // dialog before permissions are requested.
        if (XXPermissions.isGranted(UpdateAccountActivity.this,
                Manifest.permission.CAMERA)) {

            // Photos taken inside the picker are stored in the app-specific Pictures directory
            // under BGAPhotoPickerTakePhoto.
            File takePhotoDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "BGAPhotoPickerTakePhoto");

            Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(UpdateAccountActivity.this)
                    .cameraFileDir(takePhotoDir)
                    .maxChooseCount(1)
                    .selectedPhotos(null)
                    .pauseOnScroll(false)
                    .build();
            // onActivityResult matches request code 4000 to send the picked photo on to cropping.
            startActivityForResult(photoPickerIntent, 4000);
        } else {

            UserCheckPeriss2Dialog userCheckPeriss2Dialog = new UserCheckPeriss2Dialog(UpdateAccountActivity.this, new UserCheckPeriss2Dialog.OnDialogClickListener() {
                @Override
                public void onDialogClick(boolean confirmed) {
                    // Declining the dialog does nothing. Confirming shows a top toast and then
                    // requests the three permissions together.
                    if (confirmed) {
                        showTopToast("\u6211\u4eec\u9700\u8981\u83b7\u53d6\u60a8\u7684\u76f8\u673a\u548c\u6587\u4ef6\u8bfb\u53d6\u6743\u9650\uff0c\u4ee5\u4fbf\u4e3a\u60a8\u63d0\u4f9b\u626b\u4e00\u626b,\u9009\u62e9\u56fe\u7247\uff0c\u62cd\u7167\u7b49\u529f\u80fd\u3002");
                        XXPermissions.with(UpdateAccountActivity.this)
                                .permission(Manifest.permission.READ_MEDIA_IMAGES)
                                .permission(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
                                .permission(Manifest.permission.CAMERA)
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        // If only some of the permissions are granted, the picker
                                        // is not opened and no message is shown.
                                        if (!all) {
                                            return;
                                        }

                                        File takePhotoDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "BGAPhotoPickerTakePhoto");

                                        Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(UpdateAccountActivity.this)
                                                .cameraFileDir(takePhotoDir)
                                                .maxChooseCount(1)
                                                .selectedPhotos(null)
                                                .pauseOnScroll(false)
                                                .build();

                                        startActivityForResult(photoPickerIntent, 4000);
                                    }

                                    @Override
                                    public void onDenied(List<String> permissions, boolean never) {
                                        // Any denial, permanent or not, only shows the
                                        // enter_font_str130 string.
                                        ToastUtils.showToast(getResources().getString(R.string.enter_font_str130));
                                    }
                                });
                    }
                }
            });
            userCheckPeriss2Dialog.show();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled picker or crop, is ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == 4000) {
                ArrayList<String> photos = BGAPhotoPickerActivity.getSelectedPhotos(data);
                if (photos != null && photos.size() > 0) {
                    // Only the first path is used, which matches maxChooseCount(1). It is wrapped
                    // as a file URI for the cropper.
                    imageCut(Uri.fromFile(new File(photos.get(0))));
                }
            } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {

                CropImage.ActivityResult result = CropImage.getActivityResult(data);
                Uri resultUri = result.getUri();
                // The cropper's URI path is tried as a file first. If nothing exists there, the
                // path is looked up through the content resolver, and a lookup failure or a null
                // path stops the flow before any display or upload.
                File avaFile = new File(resultUri.getPath());
                if (!avaFile.exists()) {
                    String realPathFromUri;
                    try {
                        realPathFromUri = getRealPathFromUri(resultUri);
                    } catch (RuntimeException e) {
                        return;
                    }
                    // Without a readable path there is nothing to upload.
                    if (realPathFromUri == null) {
                        return;
                    }
                    avaFile = new File(realPathFromUri);
                }
                // The cropped image is shown right away, before the upload begins. The target view
                // is passed in so the decoder can size the bitmap for it.
                Bitmap bitmap = BitmapUtils.decodeSampledFile(avaFile.getAbsolutePath(), viewBinding.headImg01);
                viewBinding.headImg01.setImageBitmap(bitmap);
                String fileNames = avaFile.getName();
                // For example, "crop.avatar.jpg" gives lastIndexOf 11 and extension "jpg", while a
                // name with no dot leaves the extension empty.
                int extensionIndex = fileNames.lastIndexOf('.');
                String extension = "";

                if (extensionIndex != -1) {
                    extension = fileNames.substring(extensionIndex + 1);
                }
                // The extension, not the file name, is what is passed as the first argument and
                // sent under the ext key.
                getUpUrls(extension, avaFile);
            }
        }
    }
    /**
     * Reads the MediaStore DATA column of the URI's first row. A null cursor, a missing column or
     * an empty result throws a RuntimeException, which the crop handler catches and treats as
     * nothing to upload. The cursor is closed in every case.
     */
    public String getRealPathFromUri(Uri contentUri) {
        Cursor cursor = null;
        try {
            String[] projection = {MediaStore.Images.Media.DATA};
            cursor = getContentResolver().query(contentUri, projection, null, null, null);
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
     * 跳转至剪裁界面
     */
    public void imageCut(Uri photoUri) {
        // The cropper reports back to onActivityResult with
        // CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        CropImage.activity(photoUri)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setCropShape(CropImageView.CropShape.OVAL)
                .setAspectRatio(1, 1)
                .start(UpdateAccountActivity.this);
    }


    /**
     * Asks the server where to upload a file with the given extension. A code-200 reply carries
     * the url and image_name used for the upload, any other code shows body.message, and transport
     * failures are silent.
     */
    public void getUpUrls(String fileName, File avaFile) {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("ext", fileName);
        try {
            stringObjectHashMap.putAll(ToolUtil.createLinkString(UpdateAccountActivity.this, stringObjectHashMap));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RetrofitUtil.createJsonRequest(stringObjectHashMap);
        NetworkRequest.getInstance().getUpUrl(requestBody).enqueue(new ProgressRequestCallback<BaseObjectType<OssVo>>(UpdateAccountActivity.this,"") {
            @Override
            public void onResponseCallback(Call<BaseObjectType<OssVo>> call, Response<BaseObjectType<OssVo>> response) {
                if (response.body() == null) return;

                BaseObjectType body = response.body();

                if (body != null) {
                    if (body.code == 200) {
                        // url is the PUT destination for the raw file bytes. image_name is the
                        // value later stored as head_img.
                        String url = ((OssVo) body.getObject()).url;
                        String image_name = ((OssVo) body.getObject()).image_name;
                        getResultWithToken(url, image_name, avaFile);

                    } else {
                        ToastUtils.showToast(body.message);
                    }
                }
            }

            @Override
            public void onFailureCallback(Call<BaseObjectType<OssVo>> call, Throwable t) {
            }
        });
    }

    public void getResultWithToken(String url, String image_name, File avaFile) {
        // upFileOss runs through ExecutorManager instead of on the thread that delivers the
        // getUpUrl response.
        ExecutorManager.run(new Runnable() {
            @Override
            public void run() {
                upFileOss(url, image_name, avaFile);
            }
        });
    }

    public void upFileOss(String url, String image_name, File avaFile) {
        // A separate OkHttpClient sends the file to the returned URL as an octet-stream body,
        // without the parameter map the other requests build.
        OkHttpClient httpClient = new OkHttpClient();
        MediaType mediaType = MediaType.parse("application/octet-stream");
        Request request = new Request.Builder()
                .url(url)
                .put(RequestBody.create(mediaType, avaFile))
                .build();

        okhttp3.Call call = httpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                // Transport failures only print the stack trace. No profile update is made and no
                // message is shown.
                e.printStackTrace();
            }

            // The profile update runs only when the upload call gets a successful HTTP status.
            // An error status or a transport failure skips it.
            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) {
                if (!response.isSuccessful()) {
                    // Closing the unsuccessful response releases its connection before returning.
                    response.close();
                    return;
                }

                // 上传请求返回后更新头像
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // This runs on the UI thread because OkHttp delivers onResponse on a
                        // worker thread.
                        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
                        stringObjectHashMap.put("head_img", image_name);
                        updateUserInfos(stringObjectHashMap);
                    }
                });


            }
        });
    }

    /**
     * Used by both the nickname watcher and the avatar upload. The caller's map is changed in
     * place by merging in the createLinkString entries. The response body is never checked, so a
     * rejected update passes without notice.
     */
    public void updateUserInfos(HashMap<String, Object> stringObjectHashMap) {
        try {
            stringObjectHashMap.putAll(ToolUtil.createLinkString(UpdateAccountActivity.this, stringObjectHashMap));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RetrofitUtil.createJsonRequest(stringObjectHashMap);
        NetworkRequest.getInstance().updateUserInfo(requestBody).enqueue(new ProgressRequestCallback<BaseHeader>(UpdateAccountActivity.this) {
            @Override
            public void onResponseCallback(retrofit2.Call<BaseHeader> call, retrofit2.Response<BaseHeader> response) {
                response.body();

            }

            @Override
            public void onFailureCallback(retrofit2.Call<BaseHeader> call, Throwable t) {
            }
        });
    }


    /**
     * Watches global layout changes on the decor view and pads the content view by the keyboard
     * height.
     */
    private void initKeyboardListener() {
        final View decorView = getWindow().getDecorView();
        final View contentView = findViewById(android.R.id.content);
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(getGlobalLayoutListener(decorView, contentView));
    }

    private ViewTreeObserver.OnGlobalLayoutListener getGlobalLayoutListener(final View decorView, final View contentView) {
        return new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 获取当前窗口的可见区域
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);

                // 计算视图内容高度和屏幕高度之间的差异（即键盘高度）
                int screenHeight = decorView.getContext().getResources().getDisplayMetrics().heightPixels;
                // For example, with a screen height of 2000 and a visible frame of 1200, the
                // difference is 800. That exceeds 2000/4 = 500, so the bottom padding becomes 800;
                // a difference of 300 would reset it instead.
                int keypadHeight = screenHeight - r.height();

                if (keypadHeight > 0) {
                    // 显示键盘时，如果差异大于屏幕高度的1/4，则认为键盘已显示
                    if (Math.abs(keypadHeight) > screenHeight / 4) {
                        // 获取键盘高度，并根据键盘高度调整视图的paddingBottom
                        contentView.setPadding(0, 0, 0, keypadHeight);
                    } else {
                        // 键盘隐藏时，将底部内边距重置，使视图回到原始状态
                        if (contentView.getPaddingBottom() != 0) {
                            contentView.setPadding(0, 0, 0, 0);
                        }
                    }
                } else {
                    // 键盘隐藏时，将底部内边距重置，使视图回到原始状态
                    if (contentView.getPaddingBottom() != 0) {
                        // A zero or negative difference also resets the padding. The check skips
                        // the call when the padding is already zero.
                        contentView.setPadding(0, 0, 0, 0);
                    }
                }
            }
        };
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }


}
