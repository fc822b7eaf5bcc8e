/*
 * Builds and submits an activity form: category, name, description, place, start and end time,
 * participant limit, reward price, phone, sex and age limits, and up to three photos. When an id
 * arrives in the "STRING_EXTRA" extra, the form is first filled from the task detail request. On
 * commit, the fields are checked in order and the photos are uploaded one at a time in a chain.
 * Each local photo gets an upload URL and stored name from the server, is compressed with Luban,
 * and is PUT to that URL; photos that are already URLs reuse a name from imageName. After the last
 * photo, bornTasks sends the form with the collected names and opens a payment-type dialog for the
 * returned order.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.DatePicker;
import android.widget.TimePicker;
import android.widget.Toast;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.common.Constant;
import com.torraro.tiaodongmds.databinding.ActivityAddMarkBinding;
import com.torraro.tiaodongmds.entity.CatsVo;
import com.torraro.tiaodongmds.entity.OssVo;
import com.torraro.tiaodongmds.entity.PayInfoVo;
import com.torraro.tiaodongmds.entity.TaskInfoVo;
import com.torraro.tiaodongmds.interfaces.OnUploadSuccessListener;
import com.torraro.tiaodongmds.network.BaseObjectType;
import com.torraro.tiaodongmds.network.BaseSequenceType;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.network.ProgressRequestCallback;
import com.torraro.tiaodongmds.network.RetrofitUtil;
import com.torraro.tiaodongmds.payutils.PayTools;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.ui.dialog.LoadNumDialog;
import com.torraro.tiaodongmds.ui.dialog.PayTypeBottomDialog;
import com.torraro.tiaodongmds.ui.dialog.SelectCatsDialog;
import com.torraro.tiaodongmds.ui.dialog.SelectSexDialog;
import com.torraro.tiaodongmds.ui.dialog.UserCheckDialog;
import com.torraro.tiaodongmds.ui.dialog.UserCheckPeriss2Dialog;
import com.torraro.tiaodongmds.utils.ArithUtils;
import com.torraro.tiaodongmds.utils.ExecutorManager;
import com.torraro.tiaodongmds.utils.LocationUtils;
import com.torraro.tiaodongmds.utils.TimeHelp;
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

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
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
 * 创建标记页面
 */

