package com.common.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import cn.xiaoneng.uiutils.ToastUtils;

import com.MainActivity;
import com.common.fragment.YYBaseFragment;
import com.daltatix.search.MainSingleSearchActivity;
import com.daltatix.setup.MainCustomViewActivity;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.elnelin.UserLoginViewPageActivity;
import com.elnelin.coupon.UserDiscountMainActivity;
import com.lanlafen.CommonWebViewActivity;
import com.yy.activity.base.YYNavActivity;
import com.yy.common.util.YYApplication;
import com.yy.common.util.YYExceptionHandler;
import com.yy.common.util.YYLog;
import com.yy.common.util.YYURL;

import common.CommonCartActivity;

import java.util.HashMap;
import java.util.Map;

import jyj.home.JyjMainActivity;

public class AppWebViewClientOfTencent extends WebViewClient {
    public static final int error = 1;
    public static final int load = 2;
    public static final int ok = 3;
    /**
     * Used to launch intents and build dialogs. It stays null under the no-argument, (View,
     * Context) and fragment constructors, which disables the payment branches at the top of
     * shouldOverrideUrlLoading.
     */
    Activity activity;
    YYBaseFragment fragment;
    private final static String QEEGOO_SCHEME = "qeegoo";
    private final static String JYJAUTOZI_SCHEME = "jyjautozi";
    public interface WebViewOperate {
        void reload();
    }

    View component;

    public AppWebViewClientOfTencent(){
        super();
    }

    public AppWebViewClientOfTencent(Activity activity){
        super();
        this.activity = activity;
    }

    /**
     * Stores only the view and does not keep the context, so activity and fragment both stay null.
     * Only the scheme-listener, login, payment-fallback and tel: branches can then apply.
     */
    public AppWebViewClientOfTencent(View view, Context context) {
        super();
        this.component = view;
    }

    /**
     * Sets both view and activity, so every activity-dependent branch is enabled.
     */
    public AppWebViewClientOfTencent(View view,YYNavActivity activity) {
        super();
        this.component = view;
        this.activity = activity;
    }

