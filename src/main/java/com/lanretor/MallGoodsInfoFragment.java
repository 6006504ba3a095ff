/*
 * Shows one product's detail page inside a MallGoodsInfoAcrivity host, whose title bar, tabs,
 * favorite state and cart this fragment reads and drives. The goods id, car model and invoice
 * choice come from the host's intent, and initView wires the views and starts the stock request.
 * The lazy-load hook then fetches base info, which fills the views and in turn triggers the
 * promotion and repair-category requests. Every priced request carries isNeedInvoice, so toggling
 * the invoice radio reloads base info and promotions. On each resume a Realm-cached version of the
 * description page is checked and the description URL is loaded into the WebView.
 */
package com.lanretor;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import base.lib.util.NavigateUtils;
import base.lib.util.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdator.basejava.util.TxtUtils;
import com.obdator.commonwidget.AppViewPagerAdapter;
import com.obdator.commonwidget.CellView;
import com.obdator.commonwidget.HorizontalPicker;
import com.obdator.commonwidget.WrapContentHeightViewPager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.controller.MallController;
import com.common.fragment.LazyLoadFragment;
import com.common.ormlite.cache.Cache;
import com.common.util.AppFormatUtil;
import com.common.util.HttpUtil;
import com.common.util.URLApi;
import com.lanretor.adapter.RepairCategoryTypeAdapter;
import com.lanretor.dialog.BottomParamDialog;
import com.lanretor.model.RecommendGoods;
import com.lanretor.model.RepairInquiryBean;
import com.ixlevia.repair.view.DocumentListActivity;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.evtalia.MallGoodsChangeProFragment;
import com.jalnoren.b2bautozimall.R;
import com.store.view.SuperStoreHomeActivity;
import com.elnelin.UserLoginViewPageActivity;
import com.elnelin.order.MallOrderConfirmActivity;
import com.utils.GsonUtil;
import com.utils.Utils;
import com.yy.activity.base.YYNavActivity;
import com.yy.common.http.ApiHandler;
import com.yy.common.util.YYApplication;
import com.yy.common.util.YYLog;
import com.yy.common.util.YYResponse;
import com.yy.common.util.YYURL;
import com.yy.common.util.YYUser;
import com.yy.libs.org.json.JSONArray;
import com.yy.libs.org.json.JSONObject;
import com.yy.libs.universalimageloader.core.ImageLoader;
import com.yy.libs.universalimageloader.core.assist.FailReason;
import com.yy.libs.universalimageloader.core.assist.ImageLoadingListener;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import jyj.net.JyjHttpRequest;

/**
 * 商品详情
 */
public class MallGoodsInfoFragment extends LazyLoadFragment implements ViewPager.OnPageChangeListener, TextWatcher, RadioGroup.OnCheckedChangeListener, AppBarLayout.OnOffsetChangedListener {

    /**
     * The fragment listens to this bar's vertical offset to fade the host activity's title,
     * buttons and tab bar as the header collapses.
     */
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    /**
     * Request code used when startOneStepBuy or addFavories sends a logged-out user to the login
     * screen; onActivityResult has no case for it, so returning from login only reaches the
     * superclass handler.
     */
    private static final int kFroResult_login = 0x04;//请求登录

    /**
     * Sets no arguments; the fragment takes its inputs from the host activity's intent in
     * onCreateView and initView, so that intent must carry the goods id.
     */
    public static MallGoodsInfoFragment newInstance() {
        return new MallGoodsInfoFragment();
    }

    /**
     * Locked closed in initView so the user cannot swipe it open; getDrawerLayout hands it to
     * callers.
     */
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    /**
     * Shown only when the base info's isFor4S flag is "1"; it holds the mTv4s link.
     */
    @BindView(R.id.layout_4s)
    FrameLayout mLayout;
    /**
     * Clicking it asks the host to open its drawer with the reference price in info4s.
     */
    @BindView(R.id.tv_4s)
    TextView mTv4s;
    /**
     * Hidden when the base-info response carries no recommended goods; otherwise its child ad
     * fragment is given the list.
     */
    @BindView(R.id.adv_layout)
    LinearLayout mAdvLayout;
    /**
     * Child fragment declared in the layout, looked up after inflation, fed recommended goods and
     * removed in onDestroyView.
     */
    private AdverFragment mAdvFragment;

    /**
     * Passed to the host's addToCart, which uses it for the add-to-cart effect.
     */
    @BindView(R.id.tv_add_cart_animation)
    TextView tvAddCartAnimation;
    /**
     * Its check listener is attached only after initView sets the starting choice, so the initial
     * setChecked does not start an extra base-info load.
     */
    @BindView(R.id.rg_need_invoice)
    RadioGroup rgNeedInvoice;
    @BindView(R.id.radio_need_invoice)
    RadioButton rbNeedInvoice;
    @BindView(R.id.radio_not_need_invoice)
    RadioButton rbNoNeedInvoice;

    /**
     * Five-column grid of the repair-document categories returned by loadRepairCategory.
     */
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Made visible just before the repair-category request and hidden again if the response is
     * empty or null.
     */
    @BindView(R.id.layout_tech)
    View mLayoutTech;

    /**
     * Built over mRepairData itself, so refreshing means changing that list in place and notifying
     * this adapter.
     */
    private RepairCategoryTypeAdapter mRepairCategoryAdapter;

    /**
     * Owned by the adapter above; loadRepairCategory clears and refills it rather than replacing
     * the reference.
     */
    private List<RepairInquiryBean> mRepairData = new ArrayList<>();

    /**
     * Reference price taken from referencePriceFor4S in setBaseInfo and passed to the host drawer
     * on a mTv4s click.
     */
    private String info4s;
    private float recordScale;
    @Override
    public void onPageScrollStateChanged(int state) {
    }
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
    /**
     * Positions are zero-based while the counter is one-based: selecting position 2 of 5 images
     * shows "3/5".
     */
    @Override
    public void onPageSelected(int position) {
        textImageNum.setText((position + 1) + "/" + arrayImage.length());
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Both choices store the new flag and reload base info; the flag is sent as the string
        // "true" or "false", and promotions reload with it through loadGoodsInfo.
        switch (checkedId) {
            case R.id.radio_need_invoice:
                isNeedInvoice = true;
                loadGoodsInfo(goodsId);
                break;
            case R.id.radio_not_need_invoice:
                isNeedInvoice = false;
                loadGoodsInfo(goodsId);
                break;
        }
    }

