/*
 * Sets up the web settings once in the two-argument constructor. The one-argument constructor
 * delegates to it, so views built in code and views inflated from layouts get the same setup.
 */
package com.example.news.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Web view for H5 pages: JavaScript and DOM storage on, pages open inside the view.
 */
public class H5WebView extends WebView {

    public H5WebView(Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public H5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A wide viewport together with overview mode lets pages laid out for a wider screen zoom
        // out to fit the view's width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
        // A plain WebViewClient keeps link navigation inside this view rather than handing it to
        // another app.
        setWebViewClient(new WebViewClient());
    }
}
