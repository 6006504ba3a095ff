/*
 * Runs the B2B mall home page: the fragment inflates and binds its view once in onCreate, then
 * loads header data (title, logo, navigation grid, category tags) and a goods list, reloading both
 * on every resume and on pull-down. Logged-in users get a paged list filtered by mCategoryId, with
 * pageNo holding the next page to request. Other users get one unpaged list of recommended goods.
 * For logged-in users, the comma-joined goods ids of each loaded list go to getRdcInfos, whose
 * results are merged into the same adapter. Taps lead to search, scan, voice, cart, message and
 * category screens, and scan and voice results return through onActivityResult, where a VIN lookup
 * can show a car-model chooser and save the chosen model to user preferences.
 */
package com.daltatix.home.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.PermissionChecker;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import base.lib.util.ActivityManager;
import base.lib.util.AppUtils;
import base.lib.util.NavigateUtils;
import base.lib.util.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.VoiceRegActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obdator.commonwidget.pull2refresh.PullToRefreshBase;
import com.obdator.commonwidget.pull2refresh.PullToRefreshNestedScrollView;
import com.obdator.commonwidget.pull2refresh.extras.CustomNestedScrollView;
import com.bumptech.glide.Glide;
import com.wellalix.CarModelActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.MallFilter;
import com.common.fragment.YYBaseFragment;
import com.common.util.AppIntentUtil;
import com.evrivel.model.VinResult;
import com.lanretor.MaintainGoodsListActivity;
import com.lanretor.MallGoodsInfoAcrivity;
import com.lanretor.MallGoodsListActivity;
import com.lanretor.UnsalableGoodsListActivity;
import com.lanretor.model.RdcBean;
import com.daltatix.home.CarChooseDialog;
import com.daltatix.home.adapter.PartGoodAdapter;
import com.daltatix.home.adapter.PartModelAdapter;
import com.daltatix.home.adapter.PartTagAdapter;
import com.daltatix.home.model.HomeBean;
import com.daltatix.setup.MainCustomCategoryActivity;
import com.daltatix.setup.MainCustomViewActivity;
import com.message.view.MessageActivity;
import com.net.entity.HttpResult;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.jalnoren.b2bautozimall.R;
import com.recyleadapter.SingleChioceAdapter;
import com.scan.OCRActivity;
import com.talnorex.MallGoodsSearchActivity;
import com.elnelin.UserLoginViewPageActivity;
import com.elnelin.order.model.CartNumBean;
import com.elnelin.purchase.model.PurchaseRecordBean;
import com.elnelin.register.MallRegisterActivity;
import com.elnelin.useraddress.model.RelatedBean;
import com.utils.BaseLog;
import com.utils.GsonUtil;
import com.beltadex.reminder.ReminderItem;
import com.beltadex.reminder.ReminderManager;
import com.yy.common.util.YYUser;
import com.yy.libs.org.json.JSONObject;

import common.CommonCartActivity;

import java.util.ArrayList;

import jyj.home.inquiry.JyjInquiryActivity;

import rx.Observable;

/**
 * Description:商城首页--B2B
 */


