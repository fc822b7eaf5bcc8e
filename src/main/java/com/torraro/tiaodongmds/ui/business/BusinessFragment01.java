/*
 * Shows a store's goods in four status tabs with two header counts, and lets the user open, edit,
 * take down, put on shelf or delete each item. A tab click sets the type filter and calls
 * setViewState, which recolours the tabs and calls getMyGoodsFreeLists; its response passes
 * through setTaskView into the gifts list and the adapter. Each item action posts the goods id
 * and, on code 200, reloads the list for the current tab. onResume fetches both the statistics and
 * the list, so the screen reloads every time the fragment comes back to the front. Every request
 * builds a parameter map, merges in the entries from ToolUtil.createLinkString and sends the map
 * as JSON.
 */
package com.torraro.tiaodongmds.ui.business;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.common.Constant;
import com.torraro.tiaodongmds.entity.MyGoodsVo;
import com.torraro.tiaodongmds.entity.StoreStatisticsDataVo;
import com.torraro.tiaodongmds.network.BaseHeader;
import com.torraro.tiaodongmds.network.BaseObjectType;
import com.torraro.tiaodongmds.network.BaseSequenceType;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.network.ProgressRequestCallback;
import com.torraro.tiaodongmds.network.RetrofitUtil;
import com.torraro.tiaodongmds.ui.activity.GoodsFailsInfoActivity;
import com.torraro.tiaodongmds.ui.adapter.BusinessTab2Adapter;
import com.torraro.tiaodongmds.ui.fragment.BaseFragment;
import com.torraro.tiaodongmds.utils.ToastUtils;
import com.torraro.tiaodongmds.utils.sginutils.ToolUtil;
import com.torraro.tiaodongmds.view.CustomSelectableView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 首页-上架
 */
public class BusinessFragment01 extends BaseFragment {
    /**
     * Empty-state view, shown by setTaskView when the list has no items and hidden otherwise.
     */
    View emptyI;
    /**
     * Header counters filled by setUserInfo from the statistics response.
     */
    private TextView num_tv01, num_tv02;
    TwinklingRefreshLayout refresh;
    private RecyclerView recyclerView;
    private BusinessTab2Adapter adapter;
    /**
     * Backing list for the adapter. setTaskView can replace this reference with the response list,
     * so it is not always the list the adapter was built with.
     */
    private List<MyGoodsVo> gifts = new ArrayList<>();

    /**
     * page selects replace (0) or append in setTaskView. type is the status filter sent to the
     * list request; the tab-to-value mapping is not in tab order (tab 3 sends 4, tab 4 sends 3),
     * and the default of 1 matches the first tab being highlighted below.
     */
    private int page = 0, type = 1;

    private CustomSelectableView selectable1, selectable2, selectable3, selectable4;

