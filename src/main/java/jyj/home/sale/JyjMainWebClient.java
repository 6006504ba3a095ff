/*
 * WebViewClient that catches links using the jyjautozi scheme and sends them to the listener
 * registered for the link's host, passing the query values that listener asks for. Links with
 * other schemes get the default WebView handling. Main-frame load errors show a bundled error
 * page, and each finished page switches the view to a hardware layer.
 */
package jyj.home.sale;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.yy.activity.base.YYNavActivity;
import com.yy.common.util.YYExceptionHandler;
import com.yy.common.util.YYLog;

import java.util.HashMap;
import java.util.Map;

/**
 * jyj h5页面跳转到app的WebViewClient
 */
public class JyjMainWebClient extends WebViewClient {
    public final static int error = 1;
    public final static int load = 2;
    public final static int ok = 3;

    private static final String JYJAUTOZI_SCHEME = "jyjautozi";
    /**
     * Listeners keyed by host; HashMap.put means a later listener for the same host replaces the
     * earlier one.
     */
    private final HashMap<String,OnJyjObdatorUrlClickListener> paramsMap = new HashMap<>();
    private YYNavActivity activity;

    public JyjMainWebClient(YYNavActivity activity){
        this.activity=activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // h5 通过 jyjautozi 协议跳到app
        Uri loadUri;
        String scheme;
        // A URL that fails to parse is logged through the exception handler and returns true, so
        // the WebView does not load it.
        try {
            YYLog.e("================shouldOverrideUrlLoading=======================" + url);
            loadUri = Uri.parse(url);
            scheme = loadUri.getScheme();
        } catch (Exception e) {
            YYExceptionHandler.handle(e);
            return true;
        }
        if (JYJAUTOZI_SCHEME.equalsIgnoreCase(scheme)) {
            String host = loadUri.getHost();
            OnJyjObdatorUrlClickListener listener = paramsMap.get(host);
            if (listener == null)
                return true;
            String[] keys = listener.getKeys();
            if (keys != null && keys.length > 0) {
                Map<String, String> params = new HashMap<>();
                for (String oneKey : keys) {
                    params.put(oneKey, loadUri.getQueryParameter(oneKey));
                }
                listener.onUrlClick(host,params);
            }
            return true;

        }

        // Other schemes fall through to the default WebViewClient handling.
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // A load error of the main frame replaces the page with the bundled error page.
        if (request.isForMainFrame()) {
            view.loadUrl("file:///android_asset/error.html");
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Runs after every finished page, so the view stays on a hardware layer from then on.
        view.setLayerType(View.LAYER_TYPE_HARDWARE,null);
    }

    /**
     * getHost gives the registration key and getKeys the query parameter names collected for
     * onUrlClick.
     */
    interface OnJyjObdatorUrlClickListener{
        void onUrlClick(String host, Map<String, String> params);
        String[] getKeys();
        String getHost();
    }


    void addOnJyjObdatorUrlClickListener(OnJyjObdatorUrlClickListener listener){
        paramsMap.put(listener.getHost(),listener);
    }

    public interface onChangeState{
        void changeState(int state);
    }
}
