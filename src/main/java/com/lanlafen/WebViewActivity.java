/*
 * Shows a web page under the navigation bar, with a loading indicator while each page loads.
 * onCreate inflates the shared web layout and enables JavaScript with UTF-8 as the default
 * encoding. It installs a WebViewClient that calls showLoading when a page starts and hideLoading
 * when it finishes. It then sets the title from the Intent and loads the URL if that is non-empty.
 * The left bar button closes the activity.
 */
package com.lanlafen;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.jalnoren.b2bautozimall.R;
import com.yy.activity.base.YYNavActivity;
import com.yy.common.util.YYLog;

public class WebViewActivity extends YYNavActivity
{
    public static class Extra
    {
        public static final String kIn_TOITLE = "title";
        public static final String kIn_URL = "url";

    }

    @Override
    public boolean isUseCloseGesture()
    {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Set before anything else, so the caller receives RESULT_OK however the screen is closed.
        setResult(Activity.RESULT_OK);

        navAddContentView(R.layout.common_web_page);

        initWebView();

        // Installed before loadUrl, so the first page already drives showLoading and hideLoading,
        // and every later navigation inside the view does too.
        webview.setWebViewClient(new WebViewClient()
        {
            @Override
            public void onPageFinished(WebView view, String url)
            {
                // hideLoading runs before the super call, so the indicator is cleared for every
                // finished page, redirects included.
                hideLoading();
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon)
            {
                showLoading();
                super.onPageStarted(view, url, favicon);
            }
        });
        Intent intent = getIntent();
        String title = intent.getStringExtra(Extra.kIn_TOITLE);
        url = intent.getStringExtra(Extra.kIn_URL);

        YYLog.i("WebView:" + title + " " + url);

        titleText.setText(title);

        // An empty or missing URL leaves the view blank; the activity stays open and still shows
        // the title.
        if (!TextUtils.isEmpty(url))
        {
            webview.loadUrl(url);
        }
        leftButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                WebViewActivity.this.finish();
            }
        });
    }

    private void initWebView()
    {
        webview.setFocusable(true);
        webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // UTF-8 is used only for pages that declare no encoding of their own.
        webSettings.setDefaultTextEncodingName("utf-8");
    }


    @BindView(R.id.webView)
    WebView webview;

    @BindView(R.id.yy_navigation_bar_left_button)
    Button leftButton;

    private WebSettings webSettings;

    private String url;

    @BindView(R.id.yy_navigation_bar_title)
    TextView titleText;
}
