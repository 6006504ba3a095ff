/*
 * Routes links tapped in a WebView to native screens and to registered listeners, and reports page
 * loading state. shouldOverrideUrlLoading first matches a fixed set of exact qeegoo URLs, acting
 * through the activity or fragment given to the constructor. It then dispatches other qeegoo and
 * jyjautozi URLs by host to listeners added with addOnQeegooUrlClickListener, and finally hands
 * login, payment and tel links off or blocks them. The page callbacks hide or show the WebView,
 * and when a fragment was given they cast it to onChangeState and pass load, ok or error to it, so
 * that fragment must implement the interface.
 */
package com.common.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.xiaoneng.uiutils.ToastUtils;

import com.MainActivity;
import com.common.fragment.YYBaseFragment;
import com.daltatix.search.MainSingleSearchActivity;
import com.daltatix.setup.MainCustomViewActivity;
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

public class AppWebViewClient extends WebViewClient {

	private static final String QEEGOO_SCHEME = "qeegoo";
	private static final String JYJAUTOZI_SCHEME = "jyjautozi";

	/**
	 * Keyed by each listener's getHost(); adding a second listener for the same host replaces the
	 * first.
	 */
	private final HashMap<String, OnQeegooUrlClickListener> paramsMap = new HashMap<String, OnQeegooUrlClickListener>();

	/**
	 * Only one of fragment and activity is ever set, chosen by the constructor; the exact-URL
	 * branches run only when one of them is present.
	 */
	YYBaseFragment fragment;
	YYNavActivity activity;
	View component;

	public AppWebViewClient() {
	}

	public AppWebViewClient(View component, Context context) {
		this.component = component;

	}

	public AppWebViewClient(YYBaseFragment mfragment) {
		fragment = mfragment;
	};

	public AppWebViewClient(YYNavActivity mAct) {
		activity = mAct;
	};

	public AppWebViewClient(View com, YYNavActivity mact) {
		component = com;
		activity = mact;
	}

