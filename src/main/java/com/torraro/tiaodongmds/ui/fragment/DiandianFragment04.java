/*
 * Lists tasks with sort and distance filters, category shortcuts and a join action, backed by
 * three network calls. onInitView wires the views, refresh layout and adapter, then fetches
 * categories once; onResume loads the first task page. The fields page, sort and distance hold the
 * current query: header taps in onClick change sort, the refresh layout moves page, and each
 * change calls getTaskLists, whose reply flows through setTaskView into tasks and the adapter.
 * Joining goes through a confirmation dialog, then joinTasks, which opens TaskMineActivity on
 * success.
 */
package com.torraro.tiaodongmds.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.common.Constant;
import com.torraro.tiaodongmds.entity.CatsVo;
import com.torraro.tiaodongmds.entity.TaskInfoVo;
import com.torraro.tiaodongmds.network.BaseHeader;
import com.torraro.tiaodongmds.network.BaseSequenceType;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.network.ProgressRequestCallback;
import com.torraro.tiaodongmds.network.RetrofitUtil;
import com.torraro.tiaodongmds.ui.activity.AddMarkActivity;
import com.torraro.tiaodongmds.ui.activity.TaskActivity;
import com.torraro.tiaodongmds.ui.activity.TaskDetailsActivity;
import com.torraro.tiaodongmds.ui.activity.TaskMineActivity;
import com.torraro.tiaodongmds.ui.adapter.HomeTab4Adapter;
import com.torraro.tiaodongmds.ui.dialog.PopWindowsUtils;
import com.torraro.tiaodongmds.ui.dialog.UserCheckDialog;
import com.torraro.tiaodongmds.ui.dialog.onClickDialogListener;
import com.torraro.tiaodongmds.utils.GlideUtils;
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

public class DiandianFragment04 extends BaseFragment {

    private ImageView sortIv02, sortIv03;
    private LinearLayout sortLl04;
    private TextView sortTv01, sortTv02, sortTv03, sortTv04;
    private TextView district_tv;
    private LinearLayout catsContextLl;
    private RecyclerView recyclerView;
    private HomeTab4Adapter adapter;
    TwinklingRefreshLayout refresh;
    /**
     * Placeholder shown only while tasks is empty after a load; setTaskView toggles it.
     */
    private View emptyI;
    /**
     * List handed to the adapter; a first-page load swaps in the reply's list object, and later
     * pages are appended to it.
     */
    private List<TaskInfoVo> tasks = new ArrayList<>();
    /**
     * Query state read by getTaskLists: page counts from 0, sort takes the values 0 to 5 set in
     * onClick, and distance keeps its last picked value but is sent only while sort is 5.
     */
    private int page = 0, sort = 0, distance = 0;

