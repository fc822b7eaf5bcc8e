/*
 * Shows nearby goods in two modes, free items and regular items, chosen by isGifts, with a
 * category strip, sort tabs, a distance filter and pull-to-refresh paging. Every filter change
 * sets page to 0 and calls the fetch method that matches isGifts. At page 0 that fetch builds a
 * fresh adapter over goods and attaches it to the RecyclerView. Each response goes through
 * setNearbyGoodsList, which replaces or appends goods, turns load-more on or off and shows or
 * hides the empty view. The request reads the shared fields page, sort, distance and catsVoCheck
 * at the moment it is built, and the location comes from Constant.mineLatlng.
 */
package com.torraro.tiaodongmds.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.common.Constant;
import com.torraro.tiaodongmds.entity.CatsVo;
import com.torraro.tiaodongmds.entity.MyGoodsVo;
import com.torraro.tiaodongmds.entity.PayInfoVo;
import com.torraro.tiaodongmds.network.BaseObjectType;
import com.torraro.tiaodongmds.network.BaseSequenceType;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.network.ProgressRequestCallback;
import com.torraro.tiaodongmds.network.RetrofitUtil;
import com.torraro.tiaodongmds.ui.activity.SearchGoodsActivity;
import com.torraro.tiaodongmds.ui.activity.UserBusinessDetailsActivity;
import com.torraro.tiaodongmds.ui.activity.UserGoodsActivity;
import com.torraro.tiaodongmds.ui.activity.UserGoodsFreeActivity;
import com.torraro.tiaodongmds.ui.activity.UserOrderGoodsFreeActivity;
import com.torraro.tiaodongmds.ui.adapter.HomeTab2Adapter;
import com.torraro.tiaodongmds.ui.adapter.UserFreeGoodsAdapter;
import com.torraro.tiaodongmds.ui.dialog.GoodsShareBottomDialog;
import com.torraro.tiaodongmds.ui.dialog.PopWindowsUtils;
import com.torraro.tiaodongmds.ui.dialog.onClickDialogListener;
import com.torraro.tiaodongmds.utils.ImageUtils;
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

public class DiandianFragment02 extends BaseFragment {

    private LinearLayout sort_ll03;
    private LinearLayout sortLl04;
    private TextView sortTv02;
    private TextView sortTv03;
    private TextView sortTv04;
    private ImageView sortIv02;
    private ImageView sortIv03;
    private LinearLayout horizontal_menu;
    /**
     * Category currently chosen in the strip; it is null until the category request returns, and
     * the leading "点点推荐" entry has an empty id, so in both cases no cats_id is sent.
     */
    private CatsVo catsVoCheck;
    private TextView area_tv1;
    private TextView area_tv2;

    TwinklingRefreshLayout refresh;

    private TextView district_tv;

    private HomeTab2Adapter goodsAdapter;
    private UserFreeGoodsAdapter giftsAdapter;


    private View empty_i;

    private RecyclerView recyclerView;

    /**
     * Backing list handed to whichever adapter is attached; setNearbyGoodsList may point this
     * field at the response list itself.
     */
    private List<MyGoodsVo> goods = new ArrayList<>();
    /**
     * Zero-based page index: load-more increments it before fetching, a failed list request takes
     * it back down, and every filter change resets it to 0.
     */
    private int page = 0;
    /**
     * Sort code sent to the server: 0 to 3 come from the sort menu, 4 and 5 are toggled by
     * sort_ll03, and 6 means the distance filter is active.
     */
    private int sort = 0;
    /**
     * Value picked in the distance dialog; it is sent only while sort is 6 and keeps its last
     * pick, starting at 0.
     */
    private int distance = 0;

