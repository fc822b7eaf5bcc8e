/*
 * Settings screen for a store with two entries: one opens goods management, the other opens the
 * store edit screen. The goods entry is gated on the special_state flag of the shared
 * Constant.storeStatisticsDataVo. The account entry first fetches the store's application data
 * from the server and, on success, passes it to EditBusinessInfoActivity. No data is kept on this
 * screen itself.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.torraro.tiaodongmds.common.Constant;
import com.torraro.tiaodongmds.databinding.ActivityBusinessSettingBinding;
import com.torraro.tiaodongmds.entity.MyStoreVo;
import com.torraro.tiaodongmds.network.BaseObjectType;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.network.ProgressRequestCallback;
import com.torraro.tiaodongmds.network.RetrofitUtil;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.utils.ToastUtils;
import com.torraro.tiaodongmds.utils.sginutils.ToolUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

//商家 设置
public class BusinessSettingActivity extends BaseActivity<ActivityBusinessSettingBinding, BaseActivityViewModel> {

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Both pull gestures are disabled, so the layout only wraps the content; the refresh
        // listener just closes the indicator if it is ever triggered.
        viewBinding.refresh.setEnableLoadmore(false);
        viewBinding.refresh.setEnableRefresh(false);
        viewBinding.refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                viewBinding.refresh.finishRefreshing();
            }
        });

        viewBinding.updateAccountLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a special_state of exactly "1" passes; a null statistics object, an empty
                // state or any other value shows the toast instead.
                if(Constant.storeStatisticsDataVo!=null&&!TextUtils.isEmpty(Constant.storeStatisticsDataVo.special_state)
                        &&Constant.storeStatisticsDataVo.special_state.equals("1")){
                    startActivity(new Intent(BusinessSettingActivity.this, BusinessTgoodsActivity.class));
                    // This screen closes after opening goods management, so going back from there
                    // skips it.
                    finish();
                }else{
                    // The toast says the user is not yet an invited merchant.
                    ToastUtils.showToast("您当前还不是特邀商户");
                }
            }
        });

        viewBinding.accountInfoLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The edit screen opens only after this request returns, not directly on the
                // click.
                getApplyDatas();
            }
        });
    }

    /**
     * 获取申请数据
     */
    public void getApplyDatas() {
        Map<String, Object> paramObj = new HashMap<>();
        try {
            paramObj.putAll(ToolUtil.createLinkString(this,paramObj));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBodyJson = RetrofitUtil.createJsonRequest(paramObj);

        // The callback is built with an extra empty string argument; the body carries only what
        // createLinkString adds, since no other parameter is set.
        NetworkRequest.getInstance().getApplyData(requestBodyJson).enqueue(new ProgressRequestCallback<BaseObjectType<MyStoreVo>>(this,"") {
            @Override
            public void onResponseCallback(@NonNull Call<BaseObjectType<MyStoreVo>> call, @NonNull Response<BaseObjectType<MyStoreVo>> response) {
                if (response.body()==null)
                    return;
                BaseObjectType<MyStoreVo> body = response.body();
                if(body!=null){
                    if (body.code == 200) {
                        setStoreDataView(body.result);
                    }else{
                        // Non-200 replies show the server's message to the user; a null body or a
                        // failed call shows nothing.
                        ToastUtils.showToast(body.message);
                    }
                }
            }

            @Override
            public void onFailureCallback(@NonNull Call<BaseObjectType<MyStoreVo>> call, @NonNull Throwable throwable) {

            }
        });
    }

    /**
     * 展示修改店铺界面
     * @param object
     */
    private void setStoreDataView(MyStoreVo object){
        // The store data travels as the "object_intent" extra, so MyStoreVo must be Serializable
        // or Parcelable for putExtra to accept it.
        startActivity(new Intent(this, EditBusinessInfoActivity.class).putExtra("object_intent",object));
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }
}
