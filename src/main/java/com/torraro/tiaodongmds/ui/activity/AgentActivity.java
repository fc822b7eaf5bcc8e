/*
 * Lets the user pick a province, city and district through three chained dialogs, shows the price
 * of the chosen city or district, and pays for an agent order with the Alipay SDK. getAreaLists
 * stores each server reply in provinces, cities or districts, chosen by its position argument.
 * setVipConfigList shows one level's list and, on a pick, fetches the next level and records the
 * choice. The commit button runs three steps in order: createAgentOrders gets an order number,
 * getPayParams turns it into an Alipay parameter string, and goAlipay runs the payment and opens
 * AgentSginActivity on success.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alipay.sdk.app.PayTask;
import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.databinding.ActivityAgentBinding;
import com.torraro.tiaodongmds.entity.AgentAreaVo;
import com.torraro.tiaodongmds.entity.PayInfoCommitVo;
import com.torraro.tiaodongmds.entity.PayInfoVo;
import com.torraro.tiaodongmds.network.BaseObjectType;
import com.torraro.tiaodongmds.network.BaseSequenceType;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.network.ProgressRequestCallback;
import com.torraro.tiaodongmds.network.RetrofitUtil;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.ui.dialog.SelectCityDialog;
import com.torraro.tiaodongmds.utils.ExecutorManager;
import com.torraro.tiaodongmds.utils.ToastUtils;
import com.torraro.tiaodongmds.utils.sginutils.ToolUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class AgentActivity extends BaseActivity<ActivityAgentBinding, BaseActivityViewModel> {

    /**
     * Selects the active tab. When true, orders use the district in agentAreaVo3 and the district
     * row areaLl1 is shown. When false, orders use the city in agentAreaVo2 and that row is
     * hidden.
     */
    private boolean isArea = true;
    /**
     * These are the options for each dialog level, and a successful getAreaLists reply replaces a
     * whole list. While a list is empty, a click on its label does nothing.
     */
    private List<AgentAreaVo> provinces = new ArrayList<>();
    private List<AgentAreaVo> cities = new ArrayList<>();
    private List<AgentAreaVo> districts = new ArrayList<>();

    /**
     * Depending on isArea, agentAreaVo2 or agentAreaVo3 supplies both the shown price and the
     * area_code sent with the order.
     */
    private AgentAreaVo agentAreaVo1, agentAreaVo2, agentAreaVo3;

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        // Pull-to-refresh and load-more are both turned off; the listener only ends a refresh
        // state if one ever starts.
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
                ToastUtils.showToast("火速开发中");
            }
        });

        viewBinding.areaTv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching tabs repaints the tab buttons and the price but keeps every selection,
                // so a city picked under one tab is still picked under the other.
                isArea = true;
                setAreaMenuView();
            }
        });
        viewBinding.areaTv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isArea = false;
                setAreaMenuView();
            }
        });

        viewBinding.cityTv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing a new top level clears the lower selections and their labels, so an
                // order can't use a city or area from another branch. cities and
                // districts are emptied once a new choice is picked and refilled when the
                // new fetch for that level succeeds.
                if (provinces != null && provinces.size() > 0) {
                    agentAreaVo2 = null;
                    agentAreaVo3 = null;
                    viewBinding.cityTv2.setText("选择城市");
                    viewBinding.cityTv3.setText("选择区域");
                    setVipConfigList(provinces, 0);
                }
            }
        });
        viewBinding.cityTv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reopening the city list drops only the district; the chosen province is still
                // valid.
                if (cities != null && cities.size() > 0) {
                    agentAreaVo3 = null;
                    viewBinding.cityTv3.setText("选择区域");
                    setVipConfigList(cities, 1);
                }
            }
        });
        viewBinding.cityTv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (districts != null && districts.size() > 0) {
                    // The district is the lowest level, so nothing below it needs clearing.
                    setVipConfigList(districts, 2);
                }
            }
        });

        viewBinding.inputInvateCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order uses the area_code of the level that matches the tab. A missing choice
                // only shows a toast, and no request is sent.
                if (isArea) {
                    if (agentAreaVo3 != null) {
                        createAgentOrders(agentAreaVo3.area_code);
                    } else {
                        ToastUtils.showToast("请选择区域信息");
                    }
                } else {
                    if (agentAreaVo2 != null) {
                        createAgentOrders(agentAreaVo2.area_code);
                    } else {
                        ToastUtils.showToast("请选择城市信息");
                    }
                }
            }
        });

        // Loads the top level on start, with "0" as the parent code and position 0 so the reply
        // fills provinces. cities and districts stay empty until the level above them is picked.
        getAreaLists("0", 0);
    }

    /**
     * Highlights the active tab with the diandian_bg16 background and white text and greys the
     * other tab. It then refreshes the price, because the selection that counts changes with the
     * tab.
     */
    private void setAreaMenuView() {
        if (isArea) {
            viewBinding.areaTv1.setBackgroundResource(R.drawable.diandian_bg16);
            viewBinding.areaTv1.setTextColor(ContextCompat.getColor(this, R.color.white));
            viewBinding.areaTv2.setBackground(null);
            viewBinding.areaTv2.setTextColor(ContextCompat.getColor(this, R.color.c_9CA3AF));

            viewBinding.areaLl1.setVisibility(View.VISIBLE);
        } else {
            viewBinding.areaTv2.setBackgroundResource(R.drawable.diandian_bg16);
            viewBinding.areaTv2.setTextColor(ContextCompat.getColor(this, R.color.white));
            viewBinding.areaTv1.setBackground(null);
            viewBinding.areaTv1.setTextColor(ContextCompat.getColor(this, R.color.c_9CA3AF));

            viewBinding.areaLl1.setVisibility(View.GONE);
        }

        setAgentPriceViewData();
    }

    //获取城市接口
    public void getAreaLists(String area_pcode, final int position) {
        // area_pcode names the parent whose children are wanted, and position (0, 1 or 2) decides
        // which list the reply replaces. Example: picking a province whose area_code is P calls
        // getAreaLists(P, 1), and a reply with code 200 becomes cities.
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("area_pcode", area_pcode);
        try {
            // createLinkString adds its entries to the same map. If it throws, the trace is
            // printed and the request still goes out with only the area_pcode entry; the other
            // request methods below follow the same pattern.
            map.putAll(ToolUtil.createLinkString(AgentActivity.this, map));
        } catch (Exception e) {
            e.printStackTrace();
        }

        RequestBody body = RetrofitUtil.createJsonRequest(map);

        NetworkRequest.getInstance().getAreaList(body)
                .enqueue(new ProgressRequestCallback<BaseSequenceType<AgentAreaVo>>(AgentActivity.this, "") {
                    @Override
                    public void onResponseCallback(Call<BaseSequenceType<AgentAreaVo>> call, Response<BaseSequenceType<AgentAreaVo>> response) {
                        if (response.body() == null) {
                            return;
                        }
                        BaseSequenceType bean = response.body();

                        // Only code 200 replaces a list. Any other code, a failed call or an
                        // unknown position leaves every list as it was.
                        if (bean != null && bean.code == 200) {
                            switch (position) {
                                case 0:
                                    provinces = bean.getList();
                                    break;
                                case 1:
                                    cities = bean.getList();
                                    break;
                                case 2:
                                    districts = bean.getList();
                                    break;
                            }
                        }

                    }

                    @Override
                    public void onFailureCallback(Call<BaseSequenceType<AgentAreaVo>> call, Throwable t) {

                    }
                });
    }

    /**
     * position is the level being chosen: 0 for province, 1 for city, 2 for district. On a pick,
     * the first switch empties the levels below and fetches the next one, the second switch stores
     * the choice and sets its label, and then the price is recomputed.
     */
    private void setVipConfigList(List<AgentAreaVo> areas, int position) {
        SelectCityDialog orderUseDialog = new SelectCityDialog(AgentActivity.this, new SelectCityDialog.OnDialogClickListener() {
            @Override
            public void onDialogClick(AgentAreaVo agentAreaVo) {
                switch (position) {
                    case 0:
                        // Emptying these before the fetch makes clicks on the lower labels do
                        // nothing until the new reply arrives, so they can't open options from the
                        // previous branch.
                        cities = new ArrayList<>();
                        districts = new ArrayList<>();
                        getAreaLists(agentAreaVo.area_code, 1);
                        break;
                    case 1:
                        districts = new ArrayList<>();
                        getAreaLists(agentAreaVo.area_code, 2);
                        break;
                }

                switch (position) {
                    case 0:
                        agentAreaVo1 = agentAreaVo;
                        viewBinding.cityTv1.setText(agentAreaVo.area_name);
                        break;
                    case 1:
                        agentAreaVo2 = agentAreaVo;
                        viewBinding.cityTv2.setText(agentAreaVo.area_name);
                        break;
                    case 2:
                        agentAreaVo3 = agentAreaVo;
                        viewBinding.cityTv3.setText(agentAreaVo.area_name);
                        break;
                }

                setAgentPriceViewData();
            }
        });

        orderUseDialog.show();
        orderUseDialog.setContextStr(areas);
    }

    private void setAgentPriceViewData() {
        // Shows the price of the selection an order would use, or "--" when that level is not
        // chosen. Example: with isArea false and a city priced 500, the label reads "500". The
        // price is turned into a string before setText.
        if (isArea) {
            if (agentAreaVo3 != null) {
                viewBinding.agentPriceTv.setText("" + agentAreaVo3.price);
            } else {
                viewBinding.agentPriceTv.setText("--");
            }
        } else {
            if (agentAreaVo2 != null) {
                viewBinding.agentPriceTv.setText("" + agentAreaVo2.price);
            } else {
                viewBinding.agentPriceTv.setText("--");
            }
        }
    }

    public void createAgentOrders(String area_code) {
        // First payment step: sends the chosen area_code. A reply with code 200 passes the
        // returned order_sn on to getPayParams, and any other code shows the server message.
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("area_code", area_code);
        try {
            map.putAll(ToolUtil.createLinkString(AgentActivity.this, map));
        } catch (Exception e) {
            e.printStackTrace();
        }

        RequestBody body = RetrofitUtil.createJsonRequest(map);

        NetworkRequest.getInstance().createAgentOrder(body)
                .enqueue(new ProgressRequestCallback<BaseObjectType<PayInfoVo>>(AgentActivity.this, "") {
                    @Override
                    public void onResponseCallback(Call<BaseObjectType<PayInfoVo>> call, Response<BaseObjectType<PayInfoVo>> response) {
                        if (response.body() == null) {
                            return;
                        }
                        BaseObjectType bean = response.body();

                        if (bean != null) {
                            if (bean.code == 200) {
                                // The cast is needed because bean is held as the raw
                                // BaseObjectType, so getObject is untyped.
                                PayInfoVo payInfoVo = (PayInfoVo) bean.getObject();
                                getPayParams(payInfoVo.order_sn);
                            } else {
                                ToastUtils.showToast(bean.message);
                            }
                        }

                    }

                    @Override
                    public void onFailureCallback(Call<BaseObjectType<PayInfoVo>> call, Throwable t) {

                    }
                });
    }

    public void getPayParams(String order_sn) {
        // Second step: asks the server for Alipay parameters for this order, with pay_type always
        // set to alipay. A reply with code 200 hands its alipay string to goAlipay.
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("order_sn", order_sn);
        map.put("pay_type", "alipay");//只传alipay
        try {
            map.putAll(ToolUtil.createLinkString(AgentActivity.this, map));
        } catch (Exception e) {
            e.printStackTrace();
        }

        RequestBody body = RetrofitUtil.createJsonRequest(map);

        NetworkRequest.getInstance().getPayParam(body)
                .enqueue(new ProgressRequestCallback<BaseObjectType<PayInfoCommitVo>>(AgentActivity.this, "") {
                    @Override
                    public void onResponseCallback(Call<BaseObjectType<PayInfoCommitVo>> call, Response<BaseObjectType<PayInfoCommitVo>> response) {
                        if (response.body() == null) {
                            return;
                        }
                        BaseObjectType bean = response.body();

                        if (bean != null) {
                            if (bean.code == 200) {
                                PayInfoCommitVo payInfoCommitVo = (PayInfoCommitVo) bean.getObject();
                                goAlipay(payInfoCommitVo.alipay);
                            } else {
                                ToastUtils.showToast(bean.message);
                            }
                        }

                    }

                    @Override
                    public void onFailureCallback(Call<BaseObjectType<PayInfoCommitVo>> call, Throwable t) {

                    }
                });
    }

    private void goAlipay(String payParams) { // 支付宝的支付
        // PayTask.payV2 blocks while the Alipay flow runs, so it is called on an ExecutorManager
        // worker instead of the main thread.
        ExecutorManager.run(new Runnable() {
            @Override
            public void run() {
                String RESULT_STATUS = "resultStatus";
                Log.e("TAG", "这是支付的参数 = " + payParams);
                PayTask alipay = new PayTask(AgentActivity.this);
                Map<String, String> result = alipay.payV2(payParams, true);
                // Toasts, startActivity and finish act on the UI, so the result is handled back on
                // the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only a resultStatus of "9000" counts as success; it opens
                        // AgentSginActivity and closes this screen. Any other status, including a
                        // missing entry, shows the failure toast.
                        if (TextUtils.equals(result.get(RESULT_STATUS), "9000")) {
                            ToastUtils.showToast("支付成功");
                            startActivity(new Intent(AgentActivity.this, AgentSginActivity.class));
                            finish();
                        } else {
                            ToastUtils.showToast("支付失败");
                        }
                    }
                });
            }
        });
    }

}
