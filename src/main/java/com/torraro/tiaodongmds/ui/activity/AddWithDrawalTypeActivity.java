/*
 * Lets the user add a withdrawal account: choose the account type, enter the account number,
 * acknowledge a declaration, then submit. The account type starts from the launching intent and
 * can be changed in the payment-type dialog, while the agreement flag decides whether submit sends
 * the request or first asks for confirmation. On reply, code 200 toasts the server message and
 * closes the screen; any other code toasts the message and keeps the screen open.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.databinding.ActivityAddWithdrawalTypeBinding;
import com.torraro.tiaodongmds.network.BaseHeader;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.network.ProgressRequestCallback;
import com.torraro.tiaodongmds.network.RetrofitUtil;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.ui.dialog.PayTypeDialog;
import com.torraro.tiaodongmds.ui.dialog.UserCheckDialog;
import com.torraro.tiaodongmds.utils.ToastUtils;
import com.torraro.tiaodongmds.utils.sginutils.ToolUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class AddWithDrawalTypeActivity extends BaseActivity<ActivityAddWithdrawalTypeBinding, BaseActivityViewModel> {

    /**
     * Sent as "account_type"; it is set from the intent in initViews, and after that the type
     * dialog can only set it to 1 or 2.
     */
    private int account_type = 0;

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Reads an int extra keyed "STRING_EXTRA", which falls back to 1 when the launcher passes
        // none.
        account_type = getIntent().getIntExtra("STRING_EXTRA",1);

        viewBinding.refresh.setEnableLoadmore(false);
        viewBinding.refresh.setEnableRefresh(false);
        viewBinding.refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                viewBinding.refresh.finishRefreshing();
            }
        });


        viewBinding.inputInvateCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the declaration acknowledged, an empty account number shakes the field and
                // stops, while a non-empty one is submitted. Without it, the confirm dialog only
                // marks the declaration acknowledged and updates the icon, so the user must tap
                // submit again to send.
                if(isReadAgreement){
                    String accountNumber = viewBinding.accountNumberCt.getText().toString();
                    if (TextUtils.isEmpty(accountNumber)){
                        viewBinding.accountNumberCt.setShakeAnimation();
                        return;
                    }
                    addBankLists(accountNumber);
                }else{
                    UserCheckDialog userCheckDialog = new UserCheckDialog(AddWithDrawalTypeActivity.this, new UserCheckDialog.OnDialogClickListener() {
                        @Override
                        public void onDialogClick(boolean isSure) {
                            isReadAgreement = true;
                            viewBinding.readAgreementIv.setImageResource(R.mipmap.ddtd_gxicon);
                        }
                    });
                    userCheckDialog.show();
                    userCheckDialog.setContextStr("我已确认核对填写无误，并确认是本人填写");
                }
            }
        });

        viewBinding.readAgreementLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the acknowledgement and swaps the checkbox icon to match the new state.
                if(isReadAgreement){
                    isReadAgreement = false;
                    viewBinding.readAgreementIv.setImageResource(R.mipmap.ddtd_wgxicon);
                }else{
                    isReadAgreement = true;
                    viewBinding.readAgreementIv.setImageResource(R.mipmap.ddtd_gxicon);
                }
            }
        });
        viewBinding.payTypeLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPayTypeDialog();
            }
        });
    }
    /**
     * Starts true, so submit works without touching the agreement row unless the user unchecks it;
     * the field initialiser runs when the object is built, before initViews reads the flag.
     */
    private boolean isReadAgreement = true;
    private void setPayTypeDialog(){
        new PayTypeDialog(AddWithDrawalTypeActivity.this, new PayTypeDialog.OnDialogClickListener() {
            @Override
            public void onDialogClick(int payType) {
                // Only 1 and 2 are accepted, each with its own icon and label; any other value
                // leaves account_type and the row unchanged.
                if (payType==1){
                    account_type =payType;
                    viewBinding.payTypeIv.setImageResource(R.mipmap.ddkj_dlzfbcion);
                    viewBinding.payTypeTv.setText("支付宝");
                }else if (payType==2){
                    account_type =payType;
                    viewBinding.payTypeIv.setImageResource(R.mipmap.ddkj_dlwxicon);
                    viewBinding.payTypeTv.setText("微信");
                }
            }
        }).show();
    }

    /**
     * Builds the two request fields, then merges in the map that ToolUtil.createLinkString
     * computes from them. If that call throws, the trace is printed and the request still goes out
     * with just the two fields. Unlike the account screen, it uses the default NetworkRequest
     * instance with no explicit base URL.
     */
    public void addBankLists(String accountNumber){
        HashMap<String, Object> params  = new HashMap<>();
        params.put("account_number", accountNumber);
        params.put("account_type", account_type);
        try {
            params.putAll(ToolUtil.createLinkString(AddWithDrawalTypeActivity.this,params));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody rb = RetrofitUtil.createJsonRequest(params);
        Call<BaseHeader> call = NetworkRequest.getInstance().addBankList(rb);
        call.enqueue(new ProgressRequestCallback<BaseHeader>(this,"") {
            @Override
            public void onResponseCallback(@NonNull Call<BaseHeader> call, @NonNull Response<BaseHeader> response) {
                if (response.body()==null)return;
                BaseHeader baseResponse = response.body();
                if (null != baseResponse) {
                    // The server message is toasted in both branches; only code 200 also finishes
                    // the screen.
                    if (baseResponse.code.intValue() == 200) {
                        ToastUtils.showToast(baseResponse.message);
                        finish();
                    }else{
                        ToastUtils.showToast(baseResponse.message);
                    }
                }
            }

            @Override
            public void onFailureCallback(@NonNull Call<BaseHeader> call, @NonNull Throwable t) {

            }
        });
    }
}
