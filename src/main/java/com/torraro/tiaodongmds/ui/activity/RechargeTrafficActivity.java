/*
 * Lets a store top up a traffic fee. The user types an amount, the server creates an order, and a
 * bottom dialog lets them pick how to pay, after which PayTools fetches payment parameters for
 * that order. The amount field is limited by MoneyInputFilter, and the order reply feeds straight
 * into the dialog without being kept in a field.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import com.torraro.tiaodongmds.databinding.ActivityRechargeTrafficBinding;
import com.torraro.tiaodongmds.entity.PayInfoVo;
import com.torraro.tiaodongmds.network.BaseObjectType;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.network.ProgressRequestCallback;
import com.torraro.tiaodongmds.network.RetrofitUtil;
import com.torraro.tiaodongmds.payutils.PayTools;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.ui.dialog.PayTypeBottomDialog;
import com.torraro.tiaodongmds.utils.ToastUtils;
import com.torraro.tiaodongmds.utils.sginutils.ToolUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class RechargeTrafficActivity extends BaseActivity<ActivityRechargeTrafficBinding, BaseActivityViewModel> {

    private String msgId ="";
    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Read from the launching intent under the STRING_EXTRA key; it is null if the extra is
        // absent.
        msgId = getIntent().getStringExtra("STRING_EXTRA");

        // Both pull gestures finish at once, so pulling shows no loading and fetches nothing.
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
        viewBinding.rechargeNumTv.setFilters(new InputFilter[] { new MoneyInputFilter() });
        // The two input-type constants occupy different bits, so adding them equals OR-ing them,
        // giving a numeric keyboard that allows a decimal point.
        viewBinding.rechargeNumTv.setInputType(InputType.TYPE_CLASS_NUMBER+InputType.TYPE_NUMBER_FLAG_DECIMAL);

        viewBinding.commitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked here; the format of the amount is constrained by the
                // filter.
                String num = viewBinding.rechargeNumTv.getText().toString();
                if (TextUtils.isEmpty(num)) {
                    viewBinding.rechargeNumTv.setShakeAnimation();
                    return;
                }
                createStoreTrafficFeeOrders(num);
            }
        });
    }

    /**
     * Sends the amount as typed, plus fields from ToolUtil.createLinkString; if that throws, the
     * request goes out with the amount alone. Code 200 passes the returned order to
     * showPayTypeDialog, other codes show the server message, and an empty body is ignored.
     */
    public void createStoreTrafficFeeOrders(String num) {
        HashMap<String, Object> postMap = new HashMap<>();
        postMap.put("amount", num);
        try {
            postMap.putAll(ToolUtil.createLinkString(this, postMap));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RetrofitUtil.createJsonRequest(postMap);
        NetworkRequest.getInstance().createStoreTrafficFeeOrder(body)
                .enqueue(new ProgressRequestCallback<BaseObjectType<PayInfoVo>>(this,"") {
                    @Override
                    public void onResponseCallback(Call<BaseObjectType<PayInfoVo>> call, Response<BaseObjectType<PayInfoVo>> response) {
                        if (response.body() == null) {
                            return;
                        }
                        BaseObjectType<PayInfoVo>  baseObjectType = response.body();
                        if (baseObjectType == null) {
                            return;
                        }
                        if (baseObjectType.code == 200) {
                           showPayTypeDialog(baseObjectType.result);
                        }else {
                            ToastUtils.showToast(baseObjectType.message);
                        }
                    }

                    @Override
                    public void onFailureCallback(Call<BaseObjectType<PayInfoVo>> call, Throwable t) {
                    }
                });
    }

    /**
     * The selected pay type and the order's order_sn are handed to a new PayTools bound to this
     * activity. The order amount is shown in the dialog through setType.
     */
    private void showPayTypeDialog(PayInfoVo payInfoVo) {
        PayTypeBottomDialog.Builder payTypeDialog = new PayTypeBottomDialog.Builder();
        payTypeDialog.setOnSelectPayTypeListener(new PayTypeBottomDialog.OnSelectPayTypeListener() {
            @Override
            public void onSelectPayType(String payType) {
                PayTools payTools = new PayTools(RechargeTrafficActivity.this);
                payTools.getPayParams(payInfoVo.order_sn,payType,null);

            }
        });
        PayTypeBottomDialog builder =  payTypeDialog.build();
        builder.setType(payInfoVo.amount);
        builder.show(getSupportFragmentManager(), "select_payType_dialog");
    }
    /**
     * Limits the amount to at most six digits after the decimal point and turns a leading point
     * into "0.".
     */
    public class MoneyInputFilter implements InputFilter {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            // When a point is typed at position 0, the field is rewritten with a 0 in front and
            // the cursor is put after "0.". For example, typing . into empty text gives "0." with
            // the cursor at 2.
            if (source.toString().equals(".") && dstart == 0 && dend ==0) {
                //第一位输入小数点的情况
                viewBinding.rechargeNumTv.setText("0" + source + dest);
                viewBinding.rechargeNumTv.setSelection(2);
            }
            // Rejects input only when the existing text already has six decimals (more than six
            // characters from the point to the end) and the insertion lands after the point.
            // Example: dest "1.234567" has length 8 and the point at 1, so 8-1=7>6. Typing at the
            // end, dstart 8, gives 8-8=0<7 and is rejected, while typing at dstart 0 gives 8<7,
            // false, and is accepted.
            if (dest.toString().indexOf(".") != -1 && (dest.length() - dest.toString().indexOf(".")) > 6 && dest.length() - dstart < 7) {
                return "";
            }
            // Returning null keeps the typed text unchanged.
            return null;
        }
    }


    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }
}
