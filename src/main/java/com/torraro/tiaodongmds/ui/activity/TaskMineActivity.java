/*
 * Shows the signed-in user's tasks in two modes, tasks they published and tasks they joined, with
 * four state-filter tabs under each mode. isPublished picks the list endpoint, the tab labels and
 * what each item action does. The shared fields type and page go into every list request.
 * initViews wires the refresh layout, item actions and mode tabs, then picks the starting mode
 * from the intent extra. initMenuViewOne and initMenuViewTwo reset the filter, request the first
 * page and rebind the tabs, and each response goes through setTaskView into tasks and the adapter.
 * Each resume after the first reloads the current mode, and a successful cancel reloads page 0.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.databinding.ActivityTaskMineBinding;
import com.torraro.tiaodongmds.entity.TaskInfoVo;
import com.torraro.tiaodongmds.network.BaseHeader;
import com.torraro.tiaodongmds.network.BaseSequenceType;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.network.ProgressRequestCallback;
import com.torraro.tiaodongmds.network.RetrofitUtil;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.ui.adapter.MineTaskAdapter;
import com.torraro.tiaodongmds.ui.dialog.UserCheckDialog;
import com.torraro.tiaodongmds.ui.dialog.WriteOffDialog;
import com.torraro.tiaodongmds.utils.ToastUtils;
import com.torraro.tiaodongmds.utils.sginutils.ToolUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class TaskMineActivity extends BaseActivity<ActivityTaskMineBinding, BaseActivityViewModel> implements View.OnClickListener {
    /**
     * Built once in initViews and refreshed only through uodateAdapter in setTaskView.
     */
    private MineTaskAdapter adapter;
    /**
     * Rows on screen. On page 0 this reference is replaced by the response list itself, so later
     * pages are appended to that list.
     */
    private List<TaskInfoVo> tasks = new ArrayList<>();
    /**
     * Zero-based page index sent as "page". Load more raises it, a failed list request lowers it
     * again (never below 0), and refresh, a filter tap, a mode switch, resume and a successful
     * cancel all reset it to 0.
     */
    private int page = 0;
    /**
     * State filter sent as "state", "0" to "3" by tab position. The label behind each value
     * depends on the mode.
     */
    private String type = "0";
    /**
     * true for published tasks, false for joined tasks. Pass to the adapter as well, so rows and
     * action codes follow the mode.
     */
    private boolean isPublished = true;
    /**
     * The first onResume only sets this to true. Each later resume rebuilds the current mode and
     * reloads page 0.
     */
    private boolean isFirst = false;
    private String mine = "";

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // If the extra is null or empty, the screen opens in published mode; any other value opens
        // joined mode (see the end of initViews).
        mine = getIntent().getStringExtra("STRING_EXTRA");
        viewBinding.refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Page 0 makes setTaskView replace the list instead of appending to it.
                page = 0;
                if (isPublished) {
                    myPubTasks();
                } else {
                    myJoinTasks();
                }
                // Called right after the request is queued, so the refresh indicator stops before
                // the data arrives.
                viewBinding.refresh.finishRefreshing();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Raised before the request. If the request fails, the failure callback steps it
                // back, so the next load more asks for the same page: 1 goes to 2, and on failure
                // back to 1.
                page++;
                if (isPublished) {
                    myPubTasks();
                } else {
                    myJoinTasks();
                }
                viewBinding.refresh.finishLoadmore();
            }
        });
        viewBinding.lifeLrv.setLayoutManager(new LinearLayoutManager(TaskMineActivity.this, LinearLayoutManager.VERTICAL, false));
        // The int passed to the listener is an action code from the adapter; its meaning depends
        // on isPublished. Codes not listed in a branch are ignored.
        adapter = new MineTaskAdapter(this, tasks, new MineTaskAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int type, TaskInfoVo item) {
                if (isPublished) {
                    switch (type) {
                        case 0:
                            // Opens details marked TASK_UP with the task id; the joined branch
                            // uses TASK_MINE for the same screen.
                            Intent intent = new Intent(TaskMineActivity.this, TaskDetailsActivity.class);
                            intent.putExtra("type_intent", "TASK_UP");
                            intent.putExtra("STRING_EXTRA", item.id);
                            startActivity(intent);
                            break;
                        case 1:
                            // Opens AddMarkActivity with the task id, while createTaskLl opens it
                            // without one.
                            Intent addMarkIntent = new Intent(TaskMineActivity.this, AddMarkActivity.class);
                            addMarkIntent.putExtra("STRING_EXTRA", item.id);
                            startActivity(addMarkIntent);
                            break;
                        case 2:
                            startActivity(new Intent(TaskMineActivity.this, TaskPeopleActivity.class).putExtra("STRING_EXTRA", item.id));
                            break;
                        case 4:
                            // The dialog callback always goes on to cancelPubTasks with the task
                            // id. The confirm flag is not read.
                            UserCheckDialog finishDialog = new UserCheckDialog(TaskMineActivity.this, new UserCheckDialog.OnDialogClickListener() {
                                @Override
                                public void onDialogClick(boolean confirm) {
                                    cancelPubTasks(item.id);
                                }
                            });
                            finishDialog.show();
                            finishDialog.setContextStr("确认取消发布该活动");
                            break;
                    }
                } else {
                    switch (type) {
                        case 0:
                            // In joined mode, ids for details still come from item.id, but codes 3
                            // and 4 read item.join, so that field must be set for those rows.
                            Intent intent = new Intent(TaskMineActivity.this, TaskDetailsActivity.class);
                            intent.putExtra("type_intent", "TASK_MINE");
                            intent.putExtra("STRING_EXTRA", item.id);
                            startActivity(intent);
                            break;
                        case 3:
                            // Shows the order number from the join record. The dialog gets no
                            // listener.
                            WriteOffDialog finishDialog = new WriteOffDialog(TaskMineActivity.this, null);
                            finishDialog.show();
                            finishDialog.setContextStr(item.join.order_sn);
                            break;
                        case 4:
                            UserCheckDialog finishDialog2 = new UserCheckDialog(TaskMineActivity.this, new UserCheckDialog.OnDialogClickListener() {
                                @Override
                                public void onDialogClick(boolean confirm) {
                                    // Cancels by the join record's id, not by the task id.
                                    cancelJoinTasks(item.join.id);
                                }
                            });
                            finishDialog2.show();
                            finishDialog2.setContextStr("确认取消参与该活动");
                            break;
                    }
                }
            }
        });
        viewBinding.lifeLrv.setAdapter(adapter);
        // isPublished is set before setAreaMenuView because that method reads it to decide which
        // tab to highlight.
        viewBinding.areaTv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isPublished = true;
                setAreaMenuView();
                initMenuViewOne();
            }
        });
        viewBinding.areaTv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isPublished = false;
                setAreaMenuView();
                initMenuViewTwo();
            }
        });
        // Starts AddMarkActivity with no STRING_EXTRA.
        viewBinding.createTaskLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(TaskMineActivity.this, AddMarkActivity.class));
            }
        });
        // Runs the same three steps as a tab tap, so the first list request is made here.
        if (TextUtils.isEmpty(mine)) {
            isPublished = true;
            setAreaMenuView();
            initMenuViewOne();
        } else {
            isPublished = false;
            setAreaMenuView();
            initMenuViewTwo();
        }
    }

    /**
     * Sets up published mode: filter "0", page 0, one request, then the four tab labels. The
     * request is queued before the labels change, and its result lands later in setTaskView. Each
     * call replaces the four tab listeners, so tab taps always load through myPubTasks while this
     * mode is active. A tap sets type to the tab's position, highlights that tab, greys the other
     * three and reloads page 0.
     */
    private void initMenuViewOne() {
        type = "0";
        page = 0;
        myPubTasks();
        viewBinding.selectable1.setNameText("全部");
        viewBinding.selectable1.setNameTextColor(R.color.c_111827);
        viewBinding.selectable1.setIndicatorVisibility(true);
        viewBinding.selectable2.setNameText("进行中");
        viewBinding.selectable2.setNameTextColor(R.color.c_9CA3AF);
        viewBinding.selectable2.setIndicatorVisibility(false);
        viewBinding.selectable3.setNameText("待处理");
        viewBinding.selectable3.setNameTextColor(R.color.c_9CA3AF);
        viewBinding.selectable3.setIndicatorVisibility(false);
        viewBinding.selectable4.setNameText("已完成");
        viewBinding.selectable4.setNameTextColor(R.color.c_9CA3AF);
        viewBinding.selectable4.setIndicatorVisibility(false);

        // initMenuViewTwo hides this tab, so switching back to this mode has to show it again.
        viewBinding.selectable4.setVisibility(View.VISIBLE);
        viewBinding.selectable1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "0";
                viewBinding.selectable1.setNameTextColor(R.color.c_111827);
                viewBinding.selectable1.setIndicatorVisibility(true);
                viewBinding.selectable2.setNameTextColor(R.color.c_9CA3AF);
                viewBinding.selectable2.setIndicatorVisibility(false);
                viewBinding.selectable3.setNameTextColor(R.color.c_9CA3AF);
                viewBinding.selectable3.setIndicatorVisibility(false);
                viewBinding.selectable4.setNameTextColor(R.color.c_9CA3AF);
                viewBinding.selectable4.setIndicatorVisibility(false);
                // Without this reset, a tap after scrolling would append the new filter's results
                // to the old list.
                page = 0;
                myPubTasks();

            }
        });
        viewBinding.selectable2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "1";
                viewBinding.selectable2.setNameTextColor(R.color.c_111827);
                viewBinding.selectable2.setIndicatorVisibility(true);
                viewBinding.selectable1.setNameTextColor(R.color.c_9CA3AF);
                viewBinding.selectable1.setIndicatorVisibility(false);
                viewBinding.selectable3.setNameTextColor(R.color.c_9CA3AF);
                viewBinding.selectable3.setIndicatorVisibility(false);
                viewBinding.selectable4.setNameTextColor(R.color.c_9CA3AF);
                viewBinding.selectable4.setIndicatorVisibility(false);
                page = 0;
                myPubTasks();
            }
        });
        viewBinding.selectable3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "2";
                viewBinding.selectable3.setNameTextColor(R.color.c_111827);
                viewBinding.selectable3.setIndicatorVisibility(true);
                viewBinding.selectable2.setNameTextColor(R.color.c_9CA3AF);
                viewBinding.selectable2.setIndicatorVisibility(false);
                viewBinding.selectable1.setNameTextColor(R.color.c_9CA3AF);
                viewBinding.selectable1.setIndicatorVisibility(false);
                viewBinding.selectable4.setNameTextColor(R.color.c_9CA3AF);
                viewBinding.selectable4.setIndicatorVisibility(false);
                page = 0;
                myPubTasks();
            }
        });
        viewBinding.selectable4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "3";
                viewBinding.selectable4.setNameTextColor(R.color.c_111827);
                viewBinding.selectable4.setIndicatorVisibility(true);
                viewBinding.selectable2.setNameTextColor(R.color.c_9CA3AF);
                viewBinding.selectable2.setIndicatorVisibility(false);
                viewBinding.selectable1.setNameTextColor(R.color.c_9CA3AF);
                viewBinding.selectable1.setIndicatorVisibility(false);
                viewBinding.selectable3.setNameTextColor(R.color.c_9CA3AF);
                viewBinding.selectable3.setIndicatorVisibility(false);
                page = 0;
                myPubTasks();
            }
        });

    }

    /**
     * Same steps as initMenuViewOne, but loads joined tasks and uses the joined-mode labels. The
     * fourth tab is hidden, so the user can't reach type "3" here, though its listener is still
     * set.
     */
    private void initMenuViewTwo() {
        type = "0";
        page = 0;
        myJoinTasks();
        viewBinding.selectable1.setNameText("待到场");
        viewBinding.selectable1.setNameTextColor(R.color.c_111827);
        viewBinding.selectable1.setIndicatorVisibility(true);
        viewBinding.selectable2.setNameText("已到场");
        viewBinding.selectable2.setNameTextColor(R.color.c_9CA3AF);
        viewBinding.selectable2.setIndicatorVisibility(false);
        viewBinding.selectable3.setNameText("已取消");
        viewBinding.selectable3.setNameTextColor(R.color.c_9CA3AF);
        viewBinding.selectable3.setIndicatorVisibility(false);
        viewBinding.selectable4.setNameText("已完成");
        viewBinding.selectable4.setNameTextColor(R.color.c_9CA3AF);
        viewBinding.selectable4.setIndicatorVisibility(false);

        // Hidden in this mode; initMenuViewOne makes it visible again.
        viewBinding.selectable4.setVisibility(View.GONE);
        viewBinding.selectable1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "0";
                viewBinding.selectable1.setNameTextColor(R.color.c_111827);
                viewBinding.selectable1.setIndicatorVisibility(true);
                viewBinding.selectable2.setNameTextColor(R.color.c_9CA3AF);
                viewBinding.selectable2.setIndicatorVisibility(false);
                viewBinding.selectable3.setNameTextColor(R.color.c_9CA3AF);
                viewBinding.selectable3.setIndicatorVisibility(false);
                viewBinding.selectable4.setNameTextColor(R.color.c_9CA3AF);
                viewBinding.selectable4.setIndicatorVisibility(false);
                page = 0;
                myJoinTasks();
            }
        });
        viewBinding.selectable2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "1";
                viewBinding.selectable2.setNameTextColor(R.color.c_111827);
                viewBinding.selectable2.setIndicatorVisibility(true);
                viewBinding.selectable1.setNameTextColor(R.color.c_9CA3AF);
                viewBinding.selectable1.setIndicatorVisibility(false);
                viewBinding.selectable3.setNameTextColor(R.color.c_9CA3AF);
                viewBinding.selectable3.setIndicatorVisibility(false);
                viewBinding.selectable4.setNameTextColor(R.color.c_9CA3AF);
                viewBinding.selectable4.setIndicatorVisibility(false);
                page = 0;
                myJoinTasks();
            }
        });
        viewBinding.selectable3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "2";
                viewBinding.selectable3.setNameTextColor(R.color.c_111827);
                viewBinding.selectable3.setIndicatorVisibility(true);
                viewBinding.selectable2.setNameTextColor(R.color.c_9CA3AF);
                viewBinding.selectable2.setIndicatorVisibility(false);
                viewBinding.selectable1.setNameTextColor(R.color.c_9CA3AF);
                viewBinding.selectable1.setIndicatorVisibility(false);
                viewBinding.selectable4.setNameTextColor(R.color.c_9CA3AF);
                viewBinding.selectable4.setIndicatorVisibility(false);
                page = 0;
                myJoinTasks();
            }
        });
        viewBinding.selectable4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "3";
                viewBinding.selectable4.setNameTextColor(R.color.c_111827);
                viewBinding.selectable4.setIndicatorVisibility(true);
                viewBinding.selectable2.setNameTextColor(R.color.c_9CA3AF);
                viewBinding.selectable2.setIndicatorVisibility(false);
                viewBinding.selectable1.setNameTextColor(R.color.c_9CA3AF);
                viewBinding.selectable1.setIndicatorVisibility(false);
                viewBinding.selectable3.setNameTextColor(R.color.c_9CA3AF);
                viewBinding.selectable3.setIndicatorVisibility(false);
                page = 0;
                myJoinTasks();
            }
        });
    }

    /**
     * Every resume after the first resets the filter to the first tab and reloads page 0, so the
     * list shows changes made on screens started from here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isFirst) {
            if (isPublished) {
                initMenuViewOne();
            } else {
                initMenuViewTwo();
            }
        } else {
            isFirst = true;
        }
    }

    /**
     * Highlights whichever tab isPublished selects and clears the other, so isPublished must be set before
     * this is called.
     */
    private void setAreaMenuView() {
        if (isPublished) {
            viewBinding.areaTv1.setBackgroundResource(R.drawable.diandian_bg16_1);
            viewBinding.areaTv1.setTextColor(ContextCompat.getColor(TaskMineActivity.this, R.color.white));
            viewBinding.areaTv2.setBackground(null);
            viewBinding.areaTv2.setTextColor(ContextCompat.getColor(TaskMineActivity.this, R.color.c_9CA3AF));
        } else {
            viewBinding.areaTv2.setBackgroundResource(R.drawable.diandian_bg16_1);
            viewBinding.areaTv2.setTextColor(ContextCompat.getColor(TaskMineActivity.this, R.color.white));
            viewBinding.areaTv1.setBackground(null);
            viewBinding.areaTv1.setTextColor(ContextCompat.getColor(TaskMineActivity.this, R.color.c_9CA3AF));
        }
    }

    /**
     * Sends state and page, plus whatever ToolUtil.createLinkString returns for those two entries,
     * as a JSON body to the published-task endpoint. Only code 200 updates the list; other codes
     * and an empty body leave it as it is.
     */
    public void myPubTasks() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("state", type);
        map.put("page", page);
        try {
            // Built from the map as it stands here, so the entries it adds cover only state and
            // page. If it throws, the trace is printed and the request still goes out without
            // those entries.
            map.putAll(ToolUtil.createLinkString(TaskMineActivity.this, map));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RetrofitUtil.createJsonRequest(map);
        NetworkRequest.getInstance().myPubTask(body).enqueue(new ProgressRequestCallback<BaseSequenceType<TaskInfoVo>>(TaskMineActivity.this) {
            @Override
            public void onResponseCallback(Call<BaseSequenceType<TaskInfoVo>> call, Response<BaseSequenceType<TaskInfoVo>> response) {
                if (response.body() == null) {
                    return;
                }
                // Uses the raw type, so getList() is unchecked and goes into setTaskView as a
                // List<TaskInfoVo>.
                BaseSequenceType base = response.body();
                if (base != null) {
                    if (base.code == 200) {
                        setTaskView(base.getList());
                    }
                }
            }

            // Failures are left to the shared callback; the list is not changed and the page
            // steps back.
            @Override
            public void onFailureCallback(Call<BaseSequenceType<TaskInfoVo>> call, Throwable t) {
                if (page > 0) {
                    page--;
                }
            }
        });
    }

    /**
     * Same request and response handling as myPubTasks, with the same type and page, but sent to
     * the joined-task endpoint.
     */
    public void myJoinTasks() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("state", type);
        map.put("page", page);
        try {
            map.putAll(ToolUtil.createLinkString(TaskMineActivity.this, map));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RetrofitUtil.createJsonRequest(map);
        NetworkRequest.getInstance().myJoinTask(body).enqueue(new ProgressRequestCallback<BaseSequenceType<TaskInfoVo>>(TaskMineActivity.this) {
            @Override
            public void onResponseCallback(Call<BaseSequenceType<TaskInfoVo>> call, Response<BaseSequenceType<TaskInfoVo>> response) {
                if (response.body() == null) {
                    return;
                }
                BaseSequenceType base = response.body();
                if (base != null) {
                    if (base.code == 200) {
                        setTaskView(base.getList());
                    }
                }
            }

            // Like the published list, a failed request only steps page back, never below 0, so a
            // later load more can retry that page.
            @Override
            public void onFailureCallback(Call<BaseSequenceType<TaskInfoVo>> call, Throwable t) {
                if (page > 0) {
                    page--;
                }
            }
        });
    }

    /**
     * Merges one page into tasks and refreshes the view. Example: page 0 with 10 items turns load
     * more on and shows those 10; then page 1 with 4 items appends them, for 14 in all, and turns
     * load more off. A null list on page 0 empties the screen; on a later page it only turns load
     * more off.
     */
    private void setTaskView(List<TaskInfoVo> listBean) {
        if (listBean != null) {
            // A page with more than 9 items may be followed by another one
            if (listBean.size() > 9) {
                viewBinding.refresh.setEnableLoadmore(true);
            } else {
                viewBinding.refresh.setEnableLoadmore(false);
            }
            if (page == 0) {
                // Empties the list object held until now, then switches to the response list.
                // Later appends go into that response list.
                tasks.clear();
                tasks = listBean;
            } else {
                tasks.addAll(listBean);
            }
        } else {
            if (page == 0) {
                tasks.clear();
                viewBinding.refresh.setEnableLoadmore(false);
            } else {
                viewBinding.refresh.setEnableLoadmore(false);
            }
        }
        // Decides on the merged list, so a later page that comes back empty doesn't bring the
        // empty view back while rows are still shown.
        if (tasks != null && tasks.size() > 0) {
            viewBinding.emptyI.getRoot().setVisibility(View.GONE);
        } else {
            viewBinding.emptyI.getRoot().setVisibility(View.VISIBLE);
        }
        // Passes the mode as well as the rows, so the adapter can draw each row and pick action
        // codes for that mode.
        adapter.uodateAdapter(tasks, isPublished);
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    /**
     * Sends the task id as "task_id", with the ToolUtil.createLinkString entries merged in as for
     * the list requests. Code 200 reloads page 0 of published tasks under the current filter. Any
     * other code shows the server message in a toast, and a failure is ignored here.
     */
    public void cancelPubTasks(String spaceId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("task_id", spaceId);
        try {
            map.putAll(ToolUtil.createLinkString(TaskMineActivity.this, map));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RetrofitUtil.createJsonRequest(map);
        NetworkRequest.getInstance().cancelPubTask(body).enqueue(new ProgressRequestCallback<BaseHeader>(TaskMineActivity.this, "") {
            @Override
            public void onResponseCallback(Call<BaseHeader> call, Response<BaseHeader> response) {
                if (response.body() == null) {
                    return;
                }
                BaseHeader h = response.body();
                if (h != null) {
                    if (h.code == 200) {
                        page = 0;
                        myPubTasks();
                    } else {
                        ToastUtils.showToast(h.message);
                    }
                }
            }

            @Override
            public void onFailureCallback(Call<BaseHeader> call, Throwable t) {

            }
        });
    }


    /**
     * Sends the join record id as "join_id". Code 200 reloads page 0 of joined tasks under the
     * current filter; any other code shows the server message in a toast.
     */
    public void cancelJoinTasks(String spaceId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("join_id", spaceId);
        try {
            map.putAll(ToolUtil.createLinkString(TaskMineActivity.this, map));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RetrofitUtil.createJsonRequest(map);
        NetworkRequest.getInstance().cancelJoinTask(body).enqueue(new ProgressRequestCallback<BaseHeader>(TaskMineActivity.this, "") {
            @Override
            public void onResponseCallback(Call<BaseHeader> call, Response<BaseHeader> response) {
                if (response.body() == null) {
                    return;
                }
                BaseHeader h = response.body();
                if (h != null) {
                    if (h.code == 200) {
                        page = 0;
                        myJoinTasks();
                    } else {
                        ToastUtils.showToast(h.message);
                    }
                }
            }

            @Override
            public void onFailureCallback(Call<BaseHeader> call, Throwable t) {

            }
        });
    }
}
