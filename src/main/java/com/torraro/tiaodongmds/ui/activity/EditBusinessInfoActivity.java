/*
 * Lets a merchant edit their store's details and images, then submits the changes. The screen is
 * pre-filled from a MyStoreVo passed in the launching Intent, and later it is changed by three
 * results: the picker (request codes 3000 and 4000), the cropper, and the location screen. Each
 * chosen image goes through the same three steps: getUpUrls asks the server for an upload URL and
 * stored name for the file's extension, upFileOss PUTs the raw file to that URL, and on success
 * the stored name is written to the slot captured from imgType. When the commit button is tapped,
 * the text fields, coordinates and stored banner names are sent through applyUpdates.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.common.Constant;
import com.torraro.tiaodongmds.databinding.ActivityEditBusinessInfoBinding;
import com.torraro.tiaodongmds.entity.BusinessCodeVo;
import com.torraro.tiaodongmds.entity.CatsVo;
import com.torraro.tiaodongmds.entity.MyStoreVo;
import com.torraro.tiaodongmds.entity.OssVo;
import com.torraro.tiaodongmds.network.BaseHeader;
import com.torraro.tiaodongmds.network.BaseObjectType;
import com.torraro.tiaodongmds.network.BaseSequenceType;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.network.ProgressRequestCallback;
import com.torraro.tiaodongmds.network.RetrofitUtil;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.ui.dialog.SelectCatsDialog;
import com.torraro.tiaodongmds.ui.dialog.UserCheckPeriss2Dialog;
import com.torraro.tiaodongmds.utils.BitmapUtils;
import com.torraro.tiaodongmds.utils.ExecutorManager;
import com.torraro.tiaodongmds.utils.GlideUtils;
import com.torraro.tiaodongmds.utils.LocationUtils;
import com.torraro.tiaodongmds.utils.ToastUtils;
import com.torraro.tiaodongmds.utils.sginutils.ToolUtil;
import com.torraro.tiaodongmds.view.photopicker.activity.BGAPhotoPickerActivity;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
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

/**
 * 商户信息编辑页面
 */
