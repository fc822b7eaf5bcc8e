/*
 * Withdraws the user's balance: the screen shows the amount from Constant.userInfo, limits the
 * typed amount to six decimal places, and lets the user pick an alipay or wxpay target. Submitting
 * a positive amount opens a confirmation dialog, whose callback sends the request. Only the last
 * pay type chosen in setPayTypeDialog is sent by withdraws, through the account_type field. A 200
 * reply finishes the activity.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.common.Constant;
import com.torraro.tiaodongmds.databinding.ActivityWithdrawalBinding;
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

/**
 * 提现
 */
public class WithDrawalActivity extends BaseActivity<ActivityWithdrawalBinding, BaseActivityViewModel> {
    /**
     * Sent as pay_type by withdraws. It stays "alipay" until the pay type dialog reports type 2.
     */
    private String account_type = "alipay";//alipay支付宝 wxpay微信

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Pull to refresh and load more are both turned off. The listener only ends a refresh at
        // once, so no refresh state can linger.
        final TwinklingRefreshLayout refreshLayout = viewBinding.refresh;
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                viewBinding.refresh.finishRefreshing();
            }
        });
        // If the user info has not been loaded, the amount view keeps whatever text the layout
        // gives it.
        if (Constant.userInfo != null) {
            viewBinding.fwAmountTv.setText(Constant.userInfo.fw_amount);
        }
        viewBinding.accountNumberCt.setFilters(new InputFilter[]{new MoneyInputFilter()});
        viewBinding.accountNumberCt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        viewBinding.inputInvateCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String account_name = viewBinding.accountNumberCt.getText().toString();
                // An empty field shakes and sends nothing, so Double.parseDouble below never sees
                // an empty string.
                if (TextUtils.isEmpty(account_name)) {
                    viewBinding.accountNumberCt.setShakeAnimation();
                    return;
                }
                if (Double.parseDouble(account_name) > 0) {
                    // The callback does not read the sure flag. Every click the dialog reports
                    // leads to withdraws with the amount as typed, e.g. "12.5".
                    final UserCheckDialog userCheckDialog = new UserCheckDialog(WithDrawalActivity.this, new UserCheckDialog.OnDialogClickListener() {
                        @Override
                        public void onDialogClick(boolean sure) {
                            withdraws(account_name);
                        }
                    });
                    userCheckDialog.show();
                    userCheckDialog.setContextStr("确认提现 " + account_name);
                } else {
                    ToastUtils.showToast("提现金额必须大于0");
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

    private void setPayTypeDialog() {
        PayTypeDialog dialog = new PayTypeDialog(this, new PayTypeDialog.OnDialogClickListener() {
            @Override
            public void onDialogClick(int type) {
                // Type 1 selects alipay and type 2 selects wxpay. Any other value leaves
                // account_type and the icon and label as they were.
                switch (type) {
                    case 1://支付宝
                        account_type = "alipay";
                        viewBinding.payTypeIv.setImageResource(R.mipmap.ddkj_dlzfbcion);
                        viewBinding.payTypeTv.setText("支付宝");
                        break;
                    case 2://微信
                        account_type = "wxpay";
                        viewBinding.payTypeIv.setImageResource(R.mipmap.ddkj_dlwxicon);
                        viewBinding.payTypeTv.setText("微信");
                        break;
                }

            }
        });
        dialog.show();
    }

    /**
     * Returning null accepts the typed text unchanged. Returning "" drops it: deletions still
     * happen, because their replacement is already empty.
     */
    public class MoneyInputFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Typing "." at the very start becomes "0." followed by the old text, with the cursor
            // placed after the dot. For example, old text "5" becomes "0.5".
            if (source.toString().equals(".") && dstart == 0 && dend == 0) {
                viewBinding.accountNumberCt.setText("0" + source + dest);
                viewBinding.accountNumberCt.setSelection(2);
            }
            if (dest.toString().indexOf(".") != -1) {
                // Length minus dot index is one more than the number of digits after the dot. In
                // "1.234567" (8 − 1 = 7 > 6), six decimals already exist. The second test refuses
                // only inserts within the last six characters. So inserting at 2 (8 − 2 = 6 < 7)
                // is refused, while inserting at 0 (8 < 7 fails) still widens the integer part.
                if ((dest.length() - dest.toString().indexOf(".")) > 6&& (dest.length() - dstart)<7) {
                    return "";
                }
            }
            return null;
        }
    }




    public void withdraws(final String amount) {
        HashMap params = new HashMap();
        params.put("amount", amount);
        params.put("pay_type", account_type);
        try {
            // If createLinkString throws, the trace is printed and the request still goes out with
            // only amount and pay_type.
            params.putAll(ToolUtil.createLinkString(this, params));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RetrofitUtil.createJsonRequest(params);
        Call<BaseHeader> call = NetworkRequest.getInstance().withdraw(requestBody);
        call.enqueue(new ProgressRequestCallback<BaseHeader>(this, "") {
            @Override
            public void onResponseCallback(Call<BaseHeader> call, Response<BaseHeader> response) {
                // A missing body, a non-200 code and a transport failure all leave the screen
                // open. Only a non-200 code shows the server's message.
                if (response.body() == null) return;
                BaseHeader body = response.body();
                if (body != null) {
                    if (body.code == 200) {
                        ToastUtils.showToast(body.message);
                        finish();
                    } else {
                        ToastUtils.showToast(body.message);
                    }
                }
            }

            @Override
            public void onFailureCallback(Call<BaseHeader> call, Throwable t) {

            }
        });
    }
}
