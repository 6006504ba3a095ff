/*
 * Shows the mall home page in a WebView and turns custom links clicked in that page into native
 * actions. The layout is inflated and bound once in onCreate, and every onCreateView returns that
 * same view. The page URL is the server's index address. For a logged-in user it also carries the
 * user token and an MD5 check value of that token plus TOKEN_CHECK_KEY. The page loads at
 * creation, on resume and on pull-to-refresh. A MallViewClient routes jyjautozi links to the inner
 * listener classes by host, and reports load progress back through changeState, which ends the
 * pull-to-refresh.
 */
package jyj.mall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdator.commonwidget.pull2refresh.PullToRefreshNestedScrollView;
import com.common.fragment.YYBaseFragment;
import com.common.util.HttpUtil;
import com.net.constants.HttpConsts;
import com.net.subscribers.ProgressSubscriber;
import com.jalnoren.b2bautozimall.R;
import com.scan.OCRActivity;
import com.utils.BaseLog;
import com.utils.Utils;
import com.lanlafen.CommonWebViewNoTitleFragment;
import com.yy.activity.base.YYNavActivity;
import com.yy.common.util.YYAdditions;
import com.yy.common.util.YYLog;
import com.yy.common.util.YYUser;

import java.util.Map;

import jyj.JyjCartController;
import jyj.cart.beans.JyjCartBean;
import jyj.goods.info.JyjGoodsInfoAcrivity;
import jyj.goods.list.JyjGoodsListActivity;
import jyj.goods.list.bean.FilterBean;
import jyj.home.sale.JYJSaleWebViewActivity;
import jyj.home.search.JyjSearchActivity;
import jyj.net.JyjHttpParams;
import jyj.net.JyjHttpRequest;

public class JyjMallFragment extends YYBaseFragment implements MallViewClient.onChangeState {

    // 与用户 token 拼接后做 md5，生成 tokenCheckValue
    private static final String TOKEN_CHECK_KEY = "YOUR_TOKEN_CHECK_KEY";

    /**
     * Request code for the OCR scan screen. onActivityResult matches it to open the goods list
     * with the scanned text.
     */
    private static final int REQUEST_OCR = 1000;

    @BindView(R.id.imageview_to_top)
    ImageView mIvToTop;

    @BindView(R.id.ptfView)
    PullToRefreshNestedScrollView mNestedScrollView;

    @BindView(R.id.yy_navigation_bar)
    LinearLayout navBar;

    @BindView(R.id.spinner_layout)
    LinearLayout spinnerLyout;

    @BindView(R.id.yy_navigation_bar_left_button)
    Button bt_left;

    @BindView(base.lib.R.id.iv_left)
    ImageView mIvLeft;

    @BindView(R.id.yy_navigation_bar_title)
    TextView mTvTitle;

    @BindView(com.umeng.R.id.webView)
    WebView webview;

    /**
     * Root view inflated once in initView and returned by onCreateView on each call, so the bound
     * views and the loaded page outlive a rebuilt fragment view.
     */
    private View viewContent;

    // WebSettings对象用来配置WebView对象，通过getSettings()获取
    private WebSettings webSettings;

    /**
     * Holds the host-to-listener routing registered in initWebView and also serves as the
     * WebView's client.
     */
    private MallViewClient client;

    /**
     * Cart used for guests. Logged-in users add items through the server API instead.
     */
    private JyjCartController jyjCart;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before initWebView, because binding fills the webview field that
        // initWebView configures.
        initView();
        initWebView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        /**
         * 此处做特殊处理，当RootView已经有一个parent的时候就去掉 否则会 The specified child
         * already has a parent.
         * */
        ViewGroup parent = (ViewGroup) viewContent.getParent();
        if (parent != null) {
            parent.removeView(viewContent);
        }

