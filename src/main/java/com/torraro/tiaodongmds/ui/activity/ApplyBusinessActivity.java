/*
 * Runs the form a merchant fills in to apply for, or resubmit, a store listing, and posts it to
 * the server. A store record in the intent, if any, prefills the fields, and the store categories
 * are fetched for the category dialog. Each picked image is uploaded in three steps: getUpUrls
 * asks the server for an upload address and a storage name, upFileOss PUTs the file there, and
 * only then is the name saved into the slot chosen by imgType. Banner images are cropped before
 * upload. A finished licence upload also triggers OCR, which fills the company fields. Submit
 * checks the required fields one at a time before posting.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.app.Activity;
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
import com.torraro.tiaodongmds.databinding.ActivityApplyBusinessBinding;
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
import com.torraro.tiaodongmds.ui.dialog.SelectPictureBottomDialog;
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
 * Every tappable view sends its clicks here, and onClick tells them apart by view id.
 */
public class ApplyBusinessActivity extends BaseActivity<ActivityApplyBusinessBinding, BaseActivityViewModel> implements View.OnClickListener {

    /**
     * Store record taken from the intent, or null for a new application; when present its id is
     * sent as store_id on submit.
     */
    private MyStoreVo myStoreVo;
    /**
     * Starts empty and is replaced by the category list from getStoreCats; the dialog gets
     * whatever list is current when it opens, so it shows nothing before that response arrives.
     */
    private List<CatsVo> catsVoList = new ArrayList<>();

    /**
     * Category id that is submitted, filled from the prefill record or the category dialog; submit
     * refuses an empty value.
     */
    private String cats_id = "";
    /**
     * Coordinates kept as strings exactly as received from the location result or the store
     * record, and sent without being checked.
     */
    private String lng="";
    private String lat="";
    private String address="";
    /**
     * Located business address, which is separate from the typed detail address; it is set by the
     * location result or the prefill, and submit requires it.
     */
    private String point_address="";



    // 0: 营业执照, 1~3: 主图
    private int imgType = 0;

    /**
     * Holds the server-side storage name of the licence image, not the full URL used for the
     * preview; it stays empty until an upload finishes or the prefill supplies it.
     */
    private String license_url="";
    /**
     * Storage names for banner slots 1 to 3; submit sends the non-empty ones in slot order.
     */
    private String banner_url1="";
    private String banner_url2="";
    private String banner_url3="";


