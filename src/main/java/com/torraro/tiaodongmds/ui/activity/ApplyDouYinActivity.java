/*
 * Collects a merchant application: four single certificate images, two photo grids of up to six
 * images each, and either a personal or a corporate bank form, then sends it to the server. Each
 * certificate is uploaded as soon as it is picked, and the server-issued image name is stored for
 * its slot. On submit, checkInputData validates the inputs and starts an upload chain: getUpUrls
 * asks the server for an upload URL and image name, upFileOss compresses the photo and PUTs it,
 * and listener.onSuccess records the name and starts the next photo. The chain runs through
 * snplMomentAddPhotos, then snplMomentAddPhotos2, and only then does commitdata build the form map
 * that dyupOrders posts.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.databinding.ActivityApplyDouyinBinding;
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
import com.torraro.tiaodongmds.utils.ToastUtils;
import com.torraro.tiaodongmds.utils.sginutils.ToolUtil;
import com.torraro.tiaodongmds.view.photopicker.activity.BGAPhotoPickerActivity;
import com.torraro.tiaodongmds.view.photopicker.activity.BGAPhotoPickerPreviewActivity;
import com.torraro.tiaodongmds.view.photopicker.widget.BGASortableNinePhotoLayout;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import pub.devrel.easypermissions.AfterPermissionGranted;

import retrofit2.Call;
import retrofit2.Response;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 抖音申请
 */
