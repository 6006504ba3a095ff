/*
 * Builds a two-tab mall home screen whose single view tree is inflated once in onCreate and handed
 * back by every onCreateView. switchPages restyles the shared header, icons and sections for tab 0
 * or tab 1 and records the choice in the user singleton. It then starts that tab's loads:
 * loadSpecGoods for tab 0, or homeIndex plus paged loadParts for tab 1. Both goods loaders fill
 * the same list adapter and then pass the comma-joined goods ids to getRdcInfos. mIndex and pageNo
 * are shared by the tab switch, pull-to-refresh, the category tags and onResume. Scanner, voice
 * and web car-picker results come back through onActivityResult and open goods or car-model
 * screens.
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
import android.support.v4.view.ViewPager;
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
 * 特色商城
 */
public class SpecMallFragment extends YYBaseFragment implements ReminderManager.UnreadNumChangedCallback {

    /**
     * Views from here down are bound by ButterKnife in initView against viewContent. Several ids
     * come from other modules' R classes, so the inflated layout must contain views with those ids
     * or binding fails.
     */
    @BindView(com.obdator.module_yyc.R.id.layout_search)
    LinearLayout mLayoutSearch1;
    @BindView(R.id.tv_search_hint)
    TextView mTvSearchHint;
    @BindView(R.id.tv_message)
    TextView mTvMessage;
    @BindView(R.id.layout_banner)
    View mLayoutBanner;

    @BindView(R.id.viewpager_banner_spec)
    ViewPager mViewpagerBannerSpec;
    @BindView(R.id.indicator_banner)
    CirclePageIndicator mIndicatorBanner;
    @BindView(R.id.iv_inquiry)
    ImageView mIvInquiry;
    @BindView(R.id.iv_carmodel)
    ImageView mIvCarmodel;
    @BindView(R.id.iv_maintain)
    ImageView mIvMainTain;
    @BindView(R.id.iv_tire)
    View mTireView;
    @BindView(R.id.layout_tire)
    View mTireLayoutView;
    @BindView(R.id.iv_big_inquiry)
    ImageView mIvBigInquiry;
    @BindView(R.id.iv_big_carmodel)
    ImageView mIvBigCarmodel;
    @BindView(R.id.iv_big_maintain)
    ImageView mIvBigMainTain;
    @BindView(R.id.layout_header)
    View mLayoutHeader;

