/*
 * Settings screen with entries to edit the account, log out, delete the account and open two
 * agreement pages in a web view. Log out and deletion both go through a UserCheckDialog. Log out
 * clears the saved token and shared preferences, finishes every activity and starts StartActivity.
 * Deletion first calls delUser and clears the same local state only after the server replies with
 * code 200.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.common.Constant;
import com.torraro.tiaodongmds.databinding.ActivitySettingBinding;
import com.torraro.tiaodongmds.network.BaseHeader;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.network.ProgressRequestCallback;
import com.torraro.tiaodongmds.network.RetrofitUtil;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.ui.dialog.UserCheckDialog;
import com.torraro.tiaodongmds.utils.ActivityStackManager;
import com.torraro.tiaodongmds.utils.SharedPreferenceUtil;
import com.torraro.tiaodongmds.utils.ToastUtils;
import com.torraro.tiaodongmds.utils.sginutils.ToolUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

//设置
public class SettingActivity extends BaseActivity<ActivitySettingBinding,BaseActivityViewModel>{
    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Both pull gestures are disabled, so the page does not scroll-load; the listener only
        // closes the indicator if a refresh is triggered anyway.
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
            public void onClick(View view) {
                // This screen finishes after launching UpdateAccountActivity, so going back from
                // there does not return here.
                startActivity(new Intent(SettingActivity.this,UpdateAccountActivity.class));
                finish();
            }
        });
        viewBinding.inputInvateCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback ignores confirmed, so any click that reaches it logs the user out.
                UserCheckDialog checkDialog = new UserCheckDialog(SettingActivity.this, new UserCheckDialog.OnDialogClickListener() {
                    @Override
                    public void onDialogClick(boolean confirmed) {
                        // Token and preferences are cleared before the activity stack is finished,
                        // and StartActivity is started after that.
                        Constant.saveAuthToken(null);
                        SharedPreferenceUtil.cleanSharedPreference(SettingActivity.this);
                        ActivityStackManager.getInstance().finishAllActivities();
                        Intent  intent = new Intent(SettingActivity.this, StartActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });
                checkDialog.show();
                // The dialog text is set after show, from a string resource.
                checkDialog.setContextStr(getResources().getString(R.string.enter_font_str150));
            }
        });
        viewBinding.cancelAccountLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserCheckDialog checkDialog = new UserCheckDialog(SettingActivity.this, new UserCheckDialog.OnDialogClickListener() {
                    @Override
                    public void onDialogClick(boolean confirmed) {
                       delUsers();
                    }
                });
                checkDialog.show();
                checkDialog.setContextStr("注销后，该账户的所有信息将不存在，请谨慎操作");
            }
        });
        viewBinding.userXy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The page address goes under "STRING_EXTRA" and the title shown by the web view
                // under "type_intent".
                Intent intent = new Intent(SettingActivity.this, WebViewUiActivity.class);
                intent.putExtra("STRING_EXTRA","https://api.provider.example/index.php?control=article&action=protocol&id=1");
                intent.putExtra("type_intent","用户协议");
                startActivity(intent);
            }
        });
        viewBinding.userYsXy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SettingActivity.this, WebViewUiActivity.class);
                intent.putExtra("STRING_EXTRA","https://api.provider.example/index.php?control=article&action=protocol&id=2");
                intent.putExtra("type_intent","隐私协议");
                startActivity(intent);
            }
        });
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }
    public void delUsers() {
        HashMap<String, Object> map = new HashMap<>();
        try {
            map.putAll(ToolUtil.createLinkString(this, map));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RetrofitUtil.createJsonRequest(map);
        NetworkRequest.getInstance().delUser(requestBody).enqueue(new ProgressRequestCallback<BaseHeader>(this, "") {

            @Override
            public void onResponseCallback(Call<BaseHeader> call, Response<BaseHeader> response) {
                if (response.body() == null) {
                    return;
                }
                BaseHeader bean = response.body();
                if (bean == null) {
                    return;
                }
                // Code 200 clears the token and preferences and finishes every activity, but
                // unlike log out it starts no new screen. Other codes show the server's message as
                // a toast and leave the user signed in.
                if (bean.code == 200) {
                    Constant.saveAuthToken(null);
                    SharedPreferenceUtil.cleanSharedPreference(SettingActivity.this);
                    ActivityStackManager.getInstance().finishAllActivities();
                    finish();
                } else {
                    ToastUtils.showToast(bean.message);
                }

            }



            @Override
            public void onFailureCallback(Call<BaseHeader> call, Throwable t) {

            }
        });
    }
}
