/*
 * Shows the signed-in user's invite counts and a list of team members drawn from the server. Every
 * onResume sends two separate requests: one for the user's profile, which is stored in the shared
 * Constant.userInfo and fills the today and total invite counts, and one for the team log list,
 * which goes to the adapter and decides whether the empty-state view is shown. The two responses
 * update different views, so the order in which they arrive does not matter. Refresh and load-more
 * gestures are turned off, so returning to the screen is the only way the data reloads.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torraro.tiaodongmds.common.Constant;
import com.torraro.tiaodongmds.databinding.ActivityMyInvateBinding;
import com.torraro.tiaodongmds.entity.TeamUserInfoVo;
import com.torraro.tiaodongmds.entity.UserInfo;
import com.torraro.tiaodongmds.network.BaseObjectType;
import com.torraro.tiaodongmds.network.BaseSequenceType;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.network.ProgressRequestCallback;
import com.torraro.tiaodongmds.network.RetrofitUtil;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.ui.adapter.InvateLogAdapter;
import com.torraro.tiaodongmds.utils.sginutils.ToolUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class MyInvateActivity extends BaseActivity<ActivityMyInvateBinding, BaseActivityViewModel> {

    /**
     * Adapter built once in initViews; later lists reach it through uodateAdapter rather than by
     * creating a new adapter.
     */
    private InvateLogAdapter adapter;
    /**
     * Starts as the same list instance handed to the adapter; setTeamUserInfoVoList may later
     * point this field at the list from a response.
     */
    private List<TeamUserInfoVo> members = new ArrayList<>();
    private int page = 1;
    @Override
    protected boolean isUseFullScreenMode(){
        return true;
    }

    @Override
    protected void initViews(Bundle savedInstanceState){
        super.initViews(savedInstanceState);
        // Both gestures are disabled, so the listener below only closes an indicator and never
        // starts a load.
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
        viewBinding.lifeLrv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter receives the initial empty list, so the screen shows no rows until
        // getTeamLogs answers.
        adapter = new InvateLogAdapter(this,members,null);
        viewBinding.lifeLrv.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests run on every resume, not only on first creation, so the counts and list
        // reflect any change made while the screen was hidden.
        getUserInfos();
        getTeamLogs();
    }

    /**
     * Sends an empty parameter map plus whatever entries ToolUtil.createLinkString adds; if that
     * call throws, the stack trace is printed and the request still goes out with the map as it
     * is.
     */
    public void getUserInfos() {
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        try {
            hashMap.putAll(ToolUtil.createLinkString(this,hashMap));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RetrofitUtil.createJsonRequest(hashMap);
        NetworkRequest.getInstance().getUserInfo(requestBody).enqueue(
                new ProgressRequestCallback<BaseObjectType<UserInfo>>(this, "") {
                    @Override
                    public void onResponseCallback(Call<BaseObjectType<UserInfo>> call, Response<BaseObjectType<UserInfo>> response) {
                        // A null body, a code other than 200, or a failure callback leaves the
                        // counts on screen unchanged, with no message to the user.
                        if (response.body() == null) {
                            return;
                        }
                        BaseObjectType body = response.body();
                        if (body != null && body.code == 200) {
                            setUserInfo((UserInfo)body.getObject());
                        }

                    }

                    @Override
                    public void onFailureCallback(Call<BaseObjectType<UserInfo>> call, Throwable t) {

                    }
                });
    }

    /**
     * Overwrites the shared Constant.userInfo, which MyInvateCodeActivity reads for the invite
     * code and QR link, and writes null there if the server object is null.
     */
    private void setUserInfo(UserInfo userInfo){
        Constant.userInfo = userInfo;
        if(Constant.userInfo != null){
            viewBinding.inviteNumTv.setText(Constant.userInfo.today_invite);
            viewBinding.totalTeamTv.setText(Constant.userInfo.invite_num);
        }
    }

    public void getTeamLogs() {
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        try {
            hashMap.putAll(ToolUtil.createLinkString(this,hashMap));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RetrofitUtil.createJsonRequest(hashMap);
        NetworkRequest.getInstance().getTeamLog(requestBody).enqueue(
                new ProgressRequestCallback<BaseSequenceType<TeamUserInfoVo>>(this, "") {
                    @Override
                    public void onResponseCallback(Call<BaseSequenceType<TeamUserInfoVo>> call, Response<BaseSequenceType<TeamUserInfoVo>> response) {
                        if (response.body() == null) {
                            return;
                        }
                        BaseSequenceType body = response.body();
                        if (body != null && body.code == 200) {
                            setTeamUserInfoVoList((List<TeamUserInfoVo>)body.getList());
                        }

                    }

                    @Override
                    public void onFailureCallback(Call<BaseSequenceType<TeamUserInfoVo>> call, Throwable t) {

                    }
                });
    }

    /**
     * A non-null list becomes the new backing list after the old one is emptied; a null list just
     * empties the current one. Example: a response with three members hides the empty view and
     * gives the adapter those three, while null or an empty list shows the empty view and gives
     * the adapter an empty list.
     */
    private void setTeamUserInfoVoList(List<TeamUserInfoVo> members){
        if(members != null){
            this.members.clear();
            this.members = members;
        }else{
            this.members.clear();
        }
        if(this.members != null && this.members.size() > 0){
            viewBinding.emptyI.getRoot().setVisibility(View.GONE);
        }else{
            viewBinding.emptyI.getRoot().setVisibility(View.VISIBLE);
        }
        adapter.uodateAdapter(this.members);
    }
}
