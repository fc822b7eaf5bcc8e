/*
 * Builds the personal-center screen. On each resume it fetches the user profile, stores it in the
 * shared Constant.userInfo, and renders it into the header views, while a four-column menu grid
 * and a set of click targets open other screens. Three actions first ask the backend and pick the
 * next screen from a state field in the reply: real-name checks, the provider configuration and
 * the merchant status. Every request follows one pattern: it builds a parameter map, enqueues it
 * with a ProgressRequestCallback, lets only replies with a body and code 200 drive the screen, and
 * ignores failures. The menu handlers read Constant.userInfo, so their branches follow whatever
 * setUserInfo last stored there.
 */
package com.torraro.tiaodongmds.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.common.Constant;
import com.torraro.tiaodongmds.entity.AliAuthInfoVo;
import com.torraro.tiaodongmds.entity.MineMenuVo;
import com.torraro.tiaodongmds.entity.MyStoreVo;
import com.torraro.tiaodongmds.entity.ServiceProviderVo;
import com.torraro.tiaodongmds.entity.UserInfo;
import com.torraro.tiaodongmds.network.BaseObjectType;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.network.ProgressRequestCallback;
import com.torraro.tiaodongmds.network.RetrofitUtil;
import com.torraro.tiaodongmds.payutils.PayTools;
import com.torraro.tiaodongmds.ui.activity.AboutActivity;
import com.torraro.tiaodongmds.ui.activity.AgentActivity;
import com.torraro.tiaodongmds.ui.activity.ApplyBusinessActivity;
import com.torraro.tiaodongmds.ui.activity.AreaApplyActivity;
import com.torraro.tiaodongmds.ui.activity.AuditState2BusinessActivity;
import com.torraro.tiaodongmds.ui.activity.AuditState3BusinessActivity;
import com.torraro.tiaodongmds.ui.activity.AuthInfoActivity;
import com.torraro.tiaodongmds.ui.activity.MainActivity;
import com.torraro.tiaodongmds.ui.activity.MyBalanceActivity;
import com.torraro.tiaodongmds.ui.activity.MyBaoXiangActivity;
import com.torraro.tiaodongmds.ui.activity.MyInvateActivity;
import com.torraro.tiaodongmds.ui.activity.MyInvateCodeActivity;
import com.torraro.tiaodongmds.ui.activity.MyInvateUserActivity;
import com.torraro.tiaodongmds.ui.activity.MyPointsActivity;
import com.torraro.tiaodongmds.ui.activity.MyUnionActivity;
import com.torraro.tiaodongmds.ui.activity.RealNameActivity;
import com.torraro.tiaodongmds.ui.activity.ServiceProviderInfoActivity;
import com.torraro.tiaodongmds.ui.activity.SettingActivity;
import com.torraro.tiaodongmds.ui.activity.TaskMineActivity;
import com.torraro.tiaodongmds.ui.activity.UpdateAccountActivity;
import com.torraro.tiaodongmds.ui.activity.UserEvaluateActivity;
import com.torraro.tiaodongmds.ui.activity.UserOrderGoodsActivity;
import com.torraro.tiaodongmds.ui.activity.UserOrderGoodsFreeActivity;
import com.torraro.tiaodongmds.ui.activity.UserTgoodsActivity;
import com.torraro.tiaodongmds.ui.activity.VipCenterActivity;
import com.torraro.tiaodongmds.ui.activity.VipExchangeActivity;
import com.torraro.tiaodongmds.ui.adapter.MineMenuAdapter;
import com.torraro.tiaodongmds.ui.business.BusinessMainActivity;
import com.torraro.tiaodongmds.ui.dialog.PayTypeBottomDialog;
import com.torraro.tiaodongmds.utils.StringUtil;
import com.torraro.tiaodongmds.utils.GlideUtils;
import com.torraro.tiaodongmds.utils.ToastUtils;
import com.torraro.tiaodongmds.utils.sginutils.ToolUtil;
import com.torraro.tiaodongmds.view.RoundedImageView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * @describe：个人中心
 */
public class DiandianFragment05 extends BaseFragment{

