/*
 * Loads one page into a pull-to-refresh WebView and reflects what AppWebViewClient reports through
 * changeState. newInstance stores the url in the arguments, and onCreateView reads it back. Both
 * the first load and every pull reload use the url field. changeState then shows or hides the
 * error text and ends the pull animation.
 */
package com.daltatix;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.common.fragment.YYBaseFragment;
import com.common.util.AppWebViewClient;
import com.jalnoren.b2bautozimall.R;
import com.obdator.commonwidget.pull2refresh.PullToRefreshWebView;

/**
 * 网页版商城首页：参数 url 的页面，下拉刷新重新加载，页面里的 app 链接由 AppWebViewClient 处理
 */
public class MallFragmentWebView extends YYBaseFragment implements AppWebViewClient.onChangeState {
    TextView tvSpinner;
    TextView textTitle;
    View viewTitleBar;
    View viewTitleBarShadow;
    Button btnLiao;
    TextView unreadLabel;
    ImageView mIvFragmentpageVoice;
    ImageView mIvTitleTip;
    RelativeLayout mRelativeLayoutIM;
    LinearLayout llSpinner;
    PullToRefreshWebView pull_webView;
    Button buttonLift;
    Button buttonRight;
    TextView textMessage;

    private String url;

    public static MallFragmentWebView newInstance(String url) {
        MallFragmentWebView fragment = new MallFragmentWebView();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mall_fragment_web_view, container, false);
        ButterKnife.bind(this, view);
        // Missing arguments or a missing "url" leave url null, and the first load below is
        // skipped.
        url = getArguments() == null ? null : getArguments().getString("url");
        textTitle.setText("商城");
        WebView webView = pull_webView.getRefreshableView();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new AppWebViewClient(this));
        // The lambda reads the url field each time the user pulls, so a pull reloads the same page
        // that onCreateView loaded.
        pull_webView.setOnRefreshListener(refreshView -> webView.loadUrl(url));
        if (url != null) {
            webView.loadUrl(url);
        }
        return view;
    }

    @Override
    public void changeState(int state) {
        // The failure text shows only for AppWebViewClient.error, and any other state hides it, so
        // a successful reload clears an earlier failure message.
        textMessage.setVisibility(state == AppWebViewClient.error ? View.VISIBLE : View.GONE);
        textMessage.setText("加载失败，下拉刷新");
        // Any state other than AppWebViewClient.load stops the refresh indicator, so both a failed
        // and a finished load end the pull.
        if (state != AppWebViewClient.load) {
            pull_webView.onRefreshComplete();
        }
    }
}
