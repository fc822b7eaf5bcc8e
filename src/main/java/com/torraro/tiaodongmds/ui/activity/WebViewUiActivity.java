/*
 * Shows a web page in a full-screen activity: the address comes from the STRING_EXTRA extra and
 * passes through NetworkRequest.resolve, while the title bar shows the type_intent extra. Back
 * first steps through the page history, and onDestroy tears the WebView down before the activity
 * goes.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.torraro.tiaodongmds.databinding.ActivityWebCustomBinding;
import com.torraro.tiaodongmds.network.NetworkRequest;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;

public class WebViewUiActivity extends BaseActivity<ActivityWebCustomBinding, BaseActivityViewModel> {


    private WebSettings mWebSettings;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        // getStringExtra gives null for either extra when the starting intent lacks it.
        String strings = getIntent().getStringExtra("STRING_EXTRA");

        String extra = getIntent().getStringExtra("type_intent");

        viewBinding.titleTv.setText(extra);

        mWebSettings = viewBinding.webView1.getSettings();

        viewBinding.webView1.loadUrl(NetworkRequest.resolve(strings));
        // 接口回调
        viewBinding.webView1.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view,
                                                    String url) {
                view.loadUrl(url);
                return true;
            }

        });
        // 接口回调
        viewBinding.webView1.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                System.out.println("标题在这里");

            }
        });

        // WebView keeps one WebViewClient, so this empty client replaces the one set above and is
        // the one in effect.
        viewBinding.webView1.setWebViewClient(new WebViewClient() {
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to the previous page while the WebView has history; otherwise the normal back
        // handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && viewBinding.webView1.canGoBack()) {
            viewBinding.webView1.goBack(); //goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onDestroy() {
        // Blanks the page and history, detaches the view from its parent and then destroys it, all
        // before super.onDestroy. The cast needs a non-null ViewGroup parent, which holds while
        // the view is still in the layout.
        if (viewBinding.webView1 != null) {
            viewBinding.webView1.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            viewBinding.webView1.clearHistory();
            ((ViewGroup) viewBinding.webView1.getParent()).removeView(viewBinding.webView1);
            viewBinding.webView1.destroy();
        }
        super.onDestroy();
    }


}
