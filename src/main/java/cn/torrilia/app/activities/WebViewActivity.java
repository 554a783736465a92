/*
 * Shows one web page inside the app, taking its title, address and two flags from the launching
 * Intent. onCreate sets up the toolbar, the WebView settings and two clients, then starts the
 * load. ProgressWebChromeClient moves the bar through 0 to 100 and hides it at 100.
 * SslTolerantWebViewClient resets and shows the bar on every navigation and adds or removes
 * torrilia_api by host. The clients read bridgeHost, which only onCreate sets, and the four bound
 * views must be filled before onCreate reaches them.
 */
package cn.torrilia.app.activities;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import cn.torrilia.app.R;

import unnamed.TaggedLogger;
import unnamed.WebViewJsBridge;

public class WebViewActivity extends BaseActivity {
    @BindView(R.id.toolbar) Toolbar mToolBar;
    @BindView(R.id.toolbar_title) TextView mTitleText;
    @BindView(R.id.progress) ProgressBar mProgressBar;
    @BindView(R.id.browser) WebView mBrowserWebView;
    
    private TaggedLogger logger = new TaggedLogger(WebViewActivity.class);
    // The host of the page the app opened; only its pages see torrilia_api.
    private String bridgeHost;
    
    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logger.info("onCreate begin, state = %s", savedInstanceState);
    
        // Makes the toolbar the action bar, so getSupportActionBar below returns it rather than
        // null.
        setSupportActionBar(mToolBar);
    
        String title;
        String url;
        boolean scaleMin;
        {
            Intent intent = this.getIntent();
            title = intent.getStringExtra("title");
            url = intent.getStringExtra("url");
            scaleMin = intent.getBooleanExtra("scale_min", false);
        }
    
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // Hides the built-in title; the Intent's title goes into mTitleText instead, and only
            // when an action bar exists.
            actionBar.setTitle(null);
            actionBar.setElevation(5);
            mTitleText.setText(title);
        }
        
        WebSettings webSettings = this.mBrowserWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // With scale_min the page allows pinch zoom with no on-screen buttons and opens at 25
        // percent.
        if (scaleMin) {
            webSettings.setSupportZoom(true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setDisplayZoomControls(false);
            mBrowserWebView.setInitialScale(25);
        }
    
        mBrowserWebView.setWebChromeClient(new ProgressWebChromeClient());
        mBrowserWebView.setWebViewClient(new SslTolerantWebViewClient());
        mBrowserWebView.setHorizontalScrollBarEnabled(false);
    
        // An address handed in from outside the app (a link) gets no bridge.
        if (!getIntent().getBooleanExtra("from_link", false)) {
            // A url with no host part gives a null bridgeHost, and the view client then leaves the
            // bridge as it is.
            bridgeHost = Uri.parse(url).getHost();
            mBrowserWebView.addJavascriptInterface(new WebViewJsBridge(this, mBrowserWebView), "torrilia_api");
        }
        
        // 100 matches the 0 to 100 range that onProgressChanged reports.
        mProgressBar.setMax(100);
        mBrowserWebView.loadUrl(url);
        this.mProgressBar.setProgress(0);
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled above reports android.R.id.home, so it acts as back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
    
    /**
     * Callers pass 0 to 100; ProgressWebChromeClient feeds it every progress step.
     */
    public void updateProgress(int progress) {
        this.mProgressBar.setProgress(progress);
    }
    
    private class ProgressWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int progress) {
            updateProgress(progress);
            super.onProgressChanged(view, progress);
            // Only the view client shows the bar again, at the start of the next navigation.
            if (progress == 100)
                mProgressBar.setVisibility(View.GONE);
        }
    }
    
    private class SslTolerantWebViewClient extends WebViewClient {
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            logger.info("activity load SSL onReceivedSslError = " + error.toString());
            // Cancelling stops the page on any certificate error, after logging it.
            handler.cancel();
        }
    
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every followed link restarts the bar from empty.
            mProgressBar.setProgress(0);
            mProgressBar.setVisibility(View.VISIBLE);
            // A page of another host loads without the bridge; back on the app's host it has it again.
            if (bridgeHost != null) {
                // Hosts must match exactly, so a subdomain or a hostless url counts as foreign and
                // removes the bridge.
                if (bridgeHost.equals(Uri.parse(url).getHost())) {
                    view.addJavascriptInterface(new WebViewJsBridge(WebViewActivity.this, view), "torrilia_api");
                } else {
                    view.removeJavascriptInterface("torrilia_api");
                }
            }
            view.loadUrl(url);
            return false;
        }
    }
}