    @Override
    protected void onInitView(Bundle savedInstanceState, Intent intent) {
        // Passing true to findView registers the view for the fragment's onClick, which handles
        // scan, add and the four tabs.
        num_tv01 = findView(R.id.num_tv01);
        num_tv02 = findView(R.id.num_tv02);
        findView(R.id.scan_ll, true);
        findView(R.id.add_goods_ll, true);
        selectable1 = findView(R.id.selectable_1, true);
        selectable2 = findView(R.id.selectable_2, true);
        selectable3 = findView(R.id.selectable_3, true);
        selectable4 = findView(R.id.selectable_4, true);
        // The initial styling marks the first tab as active, matching the default type of 1;
        // setViewState repeats this pattern after each tab change.
        selectable1.setNameText("已上架");
        selectable1.setNameTextColor(R.color.c_111827);
        selectable1.setIndicatorVisibility(true);
        selectable2.setNameText("已下架");
        selectable2.setNameTextColor(R.color.c_9CA3AF);
        selectable2.setIndicatorVisibility(false);
        selectable3.setNameText("已售罄");
        selectable3.setNameTextColor(R.color.c_9CA3AF);
        selectable3.setIndicatorVisibility(false);
        selectable4.setNameText("待审核");
        selectable4.setNameTextColor(R.color.c_9CA3AF);
        selectable4.setIndicatorVisibility(false);
        emptyI = findView(R.id.empty_i);
        refresh = findView(R.id.refresh);
        // Both pull-to-refresh and load-more start disabled; setTaskView may later enable
        // load-more.
        refresh.setEnableLoadmore(false);
        refresh.setEnableRefresh(false);
        // The listeners only close the refresh or load-more animation and fetch nothing, so a pull
        // changes no data.
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                refresh.finishRefreshing();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                refresh.finishLoadmore();
            }
        });
        recyclerView = findView(R.id.life_lrv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // The listener's type parameter is the action code from the adapter and hides the tab
        // field of the same name inside this method.
        adapter = new BusinessTab2Adapter(getActivity(), gifts, new BusinessTab2Adapter.OnItemClickListener() {
            @Override
            public void onItemClick(MyGoodsVo goods,int type) {
                switch (type){
                    // Action 0 opens UploadGoodsNumActivity with the item passed as
                    // "object_intent".
                    case 0:
                        startActivity(new Intent(getActivity(), UploadGoodsNumActivity.class).putExtra("object_intent", goods));
                        break;
                    // Items with state 3 open GoodsFailsInfoActivity with "type_intent" 0; every
                    // other state opens the upload screen with the item, so the item is edited
                    // rather than created.
                    case 1:
                        if(goods.state==3){
                            startActivity(new Intent(getActivity(), GoodsFailsInfoActivity.class).putExtra("object_intent", goods).putExtra("type_intent", 0));
                        }else {
                            startActivity(new Intent(getActivity(), UploadGoodsActivity.class).putExtra("object_intent", goods));
                        }
                        break;
                    // Actions 2, 3 and 4 send the goods id to the server; the list reloads only
                    // after the server answers with code 200.
                    case 2:
                        removeGoods(goods.id);
                        break;
                    case 3:
                        deleteGoods(goods.id);
                        break;
                    case 4:
                        addToShelfs(goods.id);
                        break;
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * Resets all four tabs to the inactive colour and hidden indicator, then highlights only the
     * tab matching type, then reloads the list. Example: type 4 highlights selectable3; a type
     * outside 1 to 4 leaves every tab inactive but still triggers the request.
     */
    private void setViewState() {
        selectable1.setNameTextColor(R.color.c_9CA3AF);
        selectable1.setIndicatorVisibility(false);
        selectable2.setNameTextColor(R.color.c_9CA3AF);
        selectable2.setIndicatorVisibility(false);
        selectable3.setNameTextColor(R.color.c_9CA3AF);
        selectable3.setIndicatorVisibility(false);
        selectable4.setNameTextColor(R.color.c_9CA3AF);
        selectable4.setIndicatorVisibility(false);
        switch (type) {
            case 1:
                selectable1.setNameTextColor(R.color.c_111827);
                selectable1.setIndicatorVisibility(true);
                break;
            case 2:
                selectable2.setNameTextColor(R.color.c_111827);
                selectable2.setIndicatorVisibility(true);
                break;
            case 4:
                selectable3.setNameTextColor(R.color.c_111827);
                selectable3.setIndicatorVisibility(true);
                break;
            case 3:
                selectable4.setNameTextColor(R.color.c_111827);
                selectable4.setIndicatorVisibility(true);
                break;
        }
        // The list request reads the type field, so type must be set before this call.
        getMyGoodsFreeLists();
    }

    @Override
    protected void onClick(View view, int id) {
        super.onClick(view, id);
        // The scan button delegates to BusinessMainActivity through its static mainActivity
        // reference, which must be set before this fragment receives clicks.
        switch (view.getId()) {
            case R.id.scan_ll:
                BusinessMainActivity.mainActivity.setOnClickScanUtil();
                break;
            case R.id.add_goods_ll:
                // Started with no extras, so the upload screen opens to add a new item.
                startActivity(new Intent(getActivity(), UploadGoodsActivity.class));
                break;
            case R.id.selectable_1:
                type = 1;
                setViewState();
                break;
            case R.id.selectable_2:
                type = 2;
                setViewState();
                break;
            // The third tab ("已售罄") sends type 4 and the fourth ("待审核") sends type 3; setViewState
            // relies on the same mapping.
            case R.id.selectable_3:
                type = 4;
                setViewState();
                break;
            case R.id.selectable_4:
                type = 3;
                setViewState();
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_business_01;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both requests run on every resume, so changes made in the upload or detail screens show
        // up on return. Both responses arrive asynchronously, in either order.
        getStoreStatisticsDatas();
        getMyGoodsFreeLists();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 我的商品
     */
    public void getMyGoodsFreeLists() {
        // The only parameter is the current tab type; no page value is sent.
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);

        try {
            // Merges the extra entries computed from the map into the same map. If that throws,
            // the error is printed and the request is still sent with only the type entry.
            map.putAll(ToolUtil.createLinkString(getActivity(), map));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        RequestBody requestBody = RetrofitUtil.createJsonRequest(map);
        NetworkRequest.getInstance().getMyGoodsFreeList(requestBody)
                .enqueue(new ProgressRequestCallback<BaseSequenceType<MyGoodsVo>>(getActivity()) {
                    @Override
                    public void onResponseCallback(Call<BaseSequenceType<MyGoodsVo>> call, Response<BaseSequenceType<MyGoodsVo>> response) {
                        // A null body (for example a non-2xx reply) is ignored. A code other than
                        // 200 is also ignored here, so the old list stays on screen.
                        if (response.body() == null) {
                            return;
                        }
                        BaseSequenceType<MyGoodsVo> baseObjectVo = response.body();
                        if (baseObjectVo != null) {
                            if (baseObjectVo.code == 200) {
                                setTaskView(baseObjectVo.getList());
                            }
                        }
                    }

                    @Override
                    public void onFailureCallback(Call<BaseSequenceType<MyGoodsVo>> call, Throwable error) {

                    }
                });
    }

    /**
     * Applies a list response. Load-more is enabled only when more than 9 items arrive: 10 items
     * enables it, 9 disables it. With page 0 the old list is cleared and replaced by the response
     * list; otherwise the items are appended. A null list with page 0 clears the items, which
     * turns on the empty view.
     */
    private void setTaskView(List<MyGoodsVo> object) {
        if (object != null) {
            if (object.size() > 9) {
                refresh.setEnableLoadmore(true);
            } else {
                refresh.setEnableLoadmore(false);
            }
            if (page == 0) {
                gifts.clear();
                // After this assignment gifts refers to the response list, so later clear or
                // addAll calls change that list.
                gifts = object;
            } else {
                gifts.addAll(object);
            }
        } else {
            if (page == 0) {
                gifts.clear();
                refresh.setEnableLoadmore(false);
            } else {
                refresh.setEnableLoadmore(false);
            }
        }
        if (gifts != null && gifts.size() > 0) {
            emptyI.setVisibility(View.GONE);
        } else {
            emptyI.setVisibility(View.VISIBLE);
        }
        // Passes the current list to the adapter, which matters because gifts may now be a
        // different list object.
        adapter.uodateAdapter(gifts);
    }

    /**
     * 移除商品
     */
    public void removeGoods(String goodsid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "1");
        map.put("goods_id", goodsid);

        try {
            map.putAll(ToolUtil.createLinkString(getActivity(), map));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        RequestBody requestBody = RetrofitUtil.createJsonRequest(map);
        NetworkRequest.getInstance().removeGoods(requestBody)
                .enqueue(new ProgressRequestCallback<BaseHeader>(getActivity(), "") {
                    @Override
                    public void onResponseCallback(Call<BaseHeader> call, Response<BaseHeader> response) {
                        if (response.body() == null) {
                            return;
                        }
                        BaseHeader baseHeader = response.body();
                        if (baseHeader != null) {
                            if (baseHeader.code == 200) {
                                // Only the goods list is reloaded after success; the header
                                // counters keep their old values until the next resume.
                                getMyGoodsFreeLists();
                            } else {
                                // A non-200 code shows the server's message as a toast; a null
                                // body gives no feedback.
                                ToastUtils.showToast(baseHeader.message);
                            }
                        }
                    }

                    @Override
                    public void onFailureCallback(Call<BaseHeader> call, Throwable error) {

                    }
                });
    }

    /**
     * 上架
     */
    public void addToShelfs(String goodsid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "1");
        map.put("goods_id", goodsid);

        try {
            map.putAll(ToolUtil.createLinkString(getActivity(), map));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        RequestBody requestBody = RetrofitUtil.createJsonRequest(map);
        NetworkRequest.getInstance().addToShelf(requestBody)
                .enqueue(new ProgressRequestCallback<BaseHeader>(getActivity(), "") {
                    @Override
                    public void onResponseCallback(Call<BaseHeader> call, Response<BaseHeader> response) {
                        if (response.body() == null) {
                            return;
                        }
                        BaseHeader baseHeader = response.body();
                        if (baseHeader != null) {
                            if (baseHeader.code == 200) {
                                getMyGoodsFreeLists();
                            } else {
                                ToastUtils.showToast(baseHeader.message);
                            }
                        }
                    }

                    @Override
                    public void onFailureCallback(Call<BaseHeader> call, Throwable error) {

                    }
                });
    }

    /**
     * 删除
     */
    public void deleteGoods(String goodsid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "1");
        map.put("goods_id", goodsid);

        try {
            map.putAll(ToolUtil.createLinkString(getActivity(), map));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        RequestBody requestBody = RetrofitUtil.createJsonRequest(map);
        NetworkRequest.getInstance().deleteGoods(requestBody)
                .enqueue(new ProgressRequestCallback<BaseHeader>(getActivity(), "") {
                    @Override
                    public void onResponseCallback(Call<BaseHeader> call, Response<BaseHeader> response) {
                        if (response.body() == null) {
                            return;
                        }
                        BaseHeader baseHeader = response.body();
                        if (baseHeader != null) {
                            if (baseHeader.code == 200) {
                                getMyGoodsFreeLists();
                            } else {
                                ToastUtils.showToast(baseHeader.message);
                            }
                        }
                    }

                    @Override
                    public void onFailureCallback(Call<BaseHeader> call, Throwable error) {

                    }
                });
    }

    /**
     * 业务 首页 数据统计信息
     */
    public void getStoreStatisticsDatas() {
        // The map starts empty, so the request carries only the entries returned by
        // ToolUtil.createLinkString.
        HashMap<String, Object> map = new HashMap<>();
        try {
            map.putAll(ToolUtil.createLinkString(getActivity(), map));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        RequestBody requestBody = RetrofitUtil.createJsonRequest(map);
        NetworkRequest.getInstance().getStoreStatisticsData(requestBody)
                .enqueue(new ProgressRequestCallback<BaseObjectType<StoreStatisticsDataVo>>(getActivity(), "") {
                    @Override
                    public void onResponseCallback(Call<BaseObjectType<StoreStatisticsDataVo>> call, Response<BaseObjectType<StoreStatisticsDataVo>> response) {
                        if (response.body() == null) {
                            return;
                        }
                        BaseObjectType<StoreStatisticsDataVo> baseObjectVo = response.body();
                        if (baseObjectVo != null) {
                            if (baseObjectVo.code == 200) {
                                // getObject may be null; setUserInfo handles that case.
                                setUserInfo(baseObjectVo.getObject());
                            }
                        }
                    }

                    @Override
                    public void onFailureCallback(Call<BaseObjectType<StoreStatisticsDataVo>> call, Throwable error) {

                    }
                });
    }

    /**
     * Stores the statistics in the static Constant.storeStatisticsDataVo before the null check, so
     * a null result also clears that shared value. The two counters are updated only when stats is
     * present.
     */
    private void setUserInfo(StoreStatisticsDataVo stats) {
        Constant.storeStatisticsDataVo = stats;

        if (stats != null) {
            num_tv01.setText(stats.today_goodsfree);
            num_tv02.setText(stats.total_goodsfree);
        }
    }
}
