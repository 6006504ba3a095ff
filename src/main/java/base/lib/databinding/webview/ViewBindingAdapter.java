/*
 * Binding adapter that renders an HTML string in a WebView through the "render" attribute.
 */
package base.lib.databinding.webview;

import android.databinding.BindingAdapter;
import android.text.TextUtils;
import android.webkit.WebView;

public class ViewBindingAdapter {

    @BindingAdapter("render")
    public static void loadHtml(WebView webView,String htmlData){
        // Null or empty input is skipped, so the WebView keeps its current page.
        if(!TextUtils.isEmpty(htmlData)){
            webView.loadDataWithBaseURL(null,htmlData,"text/html","UTF-8",null);
        }
    }
}
