/*
 * Shows the store's dashboard tab: on each resume it posts a request built by
 * ToolUtil.createLinkString for store statistics and, on a code-200 reply, fills the profile,
 * balance, earnings and order-count labels and shows at most one of three service-fee state
 * labels. The last reply is kept both in a field and in Constant.storeStatisticsDataVo. Click
 * handling reads that field to choose where the service-fee and phone entries lead, so those
 * entries do nothing until a reply has arrived. Other entries open fixed screens, start a QR scan
 * through BusinessMainActivity.mainActivity, or fetch a state whose value picks one of four
 * screens.
 */
package com.torraro.tiaodongmds.ui.business;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.common.Constant;
import com.torraro.tiaodongmds.entity.AliAuthInfoVo;
import com.torraro.tiaodongmds.entity.StoreStatisticsDataVo;
import com.torraro.tiaodongmds.network.BaseObjectType;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.network.ProgressRequestCallback;
import com.torraro.tiaodongmds.network.RetrofitUtil;
import com.torraro.tiaodongmds.ui.activity.ApplyDouYinActivity;
import com.torraro.tiaodongmds.ui.activity.AuditState2DouyinActivity;
import com.torraro.tiaodongmds.ui.activity.AuditState3DouyinActivity;
import com.torraro.tiaodongmds.ui.activity.BusinessEvaluateActivity;
import com.torraro.tiaodongmds.ui.activity.BusinessFansActivity;
import com.torraro.tiaodongmds.ui.activity.BusinessSettingActivity;
import com.torraro.tiaodongmds.ui.activity.DouyinXieYiActivity;
import com.torraro.tiaodongmds.ui.activity.EditServiceFeeActivity;
import com.torraro.tiaodongmds.ui.activity.MyBalanceActivity;
import com.torraro.tiaodongmds.ui.activity.MyEmployeeActivity;
import com.torraro.tiaodongmds.ui.activity.MyOrderGoodsActivity;
import com.torraro.tiaodongmds.ui.activity.MyOrderGoodsFreeActivity;
import com.torraro.tiaodongmds.ui.activity.MyTrafficFeeActivity;
import com.torraro.tiaodongmds.ui.activity.RechargeTrafficActivity;
import com.torraro.tiaodongmds.ui.activity.ServiceFeeFailsActivity;
import com.torraro.tiaodongmds.ui.activity.ServiceWaitActivity;
import com.torraro.tiaodongmds.ui.dialog.HintDialog;
import com.torraro.tiaodongmds.ui.fragment.BaseFragment;
import com.torraro.tiaodongmds.utils.StringUtil;
import com.torraro.tiaodongmds.utils.GlideUtils;
import com.torraro.tiaodongmds.utils.PhoneUtil;
import com.torraro.tiaodongmds.utils.sginutils.ToolUtil;
import com.torraro.tiaodongmds.view.RoundedImageView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Hosted as the third tab of BusinessMainActivity, which creates it on first selection and
 * afterwards only hides and shows it, so its views and fields survive tab switches.
 */
public class BusinessFragment04 extends BaseFragment {

    /**
     * Created and registered with the same id string each time onInitView runs; the rest of this
     * class makes no further use of it.
     */
    private IWXAPI api;
    /**
     * Both pull-to-refresh and load-more are switched off in onInitView, and its listener only
     * closes the indicator without reloading anything.
     */
    TwinklingRefreshLayout refresh;
    /**
     * Null until the first successful statistics reply; the service-fee and phone click cases
     * check for null before reading it.
     */
    private StoreStatisticsDataVo storeStatisticsDataVo;

    @Override
    protected int getLayoutResId() {

        return R.layout.fragment_business_04;
    }

    /**
     * Bound once in onInitView and written only by setUserInfo, which copies reply fields into
     * them.
     */
    private RoundedImageView user_avatar;
    private TextView user_name_tv;
    private TextView mobile_tv;
    private TextView balance_tv;
    private TextView integral_tv;
    private TextView service_fee_tv;
    private TextView store_today_earnings_tv;
    private TextView store_total_earnings_tv;
    private TextView store_today_orderfree_num_tv;
    private TextView store_today_order_num_tv;
    private TextView store_unverify_orderfree_num_tv;
    private TextView store_unverify_order_num_tv;
    private TextView store_today_verify_num_tv;
    private TextView store_total_verify_num_tv;
    /**
     * setUserInfo hides all three and then shows the one matching service_fee_state, so at most
     * one is visible; a state outside -1 to 3 leaves all hidden.
     */
    private TextView service_fee_state_tv1;
    private TextView service_fee_state_tv2;
    private TextView service_fee_state_tv3;

