/*
 * Searches by keyword near the user's location for either free goods or ordinary goods, in a paged
 * pull-to-refresh list. The mode comes from the boolean "type_intent" extra. The search button,
 * refresh, load-more and onResume share the keyword and page fields, and each calls the fetch
 * method for the current mode. Each fetch builds a new adapter on page 0, sends the keyword, page
 * and coordinates as JSON, and passes a successful list to setGoods. setGoods replaces or appends
 * rows, switches load-more and the empty view, and updates the adapter for that mode. In
 * free-goods mode a row action can place an order through createGoodsFreeOrders, which opens the
 * free-goods order list on success.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torraro.tiaodongmds.common.Constant;
import com.torraro.tiaodongmds.databinding.ActivitySearchBusinessBinding;
import com.torraro.tiaodongmds.entity.MyGoodsVo;
import com.torraro.tiaodongmds.entity.PayInfoVo;
import com.torraro.tiaodongmds.network.BaseObjectType;
import com.torraro.tiaodongmds.network.BaseSequenceType;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.network.ProgressRequestCallback;
import com.torraro.tiaodongmds.network.RetrofitUtil;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.ui.adapter.HomeTab2Adapter;
import com.torraro.tiaodongmds.ui.adapter.UserFreeGoodsAdapter;
import com.torraro.tiaodongmds.utils.ToastUtils;
import com.torraro.tiaodongmds.utils.sginutils.ToolUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 商品搜索
 */
