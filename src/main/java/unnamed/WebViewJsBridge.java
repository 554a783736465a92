/*
 * Exposes the current user's name to JavaScript running in a WebView, read from the application
 * object held by the activity.
 */
package unnamed;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import cn.torrilia.app.activities.BaseActivity;

import org.apache.commons.lang3.StringUtils;

public class WebViewJsBridge {
	
	private BaseActivity activity;
	private WebView webView;

	private TaggedLogger log = new TaggedLogger(WebViewJsBridge.class);
	
	public WebViewJsBridge(BaseActivity activity, WebView webView) {
		this.activity = activity;
		this.webView = webView;
	}
	
	/**
	 * Returns an empty string instead of null when there is no current user or its name is empty.
	 */
	@JavascriptInterface
	public String getUsername() {
		log.info("html5 webview, start getUsername");
		if(activity.getMyApplication().getCurrentUser() != null && !StringUtils.isEmpty(activity.getMyApplication().getCurrentUser().getUsername())) {
			return activity.getMyApplication().getCurrentUser().getUsername();
		} else {
			return "";
		}
	}
	
	
	
}
