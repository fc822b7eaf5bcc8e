/*
 * Lets a merchant fill in and submit a goods listing: either a new one, or an existing one that is
 * loaded from the server when a MyGoodsVo arrives under "object_intent". Each of the three main
 * images is picked, cropped and uploaded at once: getUpUrl returns an upload URL plus a stored
 * name, the file is sent with PUT off the main thread, and the name goes into banner_url1..3.
 * Detail photos wait for the commit button and then upload one after another, each success calling
 * listener.onSuccess, which starts the next photo or, after the last, sends every field to
 * businessAddFree. On start the category list loads first, and only then, in edit mode, the goods
 * details, because filling the form looks the category up in that list.
 */
package com.torraro.tiaodongmds.ui.business;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.databinding.ActivityUploadGoodsBinding;
import com.torraro.tiaodongmds.entity.CatsVo;
import com.torraro.tiaodongmds.entity.MyGoodsVo;
import com.torraro.tiaodongmds.entity.OssVo;
import com.torraro.tiaodongmds.entity.TagsVo;
import com.torraro.tiaodongmds.interfaces.OnUploadSuccessListener;
import com.torraro.tiaodongmds.network.BaseHeader;
import com.torraro.tiaodongmds.network.BaseObjectType;
import com.torraro.tiaodongmds.network.BaseSequenceType;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.network.ProgressRequestCallback;
import com.torraro.tiaodongmds.network.RetrofitUtil;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.ui.adapter.GoodsTagsAdapter;
import com.torraro.tiaodongmds.ui.dialog.LoadNumDialog;
import com.torraro.tiaodongmds.ui.dialog.SelectCatsDialog;
import com.torraro.tiaodongmds.ui.dialog.SelectSexDialog;
import com.torraro.tiaodongmds.ui.dialog.UserCheckPeriss2Dialog;
import com.torraro.tiaodongmds.utils.BitmapUtils;
import com.torraro.tiaodongmds.utils.ExecutorManager;
import com.torraro.tiaodongmds.utils.GlideUtils;
import com.torraro.tiaodongmds.utils.ToastUtils;
import com.torraro.tiaodongmds.utils.Utils;
import com.torraro.tiaodongmds.utils.sginutils.ToolUtil;
import com.torraro.tiaodongmds.view.GridSpacingItemDecoration;
import com.torraro.tiaodongmds.view.photopicker.activity.BGAPhotoPickerActivity;
import com.torraro.tiaodongmds.view.photopicker.activity.BGAPhotoPickerPreviewActivity;
import com.torraro.tiaodongmds.view.photopicker.widget.BGASortableNinePhotoLayout;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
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

import okhttp3.Callback;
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

/**
 * Acts as the click handler for every form control, as the delegate of the detail-photo layout and
 * as the EasyPermissions callback target, so all their events arrive in the methods below.
 */
