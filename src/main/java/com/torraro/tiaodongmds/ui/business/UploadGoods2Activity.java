/*
 * Builds a goods listing form for a new or edited goods and submits it to the server. Up to three
 * banner images are each picked, cropped and uploaded at once into their own slot, while up to 20
 * detail images wait in a sortable grid and are uploaded one after another only when the form is
 * committed. Every upload first asks the server for a target URL and a stored image name, then
 * PUTs the file bytes to that URL off the main thread; only the stored names are sent with the
 * goods. The detail chain runs through the listener built in initViews: each successful upload
 * calls onSuccess with its 1-based index, which starts the next image or, after the last, posts
 * the whole form through businessAdds. For an edit, the category list is loaded first and the
 * goods details only after it, so the saved category can be matched and its tags pre-checked.
 */
package com.torraro.tiaodongmds.ui.business;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.databinding.ActivityUploadGoods2Binding;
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
import com.torraro.tiaodongmds.ui.dialog.UserCheckPeriss2Dialog;
import com.torraro.tiaodongmds.utils.BitmapUtils;
import com.torraro.tiaodongmds.utils.ExecutorManager;
import com.torraro.tiaodongmds.utils.GlideUtils;
import com.torraro.tiaodongmds.utils.ToastUtils;
import com.torraro.tiaodongmds.utils.Utils;
import com.torraro.tiaodongmds.utils.sginutils.ToolUtil;
import com.torraro.tiaodongmds.view.ClearWriteEditText;
import com.torraro.tiaodongmds.view.GridSpacingItemDecoration;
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
 * Acts as the click listener, the nine-photo grid delegate and the EasyPermissions callback
 * target, so all three lead into the same picker and upload flow. In onActivityResult, the request
 * codes 4000, the crop library's code, RC_CHOOSE_PHOTO and RC_PHOTO_PREVIEW keep the banner path
 * and the detail path apart.
 */
public class UploadGoods2Activity extends BaseActivity<ActivityUploadGoods2Binding, BaseActivityViewModel> implements View.OnClickListener, BGASortableNinePhotoLayout.Delegate, EasyPermissions.PermissionCallbacks {
    /**
     * Shows "n/total" progress text during the detail image chain. Every failure branch of that
     * chain dismisses it, and so does reaching the last image.
     */
    private LoadNumDialog loadNumDialog;
    /**
     * Drives the detail image chain. Its onSuccess records the uploaded name and also starts the
     * next step, so it is called directly for grid entries that need no upload.
     */
    private OnUploadSuccessListener listener;

    private static final int PRC_PHOTO_PICKER = 1;
    private static final int RC_CHOOSE_PHOTO = 1;
    private static final int RC_PHOTO_PREVIEW = 2;

    /**
     * Filled by getGoodsCats from the server. setSelectCatsList hands it to the dialog and
     * getCatsVo searches it, so an edited goods cannot get its category back until this list has
     * arrived.
     */
    private List<CatsVo> catsVoList = new ArrayList<>();
    /**
     * Id of the chosen category, sent as "cats". It stays empty until a category is picked in the
     * dialog or restored for an edit.
     */
    private String cats_id = "";
    /**
     * Records which banner slot (1 to 3) the current pick, crop and upload targets, and 0 means
     * none. It is read when the crop result arrives and starts the upload, which keeps that slot
     * for the upload's reply.
     */
    private int imgType = 0;

    /**
     * Stored image names for the three banner slots, not URLs to display. Each is set when that
     * slot's upload succeeds, or copied from banner_urls on edit. Commit needs at least one of
     * them to be non-empty.
     */
    private String banner_url1 = "";
    private String banner_url2 = "";
    private String banner_url3 = "";

    /**
     * Names of the detail images, appended by listener.onSuccess in grid order. Commit resets it
     * before the chain starts, and it is sent as body_urls.
     */
    private List<String> urlImages = new ArrayList<>();
    /**
     * Stored names of an edited goods' detail images, taken from body_urls. getImageName matches
     * grid URLs against these, so images that are already on the server are sent again by name
     * without a second upload.
     */
    private List<String> imageName = new ArrayList<>();


    private List<String> tagLists = new ArrayList<>();

    /**
     * Path of a chosen video, whose thumbnail is shown in selectVoiceVodeoL. setLocalMedia rejects
     * clips whose duration from Utils.getLocalVideoDuration is over 15.
     */
    private String videoPath = "";
    private Bitmap videoImg = null;

    private GoodsTagsAdapter goodsTagsAdapter;

    /**
     * Tags of the current category. getGoodsTagList collects the ids whose isCheck is true.
     * Assigning catsVo.tags here makes this list share its TagsVo objects with that CatsVo in
     * catsVoList, so updateTagsVoList marks checks directly on them.
     */
    private List<TagsVo> goodsTagList = new ArrayList<>();

    /**
     * Holds "0" for a new goods. setGoodsDataView replaces it with the edited goods' id, and it is
     * sent as goods_id on every submit.
     */
    private String goods_id = "0";
    /**
     * Rebuilt on each commit from the non-empty banner slots in slot order, so an unset slot
     * leaves no gap. For example, with only slots 1 and 3 set it becomes a two-element list.
     */
    private List<String> banner_urls = new ArrayList<>();
    /**
     * Form values captured at commit once each has passed its non-empty check. They are kept in
     * fields because the final request is built later in listener.onSuccess, after all uploads
     * have finished.
     */
    private String goods_name = "";
    private String goods_desc = "";
    private String original_price = ""; //原价
    private String goods_commission = ""; //佣金
    private String goods_price = ""; //售价
    private String goods_stock = ""; //库存
    /**
     * Goods passed in for editing through the "object_intent" extra, or null for a new goods.
     * setGoodsDataView replaces it with the copy loaded from the server.
     */
    private MyGoodsVo myGoodsVo = null;

