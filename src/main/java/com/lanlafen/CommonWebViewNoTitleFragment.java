/*
 * Shows a web page in a lazily loaded fragment with no title bar, always loading the URL most
 * recently given to setUrl. The URL may arrive before or after the views exist. setUrl loads it at
 * once only when webview has already been bound in onCreateView; otherwise initWebView loads it as
 * soon as the view is created. requestData, an override of the base class hook, reloads it. Each
 * of these paths sets the bound blank view's visibility from the same substring test on the URL,
 * and the WebView client shows a loading indicator while each page loads.
 */
package com.lanlafen;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.fragment.LazyLoadFragment;
import com.jalnoren.b2bautozimall.R;
import com.yy.common.util.YYLog;

public class CommonWebViewNoTitleFragment extends LazyLoadFragment {
    /**
     * Bound by ButterKnife in onCreateView and null before then, which is why setUrl checks it
     * before use.
     */
    @BindView(R.id.ll_blank)View view;
    @BindView(com.umeng.R.id.webView)WebView webview;


    // WebView缓存文件
    public static  String APP_CACAHE_DIRNAME = "webcache";
    private OnFragmentInteractionListener mListener;
    /**
     * Starts as an empty string so the contains checks in initWebView and requestData can run
     * before any URL is set; callers must not pass null to setUrl, because contains would then
     * throw.
     */
    private String mUrl =  "";

    public String getUrl() {
        return mUrl;
    }

    /**
     * Stores the URL; if the views are already bound it also updates the blank view and loads the
     * page. For example, a URL containing goodsShopService makes the view VISIBLE and any other
     * URL makes it GONE.
     */
    public void setUrl(String mUrl) {
        this.mUrl = mUrl;
        if (view!=null) {
            view.setVisibility(getUrl().contains("goodsCarModels")||getUrl().contains("goodsShopService")? View.VISIBLE : View.GONE );
        }
        if (webview!=null) {
            // An empty URL is not loaded, so the page already shown stays in place.
            if (!TextUtils.isEmpty(mUrl)){
                webview.loadUrl(mUrl);
            }
        }
    }

    public CommonWebViewNoTitleFragment() {
        // Required empty public constructor
    }

    /**
     * Creates a new instance of this fragment.
     *
     * @return A new instance of fragment CommonWebViewNoTitleFragment.
     */
    public static CommonWebViewNoTitleFragment newInstance() {
        // No arguments are stored, so the URL has to be supplied afterwards through setUrl.
        CommonWebViewNoTitleFragment fragment = new CommonWebViewNoTitleFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.common_web_page, container, false);
        // Binding has to come before initWebView, which dereferences both webview and view.
        ButterKnife.bind(this,v);
        initWebView();
        return v;
    }



    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Settings are applied before the client is set and before the first load, so that first load
     * already uses the cache configuration and fires the loading callbacks.
     */
    private void initWebView() {
        webview.setFocusable(true);
        initWebViewCache();
        webview.setWebViewClient(new WebViewClient(){

            @Override
            public void onPageFinished(WebView view, String url) {
                // Paired with showLoading in onPageStarted, so the indicator is visible from the
                // start to the end of each page load.
                hideLoading();
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                showLoading();
                super.onPageStarted(view, url, favicon);
            }
        });
        // Repeats the visibility rule from setUrl, because setUrl may have run while view was
        // still unbound.
        view.setVisibility(getUrl().contains("goodsCarModels")||getUrl().contains("goodsShopService")? View.VISIBLE : View.GONE );
        if (!TextUtils.isEmpty(getUrl())) {
            webview.loadUrl(getUrl());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void requestData() {
        if (this.getUrl()!=null) {
            String urls = this.getUrl();
        }
        // view is used here without a null check, so requestData must run only after onCreateView
        // has bound it.
        view.setVisibility(getUrl().contains("goodsCarModels")||getUrl().contains("goodsShopService")? View.VISIBLE : View.GONE );
        if (webview!=null) {
            // Unlike setUrl and initWebView, this path loads the URL even when it is empty.
            webview.loadUrl(this.getUrl());
        }
    }
    /**
     * 初始化WebView缓存信息
     */
    private void initWebViewCache() {
        webview.getSettings().setDefaultTextEncodingName("utf-8");
        //支持js响应事件
        webview.getSettings().setJavaScriptEnabled(true);
        //提高渲染优先级
        webview.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        //优先使用缓存
        webview.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        /**
         * 通过设置 DOM Storage 缓存 API, 使 Web 应用能够存储更复杂的数据
         * 提升 JavaScript 运行时的性能并临时保存客户端的数据信息
         */
        webview.getSettings().setDomStorageEnabled(true);
        /**
         * 设置webview是否创建在线数据库缓存. 默认是false
         * 也可以通过 setDatabasePath() 设置，为了实现某项功能，应用必须支持 JavaScript，
         */
        webview.getSettings().setDatabaseEnabled(true);
        //设置webview缓存文件路径
        String dir = getActivity().getFilesDir().getAbsolutePath() + APP_CACAHE_DIRNAME;
        YYLog.i("======================"+dir);
        // The same directory is passed as both the database path and the app cache path below.
        webview.getSettings().setDatabasePath(dir);
        //设置应用缓存路径
        webview.getSettings().setAppCachePath(dir);
        //设置是否开启应用缓存支持
        webview.getSettings().setAppCacheEnabled(true);
    }

    /**
     * No code in this class calls this callback; the only use of mListener is clearing it in
     * onDetach.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