    /**
     * Maps the collapse distance onto host view alphas. With a total scroll range of 400 the half
     * is 200: at offset 100 the title alpha is 1 - 100/200 = 0.5 and the tab alpha 0.25; at offset
     * 300 the back and cart buttons get (300 - 200)/200 = 0.5 and the tab 0.75. Returns early
     * unless isVisibleToUser is set, so only a visible page drives the shared bar.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (!isVisibleToUser)return;
        int offset = Math.abs(verticalOffset);
        int scollRangle = appBarLayout.getTotalScrollRange();
        int scollHalf = scollRangle/2;
        // Fraction of the range scrolled, from 0 when fully expanded to 1 when fully collapsed; it
        // sets the tab bar alpha and is handed to the host's saveCurrentScale.
        float scale = (float)offset/scollRangle;
        // Only one group changes in each half: in the first half only the title fades, in the
        // second only the back and cart buttons fade in.
        if (offset<=scollHalf){
            //渐隐标题栏
            getGoodsInfoActivitys().mLayoutGoodTitle.setAlpha(1-(float)offset/scollHalf);
        }else {
            //渐显返回和购物车按钮
            getGoodsInfoActivitys().buttonLeft.setAlpha((float) (offset-scollHalf)/scollHalf);
            getGoodsInfoActivitys().buttonCart.setAlpha((float) (offset-scollHalf)/scollHalf);
        }
        //显示tab
        getGoodsInfoActivitys().mTabBar.setAlpha(scale);
        getGoodsInfoActivitys().saveCurrentScale(scale);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dropping the support library's saved fragment state means child fragments are created
        // fresh from the layout rather than restored from the old instance.
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments");
        }
    }

    /**
     * Binds views with ButterKnife first, because initView and the picker call below use the bound
     * fields. The goods id and "from" are read before initView, which starts the stock request for
     * that id and builds the parameter URL from it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_mall_goods_info_new, container, false);
        ButterKnife.bind(this,view);
        goodsId = getActivity().getIntent().getStringExtra(Extra.kIn_goodsId);
        from = getActivity().getIntent().getStringExtra("from");
        YYLog.i("-----------goodsId--------------" + goodsId);
        // Gives the host the same goods id and lets it run its own update check.
        getGoodsInfoActivitys().setmGoodsId(goodsId);
        getGoodsInfoActivitys().checkUpdateIndex();
        // The screen width in pixels is kept in width and later caps the pager images' maximum
        // size.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        width = dm.widthPixels;
        int height = dm.heightPixels;
        // Converts 285 dp to pixels with dip2px; the value only feeds the log line below.
        int hei = dip2px(getContext(), 285);
        YYLog.e(" --- widthPixels = " + width + "px --- heightPixels = " + hei + "px");
        initView();
        // Starts the picker at goodsNum, which is 1 on a fresh fragment.
        hPicker.setValue(goodsNum);
        // 广告
        mAdvFragment = (AdverFragment) getChildFragmentManager().findFragmentById(R.id.adv_fragment);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Uses commitAllowingStateLoss so the removal still goes through if the host's state has
        // already been saved.
        if (mAdvFragment != null) {
            getChildFragmentManager().beginTransaction().remove(mAdvFragment).commitAllowingStateLoss();
        }
        super.onDestroyView();
    }

    /**
     * Converts density-independent pixels to pixels: densityDpi/160 gives the scale and adding 0.5
     * before truncating rounds to the nearest pixel. At 440 dpi, scale 2.75, 285 dp gives 783.75 +
     * 0.5 = 784.25, so 784.
     */
    private static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().densityDpi / 160.0f;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The Realm is fetched before checkUpdateIndex because that method queries it straight
        // away; onDestroy closes it.
        myRealm = YYApplication.getmRealm();
        checkUpdateIndex();
    }

    /**
     * LazyLoadFragment's load hook; it only starts the base-info request, and everything else that
     * depends on the response is chained from there.
     */
    @Override
    public void requestData() {
        loadGoodsInfo(goodsId);
    }

    /**
     * Fetches base info with the current invoice flag. The success path stores the response in
     * jsonDetail and fills the views before requesting promotions, because setPromotionInfo reads
     * jsonDetail, goodsName and stringMemberPrice set by setBaseInfo. The same body is parsed
     * again with Gson for the recommended-goods list.
     */
    private void loadGoodsInfo(String goodsId) {
        HttpRequest.basiInformationForGoods(HttpParams.basiInformationForGoods(goodsId,isNeedInvoice+""))
                .subscribe(new ProgressSubscriber<String>(getActivity()) {
                    @Override
                    public void onNext(String s) {
                        JSONObject jsonObject = new JSONObject(s);
                        jsonDetail = jsonObject;
                        setBaseInfo();
                        loadPromotion(goodsId);
                        RecommendGoods recommendGoods = GsonUtil.GsonToBean(jsonObject.toString(), RecommendGoods.class);
                        // A missing or empty list hides the whole ad section; otherwise the list
                        // goes to the child ad fragment.
                        if (recommendGoods == null || recommendGoods.recommendGoodsList == null || recommendGoods.recommendGoodsList.size() == 0) {
                            mAdvLayout.setVisibility(View.GONE);
                        } else {
                            mAdvFragment.setDatas(recommendGoods.recommendGoodsList);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    private void showFailDialog() {
        // The empty callback means confirming the dialog only closes it; nothing is retried.
        showDialog("网络请求失败，请检查后重试", () -> {
        });
    }

    /**
     * Requests stock for the current invoice flag. It runs once from initView, so an invoice
     * toggle does not refresh stock. The null check on textStockNum skips the update when that
     * view is not bound, and a failed request logs and shows the network-failure dialog.
     */
    private void loadGoodStore(String goodsId) {
        sendGetRequest(URLApi.getB2cMobileGoodsStore(goodsId,isNeedInvoice+""), new ApiHandler(this) {
            @Override
            public void onSuccess(YYResponse response) {
                if (response.isSuccess()) {
                    JSONObject jsonObject = response.data;
                    if (textStockNum == null)
                        return;
                    setStore(jsonObject);
                }
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                YYLog.i("--------返回数据失败");
                showFailDialog();
            }
        });
    }
    /**
     * Requests promotions and the count of sets containing this goods; called only after base info
     * has been applied. Returns without updating when cellGoodsSetNum is null, and shows the
     * network-failure dialog on failure.
     */
    private void loadPromotion(String goodsId) {
        sendGetRequest(URLApi.getB2cMobileGoodsPromotion(goodsId,isNeedInvoice+""), new ApiHandler(this) {
            @Override
            public void onSuccess(YYResponse response) {
                if (response.isSuccess()) {
                    JSONObject jsonObject = response.data;
                    if (cellGoodsSetNum == null)
                        return;
                    setPromotion(jsonObject);
                }
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                YYLog.i("--------返回数据失败");
                showFailDialog();
            }
        });
    }

    /**
     * Builds and returns the description page URL; it sends no request. checkUpdateIndex and the
     * index handler use it when no cached URL exists and when refreshing the cache.
     */
    private String loadGoodsDescrip(String goodsId) {
        YYURL url = URLApi.urlB2cMobileGoodsGoodsDescrip(goodsId);
        String descriptionUrl = url.joinActionAndParams();
        YYLog.i("===================" + descriptionUrl);
        return url.joinActionAndParams();
    }

    /**
     * Only sends the request for a logged-in user; the reply comes back through
     * responseJsonSuccess under kHttp_GetRdcInfo and updates the arrival and stock texts.
     */
    private void loadGoodsGetRdcInfo(String goodsId, String storeId) {
        if (YYUser.getInstance().isLogined()) {
            YYURL url = URLApi.urlMObdatorGoodsGetRdcInfo(goodsId, storeId,isNeedInvoice+"");
            baseHttpJson.sendGET(url, kHttp_GetRdcInfo);
        }
    }

    /**
     * true adds the goods to favorites and false removes it; addFavories passes the opposite of
     * the button's selected state, so pressing a selected button cancels.
     */
    private void loadSetGoodsFavorites(boolean isFavories) {
        if (isFavories) {
            loadAddFavorites(goodsId);
        } else {
            loadCancelFavorites(goodsId);
        }
    }

    /**
     * The reply is tagged kHttp_add_favorites, which makes responseJsonSuccess mark the host as
     * favorited.
     */
    private void loadAddFavorites(String goodsId) {
        YYURL url = URLApi.urlMObdatorMemberAddFavoriteGoods(goodsId);
        baseHttpJson.sendGET(url, kHttp_add_favorites);
    }

    /**
     * The reply is tagged kHttp_cancel_favorites, which makes responseJsonSuccess clear the host's
     * favorite state.
     */
    private void loadCancelFavorites(String goodsId) {
        YYURL url = URLApi.urlB2cMobileMemberCancelMyFavorites(goodsId);
        baseHttpJson.sendGET(url, kHttp_cancel_favorites);
    }

    /**
     * Bottom dialog for the full parameter page, built in initView from the parameter URL at 70%
     * height and shown when cell_all_param is clicked.
     */
    private BottomParamDialog mDialog;
    /**
     * Quantity picker; addToCart and startOneStepBuy read its value, and tapping its text opens
     * the numeric input dialog.
     */
    @BindView(R.id.hpicker)
    HorizontalPicker hPicker;

    /**
     * Invoice choice row, visible only to logged-in users.
     */
    @BindView(R.id.ll_need_invoice)
    View mNeedInvoice;

    /**
     * Clicking this cell opens mDialog with the parameter page.
     */
    @BindView(R.id.cell_all_param)
    CellView cellAllParam;

    /**
     * Reads the car model and invoice extras, sets the starting radio before attaching its
     * listener, and routes the listed views' clicks to onClick. It then sets up the photo pager,
     * the WebView and the picker, starts the stock request and creates the parameter dialog.
     * goodsId must already be set, which onCreateView does before calling this.
     */
    private void initView() {
        mCarModelId = getActivity().getIntent().getStringExtra("carModelId");
        mCarModeCode = getActivity().getIntent().getStringExtra("carModelCode");
        mCarModelName = getActivity().getIntent().getStringExtra("carModelName");
        // Defaults to needing an invoice when the intent has no "isNeedInvoice" extra.
        isNeedInvoice = getActivity().getIntent().getBooleanExtra("isNeedInvoice", true);
        if (isNeedInvoice) {
            rbNeedInvoice.setChecked(true);
        } else {
            rbNoNeedInvoice.setChecked(true);
        }
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),5));
        mRepairCategoryAdapter = new RepairCategoryTypeAdapter(mRepairData);
        mRecyclerView.setAdapter(mRepairCategoryAdapter);
        // Captures the fragment so the anonymous item listener can read its car model name.
        MallGoodsInfoFragment that = this;
        // Opens the document list for the tapped category, sending the page's car model name but
        // the bean's own car model code, with from_flag 1.
        mRepairCategoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RepairInquiryBean repairInquiryBean = (RepairInquiryBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("categoryCode", repairInquiryBean.categoryCode);
                bundle.putString("categoryName", repairInquiryBean.categoryName);
                bundle.putString("carModelName", that.mCarModelName);
                bundle.putString("carModelCode", repairInquiryBean.carModelCode);
                bundle.putInt("from_flag", 1);
                NavigateUtils.startActivity(DocumentListActivity.class, bundle);
            }
        });
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mAppBar.addOnOffsetChangedListener(this);
        rgNeedInvoice.setOnCheckedChangeListener(this);
        setOnclickListener(viewShareGoods, cellGoodsDetail, viewFlagShipStore, layoutPromotionInfo, cellGoodsSetNum, cellGoodsService, cellAllParam);
        adatperPhoto = new PhotoPagerAdatper();
        viewPager.setAdapter(adatperPhoto);
        viewPager.addOnPageChangeListener(this);
        initWebView(webViewDetails);
        mTv4s.setOnClickListener(this);
        hPicker.setOnTextClickListener(this);
        // Checks run in order: a logged-out user gets the quantity reset to 1 and is sent to
        // login; values above 999999 are clamped with a dialog; when stockCanShopping is "0" a
        // value above stockNum is refused. With stockNum 5 and a new value of 8, the toast reports
        // 5 left and the picker text goes back to the previous goodsNum. A clamped 999999 still
        // passes through the stock check.
        hPicker.setOnValueChangedListener(new HorizontalPicker.OnValueChangedListener() {
            @Override
            public void onValueChanged(View picker, int oldVal, int newVal) {
                if (!isLogined()) {
                    goodsNum = 1;
                    hPicker.setValueTxt(goodsNum);
                    NavigateUtils.startActivityClearTop(getActivity(), UserLoginViewPageActivity.class);
                    return;
                }
                if (newVal > 999999) {
                    getThisContext().baseShowDialog("商品数量上限为999999。");
                    newVal = 999999;
                }
                if (TextUtils.equals(stockCanShopping, "0") && newVal > stockNum) {
                    ToastUtils.showToast(String.format("库存只剩【%s】件", stockNum));
                    hPicker.setValueTxt(goodsNum);
                    return;
                }
                // Only an accepted value reaches goodsNum, so a rejected entry leaves the last
                // valid quantity in place.
                goodsNum = newVal;
                YYLog.i(" --- hPicker.setOnValueChangedListener oldValue--- " + oldVal + " ---- newValue --- " + newVal + " --- 库存 --- " + stockNum);
            }
        });
        // Keeps navigation inside this WebView: every link is loaded here and true is returned, so
        // no external browser is launched.
        webViewDetails.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                YYLog.i("onLoadResource url=" + url);
                super.onLoadResource(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                YYLog.i("intercept url=" + url);
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                YYLog.e("onPageStarted");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                YYLog.e("onPageFinished WebView title=" + view.getTitle());
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }
        });

        // A JavaScript alert becomes a short toast and is confirmed at once, so the page's script
        // continues without a dialog; confirm and prompt fall back to the default handling after
        // logging.
        webViewDetails.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                YYLog.e("onJsAlert " + message);
                Toast.makeText(getActivity().getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                result.confirm();
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                YYLog.e("onJsConfirm " + message);
                return super.onJsConfirm(view, url, message, result);
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                YYLog.e("onJsPrompt " + url);
                return super.onJsPrompt(view, url, message, defaultValue, result);
            }
        });
        // Stock loads here, independent of the base-info request started later by requestData.
        loadGoodStore(goodsId);
        // The parameter URL is built from goodsId, so it is fixed for this fragment's lifetime.
        mDialog = new BottomParamDialog(getContext(), getmGoodsParameterUrl());
        mDialog.heightScale(0.7f);
        mNeedInvoice.setVisibility(isLogined()?View.VISIBLE:View.GONE);
    }

    /**
     * Runs only when setBaseInfo has supplied a product id, the intent supplied a car model id and
     * the user is logged in. The section is shown first and hidden again if the response holds no
     * categories.
     */
    private void loadRepairCategory() {
        if (TextUtils.isEmpty(mProductId) || TextUtils.isEmpty(mCarModelId) || !isLogined()) {
            return;
        }
        mLayoutTech.setVisibility(View.VISIBLE);
        JyjHttpRequest.getTechCategoryByProduct(mProductId, mCarModelId, YYUser.getInstance().getZCUserId())
                .subscribe(new ProgressSubscriber<ArrayList<RepairInquiryBean>>(getActivity()) {
                    // Replaces ProgressSubscriber's onStart with an empty body for this request.
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onNext(ArrayList<RepairInquiryBean> categoryBeanList) {
                        if (categoryBeanList == null || categoryBeanList.size() == 0) {
                            mLayoutTech.setVisibility(View.GONE);
                        }
                        if (categoryBeanList != null) {
                            for (RepairInquiryBean bean : categoryBeanList) {
                                // Maps categoryType to a label and icon: "1" through "4" get their
                                // own pair, and any other value, including null, gets the fifth
                                // pair.
                                if ("1".equals(bean.categoryType)) {
                                    bean.categoryName = "诊断";
                                    bean.logoResId = R.mipmap.ic_zd;
                                } else if ("2".equals(bean.categoryType)) {
                                    bean.categoryName = "故障码";
                                    bean.logoResId = R.mipmap.ic_gzm;
                                } else if ("3".equals(bean.categoryType)) {
                                    bean.categoryName = "维修拆装";
                                    bean.logoResId = R.mipmap.ic_wxcz;
                                } else if ("4".equals(bean.categoryType)) {
                                    bean.categoryName = "电路图";
                                    bean.logoResId = R.mipmap.ic_dlt;
                                } else {
                                    bean.categoryName = "钣金";
                                    bean.logoResId = R.mipmap.ic_bj;
                                }
                            }

                            // Replaces the contents of the list the adapter holds, then notifies
                            // it so the grid redraws.
                            mRepairData.clear();
                            mRepairData.addAll(categoryBeanList);
                            mRepairCategoryAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }


    /**
     * URL of the goods parameter page, shown in the bottom dialog.
     */
    private String getmGoodsParameterUrl() {
        YYURL yyurl = URLApi.urlB2cMobileGoodsGoodsParameter(goodsId);
        return yyurl.joinActionAndParams();
    }

    /**
     * Enables JavaScript, DOM storage and the database for the description page.
     * LOAD_CACHE_ELSE_NETWORK makes the WebView use any cached copy, even a stale one, and go to
     * the network only when nothing is cached. Database and app-cache files go under the app files
     * path with APP_CACAHE_DIRNAME appended.
     */
    private void initWebView(WebView webView) {
        if (Build.VERSION.SDK_INT >= 19) {
            webViewDetails.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        webViewDetails.getSettings().setJavaScriptEnabled(true);
        webViewDetails.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webViewDetails.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webViewDetails.getSettings().setDomStorageEnabled(true);
        webViewDetails.getSettings().setDatabaseEnabled(true);
        String cacheDirPath = getActivity().getFilesDir().getAbsolutePath() + APP_CACAHE_DIRNAME;
        YYLog.i("cacheDirPath=" + cacheDirPath);
        webViewDetails.getSettings().setDatabasePath(cacheDirPath);
        webViewDetails.getSettings().setAppCachePath(cacheDirPath);
        webViewDetails.getSettings().setAppCacheEnabled(true);
    }

    public DrawerLayout getDrawerLayout() {
        return drawerLayout;
    }

    /**
     * Fills the base-info views from jsonDetail. Flag fields count as set only when equal to "1",
     * so a missing key means off. Rows whose value is empty are hidden. The method finishes by
     * setting up tracking data and starting the repair-category request, which needs the product
     * id read here.
     */
    private void setBaseInfo() {
        String name = jsonDetail.stringForKey("goodsName");
        String goodsStyle = jsonDetail.stringForKey("goodsStyle");
        String serialNumber = jsonDetail.stringForKey("serialNumber");
        String package_ = jsonDetail.stringForKey("package");
        String unit = jsonDetail.stringForKey("unit");
        String brandName = jsonDetail.stringForKey("brandName");
        String standardName = jsonDetail.stringForKey("standardName");
        String oe = jsonDetail.stringForKey("oe");
        String goodsQualityCaption = jsonDetail.stringForKey("goodsQualityCaption");
        String channelName = jsonDetail.stringForKey("channelName");
        String commonFlag = jsonDetail.stringForKey("commonFlag");
        String favoriesFlag = jsonDetail.stringForKey("favoriesFlag");
        String isFor4S = jsonDetail.stringForKey("isFor4S");
        String remark = jsonDetail.stringForKey("goodsRemark");
        String partyShortName = jsonDetail.stringForKey("vPartyShortName");
        String deliverySource = jsonDetail.stringForKey("deliverySource");
        String isGradeGoods = jsonDetail.stringForKey("isGradeGoods");
        String distance = jsonDetail.stringForKey("distance");
        String minPackageQuantity = jsonDetail.stringForKey("minPackageQuantity");
        // Stored in a field because loadRepairCategory needs it.
        mProductId = jsonDetail.stringForKey("productId");
        info4s = jsonDetail.stringForKey("referencePriceFor4S");
        boolean isFor4s = "1".equals(isFor4S);
        boolean isFavorite = "1".equals(favoriesFlag);
        String isOnSaleStr = jsonDetail.stringForKey("onSale");
        boolean isOnSale = "1".equals(isOnSaleStr);

        if (mLayout != null) {
            mLayout.setVisibility(isFor4s ? View.VISIBLE : View.GONE);
        }

        stringMemberPrice = jsonDetail.stringForKey("memberPrice");
        // Adds "¥" only to a numeric price; anything else, such as a text notice, is shown as it
        // stands.
        if (AppFormatUtil.isMoneyNum(stringMemberPrice)) {
            textMemberPrice.setText("¥" + stringMemberPrice);
        } else {
            textMemberPrice.setText(stringMemberPrice);
        }
        // Updates the counter, redraws the pager and resets it to the first image, so a reload
        // after an invoice toggle starts again at "1/n".
        arrayImage = jsonDetail.arrayForKey("imageList");
        textImageNum.setText("1/" + arrayImage.length());
        textImageNum.setVisibility(View.VISIBLE);
        adatperPhoto.notifyDataSetChanged();
        viewPager.setCurrentItem(0);
        if (TextUtils.isEmpty(minPackageQuantity)) {
            textMinPackage.setVisibility(View.GONE);
        } else {
            textMinPackage.setVisibility(View.VISIBLE);
            textMinPackage.setText("最小包装量：" + minPackageQuantity);
        }
        // Graded goods show the spec flag and get a run of leading spaces before the name.
        if ("1".equals(isGradeGoods)) {
            textSpecFlag.setVisibility(View.VISIBLE);
            textGoodsName.setText("         " + name);
        } else {
            textSpecFlag.setVisibility(View.GONE);
            textGoodsName.setText(name);
        }
        textPartyShort.setText("发货地：" + deliverySource);
        textPartyShort.setVisibility(TextUtils.isEmpty(deliverySource) ? View.GONE : View.VISIBLE);
        textViewGoodsStyle.setText("规格型号:　" + goodsStyle);
        textViewGoodsStyle.setVisibility(TextUtils.isEmpty(goodsStyle) ? View.GONE : View.VISIBLE);
        textViewSerialNum.setText("出厂编码:　" + serialNumber);
        textViewSerialNum.setVisibility(TextUtils.isEmpty(serialNumber) ? View.GONE : View.VISIBLE);
        textViewPackage.setText("包装规格:　" + package_);
        textViewUnit.setText("单　　位:　" + unit);
        textViewBrandName.setText("品　　牌:　" + brandName);
        textViewNormalName.setText("标准名称:　" + standardName);
        textViewNormalName.setVisibility(View.GONE);
        textViewOE.setText("OE:   　　　" + oe);
        textViewOE.setVisibility(TextUtils.isEmpty(oe) ? View.GONE : View.VISIBLE);
        textViewGoodsQuality.setText("品　　质:　" + goodsQualityCaption);
        textViewGoodsQuality.setVisibility(TextUtils.isEmpty(goodsQualityCaption) ? View.GONE : View.VISIBLE);
        textViewGoodsSource.setText("配件渠道:　" + channelName);
        textViewGoodsSource.setVisibility(View.GONE);
        viewGoodsQuality.setVisibility(View.GONE);
        textGComments.setText(remark);
        textGComments.setVisibility(TextUtils.isEmpty(remark) ? View.GONE : View.VISIBLE);
        textDistance.setText(distance);
        // Only commonFlag "1" labels the detail cell as universal; anything else clears the label.
        if ("1".equals(commonFlag)) {
            cellGoodsDetail.setInfoText("通用");
        } else {
            cellGoodsDetail.setInfoText("");
        }
        if (getGoodsInfoActivitys() != null) {
            getGoodsInfoActivitys().setFavoriesState(isFavorite);
            getGoodsInfoActivitys().setIsOnSale(isOnSale);
        }
        // INVISIBLE rather than GONE keeps the stock text's space in the layout when the goods is
        // not on sale.
        textStockNum.setVisibility(isOnSale?View.VISIBLE:View.INVISIBLE);
        jsonStoreInfo = jsonDetail.jsonForKey("storeInfo");
        // A missing store object or empty store name hides the store row both here and in the
        // host.
        if (jsonStoreInfo == null || TextUtils.isEmpty(jsonStoreInfo.stringForKey("storeName"))) {
            viewFlagShipStore.setVisibility(View.GONE);
            getGoodsInfoActivitys().setStoreVisible(View.GONE);
        } else {
            viewFlagShipStore.setVisibility(View.VISIBLE);
            String storeLogo = jsonStoreInfo.stringForKey("storeLogo");
            String storeName = jsonStoreInfo.stringForKey("storeName");
            String favorCount = jsonStoreInfo.stringForKey("favorCount");
            Glide.with(getActivity()).load(storeLogo).apply(new RequestOptions().error(R.drawable.image_default)).into(imageFlagShipStoreLogo);
            textViewFlagShipStore.setText(storeName);
            textViewFlagShipStoreNum.setText(favorCount + "人已收藏");
            // An empty favorite count is shown as 0 rather than as a bare suffix.
            if (TextUtils.isEmpty(favorCount)) {
                textViewFlagShipStoreNum.setText("0人已收藏");
            }
        }
        // The first image's path becomes strImageUrl, which is passed to Utils.setXNTitleAndId.
        if (arrayImage.length() > 0) {
            String imagePath = arrayImage.getJSONObject(0).stringForKey("imagePath");
            strImageUrl = imagePath;
        }
        // Cleared before rebuilding so repeated loads, such as after an invoice toggle, do not
        // append the spec text twice.
        goodsName.setLength(0);
        goodsName.append(" 规格型号:").append(goodsStyle).append(" 出厂编码:").append(serialNumber).append("  包装规格:").append(package_).append("  单位:").append(unit).append("  品牌:").append(brandName);
        // The id passed is the goods id, "!" and the price, e.g. goods "123" at "45.00" gives
        // "123!45.00"; a non-numeric price uses the fixed "unPrice1" in its place.
        if (AppFormatUtil.isMoneyNum(stringMemberPrice)) {
            Utils.setXNTitleAndId("商品详情页面", goodsId + "!" + stringMemberPrice, jsonDetail.stringForKey("goodsName") + goodsName.toString(), jsonDetail.stringForKey("memberPrice"), strImageUrl);
        } else {
            Utils.setXNTitleAndId("商品详情页面", goodsId + "!" + "unPrice1", jsonDetail.stringForKey("goodsName") + goodsName.toString(), jsonDetail.stringForKey("memberPrice"), strImageUrl);
        }
        // Called last because it needs mProductId from above.
        loadRepairCategory();
    }

    /**
     * Missing numeric keys read as 0, so with stockCanShopping "0" a missing stock number makes
     * any quantity above 0 fail the picker's stock check. stockCanShopping decides whether the
     * picker enforces stockNum. The arrival text and the stock text come from this response, the
     * latter passed through TxtUtils.empty.
     */
    private void setStore(JSONObject jsonObject) {
        stockNum = jsonObject.getInt("stockNumber", 0);
        curStockNumber = jsonObject.getInt("curStockNumber", 0);
        vmiStockNumber = jsonObject.getInt("vmiStockNumber", 0);
        fsStockNum = jsonObject.getInt("fsStockNum", 0);
        stockCanShopping = jsonObject.getString("stockCanShopping");
        String stockNumber = jsonObject.stringForKey("stockNumber");
        String rdcInfo = jsonObject.stringForKey("rdcInfo");
        String arrivalInfo = jsonObject.stringForKey("arrivalInfo");
        textRdcInfo.setText(arrivalInfo);

        String stockInfo = jsonObject.stringForKey("stockInfo");
        textStockNum.setText(TxtUtils.empty(stockInfo));
    }

    /**
     * Hides the sets cell when goodsSetNum is empty or "0"; otherwise shows e.g. "共3款" for 3. It
     * stores the promotion list before setPromotionInfo reads it.
     */
    private void setPromotion(JSONObject jsonObject) {
        String goodsSetNum = jsonObject.stringForKey("goodsSetNum");
        arrayPromotion = jsonObject.arrayForKey("promotionsList");
        if (TextUtils.isEmpty(goodsSetNum) || "0".equals(goodsSetNum)) {
            cellGoodsSetNum.setVisibility(View.GONE);
        } else {
            cellGoodsSetNum.setInfoText("共" + goodsSetNum + "款");
            cellGoodsSetNum.setVisibility(View.VISIBLE);
        }
        setPromotionInfo();
    }

    /**
     * Casts the host; getActivity returns null when the fragment is detached, so several callers
     * check for null first.
     */
    private MallGoodsInfoAcrivity getGoodsInfoActivitys() {
        return (MallGoodsInfoAcrivity) getActivity();
    }

    /**
     * Shows the promotion at selectedPromotion, or hides the row when there is none. Type "0" puts
     * the promotion price in the main price and strikes through the member price: member 100 with
     * goodsPrice 80 shows "¥80" over a struck "¥100". Other types restore "¥" plus the member
     * price. The struck price is hidden first, so switching away from a type "0" promotion removes
     * it.
     */
    private void setPromotionInfo() {
        if (arrayPromotion == null || arrayPromotion.length() == 0) {
            layoutPromotionInfo.setVisibility(View.GONE);
            return;
        }
        layoutPromotionInfo.setVisibility(View.VISIBLE);
        JSONObject jsonObject = arrayPromotion.getJSONObject(selectedPromotion);
        String promotionType = jsonObject.stringForKey("promotionType");
        String promotionName = jsonObject.stringForKey("promotionName");
        textFlag.setBackgroundResource(MallController.getPromotionTypeBack(promotionType));
        textFlag.setText(MallController.getPromotionTypeName(promotionType));
        textName.setText(promotionName);
        textBigPrice.setVisibility(View.GONE);
        if ("0".equals(promotionType)) {
            String goodsPrice = jsonObject.stringForKey("goodsPrice");
            textMemberPrice.setText("¥" + goodsPrice);
            textBigPrice.setVisibility(View.VISIBLE);
            textBigPrice.setText("¥" + stringMemberPrice);
            textBigPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            Utils.setXNTitleAndId("商品详情页面", goodsId + "!" + "spePrice" + goodsPrice, jsonDetail.stringForKey("goodsName") + goodsName.toString(), goodsPrice, strImageUrl);
        } else {
            textMemberPrice.setText("¥" + stringMemberPrice);
            Utils.setXNTitleAndId("商品详情页面", goodsId + "!" + stringMemberPrice, jsonDetail.stringForKey("goodsName") + goodsName.toString(), stringMemberPrice, strImageUrl);
        }
        // The floating view is shown unless the page was opened with from equal to "XN".
        if (YYApplication.getFloatView() != null && !"XN".equals(from)) {
            YYApplication.getFloatView().show();
        }
    }

    /**
     * Handles clicks for every view registered in initView plus mTv4s and the picker text. The
     * detail and service cells switch the host pager to pages 1 and 2.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cell_goods_detail:
                getGoodsInfoActivitys().vpContent.setCurrentItem(1);
                break;
            case R.id.cell_goods_service:
                getGoodsInfoActivitys().vpContent.setCurrentItem(2);
                break;
            case R.id.cell_all_param:
                mDialog.show();
                break;
            case R.id.cell_goods_set_num:
                MallGoodsHasSetListActivity.start(getActivity(), goodsId);
                break;
            case R.id.hpicker:
                showNumInputDialog(hPicker.getValue());
                break;
            // Shares the image at the pager's current position, returning when there is no image
            // at that index.
            case R.id.imageview_share_goods:
                int currentItem = viewPager.getCurrentItem();
                if (arrayImage == null || arrayImage.length() <= currentItem)
                    return;
                String shareUrl = jsonDetail.stringForKey("shareUrl");
                YYLog.i("====" + shareUrl);
                JSONObject jsonObject = arrayImage.getJSONObject(currentItem);
                String imagePath = jsonObject.stringForKey("imagePath");
                String goodsName = jsonDetail.stringForKey("goodsName");
                Utils.umShare(this.getActivity(), goodsName, shareUrl, imagePath);
                break;
            case R.id.layout_flagShipStore:
                gotoSuperStore();
                break;
            // Opens the promotion chooser as a child fragment in the right cart menu container,
            // passing the promotion list as JSON text and the current promotion id.
            case R.id.layout_promotion_info:
                if (arrayPromotion == null || arrayPromotion.length() == 0) {
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("promotionArray", arrayPromotion.toString());
                intent.putExtra("promotionId",getPromotionId());//将传来的值传递给MallGoodsChangeProFragment
                MallGoodsChangeProFragment mallGoodsChangeProFragment = MallGoodsChangeProFragment.newInstance();
                mallGoodsChangeProFragment.setData(intent);
                FragmentManager iFragmentManager = getChildFragmentManager();
                FragmentTransaction transaction = iFragmentManager.beginTransaction();
                transaction.add(R.id.menu_content_cart_right,mallGoodsChangeProFragment);
                transaction.commitAllowingStateLoss();
                break;
            case R.id.tv_4s:
                FragmentActivity context = getActivity();
                if (context instanceof MallGoodsInfoAcrivity) {
                    ((MallGoodsInfoAcrivity)context).openDrawer4S(info4s);
                }
                break;
        }
    }


    /**
     * Reads the store id from the store info kept by setBaseInfo and opens the store home page
     * with it as "store_id".
     */
    public void gotoSuperStore(){
        String store_id = jsonStoreInfo.stringForKey("storeIdStr");
        Intent intent = new Intent(getContext(),SuperStoreHomeActivity.class);
        intent.putExtra("store_id",store_id);
        startActivity(intent);
    }

    /**
     * Kept as a field so the TextWatcher callbacks can clear the dialog's input.
     */
    private EditText editNum;

    /**
     * Opens a numeric input prefilled with the current quantity and the cursor at its end. On OK
     * an empty or non-digit text does nothing, a number too large for int (e.g. "99999999999")
     * fails to parse and is dropped, and 0 becomes 1 before going to the picker.
     */
    private void showNumInputDialog(int oldNum) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
        View view = View.inflate(getContext(), R.layout.hpicker_dialog, null);
        alertDialog.setView(view);
        editNum = (EditText) view.findViewById(R.id.edittext_number);
        editNum.addTextChangedListener(this);
        alertDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                String text = editNum.getText().toString();
                if (!TextUtils.isEmpty(text) && TextUtils.isDigitsOnly(text)) {
                    int newNum;
                    try {
                        newNum = Integer.parseInt(text);
                    } catch (NumberFormatException e) {
                        return;
                    }
                    if (newNum <= 0) {
                        newNum = 1;
                    }
                    hPicker.setValue(newNum);
                }
            }
        });
        alertDialog.setNegativeButton("取消", null);
        editNum.setText(String.valueOf(oldNum));
        editNum.setSelection(String.valueOf(oldNum).length());
        alertDialog.show();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Clears the field and warns on any non-digit input. The empty check also stops the clearing
     * from repeating, since setText("") calls back here with empty text.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (TextUtils.isEmpty(s)) {
            return;
        }
        if (!TextUtils.isDigitsOnly(s) && editNum != null) {
            editNum.setText("");
            showToast("请输入有效的数字");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Uses the picker value, or goodsNum when the picker is not bound, and the selected promotion
     * id, which is empty when there are no promotions.
     */
    public void addToCart(View v, View cart) {
        int num = hPicker == null ? goodsNum : hPicker.getValue();
        String promotionId = getPromotionId();
        if (getGoodsInfoActivitys() != null) {
            getGoodsInfoActivitys().addToCart(goodsId, num + "", promotionId, tvAddCartAnimation, cart);

        }
    }

    /**
     * A logged-out user is sent to login. Otherwise the order confirmation page gets the goods,
     * quantity, promotion id and invoice flag, and is started with kRequest_select_promotion so a
     * RESULT_OK carrying "position" changes the selected promotion here.
     */
    public void startOneStepBuy() {
        //跳转到订单确认页面
        if (!YYUser.getInstance().isLogined()) {
            startActivityForResult(UserLoginViewPageActivity.class, kFroResult_login);
        } else {
            int num = hPicker == null ? goodsNum : hPicker.getValue();
            String promotionId = getPromotionId();
            if (getGoodsInfoActivitys() != null) {
                Intent intent = new Intent(getContext(), MallOrderConfirmActivity.class);
                intent.putExtra("activityName", "0");
                intent.putExtra("goodsId", goodsId);
                intent.putExtra("goodsNum", num);
                intent.putExtra("promotionId", promotionId);
                intent.putExtra("isNeedInvoice",isNeedInvoice);
                startActivityForResult(intent, kRequest_select_promotion);
            }
        }
    }

    /**
     * Logged-out users go to login instead of toggling.
     */
    public void addFavories(View view) {
        if (YYUser.getInstance().isLogined()) {
            loadSetGoodsFavorites(!view.isSelected());
        } else {
            startActivityForResult(UserLoginViewPageActivity.class, kFroResult_login);
        }
    }

    /**
     * Returns the id of the promotion at selectedPromotion, or an empty string when the list is
     * missing or empty.
     */
    private String getPromotionId() {
        if (arrayPromotion == null || arrayPromotion.length() == 0)
            return "";
        JSONObject jsonObject = arrayPromotion.getJSONObject(selectedPromotion);
        return jsonObject.stringForKey("promotionId");
    }

    /**
     * A response without success shows its status message and stops; otherwise the request type
     * decides what to update. The arrival and stock texts are updated here too, and set by
     * whichever response arrives last.
     */
    @Override
    public void responseJsonSuccess(YYResponse resultData, int httpRequestType) {
        if (!resultData.isSuccess()) {
            getThisContext().baseShowDialog(resultData.statusMsg);
            return;
        }
        switch (httpRequestType) {
            case kHttp_add_favorites:
                getGoodsInfoActivitys().setFavoriesState(true);
                showToast("收藏成功");
                break;
            case kHttp_cancel_favorites:
                getGoodsInfoActivitys().setFavoriesState(false);
                showToast("取消收藏");
                break;
            case kHttp_GetRdcInfo:
                String rdcInfo = resultData.data.stringForKey("rdcInfo");
                String arrivalInfo = resultData.data.stringForKey("arrivalInfo");
                String stockNumber = resultData.data.stringForKey("stockNumber");

                textRdcInfo.setText(arrivalInfo);
                textStockNum.setText(stockNumber);

                break;
        }
    }

    /**
     * Names the response JSON keys; the parsing methods read the same keys written as literals, so
     * renaming a key means editing those literals.
     */
    private static final String kResponse_brandName = "brandName";
    private static final String kResponse_channelName = "channelName";
    private static final String kResponse_commonFlag = "commonFlag";
    private static final String kResponse_onSale = "onSale";
    private static final String kResponse_memberPrice = "memberPrice";
    private static final String kResponse_package = "package";
    private static final String kResponse_serialNumber = "serialNumber";
    private static final String kResponse_favoriesFlag = "favoriesFlag";
    private static final String kResponse_unit = "unit";
    private static final String kResponse_goodsId = "goodsId";
    private static final String kResponse_referencePriceFor4S = "referencePriceFor4S";
    private static final String kResponse_goodsQualityCaption = "goodsQualityCaption";
    private static final String kResponse_oe = "oe";
    private static final String kResponse_standardName = "standardName";
    private static final String kResponse_goodsName = "goodsName";
    private static final String kResponse_goodsStyle = "goodsStyle";
    private static final String kResponse_productId = "productId";
    private static final String kResponse_goodsPrice = "goodsPrice";
    private static final String kResponse_isFor4S = "isFor4S";
    private static final String kResponse_promotionId = "promotionId";
    private static final String kResponse_promotionType = "promotionType";
    private static final String kResponse_promotionsList = "promotionsList";
    private static final String kResponse_promotionName = "promotionName";
    private static final String kResponse_goodsSetNum = "goodsSetNum";
    private static final String kResponse_imageList = "imageList";
    private static final String kResponse_imagePath = "imagePath";
    private static final String kResponse_stockInfo = "stockInfo";
    private static final String kResponse_stockNumber = "stockNumber";
    private static final String kResponse_rdcInfo = "rdcInfo";
    private static final String kResponse_arrivalInfo = "arrivalInfo";
    private static final String kResponse_deliverSource = "deliverySource";
    private static final String kResponse_storeInfo = "storeInfo";
    private static final String kResponse_goodsRemark = "goodsRemark";
    private static final String kResponse_storeLogo = "storeLogo";
    private static final String kResponse_shareUrl = "shareUrl";
    private static final String kResponse_storeName = "storeName";
    private static final String kResponse_storeId = "storeIdStr";
    private static final String kResponse_vPartyShortName = "vPartyShortName";
    private static final String kResponse_favorCount = "favorCount";
    private static final String kResponse_vmiStockNumber = "vmiStockNumber";
    private static final String kResponse_curStockNumber = "curStockNumber";
    private static final String kResponse_fsStockNum = "fsStockNum";
    private static final String kResponse_stockCanShopping = "stockCanShopping";

    /**
     * Photo pager adapter, created in initView and redrawn whenever the image list changes.
     */
    private PhotoPagerAdatper adatperPhoto;
    private String goodsId;
    /**
     * Last base-info response; setPromotionInfo, the share click and the tracking calls read it
     * after setBaseInfo.
     */
    private JSONObject jsonDetail;
    /**
     * Image list shared by the pager adapter, the counter, sharing and the full-size photo page.
     */
    private JSONArray arrayImage;
    /**
     * Promotion list from the promotion response; null until it arrives.
     */
    private JSONArray arrayPromotion;
    /**
     * Starts empty so setPromotionInfo has a price string even if base info has not filled it.
     */
    private String stringMemberPrice = "";
    private WebView paramWebView;
    /**
     * Index into arrayPromotion; set from the "position" result and read by setPromotionInfo and
     * getPromotionId.
     */
    private int selectedPromotion = 0;
    /**
     * 1：收藏，2：取消收藏
     */
    private static final int kHttp_add_favorites = 0x01;
    /**
     * The kHttp values tag requests sent through baseHttpJson so responseJsonSuccess can tell the
     * replies apart.
     */
    private static final int kHttp_cancel_favorites = 0x02;
    private static final int kHttp_GetRdcInfo = 0x03;
    /**
     * Request code for the order confirmation page; its OK result may carry a new promotion
     * position.
     */
    private static final int kRequest_select_promotion = 3;

    /**
     * Starts as an empty object so gotoSuperStore has something to read before base info arrives.
     */
    private JSONObject jsonStoreInfo = new JSONObject();
    private String strImageUrl = "";
    /**
     * Spec summary appended to the goods name for the tracking calls; rebuilt in setBaseInfo.
     */
    private StringBuilder goodsName = new StringBuilder();


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case kRequest_select_promotion:
                // Results other than RESULT_OK are ignored, so a cancelled order page leaves the
                // promotion unchanged.
                if (getActivity().RESULT_OK != resultCode)
                    return;
                setDataPromotion(data);
                break;
        }
    }

    /**
     * 更新所选促销并刷新显示
     * @param data
     */
    public void setDataPromotion(Intent data) {
        // A missing "position" extra falls back to 0, the first promotion.
        selectedPromotion = data.getIntExtra("position", 0);
        YYLog.e("onActivityResult: " + selectedPromotion);
        setPromotionInfo();
    }

    private final ImageLoader imageLoader = ImageLoader.getInstance();
    private int stockNum = 0;//从库存地址那边拿过来的
    /**
     * These counts come from the stock response; only stockNum takes part in the picker's limit.
     */
    private int curStockNumber = 0;
    private int vmiStockNumber = 0;
    private int fsStockNum = 0;
    /**
     * Screen width in pixels, set in onCreateView and used as the pager images' maximum width and
     * height.
     */
    private int width = 0;
    /**
     * Quantity that has passed the picker's checks; the fallback when the picker is not bound.
     */
    private int goodsNum = 1;

    /**
     * List adapter over arrayPromotion that draws each promotion's type flag and name in one row.
     */
    class PromotionAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // Reports zero rows while the promotion list is null.
            return arrayPromotion == null ? 0 : arrayPromotion.length();
        }

        @Override
        public Object getItem(int position) {
            return arrayPromotion.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = View.inflate(getActivity(), R.layout.mall_goods_promotion_item, null);
            }
            TextView textFlag = (TextView) convertView.findViewById(R.id.textview_promotion_flag);
            TextView textName = (TextView) convertView.findViewById(R.id.textview_promotion_name);
            JSONObject jsonObject = (JSONObject) getItem(position);
            String promotionType = jsonObject.stringForKey("promotionType");
            String promotionName = jsonObject.stringForKey("promotionName");
            textFlag.setBackgroundResource(MallController.getPromotionTypeBack(promotionType));
            textFlag.setText(MallController.getPromotionTypeName(promotionType));
            textName.setText(promotionName);
            return convertView;
        }
    }

    /**
     * Pager adapter for the goods images. Each page's ImageView is stored as the page's tag and
     * carries its loading indicator as its own tag, which lets the loader callbacks reach the
     * indicator from the view they are given.
     */
    private class PhotoPagerAdatper extends AppViewPagerAdapter
            implements ImageLoadingListener {

        @Override
        public int getCount() {
            return arrayImage == null ? 0 : arrayImage.length();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup container) {
            ImageView image = null;
            if (convertView == null) {
                convertView = View.inflate(getActivity(), R.layout.common_photo_center_crop_pager_item, null);
                image = (ImageView) convertView.findViewById(base.lib.R.id.image);
                image.setTag(convertView.findViewById(R.id.loading));
                convertView.setTag(image);
            } else {
                image = (ImageView) convertView.getTag();
            }
            // Resets recycled pages to the default image so they do not show the previous picture
            // while the new one loads.
            image.setImageResource(R.drawable.image_default);
            image.setMaxHeight(width);
            image.setMaxWidth(width);

            JSONObject jsonObject = arrayImage.getJSONObject(position);
            String imagePath = jsonObject.stringForKey("imagePath");
            imageLoader.displayImage(imagePath, image, this);
            // Empty image paths only show a toast; otherwise the photo page opens at the pager's
            // current item with the whole image list as JSON text.
            image.setOnClickListener(view -> {
                if (TextUtils.isEmpty(imagePath)) {
                    showToast("暂无图片");
                } else {
                    // 点击进入图片大图页面
                    YYLog.i("position: " + viewPager.getCurrentItem() + " --- " + arrayImage.toString());
                    Intent intent = new Intent(getActivity(), MallGoodsInfoPhotoAcrivity.class);
                    intent.putExtra("position", viewPager.getCurrentItem());
                    intent.putExtra("arrayPhoto", arrayImage.toString());
                    startActivity(intent);
                }
            });
            return convertView;
        }

        /**
         * Shows the page's loading indicator while the image loads.
         */
        @Override
        public void onLoadingStarted(String imageUri, View view) {
            YYLog.i("Start LoadUrl: " + imageUri);
            if (view != null && view.getTag() != null) {
                ((View) view.getTag()).setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
            // A failed load hides the indicator and leaves the default image set in getView.
            YYLog.i("Failed LoadUrl: " + imageUri);
            if (view != null && view.getTag() != null) {
                ((View) view.getTag()).setVisibility(View.GONE);
            }
        }

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            YYLog.i("Complete LoadUrl: " + imageUri);
            if (view != null) {
                YYLog.i("View Type: " + view.getClass().getCanonicalName());
            }
            // A null bitmap falls back to the default image; either way the indicator is hidden.
            if (view != null && view.getTag() != null) {
                if (loadedImage != null) {
                    ((ImageView) view).setImageBitmap(loadedImage);
                } else {
                    ((ImageView) view).setImageResource(R.drawable.image_default);
                }
                ((View) view.getTag()).setVisibility(View.GONE);
            }
        }

        @Override
        public void onLoadingCancelled(String imageUri, View view) {
            YYLog.i("Cancel LoadUrl: " + imageUri);
            if (view != null) {
                YYLog.i("View Type: " + view.getClass().getCanonicalName());
            }
            // A cancelled load only hides the indicator.
            if (view != null && view.getTag() != null) {
                ((View) view.getTag()).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Defaults to needing an invoice; initView replaces it with the intent extra and the radio
     * group changes it later.
     */
    private boolean isNeedInvoice = true;
    /**
     * Intent extra "from"; the value "XN" keeps the floating view hidden in setPromotionInfo.
     */
    private String from;

    /**
     * Set by setBaseInfo; loadRepairCategory does nothing while it is empty.
     */
    private String mProductId;
    private String mCarModeCode;
    private String mCarModelId;
    private String mCarModelName;

    /**
     * Host cast used for baseShowDialog messages.
     */
    private YYNavActivity getThisContext() {
        return (YYNavActivity) getActivity();
    }

    /**
     * Intent extra keys; kIn_goodsId is read in onCreateView.
     */
    public static class Extra {
        public static final String kIn_goodsId = "goodsId";
        public static final String kIn_Position = "position";
    }

    /**
     * Obtained in onResume and closed in onDestroy; checkUpdateIndex and the index handler need it
     * open.
     */
    private Realm myRealm;
    /**
     * Cache record for the current goods; the index handler updates this same object.
     */
    private Cache mCache;

    /**
     * Looks up the cached record whose cache_id is the goods id and sends its version, or "" when
     * none exists, to the index request. Without a network the WebView loads the cached
     * description URL or, with no record, a freshly built one.
     */
    private void checkUpdateIndex() {
        String version = "";
        mCache = myRealm.where(Cache.class).equalTo("cache_id", goodsId ).findFirst();
        if (mCache != null) {
            version = mCache.getVersion();
        }
        if (HttpUtil.isNetworkAvailable(getActivity())) {//如果当前网络有效
            sendGetRequest(URLApi.urlMObdatorIndexGoods(version, goodsId), handler);
        } else {//无网使用缓存的数据加载
            String s = mCache != null ? mCache.getCache_des() : loadGoodsDescrip(goodsId);
            webViewDetails.loadUrl(s);
        }
    }

    /**
     * Index reply handler. Creates the record when missing, stores the description URL and the
     * returned version, saves with copyToRealmOrUpdate and commits. The setters run inside the
     * transaction because Realm refuses changes to a managed object outside one. The WebView is
     * checked because the reply may come after the view is gone.
     */
    private final ApiHandler handler = new ApiHandler(this) {
        @Override
        public void onSuccess(YYResponse response) {
            String version = response.data.stringForKey("version");
            myRealm.beginTransaction();
            if (mCache == null) {
                mCache = new Cache();
                mCache.setCache_id(goodsId);
            }
            String desc = loadGoodsDescrip(goodsId);
            mCache.setCache_des(desc);
            mCache.setVersion(version);
            myRealm.copyToRealmOrUpdate(mCache);
            myRealm.commitTransaction();
            if (webViewDetails != null) {
                webViewDetails.loadUrl(mCache.getCache_des());
            }
        }

        @Override
        public void onFailure(String message) {
            // Failures show the server message as a toast.
            super.onFailure(message);
            showToast(message);
        }
    };

    /**
     * Folder name appended to the app files path for WebView cache storage.
     */
    private static final String APP_CACAHE_DIRNAME = "webcache";

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the Realm obtained in onResume.
        if (myRealm != null) {
            myRealm.close();
        }
    }

    @BindView(R.id.textview_goods_name)
    TextView textGoodsName;

    @BindView(R.id.textview_brandname)
    TextView textViewBrandName;

    @BindView(R.id.textview_normal_name)
    TextView textViewNormalName;

    @BindView(R.id.textview_serialnumber)
    TextView textViewSerialNum;

    @BindView(R.id.textview_goodsstyle)
    TextView textViewGoodsStyle;

    @BindView(R.id.textview_package)
    TextView textViewPackage;

    @BindView(R.id.textview_unit)
    TextView textViewUnit;

    @BindView(R.id.textview_oe)
    TextView textViewOE;

    @BindView(R.id.textview_goods_quality)
    TextView textViewGoodsQuality;

    @BindView(R.id.textview_goods_source)
    TextView textViewGoodsSource;

    /**
     * Promotion row views filled by setPromotionInfo.
     */
    @BindView(R.id.textview_promotion_flag)
    TextView textFlag;

    @BindView(R.id.textview_promotion_name)
    TextView textName;

    @BindView(R.id.textView_goods_comments)
    TextView textGComments;

    @BindView(R.id.ll_goods_quality)
    View viewGoodsQuality;

    @BindView(R.id.cell_goods_detail)
    CellView cellGoodsDetail;

    @BindView(R.id.layout_flagShipStore)
    LinearLayout viewFlagShipStore;

    @BindView(R.id.layout_promotion_info)
    View layoutPromotionInfo;

    /**
     * Main price; setPromotionInfo may replace it with the promotion price.
     */
    @BindView(R.id.textview_member_price)
    TextView textMemberPrice;

    /**
     * Original price, struck through and shown only for type "0" promotions.
     */
    @BindView(R.id.textview_big_price)
    TextView textBigPrice;

    @BindView(R.id.textview_goods_promotionTitle)
    TextView textPromotionTitle;

    /**
     * Shown with the set count only when goodsSetNum is non-empty and not "0"; clicking it lists
     * those sets.
     */
    @BindView(R.id.cell_goods_set_num)
    CellView cellGoodsSetNum;

    /**
     * Description page; its URL comes from the cache or from loadGoodsDescrip.
     */
    @BindView(R.id.webView_detail)
    WebView webViewDetails;

    /**
     * Image pager; its page changes drive the "n/total" counter.
     */
    @BindView(R.id.viewpager_photo)
    WrapContentHeightViewPager viewPager;

    @BindView(R.id.imageview_share_goods)
    View viewShareGoods;

    @BindView(R.id.textview_image_num)
    TextView textImageNum;

    @BindView(R.id.cell_goods_service)
    CellView cellGoodsService;

    /**
     * Arrival info from the stock response or the RDC response, whichever arrives last.
     */
    @BindView(R.id.text_rdcInfo)
    TextView textRdcInfo;
    /**
     * Stock text; its null check gates setStore and it stays INVISIBLE when the goods is off sale.
     */
    @BindView(R.id.textview_stock_num)
    TextView textStockNum;
    @BindView(R.id.textview_distance)
    TextView textDistance;
    @BindView(R.id.imageView_flagShipStore_logo)
    ImageView imageFlagShipStoreLogo;
    @BindView(R.id.textView_flagShipStore)
    TextView textViewFlagShipStore;
    @BindView(R.id.textView_favories_num)
    TextView textViewFlagShipStoreNum;

    /**
     * Hidden when minPackageQuantity is empty.
     */
    @BindView(R.id.textview_min_package)
    TextView textMinPackage;
    /**
     * Shown only for graded goods.
     */
    @BindView(R.id.tv_spec_flag)
    TextView textSpecFlag;
    /**
     * Delivery source, hidden when empty.
     */
    @BindView(R.id.textview_partyShort)
    TextView textPartyShort;
}
