/*
 * Shows a paged, sortable list of tasks, optionally filtered by the category passed in the intent,
 * and lets the user join one. Every list load goes through getTaskLists, which builds a JSON body
 * from the shared fields page, sort, distance and catsVo plus the current location, then hands the
 * reply to setTaskView. Pull-to-refresh, onResume and each sort or distance choice set page to 0
 * before fetching; load-more increments it, and a failed request decrements it again. setTaskView
 * replaces the list on page 0 and appends to it otherwise, then pushes the result to the adapter.
 * Tapping an item either opens its details or, after a confirmation dialog, calls joinTasks.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.common.Constant;
import com.torraro.tiaodongmds.databinding.ActivityTaskBinding;
import com.torraro.tiaodongmds.entity.CatsVo;
import com.torraro.tiaodongmds.entity.TaskInfoVo;
import com.torraro.tiaodongmds.network.BaseHeader;
import com.torraro.tiaodongmds.network.BaseSequenceType;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.network.ProgressRequestCallback;
import com.torraro.tiaodongmds.network.RetrofitUtil;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.ui.adapter.HomeTab4Adapter;
import com.torraro.tiaodongmds.ui.dialog.PopWindowsUtils;
import com.torraro.tiaodongmds.ui.dialog.UserCheckDialog;
import com.torraro.tiaodongmds.ui.dialog.onClickDialogListener;
import com.torraro.tiaodongmds.utils.ToastUtils;
import com.torraro.tiaodongmds.utils.sginutils.ToolUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 活动专区
 */
public class TaskActivity extends BaseActivity<ActivityTaskBinding, BaseActivityViewModel> implements View.OnClickListener {

    /**
     * Rows shown by the adapter; on page 0 setTaskView swaps this reference for the reply list,
     * and on later pages it appends to it.
     */
    private List<TaskInfoVo> tasks = new ArrayList<>();
    /**
     * Zero-based page index sent with each list request. Callers set it before calling
     * getTaskLists, and setTaskView reads it again when the reply arrives to choose between
     * replacing and appending.
     */
    private int page = 0;
    private HomeTab4Adapter adapter;
    /**
     * Sort code sent to the server: 0 from the first tab, 1 and 2 alternating on the second, 3 and
     * 4 alternating on the third, and 5 once the distance tab is tapped.
     */
    private int sort = 0;//排序
    /**
     * Radius picked in the distance dialog; it starts at 0 and is only sent while sort is 5.
     */
    private int distance = 0;//距离
    /**
     * Category from the launching intent; it may be null, in which case the title is not set and
     * no cats_id filter is sent.
     */
    private CatsVo catsVo;

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        catsVo = (CatsVo) getIntent().getSerializableExtra("object_intent");
        if (catsVo != null) {
            viewBinding.taskTypenameTv.setText(catsVo.cats_name);
        }

