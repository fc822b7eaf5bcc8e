/*
 * Shows one task's details, lets the user accept an agreement and join the task, lists recent
 * participants' avatars, and opens an external navigation app to the task's address. The task id
 * and a mode string arrive as intent extras. initViews wires the click handlers and requests the
 * participant list once, and onResume requests the details on every resume. Each request puts
 * task_id in a map, merges in the entries from ToolUtil.createLinkString, and posts it as JSON. A
 * successful detail response is stored in taskInfoVo, which the phone, map and join handlers read.
 * A successful join reloads both the details and the participant list.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.android.phone.mobilecommon.multimediabiz.biz.http.util.TextUtils;
import com.baidu.mapapi.model.LatLng;
import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.common.Constant;
import com.torraro.tiaodongmds.databinding.ActivityTaskDetailsBinding;
import com.torraro.tiaodongmds.entity.TaskCheckJoinVo;
import com.torraro.tiaodongmds.entity.TaskInfoVo;
import com.torraro.tiaodongmds.entity.TaskPeopleVo;
import com.torraro.tiaodongmds.entity.UserInfo;
import com.torraro.tiaodongmds.network.BaseHeader;
import com.torraro.tiaodongmds.network.BaseObjectType;
import com.torraro.tiaodongmds.network.BaseSequenceType;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.network.ProgressRequestCallback;
import com.torraro.tiaodongmds.network.RetrofitUtil;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.ui.adapter.AvatarAdapter;
import com.torraro.tiaodongmds.ui.adapter.OverlappingItemDecoration;
import com.torraro.tiaodongmds.ui.dialog.MapBottomDialog;
import com.torraro.tiaodongmds.ui.dialog.UserCheckDialog;
import com.torraro.tiaodongmds.utils.GlideUtils;
import com.torraro.tiaodongmds.utils.LocationUtils;
import com.torraro.tiaodongmds.utils.PhoneUtil;
import com.torraro.tiaodongmds.utils.TimeHelp;
import com.torraro.tiaodongmds.utils.ToastUtils;
import com.torraro.tiaodongmds.utils.Utils;
import com.torraro.tiaodongmds.utils.sginutils.ToolUtil;
import com.torraro.tiaodongmds.view.photopicker.activity.BGAPhotoPreviewActivity;
import com.torraro.tiaodongmds.view.photopicker.widget.BGANinePhotoLayout2;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class TaskDetailsActivity extends BaseActivity<ActivityTaskDetailsBinding, BaseActivityViewModel> implements BGANinePhotoLayout2.Delegate {
    /**
     * Stays null until the first successful detail response, and is overwritten, possibly with
     * null, by each later one; handlers that read it check for null first.
     */
    private TaskInfoVo taskInfoVo = null;
    private String taskId = "";
