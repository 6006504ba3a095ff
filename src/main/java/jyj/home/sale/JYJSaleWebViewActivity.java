/*
 * Activity that shows a web page in a WebView using the title and URL from its intent, and turns
 * links on the page into native actions. JyjMainWebClient intercepts those links and calls one of
 * two inner listeners, one opening goods details and one adding an item to the cart. The URL is
 * loaded in onCreate and again in every onResume, which on first start runs right after onCreate.
 */
package jyj.home.sale;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.obdator.commonwidget.ProgressWebChromeClient;
import com.common.util.AppWebViewClient;
import com.common.util.HttpUtil;
import com.example.news.R;
import com.net.subscribers.ProgressSubscriber;
import com.yy.activity.base.YYNavActivity;
import com.yy.common.util.YYLog;
import com.yy.common.util.YYUser;

import java.util.Map;

import jyj.JyjCartController;
import jyj.cart.beans.JyjCartBean;
import jyj.goods.info.JyjGoodsInfoAcrivity;
import jyj.net.JyjHttpParams;
import jyj.net.JyjHttpRequest;

public class JYJSaleWebViewActivity extends YYNavActivity implements AppWebViewClient.WebViewOperate {

    @BindView(com.umeng.R.id.webView)
    WebView webview;
    private WebSettings webSettings;
    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;

    private String url;
    /**
     * Static and read from kIn_Str_URL, which start never sets; it is only logged here.
     */
    private static String strUrl;
    private JyjCartController jyjCart;

    /**
     * Puts the title and URL into the intent extras that onCreate reads back.
     */
    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, JYJSaleWebViewActivity.class);
        intent.putExtra(Extra.kIn_TOITLE, title);
        intent.putExtra(Extra.kIn_URL, url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set at once so a caller using startActivityForResult gets RESULT_OK when this activity
        // finishes.
        setResult(RESULT_OK);
        jyjCart = JyjCartController.getInstances(getContext());
        navAddContentView(com.jalnoren.b2bautozimall.R.layout.common_web_page);
        initWebView();
        Intent intent = getIntent();
        String title = intent.getStringExtra(Extra.kIn_TOITLE);
        url = intent.getStringExtra(Extra.kIn_URL);
        strUrl = intent.getStringExtra(Extra.kIn_Str_URL);
        YYLog.i("WebView:" + title + " " + url + "  " + strUrl);
        navBar.setTitle(title);
        if (!TextUtils.isEmpty(url))
            this.webview.loadUrl(url);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(url))
            this.webview.loadUrl(url);
    }

    /**
     * Reload for the WebViewOperate interface: it reloads the same URL, or closes the activity
     * when there is none.
     */
    @Override
    public void reload() {
        if (!TextUtils.isEmpty(url))
            this.webview.loadUrl(url);
        else finish();
    }

    @Override
    public boolean isUseCloseGesture() {
        return false;
    }

    /**
     * Turns on JavaScript and DOM storage for the page and registers both link listeners on the
     * client, keyed by their hosts.
     */
    private void initWebView() {

        this.webview.setFocusable(true);
        this.webview.setWebChromeClient(new ProgressWebChromeClient(mProgressBar));
        this.webSettings = this.webview.getSettings();
        this.webSettings.setJavaScriptEnabled(true);//设置是否支持JS
        this.webSettings.setDomStorageEnabled(true);
        this.webSettings.setDefaultTextEncodingName("utf-8");
        JyjMainWebClient webclient = new JyjMainWebClient(this);
        webclient.addOnJyjObdatorUrlClickListener(new OnGoodsInfoClickListener());
        webclient.addOnJyjObdatorUrlClickListener(new OnAddCartClickListener());
        this.webview.setWebViewClient(webclient);
    }

    //点击进入商品详情
    private class OnGoodsInfoClickListener implements JyjMainWebClient.OnJyjObdatorUrlClickListener {

        public final String[] urlKeys = new String[]{"id"};

        @Override
        public String[] getKeys() {
            return urlKeys;
        }

        @Override
        public void onUrlClick(String host, Map<String, String> params) {
            if (!netError())
                return;
            JyjGoodsInfoAcrivity.start(getContext(), params.get("id"));
        }

        @Override
        public String getHost() {
            return "goodsDetail";
        }
    }

    //点击加入购物车
    private class OnAddCartClickListener implements JyjMainWebClient.OnJyjObdatorUrlClickListener {

        /**
         * "quantity" is read from the link and used by both cart paths below; "1" when absent.
         */
        public final String[] urlKeys = new String[]{"id", "quantity"};

        @Override
        public String[] getKeys() {
            return urlKeys;
        }

        @Override
        public void onUrlClick(String host, Map<String, String> params) {
            // Works only while the network is available. A missing or empty quantity becomes "1".
            // A logged-in user adds through the cart API and gets a toast on success; otherwise
            // the item goes to the local cart.
            if (!netError())
                return;
            String quantity = TextUtils.isEmpty(params.get("quantity")) ? "1" : params.get("quantity");
            if (YYUser.getInstance().isLogined()) {//如果登录了, 走接口添加购物车
                JyjHttpRequest.ApiMallCartAdd(JyjHttpParams.paramApiMallCartAdd(quantity, params.get("id")))
                        .subscribe(new ProgressSubscriber<JyjCartBean>(getContext()) {
                            @Override
                            public void onNext(JyjCartBean mallCartBeen) {
                                showToast("成功加入购物车");
                            }
                        });
            } else {//直接到本地
                jyjCart.addToCart(params.get("id"), quantity);
            }
        }

        @Override
        public String getHost() {
            return "addCart";
        }
    }

    /**
     * Returns true when the network is available and false otherwise, showing the toast first in
     * that case; both listeners go on only on true.
     */
    private boolean netError() {
        if (!HttpUtil.isNetworkAvailable(getContext())) {
            showToast("网络连接错误，请稍后重试");
        }
        return HttpUtil.isNetworkAvailable(getContext());
    }

    /**
     * Intent extra keys shared by start and onCreate.
     */
    public static class Extra {
        public static final String kIn_URL = "url";
        public static final String kIn_TOITLE = "title";
        public static final String kIn_Str_URL = "strurl";
    }

}