    /**
     * 获取选中的标签列表
     */
    private List<String> getGoodsTagList() {
        List<String> tagsList = new ArrayList<>();
        for (TagsVo tagsVo : goodsTagList) {
            // Keeps only the checked tags, in list order. An empty result makes the submit leave
            // out the "tags" parameter.
            if (tagsVo.isCheck) {
                tagsList.add(tagsVo.id);
            }
        }
        return tagsList;
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Read before anything else, because the reply to getGoodsCats at the end checks it to
        // decide whether to load goods details.
        myGoodsVo = (MyGoodsVo) getIntent().getSerializableExtra("object_intent");
        loadNumDialog = new LoadNumDialog(this);
        viewBinding.selectCatsLl.setOnClickListener(this);
        viewBinding.headImg01.setOnClickListener(this);
        viewBinding.headImg02.setOnClickListener(this);
        viewBinding.headImg03.setOnClickListener(this);
        viewBinding.commitTv.setOnClickListener(this);
        // The grid holds at most 20 detail images, and choicePhotoWrapper asks the picker only for
        // the room that is left.
        viewBinding.snplMomentAddPhotos.setMaxItemCount(20);
        viewBinding.snplMomentAddPhotos.setDelegate(this);
        viewBinding.selectVoiceVodeoL.setOnClickListener(this);

        // Category tags are shown three per row with 8dp spacing. The adapter starts on the empty
        // goodsTagList and is switched to a category's tags later.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        viewBinding.lifeLrv.setLayoutManager(gridLayoutManager);
        viewBinding.lifeLrv.addItemDecoration(new GridSpacingItemDecoration(3, Utils.dpToPx(this, 8), false));
        goodsTagsAdapter = new GoodsTagsAdapter(this, goodsTagList);
        viewBinding.lifeLrv.setAdapter(goodsTagsAdapter);

        // The three money fields share MoneyInputFilter. It turns a leading "." into "0." and limits
        // how many characters follow the decimal point.
        viewBinding.goodsPriceTv.setFilters(new InputFilter[]{new MoneyInputFilter(viewBinding.goodsPriceTv)});
        viewBinding.goodsPriceTv.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        viewBinding.goodsSalePriceTv.setFilters(new InputFilter[]{new MoneyInputFilter(viewBinding.goodsSalePriceTv)});
        viewBinding.goodsSalePriceTv.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        viewBinding.yongjinTv.setFilters(new InputFilter[]{new MoneyInputFilter(viewBinding.yongjinTv)});
        viewBinding.yongjinTv.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        // fileNum is the 1-based index of the image just handled. With 3 images, onSuccess(name,
        // 1) starts image 2 (index 1), onSuccess(name, 2) starts image 3, and onSuccess(name, 3)
        // finds 3 not less than 3 and submits.
        listener = new OnUploadSuccessListener() {
            @Override
            public void onSuccess(String url, int fileNum) {
                // The name is appended before the next step starts, which keeps urlImages in the
                // same order as the grid.
                urlImages.add(url);
                if (fileNum < viewBinding.snplMomentAddPhotos.getData().size()) {
                    // num is the 1-based number of the next image, so get(num - 1) is the same as
                    // get(fileNum).
                    int num = fileNum + 1;
                    loadNumDialog.setLoadingInformation(getResources().getString(R.string.enter_font_str125) + num + "/" + viewBinding.snplMomentAddPhotos.getData().size());
                    String imageFile = viewBinding.snplMomentAddPhotos.getData().get((num - 1));
                    // A URL ("://") entry is an image already stored on the server. It skips upload
                    // and reuses its name from imageName by calling this method again at once. If
                    // no name matches, an empty string is added.
                    if (imageFile.contains("://")) {
                        listener.onSuccess(getImageName(imageFile), num);
                    } else {
                        // The extension is the text after the last dot of the local path, so
                        // ".../a.b.jpg" gives "jpg". A path with no dot sends an empty ext to
                        // getUpUrls.
                        int dotIndex = imageFile.lastIndexOf('.');
                        String extension = "";
                        if (dotIndex != -1) {
                            extension = imageFile.substring(dotIndex + 1);
                        }
                        getUpUrls(extension, num);
                    }
                } else {
                    // All images are done. The dialog closes and the request is built from the
                    // fields captured at commit. banner_urls and urlImages are sent as JSON array
                    // strings inside the map, not as nested lists.
                    loadNumDialog.dismiss();
                    Gson gson = new Gson();
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("goods_id", goods_id);
                    params.put("banner_urls", gson.toJson(banner_urls));
                    params.put("body_urls", gson.toJson(urlImages));
                    params.put("goods_name", goods_name);
                    params.put("goods_desc", goods_desc);
                    params.put("original_price", original_price);
                    params.put("goods_price", goods_price);
                    params.put("goods_commission", goods_commission);
                    params.put("goods_stock", goods_stock);
                    params.put("cats", cats_id);
                    // tags is sent only when at least one tag is checked.
                    List<String> goodsTagId = getGoodsTagList();
                    if (goodsTagId != null && goodsTagId.size() > 0) {
                        params.put("tags", gson.toJson(goodsTagId));
                    }
                    businessAdds(params);
                }
            }

            @Override
            public void onFailure() {

            }
        };
        // Starts the category load. For an edit, its reply then loads the goods details.
        getGoodsCats();
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // The grid's add cell opens the same permission and picker path as the empty-state view.
        choicePhotoWrapper();
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // When the last image is removed, the grid is hidden and the selectVoiceVodeoL placeholder
        // is shown again.
        viewBinding.snplMomentAddPhotos.removeItem(position);
        if (viewBinding.snplMomentAddPhotos.getItemCount() == 0) {
            viewBinding.selectVoiceVodeoL.setVisibility(View.VISIBLE);
            viewBinding.snplMomentAddPhotos.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Opens a preview of the whole grid with every image marked as selected. The selection the
        // screen returns replaces the whole grid under RC_PHOTO_PREVIEW, so deselecting an image
        // there removes it.
        startActivityForResult(new BGAPhotoPickerPreviewActivity.IntentBuilder(this)
                .previewPhotos(models) // 当前预览的图片路径集合
                .selectedPhotos(models) // 当前已选中的图片路径集合
                .maxChooseCount(viewBinding.snplMomentAddPhotos.getMaxItemCount()) // 图片选择张数的最大值
                .currentPosition(position) // 当前预览图片的索引
                .isFromTakePhoto(false) // 是否是拍完照后跳转过来
                .build(), RC_PHOTO_PREVIEW);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only the picker's permission code gives this toast; a denial under any other request
        // code is ignored.
        if (requestCode == RC_CHOOSE_PHOTO) {
            Toast.makeText(this, getResources().getString(R.string.enter_font_str129), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Marked so that EasyPermissions can run it again once RC_CHOOSE_PHOTO is granted. The
     * permission request itself goes through XXPermissions.
     */
    @AfterPermissionGranted(RC_CHOOSE_PHOTO)
    private void choicePhotoWrapper() {
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)
                .permission(Manifest.permission.READ_MEDIA_IMAGES)
                .permission(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // The picker opens only when every requested permission is granted. A
                        // partial grant returns here without opening it.
                        if (!all) {
                            return;
                        }
                        // Photos taken with the camera are saved in BGAPhotoPickerTakePhoto under
                        // the app's own pictures directory.
                        File takePhotoDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "BGAPhotoPickerTakePhoto");
                        Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(UploadGoods2Activity.this)
                                .cameraFileDir(takePhotoDir)
                                .maxChooseCount(viewBinding.snplMomentAddPhotos.getMaxItemCount() - viewBinding.snplMomentAddPhotos.getItemCount())
                                .selectedPhotos(null)
                                .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                                .build();
                        startActivityForResult(photoPickerIntent, RC_CHOOSE_PHOTO);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtils.showToast(getResources().getString(R.string.enter_font_str130));
                    }
                });
    }

