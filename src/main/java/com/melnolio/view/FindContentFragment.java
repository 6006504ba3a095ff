/*
 * Shows a strip of six tab titles above a WebView and loads a different web page for each tab.
 * initViews fills the titles, configures the WebView, loads the first tab's page, and registers a
 * click callback that maps each tab index to its page. Every load appends the token from
 * YYUser.getInstance().getFindToken() as read at that moment, so a changed token takes effect on
 * the next tab click.
 */
package com.melnolio.view;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import base.lib.util.NavBarUtils;

import com.base.BaseFragment;
import com.jalnoren.b2bautozimall.R;
import com.jalnoren.b2bautozimall.databinding.MallFragFindContentBinding;
import com.yy.common.util.YYUser;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;

public class FindContentFragment extends BaseFragment<MallFragFindContentBinding> {
    private ArrayList<String> mTitles;

    /**
     * The title list starts empty and is filled only by initViews.
     */
    public FindContentFragment() {
        mTitles = new ArrayList<>();
    }

    public static FindContentFragment getInstance() {
        return new FindContentFragment();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.mall_frag_find_content;
    }

    @Override
    protected void initViews() {
        mBinding.magicIndicator.setVisibility(View.VISIBLE);
        mTitles.add("诊断");
        mTitles.add("维修拆装");
        mTitles.add("钣金");
        mTitles.add("电路图");
        mTitles.add("故障码");
        mTitles.add("技师问诊");
        initWebView();

        //控制每次进入默认显示
        mBinding.webView.loadUrl("https://m.findpage.example/#/partnerWx?wdId=1&token="+YYUser.getInstance().getFindToken());

        NavBarUtils.setClickTabs(new FragmentContainerHelper(), false, mBinding.magicIndicator, mTitles, (index) -> {
            // Index order follows mTitles, but the wdId values are not in tab order: tab 1 loads
            // wdId=3 and tab 4 loads wdId=2. Index 5 uses a different path with no wdId, and
            // indexes outside 0 to 5 load nothing.
            switch (index) {
                case 0:
                    //诊断工单
                    mBinding.webView.loadUrl("https://m.findpage.example/#/partnerWx?wdId=1&token="+YYUser.getInstance().getFindToken());
                    break;
                case 1:
                    //维修拆装
                    mBinding.webView.loadUrl("https://m.findpage.example/#/partnerWx?wdId=3&token="+YYUser.getInstance().getFindToken());
                    break;
                case 2:
                    //钣金
                    mBinding.webView.loadUrl("https://m.findpage.example/#/partnerWx?wdId=5&token="+YYUser.getInstance().getFindToken());
                    break;
                case 3:
                    //电路图
                    mBinding.webView.loadUrl("https://m.findpage.example/#/partnerWx?wdId=4&token="+YYUser.getInstance().getFindToken());
                    break;
                case 4:
                    //故障码
                    mBinding.webView.loadUrl("https://m.findpage.example/#/partnerWx?wdId=2&token="+YYUser.getInstance().getFindToken());
                    break;
                case 5:
                    //技师问诊
                    mBinding.webView.loadUrl("https://m.findpage.example/#/technicianCarlogo?token="+YYUser.getInstance().getFindToken());
                    break;
            }
        });
    }

    private void initWebView() {
        // JavaScript and DOM storage are switched on for the loaded pages. LOAD_DEFAULT uses
        // cached content while it is valid and fetches it otherwise.
        mBinding.webView.getSettings().setDomStorageEnabled(true);
        mBinding.webView.getSettings().setJavaScriptEnabled(true);
        mBinding.webView.getSettings().setAppCacheEnabled(true);
        mBinding.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        // Loading every navigated URL in the same view and returning true keeps link clicks inside
        // this WebView instead of handing them to another app.
        mBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }
}
