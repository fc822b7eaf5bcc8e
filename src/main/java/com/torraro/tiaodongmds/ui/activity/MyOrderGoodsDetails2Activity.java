/*
 * Shows one special order and lets the store confirm its shipment. The order id and an optional
 * flag string come from the launching intent. onResume fetches the order by id each time the
 * screen comes to the front, and setDataView fills in the buyer, goods, order number and state.
 * The confirm button opens a check dialog whose callback posts the shipment update. A 200 reply
 * closes the screen and any other code shows the server message as a toast; network failures of
 * both calls are ignored silently.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alipay.android.phone.mobilecommon.multimediabiz.biz.http.util.TextUtils;
import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.databinding.ActivityMyOrderGoodsDetails2Binding;
import com.torraro.tiaodongmds.entity.MyGoodsVo;
import com.torraro.tiaodongmds.entity.MyOrderGoodsVo;
import com.torraro.tiaodongmds.network.BaseHeader;
import com.torraro.tiaodongmds.network.BaseObjectType;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.network.ProgressRequestCallback;
import com.torraro.tiaodongmds.network.RetrofitUtil;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.ui.dialog.UserCheckDialog;
import com.torraro.tiaodongmds.utils.GlideUtils;
import com.torraro.tiaodongmds.utils.PhoneUtil;
import com.torraro.tiaodongmds.utils.ToastUtils;
import com.torraro.tiaodongmds.utils.sginutils.ToolUtil;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 特殊订单详情
 */
public class MyOrderGoodsDetails2Activity extends BaseActivity<ActivityMyOrderGoodsDetails2Binding, BaseActivityViewModel> {

    /**
     * Order id read from the STRING_EXTRA extra; sent as order_id in both the detail and the
     * update request.
     */
    private String orderId = "";
    /**
     * Value of the type_intent extra; any non-empty value hides the confirm button whatever the
     * order state.
     */
    private String msg = "";


    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        orderId = getIntent().getStringExtra("STRING_EXTRA");
        msg = getIntent().getStringExtra("type_intent");
        // Pull-to-refresh and load-more are both off; the data is reloaded only in onResume.
        viewBinding.refresh.setEnableRefresh(false);
        viewBinding.refresh.setEnableLoadmore(false);

