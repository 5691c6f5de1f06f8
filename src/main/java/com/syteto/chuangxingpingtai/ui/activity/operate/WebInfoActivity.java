package com.syteto.chuangxingpingtai.ui.activity.operate;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.ui.activity.base.BaseActivity;

/**
 * A web page in the app: "web_info_key" holds {title, url} (the scan details pages of
 * GetGoodsActivity and XieCheScanActivity). Links open in the same view; back goes back a page
 * first.
 */
public class WebInfoActivity extends BaseActivity {
    private WebView webView;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_web_info;
    }

    @Override
    protected void initView() {
        super.initView();
        String[] info = getIntent().getStringArrayExtra("web_info_key");
        setTitle(info[0]);
        webView = (WebView) findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(info[1]);
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
