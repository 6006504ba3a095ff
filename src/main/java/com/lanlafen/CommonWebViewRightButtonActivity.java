/*
 * Hosts a web page under the navigation bar with a configurable right-hand button, launched
 * through start with a title, a URL and a button label. onCreate adds the layout, sets up the
 * WebView and its clients, and then reads the intent extras. The integer extra under kIn_RIGHT2URL
 * controls the right button: 1 opens a help page in WebViewActivity, and 2 toggles a full-screen
 * popup with search and home entries. AppWebViewClient receives four listeners, each identified by
 * a host name and the query keys it reads. The popup is the only mutable UI state, and it is
 * dismissed and discarded on item click, touch, toggle and destroy.
 */
package com.lanlafen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.MainActivity;
import com.obdator.commonwidget.ProgressWebChromeClient;
import com.common.util.AppWebViewClient;
import com.common.util.ScreenUtils;
import com.common.util.URLApi;
import com.example.news.R;
import com.evrivel.MallGiftInfoAcrivity;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.talnorex.MallGoodsSearchActivity;
import com.lanlafen.model.CouponResult;
import com.yy.activity.base.YYNavActivity;
import com.yy.common.util.YYLog;
import com.yy.common.util.YYURL;

import java.util.Map;

/**
 * 公共web顶部有点点击按钮界面
 * 可以跳转地址
 */
public class CommonWebViewRightButtonActivity extends YYNavActivity implements AppWebViewClient.WebViewOperate, View.OnTouchListener {

    @BindView(com.umeng.R.id.webView)
    WebView webview;
    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;

    private PopupWindow mPopupWindow;
    private String url;
    private WebSettings webSettings;
    /**
     * 0 by default. 1 and 2 select the actions in navBarOnClickWithRightButton, and 2 also
     * replaces the text label with an icon.
     */
    private int urlTag = 0;

    /**
     * Intent extra keys shared by start and onCreate.
     */
    public static class Extra {
        public static final String kIn_TOITLE = "title";
        public static final String kIn_RIGHT = "right";
        public static final String kIn_URL = "url";
        public static final String kIn_RIGHT2URL = "right2url";
    }

    /**
     * start never sets kIn_RIGHT2URL, so a screen opened this way gets urlTag 0, a text button and
     * no right-button action.
     */
    public static void start(Activity activity, String title, String url, String right) {
        Intent intent = new Intent(activity, CommonWebViewRightButtonActivity.class);
        intent.putExtra(Extra.kIn_TOITLE, title);
        intent.putExtra(Extra.kIn_URL, url);
        intent.putExtra(Extra.kIn_RIGHT, right);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be in place first, because initWebView dereferences webview and
        // mProgressBar.
        navAddContentView(com.jalnoren.b2bautozimall.R.layout.common_web_page);
        initWebView();
        Intent intent = getIntent();
        String title = intent.getStringExtra(Extra.kIn_TOITLE);
        String right = intent.getStringExtra(Extra.kIn_RIGHT);
        url = intent.getStringExtra(Extra.kIn_URL);
        urlTag = intent.getIntExtra(Extra.kIn_RIGHT2URL, 0);
        YYLog.i("WebView:" + title + " " + right + " " + url);
        navBar.setTitle(title);
        // With urlTag 2 the right button shows a background icon. Any other value, including the
        // default 0, shows the right extra as text followed by a full-width space.
        if (urlTag == 2) {
            navBar.setRightButtonBackgroundResource(com.jalnoren.b2bautozimall.R.drawable.icon_title_right_more);
        } else {
            navBar.setRightButtonText(right + "　");
        }
        navBar.showRightButton(true);
        // An empty or missing URL leaves the page blank here, whereas reload closes the activity
        // in that case.
        if (!TextUtils.isEmpty(url)) {
            webview.loadUrl(url);
        }
    }

    @Override
    public void reload() {
        if (!TextUtils.isEmpty(url)) {
            webview.loadUrl(url);
        } else {
            finish();
        }
    }

    private void initWebView() {
        webview.setFocusable(true);
        // The chrome client drives mProgressBar, and the same bar is also passed to
        // AppWebViewClient.
        webview.setWebChromeClient(new ProgressWebChromeClient(mProgressBar));
        webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        // The activity is passed as the WebViewOperate, so reload above is reachable from the
        // client. Each listener names a host and the query keys it needs, and its onUrlClick reads
        // values from data under those same keys.
        AppWebViewClient appWebViewClient = new AppWebViewClient(mProgressBar, this);
        appWebViewClient.addOnQeegooUrlClickListener(new OnReserveUrlClickListener(this));
        appWebViewClient.addOnQeegooUrlClickListener(new OnOrderUrlClickListener(this));
        appWebViewClient.addOnQeegooUrlClickListener(new OnPromotionUrlClickListener(this));
        appWebViewClient.addOnQeegooUrlClickListener(new OnGiftDetailUrlClickListener(this));
        webview.setWebViewClient(appWebViewClient);
    }

    @Override
    public void navBarOnClickWithRightButton() {
        switch (urlTag) {
            //积分兑换说明
            case 1:
                // Builds the help URL from URLApi and passes it, together with a fixed title, as
                // the url and title extras that WebViewActivity reads.
                YYURL yyurl = URLApi.urlMObdatorIntegralIntegralHelp();
                String urlString = yyurl.joinActionAndParams().toString();
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("url", urlString);
                intent.putExtra("title", "兑换说明");
                startActivity(intent);
                break;
            //右点点击菜单
            case 2:
                // There is no break here, but execution only falls through to default, which
                // breaks, so nothing else runs.
                getPopupWindowInstance();
            default:
                break;
        }
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // Both ids belong to the popup's items, because initPopuptWindow registers this activity
        // as their click listener. The search item closes a showing popup before starting the
        // search screen.
        if (id == com.jalnoren.b2bautozimall.R.id.view_search) {
            if (null != mPopupWindow && mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
                mPopupWindow = null;
            }
            startActivity(new Intent(getContext(), MallGoodsSearchActivity.class));
        } else if (id == com.jalnoren.b2bautozimall.R.id.view_main) {
            // Sets tab index 0 before starting MainActivity.
            MainActivity.setTabIndex(0);
            startActivity(MainActivity.class);
        }
    }