    /**
     * Starts true, so the first load after onInitView is the free list.
     */
    private boolean isGifts = true;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_enter_02;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState, Intent intent) {
        // Views fetched with true are exactly the ones onClick switches on; the rest are only
        // restyled or filled in.
        findView(R.id.search_ll, true);
        findView(R.id.sort_ll02, true);
        sort_ll03 = findView(R.id.sort_ll03, true);
        area_tv1 = findView(R.id.area_tv1, true);
        area_tv2 = findView(R.id.area_tv2, true);
        sortLl04 = findView(R.id.sort_ll04, true);
        sortTv02 = findView(R.id.sort_tv02);
        sortTv03 = findView(R.id.sort_tv03);
        sortTv04 = findView(R.id.sort_tv04);
        sortIv02 = findView(R.id.sort_iv02);
        sortIv03 = findView(R.id.sort_iv03);
        refresh = findView(R.id.refresh);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Resetting page makes the fetch build a new adapter and makes the response
                // replace goods rather than append to it.
                page = 0;
                if(isGifts){
                    getNearbyGoodsFreeLists();
                }else {
                    getNearbyGoodsLists();
                }
                // The refresh indicator stops as soon as the request is queued, not when the
                // response arrives.
                refresh.finishRefreshing();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Incremented before the fetch so the request asks for the next page;
                // onFailureCallback undoes this, so a failed load-more retries the same page.
                page++;
                if(isGifts){
                    getNearbyGoodsFreeLists();
                }else {
                    getNearbyGoodsLists();
                }
                refresh.finishLoadmore();
            }
        });
        horizontal_menu = findView(R.id.horizontal_menu);
        district_tv = findView(R.id.district_tv);
        empty_i = findView(R.id.empty_i);


        recyclerView = findView(R.id.life_lrv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        // The category request and the first list request run at the same time; if the list goes
        // out first it carries no cats_id because catsVoCheck is still null.
        getGoodsCats();
        // Page 0 is required here so the first fetch creates and attaches the adapter that
        // setNearbyGoodsList later updates.
        page = 0;
        if(isGifts){
            getNearbyGoodsFreeLists();
        }else {
            getNearbyGoodsLists();
        }
    }

    /**
     * Called after isGifts changes: sort_ll03 is hidden in the free-goods mode, the tab styles
     * swap, and the list reloads from page 0 with the adapter for the new mode.
     */
    private void setAreaMenuView(){
        if(isGifts){
            sort_ll03.setVisibility(View.GONE);
            area_tv1.setBackgroundResource(R.drawable.diandian_bg16_1);
            area_tv1.setTextColor(ContextCompat.getColor(getActivity(),R.color.white));
            area_tv2.setBackground(null);
            area_tv2.setTextColor(ContextCompat.getColor(getActivity(),R.color.c_9CA3AF));
        }else {
            sort_ll03.setVisibility(View.VISIBLE);
            area_tv2.setBackgroundResource(R.drawable.diandian_bg16_1);
            area_tv2.setTextColor(ContextCompat.getColor(getActivity(),R.color.white));
            area_tv1.setBackground(null);
            area_tv1.setTextColor(ContextCompat.getColor(getActivity(),R.color.c_9CA3AF));
        }
        page=0;
        if(isGifts){
            getNearbyGoodsFreeLists();
        }else {
            getNearbyGoodsLists();
        }
    }

    @Override
    protected void onClick(View v, int id) {
        super.onClick(v, id);
        switch (v.getId()){
            case R.id.area_tv1:
                isGifts = true;
                setAreaMenuView();
                break;
            case R.id.area_tv2:
                isGifts = false;
                setAreaMenuView();
                break;
            case R.id.search_ll:
                // The current mode travels to the search screen as the boolean extra
                // "type_intent".
                startActivity(new Intent(getActivity(), SearchGoodsActivity.class).putExtra("type_intent",isGifts));
                break;
            case R.id.sort_ll02:

                // When a menu sort (0 to 3) is already active, the tab opens the menu with the
                // current choice; when sort is 4, 5 or 6 the tab just resets to smart sort and
                // reloads, e.g. sort 6 becomes 0 and the distance filter stops being sent.
                if(sort==0|| sort ==1|| sort ==2
                        || sort ==3){
                    // The menu is anchored to sortLl04, and the reload happens only inside its
                    // callback.
                    PopWindowsUtils.showMenuDialog(getActivity(), sortLl04, sort, new onClickDialogListener() {
                        @Override
                        public void onClickDialog(int num) {
                            // The picked number is kept even when it falls to the default label,
                            // so the label and the sent code can differ for values outside 0 to 3.
                            sort = num;
                            switch (sort){
                                case 0:
                                    sortTv02.setText("智能排序");
                                    break;
                                case 1:
                                    sortTv02.setText("距离优先");
                                    break;
                                case 2:
                                    sortTv02.setText("人气优先");
                                    break;
                                case 3:
                                    sortTv02.setText("销量优先");
                                    break;
                                default:
                                    sortTv02.setText("智能排序");
                                    break;
                            }
                            page = 0;
                            if(isGifts){
                                getNearbyGoodsFreeLists();
                            }else {
                                getNearbyGoodsLists();
                            }
                        }
                    });
                }else {
                    sortTv02.setText("智能排序");
                    sort = 0;
                    page = 0;
                    if(isGifts){
                        getNearbyGoodsFreeLists();
                    }else {
                        getNearbyGoodsLists();
                    }
                }
                // This restyling runs at once in both branches, before any menu choice, making
                // sort_ll02 the highlighted tab and putting sortTv04 back to "附近".
                sortTv02.setTextColor(ContextCompat.getColor(getActivity(),R.color.c_119CFF));
                sortIv02.setImageResource(R.mipmap.ddtd_slicon);

                sortTv03.setTextColor(ContextCompat.getColor(getActivity(),R.color.c_111827));
                sortTv04.setTextColor(ContextCompat.getColor(getActivity(),R.color.c_111827));
                sortIv03.setImageResource(R.mipmap.ddtd_hdzj_xlicon);
                sortTv04.setText("附近");
                break;
            case R.id.sort_ll03:
                // Toggles between 4 and 5 with a matching arrow icon; coming from any other code
                // the first tap gives 5, e.g. 0 → 5 → 4 → 5.
                if(sort==5){
                    sort = 4;
                    sortIv03.setImageResource(R.mipmap.ddtd_slicon);

                }else {
                    sort = 5;
                    sortIv03.setImageResource(R.mipmap.ddtd_xlicon);
                }

                sortTv02.setText("智能排序");
                sortTv02.setTextColor(ContextCompat.getColor(getActivity(),R.color.c_111827));
                sortTv03.setTextColor(ContextCompat.getColor(getActivity(),R.color.c_119CFF));
                sortTv04.setTextColor(ContextCompat.getColor(getActivity(),R.color.c_111827));
                sortIv02.setImageResource(R.mipmap.ddtd_hdzj_xlicon);

                sortTv04.setText("附近");
                page = 0;
                if(isGifts){
                    getNearbyGoodsFreeLists();
                }else {
                    getNearbyGoodsLists();
                }
                break;
            case R.id.sort_ll04:
                // Sort becomes 6 and the tabs are restyled before the dialog is answered, but the
                // list reloads only when a distance is picked in the callback.
                sort = 6;

                sortTv02.setText("智能排序");
                sortTv02.setTextColor(ContextCompat.getColor(getActivity(),R.color.c_111827));
                sortTv03.setTextColor(ContextCompat.getColor(getActivity(),R.color.c_111827));
                sortTv04.setTextColor(ContextCompat.getColor(getActivity(),R.color.c_119CFF));
                sortIv02.setImageResource(R.mipmap.ddtd_hdzj_xlicon);
                sortIv03.setImageResource(R.mipmap.ddtd_hdzj_xlicon);
                PopWindowsUtils.showNearbyDistanceDialog(getActivity(), sortLl04, new onClickDialogListener() {
                    @Override
                    public void onClickDialog(int num) {
                        distance = num;
                        // The label shows the picked number, e.g. a pick of 3 reads "3公里内".
                        sortTv04.setText(distance+"公里内");
                        page = 0;
                        if(isGifts){
                            getNearbyGoodsFreeLists();
                        }else {
                            getNearbyGoodsLists();
                        }
                    }
                });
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
        // The district label is refreshed both on resume and when the fragment is unhidden,
        // because show and hide transactions do not resume it.
        district_tv.setText(Constant.district);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(hidden==false)
        {
            district_tv.setText(Constant.district);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * 获取商品分类列表
     */
    public void getGoodsCats() {
        // Starts empty, so the request carries only the entries that ToolUtil.createLinkString
        // adds.
        HashMap<String, Object> params = new HashMap<>();

        try {
            // The map returned by createLinkString is merged into params; if it throws, the trace
            // is printed and the request is still sent with params as built so far.
            params.putAll(ToolUtil.createLinkString(getActivity(), params));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RetrofitUtil.createJsonRequest(params);
        NetworkRequest.getInstance().getGoodsCats(body).enqueue(new ProgressRequestCallback<BaseSequenceType<CatsVo>>(getActivity()) {
            @Override
            public void onResponseCallback(Call<BaseSequenceType<CatsVo>> call, Response<BaseSequenceType<CatsVo>> response) {
                // A null body or a code other than 200 leaves the strip as it is, and a failure is
                // silently ignored.
                if (response.body() == null) {
                    return;
                }
                BaseSequenceType<CatsVo> baseType = response.body();
                if (baseType != null) {
                    if (baseType.code == 200) {
                        setHorizontalMenuView(baseType.getList());
                    }
                }
            }

            @Override
            public void onFailureCallback(Call<BaseSequenceType<CatsVo>> call, Throwable t) {
            }
        });
    }

    /**
     * Rebuilds the strip with a leading "点点推荐" entry whose empty id stands for no category filter,
     * then selects index 0 and resets catsVoCheck without reloading the list; a null list leaves
     * the strip unchanged.
     */
    private void setHorizontalMenuView(List<CatsVo> baseVoList){
        if(baseVoList != null){
            horizontal_menu.removeAllViews();

            CatsVo recommended = new CatsVo();
            recommended.id = "";
            recommended.cats_name = "点点推荐";
            List<CatsVo> mSelectDataList = new ArrayList<>();
            mSelectDataList.add(recommended);
            mSelectDataList.addAll(baseVoList);

            // The leading entry makes the size at least 1, so this check always passes.
            if(mSelectDataList.size() > 0){
                for(int i = 0 ; i < mSelectDataList.size(); i++){
                    CatsVo catsVo = mSelectDataList.get(i);
                    CustomSelectableView customSelectableView = (CustomSelectableView) LayoutInflater.from(getActivity()).inflate(R.layout.item_horizontal_menu,  horizontal_menu,false);
                    customSelectableView.setNameText(catsVo.cats_name);

                    // The loop index is copied into a final local so the click listener can pass
                    // the position to updateHorizontalMenuView.
                    int finalI = i;
                    if(i == 0){
                        catsVoCheck = catsVo;

                        customSelectableView.setNameTextColor(R.color.c_111827);
                        customSelectableView.setIndicatorVisibility(true);
                    }else {
                        customSelectableView.setNameTextColor(R.color.c_9CA3AF);
                        customSelectableView.setIndicatorVisibility(false);
                    }
                    customSelectableView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // On a tap the selection is stored first, so the reload below sends
                            // the new cats_id, e.g. an entry with id "5" adds cats_id "5".
                            catsVoCheck = catsVo;
                            updateHorizontalMenuView(finalI);

                            page = 0;
                            if(isGifts){
                                getNearbyGoodsFreeLists();
                            }else {
                                getNearbyGoodsLists();
                            }
                        }
                    });
                    horizontal_menu.addView(customSelectableView);
                }

            }
        }
    }

    /**
     * Restyles the strip by child index; this matches the category order because
     * setHorizontalMenuView clears the strip and adds the views in list order.
     */
    private void updateHorizontalMenuView(int position){
        if(horizontal_menu.getChildCount() > 0){
            for(int i = 0 ; i < horizontal_menu.getChildCount(); i++){
                CustomSelectableView customSelectableView = (CustomSelectableView) horizontal_menu.getChildAt(i);
                if(i == position){

                    customSelectableView.setNameTextColor(R.color.c_111827);
                    customSelectableView.setIndicatorVisibility(true);
                }else {
                    customSelectableView.setNameTextColor(R.color.c_9CA3AF);
                    customSelectableView.setIndicatorVisibility(false);
                }
            }
        }
    }

    /**
     * 附近商品列表
     */
    public void getNearbyGoodsLists() {

        // Page 0 creates a new adapter over the current goods list and attaches it; later pages
        // keep the attached adapter and only append data.
        if(page==0){
            goodsAdapter = new HomeTab2Adapter(getActivity(), goods, new HomeTab2Adapter.OnItemClickListener() {
                @Override
                public void onItemClick(MyGoodsVo item, int tag) {
                    switch (tag){
                        case 0:
                            // Tag 0 opens the goods screen with the item, tag 1 opens the share
                            // sheet, and tag 2 opens the store screen by store_id.
                            startActivity(new Intent(getActivity(),UserGoodsActivity.class).putExtra("object_intent",item));
                            break;
                        case 1:
                            showGoodsShareBottomDialog(item);
                            break;
                        case 2:
                            startActivity(new Intent(getActivity(),UserBusinessDetailsActivity.class).putExtra("STRING_EXTRA",item.store_id));
                            break;
                    }
                }
            });
            recyclerView.setAdapter(goodsAdapter);
        }

        HashMap<String,Object> params = new HashMap<>();
        // Coordinates are sent as strings by concatenation with "", while page and sort go as
        // numbers.
        params.put("lat",""+ Constant.mineLatlng.latitude);
        params.put("lng",""+Constant.mineLatlng.longitude);
        params.put("page",page);
        params.put("sort",sort);
        // distance is sent only with sort 6, and cats_id only when the chosen category has a
        // non-empty id.
        if(sort ==6){
            params.put("distance",distance);
        }
        if(catsVoCheck!=null&&!TextUtils.isEmpty(catsVoCheck.id)){
            params.put("cats_id",catsVoCheck.id);
        }

        try {
            // Same merge of createLinkString output as in getGoodsCats, done after all filters are
            // in place so they are part of what it receives.
            params.putAll(ToolUtil.createLinkString(getActivity(), params));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RetrofitUtil.createJsonRequest(params);
        NetworkRequest.getInstance().getNearbyGoodsList(body).enqueue(new ProgressRequestCallback<BaseSequenceType<MyGoodsVo>>(getActivity()) {
            @Override
            public void onResponseCallback(Call<BaseSequenceType<MyGoodsVo>> call, Response<BaseSequenceType<MyGoodsVo>> response) {
                if (response.body() == null) {
                    return;
                }
                BaseSequenceType<MyGoodsVo> baseType = response.body();
                if (baseType != null) {
                    if (baseType.code == 200) {
                        // Both list modes hand their page to setNearbyGoodsList, which decides
                        // between replacing and appending by the current page value.
                        setNearbyGoodsList(baseType.getList());
                    }
                }
            }

            @Override
            public void onFailureCallback(Call<BaseSequenceType<MyGoodsVo>> call, Throwable t) {
                // Rolls back the load-more increment so the next pull asks for the same page
                // again; page 0 stays at 0.
                if(page>0){
                    page--;
                }
            }
        });
    }

    /**
     * （免费）（商品）附近商品列表
     */
    public void getNearbyGoodsFreeLists() {

        // Same rule as the paid list: page 0 builds and attaches a new adapter over
        // goods, later pages append to the existing one.
        if(page==0){
            giftsAdapter = new UserFreeGoodsAdapter(getActivity(), goods, new UserFreeGoodsAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(MyGoodsVo item, int tag) {
                    switch (tag){
                        case 0:
                            startActivity(new Intent(getActivity(),UserGoodsFreeActivity.class).putExtra("object_intent",item));
                            break;
                        case 1:
                            // Tag 1 claims the free item straight from the list by sending its
                            // store id, goods id and the current location to
                            // createGoodsFreeOrders.
                            HashMap<String,Object> params = new HashMap<>();
                            params.put("store_id",item.store_id);
                            params.put("goods_id",item.id);
                            params.put("lat",""+Constant.mineLatlng.latitude);
                            params.put("lng",""+Constant.mineLatlng.longitude);
                            createGoodsFreeOrders(params);
                            break;
                        case 2:

                            break;
                    }
                }
            });
            recyclerView.setAdapter(giftsAdapter);
        }

        // Same parameters and filters as the regular list, sent to the free-list endpoint.
        HashMap<String,Object> params = new HashMap<>();
        params.put("lat",""+ Constant.mineLatlng.latitude);
        params.put("lng",""+Constant.mineLatlng.longitude);
        params.put("page",page);
        params.put("sort",sort);
        if(sort ==6){
            params.put("distance",distance);
        }
        if(catsVoCheck!=null&&!TextUtils.isEmpty(catsVoCheck.id)){
            params.put("cats_id",catsVoCheck.id);
        }

        try {
            params.putAll(ToolUtil.createLinkString(getActivity(), params));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RetrofitUtil.createJsonRequest(params);
        NetworkRequest.getInstance().getNearbyGoodsFreeList(body).enqueue(new ProgressRequestCallback<BaseSequenceType<MyGoodsVo>>(getActivity()) {
            @Override
            public void onResponseCallback(Call<BaseSequenceType<MyGoodsVo>> call, Response<BaseSequenceType<MyGoodsVo>> response) {
                if (response.body() == null) {
                    return;
                }
                BaseSequenceType<MyGoodsVo> baseType = response.body();
                if (baseType != null) {
                    if (baseType.code == 200) {
                        setNearbyGoodsList(baseType.getList());
                    }
                }
            }

            @Override
            public void onFailureCallback(Call<BaseSequenceType<MyGoodsVo>> call, Throwable t) {
                // Same rollback as the regular list, so a failed free-list load-more is retried at
                // the same page.
                if(page>0){
                    page--;
                }
            }
        });
    }

    /**
     * （免费）领取商品
     */
    public void createGoodsFreeOrders(HashMap<String,Object> params) {

        try {
            // The caller's map gets the createLinkString entries merged into it before being
            // serialized.
            params.putAll(ToolUtil.createLinkString(getActivity(), params));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RetrofitUtil.createJsonRequest(params);
        NetworkRequest.getInstance().createGoodsFreeOrder(body).enqueue(new ProgressRequestCallback<BaseObjectType<PayInfoVo>>(getActivity(),"") {
            @Override
            public void onResponseCallback(Call<BaseObjectType<PayInfoVo>> call, Response<BaseObjectType<PayInfoVo>> response) {
                if (response.body() == null) {
                    return;
                }
                BaseObjectType<PayInfoVo> baseType = response.body();
                if (baseType != null) {
                    // On code 200 the server message is shown and the free-order list opens; any
                    // other code only shows the message, and a failure does nothing.
                    if (baseType.code == 200) {
                        ToastUtils.showToast(baseType.message);
                        startActivity(new Intent(getActivity(), UserOrderGoodsFreeActivity.class));
                    } else {
                        ToastUtils.showToast(baseType.message);
                    }
                }
            }

            @Override
            public void onFailureCallback(Call<BaseObjectType<PayInfoVo>> call, Throwable t) {
            }
        });
    }

    /**
     * Merges one page of results into goods and updates load-more, the empty view and the adapter
     * for the current mode.
     */
    private void setNearbyGoodsList(List<MyGoodsVo> data){

        if(data!=null){
            // Load-more is offered only when the page has more than 9 items, e.g. 10 items enable
            // it and 9 or fewer disable it.
            if(data.size()>9){
                refresh.setEnableLoadmore(true);
            }else {
                refresh.setEnableLoadmore(false);
            }

            // On page 0 goods ends up referring to the returned list, which later pages then
            // append to; on other pages the new items are added after the existing ones.
            if(page==0){
                goods.clear();
                goods = data;
            }else {
                goods.addAll(data);
            }
        }else {
            // A null page turns load-more off in both cases, and on page 0 it also empties the
            // list.
            if(page==0){
                goods.clear();
                refresh.setEnableLoadmore(false);
            }else {
                refresh.setEnableLoadmore(false);
            }
        }

        // The empty view is shown whenever the merged list has no items, including after a null
        // first page.
        if(goods!=null&&goods.size()>0){
            empty_i.setVisibility(View.GONE);
        }else {
            empty_i.setVisibility(View.VISIBLE);
        }

        if(isGifts){
            // Only the adapter for the current mode is updated, so isGifts must not change between
            // a request and its response; switching modes resets page to 0 and builds the matching
            // adapter first.
            giftsAdapter.uodateAdapter(goods);
        }else {
            // The adapter receives the current goods reference, which may be a new list after a
            // page 0 response.
            goodsAdapter.uodateAdapter(goods);
        }


    }

    /**
     * Opens the share sheet for one item; type 0 only shows a toast that this share target is not
     * supported, and type 1 saves the bitmap to the gallery and reports success.
     */
    private void showGoodsShareBottomDialog(MyGoodsVo item){
        GoodsShareBottomDialog.Builder builder = new GoodsShareBottomDialog.Builder();
        builder.setOnSelectGiftsListener(new GoodsShareBottomDialog.OnSelectItemListener() {
            @Override
            public void onSelectItem(int type, Bitmap shareBitmap) {
                if(type == 0){//微信分享
                    // A null bitmap makes both choices do nothing, with no toast.
                    if(shareBitmap != null){
                        ToastUtils.showToast("暂不支持微信分享");
                    }
                }else if(type == 1){//保存到相册
                    if(shareBitmap != null){
                        ImageUtils.saveImageToGalleryURI(getActivity(), shareBitmap);

                        ToastUtils.showToast("保存成功");
                    }
                }
            }
        });
        GoodsShareBottomDialog enterMarkTypeDialog = builder.build();
        enterMarkTypeDialog.setMyGoodsVo(item);
        // Shown through the child fragment manager, so the sheet is tied to this fragment's
        // lifecycle.
        enterMarkTypeDialog.show(getChildFragmentManager(), "select_marktype_dialog");
    }
}