public class AddMarkActivity extends BaseActivity<ActivityAddMarkBinding, BaseActivityViewModel> implements View.OnClickListener,
        BGASortableNinePhotoLayout.Delegate, EasyPermissions.PermissionCallbacks {
    /**
     * This value is not referenced anywhere in this class; photo picking uses RC_CHOOSE_PHOTO
     * instead.
     */
    private static final int PRC_PHOTO_PICKER = 1;
    private static final int RC_CHOOSE_PHOTO = 1;
    /**
     * Drives the upload chain. Its second argument is the 1-based number of the photo just
     * finished, and each step calls it again until every photo in the grid has been handled.
     */
    private OnUploadSuccessListener listener;
    /**
     * A progress dialog that shows "n/total" during the upload. Every failure path in the chain
     * dismisses it.
     */
    private LoadNumDialog loadNumDialog;
    /**
     * Stored image names, gathered in grid order as each photo finishes. The list is cleared at
     * the start of each commit and is sent as a JSON array in image_url.
     */
    private List<String> urlImages = new ArrayList<>();
    /**
     * Server-side image names loaded in edit mode. getImageName matches grid URLs against this
     * list.
     */
    private List<String> imageName = new ArrayList<>();
    /**
     * Set by setLocalMedia and by the request-1000 result. The submit parameters never read it.
     */
    private String videoPath = "";
    private Bitmap videoImg = null;
    private int type = 0;

    private boolean isReadAgreement = false;
    /**
     * Starts true, so the min and max age fields are required unless the age switch is turned off
     * or the loaded task has limit_age other than "1".
     */
    private boolean isAgeCheck = true;

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    /**
     * Categories from getCatslist. The list stays empty until that request returns code 200, and
     * setSelectCatsList passes it to the picker as it is at that moment.
     */
    private List<CatsVo> catsVoList = new ArrayList<>();
     /**
      * The form values sent by the listener's final step. Text fields are copied from their views
      * only at commit time. Time, place, category and sex come from pickers, dialogs or the detail
      * response.
      */
     private String cats_id = "";
     private String task_name = "";
     private String task_desc = "";
    private  String lng = "";
     private String lat = "";
     private String address = "";
     private String point_address = "";
     private String start_time = "";
     private String end_time = "";
     private String quantity = "";
     private String price = "";
     private String phone = "";
     /**
      * Sex limit code: "2" means no limit, "1" male and "0" female. This matches the options built
      * in setSelectSexList and the mapping in taskDataInfo.
      */
     private String limit_sex = "2";
     private String limit_age = "";
     private String min_age = "";
     private String max_age = "";
     /**
      * Empty or null means create mode. TextUtils.isEmpty treats both alike, so a missing extra
      * leads to "创建活动".
      */
     private String taskId = "";

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        taskId = getIntent().getStringExtra("STRING_EXTRA");

        // The grid holds at most three photos. choicePhotoWrapper subtracts the current count from
        // this to get the picker limit, so with one photo present the picker allows two more.
        viewBinding.snplMomentAddPhotos.setMaxItemCount(3);
        viewBinding.snplMomentAddPhotos.setDelegate(this);
        loadNumDialog = new LoadNumDialog(this);

        viewBinding.selectVoiceVodeoL.setOnClickListener(this);
        viewBinding.commitTv.setOnClickListener(this);
        viewBinding.searchMapLl.setOnClickListener(this);
        viewBinding.startTimeTv.setOnClickListener(this);
        viewBinding.endTimeTv.setOnClickListener(this);
        viewBinding.ageCheckIcon.setOnClickListener(this);
        viewBinding.selectCatsLl.setOnClickListener(this);
        viewBinding.selectSexLl.setOnClickListener(this);
        viewBinding.readAgreementLine.setOnClickListener(this);

        // Limits the price to at most six decimal places and adds a leading zero when "." is typed
        // first; see MoneyInputFilter.
        viewBinding.taskPriceCt.setFilters(new InputFilter[]{new MoneyInputFilter()});
        viewBinding.taskPriceCt.setInputType(8194);
        // Editing either price or quantity recomputes the displayed total.
        viewBinding.taskPriceCt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                setTotalPrice();
            }
        });
        viewBinding.taskQuantityCt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                setTotalPrice();
            }
        });

        // type is the 1-based number of the photo that just finished. With three photos, the calls
        // go onSuccess(n,1), onSuccess(n,2), onSuccess(n,3). The last one fails the type < size
        // test and falls through to submission.
        listener = new OnUploadSuccessListener() {
            @Override
            public void onSuccess(String os, int type) {
                urlImages.add(os);
                // While fewer than size photos are done, continue with the next one. photoNumber
                // becomes both its label and the type passed along.
                if (type < viewBinding.snplMomentAddPhotos.getData().size()) {
                    //上传开始
                    int photoNumber = type + 1;
                    loadNumDialog.setLoadingInformation(getResources().getString(R.string.enter_font_str125) + photoNumber + "/" + viewBinding.snplMomentAddPhotos.getData().size());
                    // photoNumber - 1 is the 0-based index of the next photo. With type 1 this is index
                    // 1.
                    String path = viewBinding.snplMomentAddPhotos.getData().get(photoNumber - 1);
                    // A URL ("://") path is an image that is already on the server. It is not
                    // uploaded again, and its stored name is reused at once. This recurses into
                    // onSuccess with no network call.
                    if (path.contains("://")) {
                        listener.onSuccess(getImageName(path), photoNumber);
                    } else {
                        // The extension is the text after the last '.' in the local path, for
                        // example "jpg" for a path ending in "photo.jpg". With no dot it stays
                        // empty. getUpUrls sends it as "ext".
                        String extension = "";

                        // 检查当前路径不为空
                        if (path != null && !path.isEmpty()) {
                            // 找到最后一个点的位置
                            int lastDotIndex = path.lastIndexOf('.');

                            // 检查是否找到点
                            if (lastDotIndex != -1) {
                                extension = path.substring(lastDotIndex + 1);
                            }
                        }
                        // This starts the asynchronous upload of photo photoNumber. That upload
                        // calls listener.onSuccess again when its PUT succeeds.
                        getUpUrls(extension, photoNumber);
                    }
                } else {
                    // Every photo is done. urlImages now holds one name per grid entry, in grid
                    // order, and the form is sent.
                    loadNumDialog.dismiss();
                    Gson gson = new Gson();
                    HashMap<String, Object> param = new HashMap<>();
                    // task_id is sent only in edit mode, so a create request carries no id.
                    if (!TextUtils.isEmpty(taskId)) {
                        param.put("task_id", taskId);
                    }
                    param.put("cats_id", cats_id);
                    param.put("task_name", task_name);
                    param.put("task_desc", task_desc);
                    param.put("image_url", gson.toJson(urlImages));
                    param.put("lng", lng);
                    param.put("lat", lat);
                    param.put("address", address);
                    param.put("point_address", point_address);
                    // start_time and end_time are held as the picker text "year-month-day
                    // hour:minute". They are converted to seconds by TimeHelp only here, at
                    // submission.
                    param.put("start_time", TimeHelp.convertToTimestampSeconds(start_time));
                    param.put("end_time", TimeHelp.convertToTimestampSeconds(end_time));
                    param.put("quantity", quantity);
                    param.put("price", price);
                    param.put("phone", phone);
                    param.put("limit_sex", limit_sex);
                    param.put("limit_age", limit_age);
                    // The age bounds are added only when non-empty. They are read from the views
                    // only when isAgeCheck is on.
                    if (!TextUtils.isEmpty(min_age)) {
                        param.put("min_age", min_age);
                    }
                    if (!TextUtils.isEmpty(max_age)) {
                        param.put("max_age", max_age);
                    }
                    bornTasks(param);
                }
            }

            // A failure is not reported through this listener. Each step of the chain dismisses
            // the dialog and shows its own toast instead.
            @Override
            public void onFailure() {

            }
        };

        // Tapping this row flips the agreement flag and its tick icon. Commit starts uploads only
        // while the flag is true.
        viewBinding.readAgreementLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isReadAgreement) {
                    isReadAgreement = false;
                    viewBinding.readAgreementIv.setImageResource(R.mipmap.ddtd_wgxicon);
                } else {
                    isReadAgreement = true;
                    viewBinding.readAgreementIv.setImageResource(R.mipmap.ddtd_gxicon);
                }
            }
        });
        // Categories are fetched on every start, so the category dialog has data. In edit mode the
        // task detail is loaded too, and it fills every field.
        getCatslist();
        if (!TextUtils.isEmpty(taskId)) {
            viewBinding.spaceNameTv.setText("编辑活动");
            getTaskDetails();
        } else {
            viewBinding.spaceNameTv.setText("创建活动");
        }
    }

    /**
     * Shows ¥ followed by ArithUtils.mul of the two inputs parsed as BigDecimal. If either field
     * is empty, the label keeps its previous text and is not cleared.
     */
    private void setTotalPrice() {
        String taskPriceCt = viewBinding.taskPriceCt.getText().toString();
        String taskQuantityCt = viewBinding.taskQuantityCt.getText().toString();
        if (!TextUtils.isEmpty(taskPriceCt) && !TextUtils.isEmpty(taskQuantityCt)) {
            viewBinding.totalPriceTv.setText("\u00a5" + ArithUtils.mul(new BigDecimal(taskPriceCt), new BigDecimal(taskQuantityCt)));
        }
    }

    /**
     * This is the target folder for Luban's compressed copies. mkdirs creates it on first use, and
     * it does nothing when the folder already exists.
     */
    private String getPath() {
        String path = getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/BGAPhotoPickerTakePhoto/image/";
        File file = new File(path);
        file.mkdirs();
        return path;
    }

    /**
     * An input filter for the price field. Returning null accepts the typed text, and returning ""
     * rejects it.
     */
    public class MoneyInputFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // A "." typed into an empty spot at position 0 makes the field text "0." plus the
            // existing text. The cursor is then placed after "0.".
            if (source.toString().equals(".") && dstart == 0 && dend == 0) {
                //当第一个为"."时在其前补"0"
                viewBinding.taskPriceCt.setText("0" + source + dest);
                viewBinding.taskPriceCt.setSelection(2);
            }
            if (dest.toString().indexOf(".") != -1) {
                //已经存在小数点的情况下，限制小数点后6位
                if (dest.length() - dest.toString().indexOf(".") > 6 && dest.length() - dstart < 7) {
                    return "";
                }
            }
            return null;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.select_voice_vodeo_l:
                choicePhotoWrapper();
                break;
            case R.id.read_agreement_line:
                Intent intent = new Intent(this, WebViewUiActivity.class);
                intent.putExtra("STRING_EXTRA", "https://api.app.example/index.php?control=article&action=protocol&id=4");
                intent.putExtra("type_intent", "活动协议");
                startActivity(intent);
                break;
            case R.id.commit_tv:
                // Checks stop at the first problem with a toast, and a shake for text fields.
                // Fields after that point are not copied from their views on this tap.
                if (TextUtils.isEmpty(cats_id)) {
                    ToastUtils.showToast("请选择活动类别");
                    return;
                }
                task_name = viewBinding.taskNameTv.getText().toString();
                if (TextUtils.isEmpty(task_name)) {
                    ToastUtils.showToast("请输入活动名称");
                    viewBinding.taskNameTv.setShakeAnimation();
                    return;
                }
                task_desc = viewBinding.taskDescCt.getText().toString();
                if (TextUtils.isEmpty(task_desc)) {
                    ToastUtils.showToast("请输入活动介绍");
                    viewBinding.taskDescCt.setShakeAnimation();
                    return;
                }
                // An empty lat means no place has been chosen on the map. lat is set only by the
                // map result or by the loaded task.
                if (TextUtils.isEmpty(lat)) {
                    ToastUtils.showToast("请选择活动地址");
                    return;
                }
                if (TextUtils.isEmpty(start_time)) {
                    ToastUtils.showToast("活动开始时间不能为空");
                    return;
                }
                if (TextUtils.isEmpty(end_time)) {
                    ToastUtils.showToast("活动结束时间不能为空");
                    return;
                }
                quantity = viewBinding.taskQuantityCt.getText().toString();
                if (TextUtils.isEmpty(quantity)) {
                    ToastUtils.showToast("请输入参与人数上限");
                    viewBinding.taskQuantityCt.setShakeAnimation();
                    return;
                }
                price = viewBinding.taskPriceCt.getText().toString();
                if (TextUtils.isEmpty(price)) {
                    ToastUtils.showToast("请输入悬赏金额");
                    viewBinding.taskPriceCt.setShakeAnimation();
                    return;
                }
                phone = viewBinding.taskPhoneCt.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast("请输入联系电话");
                    viewBinding.taskPhoneCt.setShakeAnimation();
                    return;
                }
                address = viewBinding.addressTv.getText().toString();
                if (TextUtils.isEmpty(address)) {
                    ToastUtils.showToast("请输入详细地址");
                    viewBinding.addressTv.setShakeAnimation();
                    return;
                }

                // With age limiting on, limit_age is "1" and both bounds are required. With it
                // off, limit_age is "0", and the bounds keep whatever values they had before.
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
                // The upload starts only if the agreement is ticked. Otherwise the dialog below
                // ticks it, and the user must tap commit again to submit.
                if (isReadAgreement) {
                    // Names from an earlier, interrupted attempt are dropped, so indexes in
                    // urlImages line up with the grid again.
                    urlImages.clear();
                    urlImages = new ArrayList<>();
                    List<String> list = viewBinding.snplMomentAddPhotos.getData();
                    if (list != null) {
                        int size = list.size();
                        if (size > 0) {
                            loadNumDialog.show();
                            // This shows "1/size" before the first photo starts. Later steps show
                            // the next photo's number inside the listener.
                            loadNumDialog.setLoadingInformation(getResources().getString(R.string.enter_font_str125) + "1/" + size);
                            // The first photo follows the same rule as later ones: a URL reuses
                            // its stored name, and a local file is uploaded as photo 1.
                            if (viewBinding.snplMomentAddPhotos.getData().get(0).contains("://")) {
                                listener.onSuccess(getImageName(viewBinding.snplMomentAddPhotos.getData().get(0)), 1);
                            } else {
                                String path = viewBinding.snplMomentAddPhotos.getData().get(0);
                                String extension = "";

                                // 检查当前路径不为空
                                if (path != null && !path.isEmpty()) {
                                    // 找到最后一个点的位置
                                    int lastDotIndex = path.lastIndexOf('.');

                                    // 检查是否找到点
                                    if (lastDotIndex != -1) {
                                        extension = path.substring(lastDotIndex + 1);
                                    }
                                }
                                getUpUrls(extension, 1);
                            }
                        }else{
                            ToastUtils.showToast("活动图片必传");
                        }
                    }else{
                        ToastUtils.showToast("活动图片必传");
                    }
                } else {
                    // The click callback ignores shouldDismiss and always marks the agreement as
                    // read.
                    UserCheckDialog userCheckDialog = new UserCheckDialog(this, new UserCheckDialog.OnDialogClickListener() {
                        @Override
                        public void onDialogClick(boolean shouldDismiss) {
                            isReadAgreement = true;
                            viewBinding.readAgreementIv.setImageResource(R.mipmap.ddtd_gxicon);
                        }
                    });
                    userCheckDialog.show();
                    userCheckDialog.setContextStr("阅读并同意活动发布规则");
                }
                break;
            case R.id.search_map_ll:
                // The picked place is not read here. lat, lng and point_address are filled from
                // the Constant.REQUEST_CODE result in onActivityResult.
                LocationUtils.startActivityPermissionsApply(this);
                break;
            case R.id.start_time_tv:
                // 0 targets the start time and 1 the end time. The value is passed through to
                // openTimePickerDialog.
                showDateTimePickerDialog(0);
                break;
            case R.id.end_time_tv:
                showDateTimePickerDialog(1);
                break;
            case R.id.age_check_icon:
                // This flips the age switch and shows or hides the min and max age row to match
                // isAgeCheck.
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
            case R.id.select_cats_ll:
                setSelectCatsList();
                break;
            case R.id.select_sex_ll:
                setSelectSexList();
                break;
            default:
                break;
        }
    }

    /**
     * 显示日期时间选择器对话框
     */
    private void showDateTimePickerDialog(int type) {
        final Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        final int day = calendar.get(Calendar.DAY_OF_MONTH);
        final int hour = calendar.get(Calendar.HOUR_OF_DAY);
        final int minute = calendar.get(Calendar.MINUTE);

        // 日期选择器对话框
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                this,
                R.style.CustomTimePickerDialog,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // monthOfYear is zero-based, so 1 is added. Month index 2 and day 5 give
                        // "-3-5" after the year.
                        final String selectedDate = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;

                        // 时间选择器对话框
                        openTimePickerDialog(type, selectedDate, hour, minute);
                    }
                },
                year, month, day);

        datePickerDialog.show();
    }


    /**
     * 显示时间选择器对话框
     */
    private void openTimePickerDialog(int type, final String selectedDate, int hour, int minute) {

        TimePickerDialog timePickerDialog = new TimePickerDialog(this,
                R.style.CustomTimePickerDialog,
                new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        //处理时间选择
                        String selectedTime = hourOfDay + ":" + minute;
                        if (type == 0) {
                            start_time = selectedDate + " " + selectedTime;
                            viewBinding.startTimeTv.setText(selectedDate + " " + selectedTime);
                        } else {
                            end_time = selectedDate + " " + selectedTime;
                            viewBinding.endTimeTv.setText(selectedDate + " " + selectedTime);
                        }
                    }
                },
                hour,
                minute,
                true);

        timePickerDialog.show();
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // The grid's add cell opens the same picker flow as the empty-state button.
        choicePhotoWrapper();
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // When the last photo is removed, the grid is hidden and the single add button comes back.
        viewBinding.snplMomentAddPhotos.removeItem(position);
        if (viewBinding.snplMomentAddPhotos.getItemCount() == 0) {
            viewBinding.selectVoiceVodeoL.setVisibility(View.VISIBLE);
            viewBinding.snplMomentAddPhotos.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Opens a preview with every current photo selected. Its RC_PHOTO_PREVIEW result replaces
        // the grid with the photos still selected.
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

        // EasyPermissions handles the request result.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        /**
         * 权限申请成功
         */
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a denial for the photo request code shows a message.
        if (requestCode == RC_CHOOSE_PHOTO) {
            Toast.makeText(this, getResources().getString(R.string.enter_font_str129), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    /**
     * Must differ from RC_CHOOSE_PHOTO so onActivityResult can tell a picker result from a preview
     * result.
     */
    private static final int RC_PHOTO_PREVIEW = 2;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == RC_CHOOSE_PHOTO) {
                viewBinding.selectVoiceVodeoL.setVisibility(View.GONE);
                viewBinding.snplMomentAddPhotos.setVisibility(View.VISIBLE);
                // New picks are added to the existing grid. The preview branch below replaces the
                // grid instead.
                viewBinding.snplMomentAddPhotos.addMoreData(BGAPhotoPickerActivity.getSelectedPhotos(data));
            } else if (requestCode == RC_PHOTO_PREVIEW) {
                viewBinding.selectVoiceVodeoL.setVisibility(View.GONE);
                viewBinding.snplMomentAddPhotos.setVisibility(View.VISIBLE);
                viewBinding.snplMomentAddPhotos.setData(BGAPhotoPickerPreviewActivity.getSelectedPhotos(data));
            } else if (requestCode == 1000) {
                // For request code 1000 the video path comes from the "path" extra, and its
                // thumbnail is shown on the add button.
                videoPath = data.getStringExtra("path");
                videoImg = Utils.getVideoThumb(videoPath);
                viewBinding.selectVoiceVodeoL.setImageBitmap(videoImg);
            } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                setLocalMedia(selectList);
            } else if (requestCode == Constant.REQUEST_CODE) {
                String name = data.getStringExtra("name");
                String addressStr = data.getStringExtra("address");
                // point_address and the coordinates come from the map result. address is read
                // separately from addressTv at commit.
                point_address = addressStr;
                lat = data.getStringExtra("lat");
                lng = data.getStringExtra("lng");
                viewBinding.locationCityTv.setText(addressStr);
            }
        }
    }

    /**
     * 处理本地视频
     */
    private void setLocalMedia(ArrayList<LocalMedia> result) {
        if (result != null && result.size() > 0) {
            LocalMedia videoMedia = result.get(0);
            if (videoMedia != null) {
                String videoPath = videoMedia.getRealPath();
                long duration = Utils.getLocalVideoDuration(videoPath);
                if (duration > 15) {
                    ToastUtils.showToast(getString(R.string.mate_u_0529_font08));
                } else {
                    this.videoPath = videoPath;
                    videoImg = Utils.getVideoThumb(videoPath);
                    viewBinding.selectVoiceVodeoL.setImageBitmap(videoImg);
                }
            }
        }
    }

    /**
     * 选择图片
     */
    @AfterPermissionGranted(RC_CHOOSE_PHOTO)
    private void choicePhotoWrapper() {
        // When camera permission is already held, the picker opens directly. Camera shots are
        // saved under BGAPhotoPickerTakePhoto in the app's pictures folder.
        if (XXPermissions.isGranted(AddMarkActivity.this, "android.permission.CAMERA")) {
            File takePhotoDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "BGAPhotoPickerTakePhoto");
            startActivityForResult(new BGAPhotoPickerActivity.IntentBuilder(this)
                    .cameraFileDir(takePhotoDir)
                    .maxChooseCount(viewBinding.snplMomentAddPhotos.getMaxItemCount() - viewBinding.snplMomentAddPhotos.getItemCount())
                    .selectedPhotos(null)
                    .pauseOnScroll(false)
                    .build(), RC_CHOOSE_PHOTO);
        } else {
            // Without camera permission, an explanation dialog comes first. Permissions are
            // requested only if that dialog reports shouldDismiss as true.
            new UserCheckPeriss2Dialog(this, new UserCheckPeriss2Dialog.OnDialogClickListener() {
                @Override
                public void onDialogClick(boolean shouldDismiss) {
                    if (shouldDismiss) {
                        showTopToast("我们需要获取您的相机和文件读取权限，以便为您提供扫一扫,选择图片，拍照等功能。");
                        XXPermissions.with(AddMarkActivity.this)
                                // 申请多个权限
                                .permission("android.permission.CAMERA")
                                .permission("android.permission.READ_MEDIA_IMAGES")
                                .permission("android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        // The picker opens only when every requested permission
                                        // was granted. A partial grant silently does nothing.
                                        if (!all) {
                                            return;
                                        }
                                        File takePhotoDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "BGAPhotoPickerTakePhoto");
                                        Intent intent = new BGAPhotoPickerActivity.IntentBuilder(AddMarkActivity.this)
                                                .cameraFileDir(takePhotoDir)
                                                .maxChooseCount(viewBinding.snplMomentAddPhotos.getMaxItemCount() - viewBinding.snplMomentAddPhotos.getItemCount())
                                                .selectedPhotos(null)
                                                .pauseOnScroll(false)
                                                .build();
                                        startActivityForResult(intent, RC_CHOOSE_PHOTO);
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
     * 获取上传路径
     */
    public void getUpUrls(String ext, int type) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("ext", ext);
        try {
            param.putAll(ToolUtil.createLinkString(this, param));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RetrofitUtil.createJsonRequest(param);
        NetworkRequest.getInstance().getUpUrl(requestBody).enqueue(new ProgressRequestCallback<BaseObjectType<OssVo>>(this) {
            @Override
            public void onResponseCallback(Call<BaseObjectType<OssVo>> call, Response<BaseObjectType<OssVo>> response) {
                // A null body or a non-200 code ends the chain here. The dialog is dismissed and
                // no further photos are tried.
                if (response.body() == null) {
                    loadNumDialog.dismiss();
                    return;
                }
                BaseObjectType<OssVo> bean = response.body();
                if (bean != null) {
                    if (bean.code == 200) {
                        // Passes the returned url and image_name to the next step with the same
                        // 1-based photo number. The stored name is what ends up in urlImages.
                        getResultWithToken(bean.getObject().url, type, bean.getObject().image_name);
                    } else {
                        loadNumDialog.dismiss();
                        ToastUtils.showToast(bean.message);
                    }
                }
            }

            @Override
            public void onFailureCallback(Call<BaseObjectType<OssVo>> call, Throwable t) {
                loadNumDialog.dismiss();

            }
        });
    }

    /**
     * Moves compression and upload onto ExecutorManager's executor instead of running them in the
     * response callback.
     */
    public void getResultWithToken(String url, int type, String imageName) {
        ExecutorManager.run(new Runnable() {
            @Override
            public void run() {
                //运行在子线程,可以执行耗时操作
                upFileOss(url, type, imageName);
            }
        });
    }

    /**
     * Compresses photo number type, at grid index type - 1, and PUTs the raw bytes to the
     * server-provided url. If the PUT succeeds, the chain moves on with imageName.
     */
    public void upFileOss(String url, int type, String imageName) {
        //对本地文件压缩后再上传
        File file = new File(viewBinding.snplMomentAddPhotos.getData().get(type - 1));
        List<File> fileList = new ArrayList<>();
        fileList.add(file);
        Luban.with(AddMarkActivity.this)
                .load(fileList)
                .ignoreBy(100)
                .setTargetDir(getPath())
                .setCompressListener(new OnCompressListener() {
                                         @Override
                                         public void onStart() {
                                         }

                                         @Override
                                         public void onSuccess(File compressedFile) {
                                             OkHttpClient mOkHttpClient = new OkHttpClient();
                                             Request request = new Request.Builder()
                                                     .url(url)
                                                     .put(RequestBody.create(MediaType.parse("application/octet-stream"), compressedFile))
                                                     .build();
                                             okhttp3.Call call = mOkHttpClient.newCall(request);
                                             call.enqueue(new Callback() {
                                                 @Override
                                                 public void onFailure(okhttp3.Call call, IOException e) {
                                                     // 处理上传失败
                                                     e.printStackTrace();
                                                     // OkHttp calls back off the main thread, so dialog
                                                     // and toast work is posted to the UI thread.
                                                     runOnUiThread(new Runnable() {
                                                         public void run() {
                                                             loadNumDialog.dismiss();
                                                             ToastUtils.showToast("文件上传失败");
                                                         }
                                                     });
                                                 }

                                                 @Override
                                                 public void onResponse(okhttp3.Call call, final okhttp3.Response response) {
                                                     // 处理上传结果
                                                     runOnUiThread(new Runnable() {
                                                         public void run() {
                                                             if (response.isSuccessful()) {
                                                                 listener.onSuccess(imageName, type);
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
                                             // If compression fails, the chain stops in the same
                                             // way as an upload failure.
                                             loadNumDialog.dismiss();
                                             ToastUtils.showToast("文件上传失败");
                                         }
                                     }
                ).launch();
    }

    /**
     * The chosen category sets cats_id, which commit requires, and its name. The dialog receives
     * catsVoList as loaded so far.
     */
    private void setSelectCatsList() {
        SelectCatsDialog selectCatsDialog = new SelectCatsDialog(this, new SelectCatsDialog.OnDialogClickListener() {
            @Override
            public void onDialogClick(CatsVo catsVo) {
                cats_id = catsVo.id;
                viewBinding.catsNameTv.setText(catsVo.cats_name);
            }
        });
        selectCatsDialog.show();
        selectCatsDialog.setContextStr(catsVoList);
    }

    /**
     * Builds the three sex options on the spot, reusing CatsVo as an id and label pair. The local
     * list hides the category field of the same name.
     */
    private void setSelectSexList() {
        List<CatsVo> catsVoList = new ArrayList<>();
        CatsVo catsVo0 = new CatsVo();
        catsVo0.id = "2";
        catsVo0.cats_name = "不限制";
        catsVoList.add(catsVo0);
        CatsVo catsVo1 = new CatsVo();
        catsVo1.id = "1";
        catsVo1.cats_name = "男";
        catsVoList.add(catsVo1);
        CatsVo catsVo2 = new CatsVo();
        catsVo2.id = "0";
        catsVo2.cats_name = "女";
        catsVoList.add(catsVo2);
        SelectSexDialog selectCatsDialog = new SelectSexDialog(this, new SelectSexDialog.OnDialogClickListener() {
            @Override
            public void onDialogClick(CatsVo catsVo) {
                limit_sex = catsVo.id;
                viewBinding.selectNameTv.setText(catsVo.cats_name);
            }
        });
        selectCatsDialog.show();
        selectCatsDialog.setContextStr(catsVoList);
    }

    /**
     * Loads the category list once at startup. A failure, null body or non-200 code leaves
     * catsVoList empty.
     */
    public void getCatslist() {
        HashMap<String, Object> param = new HashMap<>();
        try {
            param.putAll(ToolUtil.createLinkString(this, param));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RetrofitUtil.createJsonRequest(param);
        NetworkRequest.getInstance().getCats(requestBody).enqueue(new ProgressRequestCallback<BaseSequenceType<CatsVo>>(this) {
            @Override
            public void onResponseCallback(Call<BaseSequenceType<CatsVo>> call, Response<BaseSequenceType<CatsVo>> response) {
                if (response.body() == null) {
                    return;
                }
                BaseSequenceType<CatsVo> bean = response.body();
                if (bean != null) {
                    if (bean.code == 200) {
                        catsVoList = bean.getList();
                    }
                }
            }

            @Override
            public void onFailureCallback(Call<BaseSequenceType<CatsVo>> call, Throwable t) {

            }
        });
    }

    /**
     * Pads the content view's bottom while the soft keyboard is up. It does this by listening to
     * every layout pass of the decor view.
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
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                // The keyboard height is estimated as the screen height minus the visible frame
                // height. With a 2000 px screen and a 1200 px frame, that gives 800 > 500, so 800
                // px of padding is added. A small gap such as 80 px for system bars stays under a
                // quarter of the screen and resets the padding.
                int screenHeight = decorView.getContext().getResources().getDisplayMetrics().heightPixels;
                int keypadHeight = screenHeight - rect.height();
                if (keypadHeight > 0) {
                    if (Math.abs(keypadHeight) > screenHeight / 4) {
                        contentView.setPadding(0, 0, 0, keypadHeight);
                    } else if (contentView.getPaddingBottom() != 0) {
                        // 恢复原始大小
                        contentView.setPadding(0, 0, 0, 0);
                    }
                } else if (contentView.getPaddingBottom() != 0) {
                    // 恢复原始大小
                    contentView.setPadding(0, 0, 0, 0);
                }
            }
        };
    }

    /**
     * Sends the final form. This is reached only from the listener after every photo has its
     * stored name. On code 200 the returned order info opens the payment chooser; a non-200 code
     * shows the server message.
     */
    public void bornTasks(HashMap<String, Object> param) {
        try {
            param.putAll(ToolUtil.createLinkString(this, param));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RetrofitUtil.createJsonRequest(param);
        // A null body or a transport failure is not reported to the user here.
        NetworkRequest.getInstance().bornTask(requestBody).enqueue(new ProgressRequestCallback<BaseObjectType<PayInfoVo>>(this, "") {
            @Override
            public void onResponseCallback(Call<BaseObjectType<PayInfoVo>> call, Response<BaseObjectType<PayInfoVo>> response) {
                if (response.body() == null) {
                    return;
                }
                BaseObjectType<PayInfoVo> bean = response.body();
                if (bean != null) {
                    if (bean.code == 200) {
                        PayInfoVo payInfoVo = bean.result;
                        showPayTypeDialog(payInfoVo);
                    } else {
                        ToastUtils.showToast(bean.message);
                    }
                }
            }

            @Override
            public void onFailureCallback(Call<BaseObjectType<PayInfoVo>> call, Throwable t) {

            }
        });
    }

    /**
     * Shows the payment type sheet with the order amount. A selected type is passed to PayTools
     * along with order_sn and "Task_Type".
     */
    private void showPayTypeDialog(PayInfoVo payInfoVo) {
        //支付方式选择
        PayTypeBottomDialog.Builder builder = new PayTypeBottomDialog.Builder();
        builder.setOnSelectPayTypeListener(new PayTypeBottomDialog.OnSelectPayTypeListener() {
            @Override
            public void onSelectPayType(String payType) {
                new PayTools(AddMarkActivity.this).getPayParams(payInfoVo.order_sn, payType, "Task_Type");
            }
        });
        PayTypeBottomDialog dialog = builder.build();
        dialog.setType(payInfoVo.amount);
        dialog.show(getSupportFragmentManager(), "select_payType_dialog");
    }

    /**
     * Edit mode only. Loads the task by taskId and, on code 200, copies it into the form through
     * taskDataInfo.
     */
    public void getTaskDetails() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("task_id", taskId);
        try {
            param.putAll(ToolUtil.createLinkString(this, param));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RetrofitUtil.createJsonRequest(param);
        NetworkRequest.getInstance().getTaskDetail(requestBody).enqueue(new ProgressRequestCallback<BaseObjectType<TaskInfoVo>>(this, "") {
            @Override
            public void onResponseCallback(Call<BaseObjectType<TaskInfoVo>> call, Response<BaseObjectType<TaskInfoVo>> response) {
                if (response.body() == null) {
                    return;
                }
                BaseObjectType<TaskInfoVo> bean = response.body();
                if (bean != null) {
                    if (bean.code == 200) {
                        taskDataInfo(bean.result);
                    } else {
                        ToastUtils.showToast(bean.message);
                    }
                }
            }

            @Override
            public void onFailureCallback(Call<BaseObjectType<TaskInfoVo>> call, Throwable t) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("TAG", "AddMarkActivity - > onResume()");
    }

    /**
     * Copies a loaded task into both the fields and the views, so commit can run without the user
     * touching the pickers. Server timestamps are turned back into date strings with TimeHelp.
     */
    private void taskDataInfo(TaskInfoVo data) {
        if (data != null) {
            cats_id = data.cats_id;
            viewBinding.catsNameTv.setText(data.cats_name);
            task_name = data.task_name;
            viewBinding.taskNameTv.setText(data.task_name);
            task_desc = data.task_desc;
            viewBinding.taskDescCt.setText(data.task_desc);
            lng = data.lng;
            lat = data.lat;
            address = data.address;
            point_address = data.point_address;
            viewBinding.addressTv.setText(data.address);
            viewBinding.locationCityTv.setText(data.point_address);
            start_time = TimeHelp.convertTimestampToDate(data.start_time);
            end_time = TimeHelp.convertTimestampToDate(data.end_time);
            viewBinding.startTimeTv.setText(start_time);
            viewBinding.endTimeTv.setText(end_time);
            quantity = data.quantity;
            viewBinding.taskQuantityCt.setText(data.quantity);
            price = data.price;
            viewBinding.taskPriceCt.setText(data.price);
            price = data.phone;
            viewBinding.taskPhoneCt.setText(data.phone);
            // Values other than "2", "1" or "0" fall back to "2" (no limit), so limit_sex always
            // holds one of the three option ids.
            limit_sex = data.limit_sex;
            if (limit_sex.equals("2")) {
                viewBinding.selectNameTv.setText("不限制");
            } else if (limit_sex.equals("1")) {
                viewBinding.selectNameTv.setText("男");
            } else if (limit_sex.equals("0")) {
                viewBinding.selectNameTv.setText("女");
            } else {
                limit_sex = "2";
                viewBinding.selectNameTv.setText("不限制");
            }

            // limit_age "1" turns the age switch on and fills both bounds. Any other value turns
            // it off and hides the age row.
            limit_age = data.limit_age;
            if (limit_age.equals("1")) {
                isAgeCheck = true;
                min_age = data.min_age;
                viewBinding.minAgeCt.setText(data.min_age);
                max_age = data.max_age;
                viewBinding.maxAgeCt.setText(data.max_age);
                viewBinding.ageCheckIcon.setImageResource(R.mipmap.ddtd_on);
                viewBinding.ageLl.setVisibility(View.VISIBLE);
            } else {
                isAgeCheck = false;
                viewBinding.ageCheckIcon.setImageResource(R.mipmap.ddtd_off);
                viewBinding.ageLl.setVisibility(View.GONE);
            }

            viewBinding.selectVoiceVodeoL.setVisibility(View.GONE);
            viewBinding.snplMomentAddPhotos.setVisibility(View.VISIBLE);
            // Remote images enter the grid as full URLs. On submit these are matched to
            // image_name instead of being uploaded again.
            viewBinding.snplMomentAddPhotos.addMoreData(new ArrayList<>(data.image_url));
            // Keeps the server's name list, so getImageName can map each URL in the grid back to
            // the name that is resubmitted without uploading.
            imageName = data.image_name;
        }
    }

    /**
     * Returns the last entry of imageName that appears anywhere inside url, or "" if none matches.
     * For example, a URL ending in "b1.jpg" with names [b1.jpg, c2.jpg] returns "b1.jpg".
     */
    private String getImageName(String url) {
        String path = "";
        if (imageName != null && imageName.size() > 0) {
            for (String str : imageName) {
                if (url.contains(str)) {
                    path = str;
                }
            }
        }
        return path;
    }
}
