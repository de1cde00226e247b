package ixnobex.news.app.cn.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import ixnobex.news.app.cn.R;
import ixnobex.news.app.cn.utils.Config;

/**
 * Shows an agreement page. The extra "url" is a code: "100" is the user agreement and "200" the
 * privacy policy, loaded from Config.URL1 with the code appended.
 */
public class WebViewActivity extends BaseActivity2 {

    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        webView = findViewById(R.id.web_view);
        WebSettings setting = webView.getSettings();
        setting.setJavaScriptEnabled(true);//启用js
        setting.setDomStorageEnabled(true);
        setting.setDefaultTextEncodingName("utf-8");
        // With a client set, links open inside this WebView instead of a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(Config.URL1 + getIntent().getStringExtra("url"));
    }
}
