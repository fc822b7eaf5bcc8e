/*
 * Lets the user create or edit a goods entry with a cropped main image, a name, a description and
 * a sortable grid of up to 20 detail images. Every upload first asks the backend (getUpUrl) for a
 * target URL and a stored image name, then PUTs the raw file to that URL with OkHttp on a worker
 * thread. Detail images go up one at a time: onClick starts item 1, and each success calls
 * listener, which either starts the next item or, after the last one, posts the goods through
 * addSepcials. In edit mode the goods are fetched from the server, and grid entries that are
 * server URLs are mapped back to stored names instead of being uploaded again. Fields such as
 * banner_url1, urlImages, imageName and goods_id carry state between these asynchronous callbacks.
 */
package com.torraro.tiaodongmds.ui.business;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.databinding.ActivityUploadGoodstBinding;
import com.torraro.tiaodongmds.entity.MyGoodsVo;
import com.torraro.tiaodongmds.entity.OssVo;
import com.torraro.tiaodongmds.interfaces.OnUploadSuccessListener;
import com.torraro.tiaodongmds.network.BaseHeader;
import com.torraro.tiaodongmds.network.BaseObjectType;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.network.ProgressRequestCallback;
import com.torraro.tiaodongmds.network.RetrofitUtil;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.ui.dialog.LoadNumDialog;
import com.torraro.tiaodongmds.ui.dialog.UserCheckPeriss2Dialog;
import com.torraro.tiaodongmds.utils.BitmapUtils;
import com.torraro.tiaodongmds.utils.ExecutorManager;
import com.torraro.tiaodongmds.utils.GlideUtils;
import com.torraro.tiaodongmds.utils.ToastUtils;
import com.torraro.tiaodongmds.utils.Utils;
import com.torraro.tiaodongmds.utils.sginutils.ToolUtil;
import com.torraro.tiaodongmds.view.photopicker.activity.BGAPhotoPickerActivity;
import com.torraro.tiaodongmds.view.photopicker.activity.BGAPhotoPickerPreviewActivity;
import com.torraro.tiaodongmds.view.photopicker.widget.BGASortableNinePhotoLayout;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Response;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/*
 * 添加商品信息
 */