//用于类型标识  TASK 去参加活动 ，TASK_UP------>活动明细
    private String type = "TASK";
    /**
     * Backs the avatar adapter; after each participant reload it is replaced by at most the last
     * nine entries of the server list.
     */
    private List<TaskPeopleVo> people = new ArrayList<>();
    private AvatarAdapter adapter;
    /**
     * Extras are read before any listener runs, because the commit, participant and visibility
     * branches below all compare type against "TASK" or "TASK_UP".
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        taskId = getIntent().getStringExtra("STRING_EXTRA");
        type = getIntent().getStringExtra("type_intent");
        // Both pull gestures are disabled; the listener only ends any refresh or load-more that
        // still starts, so it never fetches data.
        viewBinding.refresh.setEnableLoadmore(false);
        viewBinding.refresh.setEnableRefresh(false);
        viewBinding.refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                viewBinding.refresh.finishRefreshing();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                viewBinding.refresh.finishLoadmore();
            }
        });
        // Routes photo taps and expand taps from the nine-photo grid to onClickNinePhotoItem and
        // onClickExpand below.
        viewBinding.nplItemMomentPhotos.setDelegate(this);
        viewBinding.taskCommitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The join flow has two steps: while the agreement flag is false, the tap only
                // asks the user to accept it; once it is true, the tap checks the server's join
                // state before asking for confirmation.
                if (type.equals("TASK")) {   //用于点击去参加活动
                    if (isReadAgreement) {
                        // taskInfoVo is still null until getTaskDetails returns, so a tap before
                        // the details have loaded does nothing here.
                        TaskCheckJoinVo joinVo = taskInfoVo == null ? null : taskInfoVo.join_state;
                        if (joinVo != null && joinVo != null) {
                            // An err_code of "1" means the server refuses the join, so its err_msg
                            // is shown and no dialog opens; any other code goes on to the
                            // confirmation dialog.
                            if (joinVo.err_code.equals("1")) {
                                ToastUtils.showToast(joinVo.err_msg);
                            } else {
                                UserCheckDialog userCheckDialog = new UserCheckDialog(TaskDetailsActivity
                                        .this, new UserCheckDialog
                                        .OnDialogClickListener() {
                                    @Override
                                    public void onDialogClick(boolean confirmed) {
                                        // The confirmed flag is ignored, so any dialog callback
                                        // triggers the join request.
                                        joinTasks(taskInfoVo.id);
                                    }
                                });
                                userCheckDialog.show();
                                // The dialog text is set after show(), so it goes onto the dialog
                                // that is already on screen.
                                userCheckDialog.setContextStr("活动截止时间后的12小时内没有核销，将自动取消参与的活动，并且48小时之内不能参与活动");
                            }
                        }
                    } else {
                        // Any callback from this dialog sets the agreement flag and switches to
                        // the checked icon; the user must tap the button again to start joining.
                        UserCheckDialog userCheckDialog = new UserCheckDialog(TaskDetailsActivity
                                .this, new UserCheckDialog
                                .OnDialogClickListener() {
                            @Override
                            public void onDialogClick(boolean confirmed) {
                                isReadAgreement = true;
                                viewBinding.readAgreementIv.setImageResource(R.mipmap.ddtd_gxicon);
                            }
                        });
                        userCheckDialog.show();
                        userCheckDialog.setContextStr("阅读并同意参加活动协议");
                    }
                }
            }
        });
        viewBinding.readAgreementLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the same flag that the commit button reads and keeps the icon in step, so
                // the icon always shows the current flag.
                if (isReadAgreement) {
                    isReadAgreement = false;
                    viewBinding.readAgreementIv.setImageResource(R.mipmap.ddtd_wgxicon);
                } else {
                    isReadAgreement = true;
                    viewBinding.readAgreementIv.setImageResource(R.mipmap.ddtd_gxicon);
                }
            }
        });
        viewBinding.telTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone number comes from the loaded details, so taps before they arrive are
                // ignored.
                if (taskInfoVo != null) {
                    PhoneUtil.dialPhoneNumber(TaskDetailsActivity.this, taskInfoVo.phone);
                }
            }
        });

        viewBinding.mapTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (taskInfoVo != null) {
                    showMapBottomDialog();
                }
            }
        });
        // Only "TASK" mode shows the join button and the agreement row; any other mode hides both
        // and leaves only the detail view.
        if (type.equals("TASK")) {
            viewBinding.taskCommitTv.setText("参加活动");
            viewBinding.taskCommitTv.setVisibility(View.VISIBLE);
        } else {
            viewBinding.taskCommitTv.setText("出示二维码");
            viewBinding.taskCommitTv.setVisibility(View.GONE);
            viewBinding.readAgreementAll.setVisibility(View.GONE);
        }
        viewBinding.readAgreementLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TaskDetailsActivity.this, WebViewUiActivity.class);
                intent.putExtra("STRING_EXTRA", "https://api.app.example/index.php?control=article&action=protocol&id=4");
                intent.putExtra("type_intent", "活动协议");
                startActivity(intent);
            }
        });

        viewBinding.taskJoinLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only in "TASK_UP" mode does the participant row open the full participant list,
                // and it passes the id of the loaded task.
                if (type.equals("TASK_UP")) {
                    startActivity(new Intent(TaskDetailsActivity.this, TaskPeopleActivity.class).putExtra("STRING_EXTRA", taskInfoVo.id));
                }
            }
        });

        // Avatars sit in one horizontal row; the decoration draws each item 8 dp over its
        // neighbour so they overlap.
        viewBinding.avatarImageRc.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        int overlap = Utils.dpToPx(this, 8); // 重叠的像素值，可以根据需要调整
        viewBinding.avatarImageRc.addItemDecoration(new OverlappingItemDecoration(overlap));
        adapter = new AvatarAdapter(people, this);
        viewBinding.avatarImageRc.setAdapter(adapter);
        // The participant list is fetched once here, and again only after a successful join; the
        // details are fetched in onResume instead.
        getTaskUserLists();
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }
    /**
     * Reloading on every resume lets the join state and the button background change after the
     * user returns from another screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getTaskDetails();
    }
    //是否同意协议
    private boolean isReadAgreement = false;
    /**
     * 获取活动详情
     */
    public void getTaskDetails() {
        // Builds the request from the field taskId, not from the loaded details, so it works
        // before anything has been shown.
        HashMap<String, Object> mHashMap = new HashMap<>();
        mHashMap.put("task_id", taskId);
        try {
            // If the extra entries cannot be built, the exception is only printed and the request
            // is sent with task_id alone.
            mHashMap.putAll(ToolUtil.createLinkString(this, mHashMap));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RetrofitUtil.createJsonRequest(mHashMap);
        NetworkRequest.getInstance()
                .getTaskDetail(body)
                .enqueue(new ProgressRequestCallback<BaseObjectType<TaskInfoVo>>(this, "") {
                    @Override
                    public void onResponseCallback(Call<BaseObjectType<TaskInfoVo>> call, Response<BaseObjectType<TaskInfoVo>> response) {
                        // A missing body ends the callback with no message, and taskInfoVo keeps
                        // its previous value.
                        if (response.body() == null) {
                            return;
                        }
                        BaseObjectType body = response.body();
                        if (body != null) {
                            // Only code 200 binds the result; any other code shows the server
                            // message and leaves the screen as it was.
                            if (body.code == 200) {
                                TaskInfoVo mTaskInfoVo = (TaskInfoVo) body.result;
                                taskDataInfo(mTaskInfoVo);
                            } else {
                                ToastUtils.showToast(body.message);
                            }
                        }
                    }

                    // Transport failures are ignored here, so the screen keeps whatever it showed
                    // before.
                    @Override
                    public void onFailureCallback(Call<BaseObjectType<TaskInfoVo>> call, Throwable t) {
                    }
                });
    }

    /**
     * Binds every detail field to its view; it runs only from a successful detail response, and
     * with null it clears taskInfoVo and changes no view.
     */
    private void taskDataInfo(TaskInfoVo mTaskInfoVo) {
        this.taskInfoVo = mTaskInfoVo;
        if (mTaskInfoVo != null) {
            UserInfo user_info = mTaskInfoVo.user_info;
            viewBinding.addTimeTv.setText(mTaskInfoVo.add_time);
            viewBinding.taskStateTv.setText(mTaskInfoVo.state_desc);
            viewBinding.taskAddressTv.setText(mTaskInfoVo.address);
            // lat and lng must be numeric strings. If either is null or not numeric, no walking
            // time is shown and the rest of this binding goes on.
            try {
                viewBinding.calculateWalkingTimeTv.setText(LocationUtils.calculateWalkingTime(Double.parseDouble(mTaskInfoVo.lat)
                        , Double.parseDouble(mTaskInfoVo.lng)));
            } catch (NumberFormatException | NullPointerException e) {
            }
            viewBinding.taskPriceTv.setText("¥" + mTaskInfoVo.price + "/人");
            viewBinding.taskJoinNumTv.setText("参加人数 " + mTaskInfoVo.join_num + "人");
            viewBinding.taskStartTimeTv.setText(TimeHelp.convertTimestamp(mTaskInfoVo.start_time));
            viewBinding.taskNameTv.setText(mTaskInfoVo.task_name);
            viewBinding.taskDescTv.setText(mTaskInfoVo.task_desc);
            // Builds the restriction text in two parts, age then sex; limit_age empty or "0" means
            // no age limit, otherwise min_age and max_age are shown, e.g. limit_age "1", min_age
            // 18, max_age 30 gives "18~30周岁,".
            String mXianZhiString = "不限制年龄,";
            if (!TextUtils.isEmpty(mTaskInfoVo.limit_age) && !mTaskInfoVo.limit_age.equals("0")) {
                mXianZhiString = mTaskInfoVo.min_age + "~" + mTaskInfoVo.max_age + "周岁,";
            }
            // limit_sex empty or "2" adds the no-limit text, "1" adds male and "0" adds female;
            // any other value adds nothing, so the text ends after the age part, e.g. "18~30周岁,".
            if (TextUtils.isEmpty(mTaskInfoVo.limit_sex)) {
                mXianZhiString += "不限男女.";
            } else if (mTaskInfoVo.limit_sex.equals("2")) {
                mXianZhiString += "不限男女.";
            } else if (mTaskInfoVo.limit_sex.equals("1")) {
                mXianZhiString += "男性.";
            } else if (mTaskInfoVo.limit_sex.equals("0")) {
                mXianZhiString += "女性.";
            }
            viewBinding.xianzhiTv.setText(mXianZhiString);
            // The image URLs go straight to the nine-photo grid, whose taps later drive
            // photoPreviewWrapper.
            viewBinding.nplItemMomentPhotos.setData(mTaskInfoVo.image_url);

            // Only the background changes here; in "TASK" mode err_code "1" picks the _1 drawable,
            // every other case the plain one, and with no join state the background is left
            // unchanged.
            TaskCheckJoinVo joinVo = mTaskInfoVo.join_state;
            if (joinVo != null) {
                if (type.equals("TASK")) {  //去参加活动
                    if (joinVo.err_code.equals("1")) {
                        viewBinding.taskCommitTv.setBackgroundResource(R.drawable.adiandian_tdbg009_1);
                    } else {
                        viewBinding.taskCommitTv.setBackgroundResource(R.drawable.adiandian_tdbg009);
                    }
                } else {  //活动详情

                    viewBinding.taskCommitTv.setBackgroundResource(R.drawable.adiandian_tdbg009);
                }
            }
            // Publisher block: sex "0" picks one icon, while an empty or any other value picks the
            // other.
            if (user_info != null) {
                GlideUtils.loadImage(this, user_info.head_img,
                        viewBinding.userAvatar);
                viewBinding.userNameTv.setText(user_info.nick_name);
                if (TextUtils.isEmpty(user_info.sex)) {
                    viewBinding.userSexIv.setImageResource(R.mipmap.ddtd_rymd_nxicon);
                } else {
                    if (user_info.sex.equals("0")) {
                        viewBinding.userSexIv.setImageResource(R.mipmap.ddtd_rymd_nvxicon);
                    } else {
                        viewBinding.userSexIv.setImageResource(R.mipmap.ddtd_rymd_nxicon);
                    }
                }
            }


        }
    }

    /**
     * Set by the grid's tap callback just before the preview starts, and read by
     * photoPreviewWrapper to find the images and the tapped position.
     */
    private BGANinePhotoLayout2 mCurrentClickNpl;

    /**
     * Stores the tapped grid before the preview reads it; the position and model arguments are not
     * used, since the grid reports its own clicked item.
     */
    @Override
    public void onClickNinePhotoItem(BGANinePhotoLayout2 ninePhotoLayout, View view, int position, String model, List<String> models2) {
        mCurrentClickNpl = ninePhotoLayout;
        photoPreviewWrapper();
    }

    /**
     * Expanding marks the grid as expanded and redraws its items so the images hidden before are
     * shown.
     */
    @Override
    public void onClickExpand(BGANinePhotoLayout2 ninePhotoLayout, View view, int position, String model, List<String> models2) {
        ninePhotoLayout.setIsExpand(true);
        ninePhotoLayout.flushItems();
    }

    private void photoPreviewWrapper() {
        // Guards the case where no grid has been tapped yet.
        if (mCurrentClickNpl == null) {
            return;
        }
        // Images saved from the preview go to a subfolder of the app's own external pictures
        // directory.
        File downloadDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                "diandianDownload"); // BGAPhotoPreviewActivity预览时传的保存文件夹名称
        BGAPhotoPreviewActivity.IntentBuilder builder = new BGAPhotoPreviewActivity.IntentBuilder(this);
        builder.saveImgDir(downloadDir); // 保存图片的目录

        // One image is previewed alone, more than one as a list opened at the tapped index; with
        // zero images neither branch runs and the builder is started without photos.
        if (mCurrentClickNpl.getItemCount() == 1) {
            // 预览单张图片
            builder.previewPhoto(mCurrentClickNpl.getCurrentClickItem());
        } else if (mCurrentClickNpl.getItemCount() > 1) {
            // 预览多张图片
            builder.previewPhotos(mCurrentClickNpl.getData())
                    .currentPosition(mCurrentClickNpl.getCurrentClickItemPosition()); // 当前预览图片的索引
        }
        startActivity(builder.build());
    }


    /**
     * 活动报名
     */
    public void joinTasks(String task_id) {
        // Uses the id passed in, which the confirmation dialog takes from the loaded details, and
        // builds the body the same way as the detail request.
        HashMap<String, Object> mHashMap = new HashMap<>();
        mHashMap.put("task_id", task_id);
        try {
            mHashMap.putAll(ToolUtil.createLinkString(this, mHashMap));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RetrofitUtil.createJsonRequest(mHashMap);
        NetworkRequest.getInstance()
                .joinTask(body)
                .enqueue(new ProgressRequestCallback<BaseHeader>(this, "") {
                    @Override
                    public void onResponseCallback(Call<BaseHeader> call, Response<BaseHeader> response) {
                        if (response.body() == null) {
                            return;
                        }
                        BaseHeader body = response.body();
                        if (body != null) {
                            if (body.code == 200) {
                                // After a successful join both lists are reloaded, so the join
                                // state, the button background and the avatar row reflect the new
                                // participant.
                                getTaskDetails();
                                getTaskUserLists();
                            } else {
                                ToastUtils.showToast(body.message);
                            }
                        }
                    }

                    @Override
                    public void onFailureCallback(Call<BaseHeader> call, Throwable t) {
                    }
                });
    }

    /**
     * 用户列表
     */
    public void getTaskUserLists() {
        // Same request shape as the detail request, keyed by the intent's task id.
        HashMap<String, Object> mHashMap = new HashMap<>();
        mHashMap.put("task_id", taskId);
        try {
            mHashMap.putAll(ToolUtil.createLinkString(this, mHashMap));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RetrofitUtil.createJsonRequest(mHashMap);
        NetworkRequest.getInstance()
                .getTaskUserList(body)
                .enqueue(new ProgressRequestCallback<BaseSequenceType<TaskPeopleVo>>(TaskDetailsActivity.this, "") {
                    @Override
                    public void onResponseCallback(Call<BaseSequenceType<TaskPeopleVo>> call, Response<BaseSequenceType<TaskPeopleVo>> response) {
                        if (response.body() == null) {
                            return;
                        }
                        BaseSequenceType body = response.body();
                        if (body != null) {
                            // Unlike the other two requests, a non-200 code here is dropped with
                            // no message, and the avatar row keeps its previous contents.
                            if (body.code == 200) {
                                setTaskPeopleVoList(body.getList());
                            }
                        }
                    }

                    @Override
                    public void onFailureCallback(Call<BaseSequenceType<TaskPeopleVo>> call, Throwable t) {
                    }
                });
    }

    /**
     * A null list clears the current one; otherwise the server list replaces it, and then the trim
     * below decides how much of it the adapter receives.
     */
    private void setTaskPeopleVoList(List<TaskPeopleVo> list) {
        if (list != null) {
            people.clear();
            people = list;
        } else {
            people.clear();
        }
        // The trim also sets the visibility of the "more" icon, so it must run on every update,
        // including empty ones.
        people = getLast12Elements(people);
        adapter.uodateAdapter(people);
    }

    /**
     * 获取集合最后几个
     */
    public List<TaskPeopleVo> getLast12Elements(List<TaskPeopleVo> list) {
        // Keeps at most the last nine entries, whatever the method name says, and shows the "more"
        // icon exactly when entries were dropped.
        List<TaskPeopleVo> newserviceList = list;
        if (newserviceList != null) {
            int size = newserviceList.size();
            if (size > 9) {  //默认设置显示数量，超出显示更多图标
                //显示更多图标
                viewBinding.avatarImageMore.setVisibility(View.VISIBLE);
                // Example: with 15 entries this returns subList(6, 15), the nine entries at
                // indices 6 to 14, which is a view of the same list rather than a copy.
                return newserviceList.subList(newserviceList.size() - 9, newserviceList.size());
            } else {
                //隐藏更多图标
                viewBinding.avatarImageMore.setVisibility(View.GONE);
                return newserviceList;
            }
        } else {
            //隐藏更多图标
            viewBinding.avatarImageMore.setVisibility(View.GONE);
            // With null input the icon is hidden and null is returned unchanged.
            return newserviceList;
        }


    }

    /**
     * 地图选择Dialog
     */
    private void showMapBottomDialog() {
        // The dialog reports the chosen row as pos 0, 1 or 2; each row checks that its navigation
        // app is installed and shows a message if it is not.
        MapBottomDialog.Builder mapBottomDialog = new MapBottomDialog.Builder();
        mapBottomDialog.setOnSelectMapTypeListener(new MapBottomDialog.OnSelectMapTypeListener() {
            @Override
            public void onSelectMapType(int pos) {
                // The stored coordinates are treated as BD-09 and converted to GCJ-02 for the AMap
                // and Tencent routes. The Baidu route below uses the raw lat/lng without
                // conversion. If either field is null, empty or not numeric, the selection does
                // nothing.
                LatLng endLatLng;
                try {
                    endLatLng = LocationUtils.bd09ToGcj02(Double.parseDouble(taskInfoVo.lat), Double.parseDouble(taskInfoVo.lng));
                } catch (NumberFormatException | NullPointerException e) {
                    return;
                }
                // Every branch uses the task address as the destination name; pos 0 and 2 use the
                // converted end point, and pos 1 uses the raw coordinates.
                switch (pos) {
                    case 0://高德
                        // The route request uses dev=0 and t=0 as given, with the converted end
                        // point as dlat/dlon.
                        if (Utils.isGDMapInstalled(TaskDetailsActivity.this)) {
                            Uri uri = Uri.parse("amapuri://route/plan/?dlat=" + endLatLng.latitude + "&dlon=" + endLatLng.longitude + "&dname=" + taskInfoVo.address + "&dev=0&t=0");
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                        } else {
                            ToastUtils.showToast("当前未安装高德地图，请选择其他导航方式");
                        }
                        break;
                    case 1://百度
                        // Driving directions to the raw coordinates, named with the task address.
                        if (Utils.isBaiduMapInstalled(TaskDetailsActivity.this)) {
                            Uri uri = Uri.parse("baidumap://map/direction?destination=latlng:" + taskInfoVo.lat + "," + taskInfoVo.lng + "|name:" + taskInfoVo.address + "&mode=driving");
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                        } else {
                            ToastUtils.showToast("当前未安装百度地图，请选择其他导航方式");
                        }
                        break;
                    case 2://腾讯
                        // This route also needs a start point; when Constant.mineLatlng is null
                        // the tap does nothing, with no message, and otherwise the start point is
                        // converted the same way as the end point.
                        if (Constant.mineLatlng != null) {
                            LatLng startLatLng =LocationUtils.bd09ToGcj02(Constant.mineLatlng.latitude,Constant.mineLatlng.longitude);
                            if (Utils.isQQMapInstalled(TaskDetailsActivity.this)) {
                                Uri uri = Uri.parse("qqmap://map/routeplan?type=drive&fromcoord=" + startLatLng.latitude +
                                        "," + startLatLng.longitude + "&to=" + taskInfoVo.address + "&tocoord=" + endLatLng.latitude +
                                        "," + endLatLng.longitude + "&referer=YOUR_QQMAP_KEY");
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent);
                            } else {
                                ToastUtils.showToast("当前未安装腾讯地图，请选择其他导航方式");
                            }
                        }


                        break;
                    default:
                        break;
                }
            }
        });
        // The dialog is shown as a fragment under the tag "select_maptype_dialog", so the fragment
        // manager can find it by that tag.
        mapBottomDialog.build().show(getSupportFragmentManager(), "select_maptype_dialog");
    }
}
