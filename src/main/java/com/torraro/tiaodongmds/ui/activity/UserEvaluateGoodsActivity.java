/*
 * Lets the user score one comment with a star rating and submit it. initViews reads the comment id
 * from the launching intent and wires the commit button. A click on that button passes the current
 * rating to addComments. A 200 response shows the server's message and closes the screen; any
 * other code shows the message and leaves the screen open for another try.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.torraro.tiaodongmds.databinding.ActivityUserEvaluateGoodsBinding;
import com.torraro.tiaodongmds.network.BaseHeader;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.network.ProgressRequestCallback;
import com.torraro.tiaodongmds.network.RetrofitUtil;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.utils.ToastUtils;
import com.torraro.tiaodongmds.utils.sginutils.ToolUtil;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class UserEvaluateGoodsActivity extends BaseActivity<ActivityUserEvaluateGoodsBinding, BaseActivityViewModel> {

    /**
     * Id from the "STRING_EXTRA" intent extra; it is null if the launcher did not supply one, and
     * it is sent as is.
     */
    private String comment_id;

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        comment_id = getIntent().getStringExtra("STRING_EXTRA");
        // Both pull gestures are turned off, so the refresh layout loads nothing on this screen.
        viewBinding.refresh.setEnableRefresh(false);
        viewBinding.refresh.setEnableLoadmore(false);
        viewBinding.commitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addComments(viewBinding.rbStar.getRating());
            }
        });
    }

    public void addComments(float score) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("comment_id", comment_id);
        // The score goes as a string, e.g. a rating of 4.5 is sent as "4.5".
        params.put("score", "" + score);
        try {
            params.putAll(ToolUtil.createLinkString(this, params));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RetrofitUtil.createJsonRequest(params);
        NetworkRequest.getInstance().addComment(requestBody).enqueue(new ProgressRequestCallback<BaseHeader>(this, "") {
            @Override
            public void onResponseCallback(Call<BaseHeader> call, Response<BaseHeader> response) {
                if (null == response.body()) {
                    return;
                }
                BaseHeader body = response.body();
                if (body != null) {
                    if (body.code == 200) {
                        ToastUtils.showToast(body.message);
                        // Finishing returns to the launching screen; when that is
                        // UserEvaluateActivity, its onResume reloads the list from page 0.
                        finish();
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
}