public class ApplyDouYinActivity extends BaseActivity<ActivityApplyDouyinBinding, BaseActivityViewModel>
        implements View.OnClickListener {
    /**
     * Request code for the multi-photo picker used by both grids; imgData, set before the picker
     * opens, decides which grid receives the result. It has the same value as PRC_PHOTO_PICKER,
     * but that constant feeds only the permission annotation, not onActivityResult.
     */
    private static final int RC_CHOOSE_PHOTO = 1;
    /**
     * Progress dialog shown for the whole grid upload chain; its text is replaced per photo, e.g.
     * "商品头图：2/3". It is dismissed by commitdata or by any failure step in the chain.
     */
    private LoadNumDialog loadNumDialog;
    /**
     * Drives the grid upload chain: upFileOss calls it after each successful PUT. It is created in
     * initViews, so a submit before initViews has run would find it null.
     */
    private OnUploadSuccessListener listener;
    /**
     * Read by upFileOss to choose which grid's file to upload and by listener to choose which name
     * list to append to. checkInputData resets it to 0, and listener switches it to 1 when the
     * first grid is finished.
     */
    private int loadFile = 0;        // 0.商品轮播图 1.抖音店铺主页图
    /**
     * Result code of the preview screen; its result replaces the grid's whole list instead of
     * adding to it.
     */
    private static final int RC_PHOTO_PREVIEW = 2;
    /**
     * Set by onClick before the picker opens and read by onActivityResult to choose the ImageView;
     * getUpUrls(String, File) copies it when its request starts.
     */
    private int imgType = 0;         //证照图片类型 1~4 对应 imgDy001 ~ imgDy004
    /**
     * Set by every entry point before the picker or preview opens, because onActivityResult has
     * only this field to tell which grid a result belongs to.
     */
    private int imgData = 0;         //图片类型：0.商品轮播图; 1.抖音店铺主页图
    /**
     * Each of the four slot fields holds the server image_name for its certificate. It stays empty
     * until that slot's upload returns a 2xx reply, and checkInputData refuses to submit while any
     * is empty.
     */
    private String imgDy001 = "";    //营业执照照片
    private String imgDy002  = "";   //食品经营许可证
    /**
     * checkInputData requires these two together and reports them with a single ID-card message.
     */
    private String imgDy003  = "";
    private String imgDy004  = "";
    /**
     * true shows the personal form (areaLl1) and sends account_type "0"; false shows the corporate
     * form (areaLl2) and sends "1".
     */
    private boolean isArea  = true;  //是否是对私账户
    private static final int PRC_PHOTO_PICKER = 1;
    /**
     * Form values copied from the inputs by checkInputData and read later by commitdata, after all
     * uploads finish. Each passing validation overwrites them.
     */
    private String merchant_name = "";
    private String legal_person_phone = "";
    private String account_type = "";
    private String bank_name = "";
    private String bank_branch_name = "";
    private String account_number = "";
    private String account_alipay = "";
    private String account_name = "";
    private String dylk_id = "";
    /**
     * Server image names of the first grid, in upload order; commitdata sends them as a JSON array
     * under images2. urlImages2 does the same for the second grid under images5.
     */
    private List<String> urlImages = new ArrayList<>();
    private List<String> urlImages2 = new ArrayList<>();

    /**
     * Wires the clicks, shows the personal form by default to match isArea = true, caps both grids
     * at six photos, and builds the upload listener.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        viewBinding.cancelTv.setOnClickListener(this);
        viewBinding.commitTv.setOnClickListener(this);
        viewBinding.areaTv1.setOnClickListener(this);
        viewBinding.areaTv2.setOnClickListener(this);
        viewBinding.areaLl1.setVisibility(View.VISIBLE);
        viewBinding.areaLl2.setVisibility(View.GONE);
        loadNumDialog = new LoadNumDialog(this);


        //商品轮播图
        viewBinding.snplMomentAddPhotos.setMaxItemCount(6);
        // Every callback of the first grid sets imgData to 0 first, so the shared onActivityResult
        // routes the returned photos back to this grid.
        viewBinding.snplMomentAddPhotos.setDelegate(new BGASortableNinePhotoLayout.Delegate() {
            // Nothing extra is needed: uploads read getData() only when each photo is sent, so the
            // grid's order at that moment is the order sent.
            @Override
            public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

            }

            @Override
            public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
                imgData = 0;
                choicePhotoWrapper();
            }

            @Override
            public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
                imgData = 0;
                // When the last photo is removed, the grid hides and the add placeholder shows
                // again; onActivityResult reverses this when photos come back.
                viewBinding.snplMomentAddPhotos.removeItem(position);
                if(viewBinding.snplMomentAddPhotos.getItemCount() == 0){
                    viewBinding.selectVoiceVodeoL.setVisibility(View.VISIBLE);
                    viewBinding.snplMomentAddPhotos.setVisibility(View.GONE);
                }
            }

            @Override
            public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
                imgData = 0;
                // The preview opens with the grid's list as both the previewed and the selected
                // photos. Its result comes back under RC_PHOTO_PREVIEW and replaces the list, so
                // photos deselected there drop out of the grid.
                Intent photoPickerPreviewIntent = new BGAPhotoPickerPreviewActivity.IntentBuilder(ApplyDouYinActivity.this)
                        .previewPhotos(models) // 当前预览的图片路径集合
                        .selectedPhotos(models) // 当前已选中的图片路径集合
                        .maxChooseCount(viewBinding.snplMomentAddPhotos.getMaxItemCount()) // 图片选择张数的最大值
                        .currentPosition(position) // 当前预览图片的索引
                        .isFromTakePhoto(false) // 是否是拍完照后跳转过来
                        .build();
                startActivityForResult(photoPickerPreviewIntent, RC_PHOTO_PREVIEW);
            }
        });

        viewBinding.selectVoiceVodeoL.setOnClickListener(this);

        //商品抖音轮播图
        viewBinding.snplMomentAddPhotos2.setMaxItemCount(6);
        // Same wiring as the first grid, but with imgData = 1, so results land in
        // snplMomentAddPhotos2 and the placeholder selectVoiceVodeoL2.
        viewBinding.snplMomentAddPhotos2.setDelegate(new BGASortableNinePhotoLayout.Delegate() {
            @Override
            public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
            }

            @Override
            public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
                imgData = 1;
                choicePhotoWrapper();
            }

            @Override
            public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
                imgData = 1;
                viewBinding.snplMomentAddPhotos2.removeItem(position);
                if(viewBinding.snplMomentAddPhotos2.getItemCount() == 0){
                    viewBinding.selectVoiceVodeoL2.setVisibility(View.VISIBLE);
                    viewBinding.snplMomentAddPhotos2.setVisibility(View.GONE);
                }
            }

            @Override
            public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
                imgData = 1;
                Intent photoPickerPreviewIntent = new BGAPhotoPickerPreviewActivity.IntentBuilder(ApplyDouYinActivity.this)
                        .previewPhotos(models) // 当前预览的图片路径集合
                        .selectedPhotos(models) // 当前已选中的图片路径集合
                        .maxChooseCount(viewBinding.snplMomentAddPhotos2.getMaxItemCount()) // 图片选择张数的最大值
                        .currentPosition(position) // 当前预览图片的索引
                        .isFromTakePhoto(false) // 是否是拍完照后跳转过来
                        .build();
                startActivityForResult(photoPickerPreviewIntent, RC_PHOTO_PREVIEW);
            }
        });
        viewBinding.selectVoiceVodeoL2.setOnClickListener(this);
        //证照图片
        viewBinding.dyImg01.setOnClickListener(this);
        viewBinding.dyImg02.setOnClickListener(this);
        viewBinding.dyImg03.setOnClickListener(this);
        viewBinding.dyImg04.setOnClickListener(this);

        // index is the 1-based number of the photo just uploaded in the current grid. With three
        // photos, the chain starts at index 1 (file 0); onSuccess(…,1) sends index 2 (file 1),
        // onSuccess(…,2) sends index 3 (file 2), and onSuccess(…,3) sees 3 < 3 fail and moves on.
        listener = new OnUploadSuccessListener() {
            @Override
            public void onSuccess(String url, int index) {
                // loadFile 0 means the name belongs to the first grid.
                if(loadFile == 0){
                    urlImages.add(url);
                    //商品轮播图 还有图片！
                    if(index < viewBinding.snplMomentAddPhotos.getData().size()) {
                        int num = index + 1;
                        loadNumDialog.setLoadingInformation("商品头图：" + num + "/" + viewBinding.snplMomentAddPhotos.getData().size());
                        // num - 1 equals index, which is the position of the photo after the one
                        // just uploaded.
                        String imagePath = viewBinding.snplMomentAddPhotos.getData().get(num - 1);
                        String ext = "";
                        int lastDotIndex = imagePath.lastIndexOf('.');
                        if (lastDotIndex != -1) {
                            ext = imagePath.substring(lastDotIndex + 1);
                        }
                        getUpUrls(ext,num);
                    }else{
                        //商品轮播图 图片全都加载完！去加载抖音轮播图
                        ArrayList<String> data = viewBinding.snplMomentAddPhotos2.getData();
                        if(data!=null && data.size() > 0){
                            // Must be set before getUpUrls, because upFileOss reads loadFile to
                            // decide which grid the file comes from.
                            loadFile = 1;
                            //如果选择了抖音轮播图这里要处理下
                            loadNumDialog.setLoadingInformation("抖音门店图： " + "1/" + data.size());
                            String imagePath = viewBinding.snplMomentAddPhotos2.getData().get(0);
                            String ext = "";
                            int lastDotIndex = imagePath.lastIndexOf('.');
                            if (lastDotIndex != -1) {
                                ext = imagePath.substring(lastDotIndex + 1);
                            }
                            getUpUrls(ext,1);
                        }else {
                            //提交订单商品
                            commitdata();
                        }
                    }
                }else {
                    // Second grid: the same stepping as above, ending in commitdata once every
                    // photo is uploaded.
                    urlImages2.add(url);
                    if(index < viewBinding.snplMomentAddPhotos2.getData().size()){
                        int num = index + 1;
                        loadNumDialog.setLoadingInformation("抖音门店图：" + num + "/" + viewBinding.snplMomentAddPhotos2.getData().size());
                        String imagePath = viewBinding.snplMomentAddPhotos2.getData().get(num - 1);
                        String ext = "";
                        int lastDotIndex = imagePath.lastIndexOf('.');
                        if (lastDotIndex != -1) {
                            ext = imagePath.substring(lastDotIndex + 1);
                        }
                        getUpUrls(ext,num);
                    }else {
                        //提交订单商品
                        commitdata();
                    }
                }
            }
            // Nothing in this class calls onFailure. Failures are handled inside getUpUrls and
            // upFileOss, which dismiss the dialog and stop the chain.
            @Override
            public void onFailure() {

            }
        };
    }

    /**
     * 修改菜单View
     */
    private void setAreaMenuView(){
        // The selected tab gets the diandian_bg16_1 background and white text, the other tab loses
        // its background and turns grey, and only the matching form is visible.
        if(isArea){
            //个人
            viewBinding.areaLl1.setVisibility(View.VISIBLE);
            viewBinding.areaLl2.setVisibility(View.GONE);

            viewBinding.areaTv1.setBackgroundResource(R.drawable.diandian_bg16_1);
            viewBinding.areaTv1.setTextColor(ContextCompat.getColor(this,R.color.white));

            viewBinding.areaTv2.setBackground(null);
            viewBinding.areaTv2.setTextColor(ContextCompat.getColor(this,R.color.c_9CA3AF));
        }else {
            //企业
            viewBinding.areaLl1.setVisibility(View.GONE);
            viewBinding.areaLl2.setVisibility(View.VISIBLE);

            viewBinding.areaTv2.setBackgroundResource(R.drawable.diandian_bg16_1);
            viewBinding.areaTv2.setTextColor(ContextCompat.getColor(this,R.color.white));

            viewBinding.areaTv1.setBackground(null);
            viewBinding.areaTv1.setTextColor(ContextCompat.getColor(this,R.color.c_9CA3AF));
        }
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    public void onClick(View v) {
        // Each certificate tile sets imgType before opening the picker, and each grid placeholder
        // sets imgData before opening it. The picker result arrives later, in onActivityResult,
        // which reads these fields.
        switch (v.getId()){
            case R.id.cancel_tv:
                finish();
                break;
            case R.id.commit_tv:
                checkInputData();
                break;
            case R.id.area_tv1:
                isArea = true;
                setAreaMenuView();
                break;
            case R.id.area_tv2:
                isArea = false;
                setAreaMenuView();
                break;
            case R.id.dy_img_01: //营业执照
                imgType = 1;
                selectBusinessCodeIv();
                break;
            case R.id.dy_img_02: //食品经营许可证
                imgType = 2;
                selectBusinessCodeIv();
                break;
            case R.id.dy_img_03:
                imgType = 3;
                selectBusinessCodeIv();
                break;
            case R.id.dy_img_04:
                imgType = 4;
                selectBusinessCodeIv();
                break;
            case R.id.select_voice_vodeo_l: //商品轮播图
                imgData = 0;
                choicePhotoWrapper();
                break;
            case R.id.select_voice_vodeo_l2: //抖音主页 门店图片
                imgData = 1;
                choicePhotoWrapper();
                break;
        }
    }

    //选择证照图片的请求code
    private static final int RC_CHOOSE_CAMARA = 3000;
    /**
     * Picks a single certificate image for the slot chosen in imgType; the upload result is stored
     * for the slot imgType held when the picker returned, so switching slots mid-upload does not
     * move the name into the new slot.
     */
    public void selectBusinessCodeIv(){
        // Only CAMERA is checked here. If it is missing, the explanation dialog runs first and
        // then requests the media permissions as well.
        if (XXPermissions.isGranted(this, Manifest.permission.CAMERA)) {
            // 拍照后照片的存放目录
            File takePhotoDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "BGAPhotoPickerTakePhoto");
            Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(this)
                    .cameraFileDir(takePhotoDir) // 拍照后照片的存放目录
                    .maxChooseCount(1) // 图片选择张数的最大值
                    .selectedPhotos(null) // 当前已选中的图片路径集合
                    .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                    .build();
            startActivityForResult(photoPickerIntent, RC_CHOOSE_CAMARA);
        } else {
            //第一次请求权限
            UserCheckPeriss2Dialog clearCacheDialog = new UserCheckPeriss2Dialog(this, new UserCheckPeriss2Dialog.OnDialogClickListener() {
                @Override
                public void onDialogClick(boolean confirm) {
                    if (confirm) {
                        //选择事件
                        XXPermissions.with(ApplyDouYinActivity.this)
                                .permission(Manifest.permission.READ_MEDIA_IMAGES)
                                .permission(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
                                .permission(Manifest.permission.CAMERA)
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                                        // A partial grant returns silently without opening the
                                        // picker.
                                        if (!all) {
                                            return;
                                        }
                                        // 拍照后照片的存放目录
                                        File takePhotoDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "BGAPhotoPickerTakePhoto");

                                        Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(ApplyDouYinActivity.this)
                                                .cameraFileDir(takePhotoDir) // 拍照后照片的存放目录
                                                .maxChooseCount(1) // 图片选择张数的最大值
                                                .selectedPhotos(null) // 当前已选中的图片路径集合
                                                .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                                                .build();
                                        startActivityForResult(photoPickerIntent, RC_CHOOSE_CAMARA);
                                    }
                                    @Override
                                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                                        ToastUtils.showToast(getResources().getString(R.string.enter_font_str130));
                                    }
                                });
                    }
                }
            });
            clearCacheDialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers are ignored, so grids and slots keep their current contents.
        if(resultCode == Activity.RESULT_OK){
            if(requestCode == RC_CHOOSE_CAMARA){
                // Only the first path is used, since the picker was opened with maxChooseCount(1).
                ArrayList<String> images = BGAPhotoPickerActivity.getSelectedPhotos(data);
                if(images!=null && images.size() > 0){
                    File file = new File(images.get(0));
                    // The file is decoded with sampling down to about the thumbnail width.
                    Bitmap bitmap = BitmapUtils.decodeSampledFile(file.getAbsolutePath(), viewBinding.dyImg01);
                    // imgType values 1 to 4 select the matching tile; the upload below runs
                    // whatever the value is.
                    switch (imgType){
                        case 1:
                            viewBinding.dyImg01.setImageBitmap(bitmap);
                            break;
                        case 2:
                            viewBinding.dyImg02.setImageBitmap(bitmap);
                            break;
                        case 3:
                            viewBinding.dyImg03.setImageBitmap(bitmap);
                            break;
                        case 4:
                            viewBinding.dyImg04.setImageBitmap(bitmap);
                            break;
                    }
                    // The extension is taken after the last dot of the file name, e.g.
                    // "IMG_01.jpg" gives "jpg"; a name without a dot gives "".
                    String imgName = file.getName();
                    String ext = "";
                    int lastDotIndex = imgName.lastIndexOf('.');
                    if (lastDotIndex != -1) {
                        ext = imgName.substring(lastDotIndex + 1);
                    }
                    // Certificate uploads start right here, independent of submit, and send the
                    // original file without compression.
                    getUpUrls(ext,file);
                }
            }else if(requestCode == RC_CHOOSE_PHOTO){
                // Picker results are appended, and the picker was limited to the grid's free
                // places, so the grid stays within six.
                if(imgData == 0) {
                    viewBinding.selectVoiceVodeoL.setVisibility(View.GONE);
                    viewBinding.snplMomentAddPhotos.setVisibility(View.VISIBLE);
                    viewBinding.snplMomentAddPhotos.addMoreData(BGAPhotoPickerActivity.getSelectedPhotos(data));
                }else {
                    viewBinding.selectVoiceVodeoL2.setVisibility(View.GONE);
                    viewBinding.snplMomentAddPhotos2.setVisibility(View.VISIBLE);
                    viewBinding.snplMomentAddPhotos2.addMoreData(BGAPhotoPickerActivity.getSelectedPhotos(data));
                }
            }else if(requestCode == RC_PHOTO_PREVIEW){
                // The preview returns the full remaining selection, so it replaces the grid's
                // list.
                if(imgData == 0) {
                    viewBinding.selectVoiceVodeoL.setVisibility(View.GONE);
                    viewBinding.snplMomentAddPhotos.setVisibility(View.VISIBLE);
                    viewBinding.snplMomentAddPhotos.setData(BGAPhotoPickerPreviewActivity.getSelectedPhotos(data));
                }else {
                    viewBinding.selectVoiceVodeoL2.setVisibility(View.GONE);
                    viewBinding.snplMomentAddPhotos2.setVisibility(View.VISIBLE);
                    viewBinding.snplMomentAddPhotos2.setData(BGAPhotoPickerPreviewActivity.getSelectedPhotos(data));
                }
            }
        }
    }


    /**
     * Queries the MediaStore DATA column for the uri and returns the first row's value. The cursor
     * is closed in finally whether or not the read succeeds.
     */
    public  String getRealPathFromUri(Uri uri) {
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

    /**
     * Requests an upload URL and image name for a certificate file. A 200 reply passes them on
     * with the copied slot, another code shows the server message, and a network failure is
     * ignored.
     */
    public void getUpUrls(String ext,File file) {
        final int slot = imgType;
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("ext", ext);
        try {
            // createLinkString derives extra fields from the current map, which are merged in. If
            // it throws, the error is only printed and the request still goes out with just ext.
            hashMap.putAll(ToolUtil.createLinkString(ApplyDouYinActivity.this, hashMap));
        }catch (Exception e){
            e.printStackTrace();
        }
        RequestBody body = RetrofitUtil.createJsonRequest(hashMap);
        NetworkRequest.getInstance().getUpUrl(body).enqueue(new ProgressRequestCallback<BaseObjectType<OssVo>>(ApplyDouYinActivity.this, "") {
            @Override
            public void onResponseCallback(Call<BaseObjectType<OssVo>> call, Response<BaseObjectType<OssVo>> response) {
                if (response.body() == null) {
                    return;
                }
                BaseObjectType<OssVo> value = response.body();
                if (value != null) {
                    if (value.code == 200) {
                        // slot is passed rather than imgType, which may change while the request
                        // is in flight.
                        getResultWithToken(value.getObject().url,value.getObject().image_name,file,slot);
                    }else {
                        ToastUtils.showToast(value.message);
                    }
                }
            }

            @Override
            public void onFailureCallback(Call<BaseObjectType<OssVo>> call, Throwable throwable) {
            }
        });
    }
    /**
     * Runs upFileOss on an ExecutorManager thread instead of the calling UI thread.
     */
    public void getResultWithToken(String url,String image_name,File file,int slot) {
        ExecutorManager.run(new Runnable() {
            @Override
            public void run() {
                upFileOss(url,image_name,file,slot);
            }
        });
    }

    /**
     * PUTs the raw file as application/octet-stream to the URL the server returned. A transport
     * failure is only printed, so the slot stays empty and submit stays blocked.
     */
    public void upFileOss(String url,String image_name,File file,int slot) {
        OkHttpClient okHttpClient = new OkHttpClient();
        okhttp3.Request request = new okhttp3.Request.Builder()
                .url(url)
                .put(RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                e.printStackTrace();
            }
            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) {
                // OkHttp calls back on its own thread; the slot fields are read by checkInputData
                // on the UI thread, so they are written there too.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only a 2xx reply fills the slot chosen when the upload started.
                        if (!response.isSuccessful()) {
                            ToastUtils.showToast("文件上传失败");
                            return;
                        }
                        switch (slot){
                            case 1:
                                imgDy001 = image_name;
                                break;
                            case 2:
                                imgDy002 = image_name;
                                break;
                            case 3:
                                imgDy003 = image_name;
                                break;
                            case 4:
                                imgDy004 = image_name;
                                break;
                        }
                    }
                });
            }
        });
    }

    /**
     * 校验输入数据
     */
    private void checkInputData(){
        // Resetting to 0 makes every submit start from the first grid, even if an earlier run
        // failed partway through the second.
        loadFile = 0;
        // Checks run in order (certificates, then at least one first-grid photo, then text fields)
        // and stop at the first failure with a toast.
        if(TextUtils.isEmpty(imgDy001)){
            ToastUtils.showToast("请上传营业执照照片");
            return;
        }
        if(TextUtils.isEmpty(imgDy002)){
            ToastUtils.showToast("请上传食品经营许可证照片");
            return;
        }
        if(TextUtils.isEmpty(imgDy003) || TextUtils.isEmpty(imgDy004)){
            ToastUtils.showToast("请完善身份证图");
            return;
        }
        ArrayList<String> data = viewBinding.snplMomentAddPhotos.getData();
        if(data == null || data.size() <= 0){
            ToastUtils.showToast("商户门头照至少上传一张");
            return;
        }
        merchant_name = viewBinding.textInputCt1.getText().toString();
        if(TextUtils.isEmpty(merchant_name)){
            ToastUtils.showToast("请填写商户名称");
            return;
        }
        legal_person_phone = viewBinding.textInputCt2.getText().toString();
        // dylk_id is read here but never required; commitdata sends it only when non-empty.
        dylk_id = viewBinding.textInputCt8.getText().toString();
        if(TextUtils.isEmpty(legal_person_phone)){
            ToastUtils.showToast("请填写法人联系电话");
            return;
        }
        // Only the visible form is read: the personal fields in ct3–ct7, or the corporate fields
        // in ct33–ct77.
        if(isArea){
            account_type = "0";
            account_name= viewBinding.textInputCt3.getText().toString();
            if(TextUtils.isEmpty(account_name)){
                ToastUtils.showToast("请填写法人开户名");
                return;
            }
            bank_name =  viewBinding.textInputCt4.getText().toString();
            if(TextUtils.isEmpty(bank_name)){
                ToastUtils.showToast("请填写开户银行");
                return;
            }
            bank_branch_name = viewBinding.textInputCt5.getText().toString();
            if(TextUtils.isEmpty(bank_branch_name)){
                ToastUtils.showToast("请填写开户银行支行");
                return;
            }
            account_number = viewBinding.textInputCt6.getText().toString();
            if(TextUtils.isEmpty(account_number)){
                ToastUtils.showToast("请填写开户银行卡号");
                return;
            }
            account_alipay= viewBinding.textInputCt7.getText().toString();
            if(TextUtils.isEmpty(account_alipay)){
                ToastUtils.showToast("请填写法人支付宝账号");
                return;
            }
        }else {
            account_type = "1";
            account_name= viewBinding.textInputCt33.getText().toString();
            if(TextUtils.isEmpty(account_name)){
                ToastUtils.showToast("请填写企业名称");
                return;
            }
            bank_name =  viewBinding.textInputCt44.getText().toString();
            if(TextUtils.isEmpty(bank_name)){
                ToastUtils.showToast("请填写开户银行");
                return;
            }
            bank_branch_name = viewBinding.textInputCt55.getText().toString();
            if(TextUtils.isEmpty(bank_branch_name)){
                ToastUtils.showToast("请填写开户银行支行");
                return;
            }
            account_number = viewBinding.textInputCt66.getText().toString();
            if(TextUtils.isEmpty(account_number)){
                ToastUtils.showToast("请填写对公账户");
                return;
            }
            // The corporate Alipay field is optional; commitdata leaves account_alipay out when it
            // is empty.
            account_alipay= viewBinding.textInputCt77.getText().toString();
        }
         // Both name lists are emptied, so names from an earlier or failed run are not sent again.
         urlImages.clear();
         urlImages = new ArrayList<>();
         urlImages2.clear();

        //如果选择了商品轮播图这里要处理下
        if(data!=null && data.size() > 0){
            loadNumDialog.show();
            loadNumDialog.setLoadingInformation("商品头图： " + "1/" + data.size());
            String imagePath = viewBinding.snplMomentAddPhotos.getData().get(0);
            String ext = "";
            int lastDotIndex = imagePath.lastIndexOf('.');
            if (lastDotIndex != -1) {
                ext = imagePath.substring(lastDotIndex + 1);
            }
            getUpUrls(ext,1);
        }else {
            ToastUtils.showToast("商品详情图片必传");
        }
    }

    /**
     * 提交审核
     */
    private void commitdata() {
        // The dialog is closed here because this is the last step of a successful upload chain.
        loadNumDialog.dismiss();
        Gson gson = new Gson();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("merchant_name", merchant_name);//商户名称
        hashMap.put("images0", imgDy001);
        hashMap.put("images1", imgDy002);
        // The list is sent as a JSON string, e.g. ["a.jpg","b.jpg"], not as a nested array.
        hashMap.put("images2", gson.toJson(urlImages));
        hashMap.put("legal_person_phone", legal_person_phone);//法人联系电话
        hashMap.put("images3", imgDy003);
        hashMap.put("images4", imgDy004);
        hashMap.put("account_type", account_type); //0对私 1对公
        hashMap.put("bank_name", bank_name);
        hashMap.put("bank_branch_name", bank_branch_name); //银行支行
        hashMap.put("account_name", account_name);//银行开户名
        hashMap.put("account_number", account_number); //银行账号
        // Optional values (Alipay, second-grid images, dylk_id) are added only when present, so an
        // empty value is omitted rather than sent blank.
        if(!TextUtils.isEmpty(account_alipay)) {
            hashMap.put("account_alipay", account_alipay);
        }
        if(urlImages2.size() > 0) {
            hashMap.put("images5", gson.toJson(urlImages2));
        }
        if(!TextUtils.isEmpty(dylk_id)){
            hashMap.put("dylk_id", dylk_id);
        }
        dyupOrders(hashMap);
    }

    //    上传抖音申请订单
    public void dyupOrders(HashMap<String, Object> hashMap) {
        try {
            hashMap.putAll(ToolUtil.createLinkString(ApplyDouYinActivity.this, hashMap));
        }catch (Exception e){
            e.printStackTrace();
        }
        RequestBody body = RetrofitUtil.createJsonRequest(hashMap);
        NetworkRequest.getInstance().dyupOrder(body).enqueue(new ProgressRequestCallback<BaseHeader>(ApplyDouYinActivity.this, "") {
            @Override
            public void onResponseCallback(Call<BaseHeader> call, Response<BaseHeader> response) {
                if (response.body() == null) {
                    return;
                }
                BaseHeader value = response.body();
                if (value != null) {
                    if (value.code == 200) {
                        ToastUtils.showToast(value.message);
                        finish();
                    }else {
                        ToastUtils.showToast(value.message);
                    }
                }
            }

            @Override
            public void onFailureCallback(Call<BaseHeader> call, Throwable throwable) {
            }
        });
    }

    /**
     * 获取上传地址
     */
    public void getUpUrls(String ext,int index) {
        // index is the 1-based position of the photo in the grid chosen by loadFile. It is carried
        // through to upFileOss and back to listener so the chain knows where it is.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("ext", ext);
        try {
            hashMap.putAll(ToolUtil.createLinkString(ApplyDouYinActivity.this, hashMap));
        }catch (Exception e){
            e.printStackTrace();
        }
        RequestBody body = RetrofitUtil.createJsonRequest(hashMap);
        NetworkRequest.getInstance().getUpUrl(body).enqueue(new ProgressRequestCallback<BaseObjectType<OssVo>>(ApplyDouYinActivity.this) {
            @Override
            public void onResponseCallback(Call<BaseObjectType<OssVo>> call, Response<BaseObjectType<OssVo>> response) {
                // A null body or a non-200 code ends the chain without calling the listener, and
                // closes the progress dialog.
                if (response.body() == null) {
                    loadNumDialog.dismiss();
                    return;
                }
                BaseObjectType<OssVo> value = response.body();
                if (value != null) {
                    if (value.code == 200) {
                        // The server reply supplies the PUT URL and the image_name that is stored
                        // on success.
                        getResultWithToken(value.getObject().url,index,value.getObject().image_name);
                    }else {
                        loadNumDialog.dismiss();
                        ToastUtils.showToast(value.message);
                    }
                }
            }

            @Override
            public void onFailureCallback(Call<BaseObjectType<OssVo>> call, Throwable throwable) {
                loadNumDialog.dismiss();
            }
        });
    }

    /**
     * Moves the compression and upload off the UI thread via ExecutorManager.
     */
    public void getResultWithToken(String url, int index, String image_name) {
        ExecutorManager.run(new Runnable() {
            @Override
            public void run() {
                upFileOss(url,index,image_name);
            }
        });
    }



    /**
     * Builds the compression output folder under the app's external pictures directory, creates it
     * if needed, and returns the path with a trailing slash.
     */
    private String getPath() {
        String path = getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/BGAPhotoPickerTakePhoto/image/";
        File file = new File(path);
        file.mkdirs();
        return path;
    }
    /**
     * Picks the file by grid and 1-based index, e.g. loadFile 0 with index 2 reads
     * snplMomentAddPhotos.getData().get(1).
     */
    public void upFileOss(String url,int index,String image_name) {
        File file;
        if(loadFile == 0) {
            file = new File(viewBinding.snplMomentAddPhotos.getData().get(index - 1));
        }else {
            file = new File(viewBinding.snplMomentAddPhotos2.getData().get(index - 1));
        }

        List<File> files  = new ArrayList<>();
        files.add(file);
        // Compression runs asynchronously; the resulting file, not the original, is what gets
        // uploaded.
        Luban.with(this)
                .load(files)                     //传入要压缩的图片列表
                .ignoreBy(100)                 //忽略不压缩图片的大小
                .setTargetDir(getPath())        //设置压缩后文件存储位置
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {

                    }
                    @Override
                    public void onSuccess(File saveFile) {
                        // A new client is built for each photo, and the compressed file is PUT as
                        // application/octet-stream to the server-issued URL.
                        OkHttpClient okHttpClient = new OkHttpClient();
                        okhttp3.Request request = new okhttp3.Request.Builder()
                                .url(url)
                                .put(RequestBody.create(MediaType.parse("application/octet-stream"), saveFile))
                                .build();
                        okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
                            @Override
                            public void onFailure(okhttp3.Call call, IOException e) {
                                e.printStackTrace();
                                // A transport failure dismisses the dialog and stops the chain
                                // without calling listener.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadNumDialog.dismiss();
                                        ToastUtils.showToast("文件上传失败");
                                    }
                                });
                            }
                            @Override
                            public void onResponse(okhttp3.Call call, okhttp3.Response response) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Only a 2xx reply advances the chain; any other status
                                        // stops it with a toast.
                                        if (response.isSuccessful()) {
                                            listener.onSuccess(image_name,index);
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
                        // A compression error also stops the chain before any upload starts.
                        loadNumDialog.dismiss();
                        ToastUtils.showToast("文件上传失败");
                    }
                }).launch();    //启动压缩
    }

    /**
     * Requests camera and media permissions through XXPermissions, then opens the multi-picker for
     * the grid chosen by imgData. A denial shows a toast, and a partial grant opens nothing.
     */
    @AfterPermissionGranted(PRC_PHOTO_PICKER)
    private void choicePhotoWrapper() {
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

                        // 拍照后照片的存放目录
                        if(imgData == 0) {
                            // Both branches use the same camera folder and differ only in which
                            // grid's free places cap the selection.
                            File takePhotoDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "BGAPhotoPickerTakePhoto");

                            Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(ApplyDouYinActivity.this)
                                    .cameraFileDir(takePhotoDir) // 拍照后照片的存放目录
                                    .maxChooseCount(viewBinding.snplMomentAddPhotos.getMaxItemCount() - viewBinding.snplMomentAddPhotos.getItemCount()) // 图片选择张数的最大值  maxItemCount
                                    .selectedPhotos(null) // 当前已选中的图片路径集合
                                    .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                                    .build();
                            startActivityForResult(photoPickerIntent, RC_CHOOSE_PHOTO);
                        }else {
                            File takePhotoDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "BGAPhotoPickerTakePhoto");

                            Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(ApplyDouYinActivity.this)
                                    .cameraFileDir(takePhotoDir) // 拍照后照片的存放目录
                                    .maxChooseCount(viewBinding.snplMomentAddPhotos2.getMaxItemCount() - viewBinding.snplMomentAddPhotos2.getItemCount()) // 图片选择张数的最大值  maxItemCount
                                    .selectedPhotos(null) // 当前已选中的图片路径集合
                                    .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                                    .build();
                            startActivityForResult(photoPickerIntent, RC_CHOOSE_PHOTO);
                        }
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        ToastUtils.showToast(getResources().getString(R.string.enter_font_str130));
                    }
                });
    }

}