    //--------------------------------------------------
    //------------------弹出层-------------------------
    //--------------------------------------------------

    /**
     * 获取PopupWindow实例
     */
    private void getPopupWindowInstance() {
        // Works as a toggle: if a popup exists, the press dismisses and discards it instead of
        // building a new one.
        if (null != mPopupWindow) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
            return;
        } else {
            initPopuptWindow();
        }
    }

    /**
     * 创建PopupWindow
     */
    private void initPopuptWindow() {
        // 获取自定义布局文件search_popup_window_item.xml的视图
        View popupWindow_view = LayoutInflater.from(this).inflate(com.jalnoren.b2bautozimall.R.layout.search_popup_window_item, null);
        TextView view_search = (TextView) popupWindow_view.findViewById(com.jalnoren.b2bautozimall.R.id.view_search);
        TextView view_main = (TextView) popupWindow_view.findViewById(com.jalnoren.b2bautozimall.R.id.view_main);
        view_search.setOnClickListener(this);
        view_main.setOnClickListener(this);
        // 创建PopupWindow实例,宽度MATCH_PARENT,高度为屏幕高度减去偏移
        int mHeight = getWindowManager().getDefaultDisplay().getHeight();
        // The same offset is subtracted from the height and used as the drop-down y offset, so the
        // popup's bottom edge stays at the display height; with 0 dp nothing is shifted.
        int viewBar = ScreenUtils.Dp2Px(getContext(), 0);
        Rect rect = new Rect();
        // rect is filled only for the log line below and has no effect on the popup's size or
        // position.
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        YYLog.i(rect.top + " ---intViewBar -- " + viewBar);
        // For example, a display 1920 px high with offset 0 gives a popup 1920 px high and as wide
        // as its parent, anchored directly below the navigation bar.
        mPopupWindow = new PopupWindow(popupWindow_view, ViewGroup.LayoutParams.MATCH_PARENT, mHeight - viewBar);
        mPopupWindow.showAsDropDown(navBar.getView(), 0, viewBar);
        // 点击弹出层时关闭
        popupWindow_view.setOnTouchListener(this);

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The touch listener on the popup's root view dismisses the popup on any touch that
        // reaches it; returning false leaves the event unconsumed.
        if (null != mPopupWindow && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }
        return false;
    }

    private class OnReserveUrlClickListener implements AppWebViewClient.OnQeegooUrlClickListener {

        public final String[] urlKeys = new String[]{"packageId"};

        public OnReserveUrlClickListener(Activity activity) {

        }

        @Override
        public String[] getKeys() {
            return urlKeys;
        }

        @Override
        public String getHost() {
            return "reserve";
        }

        @Override
        public void onUrlClick(String host, Map<String, String> data) {
            //预约
        }
    }

    private class OnOrderUrlClickListener implements AppWebViewClient.OnQeegooUrlClickListener {

        public final String[] urlKeys = new String[]{"partyId"};

        public OnOrderUrlClickListener(Activity activity) {

        }

        @Override
        public String[] getKeys() {
            return urlKeys;
        }

        @Override
        public String getHost() {
            return "partyInfo";
        }

        @Override
        public void onUrlClick(String host, Map<String, String> data) {
            //企业信息
        }
    }

    /**
     * Registered for the promotion host; it reads the link's id value.
     */
    private class OnPromotionUrlClickListener implements AppWebViewClient.OnQeegooUrlClickListener {

        public final String[] urlKeys = new String[]{"id"};
        private Context context;

        public OnPromotionUrlClickListener(Activity activity) {
            this.context = activity;
        }

        @Override
        public String[] getKeys() {
            return urlKeys;
        }

        @Override
        public String getHost() {
            return "promotion";
        }

        @Override
        public void onUrlClick(String host, Map<String, String> data) {
            //领取优惠券
            HttpRequest.MObdatorPromotionGetCoupon(HttpParams.paramMObdatorPromotionGetCoupon(data.get("id")))
                    .subscribe(new ProgressSubscriber<CouponResult>(getContext()) {
                        @Override
                        public void onNext(CouponResult couponResult) {
                        }
                    });
        }
    }

    /**
     * Registered for the giftDetail host; it opens the gift detail screen for the link's giftId.
     */
    private class OnGiftDetailUrlClickListener implements AppWebViewClient.OnQeegooUrlClickListener {

        public final String[] urlKeys = new String[]{"giftId"};
        private Context context;

        public OnGiftDetailUrlClickListener(Activity activity) {
            this.context = activity;
        }

        @Override
        public String[] getKeys() {
            return urlKeys;
        }

        @Override
        public String getHost() {
            return "giftDetail";
        }

        @Override
        public void onUrlClick(String host, Map<String, String> data) {
            //礼品详情
            String giftId = data.get("giftId");
            // Uses the activity context stored by the constructor, and passes giftId on under the
            // same key name.
            Intent intent = new Intent(context, MallGiftInfoAcrivity.class);
            intent.putExtra("giftId", giftId);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        // A popup still showing when the activity is destroyed would leak its window, so it is
        // dismissed before super.onDestroy.
        if (null != mPopupWindow && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        mPopupWindow = null;
        super.onDestroy();
    }

    @Override
    public boolean isUseCloseGesture() {
        return false;
    }


}