    @Override
    public void onClick(View view) {
        // Clicks are routed by view id. Commit validates and uploads, the three banner views set
        // imgType before picking, and the other two open the category dialog or the detail picker.
        switch (view.getId()) {
            case R.id.commit_tv:
                // banner_urls is rebuilt from scratch on every commit, so committing again after a
                // failed attempt does not repeat names.
                banner_urls.clear();
                banner_urls = new ArrayList<>();
                // At least one banner slot must hold a name. A slot is filled only after its
                // upload succeeds, so a commit made while the only banner upload is still running
                // is stopped here.
                if (TextUtils.isEmpty(this.banner_url1) && TextUtils.isEmpty(this.banner_url2) && TextUtils.isEmpty(this.banner_url3)) {
                    ToastUtils.showToast("请上传主图");
                    return;
                }
                if (!TextUtils.isEmpty(this.banner_url1)) {
                    banner_urls.add(this.banner_url1);
                }
                if (!TextUtils.isEmpty(this.banner_url2)) {
                    banner_urls.add(this.banner_url2);
                }
                if (!TextUtils.isEmpty(this.banner_url3)) {
                    banner_urls.add(this.banner_url3);
                }
                // Fields are read and checked in screen order, and the first empty one stops
                // commit with a toast and a shake. Values are not trimmed, so an entry of only
                // spaces passes the check.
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
                original_price = viewBinding.goodsPriceTv.getText().toString();
                if (TextUtils.isEmpty(original_price)) {
                    ToastUtils.showToast("请输入商品原价");
                    viewBinding.goodsPriceTv.setShakeAnimation();
                    return;
                }
                goods_price = viewBinding.goodsSalePriceTv.getText().toString();
                if (TextUtils.isEmpty(goods_price)) {
                    ToastUtils.showToast("请输入商品现价");
                    viewBinding.goodsSalePriceTv.setShakeAnimation();
                    return;
                }
                goods_commission = viewBinding.yongjinTv.getText().toString();
                if (TextUtils.isEmpty(goods_commission)) {
                    ToastUtils.showToast("请输入佣金");
                    viewBinding.yongjinTv.setShakeAnimation();
                    return;
                }
                goods_stock = viewBinding.goodsStockCt.getText().toString();
                if (TextUtils.isEmpty(goods_stock)) {
                    ToastUtils.showToast("请输入商品库存");
                    viewBinding.goodsStockCt.setShakeAnimation();
                    return;
                }
                // Reset before the chain starts so that names from an earlier attempt are not
                // submitted again.
                urlImages.clear();
                urlImages = new ArrayList<>();
                ArrayList<String> datas = viewBinding.snplMomentAddPhotos.getData();
                // The chain needs at least one detail image; an empty grid stops commit here with
                // a toast.
                if (datas != null && datas.size() > 0) {
                    loadNumDialog.show();
                    loadNumDialog.setLoadingInformation(getResources().getString(R.string.enter_font_str125) + 1 + "/" + viewBinding.snplMomentAddPhotos.getData().size());
                    // The first image goes through the same test as later ones: a URL entry is
                    // passed straight to onSuccess with index 1, and a local file goes to
                    // getUpUrls with index 1.
                    if (viewBinding.snplMomentAddPhotos.getData().get(0).contains("://")) {
                        listener.onSuccess(getImageName(viewBinding.snplMomentAddPhotos.getData().get(0)), 1);
                    } else {
                        String imageFile = viewBinding.snplMomentAddPhotos.getData().get(0);
                        int dotIndex = imageFile.lastIndexOf('.');
                        String extension = "";
                        if (dotIndex != -1) {
                            extension = imageFile.substring(dotIndex + 1);
                        }
                        getUpUrls(extension, 1);
                    }
                } else {
                    ToastUtils.showToast("商品详情图片必传");
                }
                break;
            case R.id.head_img01:
                // imgType must be set before the picker opens, because the crop result and
                // getUpUrls(String, File) read it later to choose the slot.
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
            case R.id.select_voice_vodeo_l:
                choicePhotoWrapper();
                break;
        }
    }