        viewBinding.buyPhoneTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dials whatever number the view currently shows, which is the phone set by
                // setDataView; empty text does nothing.
                String phone = viewBinding.buyPhoneTv.getText().toString();
                if(!TextUtils.isEmpty(phone)){
                    PhoneUtil.dialPhoneNumber(MyOrderGoodsDetails2Activity.this,phone);
                }
            }
        });

        viewBinding.inputInvateCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserCheckDialog userCheckDialog = new UserCheckDialog(MyOrderGoodsDetails2Activity.this, new UserCheckDialog.OnDialogClickListener() {
                    @Override
                    public void onDialogClick(boolean confirmed) {
                        // Posts the shipment update for the order id taken from the intent.
                        updateStoreOrderSepcials(orderId);
                    }
                });
                userCheckDialog.show();
                // The prompt text is set after show(), on the dialog that is already displayed.
                userCheckDialog.setContextStr("请仔细核对是否发货该订单");
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The fetch runs on every resume, so the details are reloaded whenever the screen returns
        // to the front.
        getStoreOrderSepcialDetails();
    }
    /**
     * A null order changes nothing; goods image and title are filled only when goods_info is
     * present.
     */
    private void setDataView(MyOrderGoodsVo nOrderVo) {
        if (nOrderVo != null) {
            MyGoodsVo nOrderGoodsVo = nOrderVo.goods_info;
            GlideUtils.loadImage(this, nOrderVo.head_img, viewBinding.userLogoRi);
            viewBinding.userNameTv.setText(nOrderVo.nick_name);
            // Sex "0" gets one icon; any other value, including empty or null, gets the other.
            if (!TextUtils.isEmpty(nOrderVo.sex) && nOrderVo.sex.equals("0")) {
                viewBinding.userSexIv.setImageResource(R.mipmap.ddtd_rymd_nvxicon);
            } else {
                viewBinding.userSexIv.setImageResource(R.mipmap.ddtd_rymd_nxicon);
            }
            viewBinding.addTimeTv2.setText(nOrderVo.add_time);
            viewBinding.buyNameTv.setText(nOrderVo.name);
            viewBinding.buyPhoneTv.setText(nOrderVo.phone);
            viewBinding.goodsCommissionTv2.setText(nOrderVo.address);

            //订单中的产品
            if (nOrderGoodsVo != null) {
                GlideUtils.loadImage(this, nOrderGoodsVo.logo_url, viewBinding.headImg);
                viewBinding.titleTv.setText(nOrderGoodsVo.goods_name);
            }
            /*订单号*/
            viewBinding.addTimeTv.setText("订单号：" + nOrderVo.order_sn);
            String payTypeMsg = "";
            // special_state 0 shows the confirm button with an orange label and 1 hides it with a
            // grey label. Any other value leaves the label empty and the button visibility
            // unchanged.
            switch (nOrderVo.special_state) {
                case 0:
                    viewBinding.inputInvateCommit.setVisibility(View.VISIBLE);
                    viewBinding.stateTv.setTextColor(ContextCompat.getColor(this, R.color.c_FF552A));
                    payTypeMsg = "进行中";
                    break;
                case 1:
                    viewBinding.inputInvateCommit.setVisibility(View.GONE);
                    viewBinding.stateTv.setTextColor(ContextCompat.getColor(this, R.color.c_8B8B8B));
                    payTypeMsg = "已完成";
                    break;
                default:
                    break;
            }
            // Applied after the switch so it overrides it: state 0 with a non-empty msg still
            // hides the button.
            if(!TextUtils.isEmpty(msg)){
                viewBinding.inputInvateCommit.setVisibility(View.GONE);
            }
            viewBinding.stateTv.setText(payTypeMsg);
        }
    }

    /**
     * 特殊订单详情
     */
    public void getStoreOrderSepcialDetails() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("order_id", orderId);
        try {
            // Entries computed from the current map are merged in; if that throws, the request is
            // still sent with only order_id.
            map.putAll(ToolUtil.createLinkString(this, map));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RetrofitUtil.createJsonRequest(map);
        NetworkRequest.getInstance().getStoreOrderSepcialDetail(requestBody).enqueue(new ProgressRequestCallback<BaseObjectType<MyOrderGoodsVo>>(this, "") {
            @Override
            public void onResponseCallback(Call<BaseObjectType<MyOrderGoodsVo>> call, Response<BaseObjectType<MyOrderGoodsVo>> response) {
                // An empty body is ignored and the views keep their previous content.
                if (response.body() == null) {
                    return;
                }
                BaseObjectType<MyOrderGoodsVo> body = response.body();
                if (body != null) {
                    if (body.code == 200) {
                        // On 200 the result is rendered; otherwise the server message is toasted
                        // and the views keep their old content.
                        setDataView(body.result);
                    } else {
                        ToastUtils.showToast(body.message);
                    }
                }
            }

            @Override
            public void onFailureCallback(Call<BaseObjectType<MyOrderGoodsVo>> call, Throwable t) {

            }
        });
    }

    /**
     * 确认发货
     *
     * @param orderId 订单id
     */
    public void updateStoreOrderSepcials(String orderId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("order_id", orderId);
        try {
            map.putAll(ToolUtil.createLinkString(this, map));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RetrofitUtil.createJsonRequest(map);
        NetworkRequest.getInstance().updateStoreOrderSepcial(requestBody).enqueue(new ProgressRequestCallback<BaseHeader>(this, "") {
            @Override
            public void onResponseCallback(Call<BaseHeader> call, Response<BaseHeader> response) {
                if (response.body() == null) {
                    return;
                }
                BaseHeader body = response.body();
                if (body != null) {
                    if (body.code == 200) {
                        // Closing returns to the previous screen; the order list screen reloads
                        // its first page in its onResume.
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







    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }


}
