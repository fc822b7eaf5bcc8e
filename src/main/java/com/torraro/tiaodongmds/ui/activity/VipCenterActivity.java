/*
 * Shows the membership center: the user's membership status, a list of plans fetched from the
 * server, and two tabs that either buy membership directly or buy membership codes in a chosen
 * quantity. initViews wires the listeners, starts getVipLists and fills the header from
 * Constant.userInfo. setVipConfigList builds one row per plan and keeps the selected plan in
 * vipConfigVos. The buy button needs the agreement ticked and a plan selected, then calls
 * createVipOrders, whose successful reply opens the pay-type dialog that hands the order number to
 * PayTools.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.common.Constant;
import com.torraro.tiaodongmds.databinding.ActivityVipCenterBinding;
import com.torraro.tiaodongmds.entity.PayInfoVo;
import com.torraro.tiaodongmds.entity.VipConfig;
import com.torraro.tiaodongmds.network.BaseObjectType;
import com.torraro.tiaodongmds.network.BaseSequenceType;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.network.ProgressRequestCallback;
import com.torraro.tiaodongmds.network.RetrofitUtil;
import com.torraro.tiaodongmds.payutils.PayTools;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.ui.dialog.PayTypeBlackBottomDialog;
import com.torraro.tiaodongmds.utils.StringUtil;
import com.torraro.tiaodongmds.utils.GlideUtils;
import com.torraro.tiaodongmds.utils.ToastUtils;
import com.torraro.tiaodongmds.utils.sginutils.ToolUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class VipCenterActivity extends BaseActivity<ActivityVipCenterBinding, BaseActivityViewModel> {

    /**
     * Tab selection: true for the direct-membership tab (to_type "0", quantity "1"), false for the
     * code tab, where the quantity comes from inputVipNum. Read by setAreaMenuView and by the buy
     * button.
     */
    private boolean isArea = true;


    /**
     * Toggled by readAgreementLl; the buy button refuses to order while it is false, so each new
     * screen starts with the box unticked.
     */
    private boolean isReadAgreement = false;

    /**
     * Plan the order is placed for. Stays null until setVipConfigList runs with a non-empty list,
     * and the buy button does nothing while it is null.
     */
    private VipConfig vipConfigVos;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        // Pull-to-refresh and load-more are both turned off; the listener only ends a refresh at
        // once if one is ever started.
        viewBinding.refresh.setEnableLoadmore(false);
        viewBinding.refresh.setEnableRefresh(false);
        viewBinding.refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                viewBinding.refresh.finishRefreshing();
            }
        });
        // Restricts the code quantity to digits without a leading zero; see QuantityInputFilter.
        viewBinding.inputVipNum.setFilters(new InputFilter[]{new QuantityInputFilter()});

        //开通会员
        viewBinding.areaTv1.setOnClickListener(v -> {
            isArea = true;
            setAreaMenuView();
        });

        //兑换会员码
        viewBinding.areaTv2.setOnClickListener(v -> {
            isArea = false;
            setAreaMenuView();
        });
        //我的会员码

        viewBinding.vipCodeTv.setOnClickListener(v -> {
            Intent intent = new Intent(this, MyVipCodeActivity.class);
            startActivity(intent);
        });


        //加载会员配置列表

        getVipLists();


        //购买vip
        viewBinding.buyVipCommit.setOnClickListener(v -> {
            // Checks run in order: agreement first, then a selected plan, then the tab. On the
            // code tab an empty quantity shows a toast and shakes the field instead of sending a
            // request.
            if (isReadAgreement) {
                if (vipConfigVos != null) {
                    if (isArea) {
                        createVipOrders(vipConfigVos.type, "0", "1");
                    } else {
                        String num = viewBinding.inputVipNum.getText().toString();
                        if (TextUtils.isEmpty(num)) {
                            ToastUtils.showToast("购买数量不能为空");
                            viewBinding.inputVipNum.setShakeAnimation();
                            return;
                        }
                        createVipOrders(vipConfigVos.type, "1", num);
                    }
                }
            } else {
                ToastUtils.showToast("请阅读并同意《会员服务协议》");
            }
        });

        viewBinding.readAgreementLl.setOnClickListener(v -> {
            // Flips the flag and swaps the tick icon so the two always match.
            if (isReadAgreement) {
                isReadAgreement = false;
                viewBinding.readAgreementIv.setImageResource(R.mipmap.ddtd_wgxicon);

            } else {
                isReadAgreement = true;
                viewBinding.readAgreementIv.setImageResource(R.mipmap.fcbl_tyicon);

            }
        });

        // Opens the agreement text in WebViewUiActivity, passing the page address and the title
        // that screen shows.
        viewBinding.readAgreementLine.setOnClickListener(v -> {
            Intent intent = new Intent(VipCenterActivity.this, WebViewUiActivity.class);
            intent.putExtra("STRING_EXTRA", "https://api.vipapp.example/index.php?control=article&action=protocol&id=5");
            intent.putExtra("type_intent", "会员服务协议");
            startActivity(intent);
        });


        // The header is filled only when user info is present; otherwise the layout's own defaults
        // remain. The status line shows the expiry time for any is_vip other than "0".
        if (Constant.userInfo != null) {
            if (Constant.userInfo.is_vip.equals("0")) {
                viewBinding.isVipIv.setImageResource(R.mipmap.ddkj_wd_vipwbq);
                viewBinding.vipStatusTv.setBackgroundResource(R.drawable.diandian_bg28);
                viewBinding.vipStatusTv.setTextColor(ContextCompat.getColor(this, R.color.c_8387A1));
                viewBinding.vipStatusTv.setText("未开通");

                viewBinding.buyVipCommit.setText("立即开通");
                viewBinding.vipStatusHelpTv.setText("开通点点畅享会员 优先享受更多平台权限");
            } else {
                viewBinding.isVipIv.setImageResource(R.mipmap.ddkj_wd_vipbq);


                viewBinding.vipStatusTv.setBackgroundResource(R.drawable.diandian_bg31);
                viewBinding.vipStatusTv.setTextColor(ContextCompat.getColor(this, R.color.c_111827));
                viewBinding.vipStatusTv.setText("已开通");
                viewBinding.buyVipCommit.setText("立即续费");

                viewBinding.vipStatusHelpTv.setText("您已开通会员至：" + Constant.userInfo.vip_expiretime);
            }
            // The masked phone number is written first and then replaced by nick_name when that is
            // non-empty, so the nickname wins whenever it is set.
            viewBinding.mobileTv.setText(StringUtil.maskPhoneNumber(Constant.userInfo.mobile));

            if (!TextUtils.isEmpty(Constant.userInfo.nick_name)) {
                viewBinding.mobileTv.setText(Constant.userInfo.nick_name);
            }
            if (!TextUtils.isEmpty(Constant.userInfo.head_img)) {
                GlideUtils.loadImage(this, Constant.userInfo.head_img, viewBinding.userAvatar);
            }

        }


    }

    /**
     * Called with a successful order reply: the dialog shows payInfoVo.amount, and the chosen pay
     * type is passed with order_sn to a new PayTools bound to this activity.
     */
    private void showPayTypeDialog(PayInfoVo payInfoVo) {
        PayTypeBlackBottomDialog.Builder builder = new PayTypeBlackBottomDialog.Builder();
        builder.setOnSelectPayTypeListener(new PayTypeBlackBottomDialog.OnSelectPayTypeListener() {
            @Override
            public void onSelectPayType(String type) {
                PayTools payTools = new PayTools(VipCenterActivity.this);
                payTools.getPayParams(payInfoVo.order_sn, type, null);
            }
        });
        PayTypeBlackBottomDialog payTypeDialog = builder.build();
        payTypeDialog.setType(payInfoVo.amount);
        payTypeDialog.show(getSupportFragmentManager(), "select_payType_dialog");
    }


    /**
     * Highlights the active tab, greys the other, and shows inputVipNum only on the code tab. The
     * code tab always shows the buy button, labelled 购买会员码.
     */
    private void setAreaMenuView() {

        if (isArea) {
            viewBinding.areaTv1.setBackgroundResource(R.drawable.diandian_bg40);
            viewBinding.areaTv1.setTextColor(ContextCompat.getColor(this, R.color.c_312C27));
            viewBinding.areaTv2.setBackground(null);
            viewBinding.areaTv2.setTextColor(ContextCompat.getColor(this, R.color.c_9CA3AF));
            viewBinding.inputVipNum.setVisibility(View.GONE);
            // The label matches what initViews shows; without user info that is the 立即开通 it
            // leaves. At vip_level "3" the visibility is left unchanged on this tab.
            if (Constant.userInfo == null || Constant.userInfo.is_vip.equals("0")) {
                viewBinding.buyVipCommit.setText("立即开通");
            } else {
                viewBinding.buyVipCommit.setText("立即续费");
            }
            if (Constant.userInfo != null && !Constant.userInfo.vip_level.equals("3")) {

                viewBinding.buyVipCommit.setVisibility(View.VISIBLE);


            }
        } else {
            viewBinding.areaTv2.setBackgroundResource(R.drawable.diandian_bg40);
            viewBinding.areaTv2.setTextColor(ContextCompat.getColor(this, R.color.c_312C27));
            viewBinding.areaTv1.setBackground(null);
            viewBinding.areaTv1.setTextColor(ContextCompat.getColor(this, R.color.c_9CA3AF));
            viewBinding.inputVipNum.setVisibility(View.VISIBLE);

            viewBinding.buyVipCommit.setText("购买会员码");
            viewBinding.buyVipCommit.setVisibility(View.VISIBLE);

        }
    }


    /**
     * Input filter for inputVipNum. Returning null keeps the typed change, "" drops it, and any
     * other string replaces it. Branches are tried in order and the first match wins; for example
     * typing "3" at the end of "12" (dstart 2) passes every check and gives "123", while typing
     * "a" into "12" reaches the last branch and is dropped.
     */
    public class QuantityInputFilter implements InputFilter {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // With both source and dest empty, "1" is inserted in place of the empty change.
            if (source.length() == 0 && dest.length() == 0) {
                // 内容被清空时，返回默认值1
                return "1";
            } else if (source.length() == 0) {
                // An empty source with text already present is a deletion, which is accepted.
                return null;
            } else if (dstart == 0 && source.equals("0") && dest.length() == 0) {
                // Reached when source equals "0" at the start of an empty field.
                return "";
            } else if (source.toString().equals(".") && dest.toString().indexOf(".") != -1) {
                // A second decimal point is dropped when dest already holds one.
                return "";
            } else if (dstart == 0 && source.equals("0") && !dest.toString().contains(".")) {
                // A "0" inserted at the front is dropped whenever dest has no decimal point, e.g.
                // "0" before "5" would otherwise give "05".
                return "";
            } else if (dstart == 0 && dest.toString().startsWith("0") && !dest.toString().substring(1).equals("0")) {
                // Any insertion at the front is dropped while dest starts with "0", unless the
                // rest of dest is exactly "0".
                return "";
            } else if (dest.toString().indexOf(".") == -1 && !Character.isDigit(source.charAt(0))) {
                // Without a decimal point in dest, a change whose first character is not a digit
                // is dropped; this also catches "." typed into "12".
                return "";
            }
            return null;

        }
    }


    /**
     * Fetches the plan list. The request carries only the entries ToolUtil.createLinkString adds;
     * if that throws, the trace is printed and the request is still sent with whatever params
     * holds. Only a reply with code 200 reaches setVipConfigList; a null body, another code or a
     * network failure leave the list as it was.
     */
    public void getVipLists() {
        HashMap<String, Object> params = new HashMap<>();
        try {
            params.putAll(ToolUtil.createLinkString(this, params));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RetrofitUtil.createJsonRequest(params);
        NetworkRequest.getInstance()
                .getVipList(requestBody)
                .enqueue(new ProgressRequestCallback<BaseSequenceType<VipConfig>>(this, "") {
                    @Override
                    public void onResponseCallback(Call<BaseSequenceType<VipConfig>> call, Response<BaseSequenceType<VipConfig>> response) {
                        if (response.body() == null) {
                            return;
                        }
                        BaseSequenceType<VipConfig> body = response.body();
                        if (body != null) {
                            if (body.code == 200) {
                                setVipConfigList(body.getList());
                            }
                        }
                    }

                    @Override
                    public void onFailureCallback(Call<BaseSequenceType<VipConfig>> call, Throwable t) {
                    }
                });
    }

    private void setVipConfigList(List<VipConfig> configVoList) {

        // Clearing first keeps repeated calls from stacking duplicate rows.
        viewBinding.contextLl.removeAllViews();
        if (configVoList != null && configVoList.size() > 0) {
            for (int i = 0; i < configVoList.size(); i++) {
                VipConfig vipConfig = configVoList.get(i);
                @SuppressLint("MissingInflatedId") View contextUi = LayoutInflater.from(this).inflate(R.layout.item_vip_center, viewBinding.contextLl, false);
                LinearLayout contextItem = contextUi.findViewById(R.id.vip_config_ll);
                TextView label = contextUi.findViewById(R.id.label_tv);
                TextView price = contextUi.findViewById(R.id.price_tv);
                TextView oldPrice = contextUi.findViewById(R.id.old_price_tv);
                TextView headText = contextUi.findViewById(R.id.head_text_tv);
                // A null entry still gets a row, showing the layout's empty texts.
                if (vipConfig != null) {
                    label.setText(vipConfig.label);
                    price.setText(vipConfig.price);
                    oldPrice.setText(vipConfig.old_price);
                    if (TextUtils.isEmpty(vipConfig.head_text)) {
                        headText.setVisibility(View.GONE);
                    } else {
                        headText.setText(vipConfig.head_text);
                        headText.setVisibility(View.VISIBLE);
                    }
                }

                // Strikes through the old price by adding the flag to the existing paint flags.
                oldPrice.setPaintFlags(oldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                // Copy of i for the click lambda, which can only capture effectively final locals.
                int finalI = i;
                // The first row starts selected and becomes vipConfigVos, so a plan is chosen as
                // soon as the list arrives; with three plans, rows 1 and 2 get the unselected
                // background.
                if (i == 0) {
                    vipConfigVos = vipConfig;
                    contextItem.setBackgroundResource(R.drawable.diandian_bg29);
                } else {
                    contextItem.setBackgroundResource(R.drawable.diandian_bg30);
                }

                // A click stores that row's plan and repaints all rows by position.
                contextUi.setOnClickListener(v -> {
                    vipConfigVos = vipConfig;
                    setSelectContextView(finalI);
                });


                viewBinding.contextLl.addView(contextUi);
            }
        }
    }

    /**
     * Gives the row at position the selected background and every other row the plain one. It
     * expects each child of contextLl to be an item_vip_center row holding vip_config_ll, which
     * holds while only setVipConfigList adds to it.
     */
    private void setSelectContextView(int position) {

        int childCount = viewBinding.contextLl.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = viewBinding.contextLl.getChildAt(i);
            LinearLayout contextItem = childAt.findViewById(R.id.vip_config_ll);
            if (i == position) {
                contextItem.setBackgroundResource(R.drawable.diandian_bg29);
            } else {
                contextItem.setBackgroundResource(R.drawable.diandian_bg30);
            }
        }

    }


    /**
     * Places an order for plan type with to_type "0" (direct membership) or "1" (membership codes)
     * and the given quantity, all passed as strings. Entries from ToolUtil.createLinkString,
     * computed from these three, are merged into the same map. Code 200 opens the pay-type dialog
     * with the returned PayInfoVo; other codes show the server's message; a null body or network
     * failure does nothing visible.
     */
    public void createVipOrders(String type, String toType, String num) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("to_type", toType);
        params.put("quantity", num);
        try {
            params.putAll(ToolUtil.createLinkString(this, params));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RetrofitUtil.createJsonRequest(params);
        NetworkRequest.getInstance()
                .createVipOrder(requestBody)
                .enqueue(new ProgressRequestCallback<BaseObjectType<PayInfoVo>>(this, "") {
                    @Override
                    public void onResponseCallback(Call<BaseObjectType<PayInfoVo>> call, Response<BaseObjectType<PayInfoVo>> response) {
                        if (response.body() == null) {
                            return;
                        }
                        BaseObjectType<PayInfoVo> body = response.body();
                        if (body != null) {
                            if (body.code == 200) {

                                PayInfoVo payInfoVo = body.getObject();
                                showPayTypeDialog(payInfoVo);

                            } else {
                                ToastUtils.showToast(body.message);
                            }

                        }
                    }

                    @Override
                    public void onFailureCallback(Call<BaseObjectType<PayInfoVo>> call, Throwable t) {
                    }
                });
    }


    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    protected boolean isUseBlackFontWithStatusBar() {
        return false;
    }
}
