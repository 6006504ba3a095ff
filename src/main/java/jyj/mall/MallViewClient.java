/*
 * Intercepts link loads in the mall WebView, turns URLs with the jyjautozi scheme into native
 * actions, and lets every other URL load normally. Three hosts are handled here directly. Any
 * other host is looked up in a map of listeners registered by the owning fragment, and that
 * listener's declared query keys are copied into a map for it. Page start and finish are reported
 * to the fragment through onChangeState, so the fragment must implement that interface.
 */
package jyj.mall;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.common.fragment.YYBaseFragment;
import com.common.util.HttpUtil;
import com.elnelin.UserLoginViewPageActivity;
import com.yy.common.util.YYApplication;
import com.yy.common.util.YYExceptionHandler;
import com.yy.common.util.YYLog;
import com.yy.common.util.YYUser;

import java.util.HashMap;
import java.util.Map;

import jyj.home.inquiry.JyjInquiryActivity;
import jyj.order.JyjOrderListMainActivity;
import jyj.user.inquiry.list.JyjUserInquiryActivity;

public class MallViewClient extends WebViewClient {

    /**
     * Owning fragment, used to start screens and to receive load state. It must implement
     * onChangeState, because the page callbacks cast it.
     */
    private YYBaseFragment fragment;
    private static final String JYJAUTOZI_SCHEME = "jyjautozi";

    public MallViewClient(YYBaseFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Listeners keyed by URL host. A later registration with the same host replaces the earlier
     * one.
     */
    private final HashMap<String, OnJyjObdatorUrlClickListener> paramsMap = new HashMap<String, OnJyjObdatorUrlClickListener>();

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        Uri uri;
        String scheme;
        try {
            YYLog.e("================shouldOverrideUrlLoading=======================" + url);

            uri = Uri.parse(url);

            scheme = uri.getScheme();
        } catch (Exception e) {
            YYExceptionHandler.handle(e);
            // A URL that fails to parse is consumed and never loaded.
            return true;
        }
        // The scheme matches in any case, but the host names below must match exactly.
        if (JYJAUTOZI_SCHEME.equalsIgnoreCase(scheme)) {
            String host = uri.getHost();
            // zhaopeijian, baojia and dingdan follow one pattern. Without a network a toast is
            // shown. A guest is sent to login with openType 0. A logged-in user reaches the
            // inquiry screen, the user inquiry list at index 1, or the order list.
            if ("zhaopeijian".equals(host)) {
                //找配件
                if (!HttpUtil.isNetworkAvailable(fragment.getActivity())) {
                    Toast.makeText(YYApplication.getAppContext(), "请检查当前网络连接", Toast.LENGTH_SHORT).show();
                    return true;
                }
                if (!YYUser.getInstance().isLogined()) {
                    Intent intent = new Intent(fragment.getActivity(), UserLoginViewPageActivity.class);
                    intent.putExtra("openType", 0);
                    fragment.startActivity(intent);
                } else {
                    fragment.startActivity(new Intent(fragment.getActivity(), JyjInquiryActivity.class));
                }
                return true;
            }
            if ("baojia".equals(host)) {
                if (!HttpUtil.isNetworkAvailable(fragment.getActivity())) {
                    Toast.makeText(YYApplication.getAppContext(), "请检查当前网络连接", Toast.LENGTH_SHORT).show();
                    return true;
                }
                if (!YYUser.getInstance().isLogined()) {
                    Intent intent = new Intent(fragment.getActivity(), UserLoginViewPageActivity.class);
                    intent.putExtra("openType", 0);
                    fragment.startActivity(intent);
                } else {
                    Intent intent = new Intent(fragment.getActivity(), JyjUserInquiryActivity.class);
                    intent.putExtra("index", 1);
                    fragment.startActivity(intent);
                }
                return true;
            }
            if ("dingdan".equals(host)) {
                if (!HttpUtil.isNetworkAvailable(fragment.getActivity())) {
                    Toast.makeText(YYApplication.getAppContext(), "请检查当前网络连接", Toast.LENGTH_SHORT).show();
                    return true;
                }
                if (!YYUser.getInstance().isLogined()) {
                    Intent intent = new Intent(fragment.getActivity(), UserLoginViewPageActivity.class);
                    intent.putExtra("openType", 0);
                    fragment.startActivity(intent);
                } else {
                    JyjOrderListMainActivity.start(fragment.getActivity(), 1, 0);
                }
                return true;
            }
            // Unknown hosts and listeners with no keys are consumed silently, so such a link is
            // never loaded.
            OnJyjObdatorUrlClickListener listener = paramsMap.get(host);
            if (listener == null) {
                return true;
            }
            String[] urlKeys = listener.getKeys();
            if (urlKeys == null || urlKeys.length <= 0) {
                return true;
            }
            Map<String, String> urlparams = new HashMap<String, String>();
            // Only the declared keys are read, and a missing parameter is stored as null. For
            // example, addCart?id=5 gives {id=5, quantity=null}.
            for (String key : urlKeys) {
                urlparams.put(key, uri.getQueryParameter(key));
            }
            listener.onUrlClick(host, urlparams);
            return true;
        }

        // Other URLs fall through to the default handling, which lets the WebView load them
        // itself.
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Reports load at every page start, including the bundled error page.
        if (fragment != null) {
            ((onChangeState) fragment).changeState(load);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // This overload also fires for failed subresources; only a main-frame error replaces the
        // whole page with the bundled error page.
        if (request.isForMainFrame()) {
            view.loadUrl("file:///android_asset/error.html");
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Reports ok when a page finishes, which lets the fragment show the WebView and end the
        // refresh.
        if (fragment != null) {
            ((onChangeState) fragment).changeState(ok);
        }
    }

    /**
     * Package-private, so only classes in jyj.mall can register a listener.
     */
    void addOnJyjObdatorUrlClickListener(OnJyjObdatorUrlClickListener listener) {
        paramsMap.put(listener.getHost(), listener);
    }

    /**
     * Contract for custom-scheme handlers. getHost is the routing key, and getKeys lists the query
     * parameters copied into the map passed to onUrlClick.
     */
    interface OnJyjObdatorUrlClickListener {

        String getHost();

        String[] getKeys();

        void onUrlClick(String host, Map<String, String> urlparms);

    }

    public interface onChangeState {
        void changeState(int type);
    }

    //加载失败
    public final static int error = 1;
    //加载中
    public final static int load = 2;
    //加载完成
    public final static int ok = 3;


}
