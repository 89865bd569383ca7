// Stand-in for the analytics SDK's PopupWebView: markup shown in a web view inside a popup window.
package com.nordaro.sdk;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;

public class PopupWebView extends PopupWindow {
    private final WebView webView;

    private PopupWebView(WebView webView) {
        super(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.webView = webView;
    }

    public static PopupWebView initializeWithActivity(Activity activity) {
        return new PopupWebView(new WebView(activity));
    }

    public void showPopupWithMarkup(View parent, String markup, WebViewClient client) {
        webView.setWebViewClient(client);
        webView.loadDataWithBaseURL(null, markup, "text/html", "utf-8", null);
        showAtLocation(parent, Gravity.CENTER, 0, 0);
    }
}
