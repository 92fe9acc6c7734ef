/*
 * Shows a page under a title taken from the opening intent; the back icon closes it.
 */
package com.yl.calculator.main.mine;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yl.calculator.R;
import com.yl.calculator.app.BaseActivity;
import com.yl.calculator.utils.WebViewPath;

/**
 * Shows the extra "title" and, for type "assets", the privacy policy that WebViewPath writes.
 */
public class Activity_WebView extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.web_view)
    WebView webView;

    @Override
    protected int intiLayout() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        tvTitle.setText(getIntent().getStringExtra("title"));
        // Only the "assets" type loads anything, and file access is switched on first so the path
        // from WebViewPath may point at a local file. Any other or missing type leaves the WebView
        // blank.
        if ("assets".equals(getIntent().getStringExtra("type"))) {
            webView.getSettings().setAllowFileAccess(true);
            webView.loadUrl(WebViewPath.getPath(this));
        }
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
