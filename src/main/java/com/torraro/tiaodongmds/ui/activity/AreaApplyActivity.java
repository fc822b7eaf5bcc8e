/*
 * Lets the user pick a three-level area, shows the counts for the pick that matters, and submits
 * an application order for it once the agreement is ticked. Each level comes from the same
 * area-list request, keyed by the parent's area_code, and lands in provinces, cities or districts.
 * The picker dialog writes agentAreaVo1 to agentAreaVo3, and code_type decides which one the price
 * view and submit use: 3 uses the second level, 2 the first, -1 the third. A separate request
 * fills the user's summary rows and their list of existing areas. The class also holds an Alipay
 * path that fetches pay parameters, pays on a worker thread and handles the result on the UI
 * thread.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.databinding.ActivityAreaApplyBinding;
import com.torraro.tiaodongmds.entity.AgentAreaVo;
import com.torraro.tiaodongmds.entity.MyAreaCityDataVo;
import com.torraro.tiaodongmds.entity.MyAreaDataVo;
import com.torraro.tiaodongmds.entity.MyAreaMineDataVo;
import com.torraro.tiaodongmds.entity.PayInfoCommitVo;
import com.torraro.tiaodongmds.network.BaseHeader;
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

public class AreaApplyActivity extends BaseActivity<ActivityAreaApplyBinding, BaseActivityViewModel> {
    private boolean isArea = true;
    /**
     * Candidate lists for the three picker levels. Responses replace them and new picks empty
     * them, so each list only holds children of the current parent pick.
     */
    private List<AgentAreaVo> provinces = new ArrayList<>();
    private List<AgentAreaVo> cities = new ArrayList<>();
    private List<AgentAreaVo> districts = new ArrayList<>();
    /**
     * Picks at first, second and third level, in that order. A pick at one level leaves any deeper
     * pick stale until the click handlers null it.
     */
    private AgentAreaVo agentAreaVo1, agentAreaVo2, agentAreaVo3;
    /**
     * Toggled by the agreement row. Submit refuses to send anything while it is false.
     */
    private boolean isReadAgreement = false;
    /**
     * Read from the "type_intent" extra. It selects both the level that is submitted and which
     * rows are hidden. Any value other than -1, 2 or 3 hides nothing, and submit then sends
     * nothing and shows no toast.
     */
    private int code_type = -1;
    /**
     * Set by setInitAreaView each time user data arrives; the code shown here never reads it back.
     */
    private MyAreaDataVo myAreaDataVo;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        code_type = getIntent().getIntExtra("type_intent", -1);
        // Both pull gestures are disabled. The listener below only closes the refresh indicator if
        // a refresh ever starts.
        viewBinding.refresh.setEnableLoadmore(false);
        viewBinding.refresh.setEnableRefresh(false);
        viewBinding.refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                viewBinding.refresh.finishRefreshing();
            }
        });

        viewBinding.cityTv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing a new first-level entry makes the old second- and third-level picks
                // meaningless. They are nulled and their labels reset before the picker opens.
                // cities and districts are emptied once a new choice is picked and
                // refilled when the child request for it returns.
                if (provinces != null && provinces.size() > 0) {
                    agentAreaVo2 = null;
                    agentAreaVo3 = null;
                    viewBinding.cityTv2.setText("选择城市");
                    viewBinding.cityTv3.setText("选择区域");
                    setVipConfigList(provinces, 0);
                }
            }
        });
        // Picking a city makes only the district pick stale, so only the third level is cleared
        // here.
        viewBinding.cityTv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                // No child levels exist below districts, so nothing is reset before opening this
                // picker.
                if (districts != null && districts.size() > 0) {
                    setVipConfigList(districts, 2);
                }
            }
        });
        // The agreement is checked first, then code_type picks the level. For example, with
        // code_type 2 and a province chosen, agentAreaVo1's area_code is sent whatever the city or
        // district fields hold.
        viewBinding.inputInvateCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isReadAgreement) {
                    if (code_type != -1) {
                        if (code_type == 3) {
                            if (agentAreaVo2 != null) {
                                createUnionOrders(agentAreaVo2);
                            } else {
                                ToastUtils.showToast("请选择市级信息");
                            }
                        } else if (code_type == 2) {
                            if (agentAreaVo1 != null) {
                                createUnionOrders(agentAreaVo1);
                            } else {
                                ToastUtils.showToast("请选择省级信息");
                            }
                        }
                    } else {
                        if (agentAreaVo3 != null) {
                            createUnionOrders(agentAreaVo3);
                        } else {
                            ToastUtils.showToast("请选择区域信息");
                        }
                    }
                } else {
                    ToastUtils.showToast("请阅读并同意《联创申请协议》");
                }
            }
        });

        // Flips the flag and swaps the checkbox image so both always agree.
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
        viewBinding.readAgreementLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the agreement page in the in-app web view. The "type_intent" extra here
                // carries a title string, unlike the int this activity reads under the same key.
                Intent intent = new Intent(AreaApplyActivity.this, WebViewUiActivity.class);
                intent.putExtra("STRING_EXTRA", "https://api.agency.example/index.php?control=article&action=protocol&id=8");
                intent.putExtra("type_intent", "联创申请协议");
                startActivity(intent);
            }
        });
        // Hides the rows of the levels that the chosen code_type does not need. Type 3 stops at
        // city level, type 2 at province level.
        if (code_type != -1) {
            if (code_type == 3) {
                viewBinding.areaLl1.setVisibility(View.GONE);
            } else if (code_type == 2) {
                viewBinding.areaLl1.setVisibility(View.GONE);
                viewBinding.cityLl1.setVisibility(View.GONE);
            }
        }
        // The root request uses parent code "0" and fills provinces (position 0). Each later
        // level is fetched only after its parent is picked.
        getUnionAreaLists("0", 0);
        getUserUnionDatas();
    }

    /**
     * Fetches the children of area_pcode and stores them in the list chosen by position (0, 1 or
     * 2); any other position drops the result. A null body, a non-200 code or a failed call leaves
     * the list as it was, so its picker simply stays closed.
     */
    public void getUnionAreaLists(String area_pcode, int position) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("area_pcode", area_pcode);
        try {
            // The entries from ToolUtil.createLinkString are merged into the same map before it is
            // serialised. If it throws, the request still goes out with only area_pcode.
            params.putAll(ToolUtil.createLinkString(this, params));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RetrofitUtil.createJsonRequest(params);
        NetworkRequest.getInstance().getUnionAreaList(requestBody).enqueue(new ProgressRequestCallback<BaseSequenceType<AgentAreaVo>>(this, "") {
            @Override
            public void onResponseCallback(Call<BaseSequenceType<AgentAreaVo>> call, Response<BaseSequenceType<AgentAreaVo>> response) {
                if (response.body() == null) {
                    return;
                }
                // The raw BaseSequenceType is used, so getList() is untyped here and is assigned
                // to the AgentAreaVo lists unchecked.
                BaseSequenceType body = response.body();
                if (body != null) {
                    if (body.code == 200) {
                        switch (position) {
                            case 0:
                                provinces = body.getList();
                                break;
                            case 1:
                                cities = body.getList();
                                break;
                            case 2:
                                districts = body.getList();
                                break;
                        }
                    }
                }
            }

            @Override
            public void onFailureCallback(Call<BaseSequenceType<AgentAreaVo>> call, Throwable t) {
            }
        });
    }

    /**
     * Opens the picker over areas. On selection, a first switch clears the deeper lists and
     * fetches the next level's children, a second switch records the pick and its label, and the
     * price view is then refreshed for the level that code_type submits.
     */
    private void setVipConfigList(List<AgentAreaVo> areas, int position) {
        SelectCityDialog dialog = new SelectCityDialog(this, new SelectCityDialog.OnDialogClickListener() {
            @Override
            public void onDialogClick(AgentAreaVo agentAreaVo) {
                switch (position) {
                    case 0:
                        cities = new ArrayList<>();
                        districts = new ArrayList<>();
                        // Both lower lists are emptied before the request, so a quick tap on city
                        // or district finds nothing to show instead of entries from the old
                        // province.
                        getUnionAreaLists(agentAreaVo.area_code, 1);
                        break;
                    // A third-level pick has no children, so it starts no fetch.
                    case 1:
                        districts = new ArrayList<>();
                        getUnionAreaLists(agentAreaVo.area_code, 2);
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

                // Example: with code_type 3 and a new province picked, agentAreaVo2 was nulled by
                // the click handler, so the price shows "--". After a city with union_num 3 and
                // union_total 10 is picked, it shows "3 " and "/ 10".
                if (code_type != -1) {
                    if (code_type == 3) {
                        setAgentPriceViewData(agentAreaVo2);
                        viewBinding.areaLl1.setVisibility(View.GONE);
                    } else if (code_type == 2) {
                        setAgentPriceViewData(agentAreaVo1);
                    }
                } else {
                    setAgentPriceViewData(agentAreaVo3);
                }
            }
        });
        // The list is handed to the dialog after show(), so the dialog must accept its data once
        // it is already visible.
        dialog.show();
        dialog.setContextStr(areas);
    }

    /**
     * Shows union_num and union_total side by side. A null pick, such as a level cleared by a
     * parent change, falls back to "--" placeholders.
     */
    private void setAgentPriceViewData(AgentAreaVo agentAreaVo) {
        if (agentAreaVo != null) {
            viewBinding.agentPriceTv.setText(agentAreaVo.union_num + " ");
            viewBinding.agentPriceTv2.setText("/ " + agentAreaVo.union_total);
        } else {
            viewBinding.agentPriceTv.setText("--");
            viewBinding.agentPriceTv2.setText("/ --");
        }
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    /**
     * Sends only the fields produced by createLinkString, with no parameters of its own. A 200
     * reply renders the user's area data, and any other code shows the server message.
     */
    public void getUserUnionDatas() {
        HashMap<String, Object> params = new HashMap<>();
        try {
            params.putAll(ToolUtil.createLinkString(this, params));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RetrofitUtil.createJsonRequest(params);
        NetworkRequest.getInstance().getUserUnionData(requestBody).enqueue(new ProgressRequestCallback<BaseObjectType<MyAreaDataVo>>(this, "") {
            @Override
            public void onResponseCallback(Call<BaseObjectType<MyAreaDataVo>> call, Response<BaseObjectType<MyAreaDataVo>> response) {
                if (response.body() == null) {
                    return;
                }
                BaseObjectType body = response.body();
                if (body != null) {
                    if (body.code == 200) {
                        // This local shadows the field. The field is assigned inside
                        // setInitAreaView instead.
                        MyAreaDataVo myAreaDataVo = (MyAreaDataVo) body.result;
                        setInitAreaView(myAreaDataVo);
                    } else {
                        ToastUtils.showToast(body.message);
                    }
                }
            }

            @Override
            public void onFailureCallback(Call<BaseObjectType<MyAreaDataVo>> call, Throwable t) {

            }
        });
    }

    /**
     * Every label is reset to its placeholder first, so a null result or a short list leaves the
     * unused rows showing "--" or "暂无区域数据".
     */
    private void setInitAreaView(MyAreaDataVo myAreaDataVo) {
        this.myAreaDataVo = myAreaDataVo;
        viewBinding.applyAreanameTv.setText("--");
        viewBinding.inviteNumTv1.setText("--");
        viewBinding.inviteNumTv2.setText("--");
        viewBinding.inviteNumTv3.setText("--");
        viewBinding.areaNameTv1.setText("暂无区域数据");
        viewBinding.areaNameTv2.setText("暂无区域数据");
        viewBinding.areaNameTv3.setText("暂无区域数据");
        if (myAreaDataVo != null) {
            viewBinding.applyAreanameTv.setText(myAreaDataVo.apply_areaname);
            if (myAreaDataVo.list != null && myAreaDataVo.list.size() > 0) {
                // Only indexes 0 to 2 map to rows. With a list of five entries, the last two are
                // ignored, and a null entry keeps its row's placeholders.
                for (int i = 0; i < myAreaDataVo.list.size(); i++) {
                    MyAreaCityDataVo area = myAreaDataVo.list.get(i);
                    switch (i) {
                        case 0:
                            if (area != null) {
                                viewBinding.inviteNumTv1.setText(area.invite_num);
                                viewBinding.areaNameTv1.setText(area.area_name);
                            }
                            break;
                        case 1:
                            if (area != null) {
                                viewBinding.inviteNumTv2.setText(area.invite_num);
                                viewBinding.areaNameTv2.setText(area.area_name);
                            }
                            break;
                        case 2:
                            if (area != null) {
                                viewBinding.inviteNumTv3.setText(area.invite_num);
                                viewBinding.areaNameTv3.setText(area.area_name);
                            }
                            break;
                    }
                }
            }

            // Old rows are cleared before new ones are inflated, so repeated loads do not stack
            // duplicates. This only happens when the result is non-null, so a null result leaves
            // the previous rows in place.
            viewBinding.myAreaDataLl.removeAllViews();
            if (myAreaDataVo.my_list != null && myAreaDataVo.my_list.size() > 0) {
                for (MyAreaMineDataVo myAreaMineDataVo : myAreaDataVo.my_list) {
                    LayoutInflater layoutInflater = LayoutInflater.from(this);
                    // Inflated with attachToRoot false so the layout params come from the
                    // container, and the row is added by hand after its texts and click handler
                    // are set.
                    View view = layoutInflater.inflate(R.layout.item_my_area_data, viewBinding.myAreaDataLl, false);
                    TextView area_name_tv = view.findViewById(R.id.area_name_tv);
                    TextView total_amount_tv = view.findViewById(R.id.total_amount_tv);
                    TextView add_time_tv = view.findViewById(R.id.add_time_tv);
                    area_name_tv.setText(myAreaMineDataVo.area_name);
                    total_amount_tv.setText(myAreaMineDataVo.total_amount);
                    add_time_tv.setText("申请时间 " + myAreaMineDataVo.add_time);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(AreaApplyActivity.this, MyAreaDataActivity.class);
                            // The item is passed whole as an extra, so MyAreaMineDataVo must be
                            // Serializable or Parcelable for this overload to compile.
                            intent.putExtra("object_intent", myAreaMineDataVo);
                            startActivity(intent);
                        }
                    });
                    viewBinding.myAreaDataLl.addView(view);
                }
            }
        }

    }

    /**
     * Submits area_code as the order. On a 200 reply it opens MyUnionActivity and closes this
     * screen, so the user cannot go back to it. Other codes show the server message, and failures
     * are silent.
     */
    public void createUnionOrders(AgentAreaVo area) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("area_code", area.area_code);
        try {
            params.putAll(ToolUtil.createLinkString(this, params));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RetrofitUtil.createJsonRequest(params);
        NetworkRequest.getInstance().createUnionOrder(requestBody).enqueue(new ProgressRequestCallback<BaseHeader>(this, "") {
            @Override
            public void onResponseCallback(Call<BaseHeader> call, Response<BaseHeader> response) {
                if (response.body() == null) {
                    return;
                }
                BaseHeader body = response.body();
                if (body != null) {
                    if (body.code == 200) {
                        startActivity(new Intent(AreaApplyActivity.this, MyUnionActivity.class));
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

    /**
     * Requests Alipay parameters for order_sn, with pay_type fixed to "alipay". On a 200 reply the
     * alipay field is handed to goAlipay, and other codes show the server message.
     */
    public void getPayParams(String order_sn) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("order_sn", order_sn);
        params.put("pay_type", "alipay");
        try {
            params.putAll(ToolUtil.createLinkString(this, params));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RetrofitUtil.createJsonRequest(params);
        NetworkRequest.getInstance().getPayParam(requestBody).enqueue(new ProgressRequestCallback<BaseObjectType<PayInfoCommitVo>>(this, "") {
            @Override
            public void onResponseCallback(Call<BaseObjectType<PayInfoCommitVo>> call, Response<BaseObjectType<PayInfoCommitVo>> response) {
                if (response.body() == null) {
                    return;
                }
                BaseObjectType body = response.body();
                if (body != null) {
                    if (body.code == 200) {
                        // getObject() is used here, while the user-data callback reads body.result
                        // directly from the same BaseObjectType.
                        PayInfoCommitVo payInfoCommitVo = (PayInfoCommitVo) body.getObject();
                        goAlipay(payInfoCommitVo.alipay);
                    } else {
                        ToastUtils.showToast(body.message);
                    }
                }
            }

            @Override
            public void onFailureCallback(Call<BaseObjectType<PayInfoCommitVo>> call, Throwable t) {

            }
        });
    }

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a worker from ExecutorManager, and
     * the result is handled back on the UI thread.
     */
    private void goAlipay(String alipay) {
        final String alipayParams = alipay;
        // 必须异步调用
        ExecutorManager.run(new Runnable() {
            @Override
            public void run() {

                Log.e("TAG", "这是支付的参数 = " + alipayParams);
                PayTask alipay = new PayTask(AreaApplyActivity.this);
                // The second argument asks the SDK to show its own loading indicator. The returned
                // map carries the outcome under "resultStatus".
                final Map<String, String> result = alipay.payV2(alipayParams, true);

                // 处理支付宝返回
                AreaApplyActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only the string "9000" takes the success branch, which opens
                        // AgentSginActivity and finishes this screen. Any other status, including
                        // a missing one, only shows the failure toast and stays here.
                        String resultStatus = result.get("resultStatus");
                        if (TextUtils.equals(resultStatus, "9000")) {
                            ToastUtils.showToast("支付成功");
                            startActivity(new Intent(AreaApplyActivity.this, AgentSginActivity.class));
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
