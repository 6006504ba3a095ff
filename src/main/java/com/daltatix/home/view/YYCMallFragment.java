/*
 * Builds a mall home screen fragment whose layout is inflated once in onCreate and handed back by
 * every onCreateView. Two tabs switch mode: switchPages records the tab index and the isYyc flag,
 * toggles sections, then initData reloads the navigation grid and page one of the goods list.
 * Pull-down, tab clicks, category clicks and onResume all go through the same loaders, and each
 * goods page starts a second request whose warehouse data is merged into the goods adapter. Clicks
 * open list, search, scan or voice screens. onActivityResult turns scan, voice and car-picker
 * results into car-model or goods-list screens and saves the chosen car model in user preferences.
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
import android.support.annotation.Nullable;
import android.support.v4.content.PermissionChecker;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.lib.util.ActivityManager;
import base.lib.util.AppUtils;
import base.lib.util.NavBarUtils;
import base.lib.util.NavigateUtils;
import base.lib.util.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.VoiceRegActivity;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obdator.commonwidget.pull2refresh.PullToRefreshBase;
import com.obdator.commonwidget.pull2refresh.PullToRefreshNestedScrollView;
import com.obdator.commonwidget.pull2refresh.extras.CustomNestedScrollView;
import com.obdator.commonwidget.viewpagerindicator.CirclePageIndicator;
import com.bumptech.glide.Glide;
import com.wellalix.CarModelActivity;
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
import com.daltatix.home.adapter.SpecHotAdapter;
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

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;

import rx.Observable;

/**
 * 运营车配首页
 */
public class YYCMallFragment extends YYBaseFragment implements ReminderManager.UnreadNumChangedCallback {

    @BindView(R.id.ptfView)
    PullToRefreshNestedScrollView mNestedScrollView;

