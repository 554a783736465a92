/*
 * Fills the activity's four view fields by looking up the toolbar, title, progress bar and WebView
 * in a source view, and clears them again on unbind. A missing id or a view of the wrong type
 * makes findRequiredViewAsType throw at construction.
 */
package cn.torrilia.app.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.torrilia.app.R;

public class WebViewActivity_ViewBinding implements Unbinder {
    private WebViewActivity target;
    
    @UiThread
    public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
        this.target = target;
        
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
        target.mTitleText = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTitleText'", TextView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgressBar'", ProgressBar.class);
        target.mBrowserWebView = Utils.findRequiredViewAsType(source, R.id.browser, "field 'mBrowserWebView'", WebView.class);
    }
    
    @Override
    @CallSuper
    public void unbind() {
        WebViewActivity target = this.target;
        // target is nulled on the first unbind, so a second call throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        target.mToolBar = null;
        target.mTitleText = null;
        target.mProgressBar = null;
        target.mBrowserWebView = null;
    }
}
