/*
 * Shows an agreement page in a WebView and lets the user create an order and pay only after
 * ticking the agreement box. The price comes from an AliAuthInfoVo passed in the intent. The
 * submit button is gated by isReadAgreement; dybornOrders posts the order request, a 200 reply
 * opens PayTypeBottomDialog, and the chosen pay type goes to PayTools with the order number. The
 * back key first steps back through the WebView history, and onDestroy takes the WebView apart
 * before the activity is destroyed.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.databinding.ActivityDouyinXyBinding;
import com.torraro.tiaodongmds.entity.AliAuthInfoVo;
import com.torraro.tiaodongmds.entity.PayInfoVo;
import com.torraro.tiaodongmds.network.BaseObjectType;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.network.ProgressRequestCallback;
import com.torraro.tiaodongmds.network.RetrofitUtil;
import com.torraro.tiaodongmds.payutils.PayTools;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.ui.dialog.PayTypeBottomDialog;
import com.torraro.tiaodongmds.utils.ToastUtils;
import com.torraro.tiaodongmds.utils.sginutils.ToolUtil;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class DouyinXieYiActivity extends BaseActivity<ActivityDouyinXyBinding, BaseActivityViewModel> {

    /**
     * Agreement checkbox state; only while it is true does the submit button place an order.
     */
    private boolean isReadAgreement = false;

    /**
     * Read from the "object_intent" extra; it can be null, and then the price label is left
     * unchanged.
     */
    private AliAuthInfoVo aliAuthInfoVo;

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    /**
     * Agreement page loaded into the WebView when the screen opens.
     */
    String url = "https://api.example/index.php?control=article&action=protocol&id=9";
    private WebSettings mWebSettings;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        aliAuthInfoVo = (AliAuthInfoVo) getIntent().getSerializableExtra("object_intent");

        mWebSettings = viewBinding.webView1.getSettings();

        viewBinding.webView1.loadUrl(url);
        // Loads each clicked link in this WebView itself and returns true, so the link does not
        // open outside the app.
        viewBinding.webView1.setWebViewClient(new WebViewClient() {

            // WebView即将加载的url，交给us自己来进行控制，
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url); // 让WebView自己去加载该url
                return true;// false返回交给系统，那么，系统会弹出一个界面权限
                // true只能让本应该打开浏览器的连接，让本应用的WebView去打开
            }
        });
        viewBinding.webView1.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                System.out.println("标题在这里");
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {

            }
        });

        viewBinding.webView1.setWebViewClient(new WebViewClient() {

        });


        // Each tap flips the flag and swaps the icon between the ticked and unticked images.
        viewBinding.readAgreementLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isReadAgreement==true){
                    isReadAgreement =false;
                    viewBinding.readAgreementIv.setImageResource(R.mipmap.ddtd_wgxicon);
                }else {
                    isReadAgreement =true;
                    viewBinding.readAgreementIv.setImageResource(R.mipmap.ddtd_gxicon);
                }
            }
        });

        if (aliAuthInfoVo!=null){
            viewBinding.agentPriceTv.setText("¥"+aliAuthInfoVo.amount);
        }

        // Without the tick, the user only gets a toast and no request is sent.
        viewBinding.inputInvateCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isReadAgreement){
                    dybornOrders();
                }else {
                    ToastUtils.showToast("请阅读并同意抖音入驻协议");
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first moves through pages opened inside the WebView; once there is no page to go
        // back to, the activity handles the key as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK && viewBinding.webView1.canGoBack()) {  //表示按返回键时的操作
            viewBinding.webView1.goBack();   //后退
            return true;    //已处理
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onDestroy() {
        if (viewBinding.webView1 != null) {
            // Blanks the page and clears history, then removes the WebView from its parent before
            // destroy(), since a WebView should be detached from the view tree before it is
            // destroyed.
            viewBinding.webView1.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            viewBinding.webView1.clearHistory();

            ((ViewGroup) viewBinding.webView1.getParent()).removeView(viewBinding.webView1);
            viewBinding.webView1.destroy();
        }
        super.onDestroy();
    }
    /**
     * Sends an order request whose body holds only what ToolUtil.createLinkString returns for an
     * empty map. If that throws, the body is sent empty.
     */
    public void dybornOrders() {
        HashMap<String, Object> params = new HashMap();

        try {
            params.putAll(ToolUtil.createLinkString(this, params));
        } catch (Exception e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RetrofitUtil.createJsonRequest(params);
        Call<BaseObjectType<PayInfoVo>> call = NetworkRequest.getInstance().dybornOrder(requestBody);
        call.enqueue(new ProgressRequestCallback<BaseObjectType<PayInfoVo>>(this, "") {

            @Override
            public void onResponseCallback(Call<BaseObjectType<PayInfoVo>> call, Response<BaseObjectType<PayInfoVo>> response) {
                // A reply without a body is ignored, and no dialog appears.
                if (response.body() == null) {
                    return;
                }

                BaseObjectType<PayInfoVo> mResponse = response.body();

                if (mResponse != null) {
                    // Only code 200 opens the payment choice; any other code shows the server's
                    // message.
                    if (mResponse.code == 200) {
                        showPayTypeDialog(mResponse.getObject());
                    } else {
                        ToastUtils.showToast(mResponse.message);
                    }
                }
            }

            @Override
            public void onFailureCallback(Call<BaseObjectType<PayInfoVo>> call, Throwable t) {

            }

        });
    }

    /**
     * The dialog shows the order amount, and the chosen pay type is passed to PayTools with
     * order_sn and the "Douyin_TYpe" tag.
     */
    private void showPayTypeDialog(PayInfoVo payInfoVo) {
        PayTypeBottomDialog.Builder dialogBuilder = new PayTypeBottomDialog.Builder();
        dialogBuilder.setOnSelectPayTypeListener(new PayTypeBottomDialog.OnSelectPayTypeListener() {
            @Override
            public void onSelectPayType(String payType) {
                PayTools payTools = new PayTools(DouyinXieYiActivity.this);
                payTools.getPayParams(payInfoVo.order_sn, payType, "Douyin_TYpe");
            }
        });
        PayTypeBottomDialog payTypeBottomDialog = dialogBuilder.build();
        payTypeBottomDialog.setType(payInfoVo.amount);
        payTypeBottomDialog.show(getSupportFragmentManager(), "select_payType_dialog");
    }
}
