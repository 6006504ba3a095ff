/*
 * Shows one of three agreement pages from the app's assets in a WebView. The integer "type" intent
 * extra chooses the page and the nav bar title. onCreate reads the extra once and passes it to
 * getHtml and getTitle, which map 0, 1 and 2 to an asset URL and a title.
 */
package com.elnelin.register;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.jalnoren.b2bautozimall.R;
import com.yy.activity.base.YYNavActivity;

/**
 * 注册协议
 */

public class LicenceActivity extends YYNavActivity implements View.OnClickListener {
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navAddContentView(R.layout.licence_page);
        // "type" defaults to 0 when the extra is absent, so a caller that passes nothing gets the
        // first agreement and its title.
        int type = getIntent().getIntExtra("type", 0);
        navBar.setTitle(getTitle(type));
        WebView licenceWebView = (WebView) findViewById(R.id.licence_webview);
        licenceWebView.setWebChromeClient(new WebChromeClient());
        licenceWebView.setFocusable(true);
        WebSettings setting = licenceWebView.getSettings();
        // Pages that declare no charset are decoded as UTF-8, so their non-ASCII text displays
        // correctly.
        setting.setDefaultTextEncodingName("utf-8");
        // JavaScript is enabled for the loaded page, which is why onCreate carries the
        // SetJavaScriptEnabled lint suppression.
        setting.setJavaScriptEnabled(true);
        licenceWebView.loadUrl(getHtml(type));
    }


    @Override
    public void onClick(View v) {
        // Finishes the activity whatever view was clicked.
        finish();
    }

    /**
     * 加载不同的协议Html页面
     */
    private String getHtml(int type) {
        // Any type other than 0, 1 or 2 matches no case and returns the initial empty string; for
        // example, type 3 gives "".
        String html = "";
        switch (type) {
            case 0:
                html = " file:///android_asset/licence.html ";
                break;
            case 1:
                html = " file:///android_asset/licence_lz.html ";
                break;
            case 2:
                html = " file:///android_asset/licence_no_pwd_pay.html ";
                break;
        }
        return html;
    }

    /**
     * Uses the same 0/1/2 mapping as getHtml, so URL and title stay paired; any other type yields
     * an empty title.
     */
    private String getTitle(int type) {
        String title = "";
        switch (type) {
            case 0:
                title = "QQ修配服务协议";
                break;
            case 1:
                title = "车福钱包注册使用服务协议 ";
                break;
            case 2:
                title = "QQ修配免密代扣支付服务协议";
                break;
    }
        return title;
    }
}
