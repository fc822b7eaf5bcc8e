/*
 * Shows the user's points balance above a paged list of log entries. Each onResume resets page to
 * 0 and sends two independent requests that may finish in either order. getUserInfos stores its
 * result in the shared Constant.userInfo and the balance label, and getBalanceLogs fetches the
 * first page of log type "2". Pull-to-refresh reloads page 0 and pull-up loads page+1.
 * setBalanceLogVoList replaces the list for page 0, appends for later pages, and turns load-more
 * on or off from the page size.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torraro.tiaodongmds.common.Constant;
import com.torraro.tiaodongmds.databinding.ActivityMyPointsBinding;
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

/*
* 我的积分
* */
public class MyPointsActivity extends BaseActivity<ActivityMyPointsBinding, BaseActivityViewModel> {
    private BalanceLogAdapter adapter;
    /**
     * Zero-based page index sent with each log request; onFailureCallback steps it back but never
     * below 0.
     */
    private int page=0;
    /**
     * Handed to the adapter at construction; setBalanceLogVoList may later point it at the
     * response's own list.
     */
    private List<BalanceLogVo> logs=new ArrayList<>();


    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        viewBinding.refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 0;
                getBalanceLogs();
                // The animation ends as soon as the request is queued, not when its response
                // arrives.
                viewBinding.refresh.finishRefreshing();
            }
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // page goes up before the request; a failed request steps it back, so a failed
                // page is asked for again the next time.
                page++;
                getBalanceLogs();
                viewBinding.refresh.finishLoadmore();
            }
        });
        viewBinding.lifeLrv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
        adapter = new BalanceLogAdapter(this,logs,null);
        viewBinding.lifeLrv.setAdapter(adapter);
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        page = 0;
        getUserInfos();
        getBalanceLogs();
    }

    public void getUserInfos() {
        HashMap<String,Object> map = new HashMap<>();
        try {
            // The body holds only what createLinkString returns for an empty map. If it throws,
            // the trace is printed and the map is sent empty.
            map.putAll(ToolUtil.createLinkString(this,map));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RetrofitUtil.createJsonRequest(map);
        Call<BaseObjectType<UserInfo>> call = NetworkRequest.getInstance().getUserInfo(requestBody);
        call.enqueue(new ProgressRequestCallback<BaseObjectType<UserInfo>>(this,"") {
            @Override
            public void onResponseCallback(Call<BaseObjectType<UserInfo>> call, Response<BaseObjectType<UserInfo>> response) {
                if (response.body() == null)  return;
                BaseObjectType<UserInfo> objectBase = response.body();
                if(objectBase!=null){
                    if(objectBase.code == 200) {
                        setUserInfo(objectBase.getObject());
                    }
                }
            }

            @Override
            public void onFailureCallback(Call<BaseObjectType<UserInfo>> call, Throwable t) {

            }
        });
    }

    private void setUserInfo(UserInfo userInfo){
        // The shared static field is overwritten even when the result is null, so other code
        // reading Constant.userInfo sees that null too.
        Constant.userInfo = userInfo;
        if(Constant.userInfo != null){
            viewBinding.balanceTv.setText(Constant.userInfo.integral);
        }
    }

    /*
     *获取余额变动记录
     * */
    public void getBalanceLogs() {
        HashMap<String,Object> map = new HashMap<>();
        map.put("type","2");
        map.put("page",page);//要显示的页数，第 1 页留空或传 0
        try {
            map.putAll(ToolUtil.createLinkString(this,map));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RetrofitUtil.createJsonRequest(map);
        Call<BaseSequenceType<BalanceLogVo>> call = NetworkRequest.getInstance().getBalanceLog(requestBody);
        call.enqueue(new ProgressRequestCallback<BaseSequenceType<BalanceLogVo>>(this,"") {
            @Override
            public void onResponseCallback(Call<BaseSequenceType<BalanceLogVo>> call, Response<BaseSequenceType<BalanceLogVo>> response) {
                if (response.body() == null)  return;
                BaseSequenceType<BalanceLogVo> objectBase = response.body();
                if(objectBase!=null){
                    if(objectBase.code == 200) {
                        // A code other than 200 leaves page, list and load-more state untouched.
                        setBalanceLogVoList(objectBase.getList());
                    }
                }
            }

            @Override
            public void onFailureCallback(Call<BaseSequenceType<BalanceLogVo>> call, Throwable t) {
                if(page>0){
                    page--;
                }
            }
        });
    }

    private void setBalanceLogVoList(List<BalanceLogVo> list){
        if(list!=null){
            // More than 9 entries is taken to mean another page may follow: a page of 10 enables
            // load-more, and a page of 9 or fewer disables it.
            if(list.size()>9){
                viewBinding.refresh.setEnableLoadmore(true);
            }else {
                viewBinding.refresh.setEnableLoadmore(false);
            }
            // On page 0, logs is cleared and then replaced by the response list itself, so later
            // pages are appended into that list. For example, page 0 returns 10 entries and
            // load-more turns on; page 1 returns 4, logs grows to 14, and load-more turns off.
            if(page==0){
                logs.clear();
                logs = list;
            }else{
                logs.addAll(list);
            }
        }else{
            // A null list on page 0 empties the log and brings up the empty view. On a later page
            // the entries already shown stay and only load-more is turned off.
            if(page==0){
                logs.clear();
                viewBinding.refresh.setEnableLoadmore(false);
            }else{
                viewBinding.refresh.setEnableLoadmore(false);
            }
        }
        if(logs!=null && logs.size()>0){
            viewBinding.emptyI.getRoot().setVisibility(View.GONE);
        }else{
            viewBinding.emptyI.getRoot().setVisibility(View.VISIBLE);
        }
        // The adapter gets the current logs reference, which after a page-0 load differs from the
        // list it was built with.
        adapter.uodateAdapter(logs);
    }
}
