/*
 * Both start methods build their intent through intent(), and initViews then reads the same two
 * extras back. intent() can be used by any screen in this package with its own class.
 */
package com.alvabex.treasy.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import com.alvabex.treasy.base.BaseActivity;
import com.gaokao.gkzynew.R;

/**
 * A web page: loads the "url" extra in a WebView under the "title" extra. The page's links open
 * inside it.
 */
public class NormalWebActivity extends BaseActivity {

    public static void start(Context context, String url, String title) {
        context.startActivity(intent(context, NormalWebActivity.class, url, title));
    }

    /** type is the caller's page kind (20 for the H5 links of the online config). */
    public static void start(Context context, String url, String title, int type) {
        Intent intent = intent(context, NormalWebActivity.class, url, title);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Package-private and taking the target class, so other screens here can be started with the
     * same url and title extras.
     */
    static Intent intent(Context context, Class<?> screen, String url, String title) {
        Intent intent = new Intent(context, screen);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_normal_web;
    }

    @Override
    protected void initParams() {
    }

    @Override
    protected void initViews() {
        ((Toolbar) findViewById(R.id.id_toolbar)).setTitle(getIntent().getStringExtra("title"));
        WebView webView = findViewById(R.id.web_view);
        // JavaScript and DOM storage are enabled, which pages using scripts or local storage need
        // in order to work.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // With a client set, a tapped link loads in this WebView instead of being handed to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        // A missing url leaves the WebView blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    protected void initEvents() {
    }
}