    /**
     * Opens a single-photo picker under request code 4000 for a banner slot. If the camera
     * permission is already granted, the picker opens at once. Otherwise UserCheckPeriss2Dialog is
     * shown first, and camera and image permissions are requested only if the user confirms.
     */
    public void selectHeadImg() {
        // Only the camera permission decides which branch runs, although the request below also
        // asks for image read access.
        if (XXPermissions.isGranted(this, Manifest.permission.CAMERA)) {
            File takePhotoDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "BGAPhotoPickerTakePhoto");
            Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(this)
                    .cameraFileDir(takePhotoDir)
                    .maxChooseCount(1)
                    .selectedPhotos(null)
                    .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                    .build();
            startActivityForResult(photoPickerIntent, 4000);
        } else {
            UserCheckPeriss2Dialog userCheckPeriss1Dialog = new UserCheckPeriss2Dialog(this, new UserCheckPeriss2Dialog.OnDialogClickListener() {
                @Override
                public void onDialogClick(boolean sure) {
                    if (sure) {
                        showTopToast("\u6211\u4eec\u9700\u8981\u83b7\u53d6\u60a8\u7684\u76f8\u673a\u548c\u6587\u4ef6\u8bfb\u53d6\u6743\u9650\uff0c\u4ee5\u4fbf\u4e3a\u60a8\u63d0\u4f9b\u626b\u4e00\u626b,\u9009\u62e9\u56fe\u7247\uff0c\u62cd\u7167\u7b49\u529f\u80fd\u3002");
                        XXPermissions.with(UploadGoods2Activity.this)
                                .permission(Manifest.permission.READ_MEDIA_IMAGES)
                                .permission(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
                                .permission(Manifest.permission.CAMERA)
                                .request(new OnPermissionCallback() {

                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        if (!all) {
                                            return;
                                        }
                                        File takePhotoDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "BGAPhotoPickerTakePhoto");
                                        Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(UploadGoods2Activity.this)
                                                .cameraFileDir(takePhotoDir)
                                                .maxChooseCount(1)
                                                .selectedPhotos(null)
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
            userCheckPeriss1Dialog.show();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch needs RESULT_OK, so a cancelled picker, crop or preview changes nothing.
        if (resultCode == RESULT_OK) {
            // Banner path, step 1: the single picked photo is sent to the cropper, and its result
            // comes back later under CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
            if (requestCode == 4000) {
                ArrayList<String> selectedPhotos = BGAPhotoPickerActivity.getSelectedPhotos(data);
                if (selectedPhotos != null && selectedPhotos.size() > 0) {
                    imageCut(Uri.fromFile(new File(selectedPhotos.get(0))));
                }
            } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                // The crop result's Uri is first used as a plain file path. Only when no file
                // exists there does getRealPathFromUri look it up through the content resolver; if
                // that lookup throws, the result is dropped without a message.
                CropImage.ActivityResult result = CropImage.getActivityResult(data);
                Uri resultUri = result.getUri();

                // 将Uri转换为可用的文件路径
                String uriPath = resultUri.getPath();
                File selectedFile = uriPath == null ? null : new File(uriPath);
                if (selectedFile == null || !selectedFile.exists()) {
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
                    selectedFile = new File(realPath);
                }

                // The file is decoded with sampling down to about the thumbnail width.
                Bitmap mBitmap = BitmapUtils.decodeSampledFile(selectedFile.getAbsolutePath(), viewBinding.headImg01);
                // The preview goes into the slot named by imgType. For 0 nothing is shown, but the
                // upload below still starts.
                switch (imgType) {
                    case 0:
                        break;
                    case 1:
                        viewBinding.headImg01.setImageBitmap(mBitmap);
                        break;
                    case 2:
                        viewBinding.headImg02.setImageBitmap(mBitmap);
                        break;
                    case 3:
                        viewBinding.headImg03.setImageBitmap(mBitmap);
                        break;
                }
                String extension = "";
                String fileName = selectedFile.getName();
                int dotIndex = fileName.lastIndexOf('.');
                if (dotIndex != -1) {
                    extension = fileName.substring(dotIndex + 1);
                }
                // Starts banner upload step 1. The slot is copied inside getUpUrls(String, File),
                // so tapping another banner later does not send this upload's name to that other
                // slot.
                getUpUrls(extension, selectedFile);
            } else if (requestCode == 5000) {
                if (data != null) {
                    Bitmap croppedImage = data.getParcelableExtra("data");
                    if (croppedImage != null) {
                        switch (imgType) {
                            case 0:
                                break;
                            case 1:
                                viewBinding.headImg01.setImageBitmap(croppedImage);
                                break;
                            case 2:
                                viewBinding.headImg02.setImageBitmap(croppedImage);
                                break;
                            case 3:
                                viewBinding.headImg03.setImageBitmap(croppedImage);
                                break;
                        }
                        // saveBitmapToFile always writes cropped_image.jpg, so the extension found
                        // below is "jpg".
                        File mBitmap = saveBitmapToFile(croppedImage);
                        String extension = "";
                        String fileName = mBitmap.getName();
                        int dotIndex = fileName.lastIndexOf('.');
                        if (dotIndex != -1) {
                            extension = fileName.substring(dotIndex + 1);
                        }
                        getUpUrls(extension, mBitmap);
                    }
                }
            } else if (requestCode == RC_CHOOSE_PHOTO) {
                // Picked photos are added after the existing ones, and the grid takes the place of
                // the placeholder.
                viewBinding.selectVoiceVodeoL.setVisibility(View.GONE);
                viewBinding.snplMomentAddPhotos.setVisibility(View.VISIBLE);
                viewBinding.snplMomentAddPhotos.addMoreData(BGAPhotoPickerActivity.getSelectedPhotos(data));
            } else if (requestCode == RC_PHOTO_PREVIEW) {
                viewBinding.selectVoiceVodeoL.setVisibility(View.GONE);
                viewBinding.snplMomentAddPhotos.setVisibility(View.VISIBLE);
                // The preview's selection replaces the grid's contents instead of being added to
                // them.
                viewBinding.snplMomentAddPhotos.setData(BGAPhotoPickerPreviewActivity.getSelectedPhotos(data));
            } else if (requestCode == 1000) {
                // Under code 1000, the video path comes from the "path" extra and only its
                // thumbnail is shown.
                videoPath = data.getStringExtra("path");
                videoImg = Utils.getVideoThumb(videoPath);
                viewBinding.selectVoiceVodeoL.setImageBitmap(videoImg);
            } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                setLocalMedia(PictureSelector.obtainSelectorList(data));
            }
        }
    }

    /**
     * Queries the content resolver for the DATA column of the Uri and returns the value from the
     * first row. The cursor is closed in finally even when the lookup throws, and the crop branch
     * catches that RuntimeException.
     */
    public String getRealPathFromUri(Uri uri) {
        String filePath = "";
        Cursor cursor = null;
        try {
            String[] projection = {MediaStore.Images.Media.DATA};
            cursor = getContentResolver().query(uri, projection, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            filePath = cursor.getString(column_index);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return filePath;
    }

    /**
     * Only the first selected item is used. A clip longer than 15 is rejected with a toast and
     * leaves the earlier video and thumbnail in place.
     */
    private void setLocalMedia(ArrayList<LocalMedia> select) {
        if (select != null && select.size() > 0) {
            LocalMedia media = select.get(0);
            if (media != null) {
                String mediaPath = media.getRealPath();
                int leng = Utils.getLocalVideoDuration(mediaPath);
                if (leng > 15) {
                    ToastUtils.showToast(getString(R.string.mate_u_0529_font08));
                    return;
                }
                videoPath = mediaPath;
                videoImg = Utils.getVideoThumb(videoPath);
                viewBinding.selectVoiceVodeoL.setImageBitmap(videoImg);
            }
        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 to cropped_image.jpg in the app's external files
     * directory, replacing the previous one. A write error is only logged, and the File is
     * returned either way.
     */
    private File saveBitmapToFile(Bitmap bitmap) {
        File file = new File(getExternalFilesDir(null), "cropped_image.jpg");
        try (FileOutputStream outputStream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return file;
    }

    /**
     * Opens the crop screen with guidelines, an oval crop shape and a 335:200 aspect ratio. Its
     * result comes back to onActivityResult under CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    public void imageCut(Uri uri) {
        CropImage.activity(uri)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setCropShape(CropImageView.CropShape.OVAL)
                .setAspectRatio(335, 200)
                .start(this);
    }

    /**
     * Picking a category stores its id, shows its name and the tags area, and switches the tag
     * grid to that category's tags. The dialog gets catsVoList after show() is called.
     */
    private void setSelectCatsList() {
        SelectCatsDialog dialog = new SelectCatsDialog(this, new SelectCatsDialog.OnDialogClickListener() {
            @Override
            public void onDialogClick(CatsVo catsVo) {
                cats_id = catsVo.id;
                viewBinding.catsNameTv.setText(catsVo.cats_name);
                viewBinding.goodsTagsLl.setVisibility(View.VISIBLE);
                // The tag list is replaced, not merged, so tags of an earlier category no longer
                // count toward the submit.
                goodsTagList = catsVo.tags;
                goodsTagsAdapter.uodateAdapter(goodsTagList);
            }
        });
        dialog.show();
        dialog.setContextStr(catsVoList);
    }

    /**
     * Sends an empty map plus whatever ToolUtil.createLinkString adds. An exception from that call
     * is only logged, and the request is still sent.
     */
    public void getGoodsCats() {
        HashMap<String, Object> params = new HashMap<>();
        try {
            params.putAll(ToolUtil.createLinkString(this, params));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RetrofitUtil.createJsonRequest(params);
        NetworkRequest.getInstance()
                .getGoodsCats(requestBody)
                .enqueue(new ProgressRequestCallback<BaseSequenceType<CatsVo>>(this) {
                    @Override
                    public void onResponseCallback(Call<BaseSequenceType<CatsVo>> call, Response<BaseSequenceType<CatsVo>> response) {
                        if (response.body() != null) {
                            BaseSequenceType baseSequenceType = response.body();
                            if (baseSequenceType != null) {
                                // The list is stored only on code 200. For an edit, this reply
                                // also calls getMyGoodsDatas, which ensures catsVoList is filled
                                // before setGoodsDataView looks up the category.
                                if (baseSequenceType.code.intValue() == 200) {
                                    catsVoList = baseSequenceType.getList();
                                    if (myGoodsVo != null) {
                                        getMyGoodsDatas(myGoodsVo.id);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailureCallback(Call<BaseSequenceType<CatsVo>> call, Throwable t) {

                    }
                });
    }

    /**
     * Banner upload step 1: asks the server for an upload URL and image name for this extension,
     * then passes both on with the file to getResultWithToken.
     */
    public void getUpUrls(String ext, File file) {
        // imgType is copied now because the user can start another banner before this reply
        // arrives. The copy is carried through to upFileOss.
        final int slot = imgType;
        HashMap<String, Object> params = new HashMap<>();
        params.put("ext", ext);
        try {
            params.putAll(ToolUtil.createLinkString(this, params));
        } catch (Exception e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RetrofitUtil.createJsonRequest(params);
        NetworkRequest.getInstance()
                .getUpUrl(requestBody)
                .enqueue(new ProgressRequestCallback<BaseObjectType<OssVo>>(this, "") {
                    @Override
                    public void onResponseCallback(Call<BaseObjectType<OssVo>> call, Response<BaseObjectType<OssVo>> response) {
                        if (response.body() != null) {
                            BaseObjectType body = response.body();
                            if (body != null) {
                                if (body.code.intValue() == 200) {
                                    OssVo ossVo = (OssVo) body.getObject();
                                    getResultWithToken(ossVo.url, ossVo.image_name, file, slot);
                                } else {
                                    ToastUtils.showToast(body.message);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailureCallback(Call<BaseObjectType<OssVo>> call, Throwable t) {

                    }
                });
    }

    /**
     * Runs the PUT through ExecutorManager, off the main thread.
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
     * Banner upload step 2: PUTs the raw file to the given URL. On a successful HTTP response, the
     * slot imgType held when the upload started receives image_name. An error response or a
     * network failure shows a toast, and the slot stays as it was.
     */
    public void upFileOss(String url, String image_name, File file, int slot) {
        OkHttpClient client = new OkHttpClient();
        MediaType mediaType = MediaType.parse("application/octet-stream");
        // The file is sent as it is, with no compression unlike the detail path, under the generic
        // octet-stream type.
        RequestBody requestBody = RequestBody.create(mediaType, file);
        Request request = new Request.Builder()
                .url(url)
                .put(requestBody)
                .build();
        client.newCall(request).enqueue(new Callback() {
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
            public void onResponse(okhttp3.Call call, final okhttp3.Response response) {
                // OkHttp calls back on a worker thread, so the slot is written on the UI thread,
                // where onClick reads the banner fields.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!response.isSuccessful()) {
                            ToastUtils.showToast("文件上传失败");
                            return;
                        }
                        switch (slot) {
                            case 0:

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
     * Last step of commit: posts the params together with the entries from createLinkString. On
     * code 200 it shows the server message and closes the screen; on any other code it shows the
     * message and stays, with the uploaded names still in their fields.
     */
    public void businessAdds(HashMap<String, Object> params) {
        try {
            params.putAll(ToolUtil.createLinkString(this, params));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RetrofitUtil.createJsonRequest(params);
        NetworkRequest.getInstance()
                .businessAdd(requestBody)
                .enqueue(new ProgressRequestCallback<BaseHeader>(this, "") {
                    @Override
                    public void onResponseCallback(Call<BaseHeader> call, Response<BaseHeader> response) {
                        if (response.body() != null) {
                            BaseHeader baseObject = response.body();
                            if (baseObject != null) {
                                if (baseObject.code.intValue() == 200) {
                                    ToastUtils.showToast(baseObject.message);
                                    finish();
                                } else {
                                    ToastUtils.showToast(baseObject.message);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailureCallback(Call<BaseHeader> call, Throwable t) {

                    }
                });
    }

    /**
     * Adds a global layout listener to the decor view that pads the bottom of the content view by
     * the keyboard height.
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
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);

                // keyboardHeight is the screen height minus the visible frame. Only a gap larger
                // than a quarter of the screen counts as a keyboard: on a 2400px screen a 900px
                // gap sets 900px of bottom padding, while a 100px gap clears it.
                int screenHeight = decorView.getContext().getResources().getDisplayMetrics().heightPixels;
                int keyboardHeight = screenHeight - r.height();
                if (keyboardHeight > 0) {
                    if (Math.abs(keyboardHeight) > screenHeight / 4) {
                        contentView.setPadding(0, 0, 0, keyboardHeight);
                    } else {
                        if (contentView.getPaddingBottom() != 0) {
                            contentView.setPadding(0, 0, 0, 0);
                        }
                    }
                } else {
                    if (contentView.getPaddingBottom() != 0) {
                        contentView.setPadding(0, 0, 0, 0);
                    }
                }
            }
        };
    }

    /**
     * Returns the last known name that the URL contains, or an empty string when imageName is
     * empty or nothing matches. For example, ".../goods/b1.png?x" with names ["a1.png", "b1.png"]
     * gives "b1.png".
     */
    private String getImageName(String imageFile) {
        String matchedName = "";
        if (this.imageName != null && this.imageName.size() > 0) {
            for (String name : this.imageName) {
                if (imageFile.contains(name)) {
                    matchedName = name;
                }
            }
        }
        return matchedName;
    }


    /**
     * Detail upload step 1 for image fileNum, counted from 1: fetches a URL and name, then
     * continues to getResultWithToken(url, fileNum, name). A non-200 code, an empty body or a
     * network failure closes the progress dialog and ends the chain.
     */
    public void getUpUrls(String ext, int fileNum) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("ext", ext);
        try {
            params.putAll(ToolUtil.createLinkString(this, params));
        } catch (Exception e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RetrofitUtil.createJsonRequest(params);
        NetworkRequest.getInstance()
                .getUpUrl(requestBody)
                .enqueue(new ProgressRequestCallback<BaseObjectType<OssVo>>(this) {
                    @Override
                    public void onResponseCallback(Call<BaseObjectType<OssVo>> call, Response<BaseObjectType<OssVo>> response) {
                        if (response.body() != null) {
                            BaseObjectType body = response.body();
                            if (body != null) {
                                if (body.code.intValue() == 200) {
                                    OssVo ossVo = (OssVo) body.getObject();
                                    getResultWithToken(ossVo.url, fileNum, ossVo.image_name);
                                } else {
                                    loadNumDialog.dismiss();
                                    ToastUtils.showToast(body.message);
                                }
                            }
                        } else {
                            loadNumDialog.dismiss();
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
     * Runs the compress-and-PUT step off the main thread. Its parameter order differs from the
     * banner overload.
     */
    public void getResultWithToken(String url, int fileNum, String image_name) {
        ExecutorManager.run(new Runnable() {
            @Override
            public void run() {
                upFileOss(url, fileNum, image_name);
            }
        });
    }

    /**
     * Creates the folder where Luban writes compressed images if it does not exist, and returns
     * the path with a trailing slash.
     */
    private String getPath() {
        String path = getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/" + "BGAPhotoPickerTakePhoto/image/";
        File file = new File(path);
        file.mkdirs();
        return path;
    }


    /**
     * Detail upload step 2: compresses grid image fileNum-1 and PUTs it. Only a successful HTTP
     * response advances the chain. A non-success response, a network failure or a compression
     * failure dismisses the dialog and stops.
     */
    public void upFileOss(String url, int fileNum, String image_name) {
        // The grid is read again by index here, so changing it while the chain runs changes which
        // file is sent.
        File myfile = new File(viewBinding.snplMomentAddPhotos.getData().get((fileNum - 1)));
        List<File> files = new ArrayList<>();
        files.add(myfile);

        // Luban passes files under 100 KB through without compressing them, and writes its output
        // into getPath().
        Luban.with(this).load(files)
                .ignoreBy(100)
                .setTargetDir(getPath())
                .setCompressListener(new OnCompressListener() {

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，file 为压缩后的图片文件
                        OkHttpClient client = new OkHttpClient();
                        MediaType mediaType = MediaType.parse("application/octet-stream");
                        RequestBody requestBody = RequestBody.create(mediaType, file);
                        Request request = new Request.Builder()
                                .url(url)
                                .put(requestBody)
                                .build();
                        client.newCall(request).enqueue(new Callback() {
                            @Override
                            public void onFailure(okhttp3.Call call, IOException e) {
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
                            public void onResponse(okhttp3.Call call, final okhttp3.Response response) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Only a successful response calls listener.onSuccess with
                                        // this image's name and index, which starts the next image
                                        // or the final submit.
                                        if (response.isSuccessful()) {
                                            listener.onSuccess(image_name, fileNum);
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
                        loadNumDialog.dismiss();
                        ToastUtils.showToast("文件上传失败");
                    }
                }).launch();
    }

    /**
     * Loads the stored goods by id. A code-200 result fills the form through setGoodsDataView; any
     * other code only shows a toast.
     */
    public void getMyGoodsDatas(String goods_id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("goods_id", goods_id);
        try {
            params.putAll(ToolUtil.createLinkString(this, params));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RetrofitUtil.createJsonRequest(params);
        NetworkRequest.getInstance()
                .getMyGoodsData(requestBody)
                .enqueue(new ProgressRequestCallback<BaseObjectType<MyGoodsVo>>(this, "") {
                    @Override
                    public void onResponseCallback(Call<BaseObjectType<MyGoodsVo>> call, Response<BaseObjectType<MyGoodsVo>> response) {
                        if (response.body() != null) {
                            BaseObjectType baseObject = response.body();
                            if (baseObject != null) {
                                if (baseObject.code.intValue() == 200) {
                                    MyGoodsVo goodsVo = (MyGoodsVo) baseObject.result;
                                    setGoodsDataView(goodsVo);

                                } else {
                                    ToastUtils.showToast(baseObject.message);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailureCallback(Call<BaseObjectType<MyGoodsVo>> call, Throwable t) {

                    }
                });
    }

    /**
     * Restores an edit. banner_urls hold the stored names kept for submit, while banner_fullurls
     * are loaded into the image views; each list is read by position, up to three entries.
     */
    private void setGoodsDataView(MyGoodsVo myGoods) {
        myGoodsVo = myGoods;
        if (myGoodsVo != null) {
            goods_id = myGoods.id;
            if (myGoodsVo.banner_urls != null) {
                if (myGoodsVo.banner_urls.size() > 0) {
                    banner_url1 = myGoods.banner_urls.get(0);
                }
                if (myGoodsVo.banner_urls.size() > 1) {
                    banner_url2 = myGoods.banner_urls.get(1);
                }
                if (myGoodsVo.banner_urls.size() > 2) {
                    banner_url3 = myGoods.banner_urls.get(2);
                }
            }
            if (myGoodsVo.banner_fullurls != null) {
                if (myGoodsVo.banner_fullurls.size() > 0) {
                    GlideUtils.loadImage(this, myGoods.banner_fullurls.get(0), viewBinding.headImg01);
                }
                if (myGoodsVo.banner_fullurls.size() > 1) {
                    GlideUtils.loadImage(this, myGoods.banner_fullurls.get(1), viewBinding.headImg02);
                }
                if (myGoodsVo.banner_fullurls.size() > 2) {
                    GlideUtils.loadImage(this, myGoods.banner_fullurls.get(2), viewBinding.headImg03);
                }
            }

            viewBinding.goodsNameCt.setText(myGoodsVo.goods_name);
            viewBinding.goodsDescCt.setText(myGoodsVo.goods_desc);
            viewBinding.goodsPriceTv.setText(myGoodsVo.original_price);
            viewBinding.goodsSalePriceTv.setText(myGoodsVo.goods_price);
            viewBinding.yongjinTv.setText(myGoodsVo.goods_commission);
            viewBinding.goodsStockCt.setText(myGoodsVo.goods_stock);
            viewBinding.selectVoiceVodeoL.setVisibility(View.GONE);
            viewBinding.snplMomentAddPhotos.setVisibility(View.VISIBLE);
            // The grid shows full URLs, which is why commit treats entries containing "://" as
            // already uploaded. imageName is given the matching stored names.
            viewBinding.snplMomentAddPhotos.setData(myGoodsVo.body_fullurls);
            this.imageName = myGoodsVo.body_urls;
            // The category comes from catsVoList. If it is not found there, getCatsVo returns null
            // and the category and tags are left unset.
            CatsVo catsVo = getCatsVo(myGoods.cats);
            if (catsVo == null) {
                return;
            }
            cats_id = catsVo.id;
            viewBinding.catsNameTv.setText(catsVo.cats_name);
            viewBinding.goodsTagsLl.setVisibility(View.VISIBLE);
            goodsTagList = catsVo.tags;
            updateTagsVoList(goodsTagList, myGoodsVo.tags_name);
            goodsTagsAdapter.uodateAdapter(goodsTagList);
        }
    }

    /**
     * Sets isCheck on each tag whose tags_name exactly equals a saved name. Tags that are not
     * named are left unchanged, not cleared.
     */
    private void updateTagsVoList(List<TagsVo> goodsTagList, List<String> tags_name) {
        if (goodsTagList != null && goodsTagList.size() > 0) {
            for (TagsVo tagsVo : goodsTagList) {
                if (tags_name != null && tags_name.size() > 0) {
                    for (String tname : tags_name) {
                        if (tagsVo.tags_name.equals(tname)) {
                            tagsVo.isCheck = true;
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the first category whose id equals catsId, or null when the list is empty or nothing
     * matches.
     */
    private CatsVo getCatsVo(String catsId) {
        CatsVo catsVo = null;
        if (catsVoList != null && catsVoList.size() > 0) {
            for (CatsVo catsVo1 : catsVoList) {
                if (catsVo1.id.equals(catsId)) {
                    catsVo = catsVo1;
                    break;
                }
            }
        }
        return catsVo;
    }

    /**
     * Input filter for the three money fields. It keeps a reference to its own field so it can
     * rewrite the whole text when a "." is typed at the start.
     */
    public class MoneyInputFilter implements InputFilter {
        ClearWriteEditText textView;

        public MoneyInputFilter(ClearWriteEditText textView) {
            this.textView = textView;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (source.toString().equals(".") && dstart == 0 && dend == 0) {
                if (textView != null) {
                    textView.setText("0" + source + dest);
                    textView.setSelection(2);
                }
            }
            // With dest "1.234567" (8 characters, dot at index 1), 8 - 1 = 7 is more than 6.
            // Typing at the end (dstart 8, 8 - 8 = 0 < 7) is then rejected, while typing before
            // the dot (dstart 1, 8 - 1 = 7) is accepted. So at most six digits can follow the dot.
            if (dest.toString().indexOf(".") != -1 && (dest.length() - dest.toString().indexOf(".")) > 6 && (dest.length() - dstart) < 7) {
                return "";
            }
            return null;
        }
    }
}