    @BindView(R.id.layout_auth)
    View mLayoutAuth;
    @BindView(R.id.layout_maintain)
    View mLayoutMaintain;
    @BindView(R.id.layout_carmodel)
    View mLayoutcarModel;
    @BindView(R.id.layout_inquiry)
    View mLayoutInquiry;
    @BindView(R.id.rv_category)
    RecyclerView mRvCategory;
    @BindView(R.id.rv_nav)
    RecyclerView mRvNav;
    @BindView(R.id.layout_close)
    View mLayoutClose;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.layout_open_root)
    View mLayoutSearch;
    @BindView(R.id.layout_scan)
    View mLayoutScan;
    @BindView(com.obdator.module_yyc.R.id.iv_scan)
    ImageView mIvScan;
    @BindView(R.id.iv_big_scan)
    ImageView mIvBigScan;
    @BindView(R.id.iv_search)
    ImageView mIvSearch;

    @BindView(com.obdator.module_yyc.R.id.iv_voice)
    ImageView mIvVoice;

    @BindView(com.example.news.R.id.iv_logo)
    ImageView mIvLogo;
    @BindView(com.example.news.R.id.layout_title)
    View mLayoutTitle;
    @BindView(R.id.iv_unsalable)
    ImageView mIvUnsalable;
    @BindView(R.id.layout_unsalable)
    View mLayoutUnsalable;

    @BindView(R.id.iv_message_red)
    ImageView mIvMessageRed;
    @BindView(R.id.tv_cart_count)
    TextView mCartCountTxt;
    @BindView(R.id.iv_cart)
    ImageView mCartIv;
    @BindView(R.id.tv_cart_count_1)
    TextView mCartCount1Txt;

    @BindView(base.lib.R.id.iv_left)
    ImageView mIvLeft;
    @BindView(com.obdator.module_yyc.R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.layout_txt)
    View mLayoutTxt;
    @BindView(R.id.tv_spec_info)
    TextView mTvSpecInfo;

    @BindView(R.id.tv_go_auth)
    TextView mTvGoAuth;

    @BindView(R.id.layout_often_buy)
    View mLayoutOftenBuy;
    @BindView(R.id.layout_recommand)
    View mLayoutRecommand;

    @BindView(R.id.ptfView)
    PullToRefreshNestedScrollView mNestedScrollView;

    @BindView(R.id.rv_part)
    RecyclerView mRvPart;

    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;


    /**
     * Category id sent with every loadParts request. It starts as "0", which homeIndex treats as
     * nothing chosen and so preselects the prepended all-tag. A tag tap replaces it with that
     * tag's id, and for the all-tag that id is the empty string.
     */
    String mCategoryId = "0";


    /**
     * Site message count from the last loadMessageCount response; it is also written to
     * preferences under "shortCut_push".
     */
    private int mMsgCount;
    /**
     * Unread count from the last ReminderManager callback, mirrored into preferences under
     * "shortCut_IM".
     */
    private int mIMMessageCount;
    /**
     * Root of the whole screen, inflated once in initView and returned by every onCreateView.
     */
    private View viewContent;
    /**
     * Tab titles in display order; a tab's position in this list is the index passed to
     * switchPages.
     */
    private ArrayList<String> mTitles = new ArrayList<>();
    /**
     * Fixed tiles for the tab 0 navigation grid, filled once by initSpecNavData.
     */
    private ArrayList<HomeBean.Navigation> mSpecNav = new ArrayList<>();
    /**
     * Passed to NavBarUtils so the indicator can track which tab is selected.
     */
    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Building the view here ties its lifetime to the fragment rather than to a view
        // lifecycle. The activity is already attached at this point, which View.inflate and
        // switchPages need.
        initView();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //缓存的rootView需要判断是否已经被加过parent，如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
        ViewGroup parent = (ViewGroup) viewContent.getParent();
        if (parent != null) {
            parent.removeView(viewContent);
        }
        // The same instance is returned every time, so adapter contents and visibility settings
        // carry over when the fragment's view is re-created.
        return viewContent;
    }


    /**
     * Goods list adapter shared by both tabs. Each loader replaces or extends its data and clears
     * its rdc collection on a fresh load.
     */
    private PartGoodAdapter mPartGoodAdapter;

    /**
     * Order matters: binding must come before the init calls that use bound views. The three
     * adapters must exist before setListener attaches listeners to them and before switchPages
     * feeds them data.
     */
    private void initView() {
        // Inflated without a parent so whichever container onCreateView returns it into can attach
        // it.
        viewContent = View.inflate(getActivity(), R.layout.mall_fragment_spec, null);
        ButterKnife.bind(this, viewContent);
        initSpecNavData();
        initNavView();
        initCateView();
        initPartView();
        initIndicatorView();
        // Every view listed here goes to onClick. A small icon and its layout usually share one
        // case there.
        setOnclickListener(mIvLeft, mIvBack, mIvMessageRed, mTvGoAuth, mLayoutSearch,
                mLayoutScan, mLayoutMaintain, mLayoutcarModel, mLayoutInquiry,
                mIvScan, mIvMainTain, mIvCarmodel, mIvSearch, mIvVoice, mIvInquiry, mCartIv, mTireLayoutView, mTireView, mLayoutUnsalable, mIvUnsalable);
        setListener();
        pageNo = 1;
        // Starts on tab 0, which restyles the header and triggers loadSpecGoods.
        switchPages(0);
        // This is the only registration, once per fragment instance. It is undone in
        // onDestroy.
        registerMsgUnreadInfoObserver(true);
    }

    /**
     * Each tile keeps "none" as its image value. The grid click handler uses that to send the
     * category under the "wearingCategory" extra. The last tile packs two ids into one
     * comma-joined navigationId string, and that string is passed to the filter as is.
     */
    private void initSpecNavData(){
        mSpecNav.add(new HomeBean.Navigation("1502091423100000","油品","","","none"));
        mSpecNav.add(new HomeBean.Navigation("1502091423110013","蓄电池","","","none"));
        mSpecNav.add(new HomeBean.Navigation("1611031044102034","轮胎","","","none"));
        mSpecNav.add(new HomeBean.Navigation("1502091423110004","滤清器","","","none"));
        mSpecNav.add(new HomeBean.Navigation("1502091423120024,1502091423130044","化学品","","","none"));

    }
    /**
     * Banner pager adapter; it is created with an empty list.
     */
    private SpecHotAdapter mSpecHotAdapter;

    /**
     * The two titles map to index 0 and 1, and the tab callback forwards the tapped index to
     * switchPages. The banner's page indicator is set up but left hidden.
     */
    private void initIndicatorView() {
        mTitles.add("精选商城");
        mTitles.add("开放商城");
        NavBarUtils.setClickTabs(mFragmentContainerHelper, true, mMagicIndicator, mTitles, R.color.color_FFFFFF, base.lib.R.color.white, base.lib.R.color.white, (index) -> switchPages(index));
        mSpecHotAdapter = new SpecHotAdapter(getActivity(), new ArrayList());
        mViewpagerBannerSpec.setAdapter(mSpecHotAdapter);
        mIndicatorBanner.setCentered(true);
        mIndicatorBanner.setViewPager(mViewpagerBannerSpec);
        mIndicatorBanner.setVisibility(View.GONE);
    }

    /**
     * Current tab, 0 or 1. Click handlers turn it into the "isSpecStore" extra ("1" for tab 0).
     * The refresh listeners, the scroll listener and onResume all branch on it.
     */
    private int mIndex = 0;

    /**
     * Only index 0 gets the tab 0 look; any other index takes the tab 1 branch.
     */
    private void switchPages(int index) {
        mIndex = index;
        if (index == 0) {
            // The tab choice is stored in the user singleton as "1" or "0", so code outside this
            // fragment can read it.
            YYUser.getInstance().setSpecMall("1");
            mLayoutSearch1.setBackgroundResource(R.drawable.shape_search_spec);
            mLayoutHeader.setBackgroundColor(getResources().getColor(base.lib.R.color.color_23252E));
            mTvSearchHint.setTextColor(getResources().getColor(R.color.color_C2C2C2));

            mTvSpecInfo.setVisibility(View.VISIBLE);

            mIvBigScan.setImageDrawable(getResources().getDrawable(R.mipmap.ic_scan_spec));
            mIvBigMainTain.setImageDrawable(getResources().getDrawable(R.mipmap.ic_byj_spec));
            mIvBigCarmodel.setImageDrawable(getResources().getDrawable(R.mipmap.ic_cxj_spec));
            mIvBigInquiry.setImageDrawable(getResources().getDrawable(R.mipmap.ic_ask_spec));

            mIvScan.setImageDrawable(getResources().getDrawable(R.drawable.ic_search_small_spec));
            mIvMainTain.setImageDrawable(getResources().getDrawable(R.drawable.ic_byj_small_spec));
            mIvCarmodel.setImageDrawable(getResources().getDrawable(R.drawable.ic_cxj_small_spec));
            mIvInquiry.setImageDrawable(getResources().getDrawable(R.drawable.ic_ask_small_spec));

            mLayoutBanner.setVisibility(View.VISIBLE);
            mLayoutOftenBuy.setVisibility(View.GONE);
            mLayoutRecommand.setVisibility(View.VISIBLE);
            mLayoutTxt.setVisibility(View.GONE);

            mRvCategory.setVisibility(View.GONE);

            // Tab 0 shows the fixed tiles. Tab 1's tiles come from homeIndex instead.
            mPartModelAdapter.setNewData(mSpecNav);
            changeStatusColor(base.lib.R.color.color_23252E);
            // Tab 0's list is a single unpaged request that replaces the adapter data.
            loadSpecGoods();
        } else {
            YYUser.getInstance().setSpecMall("0");
            mLayoutSearch1.setBackgroundResource(R.drawable.shape_search);
            mLayoutHeader.setBackgroundResource(R.mipmap.head_bg);
            mTvSearchHint.setTextColor(getResources().getColor(R.color.gray_text));

            mTvSpecInfo.setVisibility(View.GONE);

            mIvBigScan.setImageDrawable(getResources().getDrawable(R.mipmap.ic_scan));
            mIvBigMainTain.setImageDrawable(getResources().getDrawable(R.mipmap.ic_byj));
            mIvBigCarmodel.setImageDrawable(getResources().getDrawable(R.mipmap.ic_cxj));
            mIvBigInquiry.setImageDrawable(getResources().getDrawable(R.mipmap.ic_ask));

            mIvScan.setImageDrawable(getResources().getDrawable(R.mipmap.ic_scan_small));
            mIvMainTain.setImageDrawable(getResources().getDrawable(R.mipmap.ic_byj_small));
            mIvCarmodel.setImageDrawable(getResources().getDrawable(R.mipmap.ic_cxj_small));
            mIvInquiry.setImageDrawable(getResources().getDrawable(R.mipmap.ic_ask_small));

            changeStatusColor(base.lib.R.color.org);
            mLayoutBanner.setVisibility(View.GONE);
            mLayoutOftenBuy.setVisibility(View.VISIBLE);
            mLayoutRecommand.setVisibility(View.GONE);
            // Fills the tab 1 title, logo, navigation grid and category tags.
            homeIndex();

            pageNo = 1;
            // Requests page 1 and leaves pageNo at 2, so a later pull-up asks for page 2.
            loadParts(pageNo++);
        }
    }

    PartModelAdapter mPartModelAdapter;

    /**
     * Five columns. With homeIndex padding a short list, 7 server tiles plus the blank one give 8
     * tiles laid out as rows of 5 and 3.
     */
    private void initNavView() {
        mPartModelAdapter = new PartModelAdapter();
        GridLayoutManager manager = new GridLayoutManager(getContext(), 5);
        manager.setAutoMeasureEnabled(true);
        mRvNav.setLayoutManager(manager);
        mRvNav.setHasFixedSize(true);
        mRvNav.setAdapter(mPartModelAdapter);

    }

    PartTagAdapter mPartTagAdapter;

    /**
     * Horizontal tag strip. Its visibility is decided per response in loadParts from the isRegular
     * flag.
     */
    private void initCateView() {
        mPartTagAdapter = new PartTagAdapter();
        mRvCategory.setLayoutManager(new LinearLayoutManager(getContext(), OrientationHelper.HORIZONTAL, false));
        mRvCategory.setHasFixedSize(true);
        mRvCategory.setAdapter(mPartTagAdapter);

    }


    /**
     * Nested scrolling is off, so the list moves with the outer pull-to-refresh scroll view, and
     * paging is driven by that view's pull-up gesture.
     */
    private void initPartView() {
        mPartGoodAdapter = new PartGoodAdapter();
        mRvPart.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvPart.setHasFixedSize(true);
        mRvPart.setNestedScrollingEnabled(false);
        mRvPart.setAdapter(mPartGoodAdapter);
    }

    /**
     * Screens that depend on the tab get "isSpecStore" = "1" on tab 0 and "0" on tab 1. The
     * inquiry and tire targets are opened without it.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_cart:
                startActivity(CommonCartActivity.class);
                break;
            case R.id.tv_go_auth:
                Intent intent = new Intent(getContext(), MallRegisterActivity.class);
                intent.putExtra("mall_register_index", MallRegisterActivity.MALL_REGISTER_APPORVE);
                startActivity(intent);
                break;
            case R.id.iv_unsalable:
            case R.id.layout_unsalable:
                Bundle bundle1 = new Bundle();
                bundle1.putString("isSpecStore", mIndex == 0 ? "1" : "0");
                NavigateUtils.startActivity(UnsalableGoodsListActivity.class, bundle1);
                break;
            case R.id.iv_carmodel:
            case R.id.layout_carmodel:
                Bundle bundleCarModel = new Bundle();
                bundleCarModel.putString("isSpecStore", mIndex == 0 ? "1" : "0");
                NavigateUtils.startActivity(CarModelActivity.class, bundleCarModel);
                break;
            case com.obdator.module_yyc.R.id.iv_voice:
                Intent intent2 = new Intent(getActivity(), VoiceRegActivity.class);
                intent2.putExtra("VoiceRegActivity", "for_result");
                // Request code 1003 is handled in onActivityResult, where the recognized text
                // becomes a keyword search.
                startActivityForResult(intent2, 1003);
                break;
            case R.id.iv_search:
            case R.id.layout_open_root:
                Bundle bundle = new Bundle();
                // The search screen is told to start on its first item.
                bundle.putInt("selectedItemPosition", 0);
                bundle.putString("isSpecStore", mIndex == 0 ? "1" : "0");
                NavigateUtils.startActivity(MallGoodsSearchActivity.class, bundle);
                break;
            case R.id.iv_maintain:
            case R.id.layout_maintain:
                Bundle bundle2 = new Bundle();
                bundle2.putString("isSpecStore", mIndex == 0 ? "1" : "0");
                NavigateUtils.startActivity(MaintainGoodsListActivity.class, bundle2);
                break;
            case R.id.iv_inquiry:
            case R.id.layout_inquiry:
                NavigateUtils.startActivity(JyjInquiryActivity.class);
                break;
            case R.id.iv_tire:
            case R.id.layout_tire:
                Bundle tireBundle = new Bundle();
                tireBundle.putString("queryFlag", "0");
                NavigateUtils.startActivity(MallGoodsListActivity.class, tireBundle);
                break;
            case R.id.iv_message_red:
                // Logged-out users go to the login screen with a clear-top launch instead of the
                // message list.
                if (!isLogined()) {
                    NavigateUtils.startActivityClearTop(getActivity(), UserLoginViewPageActivity.class);
                    break;
                }
                NavigateUtils.startActivity(MessageActivity.class);
                break;
            case com.obdator.module_yyc.R.id.iv_back:
            case base.lib.R.id.iv_left:
                getActivity().finish();
                break;
            case com.obdator.module_yyc.R.id.iv_scan:
            case R.id.layout_scan:
                // Without camera permission only a toast is shown; the scanner opens only when
                // permission is already held. Its result comes back under request code 1002.
                if (checkPermission(getContext(), Manifest.permission.CAMERA)) {
                    Intent tag = new Intent(getActivity(), OCRActivity.class);
                    tag.putExtra("scan_type", "VIN");
                    startActivityForResult(tag, 1002);
                } else {
                    ToastUtils.showToast("请打开相机权限");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 检测申请权限
     */

    private boolean checkPermission(Context context, String permission) {
        boolean result = false;
        int targetSdkVersion = 0;
        try {
            final PackageInfo info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            targetSdkVersion = info.applicationInfo.targetSdkVersion;
        } catch (PackageManager.NameNotFoundException e) {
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

    /**
     * Wires the pull-to-refresh gestures, the two scroll listeners and the three adapters' click
     * handlers. It must run after the init methods that create those adapters.
     */
    private void setListener() {
        mNestedScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<CustomNestedScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<CustomNestedScrollView> refreshView) {
                // Tab 1 refresh resets to page 1 and reloads the header data. Tab 0 simply reloads
                // its single list.
                if (mIndex == 1) {
                    pageNo = 1;
                    homeIndex();
                    loadParts(pageNo++);
                } else {
                    loadSpecGoods();
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<CustomNestedScrollView> refreshView) {
                // On tab 0 a pull-up reloads the same unpaged list rather than appending. On tab 1
                // it requests the next page and advances pageNo.
                if (mIndex == 0) {
                    loadSpecGoods();
                } else {
                    loadParts(pageNo++);
                }
            }
        });
        mNestedScrollView.setScrollViewListener((view, l, t, oldl, oldt) -> {
            // The outer view reports negative offsets while pulled past the top. The bar is hidden
            // when such an offset moves back toward zero, for example from -40 to -10.
            if (t <= 0 && t > oldt) {
                mLayoutClose.setVisibility(View.GONE);
            }
            BaseLog.e("mNestedScrollView---------Y" + t);
        });
        mNestedScrollView.getRefreshableView().setScrollViewListener((view, l, t, oldl, oldt) -> {
            // Once the inner content scrolls below the top, the compact bar shows with a
            // tab-specific gradient. At offset 0 it hides again.
            if (t > 0) {
                mLayoutClose.setVisibility(View.VISIBLE);
                if (mIndex == 0) {
                    mLayoutClose.setBackground(getResources().getDrawable(R.drawable.rect_gradient_bg_spec));
                } else {
                    mLayoutClose.setBackground(getResources().getDrawable(R.drawable.rect_gradient_bg));
                }
                mLayoutHeader.getHeight();

            } else {
                mLayoutClose.setVisibility(View.GONE);
            }
            BaseLog.e("mNestedScrollView---------YYYYYY" + t);
        });
        mPartModelAdapter.setOnItemClickListener((adapter, view, position) -> {
            HomeBean.Navigation n = (HomeBean.Navigation) adapter.getData().get(position);
            // An empty navigation id marks the padding tile added by homeIndex. Tapping it opens
            // the custom category screen. A tile with a protocol opens that page.
            if (!TextUtils.isEmpty(n.navigationProtocol)) {
                MainCustomViewActivity.start(ActivityManager.getActivity(), n.navigationName, n.navigationProtocol);
            } else if (!TextUtils.isEmpty(n.navigationId)) {
                Intent intent = new Intent(ActivityManager.getActivity(), MallGoodsListActivity.class);
                JSONObject category = MallFilter.creatFilter("categoryData", n.navigationId, n.navigationName);
                // Tiles from initSpecNavData carry "none" and go out under "wearingCategory". Any
                // other image value sends the same filter under "categoryData".
                if ("none".equals(n.imgUrl)) {
                    intent.putExtra("wearingCategory", category.toString());
                } else {
                    intent.putExtra("categoryData", category.toString());
                }
                intent.putExtra("isShowCarModel", false);
                intent.putExtra("isSpecStore", mIndex == 0 ? "1" : "0");
                ActivityManager.getActivity().startActivity(intent);
            } else {
                NavigateUtils.startActivity(MainCustomCategoryActivity.class);
            }
        });
        mPartTagAdapter.setOnItemClickListener((adapter, view, position) -> {
            HomeBean.PartCategory category = (HomeBean.PartCategory) adapter.getData().get(position);
            // Observable.from with no scheduler runs synchronously, so every flag is cleared
            // before the tapped tag is marked.
            Observable.from(mPartTagAdapter.getData()).subscribe((partCategory -> partCategory.isSelected = false));
            category.isSelected = true;
            mPartTagAdapter.setCategoryId(category.id);
            mPartTagAdapter.notifyDataSetChanged();
            mCategoryId = category.id;
            pageNo = 1;
            // A new category always restarts at page 1, leaving pageNo at 2.
            loadParts(pageNo++);
        });
        mPartGoodAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Opens the goods detail screen for the tapped row's goods id.
            PurchaseRecordBean.ListBean data = (PurchaseRecordBean.ListBean) adapter.getData().get(position);
            Intent intent = new Intent(ActivityManager.getActivity(), MallGoodsInfoAcrivity.class);
            intent.putExtra("goodsId", data.getGoodsId());
            ActivityManager.getActivity().startActivity(intent);
        });
        mPartGoodAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_add_cart:
                    PurchaseRecordBean.ListBean data = (PurchaseRecordBean.ListBean) adapter.getData().get(position);
                    // Adds one unit. TextUtils.isEmpty treats null as empty, so a missing
                    // promotion id is sent as "".
                    addToCart(data.getGoodsId(), "1", TextUtils.isEmpty(data.promotionId) ? "" : data.promotionId);
                    break;
            }
        });
    }

    /**
     * On a success status it shows a toast and refreshes the cart badges through loadCartNum. A
     * failed status shows the server's message instead. Transport errors fall to
     * ProgressSubscriber's own onError.
     */
    public void addToCart(String goodsId, String quantity, String promotionId) {
        HttpRequest.addGoodsToSC(HttpParams.addGoodsToSc(goodsId, quantity, promotionId))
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

    public void homeIndex() {
        HttpRequest.homeIndex().subscribe(new ProgressSubscriber<HomeBean>(getActivity()) {
            @Override
            public void onStart() {
            }

            @Override
            public void onNext(HomeBean homeBean) {
                // Ends any running pull-to-refresh, whether it was started by a pull or not.
                mNestedScrollView.onRefreshComplete();
                mTvTitle.setText(homeBean.homePage.title);
                Glide.with(getContext()).load(homeBean.homePage.logo).into(mIvLogo);
                // Pads short lists with one blank tile: 6 tiles become 7, while 10 or more stay as
                // they are. The grid click handler sends a tile with neither protocol nor id to
                // the custom category screen.
                if (homeBean.customNavigationList.size() < 10) {
                    homeBean.customNavigationList.add(new HomeBean.Navigation());
                }
                mPartModelAdapter.setNewData(homeBean.customNavigationList);
                // Prepends the all-tag, whose id is the empty string. It starts selected only
                // while mCategoryId is still the initial "0".
                if ("0".equals(mCategoryId)) {
                    homeBean.categoryList.add(0, new HomeBean.PartCategory("", "全部", true));
                } else {
                    homeBean.categoryList.add(0, new HomeBean.PartCategory("", "全部", false));
                }


                // Also marks whichever tag's id equals mCategoryId. After the user taps the
                // all-tag, mCategoryId is "" and this marks the all-tag itself. After tapping a
                // real category, it marks that category.
                Observable.from(homeBean.categoryList)
                        .filter(category -> TextUtils.equals(mCategoryId, category.id))
                        .subscribe(category -> category.isSelected = true);

                mPartTagAdapter.setNewData(homeBean.categoryList);
            }

            @Override
            public void onError(Throwable e) {
                // The refresh must be ended here too, or the pull spinner would stay up after a
                // failure.
                super.onError(e);
                mNestedScrollView.onRefreshComplete();
            }
        });
    }


    /**
     * Next page to request on tab 1. Callers pass pageNo++ so the field is already one ahead once
     * the request is sent.
     */
    private int pageNo = 1;

    public void loadParts(final int pageIndex) {
        // Page size is 10, sent as a string along with the current category id.
        HttpRequest.regularPurchaseGoods(HttpParams.paramMObdatorOrderListPurchaseGoodsById(mCategoryId, "", pageIndex + "", "10"))
                .subscribe(new ProgressSubscriber<PurchaseRecordBean>(ActivityManager.getActivity()) {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onNext(PurchaseRecordBean orderListBean) {
                        mNestedScrollView.onRefreshComplete();
                        // An isRegular value of "1" shows the category tags and "2" shows the text
                        // layout. Any other value hides both.
                        mRvCategory.setVisibility(orderListBean.getIsRegular().equals("1") ? View.VISIBLE : View.GONE);
                        mLayoutTxt.setVisibility(orderListBean.getIsRegular().equals("2") ? View.VISIBLE : View.GONE);
                        // Page 1 replaces the list and clears the rdc data collected for earlier
                        // pages. Later pages append.
                        if (pageIndex == 1) {
                            mPartGoodAdapter.getRdcs().clear();
                            mPartGoodAdapter.setNewData(orderListBean.getList());
                        } else {
                            mPartGoodAdapter.addData(orderListBean.getList());
                        }
                        // Pull-up is turned off once 50 items are loaded or the last page arrives.
                        // For example, page 5 of 8 at 10 items each reaches 50, and page 2 of 2 is
                        // last. Otherwise both directions stay enabled.
                        if (mPartGoodAdapter.getData().size() >= 50 || pageIndex >= orderListBean.getTotalPages()) {
                            mNestedScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        } else {
                            mNestedScrollView.setMode(PullToRefreshBase.Mode.BOTH);
                        }
                        if (orderListBean.categoryList != null) {
                            // When the response carries categories, the tag list is replaced and
                            // the prepended all-tag is marked selected regardless of mCategoryId.
                            orderListBean.categoryList.add(0, new HomeBean.PartCategory("", "全部", true));
                            mPartTagAdapter.setNewData(orderListBean.categoryList);
                        }
                        StringBuilder sb = new StringBuilder();
                        for (PurchaseRecordBean.ListBean listBean : orderListBean.getList()) {
                            sb.append(listBean.getGoodsId()).append(",");
                        }
                        // Joins ids as "a,b,c," and drops the trailing comma. An empty page skips
                        // the rdc request.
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
     * Results are added to the adapter's rdc collection, so appended pages accumulate until a page
     * 1 load clears it. There is no onError override, so failures use ProgressSubscriber's
     * default.
     */
    private void getRdcInfos(String goodIds) {
        HttpRequest.getRdcInfos(HttpParams.paramStoreIds(goodIds))
                .subscribe(new ProgressSubscriber<RdcBean>(ActivityManager.getActivity()) {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onNext(RdcBean rdcBean) {
                        mPartGoodAdapter.addRdcs(rdcBean.list);
                        mPartGoodAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads the active tab. On tab 1 the auth layout shows only when the party
        // status is "-3"; on tab 0 it is always hidden.
        if (mIndex == 1) {
            if (mLayoutAuth != null) {
                mLayoutAuth.setVisibility("-3".equals(YYUser.getInstance().getPartyStatus()) ? View.VISIBLE : View.GONE);
            }
            homeIndex();
            pageNo = 1;
            loadParts(pageNo++);
        } else {
            if (mLayoutAuth != null) {
                mLayoutAuth.setVisibility(View.GONE);
            }
            loadSpecGoods();

        }
        // Message and cart badges are refreshed on either tab.
        loadMessageCount();
        loadCartNum();
    }

    /**
     * true registers this fragment for unread-count callbacks; false removes it.
     */
    private void registerMsgUnreadInfoObserver(boolean register) {
        if (register) {
            ReminderManager.getInstance().registerUnreadNumChangedCallback(this);
        } else {
            ReminderManager.getInstance().unregisterUnreadNumChangedCallback(this);
        }
    }

    public void loadMessageCount() {

        HttpRequest.MObdatorMemberTradeRelated(HttpParams.MObdatorMemberTradeRelated(YYUser.getInstance().getIdEmployee(), YYUser.getInstance().getOrgCode(), YYUser.getInstance().getUserId())).subscribe(new ProgressSubscriber<RelatedBean>(getActivity()) {
            @Override
            public void onStart() {

            }

            @Override
            public void onNext(RelatedBean bean) {
                String messageCount = bean.getAllNewMessageNum();
                // The count arrives as a string. The badge shows for values above 0, and an empty
                // value counts as 0.
                mTvMessage.setVisibility(!TextUtils.isEmpty(bean.getAllNewMessageNum()) && Integer.valueOf(bean.getAllNewMessageNum()) > 0 ? View.VISIBLE : View.GONE);
                mMsgCount = TextUtils.isEmpty(bean.getAllNewMessageNum()) ? 0 : Integer.valueOf(bean.getAllNewMessageNum());
                // Caps the displayed text, so "150" shows as "99+" while mMsgCount keeps 150.
                if (!TextUtils.isEmpty(bean.getAllNewMessageNum()) && Integer.valueOf(bean.getAllNewMessageNum()) > 99) {
                    messageCount = "99+";
                }
                mTvMessage.setText(messageCount);
                // loadCartNum writes the cart count to the same "shortCut_push" key, so the stored
                // value comes from whichever response is handled last.
                YYUser.getUserPreferences().edit().putInt("shortCut_push", mMsgCount).commit();
                AppIntentUtil.notifyShortCut(SpecMallFragment.this.getContext());
            }
        });
    }

    private void loadSpecGoods() {
        // Fixed request parameters with no page number; the result is one complete list.
        HttpRequest.MObdatorGoodsListGoodsForGoods(HttpParams.MObdatorGoodsListGoodsForGoods("1", "")).subscribe(new ProgressSubscriber<PurchaseRecordBean>(getActivity()) {
            @Override
            public void onStart() {

            }

            @Override
            public void onNext(PurchaseRecordBean orderListBean) {
                // Null checks guard the bound scroll view when a response lands while it is
                // unbound.
                if (mNestedScrollView != null)
                    mNestedScrollView.onRefreshComplete();
                // Clears stale rdc data before the new list so getRdcInfos refills it for these
                // goods only.
                mPartGoodAdapter.getRdcs().clear();
                mPartGoodAdapter.setNewData(orderListBean.getList());
                StringBuilder sb = new StringBuilder();
                for (PurchaseRecordBean.ListBean listBean : orderListBean.getList()) {
                    sb.append(listBean.getGoodsId()).append(",");
                }
                if (sb.length() > 0) {
                    getRdcInfos(sb.substring(0, sb.length() - 1).toString());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mNestedScrollView != null)
                    mNestedScrollView.onRefreshComplete();
            }
        });
    }

    private void loadCartNum() {
        HttpRequest.MObdatorShoppingcartGetShoppingCartNum().subscribe(new ProgressSubscriber<CartNumBean>(getActivity()) {
            @Override
            public void onNext(CartNumBean cartNumBean) {
                // Builds the badge text, so 0 gives "0", which hides both badges, and 120 gives
                // "99+". Both badges get the same text and visibility.
                String cartNum = "" + cartNumBean.goodsAllCount;
                if (cartNumBean.goodsAllCount > 99) {
                    cartNum = "99+";
                }
                mCartCountTxt.setVisibility(!TextUtils.isEmpty(cartNum) && !"0".equals(cartNum) ? View.VISIBLE : View.GONE);
                mCartCountTxt.setText(cartNum);
                mCartCount1Txt.setVisibility(TextUtils.isEmpty(cartNum) || "0".equals(cartNum) ? View.GONE : View.VISIBLE);
                mCartCount1Txt.setText(cartNum);
                // Stores the raw count, not the capped text, before refreshing the shortcut badge.
                YYUser.getUserPreferences().edit().putInt("shortCut_push", cartNumBean.goodsAllCount).commit();
                AppIntentUtil.notifyShortCut(SpecMallFragment.this.getContext());
            }


        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the single registration made in initView.
        registerMsgUnreadInfoObserver(false);
    }

    @Override
    public void onUnreadNumChanged(ReminderItem item) {
        // Stores the latest unread count and refreshes the shortcut badge; nothing on this screen
        // displays it.
        mIMMessageCount = item.getUnread();
        YYUser.getUserPreferences().edit().putInt("shortCut_IM", mIMMessageCount).commit();
        AppIntentUtil.notifyShortCut(getContext());
    }

    private void changeStatusColor(int color) {
        try {
            // Status bar colouring exists only from API 21. The system-bar-backgrounds flag must
            // be set or setStatusBarColor has no effect. Any exception, such as a missing
            // activity, is printed and ignored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getActivity().getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(getResources().getColor(color));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are dropped before any extras are read.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1002:
                String scanResult = data.getStringExtra("scan_result");

                // The scanner returns JSON whose "key" names the scan kind and whose "id" holds
                // the scanned text.
                JSONObject jsonObject = new JSONObject(scanResult);
                String scanType = jsonObject.stringForKey("key");
                String vinStr = jsonObject.stringForKey("id");

                // Only VIN scans go through the car-model lookup. Other scans forward the raw
                // result under the extra name given by "scan_type".
                if ("vin".equals(scanType)) {
                    SparseArray<SingleChioceAdapter.SingleItem> datas = new SparseArray<>();

                    HttpRequest.MObdatorGoodsGetCarModelListByVin(HttpParams.paramGetVin(vinStr, AppUtils.generateUniqueDeviceId(getContext()))).subscribe(new ProgressSubscriber<VinResult>(getActivity()) {
                        @Override
                        public void onNext(VinResult vinResult) {
                            // More than one match opens a chooser dialog, exactly one opens the
                            // car-model screen directly, and none or a null result falls back to a
                            // keyword search with the VIN.
                            if (vinResult != null && vinResult.carModelList != null && vinResult.carModelList.size() > 1) {
                                String allCarModelId = "";
                                for (int i = 0; i < vinResult.carModelList.size(); i++) {
                                    VinResult.VINBean entity = vinResult.carModelList.get(i);
                                    SingleChioceAdapter.SingleItem item = new SingleChioceAdapter.SingleItem(entity.carModelName, entity.carModelId, entity.carLogoUrl, entity.boxType, entity.carModelCode, false);
                                    datas.put(i, item);
                                    allCarModelId += entity.carModelId + ",";
                                }
                                // Drops the trailing comma, so models A and B give "A,B" for the
                                // web route below.
                                String carModleIds = allCarModelId.substring(0, allCarModelId.length() - 1);
                                SingleChioceAdapter adapter = new SingleChioceAdapter(datas, new SingleChioceAdapter.ChooseChoiceListener() {
                                    @Override
                                    public void onClickItem(int position) {
                                        // A negative position means nothing is selected yet, so
                                        // only a toast is shown. A selected item with an empty
                                        // name just closes the dialog.
                                        if (position >= 0) {
                                            SingleChioceAdapter.SingleItem item = datas.get(position);
                                            if (!TextUtils.isEmpty(item.name)) {
                                                saveCarModelInfo(item.name, item.id, item.url, item.carType, item.carModelCode);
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
                                        adapter.getCurrentSelectedPosition();
                                        // Confirm opens the web car picker with all candidate ids.
                                        // Its answer returns as request code 4662.
                                        ARouter.getInstance().build("/hybird/HybirdWebActivity")
                                                .withString("router_path", "bdp/api/car/allocation?carModelIds=" + carModleIds + "&skipToken=true")
                                                .navigation(getActivity(), 4662);

                                    }
                                });
                                carChooseDialog.show();
                            } else if (vinResult != null && vinResult.carModelList != null && vinResult.carModelList.size() == 1) {
                                // The single match is saved and opened only when it has a name.
                                if(!TextUtils.isEmpty(vinResult.carModelList.get(0).carModelName)){
                                    saveCarModelInfo(vinResult.carModelList.get(0).carModelName
                                            , vinResult.carModelList.get(0).carModelId,
                                            vinResult.carModelList.get(0).carLogoUrl,
                                            vinResult.carModelList.get(0).boxType,vinResult.carModelList.get(0).carModelCode);
                                    Intent intent = new Intent(getActivity(), CarModelActivity.class);
                                    intent.putExtra("carModelName", vinResult.carModelList.get(0).carModelName);
                                    intent.putExtra("carModelId", vinResult.carModelList.get(0).carModelId);
                                    intent.putExtra("carModelImg", vinResult.carModelList.get(0).carLogoUrl);
                                    intent.putExtra("carModelType", vinResult.carModelList.get(0).boxType);
                                    startActivity(intent);
                                }

                            } else {
                                Intent intent = new Intent(getActivity(), MallGoodsListActivity.class);
                                intent.putExtra("keyWords", MallFilter.creatFilter("keyWords", vinStr, vinStr).toString());
                                startActivity(intent);
                            }
                        }
                    });
                } else {
                    String key = data.getStringExtra("scan_type");
                    Intent intent = new Intent(getActivity(), MallGoodsListActivity.class);
                    intent.putExtra(key, scanResult);
                    startActivity(intent);
                }
                break;
            case 1003:
                String resultText = data.getStringExtra("resultText");
                Intent intentVoice = new Intent(getContext(), MallGoodsListActivity.class);
                // Voice text becomes both the keyword value and its label in the search filter.
                intentVoice.putExtra("keyWords", MallFilter.creatFilter("keyWords", resultText, resultText).toString());
                intentVoice.putExtra("isSpecStore", mIndex == 0 ? "1" : "0");
                startActivity(intentVoice);
                break;
            case 4662:
                // The web picker returns the chosen model as JSON, which is parsed into the same
                // bean the VIN lookup uses.
                VinResult.VINBean entity = GsonUtil.GsonToBean(data.getStringExtra("json"), VinResult.VINBean.class);
                saveCarModelInfo(entity.carModelName, entity.carModelId, entity.carLogoUrl, entity.boxType, entity.carModelCode);
                Intent intent = new Intent(getActivity(), CarModelActivity.class);
                intent.putExtra("carModelName", entity.carModelName);
                intent.putExtra("carModelId", entity.carModelId);
                intent.putExtra("carModelImg", entity.carLogoUrl);
                intent.putExtra("carModelType", entity.boxType);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Kept as a field so the chooser's item listener can dismiss the dialog after a pick. It is
     * assigned before show().
     */
    private CarChooseDialog carChooseDialog;

    /**
     * Persists the chosen car under the same key names used as intent extras, plus the model code.
     * Each value goes through its own editor and apply(), so the writes finish asynchronously.
     */
    private void saveCarModelInfo(String carName, String carId, String carImg, String carType, String carModelCode) {
        YYUser.getUserPreferences().edit().putString("carModelName", carName).apply();
        YYUser.getUserPreferences().edit().putString("carModelId", carId).apply();
        YYUser.getUserPreferences().edit().putString("carModelImg", carImg).apply();
        YYUser.getUserPreferences().edit().putString("carModelType", carType).apply();
        YYUser.getUserPreferences().edit().putString("carModelCode", carModelCode).apply();
    }
}
