/*
 * Shows the user's balance and bonus totals together with a paged list of balance log entries
 * requested with type "1". Each resume fires two independent requests: getUserInfos, which
 * refreshes the header figures and the shared Constant.userInfo, and getBalanceLogs for page 0.
 * Pull-to-refresh and load-more fetch the log pages in the same way as area data elsewhere. Rows
 * are replaced on page 0 and appended on later pages. Two tap targets open the withdrawal screens.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torraro.tiaodongmds.common.Constant;
import com.torraro.tiaodongmds.databinding.ActivityMyBalanceBinding;
import com.torraro.tiaodongmds.entity.BalanceLogVo;
import com.torraro.tiaodongmds.entity.UserInfo;
import com.torraro.tiaodongmds.network.BaseObjectType;
import com.torraro.tiaodongmds.network.BaseSequenceType;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.network.ProgressRequestCallback;
import com.torraro.tiaodongmds.network.RetrofitUtil;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.ui.adapter.BalanceLogAdapter;
import com.torraro.tiaodongmds.utils.sginutils.ToolUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 我的收益
 */
public class MyBalanceActivity extends BaseActivity<ActivityMyBalanceBinding, BaseActivityViewModel> {
    private BalanceLogAdapter adapter;
    /**
     * List first handed to the adapter; a page-0 response re-points this field to the returned
     * list.
     */
    private List<BalanceLogVo> logs = new ArrayList<>();
    /**
     * Zero-based page index for getBalanceLogs only; the user-info request does not use it.
     */
    private int page = 0;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        viewBinding.refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 0;
                getBalanceLogs();
                // Runs right after the request is queued, not when its response arrives.
                viewBinding.refresh.finishRefreshing();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The page is advanced before the request. A failed call steps it back; a call that
                // returns nothing keeps it advanced.
                page = page + 1;
                getBalanceLogs();
                viewBinding.refresh.finishLoadmore();
            }
        });
        // Opens WithdrawalManagerActivity without extras.
        viewBinding.withdrawManagerTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyBalanceActivity.this, WithdrawalManagerActivity.class);
                startActivity(intent);
            }
        });

        // Tapping the balance area opens WithDrawalActivity without extras.
        viewBinding.balanceLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyBalanceActivity.this, WithDrawalActivity.class);
                startActivity(intent);
            }
        });

        viewBinding.lifeLrv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new BalanceLogAdapter(this, logs, null);
        viewBinding.lifeLrv.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page is reset before both requests are queued. Their responses may arrive in either
        // order, because the header and the list update separate views.
        page = 0;
        getUserInfos();
        getBalanceLogs();
    }

    public void getUserInfos() {
        HashMap<String, Object> params = new HashMap<>();
        try {
            // The map is empty before this call, so the body holds only the entries
            // ToolUtil.createLinkString returns; if that throws, an empty JSON object is sent.
            params.putAll(ToolUtil.createLinkString(MyBalanceActivity.this, params));
        } catch (Exception e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RetrofitUtil.createJsonRequest(params);

        NetworkRequest.getInstance().getUserInfo(requestBody).enqueue(new ProgressRequestCallback<BaseObjectType<UserInfo>>(this, "") {
            @Override
            public void onResponseCallback(Call<BaseObjectType<UserInfo>> call, Response<BaseObjectType<UserInfo>> response) {
                if (response.body() == null) {
                    return;
                }
                BaseObjectType baseEntity = response.body();
                if (baseEntity != null && baseEntity.code == 200) {
                    // Only a code-200 body updates the header; other codes and a null body leave
                    // the figures shown as they were.
                    setUserInfo((UserInfo) baseEntity.getObject());
                }
            }

            // A failed user-info request is ignored, and the header keeps its previous values.
            @Override
            public void onFailureCallback(Call<BaseObjectType<UserInfo>> call, Throwable t) {
            }
        });
    }

    private void setUserInfo(UserInfo userInfo) {
        // The shared field is assigned before the null check, so a 200 response with no object
        // also sets Constant.userInfo to null and leaves the text views unchanged.
        Constant.userInfo = userInfo;
        if (Constant.userInfo != null) {
            // Concatenating with the empty string turns each field into its string form for
            // setText, whatever its declared type.
            viewBinding.balanceTv.setText(""+Constant.userInfo.balance);
            viewBinding.numTv01.setText(""+Constant.userInfo.today_bonus);
            viewBinding.numTv02.setText(""+Constant.userInfo.total_bonus);
        }

    }

    public void getBalanceLogs() {
        HashMap<String, Object> params = new HashMap<>();
        // Log type "1" is sent with every page request from this screen.
        params.put("type", "1");
        params.put("page", page);
        try {
            // Adds the entries ToolUtil.createLinkString builds from type and page; if it throws,
            // those two entries are sent alone.
            params.putAll(ToolUtil.createLinkString(MyBalanceActivity.this, params));
        } catch (Exception e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RetrofitUtil.createJsonRequest(params);
        NetworkRequest.getInstance().getBalanceLog(requestBody).enqueue(new ProgressRequestCallback<BaseSequenceType<BalanceLogVo>>(this, "") {
            @Override
            public void onResponseCallback(Call<BaseSequenceType<BalanceLogVo>> call, Response<BaseSequenceType<BalanceLogVo>> response) {
                if (response.body() == null) {
                    return;
                }
                BaseSequenceType baseEntity = response.body();
                if (baseEntity != null && baseEntity.code == 200) {
                    setBalanceLogVoList(baseEntity.getList());
                }
            }

            @Override
            public void onFailureCallback(Call<BaseSequenceType<BalanceLogVo>> call, Throwable t) {
                // Rolls back the load-more step so a retry repeats the same page; a failed page-0
                // request leaves page at 0.
                if (page>0) {
                    page--;
                }
            }
        });
    }

    /**
     * Load-more is enabled only when the returned page has more than 9 rows. For example, 10 rows
     * on page 0 keep it on; a following page of 3 rows switches it off with 13 rows shown.
     */
    private void setBalanceLogVoList(List<BalanceLogVo> logs) {
        if (logs != null) {
            if (logs.size() > 9) {
                viewBinding.refresh.setEnableLoadmore(true);
            } else {
                viewBinding.refresh.setEnableLoadmore(false);
            }

            // On page 0 the old rows are cleared and the field is replaced by the returned list,
            // so the result is that page alone.
            if (page == 0) {
                this.logs.clear();
                this.logs = logs;
            } else {
                this.logs.addAll(logs);
            }
        } else {
            // A null list clears the rows only on page 0; on later pages the shown rows stay and
            // load-more is switched off.
            if (page == 0) {
                this.logs.clear();
                viewBinding.refresh.setEnableLoadmore(false);
            } else {
                viewBinding.refresh.setEnableLoadmore(false);
            }
        }

        // The empty view shows exactly when no rows remain after this update.
        if (this.logs != null && this.logs.size() > 0) {
            viewBinding.emptyI.getRoot().setVisibility(View.GONE);
        } else {
            viewBinding.emptyI.getRoot().setVisibility(View.VISIBLE);
        }
        // Passes the field as it is now, since a page-0 response may have swapped the list object.
        adapter.uodateAdapter(this.logs);
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }
}
