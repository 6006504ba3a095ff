/*
 * Shows the cart as a web page loaded into a WebView with JavaScript on. It keeps an edit flag
 * that chooses between the page's edit and normal modes. The host passes the tab's right-hand
 * TextView through setTabRightView() and routes its taps to rightButton(), which flips the flag,
 * relabels the button and reloads. Each onResume reloads the page, so it picks up changes made
 * elsewhere.
 */
package jyj.cart;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.net.constants.HttpConsts;
import com.yy.common.util.YYUser;

/**
 * 淘优配（jyj）购物车页：jyj 服务器的购物车网页，右上角按钮切换编辑/完成。
 */
public class JyjCartFragment extends Fragment {

    private WebView webView;
    private TextView buttonRight;
    /**
     * When false, the button shows "编辑" and the page loads with isEdit=0; when true, the button
     * shows "完成" and the page loads with isEdit=1.
     */
    private boolean isEditState;

    public void setTabRightView(TextView tv) {
        this.buttonRight = tv;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = new WebView(getActivity());
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient makes link navigation load inside this WebView instead of being
        // handed to another app.
        webView.setWebViewClient(new WebViewClient());
        return webView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Relabels only while this fragment is the user-visible page.
        if (buttonRight != null && getUserVisibleHint()) buttonRight.setText(isEditState ? "完成" : "编辑");
        loadCart();
    }

    private void loadCart() {
        // Before onCreateView there is no WebView, so nothing loads.
        if (webView == null) return;
        // Example: in normal mode and logged in, the URL ends "gotoCart?isEdit=0&token=" followed
        // by the token; logged out, it ends at "isEdit=0".
        String url = HttpConsts.getJyjServer() + "api/mall/cart/gotoCart?isEdit=" + (isEditState ? "1" : "0");
        if (YYUser.getInstance().isLogined()) url += "&token=" + YYUser.getInstance().getUserToken();
        webView.loadUrl(url);
    }

    public void rightButton(View v) {
        // Senders that are not TextViews are ignored, and the state stays unchanged.
        if (v instanceof TextView) {
            isEditState = !isEditState;
            ((TextView) v).setText(isEditState ? "完成" : "编辑");
            loadCart();
        }
    }
}
