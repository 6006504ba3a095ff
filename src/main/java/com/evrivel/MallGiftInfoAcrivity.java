/*
 * Shows one gift's details. onCreate reads the gift id, builds the views and a WebView pointed at
 * the gift's detail page, then requests the detail data, whose result becomes jsonDetail and is
 * drawn by setViewData. The photo pager reads its pages from arrayImage, which stays null until
 * that data arrives, and the image counter text follows the pager. Clicks all route through
 * onClick, where exchanging needs a logged-in user and a picker value no larger than the stock
 * count parsed from the same data. The more button toggles a popup held in mPopupWindow, which
 * onDestroy dismisses.
 */
package com.evrivel;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.MainActivity;
import com.obdator.commonwidget.AppViewPagerAdapter;
import com.obdator.commonwidget.HPicker;
import com.common.controller.MallController;
import com.common.util.URLApi;
import com.common.viewcontroller.ScrollViewContainer;
import com.evrivel.model.GiftDetailBean;
import com.lanretor.MallGoodsInfoPhotoAcrivity;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.jalnoren.b2bautozimall.R;
import com.talnorex.MallGoodsSearchActivity;
import com.elnelin.UserLoginViewPageActivity;
import com.elnelin.useraddress.UserAddressActivity;
import com.utils.Utils;
import com.yy.activity.base.YYNavActivity;
import com.yy.common.util.YYLog;
import com.yy.common.util.YYResponse;
import com.yy.common.util.YYUser;
import com.yy.libs.org.json.JSONArray;
import com.yy.libs.org.json.JSONObject;
import com.yy.libs.universalimageloader.core.ImageLoader;
import com.yy.libs.universalimageloader.core.assist.FailReason;
import com.yy.libs.universalimageloader.core.assist.ImageLoadingListener;

import common.CommonCartActivity;