public class MallFragment extends YYBaseFragment implements ReminderManager.UnreadNumChangedCallback {
    /**
     * Every view below is bound by ButterKnife in initView against the single inflated
     * mall_fragment tree, so these fields are null until onCreate has run and are never rebound to
     * another tree.
     */
    @BindView(R.id.iv_logo)
    ImageView mIvLogo;
    @BindView(R.id.iv_message_red)
    ImageView mIvMessageRed;
    @BindView(R.id.iv_scan)
    ImageView mIvScan;
    @BindView(R.id.iv_voice)
    ImageView mIvVoice;
    @BindView(R.id.iv_search)
    ImageView mIvSearch;
    @BindView(R.id.iv_cart)
    ImageView mCartIv;
    @BindView(R.id.rv_nav)
    RecyclerView mRvNav;
    @BindView(R.id.rv_category)
    RecyclerView mRvCategory;
    @BindView(R.id.rv_part)
    RecyclerView mRvPart;
    @BindView(R.id.layout_header)
    View mLayoutHeader;
    @BindView(R.id.ptfView)
    PullToRefreshNestedScrollView mNestedScrollView;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.layout_title)
    View mLayoutTitle;
    @BindView(R.id.layout_auth)
    View mLayoutAuth;
    @BindView(R.id.tv_go_auth)
    TextView mTvGoAuth;
    @BindView(R.id.layout_scan)
    View mLayoutScan;
    @BindView(R.id.iv_maintain)
    ImageView mIvMainTain;
    @BindView(R.id.layout_maintain)
    View mLayoutMaintain;
    @BindView(R.id.layout_carmodel)
    View mLayoutcarModel;
    @BindView(R.id.iv_carmodel)
    ImageView mIvCarmodel;
    @BindView(R.id.layout_txt)
    View mLayoutTxt;
    @BindView(R.id.layout_inquiry)
    View mLayoutInquiry;
    @BindView(R.id.iv_inquiry)
    ImageView mIvInquiry;
    @BindView(R.id.tv_cart_count)
    TextView mCartCountTxt;
    @BindView(R.id.tv_cart_count_1)
    TextView mCartCount1Txt;
    @BindView(R.id.layout_open_root)
    View mLayoutSearch;
    @BindView(R.id.tv_message)
    TextView mTvMessage;
    @BindView(R.id.layout_tire)
    View mTireLayoutView;
    @BindView(R.id.iv_tire)
    View mTireView;
    @BindView(R.id.tv_fitting_flag)
    TextView mFittingFlagTv;
    @BindView(R.id.layout_close)
    View mLayoutClose;//关闭按钮
    @BindView(R.id.layout_unsalable)
    View mLayoutUnsalable;  //滞销清仓商品
    @BindView(R.id.iv_unsalable)
    ImageView mIvUnsalable;  //滞销清仓商品

    /**
     * Category filter sent with every loadParts request. It starts as "0" and is replaced by the
     * id of the tapped tag, which is the empty string for the "全部" entry that homeIndex and
     * loadParts insert at position 0.
     */
    private String mCategoryId = "0";
    private PartTagAdapter mPartTagAdapter;
    private PartModelAdapter mPartModelAdapter;
    private PartGoodAdapter mPartGoodAdapter;
    /**
     * Kept as a field so the chooser's item click and the 4664 result in onActivityResult can both
     * dismiss the dialog that is currently open.
     */
    private CarChooseDialog carChooseDialog;

    /**
     * Inflated once in onCreate and handed out again by every onCreateView, so the bound fields
     * and adapters outlive view recreation.
     */
    private View viewContent;
    /**
     * Next page number to request. Callers pass pageNo++, so loading page 1 leaves 2 here for the
     * next pull-up. It is reset to 1 on pull-down, on a tag change and in onResume.
     */
    private int pageNo = 1;
    /**
     * Latest unread count pushed by ReminderManager, mirrored to the "shortCut_IM" preference.
     */
    private int mIMMessageCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cached view may still be attached to the container of an earlier view creation.
        // ViewGroup throws if a child that already has a parent is added, so it is detached before
        // it is returned.
        ViewGroup viewGroup = (ViewGroup) viewContent.getParent();
        if (viewGroup != null) {
            viewGroup.removeView(viewContent);
        }
        return viewContent;
    }


    private void initView() {
        // Inflated with no root, because onCreateView later supplies it to whichever container the
        // fragment gets.
        viewContent = View.inflate(getActivity(), R.layout.mall_fragment, null);
        // Binding must come before the init*View calls below, since they configure the bound
        // RecyclerViews.
        ButterKnife.bind(this, viewContent);
        initNavView();
        initCateView();
        initPartView();
        changeStatusColor(R.color.org);
        // onClick handles these ids, and most come as a layout and icon pair that share one case
        // there.
        setOnclickListener(mIvLeft, mIvBack, mIvMessageRed, mTvGoAuth, mLayoutSearch, mLayoutScan, mLayoutMaintain, mLayoutcarModel, mLayoutInquiry, mIvScan, mIvMainTain, mIvCarmodel, mIvSearch, mIvVoice, mIvInquiry, mCartIv, mTireLayoutView, mTireView, mLayoutUnsalable, mIvUnsalable);
        setListener();
        homeIndex();
        pageNo = 1;
        if (isLogined()) {
            // pageNo++ passes 1 and leaves 2 for the next pull-up.
            loadParts(pageNo++);
        } else {
            loadSpecGoods();
        }
        YYUser.getInstance().setSpecMall("0");
        // The logo stays hidden even though homeIndex still loads an image into it.
        mIvLogo.setVisibility(View.GONE);
        // Registered exactly once per fragment instance, matching the single unregister in
        // onDestroy.
        registerMsgUnreadInfoObserver(true);
    }

    private void initNavView() {
        mPartModelAdapter = new PartModelAdapter();
        // Five columns. homeIndex pads a navigation list that is shorter than 10 entries with one
        // empty entry, so, for example, 7 server entries become 8 cells laid out as 5 plus 3.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 5);
        // Auto-measure lets the grid take its full content height inside the outer nested scroll
        // view.
        gridLayoutManager.setAutoMeasureEnabled(true);
        mRvNav.setLayoutManager(gridLayoutManager);
        mRvNav.setHasFixedSize(true);
        mRvNav.setAdapter(mPartModelAdapter);
    }

    private void initCateView() {
        mPartTagAdapter = new PartTagAdapter();
        // Single horizontal strip of category tags. Its visibility is switched by loadParts
        // according to isRegular.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), OrientationHelper.HORIZONTAL, false);
        mRvCategory.setLayoutManager(linearLayoutManager);
        mRvCategory.setHasFixedSize(true);
        mRvCategory.setAdapter(mPartTagAdapter);
    }

    private void initPartView() {
        mPartGoodAdapter = new PartGoodAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRvPart.setLayoutManager(linearLayoutManager);
        mRvPart.setHasFixedSize(true);
        // Nested scrolling is off so the outer pull-to-refresh scroll view moves the list and
        // receives the pull-up that requests the next page.
        mRvPart.setNestedScrollingEnabled(false);
        mRvPart.setAdapter(mPartGoodAdapter);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
            case R.id.iv_back:
                getActivity().finish();
                break;
            case R.id.tv_go_auth:
                // Reached from mLayoutAuth, which onResume shows only when the party status is
                // "-3".
                Intent authIntent = new Intent(getContext(), MallRegisterActivity.class);
                authIntent.putExtra("mall_register_index", MallRegisterActivity.MALL_REGISTER_APPORVE);
                startActivity(authIntent);
                break;
            case R.id.iv_search:
            case R.id.layout_open_root:
                Bundle searchBundle = new Bundle();
                // The search screen opens on its first tab, and "isSpecStore" is "0" here as in
                // the other mall entries.
                searchBundle.putInt("selectedItemPosition", 0);
                searchBundle.putString("isSpecStore", "0");
                NavigateUtils.startActivity(MallGoodsSearchActivity.class, searchBundle);
                break;
            case R.id.iv_message_red:
                if (!isLogined()) {
                    NavigateUtils.startActivityClearTop(getActivity(), UserLoginViewPageActivity.class);
                    return;
                }
                NavigateUtils.startActivity(MessageActivity.class);
                break;
            case R.id.layout_scan:
            case R.id.iv_scan:
                // The camera permission is only checked, never requested. If it is denied the user
                // only sees a toast and the scanner is not opened.
                if (checkPermission(getContext(), Manifest.permission.CAMERA)) {
                    Intent intent = new Intent(getActivity(), OCRActivity.class);
                    intent.putExtra("scan_type", "VIN");
                    // Request code 1002 is matched in onActivityResult, which parses the scanner's
                    // "scan_result" JSON.
                    startActivityForResult(intent, 1002);
                } else {
                    ToastUtils.showToast("请打开相机权限");
                }
                break;
            case R.id.layout_maintain:
            case R.id.iv_maintain: //保养
                Bundle bundleMaintain = new Bundle();
                bundleMaintain.putString("isSpecStore", "0");
                NavigateUtils.startActivity(MaintainGoodsListActivity.class, bundleMaintain);
                break;
            case R.id.layout_carmodel:
            case R.id.iv_carmodel:  //车型
                Bundle bundle = new Bundle();
                bundle.putString("isSpecStore", "0");
                NavigateUtils.startActivity(CarModelActivity.class, bundle);
                break;
            case R.id.layout_inquiry:
            case R.id.iv_inquiry:
                NavigateUtils.startActivity(JyjInquiryActivity.class);
                break;
            case R.id.iv_cart:
                if (!isLogined()) {
                    NavigateUtils.startActivityClearTop(getActivity(), UserLoginViewPageActivity.class);
                    return;
                }
                startActivity(CommonCartActivity.class);
                break;
            case R.id.iv_voice:
                Intent intent = new Intent(getActivity(), VoiceRegActivity.class);
                intent.putExtra("VoiceRegActivity", "for_result");
                // Request code 1003 is matched in onActivityResult, which reads the recognised
                // text from "resultText".
                startActivityForResult(intent, 1003);
                break;
            case R.id.layout_tire:
            case R.id.iv_tire: // 轮胎
                Bundle tireBundle = new Bundle();
                // Tires open the generic goods list with queryFlag "0" instead of an isSpecStore
                // extra.
                tireBundle.putString("queryFlag", "0");
                NavigateUtils.startActivity(MallGoodsListActivity.class, tireBundle);
                break;
            case R.id.layout_unsalable:
            case R.id.iv_unsalable:  //滞销
                Bundle unsalableBundle = new Bundle();
                unsalableBundle.putString("isSpecStore", "0");
                NavigateUtils.startActivity(UnsalableGoodsListActivity.class, unsalableBundle);
                break;
        }
    }


    /**
     * Below API 23 it returns true, since permissions are granted at install time there. On 23 and
     * above, an app targeting below 23 runs in legacy mode, where Context#checkSelfPermission
     * reports granted even after the user revokes the permission in settings. PermissionChecker
     * also checks the app-op, so it is used in that case.
     */
    private boolean checkPermission(Context context, String permission) {
        int result;
        int targetSdkVersion = 0;
        try {
            final PackageInfo info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            targetSdkVersion = info.applicationInfo.targetSdkVersion;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, targetSdkVersion stays 0, so on API 23+ the
            // PermissionChecker branch is taken.
            e.printStackTrace();
        }
        if (Build.VERSION.SDK_INT >= 23) {
            if (targetSdkVersion >= Build.VERSION_CODES.M) {
                // targetSdkVersion >= 23, 使用 Context#checkSelfPermission
                result = context.checkSelfPermission(permission);
            } else {
                // targetSdkVersion < 23, 使用 PermissionChecker#checkSelfPermission
                result = PermissionChecker.checkSelfPermission(context, permission);
            }
        } else {
            return true;
        }
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private void setListener() {
        // Pull-down restarts at page 1 and reloads the header as well as the list. Pull-up only
        // asks for the next page, although for logged-out users loadSpecGoods reloads and replaces
        // the whole unpaged list.
        mNestedScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<CustomNestedScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<CustomNestedScrollView> pullToRefreshBase) {
                pageNo = 1;
                homeIndex();
                if (isLogined()) {
                    loadParts(pageNo++);
                } else {
                    loadSpecGoods();
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<CustomNestedScrollView> pullToRefreshBase) {
                if (isLogined()) {
                    loadParts(pageNo++);
                } else {
                    loadSpecGoods();
                }
            }
        });

        //标题栏渐变
        mNestedScrollView.setScrollViewListener((scrollView, x, y, oldx, oldy) -> {
            // The outer view is the pull-to-refresh wrapper. When its offset is non-positive and
            // rising, for example y=-20 after oldy=-40, the gradient bar is hidden.
            if (y <= 0 && y > oldy) {
                mLayoutClose.setVisibility(View.GONE);
            }
            BaseLog.e("mNestedScrollView---Y------"+y  +"------oldy--------"+oldy);
        });

        // The inner scroll view reports the content offset. Any offset above 0 shows the gradient
        // bar, and returning to the top (y=0) hides it again.
        mNestedScrollView.getRefreshableView().setScrollViewListener((scrollView, x, y, oldx, oldy) -> {
            if (y > 0) {
                mLayoutClose.setVisibility(View.VISIBLE);
                mLayoutClose.setBackground(getResources().getDrawable(R.drawable.rect_gradient_bg));
                mLayoutHeader.getHeight();
                // Alpha is always set to fully opaque, 255, and does not scale with y.
                mLayoutClose.getBackground().setAlpha(255);
            } else {
                mLayoutClose.setVisibility(View.GONE);
            }
            BaseLog.e("mNestedScrollView---------YYYYYY" + y);
        });

        mPartModelAdapter.setOnItemClickListener((adapter, view, position) -> {
            HomeBean.Navigation navigation = (HomeBean.Navigation) adapter.getData().get(position);
            // Only the padding entry added in homeIndex has no navigationId. Tapping it opens
            // category customisation, which needs a logged-in user. An entry with a protocol
            // opens that page; every other entry opens a goods list filtered by its category.
            if (!TextUtils.isEmpty(navigation.navigationProtocol)) {
                MainCustomViewActivity.start(ActivityManager.getActivity(), navigation.navigationName, navigation.navigationProtocol);
            } else if (!TextUtils.isEmpty(navigation.navigationId)) {
                Intent intent = new Intent(ActivityManager.getActivity(), MallGoodsListActivity.class);
                // The filter is passed as a string under "categoryData", and isShowCarModel false
                // is sent along with it.
                MallFilter mallFilter = MallFilter.creatFilter("categoryData", navigation.navigationId, navigation.navigationName);
                intent.putExtra("categoryData", mallFilter.toString());
                intent.putExtra("isSpecStore", "0");
                intent.putExtra("isShowCarModel", false);
                ActivityManager.getActivity().startActivity(intent);
            } else {
                if (!isLogined()) {
                    NavigateUtils.startActivityClearTop(getActivity(), UserLoginViewPageActivity.class);
                    return;
                }
                NavigateUtils.startActivity(MainCustomCategoryActivity.class);
            }
        });

        // Selecting a tag marks only that tag as selected, stores its id as the filter, and
        // reloads from page 1, which replaces the list in loadParts.
        mPartTagAdapter.setOnItemClickListener((adapter, view, position) -> {
            HomeBean.PartCategory part = (HomeBean.PartCategory) adapter.getData().get(position);
            // Observable.from over the list runs synchronously, so every isSelected flag is set
            // before notifyDataSetChanged. The comparison is by reference to the tapped object.
            Observable.from(mPartTagAdapter.getData()).subscribe(partCategory -> partCategory.isSelected = (partCategory == part));
            mPartTagAdapter.setCategoryId(part.id);
            mPartTagAdapter.notifyDataSetChanged();
            mCategoryId = part.id;
            pageNo = 1;
            loadParts(pageNo++);
        });

        mPartGoodAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only the goods id is passed, and the detail screen loads everything else itself.
            PurchaseRecordBean.ListBean g = (PurchaseRecordBean.ListBean) adapter.getData().get(position);
            Intent intent = new Intent(ActivityManager.getActivity(), MallGoodsInfoAcrivity.class);
            intent.putExtra("goodsId", g.getGoodsId());
            ActivityManager.getActivity().startActivity(intent);
        });
        // Only the add-to-cart button is handled. A logged-out user is sent to login instead of
        // adding.
        mPartGoodAdapter.setOnItemChildClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            switch (view.getId()) {
                case R.id.iv_add_cart:
                    if (isLogined()) {
                        PurchaseRecordBean.ListBean g = (PurchaseRecordBean.ListBean) adapter.getData().get(position);
                        // A missing promotion id is sent as an empty string, never as null.
                        String promotionId = TextUtils.isEmpty(g.promotionId) ? "" : g.promotionId;
                        addToCart(g.getGoodsId(), "1", promotionId);
                    } else {
                        NavigateUtils.startActivityClearTop(getActivity(), UserLoginViewPageActivity.class);
                    }
                    break;
            }
        });
    }

    /**
     * The first argument receives the goods id from the list's add-to-cart button. On success the
     * cart badge is refreshed through loadCartNum, and on failure the server's status message is
     * shown.
     */
    public void addToCart(String storeId, String quantity, String promotionId) {
        HttpRequest.addGoodsToSC(HttpParams.addGoodsToSc(storeId, quantity, promotionId)).subscribe(new ProgressSubscriber<HttpResult>(getActivity()) {
            @Override
            public void onNext(HttpResult mHttpResult) {
                if (mHttpResult.getStatus().isSuccess()) {
                    ToastUtils.showToast("成功加入购物车");
                    loadCartNum();
                } else {
                    ToastUtils.showToast(mHttpResult.getStatus().msg);
                }
            }
        });
    }


    /**
     * Ends the pull-to-refresh state on both success and error. It refills both the navigation
     * grid and the category strip from one response.
     */
    public void homeIndex() {
        HttpRequest.homeIndex().subscribe(new ProgressSubscriber<HomeBean>(getActivity()) {
            @Override
            public void onNext(HomeBean mHomeBean) {
                mNestedScrollView.onRefreshComplete();
                mTvTitle.setText(mHomeBean.homePage.title);
                Glide.with(getContext()).load(mHomeBean.homePage.logo).into(mIvLogo);
                if (mHomeBean.customNavigationList == null) {
                    // A null navigation list becomes an empty one, so the padding entry below
                    // still gives the grid one cell.
                    mHomeBean.customNavigationList = new ArrayList<>();
                }
                if (mHomeBean.customNavigationList.size() < 10) {
                    // The padding entry has no id or protocol, which the grid's click handler
                    // treats as "customise". For example, 4 server entries become 5 cells, and
                    // with 10 or more no padding entry is added.
                    mHomeBean.customNavigationList.add(new HomeBean.Navigation());
                }
                mPartModelAdapter.setNewData(mHomeBean.customNavigationList);
                // A selected "全部" tag with an empty id is put first, ahead of the server's
                // categories.
                mHomeBean.categoryList.add(0, new HomeBean.PartCategory("", "全部", true));
                mPartTagAdapter.setNewData(mHomeBean.categoryList);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mNestedScrollView.onRefreshComplete();
            }
        });
    }

    /***
     * 加载常购配件
     * @param num 页码
     */
    public void loadParts(int num) {
        HttpRequest.regularPurchaseGoods(HttpParams.paramMObdatorOrderListPurchaseGoodsById(mCategoryId, "", num + "", "10")).subscribe(new ProgressSubscriber<PurchaseRecordBean>(ActivityManager.getActivity()) {
            @Override
            public void onNext(PurchaseRecordBean purchaseRecordBean) {
                // isRegular "1" titles the section as regular purchases and shows the category
                // strip. Otherwise it is titled as recommended, and isRegular "2" shows mLayoutTxt
                // instead.
                mFittingFlagTv.setText(purchaseRecordBean.getIsRegular().equals("1") ? "常购配件" : "推荐商品");
                mNestedScrollView.onRefreshComplete();
                if (purchaseRecordBean.getList() == null || purchaseRecordBean.getList().size() == 0) {
                    // An empty page turns pull-up off, so no further page is requested until a
                    // pull-down or resume resets paging.
                    mNestedScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    //是否是常购配件 1是 2不是
                    mRvCategory.setVisibility(purchaseRecordBean.getIsRegular().equals("1") ? View.VISIBLE : View.GONE);
                    mLayoutTxt.setVisibility(purchaseRecordBean.getIsRegular().equals("2") ? View.VISIBLE : View.GONE);
                    if (num == 1) {
                        mPartGoodAdapter.getRdcs().clear();
                        mPartGoodAdapter.setNewData(purchaseRecordBean.getList());
                    } else {
                        mPartGoodAdapter.addData(purchaseRecordBean.getList());
                    }
                    // Pull-up stays on only while fewer than 50 items are loaded and pages remain.
                    // For example, after page 3 of 8 with 30 items the mode is BOTH. After page 5
                    // the list holds 50 items, so the mode becomes pull-down only, which caps the
                    // list at five pages of 10.
                    if (mPartGoodAdapter.getData().size() < 50 && num < purchaseRecordBean.getTotalPages()) {
                        mNestedScrollView.setMode(PullToRefreshBase.Mode.BOTH);
                    } else {
                        mNestedScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    }
            /*
              分类栏更新
             */
                    if (purchaseRecordBean.categoryList != null) {
                        // When the response carries categories, it replaces the tag strip with
                        // them, again prefixed by a selected "全部" entry.
                        purchaseRecordBean.categoryList.add(0, new HomeBean.PartCategory("", "全部", true));
                        mPartTagAdapter.setNewData(purchaseRecordBean.categoryList);
                    }
                    StringBuilder sb = new StringBuilder();
                    // Goods ids are joined with commas and the trailing comma is cut, so ids A, B,
                    // C become "A,B,C". An empty page never reaches this loop.
                    for (PurchaseRecordBean.ListBean l : purchaseRecordBean.getList()) {
                        sb.append(l.getGoodsId()).append(",");
                    }
                    if (sb.length() > 0) {
                        getRdcInfos(sb.substring(0, sb.length() - 1).toString());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mNestedScrollView.onRefreshComplete();
            }

            // Overridden with an empty body and no super call, so whatever ProgressSubscriber does
            // on start is skipped for this request.
            @Override
            public void onStart() {

            }
        });
    }

    /**
     * Loads one unpaged list of goods. It always replaces the adapter data and never changes the
     * pull mode.
     */
    private void loadSpecGoods() {
        HttpRequest.MObdatorGoodsListGoodsForGoods(HttpParams.MObdatorGoodsListGoodsForGoods("0", "")).subscribe(new ProgressSubscriber<PurchaseRecordBean>(getActivity()) {
            @Override
            public void onNext(PurchaseRecordBean mPurchaseRecordBean) {
                if(mNestedScrollView!=null) {
                    mNestedScrollView.onRefreshComplete();
                }
                // The RDC data of the previous list is dropped so stale entries are not merged
                // with the new goods.
                mPartGoodAdapter.getRdcs().clear();
                mPartGoodAdapter.setNewData(mPurchaseRecordBean.getList());
                StringBuilder sb = new StringBuilder();
                for (PurchaseRecordBean.ListBean l : mPurchaseRecordBean.getList()) {
                    sb.append(l.getGoodsId()).append(",");
                }
                if (sb.length() > 0) {
                    // RDC data is fetched only for a logged-in user, so logged-out lists show
                    // goods without it.
                    if (isLogined()) {
                        getRdcInfos(sb.substring(0, sb.length() - 1).toString());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if(mNestedScrollView!=null) {
                    mNestedScrollView.onRefreshComplete();
                }
            }

            @Override
            public void onStart() {

            }
        });
    }

    /**
     * storeIds is the comma-joined goods id list built by loadParts or loadSpecGoods. Results are
     * added to the adapter's RDC store, which keeps growing across appended pages until a page-1
     * load clears it, and then the whole list is redrawn.
     */
    private void getRdcInfos(String storeIds) {
        HttpRequest.getRdcInfos(HttpParams.paramStoreIds(storeIds)).subscribe(new ProgressSubscriber<RdcBean>(ActivityManager.getActivity()) {
            @Override
            public void onNext(RdcBean mRdcBean) {
                mPartGoodAdapter.addRdcs(mRdcBean.list);
                mPartGoodAdapter.notifyDataSetChanged();
            }

            @Override
            public void onStart() {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The authentication banner is shown only when the party status is exactly "-3".
        mLayoutAuth.setVisibility("-3".equals(YYUser.getInstance().getPartyStatus()) ? View.VISIBLE : View.GONE);
        // Every resume reloads the header and restarts the goods list at page 1. A logged-in
        // user's message and cart badges are refreshed as well.
        homeIndex();
        pageNo = 1;
        if (isLogined()) {
            loadParts(pageNo++);
            loadMessageCount();
            loadCartNum();
        } else {
            loadSpecGoods();
            // Set here for logged-out users because only loadParts otherwise changes this header
            // text.
            mFittingFlagTv.setText("推荐商品");
        }

    }

    /**
     * Registered in initView, which runs from onCreate. Unregistered in onDestroy.
     */
    private void registerMsgUnreadInfoObserver(boolean register) {
        if (register) {
            ReminderManager.getInstance().registerUnreadNumChangedCallback(this);
        } else {
            ReminderManager.getInstance().unregisterUnreadNumChangedCallback(this);
        }
    }

    /**
     * Sends employee id, org code and user id. The badge shows only for a count above 0, and a
     * count above 99 is shown as "99+", so 150 displays "99+" while 150 is still stored.
     */
    public void loadMessageCount() {
        HttpRequest.MObdatorMemberTradeRelated(HttpParams.MObdatorMemberTradeRelated(YYUser.getInstance().getIdEmployee(), YYUser.getInstance().getOrgCode(), YYUser.getInstance().getUserId())).subscribe(new ProgressSubscriber<RelatedBean>(getActivity()) {
            @Override
            public void onNext(RelatedBean mTradeRelatedBean) {
                String msgCount = mTradeRelatedBean.getAllNewMessageNum();
                mTvMessage.setVisibility(!TextUtils.isEmpty(mTradeRelatedBean.getAllNewMessageNum()) && Integer.valueOf(mTradeRelatedBean.getAllNewMessageNum()) > 0 ? View.VISIBLE : View.GONE);
                mMsgCount = TextUtils.isEmpty(msgCount) ? 0 : Integer.valueOf(msgCount);
                if (!TextUtils.isEmpty(mTradeRelatedBean.getAllNewMessageNum()) && Integer.valueOf(mTradeRelatedBean.getAllNewMessageNum()) > 99) {
                    msgCount = "99+";
                }
                mTvMessage.setText(msgCount);
                // commit writes synchronously, so the count is stored before notifyShortCut runs.
                // loadCartNum writes the same "shortCut_push" key, so the stored value comes from
                // whichever of the two responses arrives last.
                YYUser.getUserPreferences().edit().putInt("shortCut_push", mMsgCount).commit();
                AppIntentUtil.notifyShortCut(getContext());
            }

            @Override
            public void onStart() {

            }
        });
    }

    /**
     * Uncapped message count from the last loadMessageCount response. An empty count is stored as
     * 0.
     */
    private int mMsgCount;

    /**
     * Both cart badges get the same text and visibility. A count of 0 hides them, and 120 displays
     * "99+" while the raw 120 is written to "shortCut_push".
     */
    private void loadCartNum() {
        HttpRequest.MObdatorShoppingcartGetShoppingCartNum().subscribe(new ProgressSubscriber<CartNumBean>(getActivity()) {
            @Override
            public void onNext(CartNumBean mCartNumBean) {
                String msgCount = mCartNumBean.goodsAllCount + "";
                if (mCartNumBean.goodsAllCount > 99) {
                    msgCount = "99+";
                }
                mCartCountTxt.setVisibility(!TextUtils.isEmpty(msgCount) && !"0".equals(msgCount) ? View.VISIBLE : View.GONE);
                mCartCountTxt.setText(msgCount);
                mCartCount1Txt.setVisibility(TextUtils.isEmpty(msgCount) || "0".equals(msgCount) ? View.GONE : View.VISIBLE);
                mCartCount1Txt.setText(msgCount);
                YYUser.getUserPreferences().edit().putInt("shortCut_push", mCartNumBean.goodsAllCount).commit();
                AppIntentUtil.notifyShortCut(getContext());
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so ReminderManager stops calling this fragment
        // once it is destroyed.
        registerMsgUnreadInfoObserver(false);
    }

    @Override
    public void onUnreadNumChanged(ReminderItem item) {
        // Called by ReminderManager whenever the unread count changes. The new count is stored
        // under "shortCut_IM", separately from the push counts, before the shortcut is refreshed.
        mIMMessageCount = item.getUnread();
        YYUser.getUserPreferences().edit().putInt("shortCut_IM", mIMMessageCount).commit();
        AppIntentUtil.notifyShortCut(getContext());
    }

    private void changeStatusColor(int colorRes) {
        try {

            // setStatusBarColor exists only from API 21, so older devices keep their default bar.
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = getActivity().getWindow();
                //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                //设置状态栏颜色
                window.setStatusBarColor(getResources().getColor(colorRes));
            }
        } catch (Exception e) {
            // Any exception, for example from a missing activity, is printed and ignored, leaving
            // the status bar unchanged.
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so every branch below can rely on data carrying
        // its extras.
        if (resultCode != Activity.RESULT_OK) {

            return;
        }
        switch (requestCode) {
            case 1002:
                // The scanner returns a JSON string whose "key" names the kind of code and whose
                // "id" holds its value.
                String result = data.getStringExtra("scan_result");
                JSONObject jsonObject = null;
                jsonObject = new JSONObject(result);
                String key = jsonObject.stringForKey("key");
                String value = jsonObject.stringForKey("id");
                if ("vin".equals(key)) {
                    // Items are keyed by list position, so the position passed back to onClickItem
                    // indexes straight into this array.
                    SparseArray<SingleChioceAdapter.SingleItem> datas = new SparseArray<>();
                    // The VIN is sent together with a device id generated by AppUtils. The
                    // response can hold many, one or no matching car models, and each count takes
                    // its own branch below.
                    HttpRequest.MObdatorGoodsGetCarModelListByVin(HttpParams.paramGetVin(value, AppUtils.generateUniqueDeviceId(getContext()))).subscribe(new ProgressSubscriber<VinResult>(getActivity()) {
                        @Override
                        public void onNext(VinResult mVinResult) {
                            if (mVinResult != null && mVinResult.carModelList != null && mVinResult.carModelList.size() > 1) {
                                String carModelIds = "";
                                for (int i = 0; i < mVinResult.carModelList.size(); i++) {
                                    final VinResult.VINBean vinBean = mVinResult.carModelList.get(i);
                                    SingleChioceAdapter.SingleItem singleItem = new SingleChioceAdapter.SingleItem(vinBean.carModelName, vinBean.carModelId, vinBean.carLogoUrl, vinBean.boxType, vinBean.carModelCode, false);
                                    datas.put(i, singleItem);
                                    carModelIds += vinBean.carModelId + ",";
                                }
                                // Cuts the trailing comma, so ids 11 and 12 become "11,12". The
                                // list has more than one entry here, so the string is never empty.
                                String finalCarModelIds = carModelIds.substring(0, carModelIds.length() - 1);
                                SingleChioceAdapter adapter = new SingleChioceAdapter(datas, new SingleChioceAdapter.ChooseChoiceListener() {
                                    @Override
                                    public void onClickItem(int position) {
                                        // A negative position means no model was picked, so the
                                        // dialog stays open and a toast asks for a choice.
                                        if (position >= 0) {
                                            SingleChioceAdapter.SingleItem singleItem = datas.get(position);
                                            if (!TextUtils.isEmpty(singleItem.name)) {
                                                saveCarModelInfo(singleItem.name, singleItem.id, singleItem.url, singleItem.carType, singleItem.carModelCode);
                                                Intent intent = new Intent(getActivity(), CarModelActivity.class);
                                                intent.putExtra("carModelName", singleItem.name);
                                                intent.putExtra("carModelId", singleItem.id);
                                                intent.putExtra("carModelImg", singleItem.url);
                                                intent.putExtra("carModelType", singleItem.carType);
                                                startActivity(intent);
                                            }
                                            // The dialog is dismissed even when the picked item
                                            // has no name and nothing was opened.
                                            carChooseDialog.dismiss();
                                        } else {
                                            ToastUtils.showToast("请选择车型");
                                        }
                                    }
                                });
                                carChooseDialog = new CarChooseDialog(getContext(), adapter, new CarChooseDialog.OnConfirmListener() {
                                    @Override
                                    public void confirm(CarChooseDialog dialog) {
                                        dialog.dismiss();
                                        adapter.getCurrentSelectedPosition();
                                        // Instead of using the chooser's selection, confirm opens
                                        // a web page listing all candidate ids. Its answer comes
                                        // back under request code 4664.
                                        ARouter.getInstance().build("/hybird/HybirdWebActivity")
                                                .withString("router_path", "bdp/api/car/allocation?carModelIds=" + finalCarModelIds + "&skipToken=true")
                                                .navigation(getActivity(), 4664);
                                    }
                                });

                                carChooseDialog.show();
                            } else if (mVinResult != null && mVinResult.carModelList != null && mVinResult.carModelList.size() == 1) {
                                if (!TextUtils.isEmpty(mVinResult.carModelList.get(0).carModelName)) {
                                    saveCarModelInfo(mVinResult.carModelList.get(0).carModelName, mVinResult.carModelList.get(0).carModelId, mVinResult.carModelList.get(0).carLogoUrl, mVinResult.carModelList.get(0).boxType, mVinResult.carModelList.get(0).carModelCode);
                                    Intent intent = new Intent(getActivity(), CarModelActivity.class);
                                    intent.putExtra("carModelName", mVinResult.carModelList.get(0).carModelName);
                                    intent.putExtra("carModelId", mVinResult.carModelList.get(0).carModelId);
                                    intent.putExtra("carModelImg", mVinResult.carModelList.get(0).carLogoUrl);
                                    intent.putExtra("carModelType", mVinResult.carModelList.get(0).boxType);
                                    startActivity(intent);
                                }
                            } else {
                                // With no model match, or a null result, the VIN itself is used as
                                // a keyword search.
                                Intent intent = new Intent(getActivity(), MallGoodsListActivity.class);
                                MallFilter mallFilter = MallFilter.creatFilter("keyWords", value, value);
                                intent.putExtra("keyWords", mallFilter.toString());
                                startActivity(intent);
                            }
                        }
                    });
                } else {
                    String scanType = data.getStringExtra("scan_type");//数据获取成功
                    Intent intent = new Intent(getActivity(), MallGoodsListActivity.class);
                    // The extra's key is the scan type string itself, and its value is the raw
                    // scan JSON.
                    intent.putExtra(scanType, result);
                    startActivity(intent);
                }
                break;
            case 1003:
                // The recognised text is both the value and the label of the keyword filter.
                result = data.getStringExtra("resultText");  //语音识别的结果
                Intent intentVoice = new Intent(getContext(), MallGoodsListActivity.class);
                MallFilter mallFilter = MallFilter.creatFilter("keyWords", result, result);
                intentVoice.putExtra("keyWords", mallFilter.toString());
                startActivity(intentVoice);
                break;
            // The web page answers with one model as JSON. Any chooser still showing is closed
            // before that model is saved and opened, as in the single-match branch.
            case 4664:
                if (carChooseDialog != null && carChooseDialog.isShowing()) {
                    carChooseDialog.dismiss();
                }
                VinResult.VINBean carModel = GsonUtil.GsonToBean(data.getStringExtra("json"), VinResult.VINBean.class);
                saveCarModelInfo(carModel.carModelName, carModel.carModelId, carModel.carLogoUrl, carModel.boxType, carModel.carModelCode);
                Intent intent = new Intent(getActivity(), CarModelActivity.class);
                intent.putExtra("carModelName", carModel.carModelName);
                intent.putExtra("carModelId", carModel.carModelId);
                intent.putExtra("carModelImg", carModel.carLogoUrl);
                intent.putExtra("carModelType", carModel.boxType);
                startActivity(intent);
                break;
        }
    }

    /**
     * Each value is written to user preferences with its own editor and apply(), so the writes are
     * asynchronous and not committed together as one unit.
     */
    private void saveCarModelInfo(String carModelName, String carModelId, String carModelImg, String carModelType, String carModelCode) {
        YYUser.getUserPreferences().edit().putString("carModelName", carModelName).apply();
        YYUser.getUserPreferences().edit().putString("carModelId", carModelId).apply();
        YYUser.getUserPreferences().edit().putString("carModelImg", carModelImg).apply();
        YYUser.getUserPreferences().edit().putString("carModelType", carModelType).apply();
        YYUser.getUserPreferences().edit().putString("carModelCode", carModelCode).apply();
    }
}
