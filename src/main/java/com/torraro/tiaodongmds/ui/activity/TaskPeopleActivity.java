/*
 * Loads and shows the people assigned to a task, and tapping a row dials that person's mobile
 * number. initViews reads the task id from the intent and sets up the list. Each onResume posts
 * that id to the task-user-list endpoint. A code-200 reply replaces the adapter's list and
 * switches the empty-state view. Pull-to-refresh and load-more are both turned off, so within this
 * class the list reloads only on resume.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torraro.tiaodongmds.databinding.ActivityTaskPeopleBinding;
import com.torraro.tiaodongmds.entity.TaskPeopleVo;
import com.torraro.tiaodongmds.network.BaseSequenceType;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.network.ProgressRequestCallback;
import com.torraro.tiaodongmds.network.RetrofitUtil;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.ui.adapter.TaskPeopleAdapter;
import com.torraro.tiaodongmds.utils.PhoneUtil;
import com.torraro.tiaodongmds.utils.sginutils.ToolUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class TaskPeopleActivity extends BaseActivity<ActivityTaskPeopleBinding, BaseActivityViewModel> {


    /**
     * Starts as the empty list given to the adapter. setTaskPeopleVoList can point the field at
     * the server's list, and uodateAdapter then passes that new list on.
     */
    private List<TaskPeopleVo> people=new ArrayList<>();
    private TaskPeopleAdapter adapter;
    private int page=1;
    /**
     * Replaced in initViews by the STRING_EXTRA intent extra, which is null when the extra is
     * absent.
     */
    private String taskId = "";

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        taskId = getIntent().getStringExtra("STRING_EXTRA");
        // With both gestures disabled, the listener below never fires unless they are turned back
        // on. Its callbacks only end the animation.
        viewBinding.refresh.setEnableLoadmore(false);
        viewBinding.refresh.setEnableRefresh(false);
        viewBinding.refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {

                viewBinding.refresh.finishRefreshing();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {


                viewBinding.refresh.finishLoadmore();
            }
        });

        viewBinding.lifeLrv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The list passed here is the initial empty one. A click dials person.user_info.mobile
        // through PhoneUtil.
        adapter = new TaskPeopleAdapter(TaskPeopleActivity.this,people, new TaskPeopleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(TaskPeopleVo person) {

                PhoneUtil.dialPhoneNumber(TaskPeopleActivity.this,person.user_info.mobile);
            }
        });
        viewBinding.lifeLrv.setAdapter(adapter);
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in initViews reloads the list each time the screen comes back
        // to the foreground, for example after the dialer closes.
        getTaskUserLists();
    }


    public void getTaskUserLists() {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("task_id", taskId);
        try {
            // Entries returned by ToolUtil.createLinkString are merged into the parameters. If
            // that call throws, the request is still sent with task_id alone.
            stringObjectHashMap.putAll(ToolUtil.createLinkString(TaskPeopleActivity.this, stringObjectHashMap));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RetrofitUtil.createJsonRequest(stringObjectHashMap);
        NetworkRequest.getInstance().getTaskUserList(requestBody).enqueue(new ProgressRequestCallback<BaseSequenceType<TaskPeopleVo>>(TaskPeopleActivity.this,"") {
            @Override
            public void onResponseCallback(Call<BaseSequenceType<TaskPeopleVo>> call, Response<BaseSequenceType<TaskPeopleVo>> response) {
                // A missing body, a code other than 200, or a transport failure leaves the shown
                // list unchanged.
                if (response.body() == null) return;
                BaseSequenceType body = response.body();
                if (body != null && body.code == 200) {
                    setTaskPeopleVoList(body.getList());
                }
            }

            @Override
            public void onFailureCallback(Call<BaseSequenceType<TaskPeopleVo>> call, Throwable t) {
            }
        });
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    /**
     * A null list clears the current one. Otherwise the old list is cleared and the field is
     * pointed at newItems. The empty view shows when the result has no entries, such as a reply of
     * [] or null, and hides when there is at least one person.
     */
    private void setTaskPeopleVoList(List<TaskPeopleVo> newItems) {
        if (newItems!=null){
            people.clear();
            people = newItems;
        }else {
            people.clear();
        }
        if (people != null && people.size() > 0) {
            viewBinding.emptyI.getRoot().setVisibility(View.GONE);
        } else {
            viewBinding.emptyI.getRoot().setVisibility(View.VISIBLE);
        }
        adapter.uodateAdapter(people);
    }

}
