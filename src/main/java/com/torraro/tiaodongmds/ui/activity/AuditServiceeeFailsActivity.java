/*
 * Collects a written note and up to three photos, then submits them as an audit response (operate
 * "2") for the message id passed in the intent. Tapping a slot records its number in imgType,
 * checks permissions and opens a one-photo picker. The picked file is previewed in that slot, and
 * the server is asked for an upload URL and an image name. The file is then PUT to that URL, and
 * on success the image name is stored in that slot's banner_url field. Tapping commit gathers the
 * stored names into a JSON array and posts them with the note through examines().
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
import com.torraro.tiaodongmds.databinding.ActivityAuditServiceFeeFailsBinding;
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

public class AuditServiceeeFailsActivity extends BaseActivity<ActivityAuditServiceFeeFailsBinding, BaseActivityViewModel> implements View.OnClickListener {

    /**
     * Which of the three photo slots (1 to 3) the current pick belongs to; 0 until a slot is
     * tapped. It is read when the picker returns, and the upload started then keeps that slot.
     */
    private int imgType = 0;
    /**
     * Server-issued image name for each slot; empty until that slot's upload succeeds, and empty
     * slots are left out on submit.
     */
    private String banner_url1 = "";
    private String banner_url2 = "";
    private String banner_url3 = "";
    /**
     * Message id read from the "STRING_EXTRA" intent extra and sent as msg_id; getStringExtra
     * gives null when the extra is absent.
     */
    private String msgId = "";
    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }
    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        msgId = getIntent().getStringExtra("STRING_EXTRA");
        viewBinding.headImg01.setOnClickListener(this);
        viewBinding.headImg02.setOnClickListener(this);
        viewBinding.headImg03.setOnClickListener(this);
        viewBinding.commitTv.setOnClickListener(this);

    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.commit_tv:
                // An empty note shakes the input and returns before any request is built.
                String content =  viewBinding.taskDescCt.getText().toString();
                if (TextUtils.isEmpty(content)){
                    viewBinding.taskDescCt.setShakeAnimation();
                    return;
                }
                // Names are kept in slot order with gaps skipped. If only slots 1 and 3 were
                // uploaded with names a and c, the list is [a, c].
                List<String> urlIds = new ArrayList<>();
                if(!TextUtils.isEmpty(banner_url1)){
                    urlIds.add(banner_url1);
                }
                if(!TextUtils.isEmpty(banner_url2)){
                    urlIds.add(banner_url2);
                }
                if(!TextUtils.isEmpty(banner_url3)){
                    urlIds.add(banner_url3);
                }
                Gson gson = new Gson();
                HashMap<String,Object> params = new HashMap<>();
                // With no photos the key is left out entirely; otherwise the list goes as a JSON
                // string, e.g. ["a","c"].
                if(urlIds.size() > 0)
                    params.put("examine_urls",gson.toJson(urlIds));
                params.put("note",content);
                params.put("operate",2+"");
                params.put("msg_id",msgId);
                examines(params);
                break;
            case R.id.head_img01:
                // The slot must be set before the picker opens, because onActivityResult reads
                // imgType to choose the preview view.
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
        }
    }


    public void selectHeadImg(){

        // Only CAMERA is checked here. If it is held the picker opens at once; otherwise an
        // explanation dialog comes first, then three permissions are requested.
        if (XXPermissions.isGranted(this, "android.permission.CAMERA")){
            File takePhotoDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "BGAPhotoPickerTakePhoto");
            Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(this)
                    .cameraFileDir(takePhotoDir) // 拍照后照片的存放目录
                    .maxChooseCount(1)
                    .selectedPhotos(null) // 当前已选中的照片
                    .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                    .build();
            // Request code 4000 is the one onActivityResult matches; changing it requires changing
            // both places.
            startActivityForResult(photoPickerIntent, 4000);
        }else {
            UserCheckPeriss2Dialog dialog = new UserCheckPeriss2Dialog(this, new UserCheckPeriss2Dialog.OnDialogClickListener() {
                @Override
                public void onDialogClick(boolean confirmed) {
                    if (confirmed){
                        showTopToast("我们需要获取您的相机和文件读取权限，以便为您提供扫一扫,选择图片，拍照等功能。");
                        XXPermissions.with(AuditServiceeeFailsActivity.this)
                                .permission("android.permission.READ_MEDIA_IMAGES")
                                .permission("android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
                                .permission("android.permission.CAMERA")
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        // When only some permissions are granted, nothing happens:
                                        // no picker and no message.
                                        if (!all) {
                                            return;
                                        }
                                        File takePhotoDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "BGAPhotoPickerTakePhoto");
                                        Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(AuditServiceeeFailsActivity.this)
                                                .cameraFileDir(takePhotoDir) // 拍照后照片的存放目录
                                                .maxChooseCount(1)
                                                .selectedPhotos(null) // 当前已选中的照片
                                                .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                                                .build();
                                        startActivityForResult(photoPickerIntent, 4000);
                                    }
                                    @Override
                                    public void onDenied(List<String> permissions, boolean never) {
                                        // Any denial shows the same string-resource toast.
                                        ToastUtils.showToast(AuditServiceeeFailsActivity.this.getResources().getString(R.string.enter_font_str130));
                                    }
                                });
                    }
                }
            });
            dialog.show();
        }

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored, so the slot keeps its previous
        // preview and name.
        if(resultCode == RESULT_OK && requestCode == 4000){
            List<String> images = BGAPhotoPickerActivity.getSelectedPhotos(data);
            // The picker is limited to one photo, so only the first path is used.
            if (images != null && images.size() > 0) {
                File file = new File(images.get(0));

                // The preview is decoded with sampling down to about the thumbnail width. It may be
                // null if the file can't be decoded, which leaves the slot blank while the upload
                // still goes ahead.
                Bitmap bitmap = BitmapUtils.decodeSampledFile(file.getAbsolutePath(), viewBinding.headImg01);
                switch (this.imgType){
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
                // The extension is the text after the last dot: "IMG.1.jpeg" gives "jpeg", and a
                // name with no dot gives "".
                String Extension = "";
                String fileName = file.getName();
                int index = fileName.lastIndexOf('.');
                if (index != -1) {
                    Extension = fileName.substring(index + 1);
                }
                getUpUrls(Extension,file);
            }
        }
    }

    /**
     * Resolves a content Uri to a file path by reading the MediaStore DATA column of the first
     * row; the cursor is closed in finally even if reading throws.
     */
    public String getRealPathFromUri(Uri contentUri) {
        String[] proj = { MediaStore.Images.Media.DATA };
        Cursor cursor = null;
        try {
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
     * Asks the server for an upload URL and image name for a file with the given extension. On
     * code 200 it passes both, with the file and slot, to getResultWithToken.
     */
    public void getUpUrls(String ext,File file) {
        // The slot is captured now, so tapping another slot before the response arrives can't
        // redirect this upload.
        final int slot = imgType;
        HashMap<String,Object> params = new HashMap<>();
        params.put("ext",ext);
        try {
            // The map returned by ToolUtil.createLinkString is merged into the params. If it
            // throws, the error is printed and the request goes out with only ext.
            params.putAll(ToolUtil.createLinkString(this,params));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RetrofitUtil.createJsonRequest(params);
        NetworkRequest.getInstance().getUpUrl(body).enqueue(new ProgressRequestCallback<BaseObjectType<OssVo>>(this, "") {
            @Override
            public void onResponseCallback(Call<BaseObjectType<OssVo>> call, Response<BaseObjectType<OssVo>> response) {
                if (response.body() == null) {
                    return;
                }
                BaseObjectType header = response.body();
                if (header != null) {
                    // A non-200 code shows the server message and starts no upload; the slot stays
                    // empty.
                    if(header.code == 200){
                        getResultWithToken(((OssVo)header.getObject()).url,((OssVo)header.getObject()).image_name,file,slot);
                    }else{
                        ToastUtils.showToast(header.message);
                    }
                }
            }

            // Transport failures get no handling here, so the slot stays empty without a message
            // from this class.
            @Override
            public void onFailureCallback(Call<BaseObjectType<OssVo>> call, Throwable t) {

            }
        });

    }

    /**
     * Passes the upload to ExecutorManager.run instead of starting it inside the network callback.
     */
    public void getResultWithToken(String url,String imageName,File file,int slot) {

        ExecutorManager.run(new Runnable() {
            @Override
            public void run() {
                upFileOss(url,imageName,file,slot);
            }
        });

    }

    /**
     * PUTs the raw file bytes to the given URL. The slot is filled only on a 2xx response; error
     * statuses and transport failures leave it unchanged.
     */
    public void upFileOss(String url,String imageName,File file,int slot){

        // A new client is built for each upload, with no settings beyond the defaults.
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(url)
                .put(RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                // A transport failure is only logged; the user sees no message and the slot stays
                // empty.
                e.printStackTrace();
            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) {
                // OkHttp calls back on its own thread, so the toast and the field writes are moved
                // to the UI thread, where onClick reads the fields.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!response.isSuccessful()) {
                            ToastUtils.showToast("文件上传失败");
                            return;
                        }
                        // The slot is the one that was picked when the upload started.
                        switch (slot){
                            case 1:
                                banner_url1 = imageName;
                                break;
                            case 2:
                                banner_url2 = imageName;
                                break;
                            case 3:
                                banner_url3 = imageName;
                                break;
                        }
                    }
                });

            }
        });
    }
    /**审核*/
    public void examines(HashMap<String,Object> params) {

        // Same signing merge as getUpUrls. The note, operate, msg_id and optional examine_urls are
        // already in params when this runs.
        try {
            params.putAll(ToolUtil.createLinkString(this,params));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RetrofitUtil.createJsonRequest(params);
        NetworkRequest.getInstance().examine(body).enqueue(new ProgressRequestCallback<BaseHeader>(this, "") {
            @Override
            public void onResponseCallback(Call<BaseHeader> call, Response<BaseHeader> response) {
                if (response.body() == null) {
                    return;
                }
                BaseHeader baseHeader = response.body();
                if (baseHeader != null) {
                    // Success shows the server message and closes the screen. Any other code shows
                    // the message and stays open, so the user can edit and submit again.
                    if (baseHeader.code == 200) {
                        ToastUtils.showToast(baseHeader.message);
                        finish();
                    }else{
                        ToastUtils.showToast(baseHeader.message);
                    }
                }
            }

            // Transport failures are not handled here.
            @Override
            public void onFailureCallback(Call<BaseHeader> call, Throwable t) {

            }
        });

    }
}
