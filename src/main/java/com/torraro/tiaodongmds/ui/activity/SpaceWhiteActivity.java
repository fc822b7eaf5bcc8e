/*
 * Shows and edits the whitelist of one space, identified by the EnterVo passed in the intent.
 * initViews wires pull-to-refresh, an add button and a per-item delete action, then loads the list
 * once. Adding and deleting both post a JSON body and, on a 200 code, call the list method again.
 * The list response goes through setContextData, which swaps the adapter's data and toggles the
 * empty view. That keeps the screen in step with the server after each change.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.databinding.ActivitySpaceWhiteBinding;
import com.torraro.tiaodongmds.entity.EnterVo;
import com.torraro.tiaodongmds.entity.SpaceWhiteList;
import com.torraro.tiaodongmds.entity.SpaceWhiteVo;
import com.torraro.tiaodongmds.network.BaseHeader;
import com.torraro.tiaodongmds.network.BaseObjectType;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.network.ProgressRequestCallback;
import com.torraro.tiaodongmds.network.RetrofitUtil;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.ui.adapter.SpaceWhiteAdapter;
import com.torraro.tiaodongmds.ui.dialog.UserCheckDialog;
import com.torraro.tiaodongmds.ui.dialog.UserWhiteDialog;
import com.torraro.tiaodongmds.utils.ToastUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class SpaceWhiteActivity extends BaseActivity<ActivitySpaceWhiteBinding, BaseActivityViewModel> {
    /**
     * Read once in initViews; its uuid is the space key in the list and add requests, so it must
     * be present before either runs.
     */
    private EnterVo enterVo;
    /**
     * Backing data for the adapter; setContextData either clears it in place or replaces the
     * reference with the server's list.
     */
    private List<SpaceWhiteVo> whitelisted = new ArrayList<>();
    /**
     * Set back to 1 on pull-to-refresh and incremented on load-more, which is disabled below.
     */
    private int page = 1;
    private SpaceWhiteAdapter adapter;

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        // Intent key "object_intent"; a missing extra leaves enterVo null, and the first list call
        // dereferences it.
        enterVo = (EnterVo) getIntent().getSerializableExtra("object_intent");

        // Only pull-to-refresh can fire, so onLoadMore is not reached while this stays false.
        viewBinding.refresh.setEnableLoadmore(false);
        viewBinding.refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;

                space_whitelist_白名单列表();

                // The request is asynchronous, so the indicator closes as soon as the call is
                // enqueued, not when the response arrives.
                viewBinding.refresh.finishRefreshing();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                page++;

                space_whitelist_白名单列表();

                viewBinding.refresh.finishLoadmore();
            }
        });

        viewBinding.commitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog hands back a user uuid, which is paired with this space's uuid to
                // build the add request.
                new UserWhiteDialog(
                        SpaceWhiteActivity.this,
                        new UserWhiteDialog.OnDialogClickListener() {
                            @Override
                            public void onDialogClick(boolean ok, String uuid) {
                                HashMap<String, Object> params = new HashMap<>();
                                params.put("uuid_user", uuid);
                                params.put("uuid_space", enterVo.uuid);
                                space_white_添加白名单(params);
                            }
                        }
                ).show();
            }
        });

        viewBinding.lifeLrv.setLayoutManager(new LinearLayoutManager(SpaceWhiteActivity.this, LinearLayoutManager.VERTICAL, false));// 布局管理器。
        adapter = new SpaceWhiteAdapter(
                SpaceWhiteActivity.this,
                whitelisted,
                new SpaceWhiteAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(SpaceWhiteVo item, int pos) {
                        // Only a pos value of 1 opens the delete confirmation; any other value
                        // does nothing.
                        if(pos == 1){
                            UserCheckDialog dialog = new UserCheckDialog(
                                    SpaceWhiteActivity.this,
                                    new UserCheckDialog.OnDialogClickListener() {
                                        @Override
                                        public void onDialogClick(boolean ok) {

                                            viewBinding.lifeLrv.closeMenu();

                                            // The entry to remove is named by the clicked item's
                                            // own space and user uuids, not by enterVo.
                                            HashMap<String, Object> params = new HashMap<>();
                                            params.put("uuid_space", item.uuid_space);
                                            params.put("uuid_user", item.uuid_user);
                                            space_whitedel_删除白名单(params);

                                        }
                                    }
                            );
                            dialog.show();
                            // The prompt text comes from a string resource and is set after
                            // show().
                            dialog.setContextStr(getResources().getString(R.string.enter_font_str136));
                        }
                    }
                }
        );
        viewBinding.lifeLrv.setAdapter(adapter);

        // First load of the list; adding or removing an entry reloads it.
        space_whitelist_白名单列表();
    }

    /**
     * 删除白名单
     */
    public void space_whitedel_删除白名单(HashMap<String, Object> params) {
        // The map is sent as a JSON request body.
        RequestBody requestBody = RetrofitUtil.createJsonRequest(params);
        NetworkRequest.getInstance(this, "https://api.app.example/:8920/").space_whitedel_删除白名单(requestBody)
                .enqueue(new ProgressRequestCallback<BaseHeader>(this, "") {
                    @Override
                    public void onResponseCallback(Call<BaseHeader> call, Response<BaseHeader> response) {
                        // Retrofit gives a null body for unsuccessful HTTP responses; these return
                        // without a toast or a reload.
                        if (response.body() == null) {
                            return;
                        }
                        BaseHeader headerVo = response.body();
                        // The server message is shown whatever the code; only code 200 triggers a
                        // reload, so the list reflects the removal.
                        ToastUtils.showToast(headerVo.message);
                        if (headerVo.code == 200) {
                            space_whitelist_白名单列表();
                        }
                    }

                    // Network failures are ignored: no message and no reload.
                    @Override
                    public void onFailureCallback(Call<BaseHeader> call, Throwable t) {

                    }
                });
    }

    /**
     * 白名单列表
     */
    public void space_whitelist_白名单列表() {
        HashMap<String, Object> params = new HashMap<>();
        // The list request carries only the space uuid.
        params.put("uuid_space", enterVo.uuid);
        RequestBody requestBody = RetrofitUtil.createJsonRequest(params);
        NetworkRequest.getInstance(this, "https://api.app.example/:8920/").space_whitelist_白名单列表(requestBody)
                .enqueue(new ProgressRequestCallback<BaseObjectType<SpaceWhiteList>>(this) {
                    @Override
                    public void onResponseCallback(Call<BaseObjectType<SpaceWhiteList>> call, Response<BaseObjectType<SpaceWhiteList>> response) {
                        if (response.body() == null) {
                            return;
                        }
                        BaseObjectType<SpaceWhiteList> headerVo = response.body();
                        // On 200 the payload replaces the screen data; any other code shows the
                        // server message and leaves the current list as it is.
                        if (headerVo.code == 200) {
                            setContextData(headerVo.getObject());
                        } else {
                            ToastUtils.showToast(headerVo.message);
                        }
                    }

                    @Override
                    public void onFailureCallback(Call<BaseObjectType<SpaceWhiteList>> call, Throwable t) {

                    }
                });
    }

    // 给界面设置数据。
    private void setContextData(SpaceWhiteList data) {
        // A missing payload or a null white_list empties the current list in place, so the
        // adapter's reference stays valid.
        if (data == null || data.white_list == null) {
            this.whitelisted.clear();
        } else {
            this.whitelisted.clear();
            // The old list is cleared first, then the field points at the server's list, which is
            // passed to the adapter below.
            this.whitelisted = data.white_list;
        }
        // The empty view shows for a zero-size list, for example when the server returns an empty
        // white_list.
        if (this.whitelisted == null || this.whitelisted.size() <= 0) {
            viewBinding.emptyI.getRoot().setVisibility(View.VISIBLE);
        } else {
            viewBinding.emptyI.getRoot().setVisibility(View.GONE);
        }
        adapter.uodateAdapter(this.whitelisted);
    }

    /**
     * 添加白名单
     */
    public void space_white_添加白名单(HashMap<String, Object> params) {
        RequestBody requestBody = RetrofitUtil.createJsonRequest(params);
        NetworkRequest.getInstance(this, "https://api.app.example/:8920/").space_white_添加白名单(requestBody)
                .enqueue(new ProgressRequestCallback<BaseHeader>(this, "") {
                    @Override
                    public void onResponseCallback(Call<BaseHeader> call, Response<BaseHeader> response) {
                        if (response.body() == null) {
                            return;
                        }
                        BaseHeader headerVo = response.body();
                        // Same pattern as delete: the message is always shown, and only code 200
                        // reloads the list.
                        ToastUtils.showToast(headerVo.message);
                        if (headerVo.code == 200) {
                            space_whitelist_白名单列表();
                        }
                    }

                    @Override
                    public void onFailureCallback(Call<BaseHeader> call, Throwable t) {

                    }
                });
    }
}
