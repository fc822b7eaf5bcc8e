/*
 * Shows the alipay and wxpay withdrawal accounts the server returns, one slot each, with add and
 * delete buttons. onResume reloads the list through getBankLists on every return to the screen.
 * setWithdrawalTypeVo then redraws both slots and stores the records in the alipay and wxpay
 * fields. The delete buttons read the record ids from those fields: a confirmation dialog leads to
 * delBankLists, which reloads the list after a 200 reply, so the slots and the fields stay in step
 * with the server.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.databinding.ActivityWithdrawalManagerBinding;
import com.torraro.tiaodongmds.entity.WithdrawalAlipayTypeVo;
import com.torraro.tiaodongmds.entity.WithdrawalTypeVo;
import com.torraro.tiaodongmds.network.BaseHeader;
import com.torraro.tiaodongmds.network.BaseObjectType;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.network.ProgressRequestCallback;
import com.torraro.tiaodongmds.network.RetrofitUtil;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.ui.dialog.UserCheckDialog;
import com.torraro.tiaodongmds.utils.AppUtils;
import com.torraro.tiaodongmds.utils.ToastUtils;
import com.torraro.tiaodongmds.utils.sginutils.ToolUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 提现管理
 */
public class WithdrawalManagerActivity extends BaseActivity<ActivityWithdrawalManagerBinding, BaseActivityViewModel> {
    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Pull to refresh and load more are disabled. The listener only ends a refresh in case one
        // is ever triggered.
        final TwinklingRefreshLayout refreshLayout = viewBinding.refresh;
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                viewBinding.refresh.finishRefreshing();
            }
        });
        viewBinding.alipayAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The int extra tells AddWithDrawalTypeActivity which slot to add: 1 here for
                // alipay, 2 in the wxpay handler below. No result is read back; onResume reloads
                // the list instead.
                startActivity(new Intent(WithdrawalManagerActivity.this,AddWithDrawalTypeActivity.class).putExtra("STRING_EXTRA",1));
            }
        });
        viewBinding.wxpayAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WithdrawalManagerActivity.this,AddWithDrawalTypeActivity.class).putExtra("STRING_EXTRA",2));
            }
        });
        viewBinding.alipayDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // alipay is null whenever no alipay account is shown, and then the delete button
                // is also gone. The check guards against reading an id that doesn't exist.
                if (alipay != null) {
                    final UserCheckDialog userCheckDialog = new UserCheckDialog(WithdrawalManagerActivity.this, new UserCheckDialog.OnDialogClickListener() {
                        @Override
                        public void onDialogClick(boolean sure) {
                            // The sure flag is not checked, so the delete request goes out on any
                            // click the dialog reports.
                            delBankLists(alipay.id);
                        }
                    });
                    userCheckDialog.show();
                    userCheckDialog.setContextStr(getResources().getString(R.string.enter_font_str136));
                }
            }
        });
        viewBinding.wxpayDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the alipay branch for the wxpay slot and its stored record.
                if (wxpay != null) {
                    final UserCheckDialog userCheckDialog = new UserCheckDialog(WithdrawalManagerActivity.this, new UserCheckDialog.OnDialogClickListener() {
                        @Override
                        public void onDialogClick(boolean sure) {
                            delBankLists(wxpay.id);
                        }
                    });
                    userCheckDialog.show();
                    userCheckDialog.setContextStr(getResources().getString(R.string.enter_font_str136));
                }
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after every creation and every return from another screen, so an account added in
        // AddWithDrawalTypeActivity shows up without any result callback.
        getBankLists();
    }

    public void getBankLists() {
        HashMap params = new HashMap();
        // No fields of this screen's own are sent. The body holds only what createLinkString
        // returns, or an empty map if it throws.
        try {
            params.putAll(ToolUtil.createLinkString(this, params));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RetrofitUtil.createJsonRequest(params);
        Call<BaseObjectType<WithdrawalTypeVo>> call = NetworkRequest.getInstance().getBankList(requestBody);
        call.enqueue(new ProgressRequestCallback<BaseObjectType<WithdrawalTypeVo>>(this, "") {
            @Override
            public void onResponseCallback(Call<BaseObjectType<WithdrawalTypeVo>> call, Response<BaseObjectType<WithdrawalTypeVo>> response) {
                if (response.body() == null) return;
                BaseObjectType<WithdrawalTypeVo> body = response.body();
                if (body != null) {
                    // A non-200 code, a missing body or a failure changes nothing: the slots and
                    // the stored records keep their last state.
                    if (body.code == 200) {
                        setWithdrawalTypeVo(body.getObject());
                    }
                }
            }

            @Override
            public void onFailureCallback(Call<BaseObjectType<WithdrawalTypeVo>> call, Throwable t) {

            }
        });
    }
    /**
     * These hold the record currently shown in each slot, or null when the slot is empty. Only
     * setWithdrawalTypeVo writes them.
     */
    WithdrawalAlipayTypeVo alipay;
    WithdrawalAlipayTypeVo wxpay;
    private void setWithdrawalTypeVo(WithdrawalTypeVo typeVo) {
         // Both records are cleared first, so an account that vanished on the server cannot leave
         // a stale id for the delete buttons.
         alipay = null;
         wxpay = null;
        if (typeVo != null) {
            // A slot counts as bound only when its record exists and has a non-empty
            // account_number. A record with a blank number is treated like no record.
            if (typeVo.alipay!=null&&!TextUtils.isEmpty(typeVo.alipay.account_number)) {
                alipay = typeVo.alipay;
                viewBinding.alipayAccountName.setVisibility(View.VISIBLE);
                viewBinding.alipayAdd.setVisibility(View.GONE);
                viewBinding.alipayDel.setVisibility(View.VISIBLE);
                viewBinding.alipayAccountName.setText(AppUtils.formatString(typeVo.alipay.account_number));
            } else {
                // INVISIBLE rather than GONE keeps the name's space in the layout while the add
                // button shows.
                viewBinding.alipayAccountName.setVisibility(View.INVISIBLE);
                viewBinding.alipayAdd.setVisibility(View.VISIBLE);
                viewBinding.alipayDel.setVisibility(View.GONE);
            }
            if (typeVo.wxpay!=null&&!TextUtils.isEmpty(typeVo.wxpay.account_number)) {
                wxpay = typeVo.wxpay;
                viewBinding.wxpayAccountName.setVisibility(View.VISIBLE);
                viewBinding.wxpayAdd.setVisibility(View.GONE);
                viewBinding.wxpayDel.setVisibility(View.VISIBLE);
                viewBinding.wxpayAccountName.setText(AppUtils.formatString(typeVo.wxpay.account_number));
            } else {
                viewBinding.wxpayAccountName.setVisibility(View.INVISIBLE);
                viewBinding.wxpayAdd.setVisibility(View.VISIBLE);
                viewBinding.wxpayDel.setVisibility(View.GONE);
            }
        } else {
            viewBinding.alipayAccountName.setVisibility(View.INVISIBLE);
            viewBinding.alipayAdd.setVisibility(View.VISIBLE);
            viewBinding.alipayDel.setVisibility(View.GONE);
            viewBinding.wxpayAccountName.setVisibility(View.INVISIBLE);
            viewBinding.wxpayAdd.setVisibility(View.VISIBLE);
            viewBinding.wxpayDel.setVisibility(View.GONE);
        }

    }

    /**
     * id comes from a record that setWithdrawalTypeVo stored. A 200 reply reloads the list, which
     * redraws the slot and resets the record fields.
     */
    public void delBankLists(String id) {
        HashMap params = new HashMap();
        params.put("id", id);
        try {
            params.putAll(ToolUtil.createLinkString(this, params));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RetrofitUtil.createJsonRequest(params);
        Call<BaseHeader> call = NetworkRequest.getInstance().delBankList(requestBody);
        call.enqueue(new ProgressRequestCallback<BaseHeader>(this, "") {
            @Override
            public void onResponseCallback(Call<BaseHeader> call, Response<BaseHeader> response) {
                if (response.body() == null) return;
                BaseHeader body = response.body();
                if (body != null) {
                    if (body.code == 200) {
                        getBankLists();
                    } else {
                        // Only a non-200 code shows a message. A missing body or a failure gives
                        // no feedback here, and the slots stay unchanged.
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
