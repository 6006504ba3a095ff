/*
 * Opens a web page for one report code taken from the intent, with a toolbar title and a retry
 * image for failed loads. initViews reads the type and date extras first, because getReportTitle
 * and getUrl switch on the type and merge appends the dates. The shared WebViewClient keeps link
 * navigation inside the view and holds back network images until a page finishes. It also shows
 * the error image when the main page fails. Back steps through the web history before leaving the
 * activity.
 */
package com.obdator.autozierp.moudle.boss.view;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obdator.autozierp.R;
import com.obdator.autozierp.api.HttpConsts;
import com.obdator.autozierp.databinding.ActivityWebviewBinding;
import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.boss.model.BossBean;
import com.obdator.autozierp.moudle.login.bean.SaveUserUtils;
import com.obdator.autozierp.widget.ProgressWebChromeClient;

/**
 * BossWebViewActivity
 * Boss Web
 */

public class BossWebViewActivity extends BaseActivity<ActivityWebviewBinding> {

    public static final String TAG = BossWebViewActivity.class.getSimpleName();
    private AppBar appBar;
    private int type;
    private String startTime;
    private String endTime;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initViews() {
        // A missing type becomes -1, which falls to the default branch of both switches. The title
        // then comes from a "title" extra, and the URL is an empty string.
        this.type = getIntent().getIntExtra("type", -1);
        this.startTime = getIntent().getStringExtra("startTime");
        this.endTime = getIntent().getStringExtra("endTime");

        appBar = new AppBar(getReportTitle());
        // TextUtils.isEmpty treats null as empty, so a code without a fixed title and no "title"
        // extra hides the toolbar. BossHomeFragment's intent never includes a "title" extra.
        mBinding.toolbar.getRoot().setVisibility(TextUtils.isEmpty(getReportTitle()) ? View.GONE : View.VISIBLE);
        mBinding.toolbar.setAppbar(appBar);

        // The client and settings are set before loadUrl, so the very first load already uses
        // them.
        mBinding.webview.setWebViewClient(client);
        mBinding.webview.setWebChromeClient(new ProgressWebChromeClient(mBinding.progressBar));
        initWebViewSettints(mBinding.webview);

        mBinding.webview.loadUrl(getUrl());
        // Tapping the image hides it and reloads. If the reload fails again, onReceivedError makes
        // it visible again.
        mBinding.ivError.setOnClickListener(v -> {
            mBinding.ivError.setVisibility(View.GONE);
            mBinding.webview.reload();
        });
    }

    private void initWebViewSettints(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        // No cache, so each visit fetches the report again for the current parameters.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");

        // 页面加载完成前不加载网络图片
        settings.setBlockNetworkImage(true);
    }


    /**
     * Assigned in a field initializer, so it already exists when initViews installs it. mBinding
     * is read only when a callback fires.
     */
    private WebViewClient client = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads every navigated URL in this same view and returns true, so links never leave
            // the activity.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // 页面加载完成后加载网络图片
            view.getSettings().setBlockNetworkImage(false);
            // Restores automatic image loading in case it was turned off. initWebViewSettints sets
            // it on anyway.
            if (!view.getSettings().getLoadsImagesAutomatically()) {
                view.getSettings().setLoadsImagesAutomatically(true);
            }
            super.onPageFinished(view, url);
        }

        // This overload is the one newer WebView versions call, and it fires for any failed
        // resource, not just the main page. The other overload covers older versions. Both show
        // the retry image, this one only when the main page failed.
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            if (request.isForMainFrame()) {
                mBinding.ivError.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            mBinding.ivError.setVisibility(View.VISIBLE);
        }
    };

    /**
     * Five codes have a fixed title. Every other code reads the "title" extra, which may be null.
     */
    private String getReportTitle() {
        String title = "";
        switch (type) {
            case BossBean.BOSS_MAIN_BUSINESS:
                title = "工单明细";
                break;
            case BossBean.BOSS_CARD:
                title = "会员卡明细";
                break;
            case BossBean.BOSS_CLIENT:
                title = "客户明细";
                break;
            case BossBean.BOSS_OTHER:
                title = "其他收支";
                break;
            case BossBean.REPAIR_STATISTICS:
                title = "服务项目统计";
                break;
            default:
                title = getIntent().getStringExtra("title");
                break;
        }
        return title;
    }

    /**
     * Four codes go through merge, which adds the dates and token. The two engineer reports and
     * the store-operation page use the main server with orgCode, and the repair report also adds
     * idEmployee. The sell, employee and person pages use the large-data server with the user id.
     * Any other code, -1 included, yields an empty string.
     */
    private String getUrl() {
        String url = "";
        switch (type) {
            case BossBean.BOSS_MAIN_BUSINESS:
                url = merge("obdator/appHtmlReport/maintainInit.do");
                break;
            case BossBean.BOSS_CARD:
                url = merge("obdator/appHtmlReport/cardInit.do");
                break;
            case BossBean.BOSS_CLIENT:
                url = merge("obdator/appHtmlReport/customerInit.do");
                break;
            case BossBean.BOSS_OTHER:
                url = merge("obdator/appHtmlReport/otherPaymentInit.do");
                break;
            case BossBean.REPAIR_STATISTICS:
                url = String.format("%sautozi/appHtmlReport/engineerStatistics.do?" +
                                "orgCode=%s&idEmployee=%s", HttpConsts.getServer(), SaveUserUtils.getOrgCode(),
                        SaveUserUtils.getIdEmployee());
                break;
            case BossBean.BUSINESS_STATISTICS:
                url = String.format("%sautozi/storeOperate/initWeb.do?orgCode=%s",
                        HttpConsts.getServer(),
                        SaveUserUtils.getOrgCode());
                break;
            case BossBean.BUSINESS_SELL:
                url = String.format("%steleporting/title_show/6/601/?id=%s",
                        HttpConsts.getLargeDataServer(),
                        SaveUserUtils.getUserId());
                break;

            case BossBean.BUSINESS_EMPLOYEE:
                url = String.format("%steleporting/title_show/6/604/?id=%s",
                        HttpConsts.getLargeDataServer(),
                        SaveUserUtils.getUserId());
                break;
            case BossBean.BUSINESS_PERSON:
                url = String.format("%steleporting/title_show/6/603/?id=%s",
                        HttpConsts.getLargeDataServer(),
                        SaveUserUtils.getUserId());
                break;
            case BossBean.BOSS_STATISTICS:
                url = String.format("%sautozi/appHtmlReport/engineerBossStatistics.do?" +
                                "orgCode=%s", HttpConsts.getServer(), SaveUserUtils.getOrgCode());
                break;
            default:
                break;
        }
        return url;
    }

    /**
     * Concatenates the main server, the path and a query string. For example, "x.do" becomes
     * server + "x.do?startDate=" + start + "&endDate=" + end + "&orgCode=" + org + "&token=" +
     * token. The dates are the display strings passed in by the fragment.
     */
    private String merge(String merge) {
        return HttpConsts.getServer() + merge +
                "?startDate=" + startTime +
                "&endDate=" + endTime +
                "&orgCode=" + SaveUserUtils.getOrgCode() +
                "&token=" + SaveUserUtils.getUserToken();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBinding.webview.destroy();
    }

    @Override
    public void onBackPressed() {
        // Back moves through in-page history first and closes the activity only when there is
        // none.
        if (mBinding.webview.canGoBack()) {
            mBinding.webview.goBack();
        } else
            super.onBackPressed();
    }
}
