/*
 * Shows a goods order confirmation screen for the MyGoodsVo passed in the launching intent, fills
 * its price, tag and image views, and loads the user's info so the points balance can be shown. A
 * toggle switches points deduction on or off and recomputes the displayed total from the goods
 * price minus Constant.userInfo.integral. Commit checks the buyer name and phone, builds a
 * parameter map with store, goods, buyer, the dk flag and the location from Constant.mineLatlng,
 * and posts it through createGoodsOrders. A 200 reply opens a pay type bottom sheet, and the
 * chosen type is handed to PayTools with the returned order number.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.common.Constant;
import com.torraro.tiaodongmds.databinding.ActivityUserGoodsCommitBinding;
import com.torraro.tiaodongmds.entity.MyGoodsVo;
import com.torraro.tiaodongmds.entity.PayInfoVo;
import com.torraro.tiaodongmds.entity.UserInfo;
import com.torraro.tiaodongmds.network.BaseObjectType;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.network.ProgressRequestCallback;
import com.torraro.tiaodongmds.network.RetrofitUtil;
import com.torraro.tiaodongmds.payutils.PayTools;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.ui.dialog.PayTypeBottomDialog;
import com.torraro.tiaodongmds.utils.ArithUtils;
import com.torraro.tiaodongmds.utils.GlideUtils;
import com.torraro.tiaodongmds.utils.ToastUtils;
import com.torraro.tiaodongmds.utils.sginutils.ToolUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.math.BigDecimal;
import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class UserGoodsCommitActivity extends BaseActivity<ActivityUserGoodsCommitBinding, BaseActivityViewModel> {
    /**
     * Whether points deduction is switched on; the constructor starts it false, the toggle flips
     * it, and commit sends it as dk "1" or "0".
     */
    private boolean isUse;
    /**
     * Goods read from the intent extra "object_intent"; both click handlers and setDataView read
     * from it, and setDataView fills nothing when it is null.
     */
    private MyGoodsVo myGoodsVo;

    public UserGoodsCommitActivity() {
        this.isUse = false;
    }

    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        this.myGoodsVo = (MyGoodsVo) getIntent().getSerializableExtra("object_intent");
        // Both callbacks end the gesture at once, so pulling to refresh or load more only animates
        // and fetches nothing.
        this.viewBinding.refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                UserGoodsCommitActivity.this.viewBinding.refresh.finishRefreshing();
            }

            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                UserGoodsCommitActivity.this.viewBinding.refresh.finishLoadmore();
            }
        });
        // Name is checked before phone; the first empty field shakes, a toast is shown and no
        // request is sent. TextUtils.isEmpty is true only for null or "", so a whitespace-only
        // entry passes.
        this.viewBinding.commitTv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String buyrName = UserGoodsCommitActivity.this.viewBinding.buyNameCt.getText().toString();
                String buyrPhone = UserGoodsCommitActivity.this.viewBinding.buyPhoneCt.getText().toString();
                if (TextUtils.isEmpty(buyrName)) {
                    UserGoodsCommitActivity.this.viewBinding.buyNameCt.setShakeAnimation();
                    ToastUtils.showToast("购买人姓名不能为空");
                } else if (TextUtils.isEmpty(buyrPhone)) {
                    UserGoodsCommitActivity.this.viewBinding.buyPhoneCt.setShakeAnimation();
                    ToastUtils.showToast("购买人手机号不能为空");
                } else {
                    HashMap map = new HashMap();
                    map.put("store_id", UserGoodsCommitActivity.this.myGoodsVo.store_id);
                    map.put("goods_id", UserGoodsCommitActivity.this.myGoodsVo.id);
                    map.put("buyer_name", buyrName);
                    map.put("buyer_phone", buyrPhone);
                    map.put("dk", UserGoodsCommitActivity.this.isUse ? "1" : "0");
                    // Coordinates are turned into strings by concatenating with "".
                    map.put("lat", Constant.mineLatlng.latitude + "");
                    map.put("lng", Constant.mineLatlng.longitude + "");
                    // createGoodsOrders adds further entries to this same map before sending it.
                    UserGoodsCommitActivity.this.createGoodsOrders(map);
                }
            }
        });
        this.viewBinding.yhqOffOnIv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Turning deduction off resets the discount label to "0" and both totals to the
                // undiscounted goods price.
                if (UserGoodsCommitActivity.this.isUse) {
                    UserGoodsCommitActivity.this.viewBinding.youhuiPriceTv.setText("0");
                    UserGoodsCommitActivity.this.isUse = false;
                    UserGoodsCommitActivity.this.viewBinding.yhqOffOnIv.setImageResource(R.mipmap.ddtd_off2);
                    UserGoodsCommitActivity.this.viewBinding.totalPriceTv.setText("¥" + UserGoodsCommitActivity.this.myGoodsVo.goods_price);
                    UserGoodsCommitActivity.this.viewBinding.totalPriceTv2.setText("¥" + UserGoodsCommitActivity.this.myGoodsVo.goods_price);
                    return;
                }
                UserGoodsCommitActivity.this.viewBinding.yhqOffOnIv.setImageResource(R.mipmap.ddtd_on2);
                UserGoodsCommitActivity.this.isUse = true;
                // Price left after deducting the user's points
                double userPrice = ArithUtils.sub(new BigDecimal(UserGoodsCommitActivity.this.myGoodsVo.goods_price), new BigDecimal(Constant.userInfo.integral)).doubleValue();
                // Example: a price of 50 and 30 points gives userPrice 20.0, so the discount shows
                // "-¥30" and the totals show "¥20.0", keeping the double's ".0". With 80 points
                // the difference is -30, so the branch below caps the discount at the price and
                // shows "¥0". This toggle reads Constant.userInfo, which getUserInfos fills
                // asynchronously.
                if (userPrice > 0.0d) {
                    UserGoodsCommitActivity.this.viewBinding.youhuiPriceTv.setText("-¥" + Constant.userInfo.integral);
                    UserGoodsCommitActivity.this.viewBinding.totalPriceTv.setText("¥" + userPrice);
                    UserGoodsCommitActivity.this.viewBinding.totalPriceTv2.setText("¥" + userPrice);
                    return;
                }
                // Points cover the whole price, so the discount shown is the goods price itself
                // rather than the larger points value.
                UserGoodsCommitActivity.this.viewBinding.youhuiPriceTv.setText("-¥" + UserGoodsCommitActivity.this.myGoodsVo.goods_price);
                UserGoodsCommitActivity.this.viewBinding.totalPriceTv.setText("¥0");
                UserGoodsCommitActivity.this.viewBinding.totalPriceTv2.setText("¥0");
            }
        });
        // Views are filled from the goods first, then the user's info is requested; the points
        // label updates only when that reply arrives.
        setDataView(this.myGoodsVo);
        getUserInfos();
    }

    private void setDataView(MyGoodsVo myGoodsVo) {
        if (myGoodsVo != null) {
            this.viewBinding.titleTv.setText(myGoodsVo.goods_name);
            // Tags are joined with " | ", so ["A", "B"] shows "A | B"; a null or empty list leaves
            // the label unchanged.
            if (myGoodsVo.tags_name != null && myGoodsVo.tags_name.size() > 0) {
                this.viewBinding.tagNameTv.setText(String.join(" | ", myGoodsVo.tags_name));
            }
            // Only show_dk equal to 1 shows the three deduction rows; any other value hides them
            // and removes their space.
            if (myGoodsVo.show_dk == 1) {
                this.viewBinding.dikou01.setVisibility(View.VISIBLE);
                this.viewBinding.dikou02.setVisibility(View.VISIBLE);
                this.viewBinding.dikou03.setVisibility(View.VISIBLE);
            } else {
                this.viewBinding.dikou01.setVisibility(View.GONE);
                this.viewBinding.dikou02.setVisibility(View.GONE);
                this.viewBinding.dikou03.setVisibility(View.GONE);
            }
            this.viewBinding.saleTv.setText("已售" + myGoodsVo.goods_sales);
            this.viewBinding.goodsCommissionTv.setText("¥" + myGoodsVo.goods_commission);
            this.viewBinding.originalPriceTv.setText("¥" + myGoodsVo.original_price);
            // ORs 16 into the current paint flags so the flags already set are kept.
            this.viewBinding.originalPriceTv.setPaintFlags(this.viewBinding.originalPriceTv.getPaintFlags() | 16);
            this.viewBinding.originalPriceTv2.setText("¥" + myGoodsVo.original_price);
            this.viewBinding.originalPriceTv2.setPaintFlags(this.viewBinding.originalPriceTv.getPaintFlags() | 16);
            // This price label gets no "¥" prefix, unlike the other price labels.
            this.viewBinding.goodsPriceTv.setText(myGoodsVo.goods_price);
            this.viewBinding.goodsPriceTv2.setText("¥" + myGoodsVo.goods_price);
            this.viewBinding.totalPriceTv.setText("¥" + myGoodsVo.goods_price);
            this.viewBinding.totalPriceTv2.setText("¥" + myGoodsVo.goods_price);
            // The first banner URL is preferred, and logo_url is used when the banner list is null
            // or empty.
            if (myGoodsVo.banner_fullurls == null || myGoodsVo.banner_fullurls.size() <= 0) {
                GlideUtils.loadImage(this, myGoodsVo.logo_url, this.viewBinding.headImg);
            } else {
                GlideUtils.loadImage(this, myGoodsVo.banner_fullurls.get(0), this.viewBinding.headImg);
            }
        }
    }

    protected boolean isUseFullScreenMode() {
        return true;
    }

    /**
     * Starts from an empty map and merges in the entries returned by ToolUtil.createLinkString. If
     * that call throws, the trace is printed and the request is still sent with whatever the map
     * holds.
     */
    public void getUserInfos() {
        HashMap<String, Object> map = new HashMap<>();
        try {
            map.putAll(ToolUtil.createLinkString(this, map));
        } catch (Exception e) {
            e.printStackTrace();
        }
        NetworkRequest.getInstance().getUserInfo(RetrofitUtil.createJsonRequest(map)).enqueue(new ProgressRequestCallback<BaseObjectType<UserInfo>>(this) {
            public void onResponseCallback(Call<BaseObjectType<UserInfo>> call, Response<BaseObjectType<UserInfo>> response) {
                if (response.body() != null) {
                    BaseObjectType<UserInfo> objectType = response.body();
                    // Only code 200 stores the user; other codes and network failures leave
                    // Constant.userInfo and the label as they were.
                    if (objectType != null && objectType.code.intValue() == 200) {
                        UserGoodsCommitActivity.this.setUserInfo(objectType.getObject());
                    }
                }
            }

            public void onFailureCallback(Call<BaseObjectType<UserInfo>> call, Throwable t) {
            }
        });
    }

    /**
     * Replaces the global Constant.userInfo even when the argument is null, while the points label
     * is updated only for a non-null user.
     */
    private void setUserInfo(UserInfo userInfo) {
        Constant.userInfo = userInfo;
        if (Constant.userInfo != null) {
            this.viewBinding.integralTv.setText(Constant.userInfo.integral);
        }
    }

    /**
     * Merges the ToolUtil.createLinkString entries into the caller's map in place, then posts the
     * map as a JSON body; an exception there is only printed.
     */
    public void createGoodsOrders(HashMap<String, Object> params) {
        try {
            params.putAll(ToolUtil.createLinkString(this, params));
        } catch (Exception e) {
            e.printStackTrace();
        }
        NetworkRequest.getInstance().createGoodsOrder(RetrofitUtil.createJsonRequest(params)).enqueue(new ProgressRequestCallback<BaseObjectType<PayInfoVo>>(this, "") {
            public void onResponseCallback(Call<BaseObjectType<PayInfoVo>> call, Response<BaseObjectType<PayInfoVo>> response) {
                if (response.body() != null) {
                    BaseObjectType<PayInfoVo> objectType = response.body();
                    if (objectType != null) {
                        // Code 200 opens the pay type sheet with the returned PayInfoVo; any other
                        // code shows the server's message as a toast.
                        if (objectType.code.intValue() == 200) {
                            UserGoodsCommitActivity.this.showPayTypeDialog(objectType.result);
                        } else {
                            ToastUtils.showToast(objectType.message);
                        }
                    }
                }
            }

            // Network failures are not handled here, so nothing beyond what
            // ProgressRequestCallback does itself.
            public void onFailureCallback(Call<BaseObjectType<PayInfoVo>> call, Throwable t) {
            }
        });
    }

    /**
     * Builds a pay type sheet showing the order amount. The chosen pay type goes to
     * PayTools.getPayParams together with the captured order_sn and the fixed "Goods_Order_Type"
     * string, so each choice in the sheet starts one payment request for this order.
     */
    private void showPayTypeDialog(final PayInfoVo payInfo) {
        PayTypeBottomDialog.Builder builder = new PayTypeBottomDialog.Builder();
        builder.setOnSelectPayTypeListener(new PayTypeBottomDialog.OnSelectPayTypeListener() {
            public void onSelectPayType(String payType) {
                new PayTools(UserGoodsCommitActivity.this).getPayParams(payInfo.order_sn, payType, "Goods_Order_Type");
            }
        });
        PayTypeBottomDialog dialog = builder.build();
        dialog.setType(payInfo.amount);
        dialog.show(getSupportFragmentManager(), "select_payType_dialog");
    }
}