public class UploadGoodsActivity extends BaseActivity<ActivityUploadGoodsBinding, BaseActivityViewModel>
        implements View.OnClickListener, BGASortableNinePhotoLayout.Delegate, EasyPermissions.PermissionCallbacks {

    /**
     * Shows goodsTagList in a three-column grid; it is refreshed through uodateAdapter whenever a
     * category is chosen or loaded.
     */
    private GoodsTagsAdapter goodsTagsAdapter;

    /**
     * Drives the detail-photo chain. onSuccess receives the stored name of the photo just finished
     * and its 1-based position, so position also counts how many photos are done.
     */
    private OnUploadSuccessListener listener;
    /**
     * Shows "n/total" progress during the detail-photo chain and is dismissed when the chain ends
     * or when any step in it fails.
     */
    private LoadNumDialog loadNumDialog;
    /**
     * Filled by getGoodsCats; both the category dialog and getCatsVo read it, so before that reply
     * arrives the dialog gets an empty list.
     */
    private List<CatsVo> catsVoList = new ArrayList<>();
    /**
     * Sent as "cats"; it stays empty until a category is chosen or loaded, and the commit checks
     * do not test it.
     */
    private String cats_id = "";
    /**
     * Says which main-image slot (1, 2 or 3) the current pick, crop and upload belongs to. It is
     * read again when the crop result arrives and starts the upload, which keeps that slot for the
     * upload's reply.
     */
    private int imgType = 0;//1、2、3：对应三张主图
    private static final int PRC_PHOTO_PICKER = 1;
    /**
     * Stored image names (not display URLs) of the three main images, set by a successful upload
     * or by the edit fill-in. An empty string marks an unfilled slot; the commit packs the
     * non-empty ones in slot order into banner_urls.
     */
    private String banner_url1 = "";
    private String banner_url2 = "";
    private String banner_url3 = "";
    /**
     * Stored names of the detail photos in upload order, filled by listener, reset at each commit
     * and sent as body_urls.
     */
    private List<String> urlImages = new ArrayList<>();
    /**
     * Stored names of detail photos already on the server, taken from body_urls in edit mode;
     * getImageName matches displayed URLs against them.
     */
    private List<String> imageName = new ArrayList<>();
    private static final int RC_CHOOSE_PHOTO = 1;
    private static final int RC_PHOTO_PREVIEW = 2;
    private List<String> tagLists = new ArrayList<>();
    private String videoPath = "";
    private Bitmap videoImg = null;
    private int type = 0;
    private String limit_sex = "2";//1 男 0 女 2不限制
    /**
     * Sent as "time_interval"; the time dialog sets it to 1, 2, 5 or 7, and the edit fill-in
     * copies it from the server.
     */
    private String limit_time = "1";//1 2 5 7
    /**
     * When true, the commit requires both ages and sends limit_age "1"; otherwise it sends "0".
     * The age icon toggles it.
     */
    private boolean isAgeCheck = true;
    /**
     * Sent as autorun_day "1" or "0" and toggled by the auto icon.
     */
    private boolean isAutoCheck = true;
    /**
     * Refers to the chosen category's own tags list, not a copy, so the isCheck flags read by
     * getGoodsTagList sit on the CatsVo objects held in catsVoList.
     */
    private List<TagsVo> goodsTagList = new ArrayList<>();

    /**
     * "0" for a new listing; the edit fill-in replaces it with the loaded id, and either value is
     * sent as goods_id.
     */
    private String goods_id = "0";//商品id
    /**
     * Rebuilt from the three slots at every commit.
     */
    private List<String> banner_urls = new ArrayList<>();
    /**
     * Copied from the form at commit time so that listener can still send them once the
     * asynchronous uploads finish.
     */
    private String goods_name = "";
    private String goods_desc = "";
    private String goods_price = "";
    private String goods_stock = "";
    private String limit_age = "";
    private String min_age = "";
    private String max_age = "";

    /**
     * Non-null means edit mode; it starts as the intent extra and is replaced by the server copy
     * in setGoodsFreeDataView.
     */
    private MyGoodsVo myGoodsVo = null;

    @Override
    protected boolean isUseFullScreenMode() {
        return true;      // 传 true，表示全屏
    }

    /**
     * Collects the ids of tags whose isCheck is set; with none checked the list is empty and the
     * commit leaves out "tags".
     */
    private List<String> getGoodsTagList() {
        List<String> strings = new ArrayList<>();
        for (TagsVo tagsVo : goodsTagList) {
            if (tagsVo.isCheck) {
                strings.add(tagsVo.id);
            }
        }
        return strings;
    }


    /**
     * Wires every control, the tag grid and the price filter, builds listener, and starts the
     * category request last. listener must exist before the commit button can start an upload
     * chain.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        myGoodsVo = (MyGoodsVo) getIntent().getSerializableExtra("object_intent");
        loadNumDialog = new LoadNumDialog(this);
        viewBinding.selectCatsLl.setOnClickListener(this);
        viewBinding.headImg01.setOnClickListener(this);
        viewBinding.headImg02.setOnClickListener(this);
        viewBinding.headImg03.setOnClickListener(this);
        viewBinding.commitTv.setOnClickListener(this);
        // Caps detail photos at 20; the picker is given only the remaining room.
        viewBinding.snplMomentAddPhotos.setMaxItemCount(20);
        viewBinding.snplMomentAddPhotos.setDelegate(this);
        viewBinding.selectVoiceVodeoL.setOnClickListener(this);
        viewBinding.selectSexLl.setOnClickListener(this);
        viewBinding.ageCheckIcon.setOnClickListener(this);
        viewBinding.autoCheckIcon.setOnClickListener(this);
        viewBinding.longTimeLl.setOnClickListener(this);
        GridLayoutManager layoutManager1 = new GridLayoutManager(UploadGoodsActivity.this, 3);
        viewBinding.lifeLrv.setLayoutManager(layoutManager1);// 布局管理器。
        // 边距设置
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(3, Utils.dpToPx(this, 8), false);
        viewBinding.lifeLrv.addItemDecoration(itemDecoration);
        goodsTagsAdapter = new GoodsTagsAdapter(this, goodsTagList);
        viewBinding.lifeLrv.setAdapter(goodsTagsAdapter);
        // MoneyInputFilter limits the digits after the decimal point; see its own comment.
        viewBinding.goodsPriceTv.setFilters(new InputFilter[]{new MoneyInputFilter()});
        // 8194 is TYPE_CLASS_NUMBER (2) combined with TYPE_NUMBER_FLAG_DECIMAL (8192), a number
        // keyboard that allows a decimal point.
        viewBinding.goodsPriceTv.setInputType(8194);
        listener = new OnUploadSuccessListener() {
            @Override
            public void onSuccess(String url, int position) {
                // The name is added before anything else, so urlImages keeps photo order: the
                // photo at index position - 1 has just finished.
                urlImages.add(url);
                // position below the total means photos remain. With 3 photos, the commit handles
                // index 0 and calls with 1; 1 < 3 handles index 1 as indexs 2, then index 2 as
                // indexs 3; the call with 3 fails the test and submits.
                if (position < viewBinding.snplMomentAddPhotos.getData().size()) {
                    int indexs = position + 1;
                    loadNumDialog.setLoadingInformation(getResources().getString(R.string.enter_font_str125) + indexs + "/" + viewBinding.snplMomentAddPhotos.getData().size());
                    // indexs - 1 equals position, the 0-based index of the next photo.
                    String urls = viewBinding.snplMomentAddPhotos.getData().get(indexs - 1);
                    // A URL ("://") entry is an image already on the server. Its stored name is
                    // reused and the chain moves on without an upload, by calling this listener
                    // directly.
                    if (urls.contains("://")) {
                        listener.onSuccess(getImageName(urls), indexs);
                    } else {
                        // The extension is the text after the last dot, e.g. "a/b/photo.jpg" gives
                        // "jpg"; a name with no dot sends an empty extension.
                        String ext = "";
                        int lastIndex = urls.lastIndexOf('.');
                        if (lastIndex != -1) {
                            ext = urls.substring(lastIndex + 1);
                        }
                        // Uploads the next photo; its success calls back here with indexs,
                        // advancing the chain one step.
                        getUpUrls(ext, indexs);
                    }
                } else {
                    // All photos are done, so the saved form values go out in one request.
                    loadNumDialog.dismiss();
                    Gson gson = new Gson();
                    HashMap<String, Object> stringObjectHashMap = new HashMap<>();
                    stringObjectHashMap.put("goods_id", goods_id);
                    // Both image lists are sent as JSON array strings built by Gson, e.g.
                    // ["n1","n2"].
                    stringObjectHashMap.put("banner_urls", gson.toJson(banner_urls));
                    stringObjectHashMap.put("body_urls", gson.toJson(urlImages));
                    stringObjectHashMap.put("goods_name", goods_name);
                    stringObjectHashMap.put("goods_desc", goods_desc);
                    stringObjectHashMap.put("goods_price", goods_price);
                    stringObjectHashMap.put("goods_stock", goods_stock);
                    stringObjectHashMap.put("cats", cats_id);
                    stringObjectHashMap.put("autorun_day", isAutoCheck ? "1" : "0");
                    List<String> strings = getGoodsTagList();
                    if (strings != null && strings.size() > 0) {
                        stringObjectHashMap.put("tags", gson.toJson(strings));
                    }
                    stringObjectHashMap.put("limit_sex", limit_sex);
                    stringObjectHashMap.put("time_interval", limit_time);
                    stringObjectHashMap.put("limit_age", limit_age);
                    // min_age and max_age are added only when non-empty.
                    if (!TextUtils.isEmpty(min_age)) {
                        stringObjectHashMap.put("min_age", min_age);
                    }
                    if (!TextUtils.isEmpty(max_age)) {
                        stringObjectHashMap.put("max_age", max_age);
                    }
                    // businessAddFrees adds its own ToolUtil fields to this map before sending.
                    businessAddFrees(stringObjectHashMap);
                }
            }

            @Override
            public void onFailure() {

            }
        };
        // Later steps depend on this reply: in edit mode the goods details are fetched only after
        // categories arrive.
        getGoodsCats();

    }


    /**
     * Tapping the add cell goes through the same permission check as the add button.
     */
    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        choicePhotoWrapper();
    }

    /**
     * Once the last photo is removed, the layout is hidden and the add button shown again.
     */
    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        viewBinding.snplMomentAddPhotos.removeItem(position);
        if (viewBinding.snplMomentAddPhotos.getItemCount() == 0) {
            viewBinding.selectVoiceVodeoL.setVisibility(View.VISIBLE);
            viewBinding.snplMomentAddPhotos.setVisibility(View.GONE);
        }
    }

    /**
     * The preview returns under RC_PHOTO_PREVIEW, and its list replaces the whole layout data, so
     * removals made there take effect.
     */
    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        Intent photoPickerPreviewIntent = new BGAPhotoPickerPreviewActivity.IntentBuilder(this)
                .previewPhotos(models) // 当前预览的图片路径集合
                .selectedPhotos(models) // 当前已选中的图片路径集合
                .maxChooseCount(viewBinding.snplMomentAddPhotos.getMaxItemCount()) // 图片选择张数的最大值
                .currentPosition(position) // 当前预览图片的索引
                .isFromTakePhoto(false) // 是否是拍完照后跳转过来
                .build();
        startActivityForResult(photoPickerPreviewIntent, RC_PHOTO_PREVIEW);
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only the detail-photo request code gets this message.
        if (requestCode == RC_CHOOSE_PHOTO) {
            Toast.makeText(this, getResources().getString(R.string.enter_font_str129), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 申请权限后选择商品详情图片
     */
    @AfterPermissionGranted(RC_CHOOSE_PHOTO)
    private void choicePhotoWrapper() {
        // The picker may choose up to 20 minus the current count, e.g. 13 more when 7 are already
        // shown; a denial shows a toast instead.
        XXPermissions.with(this)
                .permission(Permission.CAMERA)
                .permission(Permission.READ_MEDIA_IMAGES)
                .permission(Permission.READ_MEDIA_VISUAL_USER_SELECTED)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        // A partial grant returns without opening the picker or showing any
                        // message.
                        if (!allGranted) {
                            return;
                        }

                        // 拍照后照片的存放目录，改成你自己拍照后要存放照片的目录。如果不传递该参数的话就没有拍照功能
                        File takePhotoDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "BGAPhotoPickerTakePhoto");
                        Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(UploadGoodsActivity.this)
                                .cameraFileDir(takePhotoDir) // 拍照后照片的存放目录，改成你自己拍照后要存放照片的目录。如果不传递该参数的话就没有拍照功能
                                .maxChooseCount(viewBinding.snplMomentAddPhotos.getMaxItemCount() - viewBinding.snplMomentAddPhotos.getItemCount()) // 图片选择张数的最大值
                                .selectedPhotos(null) // 当前已选中的图片路径集合
                                .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                                .build();
                        // The chosen paths come back in onActivityResult under RC_CHOOSE_PHOTO and
                        // are appended.
                        startActivityForResult(photoPickerIntent, RC_CHOOSE_PHOTO);
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                        ToastUtils.showToast(getResources().getString(R.string.enter_font_str130));
                    }
                });
    }

    /**
     * Dispatches on the clicked view's id. Main-image taps set imgType before opening the picker,
     * because the crop result later reads it to choose the thumbnail and the upload slot.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.select_voice_vodeo_l:
                choicePhotoWrapper();
                break;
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
            case R.id.select_cats_ll:
                setSelectCatsList();
                break;
            case R.id.select_sex_ll:
                setSelectSexList();
                break;
            case R.id.age_check_icon:
                // Hiding the age row also makes the commit skip the age checks and send limit_age
                // "0".
                if (isAgeCheck) {
                    isAgeCheck = false;
                    viewBinding.ageCheckIcon.setImageResource(R.mipmap.ddtd_off);
                    viewBinding.ageLl.setVisibility(View.GONE);

                } else {
                    isAgeCheck = true;
                    viewBinding.ageCheckIcon.setImageResource(R.mipmap.ddtd_on);
                    viewBinding.ageLl.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.auto_check_icon:
                if (isAutoCheck) {
                    isAutoCheck = false;
                    viewBinding.autoCheckIcon.setImageResource(R.mipmap.ddtd_off);
                } else {
                    isAutoCheck = true;
                    viewBinding.autoCheckIcon.setImageResource(R.mipmap.ddtd_on);
                }
                break;
            case R.id.long_time_ll:
                setSelectTimeList();
                break;
            case R.id.commit_tv:
                // Commit checks run in a fixed order: main image, name, description, price, stock,
                // ages when enabled, then detail photos. The first failure shows a toast and
                // stops; only after all pass does the upload chain start.
                banner_urls.clear();
                banner_urls = new ArrayList<>();
                if (TextUtils.isEmpty(banner_url1) && TextUtils.isEmpty(banner_url2) && TextUtils.isEmpty(banner_url3)) {
                    ToastUtils.showToast("请上传主图");
                    return;
                }
                // Empty slots are skipped and order is kept, e.g. only slots 2 and 3 filled gives
                // a two-entry list [slot 2 name, slot 3 name].
                if (!TextUtils.isEmpty(banner_url1)) {
                    banner_urls.add(banner_url1);
                }
                if (!TextUtils.isEmpty(banner_url2)) {
                    banner_urls.add(banner_url2);
                }
                if (!TextUtils.isEmpty(banner_url3)) {
                    banner_urls.add(banner_url3);
                }
                // Fields are only tested for emptiness, so whitespace or zero values pass.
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
                goods_price = viewBinding.goodsPriceTv.getText().toString();
                if (TextUtils.isEmpty(goods_price)) {
                    ToastUtils.showToast("请输入商品价值");
                    viewBinding.goodsPriceTv.setShakeAnimation();
                    return;
                }
                goods_stock = viewBinding.goodsStockCt.getText().toString();
                if (TextUtils.isEmpty(goods_stock)) {
                    ToastUtils.showToast("请输入商品数量");
                    viewBinding.goodsStockCt.setShakeAnimation();
                    return;
                }
                if (isAgeCheck) {
                    limit_age = "1";
                    min_age = viewBinding.minAgeCt.getText().toString();
                    if (TextUtils.isEmpty(min_age)) {
                        ToastUtils.showToast("请输入最小年龄");
                        viewBinding.minAgeCt.setShakeAnimation();
                        return;
                    }
                    max_age = viewBinding.maxAgeCt.getText().toString();
                    if (TextUtils.isEmpty(max_age)) {
                        ToastUtils.showToast("请输入最大年龄");
                        viewBinding.maxAgeCt.setShakeAnimation();
                        return;
                    }
                } else {
                    limit_age = "0";
                }
                // Starting a fresh list drops names left over from any earlier chain that stopped
                // part way.
                urlImages.clear();
                urlImages = new ArrayList<>();
                ArrayList<String> photosList = viewBinding.snplMomentAddPhotos.getData();
                if (photosList != null && photosList.size() > 0) {
                    loadNumDialog.show();
                    // Progress starts at "1/total" before the first upload begins.
                    loadNumDialog.setLoadingInformation(getResources().getString(R.string.enter_font_str125) + "1" + "/" + photosList.size());
                    // The first photo starts the chain: a "://" entry is already uploaded, so its
                    // stored name goes straight to listener with position 1; a local path first
                    // asks for an upload URL.
                    if (viewBinding.snplMomentAddPhotos.getData().get(0).contains("://")) {
                        listener.onSuccess(getImageName(viewBinding.snplMomentAddPhotos.getData().get(0)), 1);
                    } else {
                        String ext = "";
                        String urls = viewBinding.snplMomentAddPhotos.getData().get(0);
                        int lastIndex = urls.lastIndexOf('.');
                        if (lastIndex != -1) {
                            ext = urls.substring(lastIndex + 1);
                        }
                        getUpUrls(ext, 1);
                    }
                } else {
                    ToastUtils.showToast("商品详情图片必传");
                }
                break;
            default:
                break;
        }
    }


    /**
     * If the camera permission is already granted, the picker opens for a single photo under
     * request 4000. Otherwise an explanation dialog comes first, and only on confirm are the media
     * and camera permissions requested, with the picker again opening only when all are granted.
     */
    public void selectHeadImg() {
        if (XXPermissions.isGranted(this, Permission.CAMERA)) {
            //有相机权限
            File takePhotoDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "BGAPhotoPickerTakePhoto");
            Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(UploadGoodsActivity.this)
                    .cameraFileDir(takePhotoDir) // 拍照后照片的存放目录，改成你自己拍照后要存放照片的目录。如果不传递该参数的话就没有拍照功能
                    .maxChooseCount(1) // 图片选择张数的最大值
                    .selectedPhotos(null) // 当前已选中的图片路径集合
                    .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                    .build();
            // 4000 is the request code that onActivityResult answers by opening the crop screen.
            startActivityForResult(photoPickerIntent, 4000);
        } else {
            //没有相机权限
            UserCheckPeriss2Dialog dialog = new UserCheckPeriss2Dialog(this, new UserCheckPeriss2Dialog.OnDialogClickListener() {
                @Override
                public void onDialogClick(boolean confirmed) {
                    if (confirmed) {
                        showTopToast("我们需要获取您的相机和文件读取权限，以便为您提供扫一扫,选择图片，拍照等功能。");
                        XXPermissions.with(UploadGoodsActivity.this)
                                .permission(Permission.READ_MEDIA_IMAGES)
                                .permission(Permission.READ_MEDIA_VISUAL_USER_SELECTED)
                                .permission(Permission.CAMERA)
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                                        if (!allGranted) {
                                            return;
                                        }

                                        // 拍照后照片的存放目录，改成你自己拍照后要存放照片的目录。如果不传递该参数的话就没有拍照功能
                                        File takePhotoDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "BGAPhotoPickerTakePhoto");
                                        Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(UploadGoodsActivity.this)
                                                .cameraFileDir(takePhotoDir) // 拍照后照片的存放目录，改成你自己拍照后要存放照片的目录。如果不传递该参数的话就没有拍照功能
                                                .maxChooseCount(1) // 图片选择张数的最大值
                                                .selectedPhotos(null) // 当前已选中的图片路径集合
                                                .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                                                .build();
                                        startActivityForResult(photoPickerIntent, 4000);
                                    }

                                    @Override
                                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                                        ToastUtils.showToast(getResources().getString(R.string.enter_font_str130));
                                    }
                                });

                    }
                }
            });
            dialog.show();
        }


    }

    /**
     * Only RESULT_OK results are handled. 4000 leads to cropping; the crop result and 5000 set a
     * main image and upload it; RC_CHOOSE_PHOTO appends detail photos; RC_PHOTO_PREVIEW replaces
     * them; 1000 and CHOOSE_REQUEST set the video path and thumbnail.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 4000) {
                ArrayList<String> selectedPhotos = BGAPhotoPickerActivity.getSelectedPhotos(data);
                if (selectedPhotos != null && selectedPhotos.size() > 0) {
                    // Only the first selected photo is used; the crop screen answers under
                    // CropImage's own request code.
                    imageCut(Uri.fromFile(new File(selectedPhotos.get(0))));
                }
            } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE){
                CropImage.ActivityResult result = CropImage.getActivityResult(data);
                Uri selectedImageUri = result.getUri();
                String uriPath = selectedImageUri.getPath();
                File imageFile = uriPath == null ? null : new File(uriPath);
                // When the result Uri's path does not name an existing file, the path is looked up
                // in the media store; a failed lookup or a null path ends here with no thumbnail
                // and no upload.
                if (imageFile == null || !imageFile.exists()) {
                    String realPath;
                    try {
                        realPath = getRealPathFromUri(selectedImageUri);
                    } catch (RuntimeException e) {
                        return;
                    }
                    // Without a readable path there is nothing to upload.
                    if (realPath == null) {
                        return;
                    }
                    imageFile = new File(realPath);
                }
                // The file is decoded with sampling down to about the thumbnail width.
                Bitmap bitmap = BitmapUtils.decodeSampledFile(imageFile.getAbsolutePath(), viewBinding.headImg01);
                // With imgType outside 1–3 no thumbnail changes, and upFileOss later stores the
                // name in no slot.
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

                String url = imageFile.getName();
                int lastIndex = url.lastIndexOf('.');
                String ext = "";
                if (lastIndex != -1) {
                    ext = url.substring(lastIndex + 1);
                }
                // Uploads the cropped file as a main image; getUpUrls fixes the slot at this
                // moment.
                getUpUrls(ext, imageFile);
            } else if (requestCode == 5000) {
                if (data != null) {
                    // Request 5000 carries the image as a Bitmap under "data" rather than as a
                    // file, so it is saved to a file before upload.
                    Bitmap bitmap = data.getParcelableExtra("data");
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
                        // Always writes the same file, cropped_image.jpg, so each such result
                        // overwrites the previous one.
                        File imageFile = saveBitmapToFile(bitmap);
                        String url = imageFile.getName();
                        int lastIndex = url.lastIndexOf('.');
                        String ext = "";
                        if (lastIndex != -1) {
                            ext = url.substring(lastIndex + 1);
                        }

                        getUpUrls(ext, imageFile);
                    }
                }

            } else if (requestCode == RC_CHOOSE_PHOTO) {
                // New picks are appended to the photos already shown.
                viewBinding.selectVoiceVodeoL.setVisibility(View.GONE);
                viewBinding.snplMomentAddPhotos.setVisibility(View.VISIBLE);
                viewBinding.snplMomentAddPhotos.addMoreData(BGAPhotoPickerActivity.getSelectedPhotos(data));
            } else if (requestCode == RC_PHOTO_PREVIEW) {
                viewBinding.selectVoiceVodeoL.setVisibility(View.GONE);
                viewBinding.snplMomentAddPhotos.setVisibility(View.VISIBLE);
                viewBinding.snplMomentAddPhotos.setData(BGAPhotoPickerPreviewActivity.getSelectedPhotos(data));
            } else if (requestCode == 1000) {
                // The returned "path" becomes videoPath, and its thumbnail is shown on the add
                // button.
                videoPath = data.getStringExtra("path");
                videoImg = Utils.getVideoThumb(videoPath);
                viewBinding.selectVoiceVodeoL.setImageBitmap(videoImg);
            } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // Only the first item of the selector result is used; see setLocalMedia.
                setLocalMedia(PictureSelector.obtainSelectorList(data));
            }
        }
    }

    /**
     * Reads the DATA column of the first row for the Uri. A null cursor, a missing column or an
     * empty result throws a RuntimeException, which onActivityResult catches; the cursor is closed
     * in finally either way.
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

    //获取到视频、图片
    private void setLocalMedia(ArrayList<LocalMedia> arrayList) {
        // Uses only the first item. A clip whose length from Utils.getLocalVideoDuration exceeds
        // 15 is refused with a toast, and the previous video is kept.
        if (arrayList != null && arrayList.size() > 0) {
            LocalMedia localMedia = arrayList.get(0);
            if (localMedia != null) {
                String realPath = localMedia.getRealPath();
                int duration = Utils.getLocalVideoDuration(realPath);
                if (duration > 15) {
                    ToastUtils.showToast(getString(R.string.mate_u_0529_font08));
                } else {
                    videoPath = realPath;
                    videoImg = Utils.getVideoThumb(videoPath);
                    viewBinding.selectVoiceVodeoL.setImageBitmap(videoImg);
                }
            }
        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 into the app's external files directory. An
     * IOException is only printed, and the file is returned anyway.
     */
    private File saveBitmapToFile(Bitmap bitmap) {
        File file = new File(getExternalFilesDir(null), "cropped_image.jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos); // 将 Bitmap 保存为 JPEG 格式到文件
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }


    /**
     * The crop screen shows an oval frame with grid lines at a 335:200 width-to-height ratio; its
     * result comes back to onActivityResult.
     */
    public void imageCut(Uri uri) {
        CropImage.activity(uri)
                .setGuidelines(CropImageView.Guidelines.ON) // 设置是否显示裁切框的网格线
                .setCropShape(CropImageView.CropShape.OVAL) // 设置裁切框形状为圆形
                .setAspectRatio(335, 200) // 设置裁切框的宽高比

                .start(this);
    }

    /**
     * Shows catsVoList; picking a category stores its id and name, reveals the tag area and puts
     * that category's tags in the grid.
     */
    private void setSelectCatsList() {
        SelectCatsDialog selectCatsDialog = new SelectCatsDialog(this, new SelectCatsDialog.OnDialogClickListener() {
            @Override
            public void onDialogClick(CatsVo catsVo) {
                cats_id = catsVo.id;
                viewBinding.catsNameTv.setText(catsVo.cats_name);
                viewBinding.goodsTagsLl.setVisibility(View.VISIBLE);
                goodsTagList = catsVo.tags;
                goodsTagsAdapter.uodateAdapter(goodsTagList);
            }
        });
        selectCatsDialog.show();
        selectCatsDialog.setContextStr(catsVoList);

    }

    /**
     * Offers three fixed choices whose ids are the limit_sex codes 2, 1 and 0.
     */
    private void setSelectSexList() {
        List<CatsVo> catsVoList = new ArrayList<>();
        CatsVo catsVo = new CatsVo();
        catsVo.id = "2";
        catsVo.cats_name = "不限制";
        catsVoList.add(catsVo);
        CatsVo catsVo1 = new CatsVo();
        catsVo1.id = "1";
        catsVo1.cats_name = "男";
        catsVoList.add(catsVo1);
        CatsVo catsVo2 = new CatsVo();
        catsVo2.id = "0";
        catsVo2.cats_name = "女";
        catsVoList.add(catsVo2);
        SelectSexDialog selectSexDialog = new SelectSexDialog(this, new SelectSexDialog.OnDialogClickListener() {
            @Override
            public void onDialogClick(CatsVo catsVo) {
                limit_sex = catsVo.id;
                viewBinding.selectNameTv.setText(catsVo.cats_name);
            }
        });
        selectSexDialog.show();
        selectSexDialog.setContextStr(catsVoList);

    }

    /**
     * Reuses the sex-choice dialog with fixed 1, 2, 5 and 7 day choices; the chosen id becomes
     * limit_time.
     */
    private void setSelectTimeList() {
        List<CatsVo> catsVoList = new ArrayList<>();
        CatsVo catsVo = new CatsVo();
        catsVo.id = "1";
        catsVo.cats_name = "1天";
        catsVoList.add(catsVo);
        CatsVo catsVo1 = new CatsVo();
        catsVo1.id = "2";
        catsVo1.cats_name = "2天";
        catsVoList.add(catsVo1);
        CatsVo catsVo2 = new CatsVo();
        catsVo2.id = "5";
        catsVo2.cats_name = "5天";
        catsVoList.add(catsVo2);
        CatsVo catsVo3 = new CatsVo();
        catsVo3.id = "7";
        catsVo3.cats_name = "7天";
        catsVoList.add(catsVo3);
        SelectSexDialog selectSexDialog = new SelectSexDialog(this, new SelectSexDialog.OnDialogClickListener() {
            @Override
            public void onDialogClick(CatsVo catsVo) {
                limit_time = catsVo.id;
                viewBinding.longTimeTv.setText(catsVo.cats_name);
            }
        });
        selectSexDialog.show();
        selectSexDialog.setContextStr(catsVoList);

    }

    /**
     * Attaches the layout listener from getGlobalLayoutListener to the window's decor view.
     */
    private void initKeyboardListener() {
        View depRoot = getWindow().getDecorView();
        View container = findViewById(android.R.id.content);
        ViewTreeObserver.OnGlobalLayoutListener listener = getGlobalLayoutListener(depRoot, container);
        depRoot.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    /**
     * On each layout pass, the screen height outside the visible frame counts as covered. Above a
     * quarter of the screen it is taken as a keyboard and becomes bottom padding on the content
     * view; otherwise the padding resets to 0. Example: with a screen of 2000 and a visible height
     * of 1200, 800 > 500 gives padding 800; with a visible height of 1900, 100 gives padding 0.
     */
    private ViewTreeObserver.OnGlobalLayoutListener getGlobalLayoutListener(final View depRoot, final View container) {
        return new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                depRoot.getWindowVisibleDisplayFrame(r);
                int screenHeight = depRoot.getContext().getResources().getDisplayMetrics().heightPixels;
                int heightDifference = screenHeight - r.height();
                if (heightDifference > 0) {
                    if (Math.abs(heightDifference) > screenHeight / 4) {
                        container.setPadding(0, 0, 0, heightDifference);
                    } else {
                        if (container.getPaddingBottom() != 0) {
                            container.setPadding(0, 0, 0, 0);
                        }
                    }
                } else {
                    if (container.getPaddingBottom() != 0) {
                        container.setPadding(0, 0, 0, 0);
                    }
                }

            }
        };
    }


    /**
     * 根据图片地址匹配已上传的图片名字
     */
    private String getImageName(String path) {
        // Returns the last stored name found inside path, or an empty string when no name matches
        // or none are stored. Example: a path ending "/n2.jpg" with names ["n1.jpg", "n2.jpg"]
        // gives "n2.jpg".
        String imageName = "";
        if (this.imageName != null && this.imageName.size() > 0) {
            for (String item : this.imageName) {
                if (path.contains(item)) {
                    imageName = item;
                }
            }
        }
        return imageName;
    }

    /**
     * Requests an upload URL and a stored name for a detail photo with extension ext; position is
     * its 1-based index. The map also gets the fields ToolUtil.createLinkString derives from it;
     * if that throws, the request goes out without them. A 200 reply passes the URL on; any other
     * outcome dismisses the progress dialog and ends the chain.
     */
    public void getUpUrls(String ext, int position) {
        HashMap<String, Object> listMap = new HashMap<>();
        listMap.put("ext", ext);
        RequestBody requestBody;
        try {
            listMap.putAll(ToolUtil.createLinkString(UploadGoodsActivity.this, listMap));
        } catch (Exception e) {
            e.printStackTrace();
        }
        requestBody = RetrofitUtil.createJsonRequest(listMap);

        NetworkRequest.getInstance().getUpUrl(requestBody).enqueue(new ProgressRequestCallback<BaseObjectType<OssVo>>(this) {
            @Override
            public void onResponseCallback(Call<BaseObjectType<OssVo>> call, Response<BaseObjectType<OssVo>> response) {
                // A null body or a non-200 reply closes the loading dialog and the chain stops.
                if (response.body() == null) {
                    loadNumDialog.dismiss();
                    return;
                }
                BaseObjectType<OssVo> ossVoBaseObjectType = response.body();
                if (ossVoBaseObjectType != null) {
                    if (ossVoBaseObjectType.code == 200) {
                        // The issued URL, the position and the server's stored name travel
                        // together, so the name reaches listener only after the PUT succeeds.
                        getResultWithToken(ossVoBaseObjectType.getObject().url, position, ossVoBaseObjectType.getObject().image_name);
                    } else {
                        loadNumDialog.dismiss();
                        ToastUtils.showToast(ossVoBaseObjectType.message);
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

    /**
     * Starts upFileOss on ExecutorManager rather than on the main thread.
     */
    public void getResultWithToken(String url, int position, String image_name) {
        ExecutorManager.run(new Runnable() {
            @Override
            public void run() {
                upFileOss(url, position, image_name);
            }
        });
    }

    /**
     * Output directory for Luban, created when missing; the result of mkdirs is not checked.
     */
    private String getPath() {
        String path = getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/BGAPhotoPickerTakePhoto/" + "image/";
        File file = new File(path);
        file.mkdirs();
        return path;
    }

    /**
     * Compresses the photo at position - 1 with Luban and then sends it to the issued URL with
     * PUT. Luban leaves files below 100 KB uncompressed. The loading dialog is closed on an HTTP
     * error reply, a network failure or a compression failure.
     */
    public void upFileOss(String url, int position, String image_name) {
        // position is 1-based, so position - 1 picks the photo that getUpUrls was called for.
        String imagePath = viewBinding.snplMomentAddPhotos.getData().get(position - 1);
        File uploadFile = new File(imagePath);
        List<File> mListFile = new ArrayList<>();
        mListFile.add(uploadFile);
        Luban.with(this).load(mListFile).ignoreBy(100).setTargetDir(getPath()).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {
                // A new OkHttpClient is built for each upload.
                OkHttpClient okHttpClient = new OkHttpClient();
                // The compressed file is sent as a raw application/octet-stream body to the issued
                // URL.
                Request request = new Request.Builder().url(url)
                        .put(RequestBody.create(MediaType.parse("application/octet-stream"), file))
                        .build();
                okHttpClient.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(okhttp3.Call call, IOException e) {
                        e.printStackTrace();
                        // OkHttp calls back on its own threads, so the dialog and toast work is
                        // posted with runOnUiThread.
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
                                if (response.isSuccessful()) { //判断是否上传成功
                                    // Success continues the chain with the same position, which
                                    // listener reads as the count of photos done.
                                    listener.onSuccess(image_name, position);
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
                // A compression failure ends the chain just like a failed upload.
                loadNumDialog.dismiss();
                ToastUtils.showToast("文件上传失败");
            }
        }).launch();


    }

    /**
     * Uploads a main image. The slot is read from imgType now and carried through, so tapping
     * another main image while this upload runs cannot redirect its name. Failures here show at
     * most the server message, and the slot keeps its previous name.
     */
    public void getUpUrls(String ext, File file) {
        final int slot = imgType;
        HashMap<String, Object> listMap = new HashMap<>();
        listMap.put("ext", ext);
        RequestBody requestBody;
        try {
            listMap.putAll(ToolUtil.createLinkString(UploadGoodsActivity.this, listMap));
        } catch (Exception e) {
            e.printStackTrace();
        }
        requestBody = RetrofitUtil.createJsonRequest(listMap);

        NetworkRequest.getInstance().getUpUrl(requestBody).enqueue(new ProgressRequestCallback<BaseObjectType<OssVo>>(this, "") {
            @Override
            public void onResponseCallback(Call<BaseObjectType<OssVo>> call, Response<BaseObjectType<OssVo>> response) {
                if (response.body() == null) return;
                BaseObjectType<OssVo> ossVoBaseObjectType = response.body();
                if (ossVoBaseObjectType != null) {
                    if (ossVoBaseObjectType.code == 200) {
                        getResultWithToken(ossVoBaseObjectType.getObject().url, ossVoBaseObjectType.getObject().image_name, file, slot);
                    } else {
                        ToastUtils.showToast(ossVoBaseObjectType.message);
                    }
                }
            }

            @Override
            public void onFailureCallback(Call<BaseObjectType<OssVo>> call, Throwable t) {

            }
        });
    }

    /**
     * Runs upFileOss for a main image on ExecutorManager, passing the captured slot along.
     */
    public void getResultWithToken(String url, String image_name, File file, int slot) {
        ExecutorManager.run(new Runnable() {
            @Override
            public void run() {
                upFileOss(url, image_name, file, slot);
            }
        });
    }

    /**
     * Sends the file with PUT and records the returned name in the slot that imgType pointed to when
     * the upload started. The name is stored only for a successful reply.
     */
    public void upFileOss(String url, String image_name, File file, int slot) {
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder().url(url)
                .put(RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                e.printStackTrace();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showToast("文件上传失败");
                    }
                });
            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!response.isSuccessful()) {
                            ToastUtils.showToast("文件上传失败");
                            return;
                        }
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

    //获取商品分类
    public void getGoodsCats() {
        // Sends only the ToolUtil fields. A 200 reply replaces catsVoList and, in edit mode, then
        // fetches the goods details; that order matters because setGoodsFreeDataView finds the
        // category in this list. Other replies and failures are ignored.
        HashMap<String, Object> listMap = new HashMap<>();
        RequestBody requestBody;
        try {
            listMap.putAll(ToolUtil.createLinkString(UploadGoodsActivity.this, listMap));
        } catch (Exception e) {
            e.printStackTrace();
        }
        requestBody = RetrofitUtil.createJsonRequest(listMap);
        NetworkRequest.getInstance().getGoodsCats(requestBody).enqueue(new ProgressRequestCallback<BaseSequenceType<CatsVo>>(this) {
            @Override
            public void onResponseCallback(Call<BaseSequenceType<CatsVo>> call, Response<BaseSequenceType<CatsVo>> response) {
                if (response.body() == null) return;
                BaseSequenceType<CatsVo> baseSequenceType = response.body();
                if (baseSequenceType != null && baseSequenceType.code == 200) {
                    catsVoList = baseSequenceType.getList();
                    if (myGoodsVo != null) {
                        getMyGoodsFreeDatas(myGoodsVo.id);
                    }

                }
            }

            @Override
            public void onFailureCallback(Call<BaseSequenceType<CatsVo>> call, Throwable t) {

            }
        });
    }

    /**
     * Fills the form from the server copy. Display and submission use different lists:
     * banner_fullurls and body_fullurls are shown, while banner_urls fill the slots and body_urls
     * go into imageName so the commit can turn each displayed URL back into a stored name.
     */
    private void setGoodsFreeDataView(MyGoodsVo myGoodsVo) {
        this.myGoodsVo = myGoodsVo;
        if (myGoodsVo != null) {

            goods_id = myGoodsVo.id;
            // Missing entries leave the matching slot as it was.
            if (myGoodsVo.banner_urls!=null){
                if (myGoodsVo.banner_urls.size() > 0) {
                    banner_url1 = myGoodsVo.banner_urls.get(0);
                }
                if (myGoodsVo.banner_urls.size() > 1) {
                    banner_url2 = myGoodsVo.banner_urls.get(1);
                }
                if (myGoodsVo.banner_urls.size() > 2) {
                    banner_url3 = myGoodsVo.banner_urls.get(2);
                }
            }
            if (myGoodsVo.banner_fullurls != null) {
                if (myGoodsVo.banner_fullurls.size() > 0) {
                    GlideUtils.loadImage(this, myGoodsVo.banner_fullurls.get(0), viewBinding.headImg01);
                }
                if (myGoodsVo.banner_fullurls.size() > 1) {
                    GlideUtils.loadImage(this, myGoodsVo.banner_fullurls.get(1), viewBinding.headImg02);
                }
                if (myGoodsVo.banner_fullurls.size() > 2) {
                    GlideUtils.loadImage(this, myGoodsVo.banner_fullurls.get(2), viewBinding.headImg03);
                }
            }
            viewBinding.goodsNameCt.setText(myGoodsVo.goods_name);
            viewBinding.goodsDescCt.setText(myGoodsVo.goods_desc);
            viewBinding.goodsPriceTv.setText(myGoodsVo.goods_price);
            viewBinding.goodsStockCt.setText(myGoodsVo.goods_stock);
            viewBinding.longTimeTv.setText(myGoodsVo.time_interval);
            limit_time = myGoodsVo.time_interval;
            // limit_age "1" shows the age row with the saved range; any other value hides it.
            if (myGoodsVo.limit_age.equals("1")) {
                isAgeCheck = true;
                viewBinding.ageCheckIcon.setImageResource(R.mipmap.ddtd_on);
                viewBinding.ageLl.setVisibility(View.VISIBLE);
                viewBinding.minAgeCt.setText(myGoodsVo.min_age);
                viewBinding.maxAgeCt.setText(myGoodsVo.max_age);
            } else {
                isAgeCheck = false;
                viewBinding.ageCheckIcon.setImageResource(R.mipmap.ddtd_off);
                viewBinding.ageLl.setVisibility(View.GONE);
            }
            viewBinding.selectVoiceVodeoL.setVisibility(View.GONE);
            viewBinding.snplMomentAddPhotos.setVisibility(View.VISIBLE);
            // These entries contain "://", which is how the commit recognises them as already
            // uploaded.
            viewBinding.snplMomentAddPhotos.setData(myGoodsVo.body_fullurls);
            imageName = myGoodsVo.body_urls;
            // autorun_day 0 turns auto off; any other number turns it on.
            if (myGoodsVo.autorun_day == 0) {
                isAutoCheck = false;
                viewBinding.autoCheckIcon.setImageResource(R.mipmap.ddtd_off);
            } else {
                isAutoCheck = true;
                viewBinding.autoCheckIcon.setImageResource(R.mipmap.ddtd_on);
            }
            // When the saved category is not in catsVoList, the category name, the tags and
            // cats_id stay unset.
            CatsVo catsVo = getCatsVo(myGoodsVo.cats);
            if (catsVo != null) {
                cats_id = catsVo.id;
                viewBinding.catsNameTv.setText(catsVo.cats_name);
                viewBinding.goodsTagsLl.setVisibility(View.VISIBLE);
                goodsTagList = catsVo.tags;
                // Saved tag names are marked before the adapter refreshes, so the grid shows them
                // as checked.
                updateTagsVoList(goodsTagList, myGoodsVo.tags_name);
                goodsTagsAdapter.uodateAdapter(goodsTagList);
            }

        }


    }

    /**
     * Marks each tag whose tags_name equals any saved name. Flags are only set, never cleared, so
     * earlier marks on the same CatsVo objects remain.
     */
    private void updateTagsVoList(List<TagsVo> goodsTagList, List<String> tags_name) {
        if (goodsTagList != null && goodsTagList.size() > 0) {
            for (TagsVo item : goodsTagList) {
                if (tags_name != null && tags_name.size() > 0) {
                    for (String item1 : tags_name) {
                        if (item.tags_name.equals(item1)) {
                            item.isCheck = true;
                        }
                    }

                }

            }
        }
    }

    /**
     * Returns the first category whose id equals cats_id, or null when none matches or the list is
     * empty.
     */
    private CatsVo getCatsVo(String cats_id) {
        CatsVo resultCatsVo = null;
        if (catsVoList != null && catsVoList.size() > 0) {
            for (CatsVo item : catsVoList) {
                if (item.id.equals(cats_id)) {
                    resultCatsVo = item;
                    break;
                }

            }
        }
        return resultCatsVo;
    }

    /**
     * Submits the listing. A 200 reply shows its message and closes the screen; another code shows
     * the message and leaves the form open; a null body or a network failure does nothing.
     */
    public void businessAddFrees(HashMap<String, Object> listMap) {
        RequestBody requestBody;
        try {
            listMap.putAll(ToolUtil.createLinkString(UploadGoodsActivity.this, listMap));
        } catch (Exception e) {
            e.printStackTrace();
        }
        requestBody = RetrofitUtil.createJsonRequest(listMap);
        NetworkRequest.getInstance().businessAddFree(requestBody).enqueue(new ProgressRequestCallback<BaseHeader>(this, "") {
            @Override
            public void onResponseCallback(Call<BaseHeader> call, Response<BaseHeader> response) {
                if (response.body() == null) return;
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

            @Override
            public void onFailureCallback(Call<BaseHeader> call, Throwable t) {

            }
        });
    }

    //获取已有商品详情
    public void getMyGoodsFreeDatas(String goods_id) {
        // Fetches one listing by goods_id; a 200 reply fills the form, and other codes show the
        // server message.
        HashMap<String, Object> listMap = new HashMap<>();
        listMap.put("goods_id", goods_id);
        RequestBody requestBody;
        try {
            listMap.putAll(ToolUtil.createLinkString(UploadGoodsActivity.this, listMap));
        } catch (Exception e) {
            e.printStackTrace();
        }
        requestBody = RetrofitUtil.createJsonRequest(listMap);
        NetworkRequest.getInstance().getMyGoodsFreeData(requestBody).enqueue(new ProgressRequestCallback<BaseObjectType<MyGoodsVo>>(this, "") {
            @Override
            public void onResponseCallback(Call<BaseObjectType<MyGoodsVo>> call, Response<BaseObjectType<MyGoodsVo>> response) {
                if (response.body() == null) return;
                BaseObjectType<MyGoodsVo> baseHeader = response.body();
                if (baseHeader != null) {
                    if (baseHeader.code == 200) {
                        MyGoodsVo goods = baseHeader.result;
                        setGoodsFreeDataView(goods);
                    } else {
                        ToastUtils.showToast(baseHeader.message);
                    }
                }
            }

            @Override
            public void onFailureCallback(Call<BaseObjectType<MyGoodsVo>> call, Throwable t) {

            }
        });
    }

    /**
     * Limits how many decimals can be typed into the price field. A "." typed at position 0 of an
     * empty range is rewritten as "0." in front of the old text, with the cursor placed after
     * "0.".
     */
    public class MoneyInputFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            if (source.toString().equals(".") && dstart == 0 && dend == 0) {

                viewBinding.goodsPriceTv.setText("0" + source + dest);

                viewBinding.goodsPriceTv.setSelection(2);
            }

            // An insertion is dropped (returning "") when the text already holds a dot followed by
            // six or more characters and fewer than seven characters follow the insertion point;
            // null keeps the input as typed. Example: "1.234567" rejects a digit typed at the end,
            // while "1.23456" accepts one more.
            if (dest.toString().indexOf(".") != -1 && (dest.length() - dest.toString().indexOf(".")) > (5 + 1)
                    && ((dest.length() - dstart) < 7)) {
                return "";
            } else {
                return null;
            }
        }
    }

}
