/*
 * Shows a web page in a navigation-bar activity. onCreate inflates the shared web layout and
 * configures the WebView. It then reads the title and URL from the launching Intent and loads the
 * URL if it is non-empty. AppWebViewClient is handed this activity as its WebViewOperate target,
 * and reload uses the url field set in onCreate to load the page again, or closes the screen when
 * that field is empty. onDestroy detaches the WebView from its container and then destroys it.
 */
package com.lanlafen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.obdator.commonwidget.ProgressWebChromeClient;
import com.common.util.AppWebViewClient;
import com.jalnoren.b2bautozimall.R;
import com.yy.activity.base.YYNavActivity;
import com.yy.common.util.YYLog;

public class WebServiceViewActivity extends YYNavActivity implements AppWebViewClient.WebViewOperate
{
    /**
     * Intent keys callers fill in: kIn_TOITLE becomes the navigation title, kIn_URL is the page to
     * load, and kIn_Str_URL is read into strUrl.
     */
    public static class Extra
    {
        public static final String kIn_TOITLE = "title";
        public static final String kIn_URL = "url";
        public static final String kIn_Str_URL = "strurl";
    }

    /**
     * Static, so the value is shared by every instance of this activity and outlives any one of
     * them; it is only written in onCreate.
     */
    private static String strUrl;

    @Override
    public boolean isUseCloseGesture()
    {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Set up front, so the caller receives RESULT_OK however the screen is closed.
        setResult(Activity.RESULT_OK);

        navAddContentView(R.layout.common_web_page);

        navBar.getLeftButton().setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
               WebServiceViewActivity.this.finish();
            }
        });

        // Runs before loadUrl, so the clients and settings already apply to the first page load.
        initWebView();

        Intent intent = getIntent();
        String title = intent.getStringExtra(Extra.kIn_TOITLE);
        url = intent.getStringExtra(Extra.kIn_URL);
        strUrl = intent.getStringExtra(Extra.kIn_Str_URL);

        YYLog.i("WebView:" + title + " " + url + "  "+strUrl);
        navBar.setTitle(title);

        // A missing or empty url leaves the view blank and keeps the activity open, whereas reload
        // finishes the activity in that case.
        if (!TextUtils.isEmpty(url))
        {
            webview.loadUrl(url);
        }
    }

    /**
     * Part of WebViewOperate; it depends on the url field that onCreate read from the Intent.
     */
    @Override
    public void reload()
    {
        if (!TextUtils.isEmpty(url))
        {
            webview.loadUrl(url);
        }  else
        {
            finish();
        }
    }

    private void initWebView()
    {
        webview.setFocusable(true);
        webview.setWebViewClient(new AppWebViewClient(mProgress,this));
        webview.setWebChromeClient(new ProgressWebChromeClient(mProgress));

        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setDatabaseEnabled(true);

        // One directory inside the app's private files dir, with the APP_CACAHE_DIRNAME suffix
        // from CommonWebViewNoTitleFragment, serves as both the database path and the app-cache
        // path.
        String cacheDirPath = getFilesDir().getAbsolutePath() + CommonWebViewNoTitleFragment.APP_CACAHE_DIRNAME;
        YYLog.i("cacheDirPath=" + cacheDirPath);
        webview.getSettings().setDatabasePath(cacheDirPath);
        webview.getSettings().setAppCachePath(cacheDirPath);
        webview.getSettings().setAppCacheEnabled(true);
    }

    @Override
    public void onResume()
    {
        super.onResume();

        webview.onResume();
    }

    @BindView(R.id.webView)
    WebView webview;

    @BindView(R.id.progressBar)
    ProgressBar mProgress;

    @BindView(R.id.layout)
    ViewGroup       mLayout;

    private String url;

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Detaches webview from mLayout first, so it is out of the view hierarchy when destroy
        // releases it.
        mLayout.removeView(webview);
        webview.destroy();
    }
}
