/*
 * Collects a rejection note and up to three photos for a message and submits them as a rejection.
 * Tapping a thumbnail records its slot in imgType and opens a one-photo picker, asking for camera
 * and media permissions first if needed. When the picker returns, the photo is shown in that slot
 * and getUpUrls asks the server for an upload URL and an image_name. upFileOss then PUTs the file
 * to that URL, and on a 2xx reply it stores image_name in the slot's banner_url field. The commit
 * button requires a non-empty note, gathers the filled slots into a JSON array, adds operate "2"
 * and msg_id, and examines signs and posts everything. The screen closes on code 200.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.databinding.ActivityAuditBusinessFailsBinding;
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
import com.torraro.tiaodongmds.utils.ToastUtils;
import com.torraro.tiaodongmds.utils.sginutils.ToolUtil;
import com.torraro.tiaodongmds.view.photopicker.activity.BGAPhotoPickerActivity;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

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

public class AuditBusinessFailsActivity extends BaseActivity<ActivityAuditBusinessFailsBinding, BaseActivityViewModel> implements View.OnClickListener {
    /**
     * Slot (1 to 3) of the thumbnail picked last. It is read when the picker returns, and the
     * upload started then keeps that slot until it finishes.
     */
    private int imgType = 0;
    /**
     * Each banner_url field holds the image_name from its slot's last successful upload. Empty
     * means nothing has been uploaded, and that slot is left out at submit. A failed or
     * still-running upload keeps the previous value.
     */
    private String banner_url1 = "";
    private String banner_url2 = "";
    private String banner_url3 = "";
    /**
     * Set from the "STRING_EXTRA" extra that AuditBusinessActivity passes along. It is null if the
     * extra is missing.
     */
    private String msgId = "";

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        msgId = getIntent().getStringExtra("STRING_EXTRA");
        // All three thumbnails and the commit button go through the single onClick switch below.
        viewBinding.headImg01.setOnClickListener(this);
        viewBinding.headImg02.setOnClickListener(this);
        viewBinding.headImg03.setOnClickListener(this);
        viewBinding.commitTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            // The slot is set before the picker opens, because onActivityResult and getUpUrls read
            // imgType to decide which thumbnail and field the photo belongs to.
            case R.id.head_img01:
                imgType = 1;
                selectHeadImg();
                break;
            case R.id.head_img02:
                imgType = 2;
                selectHeadImg();
                break;
            case R.id.head_img03:
                imgType = 3;
                selectHeadImg();
                break;
            case R.id.commit_tv:
                // An empty note shakes the input and sends nothing. Photos are optional.
                String taskDesc = viewBinding.taskDescCt.getText().toString();
                if (TextUtils.isEmpty(taskDesc)) {
                    viewBinding.taskDescCt.setShakeAnimation();
                    return;
                }
                // Filled slots are kept in order 1, 2, 3 without gaps. For example, uploads in
                // slots 1 and 3 give a two-item list.
                List<String> list = new ArrayList<>();
                if (!TextUtils.isEmpty(banner_url1)) {
                    list.add(banner_url1);
                }
                if (!TextUtils.isEmpty(banner_url2)) {
                    list.add(banner_url2);
                }
                if (!TextUtils.isEmpty(banner_url3)) {
                    list.add(banner_url3);
                }
                Gson gson = new Gson();
                HashMap<String, Object> hashMap = new HashMap<>();
                // With no uploads the examine_urls key is left out entirely rather than sent as an
                // empty array.
                if (list.size() > 0) {
                    // Gson turns the list into JSON text, so the map holds a String such as
                    // ["a.jpg","b.jpg"] rather than a List.
                    hashMap.put("examine_urls", gson.toJson(list));
                }
                hashMap.put("note", taskDesc);
                hashMap.put("operate", "2");
                hashMap.put("msg_id", msgId);
                examines(hashMap);
                break;
        }
    }

    public void selectHeadImg() {
        // Only CAMERA is checked here. The request path below asks for camera plus two media-read
        // permissions.
        if (XXPermissions.isGranted(this, Permission.CAMERA)) {
            File takePhotoDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "BGAPhotoPickerTakePhoto");
            // The picker allows one photo, with no preselection. Request code 4000 is the value
            // onActivityResult checks for.
            Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(AuditBusinessFailsActivity.this)
                    .cameraFileDir(takePhotoDir)    // 拍照后照片的存放目录
                    .maxChooseCount(1)   // 图片选择张数的最大值
                    .selectedPhotos(null) // 当前已选中的图片路径集合
                    .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                    .build();
            startActivityForResult(photoPickerIntent, 4000);
        } else {
            // The explanation dialog comes first. Only a confirmed choice starts the system
            // permission request, and declining does nothing.
            UserCheckPeriss2Dialog checkPeriss2Dialog = new UserCheckPeriss2Dialog(AuditBusinessFailsActivity.this, new UserCheckPeriss2Dialog.OnDialogClickListener() {
                @Override
                public void onDialogClick(boolean confirmed) {
                    if (confirmed) {
                        showTopToast("我们需要获取您的相机和文件读取权限，以便为您提供扫一扫,选择图片，拍照等功能。");
                        XXPermissions.with(AuditBusinessFailsActivity.this)
                                .permission(Permission.READ_MEDIA_IMAGES)
                                .permission(Permission.READ_MEDIA_VISUAL_USER_SELECTED)
                                .permission(Permission.CAMERA)
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        // A partial grant returns without opening the picker, so
                                        // every requested permission must be granted.
                                        if (!all) {
                                            return;
                                        }
                                        File takePhotoDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "BGAPhotoPickerTakePhoto");
                                        Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(AuditBusinessFailsActivity.this)
                                                .cameraFileDir(takePhotoDir)    // 拍照后照片的存放目录
                                                .maxChooseCount(1)   // 图片选择张数的最大值
                                                .selectedPhotos(null) // 当前已选中的图片路径集合
                                                .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                                                .build();
                                        startActivityForResult(photoPickerIntent, 4000);
                                    }

                                    @Override
                                    public void onDenied(List<String> permissions, boolean never) {
                                        ToastUtils.showToast(getResources().getString(R.string.enter_font_str130));
                                    }
                                });
                    }

                }
            });
            checkPeriss2Dialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or any other request code is ignored, which leaves the slot's
        // thumbnail and field unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 4000) {
                ArrayList<String> list = BGAPhotoPickerActivity.getSelectedPhotos(data);
                if (list != null && list.size() > 0) {
                    // Only the first path is used, since the picker allows at most one.
                    File file = new File(list.get(0));
                    // The file is decoded with sampling down to about the thumbnail width; a
                    // missing or unreadable file gives null, which clears the thumbnail.
                    Bitmap bitmap = BitmapUtils.decodeSampledFile(file.getAbsolutePath(), viewBinding.headImg01);
                    switch (imgType) {
                        case 1:
                            viewBinding.headImg01.setImageBitmap(bitmap);
                            break;
                        case 2:
                            viewBinding.headImg02.setImageBitmap(bitmap);
                            break;
                        case 3:
                            viewBinding.headImg03.setImageBitmap(bitmap);
                            break;
                    }
                    String fileName = file.getName();
                    int lastDotIndex = fileName.lastIndexOf('.');
                    // The extension is the text after the last dot, without the dot. For example,
                    // "IMG_01.jpeg" gives "jpeg", "a.tar.gz" gives "gz", and "photo" gives "".
                    String prefix = lastDotIndex != -1 ? fileName.substring(lastDotIndex + 1) : "";
                    getUpUrls(prefix, file);
                }
            }
        }
    }

    /**
     * Queries the DATA column for the given URI and returns its value from the first row. The
     * finally block closes the cursor even when getColumnIndexOrThrow throws.
     */
    public String getRealPathFromUri(Uri uri) {
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = getContentResolver().query(uri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /*
     * 获取上传地址
     * */
    public void getUpUrls(String ext, File file) {
        // The slot is captured now, so tapping another thumbnail while this request and its upload
        // are running does not redirect where the result is stored.
        final int slot = imgType;
        HashMap<String, Object> hashMap = new HashMap<>();
        // Only the extension is sent, along with whatever entries createLinkString adds.
        hashMap.put("ext", ext);
        try {
            hashMap.putAll(ToolUtil.createLinkString(AuditBusinessFailsActivity.this, hashMap)); // 生成签名
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RetrofitUtil.createJsonRequest(hashMap);
        NetworkRequest.getInstance().getUpUrl(body).enqueue(new ProgressRequestCallback<BaseObjectType<OssVo>>(this, "") {
            @Override
            public void onFailureCallback(Call<BaseObjectType<OssVo>> call, Throwable t) {

            }

            @Override
            public void onResponseCallback(Call<BaseObjectType<OssVo>> call, Response<BaseObjectType<OssVo>> response) {
                if (response.body() == null) {
                    return;
                }
                BaseObjectType<OssVo> baseObjectType = response.body();
                if (baseObjectType != null) {
                    if (baseObjectType.code == 200) {
                        // The server replies with both an upload URL and an image_name. The file
                        // goes to the URL, but only the name is stored and later submitted.
                        getResultWithToken(baseObjectType.getObject().url, baseObjectType.getObject().image_name, file, slot);
                    } else {
                        // A non-200 code shows the server message and starts no upload. A network
                        // failure shows nothing.
                        ToastUtils.showToast(baseObjectType.message);
                    }
                }

            }
        });
    }

    public void getResultWithToken(String url, String image_name, File file, final int slot) {
        // The upload is passed to ExecutorManager as a Runnable, and the captured slot travels
        // with it.
        ExecutorManager.run(new Runnable() {
            @Override
            public void run() {
                upFileOss(url, image_name, file, slot);
            }
        });
    }

    /**
     * 使用OkHttp直接上传
     *
     * @param url           上传地址
     * @param image_name    文件名
     * @param imagePathFile 要上传的文件
     */
    public void upFileOss(String url, final String image_name, File imagePathFile, final int slot) {

        // A new client is built for each upload. The file's raw bytes are sent as
        // application/octet-stream with HTTP PUT to the URL the server returned, with no other
        // headers.
        OkHttpClient okHttpClient = new OkHttpClient();
        RequestBody content = RequestBody.create(MediaType.parse("application/octet-stream"), imagePathFile);
        Request request = new Request.Builder()
                .url(url)
                .put(content)
                .build();
        okhttp3.Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                // A network failure is only printed. No toast is shown and the slot field keeps
                // its earlier value.
                e.printStackTrace();
            }

            // Only a 2xx reply stores the name. The response body is never closed.
            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) {


                // OkHttp calls back on its own thread, so the toast and the field writes are moved
                // to the UI thread. That is also where the commit handler reads those fields.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!response.isSuccessful()) {
                            ToastUtils.showToast("文件上传失败");
                            return;
                        }
                        // The slot is the one that was picked when the upload started.
                        switch (slot) {
                            case 1:
                                banner_url1 = image_name;
                                break;
                            case 2:
                                banner_url2 = image_name;
                                break;
                            case 3:
                                banner_url3 = image_name;
                                break;
                        }
                    }
                });


            }
        });
    }

    /*
     * 审核
     * */
    public void examines(HashMap<String, Object> hashMap) {
        try {
            hashMap.putAll(ToolUtil.createLinkString(AuditBusinessFailsActivity.this, hashMap)); // 生成签名
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RetrofitUtil.createJsonRequest(hashMap);
        NetworkRequest.getInstance().examine(body).enqueue(new ProgressRequestCallback<BaseHeader>(this, "") {
            @Override
            public void onFailureCallback(Call<BaseHeader> call, Throwable t) {

            }

            @Override
            public void onResponseCallback(Call<BaseHeader> call, Response<BaseHeader> response) {
                if (response.body() == null) {
                    return;
                }
                BaseHeader baseHeader = response.body();
                if (baseHeader != null) {
                    if (baseHeader.code == 200) {
                        ToastUtils.showToast(baseHeader.message);
                        finish();
                    } else {
                        ToastUtils.showToast(baseHeader.message);
                    }
                }
            }
        });
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }
}
