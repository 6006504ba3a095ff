/*
 * Shows one document's detail page in a WebView. The page URL is built from the server base, the
 * documentId extra, the user token and the user id. The back button and the hardware back key step
 * back through web history before leaving. The ask and info buttons open ContainerActivity with
 * index 2, a toType of "ask" or "info" and the forwarded fromType, then close this activity.
 */
package com.ixlevia.repair.view;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import base.lib.util.NavigateUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltatix.home.view.ContainerActivity;
import com.net.constants.HttpConsts;
import com.jalnoren.b2bautozimall.R;
import com.yy.activity.base.YYBaseActivity;
import com.yy.common.util.YYUser;

public class DocumentInfoActivity extends YYBaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_ask)
    ImageView mIvAsk;
    @BindView(R.id.iv_info)
    ImageView mIvInfo;
    @BindView(R.id.webView)
    WebView mWebView;

    private String documentId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mall_activity_document_info);
        ButterKnife.bind(this);

        documentId = getIntent().getStringExtra("documentId");

        // A plain WebViewClient keeps link navigation inside this WebView, which is what lets
        // canGoBack follow the page history.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Scripts, DOM storage and the app cache are switched on for the page. Wide viewport with
        // overview mode fits it to the screen width, and the zoom settings let the user scale it.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setAppCacheEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        // Values are concatenated without URL encoding, so documentId must already be URL-safe. A
        // missing extra is inserted as the text null.
        mWebView.loadUrl(HttpConsts.getJyjServer() + "wxjs/api/document/h5/getDocumentDetail?documentId=" + documentId + "&token=" + YYUser.getInstance().getUserToken() + "&b2bUserId=" + YYUser.getInstance().getZCUserId());

        setOnclickListener(mIvBack, mIvAsk, mIvInfo);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {//返回事件
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                finish();
            }
        } else if (view.getId() == R.id.iv_ask) {//咨询事件
            Bundle bundle = new Bundle();
            bundle.putInt("index", 2);
            bundle.putString("toType", "ask");
            bundle.putString("fromType", getIntent().getStringExtra("fromType"));
            // Only the ask target receives the carLogoBean extra that was passed to this activity.
            bundle.putSerializable("carLogoBean", getIntent().getSerializableExtra("carLogoBean"));
            NavigateUtils.startActivity(ContainerActivity.class, bundle);
            finish();
        } else if (view.getId() == R.id.iv_info) {//资讯事件
            Bundle bundle = new Bundle();
            bundle.putInt("index", 2);
            bundle.putString("fromType", getIntent().getStringExtra("fromType"));
            bundle.putString("toType", "info");
            NavigateUtils.startActivity(ContainerActivity.class, bundle);
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key while web history remains. Otherwise the key falls
        // through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
