/*
 * Shows a single web page. start() packs the url and title into the intent, and initView reads
 * them back, sets the title bar, and loads the page with JavaScript and DOM storage turned on. The
 * system back key walks the web view's history before leaving, while the title-bar back button
 * closes the screen at once.
 */
package com.velvevia.mall.android.common.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvevia.mall.android.R;

/**
 * 网页：标题栏显示传入的标题，网页在页面内打开
 */
public class SimpleWebViewActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.webView)
    WebView webView;

    /**
     * The extra keys "url" and "title" must match the keys initView reads back.
     */
    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, SimpleWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_web_view;
    }

    @Override
    protected void initView() {
        tvTitle.setText(getIntent().getStringExtra("title"));
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Links inside the page stay in this web view.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onBackPressed() {
        // Steps back through pages visited inside the view first. Only when no history is left
        // does the normal back handling close the activity.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @OnClick(R.id.rl_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Releases the web view before the activity's own teardown runs.
        webView.destroy();
        super.onDestroy();
    }
}
