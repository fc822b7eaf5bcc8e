/*
 * Shows the details of one order: who placed it, the goods, the order number and its redemption
 * state. The order id arrives as the "STRING_EXTRA" intent extra in initViews. onResume then calls
 * getStoreOrderFreeDetails, so the data is fetched again each time the screen returns to the
 * foreground. That method posts the id as a JSON body and, on a 200 code, hands the result to
 * setDataView, which fills the views. Other codes show the server's message as a toast, and a
 * network failure is ignored.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.graphics.Paint;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.alipay.android.phone.mobilecommon.multimediabiz.biz.http.util.TextUtils;
import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.databinding.ActivityMyOrderGoodsFreeDetailsBinding;
import com.torraro.tiaodongmds.entity.MyGoodsVo;
import com.torraro.tiaodongmds.entity.MyOrderGoodsVo;
import com.torraro.tiaodongmds.network.BaseObjectType;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.network.ProgressRequestCallback;
import com.torraro.tiaodongmds.network.RetrofitUtil;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.utils.GlideUtils;
import com.torraro.tiaodongmds.utils.ToastUtils;
import com.torraro.tiaodongmds.utils.sginutils.ToolUtil;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class MyOrderGoodsFreeDetailsActivity extends BaseActivity<ActivityMyOrderGoodsFreeDetailsBinding, BaseActivityViewModel> {
    private String orderId = "";
    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // getStringExtra returns null when the extra is absent, so orderId can become null despite
        // its empty-string default, and null is then sent as order_id.
        orderId = getIntent().getStringExtra("STRING_EXTRA");
        // Both pull gestures are off, so the layout only hosts the content and reloading comes
        // from onResume alone.
        viewBinding.refresh.setEnableRefresh(false);
        viewBinding.refresh.setEnableLoadmore(false);
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        getStoreOrderFreeDetails();
    }
    /**
     * A null order leaves every view as it was. Some fields are written only when present, so
     * verifyTimeTv keeps its earlier text when verify_time is empty.
     */
    private void setDataView(MyOrderGoodsVo orderGoodsVo){
        if(orderGoodsVo != null){
            MyGoodsVo myGoodsVo = orderGoodsVo.goods_info;
            GlideUtils.loadImage(this,orderGoodsVo.head_img,viewBinding.userLogoRi);
            viewBinding.userNameTv.setText(orderGoodsVo.nick_name);
            // Only sex "0" picks the first icon; null, empty or any other value falls to the
            // second.
            if(!TextUtils.isEmpty(orderGoodsVo.sex) && orderGoodsVo.sex.equals("0")){//下单用户性别
                viewBinding.userSexIv.setImageResource(R.mipmap.ddtd_rymd_nvxicon);
            }else{
                viewBinding.userSexIv.setImageResource(R.mipmap.ddtd_rymd_nxicon);
            }
            viewBinding.addTimeTv2.setText(orderGoodsVo.add_time);
            if(!TextUtils.isEmpty(orderGoodsVo.verify_time)){
                viewBinding.verifyTimeTv.setText(orderGoodsVo.verify_time);
            }
            if(myGoodsVo != null){
                GlideUtils.loadImage(this,myGoodsVo.logo_url,viewBinding.headImg);
                viewBinding.titleTv.setText(myGoodsVo.goods_name);
                if(myGoodsVo.tags_name != null && myGoodsVo.tags_name.size() > 0){
                    // Tags are joined with " | ", so ["a","b"] becomes "a | b"; a null or empty
                    // list leaves the label unchanged.
                    viewBinding.tagNameTv.setText(String.join(" | ", myGoodsVo.tags_name));
                }
                viewBinding.goodsPriceTv.setText("¥"+myGoodsVo.goods_price);
                // OR-ing in the strike-through flag keeps the view's existing paint flags, and
                // both the price and its helper label end up struck through.
                viewBinding.goodsPriceTv.setPaintFlags(viewBinding.goodsPriceTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                viewBinding.goodsPriceHelpTv.setPaintFlags(viewBinding.goodsPriceHelpTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
            viewBinding.addTimeTv.setText("订单号："+orderGoodsVo.order_sn);
            String stateStr = "";
            // state 0 overrides verify_state and shows the order as invalid whatever its
            // verify_state is. Otherwise verify_state 0 and 1 pick the text and color, and any
            // other value leaves the text empty and the color unchanged.
            if(orderGoodsVo.state == 0){//state = 0，订单已失效
                stateStr = "已失效";
                viewBinding.stateTv.setTextColor(ContextCompat.getColor(this,R.color.c_8B8B8B));//已核销、已失效
            }else {
                if(orderGoodsVo.verify_state == 0){//1、已核销  0、待核销
                    stateStr = "待核销";
                    viewBinding.stateTv.setTextColor(ContextCompat.getColor(this,R.color.c_FF552A));//待核销
                }else if(orderGoodsVo.verify_state == 1){
                    stateStr = "已核销";
                    viewBinding.stateTv.setTextColor(ContextCompat.getColor(this,R.color.c_8B8B8B));//已核销、已失效
                }
            }
            viewBinding.stateTv.setText(stateStr);
        }
    }

    public void getStoreOrderFreeDetails() {
        HashMap<String,Object> map = new HashMap<>();
        map.put("order_id",orderId);
        try {
            // The map returned by ToolUtil.createLinkString is merged into the parameters. If it
            // throws, the trace is printed and the request still goes out with only order_id.
            map.putAll(ToolUtil.createLinkString(this,map));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RetrofitUtil.createJsonRequest(map);
        Call<BaseObjectType<MyOrderGoodsVo>> call = NetworkRequest.getInstance().getStoreOrderFreeDetail(requestBody);
        call.enqueue(new ProgressRequestCallback<BaseObjectType<MyOrderGoodsVo>>(this,"") {
            @Override
            public void onResponseCallback(Call<BaseObjectType<MyOrderGoodsVo>> call, Response<BaseObjectType<MyOrderGoodsVo>> response) {
                if (response.body() == null)  return;
                BaseObjectType<MyOrderGoodsVo> body = response.body();
                if(body!=null){
                    if(body.code == 200) {
                        setDataView(body.result);
                    }else{
                        ToastUtils.showToast(body.message);
                    }
                }
            }
            @Override
            public void onFailureCallback(Call<BaseObjectType<MyOrderGoodsVo>> call, Throwable t) { }
        });
    }
}
