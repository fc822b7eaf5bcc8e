/*
 * Lists the current user's employees and lets them add one by phone number or delete one after a
 * confirmation dialog. onResume calls getEmployeeLists, whose code 200 response replaces the
 * employees list and is passed to EmployeeInfoAdapter. Both the add and the delete call reload the
 * same list after the server answers with code 200, and show the server's message either way.
 * Every request builds a map, merges in the result of ToolUtil.createLinkString, and posts it as
 * JSON through NetworkRequest.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torraro.tiaodongmds.databinding.ActivityMyEmployeeBinding;
import com.torraro.tiaodongmds.entity.EmployeeInfoVo;
import com.torraro.tiaodongmds.network.BaseHeader;
import com.torraro.tiaodongmds.network.BaseSequenceType;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.network.ProgressRequestCallback;
import com.torraro.tiaodongmds.network.RetrofitUtil;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.ui.adapter.EmployeeInfoAdapter;
import com.torraro.tiaodongmds.ui.dialog.AddEmployeePhoneDialog;
import com.torraro.tiaodongmds.ui.dialog.UserCheckDialog;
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

public class MyEmployeeActivity extends BaseActivity<ActivityMyEmployeeBinding, BaseActivityViewModel> {

    private EmployeeInfoAdapter adapter;

    /**
     * Starts empty and is passed to the adapter, then replaced by the server's list after each
     * successful load.
     */
    private List<EmployeeInfoVo> employees = new ArrayList<>();
    private int page = 1;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Both refresh and load-more are off, so the list changes only through onResume and the
        // reloads after an add or a delete.
        viewBinding.refresh.setEnableLoadmore(false);
        viewBinding.refresh.setEnableRefresh(false);
        viewBinding.refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                viewBinding.refresh.finishRefreshing();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                viewBinding.refresh.finishLoadmore();
            }
        });

        viewBinding.lifeLrv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // A tap on any employee row asks for delete confirmation. The prompt names the employee by
        // nick_name.
        adapter = new EmployeeInfoAdapter(this, employees, new EmployeeInfoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(EmployeeInfoVo employeeInfoVo) {
                UserCheckDialog dialog = new UserCheckDialog(MyEmployeeActivity.this, new UserCheckDialog.OnDialogClickListener() {
                    @Override
                    public void onDialogClick(boolean isCommit) {
                        // The delete request is sent on every callback from this dialog, and
                        // isCommit is not checked here.
                        deleteEmployees(employeeInfoVo.id);
                    }
                });
                dialog.show();
                dialog.setContextStr("确认删除店长" + employeeInfoVo.nick_name + "?");
            }
        });
        viewBinding.lifeLrv.setAdapter(adapter);
        // The add button opens a phone entry dialog whose callback passes the entered number to
        // addEmployees. isCommit is not checked there either.
        viewBinding.addEmployeeLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddEmployeePhoneDialog dialog = new AddEmployeePhoneDialog(MyEmployeeActivity.this, new AddEmployeePhoneDialog.OnDialogClickListener() {
                    @Override
                    public void onDialogClick(boolean isCommit, String phone) {
                        addEmployees(phone);
                    }
                });
                dialog.show();
            }
        });
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    /**
     * Reloading in onResume means the list is fetched each time the screen returns to the
     * foreground, not only on first open.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getEmployeeLists();
    }

    /**
     * Sends a map that holds only the createLinkString entries, since there is no filter or page
     * field.
     */
    public void getEmployeeLists(){
        HashMap<String, Object> map = new HashMap<>();
        try {
            map.putAll(ToolUtil.createLinkString(this, map));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody request = RetrofitUtil.createJsonRequest(map);
        NetworkRequest.getInstance().getEmployeeList(request)
                .enqueue(new ProgressRequestCallback<BaseSequenceType<EmployeeInfoVo>>(this, "") {
                    @Override
                    public void onResponseCallback(Call<BaseSequenceType<EmployeeInfoVo>> call, Response<BaseSequenceType<EmployeeInfoVo>> responseData) {
                        if (responseData.body() == null) {
                            return;
                        }
                        BaseSequenceType baseHeader = responseData.body();
                        if (baseHeader != null) {
                            if (baseHeader.code == 200) {
                                setTeamUserInfoVoList(baseHeader.getList());
                            }
                        }
                    }

                    @Override
                    public void onFailureCallback(Call<BaseSequenceType<EmployeeInfoVo>> call, Throwable e) {
                    }
                });
    }

    /**
     * Same replace-or-clear logic as the box list: the old list is cleared, and a non-null result
     * becomes the new field value. emptyI shows when nothing remains, and the adapter always
     * receives the current list.
     */
    private void setTeamUserInfoVoList(List<EmployeeInfoVo> newItems) {
        if (newItems != null) {
            employees.clear();
            employees = newItems;
        } else {
            employees.clear();
        }
        if (employees != null && employees.size() > 0) {
            viewBinding.emptyI.getRoot().setVisibility(View.GONE);
        } else {
            viewBinding.emptyI.getRoot().setVisibility(View.VISIBLE);
        }
        adapter.uodateAdapter(employees);
    }

    /**
     * Posts the entered number as "mobile". A code 200 response toasts the server message and
     * refetches the list; any other code only toasts.
     */
    public void addEmployees(String phone){
        HashMap<String, Object> map = new HashMap<>();
        map.put("mobile", phone);
        try {
            map.putAll(ToolUtil.createLinkString(this, map));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody request = RetrofitUtil.createJsonRequest(map);
        NetworkRequest.getInstance().addEmployee(request)
                .enqueue(new ProgressRequestCallback<BaseHeader>(this, "") {
                    @Override
                    public void onResponseCallback(Call<BaseHeader> call, Response<BaseHeader> responseData) {
                        if (responseData.body() == null) {
                            return;
                        }
                        BaseHeader baseHeader = responseData.body();
                        if (baseHeader != null) {
                            if (baseHeader.code == 200) {
                                ToastUtils.showToast(baseHeader.message);
                                getEmployeeLists();
                            } else {
                                ToastUtils.showToast(baseHeader.message);
                            }
                        }
                    }

                    @Override
                    public void onFailureCallback(Call<BaseHeader> call, Throwable e) {
                    }
                });
    }

    /**
     * Posts the EmployeeInfoVo id as "employee_id". On code 200 the list is fetched again, so the
     * deleted row disappears only after the server confirms.
     */
    public void deleteEmployees(String employeeId){
        HashMap<String, Object> map = new HashMap<>();
        map.put("employee_id", employeeId);
        try {
            map.putAll(ToolUtil.createLinkString(this, map));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody request = RetrofitUtil.createJsonRequest(map);
        NetworkRequest.getInstance().deleteEmployee(request)
                .enqueue(new ProgressRequestCallback<BaseHeader>(this, "") {
                    @Override
                    public void onResponseCallback(Call<BaseHeader> call, Response<BaseHeader> responseData) {
                        if (responseData.body() == null) {
                            return;
                        }
                        BaseHeader baseHeader = responseData.body();
                        if (baseHeader != null) {
                            if (baseHeader.code == 200) {
                                ToastUtils.showToast(baseHeader.message);
                                getEmployeeLists();
                            } else {
                                ToastUtils.showToast(baseHeader.message);
                            }
                        }
                    }

                    // Failures give no toast, and the list stays unchanged.
                    @Override
                    public void onFailureCallback(Call<BaseHeader> call, Throwable e) {
                    }
                });
    }

}