    @BindView(base.lib.R.id.iv_left)
    ImageView mIvLeft;
    @BindView(com.example.news.R.id.iv_logo)
    ImageView mIvLogo;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_message_red)
    ImageView mIvMessageRed;
    @BindView(R.id.tv_message)
    TextView mTvMessage;

    @BindView(R.id.tv_go_auth)
    TextView mTvGoAuth;

    @BindView(R.id.layout_auth)
    View mLayoutAuth;

    @BindView(R.id.rv_nav)
    RecyclerView mRvNav;

    @BindView(R.id.layout_open_root)
    View mLayoutSearch;


    @BindView(R.id.iv_carmodel)
    ImageView mIvCarmodel;
    @BindView(R.id.iv_tire)
    View mTireView;
    @BindView(R.id.layout_carmodel)
    View mLayoutcarModel;
    @BindView(R.id.layout_tire)
    View mTireLayoutView;
    @BindView(R.id.iv_search)
    ImageView mIvSearch;
    @BindView(com.obdator.module_yyc.R.id.iv_voice)
    ImageView mIvVoice;
    @BindView(com.obdator.module_yyc.R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_cart)
    ImageView mCartIv;
    @BindView(R.id.tv_cart_count)
    TextView mCartCountTxt;

    @BindView(R.id.tv_cart_count_1)
    TextView mCartCount1Txt;

    @BindView(com.example.news.R.id.layout_title)
    View mLayoutTitle;
    @BindView(R.id.layout_header)
    View mLayoutHeader;
    @BindView(R.id.rv_category)
    RecyclerView mRvCategory;
    @BindView(R.id.rv_part)
    RecyclerView mRvPart;
    @BindView(R.id.layout_scan)
    View mLayoutScan;
    @BindView(R.id.layout_inquiry)
    View mLayoutInquiry;
    @BindView(com.obdator.module_yyc.R.id.iv_scan)
    ImageView mIvScan;
    @BindView(R.id.layout_maintain)
    View mLayoutMaintain;
    @BindView(R.id.iv_maintain)
    ImageView mIvMainTain;
    @BindView(R.id.iv_inquiry)
    ImageView mIvInquiry;
    @BindView(R.id.layout_unsalable)
    View mLayoutUnsalable;
    @BindView(R.id.iv_unsalable)
    ImageView mIvUnsalable;

    @BindView(R.id.layout_close)
    View mLayoutClose;
    //banner
    @BindView(R.id.viewpager_banner_spec)
    ViewPager mViewpagerBannerSpec;
    @BindView(R.id.indicator_banner)
    CirclePageIndicator mIndicatorBanner;
    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;

    @BindView(R.id.layout_banner)
    View mLayoutBanner;
    @BindView(R.id.tv_spec_info)
    TextView mTvSpecInfo;
    @BindView(com.obdator.module_yyc.R.id.layout_search)
    LinearLayout mLayoutSearch1;
    @BindView(R.id.tv_search_hint)
    TextView mTvSearchHint;
    @BindView(R.id.layout_txt)
    View mLayoutTxt;  //常买，推荐布局

    @BindView(R.id.layout_recommand)
    View mLayoutRecommand;
    @BindView(R.id.layout_often_buy)
    View mLayoutOftenBuy;
    @BindView(R.id.layout_fixed)
    View mFixedView;   //固定搜索框
    @BindView(R.id.iv_big_maintain)
    ImageView mIvBigMainTain;
    @BindView(R.id.iv_big_carmodel)
    ImageView mIvBigCarmodel;
    @BindView(R.id.iv_big_scan)
    ImageView mIvBigScan;
    @BindView(R.id.iv_big_inquiry)
    ImageView mIvBigInquiry;


    /**
     * Banner adapter. It starts with an empty list, and nothing shown here fills it.
     */
    private SpecHotAdapter mSpecHotAdapter;

    /**
     * Backs the five-column navigation grid filled by homeIndex.
     */
    private PartModelAdapter mPartModelAdapter;
    /**
     * Backs the horizontal category row. Its list is replaced whenever a goods response carries a
     * categoryList.
     */
    private PartTagAdapter mPartTagAdapter;
    /**
     * Backs the goods list. Besides its items it holds a separate rdcs collection that getRdcInfos
     * adds to.
     */
    private PartGoodAdapter mPartGoodAdapter;

    /**
     * Category sent with every goods query. A tag click replaces it with that tag's id, and the
     * "all" tag added in loadParts has the id "".
     */
    private String mCategoryId = "0";

    private ArrayList<String> mTitles = new ArrayList<>();
    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();  //指示器辅助类

    /**
     * Next page to request. Callers pass pageNo++, so after a call it is already one ahead. After
     * initData, for example, it is 2.
     */
    private int pageNo = 1;
    /**
     * Page size sent to the server. It is also used in loadParts to cap the list at five pages'
     * worth of items (50).
     */
    private int pageSize = 10;


    /**
     * Unread message count as parsed from the server, kept uncapped while the badge text stops at
     * "99+".
     */
    private int mMsgCount;

    /**
     * Root view inflated once in initView and reused across view recreations.
     */
    private View viewContent;

    /**
     * Current tab, 0 or 1. The inner scroll listener and onResume read it to pick what to show.
     */
    private int mIndex = 0;
    /**
     * Set only when a VIN resolves to several car models. The item listener dismisses it after a
     * pick.
     */
    private CarChooseDialog carChooseDialog;

    /**
     * Flag sent with goods queries, searches and navigation lists. On tab 0 it comes from YYUser,
     * and on tab 1 it is "".
     */
    private String isYyc;
    /**
     * Latest IM unread count from ReminderManager, stored under "shortCut_IM".
     */
    private int mIMMessageCount;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is built here, not in onCreateView, so one view and its ButterKnife bindings
        // serve every later onCreateView. onCreate always runs first, so viewContent is set by the
        // time onCreateView reads it.
        initView();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The same view instance is returned each time, so it can still be attached to the
        // container from an earlier view lifecycle.
        ViewGroup parent = (ViewGroup) viewContent.getParent();
        if (parent != null) {
            //防止报错 The specified child already has a parent.
            parent.removeView(viewContent);
        }

        return viewContent;
    }

    /**
     * Order matters here. Binding must come before any bound field is used, and the three adapters
     * must exist before setListener attaches item listeners to them. switchPages(0) then starts
     * the first network load.
     */
    private void initView() {
        viewContent = View.inflate(getActivity(), R.layout.mall_fragment_spec, null);
        ButterKnife.bind(this, viewContent);
        initNavView();
        initCateView();
        initPartView();
        initIndicatorView();

        // The views passed here are the ones whose ids onClick switches on.
        setOnclickListener(mIvLeft, mIvBack,
                mIvMessageRed, mTvGoAuth,
                mLayoutSearch, mLayoutScan, mLayoutMaintain, mLayoutcarModel, mLayoutInquiry,
                mIvScan, mIvMainTain, mIvCarmodel, mIvSearch, mIvVoice, mIvInquiry, mCartIv,
                mTireLayoutView, mTireView,mLayoutUnsalable,mIvUnsalable);
        setListener();

        //默认显示运营车配
        pageNo = 1;
        switchPages(0);
        // Balanced by the unregister call in onDestroy.
        registerMsgUnreadInfoObserver(true);

    }

    /**
     * Title order sets the tab index given to switchPages: the first title is index 0 and the
     * second is index 1.
     */
    private void initIndicatorView() {
        mTitles.add("营运车件");
        mTitles.add("开放商城");
        NavBarUtils.setClickTabs(mFragmentContainerHelper, true, mMagicIndicator, mTitles, R.color.color_FFFFFF,
                base.lib.R.color.white, base.lib.R.color.white, i -> {
                    switchPages(i);
                });

        //banner
        mSpecHotAdapter = new SpecHotAdapter(getActivity(), new ArrayList<>());
        mViewpagerBannerSpec.setAdapter(mSpecHotAdapter);
        mIndicatorBanner.setCentered(true);
        mIndicatorBanner.setViewPager(mViewpagerBannerSpec);
        // The indicator stays hidden, and switchPages hides the whole banner layout on both tabs.
        mIndicatorBanner.setVisibility(View.GONE);

        mLayoutSearch1.setBackgroundResource(R.drawable.shape_search);
        mTvSearchHint.setTextColor(getResources().getColor(R.color.gray_text));
        mTvSpecInfo.setVisibility(View.GONE);

        // The large and small icon pairs show the same actions. The inner scroll listener shows or
        // hides the small set depending on the tab.
        mIvBigMainTain.setImageDrawable(getResources().getDrawable(R.mipmap.ic_byj));
        mIvBigCarmodel.setImageDrawable(getResources().getDrawable(R.mipmap.ic_cxj));
        mIvBigInquiry.setImageDrawable(getResources().getDrawable(R.mipmap.ic_ask));
        mIvMainTain.setImageDrawable(getResources().getDrawable(R.mipmap.ic_byj_small));
        mIvCarmodel.setImageDrawable(getResources().getDrawable(R.mipmap.ic_cxj_small));
        mIvInquiry.setImageDrawable(getResources().getDrawable(R.mipmap.ic_ask_small));


        mLayoutClose.setBackground(getResources().getDrawable(R.drawable.rect_gradient_bg));
        // Tints the status bar to match the orange header, on API 21 and above only.
        changeStatusColor(base.lib.R.color.org);
    }

    /**
     * Sets per-tab state and then reloads everything. On tab 0 it hides the category row and text
     * layout, but loadParts can show them again once its response arrives, based on isRegular. On
     * tab 1, isYyc becomes "", so the later goods query and search carry an empty flag.
     */
    private void switchPages(int i) {
        mIndex = i;
        if (i == 0) {   //营运车配
            isYyc = YYUser.getInstance().getIsYyc();
            mFixedView.setVisibility(View.GONE);
            mLayoutBanner.setVisibility(View.GONE);
            mLayoutTxt.setVisibility(View.GONE);
            mRvCategory.setVisibility(View.GONE);
            mLayoutHeader.setBackgroundResource(R.mipmap.header_yyc_bg);
        } else {
           isYyc = "";
            mFixedView.setVisibility(View.VISIBLE);
            mLayoutBanner.setVisibility(View.GONE); //banner不显示
            mLayoutHeader.setBackgroundResource(R.mipmap.head_bg);
        }

        initData();

    }


    /**
     * Five columns, so the at most ten items homeIndex pads to fill two rows. Eight items, for
     * example, fill one row of 5 and one of 3.
     */
    private void initNavView() {
        mPartModelAdapter = new PartModelAdapter();
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 5);
        layoutManager.setAutoMeasureEnabled(true);
        mRvNav.setLayoutManager(layoutManager);
        mRvNav.setHasFixedSize(true);
        mRvNav.setAdapter(mPartModelAdapter);

    }

    /**
     * Horizontal single row of category tags.
     */
    private void initCateView() {
        mPartTagAdapter = new PartTagAdapter();
        mRvCategory.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.HORIZONTAL, false));
        mRvCategory.setHasFixedSize(true);
        mRvCategory.setAdapter(mPartTagAdapter);
    }

    private void initPartView() {
        mPartGoodAdapter = new PartGoodAdapter();
        mRvPart.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRvPart.setHasFixedSize(true);
        // Nested scrolling is turned off so the outer pull-to-refresh scroll view moves the whole
        // list. It also drives pull-up paging.
        mRvPart.setNestedScrollingEnabled(false);
        mRvPart.setAdapter(mPartGoodAdapter);
    }


    /**
     * Each pair of cases maps an icon and its surrounding layout to the same action. Several
     * targets receive isSpecStore "0".
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case base.lib.R.id.iv_left:   //返回
            case com.obdator.module_yyc.R.id.iv_back:
                // Both back buttons close the host activity, not just this fragment.
                getActivity().finish();
                break;
            case R.id.iv_cart:
                startActivity(CommonCartActivity.class);
                break;
            case R.id.iv_carmodel:
            case R.id.layout_carmodel:    //车型件
                Bundle cBundle = new Bundle();
                cBundle.putString("isSpecStore", "0");
                NavigateUtils.startActivity(CarModelActivity.class, cBundle);
                break;
            case R.id.iv_tire:   //轮胎
            case R.id.layout_tire:   //轮胎
                Bundle tBundle = new Bundle();
                tBundle.putString("queryFlag", "0");
                NavigateUtils.startActivity(MallGoodsListActivity.class, tBundle);
                break;

            case com.obdator.module_yyc.R.id.iv_scan:
            case R.id.layout_scan:   //扫一扫
                // If the camera check fails, only a toast is shown and the scanner does not open.
                if (checkPermission(getContext(), Manifest.permission.CAMERA)) {
                    Intent intent = new Intent(getActivity(), OCRActivity.class);
                    intent.putExtra("scan_type", "VIN");
                    // Request code 1002 is matched in onActivityResult, where a "vin" result
                    // triggers a car-model lookup.
                    startActivityForResult(intent, 1002);

                } else {
                    ToastUtils.showToast("请打开相机权限");
                }
                break;

            case R.id.layout_maintain:   //保养部件
            case R.id.iv_maintain:   //保养部件
                Bundle mBundle = new Bundle();
                mBundle.putString("isSpecStore", "0");
                NavigateUtils.startActivity(MaintainGoodsListActivity.class, mBundle);
                break;

            case R.id.layout_inquiry:  //询价
            case R.id.iv_inquiry:  //询价
                NavigateUtils.startActivity(JyjInquiryActivity.class);
                break;

           case R.id.layout_unsalable:  //积压停产
           case R.id.iv_unsalable:  //积压停产
                Bundle unsalBundle = new Bundle();
                unsalBundle.putString("isSpecStore", "0");
                NavigateUtils.startActivity(UnsalableGoodsListActivity.class, unsalBundle);
                break;

            case R.id.iv_message_red:
                // Users who are not logged in go to the login screen, started with clear-top,
                // instead of to messages.
                if (!isLogined()) {
                    NavigateUtils.startActivityClearTop(getActivity(), UserLoginViewPageActivity.class);
                } else {
                    NavigateUtils.startActivity(MessageActivity.class);
                }
                break;

            case com.obdator.module_yyc.R.id.iv_voice:   //语音识别
                Intent intent = new Intent(getActivity(), VoiceRegActivity.class);
                intent.putExtra("VoiceRegActivity", "for_result");
                // Request code 1003 is handled in onActivityResult, which searches goods with the
                // recognized text.
                startActivityForResult(intent, 1003);
                break;

            case R.id.iv_search:
            case R.id.layout_open_root:   //搜索框
                Bundle bundle = new Bundle();
                bundle.putInt("selectedItemPosition", 0);
                bundle.putString("isSpecStore", "0");
                // Passes the current tab's flag, so a search started from tab 1 carries "".
                bundle.putString("isYyc",isYyc);
                NavigateUtils.startActivity(MallGoodsSearchActivity.class, bundle);
                break;

            case R.id.tv_go_auth:  //去认证
                Intent auth = new Intent(getContext(), MallRegisterActivity.class);
                auth.putExtra("mall_register_index", MallRegisterActivity.MALL_REGISTER_APPORVE);
                startActivity(auth);
                break;
        }
    }

    /**
     * Returns whether the permission is granted. Below API 23, permissions are granted at install,
     * so the result is true. On API 23 and above, apps targeting 23 or higher use the runtime
     * check, and older targets go through PermissionChecker.
     */
    private boolean checkPermission(Context context, String permission) {
        boolean result = false;
        int targetSdkVersion = 0;
        try {
            final PackageInfo info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            targetSdkVersion = info.applicationInfo.targetSdkVersion;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, targetSdkVersion stays 0, so a device on API 23 or
            // above falls to the PermissionChecker branch.
            e.printStackTrace();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (targetSdkVersion >= Build.VERSION_CODES.M) {
                result = context.checkSelfPermission(permission)
                        == PackageManager.PERMISSION_GRANTED;
            } else {
                result = PermissionChecker.checkSelfPermission(context, permission)
                        == PermissionChecker.PERMISSION_GRANTED;
            }
        } else {
            result = true;
        }

        return result;
    }


    private void setListener() {
        mNestedScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<CustomNestedScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<CustomNestedScrollView> refreshView) {  //下拉刷新
                // A pull-down reloads the navigation and resets paging to page 1.
                initData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<CustomNestedScrollView> refreshView) {   //上拉加载
                // Requests the current page, then advances the counter. Right after initData, this
                // loads page 2 and leaves pageNo at 3.
                loadParts(pageNo++);
            }
        });

        mNestedScrollView.setScrollViewListener((scrollView, x, y, oldx, oldy) -> {
            // On the outer view, the close layout is hidden only while at or above the top and
            // moving downward (y greater than oldy).
            if (y <= 0) {   //置顶
                if (y > oldy) {
                    mLayoutClose.setVisibility(View.GONE);
                }
            }

            BaseLog.e("mNestedScrollView---------Y" + y);
        });


        mNestedScrollView.getRefreshableView().setScrollViewListener((scrollView, x, y, oldx, oldy) -> {

            // Any inner scroll offset above zero shows the mLayoutClose strip. The small shortcut
            // icons use INVISIBLE on tab 0, so they keep their space, and VISIBLE on tab 1. Back
            // at offset 0, the strip is removed.
            if (y > 0) {
                mLayoutClose.setVisibility(View.VISIBLE);
                if(mIndex == 0) {
                    mTireView.setVisibility(View.INVISIBLE);
                    mIvMainTain.setVisibility(View.INVISIBLE);
                    mIvCarmodel.setVisibility(View.INVISIBLE);
                    mIvUnsalable.setVisibility(View.INVISIBLE);
                    mIvInquiry.setVisibility(View.INVISIBLE);
                }else{
                    mTireView.setVisibility(View.VISIBLE);
                    mIvMainTain.setVisibility(View.VISIBLE);
                    mIvCarmodel.setVisibility(View.VISIBLE);
                    mIvUnsalable.setVisibility(View.VISIBLE);
                    mIvInquiry.setVisibility(View.VISIBLE);
                }

                mLayoutHeader.getHeight();
            } else {
                mLayoutClose.setVisibility(View.GONE);

            }
            BaseLog.e("mNestedScrollView---------YYYYYY" + y);
        });

        mPartModelAdapter.setOnItemClickListener((adapter, view, position) -> {  //导航点击事件
            HomeBean.Navigation navigation = (HomeBean.Navigation) adapter.getData().get(position);
            // Items with an empty navigationId, such as the padding item added in homeIndex, open
            // the custom category page instead of a goods list. Items with a protocol open that
            // page.
            if (!TextUtils.isEmpty(navigation.navigationProtocol)) {
                // The protocol is checked first, so an item with both a protocol and an id opens
                // the custom view page.
                MainCustomViewActivity.start(ActivityManager.getActivity(), navigation.navigationName, navigation.navigationProtocol);
            } else if (!TextUtils.isEmpty(navigation.navigationId)) {
                Intent intent = new Intent(ActivityManager.getActivity(), MallGoodsListActivity.class);
                JSONObject data = MallFilter.creatFilter("categoryData", navigation.navigationId, navigation.navigationName);
                // The filter JSON goes under "wearingCategory" instead of "categoryData" when the
                // item's imgUrl is the literal "none". The target list reads a different extra in
                // that case.
                if ("none".equals(navigation.imgUrl)) {   //占位符特殊处理
                    intent.putExtra("wearingCategory", data.toString());
                } else {
                    intent.putExtra("categoryData", data.toString());
                }
                // The list screen receives this tab's isYyc so its query matches what the home
                // list shows.
                intent.putExtra("isYyc",isYyc);
                ActivityManager.getActivity().startActivity(intent);
            } else {
                NavigateUtils.startActivity(MainCustomCategoryActivity.class);
            }
        });


        mPartTagAdapter.setOnItemClickListener((adapter, view, position) -> {  //常购分类点击事件
            HomeBean.PartCategory category = (HomeBean.PartCategory) adapter.getData().get(position);
            // The Rx Observable.from(...).subscribe runs synchronously here, so every tag is
            // cleared before the clicked one is marked. Only one tag ends up selected.
            Observable.from(mPartTagAdapter.getData()).subscribe(it -> it.isSelected = false);
            category.isSelected = true;
            mPartTagAdapter.setCategoryId(category.id);
            mPartTagAdapter.notifyDataSetChanged();
            mCategoryId = category.id;
            // A new category restarts at page 1. The call loads page 1 and leaves pageNo at 2, and
            // loadParts replaces the list instead of appending.
            pageNo = 1;
            loadParts(pageNo++);
        });


        mPartGoodAdapter.setOnItemClickListener((adapter, view, position) -> {   //常购商品
            PurchaseRecordBean.ListBean goodSBean = (PurchaseRecordBean.ListBean) adapter.getData().get(position);
            Intent intent1 = new Intent(ActivityManager.getActivity(), MallGoodsInfoAcrivity.class);
            // Only the goods id is passed, so the detail screen loads the rest itself.
            intent1.putExtra("goodsId", goodSBean.getGoodsId());
            ActivityManager.getActivity().startActivity(intent1);

        });

        mPartGoodAdapter.setOnItemChildClickListener((adapter, view, position) -> {   //加入购物车
            // Child clicks inside a goods row count only on the add-to-cart icon. Other child
            // views are ignored.
            if (view.getId() == R.id.iv_add_cart) {
                PurchaseRecordBean.ListBean goodSBean = (PurchaseRecordBean.ListBean) adapter.getData().get(position);
                // Adds one unit each time. A null or empty promotionId is sent as "".
                addToCart(goodSBean.getGoodsId(), "1", TextUtils.isEmpty(goodSBean.promotionId) ? "" : goodSBean.promotionId);
            }
        });
    }


    /**
     * Posts the item to the cart. On success it refreshes the cart badge through loadCartNum, and
     * on failure it toasts the server's status message.
     */
    public void addToCart(String goodsId, String buyCount, String promotionId) {   //加入购物车
        HttpRequest.addGoodsToSC(HttpParams.addGoodsToSc(goodsId, buyCount, promotionId))
                .subscribe(new ProgressSubscriber<HttpResult>(getActivity()) {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (httpResult.getStatus().isSuccess()) {
                            ToastUtils.showToast("成功加入购物车");
                            loadCartNum();

                        } else {
                            ToastUtils.showToast(httpResult.getStatus().msg);
                        }
                    }

                });

    }


    public void homeIndex() {   //营运车配首页
        // Loads the page title, logo and navigation grid.
        HttpRequest.homeIndex().subscribe(new ProgressSubscriber<HomeBean>(getActivity()) {   //首页
            @Override
            public void onStart() {

            }

            @Override
            public void onNext(HomeBean bean) {
                // homeIndex and loadParts both end the refresh, so the indicator stops when
                // whichever response comes first arrives. onError does the same, so a failed load
                // cannot leave it spinning.
                mNestedScrollView.onRefreshComplete();

                mTvTitle.setText(bean.homePage.title);
                Glide.with(getContext()).load(bean.homePage.logo).into(mIvLogo);


                // Pads the server list in place with one blank item when it has fewer than ten
                // entries. Nine items become ten, and ten or more stay unchanged. The click
                // listener sends such an item to the custom category page.
                if (bean.customNavigationList.size() < 10) {   //placeholder
                    bean.customNavigationList.add(new HomeBean.Navigation());
                }
                mPartModelAdapter.setNewData(bean.customNavigationList);


            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mNestedScrollView.onRefreshComplete();
            }
        });
    }


    //常购件/推荐件列表
    public void loadParts(int pageNo) {
        // The pageNo parameter hides the field, so the checks below compare the page just
        // requested. Category, isYyc, page and size are all sent as strings.
        HttpRequest.regularPurchaseGoods(HttpParams.paramMObdatorOrderListPurchaseGoodsById(mCategoryId, isYyc, pageNo + "", pageSize + "")).subscribe(new ProgressSubscriber<PurchaseRecordBean>(ActivityManager.getActivity()) {
            @Override
            public void onStart() {
            }

            @Override
            public void onNext(PurchaseRecordBean bean) {    //常购件
                mNestedScrollView.onRefreshComplete();

                // The response decides the layout. isRegular "1" shows the category row and the
                // often-bought header, "2" shows the text layout and the recommended header, and
                // any other value hides all four.
                mRvCategory.setVisibility(bean.getIsRegular().equals("1") ? View.VISIBLE : View.GONE);  //运营车件,推荐件界面切换
                mLayoutTxt.setVisibility(bean.getIsRegular().equals("2") ? View.VISIBLE : View.GONE);
                mLayoutOftenBuy.setVisibility(bean.getIsRegular().equals("1") ? View.VISIBLE : View.GONE);
                mLayoutRecommand.setVisibility(bean.getIsRegular().equals("2") ? View.VISIBLE : View.GONE);

                // Page 1 replaces the items and clears warehouse data from earlier pages. Later
                // pages append to both.
                if (pageNo == 1) {
                    mPartGoodAdapter.getRdcs().clear();
                    mPartGoodAdapter.setNewData(bean.getList());
                } else {
                    mPartGoodAdapter.addData(bean.getList());
                }

                // Pull-up stays on only while fewer than 50 items are loaded and the server
                // reports more pages. With 30 items after page 3 of 8, it stays on. At 50 items it
                // switches off, even if pages remain.
                if (mPartGoodAdapter.getData().size() < pageSize * 5 && pageNo < bean.getTotalPages()) {    //只加载5页

                    mNestedScrollView.setMode(PullToRefreshBase.Mode.BOTH);
                } else {
                    mNestedScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START); //禁用上拉
                }

                if (bean.categoryList != null) {
                    // Builds a fresh tag list from each response that carries one. The first entry
                    // is a preselected "all" tag with an empty id, and it replaces whatever the
                    // row showed before.
                    bean.categoryList.add(0, new HomeBean.PartCategory("", "全部", true));   //添加全部字段
                    mPartTagAdapter.setNewData(bean.categoryList);
                }


                //查询仓库信息
                StringBuilder sb = new StringBuilder();
                for (PurchaseRecordBean.ListBean item : bean.getList()) {
                    sb.append(item.getGoodsId());
                    sb.append(",");
                }
                if (sb.length() > 0) {
                    getRdcInfos(sb.substring(0, sb.length() - 1).toString());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mNestedScrollView.onRefreshComplete();
            }
        });
    }


    /**
     * Adds the warehouse records for the given ids to the goods adapter and redraws the list.
     * Records build up across pages until loadParts clears them on page 1.
     */
    private void getRdcInfos(String storeIds) {
        HttpRequest.getRdcInfos(HttpParams.paramStoreIds(storeIds)).subscribe(new ProgressSubscriber<RdcBean>(ActivityManager.getActivity()) {
            @Override
            public void onStart() {
            }

            @Override
            public void onNext(RdcBean bean) {
                mPartGoodAdapter.addRdcs(bean.list);
                mPartGoodAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Runs the navigation load and the page-1 goods load side by side, then leaves pageNo at 2 for
     * the next pull-up.
     */
    private void initData() {
        homeIndex();
        pageNo = 1;
        loadParts(pageNo++);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The auth prompt appears only on tab 1, and only when the stored party status is "-3". On
        // tab 0 it is always hidden.
        if (mIndex == 1) {
            if (mLayoutAuth != null) {

                mLayoutAuth.setVisibility("-3".equals(YYUser.getInstance().getPartyStatus()) ? View.VISIBLE : View.GONE);
            }
        } else {
            if (mLayoutAuth != null) {
                mLayoutAuth.setVisibility(View.GONE);  //正常商城默认不显示了
            }
        }
        // Reloads on every resume, so data changed on screens opened from here shows up on return.
        initData();

        loadMessageCount();
        // Refreshes the cart badges, for example after items are added on a detail screen.
        loadCartNum();

    }


    /**
     * true registers this fragment for IM unread changes and false removes it. The two calls are
     * made in initView and onDestroy.
     */
    private void registerMsgUnreadInfoObserver(boolean register) {
        if (register) {
            ReminderManager.getInstance().registerUnreadNumChangedCallback(this);
        } else {
            ReminderManager.getInstance().unregisterUnreadNumChangedCallback(this);
        }
    }


    /**
     * Fetches the unread count for the current employee, org code and user, then updates the badge
     * and the shortcut preference.
     */
    public void loadMessageCount() {   //消息条数
        HttpRequest.MObdatorMemberTradeRelated(
                HttpParams.MObdatorMemberTradeRelated(YYUser.getInstance().getIdEmployee(), YYUser.getInstance().getOrgCode(), YYUser.getInstance().getUserId()))
                .subscribe(new ProgressSubscriber<RelatedBean>(getActivity()) {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onNext(RelatedBean relatedBean) {
                        String msg = relatedBean.getAllNewMessageNum();
                        // The badge shows only for a count above zero. An empty string hides it.
                        mTvMessage.setVisibility(
                                (!TextUtils.isEmpty(relatedBean.getAllNewMessageNum()) && Integer.valueOf(relatedBean.getAllNewMessageNum()) > 0)
                                        ? View.VISIBLE : View.GONE);
                        // Stores the real number before the text is capped. With 120 unread,
                        // mMsgCount is 120 while the badge reads "99+". With 42, both are 42.
                        mMsgCount = TextUtils.isEmpty(msg) ? 0 : Integer.valueOf(msg);
                        if ((!TextUtils.isEmpty(relatedBean.getAllNewMessageNum()) && (Integer.valueOf(relatedBean.getAllNewMessageNum()) > 99))) {
                            msg = "99+";
                        }
                        mTvMessage.setText(msg);
                        // commit() writes synchronously, so the count is stored before
                        // notifyShortCut runs.
                        YYUser.getUserPreferences().edit().putInt("shortCut_push", mMsgCount).commit();
                        AppIntentUtil.notifyShortCut(getContext());
                    }
                });
    }

    /**
     * Fetches the cart item total and mirrors it into two badges, one in each header layout, which
     * share the same text and visibility rule.
     */
    private void loadCartNum() {  //购物车数量
        HttpRequest.MObdatorShoppingcartGetShoppingCartNum()
                .subscribe(new ProgressSubscriber<CartNumBean>(getActivity()) {
                    @Override
                    public void onNext(CartNumBean cartNumBean) {
                        String msg = "" + cartNumBean.goodsAllCount;
                        // Counts above 99 are shown as "99+". A total of 0 hides both badges.
                        if (cartNumBean.goodsAllCount > 99) {
                            msg = "99+";
                        }
                        mCartCountTxt.setVisibility(!TextUtils.isEmpty(msg) && !"0".equals(msg) ? View.VISIBLE : View.GONE);
                        mCartCountTxt.setText(msg);

                        mCartCount1Txt.setVisibility(TextUtils.isEmpty(msg) || "0".equals(msg) ? View.GONE : View.VISIBLE);
                        mCartCount1Txt.setText(msg);

                        // The raw total is stored, not the capped text.
                        YYUser.getUserPreferences().edit().putInt("shortCut_push", cartNumBean.goodsAllCount).commit();
                        AppIntentUtil.notifyShortCut(getContext());

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the callback registered in initView so ReminderManager no longer holds this
        // fragment.
        registerMsgUnreadInfoObserver(false);
    }

    /**
     * Called by ReminderManager. It stores the IM unread count and asks AppIntentUtil to refresh
     * the shortcut.
     */
    @Override
    public void onUnreadNumChanged(ReminderItem item) {
        mIMMessageCount = item.getUnread();
        YYUser.getUserPreferences().edit().putInt("shortCut_IM", mIMMessageCount).commit();
        AppIntentUtil.notifyShortCut(getContext());
    }

    //改变状态栏颜色（5.0以上）
    private void changeStatusColor(int color) {
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                Window window = getActivity().getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(getResources().getColor(color));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results return here, so each case below assumes a result intent was
        // delivered.
        if (resultCode != Activity.RESULT_OK) {    //只处理成功返回的结果
            return;
        }
        switch (requestCode) {
            // The scanner returns JSON with a "key" and an "id". For key "vin", the id is a VIN
            // and is looked up on the server. Any other key is forwarded as is.
            case 1002:  //扫码页面返回
                String scanResult = data.getStringExtra("scan_result");
                JSONObject object = new JSONObject(scanResult);
                String key = object.stringForKey("key");
                String vinStr = object.stringForKey("id");
                if ("vin".equals(key)) {

                    // Items are stored under their list position so that the position passed to
                    // onClickItem maps straight back to its car model.
                    final SparseArray<SingleChioceAdapter.SingleItem> datas = new SparseArray<>();
                    HttpRequest.MObdatorGoodsGetCarModelListByVin(HttpParams.paramGetVin(vinStr, AppUtils.generateUniqueDeviceId(getContext()))).subscribe(new ProgressSubscriber<VinResult>(getActivity()) {
                        @Override
                        public void onNext(VinResult vinResult) {
                            // Several matches open a picker dialog. Exactly one opens that car
                            // model directly. A null or empty list falls back to a keyword search
                            // on the raw VIN string.
                            if (vinResult != null && vinResult.carModelList != null && vinResult.carModelList.size() > 1) {  //弹框
                                String carModelIds = "";
                                for (int i = 0; i < vinResult.carModelList.size(); i++) {

                                    VinResult.VINBean vinBean = vinResult.carModelList.get(i);
                                    SingleChioceAdapter.SingleItem data = new SingleChioceAdapter.SingleItem(vinBean.carModelName, vinBean.carModelId, vinBean.carLogoUrl, vinBean.boxType, vinBean.carModelCode, false);
                                    datas.put(i, data);
                                    carModelIds = carModelIds + vinBean.carModelId + ",";
                                }
                                // Drops the trailing comma, so ids a and b become "a,b". The size
                                // check above guarantees at least two ids, so the string is never
                                // empty here.
                                String finalCarModelIds = carModelIds.substring(0, carModelIds.length() - 1);
                                SingleChioceAdapter adapter = new SingleChioceAdapter(datas, new SingleChioceAdapter.ChooseChoiceListener() {
                                    @Override
                                    public void onClickItem(int position) {
                                        // A negative position means nothing was chosen. The dialog
                                        // stays open and a toast asks for a choice.
                                        if (position >= 0) {
                                            SingleChioceAdapter.SingleItem item = datas.get(position);
                                            if (!TextUtils.isEmpty(item.name)) {
                                                // Saving before navigation lets other screens read
                                                // the selection from preferences as well.
                                                saveCarModelInfo(item.name, item.id, item.url, item.carType,item.carModelCode);
                                                Intent intent = new Intent(getActivity(), CarModelActivity.class);

                                                intent.putExtra("carModelName", item.name);
                                                intent.putExtra("carModelId", item.id);
                                                intent.putExtra("carModelImg", item.url);
                                                intent.putExtra("carModelType", item.carType);
                                                startActivity(intent);
                                            }
                                            carChooseDialog.dismiss();
                                        } else {
                                            ToastUtils.showToast("请选择车型");
                                        }
                                    }
                                });
                                carChooseDialog = new CarChooseDialog(getContext(), adapter, new CarChooseDialog.OnConfirmListener() {
                                    @Override
                                    public void confirm(CarChooseDialog dialog) {
                                        adapter.getCurrentSelectedPosition();   //选中车型

                                        // The confirm button opens a web page listing the
                                        // candidate models through ARouter. The pick made there
                                        // comes back as request code 4661.
                                        Postcard postcard = ARouter.getInstance()
                                                .build("/hybird/HybirdWebActivity")
                                                .withString("router_path", "bdp/api/car/allocation?carModelIds=" + finalCarModelIds + "&skipToken=true");
                                        postcard.navigation(getActivity(), 4661);
                                    }
                                });

                                carChooseDialog.show();
                            } else if (vinResult != null && vinResult.carModelList != null && vinResult.carModelList.size() == 1) {    //一个直接进入车型件

                                if (!TextUtils.isEmpty(vinResult.carModelList.get(0).carModelName)) {
                                    saveCarModelInfo(vinResult.carModelList.get(0).carModelName, vinResult.carModelList.get(0).carModelId,
                                            vinResult.carModelList.get(0).carLogoUrl, vinResult.carModelList.get(0).boxType,vinResult.carModelList.get(0).carModelCode);

                                    Intent intent = new Intent(getActivity(), CarModelActivity.class);

                                    intent.putExtra("carModelName", vinResult.carModelList.get(0).carModelName);
                                    intent.putExtra("carModelId", vinResult.carModelList.get(0).carModelId);
                                    intent.putExtra("carModelImg", vinResult.carModelList.get(0).carLogoUrl);
                                    intent.putExtra("carModelType", vinResult.carModelList.get(0).boxType);

                                    startActivity(intent);
                                }
                            } else {   //直接搜索
                                Intent intent = new Intent(getActivity(), MallGoodsListActivity.class);
                                intent.putExtra("keyWords", MallFilter.creatFilter("keyWords", vinStr, vinStr).toString());
                                startActivity(intent);
                            }
                        }
                    });

                } else {
                    // For non-VIN scans, the scanner's own scan_type extra names the extra key
                    // that carries the raw result to the goods list.
                    String isSpecStore = data.getStringExtra("scan_type");
                    Intent intent = new Intent(getActivity(), MallGoodsListActivity.class);
                    intent.putExtra(isSpecStore, scanResult);
                    startActivity(intent);

                }

                break;

            // The recognized text becomes a keyword filter for the goods list, with isSpecStore
            // "0".
            case 1003:   //语音识别返回
                String voiceResult = data.getStringExtra("resultText");
                Intent intent = new Intent(getContext(), MallGoodsListActivity.class);
                intent.putExtra("keyWords", MallFilter.creatFilter("keyWords", voiceResult, voiceResult).toString());
                intent.putExtra("isSpecStore", "0");
                startActivity(intent);
                break;

            // The web picker opened from the dialog returns the chosen model as JSON, which is
            // parsed into the same VINBean shape that the VIN lookup uses.
            case 4661:  //扫码进入车型件
                String json = data.getStringExtra("json");
                VinResult.VINBean vin = GsonUtil.GsonToBean(json, VinResult.VINBean.class);
                saveCarModelInfo(vin.carModelName, vin.carModelId, vin.carLogoUrl, vin.boxType,vin.carModelCode);
                Intent intent1 = new Intent(getActivity(), CarModelActivity.class);
                intent1.putExtra("carModelName", vin.carModelName);
                intent1.putExtra("carModelId", vin.carModelId);
                intent1.putExtra("carModelImg", vin.carLogoUrl);
                intent1.putExtra("carModelType", vin.boxType);
                startActivity(intent1);
                break;
        }
    }

    /**
     * Stores the selected car model as five separate apply() writes to user preferences. The first
     * four keys match the extras passed to CarModelActivity. carModelCode is stored only here and
     * is not put in the intent.
     */
    private void saveCarModelInfo(String carModelName, String carModelId, String carLogoUrl, String boxType, String carModelCode) {
        YYUser.getUserPreferences().edit().putString("carModelName", carModelName).apply();
        YYUser.getUserPreferences().edit().putString("carModelId", carModelId).apply();
        YYUser.getUserPreferences().edit().putString("carModelImg", carLogoUrl).apply();
        YYUser.getUserPreferences().edit().putString("carModelType", boxType).apply();
        YYUser.getUserPreferences().edit().putString("carModelCode",carModelCode).apply();
    }


}
