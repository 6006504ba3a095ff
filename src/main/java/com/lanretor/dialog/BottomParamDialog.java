/*
 * Bottom dialog whose whole content is a WebView that loads the URL given to the constructor. It
 * does no setup before showing.
 */
package com.lanretor.dialog;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.flyco.dialog.widget.base.BottomBaseDialog;

/**
 * 商品参数：底部弹出，内容为参数页面
 */
public class BottomParamDialog extends BottomBaseDialog<BottomParamDialog> {
    private final String mUrl;

    public BottomParamDialog(Context context, String url) {
        super(context);
        mUrl = url;
    }

    @Override
    public View onCreateView() {
        WebView webView = new WebView(getContext());
        // With a WebViewClient set, links that are followed load inside this WebView and are not
        // handed to another app.
        webView.setWebViewClient(new WebViewClient());
        // Loading starts as soon as the view is created, so the page begins loading when the
        // dialog builds its content.
        webView.loadUrl(mUrl);
        return webView;
    }

    @Override
    public void setUiBeforShow() {
    }
}