public class SearchGoodsActivity extends BaseActivity<ActivitySearchBusinessBinding, BaseActivityViewModel> {
    /**
     * Rows shared by both adapters. setGoods points this field at the response list on page 0 and
     * appends to it on later pages.
     */
    private List<MyGoodsVo> goods = new ArrayList<>();
    /**
     * Used in free-goods mode. Each page-0 free-goods fetch builds a new one.
     */
    private UserFreeGoodsAdapter giftsAdapter;
    /**
     * Used in ordinary goods mode. Each page-0 ordinary fetch builds a new one.
     */
    private HomeTab2Adapter goodsAdapter;
    /**
     * Zero-based page index sent with each request. A new search, refresh or resume sets it to 0,
     * load-more raises it, and a failed request steps it back.
     */
    private int page = 0;
    /**
     * Last submitted keyword. Both fetch methods return at once while it is empty, so nothing
     * loads until a search is made.
     */
    private String words = "";
    private boolean isGifts = true;

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // This replaces the field's initial true. A missing "type_intent" extra gives false, which
        // selects ordinary goods search.
        isGifts = getIntent().getBooleanExtra("type_intent", false);
        viewBinding.refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 0;
                // Every fetch path branches on isGifts, so the request, the adapter and the later
                // update all use the same mode.
                if (isGifts) {
                    getSearchGoodsFreeLists();
                } else {
                    getSearchGoodsLists();
                }
                // enqueue returns at once, so the indicator closes before the new rows arrive.
                viewBinding.refresh.finishRefreshing();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Load-more asks for the next page in the current mode. Rows are appended in
                // setGoods.
                page++;
                if (isGifts) {
                    getSearchGoodsFreeLists();
                } else {
                    getSearchGoodsLists();
                }
                viewBinding.refresh.finishLoadmore();
            }
        });
        viewBinding.groupSendTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String input = viewBinding.searchKeyCt.getText().toString();
                // An empty field keeps the previous keyword and rows.
                if (!TextUtils.isEmpty(input)) {
                    words = input;
                    page = 0;
                    if (isGifts) {
                        getSearchGoodsFreeLists();
                    } else {
                        getSearchGoodsLists();
                    }
                }
            }
        });
        // No adapter is set here. The first page-0 fetch in the current mode creates one and
        // attaches it.
        viewBinding.lifeLrv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to the screen reloads page 0 of the last search, which also rebuilds that
        // mode's adapter.
        page = 0;
        if (isGifts) {
            getSearchGoodsFreeLists();
        } else {
            getSearchGoodsLists();
        }
    }

    public void getSearchGoodsLists() {
        if (TextUtils.isEmpty(words)) {
            return;
        }
        // The adapter is built and attached on page 0 only; load-more keeps it. It wraps the
        // current row list, and setGoods then updates that adapter.
        if (page == 0) {
            goodsAdapter = new HomeTab2Adapter(this, goods, new HomeTab2Adapter.OnItemClickListener() {
                @Override
                public void onItemClick(MyGoodsVo vo, int type) {
                    // Type 0 opens the goods screen with the whole item as an extra. Type 2 opens
                    // its store's details by store_id. Any other type does nothing.
                    switch (type) {
                        case 0:
                            startActivity(new Intent(SearchGoodsActivity.this, UserGoodsActivity.class).putExtra("object_intent", vo));
                            break;
                        case 2:
                            startActivity(new Intent(SearchGoodsActivity.this, UserBusinessDetailsActivity.class).putExtra("STRING_EXTRA", vo.store_id));
                            break;
                    }
                }
            });
            viewBinding.lifeLrv.setAdapter(goodsAdapter);
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("words", words);
        map.put("page", page);
        // Coordinates come from the shared location in Constant and are sent as strings.
        map.put("lng", Constant.mineLatlng.longitude + "");
        map.put("lat", Constant.mineLatlng.latitude + "");
        try {
            // Entries computed by ToolUtil.createLinkString from the fields above are merged into
            // the map. If it throws, the request is still sent without them.
            map.putAll(ToolUtil.createLinkString(this, map));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RetrofitUtil.createJsonRequest(map);
        NetworkRequest.getInstance().getSearchGoodsList(requestBody).enqueue(new ProgressRequestCallback<BaseSequenceType<MyGoodsVo>>(this) {
            @Override
            public void onResponseCallback(Call<BaseSequenceType<MyGoodsVo>> call, Response<BaseSequenceType<MyGoodsVo>> response) {
                // A response without a body is ignored, and the rows and page stay as they were.
                if (response.body() == null) {
                    return;
                }
                BaseSequenceType<MyGoodsVo> body = response.body();
                // Only code 200 reaches setGoods. Any other code leaves the list as it was.
                if (body != null && body.code == 200) {
                    setGoods(body.getList());
                }
            }

            @Override
            public void onFailureCallback(Call<BaseSequenceType<MyGoodsVo>> call, Throwable t) {
                // Steps back the page that a failed load-more raised. For example, 3 goes back to
                // 2, so the next load-more asks for page 3 again. Page 0 stays 0.
                if (page > 0) {
                    page--;
                }
            }
        });
    }

    public void getSearchGoodsFreeLists() {
        if (TextUtils.isEmpty(words)) {
            return;
        }
        // The free-goods adapter is also built on page 0 only. Its type 1 click places an order
        // straight away, without opening a details screen first.
        if (page == 0) {
            giftsAdapter = new UserFreeGoodsAdapter(this, goods, new UserFreeGoodsAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(MyGoodsVo vo, int type) {
                    if (type == 0) {
                        startActivity(new Intent(SearchGoodsActivity.this, UserGoodsFreeActivity.class).putExtra("object_intent", vo));
                    } else if (type == 1) {
                        // The order request carries the store id, the goods id and the current
                        // coordinates.
                        HashMap<String, Object> maps = new HashMap<>();
                        maps.put("store_id", vo.store_id);
                        maps.put("goods_id", vo.id);
                        maps.put("lat", Constant.mineLatlng.latitude + "");
                        maps.put("lng", Constant.mineLatlng.longitude + "");
                        createGoodsFreeOrders(maps);
                    }
                }
            });
            viewBinding.lifeLrv.setAdapter(giftsAdapter);
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("words", words);
        map.put("page", page);
        map.put("lng", Constant.mineLatlng.longitude + "");
        map.put("lat", Constant.mineLatlng.latitude + "");
        try {
            map.putAll(ToolUtil.createLinkString(this, map));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RetrofitUtil.createJsonRequest(map);
        NetworkRequest.getInstance().getSearchGoodsFreeList(requestBody).enqueue(new ProgressRequestCallback<BaseSequenceType<MyGoodsVo>>(this) {
            @Override
            public void onResponseCallback(Call<BaseSequenceType<MyGoodsVo>> call, Response<BaseSequenceType<MyGoodsVo>> response) {
                if (response.body() == null) {
                    return;
                }
                BaseSequenceType<MyGoodsVo> body = response.body();
                if (body != null && body.code == 200) {
                    setGoods(body.getList());
                }
            }

            @Override
            public void onFailureCallback(Call<BaseSequenceType<MyGoodsVo>> call, Throwable t) {
                // This is the same rollback as in the ordinary search, so the next load-more
                // requests the failed page again.
                if (page > 0) {
                    page--;
                }
            }
        });
    }

    //创建订单
    public void createGoodsFreeOrders(HashMap<String, Object> map) {
        try {
            // The caller's map is extended in place with the entries from
            // ToolUtil.createLinkString before it is sent as JSON.
            map.putAll(ToolUtil.createLinkString(this, map));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RetrofitUtil.createJsonRequest(map);
        NetworkRequest.getInstance().createGoodsFreeOrder(requestBody).enqueue(new ProgressRequestCallback<BaseObjectType<PayInfoVo>>(this, "") {
            @Override
            public void onResponseCallback(Call<BaseObjectType<PayInfoVo>> call, Response<BaseObjectType<PayInfoVo>> response) {
                if (response.body() == null) {
                    return;
                }
                BaseObjectType<PayInfoVo> body = response.body();
                if (body != null) {
                    // The server message is shown in either case. Only code 200 also opens the
                    // free-goods order list.
                    if (body.code == 200) {
                        ToastUtils.showToast(body.message);
                        startActivity(new Intent(SearchGoodsActivity.this, UserOrderGoodsFreeActivity.class));
                    } else {
                        ToastUtils.showToast(body.message);
                    }
                }
            }

            // This callback adds no handling of its own for a failed order request.
            @Override
            public void onFailureCallback(Call<BaseObjectType<PayInfoVo>> call, Throwable t) {

            }
        });
    }

    private void setGoods(List<MyGoodsVo> result) {
        if (result != null) {
            // Load-more is on only when a response holds ten or more rows: 12 rows turns it on, 5
            // turns it off.
            if (result.size() > 9) {
                viewBinding.refresh.setEnableLoadmore(true);
            } else {
                viewBinding.refresh.setEnableLoadmore(false);
            }
            if (page == 0) {
                // The old list is emptied before the field is pointed at the response list itself,
                // and later pages append to that list.
                goods.clear();
                goods = result;
            } else {
                goods.addAll(result);
            }
        } else {
            // A null list on page 0 empties the rows. On a later page the rows already shown are
            // kept, and only load-more is turned off.
            if (page == 0) {
                goods.clear();
                viewBinding.refresh.setEnableLoadmore(false);
            } else {
                viewBinding.refresh.setEnableLoadmore(false);
            }
        }
        // The empty view shows whenever no rows remain, for example when the first page matches
        // nothing.
        if (goods != null && goods.size() > 0) {
            viewBinding.emptyI.getRoot().setVisibility(View.GONE);
        } else {
            viewBinding.emptyI.getRoot().setVisibility(View.VISIBLE);
        }
        // The update goes to the adapter that matches isGifts. That adapter exists only after a
        // fetch in that mode has passed the empty-keyword check.
        if (isGifts) {
            giftsAdapter.uodateAdapter(goods);
        } else {
            goodsAdapter.uodateAdapter(goods);
        }
    }
}
