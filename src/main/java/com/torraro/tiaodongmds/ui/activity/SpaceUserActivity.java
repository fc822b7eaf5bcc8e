/*
 * Shows the members of one space, passed in as an EnterVo, with paged loading, name search and a
 * swipe menu on each row to open a chat, block a member or unblock one. Loading goes through
 * spaceuser_空间成员, which reads the shared fields page and name, and setContextData then either
 * replaces or appends the rows and sets the load-more and empty views. Block-list changes are
 * posted through userInfo_设置所在空间昵称. On success that calls enter_入口, which fetches the space again
 * and passes the new EnterVo to the adapter. Every fresh load sets page back to 1 first, load-more
 * raises it, and a failed request lowers it again.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torraro.tiaodongmds.common.Constant;
import com.torraro.tiaodongmds.databinding.ActivitySpaceUserBinding;
import com.torraro.tiaodongmds.entity.EnterVo;
import com.torraro.tiaodongmds.entity.SpaceUserList;
import com.torraro.tiaodongmds.entity.SpaceUserVo;
import com.torraro.tiaodongmds.network.BaseHeader;
import com.torraro.tiaodongmds.network.BaseObjectType;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.network.ProgressRequestCallback;
import com.torraro.tiaodongmds.network.RetrofitUtil;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.ui.adapter.SpaceUserAdapter;
import com.torraro.tiaodongmds.utils.ToastUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class SpaceUserActivity extends BaseActivity<ActivitySpaceUserBinding, BaseActivityViewModel> {

    /**
     * Space whose members are listed. It is read from the "object_intent" extra and replaced by
     * each successful enter_入口 response. Its uuid keys every request, and its shield_uuid holds
     * the blocked uuid_user values as one comma-separated string.
     */
    private EnterVo enterVo;
    private SpaceUserAdapter adapter;
    /**
     * Rows handed to the adapter. On page 1 setContextData may swap this reference for the
     * response's list, so the list is always passed to the adapter again after loading.
     */
    private List<SpaceUserVo> spaceUserVoList = new ArrayList<>();

    /**
     * Page number, starting at 1, sent as "pages". It is shared by refresh, load-more, search,
     * resume and the failure rollback.
     */
    private int page = 1;
    /**
     * Last search text. It stays in effect for refresh, load-more and resume until a new search
     * replaces it.
     */
    private String name = "";

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        enterVo = (EnterVo) getIntent().getSerializableExtra("object_intent");

        viewBinding.refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {

                // The refresh indicator is ended as soon as the request is queued, not when the
                // response arrives.
                page = 1;
                spaceuser_空间成员(name);
                viewBinding.refresh.finishRefreshing();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {

                // Asks for the next page with the same filter; for example page 2 becomes 3, and
                // if that request fails onFailureCallback sets it back to 2.
                page = page + 1;
                spaceuser_空间成员(name);
                viewBinding.refresh.finishLoadmore();
            }
        });

        viewBinding.spaceSearchTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button takes the field text as the new filter and starts again from page 1.
                name = viewBinding.spaceUserNameCt.getText().toString();
                page = 1;
                spaceuser_空间成员(name);
            }
        });

        viewBinding.spaceUserNameCt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Only the key-down of Enter runs a search and consumes the event; other keys
                // return false and pass on for normal typing.
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN
                        && keyCode == KeyEvent.KEYCODE_ENTER) {

                    name = viewBinding.spaceUserNameCt.getText().toString();
                    page = 1;
                    spaceuser_空间成员(name);
                    return true;
                }
                return false;
            }
        });
        viewBinding.lifeLrv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new SpaceUserAdapter(
                SpaceUserActivity.this,
                spaceUserVoList,
                enterVo,
                new SpaceUserAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(SpaceUserVo spaceVo, int p) {

                        // p picks the menu action: 0 opens a chat, 1 adds the member to the block
                        // list, 2 removes them from it.
                        switch (p) {
                            case 0:
                                // The current user is matched by comparing their mobile with
                                // uuid_user. No menu action runs on your own entry, nor while
                                // no user info is loaded.
                                if (Constant.userInfo != null && !Constant.userInfo.mobile.equals(spaceVo.uuid_user)) {

                                    // The chat screen gets the member, the whole space and the
                                    // space uuid as three separate extras.
                                    Intent intent = new Intent(SpaceUserActivity.this, ChatActivity.class);
                                    intent.putExtra("object_intent", spaceVo);
                                    intent.putExtra("type_intent3", enterVo);
                                    intent.putExtra("type_intent1", enterVo.uuid);

                                    startActivity(intent);
                                }
                                break;

                            case 1:
                                if (Constant.userInfo != null && !Constant.userInfo.mobile.equals(spaceVo.uuid_user)) {

                                    // Blocking goes ahead only while uuid_user is not found in
                                    // shield_uuid. The old string is split into a list and this
                                    // user is added, so "a,b" plus c gives "a,b,c".
                                    if (!enterVo.shield_uuid.contains(spaceVo.uuid_user)) {

                                        List<String> list = new ArrayList<>();

                                        if (enterVo != null
                                                && !TextUtils.isEmpty(enterVo.shield_uuid)) {

                                            String[] shieldArr = enterVo.shield_uuid.split(",");
                                            // Arrays.asList is fixed-size, so it is copied into an
                                            // ArrayList before add.
                                            list = new ArrayList<>(Arrays.asList(shieldArr));
                                        }

                                        list.add(spaceVo.uuid_user);

                                        HashMap<String, Object> map = new HashMap<>();
                                        map.put("uuid_space", enterVo.uuid);
                                        // The whole joined list is sent, not only the change.
                                        map.put("shield_uuid", String.join(",", list));

                                        userInfo_设置所在空间昵称(map);
                                    }
                                }
                                // The swipe menu closes after actions 1 and 2 whether or not a
                                // request was sent.
                                viewBinding.lifeLrv.closeMenu();
                                break;

                            case 2:
                                if (Constant.userInfo != null && !Constant.userInfo.mobile.equals(spaceVo.uuid_user)) {

                                    if (enterVo.shield_uuid.contains(spaceVo.uuid_user)) {

                                        List<String> list = new ArrayList<>();

                                        if (enterVo != null && !TextUtils.isEmpty(enterVo.shield_uuid)) {

                                            String[] str = enterVo.shield_uuid.split(",");
                                            list = new ArrayList<>(Arrays.asList(str));
                                        }

                                        // remove takes out the first matching entry, so "a,b,c"
                                        // without b gives "a,c".
                                        list.remove(spaceVo.uuid_user);

                                        String shield = String.join(",", list);
                                        // When the last entry is removed the join yields an empty
                                        // string and "-" is sent in its place; "a" without a gives
                                        // "-".
                                        shield = TextUtils.isEmpty(shield) ? "-" : shield;

                                        HashMap<String, Object> map = new HashMap<>();
                                        map.put("uuid_space", enterVo.uuid);
                                        map.put("shield_uuid", shield);

                                        userInfo_设置所在空间昵称(map);
                                    }
                                }
                                viewBinding.lifeLrv.closeMenu();
                                break;
                        }
                    }
                });
        viewBinding.lifeLrv.setAdapter(adapter);
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume reloads members from page 1 with the current name, and re-fetches the space
        // entry.
        page = 1;
        spaceuser_空间成员(name);
        enter_入口();
    }

    //空间成员
    public void spaceuser_空间成员(String name) {

        // Body: the name filter, the space uuid, the page number and a fixed page size of 10 rows.
        HashMap<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("uuid_space", enterVo.uuid);
        map.put("pages", page);
        map.put("row", 10);

        RequestBody requestBody = RetrofitUtil.createJsonRequest(map);

        NetworkRequest.getInstance(this, "https://api.service.example/:8920/")

                .spaceuser_空间成员(requestBody)
                .enqueue(new ProgressRequestCallback<BaseObjectType<SpaceUserList>>(this) {

                    @Override
                    public void onResponseCallback(Call<BaseObjectType<SpaceUserList>> call, Response<BaseObjectType<SpaceUserList>> response) {
                        // A missing body, or any code other than 200, leaves the list as it was.
                        if (null == response.body()) return;
                        BaseObjectType<SpaceUserList> result = response.body();
                        if (result.code == 200) {
                            setContextData(result.getObject());
                        }
                    }

                    @Override
                    public void onFailureCallback(Call<BaseObjectType<SpaceUserList>> call, Throwable t) {
                        // Undoes the load-more increment so the same page is asked for next time;
                        // page 1 is never lowered.
                        if (page>1) {
                            page--;
                        }
                    }
                });
    }

    /**
     * Puts one page of results into the list, then sets load-more and the empty view from the
     * outcome.
     */
    private void setContextData(SpaceUserList spaceUserList) {

        if (spaceUserList != null && spaceUserList.list != null) {

            // A full page of 10 rows (more than 9) enables load-more, and any shorter page
            // disables it; for example 10 rows turn it on and 7 turn it off.
            if (spaceUserList.list.size() > 9) {
                viewBinding.refresh.setEnableLoadmore(true);
            } else {
                viewBinding.refresh.setEnableLoadmore(false);
            }

            // Page 1 replaces the rows with the response list, and later pages append to them.
            if (page == 1) {

                this.spaceUserVoList.clear();
                this.spaceUserVoList = spaceUserList.list;
            } else {
                this.spaceUserVoList.addAll(spaceUserList.list);
            }
        } else {

            // With no list in the response, page 1 clears the rows; on any page load-more is
            // switched off.
            if (page == 1) {
                this.spaceUserVoList.clear();
                viewBinding.refresh.setEnableLoadmore(false);
            } else {
                viewBinding.refresh.setEnableLoadmore(false);
            }
        }

        // The empty view shows only when no rows remain after the merge.
        if (this.spaceUserVoList != null
                && this.spaceUserVoList.size() > 0) {
            viewBinding.emptyI.getRoot().setVisibility(View.GONE);
        } else {
            viewBinding.emptyI.getRoot().setVisibility(View.VISIBLE);
        }

        adapter.uodateAdapter(this.spaceUserVoList, enterVo);
    }


    //进入
    public void enter_入口() {

        HashMap<String, Object> map = new HashMap<>();
        // The space is fetched by its uuid alone.
        map.put("uuid_space", enterVo.uuid);

        RequestBody requestBody = RetrofitUtil.createJsonRequest(map);

        NetworkRequest.getInstance(this, "https://api.service.example/:8920/")

                .enter_入口(requestBody)
                .enqueue(new ProgressRequestCallback<BaseObjectType<EnterVo>>(this) {

                    @Override
                    public void onResponseCallback(Call<BaseObjectType<EnterVo>> call, Response<BaseObjectType<EnterVo>> response) {
                        if (null == response.body()) return;
                        BaseObjectType<EnterVo> result = response.body();
                        // The space as it now is (its block list) redraws the members.
                        if (result.code == 200 && result.getObject() != null) {
                            enterVo = result.getObject();
                            adapter.uodateAdapter(spaceUserVoList, enterVo);
                        }
                    }

                    @Override
                    public void onFailureCallback(Call<BaseObjectType<EnterVo>> call, Throwable t) {
                    }
                });
    }

    //设置所在空间昵称
    public void userInfo_设置所在空间昵称(HashMap<String, Object> map) {

        // map holds uuid_space plus the changed field, here shield_uuid. The server message is
        // shown whatever the code, and only 200 triggers the reload of the space.
        RequestBody requestBody = RetrofitUtil.createJsonRequest(map);

        NetworkRequest.getInstance(this, "https://api.service.example/:8920/")

                .userInfo_设置所在空间昵称(requestBody)
                .enqueue(new ProgressRequestCallback<BaseHeader>(this, "") {

                    @Override
                    public void onResponseCallback(Call<BaseHeader> call, Response<BaseHeader> response) {
                        if (null == response.body()) return;
                        BaseHeader result = response.body();
                        ToastUtils.showToast(result.message);
                        if (result.code == 200) {
                            enter_入口();
                        }
                    }

                    @Override
                    public void onFailureCallback(Call<BaseHeader> call, Throwable t) {
                    }
                });

    }
}
