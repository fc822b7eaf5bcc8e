/*
 * Collects an applicant's name, phone, typed address and a map-picked location, requires the
 * service-provider agreement, then creates an order and offers payment. The location comes back
 * through onActivityResult and fills addressInfo, lat and lng. The submit handler checks the
 * fields in order and calls createServiceOrders. A code-200 reply opens showPayTypeDialog, whose
 * choice goes to PayTools with the order number. Unlike the invite screen, agreement starts
 * unchecked here.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.common.Constant;
import com.torraro.tiaodongmds.databinding.ActivityServiceProviderCommitBinding;
import com.torraro.tiaodongmds.entity.PayInfoVo;
import com.torraro.tiaodongmds.entity.ServiceProviderVo;
import com.torraro.tiaodongmds.network.BaseObjectType;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.network.ProgressRequestCallback;
import com.torraro.tiaodongmds.network.RetrofitUtil;
import com.torraro.tiaodongmds.payutils.PayTools;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.ui.dialog.PayTypeBottomDialog;
import com.torraro.tiaodongmds.ui.dialog.UserCheckDialog;
import com.torraro.tiaodongmds.utils.LocationUtils;
import com.torraro.tiaodongmds.utils.ToastUtils;
import com.torraro.tiaodongmds.utils.sginutils.ToolUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class ServiceProviderCommitActivity extends BaseActivity<ActivityServiceProviderCommitBinding, BaseActivityViewModel> {
    //是否同意协议
    private boolean isReadAgreement = false;
    //经度,纬度
    private String lng = "", lat = "";
    //地址详细
    private String addressInfo = "";
    //支付方式,默认：余额支付
    private String payType = "balance";
    //服务商代理内容
    private ServiceProviderVo serviceProviderVo;
    /**
     * Read from "type_intent" as a String; a null or empty id leaves goods_id out of the request.
     */
    private String goodsId = "";

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        serviceProviderVo = (ServiceProviderVo) getIntent().getSerializableExtra("object_intent");
        goodsId = getIntent().getStringExtra("type_intent");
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
                // Validation stops at the first empty field and shakes it. If the name is filled
                // but the phone is empty, only the phone shakes and the address is not checked.
                // After the three text fields, a picked location is also required.
                if (isReadAgreement) {
                    String name_str = viewBinding.nameTv.getText().toString();
                    if (TextUtils.isEmpty(name_str)) {
                        viewBinding.nameTv.setShakeAnimation();
                        return;
                    }
                    String phone_str = viewBinding.phoneTv.getText().toString();
                    if (TextUtils.isEmpty(phone_str)) {
                        viewBinding.phoneTv.setShakeAnimation();
                        return;
                    }
                    String address_str = viewBinding.addressTv.getText().toString();
                    if (TextUtils.isEmpty(address_str)) {
                        viewBinding.addressTv.setShakeAnimation();
                        return;
                    }
                    if (TextUtils.isEmpty(addressInfo)) {
                        ToastUtils.showToast("请选择定位地址");
                        return;
                    }
                    createServiceOrders(name_str, phone_str, address_str);
                } else {
                    UserCheckDialog userCheckDialog = new UserCheckDialog(ServiceProviderCommitActivity.this, new UserCheckDialog.OnDialogClickListener() {
                        @Override
                        public void onDialogClick(boolean isOk) {
                            isReadAgreement = true;
                            viewBinding.readAgreementIv.setImageResource(R.mipmap.ddtd_gxicon);
                        }
                    });
                    userCheckDialog.show();
                    userCheckDialog.setContextStr("阅读并同意服务商协议");
                }
            }
        });
        viewBinding.readAgreementLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the agreement text in WebViewUiActivity, passing the page URL as
                // "STRING_EXTRA" and the title as "type_intent".
                Intent intent = new Intent(ServiceProviderCommitActivity.this, WebViewUiActivity.class);
                intent.putExtra("STRING_EXTRA", "https://api.provider.example/index.php?control=article&action=protocol&id=6");
                intent.putExtra("type_intent", "服务商协议");
                startActivity(intent);
            }
        });
        viewBinding.readAgreementLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isReadAgreement) {
                    isReadAgreement = false;
                    viewBinding.readAgreementIv.setImageResource(R.mipmap.ddtd_wgxicon);
                } else {
                    isReadAgreement = true;
                    viewBinding.readAgreementIv.setImageResource(R.mipmap.ddtd_gxicon);
                }
            }
        });
        viewBinding.yueLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = "balance";
                viewBinding.yueIv.setImageResource(R.mipmap.ddtd_fwszf_yxzicon);
                viewBinding.alipayIv.setImageResource(R.mipmap.ddtd_fwszf_wxzicon);
            }
        });
        viewBinding.alipayLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = "alipay";
                viewBinding.yueIv.setImageResource(R.mipmap.ddtd_fwszf_wxzicon);
                viewBinding.alipayIv.setImageResource(R.mipmap.ddtd_fwszf_yxzicon);
            }
        });
        viewBinding.searchMapLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the location picker; its result is handled below in onActivityResult.
                LocationUtils.startActivityPermissionsApply(ServiceProviderCommitActivity.this);
            }
        });

        // Constant.userInfo is shared static state; when it is null the balance label keeps its
        // layout text.
        if (Constant.userInfo != null) {
            viewBinding.yueNumTv.setText("可用余额：" + Constant.userInfo.balance);
        }
        if (serviceProviderVo != null) {
            viewBinding.agentPriceTv.setText("¥" + serviceProviderVo.amount);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply for Constant.REQUEST_CODE is used; a cancelled pick changes
        // nothing, so an earlier location is kept.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    // 定位选点返回
                    case Constant.REQUEST_CODE:
                        // The "name" extra is only displayed; "address" is the value that passes
                        // the submit check and is sent as point_address.
                        String addressTitle = data.getStringExtra("name");
                        this.addressInfo = data.getStringExtra("address");
                        this.lat = data.getStringExtra("lat");
                        this.lng = data.getStringExtra("lng");
                        viewBinding.locationCityTv.setText(addressTitle);
                        break;
                }
                break;
        }
    }


    /**
     * Builds the request from the validated fields plus the stored location. It appends the
     * ToolUtil.createLinkString entries last and posts the map as JSON. On code 200 the returned
     * PayInfoVo goes to the payment dialog; other codes show the server message; a null body or a
     * failure shows nothing.
     */
    public void createServiceOrders(String nameStr, String phoneStr, String addressStr) {
        Map<String, Object> params = new HashMap<>();

        params.put("name", nameStr);
        params.put("phone", phoneStr);
        params.put("address", addressStr);
        params.put("point_address", addressInfo);
        params.put("lng", lng);
        params.put("lat", lat);
        if (!TextUtils.isEmpty(goodsId)) {
            params.put("goods_id", goodsId);
        }

        try {
            // Runs after all fields, goods_id included, are in the map, because it is computed
            // from that same map.
            params.putAll(ToolUtil.createLinkString(this, params));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RetrofitUtil.createJsonRequest(params);

        NetworkRequest.getInstance().createServiceOrder(body).enqueue(new ProgressRequestCallback<BaseObjectType<PayInfoVo>>(this, "") {
            @Override
            public void onResponseCallback(Call<BaseObjectType<PayInfoVo>> call, Response<BaseObjectType<PayInfoVo>> response) {
                if (response.body() == null) {
                    return;
                }
                BaseObjectType<PayInfoVo> baseHeader = response.body();
                if (baseHeader != null) {
                    if (baseHeader.code == 200) {
                        // The order object must carry order_sn and amount, which the payment
                        // dialog reads.
                        showPayTypeDialog(baseHeader.getObject());
                    } else {
                        ToastUtils.showToast(baseHeader.message);
                    }
                }
            }

            @Override
            public void onFailureCallback(Call<BaseObjectType<PayInfoVo>> call, Throwable t) {

            }
        });
    }

    /**
     * The dialog shows the order amount through setType, and the type picked in it is what
     * PayTools receives. PayTools gets the order number and a fixed "Service_TYpe" string to fetch
     * payment parameters.
     */
    private void showPayTypeDialog(PayInfoVo payInfoVo) {
        PayTypeBottomDialog.Builder builder = new PayTypeBottomDialog.Builder();
        builder.setOnSelectPayTypeListener(new PayTypeBottomDialog.OnSelectPayTypeListener() {
            @Override
            public void onSelectPayType(String type) {

                new PayTools(ServiceProviderCommitActivity.this).getPayParams(payInfoVo.order_sn, type, "Service_TYpe");

            }
                });
        PayTypeBottomDialog build = builder.build();
        build.setType(payInfoVo.amount);
        build.show(getSupportFragmentManager(), "select_payType_dialog");
    }

    @Override
    protected boolean isUseFullScreenMode() {
        // Full-screen layout, the same as the other two service-provider screens.
        return true;
    }


}
