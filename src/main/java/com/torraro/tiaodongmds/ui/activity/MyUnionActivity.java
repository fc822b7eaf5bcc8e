/*
 * Shows a union screen built from two server calls: a paged list of balance log entries, and a
 * summary object that drives the progress section, amounts, area and action button. Each resume
 * resets the log page to 0 and sends both requests. Pull-to-refresh reloads page 0, and load-more
 * advances the shared page counter before fetching. setBalanceLogVoList merges log replies into
 * the list and reads the same page counter to choose between replacing and appending, so page must
 * not change between a request and its reply. The action button can post a union order, which
 * refetches the summary when it succeeds.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.databinding.ActivityMyUnionBinding;
import com.torraro.tiaodongmds.entity.BalanceLogVo;
import com.torraro.tiaodongmds.entity.UnionInfoVo;
import com.torraro.tiaodongmds.network.BaseHeader;
import com.torraro.tiaodongmds.network.BaseObjectType;
import com.torraro.tiaodongmds.network.BaseSequenceType;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.network.ProgressRequestCallback;
import com.torraro.tiaodongmds.network.RetrofitUtil;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.ui.adapter.UnionLogAdapter;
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

public class MyUnionActivity extends BaseActivity<ActivityMyUnionBinding, BaseActivityViewModel>{

    private UnionLogAdapter adapter;
    /**
     * Backing list for the adapter. setBalanceLogVoList may replace this reference with the
     * reply's own list on page 0, so the adapter is handed the current list on each update.
     */
    private List<BalanceLogVo> logs = new ArrayList<>();
    /**
     * Zero-based page index sent with each log request. It is reset to 0 on resume and refresh,
     * incremented on load-more, and stepped back when a request fails.
     */
    private int page = 0;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        viewBinding.refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 0;
                getUnionLogs();
                // The refresh indicator closes right after the request is queued, not when the
                // reply arrives.
                viewBinding.refresh.finishRefreshing();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The page advances before fetching, so both the request and its reply handler see
                // the new page.
                page++;
                getUnionLogs();
                viewBinding.refresh.finishLoadmore();
            }
        });
        viewBinding.lifeLrv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new UnionLogAdapter(this, logs, null);
        viewBinding.lifeLrv.setAdapter(adapter);
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume reloads from the first page, so coming back from another screen drops any
        // appended pages.
        page = 0;
        getUnionLogs();
        getUnionInfos();
    }

    public void getUnionLogs() {
        HashMap<String , Object> map = new HashMap<>();
        // The page is put in the map before the map is handed to ToolUtil.createLinkString, so
        // that call sees it.
        map.put("page", page);
        try {
            // The returned entries are merged into the same map. If the call throws, the exception
            // is only printed and the request still goes out with just the page.
            map.putAll(ToolUtil.createLinkString(this, map));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RetrofitUtil.createJsonRequest(map);
        NetworkRequest.getInstance().getUnionLog2(requestBody).enqueue(new ProgressRequestCallback<BaseSequenceType<BalanceLogVo>>(this, "") {
            @Override
            public void onResponseCallback(Call<BaseSequenceType<BalanceLogVo>> call, Response<BaseSequenceType<BalanceLogVo>> response) {
                // An empty body and a non-200 code both leave the list untouched. A failure does
                // too, so the empty view keeps its last state, and it steps the page back.
                if (response.body() == null) {
                    return;
                };
                BaseSequenceType<BalanceLogVo> result = response.body();
                if (result != null){
                    if (result.code == 200){
                        setBalanceLogVoList(result.getList());
                    }
                }
            }

            @Override
            public void onFailureCallback(Call<BaseSequenceType<BalanceLogVo>> call, Throwable t) {
                // The guard keeps page at 0 or above. For example, a failed load-more from page 1
                // returns the counter to 0, so the next load-more asks for page 1 again.
                if (page > 0){
                    page--;
                }
            }
        });
    }


    /**
     * Applies one page of log entries and sets the load-more switch: 10 or more entries enable it,
     * 9 or fewer disable it. For example, 10 entries on page 0 replace the list and enable
     * load-more, then 4 entries on page 1 are appended and disable it. A null list on page 0
     * empties the list; on a later page it keeps what is shown and only turns load-more off.
     */
    private void setBalanceLogVoList(List<BalanceLogVo> datas){
        if (datas != null) {
            if (datas.size() > 9){
                viewBinding.refresh.setEnableLoadmore(true);
            } else {
                viewBinding.refresh.setEnableLoadmore(false);
            }
            if (page == 0){
                logs.clear();
                // Page 0 takes the reply's list object itself as the backing list rather than
                // copying its items.
                logs = datas;
            } else {
                logs.addAll(datas);
            }
        } else {
            if (page == 0){
                logs.clear();
                viewBinding.refresh.setEnableLoadmore(false);
            } else {
                viewBinding.refresh.setEnableLoadmore(false);
            }
        }
        if (logs != null && logs.size() > 0){
            viewBinding.emptyI.getRoot().setVisibility(View.GONE);
        }else {
            viewBinding.emptyI.getRoot().setVisibility(View.VISIBLE);
        }
        adapter.uodateAdapter(logs);
    }


    /**
     * Fetches the union summary with only the entries ToolUtil.createLinkString adds. A non-200
     * code shows the server message as a toast, and a failure is ignored.
     */
    public void getUnionInfos() {
        HashMap<String , Object> map = new HashMap<>();
        try {
            map.putAll(ToolUtil.createLinkString(this, map));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RetrofitUtil.createJsonRequest(map);
        NetworkRequest.getInstance().getUnionInfo(requestBody).enqueue(new ProgressRequestCallback<BaseObjectType<UnionInfoVo>>(this, "") {
            @Override
            public void onResponseCallback(Call<BaseObjectType<UnionInfoVo>> call, Response<BaseObjectType<UnionInfoVo>> response) {
                if (response.body() == null) {
                    return;
                };
                BaseObjectType<UnionInfoVo> result = response.body();
                if (result != null){
                    if (result.code == 200){
                        setUnionInfoVo(result.result);
                    }else {
                        ToastUtils.showToast(result.message);
                    }
                }
            }

            @Override
            public void onFailureCallback(Call<BaseObjectType<UnionInfoVo>> call, Throwable t) {

            }
        });
    }

    /**
     * Fills the summary views from one UnionInfoVo; a null value leaves every view as it was. When
     * code_type is 1, the progress section and button setup are skipped.
     */
    private void setUnionInfoVo(UnionInfoVo unionInfoVo) {
        if (unionInfoVo != null) {
            if (unionInfoVo.code_type == 1) {
                // 隐藏加盟进度
                viewBinding.topViewLl.setVisibility(View.GONE);
            } else {
                // 加盟进度
                viewBinding.topViewLl.setVisibility(View.VISIBLE);
                // 进度状态
                if (unionInfoVo.limit_1 != null) {
                    // Maps limit_1.current values 0 to 3 to one of four step images. Any other
                    // value leaves the current image unchanged.
                    switch (unionInfoVo.limit_1.current) {
                        case 0:
                            viewBinding.limitCurrentIv.setImageResource(R.mipmap.ddtd_wc0);
                            break;
                        case 1:
                            viewBinding.limitCurrentIv.setImageResource(R.mipmap.ddtd_wc1);
                            break;
                        case 2:
                            viewBinding.limitCurrentIv.setImageResource(R.mipmap.ddtd_wc2);
                            break;
                        case 3:
                            viewBinding.limitCurrentIv.setImageResource(R.mipmap.ddtd_wc3);
                            break;
                    }
                }
                if (unionInfoVo.limit_2 != null) {
                    // Gives five tick labels for the limit_2 scale. For example, total 10 gives 0,
                    // 2, 4, 6, 8, because the step is total / 4 in integer division.
                    int[] arr = divideNumber(unionInfoVo.limit_2.total, 4);
                    viewBinding.totalTv1.setText(arr[0] + "");
                    viewBinding.totalTv2.setText(arr[1] + "");
                    viewBinding.totalTv3.setText(arr[2] + "");
                    viewBinding.totalTv4.setText(arr[3] + "");
                    viewBinding.totalTv5.setText(arr[4] + "");

                    // The bar is capped at 95 by calculatePercentageMin, and a zero total maps to
                    // 0 without calling the helpers, which throw on zero. For example, total 40
                    // and current 39 give 97.5, so the bar shows 95 while the label reads 97%.
                    viewBinding.progressBar.setProgress(unionInfoVo.limit_2.total == 0 ? 0 : (int) calculatePercentageMin(unionInfoVo.limit_2.total, unionInfoVo.limit_2.current));
                    double percent = unionInfoVo.limit_2.total == 0 ? 0 : calculatePercentage(unionInfoVo.limit_2.total, unionInfoVo.limit_2.current);
                    viewBinding.textView.setText((int) percent + "%");

                    // The label is centred over the uncapped percentage along the bar's measured
                    // width. For example, width 600, label width 80 and 50% give 300 - 40 = 260
                    // before clamping. The cast truncates percent first, so 97.5 becomes 97.
                    int progressBarWidth = viewBinding.progressBar.getWidth();
                    int textViewWidth = viewBinding.textView.getWidth();
                    // 计算 TextView 的左边距
                    int marginStart = (int) percent * progressBarWidth / 100 - textViewWidth / 2;
                    // 确保 TextView 在进度条的范围内
                    if (marginStart < 0) {
                        marginStart = 0;
                    } else if (marginStart + textViewWidth > progressBarWidth) {
                        marginStart = progressBarWidth - textViewWidth;
                    }
                    // 获取 TextView 的 LayoutParams
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewBinding.textView.getLayoutParams();
                    // 设置左边距
                    layoutParams.setMarginStart(marginStart);
                    // 应用新的 LayoutParams
                    viewBinding.textView.setLayoutParams(layoutParams);

                    viewBinding.peopleNumTv.setText(unionInfoVo.limit_2.current + "");
                }
                viewBinding.inputInvateCommit.setText(unionInfoVo.button_text);
                // A button_state of 0 gets the first background and makes taps do nothing in the
                // listener below. Any other value gets the second background and enables the
                // action.
                if (unionInfoVo.button_state == 0) {
                    viewBinding.inputInvateCommit.setBackground(getResources().getDrawable(R.drawable.album_bg01_1_1));
                } else {
                    viewBinding.inputInvateCommit.setBackground(getResources().getDrawable(R.drawable.album_bg01_1));
                }
                // The listener captures this summary object, so a tap acts on the data that set it
                // until the next summary installs a new listener.
                viewBinding.inputInvateCommit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 按钮可用
                        if (unionInfoVo.button_state != 0) {
                            // union_type = 0 : 下单加盟
                            if (unionInfoVo.union_type == 0) {
                                // On a 200 reply, the order call refetches the summary, which
                                // rebinds this button.
                                createUnionOrders();
                            } else {
                                // 其他类型：进入区域申请页
                                Intent i = new Intent(MyUnionActivity.this, AreaApplyActivity.class);
                                // AreaApplyActivity receives code_type under type_intent, and this
                                // screen finishes, so going back does not return here.
                                i.putExtra("type_intent", unionInfoVo.code_type);
                                startActivity(i);
                                finish();
                            }
                        }
                    }
                });
            }

            // These fields are set for every non-null summary, including when code_type 1 hides
            // the progress section.
            viewBinding.todayAmountTv.setText(unionInfoVo.today_amount);
            viewBinding.totalAmountTv.setText(unionInfoVo.total_amount);
            viewBinding.addTimeTv.setText("申请时间 " + unionInfoVo.add_time);
            viewBinding.areaNameTv.setText(unionInfoVo.area_name);
        }
    }

    /**
     * Returns m + 1 ticks starting at 0 in steps of n / m. The division drops any remainder, so
     * the last tick can fall below n, and an m of zero throws ArithmeticException.
     */
    public int[] divideNumber(int n, int m) {
        int[] result = new int[m + 1]; // m 等分后的 m+1 个刻度
        int q = n / m; // 每段的间隔
        for (int i = 0; i <= m; i++) {
            result[i] = i * q; // 第 i 个刻度值
        }
        return result;
    }

    /**
     * Returns the uncapped share of current in total as a percentage. It can exceed 100 when
     * current is above total, and a zero total throws, so callers check total first.
     */
    public double calculatePercentage(int total, int current) {
        if (total == 0) {
            throw new IllegalArgumentException("Total value cannot be zero.");
        }
        return ((double) current / total) * 100;
    }

    /**
     * Returns the same percentage capped at 95, used only for the bar's progress value. For
     * example, 30 of 40 gives 75, while 40 of 40 gives 95.
     */
    public static double calculatePercentageMin(int total, int current) {
        if (total == 0) {
            throw new IllegalArgumentException("Total value cannot be zero.");
        }
        return Math.min((double) current / total * 100, 95);
    }

    /**
     * Posts a union order with only the entries ToolUtil.createLinkString supplies. Success
     * reloads the summary, a non-200 code shows the server message, and a failure is silent.
     */
    public void createUnionOrders() {
        HashMap<String , Object> map = new HashMap<>();
        try {
            map.putAll(ToolUtil.createLinkString(this, map));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RetrofitUtil.createJsonRequest(map);
        NetworkRequest.getInstance().createUnionOrder(requestBody).enqueue(new ProgressRequestCallback<BaseHeader>(this, "") {
            @Override
            public void onResponseCallback(Call<BaseHeader> call, Response<BaseHeader> response) {
                if (response.body() == null) {
                    return;
                };
                BaseHeader result = response.body();
                if (result != null){
                    if (result.code == 200){
                        getUnionInfos();
                    }else {
                        ToastUtils.showToast(result.message);
                    }
                }
            }

            @Override
            public void onFailureCallback(Call<BaseHeader> call, Throwable t) {

            }
        });
    }

}
