/*
 * A screen that shows a proposed service-fee change and lets the user approve or reject it for the
 * message id passed in the intent. Approving opens a confirmation dialog whose callback posts
 * examine with operate "1". Rejecting opens the failure screen with the same message id and closes
 * this one.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.torraro.tiaodongmds.databinding.ActivityAuditServiceFeeBinding;
import com.torraro.tiaodongmds.entity.MyStoreVo;
import com.torraro.tiaodongmds.network.BaseHeader;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.network.ProgressRequestCallback;
import com.torraro.tiaodongmds.network.RetrofitUtil;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.ui.dialog.UserCheckDialog;
import com.torraro.tiaodongmds.utils.ToastUtils;
import com.torraro.tiaodongmds.utils.sginutils.ToolUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class AuditServiceFeeActivity extends BaseActivity<ActivityAuditServiceFeeBinding, BaseActivityViewModel> {

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    private String msgId = "";
    /**
     * Read from the "type_intent" extra and shown in the description field, but only when a
     * MyStoreVo was also passed.
     */
    private String note = "";

    /**
     * Comes from the "object_intent" extra. When it is absent, the fee labels and note keep their
     * layout defaults.
     */
    private MyStoreVo myStoreVo = null;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        msgId = getIntent().getStringExtra("STRING_EXTRA");
        note = getIntent().getStringExtra("type_intent");
        myStoreVo = (MyStoreVo) getIntent().getSerializableExtra("object_intent");
        // Both pull actions end immediately without loading anything, so the refresh layout gives
        // visual feedback only.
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

        viewBinding.commitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The approval request is sent from the dialog's click callback, not directly from
                // the button tap.
                UserCheckDialog userCheckDialog = new UserCheckDialog(AuditServiceFeeActivity.this, new UserCheckDialog.OnDialogClickListener() {
                    @Override
                    public void onDialogClick(boolean confirmed) {
                        examines();
                    }
                });

                userCheckDialog.show();
                userCheckDialog.setContextStr("确认信息无误");

            }
        });


        viewBinding.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rejecting needs a written reason, so control moves to the failure screen with
                // the same message id. finish keeps this screen out of the back stack.
                Intent intent = new Intent(AuditServiceFeeActivity.this, AuditServiceeeFailsActivity.class);
                intent.putExtra("STRING_EXTRA", msgId);
                startActivity(intent);
                finish();
            }
        });

        if (myStoreVo != null) {
            // Fees are shown as the stored values with a yuan sign in front; for example,
            // new_service_fee 12.5 is shown as "¥12.5".
            viewBinding.newServiceFeeTv.setText("¥" + myStoreVo.new_service_fee);
            viewBinding.oldServiceFeeTv.setText("¥" + myStoreVo.old_service_fee);
            viewBinding.taskDescCt.setText(note);
        }
    }

    /**
     * msg_id and operate are put into the map before createLinkString runs, so its merged entries
     * are computed from them. If it throws, the request is sent with just those two keys.
     */
    public void examines() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("msg_id", msgId);
        params.put("operate", "1");
        try {
            params.putAll(ToolUtil.createLinkString(AuditServiceFeeActivity.this, params));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody bodyJavaBean = RetrofitUtil.createJsonRequest(params);
        // 创建 网络请求接口 对象
        NetworkRequest request = NetworkRequest.getInstance();
        Call<BaseHeader> call = request.examine(bodyJavaBean);

        call.enqueue(new ProgressRequestCallback<BaseHeader>(AuditServiceFeeActivity.this, "") {
            @Override
            public void onFailureCallback(Call<BaseHeader> call, Throwable t) {
            }

            @Override
            public void onResponseCallback(Call<BaseHeader> call, Response<BaseHeader> response) {
                BaseHeader response_body = response.body();
                if (response.body() == null) {
                    return;
                }
                if (response_body != null) {
                    // Code 200 shows the server message and closes the screen. Any other code
                    // shows the message and keeps the screen open so approval can be retried.
                    if (response_body.code == 200) {
                        ToastUtils.showToast(response_body.message);
                        finish();
                    } else {
                        ToastUtils.showToast(response_body.message);
                    }
                }
            }
        });
    }
}