public class MallGiftInfoAcrivity extends YYNavActivity implements ViewPager.OnPageChangeListener,
		ScrollViewContainer.ScrollViewInterface {

	/**
	 * Directory name joined onto the app files path in initWebView to form the WebView database
	 * and app-cache path.
	 */
	static String APP_CACAHE_DIRNAME = "webcache";
	private PopupWindow mPopupWindow;
	/**
	 * Intent extra keys for this screen; only kIn_GiftId is read here, and a missing or empty
	 * value closes the activity in onCreate.
	 */
	public static class Extra{
		public static final String kIn_GiftId = "giftId"; // String
		public static final String kIn_Position = "position"; // int
	}
	/**
	 * Request code used when opening the login screen from the exchange button; it has the same
	 * value 0 as kRequest_select_promotion, so a result from login also enters that branch of
	 * onActivityResult.
	 */
	public static final int kForResult_login = 0;
	private static final int kRequest_select_promotion = 0;
	/**
	 * Request ids compared in responseJsonSuccess; only kHttp_details leads to any handling there.
	 */
	public static final int kHttp_details = 0;
	public static final int kHttp_add_favorites = 1;
	public static final int kHttp_cancel_favorites = 2;

	/**
	 * Keys into the gift detail JSON: bigImagePath sits inside each entry of the giftImgeList
	 * array, the others at the top level of jsonDetail.
	 */
	public static final String kResponse_bigImagePath = "bigImagePath";
	public static final String kResponse_giftImgeList = "giftImgeList";
	public static final String kResponse_giftName = "giftName";
	public static final String kResponse_marketPrice = "marketPrice";
	public static final String kResponse_quantity = "quantity";


	public static final String kResponse_exchangeIntegral = "exchangeIntegral";

	@BindView(R.id.button_cart)
	View buttonCart;
	@BindView(R.id.textview_msg_num)
	TextView textCartCount;
	@BindView(com.obdator.autozierp.R.id.iv_more)
	View viewMore;
	@BindView(R.id.yy_navigation_bar)
	View viewBar;

	@BindView(R.id.textview_title)
	TextView textViewTitle;
	@BindView(R.id.textview_gift_name)
	TextView textGoodsName;

	@BindView(R.id.viewpager_photo)
	ViewPager viewPager;
	@BindView(R.id.button_left)
	Button buttonLeft;

	@BindView(R.id.textview_exchange_integral)
	TextView textExchangeIntegral;

	@BindView(R.id.textview_market_price )
	TextView textMarketPrice;


	@BindView(R.id.textview_stock_num)
	TextView textStockNum;

	@BindView(R.id.gift_exchange)
	View viewGiftExchange;

	@BindView(R.id.textview_image_num)
	TextView textImageNum;

	@BindView(com.obdator.autozierp.R.id.hpicker)
	HPicker hPicker;

	@BindView(R.id.webView_detail)
	WebView webViewDetails;

	@BindView(base.lib.R.id.container)
	ScrollViewContainer container;

	/**
	 * Filled by setViewData from jsonDetail; arrayImage stays null until then, which is why the
	 * pager adapter reports zero pages before the detail response.
	 */
	private JSONArray arrayImage;
	private JSONArray arrayPromotion;
	private JSONObject jsonDetail;

	private PhotoPagerAdatper adatperPhoto;

	private String giftId;
	/**
	 * Stock count parsed from the quantity key, 0 when absent, and compared with the picker value
	 * before an exchange is allowed.
	 */
	private int intStockNum;
	/**
	 * Detail page URL built from giftId in initView; loaded once there and again each time the
	 * scroll container reports page 1.
	 */
	private String stringUrl;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * Set from the position extra returned to onActivityResult; stays 0 until then.
	 */
	private int selectedPromotion = 0;
	/**
	 * Shared controller obtained with this activity; initView hands it the cart count view and
	 * onResume asks it to refresh.
	 */
	MallController cart = MallController.getInstances(this);


	@Override
	public boolean isUseCloseGesture() {
		return false;
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageSelected(int position) {
		// Pager positions are zero-based, so position 0 with five images shows 1/5.
		textImageNum.setText((position + 1) + "/" + arrayImage.length());
	}

	@Override
	public void onScrollPaged(int page) {
		// Reaching page 1 of the scroll container reloads the detail URL in the WebView.
		if (page == 1) {
			webViewDetails.loadUrl(stringUrl);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		giftId = getIntent().getStringExtra(Extra.kIn_GiftId);
		// Without a gift id there is nothing to load, so the screen closes before any view setup
		// or request.
		if (TextUtils.isEmpty(giftId))  {
			finish();
			return;
		}
		// Views must exist before the request, since its success path writes into them through
		// setViewData.
		initView();
		loadGoodsInfo(giftId);
	}

	@Override
	public void onResume() {
		super.onResume();
		cart.notifyCount();
	}

	private void loadGoodsInfo(String id) {

		// The ProgressSubscriber is built with this activity; only onNext is overridden,
		// converting the bean into the same JSONObject form the responseJsonSuccess path stores,
		// then drawing it.
		HttpRequest.MObdatorIntegralGiftDetail(HttpParams.paramMObdatorIntegralGiftDetail(id))
				.subscribe(new ProgressSubscriber<GiftDetailBean>(this){

					@Override
					public void onNext(GiftDetailBean giftDetailBean) {
						jsonDetail = Utils.convertToJSONObject(giftDetailBean);
						setViewData();
					}
				});

	}

	private void initView() {
		// The layout is added before anything below touches the bound views.
		navAddContentView(R.layout.mall_gift_info_page);
		showNavBar(false);
		textViewTitle.setText("礼品详情");
		container.setScrollContainerListener(this);
		setOnclickListener(viewMore, buttonCart, buttonLeft, viewGiftExchange);

		adatperPhoto = new PhotoPagerAdatper();
		viewPager.setAdapter(adatperPhoto);
		viewPager.addOnPageChangeListener(this);
		// Registers the cart badge view with the shared controller, which onResume later asks to
		// refresh.
		cart.setCountView(textCartCount);
		// 设置商品数量框初始值为1
		hPicker.setValue(1);
		initWebView();
		webViewDetails.setWebViewClient(new WebViewClient() {

			public void onLoadResource(WebView view, String url) {
				YYLog.i("onLoadResource url=" + url);
				super.onLoadResource(view, url);
			}

			// Loads every navigated URL inside this same WebView and returns true so the link is
			// not handed to another app.
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				YYLog.i("intercept url=" + url);
				view.loadUrl(url);
				return true;
			}

			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				YYLog.e("onPageStarted");
			}

			public void onPageFinished(WebView view, String url) {
				YYLog.e("onPageFinished WebView title="+view.getTitle());
			}

			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				Toast.makeText(getApplicationContext(), "", Toast.LENGTH_LONG).show();
			}
		});// 系统默认会通过手机浏览器打开网页
		// JavaScript alerts become short toasts; confirming the result lets the page's script
		// continue, and returning true keeps the WebView from showing its own dialog.
		webViewDetails.setWebChromeClient(new WebChromeClient() {

			public boolean onJsAlert(WebView view, String url, String message, android.webkit.JsResult result) {
				YYLog.e("onJsAlert "+message);
				Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
				result.confirm();
				return true;
			};

			public boolean onJsConfirm(WebView view, String url, String message,
									   android.webkit.JsResult result) {
				YYLog.e("onJsConfirm "+message);
				return super.onJsConfirm(view, url, message, result);
			}

			public boolean onJsPrompt(WebView view, String url, String message,
									  String defaultValue, android.webkit.JsPromptResult result) {
				YYLog.e("onJsPrompt "+url);
				return super.onJsPrompt(view, url, message, defaultValue, result);
			}
		});

		// The URL is built from giftId, so onCreate must have set it before initView runs.
		stringUrl = URLApi.urlMObdatorIntegralLookGiftDetail(giftId).joinActionAndParams();
		webViewDetails.loadUrl(stringUrl);
	}

	/**
	 * Turns on JavaScript, DOM storage, database and app cache for the detail page, and points
	 * both the database and app-cache paths at the files directory path joined with
	 * APP_CACAHE_DIRNAME.
	 */
	private void initWebView() {
		webViewDetails.getSettings().setJavaScriptEnabled(true);  //此webview可执行js代码
		webViewDetails.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);  //提高渲染优先级
		webViewDetails.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);  //webview缓存模式
		webViewDetails.getSettings().setDomStorageEnabled(true);  //开启dom储存
		webViewDetails.getSettings().setDatabaseEnabled(true);  //开启数据库缓存
		String cachePath = this.getFilesDir().getAbsolutePath() + APP_CACAHE_DIRNAME;  //获取缓存路径
		YYLog.i("cacheDirPath=" + cachePath);
		webViewDetails.getSettings().setDatabasePath(cachePath);  //设置数据库缓存路径
		webViewDetails.getSettings().setAppCachePath(cachePath);  //设置appCachei缓存路径
		webViewDetails.getSettings().setAppCacheEnabled(true);  //设置允许开启appCache缓存
	}

	private void setViewData() {

		// A missing quantity gives a stock of 0 here, and the stock text below likewise shows 0
		// when the value is empty.
		intStockNum = jsonDetail.getInt(kResponse_quantity, 0);

		//礼品数量
		String quantity = jsonDetail.stringForKey(kResponse_quantity);
		//礼品名称；
		String giftName = jsonDetail.stringForKey(kResponse_giftName);
		//兑换积分
		String exchangeIntegral = jsonDetail.stringForKey(kResponse_exchangeIntegral);
		//市场价格
		String marketPrice = jsonDetail.stringForKey(kResponse_marketPrice);

		if (TextUtils.isEmpty(quantity)){
			textStockNum.setText("礼品数量:0");
		}else {
			textStockNum.setText("礼品数量:" + quantity);
		}

		textGoodsName.setText(giftName);
		textMarketPrice.setText("¥" + marketPrice);

		textExchangeIntegral.setText(exchangeIntegral);

		arrayPromotion = jsonDetail.arrayForKey("");
		// Image list for the pager; the counter resets to 1 of its length, and the pager is told
		// its count changed and sent back to the first page.
		arrayImage = jsonDetail.arrayForKey(kResponse_giftImgeList);


		textImageNum.setText("1/" + arrayImage.length());
		textImageNum.setVisibility(View.VISIBLE);
		adatperPhoto.notifyDataSetChanged();
		viewPager.setCurrentItem(0);
	}

	@Override
	public void onClick(View v) {
		// Handles the bound buttons and the two popup items, which register this activity as their
		// listener in initPopuptWindow.
		switch (v.getId()) {
		case R.id.button_cart:
			startActivity(CommonCartActivity.class);
			break;
		// 立即兑换
		case R.id.gift_exchange:

			// Not logged in: show a prompt and open the login screen with kForResult_login instead
			// of exchanging.
			if (!YYUser.getInstance().isLogined()) {
				showToast("请登录");
				startActivityForResult(UserLoginViewPageActivity.class, kForResult_login);
			} else {
				int  intQuantity = hPicker.getValue();
                YYLog.i("  ---------- " + intQuantity + " -------- " + intStockNum);
				// Example: picker at 3 with a stock of 2 stops here with a toast; picker at 2 goes
				// on to the address screen with giftId and quantity 2 as extras.
				if(intQuantity > intStockNum){
					showToast("兑换礼品数量不足!");
					return;
				}else {
					Intent intent = new Intent(getContext(), UserAddressActivity.class);
					intent.putExtra("giftId", giftId);
					YYLog.i(" ---- intQuantity ----- " + intQuantity);
					intent.putExtra("quantity", intQuantity);
					startActivity(intent);
				}
			}
			break;
		case com.obdator.autozierp.R.id.iv_more:
			getPopupWindowInstance();
			break;

		case R.id.view_main:
			MainActivity.setTabIndex(0);
			startActivity(MainActivity.class);
			break;
		case R.id.view_search:

			// Closes an open popup before leaving for search and drops the reference, so the next
			// more-button tap builds a fresh one.
			if (mPopupWindow != null && mPopupWindow.isShowing()) {
				mPopupWindow.dismiss();
				mPopupWindow = null;
			}
			startActivity(new Intent(getContext(), MallGoodsSearchActivity.class));
			break;
		case R.id.button_left:
			finish();
			break;


		}
	}

	/**
	 * Converts dp to pixels, rounding to nearest: 45 dp at density 2.0 gives 45*2+0.5 = 90.5, cast
	 * to 90; at density 1.5 it gives 67.5+0.5 = 68.
	 */
	public int Dp2Px(Context context, float dp) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dp * scale + 0.5f);
	}
	/**
	 * Toggles the popup: an existing one is dismissed and cleared, otherwise a new one is built
	 * and shown.
	 */
	private void getPopupWindowInstance() {
		if (mPopupWindow != null) {
			mPopupWindow.dismiss();
			mPopupWindow = null;
		} else {
			initPopuptWindow();

		}
	}

	private void initPopuptWindow() {
		LayoutInflater layoutInflater = LayoutInflater.from(this);
		View popUpView = layoutInflater.inflate(R.layout.search_popup_window_item, null);
		TextView textViewSearch = (TextView) popUpView.findViewById(R.id.view_search);
		TextView textViewMain = (TextView) popUpView.findViewById(R.id.view_main);
        textViewSearch.setOnClickListener(this);
		textViewMain.setOnClickListener(this);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Popup height is the screen height minus 45 dp, and it is shown below viewBar, pushed
        // down by that same 45 dp; a 1920 px screen at density 3 gives 1920-135 = 1785 px.
        int intHeight = dm.heightPixels;
		int intViewBar = Dp2Px(getContext(), 45);
		Rect frame = new Rect();
		getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
		YYLog.i( frame.top + " ---intViewBar -- " + intViewBar);

        mPopupWindow = new PopupWindow(popUpView, ViewGroup.LayoutParams.MATCH_PARENT, intHeight - intViewBar);
		mPopupWindow.showAsDropDown(viewBar, 0, intViewBar);

		// Any touch on the popup content dismisses it and clears the reference; returning false
		// does not consume the event.
		popUpView.setOnTouchListener((v,event)->{
			if (mPopupWindow != null && mPopupWindow.isShowing()) {
				mPopupWindow.dismiss();
				mPopupWindow = null;
			}
			return false;
		});

	}

	@Override
	protected void onDestroy() {
		// The popup is dismissed before the activity is torn down so it does not outlive it; the
		// reference is cleared either way.
		if (mPopupWindow != null && mPopupWindow.isShowing()) {
			mPopupWindow.dismiss();
		}
		mPopupWindow = null;
		super.onDestroy();
	}

	@Override
	public void responseJsonSuccess(YYResponse json, int requestId) {
		// A failed response shows its status message and skips any request-specific handling.
		if (!json.isSuccess()) {
			baseShowDialog(json.statusMsg);
			return;
		}
		switch (requestId) {
		// Same drawing path as onNext in loadGoodsInfo, but taking the data object straight from
		// the response.
		case kHttp_details:
			jsonDetail = json.data;
			setViewData();
			break;
		default:
			break;
		}
	}



	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Reads the chosen position only when the returned result is RESULT_OK.
		if (requestCode == kRequest_select_promotion) {
			if (resultCode != RESULT_OK) {
				return;
			}
			selectedPromotion = data.getIntExtra("position", 0);
			YYLog.e("onActivityResult: " + selectedPromotion);
		}
	}

	/**
	 * Pager adapter over arrayImage: each page first shows the default drawable, then the image
	 * loader fills it from bigImagePath, with this adapter as listener toggling the page's loading
	 * view.
	 */
	class PhotoPagerAdatper extends AppViewPagerAdapter implements ImageLoadingListener {

		public int getCount() {
			return arrayImage == null ? 0 : arrayImage.length();
		}

		public View getView(int position, View view, ViewGroup parent) {
			ImageView imageView = null;
			// A new page stores the loading view as the image view's tag and the image view as the
			// page's tag; a reused page gets its image view back from that tag, and the loading
			// callbacks below find the indicator through the image view's tag.
			if(view == null) {
				view = View.inflate(getContext(), R.layout.common_photo_center_crop_pager_item, null);
				imageView = (ImageView)view.findViewById(base.lib.R.id.image);
				imageView.setTag(view.findViewById(R.id.loading));
				view.setTag(imageView);
			} else {
				imageView = (ImageView)view.getTag();
			}
			imageView.setImageResource(com.obdator.netlib.R.drawable.image_default);

			final String imagePath = arrayImage.getJSONObject(position).stringForKey(kResponse_bigImagePath);
			imageLoader.displayImage(imagePath, imageView, this);
			// Opens the photo viewer with the pager's current item, the whole image list as a JSON
			// string, and the key name of the path field rather than the path itself; an empty
			// path only shows a toast.
			imageView.setOnClickListener(v->{
				if (!TextUtils.isEmpty(imagePath)) {
					YYLog.i("position: " + viewPager.getCurrentItem() + " --- " + arrayImage.toString());
					Intent intent1 = new Intent(getContext(), MallGoodsInfoPhotoAcrivity.class);
					intent1.putExtra("position", viewPager.getCurrentItem());
					intent1.putExtra("arrayPhoto", arrayImage.toString());
					intent1.putExtra("imagePath", kResponse_bigImagePath);
					startActivity(intent1);
				}else {
					showToast("暂无图片");
				}
			});
			return view;
		}

		public void onLoadingStarted(String imageUri, View view) {
			YYLog.i("Start LoadUrl: " + imageUri);
			if(view != null && view.getTag() != null) {
				((View)view.getTag()).setVisibility(View.VISIBLE);
			}
		}

		public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
			YYLog.i("Failed LoadUrl: " + imageUri);
			if(view != null && view.getTag() != null) {
				((View)view.getTag()).setVisibility(View.GONE);
			}
		}
		/**
		 * Sets the loaded bitmap itself and hides the loading view, but only when the view carries
		 * the tag set in getView.
		 */
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
			YYLog.i("Complete LoadUrl: " + imageUri);
			if(view != null){
				YYLog.i("View Type: " + view.getClass().getCanonicalName());
			}
			if(view != null && view.getTag() != null) {
				((ImageView)view).setImageBitmap(loadedImage);
				((View)view.getTag()).setVisibility(View.GONE);
			}
		}

		@Override
		public void onLoadingCancelled(String imageUri, View view) {
			YYLog.i("Cancel LoadUrl: " + imageUri);
			if(view != null){
				YYLog.i("View Type: " + view.getClass().getCanonicalName());
			}
			if(view != null && view.getTag() != null) {
				((View)view.getTag()).setVisibility(View.GONE);
			}
		}

	}

}