	@Override
	public void onLoadResource(WebView view, String url) {
		super.onLoadResource(view, url);
		if ((url.indexOf(".jpg") > 0) || (url.indexOf(".png") > 0)) {
			view.setVisibility(View.VISIBLE);	
			if (fragment!=null) {
				((onChangeState)fragment).changeState(ok);
			}
		}

	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		Uri uri;
		String scheme;
		try {
			YYLog.e("================shouldOverrideUrlLoading======================="+url);
			uri = Uri.parse(url);
			scheme = uri.getScheme();
		} catch (Exception e) {
			YYExceptionHandler.handle(e);
			// A URL that cannot be parsed is blocked rather than loaded.
			return true;
		}
		if (activity != null || fragment != null) {
			if ("qeegoo://back?".equals(url)) {//qeegoo://back?
				// With no activity, the guard above ensures fragment is set.
				if (activity!=null) {
					activity.finish();
				} else {
					fragment.getActivity().finish();
				}
				return true;
			} else if ("qeegoo://login?".equals(url)) {
				if (fragment==null) {
					Intent intent = new Intent(activity,UserLoginViewPageActivity.class);
					activity.startActivity(intent);
				} else {
					Intent intent = new Intent(fragment.getActivity(),UserLoginViewPageActivity.class);
					fragment.getActivity().startActivity(intent);
				}
				return true;
			} else if ("qeegoo://myCoupons?".equals(url)) {
				if (fragment==null) {
					Intent intent = new Intent(activity,UserDiscountMainActivity.class);
					activity.startActivity(intent);
				} else {
					Intent intent = new Intent(fragment.getActivity(),UserDiscountMainActivity.class);
					fragment.getActivity().startActivity(intent);
				}
				return true;
			} else if ("qeegoo://orderDraw?".equals(url)) {
				// The draw page is built from the mall host plus a token and opened in
				// CommonWebViewActivity, not in this WebView.
				YYURL yyUrl = new YYURL(URLApi.getMallHost() + "/mObdator/draw/index.mpi", null);
				yyUrl.autoAddToken();
				YYLog.i("================= orderDrawUrl ======================\n" + yyUrl.joinActionAndParams());
				String newExchangeURL = yyUrl.joinActionAndParams();
				if (fragment==null) {
					CommonWebViewActivity.start(activity, "订单抽奖", newExchangeURL);
				} else {
					CommonWebViewActivity.start(fragment.getActivity(), "订单抽奖", newExchangeURL);
				}
				return true;
			}else if ("qeegoo://newRegister?".equals(url)) {
				if (fragment==null) {
					Intent intent = new Intent(activity,UserLoginViewPageActivity.class);
					intent.putExtra("openType", 1);//注册页面
					activity.startActivity(intent);
				} else {
					Intent intent = new Intent(fragment.getActivity(),UserLoginViewPageActivity.class);
					intent.putExtra("openType", 1);//注册页面
					fragment.startActivity(intent);
				}
				return true;
			}  else if ("qeegoo://goJYJ?".equals(url)) {
				if (fragment==null) {
					Intent intent = new Intent(activity,JyjMainActivity.class);
					activity.startActivity(intent);
				} else {
					Intent intent = new Intent(fragment.getActivity(),JyjMainActivity.class);
					fragment.startActivity(intent);
				}
				return true;
			} else if ("qeegoo://breakdown?".equals(url)) {
				// Acts only in a fragment hosted by MainActivity. It writes mainStart into that
				// activity's own intent before selecting tab 1, so the tab reads 0 here and 10 for
				// carModel; elsewhere the link is simply consumed.
				if (fragment!=null && fragment.getActivity() instanceof MainActivity) {
					MainActivity mActivity = (MainActivity) fragment.getActivity();
					mActivity.getIntent().putExtra("mainStart", 0);
					mActivity.setSelectedTab(1);
				}
				return true;
			} else if ("qeegoo://carModel?".equals(url)) {
				if (fragment!=null && fragment.getActivity() instanceof MainActivity) {
					MainActivity mActivity = (MainActivity) fragment.getActivity();
					mActivity.getIntent().putExtra("mainStart", 10);
					mActivity.setSelectedTab(1);
				}
				return true;
			}else if ("qeegoo://goSearchCar?".equals(url)) {
				// Acts only when this client was built with a MainCustomViewActivity; it opens the
				// search screen with mainStart 2.
				if (fragment==null && activity instanceof MainCustomViewActivity) {
					MainCustomViewActivity mcActivity = (MainCustomViewActivity) activity;
					Intent inte = new Intent(mcActivity,MainSingleSearchActivity.class);
					inte.putExtra("mainStart", 2);
					mcActivity.startActivity(inte);
				}
				return true;
			} else if ("qeegoo://gotoCart?".equals(url)) {
				if (fragment==null) {
					Intent intent = new Intent(activity,CommonCartActivity.class);
					activity.startActivity(intent);
				} else {
					Intent intent = new Intent(fragment.getActivity(),CommonCartActivity.class);
					fragment.getActivity().startActivity(intent);
				}
				return true;
			}
		}

		// The scheme is compared ignoring case. A host with no listener shows an upgrade toast and
		// the load is still blocked.
		if (QEEGOO_SCHEME.equalsIgnoreCase(scheme)) {
			String host = uri.getHost();
			OnQeegooUrlClickListener mListener = paramsMap.get(host);
			if(mListener==null){
				new ToastUtils().showToast(YYApplication.getAppContext(), "使用此功能请升级到最新版本");
				return true;
			}
			String[] keys = mListener.getKeys();
			if (keys != null && keys.length > 0) {
				Map<String,String> params = new HashMap<String, String>();
				for (String key : keys) {
					String value = uri.getQueryParameter(key);
					params.put(key, value);
				}
				mListener.onUrlClick(host, params);
			} else {
				// A listener that declares no keys receives null instead of a map.
				mListener.onUrlClick(host, null);
			}
			return true;
		} else if(JYJAUTOZI_SCHEME.equalsIgnoreCase(scheme)){
			// An unknown host is ignored silently. Unlike the qeegoo branch, a listener that
			// declares no keys is not called here.
			String host = uri.getHost();
			OnQeegooUrlClickListener mListener = paramsMap.get(host);
			if(mListener==null){
				return true;
			}
			String[] keys = mListener.getKeys();
			if (keys != null && keys.length > 0) {
				Map<String,String> params = new HashMap<String, String>();
				for (String key : keys) {
					String value = uri.getQueryParameter(key);
					params.put(key, value);
				}
				mListener.onUrlClick(host, params);
			}
			return true;
		}else if(url.contains("login")){
			try {
				boolean isOperate = view.getContext() instanceof WebViewOperate;
			} catch (Exception e) {
			}
			return true;
		} else if (url.startsWith("weixin://wap/pay?")) {
			try {
				// The app is started only when this client holds an activity. If startActivity
				// throws, for example when no app handles the link, the WebView goes back and a
				// toast asks for WeChat to be installed.
				Intent intent = new Intent();
				intent.setAction(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(url));
				if (activity!=null) {
					activity.startActivity(intent);
				}
			} catch (Exception e) {
				view.goBack();
				base.lib.util.ToastUtils.showToast("系统检测未安装微信，请先安装微信");
			}
			return true;
		}// 如果客户端安装了支付宝，则使用支付宝支付
		else if (url.startsWith("alipays:") || url.startsWith("alipay")) {
			try {
				if (activity!=null) {
					activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
				}
			} catch (Exception e) {
				new AlertDialog.Builder(activity).setMessage("未检测到支付宝客户端，请安装后重试。")
						.setPositiveButton("立即安装", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								// The install button opens the download page in whatever app
								// handles ACTION_VIEW for that link.
								Uri alipayUrl = Uri.parse("https://d.alipay.com");
								if (activity!=null) {
									activity.startActivity(new Intent("android.intent.action.VIEW", alipayUrl));
								}
							}
						}).setNegativeButton("取消", null).show();
			}
			return true;
		}else if(url.startsWith("tel:")){
			// For "tel:12345" the scheme-specific part is "12345", which is handed to the dialer.
			String tel = uri.getSchemeSpecificPart();
			AppIntentUtil.startPhoneDial(view.getContext(),tel);
			return true;
		}
		// Every URL not matched above goes to the default handling.
		return super.shouldOverrideUrlLoading(view, url);

	}

	
	/**
	 * The fragment implements this interface and receives error, load or ok from the page
	 * callbacks.
	 */
	public static interface onChangeState{
		void changeState(int state);
	}
	public void addOnQeegooUrlClickListener(OnQeegooUrlClickListener listener) {
		paramsMap.put(listener.getHost(), listener);
	}

	public static final int error=1;
	public static final int load=2;
	public static final int ok=3;

	@Override
	public void onPageFinished(WebView view, String url) {

		// JavaScript is switched on only once a page finishes, so it stays on for the loads that
		// follow.
		view.getSettings().setJavaScriptEnabled(true);
		super.onPageFinished(view, url);
		view.setVisibility(View.VISIBLE);
		if(fragment!=null){
			((onChangeState)fragment).changeState(ok);				
		}
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap icon) {
		// The component is shown fully opaque, while the WebView stays hidden until an image
		// resource or the page finishing reveals it.
		if (component!=null) {
			component.setVisibility(View.VISIBLE);
			component.setAlpha(1);
		}
		view.setVisibility(View.GONE);

		if(fragment != null){
			((onChangeState)fragment).changeState(load);
		}
		super.onPageStarted(view, url, icon);
	}

	@Override
	public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
		// This overload carries a WebResourceRequest. A main-frame error hides the WebView and
		// reports error to the fragment; a failed subresource leaves the page as it is.
		super.onReceivedError(view, request, error);
		if (!request.isForMainFrame()) return;
		view.setVisibility(View.GONE);
		if(fragment!=null){
			((onChangeState)fragment).changeState(AppWebViewClient.error);				
		}
	}

	/**
	 * getHost gives the key used for registration, getKeys names the query parameters to pull out,
	 * and onUrlClick receives the matched host together with those values.
	 */
	public interface OnQeegooUrlClickListener {
		String getHost();
		String[] getKeys();
		void onUrlClick(String key, Map<String, String> params);
	}
	
	public static interface WebViewOperate{
		public void reload();
	}

}
