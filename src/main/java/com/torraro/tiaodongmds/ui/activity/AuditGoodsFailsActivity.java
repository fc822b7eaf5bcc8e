/*
 * A screen that collects a required note and up to three optional images, then submits a rejection
 * (operate "2") for the message id passed in the intent. Tapping an image slot records the slot in
 * imgType and opens a single-photo picker; if the camera permission is missing, it first asks for
 * camera and media permissions. When the picker returns, the photo is shown in that slot, an
 * upload URL and image name are fetched from the server, and the file is sent to that URL with a
 * PUT. A successful PUT stores the image name in the slot's banner_url field, and submitting reads
 * those three fields, so only uploads that have finished by then are sent.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.Manifest;
import android.app.Activity;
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
import com.torraro.tiaodongmds.databinding.ActivityAuditGoodsFailsBinding;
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

public class AuditGoodsFailsActivity extends BaseActivity<ActivityAuditGoodsFailsBinding, BaseActivityViewModel> implements View.OnClickListener {


    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    /**
     * Sent as msg_id on submit. getStringExtra returns null when the extra is absent, so this ""
     * default is replaced by null in that case.
     */
    private String msgId = "";

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        msgId = getIntent().getStringExtra("STRING_EXTRA");

        viewBinding.headImg01.setOnClickListener(this);
        viewBinding.headImg02.setOnClickListener(this);
        viewBinding.headImg03.setOnClickListener(this);
        viewBinding.commitTv.setOnClickListener(this);
    }


    /**
     * Records which of the three image slots (1 to 3) the current pick is for. It is read when the
     * picker returns, and the upload started then keeps that slot until it finishes.
     */
    private int imgType = 0;

    //提交内容
    private String banner_url1 = "", banner_url2 = "", banner_url3 = "";

    /**
     * Image taps set imgType before opening the picker, because onActivityResult and getUpUrls
     * read it to know which slot the returned photo belongs to.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.head_img01: //图片1
                imgType = 1;
                selectHeadImg();
                break;

            case R.id.head_img02: //图片2
                imgType = 2;
                selectHeadImg();
                break;

            case R.id.head_img03: //图片3
                imgType = 3;
                selectHeadImg();
                break;


            // Submit needs a non-empty note; images are optional and only those already uploaded
            // are included.
            case R.id.commit_tv:

                //提交数据
                String contStr = viewBinding.taskDescCt.getText().toString();

                //检查输入

                if (TextUtils.isEmpty(contStr)) {
                    // An empty note shakes the input and returns before any request is built.
                    viewBinding.taskDescCt.setShakeAnimation();
                    return;
                }

                // Names are collected in slot order, skipping empty slots. For example, if only
                // slots 1 and 3 have finished uploading as "a.jpg" and "c.jpg", the list is
                // ["a.jpg", "c.jpg"] with two entries.
                List<String> fileList = new ArrayList<>();
                if (!TextUtils.isEmpty(banner_url1)) {
                    fileList.add(banner_url1);
                }

                if (!TextUtils.isEmpty(banner_url2)) {
                    fileList.add(banner_url2);
                }

                if (!TextUtils.isEmpty(banner_url3)) {
                    fileList.add(banner_url3);
                }


                Gson gson = new Gson();
                HashMap<String, Object> params = new HashMap<>();
                // examine_urls is sent as one JSON-encoded string, not a nested array, and the key
                // is left out entirely when no image was uploaded.
                if (fileList.size() > 0) {
                    params.put("examine_urls", gson.toJson(fileList));
                }

                params.put("note", contStr);
                // operate "2" marks this submission as a rejection; the approval screen sends "1"
                // to the same examine endpoint.
                params.put("operate", "2");
                params.put("msg_id", msgId);

                examines(params);

                break;
        }
    }


    /**
     * Merges the entries from ToolUtil.createLinkString into the caller's map, wraps the map as a
     * JSON body and posts it to examine. On code 200 it shows the server message and closes the
     * screen. Any other code shows the message and keeps the screen open so the user can resubmit.
     * The failure callback does nothing.
     */
    public void examines(HashMap<String, Object> params) {
        try {
            // createLinkString reads the params already put in the map, so they must be added
            // before this call. If it throws, the exception is only printed and the request goes
            // out without the merged entries.
            params.putAll(ToolUtil.createLinkString(AuditGoodsFailsActivity.this, params));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody bodyJavaBean = RetrofitUtil.createJsonRequest(params);
        // 创建 网络请求接口 对象
        NetworkRequest request = NetworkRequest.getInstance();
        Call<BaseHeader> call = request.examine(bodyJavaBean);

        call.enqueue(new ProgressRequestCallback<BaseHeader>(AuditGoodsFailsActivity.this, "") {
            @Override
            public void onFailureCallback(Call<BaseHeader> call, Throwable t) {
            }

            @Override
            public void onResponseCallback(Call<BaseHeader> call, Response<BaseHeader> response) {
                BaseHeader response_body = response.body();
                if (response.body() == null) {
                    return;
                }
                if (response_body != null) {
                    // Only code 200 closes the screen; every other code leaves the entered note
                    // and uploaded images in place.
                    if (response_body.code == 200) {
                        ToastUtils.showToast(response_body.message);
                        finish();
                    } else {
                        ToastUtils.showToast(response_body.message);
                    }
                }
            }
        });
    }


    /**
     * Only the CAMERA permission decides which branch runs. When it is granted, the picker opens
     * at once with request code 4000, which onActivityResult matches.
     */
    public void selectHeadImg() {

        if (XXPermissions.isGranted(AuditGoodsFailsActivity.this, Manifest.permission.CAMERA)) {
            // Photos taken with the camera are written to a subfolder of the app's own external
            // pictures directory.
            File takePhotoDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "BGAPhotoPickerTakePhoto");
            startActivityForResult(new BGAPhotoPickerActivity.IntentBuilder(AuditGoodsFailsActivity.this)
                    .cameraFileDir(takePhotoDir) // 拍照后照片的存放目录
                    .maxChooseCount(1) // 图片选择张数的最大值
                    .selectedPhotos(null) // 当前已选中的图片路径集合
                    .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                    .build(), 4000);


        } else {
            // Without camera permission, a dialog explains the request first. Choosing cancel does
            // nothing, so the picker does not open.
            UserCheckPeriss2Dialog userCheckDialog = new UserCheckPeriss2Dialog(AuditGoodsFailsActivity.this, new UserCheckPeriss2Dialog.OnDialogClickListener() {
                @Override
                public void onDialogClick(boolean confirmed) {
                    if (confirmed) {
                        showTopToast("我们需要获取您的相机和文件读取权限，以便为您提供扫一扫,选择图片，拍照等功能。");
                        // Three permissions are requested together. The picker opens only when all
                        // of them are granted; a partial grant leaves the screen unchanged, and a
                        // denial shows a string-resource toast.
                        XXPermissions.with(AuditGoodsFailsActivity.this)
                                .permission("android.permission.READ_MEDIA_IMAGES")
                                .permission("android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
                                .permission("android.permission.CAMERA")
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        if (all) {//全部得到允许
                                            File takePhotoDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "BGAPhotoPickerTakePhoto");
                                            Intent intent = new BGAPhotoPickerActivity.IntentBuilder(AuditGoodsFailsActivity.this)
                                                    .cameraFileDir(takePhotoDir) // 拍照后照片的存放目录
                                                    .maxChooseCount(1) // 图片选择张数的最大值
                                                    .selectedPhotos(null) // 当前已选中的图片路径集合
                                                    .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                                                    .build();
                                            startActivityForResult(intent, 4000);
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

            userCheckDialog.show();
        }


    }


    /**
     * Cancelled or failed picks are ignored, so the slot keeps its previous thumbnail and uploaded
     * name.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == 4000) {
            // maxChooseCount(1) limits the pick to one photo, so only the first path is used.
            ArrayList<String> list = BGAPhotoPickerActivity.getSelectedPhotos(data);

            if (list != null && list.size() > 0) {


                File files = new File(list.get(0));

                // The file is decoded with sampling down to about the thumbnail width. The result
                // may be null if decoding fails.
                Bitmap bp = BitmapUtils.decodeSampledFile(files.getAbsolutePath(), viewBinding.headImg01);

                // If imgType is outside 1 to 3, for example still 0, no thumbnail is set. The
                // upload below still runs, but its result fills no field.
                switch (imgType) {
                    case 1:
                        viewBinding.headImg01.setImageBitmap(bp);
                        break;

                    case 2:
                        viewBinding.headImg02.setImageBitmap(bp);
                        break;

                    case 3:
                        viewBinding.headImg03.setImageBitmap(bp);
                        break;


                }

                // The extension is the text after the last dot. For "IMG_01.jpg", lastIndexOf
                // gives 6 and ext_name is "jpg"; for "a.tar.gz" it is "gz"; a name without a dot
                // sends "".
                String name = files.getName();
                String ext_name = "";
                int lastSeparatorIndex = name.lastIndexOf('.');
                if (lastSeparatorIndex != -1) {
                    ext_name = name.substring(lastSeparatorIndex + 1);
                }

                getUpUrls(ext_name, files);

            }
        }
    }


    /**
     * Looks up the MediaStore DATA column for the URI and returns its value from the first row.
     * The finally block closes the cursor whether the lookup returns or throws.
     */
    public String getRealPathFromUri(Uri contentUri) {
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = getContentResolver().query(contentUri, proj, null, null, null);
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
     * First step of an upload: the server is sent the file extension and returns the URL to PUT
     * the file to and the image name to submit later.
     */
    public void getUpUrls(String ext, File files) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("ext", ext);
        try {
            params.putAll(ToolUtil.createLinkString(AuditGoodsFailsActivity.this, params));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody bodyJava = RetrofitUtil.createJsonRequest(params);
        // The slot is captured now, because a later tap on another image changes imgType while
        // this request and the upload are still running.
        final int slot = imgType;
        // 创建 网络请求接口 对象
        NetworkRequest request = NetworkRequest.getInstance();
        Call<BaseObjectType<OssVo>> call = request.getUpUrl(bodyJava);

        call.enqueue(new ProgressRequestCallback<BaseObjectType<OssVo>>(AuditGoodsFailsActivity.this, "") {
            @Override
            public void onFailureCallback(Call<BaseObjectType<OssVo>> call, Throwable t) {
            }

            @Override
            public void onResponseCallback(Call<BaseObjectType<OssVo>> call, Response<BaseObjectType<OssVo>> response) {
                if (response.body() == null) {
                    return;
                }
                BaseObjectType<OssVo> responseOne = response.body();
                if (responseOne != null) {
                    if (responseOne.code == 200) {
                        // url is only the PUT target; image_name is the value that ends up in
                        // banner_url and then in examine_urls.
                        getResultWithToken(responseOne.getObject().url, responseOne.getObject().image_name, files, slot);
                        //图片上传
                    } else {
                        ToastUtils.showToast(responseOne.message);
                    }
                }
            }
        });
    }


    /**
     * Passes the upload to ExecutorManager.run, carrying the captured slot so the result is stored
     * for the right image.
     */
    public void getResultWithToken(final String url, final String image_name, final File files, final int slot) {
        ExecutorManager.run(new Runnable() {
            @Override
            public void run() {
                upFileOss(url, image_name, files, slot);


            }
        });

    }


    /**
     * A new OkHttpClient is built for each upload. The raw file bytes are sent as
     * application/octet-stream. OkHttp's enqueue delivers callbacks on its own threads, not the UI
     * thread.
     */
    public void upFileOss(String url, String image_name, File files, int slot) {
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(url)
                .put(RequestBody.create(MediaType.parse("application/octet-stream"), files))
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                // On a failed transfer the slot's field keeps its earlier value, so the next
                // submission leaves this image out, or sends the previous upload for that slot.
                e.printStackTrace();
                // 上传失败
            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) {
                // Only a 2xx response fills the slot picked when the upload started; transport
                // failures are skipped too. The field writes happen on the UI thread so they
                // cannot race with onClick reading them.
                runOnUiThread(new Runnable() {


                    @Override
                    public void run() {
                        if (!response.isSuccessful()) {
                            ToastUtils.showToast("文件上传失败");
                            return;
                        }
                        // A later successful upload for the same slot replaces the earlier name,
                        // so each slot submits at most one image.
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
}
