// Stand-in for the DSBridge library (X5 build): a Tencent X5 WebView whose page calls the @JavascriptInterface methods of added Java objects through window._dsbridge.
package wendu.dsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * The page calls {@code _dsbridge.call("ns.method", '{"data": arg, "_dscbstub": "cbName"}')}. A method taking
 * (Object) answers at once with {"code":0,"data":result}; one taking (Object, CompletionHandler) answers later by
 * calling {@code window.cbName(value)}. An unknown method answers {"code":-1}.
 */
public class DWebView extends WebView {
    private final Map<String, Object> mJavaScriptNamespaceInterfaces = new HashMap<>();

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        super.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public String call(String method, String argStr) {
                return invoke(method, argStr);
            }
        }, "_dsbridge");
    }

    /** Adds object's @JavascriptInterface methods under namespace (null or "" for none). */
    public void addJavascriptObject(Object object, String namespace) {
        mJavaScriptNamespaceInterfaces.put(namespace == null ? "" : namespace, object);
    }

    private String invoke(String method, String argStr) {
        int dot = method.lastIndexOf('.');
        Object target = mJavaScriptNamespaceInterfaces.get(dot < 0 ? "" : method.substring(0, dot));
        String name = method.substring(dot + 1);
        JSONObject ret = new JSONObject();
        try {
            JSONObject args = argStr == null || argStr.isEmpty() ? new JSONObject() : new JSONObject(argStr);
            Object data = args.opt("data");
            final String cb = args.optString("_dscbstub", null);
            if (target != null) {
                for (Method m : target.getClass().getMethods()) {
                    if (!m.getName().equals(name) || m.getAnnotation(JavascriptInterface.class) == null) continue;
                    Class<?>[] types = m.getParameterTypes();
                    if (types.length == 2 && types[1] == CompletionHandler.class) {
                        m.invoke(target, data, (CompletionHandler<Object>) value -> callback(cb, value));
                        return ret.put("code", 0).toString();
                    }
                    if (types.length == 1) {
                        return ret.put("code", 0).put("data", m.invoke(target, data)).toString();
                    }
                }
            }
            return ret.put("code", -1).toString();
        } catch (Exception e) {
            return "{\"code\":-1}";
        }
    }

    private void callback(final String cb, Object value) {
        if (cb == null) return;
        final String script;
        try {
            script = "try{window." + cb + "(" + new JSONObject().put("data", value) + ".data);delete window." + cb + ";}catch(e){}";
        } catch (JSONException e) {
            return;
        }
        post(() -> evaluateJavascript(script, null));
    }
}