        viewBinding.refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Refresh restarts from the first page so that setTaskView replaces the list
                // rather than appending to it.
                page = 0;
                getTaskLists();
                viewBinding.refresh.finishRefreshing();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Example: with page 0 on screen, this asks for page 1, and the reply is appended
                // after the existing rows.
                page += 1;
                getTaskLists();
                // This finishes load-more before the response arrives. If that request fails, page
                // steps back, so the next load-more asks for the same page again.
                viewBinding.refresh.finishLoadmore();
            }
        });
        viewBinding.lifeLrv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter is given the tasks list here, but later data reaches it through
        // uodateAdapter in setTaskView.
        adapter = new HomeTab4Adapter(this, tasks, new HomeTab4Adapter.OnItemClickListener() {
            @Override
            public void onItemClick(TaskInfoVo taskInfoVo, int index) {
                // Index 1 starts the join flow behind a confirmation dialog; any other index opens
                // TaskDetailsActivity for the task id.
                if (index == 1) {
                    UserCheckDialog userCheckDialog = new UserCheckDialog(TaskActivity.this, new UserCheckDialog.OnDialogClickListener() {
                        @Override
                        public void onDialogClick(boolean confirmed) {
                            // The dialog's confirmed value is ignored, so the join request goes out
                            // on any dialog callback.
                            joinTasks(taskInfoVo.id);
                        }
                    });
                    userCheckDialog.show();
                    // The warning text is set after show(): if there is no verification within 12
                    // hours after the deadline, the entry is cancelled and joining is blocked for
                    // 48 hours.
                    userCheckDialog.setContextStr("活动截止时间后的12小时内没有核销，将自动取消参与的活动，并且48小时之内不能参与活动");
                } else {
                    startActivity(new Intent(TaskActivity.this, TaskDetailsActivity.class).putExtra("type_intent", "TASK").putExtra("STRING_EXTRA", taskInfoVo.id));
                }
            }
        });
        viewBinding.lifeLrv.setAdapter(adapter);
        // All four sort tabs share onClick, which tells them apart by view id.
        viewBinding.sortLl01.setOnClickListener(this);
        viewBinding.sortLl02.setOnClickListener(this);
        viewBinding.sortLl03.setOnClickListener(this);
        viewBinding.sortLl04.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs after initViews on first start and again on every return, for example from
        // the details screen, so the list reloads from page 0 each time.
        page = 0;
        getTaskLists();
    }

    /**
     * 获取列表
     */
    public void getTaskLists() {
        Map params = new HashMap();
        // Location is optional: when Constant.mineLatlng is null, the request carries no lng or
        // lat. When present, the values are sent as strings.
        if (Constant.mineLatlng != null) {
            params.put("lng", "" + Constant.mineLatlng.longitude);
            params.put("lat", "" + Constant.mineLatlng.latitude);
        }
        params.put("sort", sort);
        if (catsVo != null) {
            params.put("cats_id", catsVo.id);
        }
        // distance is only sent for sort 5, so other sorts omit it even if a radius was picked
        // earlier.
        if (sort == 5) {
            params.put("distance", distance);
        }
        params.put("page", page);
        try {
            // createLinkString runs after every other field is set, so it sees the complete map,
            // and its result is merged back into the same map. If it throws, the exception is only
            // logged and the request goes out without those entries.
            params.putAll(ToolUtil.createLinkString(this, params));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RetrofitUtil.createJsonRequest(params);
        NetworkRequest.getInstance().getTaskList(body).enqueue(new ProgressRequestCallback<BaseSequenceType<TaskInfoVo>>(this) {
            @Override
            public void onResponseCallback(Call<BaseSequenceType<TaskInfoVo>> call, Response<BaseSequenceType<TaskInfoVo>> response) {
                // Only code 200 updates the list; any other code leaves both the list and page as
                // they were.
                if (response.body() == null) return;
                BaseSequenceType baseSequenceType = response.body();
                if (baseSequenceType == null) return;
                if (baseSequenceType.code == 200) {
                    setTaskView(baseSequenceType.getList());
                }
            }

            @Override
            public void onFailureCallback(Call<BaseSequenceType<TaskInfoVo>> call, Throwable t) {
                // Undoes the load-more increment so the same page is requested next time; the
                // guard keeps page from going below 0.
                if (page>0) {
                    page--;
                }
            }
        });
    }


    private void setTaskView(List<TaskInfoVo> tasks) {
        if (tasks != null) {
            // More than 9 rows enables load-more: a reply of 10 turns it on, while 9 or fewer
            // turns it off, so a short reply ends paging.
            if (tasks.size() > 9) {
                viewBinding.refresh.setEnableLoadmore(true);
            } else {
                viewBinding.refresh.setEnableLoadmore(false);
            }
            // On page 0 the old list is emptied and then replaced by the reply list; later pages
            // are appended to the current list.
            if (page == 0) {
                this.tasks.clear();
                this.tasks = tasks;
            } else {
                this.tasks.addAll(tasks);
            }
        } else {
            // A null list on page 0 empties the screen; on any page it disables load-more.
            if (page == 0) {
                this.tasks.clear();
                viewBinding.refresh.setEnableLoadmore(false);
            } else {
                viewBinding.refresh.setEnableLoadmore(false);
            }
        }

        // The empty placeholder shows whenever the merged list has no rows.
        if (this.tasks != null && this.tasks.size() > 0) {
            viewBinding.emptyI.getRoot().setVisibility(View.GONE);
        } else {
            viewBinding.emptyI.getRoot().setVisibility(View.VISIBLE);
        }
        adapter.uodateAdapter(this.tasks);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sort_ll01:
                sort = 0;
                viewBinding.sortTv01.setTextColor(ContextCompat.getColor(this, R.color.c_119CFF));
                viewBinding.sortTv02.setTextColor(ContextCompat.getColor(this, R.color.c_111827));
                viewBinding.sortTv03.setTextColor(ContextCompat.getColor(this, R.color.c_111827));
                viewBinding.sortTv04.setTextColor(ContextCompat.getColor(this, R.color.c_111827));

                viewBinding.sortIv02.setImageResource(R.mipmap.ddtd_hdzj_xlicon);
                viewBinding.sortIv03.setImageResource(R.mipmap.ddtd_hdzj_xlicon);
                // Choosing another tab resets the distance label; distance keeps its value but is
                // not sent unless sort is 5.
                viewBinding.sortTv04.setText("附近");
                page = 0;
                getTaskLists();
                break;
            case R.id.sort_ll02:
                // Repeated taps here alternate sort between 1 and 2. From 0, 3, 4 or 5 the first
                // tap gives 1, the next gives 2, and the next gives 1 again.
                if (sort == 1) {
                    sort = 2;
                    viewBinding.sortIv02.setImageResource(R.mipmap.ddtd_xlicon);
                } else {
                    sort = 1;
                    viewBinding.sortIv02.setImageResource(R.mipmap.ddtd_slicon);
                }
                viewBinding.sortTv01.setTextColor(ContextCompat.getColor(this, R.color.c_111827));
                viewBinding.sortTv02.setTextColor(ContextCompat.getColor(this, R.color.c_119CFF));
                viewBinding.sortTv03.setTextColor(ContextCompat.getColor(this, R.color.c_111827));
                viewBinding.sortTv04.setTextColor(ContextCompat.getColor(this, R.color.c_111827));

                viewBinding.sortIv03.setImageResource(R.mipmap.ddtd_hdzj_xlicon);
                viewBinding.sortTv04.setText("附近");
                page = 0;
                getTaskLists();
                break;
            case R.id.sort_ll03:
                // Same toggle for 3 and 4: the first tap from any other sort gives 3. The icons
                // set here are the reverse of the second tab's for the same step.
                if (sort == 3) {
                    sort = 4;
                    viewBinding.sortIv03.setImageResource(R.mipmap.ddtd_slicon);
                } else {
                    sort = 3;
                    viewBinding.sortIv03.setImageResource(R.mipmap.ddtd_xlicon);
                }
                viewBinding.sortTv01.setTextColor(ContextCompat.getColor(this, R.color.c_111827));
                viewBinding.sortTv02.setTextColor(ContextCompat.getColor(this, R.color.c_111827));
                viewBinding.sortTv03.setTextColor(ContextCompat.getColor(this, R.color.c_119CFF));
                viewBinding.sortTv04.setTextColor(ContextCompat.getColor(this, R.color.c_111827));

                viewBinding.sortIv02.setImageResource(R.mipmap.ddtd_hdzj_xlicon);
                viewBinding.sortTv04.setText("附近");
                page = 0;
                getTaskLists();
                break;
            case R.id.sort_ll04:// 筛选距离
                // sort becomes 5 before any radius is chosen, but the list is only refetched in
                // the dialog callback. A fetch in between, such as from onResume or a pull, sends
                // sort 5 with the last distance, which is 0 at first.
                sort = 5;
                viewBinding.sortTv01.setTextColor(ContextCompat.getColor(this, R.color.c_111827));
                viewBinding.sortTv02.setTextColor(ContextCompat.getColor(this, R.color.c_111827));
                viewBinding.sortTv03.setTextColor(ContextCompat.getColor(this, R.color.c_111827));
                viewBinding.sortTv04.setTextColor(ContextCompat.getColor(this, R.color.c_119CFF));

                viewBinding.sortIv02.setImageResource(R.mipmap.ddtd_hdzj_xlicon);
                viewBinding.sortIv03.setImageResource(R.mipmap.ddtd_hdzj_xlicon);
                PopWindowsUtils.showNearbyDistanceDialog(this, viewBinding.sortLl04, new onClickDialogListener() {
                    @Override
                    public void onClickDialog(int integer) {
                        distance = integer;
                        // Example: picking 5 sets the label to "5公里内" and reloads page 0 with
                        // distance 5.
                        viewBinding.sortTv04.setText(distance + "公里内");
                        page = 0;
                        getTaskLists();
                    }
                });
                break;
        }
    }

    /**
     * 参加活动
     */
    public void joinTasks(String task_id) {
        Map params = new HashMap();
        // The task id is the only field before createLinkString adds its entries, in the same way
        // as in getTaskLists.
        params.put("task_id", task_id);
        try {
            params.putAll(ToolUtil.createLinkString(this, params));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RetrofitUtil.createJsonRequest(params);
        NetworkRequest.getInstance().joinTask(body).enqueue(new ProgressRequestCallback<BaseHeader>(this, "") {
            @Override
            public void onResponseCallback(Call<BaseHeader> call, Response<BaseHeader> response) {
                if (response.body() == null) return;
                BaseHeader baseHeader = response.body();
                if (baseHeader == null) return;

                // On code 200 the user is taken to TaskMineActivity with the "canyu" extra;
                // otherwise the server's message is shown as a toast.
                if (baseHeader.code == 200) {
                    startActivity(new Intent(TaskActivity.this, TaskMineActivity.class).putExtra("STRING_EXTRA", "canyu"));
                } else {
                    ToastUtils.showToast(baseHeader.message);
                }
            }

            @Override
            public void onFailureCallback(Call<BaseHeader> call, Throwable t) {
            }
        });
    }
}