    /**
     * Created and registered in onInitView and used only by the customer-service click in onClick,
     * so it must exist before that click can work.
     */
    private IWXAPI api;
    /**
     * Both pull gestures are turned off in onInitView, so this layout never triggers a reload;
     * fresh data arrives through onResume instead.
     */
    TwinklingRefreshLayout refresh;
    private RoundedImageView user_avatar;
    private TextView user_name_tv, mobile_tv, balance_tv, integral_tv, vip_status_tv;
    private ImageView is_smrz_iv, is_fws_iv, is_vip_iv;
    private RecyclerView life_lrv;
    List<MineMenuVo> mineMenuVoLists = new ArrayList<>();
    /**
     * Holds the grid adapter whose click listener routes menu entries by their type string.
     */
    private MineMenuAdapter adapter;

    /**
     * Runs the one-time view setup: WeChat registration, refresh settings, click registration,
     * header view binding and the menu grid, in that order.
     */
    @Override
    protected void onInitView(Bundle savedInstanceState, Intent data) {

        // 微信开放平台appID
        api = WXAPIFactory.createWXAPI(getActivity(), "WX_APP_ID", false);
        // registerApp receives the same id string passed to createWXAPI; it has to run before
        // sendReq in onClick or the chat request cannot be handed to WeChat.
        api.registerApp("WX_APP_ID");

        //下拉刷新
        refresh = findView(R.id.refresh);
        //关闭加载更多
        refresh.setEnableLoadmore(false);
        // With refresh disabled as well as load-more, the listener below is only a guard that
        // closes any refresh that still starts.
        refresh.setEnableRefresh(false);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Finishes at once without reloading anything, so the spinner never stays visible.
                refresh.finishRefreshing();//立即关闭
            }
        });

        //事件
        findView(R.id.update_user_info_ll, true);
        // Each id passed with true here has a matching case in onClick, twelve in all; a new
        // clickable row needs both an entry here and a case there.
        findView(R.id.vip_ll, true);
        findView(R.id.balance_ll, true);
        findView(R.id.setting_ll, true);
        findView(R.id.points_ll, true);
        findView(R.id.baoxiang_ll, true);
        findView(R.id.scan_ll, true);
        findView(R.id.mine_task_ll, true);
        findView(R.id.test_1, true);
        findView(R.id.test_2, true);
        findView(R.id.wx_service_ll, true);
        findView(R.id.apply_business_iv, true);
        //控件
        user_avatar = findView(R.id.user_avatar);
        user_name_tv = findView(R.id.user_name_tv);
        is_fws_iv = findView(R.id.is_fws_iv);
        is_vip_iv = findView(R.id.is_vip_iv);
        mobile_tv = findView(R.id.mobile_tv);
        balance_tv = findView(R.id.balance_tv);
        integral_tv = findView(R.id.integral_tv);
        vip_status_tv = findView(R.id.vip_status_tv);
        is_smrz_iv = findView(R.id.is_smrz_iv);
        life_lrv = findView(R.id.life_lrv);
        // Four columns against the eight entries from initMenuData gives two full rows.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
        life_lrv.setLayoutManager(layoutManager);

        //菜单
        mineMenuVoLists = initMenuData();
        // The listener switches on mineMenuVo.type, so each third constructor argument in
        // initMenuData must match a case label exactly, including case, or the item falls to the
        // default toast.
        adapter = new MineMenuAdapter(getActivity(), initMenuData(), new MineMenuAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(MineMenuVo mineMenuVo) {
                switch (mineMenuVo.type) {
                    case "my_item_tv01":
                        getConfs();
                        break;
                    case "my_item_tv06":
                        // An inviteUserId of exactly "0" opens MyInvateUserActivity; any other
                        // value, or a null Constant.userInfo, opens MyInvateActivity.
                        if (Constant.userInfo != null && Constant.userInfo.inviteUserId.equals("0")){
                            startActivity(new Intent(getActivity(), MyInvateUserActivity.class));
                        } else{
                            startActivity(new Intent(getActivity(), MyInvateActivity.class));
                        }
                        break;
                    case "my_item_tv02":
                        startActivity(new Intent(getActivity(), AgentActivity.class));
                        break;
                    case "my_item_tv05":
                        startActivity(new Intent(getActivity(), MyInvateCodeActivity.class));
                        break;
                    case "my_item_tv07":
                        startActivity(new Intent(getActivity(), AboutActivity.class));
                        break;
                    case "my_item_tv04":
                        startActivity(new Intent(getActivity(), VipExchangeActivity.class));
                        break;
                    case "my_item_tv03":
                        // Only an is_kyc of exactly "0" starts the checkAuths request; any other
                        // value, or no cached user, goes straight to AuthInfoActivity.
                        if (Constant.userInfo != null && Constant.userInfo.is_kyc.equals("0")) {
                            checkAuths();
                        } else{
                            startActivity(new Intent(getActivity(), AuthInfoActivity.class));
                        }
                        break;

                    case "my_area_lc":
                        // Unlike the other entries, a missing cached user makes this item do
                        // nothing at all, with no screen and no toast.
                        if (Constant.userInfo == null) {
                            break;
                        }
                        // The same is_union field also decides whether setUserInfo shows
                        // is_fws_iv, so the header badge and this route always agree.
                        if (Constant.userInfo.is_union.equals("0")) {//不是区域联创用户
                            startActivity(new Intent(getActivity(), AreaApplyActivity.class));
                        } else {
                            startActivity(new Intent(getActivity(), MyUnionActivity.class));
                        }
                        break;
                    case "UserEvaluate":
                        startActivity(new Intent(getActivity(), UserEvaluateActivity.class));
                        break;
                    // Every type built in initMenuData has a case above, so this toast appears
                    // only for an entry added there without a matching case here.
                    default:
                        ToastUtils.showToast("火速开发中，敬请期待");
                        break;
                }
            }
        });
        life_lrv.setAdapter(adapter);
    }

    /**
     * Calls the base handler first, then routes on the view id registered in onInitView.
     */
    @Override
    protected void onClick(View v, int id) {
        super.onClick(v, id);
        switch (v.getId()) {
            case R.id.update_user_info_ll:
                startActivity(new Intent(getActivity(), UpdateAccountActivity.class));
                break;
            case R.id.vip_ll:
                startActivity(new Intent(getActivity(), VipCenterActivity.class));
                break;
            case R.id.balance_ll:
                startActivity(new Intent(getActivity(), MyBalanceActivity.class));
                break;
            case R.id.setting_ll:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.points_ll:
                startActivity(new Intent(getActivity(), MyPointsActivity.class));
                break;
            case R.id.baoxiang_ll:
                startActivity(new Intent(getActivity(), MyBaoXiangActivity.class));
                break;
            case R.id.scan_ll:
                // Delegates scanning to the static MainActivity.mainActivity reference, so this
                // click depends on that activity having set it.
                MainActivity.mainActivity.setOnClickScanUtil();
                break;
            case R.id.mine_task_ll:
                startActivity(new Intent(getActivity(), TaskMineActivity.class));
                break;
            case R.id.test_1:
                // Both order rows open a list screen and differ only in the activity class and the
                // STRING_EXTRA text passed with it.
                startActivity(new Intent(getActivity(), UserOrderGoodsFreeActivity.class).putExtra("STRING_EXTRA", "免费订单"));
                break;
            case R.id.test_2:
                startActivity(new Intent(getActivity(), UserOrderGoodsActivity.class).putExtra("STRING_EXTRA", "商品订单"));
                break;
            case R.id.wx_service_ll:
                // Builds a customer-service chat request from a corp id and a service URL, then
                // sends it through the api handle registered in onInitView.
                WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                req.corpId = "WX_CORP_ID";
                req.url = "https://work.weixin.qq.com/kfid/WX_KF_ID";
                api.sendReq(req);
                break;
            case R.id.apply_business_iv:
                // Starts the merchant-status request; setStoreDataView then picks the screen from
                // the reply.
                getApplyDatas();
                break;
        }
    }

    /**
     * Only delegates to the base class; all loading happens in onResume.
     */
    @Override
    protected void initData() {

        super.initData();
    }

    /**
     * Re-fetches the profile on every resume, so coming back from any screen opened here refreshes
     * the header and Constant.userInfo.
     */
    @Override
    public void onResume() {
        super.onResume();
        getUserInfos();
    }

    /**
     * Only delegates to the base class; nothing here is released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 获取用户信息
     */
    public void getUserInfos() {
        //使用默认Map解析器的方式
        HashMap<String, Object> params = new HashMap<>();
        // createLinkString receives the still-empty map, and its returned entries become the whole
        // request body; if it throws, the trace is printed and the request still goes out with the
        // empty map.
        try {
            params.putAll(ToolUtil.createLinkString(getActivity(), params));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RetrofitUtil.createJsonRequest(params);
        NetworkRequest.getInstance()
                .getUserInfo(body)
                .enqueue(new ProgressRequestCallback<BaseObjectType<UserInfo>>(getActivity(), "") {
                    @Override
                    public void onResponseCallback(Call<BaseObjectType<UserInfo>> call, Response<BaseObjectType<UserInfo>> response) {

                        // A body that could not be parsed leaves both the header and
                        // Constant.userInfo as they were.
                        if (response.body() == null) {
                            //数据解析错误
                            return;
                        }
                        BaseObjectType<UserInfo> userInfoBaseObjectType = response.body();
                        // Any code other than 200 is dropped silently, so the screen keeps its
                        // last values.
                        if (userInfoBaseObjectType != null && userInfoBaseObjectType.code == 200) {
                            setUserInfo(userInfoBaseObjectType.getObject());
                        }
                    }

                    // Network failures are ignored; the header keeps showing the previous profile.
                    @Override
                    public void onFailureCallback(Call<BaseObjectType<UserInfo>> call, Throwable TT) {

                    }
                });
    }

    /**
     * 设置user信息
     *
     * @param userInfo
     */
    private void setUserInfo(UserInfo userInfo) {
        // The assignment comes before the null check, so a 200 reply with no object clears the
        // cache, and menu items such as my_area_lc then take their no-user branches.
        Constant.userInfo = userInfo;
        if (Constant.userInfo != null) {

            // An empty nick_name or head_img leaves the view showing its current text or image
            // instead of blanking it.
            if (!TextUtils.isEmpty(Constant.userInfo.nick_name)) {
                user_name_tv.setText(Constant.userInfo.nick_name);
            }
            if (!TextUtils.isEmpty(Constant.userInfo.head_img)) {
                GlideUtils.loadImage(getActivity(), Constant.userInfo.head_img, user_avatar);
            }

            //是否是VIP
            if (Constant.userInfo.is_vip.equals("0")) {
                // Reached only when is_vip is exactly "0"; any other value, such as "1", shows the
                // badge and the renewal label instead.
                is_vip_iv.setVisibility(View.GONE);
                vip_status_tv.setText("开通会员");
            } else {
                is_vip_iv.setVisibility(View.VISIBLE);
                vip_status_tv.setText("续费会员");
            }
            //是否是服务商
            if (Constant.userInfo.is_union.equals("0")) {
                // An is_union of "0" hides the badge; every other value shows it.
                is_fws_iv.setVisibility(View.GONE);
            } else {
                is_fws_iv.setVisibility(View.VISIBLE);
            }

            //是否实名认证
            if (!TextUtils.isEmpty(Constant.userInfo.is_kyc) && !Constant.userInfo.is_kyc.equals("0")) {
                // A null, empty or "0" is_kyc shows the unverified image; any other value, such as
                // "1", shows the verified one.
                is_smrz_iv.setImageResource(R.mipmap.ddtd_wd_ysmbg);
            } else {
                is_smrz_iv.setImageResource(R.mipmap.ddtd_wd_wsmbg);
            }
            // The phone number is shown masked rather than in full.
            mobile_tv.setText(StringUtil.maskPhoneNumber(Constant.userInfo.mobile));
            // Appending "" turns balance into its string form, so a value of 12.5 shows as "12.5";
            // integral is passed to setText unchanged.
            balance_tv.setText(Constant.userInfo.balance + "");
            integral_tv.setText(Constant.userInfo.integral);
        }
    }

    /**
     * 显示支付类型对话框
     */
    private void showSelectPictureDialog(final AliAuthInfoVo aliAuthInfoVo) {
        // State 0 opens the pay-type dialog before verification and state 1 goes straight to
        // RealNameActivity; any other state does nothing.
        if (aliAuthInfoVo.state == 0) {//未充值
            //构建dialog
            PayTypeBottomDialog.Builder builder = new PayTypeBottomDialog.Builder();
            builder.setOnSelectPayTypeListener(new PayTypeBottomDialog.OnSelectPayTypeListener() {
                @Override
                public void onSelectPayType(String itemId) {
                    // A new PayTools is created for each selection, and order_sn from the
                    // checkAuths reply ties the payment to that verification order under the
                    // "Auths_Type" tag.
                    PayTools pay = new PayTools(getActivity());
                    pay.getPayParams(aliAuthInfoVo.order_sn, itemId, "Auths_Type");
                }
            });
            PayTypeBottomDialog buttomDialog = builder.build();
            // Hands the fee from the reply to the dialog before it is shown.
            buttomDialog.setType(aliAuthInfoVo.fee);
            // The child fragment manager ties the dialog to this fragment rather than to the
            // hosting activity.
            buttomDialog.show(getChildFragmentManager(), "select_payType_dialog");
        } else if (aliAuthInfoVo.state == 1) {//已经充值
            startActivity(new Intent(getActivity(), RealNameActivity.class));
        }
    }

    /**
     * 检测是否需要充值 state ==1 去认证 ==0 去充值  字段fee
     */
    public void checkAuths() {
        //使用默认Map解析器的方式
        HashMap<String, Object> params = new HashMap<>();
        // Same parameter pattern as getUserInfos: the map starts empty and is filled only by
        // createLinkString.
        try {
            params.putAll(ToolUtil.createLinkString(getActivity(), params));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RetrofitUtil.createJsonRequest(params);
        NetworkRequest.getInstance()
                .checkAuth(body)
                .enqueue(new ProgressRequestCallback<BaseObjectType<AliAuthInfoVo>>(getActivity(), "") {
                    @Override
                    public void onResponseCallback(Call<BaseObjectType<AliAuthInfoVo>> call, Response<BaseObjectType<AliAuthInfoVo>> response) {
                        if (response.body() == null) {
                            //数据解析错误
                            return;
                        }
                        BaseObjectType<AliAuthInfoVo> aliAuthInfoVo = response.body();
                        if (aliAuthInfoVo != null && aliAuthInfoVo.code == 200) {
                            // Reached only from the real-name menu item when is_kyc is "0", and
                            // only on a 200 reply.
                            showSelectPictureDialog(aliAuthInfoVo.result);
                        }
                    }

                    @Override
                    public void onFailureCallback(Call<BaseObjectType<AliAuthInfoVo>> call, Throwable TT) {

                    }
                });
    }

    /**
     * 获取配置
     */
    public void getConfs() {
        //使用默认Map解析器的方式
        HashMap<String, Object> params = new HashMap<>();
        try {
            // Same parameter pattern as the other requests; a failure in createLinkString still
            // sends the empty map.
            params.putAll(ToolUtil.createLinkString(getActivity(), params));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RetrofitUtil.createJsonRequest(params);
        NetworkRequest.getInstance()
                .getConf(body)
                .enqueue(new ProgressRequestCallback<BaseObjectType<ServiceProviderVo>>(getActivity(), "") {
                    @Override
                    public void onResponseCallback(Call<BaseObjectType<ServiceProviderVo>> call, Response<BaseObjectType<ServiceProviderVo>> response) {
                        // A missing body ends the flow quietly; the user sees no screen change.
                        if (response.body() == null) {return;}
                        BaseObjectType<ServiceProviderVo> body = response.body();
                        if (body != null && body.code == 200) {
                            // Only a 200 reply continues, and checkServiceProvider then picks one
                            // of two screens.
                            checkServiceProvider(body.getObject());
                        }
                    }

                    @Override
                    public void onFailureCallback(Call<BaseObjectType<ServiceProviderVo>> call, Throwable TT) {

                    }
                });
    }

    /**
     * state为"0"时进入服务商申请页，否则进入服务商信息页
     */
    private void checkServiceProvider(ServiceProviderVo serviceProviderVo) {
        // A null object opens nothing; otherwise a state of exactly "0" opens UserTgoodsActivity
        // and any other value opens ServiceProviderInfoActivity.
        if (serviceProviderVo != null) {
            if (serviceProviderVo.state.equals("0")) {
                Intent intent = new Intent(getActivity(), UserTgoodsActivity.class);
                // The whole object travels under "object_intent", so ServiceProviderVo must be
                // Serializable or Parcelable for this putExtra call to compile.
                intent.putExtra("object_intent", serviceProviderVo);
                startActivity(intent);
            } else {
                Intent intent = new Intent(getActivity(), ServiceProviderInfoActivity.class);
                intent.putExtra("object_intent", serviceProviderVo);
                startActivity(intent);
            }
        }
    }

    @Override
    protected int getLayoutResId() {
        // Supplies the layout that holds every id looked up in onInitView.
        return R.layout.fragment_enter_05;
    }

    /**
     * Returns a new list on each call; the entry order fixes the grid positions, so the first four
     * fill the top row of four.
     */
    private List<MineMenuVo> initMenuData() {
        //集合
        List<MineMenuVo> lifeMenuVos = new ArrayList<>();
        MineMenuVo mineMenuVo = new MineMenuVo(R.mipmap.ddtd_grzx_fwsicon, "服务商", "my_item_tv01");
        lifeMenuVos.add(mineMenuVo);
        MineMenuVo mineMenuVo2 = new MineMenuVo(R.mipmap.ddtd_grzx_qylcicon, "区域联创", "my_area_lc");
        lifeMenuVos.add(mineMenuVo2);
        MineMenuVo mineMenuVo3 = new MineMenuVo(R.mipmap.ddtd_grzx_smrzicon, "实名认证", "my_item_tv03");
        lifeMenuVos.add(mineMenuVo3);
        MineMenuVo mineMenuVo4 = new MineMenuVo(R.mipmap.ddtd_grzx_hydhicon, "会员兑换", "my_item_tv04");
        lifeMenuVos.add(mineMenuVo4);
        MineMenuVo mineMenuVo5 = new MineMenuVo(R.mipmap.ddtd_grzx_wdplicon, "我的评论", "UserEvaluate");
        lifeMenuVos.add(mineMenuVo5);
        MineMenuVo mineMenuVo6 = new MineMenuVo(R.mipmap.ddtd_grzx_wdyqicon, "我的邀请", "my_item_tv06");
        lifeMenuVos.add(mineMenuVo6);
        MineMenuVo mineMenuVo7 = new MineMenuVo(R.mipmap.ddtd_grzx_fxhyicon, "分享好友", "my_item_tv05");
        lifeMenuVos.add(mineMenuVo7);
        MineMenuVo mineMenuVo8 = new MineMenuVo(R.mipmap.ddtd_grzx_gyddicon, "关于点点", "my_item_tv07");
        lifeMenuVos.add(mineMenuVo8);
        return lifeMenuVos;
    }

    /**
     * 获取商家审核状态
     */
    public void getApplyDatas() {
        //使用默认Map解析器的方式
        HashMap<String, Object> params = new HashMap<>();
        // Same parameter pattern as the other requests; the body carries only what
        // createLinkString returns.
        try {
            params.putAll(ToolUtil.createLinkString(getActivity(), params));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RetrofitUtil.createJsonRequest(params);
        NetworkRequest.getInstance()
                .getApplyData(body)
                .enqueue(new ProgressRequestCallback<BaseObjectType<MyStoreVo>>(getActivity(), "") {
                    @Override
                    public void onResponseCallback(Call<BaseObjectType<MyStoreVo>> call, Response<BaseObjectType<MyStoreVo>> response) {
                        // A body that could not be parsed ends the flow with no feedback to the
                        // user.
                        if (response.body() == null) {//数据解析错误
                            return;
                        }
                        BaseObjectType<MyStoreVo> myStoreVoBaseObjectType = response.body();
                        if (myStoreVoBaseObjectType != null) {
                            // Unlike the other requests here, a non-200 code shows the server's
                            // message as a toast.
                            if (myStoreVoBaseObjectType.code == 200) {
                                // A 200 reply with a null result still reaches setStoreDataView,
                                // which treats it as no store and opens the application form.
                                setStoreDataView(myStoreVoBaseObjectType.result);
                            } else {
                                ToastUtils.showToast(myStoreVoBaseObjectType.message);
                            }
                        }
                    }

                    @Override
                    public void onFailureCallback(Call<BaseObjectType<MyStoreVo>> call, Throwable TT) {

                    }
                });
    }

    /**
     * Chooses the merchant screen from the status: null opens ApplyBusinessActivity; state 0 shows
     * an error toast; 1 opens BusinessMainActivity; 2 opens AuditState2BusinessActivity; 3 opens
     * AuditState3BusinessActivity with the object attached; any other value, such as 4, shows a
     * contact-support toast.
     */
    private void setStoreDataView(final MyStoreVo myStoreVo) {
        if (myStoreVo != null) {
            if (myStoreVo.state == 0) {
                ToastUtils.showToast("商家异常，请联系服务商！");
            }else if (myStoreVo.state == 1) {
                startActivity(new Intent(getActivity(), BusinessMainActivity.class));
            } else if (myStoreVo.state == 2) {
                startActivity(new Intent(getActivity(), AuditState2BusinessActivity.class));
            } else if (myStoreVo.state == 3) {
                // Only state 3 passes the store object on, under the same "object_intent" key used
                // for the provider screens.
                startActivity(new Intent(getActivity(), AuditState3BusinessActivity.class).putExtra("object_intent",myStoreVo));
            } else {
                ToastUtils.showToast("状态异常，请联系客服");
            }
        } else {
            startActivity(new Intent(getActivity(), ApplyBusinessActivity.class));
        }
    }
}