    /**
     * Reads the optional store record, registers click handling, copies the record into the views
     * and state fields, then starts the category request whether or not a record was given.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // With no "object_intent" extra the cast yields null, and the form starts blank.
        myStoreVo = (MyStoreVo) getIntent().getSerializableExtra("object_intent");
        viewBinding.businessCodeIv.setOnClickListener(this);
        viewBinding.selectCatsLl.setOnClickListener(this);
        viewBinding.searchMapLl.setOnClickListener(this);
        viewBinding.headImg01.setOnClickListener(this);
        viewBinding.headImg02.setOnClickListener(this);
        viewBinding.headImg03.setOnClickListener(this);
        viewBinding.cancelTv.setOnClickListener(this);
        viewBinding.commitTv.setOnClickListener(this);
        // Prefill writes both the visible text and the state fields that submit checks, so an
        // unchanged record can be resubmitted without uploading any image again.
        if (myStoreVo != null) {

            viewBinding.taskDescCt.setText(myStoreVo.credit_code);//设置营业执照
            GlideUtils.loadImage(this, myStoreVo.license_fullurl, viewBinding.businessCodeIv);
            // The storage name, not license_fullurl, is what submit sends back.
            license_url = myStoreVo.license_url;

            viewBinding.businessCompanyNameCt.setText(myStoreVo.company_name);
            viewBinding.businessCompanyUserNameCt.setText(myStoreVo.legal_person);

            viewBinding.catsNameTv.setText(myStoreVo.cats_name);
            // The category name is only shown; the id in cats_id is what gets submitted.
            cats_id = myStoreVo.cats;

            viewBinding.businessNameTv.setText(myStoreVo.store_name);

            viewBinding.locationCityTv.setText(myStoreVo.point_address);
            viewBinding.addressTv.setText(myStoreVo.address);
            lat = myStoreVo.lat;
            lng = myStoreVo.lng;
            address= myStoreVo.address;
            // Seeds point_address so that submit's located-address check passes for a prefilled
            // record.
            point_address= myStoreVo.point_address;

            viewBinding.businessUserNameCt.setText(myStoreVo.contacts);
            viewBinding.businessUserPhoneCt.setText(myStoreVo.phone);
            viewBinding.servicePriceCt.setText(myStoreVo.service_fee);
            viewBinding.serviceCodeCt.setText(myStoreVo.service_code);
            // Each slot is shown only when the record has that many full URLs, and its storage
            // name is read from banner_urls at the same index. With two full URLs, slots 1 and 2
            // are filled, and banner_url3 stays empty.
            if (myStoreVo.banner_fullurls != null && myStoreVo.banner_fullurls.size() > 0) {
                if(myStoreVo.banner_fullurls.size()>0) {
                    viewBinding.headImg01.setVisibility(View.VISIBLE);
                    banner_url1= myStoreVo.banner_urls.get(0);
                    GlideUtils.loadImage(this, myStoreVo.banner_fullurls.get(0), viewBinding.headImg01);
                }
                if(myStoreVo.banner_fullurls.size()>1) {
                    viewBinding.headImg02.setVisibility(View.VISIBLE);
                    banner_url2= myStoreVo.banner_urls.get(1);
                    GlideUtils.loadImage(this, myStoreVo.banner_fullurls.get(1), viewBinding.headImg02);
                }
                if(myStoreVo.banner_fullurls.size()>2) {
                    viewBinding.headImg03.setVisibility(View.VISIBLE);
                    banner_url3= myStoreVo.banner_urls.get(2);
                    GlideUtils.loadImage(this, myStoreVo.banner_fullurls.get(2), viewBinding.headImg03);
                }
            }

        }
        // Runs for both new and prefilled forms.
        getStoreCats();
    }




    /**
     * Image taps set imgType before the picker opens, because the slot is read later, when
     * getUpUrls starts the upload.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.business_code_iv:// 营业执照图片点击
                // Slot 0 is the licence; its result comes back under request code 3000 and is not
                // cropped.
                imgType = 0;
                selectBusinessCodeIv();
                break;
            case R.id.search_map_ll:
                // onActivityResult reads the name, address, lat and lng extras for results under
                // Constant.REQUEST_CODE.
                LocationUtils.startActivityPermissionsApply(ApplyBusinessActivity.this);
                break;
            case R.id.select_cats_ll:
                setSelectCatsList();
                break;
            case R.id.head_img01:
                // Slots 1 to 3 share selectHeadImg, and the slot is told apart only by imgType.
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
            case R.id.cancel_tv:// 退出申请
                finish();
                break;
            case R.id.commit_tv:
                // The service code is read first but is optional: it is sent only when non-empty.
                // Each following check returns at the first gap, so one tap shows at most one
                // message.
                String serviceCode = viewBinding.serviceCodeCt.getText().toString();
                String creditCode = viewBinding.taskDescCt.getText().toString();
                // A missing credit code shakes its field instead of showing a toast.
                if (TextUtils.isEmpty(creditCode)) {
                    viewBinding.taskDescCt.setShakeAnimation();
                    return;
                }

                // license_url is set only after a successful upload or by the prefill, so a
                // licence that is still uploading fails this check.
                if (TextUtils.isEmpty(license_url)) {
                    ToastUtils.showToast("请上传营业执照");
                    return;
                }
                if (TextUtils.isEmpty(cats_id)) {
                    ToastUtils.showToast("请选择分类");
                    return;
                }
                String serviceFee = viewBinding.servicePriceCt.getText().toString();
                if (TextUtils.isEmpty(serviceFee)) {
                    ToastUtils.showToast("请输入服务费");
                    return;
                }

                String storeName = viewBinding.businessNameTv.getText().toString();
                if (TextUtils.isEmpty(storeName)) {
                    ToastUtils.showToast("请输入商户名称");
                    return;
                }

                String contactName = viewBinding.businessUserNameCt.getText().toString();
                if (TextUtils.isEmpty(contactName)) {
                    ToastUtils.showToast("请输入联系人");
                    return;
                }

                String contactPhone = viewBinding.businessUserPhoneCt.getText().toString();
                if (TextUtils.isEmpty(contactPhone)) {
                    ToastUtils.showToast("请输入联系方式");
                    return;
                }

                String detailAddress = viewBinding.addressTv.getText().toString();
                if (TextUtils.isEmpty(detailAddress)) {
                    ToastUtils.showToast("请输入详细地址");
                    return;
                }
                // point_address cannot be typed; it comes only from the location result or the
                // prefill.
                if (TextUtils.isEmpty(point_address)) {
                    ToastUtils.showToast("请完善真实营业地址");
                    return;
                }

                String companyName = viewBinding.businessCompanyNameCt.getText().toString();
                if (TextUtils.isEmpty(companyName)) {
                    ToastUtils.showToast("请输入企业名称");
                    return;
                }

                String legalPerson = viewBinding.businessCompanyUserNameCt.getText().toString();
                if (TextUtils.isEmpty(legalPerson)) {
                    ToastUtils.showToast("请输入法人名称");
                    return;
                }
                // Any one of the three banner slots is enough.
                if (TextUtils.isEmpty(banner_url1) && TextUtils.isEmpty(banner_url2) && TextUtils.isEmpty(banner_url3)) {
                    ToastUtils.showToast("请上传主图");
                    return;
                }
                // Empty slots are skipped, so positions shift. With only slots 2 and 3 set, the
                // list is [banner_url2, banner_url3].
                List<String> banner_urls = new ArrayList<>();
                if (!TextUtils.isEmpty(banner_url1)) {
                    banner_urls.add(banner_url1);
                }
                if (!TextUtils.isEmpty(banner_url2)) {
                    banner_urls.add(banner_url2);
                }
                if (!TextUtils.isEmpty(banner_url3)) {
                    banner_urls.add(banner_url3);
                }
                Gson mGson = new Gson();
                // Gson turns the list into a JSON array string, which is sent as a single string
                // value rather than as a nested array.
                String banner_str = mGson.toJson(banner_urls);


                HashMap<String, Object> parmas = new HashMap<>();
                // Only a prefilled store adds store_id; a new application sends no id.
                if(myStoreVo != null) {
                    parmas.put("store_id", myStoreVo.id);
                }
                parmas.put("banner_urls", banner_str);
                parmas.put("license_url", license_url);

                if (!TextUtils.isEmpty(serviceCode)) {
                    parmas.put("service_code", serviceCode);
                }
                parmas.put("service_fee", serviceFee);

                parmas.put("store_name", storeName);
                parmas.put("contacts", contactName);
                parmas.put("phone", contactPhone);
                // lng and lat are sent even when they are still empty strings.
                parmas.put("lng", lng);
                parmas.put("lat", lat);
                parmas.put("address", detailAddress);
                parmas.put("point_address", point_address);

                parmas.put("credit_code", creditCode);
                parmas.put("company_name", companyName);
                parmas.put("legal_person", legalPerson);
                parmas.put("cats", cats_id);
                // businessApplys adds the signing fields to this map before sending it.
                businessApplys(parmas);
                break;
            default:
                break;
        }
    }

    /**
     * 营业执照图片点击
     */
    public void selectBusinessCodeIv() {
        // Only the camera permission is checked for the direct path. Without it, an explanation
        // dialog comes first, and the picker opens only after the user agrees and the system
        // grants all three requested permissions.
        if (XXPermissions.isGranted(ApplyBusinessActivity.this, "android.permission.CAMERA")) {
            // App-specific external pictures folder where the picker stores camera shots.
            File takePhotoDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "BGAPhotoPickerTakePhoto");
            Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(ApplyBusinessActivity.this)
                    .cameraFileDir(takePhotoDir) // 拍照后照片的存放目录，改成你自己拍照后要存放照片的目录。如果不传递该参数的话则不开启图库里的拍照功能
                    .maxChooseCount(1) // 图片选择张数的最大值
                    .selectedPhotos(null) // 当前已选中的图片路径集合
                    .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                    .build();
            // 3000 marks a licence result, which onActivityResult uploads without cropping.
            startActivityForResult(photoPickerIntent, 3000);
        } else {
            new UserCheckPeriss2Dialog(ApplyBusinessActivity.this, new UserCheckPeriss2Dialog.OnDialogClickListener() {
                @Override
                public void onDialogClick(boolean isGranted) {
                    if (isGranted) {
                        XXPermissions.with(ApplyBusinessActivity.this)
                                .permission("android.permission.READ_MEDIA_IMAGES")
                                .permission("android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
                                .permission("android.permission.CAMERA")
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        // A partial grant (all is false) does nothing and shows no
                                        // message.
                                        if (all) {
                                            File takePhotoDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "BGAPhotoPickerTakePhoto");
                                            Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(ApplyBusinessActivity.this)
                                                    .cameraFileDir(takePhotoDir) // 拍照后照片的存放目录，改成你自己拍照后要存放照片的目录。如果不传递该参数的话则不开启图库里的拍照功能
                                                    .maxChooseCount(1) // 图片选择张数的最大值
                                                    .selectedPhotos(null) // 当前已选中的图片路径集合
                                                    .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                                                    .build();
                                            startActivityForResult(photoPickerIntent, 3000);
                                        }
                                    }

                                    @Override
                                    public void onDenied(List<String> permissions, boolean never) {
                                        // Shown whenever any of the requested permissions is
                                        // refused.
                                        ToastUtils.showToast(getResources().getString(R.string.enter_font_str130));
                                    }
                                });
                    }
                }
            }).show();
        }
    }




    /**
     * Same permission and picker flow as the licence picker, but the result comes back under 4000
     * and goes through the cropper before upload.
     */
    public void selectHeadImg() {
        if (XXPermissions.isGranted(ApplyBusinessActivity.this, "android.permission.CAMERA")) {
            File takePhotoDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "BGAPhotoPickerTakePhoto");
            Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(ApplyBusinessActivity.this)
                    .cameraFileDir(takePhotoDir) // 拍照后照片的存放目录，改成你自己拍照后要存放照片的目录。如果不传递该参数的话则不开启图库里的拍照功能
                    .maxChooseCount(1) // 图片选择张数的最大值
                    .selectedPhotos(null) // 当前已选中的图片路径集合
                    .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                    .build();
            // 4000 sends the picked file to imageCut instead of uploading it directly.
            startActivityForResult(photoPickerIntent, 4000);
        } else {
            new UserCheckPeriss2Dialog(ApplyBusinessActivity.this, new UserCheckPeriss2Dialog.OnDialogClickListener() {
                @Override
                public void onDialogClick(boolean isGranted) {
                    if (isGranted) {
                        // Shown before the system permission prompt appears.
                        showTopToast("我们需要获取您的相机和文件读取权限，以便为您提供扫一扫,选择图片，拍照等功能。");
                        XXPermissions.with(ApplyBusinessActivity.this)
                                .permission("android.permission.READ_MEDIA_IMAGES")
                                .permission("android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
                                .permission("android.permission.CAMERA")
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        if (all) {
                                            File takePhotoDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "BGAPhotoPickerTakePhoto");
                                            Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(ApplyBusinessActivity.this)
                                                    .cameraFileDir(takePhotoDir) // 拍照后照片的存放目录，改成你自己拍照后要存放照片的目录。如果不传递该参数的话则不开启图库里的拍照功能
                                                    .maxChooseCount(1) // 图片选择张数的最大值
                                                    .selectedPhotos(null) // 当前已选中的图片路径集合
                                                    .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                                                    .build();
                                            startActivityForResult(photoPickerIntent, 4000);
                                        }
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


    /**
     * 系统操作结果 返回值
     */

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored, leaving every field as it was.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == Constant.REQUEST_CODE) {
                String name = data.getStringExtra("name");
                // The location result replaces point_address, lat and lng together; only the
                // located-address view is updated, and the detail address text is left for the
                // user.
                point_address = data.getStringExtra("address");
                lat = data.getStringExtra("lat");
                lng = data.getStringExtra("lng");
                viewBinding.locationCityTv.setText(point_address);

            }
            else if (requestCode==3000) { //     营业执照图片回调
                // Only the first selected photo is used, since the picker was limited to one.
                ArrayList<String> photos = BGAPhotoPickerActivity.getSelectedPhotos(data);
                if (photos != null && photos.size() > 0) {
                    File files = new File(photos.get(0));
                    // The bitmap is decoded with sampling down to about the thumbnail width for
                    // preview, and the upload sends the original file, not this bitmap.
                    Bitmap bitmap = BitmapUtils.decodeSampledFile(files.getAbsolutePath(), viewBinding.businessCodeIv);
                    viewBinding.businessCodeIv.setImageBitmap(bitmap);
                    // Takes the extension after the last dot: "IMG_01.jpg" gives "jpg", and a name
                    // with no dot sends an empty ext.
                    String fileUrl = files.getName();
                    String exmpte = "";
                    // 查找最后一个点的索引
                    int dotIndex = fileUrl.lastIndexOf('.');
                    if (dotIndex != -1) {
                        // 提取从最后一个点开始到字符串末尾的子串
                        exmpte = fileUrl.substring(dotIndex + 1);
                    }
                    // getUpUrls reads imgType, which is 0 on this path, when it is called.
                    getUpUrls(exmpte, files);
                }
            } else if (requestCode==4000) {
                // The banner file is not uploaded here; the upload waits for the crop result.
                ArrayList<String> photos = BGAPhotoPickerActivity.getSelectedPhotos(data);
                if (photos != null && photos.size() > 0) {
                    File files = new File(photos.get(0));
                    Uri profileUri = Uri.fromFile(files);
                    imageCut(profileUri);
                }
            } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {//                剪切图片回调
                // The crop result still relies on imgType as set by the original tap.
                CropImage.ActivityResult result = CropImage.getActivityResult(data);
                Uri resultUri = result.getUri();
                File files = new File(resultUri.getPath());
                // A crop result URI that is not a plain file path is resolved through the content
                // resolver.
                if (!files.exists()) {// 文件不存在时通过内容解析器查询真实路径
                    String filePaths;
                    try {
                        // If the lookup fails, the result is dropped with no preview, no upload
                        // and no message; for example, a missing DATA column makes
                        // getColumnIndexOrThrow throw IllegalArgumentException.
                        filePaths = getRealPathFromUri(resultUri);
                    } catch (RuntimeException e) {
                        return;
                    }
                    // Without a readable path there is nothing to upload.
                    if (filePaths == null) {
                        return;
                    }
                    files = new File(filePaths);
                }
                // The preview is sampled against headImg01's size whichever slot is targeted.
                Bitmap bitmap = BitmapUtils.decodeSampledFile(files.getAbsolutePath(), viewBinding.headImg01);
                // A file that cannot be decoded gets neither a preview nor an upload.
                if (bitmap != null) {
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
                    String fileUrl = files.getName();
                    String exmpte = "";
                    // 查找最后一个点的索引
                    int dotIndex = fileUrl.lastIndexOf('.');
                    if (dotIndex != -1) {
                        // 提取从最后一个点开始到字符串末尾的子串
                        exmpte = fileUrl.substring(dotIndex + 1);
                    }
                    // The uploaded file is the cropped one.
                    getUpUrls(exmpte, files);

                }

            }
        }
    }

    /**
     * 图像剪切
     */
    public void imageCut(Uri uri) {
        // Opens the cropper with guidelines, an oval overlay and a fixed 335:200 aspect ratio; its
        // result returns under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        CropImage.activity(uri).setGuidelines(CropImageView.Guidelines.ON).setCropShape(CropImageView.CropShape.OVAL).setAspectRatio(335, 200).start(ApplyBusinessActivity.this);
    }




    /**
     * A pick replaces cats_id and the shown category name together.
     */
    private void setSelectCatsList() {
        SelectCatsDialog selectCatsDialog = new SelectCatsDialog(ApplyBusinessActivity.this, new SelectCatsDialog.OnDialogClickListener() {
            @Override
            public void onDialogClick(CatsVo catsVo) {
                cats_id = catsVo.id;
                viewBinding.catsNameTv.setText(catsVo.cats_name);
            }
        });
        selectCatsDialog.show();
        // Gives the dialog the list as it stands now, after show() has been called.
        selectCatsDialog.setContextStr(catsVoList);
    }




    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }


    /**
     * A second picker path through a bottom-sheet dialog. It resolves the chosen URI to a file,
     * shows it full size in the licence preview, and uploads it to whichever slot imgType
     * currently holds.
     */
    private void showSelectPictureDialog() {
        SelectPictureBottomDialog.Builder mBuilder = new SelectPictureBottomDialog.Builder();
        mBuilder.setOnSelectPictureListener(new SelectPictureBottomDialog.OnSelectPictureListener() {
            @Override
            public void onSelectPicture(Uri mImageUri) {
                File files = new File(mImageUri.getPath());
                // A URI whose path is not an existing file is resolved through the media store.
                if (!files.exists()) {// 文件不存在时通过内容解析器查询真实路径
                    String filePaths = getRealPathFromUri(mImageUri);
                    files = new File(filePaths);
                }
                Bitmap bitmap = BitmapFactory.decodeFile(files.getAbsolutePath());
                viewBinding.businessCodeIv.setImageBitmap(bitmap);
                String fileUrl = files.getName();
                String exmpte = "";
                // 查找最后一个点的索引
                int dotIndex = fileUrl.lastIndexOf('.');
                if (dotIndex != -1) {
                    // 提取从最后一个点开始到字符串末尾的子串
                    exmpte = fileUrl.substring(dotIndex + 1);
                }
                getUpUrls(exmpte, files);

            }
        });
        SelectPictureBottomDialog mDialog = mBuilder.build();
        mDialog.setType(8);
        mDialog.show(getSupportFragmentManager(), "select_picture_dialog");
    }


    /**
     * Looks up the file path of a content URI in the media store's DATA column, reading the first
     * row. Exceptions reach the caller, and the cursor is closed on every path by the finally
     * block.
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
     * 请求获取店铺分类
     */
    public void getStoreCats() {
        // The map starts empty, so only what ToolUtil.createLinkString returns is sent; if that
        // call throws, the request still goes out with whatever the map holds.
        HashMap<String, Object> parmas = new HashMap<>();
        try {
            parmas.putAll(ToolUtil.createLinkString(ApplyBusinessActivity.this, parmas));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RetrofitUtil.createJsonRequest(parmas);//将json字符串放入请求体
        Call<BaseSequenceType<CatsVo>> call = NetworkRequest.getInstance().getStoreCats(requestBody);
        call.enqueue(new ProgressRequestCallback<BaseSequenceType<CatsVo>>(ApplyBusinessActivity.this) {

            @Override
            public void onResponseCallback(Call<BaseSequenceType<CatsVo>> call, Response<BaseSequenceType<CatsVo>> response) {
                if (response.body() == null) return;
                BaseSequenceType<CatsVo> body = response.body();
                if (body != null) {
                    // Only code 200 replaces the list; other codes and network failures keep the
                    // previous one.
                    if (body.code==200) {
                        catsVoList = body.getList();
                    }
                }
            }

            @Override
            public void onFailureCallback(Call<BaseSequenceType<CatsVo>> call, Throwable t) {
                //网络请求失败回调
            }
        });
    }




    public void getUpUrls(String ext, File files) {
        // The slot is captured now, so a later tap that changes imgType cannot redirect this
        // upload's result.
        final int slot = imgType;
        HashMap<String, Object> parmas = new HashMap<>();
        // The extension is sent so the server can issue an upload address and a storage name for
        // this file type.
        parmas.put("ext", ext);
        try {
            parmas.putAll(ToolUtil.createLinkString(ApplyBusinessActivity.this, parmas));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RetrofitUtil.createJsonRequest(parmas);//将json字符串放入请求体
        Call<BaseObjectType<OssVo>> call = NetworkRequest.getInstance().getUpUrl(requestBody);
        call.enqueue(new ProgressRequestCallback<BaseObjectType<OssVo>>(ApplyBusinessActivity.this, "") {

            @Override
            public void onResponseCallback(Call<BaseObjectType<OssVo>> call, Response<BaseObjectType<OssVo>> response) {
                if (response.body() == null) return;
                BaseObjectType<OssVo> baseObjectType = response.body();
                if (baseObjectType != null) {
                    if (baseObjectType.code == 200) {
                        // On success, the server's upload URL and storage name are passed on
                        // together with the local file and the captured slot.
                        getResultWithToken(baseObjectType.getObject().url, baseObjectType.getObject().image_name, files, slot);
                    } else {
                        // The server's message is shown, and the slot stays as it was.
                        ToastUtils.showToast(baseObjectType.message);
                    }
                }
            }

            @Override
            public void onFailureCallback(Call<BaseObjectType<OssVo>> call, Throwable t) {
                //网络请求失败回调
            }
        });
    }





    /**     <营业执照> ocr识别接口
     */
    public void ocrCompanys(String url) {
        HashMap<String, Object> parmas = new HashMap<>();
        // Sends the storage name of the uploaded licence as the "url" value for recognition.
        parmas.put("url", url);
        try {
            parmas.putAll(ToolUtil.createLinkString(ApplyBusinessActivity.this, parmas));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RetrofitUtil.createJsonRequest(parmas);//将json字符串放入请求体

        Call<BaseObjectType<BusinessCodeVo>> call = NetworkRequest.getInstance().ocrCompany(requestBody);
        call.enqueue(new ProgressRequestCallback<BaseObjectType<BusinessCodeVo>>(ApplyBusinessActivity.this, "") {

            @Override
            public void onResponseCallback(Call<BaseObjectType<BusinessCodeVo>> call, Response<BaseObjectType<BusinessCodeVo>> response) {
                if (response.body() == null) return;
                BaseObjectType<BusinessCodeVo> baseObjectType = response.body();
                if (baseObjectType != null) {
                    if (baseObjectType.code == 200) {
                        // On code 200 the recognised fields overwrite whatever the user typed.
                        setOrcCompanyData(baseObjectType.result);
                    } else {
                        ToastUtils.showToast(baseObjectType.message);
                    }
                }
            }

            @Override
            public void onFailureCallback(Call<BaseObjectType<BusinessCodeVo>> call, Throwable t) {
                //网络请求失败回调
            }
        });
    }



    /**
     * Copies the credit code, company name and legal person into their fields; a null result
     * changes nothing.
     */
    private void setOrcCompanyData(BusinessCodeVo businessCodeVo){
        if (businessCodeVo != null) {
            viewBinding.taskDescCt.setText(businessCodeVo.creditCode);//设置营业执照

            viewBinding.businessCompanyNameCt.setText(businessCodeVo.companyName);
            viewBinding.businessCompanyUserNameCt.setText(businessCodeVo.legalPerson);
        }

    }

    /**
     * Moves upFileOss onto a background executor. Because upFileOss itself enqueues the OkHttp
     * call, this task only builds and starts the request.
     */
    public void getResultWithToken(String url, String image_name, File files, int slot) {
        ExecutorManager.run(new Runnable() {
            @Override
            public void run() {
                upFileOss(url, image_name, files, slot);
            }
        });
    }

    /**    上传文件到预签名地址
     */
    public void upFileOss(String url, String image_name, File files, int slot) {
        // A new client is made for each upload, and the raw file is sent as an octet-stream PUT to
        // the address from getUpUrls.
        OkHttpClient client = new OkHttpClient();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), files);
        Request request = new Request.Builder().url(url).put(requestBody).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                // A network failure is only logged: the slot stays empty, and the user sees
                // nothing until submit asks for the image.
                e.printStackTrace();
            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) {
                // OkHttp calls back on its own thread, so the field writes and toasts are moved to
                // the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only a 2xx reply fills the slot chosen when the upload started.
                        if (!response.isSuccessful()) {
                            ToastUtils.showToast("文件上传失败");
                            return;
                        }
                        // Picking an image again overwrites the slot's previous name. Slot 0 also
                        // starts OCR with the new licence.
                        switch (slot) {
                            case 0:
                                license_url = image_name;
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

    /**    店铺申请提交
     */
    public void businessApplys(HashMap<String, Object> parmas) {
        // Signing merges into the caller's map, so the posted body holds both the form fields and
        // the fields createLinkString returns.
        try {
            parmas.putAll(ToolUtil.createLinkString(ApplyBusinessActivity.this, parmas));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RetrofitUtil.createJsonRequest(parmas);//将json字符串放入请求体

        Call<BaseHeader> call = NetworkRequest.getInstance().businessApply(requestBody);
        call.enqueue(new ProgressRequestCallback<BaseHeader>(ApplyBusinessActivity.this, "") {

            @Override
            public void onResponseCallback(Call<BaseHeader> call, Response<BaseHeader> response) {
                if (response.body() == null) return;
                BaseHeader body = response.body();
                if (body != null) {
                    // Code 200 shows the server message and closes the screen; any other code
                    // shows the message and keeps the form open for fixing.
                    if (body.code == 200) {
                        ToastUtils.showToast(body.message);
                        finish();
                    } else {
                        ToastUtils.showToast(body.message);
                    }
                }
            }

            @Override
            public void onFailureCallback(Call<BaseHeader> call, Throwable t) {
                //网络请求失败回调
            }
        });
    }
    /**
     * Registers a layout listener on the window's decor view that pads the content view above the
     * soft keyboard.
     */
    private void initKeyboardListener() {
        View decorView = getWindow().getDecorView();
        View contentView = findViewById(android.R.id.content);
        ViewTreeObserver.OnGlobalLayoutListener listener = getGlobalLayoutListener(decorView, contentView);
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    /**
     * Keyboard height is the screen height minus the visible frame height. With a 2400 px screen
     * and a 1400 px visible frame, 1000 > 600, so the bottom padding becomes 1000. With a 2280 px
     * frame, the gap is 120, which is below a quarter of the screen and treated as system bars, so
     * any padding is reset.
     */
    private ViewTreeObserver.OnGlobalLayoutListener getGlobalLayoutListener(View decorView, View contentView) {
        return new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);
                int screenHeight = decorView.getContext().getResources().getDisplayMetrics().heightPixels;
                int keyboardHeight = screenHeight - r.height();
                if (keyboardHeight > 0) {
                    // The quarter-screen threshold keeps small gaps from bars from being mistaken
                    // for a keyboard.
                    if (Math.abs(keyboardHeight) > screenHeight/4) {
                        contentView.setPadding(0, 0, 0, keyboardHeight);
                    } else if (contentView.getPaddingBottom() != 0) {
                        contentView.setPadding(0, 0, 0, 0);
                    }
                } else {
                    // When the visible frame fills the screen, any leftover padding from an
                    // earlier keyboard is cleared.
                    if (contentView.getPaddingBottom() != 0) {
                        contentView.setPadding(0, 0, 0, 0);
                    }
                }

            }
        };
    }




}
