/*
 * Searches stores by keyword near the user's location and shows them in a paged, pull-to-refresh
 * list. The search button saves the keyword and resets to page 0. Refresh, load-more and onResume
 * reuse the saved keyword and page counter, and every fetch goes through getSearchStoreLists. That
 * method sends the keyword, page and coordinates as JSON and passes a successful list to
 * setStores. setStores replaces or appends rows, switches load-more and the empty view, and
 * updates the adapter. Tapping a row opens the store details screen for that store's id.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torraro.tiaodongmds.common.Constant;
import com.torraro.tiaodongmds.databinding.ActivitySearchBusinessBinding;
import com.torraro.tiaodongmds.entity.MyStoreVo;
import com.torraro.tiaodongmds.network.BaseSequenceType;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.network.ProgressRequestCallback;
import com.torraro.tiaodongmds.network.RetrofitUtil;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.ui.adapter.UserBusinessAdapter;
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
 * 搜索商家页面
 */
public class SearchBusinessActivity extends BaseActivity<ActivitySearchBusinessBinding, BaseActivityViewModel> {
    /**
     * Rows shown by the adapter. setStores points this field at the response list on page 0 and
     * appends to it on later pages.
     */
    private List<MyStoreVo> stores = new ArrayList<>();
    private UserBusinessAdapter adapter;
    /**
     * Zero-based page index sent with each request. A new search, refresh or resume sets it to 0,
     * load-more raises it, and a failed request lowers it again.
     */
    private int page = 0;
    /**
     * Last submitted keyword. While it is empty no request is sent, so the screen opens without
     * fetching anything.
     */
    private String words = "";

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        viewBinding.refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 0;
                getSearchStoreLists();
                // enqueue returns at once, so the refresh indicator closes before the response
                // arrives.
                viewBinding.refresh.finishRefreshing();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                page++;
                getSearchStoreLists();
                viewBinding.refresh.finishLoadmore();
            }
        });
        viewBinding.groupSendTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String input = viewBinding.searchKeyCt.getText().toString();
                // An empty field leaves the previous keyword and rows untouched.
                if (!TextUtils.isEmpty(input)) {
                    words = input;
                    page = 0;
                    getSearchStoreLists();
                }
            }
        });
        viewBinding.lifeLrv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new UserBusinessAdapter(this, stores, new UserBusinessAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(MyStoreVo vo) {
                if (vo != null) {
                    Intent intent = new Intent(SearchBusinessActivity.this, UserBusinessDetailsActivity.class);
                    // The details screen receives the store id under the STRING_EXTRA key.
                    intent.putExtra("STRING_EXTRA", vo.id);
                    startActivity(intent);
                }
            }
        });
        viewBinding.lifeLrv.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back to the screen reloads the first page of the last search, which replaces any
        // appended pages.
        page = 0;
        getSearchStoreLists();
    }

    public void getSearchStoreLists() {
        if(TextUtils.isEmpty(words)){
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("words", words);
        map.put("page", page);
        // Coordinates are sent as strings built from the shared location held in Constant.
        map.put("lng", Constant.mineLatlng.longitude + "");
        map.put("lat", Constant.mineLatlng.latitude + "");
        try {
            // Entries computed by ToolUtil.createLinkString from the fields above are merged into
            // the map. If it throws, the request still goes out without them.
            map.putAll(ToolUtil.createLinkString(this, map));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RetrofitUtil.createJsonRequest(map);
        NetworkRequest.getInstance().getSearchStoreList(requestBody).enqueue(new ProgressRequestCallback<BaseSequenceType<MyStoreVo>>(this) {
            @Override
            public void onResponseCallback(Call<BaseSequenceType<MyStoreVo>> call, Response<BaseSequenceType<MyStoreVo>> response) {
                // An HTTP error with no body is dropped silently. A failure keeps the list's old
                // contents and steps the page back.
                if (response.body() == null) {
                    return;
                }
                BaseSequenceType<MyStoreVo> body = response.body();
                if (body != null && body.code == 200) {
                    setStores(body.getList());
                }
            }

            @Override
            public void onFailureCallback(Call<BaseSequenceType<MyStoreVo>> call, Throwable t) {
                // Example: a load-more that moved page from 1 to 2 and then fails sets it back to
                // 1, so the next load-more asks for page 2 again.
                if (page > 0) {
                    page--;
                }
            }
        });
    }

    private void setStores(List<MyStoreVo> result) {
        if (result != null) {
            // Load-more stays on only while a response holds ten or more rows: 10 rows turns it
            // on, 9 turns it off.
            if (result.size() > 9) {
                viewBinding.refresh.setEnableLoadmore(true);
            } else {
                viewBinding.refresh.setEnableLoadmore(false);
            }
            if (page == 0) {
                // The previous list is emptied before the field is pointed at the response list
                // itself, and later pages append to that list.
                stores.clear();
                stores = result;
            } else {
                stores.addAll(result);
            }
        } else {
            // A null list on page 0 empties the rows. On a later page the rows shown so far stay,
            // and only load-more is turned off.
            if (page == 0) {
                stores.clear();
                viewBinding.refresh.setEnableLoadmore(false);
            } else {
                viewBinding.refresh.setEnableLoadmore(false);
            }
        }
        // The empty view shows whenever no rows remain, for example after a first page with no
        // matches.
        if (stores != null && stores.size() > 0) {
            viewBinding.emptyI.getRoot().setVisibility(View.GONE);
        } else {
            viewBinding.emptyI.getRoot().setVisibility(View.VISIBLE);
        }
        adapter.uodateAdapter(stores);
    }
}