        return viewContent;
    }

    @Override
    public void onResume() {
        super.onResume();
        Utils.setXNTitleAndId("淘优配首页", "", "", "", "");
        // Recomputed on every resume, so a login or token change since the last load shows up in
        // the URL.
        String token = YYAdditions.string.md5(YYUser.getInstance().getUserToken() + TOKEN_CHECK_KEY);
        String urlHead = HttpConsts.getJyjServer();
        String url = urlHead + "api/mall/goods/gotoIndex";
        // Unlike initWebView and refresh, resume reloads only for a logged-in user. A guest keeps
        // the page already shown.
        if (YYUser.getInstance().isLogined()) {
            BaseLog.i("积压件商城首页地址------>" + url);
            url = urlHead + "api/mall/goods/gotoIndex" + "?token=" + YYUser.getInstance().getUserToken() + "&tokenCheckValue=" + token;
            webview.loadUrl(url);
        }
    }


    private void initView() {
        // The cast assumes the hosting activity is a YYNavActivity.
        jyjCart = JyjCartController.getInstances((YYNavActivity) getActivity());
        viewContent = View.inflate(getActivity(), R.layout.jyj_mall_fragment, null);
        // Binding to the detached root works because each view is looked up under viewContent, not
        // the activity window.
        ButterKnife.bind(this, viewContent);
        setOnclickListener(this, mIvLeft, bt_left, spinnerLyout);
        mTvTitle.setText("淘优配");

        initTitleBar();
        // Refresh rebuilds the same URL as initWebView. The refresh indicator is normally stopped
        // by changeState once the client reports the page starting or finishing.
        mNestedScrollView.setOnRefreshListener(refreshView -> {
            String token = YYAdditions.string.md5(YYUser.getInstance().getUserToken() + TOKEN_CHECK_KEY);
            String urlHead = HttpConsts.getJyjServer();
            String url = urlHead + "api/mall/goods/gotoIndex";
            BaseLog.i("积压件商城首页地址------>" + url);
            if (YYUser.getInstance().isLogined()) {
                url = urlHead + "api/mall/goods/gotoIndex" + "?token=" + YYUser.getInstance().getUserToken() + "&tokenCheckValue=" + token;
            }
            // netError returns true when the network is available. Without a network it shows a
            // toast, the indicator is closed here at once, and the load still runs.
            if (netError()) {
                webview.loadUrl(url);
            } else {
                mNestedScrollView.onRefreshComplete();
                webview.loadUrl(url);
            }
        });
        mIvToTop.setOnClickListener(v -> {
            mNestedScrollView.getRefreshableView().smoothScrollTo(0, 0);
        });
    }

    private void initTitleBar() {
        // A negative scrollY on the outer view hides the bar. Back at zero the bar shows again
        // with a clear background.
        mNestedScrollView.setScrollViewListener((nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY < 0) {
                navBar.setVisibility(View.GONE);
            } else if (scrollY == 0) {
                navBar.setVisibility(View.VISIBLE);
                navBar.setBackgroundResource(base.lib.R.color.clear);
            }
        });
        // Fades the bar in over its own height. With height 100 and scrollY 50, alpha is 50 / 100
        // * 200 = 100. From scrollY >= height it jumps to fully opaque 255. The to-top button
        // shows only past 100 pixels.
        mNestedScrollView.getRefreshableView().setScrollViewListener((nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Skipped until the bar has been laid out, which also keeps the division below from
            // using a zero height.
            if (navBar.getHeight() > 0) {
                int height = navBar.getHeight();
                if (scrollY > 0) {
                    navBar.setBackgroundResource(base.lib.R.color.bg_button_red_normal);
                    if (scrollY < height) {
                        int alpha = (int) (new Float(scrollY) / new Float(height) * 200);
                        // mutate gives this view its own drawable state, so the alpha change does
                        // not spread to other drawables from the same color resource.
                        navBar.getBackground().mutate().setAlpha(alpha);
                    } else {
                        navBar.getBackground().mutate().setAlpha(255);
                    }
                    if (scrollY > 100) {
                        mIvToTop.setAlpha(1F);
                    } else {
                        mIvToTop.setAlpha(0f);
                    }
                }
            }
        });
    }


    private void initWebView() {

        this.webview.setFocusable(true);

        // 初始化webview
        initWebViewCache();

        // Loads once at creation even for guests, who get the plain index URL without token
        // parameters.
        String token = YYAdditions.string.md5(YYUser.getInstance().getUserToken() + TOKEN_CHECK_KEY);
        String urlHead = HttpConsts.getJyjServer();
        String url = urlHead + "api/mall/goods/gotoIndex";
        BaseLog.i("积压件商城首页地址------>" + url);
        if (YYUser.getInstance().isLogined()) {
            url = urlHead + "api/mall/goods/gotoIndex" + "?token=" + YYUser.getInstance().getUserToken() + "&tokenCheckValue=" + token;
        }
        webview.loadUrl(url);

        // Each listener is stored under its getHost value, so two listeners with the same host
        // would leave only the last one.
        client = new MallViewClient(this);
        client.addOnJyjObdatorUrlClickListener(new OnHotSellClickListener());
        client.addOnJyjObdatorUrlClickListener(new OnGoodsInfoClickListener());
        client.addOnJyjObdatorUrlClickListener(new OnAddCartClickListener());
        client.addOnJyjObdatorUrlClickListener(new OnKickoffClickListener());
        webview.setWebViewClient(client);
    }

    private void initWebViewCache() {
        webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // 设置编码
        webSettings.setDefaultTextEncodingName("utf-8");
        // The cache mode is chosen once, here. With no network at setup, cached pages are used
        // when present and the network otherwise.
        if (HttpUtil.isNetworkAvailable(getActivity())) {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        // 开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);

        // 开启 database storage API 功能
        webSettings.setDatabaseEnabled(true);
        // 设置数据库缓存路径
        String cacheDirPath = getActivity().getFilesDir().getAbsolutePath() + CommonWebViewNoTitleFragment.APP_CACAHE_DIRNAME;

        YYLog.i("======================" + cacheDirPath);
        webSettings.setDatabasePath(cacheDirPath);

        // 设置 AppCache 缓存路径
        webSettings.setAppCachePath(cacheDirPath);

        // 开启 Application Caches 功能
        webSettings.setAppCacheEnabled(true);
    }

    @Override
    public void changeState(int state) {
        // Every state reported by the client ends the pull-to-refresh. Only a finished page makes
        // the WebView visible.
        mNestedScrollView.onRefreshComplete();
        if (state == MallViewClient.ok) {
            mNestedScrollView.onRefreshComplete();
            webview.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns true when the network is available. Otherwise it shows a network error toast and
     * returns false, and callers stop.
     */
    private boolean netError() {
        if (!HttpUtil.isNetworkAvailable(getActivity())) {
            showToast("网络连接错误，请稍后重试");
        }
        return HttpUtil.isNetworkAvailable(getActivity());
    }

    private class OnAddCartClickListener implements MallViewClient.OnJyjObdatorUrlClickListener {
        public final String[] urlKeys = new String[]{
                "id",
                "quantity"
        };

        @Override
        public String getHost() {
            return "addCart";
        }

        @Override
        public String[] getKeys() {
            return urlKeys;
        }

        @Override
        public void onUrlClick(String host, Map<String, String> urlparms) {
            if (!netError()) {
                return;
            }
            // An empty or missing quantity defaults to one, so addCart?id=7 adds a single item.
            String quantity = TextUtils.isEmpty(urlparms.get("quantity")) ? "1" : urlparms.get("quantity");
            // Logged-in users add through the server, with a toast on success. Guests go through
            // the local cart controller.
            if (YYUser.getInstance().isLogined()) {
                JyjHttpRequest.ApiMallCartAdd(JyjHttpParams.paramApiMallCartAdd(quantity, urlparms.get("id")))
                        .subscribe(new ProgressSubscriber<JyjCartBean>(JyjMallFragment.this.getActivity()) {
                            @Override
                            public void onNext(JyjCartBean bean) {
                                showToast("成功加入购物车");
                            }
                        });
            } else {
                jyjCart.addToCart(urlparms.get("id"), quantity);
            }
        }
    }

    private class OnHotSellClickListener implements MallViewClient.OnJyjObdatorUrlClickListener {
        public final String[] urlKeys = new String[]{"type", "directType", "categoryId", "name"};

        @Override
        public String getHost() {
            return "category";
        }

        @Override
        public String[] getKeys() {
            return urlKeys;
        }

        @Override
        public void onUrlClick(String host, Map<String, String> urlparms) {
            if (!netError()) {
                return;
            }
            String type = urlparms.get("type");
            String name = urlparms.get("name");
            String directType = urlparms.get("directType");
            String categoryId = urlparms.get("categoryId");
            FilterBean filterBean = new FilterBean();
            if ("1".equals(directType)) {
                filterBean.drawerType = "category";
                filterBean.categoryId = categoryId;
                filterBean.categoryName = name;
                JyjGoodsListActivity.start(JyjMallFragment.this.getActivity(), filterBean);
            }
        }
    }

    private class OnKickoffClickListener implements MallViewClient.OnJyjObdatorUrlClickListener {
        public final String[] urlKeys = new String[]{"activityId"};

        @Override
        public String getHost() {
            return "activityKickoff";
        }

        @Override
        public String[] getKeys() {
            return urlKeys;
        }

        @Override
        public void onUrlClick(String host, Map<String, String> urlparms) {
            if (!netError()) {
                return;
            }
            String activityId = urlparms.get("activityId");
            String token = YYAdditions.string.md5(YYUser.getInstance().getUserToken() + TOKEN_CHECK_KEY);
            String urlHead = HttpConsts.getJyjServer();
            String url = urlHead + "api/mall/activity/gotoActivityKickoff" + "?activityId=" + activityId;
            BaseLog.i("积压件商城首页地址------>" + url);
            if (YYUser.getInstance().isLogined()) {
                url = urlHead + "api/mall/activity/gotoActivityKickoff" + "?activityId=" + activityId + "&token=" + YYUser.getInstance().getUserToken() + "&tokenCheckValue=" + token;
            }
            Intent intent = new Intent(getActivity(), JYJSaleWebViewActivity.class);
            intent.putExtra("title", "特卖活动");
            intent.putExtra("url", url);
            startActivity(intent);
        }
    }

    private class OnGoodsInfoClickListener implements MallViewClient.OnJyjObdatorUrlClickListener {
        public final String[] urlKeys = new String[]{"id"};

        @Override
        public String getHost() {
            return "goodsDetail";
        }

        @Override
        public String[] getKeys() {
            return urlKeys;
        }

        @Override
        public void onUrlClick(String host, Map<String, String> urlparms) {
            if (!netError()) {
                return;
            }
            JyjGoodsInfoAcrivity.start(JyjMallFragment.this.getActivity(), urlparms.get("id"));
        }
    }

    @Override
    public void onClick(View v) {
        // Each id here belongs to one of the three views registered with setOnclickListener in
        // initView.
        switch (v.getId()) {
            case R.id.yy_navigation_bar_left_button:
                getActivity().finish();
                break;
            case base.lib.R.id.iv_left:
                // Started for a result, so onActivityResult receives the scanned text under
                // REQUEST_OCR.
                startActivityForResult(new Intent(getActivity(), OCRActivity.class), REQUEST_OCR);
                break;
            case R.id.spinner_layout:
                //进入搜索
                startActivity(JyjSearchActivity.class);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed screen returns early, so the extras are read only after RESULT_OK.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            //扫描图片
            case REQUEST_OCR:
                String scan_type = data.getStringExtra("scan_type");
                String scan_result = data.getStringExtra("scan_result");
                Intent intent = new Intent(getActivity(), JyjGoodsListActivity.class);
                // The recognized text is passed to the goods list as its search term, under the
                // key searchData.
                intent.putExtra("searchData", scan_result);
                startActivity(intent);
                break;
        }
    }
}
