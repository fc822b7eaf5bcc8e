/*
 * Shows a merchant's goods, filtered by four status tabs, along with today's and total goods
 * amounts, and lets each row be edited, taken off the shelf, put on the shelf or deleted.
 * onInitView wires the views and the adapter, and onResume then loads the statistics and the list
 * for the current type. A tab click sets type and goes through setViewState, which recolors the
 * tabs and reloads. A row action posts a request; on code 200 it reloads the list, and on any
 * other code it toasts the server message. Every request builds a parameter map, merges in what
 * ToolUtil.createLinkString returns, and sends the map as a JSON body.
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
import com.torraro.tiaodongmds.ui.adapter.BusinessTab3Adapter;
import com.torraro.tiaodongmds.ui.fragment.BaseFragment;
import com.torraro.tiaodongmds.utils.ToastUtils;
import com.torraro.tiaodongmds.utils.sginutils.ToolUtil;
import com.torraro.tiaodongmds.view.CustomSelectableView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class BusinessFragment02 extends BaseFragment {

    /**
     * Show today's and total goods amounts with a "¥" prefix; they are filled by setUserInfo.
     */
    private TextView num_tv01, num_tv02;

    /**
     * The four tabs map to server types in a crossed order: selectable1 is 1 (on shelf),
     * selectable2 is 2 (off shelf), selectable3 is 4 (sold out) and selectable4 is 3 (pending
     * review), so keep onClick and setViewState in step.
     */
    private CustomSelectableView selectable1;
    private CustomSelectableView selectable2;
    private CustomSelectableView selectable3;
    private CustomSelectableView selectable4;

    View emptyI;
    TwinklingRefreshLayout refresh;
    private RecyclerView recyclerView;
    private BusinessTab3Adapter adapter;

    /**
     * Backing list for the adapter; setTaskView may swap this reference for the response's list,
     * so always pass the current value to the adapter instead of relying on the first one.
     */
    private List<MyGoodsVo> goods = new ArrayList<>();
    /**
     * Never changed here, so setTaskView always takes the page == 0 branch and replaces the list.
     */
    private int page = 0;
    /**
     * Server filter sent as "type"; it starts at 1, so the first load after onResume shows the
     * on-shelf goods.
     */
    private int type = 1;        // 1 已上架  2 已下架  3 待审核 4 已售罄

    @Override
    protected void onInitView(Bundle savedInstanceState, Intent intent) {
        num_tv01 = findView(R.id.num_tv01);
        num_tv02 = findView(R.id.num_tv02);

        // Passing true registers the view for clicks so onClick receives its id; scan_ll and
        // add_goods_ll are only clicked, not stored.
        findView(R.id.scan_ll, true);
        findView(R.id.add_goods_ll, true);

        selectable1 = findView(R.id.selectable_1, true);
        selectable2 = findView(R.id.selectable_2, true);
        selectable3 = findView(R.id.selectable_3, true);
        selectable4 = findView(R.id.selectable_4, true);
        // The initial look matches type = 1: only the first tab is dark and shows its indicator.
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
        // Both pull gestures start disabled; setTaskView turns load-more on again when a response
        // has 10 or more items.
        refresh.setEnableLoadmore(false);
        refresh.setEnableRefresh(false);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // The handlers only close the spinner and fetch nothing, so a gesture does not
                // change the data.
                refresh.finishRefreshing();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                refresh.finishLoadmore();
            }
        });

        recyclerView = findView(R.id.life_lrv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new BusinessTab3Adapter(getActivity(), goods, new BusinessTab3Adapter.OnItemClickListener() {
            @Override
            public void onItemClick(MyGoodsVo goodsVo, int type) {
                switch (type) {
                    case 1:
                        // Goods with state 3 open GoodsFailsInfoActivity with type_intent 1; any
                        // other state opens UploadGoods2Activity to edit the item.
                        if (goodsVo.state == 3) {
                            startActivity(new Intent(getActivity(), GoodsFailsInfoActivity.class).putExtra("object_intent", goodsVo).putExtra("type_intent", 1));
                        } else {
                            startActivity(new Intent(getActivity(), UploadGoods2Activity.class).putExtra("object_intent", goodsVo));
                        }
                        break;
                    case 2:
                        removeGoods(goodsVo.id);
                        break;
                    case 3:
                        deleteGoods(goodsVo.id);
                        break;
                    case 4:
                        addToShelfs(goodsVo.id);
                        break;
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * Resets all four tabs to gray with no indicator, then highlights the one for the current type
     * and reloads. For example, type 4 lights selectable3, the sold-out tab.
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
            case 4:
                selectable3.setNameTextColor(R.color.c_111827);
                selectable3.setIndicatorVisibility(true);
                break;
            case 3:
                selectable4.setNameTextColor(R.color.c_111827);
                selectable4.setIndicatorVisibility(true);
                break;
            case 2:
                selectable2.setNameTextColor(R.color.c_111827);
                selectable2.setIndicatorVisibility(true);
                break;
            case 1:
                selectable1.setNameTextColor(R.color.c_111827);
                selectable1.setIndicatorVisibility(true);
                break;
        }
        // The reload happens after recoloring, so the tab changes at once while the list still
        // shows the old results until the response arrives.
        getMyGoodsLists();
    }

    @Override
    protected void onClick(View v, int id) {
        super.onClick(v, id);
        switch (v.getId()) {
            case R.id.selectable_1:
                type = 1;
                setViewState();
                break;
            case R.id.selectable_2:
                type = 2;
                setViewState();
                break;
            case R.id.selectable_3:
                type = 4;
                setViewState();
                break;
            case R.id.selectable_4:
                type = 3;
                setViewState();
                break;
            case R.id.scan_ll:
                // Hands scanning to the host activity through its static mainActivity reference.
                BusinessMainActivity.mainActivity.setOnClickScanUtil();
                break;
            case R.id.add_goods_ll:
                // No goods extra is passed, unlike the row click, so the upload screen opens
                // without an existing item.
                startActivity(new Intent(getActivity(), UploadGoods2Activity.class));
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_business_02;
    }

    @Override
    protected void initData() {
        super.initData();

    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the upload or detail screens reloads the
        // statistics and the list for the tab that was selected.
        getStoreStatisticsDatas();
        getMyGoodsLists();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Requests the goods for the current type. If the helper throws, only the stack trace is
     * printed and the request still goes out with just "type". A null body or a code other than
     * 200 leaves the list unchanged.
     */
    public void getMyGoodsLists() {
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("type", type);
        try {
            // The helper receives the map and its result is merged back into the same map, so keys
            // it returns replace keys already put.
            maps.putAll(ToolUtil.createLinkString(getActivity(), maps));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RetrofitUtil.createJsonRequest(maps);
        NetworkRequest.getInstance().getMyGoodsList(requestBody).enqueue(new ProgressRequestCallback<BaseSequenceType<MyGoodsVo>>(getActivity()) {
            @Override
            public void onResponseCallback(Call<BaseSequenceType<MyGoodsVo>> call, Response<BaseSequenceType<MyGoodsVo>> response) {
                if (response.body() == null) {
                    return;
                }
                BaseSequenceType baseSequenceType = response.body();
                if (baseSequenceType != null && baseSequenceType.code == 200) {
                    setTaskView(baseSequenceType.getList());
                }
            }

            @Override
            public void onFailureCallback(Call<BaseSequenceType<MyGoodsVo>> call, Throwable t) {

            }
        });
    }

    /**
     * Applies a response to the list. Load-more is enabled only for more than 9 items: 10 items
     * enables it, 9 disables it. With page 0 the list is replaced, otherwise it is extended. A
     * null response empties the list on page 0.
     */
    private void setTaskView(List<MyGoodsVo> newItems) {
        if (newItems != null) {
            if (newItems.size() > 9) {
                refresh.setEnableLoadmore(true);
            } else {
                refresh.setEnableLoadmore(false);
            }
            if (page == 0) {
                // Clears the list the field pointed to before the field is repointed, so any
                // holder of the old reference sees it empty; later appends go into the response's
                // list.
                goods.clear();
                goods = newItems;
            } else {
                goods.addAll(newItems);
            }
        } else {
            if (page == 0) {
                goods.clear();
                refresh.setEnableLoadmore(false);
            } else {
                refresh.setEnableLoadmore(false);
            }
        }
        // The empty placeholder follows the final list size, so a null response on page 0 and an
        // empty response both show it.
        if (goods != null && goods.size() > 0) {
            emptyI.setVisibility(View.GONE);
        } else {
            emptyI.setVisibility(View.VISIBLE);
        }
        // Sends the current reference because the field may no longer be the list the adapter was
        // built with.
        adapter.uodateAdapter(goods);
    }

    //下架
    public void removeGoods(String goods_id) {
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("type", "2");
        maps.put("goods_id", goods_id);
        try {
            // Same merge step as getMyGoodsLists. A failure is only printed and the request is
            // sent without the helper's entries.
            maps.putAll(ToolUtil.createLinkString(getActivity(), maps));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RetrofitUtil.createJsonRequest(maps);
        NetworkRequest.getInstance().removeGoods(requestBody).enqueue(new ProgressRequestCallback<BaseHeader>(getActivity(), "") {
            @Override
            public void onResponseCallback(Call<BaseHeader> call, Response<BaseHeader> response) {
                if (response.body() == null) {
                    return;
                }
                BaseHeader body = response.body();
                if (body != null) {
                    if (body.code == 200) {
                        getMyGoodsLists();
                    } else {
                        // A non-200 reply keeps the list as it is and shows only the server's
                        // message.
                        ToastUtils.showToast(body.message);
                    }
                }
            }

            @Override
            public void onFailureCallback(Call<BaseHeader> call, Throwable t) {

            }
        });
    }

    //上架
    public void addToShelfs(String goods_id) {
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("type", "2");
        maps.put("goods_id", goods_id);
        try {
            maps.putAll(ToolUtil.createLinkString(getActivity(), maps));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RetrofitUtil.createJsonRequest(maps);
        NetworkRequest.getInstance().addToShelf(requestBody).enqueue(new ProgressRequestCallback<BaseHeader>(getActivity(), "") {
            @Override
            public void onResponseCallback(Call<BaseHeader> call, Response<BaseHeader> response) {
                if (response.body() == null) {
                    return;
                }
                BaseHeader body = response.body();
                if (body != null) {
                    if (body.code == 200) {
                        getMyGoodsLists();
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

    //删除
    public void deleteGoods(String goods_id) {
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("type", "2");
        maps.put("goods_id", goods_id);
        try {
            maps.putAll(ToolUtil.createLinkString(getActivity(), maps));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RetrofitUtil.createJsonRequest(maps);
        NetworkRequest.getInstance().deleteGoods(requestBody).enqueue(new ProgressRequestCallback<BaseHeader>(getActivity(), "") {
            @Override
            public void onResponseCallback(Call<BaseHeader> call, Response<BaseHeader> response) {
                if (response.body() == null) {
                    return;
                }
                BaseHeader body = response.body();
                if (body != null) {
                    if (body.code == 200) {
                        getMyGoodsLists();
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
     * Starts from an empty map, so the body carries only what ToolUtil.createLinkString returns,
     * or nothing if it throws.
     */
    public void getStoreStatisticsDatas() {
        HashMap<String, Object> maps = new HashMap<>();

        try {
            maps.putAll(ToolUtil.createLinkString(getActivity(), maps));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RetrofitUtil.createJsonRequest(maps);
        NetworkRequest.getInstance().getStoreStatisticsData(requestBody).enqueue(new ProgressRequestCallback<BaseObjectType<StoreStatisticsDataVo>>(getActivity(), "") {
            @Override
            public void onResponseCallback(Call<BaseObjectType<StoreStatisticsDataVo>> call, Response<BaseObjectType<StoreStatisticsDataVo>> response) {
                if (response.body() == null) {
                    return;
                }
                BaseObjectType baseObjectType = response.body();
                if (baseObjectType != null && baseObjectType.code == 200) {
                    // The cast is needed because the raw BaseObjectType loses its
                    // StoreStatisticsDataVo type argument.
                    setUserInfo((StoreStatisticsDataVo) baseObjectType.getObject());
                }
            }

            @Override
            public void onFailureCallback(Call<BaseObjectType<StoreStatisticsDataVo>> call, Throwable t) {

            }
        });
    }

    /**
     * Publishes the statistics to the static Constant field even when they are null, so other
     * screens that read it see the latest result, including a null one.
     */
    private void setUserInfo(StoreStatisticsDataVo storeStatisticsDataVo) {
        Constant.storeStatisticsDataVo = storeStatisticsDataVo;
        if (storeStatisticsDataVo != null) {
            // A null object leaves both labels with their previous text; otherwise each amount is
            // shown as "¥" followed by the field's string form.
            num_tv01.setText("¥" + storeStatisticsDataVo.today_goodsamount);
            num_tv02.setText("¥" + storeStatisticsDataVo.total_goodsamount);
        }
    }
}
