/*
 * Shows a server-hosted car model page in a WebView with JavaScript enabled, while a progress bar
 * follows loading through the chrome client. Back first walks the page history and closes the
 * screen only when there is nothing left to go back to.
 */
package com.obdator.autozierp.moudle.workorder.view;

import android.webkit.WebViewClient;

import com.obdator.autozierp.R;
import com.obdator.autozierp.api.HttpConsts;
import com.obdator.autozierp.databinding.ActivityWebviewBinding;
import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.login.bean.SaveUserUtils;
import com.obdator.autozierp.widget.ProgressWebChromeClient;

/**
 * The ERP web page with the data of a car model (extra carModelCode).
 */
public class CustomerCarInfoWebViewActivity extends BaseActivity<ActivityWebviewBinding> {

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_webview;
    }

    /**
     * Empty because nothing here is injected.
     */
    @Override
    protected void initInjector() {
    }

    @Override
    protected void initViews() {
        mBinding.toolbar.setAppbar(new AppBar("车型信息"));
        mBinding.webview.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView instead of passing them
        // to another app.
        mBinding.webview.setWebViewClient(new WebViewClient());
        mBinding.webview.setWebChromeClient(new ProgressWebChromeClient(mBinding.progressBar));
        // The URL joins the server base, the carModelCode extra and the user's org code; a missing
        // extra is concatenated as the text "null".
        mBinding.webview.loadUrl(HttpConsts.getServer() + "autozi/appHtmlReport/carModelInfo.do?carModelCode="
                + getIntent().getStringExtra("carModelCode") + "&orgCode=" + SaveUserUtils.getOrgCode());
    }

    @Override
    public void onBackPressed() {
        if (mBinding.webview.canGoBack()) {
            mBinding.webview.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
