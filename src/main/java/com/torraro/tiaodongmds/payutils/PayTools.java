package com.torraro.tiaodongmds.payutils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.torraro.tiaodongmds.common.Constant;
import com.torraro.tiaodongmds.entity.PayInfoCommitVo;
import com.torraro.tiaodongmds.network.BaseObjectType;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.network.ProgressRequestCallback;
import com.torraro.tiaodongmds.network.RetrofitUtil;
import com.torraro.tiaodongmds.ui.activity.RealNameActivity;
import com.torraro.tiaodongmds.ui.activity.UserOrderGoodsActivity;
import com.torraro.tiaodongmds.utils.ExecutorManager;
import com.torraro.tiaodongmds.utils.ToastUtils;
import com.torraro.tiaodongmds.utils.sginutils.ToolUtil;
import com.torraro.tiaodongmds.wxapi.WXEntity;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Pays an order the server has created. It asks getPayParam for the order and the chosen pay type
 * ("balance", "alipay" or "wxpay"): for balance the server takes the money in that call, for
 * Alipay the returned order string goes to PayTask, for WeChat the returned parameters go to the
 * WeChat app.
 */
public class PayTools {
    private final Activity activity;
    private String payKind;

    public PayTools(Activity activity) {
        this.activity = activity;
    }

    /**
     * payKind names what is paid for ("Task_Type", "Douyin_TYpe", "Goods_Order_Type",
     * "Service_TYpe", "Auths_Type" or null) and picks where the app goes once it is paid.
     */
    public void getPayParams(String orderSn, final String payType, String payKind) {
        this.payKind = payKind;
        HashMap<String, Object> map = new HashMap<>();
        map.put("order_sn", orderSn);
        map.put("pay_type", payType);
        try {
            map.putAll(ToolUtil.createLinkString(activity, map));
        } catch (Exception e) {
            e.printStackTrace();
        }
        NetworkRequest.getInstance().getPayParam(RetrofitUtil.createJsonRequest(map))
                .enqueue(new ProgressRequestCallback<BaseObjectType<PayInfoCommitVo>>(activity, "") {
                    @Override
                    public void onResponseCallback(Call<BaseObjectType<PayInfoCommitVo>> call, Response<BaseObjectType<PayInfoCommitVo>> response) {
                        BaseObjectType<PayInfoCommitVo> bean = response.body();
                        if (bean == null) {
                            return;
                        }
                        if (bean.code == null || bean.code != 200) {
                            ToastUtils.showToast(bean.message);
                            return;
                        }
                        PayInfoCommitVo info = bean.getObject();
                        if ("alipay".equals(payType)) {
                            goAlipay(info == null ? null : info.alipay);
                        } else if ("wxpay".equals(payType)) {
                            goWxpay(info == null ? null : info.wxpay);
                        } else {
                            // Balance: the server has already taken the amount.
                            onPaid();
                        }
                    }

                    @Override
                    public void onFailureCallback(Call<BaseObjectType<PayInfoCommitVo>> call, Throwable t) {
                        ToastUtils.showToast("支付失败");
                    }
                });
    }

    /**
     * payV2 blocks until the Alipay flow ends, so it runs off the main thread. Only resultStatus
     * "9000" counts as paid; anything else, an exception included, is unpaid.
     */
    private void goAlipay(final String orderInfo) {
        if (TextUtils.isEmpty(orderInfo)) {
            ToastUtils.showToast("支付失败");
            return;
        }
        ExecutorManager.run(new Runnable() {
            @Override
            public void run() {
                String status = null;
                try {
                    Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                    status = result == null ? null : result.get("resultStatus");
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                final boolean paid = "9000".equals(status);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (paid) {
                            onPaid();
                        } else {
                            ToastUtils.showToast("支付失败");
                        }
                    }
                });
            }
        });
    }

    /**
     * Hands the order to the WeChat app; it reports the outcome to the app's WXPayEntryActivity.
     * When WeChat is missing or does not take the request the order stays unpaid.
     */
    private void goWxpay(WXEntity wx) {
        if (wx == null) {
            ToastUtils.showToast("支付失败");
            return;
        }
        boolean sent = false;
        try {
            IWXAPI api = WXAPIFactory.createWXAPI(activity, wx.appid, false);
            api.registerApp(wx.appid);
            if (!api.isWXAppInstalled()) {
                ToastUtils.showToast("请先安装微信");
                return;
            }
            PayReq req = new PayReq();
            req.appId = wx.appid;
            req.partnerId = wx.partnerid;
            req.prepayId = wx.prepayid;
            req.packageValue = wx.packageValue;
            req.nonceStr = wx.noncestr;
            req.timeStamp = wx.timestamp;
            req.sign = wx.sign;
            sent = api.sendReq(req);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (!sent) {
            ToastUtils.showToast("支付失败");
        }
    }

    /**
     * Paid: the real-name fee goes on to verification, goods orders to the order list, and any
     * other paying screen closes so the one below reloads in onResume.
     */
    private void onPaid() {
        ToastUtils.showToast("支付成功");
        if ("Auths_Type".equals(payKind)) {
            activity.startActivity(new Intent(activity, RealNameActivity.class));
        } else if ("Goods_Order_Type".equals(payKind)) {
            activity.startActivity(new Intent(activity, UserOrderGoodsActivity.class).putExtra(Constant.STRING_EXTRA, "商品订单"));
            activity.finish();
        } else {
            activity.finish();
        }
    }
}