    /**
     * With only a fragment, screens launch from fragment.getActivity(). The fragment must
     * therefore be attached when a link is clicked, or that call yields no activity.
     */
    public AppWebViewClientOfTencent(YYBaseFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onLoadResource(WebView webView, String url) {
        super.onLoadResource(webView, url);
    }


    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Uri uri;
        String scheme;
        // A failure while parsing consumes the URL rather than letting the WebView try to load it.
        try {
            YYLog.e("================shouldOverrideUrlLoading=======================" + url);
            uri = Uri.parse(url);
            scheme = uri.getScheme();
        } catch (Exception e) {
            YYExceptionHandler.handle(e);
            return true;
        }

        if (this.activity != null) {
            if (url.contains("weixin://")) {
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                try {
                    this.activity.startActivity(intent);
                } catch (Exception e) {
                    new AlertDialog.Builder(this.activity).setMessage("未检测到微信客户端，请安装后重试。").setPositiveButton(
                            "知道了", null).show();
                }
                return true;
            } else if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                try {
                    this.activity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse(url)));
                } catch (Exception e) {
                    new AlertDialog.Builder(this.activity).setMessage("未检测到支付宝客户端，请安装后重试。").setPositiveButton(
                            "立即安装", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    Uri alipayUrl = Uri.parse("https://d.alipay.com");
                                    activity.startActivity(
                                            new Intent("android.intent.action.VIEW", alipayUrl));
                                }
                            }).setNegativeButton("取消", null).show();
                }
                return true;
            }
        }

        if (this.activity != null || fragment != null) {
            if ("qeegoo://back?".equals(url)) {
                // For back, the activity is preferred over the fragment. The screen-launching
                // branches below check the fragment first instead.
                if (this.activity != null) {
                    this.activity.finish();
                } else {
                    fragment.getActivity().finish();
                }
                return true;
            } else if ("qeegoo://login?".equals(url)) {
                if (fragment == null) {
                    this.activity.startActivity(new Intent(this.activity, UserLoginViewPageActivity.class));
                } else {
                    fragment.getActivity().startActivity(new Intent(fragment.getActivity(), UserLoginViewPageActivity.class));
                }
                return true;
            } else if ("qeegoo://myCoupons?".equals(url)) {
                if (fragment == null) {
                    this.activity.startActivity(new Intent(this.activity, UserDiscountMainActivity.class));
                } else {
                    fragment.getActivity().startActivity(new Intent(fragment.getActivity(), UserDiscountMainActivity.class));
                }
                return true;
            } else if ("qeegoo://orderDraw?".equals(url)){
                YYURL yyurl=new YYURL(URLApi.getMallHost()+"/mObdator/draw/index.mpi",null);
                // autoAddToken is called before joinActionAndParams, so whatever it adds becomes
                // part of drawUrl.
                yyurl.autoAddToken();
                YYLog.i("================= orderDrawUrl ======================\n" + yyurl.joinActionAndParams());
                String drawUrl = yyurl.joinActionAndParams();
                // A fragment's host activity takes precedence when both could apply.
                Activity drawActivity = this.fragment != null ? this.fragment.getActivity() : this.activity;
                CommonWebViewActivity.start(drawActivity,"订单抽奖", drawUrl);
                return true;
            }
            else if ("qeegoo://newRegister?".equals(url)) {
                if (fragment == null) {
                    Intent intent = new Intent(this.activity, UserLoginViewPageActivity.class);
                    intent.putExtra("openType", 1);
                    this.activity.startActivity(intent);
                } else {
                    Intent intent = new Intent(fragment.getActivity(), UserLoginViewPageActivity.class);
                    intent.putExtra("openType", 1);
                    fragment.startActivity(intent);
                }
                return true;
            } else if ("qeegoo://goJYJ?".equals(url)) {
                if (fragment == null) {
                    Intent intent = new Intent(this.activity, JyjMainActivity.class);
                    this.activity.startActivity(intent);
                } else {
                    Intent intent = new Intent(fragment.getActivity(), JyjMainActivity.class);
                    fragment.startActivity(intent);
                }

                return true;
            } else if ("qeegoo://breakdown?".equals(url)) {
                // Acts only when a fragment is hosted by MainActivity; in any other setup the URL
                // is consumed with no effect. The extra is placed on MainActivity's own intent
                // before tab 1 is selected. breakdown sets mainStart 0 and carModel sets 10.
                if(fragment!=null&&fragment.getActivity() instanceof MainActivity){
                    MainActivity mainActivity = (MainActivity) fragment.getActivity();
                    mainActivity.getIntent().putExtra("mainStart", 0);
                    mainActivity.setSelectedTab(1);
                }
                return true;
            } else if ("qeegoo://carModel?".equals(url)) {
                if(fragment!=null&&fragment.getActivity() instanceof MainActivity){
                    MainActivity mainActivity = (MainActivity) fragment.getActivity();
                    mainActivity.getIntent().putExtra("mainStart", 10);
                    mainActivity.setSelectedTab(1);
                }
                return true;
            } else if ("qeegoo://goSearchCar?".equals(url)) {
                // Acts only when an activity, not a fragment, is a MainCustomViewActivity. The
                // search screen receives mainStart 2.
                if (fragment == null&&this.activity instanceof MainCustomViewActivity) {
                    MainCustomViewActivity mainActivity = (MainCustomViewActivity) this.activity;
                    Intent intent = new Intent(mainActivity, MainSingleSearchActivity.class);
                    intent.putExtra("mainStart", 2);
                    mainActivity.startActivity(intent);
                }

                return true;
            } else if ("qeegoo://gotoCart?".equals(url)) {
                if (fragment == null) {
                    Intent intent = new Intent(this.activity,CommonCartActivity.class);
                    this.activity.startActivity(intent);
                } else {
                    Intent intent = new Intent(fragment.getActivity(),CommonCartActivity.class);
                    fragment.getActivity().startActivity(intent);
                }

                return true;
            }

        }

        if (QEEGOO_SCHEME.equalsIgnoreCase(scheme)) {
            String host = uri.getHost();
            OnQeegooUrlClickListener listener = paramsMap.get(host);
            if (listener == null) {
                new ToastUtils().showToast(YYApplication.getAppContext(), "使用此功能请升级到最新版本");
                return true;
            }
            String[] keys = listener.getKeys();
            if (keys != null && keys.length > 0) {
                Map<String, String> paramsValue = new HashMap<String, String>();
                for (String key : keys) {
                    paramsValue.put(key, uri.getQueryParameter(key));
                }
                listener.onUrlClick(host, paramsValue);
            } else {
                listener.onUrlClick(host, null);
            }
            return true;
        } else if (JYJAUTOZI_SCHEME.equalsIgnoreCase(scheme)) {
            String host = uri.getHost();
            OnQeegooUrlClickListener listener = paramsMap.get(host);
            if (listener == null) {
                return true;
            }
            String[] keys = listener.getKeys();
            if (keys != null && keys.length > 0) {
                Map<String, String> paramsValue = new HashMap<String, String>();
                for (String key : keys) {
                    paramsValue.put(key, uri.getQueryParameter(key));
                }
                listener.onUrlClick(host, paramsValue);
            }
            return true;
        } else if (url.contains("login")) {
            try {
                boolean isOperate = view.getContext() instanceof WebViewOperate;
            }
            catch (Exception e){

            }

            return true;
        } else if (url.startsWith("weixin://wap/pay?")) {
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                if (this.activity != null) {
                    this.activity.startActivity(intent);
                }
                return true;
            } catch (Exception e) {
                // When launching fails, the WebView steps back off the page that issued the
                // payment link before the toast appears.
                view.goBack();
                base.lib.util.ToastUtils.showToast("系统检测未安装微信，请先安装微信");
                return true;
            }
        } else if (url.startsWith("alipays:") || url.startsWith("alipay")) {
            try {

                if (this.activity != null) {
                    this.activity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse(url)));
                }

            } catch (Exception e) {
                new AlertDialog.Builder(this.activity).setMessage("未检测到支付宝客户端，请安装后重试。").setPositiveButton(
                        "立即安装", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                Uri alipayUrl = Uri.parse("https://d.alipay.com");
                                if (activity != null) {
                                    activity.startActivity(
                                            new Intent("android.intent.action.VIEW", alipayUrl));
                                }
                            }
                        }).setNegativeButton("取消", null).show();
            }
            return true;
        } else if (url.startsWith("tel:")) {
            // "tel:" URIs are opaque, so the number is the scheme-specific part
            String number = uri.getSchemeSpecificPart();
            // The WebView's own context is used, so dialing works under every constructor,
            // including those that leave activity null.
            AppIntentUtil.startPhoneDial(view.getContext(), number);
            return true;

        }
        // Unmatched URLs (ordinary http/https links, for example) get the default handling.
        return super.shouldOverrideUrlLoading(view, url);
    }


    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onReceivedError(WebView webview, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(webview, request, error);
    }

    /**
     * Keyed by URL host and shared by the qeegoo and jyjautozi dispatch, holding at most one
     * listener per host.
     */
    private final HashMap<String, OnQeegooUrlClickListener> paramsMap = new HashMap<String, OnQeegooUrlClickListener>();

    /**
     * A second listener with the same getHost() replaces the first.
     */
    public void addOnQeegooUrlClickListener(OnQeegooUrlClickListener listener) {
        paramsMap.put(listener.getHost(), listener);
    }

    /**
     * getHost gives the map key. getKeys names the query parameters to extract before onUrlClick
     * is called with those values.
     */
    public interface OnQeegooUrlClickListener {
        String getHost();

        String[] getKeys();

        void onUrlClick(String host, Map<String, String> paramsValue);
    }

    public interface onChangeState {
        void changeState(int state);
    }

}