    @Override
    protected void onInitView(Bundle savedInstanceState, Intent intent) {

        // The same id string is passed to both the factory and registerApp; registration repeats
        // whenever the view is initialized again.
        api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");

        refresh = findView(R.id.refresh);
        refresh.setEnableLoadmore(false);
        refresh.setEnableRefresh(false);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                refresh.finishRefreshing();
            }
        });

        // Every id found here with the true argument has its own case in onClick, so adding an
        // entry here needs a matching case there to do anything.
        findView(R.id.balance_ll, true);
        findView(R.id.points_ll, true);
        findView(R.id.baoxiang_ll, true);
        findView(R.id.scan_ll, true);
        findView(R.id.mine_task_ll, true);
        findView(R.id.test_1, true);
        findView(R.id.test_2, true);
        findView(R.id.wx_service_ll, true);
        findView(R.id.apply_business_iv, true);
        findView(R.id.service_fee_edit_ll, true);
        findView(R.id.employee_ll, true);
        findView(R.id.setting_ll, true);
        findView(R.id.douyin_iv, true);


        user_avatar = findView(R.id.user_avatar);
        user_name_tv = findView(R.id.user_name_tv);
        mobile_tv = findView(R.id.mobile_tv);
        balance_tv = findView(R.id.balance_tv);
        integral_tv = findView(R.id.integral_tv);
        service_fee_tv = findView(R.id.service_fee_tv);
        store_today_earnings_tv = findView(R.id.store_today_earnings_tv);
        store_total_earnings_tv = findView(R.id.store_total_earnings_tv);
        store_today_orderfree_num_tv = findView(R.id.store_today_orderfree_num_tv);
        store_today_order_num_tv = findView(R.id.store_today_order_num_tv);
        store_unverify_orderfree_num_tv = findView(R.id.store_unverify_orderfree_num_tv);
        store_unverify_order_num_tv = findView(R.id.store_unverify_order_num_tv);
        store_today_verify_num_tv = findView(R.id.store_today_verify_num_tv);
        store_total_verify_num_tv = findView(R.id.store_total_verify_num_tv);

        service_fee_state_tv1 = findView(R.id.service_fee_state_tv1);
        service_fee_state_tv2 = findView(R.id.service_fee_state_tv2);
        service_fee_state_tv3 = findView(R.id.service_fee_state_tv3);
        // They start hidden so no state label shows before the first statistics reply chooses one.
        service_fee_state_tv1.setVisibility(View.GONE);
        service_fee_state_tv2.setVisibility(View.GONE);
        service_fee_state_tv3.setVisibility(View.GONE);

    }

    /**
     * Routes on v.getId() rather than the id argument, after letting the base class see the click
     * first.
     */
    @Override
    protected void onClick(View v, int id) {
        super.onClick(v, id);
        switch (v.getId()) {
            case R.id.balance_ll:
                startActivity(new Intent(getActivity(), MyBalanceActivity.class));
                break;
            case R.id.points_ll:
                startActivity(new Intent(getActivity(), MyTrafficFeeActivity.class));
                break;
            case R.id.baoxiang_ll:
                startActivity(new Intent(getActivity(), BusinessFansActivity.class));
                break;
            case R.id.mine_task_ll:
                startActivity(new Intent(getActivity(), BusinessEvaluateActivity.class));
                break;
            case R.id.scan_ll:
                // The hosting activity owns the camera permission check, the scan and the
                // verification of the scanned order number.
                BusinessMainActivity.mainActivity.setOnClickScanUtil();
                break;
            case R.id.douyin_iv:
                // Opens nothing directly; the state in the reply picks the screen in
                // checkDouYinOrders.
                getDouYinOrders();
                break;
            case R.id.test_1:
                // Both order screens receive a fixed label under the STRING_EXTRA key.
                startActivity(new Intent(getActivity(), MyOrderGoodsFreeActivity.class).putExtra("STRING_EXTRA", "免费订单"));
                break;
            case R.id.test_2:
                startActivity(new Intent(getActivity(), MyOrderGoodsActivity.class).putExtra("STRING_EXTRA", "商品订单"));
                break;
            case R.id.employee_ll:
                startActivity(new Intent(getActivity(), MyEmployeeActivity.class));
                break;
            case R.id.setting_ll:
                startActivity(new Intent(getActivity(), BusinessSettingActivity.class));
                break;
            case R.id.service_fee_edit_ll:
                // States -1, 1 and 3 open EditServiceFeeActivity, 0 opens ServiceWaitActivity and
                // 2 opens ServiceFeeFailsActivity; any other value opens nothing. These are the
                // same groups setUserInfo uses to show tv3, tv2 and tv1, so a change to one
                // mapping must be made in both places to keep label and target matched.
                if (storeStatisticsDataVo != null) {
                    if (storeStatisticsDataVo.service_fee_state == -1 || storeStatisticsDataVo.service_fee_state == 1 || storeStatisticsDataVo.service_fee_state == 3) {
                        startActivity(new Intent(getActivity(), EditServiceFeeActivity.class));
                    }
                    if (storeStatisticsDataVo.service_fee_state == 0) {
                        startActivity(new Intent(getActivity(), ServiceWaitActivity.class));
                    }
                    if (storeStatisticsDataVo.service_fee_state == 2) {
                        startActivity(new Intent(getActivity(), ServiceFeeFailsActivity.class));
                    }
                }
                break;
            case R.id.wx_service_ll:
                // Dials the service_mobile number from the last statistics reply; before any reply
                // the tap is ignored.
                if (storeStatisticsDataVo != null)
                    PhoneUtil.dialPhoneNumber(getActivity(), storeStatisticsDataVo.service_mobile);
                break;
            case R.id.apply_business_iv:
                // Finishes the hosting activity as a whole, leaving the business section rather
                // than just this tab.
                BusinessMainActivity.mainActivity.finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including when the activity comes back from a screen opened
        // here, and even while this tab is hidden, so the figures refresh and the low traffic-fee
        // dialog can appear again.
        getStoreStatisticsDatas();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Builds an empty map, merges in the entries ToolUtil.createLinkString returns, and posts it
     * as JSON. If that call throws, the stack trace is printed and the request is still sent with
     * the map as it stands. A missing body, a code other than 200, or a network failure all leave
     * the labels and stored reply unchanged.
     */
    public void getStoreStatisticsDatas() {
        HashMap<String, Object> map = new HashMap<>();
        try {
            map.putAll(ToolUtil.createLinkString(getActivity(), map));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RetrofitUtil.createJsonRequest(map);
        Call<BaseObjectType<StoreStatisticsDataVo>> call = NetworkRequest.getInstance().getStoreStatisticsData(requestBody);
        call.enqueue(new ProgressRequestCallback<BaseObjectType<StoreStatisticsDataVo>>(getActivity(), "") {
            @Override
            public void onResponseCallback(Call<BaseObjectType<StoreStatisticsDataVo>> call, Response<BaseObjectType<StoreStatisticsDataVo>> response) {
                if (response.body() == null) {
                    return;
                }
                BaseObjectType<StoreStatisticsDataVo> basebean = response.body();
                if (basebean != null && basebean.code == 200) {
                    // The statistics come from getObject(), whereas getDouYinOrders reads the
                    // result field directly.
                    setUserInfo(basebean.getObject());
                }
            }

            @Override
            public void onFailureCallback(Call<BaseObjectType<StoreStatisticsDataVo>> call, Throwable t) {

            }
        });
    }

    /**
     * All three state labels are hidden first so that when the state changes between replies only
     * the new label stays visible. The reply is stored in the shared Constant field and in this
     * fragment before the null check, so a null result clears both and disables the service-fee
     * and phone clicks.
     */
    private void setUserInfo(StoreStatisticsDataVo result) {
        service_fee_state_tv1.setVisibility(View.GONE);
        service_fee_state_tv2.setVisibility(View.GONE);
        service_fee_state_tv3.setVisibility(View.GONE);
        Constant.storeStatisticsDataVo = result;
        storeStatisticsDataVo = result;
        if (result != null) {
            GlideUtils.loadImage(getActivity(), result.head_img, user_avatar);
            user_name_tv.setText(result.store_name);
            mobile_tv.setText(StringUtil.maskPhoneNumber(result.mobile));
            // The balance is concatenated with an empty string to hand setText a String; the other
            // values are passed to setText as they come.
            balance_tv.setText(result.balance + "");
            integral_tv.setText(result.traffic_fee);
            service_fee_tv.setText("¥" + result.service_fee);
            store_today_earnings_tv.setText("¥" + result.store_today_earnings);
            store_total_earnings_tv.setText("¥" + result.store_total_earnings);
            store_today_orderfree_num_tv.setText(result.store_today_orderfree_num);
            store_today_order_num_tv.setText(result.store_today_order_num);
            store_unverify_orderfree_num_tv.setText(result.store_unverify_orderfree_num);
            store_unverify_order_num_tv.setText(result.store_unverify_order_num);
            store_today_verify_num_tv.setText(result.store_today_verify_num);
            store_total_verify_num_tv.setText(result.store_total_verify_num);
            if (result.service_fee_state == -1 || result.service_fee_state == 1 || result.service_fee_state == 3) {
                service_fee_state_tv3.setVisibility(View.VISIBLE);
            }
            if (result.service_fee_state == 0) {
                service_fee_state_tv2.setVisibility(View.VISIBLE);
            }
            if (result.service_fee_state == 2) {
                service_fee_state_tv1.setVisibility(View.VISIBLE);
            }

            // Offer a recharge when the remaining traffic fee is low
            double trafficFee;
            try {
                // Example: "8.5" parses to 8.5, which is at most 10, so the dialog opens; "12"
                // does not open it. A null or non-numeric value becomes NaN, and since any
                // comparison with NaN is false, no dialog appears.
                trafficFee = Double.parseDouble(result.traffic_fee);
            } catch (NullPointerException | NumberFormatException e) {
                trafficFee = Double.NaN;
            }
            if (trafficFee <= 10) {
                // A new dialog is built for each qualifying reply, so each resume with a low value
                // shows it again. The listener ignores its arguments and opens
                // RechargeTrafficActivity on any click it reports.
                HintDialog hintDialog = new HintDialog(getActivity(), new HintDialog.OnDialogClickListener() {
                    @Override
                    public void onDialogClick(String state, String isConfirm) {
                        startActivity(new Intent(getActivity(), RechargeTrafficActivity.class));
                    }
                });
                hintDialog.show();
            }
        }
    }

    /**
     * Uses the same map-building and posting pattern as getStoreStatisticsDatas, but passes no
     * text to ProgressRequestCallback. Missing bodies, codes other than 200 and failures are
     * dropped silently.
     */
    public void getDouYinOrders() {
        HashMap<String, Object> map = new HashMap<>();
        try {
            map.putAll(ToolUtil.createLinkString(getActivity(), map));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RetrofitUtil.createJsonRequest(map);
        Call<BaseObjectType<AliAuthInfoVo>> call = NetworkRequest.getInstance().getDouYinOrder(requestBody);
        call.enqueue(new ProgressRequestCallback<BaseObjectType<AliAuthInfoVo>>(getActivity()) {
            @Override
            public void onResponseCallback(Call<BaseObjectType<AliAuthInfoVo>> call, Response<BaseObjectType<AliAuthInfoVo>> response) {
                if (response.body() == null) {
                    return;
                }
                BaseObjectType<AliAuthInfoVo> basebean = response.body();
                if (basebean != null && basebean.code == 200) {
                    checkDouYinOrders(basebean.result);
                }
            }

            @Override
            public void onFailureCallback(Call<BaseObjectType<AliAuthInfoVo>> call, Throwable t) {

            }
        });
    }

    /**
     * State 0 passes the whole reply to DouyinXieYiActivity under object_intent, which putExtra
     * accepts because AliAuthInfoVo is Serializable or Parcelable. States 1, 2 and 3 open screens
     * without extras. A null result or any other state opens nothing.
     */
    private void checkDouYinOrders(AliAuthInfoVo result) {
        if (result != null) {
            switch (result.state) {
                case 0:
                    Intent agreementIntent = new Intent(getActivity(), DouyinXieYiActivity.class);
                    agreementIntent.putExtra("object_intent", result);
                    startActivity(agreementIntent);
                    break;
                case 1:
                    Intent applyIntent = new Intent(getActivity(), ApplyDouYinActivity.class);
                    startActivity(applyIntent);
                    break;
                case 2:
                    Intent underReviewIntent = new Intent(getActivity(), AuditState2DouyinActivity.class);
                    startActivity(underReviewIntent);
                    break;
                case 3:
                    Intent refusedIntent = new Intent(getActivity(), AuditState3DouyinActivity.class);
                    startActivity(refusedIntent);
                    break;
            }
        }
    }

}