public class UploadGoodsTActivity extends BaseActivity<ActivityUploadGoodstBinding, BaseActivityViewModel>
        implements View.OnClickListener, BGASortableNinePhotoLayout.Delegate,
        EasyPermissions.PermissionCallbacks {

    /**
     * Request code for the multi-image picker, also used as the EasyPermissions request code;
     * PRC_PHOTO_PICKER has the same value 1.
     */
    private static final int RC_CHOOSE_PHOTO = 1;

    private static final int PRC_PHOTO_PICKER = 1;

    /**
     * Request code for the preview screen, whose result replaces the whole grid.
     */
    private static final int RC_PHOTO_PREVIEW = 2;

    /**
     * Drives the sequential detail-image chain: onSuccess(name, n) means item n (1-based) has its
     * stored name and the next step may start.
     */
    private OnUploadSuccessListener listener;
    private LoadNumDialog loadNumDialog;
    /**
     * Set to 1 when the main-image view is tapped; crop results are shown in headImg01, and the
     * uploaded name is stored as the banner, only while it is 1.
     */
    private int imgType = 0;                // 1 头像

    /**
     * Stored name of the main image, taken from getUpUrl's image_name after a successful PUT or
     * from the server's banner_url in edit mode; while empty, submit is refused.
     */
    private String banner_url1 = "";
    /**
     * Stored names of the detail images in grid order, appended by the chain and sent as the JSON
     * array body_urls.
     */
    private List<String> urlImages = new ArrayList<>();
    /**
     * Stored names from the server's body_urls in edit mode; getImageName matches grid URLs
     * against these.
     */
    private List<String> imageName = new ArrayList<>();
    /**
     * Set from request codes 1000 and PictureConfig.CHOOSE_REQUEST; with videoImg it only feeds
     * the thumbnail shown on selectVoiceVodeoL.
     */
    private String videoPath = "";  // 本地地址
    private Bitmap videoImg = null;

    private int type = 0;
    /**
     * "0" for new goods; setGoodsFreeDataView replaces it with the server id so the submit refers
     * to the existing entry.
     */
    private String goods_id = "0";
    private String goods_name = "";
    private String goods_desc = "";
    private MyGoodsVo myGoodsVo = null;

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // A null extra means new goods; a non-null one triggers the fetch at the end of this
        // method.
        myGoodsVo = (MyGoodsVo) getIntent().getSerializableExtra("object_intent");
        loadNumDialog = new LoadNumDialog(this);

        viewBinding.headImg01.setOnClickListener(this);
        viewBinding.commitTv.setOnClickListener(this);

        // Grid cap; the picker's allowance is derived from it minus the current item count.
        viewBinding.snplMomentAddPhotos.setMaxItemCount(20);
        viewBinding.snplMomentAddPhotos.setDelegate(this);
        viewBinding.selectVoiceVodeoL.setOnClickListener(this);

        // Example with 3 grid items: item 1 uploads, then onSuccess(n1, 1) runs; 1 < 3, so addcnum
        // becomes 2, the dialog shows 2/3 and item index 1 is handled; after onSuccess(n3, 3), 3 <
        // 3 fails and the goods are submitted.
        listener = new OnUploadSuccessListener() {
            @Override
            public void onSuccess(String imgUrls, int addNum) {
                // 图片集合
                urlImages.add(imgUrls);
                // addNum is the count already finished, so a smaller value means items remain.
                if (addNum < viewBinding.snplMomentAddPhotos.getData().size()) {
                    int addcnum = addNum;
                    addcnum++;
                    loadNumDialog.setLoadingInformation(getResources().getString(R.string.enter_font_str125) + addcnum + "/" + viewBinding.snplMomentAddPhotos.getData().size());
                    // addcnum is 1-based, so addcnum - 1 is the list index of the next item.
                    String images = viewBinding.snplMomentAddPhotos.getData().get(addcnum - 1);
                    // URL ("://") items are already on the server, so no upload
                    // happens; their stored name is looked up and the chain moves on at once.
                    if (images.contains("://")) {
                        listener.onSuccess(getImageName(images), addcnum);
                    } else {
                        // Extension after the last dot, e.g. "/a/b/photo.jpg" gives "jpg"; a path
                        // without a dot sends an empty ext.
                        int j = images.lastIndexOf('.');
                        String ext = "";
                        if (j != -1) {
                            ext = images.substring(j + 1);
                        }
                        // Fetches an upload URL for item addcnum; on success that upload calls
                        // onSuccess again with addcnum, continuing the chain.
                        getUpUrls(ext, addcnum);
                    }
                } else {
                    // All items done: urlImages, e.g. ["n1","n2"], is serialised by Gson into
                    // body_urls alongside the banner name and the text fields.
                    loadNumDialog.dismiss();
                    Gson gson = new Gson();
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("goods_id", goods_id);
                    params.put("banner_url", banner_url1);
                    params.put("body_urls", gson.toJson(urlImages));
                    params.put("goods_name", goods_name);
                    params.put("goods_desc", goods_desc);
                    addSepcials(params);
                }
            }

            @Override
            public void onFailure() {

            }
        };

        // Edit mode: loads the current server data, which overwrites the fields filled so far.
        if (myGoodsVo != null) {
            getMyGoodsSepcialDatas(myGoodsVo.id);
        }
    }


    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // The add tile opens the picker through the permission request.
        choicePhotoWrapper();
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Removing the last item hides the empty grid and shows the placeholder view again.
        viewBinding.snplMomentAddPhotos.removeItem(position);
        if (viewBinding.snplMomentAddPhotos.getItemCount() == 0) {
            viewBinding.selectVoiceVodeoL.setVisibility(View.VISIBLE);
            viewBinding.snplMomentAddPhotos.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Every current item is passed as selected, so the preview's result (RC_PHOTO_PREVIEW)
        // keeps only what the user left checked.
        startActivityForResult(new BGAPhotoPickerPreviewActivity.IntentBuilder(this)
                .previewPhotos(models)
                .selectedPhotos(models)
                .maxChooseCount(viewBinding.snplMomentAddPhotos.getMaxItemCount())
                .currentPosition(position)
                .isFromTakePhoto(false)
                .build(), RC_PHOTO_PREVIEW);
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards results to EasyPermissions so onPermissionsDenied and @AfterPermissionGranted
        // handlers receive them.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
        // Only the RC_CHOOSE_PHOTO request shows a denial toast.
        if (requestCode == RC_CHOOSE_PHOTO) {
            Toast.makeText(this, getResources().getString(R.string.enter_font_str129), Toast.LENGTH_SHORT).show();
        }
    }

    @AfterPermissionGranted(value = RC_CHOOSE_PHOTO)
    private void choicePhotoWrapper() {
        // The picker opens only when all three permissions are granted; a partial grant returns
        // without opening anything.
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)
                .permission(Manifest.permission.READ_MEDIA_IMAGES)
                .permission(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        if (!all) {
                            return;
                        }

                        // Photos taken with the camera are kept in a subfolder of the app's
                        // external Pictures directory.
                        File takePhotoDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "BGAPhotoPickerTakePhoto");

                        Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(UploadGoodsTActivity.this)
                                .cameraFileDir(takePhotoDir) // 拍照存放路径
                                .maxChooseCount(viewBinding.snplMomentAddPhotos.getMaxItemCount() - viewBinding.snplMomentAddPhotos.getItemCount()) // 图片选择张数的最大值
                                .selectedPhotos(null) // 当前已选中的图片路径集合
                                .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                                .build();
                        startActivityForResult(photoPickerIntent, RC_CHOOSE_PHOTO);
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        ToastUtils.showToast(getResources().getString(R.string.enter_font_str130));
                    }
                });
    }


    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Tapping the placeholder does the same as the add tile.
        if (viewId == R.id.select_voice_vodeo_l) {
            choicePhotoWrapper();
        } else if (viewId == R.id.commit_tv) {
            // 提交数据
            if (TextUtils.isEmpty(banner_url1)) {
                ToastUtils.showToast("请上传主图");
                return;
            }
            goods_name = viewBinding.goodsNameCt.getText().toString();
            if (TextUtils.isEmpty(goods_name)) {
                ToastUtils.showToast("请输入商品名称");
                viewBinding.goodsNameCt.setShakeAnimation();
                return;
            }
            goods_desc = viewBinding.goodsDescCt.getText().toString();
            if (TextUtils.isEmpty(goods_desc)) {
                ToastUtils.showToast("请输入商品描述");
                viewBinding.goodsDescCt.setShakeAnimation();
                return;
            }
            // The chain appends to urlImages, so names from an earlier, interrupted attempt must
            // not carry over.
            urlImages.clear();
            urlImages = new ArrayList<>();
            // 图片视频 集合
            List<String> arrayList = viewBinding.snplMomentAddPhotos.getData();
            // An empty grid blocks submission, because detail images are required.
            if (arrayList != null && arrayList.size() > 0) {
                loadNumDialog.show();
                loadNumDialog.setLoadingInformation(getResources().getString(R.string.enter_font_str125) + "1/" + arrayList.size());
                String images = viewBinding.snplMomentAddPhotos.getData().get(0);
                // A URL item is already on the server, so its stored name is looked up and the
                // chain advances without an upload.
                if (images.contains("://")) {
                    listener.onSuccess(getImageName(viewBinding.snplMomentAddPhotos.getData().get(0)), 1);
                } else {
                    images = viewBinding.snplMomentAddPhotos.getData().get(0);
                    int i = images.lastIndexOf('.');
                    String ext = "";
                    if (i != -1) {
                        ext = images.substring(i + 1);
                    }
                    // Starts the chain at item 1 (1-based).
                    getUpUrls(ext, 1);
                }
            } else {
                ToastUtils.showToast("商品详情图片必传");
            }
        } else if (viewId == R.id.head_img01) {
            // Marks the next crop result as the main image.
            imgType = 1;
            selectHeadImg();
        }
    }

    public void selectHeadImg() {
        // With camera permission already held, the single-image picker opens at once (request
        // 4000); otherwise an explanation dialog comes first.
        if (XXPermissions.isGranted(this, Manifest.permission.CAMERA)) {
            File takePhotoDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "BGAPhotoPickerTakePhoto");
            Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(this)
                    .cameraFileDir(takePhotoDir) // 拍照存放路径
                    .maxChooseCount(1)
                    .selectedPhotos(null) // 当前已选中的图片路径集合
                    .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                    .build();
            startActivityForResult(photoPickerIntent, 4000);
        } else {
            //弹出弹窗
            new UserCheckPeriss2Dialog(this, b -> {
                // Only a positive choice in the dialog leads to the permission request; a negative
                // one does nothing.
                if (b) {
                    showTopToast("我们需要获取您的相机和文件读取权限，以便为您提供扫一扫,选择图片，拍照等功能。");
                    XXPermissions.with(this)
                            .permission(Manifest.permission.READ_MEDIA_IMAGES)
                            .permission(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
                            .permission(Manifest.permission.CAMERA)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(@NonNull List<String> permissions, boolean all) {
                                    if (!all) {
                                        return;
                                    }
                                    File takePhotoDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "BGAPhotoPickerTakePhoto");
                                    Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(UploadGoodsTActivity.this)
                                            .cameraFileDir(takePhotoDir) // 拍照存放路径
                                            .maxChooseCount(1) // 图片选择张数的最大值
                                            .selectedPhotos(null) // 当前已选中的图片路径集合
                                            .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                                            .build();
                                    startActivityForResult(photoPickerIntent, 4000);
                                }

                                @Override
                                public void onDenied(@NonNull List<String> permissions, boolean never) {
                                    ToastUtils.showToast(getResources().getString(R.string.enter_font_str130));
                                }
                            });
                }
            }).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            // 4000: the first selected photo is sent to the cropper.
            if (requestCode == 4000) {
                ArrayList<String> picturesList = BGAPhotoPickerActivity.getSelectedPhotos(data);
                if (picturesList != null && picturesList.size() > 0) {
                    imageCut(Uri.fromFile(new File(picturesList.get(0))));
                }
            } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                // The crop URI's own path is used if that file exists; otherwise a file path is
                // looked up through the content resolver.
                Uri uri = CropImage.getActivityResult(data).getUri();
                String uriPath = uri.getPath();
                File storagePath = uriPath == null ? null : new File(uriPath);
                if (storagePath == null || !storagePath.exists()) {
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
                    storagePath = new File(realPath);
                }
                // The file is decoded with sampling down to about the thumbnail width.
                Bitmap bitmap = BitmapUtils.decodeSampledFile(storagePath.getAbsolutePath(), viewBinding.headImg01);
                // The preview is set only for the main image, yet the upload below runs either
                // way.
                if (imgType == 1) {
                    viewBinding.headImg01.setImageBitmap(bitmap);
                }
                String images = storagePath.getName();
                int i = images.lastIndexOf('.');
                String ext = "";
                if (i != -1) {
                    ext = images.substring(i + 1);
                }
                // Uploads the cropped file; banner_url1 is set only later, when its PUT succeeds.
                getUpUrls(ext, storagePath);
            } else if (requestCode == 5000) {
                if (data != null) {
                    Bitmap bitmap = data.getParcelableExtra("data");
                    if (bitmap != null) {
                        if (imgType == 1) {
                            viewBinding.headImg01.setImageBitmap(bitmap);
                        }
                        File file = saveBitmapToFile(bitmap);
                        String images = file.getName();
                        int i = images.lastIndexOf('.');
                        String ext = "";
                        if (i != -1) {
                            ext = images.substring(i + 1);
                        }
                        getUpUrls(ext, file);
                    }
                }
            } else if (requestCode == RC_CHOOSE_PHOTO) {
                // Picked photos are added to the existing items and the grid replaces the
                // placeholder.
                viewBinding.selectVoiceVodeoL.setVisibility(View.GONE);
                viewBinding.snplMomentAddPhotos.setVisibility(View.VISIBLE);
                viewBinding.snplMomentAddPhotos.addMoreData(BGAPhotoPickerActivity.getSelectedPhotos(data));
            } else if (requestCode == RC_PHOTO_PREVIEW) {
                viewBinding.selectVoiceVodeoL.setVisibility(View.GONE);
                viewBinding.snplMomentAddPhotos.setVisibility(View.VISIBLE);
                // The preview result replaces the grid contents instead of adding to them.
                viewBinding.snplMomentAddPhotos.setData(BGAPhotoPickerPreviewActivity.getSelectedPhotos(data));
            } else if (requestCode == 1000) {
                // 视频
                videoPath = data.getStringExtra("path");
                videoImg = Utils.getVideoThumb(videoPath);
                viewBinding.selectVoiceVodeoL.setImageBitmap(videoImg);
            } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 视频
                ArrayList<LocalMedia> mLocalMedia = PictureSelector.obtainSelectorList(data);
                setLocalMedia(mLocalMedia);
            }
        }
    }

    /**
     * Queries the MediaStore DATA column for the URI and returns its first row's value, the file
     * path recorded for that item.
     */
    public String getRealPathFromUri(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(uri, projection, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private void setLocalMedia(ArrayList<LocalMedia> mLocalMedia) {
        if (mLocalMedia != null && mLocalMedia.size() > 0) {
            LocalMedia media = mLocalMedia.get(0);
            if (media != null) {
                String realPath = media.getRealPath();
                // Durations above 15, as returned by Utils.getLocalVideoDuration, are rejected
                // with a toast, and the previous video stays selected.
                if (Utils.getLocalVideoDuration(realPath) > 15) {
                    ToastUtils.showToast(getString(R.string.mate_u_0529_font08));
                } else {
                    videoPath = realPath;
                    videoImg = Utils.getVideoThumb(videoPath);
                    viewBinding.selectVoiceVodeoL.setImageBitmap(videoImg);
                }
            }
        }
    }

    //图片保存为文件的方法
    private File saveBitmapToFile(Bitmap bitmap) {
        // Fixed file name, so each call overwrites the previous file; JPEG at quality 100.
        File imageFile = new File(getExternalFilesDir(null), "cropped_image.jpg");
        try (FileOutputStream out = new FileOutputStream(imageFile)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return imageFile;
    }

    /**
     * 切图
     */
    public void imageCut(Uri uri) {
        // Oval crop overlay with a 335:200 aspect ratio; the result returns through
        // onActivityResult under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        CropImage.activity(uri)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setCropShape(CropImageView.CropShape.OVAL)
                .setAspectRatio(335, 200)
                .start(this);
    }

    /**
     * Main-image variant: requests an upload URL for the given extension, then uploads the given
     * file. Entries from ToolUtil.createLinkString are merged into the same map; if it throws, the
     * request goes out with ext alone.
     */
    public void getUpUrls(String ext, File file) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("ext", ext);
        try {
            params.putAll(ToolUtil.createLinkString(this, params));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody resultBody2 = RetrofitUtil.createJsonRequest(params);
        Call<BaseObjectType<OssVo>> call = NetworkRequest.getInstance().getUpUrl(resultBody2);
        call.enqueue(new ProgressRequestCallback<BaseObjectType<OssVo>>(this, "") {
            @Override
            public void onResponseCallback(Call<BaseObjectType<OssVo>> call, Response<BaseObjectType<OssVo>> response) {
                if (response.body() == null) {
                    return;
                }
                BaseObjectType<OssVo> listBaseObjectType = response.body();
                if (listBaseObjectType != null) {
                    if (listBaseObjectType.code == 200) {
                        // The response object supplies url, the PUT target, and image_name, the
                        // name later stored in banner_url1.
                        getResultWithToken(listBaseObjectType.getObject().url, listBaseObjectType.getObject().image_name, file);
                    } else {
                        ToastUtils.showToast(listBaseObjectType.message);
                    }
                }
            }

            @Override
            public void onFailureCallback(Call<BaseObjectType<OssVo>> call, Throwable t) {

            }
        });
    }

    public void getResultWithToken(String url, String image_name, File file) {
        // Moves the upload off the calling thread through ExecutorManager.
        ExecutorManager.run(new Runnable() {
            @Override
            public void run() {
                upFileOss(url, image_name, file);
            }
        });
    }

    /**
     * Sends the file's raw bytes as the PUT body with the content type application/octet-stream.
     */
    public void upFileOss(String url, String image_name, File file) {
        OkHttpClient client = new OkHttpClient();
        MediaType myurl = MediaType.parse("application/octet-stream");
        Request request = new Request.Builder()
                .url(url)
                .put(RequestBody.create(myurl, file))  // 这里设置了Content-Type
                .build();

        // 发送异步请求
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(@NonNull okhttp3.Call call, @NonNull IOException e) {
                e.printStackTrace();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showToast("文件上传失败");
                    }
                });
            }

            @Override
            public void onResponse(@NonNull okhttp3.Call call, @NonNull okhttp3.Response response){
                // OkHttp callbacks run off the main thread, so field updates and toasts are posted
                // back with runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!response.isSuccessful()) {
                            ToastUtils.showToast("文件上传失败");
                            return;
                        }
                        // The banner name is stored only on a successful PUT while imgType is 1;
                        // until then banner_url1 is unchanged, so a submit in the meantime sees
                        // the old value (empty for new goods) and stops.
                        if (imgType == 1) {
                            banner_url1 = image_name;
                        }
                    }
                });
            }
        });
    }

    /**
     * Merges the extra entries from ToolUtil.createLinkString into the params and posts them; code
     * 200 shows the message and closes the screen, while any other code only shows the message and
     * leaves the form as it is.
     */
    public void addSepcials(HashMap<String, Object> params) {
        try {
            params.putAll(ToolUtil.createLinkString(this, params));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody resultBody = RetrofitUtil.createJsonRequest(params);
        Call<BaseHeader> call = NetworkRequest.getInstance().addSepcial(resultBody);
        call.enqueue(new ProgressRequestCallback<BaseHeader>(this, "") {

            @Override
            public void onResponseCallback(Call<BaseHeader> call, Response<BaseHeader> response) {
                if (response.body() == null) {
                    return;
                }
                BaseHeader mbaseheader = response.body();
                if (mbaseheader != null) {
                    if (mbaseheader.code == 200) {
                        ToastUtils.showToast(mbaseheader.message);
                        finish();
                    } else {
                        ToastUtils.showToast(mbaseheader.message);
                    }
                }
            }

            @Override
            public void onFailureCallback(Call<BaseHeader> call, Throwable t) {

            }
        });
    }

    /**
     * Returns the last name in imageName contained in the URL, e.g. ".../x/n2.jpg" with [n1.jpg,
     * n2.jpg] gives "n2.jpg"; with no match an empty string is returned and appended to urlImages
     * as is.
     */
    private String getImageName(String imgUrl) {
        String imageNameStr = "";
        if (imageName != null && imageName.size() > 0) {
            for (String ts : imageName) {
                if (imgUrl.contains(ts)) {
                    imageNameStr = ts;
                }
            }
        }
        return imageNameStr;
    }


    /**
     * Chain variant: i is the 1-based grid position. A missing body, a non-200 code or a network
     * failure dismisses the dialog and stops the chain, leaving urlImages partial until the next
     * submit clears it.
     */
    public void getUpUrls(String ext, int i) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("ext", ext);
        try {
            params.putAll(ToolUtil.createLinkString(this, params));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody resultBody2 = RetrofitUtil.createJsonRequest(params);
        Call<BaseObjectType<OssVo>> call = NetworkRequest.getInstance().getUpUrl(resultBody2);
        call.enqueue(new ProgressRequestCallback<BaseObjectType<OssVo>>(this) {
            @Override
            public void onResponseCallback(Call<BaseObjectType<OssVo>> call, Response<BaseObjectType<OssVo>> response) {
                if (response.body() == null) {
                    loadNumDialog.dismiss();
                    return;
                }
                BaseObjectType<OssVo> listBaseObjectType = response.body();
                if (listBaseObjectType != null) {
                    if (listBaseObjectType.code == 200) {
                        // Argument order differs from the File overload: (url, position, name).
                        getResultWithToken(listBaseObjectType.getObject().url, i, listBaseObjectType.getObject().image_name);
                    } else {
                        loadNumDialog.dismiss();
                        ToastUtils.showToast(listBaseObjectType.message);
                    }
                }
            }

            @Override
            public void onFailureCallback(Call<BaseObjectType<OssVo>> call, Throwable t) {
                loadNumDialog.dismiss();
                ToastUtils.showToast("文件上传失败");
            }
        });
    }

    public void getResultWithToken(String url, int i, String image_name) {
        ExecutorManager.run(new Runnable() {
            @Override
            public void run() {
                upFileOss(url, i, image_name);
            }
        });
    }

    /**
     * Target directory for compressed copies, created on demand; the mkdirs result is not checked.
     */
    private String getPath(){
        String path = getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/BGAPhotoPickerTakePhoto/image/";
        File file = new File(path);
        file.mkdirs();// 创建文件夹
        return path;
    }

    public void upFileOss(String url, int i, String image_name) {
        // Reads grid item i - 1 at upload time, so the grid must not change while the chain runs.
        File file = new File(viewBinding.snplMomentAddPhotos.getData().get(i - 1));
        List<File> listFile = new ArrayList<>();
        listFile.add(file);
        // Luban compresses the image first, and the compressed copy is what gets uploaded; files
        // within the ignoreBy threshold of 100 (KB in Luban) are passed through uncompressed.
        Luban.with(this)
                .load(listFile)
                .ignoreBy(100)
                .setTargetDir(getPath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // 压缩开始前调用，可以在这里显示进度条
                    }

                    @Override
                    public void onSuccess(File file) {
                        // This file parameter is the compressed output and hides the original file
                        // of the outer method.
                        OkHttpClient client = new OkHttpClient();
                        MediaType myurl = MediaType.parse("application/octet-stream");
                        Request request = new Request.Builder()
                                .url(url)
                                .put(RequestBody.create(myurl, file))  // 这里设置了Content-Type
                                .build();
                        // 发送异步请求
                        client.newCall(request).enqueue(new okhttp3.Callback() {
                            @Override
                            public void onFailure(@NonNull okhttp3.Call call, @NonNull IOException e) {
                                e.printStackTrace();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadNumDialog.dismiss();
                                        ToastUtils.showToast("文件上传失败");
                                    }
                                });
                            }

                            @Override
                            public void onResponse(@NonNull okhttp3.Call call, @NonNull okhttp3.Response response){
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (response.isSuccessful()) {
                                            // A successful PUT hands the stored name and the
                                            // position back to listener, which records it and
                                            // continues the chain.
                                            listener.onSuccess(image_name, i);
                                        } else {
                                            loadNumDialog.dismiss();
                                            ToastUtils.showToast("文件上传失败");
                                        }
                                    }
                                });
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A compression error stops the chain in the same way as a failed upload.
                        loadNumDialog.dismiss();
                        ToastUtils.showToast("文件上传失败");
                    }
                }).launch();
    }

    /**
     * Fetches the stored goods data for goods_id; on code 200 it fills the form through
     * setGoodsFreeDataView, otherwise the server message is shown.
     */
    public void getMyGoodsSepcialDatas(String goods_id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("goods_id", goods_id);
        try {
            params.putAll(ToolUtil.createLinkString(this, params));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody resultBody2 = RetrofitUtil.createJsonRequest(params);
        Call<BaseObjectType<MyGoodsVo>> call = NetworkRequest.getInstance().getMyGoodsSepcialData(resultBody2);
        call.enqueue(new ProgressRequestCallback<BaseObjectType<MyGoodsVo>>(this,"") {

            @Override
            public void onResponseCallback(Call<BaseObjectType<MyGoodsVo>> call, Response<BaseObjectType<MyGoodsVo>> response) {
                if (response.body() == null) {
                    return;
                }
                BaseObjectType<MyGoodsVo> listBaseObjectType = response.body();
                if (listBaseObjectType != null) {
                    if (listBaseObjectType.code == 200) {
                        setGoodsFreeDataView(listBaseObjectType.result);
                    } else {
                        ToastUtils.showToast(listBaseObjectType.message);
                    }
                }
            }

            @Override
            public void onFailureCallback(Call<BaseObjectType<MyGoodsVo>> call, Throwable t) {

            }
        });
    }


    // 显示已有商品数据
    private void setGoodsFreeDataView(MyGoodsVo goods) {
        // Storing the server id in goods_id makes the later submit refer to this existing entry
        // instead of "0".
        myGoodsVo = goods;
        if (goods != null) {
            goods_id = goods.id;
            // A null banner_url leaves banner_url1 as it was; the full URL is only used for
            // display.
            if (goods.banner_url != null) {
                banner_url1 = goods.banner_url;
            }
            if (goods.banner_fullurl != null) {
                GlideUtils.loadImage(this, goods.banner_fullurl, viewBinding.headImg01);
            }
            viewBinding.goodsNameCt.setText(goods.goods_name);
            viewBinding.goodsDescCt.setText(goods.goods_desc);
            viewBinding.selectVoiceVodeoL.setVisibility(View.GONE);
            viewBinding.snplMomentAddPhotos.setVisibility(View.VISIBLE);
            // The grid shows full server URLs, which contain "://", so the chain treats these
            // items as already uploaded.
            viewBinding.snplMomentAddPhotos.setData(goods.body_fullurls);
            // Provides the stored names that getImageName matches against those URLs.
            imageName = goods.body_urls;
        }
    }
}
