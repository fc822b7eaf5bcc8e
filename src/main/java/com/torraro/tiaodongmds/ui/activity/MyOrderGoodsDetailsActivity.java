/*
 * Shows the details of one merchant goods order, fetched from the server by the order id passed in
 * the launching intent. initViews reads the id and wires the buyer-phone tap. Each onResume calls
 * getStoreOrderDetails, which posts the id as JSON. On a 200 code the result goes to setDataView,
 * which fills the bound views; any other code shows the server message as a toast. The id field is
 * the only state shared between setup and the request.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alipay.android.phone.mobilecommon.multimediabiz.biz.http.util.TextUtils;
import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.common.Constant;
import com.torraro.tiaodongmds.databinding.ActivityMyOrderGoodsDetailsBinding;
import com.torraro.tiaodongmds.entity.MyGoodsVo;
import com.torraro.tiaodongmds.entity.MyOrderGoodsVo;
import com.torraro.tiaodongmds.network.BaseObjectType;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.network.ProgressRequestCallback;
import com.torraro.tiaodongmds.network.RetrofitUtil;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.utils.GlideUtils;
import com.torraro.tiaodongmds.utils.PhoneUtil;
import com.torraro.tiaodongmds.utils.ToastUtils;
import com.torraro.tiaodongmds.utils.sginutils.ToolUtil;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class MyOrderGoodsDetailsActivity extends BaseActivity<ActivityMyOrderGoodsDetailsBinding, BaseActivityViewModel> {

    /**
     * Overwritten in initViews by the intent extra. getStringExtra yields null when the extra is
     * absent, so this empty default only holds until initViews runs.
     */
    private String orderId = "";

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        orderId = getIntent().getStringExtra("STRING_EXTRA");
        // The screen shows one order and reloads it in onResume, so both pull gestures of the
        // refresh layout are switched off.
        viewBinding.refresh.setEnableRefresh(false);
        viewBinding.refresh.setEnableLoadmore(false);
        viewBinding.buyPhoneTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is read from the view text at tap time, so it is whatever setDataView
                // last wrote from buyer_phone. While that text is empty, nothing is dialed.
                String phone = viewBinding.buyPhoneTv.getText().toString();
                if (!TextUtils.isEmpty(phone)) {
                    PhoneUtil.dialPhoneNumber(MyOrderGoodsDetailsActivity.this, phone);
                }
            }
        });
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the order is fetched again each time the activity returns to
        // the foreground.
        getStoreOrderDetails();
    }

    /**
     * A null order leaves all views as they were. Goods views are filled only when goods_info is
     * present, so an order without goods keeps the previous goods fields.
     */
    private void setDataView(MyOrderGoodsVo order) {
        if (order != null) {
            MyGoodsVo goods_info = order.goods_info;
            GlideUtils.loadImage(this, order.head_img, viewBinding.userLogoRi);
            viewBinding.userNameTv.setText(order.nick_name);

            // Only the exact string "0" picks the first icon. Null, empty or any other value, such
            // as "1", falls to the second.
            if (!TextUtils.isEmpty(order.sex) && order.sex.equals("0")) {
                viewBinding.userSexIv.setImageResource(R.mipmap.ddtd_rymd_nvxicon);
            } else {
                viewBinding.userSexIv.setImageResource(R.mipmap.ddtd_rymd_nxicon);
            }
            viewBinding.addTimeTv2.setText(order.add_time);

            viewBinding.buyNameTv.setText(order.buyer_name);
            viewBinding.buyPhoneTv.setText(order.buyer_phone);
            // pay_type is mapped to display text through Constant. The money fields below get a
            // "¥" prefix, so a value printing as 12.50 shows as "¥12.50".
            viewBinding.payTypeTv.setText(Constant.getPayTypeValue(order.pay_type));
            viewBinding.payAmountTv.setText("¥" + order.pay_amount);
            viewBinding.integralTv.setText("¥" + order.integral);
            viewBinding.totalPriceTv.setText("¥" + order.real_amount);
            viewBinding.goodsCommissionTv2.setText("¥" + order.goods_commission);

            if (goods_info != null) {
                GlideUtils.loadImage(this, goods_info.logo_url, viewBinding.headImg);
                viewBinding.titleTv.setText(goods_info.goods_name);
                if (goods_info.tags_name != null && goods_info.tags_name.size() > 0) {
                    // For example, tags ["A", "B"] become "A | B". With a null or empty list the
                    // tag text is not touched.
                    viewBinding.tagNameTv.setText(String.join(" | ", goods_info.tags_name));
                }
                viewBinding.goodsPriceTv.setText(goods_info.goods_price);
                viewBinding.goodsCommissionTv.setText("¥" + goods_info.goods_commission);
                viewBinding.originalPriceTv.setText("¥" + goods_info.original_price);
                // ORing in the strike-through flag keeps the existing paint flags, and repeating
                // it on each reload changes nothing further.
                viewBinding.originalPriceTv.setPaintFlags(viewBinding.originalPriceTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//添加中划线
            }
            viewBinding.addTimeTv.setText("订单号：" + order.order_sn);

            // Because this starts empty, a verify_state other than 0 or 1 clears the label but
            // leaves its colour unchanged.
            String stateVal = "";
            switch (order.verify_state) {
                case 0:
                    stateVal = "待核销";
                    viewBinding.stateTv.setTextColor(ContextCompat.getColor(this, R.color.c_FF552A));
                    break;
                case 1:
                    stateVal = "已核销";
                    viewBinding.stateTv.setTextColor(ContextCompat.getColor(this, R.color.c_8B8B8B));
                    break;
            }
            viewBinding.stateTv.setText(stateVal);
        }
    }

    /**
     * 获取商户商品订单详情
     */
    public void getStoreOrderDetails() {
        HashMap<String, Object> map = new HashMap<>();
        // The body is order_id plus whatever entries ToolUtil.createLinkString returns for this
        // map. If that call throws, the request is still sent with order_id alone.
        map.put("order_id", orderId);
        try {
            map.putAll(ToolUtil.createLinkString(this, map));
        } catch (Exception e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RetrofitUtil.createJsonRequest(map);
        // The server reply comes back on this callback object, which then passes the order to
        // setDataView.
        NetworkRequest.getInstance().getStoreOrderDetail(requestBody).enqueue(new ProgressRequestCallback<BaseObjectType<MyOrderGoodsVo>>(this, "") {

            @Override
            public void onResponseCallback(Call<BaseObjectType<MyOrderGoodsVo>> call, Response<BaseObjectType<MyOrderGoodsVo>> response) {
                if (response.body() == null) {
                    return;
                }

                BaseObjectType<MyOrderGoodsVo> body = response.body();
                if (body != null) {
                    // Only code 200 updates the screen. A null result then passes through
                    // setDataView and does nothing.
                    if (body.code == 200) {
                        MyOrderGoodsVo order = body.result;
                        setDataView(order);
                    } else {
                        ToastUtils.showToast(body.message);
                    }
                }
            }

            // Network failures are ignored here, so the views keep what they showed before.
            @Override
            public void onFailureCallback(Call<BaseObjectType<MyOrderGoodsVo>> call, Throwable t) {

            }
        });
    }

}