    @Override
    protected void onInitView(Bundle savedInstanceState, Intent intent) {
        findView(R.id.mine_task_ll, true);
        findView(R.id.sort_ll01, true);
        findView(R.id.sort_ll02, true);
        findView(R.id.sort_ll03, true);
        sortLl04 = findView(R.id.sort_ll04, true);
        sortTv01 = findView(R.id.sort_tv01);
        sortTv02 = findView(R.id.sort_tv02);
        sortTv03 = findView(R.id.sort_tv03);
        sortTv04 = findView(R.id.sort_tv04);
        sortIv02 = findView(R.id.sort_iv02);
        sortIv03 = findView(R.id.sort_iv03);

        findView(R.id.create_activity_tv, true);
        emptyI = findView(R.id.empty_i);
        district_tv = findView(R.id.district_tv);
        catsContextLl = findView(R.id.cats_context_ll);

        refresh = findView(R.id.refresh);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // A pull-down restarts from the first page so setTaskView replaces the list
                // instead of appending.
                page = 0;
                getTaskLists();
                // getTaskLists only enqueues the call, so the indicator closes before the reply
                // arrives.
                refresh.finishRefreshing();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Advanced before the request; onFailureCallback steps it back if the call fails.
                page++;
                getTaskLists();
                refresh.finishLoadmore();
            }
        });

        recyclerView = findView(R.id.life_lrv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new HomeTab4Adapter(getActivity(), tasks, new HomeTab4Adapter.OnItemClickListener() {
            @Override
            public void onItemClick(TaskInfoVo taskInfoVo, int type) {
                // Type 1 opens the join confirmation; any other type opens the details screen with
                // the task id under STRING_EXTRA.
                if (type == 1) {

                    UserCheckDialog userCheckDialog = new UserCheckDialog(getActivity(), new UserCheckDialog.OnDialogClickListener() {
                        @Override
                        public void onDialogClick(boolean confirmed) {
                            // The join request is sent whatever confirmed holds.
                            joinTasks(taskInfoVo.id);
                        }
                    });
                    userCheckDialog.show();
                    userCheckDialog.setContextStr("活动截止时间后的12小时内没有核销，将自动取消参与的活动，并且48小时之内不能参与活动");
                } else {
                    Intent intent = new Intent(getActivity(), TaskDetailsActivity.class);
                    intent.putExtra("type_intent", "TASK");
                    intent.putExtra("STRING_EXTRA", taskInfoVo.id);
                    startActivity(intent);
                }
            }
        });
        recyclerView.setAdapter(adapter);

        // Categories are fetched once per view creation; the task list is loaded from onResume
        // instead.
        getCatslist();
    }

    @Override
    protected void onClick(View v, int id) {
        super.onClick(v, id);
        switch (v.getId()) {
            case R.id.mine_task_ll:
                startActivity(new Intent(getActivity(), TaskMineActivity.class));
                break;
            case R.id.sort_ll01:
                // Back to order 0: only the first header is highlighted, both arrow icons and the
                // distance label are reset, and the list reloads from page 0.
                sort = 0;
                sortTv01.setTextColor(ContextCompat.getColor(getActivity(), R.color.c_119CFF));
                sortTv02.setTextColor(ContextCompat.getColor(getActivity(), R.color.c_111827));
                sortTv03.setTextColor(ContextCompat.getColor(getActivity(), R.color.c_111827));
                sortTv04.setTextColor(ContextCompat.getColor(getActivity(), R.color.c_111827));
                sortIv02.setImageResource(R.mipmap.ddtd_hdzj_xlicon);
                sortIv03.setImageResource(R.mipmap.ddtd_hdzj_xlicon);
                sortTv04.setText("附近");
                page = 0;
                getTaskLists();
                break;
            case R.id.sort_ll02:
                // Toggles 1 and 2: from 0 or any other value a tap gives 1 with ddtd_slicon, the
                // next tap gives 2 with ddtd_xlicon, the next 1 again.
                if (sort == 1) {
                    sort = 2;
                    sortIv02.setImageResource(R.mipmap.ddtd_xlicon);
                } else {
                    sort = 1;
                    sortIv02.setImageResource(R.mipmap.ddtd_slicon);
                }
                sortTv01.setTextColor(ContextCompat.getColor(getActivity(), R.color.c_111827));
                sortTv02.setTextColor(ContextCompat.getColor(getActivity(), R.color.c_119CFF));
                sortTv03.setTextColor(ContextCompat.getColor(getActivity(), R.color.c_111827));
                sortTv04.setTextColor(ContextCompat.getColor(getActivity(), R.color.c_111827));
                sortIv03.setImageResource(R.mipmap.ddtd_hdzj_xlicon);
                sortTv04.setText("附近");
                page = 0;
                getTaskLists();
                break;
            case R.id.sort_ll03:
                // Same toggle for 3 and 4, but the icons pair the other way: 3 shows ddtd_xlicon
                // and 4 shows ddtd_slicon.
                if (sort == 3) {
                    sort = 4;
                    sortIv03.setImageResource(R.mipmap.ddtd_slicon);
                } else {
                    sort = 3;
                    sortIv03.setImageResource(R.mipmap.ddtd_xlicon);
                }
                sortTv01.setTextColor(ContextCompat.getColor(getActivity(), R.color.c_111827));
                sortTv02.setTextColor(ContextCompat.getColor(getActivity(), R.color.c_111827));
                sortTv03.setTextColor(ContextCompat.getColor(getActivity(), R.color.c_119CFF));
                sortTv04.setTextColor(ContextCompat.getColor(getActivity(), R.color.c_111827));
                sortIv02.setImageResource(R.mipmap.ddtd_hdzj_xlicon);
                sortTv04.setText("附近");
                page = 0;
                getTaskLists();
                break;
            case R.id.sort_ll04:
                // sort becomes 5 before the popup opens; the reload happens only inside the popup
                // callback once a distance is picked.
                sort = 5;
                sortTv01.setTextColor(ContextCompat.getColor(getActivity(), R.color.c_111827));
                sortTv02.setTextColor(ContextCompat.getColor(getActivity(), R.color.c_111827));
                sortTv03.setTextColor(ContextCompat.getColor(getActivity(), R.color.c_111827));
                sortTv04.setTextColor(ContextCompat.getColor(getActivity(), R.color.c_119CFF));
                sortIv02.setImageResource(R.mipmap.ddtd_hdzj_xlicon);
                sortIv03.setImageResource(R.mipmap.ddtd_hdzj_xlicon);

                PopWindowsUtils.showNearbyDistanceDialog(getActivity(), sortLl04, new onClickDialogListener() {
                    @Override
                    public void onClickDialog(int dis) {
                        distance = dis;
                        // For example dis 5 labels the header 5公里内, and the next request sends
                        // sort 5 with distance 5.
                        sortTv04.setText(dis + "公里内");
                        page = 0;
                        getTaskLists();
                    }
                });
                break;
            case R.id.create_activity_tv:
                startActivity(new Intent(getActivity(), AddMarkActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Sends task_id to the join endpoint. A null body is ignored and transport failures do
     * nothing; code 200 opens TaskMineActivity with STRING_EXTRA canyu, and any other code shows
     * the server message as a toast.
     */
    public void joinTasks(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("task_id", id);

        try {
            // Merges the map ToolUtil.createLinkString returns for the current params into them;
            // if it throws, the trace is printed and the request still goes out with only task_id.
            params.putAll(ToolUtil.createLinkString(getActivity(), params));

        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RetrofitUtil.createJsonRequest(params);
        Call<BaseHeader> call = NetworkRequest.getInstance().joinTask(requestBody);
        call.enqueue(new ProgressRequestCallback<BaseHeader>(getActivity(), "") {
            @Override
            public void onResponseCallback(Call<BaseHeader> call, Response<BaseHeader> response) {
                if (response.body() == null) {
                    return;
                }
                BaseHeader baseHeader = response.body();
                if (baseHeader != null) {
                    if (baseHeader.code == 200) {
                        startActivity(new Intent(getActivity(), TaskMineActivity.class).putExtra("STRING_EXTRA", "canyu"));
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

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Constant.district is re-read on every resume, and the list restarts at page 0, so
        // earlier loaded pages are replaced when the reply arrives.
        district_tv.setText(Constant.district);
        page = 0;
        getTaskLists();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible again refreshes the district label only; no task request is made here.
        if (!hidden) {
            district_tv.setText(Constant.district);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Posts an empty map plus whatever createLinkString adds; only a code 200 reply rebuilds the
     * category row, and other replies or failures leave it unchanged.
     */
    public void getCatslist() {
        Map<String, Object> params = new HashMap<>();
        try {
            params.putAll(ToolUtil.createLinkString(getActivity(), params));

        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RetrofitUtil.createJsonRequest(params);
        Call<BaseSequenceType<CatsVo>> call = NetworkRequest.getInstance().getCats(requestBody);
        call.enqueue(new ProgressRequestCallback<BaseSequenceType<CatsVo>>(getActivity()) {
            @Override
            public void onResponseCallback(Call<BaseSequenceType<CatsVo>> call, Response<BaseSequenceType<CatsVo>> response) {
                if (response.body() == null) {
                    return;
                }
                BaseSequenceType<CatsVo> baseSequenceType = response.body();
                if (baseSequenceType != null) {
                    if (baseSequenceType.code == 200) {
                        setCatsContextLl(baseSequenceType.getList());
                    }
                }
            }

            @Override
            public void onFailureCallback(Call<BaseSequenceType<CatsVo>> call, Throwable t) {
            }
        });
    }

    private void setCatsContextLl(List<CatsVo> dataList) {
        // Cleared first so a repeated fetch replaces the shortcuts instead of duplicating them; a
        // null or empty list leaves the row empty.
        catsContextLl.removeAllViews();
        if (dataList != null && dataList.size() > 0) {
            for (final CatsVo catsVo : dataList) {
                // Inflated with the row as parent for its layout params but not attached, because
                // addView below attaches it.
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_activity_cats, catsContextLl, false);
                ImageView catsTopIv = view.findViewById(R.id.cats_top_iv);
                TextView catsNameTv = view.findViewById(R.id.cats_name_tv);
                GlideUtils.loadImage(getActivity(), catsVo.image_url, catsTopIv);
                catsNameTv.setText(catsVo.cats_name);

                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), TaskActivity.class);
                        // The whole CatsVo is passed, so TaskActivity receives the category object
                        // rather than just an id.
                        intent.putExtra("object_intent", catsVo);
                        startActivity(intent);
                    }
                });

                catsContextLl.addView(view);
            }
        }
    }

    public void getTaskLists() {
        Map<String, Object> params = new HashMap<>();
        // Coordinates go out as strings and only when Constant.mineLatlng is set; without them the
        // request carries just sort, page and, for sort 5, distance.
        if (Constant.mineLatlng != null) {
            params.put("lng", Constant.mineLatlng.longitude + "");
            params.put("lat", Constant.mineLatlng.latitude + "");
        }
        params.put("sort", sort);
        if (sort == 5) {
            params.put("distance", distance);
        }

        params.put("page", page);
        try {
            params.putAll(ToolUtil.createLinkString(getActivity(), params));

        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RetrofitUtil.createJsonRequest(params);
        Call<BaseSequenceType<TaskInfoVo>> call = NetworkRequest.getInstance().getTaskList(requestBody);
        call.enqueue(new ProgressRequestCallback<BaseSequenceType<TaskInfoVo>>(getActivity()) {
            @Override
            public void onResponseCallback(Call<BaseSequenceType<TaskInfoVo>> call, Response<BaseSequenceType<TaskInfoVo>> response) {
                if (response.body() == null) {
                    return;
                }
                BaseSequenceType<TaskInfoVo> baseSequenceType = response.body();
                if (baseSequenceType != null) {
                    if (baseSequenceType.code == 200) {
                        setTaskView(baseSequenceType.getList());
                    }
                }
            }

            @Override
            public void onFailureCallback(Call<BaseSequenceType<TaskInfoVo>> call, Throwable t) {
                // Undoes the page++ from onLoadMore so the next load-more asks for the same page;
                // page 0 stays 0.
                if (page > 0) {
                    page--;
                }
            }
        });
    }

    private void setTaskView(List<TaskInfoVo> dataList) {
        if (dataList != null) {
            // Ten or more rows keep load-more on: 10 rows enable it, 9 rows treat the list as
            // finished.
            if (dataList.size() > 9) {
                refresh.setEnableLoadmore(true);
            } else {
                refresh.setEnableLoadmore(false);
            }
            if (page == 0) {
                // The old list is cleared and then tasks points at the reply's list object itself,
                // so later pages append to that object.
                tasks.clear();
                tasks = dataList;
            } else {
                tasks.addAll(dataList);
            }
        } else {
            // A null list on page 0 empties the screen; on a later page the rows already loaded
            // stay and only paging stops.
            if (page == 0) {
                tasks.clear();
                refresh.setEnableLoadmore(false);
            } else {
                refresh.setEnableLoadmore(false);
            }
        }

        if (tasks != null && tasks.size() > 0) {
            emptyI.setVisibility(View.GONE);
        } else {
            emptyI.setVisibility(View.VISIBLE);
        }
        // Passes the current tasks reference, since a page-0 load swaps in a new list object.
        adapter.uodateAdapter(tasks);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_enter_04;
    }
}