public class EditBusinessInfoActivity extends BaseActivity<ActivityEditBusinessInfoBinding, BaseActivityViewModel> implements View.OnClickListener {
    /**
     * Store record received from the launching Intent; it is null when no "object_intent" extra
     * was passed, and then every field below keeps its empty default.
     */
    private MyStoreVo myStoreVo;
    /**
     * Category list loaded once by getStoreCats; it stays empty until that request returns code
     * 200.
     */
    private List<CatsVo> catsVoList = new ArrayList<>();
    /**
     * Id of the chosen category, seeded from the store record; the screen's category label shows
     * the matching name.
     */
    private String cats_id = "";
    /**
     * Coordinates kept as strings exactly as received, either from the store record or from the
     * location result, and sent unchanged on commit.
     */
    private String lng = "";
    private String lat = "";
    /**
     * Seeded from the store record; the commit reads the address from addressTv instead of this
     * field.
     */
    private String address = "";
    /**
     * Location text from the location result; commit is refused while it is empty, so a store
     * record without it forces a new location pick.
     */
    private String point_address = "";
    /**
     * Slot the next upload result is written to: 0 is the business licence, 1 to 3 are the three
     * main images. It is read when the upload starts, and that upload keeps the slot until it
     * finishes.
     */
    private int imgType = 0;
    /**
     * Stored (relative) name of the licence image as the server returned it, not the full URL used
     * for display.
     */
    private String license_url = "";
    /**
     * Stored names of the three main images, one per slot; an empty string means that slot holds
     * no image and it is left out on commit.
     */
    private String banner_url1 = "";
    private String banner_url2 = "";
    private String banner_url3 = "";

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Reads the record as Serializable, so the caller must put a MyStoreVo under this exact
        // key or the cast fails.
        myStoreVo = (MyStoreVo) getIntent().getSerializableExtra("object_intent");
        viewBinding.businessCodeIv.setOnClickListener(this);
        viewBinding.selectCatsLl.setOnClickListener(this);
        viewBinding.searchMapLl.setOnClickListener(this);
        viewBinding.headImg01.setOnClickListener(this);
        viewBinding.headImg02.setOnClickListener(this);
        viewBinding.headImg03.setOnClickListener(this);
        viewBinding.cancelTv.setOnClickListener(this);
        viewBinding.commitTv.setOnClickListener(this);
        // Copies each record field into its view and keeps the values the commit needs (licence
        // name, category, coordinates, addresses) in fields, because some of those views only
        // display them.
        if (myStoreVo != null) {
            viewBinding.taskDescCt.setText(myStoreVo.credit_code);
            GlideUtils.loadImage(this, myStoreVo.license_fullurl, viewBinding.businessCodeIv);
            license_url = myStoreVo.license_url;
            viewBinding.businessCompanyNameCt.setText(myStoreVo.company_name);
            viewBinding.businessCompanyUserNameCt.setText(myStoreVo.legal_person);
            viewBinding.catsNameTv.setText(myStoreVo.cats_name);
            cats_id = myStoreVo.cats;
            viewBinding.businessNameTv.setText(myStoreVo.store_name);
            viewBinding.locationCityTv.setText(myStoreVo.point_address);
            viewBinding.addressTv.setText(myStoreVo.address);
            lat = myStoreVo.lat;
            lng = myStoreVo.lng;
            address = myStoreVo.address;
            point_address = myStoreVo.point_address;
            viewBinding.businessUserNameCt.setText(myStoreVo.contacts);
            viewBinding.businessUserPhoneCt.setText(myStoreVo.phone);
            viewBinding.servicePriceCt.setText(myStoreVo.service_fee);
            viewBinding.serviceCodeCt.setText(myStoreVo.service_code);

            // Full URLs are only loaded for display, while the relative names from banner_urls at
            // the same index go into the slot fields. banner_urls must therefore have at least as
            // many entries as banner_fullurls, or get throws. With two banners, for example, only
            // headImg01 and headImg02 are made visible and banner_url3 stays empty.
            if(myStoreVo.banner_fullurls != null && myStoreVo.banner_fullurls.size() > 0){
                if(myStoreVo.banner_fullurls.size() > 0){
                    viewBinding.headImg01.setVisibility(View.VISIBLE);
                    banner_url1 = myStoreVo.banner_urls.get(0);
                    GlideUtils.loadImage(this, myStoreVo.banner_fullurls.get(0), viewBinding.headImg01);
                }
                if(myStoreVo.banner_fullurls.size() > 1){
                    viewBinding.headImg02.setVisibility(View.VISIBLE);
                    banner_url2 = myStoreVo.banner_urls.get(1);
                    GlideUtils.loadImage(this, myStoreVo.banner_fullurls.get(1), viewBinding.headImg02);
                }
                if(myStoreVo.banner_fullurls.size() > 2){
                    viewBinding.headImg03.setVisibility(View.VISIBLE);
                    banner_url3 = myStoreVo.banner_urls.get(2);
                    GlideUtils.loadImage(this, myStoreVo.banner_fullurls.get(2), viewBinding.headImg03);
                }
            }
        }
        // Starts loading the category list when the screen opens, so it is ready before anyone
        // needs it.
        getStoreCats();
    }

    @Override
    public void onClick(View v) {
        // The three image views set imgType to their slot before the picker opens, because the
        // crop result and the upload both read that value later to decide which view and field to
        // fill.
        switch (v.getId()) {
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
            case R.id.search_map_ll:
                LocationUtils.startActivityPermissionsApply(this);
                break;
            case R.id.commit_tv:
                // Checks run in a fixed order and the first empty value shows its own toast and
                // stops the commit. Only store name, contact, phone, detailed address, location
                // text and at least one main image are required.
                String contactName = viewBinding.businessNameTv.getText().toString();
                if(TextUtils.isEmpty(contactName)){
                    ToastUtils.showToast("请输入商户名称");
                    return;
                }
                String contacts = viewBinding.businessUserNameCt.getText().toString();
                if(TextUtils.isEmpty(contacts)){
                    ToastUtils.showToast("请输入联系人");
                    return;
                }
                String phone = viewBinding.businessUserPhoneCt.getText().toString();
                if(TextUtils.isEmpty(phone)){
                    ToastUtils.showToast("请输入联系方式");
                    return;
                }
                String addressStr = viewBinding.addressTv.getText().toString();
                if(TextUtils.isEmpty(addressStr)){
                    ToastUtils.showToast("请输入详细地址");
                    return;
                }
                // The location text comes from the point_address field, not from a view, so it is
                // empty until the store record or a location result supplies it.
                if(TextUtils.isEmpty(point_address)){
                    ToastUtils.showToast("请完善真实营业地址");
                    return;
                }
                // Needs at least one slot with a stored name. A slot counts as filled only after
                // its upload succeeded, so an image shown on screen whose upload has not finished
                // is not enough.
                if(TextUtils.isEmpty(banner_url1)&&TextUtils.isEmpty(banner_url2)&&TextUtils.isEmpty(banner_url3)){
                    ToastUtils.showToast("请上传主图");
                    return;
                }
                // Collects the filled slots in order 1, 2, 3 and drops empty ones. For example
                // slot1 "", slot2 "b.jpg", slot3 "c.jpg" gives ["b.jpg","c.jpg"].
                List<String> temp = new ArrayList<>();
                if(!TextUtils.isEmpty(banner_url1)){
                    temp.add(banner_url1);
                }
                if(!TextUtils.isEmpty(banner_url2)){
                    temp.add(banner_url2);
                }
                if(!TextUtils.isEmpty(banner_url3)){
                    temp.add(banner_url3);
                }
                Gson gson = new Gson();
                HashMap<String,Object> map = new HashMap<>();
                // The list is put in as one JSON text value, so for the example above the
                // banner_urls entry is the string ["b.jpg","c.jpg"] and not a nested array.
                map.put("banner_urls",gson.toJson(temp));
                map.put("store_name", contactName);
                map.put("contacts", contacts);
                map.put("phone", phone);
                map.put("lng", lng);
                map.put("lat", lat);
                map.put("address", addressStr);
                map.put("point_address", point_address);
                // Category id, credit code, company name and licence name are not part of this
                // request; only the keys put above are sent.
                applyUpdates(map);
                break;
            case R.id.cancel_tv:
                finish();
                break;
        }
    }

    //选择营业执照
    public void selectBusinessCodeIv() {
        // Opens the single-photo picker with request code 3000, which sends the licence image
        // straight to upload without cropping. Only CAMERA is checked on the direct path. If it is
        // missing, an explanatory dialog comes first, and confirming it requests the media-read
        // permissions together with CAMERA.
        if (XXPermissions.isGranted(this, Permission.CAMERA)) {

            File takePhotoDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "BGAPhotoPickerTakePhoto");
            Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(this)
                    .cameraFileDir(takePhotoDir) // 拍照后照片的存放目录
                    .maxChooseCount(1) // 图片选择张数的最大值
                    .selectedPhotos(null) // 当前已选中的图片路径集合
                    .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                    .build();
            // Request code 3000 is what onActivityResult uses to treat the result as the licence
            // image.
            startActivityForResult(photoPickerIntent, 3000);
        } else {
            // Declining the dialog does nothing, so the picker simply does not open.
            new UserCheckPeriss2Dialog(this, new UserCheckPeriss2Dialog.OnDialogClickListener() {
                @Override
                public void onDialogClick(boolean isconfirm) {
                    if (isconfirm) {
                        XXPermissions.with(EditBusinessInfoActivity.this).permission(Permission.READ_MEDIA_IMAGES).permission(Permission.READ_MEDIA_VISUAL_USER_SELECTED)
                                .permission(Permission.CAMERA).request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        // A partial grant returns silently, so the picker only
                                        // opens when every requested permission was granted.
                                        if (!all) {
                                            return;
                                        }
                                        File takePhotoDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "BGAPhotoPickerTakePhoto");
                                        Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(EditBusinessInfoActivity.this)
                                                .cameraFileDir(takePhotoDir) // 拍照后照片的存放目录
                                                .maxChooseCount(1) // 图片选择张数的最大值
                                                .selectedPhotos(null) // 当前已选中的图片路径集合
                                                .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                                                .build();
                                        startActivityForResult(photoPickerIntent, 3000);
                                    }

                                    @Override
                                    public void onDenied(List<String> permissions, boolean never) {
                                        // Shown both for a plain denial and for a permanent one;
                                        // the never flag is not used.
                                        ToastUtils.showToast(getResources().getString(R.string.enter_font_str130));
                                    }
                                });
                    }
                }
            }).show();
        }
    }

    //选择照片
    public void selectHeadImg() {
        // Same permission flow as the licence picker, but with request code 4000, so the chosen
        // photo is sent to the cropper first. A slot number must already be set in imgType before
        // this is called.
        if (XXPermissions.isGranted(this, Permission.CAMERA)) {
            File takePhotoDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "BGAPhotoPickerTakePhoto");
            Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(this)
                    .cameraFileDir(takePhotoDir) // 拍照后照片的存放目录
                    .maxChooseCount(1) // 图片选择张数的最大值
                    .selectedPhotos(null) // 当前已选中的图片路径集合
                    .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                    .build();
            // Request code 4000 makes onActivityResult pass the photo to imageCut instead of
            // uploading it directly.
            startActivityForResult(photoPickerIntent, 4000);
        } else {
            new UserCheckPeriss2Dialog(this, new UserCheckPeriss2Dialog.OnDialogClickListener() {
                @Override
                public void onDialogClick(boolean isconfirm) {
                    if (isconfirm) {
                        // The top toast is shown before the system permission prompt so the user
                        // sees why the permissions are asked for.
                        showTopToast("我们需要获取您的相机和文件读取权限，以便为您提供扫一扫,选择图片，拍照等功能。");

                        XXPermissions.with(EditBusinessInfoActivity.this).permission(Permission.READ_MEDIA_IMAGES).permission(Permission.READ_MEDIA_VISUAL_USER_SELECTED)
                                .permission(Permission.CAMERA).request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        if (!all) {
                                            return;
                                        }
                                        File takePhotoDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "BGAPhotoPickerTakePhoto");
                                        Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(EditBusinessInfoActivity.this)
                                                .cameraFileDir(takePhotoDir) // 拍照后照片的存放目录
                                                .maxChooseCount(1) // 图片选择张数的最大值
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
            }).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results stop here before any extra is read. Every branch below reads
        // data without a null check, so it relies on a result sent with RESULT_OK carrying an
        // Intent.
        if (resultCode != RESULT_OK) {
            return;
        }

        // Location result: the address, lat and lng extras replace the current values together,
        // and only the location text view is updated.
        if(requestCode == Constant.REQUEST_CODE){
            String name = data.getStringExtra("name");
            point_address = data.getStringExtra("address");
            lat = data.getStringExtra("lat");
            lng = data.getStringExtra("lng");
            viewBinding.locationCityTv.setText(point_address);
        }else if(requestCode == 3000){
            // Only the first selected path is used; the picker was limited to one photo anyway.
            List<String> picList = BGAPhotoPickerActivity.getSelectedPhotos(data);
            if(picList!=null && picList.size() > 0){
                File imgFilePath = new File(picList.get(0));
                Bitmap bitmap = BitmapFactory.decodeFile(imgFilePath.getAbsolutePath());
                viewBinding.businessCodeIv.setImageBitmap(bitmap);
                String fileName = imgFilePath.getName();
                // The extension is the text after the last dot, for example "a.b.png" gives "png".
                // A name with no dot gives an empty extension, which is still sent to getUpUrls.
                int lastIndexOf = fileName.lastIndexOf('.');
                String ext = "";
                if(lastIndexOf != -1){
                    ext = fileName.substring(lastIndexOf+1);
                }
                getUpUrls(ext,imgFilePath);
            }
        }else if(requestCode == 4000){
            List<String> picList = BGAPhotoPickerActivity.getSelectedPhotos(data);
            if(picList!=null && picList.size() > 0){
                // Main images are cropped before upload, and the upload is started from the crop
                // result.
                imageCut(Uri.fromFile(new File(picList.get(0))));
            }
        }else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // The crop result may give a Uri whose path is not a real file, for example a content
            // Uri. In that case the path is looked up in MediaStore.
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            final Uri resultUri = result.getUri();
            File imgFilePath = new File(resultUri.getPath());
            // Any exception from the lookup, including a failed query, is caught here, and the
            // result is dropped without a message.
            if(!imgFilePath.exists()){
                String realPath;
                try {
                    realPath = getRealPathFromUri(resultUri);
                } catch (RuntimeException e) {
                    return;
                }
                // Without a readable path there is nothing to upload.
                if (realPath == null) {
                    return;
                }
                imgFilePath = new File(realPath);
            }
            // The image is decoded downsampled, using headImg01 as the size target for every slot.
            // If decoding fails (null), nothing is shown and nothing is uploaded.
            Bitmap bitmap = BitmapUtils.decodeSampledFile(imgFilePath.getAbsolutePath(), viewBinding.headImg01);
            if(bitmap != null){
                // Shows the preview in the view for the current slot. Slot 0 or any other value
                // shows no preview, but the upload below still runs.
                switch (imgType){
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
                // Same extension rule as the licence branch: "crop.jpg" gives "jpg".
                String fileName = imgFilePath.getName();
                int lastIndexOf = fileName.lastIndexOf('.');
                String ext = "";
                if(lastIndexOf != -1){
                    ext = fileName.substring(lastIndexOf+1);
                }
                getUpUrls(ext,imgFilePath);
            }
        }
    }

    //裁剪照片
    public void imageCut(Uri uri) {
        // Opens the cropper with guidelines and an oval frame at a 335:200 aspect ratio. Its
        // result comes back to onActivityResult under CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        CropImage.activity(uri)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setCropShape(CropImageView.CropShape.OVAL)
                .setAspectRatio(335, 200)
                .start(this);
    }

    private void setSelectCatsList() {
        SelectCatsDialog memberApplyForDialog = new SelectCatsDialog(this, new SelectCatsDialog.OnDialogClickListener() {
            @Override
            public void onDialogClick(CatsVo catsVo) {
                cats_id = catsVo.id;
                viewBinding.catsNameTv.setText(catsVo.cats_name);
            }
        });
        memberApplyForDialog.show();
        memberApplyForDialog.setContextStr(catsVoList);
    }

    /**
     * Asks the content resolver for the DATA column of the Uri and returns the first row's value.
     * The cursor is always closed in finally. A null cursor or an empty result ends in a runtime
     * exception, which the crop branch catches.
     */
    public String getRealPathFromUri(Uri contentUri) {
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = this.getContentResolver().query(contentUri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            // The return value of moveToFirst is not checked, so an empty cursor fails in
            // getString instead of returning null.
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Sends a request whose body holds only the entries from ToolUtil.createLinkString, and on
     * code 200 replaces catsVoList with the returned list. A null body, another code or a failure
     * leaves the previous list as it was.
     */
    public void getStoreCats() {
        HashMap<String, Object> map = new HashMap<>();
        try {
            // The extra entries are computed from the map and merged into it. If they throw, the
            // stack trace is printed and the request still goes out without them.
            map.putAll(ToolUtil.createLinkString(EditBusinessInfoActivity.this,map));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RetrofitUtil.createJsonRequest(map);
        NetworkRequest.getInstance()
                .getStoreCats(body)
                .enqueue(new ProgressRequestCallback<BaseSequenceType<CatsVo>>(this) {

                    @Override
                    public void onResponseCallback(Call<BaseSequenceType<CatsVo>> call, Response<BaseSequenceType<CatsVo>> response) {
                        if (response.body() == null) {
                            return;
                        }
                        BaseSequenceType<CatsVo> res = response.body();
                        if (res != null) {
                            if (res.code == 200) {
                                catsVoList = res.getList();
                            }
                        }
                    }

                    @Override
                    public void onFailureCallback(Call<BaseSequenceType<CatsVo>> call, Throwable t) {

                    }
                });
    }

    /**
     * First step of an upload: sends the file extension and gets back an upload URL and the stored
     * image name. On code 200 it passes both, with the file and the slot, to getResultWithToken.
     * Any other code shows the server message; a null body or network failure ends silently.
     */
    public void getUpUrls(String ext, File imgFilePath) {
        // The slot is copied at the start of the request so the finished upload writes to the
        // field that was chosen when it began.
        final int slot = imgType;
        HashMap<String, Object> map = new HashMap<>();
        map.put("ext", ext);
        try {
            map.putAll(ToolUtil.createLinkString(EditBusinessInfoActivity.this,map));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RetrofitUtil.createJsonRequest(map);
        NetworkRequest.getInstance()
                .getUpUrl(body)
                .enqueue(new ProgressRequestCallback<BaseObjectType<OssVo>>(this, "") {

                    @Override
                    public void onResponseCallback(Call<BaseObjectType<OssVo>> call, Response<BaseObjectType<OssVo>> response) {
                        if (response.body() == null) {
                            return;
                        }
                        BaseObjectType<OssVo> res = response.body();
                        if (res != null) {
                            if (res.code == 200) {
                                getResultWithToken(res.getObject().url, res.getObject().image_name, imgFilePath, slot);
                            } else {
                                ToastUtils.showToast(res.message);
                            }
                        }
                    }

                    @Override
                    public void onFailureCallback(Call<BaseObjectType<OssVo>> call, Throwable t) {

                    }
                });
    }

    /**
     * Sends the stored licence name as "url" to the recognition endpoint. On code 200 it fills the
     * credit code, company name and legal person fields from the result; other codes show the
     * server message.
     */
    public void ocrCompanys(String image_url) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("url", image_url);
        try {
            map.putAll(ToolUtil.createLinkString(EditBusinessInfoActivity.this,map));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RetrofitUtil.createJsonRequest(map);
        NetworkRequest.getInstance()
                .ocrCompany(body)
                .enqueue(new ProgressRequestCallback<BaseObjectType<BusinessCodeVo>>(this, "") {

                    @Override
                    public void onResponseCallback(Call<BaseObjectType<BusinessCodeVo>> call, Response<BaseObjectType<BusinessCodeVo>> response) {
                        if (response.body() == null) {
                            return;
                        }
                        BaseObjectType<BusinessCodeVo> res = response.body();
                        if (res != null) {
                            if (res.code == 200) {
                                // The result is read from res.result and not through getObject,
                                // unlike in getUpUrls.
                                setOrcCompanyData(res.result);
                            } else {
                                ToastUtils.showToast(res.message);
                            }
                        }
                    }

                    @Override
                    public void onFailureCallback(Call<BaseObjectType<BusinessCodeVo>> call, Throwable t) {

                    }
                });
    }

    /**
     * Fills the three licence text fields; a null result leaves them unchanged.
     */
    private void setOrcCompanyData(BusinessCodeVo businessCodeVo){
        if(businessCodeVo != null){
            viewBinding.taskDescCt.setText(businessCodeVo.creditCode);
            viewBinding.businessCompanyNameCt.setText(businessCodeVo.companyName);
            viewBinding.businessCompanyUserNameCt.setText(businessCodeVo.legalPerson);
        }
    }

    /**
     * Hands the upload to ExecutorManager so that building the request and the client happens off
     * the calling thread.
     */
    public void getResultWithToken(String url, String image_name, File imgFilePath, int slot) {
        ExecutorManager.run(new Runnable() {
            @Override
            public void run() {
                upFileOss(url, image_name, imgFilePath, slot);
            }
        });
    }

    /**
     * Second step of an upload: PUTs the raw file bytes to the URL from getUpUrls, then records
     * the stored name in the slot's field on the main thread.
     */
    public void upFileOss(String url, String image_name, File file, int slot) {
        // A new client is built for each upload; nothing is shared between uploads.
        OkHttpClient okHttpClient = new OkHttpClient();
        // The body is the file itself with a generic binary type, so the file must still exist
        // when OkHttp reads it during the enqueued call.
        Request request = new Request.Builder()
                .url(url)
                .put(RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        okhttp3.Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) {
                // OkHttp calls back on its own thread, so the field writes and the toast are moved
                // to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only a 2xx reply fills the slot chosen when the upload started. A
                        // network failure goes to onFailure and leaves the slot unchanged.
                        if (!response.isSuccessful()) {
                            ToastUtils.showToast("文件上传失败");
                            return;
                        }
                        // The slot decides the target field. For example, an upload started from
                        // headImg02 writes banner_url2 even if another view was tapped later.
                        // Values outside 0..3 are ignored.
                        switch (slot) {
                            case 0:
                                license_url = image_name;
                                // Only the licence slot starts recognition, and it passes the
                                // stored name, not the full upload URL.
                                ocrCompanys(image_name);
                                break;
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

    /**
     * Adds the computed entries to the commit map and posts it. Code 200 shows the message and
     * closes the screen; any other code shows the message and keeps the screen open for changes.
     */
    public void applyUpdates(HashMap<String, Object> map) {
        try {
            map.putAll(ToolUtil.createLinkString(EditBusinessInfoActivity.this,map));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RetrofitUtil.createJsonRequest(map);
        NetworkRequest.getInstance()
                .applyUpdate(body)
                .enqueue(new ProgressRequestCallback<BaseHeader>(this, "") {

                    @Override
                    public void onResponseCallback(Call<BaseHeader> call, Response<BaseHeader> response) {
                        // A null body or a network failure gives no feedback and leaves the screen
                        // open.
                        if (response.body() == null) {
                            return;
                        }
                        BaseHeader res = response.body();
                        if (res != null) {
                            if (res.code == 200) {
                                ToastUtils.showToast(res.message);
                                finish();
                            } else {
                                ToastUtils.showToast(res.message);
                            }
                        }
                    }

                    @Override
                    public void onFailureCallback(Call<BaseHeader> call, Throwable t) {

                    }
                });
    }

    private void initKeyboardListener() {
        final View decorView = getWindow().getDecorView();
        final View contentView = findViewById(android.R.id.content);

        ViewTreeObserver.OnGlobalLayoutListener listener = getGlobalLayoutListener(decorView, contentView);

        decorView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    private ViewTreeObserver.OnGlobalLayoutListener getGlobalLayoutListener(View decorView, View contentView) {
        return new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);

                // 屏幕总高度（像素）
                int screenHeight = decorView.getContext().getResources().getDisplayMetrics().heightPixels;

                // 计算键盘高度
                int keyboardHeight = screenHeight - rect.height();

                if (keyboardHeight > 0) {
                    // 键盘弹出，添加 contentView 的底部内边距
                    if (Math.abs(keyboardHeight) > screenHeight / 4) {
                        // 可以说明键盘被打开，调整 contentView 的底部占位高度
                        contentView.setPadding(0, 0, 0, keyboardHeight);
                    } else {
                        // 键盘收起，重置 contentView 的底部占位高度
                        if (contentView.getPaddingBottom() != 0) {
                            contentView.setPadding(0, 0, 0, 0);
                        }
                    }
                } else {
                    // 键盘收起，重置 contentView 的底部占位高度
                    if (contentView.getPaddingBottom() != 0) {
                        contentView.setPadding(0, 0, 0, 0);
                    }
                }
            }
        };
    }
}
