/*
 * Shows a paged, filterable list of mall goods. The user narrows it with removable filter chips, a
 * row of goods attributes, and drawer fragments for category, brand, car model and sort or stock
 * options. The working filter lives in the extras of intentFilter: initFilterList turns those
 * extras into the chip list arrayFilter and the id lookup mapFilter, and loadGoodsList reads both
 * to post the list request, or in one-key mode with the container tab checked calls
 * OneKeySearchFragment.search instead. responseJsonSuccess appends each returned page to arrayData
 * and fires follow-up requests keyed by that page's goods ids; their replies fill promotion,
 * arrival, stock and suit-car caches that the cell view merges in as rows are drawn. A filter
 * change must update intentFilter, pass through initFilterList and then reach loadGoodsList;
 * onResume reloads from page 1.
 */
package com.lanretor;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import base.lib.util.AppUtils;
import base.lib.util.PermissionUtil;
import base.lib.util.ToastUtils;

import butterknife.BindView;

import com.VoiceRegActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obdator.autozierp.utils.TxtUtils;
import com.obdator.basejava.util.GsonUtil;
import com.obdator.basejava.util.StringUtils;
import com.obdator.commonwidget.HorizontalListView;
import com.obdator.commonwidget.HorizontalPicker;
import com.obdator.commonwidget.floatbutton.FloatingActionButton;
import com.obdator.commonwidget.pull2refresh.PullToRefreshBase;
import com.obdator.commonwidget.pull2refresh.PullToRefreshListView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.common.MallFilter;
import com.common.controller.MallController;
import com.common.util.URLApi;
import com.evrivel.model.VinResult;
import com.lanretor.model.CartGoodsNumBean;
import com.lanretor.model.RdcBean;
import com.lanretor.model.SortBean;
import com.lanretor.model.SuitCarTypeBean;
import com.lanretor.slidingmenu.BrandFragment;
import com.lanretor.slidingmenu.CategoryFragment;
import com.lanretor.slidingmenu.FilterBrandCarOneFragment;
import com.lanretor.slidingmenu.FilterFragmentNew;
import com.lanretor.slidingmenu.FilterMallConditionAttrFragment;
import com.lanretor.slidingmenu.GetDrawerLayoutListener;
import com.lanretor.slidingmenu.SelectCarModelFragment;
import com.daltatix.home.CarChooseDialog;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ValueAnimator;
import com.onekey.view.OneKeyCategoryFragment;
import com.onekey.view.OneKeySearchFragment;
import com.jalnoren.b2bautozimall.R;
import com.recyleadapter.SingleChioceAdapter;
import com.scan.OCRActivity;
import com.talnorex.MallGoodsSearchActivity;
import com.elnelin.UserLoginViewPageActivity;
import com.utils.Utils;
import com.yy.activity.base.YYNavActivity;
import com.yy.common.adapter.YYSectionAdapter;
import com.yy.common.adapter.YYSectionAdapterDataSource;
import com.yy.common.adapter.YYSectionAdapterDelegate;
import com.yy.common.http.ApiHandler;
import com.yy.common.util.YYAdditions;
import com.yy.common.util.YYApplication;
import com.yy.common.util.YYLog;
import com.yy.common.util.YYPageInfo;
import com.yy.common.util.YYResponse;
import com.yy.common.util.YYURL;
import com.yy.common.util.YYUser;
import com.yy.libs.org.json.JSONArray;
import com.yy.libs.org.json.JSONObject;

import common.CommonCartActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import jyj.JyjCartController;
import jyj.goods.info.JyjGoodsInfoAcrivity;
import jyj.home.inquiry.model.InquiryBean;

public class MallGoodsListActivity extends YYNavActivity implements AbsListView.OnScrollListener, AdapterView.OnItemClickListener,
        TextView.OnEditorActionListener, PullToRefreshBase.OnRefreshListener2
        , ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener, TextWatcher, GetDrawerLayoutListener, FilterFragmentNew.OnFilterChangeListener {
    /**
     * Cart controller for goods whose goodsSource is "1", "11" or "14"; it also drives the
     * add-to-cart animation and writes the badge count into textCartCount.
     */
    private final MallController cart = MallController.getInstances(this);
    /**
     * Second cart controller, used only for goodsSource "2"; it shares the same badge view, so
     * whichever controller updates last sets the shown count.
     */
    private final JyjCartController jyjCart = JyjCartController.getInstances(this);
    /**
     * Request tags passed to sendPOST and switched on in responseJsonSuccess: kHttp_list appends a
     * page of goods, kHttp_all opens the car-logo drawer.
     */
    private final static int kHttp_list = 0;
    private final static int kHttp_all = 1;
    /**
     * Request code 0 for a filter screen; in onActivityResult its returned Intent becomes the
     * whole new intentFilter.
     */
    private final static int kResult_filter = 0;
    /**
     * The public kResponse_ keys are field names read from goods JSON, request extras or response
     * data; several are read here through the class name, as shared constants.
     */
    public final static String kResponse_id = "id";
    public static final String kResponse_wearingCategoryLevel = "wearingCategoryLevel";
    public static final String kResponse_deliverySource = "deliverySource";
    public static final String kResponse_goodsSourceName = "goodsSourceName";
    public static final String kResponse_vPartyShortName = "vPartyShortName";
    public static final String kResponse_minPackageQuantity = "minPackageQuantity";
    /**
     * The constant name and the JSON key differ: the key read is isGradeGoods, and a value of "1"
     * shows the spec flag on the row.
     */
    public static final String kResponse_isSpecStore = "isGradeGoods";
    public static final String kResponse_isYycGoods = "isYycGoods";
    public static final String kResponse_goodSource = "goodsSource"; // 货源
    public static final String kResponse_categoryId = "categoryId";
    public static final String kResponse_categoryLevel = "categoryLevel";
    public static final String kResponse_list = "spinnerlist";
    public static final String kResponse_pageNo = "pageNo";
    /**
     * These two are names of intent extras; the extra's value is itself used as a key into the
     * filter preferences in loadGoodsList.
     */
    public static final String kResponse_stockByOnly = "stockByOnly";//货
    public static final String kResponse_FSStockByOnly = "FSStockByOnly";//货
    private static final String kResponse_attrName = "attrName";
    private static final String kResponse_attrOrder = "attrOrder";
    private static final String kResponse_promotions = "promotions";
    private static final String kResponse_promotionId = "promotionId";
    private static final String kResponse_carBrandList = "carBrandList";
    private static final String kResponse_carLogoList = "carLogoList";
    private static final String kResponse_letterList = "letterList";
    private static final String kResponse_attributes = "attributes";
    private static final String kResponse_value = "value";
    private static final String kResponse_name = "name";
    private static final String kResponse_memberPrice = "memberPrice";
    private static final String kResponse_goodsInfo = "goodsInfo";
    public static final String kResponse_distance = "distance";//距离
    public static final String kResponse_proList = "proList";
    private static final String kResponse_goodsNum = "goodsNum";
    private static final String kResponse_imagePath = "imagePath";
    /**
     * Cell identifier handed to YYAdditions.cell so that recycled row views are only reused for
     * the same goods layout.
     */
    private static final String kType_goods = "goods";

    @BindView(R.id.flayout_stock)
    FrameLayout mFlayoutStock;
    /**
     * Opens FilterFragmentNew in the right drawer; in one-key mode it is hidden while the
     * container tab is checked.
     */
    @BindView(R.id.ll_select_fliter)
    View LlSelectFilter;

    @BindView(R.id.tv_spinner)
    TextView tvSpinner;
    @BindView(R.id.iv_fragmentpage_voice)
    ImageView mIvFragmentPageVoice;
    @BindView(com.obdator.module_yyc.R.id.iv_scan)
    ImageView mIvScan;
    @BindView(R.id.tv_go_inquiry)
    TextView mTvGoInquiry;
    /**
     * Passed to both cart controllers as the view used for the add-to-cart animation.
     */
    @BindView(R.id.tv_add_cart_animation)
    TextView tvAddCartAnimation;
    /**
     * Set as the list's empty view on every list response, so it appears whenever arrayData has no
     * rows.
     */
    @BindView(R.id.view_empty)
    LinearLayout viewEmpty;
    /**
     * Shows "current page / total pages"; it appears while the list scrolls and fades out 2
     * seconds after scrolling stops.
     */
    @BindView(R.id.view_page)
    TextView viewPage;

    /**
     * Chip bar; visible only while arrayFilter is non-empty, see refreshFilterState.
     */
    private View layoutFilter;
    /**
     * Attribute row; visible only while arrayGoodsAttributes still has unselected attributes, see
     * refreshGoodsAttributes.
     */
    private View layoutAttributes;
    /**
     * listview
     */
    @BindView(R.id.listview)
    PullToRefreshListView listview;
    /**
     * Single-section adapter whose rows come from sectionAdapterDataSource and whose row clicks go
     * to sectionAdapterDelegate.
     */
    private YYSectionAdapter adapter;
    /**
     * button cart
     */
    private View buttonCart;
    /**
     * Left navigation button; clicking it finishes the activity.
     */
    private ImageView buttonLift;
    private TextView textCartCount;
    private TextView textPriceOrder;
    /**
     * tab select
     */

    private TextView btSelectCategory;
    private TextView btSelectCarModel;
    private TextView btSelectBrand;

    /**
     * lvFilter lists the chips from arrayFilter; lvStrings lists the selectable attributes; both
     * send clicks to this activity's onItemClick.
     */
    private HorizontalListView lvFilter;
    private HorizontalListView lvStrings;
    /**
     * Navigation bar text, typed as a TextView: it shows the current search text or hint, and
     * clicking it opens the search page.
     */
    private TextView editText;


    @BindView(R.id.imageview_to_top)
    FloatingActionButton viewToTop;
    private FilterAdapter adapterFilter;
    private TestArrayAdapter adapterSpinner;
    private AttributesAdapter adapterAttributes;
    /**
     * Attributes parsed from the goodsAttribute extra, each with attrName, attrOrder and value;
     * only entries with a non-empty value take part in the request string.
     */
    private JSONArray arrayAttrbute;
    /**
     * Created only when a scanned VIN resolves to more than one car model.
     */
    private CarChooseDialog carChooseDialog;
    /**
     * Filter key to id string, filled by addFilter and addKeyWord; it also holds "general" as "1"
     * or "". Cleared and rebuilt on each initFilterList.
     */
    private final Map<String, String> mapFilter = new HashMap<>();
    /**
     * Attribute name to attribute object for every selected attribute; refreshGoodsAttributes uses
     * it to hide attributes already chosen.
     */
    private final Map<String, JSONObject> mapAttrbute = new HashMap<>();
    /**
     * Chip name to chip JSON for brands and for categories. Removing a chip rebuilds the extra
     * from what is left. mapCategory is shared by categoryData and wearingCategory chips.
     */
    private final Map<String, JSONObject> mapBrand = new HashMap<>();
    private final Map<String, JSONObject> mapCategory = new HashMap<>();
    /**
     * Goods id to arrival or stock text, written by loadArrivalCycle and loadJyjStock and cleared
     * when page 1 arrives; the cell view copies the entry into the item as arrivalCycle.
     */
    private final HashMap arrivalMap = new HashMap<>();
    /**
     * Its pageNo is the page the next loadGoodsList asks for; after each list response the whole
     * object is replaced by the response's paging info.
     */
    private YYPageInfo pageInfo = new YYPageInfo();
    /**
     * All goods rows loaded so far, in page order; replaced by a fresh array when page 1 arrives
     * and appended to for later pages.
     */
    private JSONArray arrayData = new JSONArray();
    /**
     * Attributes offered by the last list response, minus those already selected.
     */
    private JSONArray arrayGoodsAttributes = new JSONArray();
    /**
     * Chips shown in lvFilter, in the order initFilterList builds them; refreshFilterState may
     * append a trailing 重置 entry when there is more than one chip.
     */
    private ArrayList<JSONObject> arrayFilter = new ArrayList<>();
    /**
     * Working copy of the filter extras; starts as the launching Intent and is replaced by
     * onNewIntent, onActivityResult, loadFilter and clearFilter.
     */
    private Intent intentFilter;
    private List<String> spinnerlist = new ArrayList<>();
    private int intClickPrice = 1;
    private boolean mIsTitleHide = false;
    private boolean mIsAnim = false;

    /**
     * Linear scan of the suit-car-type list for the goods id; returns null when no entry matches.
     * It runs for every drawn row.
     */
    private SuitCarTypeBean.SuitCarType getSuitCarTypeById(String id) {
        for (SuitCarTypeBean.SuitCarType suitCarType : mSuitCarTypes) {
            if (suitCarType.id.equals(id)) {
                return suitCarType;
            }
        }
        return null;
    }

    /*适配车型*/
    private ArrayList<SuitCarTypeBean.SuitCarType> mSuitCarTypes = new ArrayList<>();
    //查询库存
    private ArrayList<RdcBean.Rdc> mRdcs = new ArrayList<>();

    /**
     * Data source for the single section: row count and items come straight from arrayData, so
     * notifyDataSetChanged after changing arrayData is enough to redraw.
     */
    private final YYSectionAdapterDataSource sectionAdapterDataSource = new YYSectionAdapterDataSource() {
        @Override
        public int getSectionCount() {
            return 1;
        }

        @Override
        public int getCellCount(int section) {
            // arrayData is never set to null here, but the check keeps the count at 0 if it ever
            // is.
            if (arrayData == null) {
                return 0;
            } else {
                return arrayData.length();
            }
        }

        @Override
        public Object getCellItem(int section, int row) {
            return arrayData.get(row);
        }

        @Override
        public View getCellView(int section, int row, View view, ViewGroup viewGroup) {
            // Click listeners and the white style are applied only when a new cell view is
            // created; recycled views keep them, and only their tags are refreshed below.
            if (YYAdditions.cell.needCreateCellSection(view, kType_goods)) {
                view = YYAdditions.cell.plainCellIdentifier(getContext(), R.layout.mall_goods_list_item, view, kType_goods);
                view.findViewById(R.id.textView_add_cart).setOnClickListener(getContext());
                view.findViewById(R.id.layout_goods_item).setOnClickListener(getContext());
                YYAdditions.cell.plainCellStyleFormatWhite(view, true);
            }
            // The item JSON is changed in place: the promotion and arrival fields merged in here
            // are what onClick later reads back from the view tag when adding to the cart.
            JSONObject item = (JSONObject) getCellItem(section, row);
            String id = item.stringForKey(kResponse_id);

            //促销信息加入
            JSONObject promotionMap = mPromotionMap.get(id);
            // Only the ids present in mPromotionMap, which is filled by getGoodsListPromotions,
            // get promotionId and promotions; other items keep whatever the list response sent.
            if (null != promotionMap) {
                item.put(kResponse_promotionId, promotionMap.stringForKey(kResponse_promotionId)).put(kResponse_promotions, promotionMap.stringForKey(kResponse_promotions));
            }

            if (arrivalMap.containsKey(id)) {
                item.put("arrivalCycle", arrivalMap.get(id));
            }

            //图片
            ImageView logo = (ImageView) view.findViewById(R.id.imageview_logo);
            //描述
            TextView desc = (TextView) view.findViewById(R.id.textview_desc);
            TextView priceText = (TextView) view.findViewById(R.id.textview_price);
            //到货信息
            TextView arrivalInfoText = (TextView) view.findViewById(R.id.textview_other);
            TextView goodType = (TextView) view.findViewById(R.id.tv_good_type);
            TextView specFlag = (TextView) view.findViewById(R.id.tv_spec_flag);
            TextView suit = (TextView) view.findViewById(R.id.tv_suit);
            TextView stock = (TextView) view.findViewById(R.id.textview_stock);
            TextView partyShort = (TextView) view.findViewById(R.id.textview_partyShort);
            TextView distanceText = (TextView) view.findViewById(R.id.textview_distance);
            TextView minPackage = (TextView) view.findViewById(R.id.textview_min_package);
            LinearLayout promotion = (LinearLayout) view.findViewById(R.id.layout_promotion_flags);

            // The suit line is shown only when a suit entry exists for the id and its text is
            // non-empty.
            SuitCarTypeBean.SuitCarType suitCarTypeById = getSuitCarTypeById(id);
            if (null != suitCarTypeById) {
                if (TextUtils.isEmpty(suitCarTypeById.suitCarType)) {
                    suit.setVisibility(View.GONE);
                } else {
                    suit.setVisibility(View.VISIBLE);
                    suit.setText("适配:" + getSuitCarTypeById(id).suitCarType);
                }
            } else {
                suit.setVisibility(View.GONE);
            }
            // Stock and arrival text come from the matching stock entry; when none exists for this
            // id yet, both lines are hidden until getRdcInfos replies.
            RdcBean.Rdc rdc = getRdcById(id);
            if (null != rdc) {
                if (TextUtils.isEmpty(rdc.stockNumber)) {
                    stock.setVisibility(View.GONE);
                } else {
                    stock.setVisibility(View.VISIBLE);
                    stock.setText(rdc.stockNumber);
                }

                if (TextUtils.isEmpty(rdc.arrivalInfo)) {
                    arrivalInfoText.setVisibility(View.GONE);
                } else {
                    arrivalInfoText.setVisibility(View.VISIBLE);
                    arrivalInfoText.setText(rdc.arrivalInfo);
                }
            } else {
                stock.setVisibility(View.GONE);
                arrivalInfoText.setVisibility(View.GONE);
            }

            // Both clickable areas carry the item as tag, so onClick can act on it without a
            // position lookup.
            view.findViewById(R.id.textView_add_cart).setTag(item);
            view.findViewById(R.id.layout_goods_item).setTag(item);
            int number = item.getInt(kResponse_goodsNum, 1);
            String imagePath = item.stringForKey(kResponse_imagePath);
            String goodsInfo = item.stringForKey(kResponse_goodsInfo);
            String price = item.stringForKey(kResponse_memberPrice);//会员价
            String promotionS = item.stringForKey(MallGoodsListActivity.kResponse_promotions);
            String arrivalCycle = item.stringForKey("arrivalCycle");

            String goodsSourceNameList = item.stringForKey(MallGoodsListActivity.kResponse_goodsSourceName);//Str:门店名称
            String vPartyShortNameList = item.stringForKey(MallGoodsListActivity.kResponse_vPartyShortName);
            String deliverySourceList = item.stringForKey(MallGoodsListActivity.kResponse_deliverySource);
            String specStoreflag = item.stringForKey(MallGoodsListActivity.kResponse_isSpecStore);
            String distance = item.stringForKey(MallGoodsListActivity.kResponse_distance);
            String minPackageQuantity = item.stringForKey(MallGoodsListActivity.kResponse_minPackageQuantity);
            String goodsSource = item.stringForKey(MallGoodsListActivity.kResponse_isYycGoods);
            goodType.setVisibility(View.GONE);
            // An empty minimum package quantity hides the line rather than showing a label with no
            // value.
            if (TextUtils.isEmpty(minPackageQuantity)) {
                minPackage.setVisibility(View.GONE);
            } else {
                minPackage.setVisibility(View.VISIBLE);
                minPackage.setText("最小包装量：" + minPackageQuantity);
            }

            if (TextUtils.isEmpty(distance)) {
                distanceText.setVisibility(View.GONE);
            } else {
                distanceText.setVisibility(View.VISIBLE);
                distanceText.setText(TxtUtils.empty(distance));
            }

            // Party short name and delivery source are combined. For example, short name "B" with
            // delivery "A" gives "B(A)", delivery "A" alone gives "(A)", and neither gives "".
            if (TextUtils.isEmpty(deliverySourceList)) {
                if (TextUtils.isEmpty(vPartyShortNameList)) {
                    vPartyShortNameList = "";
                }
            } else if (TextUtils.isEmpty(vPartyShortNameList)) {
                vPartyShortNameList = "(" + deliverySourceList + ")";
            } else {
                vPartyShortNameList += "(" + deliverySourceList + ")";
            }
            partyShort.setText(vPartyShortNameList);

            // 为门店名称标签预留空白
            String extraName = "";
            // Builds one bank_empty string per character of the store name plus one extra. For
            // example, a 3-character name yields 4 copies, prepended to goodsInfo only when the
            // name is non-empty.
            int len = goodsSourceNameList.length();
            for (int i = 0; i < len; i++) {
                extraName += MallGoodsListActivity.this.getResources().getString(R.string.bank_empty);
            }
            extraName += MallGoodsListActivity.this.getResources().getString(R.string.bank_empty);
            if (!TextUtils.isEmpty(goodsSourceNameList)) {
                goodsInfo = extraName + goodsInfo;
            }

            // The spec flag takes precedence over the operating-vehicle label. Each label is
            // paired with a fixed run of leading spaces in desc, longer for the goods-type label;
            // rows with neither show goodsInfo unpadded.
            if ("1".equals(specStoreflag)) {
                specFlag.setVisibility(View.VISIBLE);
                goodType.setVisibility(View.GONE);
                desc.setText("           " + goodsInfo);
            } else if (TextUtils.equals(goodsSource, "1")) {
                specFlag.setVisibility(View.GONE);
                goodType.setVisibility(View.VISIBLE);
                goodType.setText("营运车件");
                desc.setText("                " + goodsInfo);
            } else {
                goodType.setVisibility(View.GONE);
                specFlag.setVisibility(View.GONE);
                desc.setText(goodsInfo);
            }
            priceText.setText(price);

            //处理促销
            promotion.removeAllViews();
            // Only the first two comma-separated promotion codes are considered, and empty pieces
            // are skipped. For example, "a,,b" is capped to ["a", ""] and shows only a.
            String[] split = promotionS.split(",");
            int length = split.length;
            if (length > 2) length = 2;
            for (int i = 0; i < length; i++) {
                String promotionValue = split[i];
                if (TextUtils.isEmpty(promotionValue))
                    continue;
                View view1 = View.inflate(getContext(), R.layout.mall_goods_promotion_flag_item, null);
                TextView promotionName = (TextView) view1.findViewById(R.id.textview_promotion_flag);

                promotionName.setText(MallController.getPromotionTypeName(promotionValue));
                promotionName.setBackgroundResource(MallController.getPromotionTypeBack(promotionValue));
                promotion.addView(view1);
            }
            // Glide loads the goods image into the row, with image_default shown when loading
            // fails.
            Glide.with(MallGoodsListActivity.this).load(imagePath).apply(new RequestOptions().error(com.obdator.netlib.R.drawable.image_default)).into(logo);
            return view;
        }
    };

    /**
     * Row clicks route goodsSource "2" to JyjGoodsInfoAcrivity and every other source to
     * MallGoodsInfoAcrivity through startGoodsInfo; onClick applies the same rule to the item
     * layout.
     */
    private final YYSectionAdapterDelegate sectionAdapterDelegate = new YYSectionAdapterDelegate() {
        @Override
        public void onItemClickCell(int section, int row) {
            JSONObject item = (JSONObject) sectionAdapterDataSource.getCellItem(section, row);
            String id = item.stringForKey(MallGoodsListActivity.kResponse_id);
            if ("2".equals(item.stringForKey("goodsSource"))) {
                JyjGoodsInfoAcrivity.start(getContext(), id);
            } else {
                startGoodsInfo(id);
            }
        }
    };
    /**
     * Car logo id taken from the carSelect extra; loadAll and the kHttp_all branch look for it in
     * the car-logo list.
     */
    private String selCarLogoId;
    /**
     * Quantity field of the dialog currently shown, held so onTextChanged can clear it.
     */
    private EditText editNum;
    /**
     * Three saved selection ids, default "0", "-1", "-2"; slot 0 takes the chosen car logo id, and
     * removeFilter restores all three defaults.
     */
    private ArrayList<String> saveIds;
    private JSONArray mPromotionData;
    /**
     * Goods id to promotion object, rebuilt from mPromotionData on each promotion reply and
     * cleared when page 1 of the list arrives.
     */
    private HashMap<String, JSONObject> mPromotionMap;
    /**
     * isSpecStore extra, passed unchanged as the first argument of the goods-list URL.
     */
    private String mISpecStore;
    /**
     * isOneKey extra; when true, initRG adds the container tab, and category, brand and search
     * requests switch to the one-key fragments while that tab is checked.
     */
    private boolean isOneKey;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // intentFilter must be set before initView, which reads it for the stored car model and
        // the chip list.
        super.onCreate(savedInstanceState);
        intentFilter = getIntent();
        mISpecStore = intentFilter.getStringExtra("isSpecStore");
        isOneKey = intentFilter.getBooleanExtra("isOneKey", false);
        //
        initView();
        // The right drawer is locked closed, so it cannot be swiped open; the code opens it with
        // openDrawer when a filter fragment is placed in it.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.RIGHT);
        // Seeds the three saved ids only if saveIds did not already create the list.
        if (saveIds == null) {
            saveIds = new ArrayList<>();
            saveIds.add("0");
            saveIds.add("-1");
            saveIds.add("-2");
        }
        if (mPromotionMap == null) {
            mPromotionMap = new HashMap<>();
        }

        Utils.setXNTitleAndId("商品详情页面", "", "", "", "");
    }

    /**
     * Replaces one of the three saved ids, creating the default list first if needed; position
     * must be 0 to 2 or set throws.
     */
    public void saveIds(int position, String value) {
        if (saveIds == null) {
            saveIds = new ArrayList<>();
            saveIds.add("0");
            saveIds.add("-1");
            saveIds.add("-2");
        }
        saveIds.set(position, value);
    }

    /**
     * Returns the live list rather than a copy, so callers see and cause later changes.
     */
    public ArrayList getSaveIds() {
        return saveIds;
    }

    @Override
    public void onResume() {
        // Every resume refreshes the cart badge and reloads page 1; onCreate does not load by
        // itself, so this call also makes the first request.
        super.onResume();
        //count
        cart.notifyCount();
        loginOutCartCount();
        pageInfo.pageNo = 1;
        loadGoodsList();
    }

    /**
     * Only for guests. The badge shows the sum of both local carts, "99+" above 99, and is hidden
     * below 1. For example, 120 local items show "99+" and 0 hides the badge.
     */
    private void loginOutCartCount() {
        if (!isLogined()) {
            int localCartCount = (int) cart.getLocalCartCount() + (int) jyjCart.getLocalCartCount();
            textCartCount.setText(localCartCount + "");
            if (localCartCount > 99) {
                textCartCount.setText("99+");
            }
            textCartCount.setVisibility(localCartCount < 1 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public DrawerLayout getDrawerLayout() {
        return drawerLayout;
    }

    @BindView(com.obdator.autozierp.R.id.drawer_layout)
    DrawerLayout drawerLayout;

    private void initView() {
        // The page layout must be added before any findViewById below, and viewToTop and listview
        // are used as bound fields further down.
        navAddContentView(R.layout.mall_goods_list_page);
        showNavBar(false);

        buttonLift = (ImageView) findViewById(R.id.left_button);
        editText = (TextView) findViewById(R.id.yy_navigation_bar_text);
        buttonCart = findViewById(R.id.button_cart);
        textCartCount = (TextView) findViewById(R.id.textview_msg_num);
        //
        layoutFilter = findViewById(R.id.layout_filter);
        layoutAttributes = findViewById(R.id.linearLayout_strings);
        lvFilter = (HorizontalListView) findViewById(R.id.listview_filter);
        lvStrings = (HorizontalListView) findViewById(R.id.listview_strings);
        /**
         * tab select
         */

        btSelectCategory = (TextView) findViewById(R.id.radio_select_category);
        btSelectCarModel = (TextView) findViewById(R.id.radio_select_carModel);
        btSelectBrand = (TextView) findViewById(R.id.radio_select_brand);

        //
        viewToTop.setType(0);
        setOnclickListener(LlSelectFilter, tvSpinner, mIvFragmentPageVoice, btSelectCategory, btSelectBrand, btSelectCarModel, buttonCart, buttonLift, textPriceOrder, viewToTop, editText, mTvGoInquiry, mIvScan);
        //

        cart.initAnimImageView(this);
        jyjCart.initAnimImageView(this);
        cart.setCountView(textCartCount);
        jyjCart.setCountView(textCartCount);
        /**
         * listview
         */

        //
        adapter = new YYSectionAdapter(this, sectionAdapterDataSource, sectionAdapterDelegate);
        listview.setOnRefreshListener(this);
        listview.setAdapter(adapter);
        //
        viewToTop.attachToListView(listview.getRefreshableView(), null, this);
        viewToTop.setColorRipple(ContextCompat.getColor(this, base.lib.R.color.clear));
        viewToTop.setColorNormal(ContextCompat.getColor(this, base.lib.R.color.clear));
        viewToTop.setColorPressed(ContextCompat.getColor(this, base.lib.R.color.clear));
        viewToTop.setShadow(false);

        // The section adapter is the row click listener, which is how sectionAdapterDelegate is
        // reached; this activity's onItemClick serves only the two horizontal lists.
        listview.setOnItemClickListener(adapter);
        //
        adapterFilter = new FilterAdapter();
        lvFilter.setAdapter(adapterFilter);
        lvFilter.setOnItemClickListener(this);
        adapterAttributes = new AttributesAdapter();
        lvStrings.setAdapter(adapterAttributes);
        lvStrings.setOnItemClickListener(this);
        //
        editText.setOnEditorActionListener(this);

        // initHistoryCarModel may add a carModel extra, so it must run before initFilterList turns
        // extras into chips; initRG runs last because checking the container tab triggers a load.
        initHistoryCarModel(intentFilter);
        initFilterList(intentFilter);
        initRG();
    }

    /**
     * 一键询价 rg 处理
     */
    private OneKeySearchFragment oneKeySearchFragment;

    @BindView(R.id.rg_group)
    RadioGroup mRgGroup;
    @BindView(R.id.rb_container)
    RadioButton mRbContainer;
    @BindView(R.id.rb_mall)
    RadioButton mRbMall;
    @BindView(R.id.rlayout_goods)
    RelativeLayout mRlayoutGoods;

    /**
     * Does nothing unless isOneKey. The container tab shows OneKeySearchFragment in flayout_stock
     * and hides the goods list and filter button, the mall tab does the reverse, and each switch
     * reloads through loadGoodsList.
     */
    private void initRG() {
        if (isOneKey) {
            oneKeySearchFragment = OneKeySearchFragment.newInstance();
            mRgGroup.setVisibility(View.VISIBLE);
            mFlayoutStock.setVisibility(View.VISIBLE);
            mRlayoutGoods.setVisibility(View.GONE);

            getSupportFragmentManager().beginTransaction().add(R.id.flayout_stock, oneKeySearchFragment).commit();
            //
            mRgGroup.setOnCheckedChangeListener((group, checkedId) -> {
                if (checkedId == R.id.rb_container) {
                    //
                    mRbContainer.setBackgroundResource(R.drawable.rect_radius_white_right_top);
                    mRbMall.setBackgroundColor(getResources().getColor(R.color.color_fff5e6));
                    mRlayoutGoods.setVisibility(View.GONE);
                    mFlayoutStock.setVisibility(View.VISIBLE);
                    LlSelectFilter.setVisibility(View.GONE);
                } else if (checkedId == R.id.rb_mall) {
                    //
                    mRbContainer.setBackgroundColor(getResources().getColor(R.color.color_fff5e6));
                    mRbMall.setBackgroundResource(R.drawable.rect_radius_white_left_top);
                    mRlayoutGoods.setVisibility(View.VISIBLE);
                    mFlayoutStock.setVisibility(View.GONE);
                    LlSelectFilter.setVisibility(View.VISIBLE);
                }
                loadGoodsList();
            });
            // Checking the container tab fires the listener above, so the container view is styled
            // and a one-key search starts while the activity is being created.
            mRbContainer.setChecked(true);
        }
    }

    /**
     * Runs only when no carModel extra is present and isShowCarModel is not false. A stored
     * carModelId becomes a carModel filter JSON with carModelCode, written into intentFilter even
     * when a different intent was passed in.
     */
    private void initHistoryCarModel(Intent intent) {
        if (TextUtils.isEmpty(intent.getStringExtra("carModel")) &&
                intent.getBooleanExtra("isShowCarModel", true)) {
            String carModelId = YYUser.getUserPreferences().getString("carModelId", "");
            if (!TextUtils.isEmpty(carModelId)) {
                String carModelName = YYUser.getUserPreferences().getString("carModelName", "");
                String carModelCode = YYUser.getUserPreferences().getString("carModelCode", "");
                JSONObject jsonObject = MallFilter.creatFilter("carModel", carModelId, carModelName);
                jsonObject.put("carModelCode", carModelCode);
                intentFilter.putExtra("carModel", jsonObject.toString());
            }
        }
    }

    private String mStockByOnly;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // New extras are merged over a copy of the current filter, so earlier filters stay unless
        // the new intent overwrites the same keys.
        if (intent.getExtras() != null) {
            intentFilter = new Intent(intentFilter).putExtras(intent.getExtras());
        }
        //
        initHistoryCarModel(intent);
        initFilterList(intentFilter);
        //
        listview.setMode(PullToRefreshBase.Mode.DISABLED);
    }

    private String mFSStockByOnly;
    private String mAreaId1;
    private String mAreaId2;

    private void loadGoodsList() {
        // Every input is read afresh from intentFilter and mapFilter on each call, so the request
        // always matches the current extras and chips.
        String fsStockByOnly = intentFilter.getStringExtra(kResponse_FSStockByOnly);
        String goodsCode1 = intentFilter.getStringExtra("GoodsCode1");
        String goodsCode2 = intentFilter.getStringExtra("GoodsCode2");
        String carModel = intentFilter.getStringExtra("carModel");
        String carLogo = intentFilter.getStringExtra("carLogoId");
        String carSeries = intentFilter.getStringExtra("carSeriesId");
        String brandData = intentFilter.getStringExtra("brandData");
        String category = intentFilter.getStringExtra("categoryData");
        String secondCategory = intentFilter.getStringExtra("secondCategory");
        String wearingCategory = intentFilter.getStringExtra("wearingCategory");
        String secondWearingCategory = intentFilter.getStringExtra("secondWearingCategory");
        //筛选车型
        String carSelectId = intentFilter.getStringExtra("carSelect");
        //VIN是否需要查询轮胎
        mQueryTyre = intentFilter.getStringExtra("queryFlag");
        //营运车件
        isYyc = intentFilter.getStringExtra("isYyc");
        //区域范围
        mAreaId1 = intentFilter.getStringExtra("areaId1");
        mAreaId2 = intentFilter.getStringExtra("areaId2");
        String categoryId = "";
        String wearingCategoryId = "";

        // The category button is reset to its default text and arrow first; setSelectCate sets it
        // again only when a category extra is present.
        btSelectCategory.setText("分类");
        btSelectCategory.setSelected(false);
        btSelectCategory.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_filter_dwon), null);

        // categoryData takes precedence, then secondCategory: the wearing categories are used only
        // when no category is set, the first level before the second.
        if (!TextUtils.isEmpty(category)) {
            categoryId = setSelectCate(category);
        } else if (!TextUtils.isEmpty(secondCategory)) {
            categoryId = setSelectCate(secondCategory);
        } else {
            if (!TextUtils.isEmpty(wearingCategory)) {
                wearingCategoryId = setSelectCate(wearingCategory);
            } else if (!TextUtils.isEmpty(secondWearingCategory)) {
                wearingCategoryId = setSelectCate(secondWearingCategory);
            }
        }
        // Semicolons in the wearing-category id are sent as commas. For example, "12;34" becomes
        // "12,34".
        String replace = wearingCategoryId.replace(";", ",");
        String general = mapFilter.get("general");
        String brandName = "";
        // The condition tests a literal empty string, so vin is always taken from mapFilter.
        String vin = TextUtils.isEmpty("") ? mapFilter.get("vin") : "";
        String carModelId = mapFilter.get("carModel");
        String goodsName = mapFilter.get("goodsName");
        String gbn = mapFilter.get("gbn");
        String gbc = mapFilter.get("gbc");
        String carBrandId = mapFilter.get("carBrandId");
        String carLogoId = mapFilter.get("carLogoId");
        String carSeriesId = mapFilter.get("carSeriesId");
        String keyWords = mapFilter.get("keyWords");
        String oem = mapFilter.get("oem");
        // The search-type label follows the first non-empty of keyword, VIN and OE; when all three
        // are empty the label and tag stay as they were.
        if (!TextUtils.isEmpty(keyWords)) {
            tvSpinner.setText("关键词");
            tvSpinner.setTag(0);
        } else if (!TextUtils.isEmpty(vin)) {
            tvSpinner.setText("VIN");
            tvSpinner.setTag(1);
        } else if (!TextUtils.isEmpty(oem)) {
            tvSpinner.setText("OE");
            tvSpinner.setTag(2);
        }
        //
        String stringGoodsAttribute = "";
        // Each selected attribute is prepended as "name:order:value,". For example, color/1/red
        // then size/2/L gives "size:2:L,color:1:red,", in reverse order with a trailing comma.
        if (arrayAttrbute != null) {
            for (int i = 0; i < arrayAttrbute.length(); i++) {
                JSONObject jsonItem = arrayAttrbute.getJSONObject(i);
                String value = jsonItem.stringForKey(MallGoodsListActivity.kResponse_value);
                String attrName = jsonItem.stringForKey(MallGoodsListActivity.kResponse_attrName);
                String attrOrder = jsonItem.stringForKey(MallGoodsListActivity.kResponse_attrOrder);
                if (!TextUtils.isEmpty(value)) {
                    stringGoodsAttribute = attrName + ":" + attrOrder + ":" + value + "," + stringGoodsAttribute;
                }
            }
        }

        YYLog.i("stringGoodsAttribute3" + stringGoodsAttribute);
        //
        btSelectCarModel.setText("车型");
        btSelectCarModel.setSelected(false);
        btSelectCarModel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_filter_dwon), null);
        // With the general flag set, the car button reads 通用件 and car filters are not shown on it.
        // Otherwise series overrides logo, which overrides model, since each later block sets the
        // text again.
        if (!intentFilter.getBooleanExtra("general", false)) {
            if (!TextUtils.isEmpty(carModelId)) {
                // The test uses the id in mapFilter, but the button name is parsed from the raw
                // carModel extra JSON.
                JSONObject jsonCarModel = new JSONObject(carModel);
                YYLog.i(" --- jsonCarModel --- " + jsonCarModel);
                String name = jsonCarModel.stringForKey(kResponse_name);
                btSelectCarModel.setText(name);
                btSelectCarModel.setSelected(true);
                btSelectCarModel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_down_arrow_orange_up), null);
            }
            if (!TextUtils.isEmpty(carLogoId)) {
                JSONObject jsonCarModel = new JSONObject(carLogo);
                YYLog.i(" --- jsonCarLogo --- " + jsonCarModel);
                String name = jsonCarModel.stringForKey(kResponse_name);
                btSelectCarModel.setText(name);
                btSelectCarModel.setSelected(true);
                btSelectCarModel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_down_arrow_orange_up), null);
            }
            if (!TextUtils.isEmpty(carSeriesId)) {
                JSONObject jsonCarModel = new JSONObject(carSeries);
                YYLog.i(" --- jsonCarSeries --- " + jsonCarModel);
                String name = jsonCarModel.stringForKey(kResponse_name);
                btSelectCarModel.setText(name);
                btSelectCarModel.setSelected(true);
                btSelectCarModel.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_down_arrow_orange_up), null);
            }
        } else {
            btSelectCarModel.setText("通用件");
            btSelectCarModel.setSelected(true);
        }
        btSelectBrand.setText("品牌");
        btSelectBrand.setSelected(false);
        btSelectBrand.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_filter_dwon), null);
        String brandId = "";
        if (!TextUtils.isEmpty(brandData)) {
            JSONObject jsonCarBrand = new JSONObject(brandData);
            YYLog.i(" --- jsonCarBrand --- " + jsonCarBrand);
            brandName = jsonCarBrand.stringForKey("name");
            brandId = jsonCarBrand.stringForKey("id");
            //
            btSelectBrand.setText(brandName);
            btSelectBrand.setSelected(true);
            btSelectBrand.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_down_arrow_orange_up), null);
        }

        //货源是否有筛选
        String stockByOnly = "";
        // goodsCode1 and goodsCode2 name entries in the filter preferences; a value is taken only
        // when exactly one of them has one, so both or neither leave stockByOnly empty.
        String goodsCode1Config = YYApplication.getFilterPreferences().getString(goodsCode1, "");
        String goodsCode2Config = YYApplication.getFilterPreferences().getString(goodsCode2, "");
        if (TextUtils.isEmpty(goodsCode1Config) && !TextUtils.isEmpty(goodsCode2Config)) {
            stockByOnly = YYApplication.getFilterPreferences().getString(goodsCode2, "");
        } else if (!TextUtils.isEmpty(goodsCode1Config) && TextUtils.isEmpty(goodsCode2Config)) {
            stockByOnly = YYApplication.getFilterPreferences().getString(goodsCode1, "");
        }
        //分地区过滤货源
        String FSRegionStock = YYApplication.getFilterPreferences().getString(fsStockByOnly, "");
        mFSStockByOnly = FSRegionStock;
        // Kept for responseJsonSuccess, which maps it to the self and jyj sell markers.
        mGoodSource = stockByOnly;

        // In one-key mode with the container tab checked, no list request is sent: the fragment
        // runs its own search with the same filters, nulls turned into empty strings.
        if (isOneKey && mRbContainer.isChecked()) {
            oneKeySearchFragment.search(StringUtils.null2Length0(keyWords),
                    StringUtils.null2Length0(replace),
                    StringUtils.null2Length0("2"),
                    StringUtils.null2Length0(brandId),
                    StringUtils.null2Length0(brandName),
                    StringUtils.null2Length0(carLogoId),
                    StringUtils.null2Length0(carSeriesId),
                    StringUtils.null2Length0(carModelId));
        } else {
            // The page requested is pageInfo.pageNo, which onPullUpToRefresh raises only for the
            // length of this call.
            YYURL url = URLApi.urlB2cMobileGoodsListGoods(mISpecStore, mAreaId1, mAreaId2, "", "",
                    categoryId, replace,
                    "2", brandId, carModelId, mOrderBy, keyWords, vin, oem, general, stringGoodsAttribute,
                    pageInfo.pageNo, goodsName, gbc, gbn,
                    carLogoId, carBrandId, carSeriesId,
                    mStockByOnly, FSRegionStock, stockByOnly, isNeedInvoice + "", TxtUtils.empty(mQueryTyre), "false",
                    isYyc);
            baseHttpJson.sendPOST(url, kHttp_list);
            //
            if (listview != null) {
                listview.setRefreshing();
            }
            // A carSelect extra with an id starts loadAll. loadAll writes "{}" into the launching
            // intent, so while intentFilter is that intent the id check fails on later loads.
            if (!TextUtils.isEmpty(carSelectId)) {
                JSONObject jsonCarSel = new JSONObject(carSelectId);
                YYLog.i(" --- jsonCarSel --- " + jsonCarSel);
                if (!jsonCarSel.isNull(kResponse_id)) {
                    selCarLogoId = jsonCarSel.stringForKey(kResponse_id);
                    loadAll();
                }
            }
        }
    }

    /**
     * Shows the category name on the button, marks it selected and returns its id; the argument
     * must be a JSON object with name and id.
     */
    private String setSelectCate(String cate) {
        JSONObject categoryJson = new JSONObject(cate);
        btSelectCategory.setText(categoryJson.stringForKey("name"));
        btSelectCategory.setSelected(true);
        btSelectCategory.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_down_arrow_orange_up), null);
        return categoryJson.stringForKey("id");
    }

    /**
     * Fetches the car-logo list for selCarLogoId and, on the first logo whose id matches, opens
     * the drawer with FilterBrandCarOneFragment seeded with that logo's brands. An empty letter
     * list leaves everything unchanged.
     */
    private void loadAll() {
        HttpRequest.listCarLogo(HttpParams.listCarLogo(selCarLogoId, "", "")).subscribe(new ProgressSubscriber<String>(this) {
            @Override
            public void onNext(String json) {
                JSONObject jsonObject = new JSONObject(json);
                JSONArray letterList = jsonObject.arrayForKey(kResponse_letterList);
                if (letterList.length() == 0) {
                    return;
                }
                // Writing an empty object into carSelect stops loadGoodsList from calling loadAll
                // again while intentFilter is the launching intent.
                MallGoodsListActivity.this.getIntent().putExtra("carSelect", new JSONObject().toString());
                if (intentFilter == null) {
                    intentFilter = MallGoodsListActivity.this.getIntent();
                }
                for (int i = 0; i < letterList.length(); i++) {
                    JSONObject jsonLetter = letterList.getJSONObject(i);
                    JSONArray carLogoList = jsonLetter.arrayForKey(kResponse_carLogoList);
                    for (int j = 0; j < carLogoList.length(); j++) {
                        JSONObject jsonCar = carLogoList.getJSONObject(j);
                        String carLogoId = jsonCar.stringForKey(kResponse_id);
                        String carLogoName = jsonCar.stringForKey(kResponse_name);
                        if (selCarLogoId.equals(carLogoId)) {
                            JSONArray jsonBrdList = jsonCar.arrayForKey(kResponse_carBrandList);
                            drawerLayout.openDrawer(Gravity.RIGHT);
                            saveIds(0, selCarLogoId);
                            JSONObject jsonCarLogo = new JSONObject();
                            jsonCarLogo.put(kResponse_id, selCarLogoId);
                            jsonCarLogo.put(kResponse_name, carLogoName);
                            FilterBrandCarOneFragment fragment = FilterBrandCarOneFragment.newInstance();
                            fragment.setData(jsonBrdList, jsonCarLogo, intentFilter, "1");
                            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                            // The fragment is added, not replaced, so it stacks on whatever
                            // fragment the drawer already holds.
                            fragmentTransaction.add(R.id.menu_content_right, fragment);
                            fragmentTransaction.commitAllowingStateLoss();
                            return;
                        }
                    }
                }


            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }
        });
    }

    /**
     * 获取到货周期信息
     */
    private void loadArrivalCycle(String pids) {
        // pids lists self-sold goods as "id:1,id:1", and isNeedInvoice is sent as "true" or
        // "false".
        HttpRequest.MObdatorLoadDeliveryCycleUrl(HttpParams.paramMObdatorDeliveryArrivalCycle(pids, isNeedInvoice + ""))
                .subscribe(new ProgressSubscriber<String>(getContext(), false) {
                    @Override
                    public void onNext(String response) {
                        JSONObject jsonObject = new JSONObject(response);
                        JSONArray jsonArray = jsonObject.arrayForKey("arrivalCycles");
                        // A reply without arrivalCycles changes nothing.
                        if (jsonArray == null) {
                            return;
                        }
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonItem = jsonArray.getJSONObject(i);
                            // Each element is a one-key object mapping goods id to arrival text;
                            // empty objects are skipped and only the first key of each is read.
                            if (!"{}".equals(jsonItem.toString())) {
                                String key = jsonItem.keys().next();
                                String data = jsonItem.getString(key);
                                arrivalMap.put(key, data);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }

                    // onStart is overridden with an empty body, so the subscriber's base start
                    // handling does not run for this request.
                    @Override
                    public void onStart() {

                    }
                });
    }

    /**
     * 获取集友家商品库存信息
     */
    private void loadJyjStock(String pids) {
        // Same parameter builder as the arrival-cycle call, sent to the jyj stock endpoint with
        // jyj goods ids.
        HttpRequest.MObdatorLoadGetJyjReserveUrl(HttpParams.paramMObdatorDeliveryArrivalCycle(pids, isNeedInvoice + ""))
                .subscribe(new ProgressSubscriber<String>(getContext(), false) {
                    @Override
                    public void onNext(String response) {
                        JSONObject jsonObject = new JSONObject(response);
                        // Here arrivalCycles is a single object of id to count; each count is
                        // stored as "库存：" plus the value, in the same arrivalMap the arrival
                        // cycles use.
                        JSONObject arrivalCycles = jsonObject.getJSONObject("arrivalCycles");
                        Iterator iterator = arrivalCycles.keys();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();
                            String value = arrivalCycles.stringForKey(key);
                            arrivalMap.put(key, "库存：" + value);
                        }
                        YYLog.d(MallGoodsListActivity.class.getSimpleName() + " " + arrivalMap.toString());
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * 获取商品列表促销信息
     */
    private void getGoodsListPromotions(String pids) {
        // pids is the comma list of self-sold goods ids for the page just loaded.
        sendPostRequest(URLApi.urlB2cMobileGoodsListPromotions(pids), new ApiHandler(this) {
            @Override
            public void onSuccess(YYResponse response) {
                if (response.isSuccess()) {

                    JSONArray arrayPromotion = response.data.arrayForKey(kResponse_proList);
                    if (null == mPromotionData) {
                        mPromotionData = new JSONArray();
                    }
                    //第一页 重新将促销数据置为新数据
                    if (pageInfo.pageNo == 1) {
                        mPromotionData = new JSONArray();
                    }
                    // Promotions accumulate across pages and the whole map is re-put each time, so
                    // ids from earlier pages stay looked up.
                    mPromotionData.append(arrayPromotion);
                    int length = mPromotionData.length();
                    JSONObject jsonObject;
                    for (int i = 0; i < length; i++) {
                        // 以商品id为key插入，方便取值
                        jsonObject = mPromotionData.getJSONObject(i);
                        mPromotionMap.put(jsonObject.stringForKey(kResponse_id), jsonObject);
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                YYLog.i("--------返回数据失败");
            }
        });
    }

    //查询商品适配车型
    private void listSuitCarTYpe(String pids) {

        // Appends the page's suit-car types; responseJsonSuccess clears the list on page 1 before
        // this request is sent.
        HttpRequest.listSuitCarType(HttpParams.paramGoodsIds(pids)).subscribe(new ProgressSubscriber<SuitCarTypeBean>(MallGoodsListActivity.this) {
            @Override
            public void onStart() {

            }

            @Override
            public void onNext(SuitCarTypeBean suitCarTypeBean) {
                mSuitCarTypes.addAll(suitCarTypeBean.list);
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void shoppingCartGoodsNum(String pids) {
        HttpRequest.shoppingCartGoodsNum(HttpParams.paramGoodsIds(pids)).subscribe(new ProgressSubscriber<CartGoodsNumBean>(MallGoodsListActivity.this) {
            @Override
            public void onStart() {
            }

            @Override
            public void onNext(CartGoodsNumBean bean) {
            }
        });
    }

    //商品库存信息
    private void getRdcInfos(String pids) {
        // Invoice need is sent here as "1" or "0", unlike the "true"/"false" string used by the
        // other requests.
        HttpRequest.getRdcInfos(HttpParams.paramStoreIds(pids, isNeedInvoice ? "1" : "0")).subscribe(new ProgressSubscriber<RdcBean>(this) {
            @Override
            public void onStart() {
            }

            @Override
            public void onNext(RdcBean rdcBean) {
                // On page 1 the old stock entries are dropped before the new ones are added; later
                // pages append.
                if (pageInfo.pageNo == 1) {
                    mRdcs.clear();
                }
                mRdcs.addAll(rdcBean.list);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Matches on sourceId, not on id; returns null when the goods has no stock entry yet.
     */
    private RdcBean.Rdc getRdcById(String id) {
        for (RdcBean.Rdc rdc : mRdcs) {
            if (rdc.sourceId.equals(id)) {
                return rdc;
            }
        }

        return null;
    }

    /**
     * Opens the goods detail page with the goods id and invoice flag, plus the id, code and name
     * of the first carModel chip if one exists.
     */
    private void startGoodsInfo(String id) {
        Intent intent = new Intent(getContext(), MallGoodsInfoAcrivity.class);
        if (arrayFilter.size() > 0) {
            for (JSONObject filter : arrayFilter) {
                if ("carModel".equals(filter.stringForKey("key"))) {
                    intent.putExtra("carModelId", filter.stringForKey("id"));
                    intent.putExtra("carModelCode", filter.stringForKey("carModelCode"));
                    intent.putExtra("carModelName", filter.stringForKey("name"));
                    break;
                }
            }
        }
        intent.putExtra("isNeedInvoice", isNeedInvoice);
        intent.putExtra("goodsId", id);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // Cart and add-to-cart both send guests to the login page and return without doing
            // anything else.
            case R.id.button_cart: {
                if (!isLogined()) {
                    startActivity(UserLoginViewPageActivity.class);
                    return;
                }
                startActivity(CommonCartActivity.class);
                break;
            }
            case R.id.textView_add_cart: {
                if (!isLogined()) {
                    startActivity(UserLoginViewPageActivity.class);
                    return;
                }
                JSONObject jsObj = (JSONObject) v.getTag();
                String id = jsObj.stringForKey(MallGoodsListActivity.kResponse_id);
                String goodsSource = jsObj.stringForKey(MallGoodsListActivity.kResponse_goodSource);
                String promotionId = jsObj.stringForKey(MallGoodsListActivity.kResponse_promotionId);
                // Quantity comes from the item's goodsNum, defaulting to 1; showNumInputDialog is
                // what writes goodsNum.
                int number = jsObj.getInt(MallGoodsListActivity.kResponse_goodsNum, 1);
                String arrivalCycle = jsObj.stringForKey("arrivalCycle");
                // Source "1", "11" or "14" goes to the main cart with quantity and promotion; "2"
                // goes to the jyj cart with quantity "1"; any other source adds nothing.
                if ("1".equals(goodsSource) || "11".equals(goodsSource) || "14".equals(goodsSource)) {
                    cart.addToCart(id, number + "", promotionId, tvAddCartAnimation, buttonCart);
                } else if ("2".equals(goodsSource)) {
                    jyjCart.addToCart(id, "1", tvAddCartAnimation, buttonCart);
                }
                loginOutCartCount();
                break;
            }
            case R.id.layout_goods_item: {
                JSONObject jsObj = (JSONObject) v.getTag();
                String id = jsObj.stringForKey("id");
                if ("2".equals(jsObj.stringForKey("goodsSource"))) {
                    JyjGoodsInfoAcrivity.start(getContext(), id);
                } else {
                    startGoodsInfo(id);
                }
                break;
            }
            case R.id.ll_select_fliter: {
                drawerLayout.openDrawer(Gravity.RIGHT);
                // The filter fragment starts from the current sort, stock filter and invoice flag,
                // and reports changes back through onFilterDataChange.
                FilterFragmentNew fm = FilterFragmentNew.newInstance(mOrderBy, mStockByOnly, isNeedInvoice);
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.menu_content_right, fm);
                fragmentTransaction.commitAllowingStateLoss();
                break;
            }
            case R.id.left_button:
                finish();
                break;
            case R.id.imageview_to_top:
                listview.getRefreshableView().smoothScrollToPosition(0);
                break;
            case R.id.radio_select_category: {
                // In one-key container mode the category drawer shows OneKeyCategoryFragment with
                // queryType "5"; the brand button uses queryType "1". Otherwise the mall fragments
                // get intentFilter.
                if (isOneKey && mRbContainer.isChecked()) {
                    OneKeyCategoryFragment categoryFragment = OneKeyCategoryFragment.newInstance();
                    intentFilter.putExtra("queryType", "5");
                    categoryFragment.setData(intentFilter);
                    getSupportFragmentManager().beginTransaction().replace(R.id.menu_content_right,
                            categoryFragment).commitAllowingStateLoss();
                    drawerLayout.openDrawer(Gravity.RIGHT);
                } else {
                    if (intentFilter == null) {
                        intentFilter = MallGoodsListActivity.this.getIntent();
                    }
                    drawerLayout.openDrawer(Gravity.RIGHT);
                    CategoryFragment fragment = CategoryFragment.newInstance();
                    //临时传递除mapFilter以外的筛选字段，用来筛选分类配件属性
                    fragment.setData(intentFilter);
                    fragment.setOneKey(isOneKey);
                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.menu_content_right, fragment);
                    fragmentTransaction.commitAllowingStateLoss();
                }
                break;
            }
            case R.id.radio_select_carModel: {
                if (intentFilter == null) {
                    intentFilter = MallGoodsListActivity.this.getIntent();
                }
                drawerLayout.openDrawer(Gravity.RIGHT);
                SelectCarModelFragment fm = SelectCarModelFragment.newInstance();
                fm.setData(intentFilter);
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.menu_content_right, fm);
                fragmentTransaction.commitAllowingStateLoss();
                break;
            }
            case R.id.radio_select_brand: {
                if (isOneKey && mRbContainer.isChecked()) {
                    OneKeyCategoryFragment categoryFragment = OneKeyCategoryFragment.newInstance();
                    intentFilter.putExtra("queryType", "1");
                    categoryFragment.setData(intentFilter);
                    getSupportFragmentManager().beginTransaction().replace(R.id.menu_content_right,
                            categoryFragment).commitAllowingStateLoss();
                    drawerLayout.openDrawer(Gravity.RIGHT);
                } else {
                    if (intentFilter == null) {
                        intentFilter = MallGoodsListActivity.this.getIntent();
                    }
                    drawerLayout.openDrawer(Gravity.RIGHT);
                    BrandFragment brandFragment = BrandFragment.newInstance();
                    brandFragment.setData(intentFilter);
                    FragmentTransaction fragmentTransaction1 = getSupportFragmentManager().beginTransaction();
                    fragmentTransaction1.replace(R.id.menu_content_right, brandFragment);
                    fragmentTransaction1.commitAllowingStateLoss();
                }
                break;
            }
            case R.id.iv_fragmentpage_voice: {
                Intent intent = new Intent(this, VoiceRegActivity.class);
                intent.putExtra("VoiceRegActivity", "for_result");//告诉语音识别页面是固定值
                // Request code 1003; onActivityResult turns the recognised text into a keyword
                // filter.
                startActivityForResult(intent, 1003);
                break;
            }
            case R.id.tv_spinner:
            case R.id.yy_navigation_bar_text: {
                // The search page opens on the current search type: tag 0 keyword, 1 VIN, 2 OE,
                // and 0 when no tag has been set.
                int selectedItemPosition = 0;
                if (tvSpinner.getTag() != null) {
                    selectedItemPosition = (int) tvSpinner.getTag();
                }

                Intent intent1 = new Intent(getContext(), MallGoodsSearchActivity.class);
                intent1.putExtra("selectedItemPosition", selectedItemPosition);
                intent1.putExtra("queryFlag", mQueryTyre);
                intent1.putExtra("isYyc", isYyc);
                startActivity(intent1);
                break;
            }
            case com.obdator.module_yyc.R.id.iv_scan:
                scan();
                break;
            case R.id.tv_go_inquiry: {
                // Builds an inquiry from the chips. Any key containing "car" sets the car model,
                // so the last such chip wins; keys containing "cat" in any case, or "key", become
                // parts, and the first part is preselected.
                ArrayList<InquiryBean> jsonArray = new ArrayList<>();
                String carmodelUrl = "";
                String carmodelName = "";
                String carmodelId = "";
                for (int i = 0; i < arrayFilter.size(); i++) {
                    JSONObject json = arrayFilter.get(i);
                    //车型
                    if (json.stringForKey("key").contains("car")) {
                        carmodelId = json.stringForKey("id");
                        carmodelName = json.stringForKey("name");
                        carmodelUrl = json.stringForKey("imagePath");
                    } else if (json.stringForKey("key").toLowerCase().contains("cat")) {
                        jsonArray.add(new InquiryBean("", json.stringForKey("name"), false));
                    } else if (json.stringForKey("key").contains("key")) {
                        jsonArray.add(new InquiryBean("", json.stringForKey("name"), false));
                    }
                }
                if (jsonArray.size() > 0) {
                    jsonArray.get(0).isSelected = true;
                }
                // The Gson round trip converts the local InquiryBean list into the inquiry
                // module's bean type with the same fields.
                ArrayList<com.obdator.module_inquiry.function.model.bean.InquiryBean> beanArrayList = (ArrayList<com.obdator.module_inquiry.function.model.bean.InquiryBean>) GsonUtil.jsonToList(GsonUtil.GsonString(jsonArray), com.obdator.module_inquiry.function.model.bean.InquiryBean.class);
                mVIN = YYUser.getUserPreferences().getString("VIN", "");

                Bundle bundle = new Bundle();
                bundle.putSerializable("choosePj", beanArrayList);
                bundle.putString("carmodelId", carmodelId);
                bundle.putString("carmodelName", carmodelName);
                bundle.putString("carmodelUrl", carmodelUrl);
                bundle.putString("qualityCode", "");
                bundle.putString("qualityName", "");
                bundle.putString("boxType", "");
                bundle.putString("vin", mVIN);
                bundle.putBoolean("isContinue", true);
                // The VIN sent is the one stored in user preferences, not one typed on this page.
                ARouter.getInstance().build("/activity/" + "InquiryMainActivity").with(bundle).navigation();
                break;
            }
            default:
                break;
        }
    }

    private String mVIN = "";

    public void scan() {
        // Without camera permission only a toast is shown; with it, the scanner opens in VIN mode
        // under request code 1002.
        if (PermissionUtil.checkPermission(MallGoodsListActivity.this, Manifest.permission.CAMERA)) { // 有相机授权
            //打开扫码扫描 1002
            Intent intent = new Intent(MallGoodsListActivity.this, OCRActivity.class);
            intent.putExtra("scan_type", "VIN");
            startActivityForResult(intent, 1002);
        } else {
            ToastUtils.showToast("请打开相机权限");
        }
    }

    /**
     * v must be a HorizontalPicker or the cast throws. On confirm, digit-only input is parsed,
     * values of 0 or less become 1, and the number is written to goodsNum and the picker.
     */
    private void showNumInputDialog(JSONObject jsItem, int number, View v) {
        HorizontalPicker pick = (HorizontalPicker) v;
        AlertDialog.Builder dialogBuild = new AlertDialog.Builder(getContext());
        View dialogView = View.inflate(getContext(), R.layout.hpicker_dialog, null);
        dialogBuild.setView(dialogView);
        editNum = (EditText) dialogView.findViewById(R.id.edittext_number);
        dialogBuild.setPositiveButton("确定", (dialog, which) -> {

            String value = editNum.getText().toString();
            if (!TextUtils.isEmpty(value) && TextUtils.isDigitsOnly(value)) {
                int value1;
                // Digit strings too large for an int, such as "99999999999", fail to parse and the
                // dialog closes with nothing changed.
                try {
                    value1 = Integer.parseInt(value);
                } catch (NumberFormatException e) {
                    return;
                }
                if (value1 <= 0)
                    value1 = 1;
                jsItem.put("goodsNum", value1);
                pick.setValue(value1);
                YYLog.i(" --- tfytft --- ");
            }
        });
        dialogBuild.setNegativeButton("取消", null);
        editNum.setText(String.valueOf(number));
        editNum.setSelection(String.valueOf(number).length());
        editNum.setTag(jsItem);
        dialogBuild.show();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        // Proceeds on search, done or send, or on an Enter key-down; any other action returns
        // false without searching.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND) {
        } else {
            if (event == null)
                return false;
            if (KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction()) {
            } else {
                return false;
            }
        }

        // A typed search replaces every filter. clearFilter makes a new intentFilter, the text is
        // stored under the field picked by the search-type tag, and mapFilter gets the same value.
        clearFilter();
        intentFilter.putExtra(getFiterName(), v.getText().toString());
        addKeyWord(intentFilter, arrayFilter, getFiterName());
        refreshFilterState();
        loadGoodsList();
        // Returning false lets the editor continue its default handling after the search is
        // started.
        return false;
    }

    /**
     * 获取关键词类型
     *
     * @return
     */
    private String getFiterName() {
        String fiterName = "keyWords";
        // Tag 0 maps to keyWords, 1 to vin and 2 to oem; any other number keeps keyWords. The cast
        // needs a tag to be set.
        switch ((int) tvSpinner.getTag()) {
            case 0://关键词
                fiterName = "keyWords";
                break;
            case 1://VIN
                fiterName = "vin";
                break;
            case 2://OE
                fiterName = "oem";
                break;
        }
        return fiterName;

    }

    @Override
    public void responseJsonFail(String message, int requestType) {
        super.responseJsonFail(message, requestType);
        // A failed request must still stop the pull-to-refresh spinner.
        listview.onRefreshComplete();
    }

    /**
     * Sort code sent with every list request; FilterFragmentNew starts from it and
     * onFilterDataChange replaces it.
     */
    private String mOrderBy = "7";
    /**
     * 汽车轮胎查询的queryFlag
     */
    private String mQueryTyre = "";
    /**
     * Read from the isYyc extra on each load, sent with the list request and passed on to the
     * search page.
     */
    private String isYyc = "";

    @Override
    public void responseJsonSuccess(YYResponse response, int requestType) {
        listview.onRefreshComplete();
        listview.getRefreshableView().setEmptyView(viewEmpty);
        // An unsuccessful reply leaves arrayData and paging untouched and only keeps the list
        // visible.
        if (!response.isSuccess()) {
            listview.setVisibility(View.VISIBLE);
            return;
        }
        switch (requestType) {
            case kHttp_list: //
            {
                JSONArray goodsList = response.data.arrayForKey(YYResponse.kResponse_list);
                String wearingCategoryLevel = response.data.stringForKey(kResponse_wearingCategoryLevel);
                String carModelId = response.data.stringForKey("carModelId");
                String carModelName = response.data.stringForKey("carModelName");
                // When a VIN filter is active and the server resolved a car model, the model
                // becomes a "vin" chip at the front, unless chip 0 already has exactly the same
                // JSON.
                if (!TextUtils.isEmpty(carModelId) && !TextUtils.isEmpty(carModelName) && !TextUtils.isEmpty(mapFilter.get("vin"))) {
                    btSelectCarModel.setText(carModelName);
                    btSelectCarModel.setSelected(true);
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("name", carModelName);
                    jsonObject.put("id", carModelId);
                    jsonObject.put("key", "vin");
                    jsonObject.put("type", "0");
                    if (arrayFilter.size() == 0) {
                        arrayFilter.add(0, jsonObject);
                    } else if (!jsonObject.toString().equals(arrayFilter.get(0).toString())) {
                        arrayFilter.add(0, jsonObject);
                    }
                }
                // Source filter "1" marks self-sold, "2" marks jyj, and anything else sets both
                // markers to "3".
                if ("1".equals(mGoodSource)) {
                    mSelfSell = mGoodSource;
                    mJyjSell = "";
                } else if ("2".equals(mGoodSource)) {
                    mJyjSell = mGoodSource;
                    mSelfSell = "";
                } else {
                    mJyjSell = "3";
                    mSelfSell = "3";
                }

                // Stored so later fragment calls, and the bundle from setData, carry the
                // wearing-category level from the server.
                intentFilter.putExtra(kResponse_wearingCategoryLevel, wearingCategoryLevel);
                //
                arrayGoodsAttributes = response.data.arrayForKey(kResponse_attributes);

                if (goodsList.length() == 0) {
                    viewToTop.hide();
                }

                pageInfo = response.pageInfo;
                // Page 1 starts the list over and empties the per-goods caches so rows from an
                // earlier search do not keep old promotions, arrival text or suit types.
                if (pageInfo.pageNo == 1) {
                    arrayData = new JSONArray();
                    mPromotionMap.clear();
                    arrivalMap.clear();
                    mSuitCarTypes.clear();
                }
                viewPage.setText(pageInfo.pageNo + "/" + pageInfo.totalPages);
                // For example, page 2 of 5 allows pulling in both directions and leaves
                // loadMoreAble true; page 5 of 5 allows only pull-from-start.
                boolean isMore = pageInfo.totalPages > pageInfo.pageNo;
                loadMoreAble = isMore;
                //
                listview.setMode(isMore ? PullToRefreshBase.Mode.BOTH : PullToRefreshBase.Mode.PULL_FROM_START);
                arrayData.append(goodsList);
                adapter.notifyDataSetChanged(); // reload list
                refreshGoodsAttributes();
                refreshFilterState();

                // Builds three id lists. For example, self-sold ids 7 and 8 with jyj id 9 give
                // "7,8", "7:1,8:1" and "9:1" once the trailing commas are trimmed.
                StringBuilder stringBuilder = new StringBuilder();
                StringBuilder zicaiBuilder = new StringBuilder();
                StringBuilder jyjBuilder = new StringBuilder();
                for (int i = 0; i < goodsList.length(); i++) {
                    JSONObject goods = goodsList.getJSONObject(i);
                    String goodsSource = goods.stringForKey("goodsSource");
                    if ("1".equals(goodsSource) || "11".equals(goodsSource) || "14".equals(goodsSource)) {
                        stringBuilder.append(goods.stringForKey("id"));
                        stringBuilder.append(",");
                        zicaiBuilder.append(goods.stringForKey("id"));
                        zicaiBuilder.append(":");
                        zicaiBuilder.append(1);
                        zicaiBuilder.append(",");
                    } else {
                        jyjBuilder.append(goods.stringForKey("id"));
                        jyjBuilder.append(":");
                        jyjBuilder.append(1);
                        jyjBuilder.append(",");
                    }
                }
                if (zicaiBuilder.length() > 0) {
                    zicaiBuilder.replace(zicaiBuilder.length() - 1, zicaiBuilder.length(), "");
                }
                if (stringBuilder.length() > 0) {
                    stringBuilder.replace(stringBuilder.length() - 1, stringBuilder.length(), "");
                }
                if (jyjBuilder.length() > 0) {
                    jyjBuilder.replace(jyjBuilder.length() - 1, jyjBuilder.length(), "");
                }
                YYLog.d(getClass().getName() + "-->" + zicaiBuilder);

                // Arrival, jyj stock and store stock are fetched only for logged-in users;
                // promotions, suit types and cart counts are requested every time, even with an
                // empty id list.
                if (isLogined()) {
                    if (!TextUtils.isEmpty(zicaiBuilder)) {
                        loadArrivalCycle(zicaiBuilder.toString());//zicai
                    }
                    if (!TextUtils.isEmpty(jyjBuilder)) {
                        loadJyjStock(jyjBuilder.toString());//jyj
                    }
                }
                getGoodsListPromotions(stringBuilder.toString());//促销
                listSuitCarTYpe(stringBuilder.toString());//适配
                shoppingCartGoodsNum(stringBuilder.toString());//购物车
                if (isLogined())
                    getRdcInfos(stringBuilder.toString());//库存
                break;
            }
            case kHttp_all: {
                JSONArray letterList = response.data.arrayForKey(kResponse_letterList);
                // The car-logo reply is handled as in loadAll: an empty letter list returns, and
                // the first logo matching selCarLogoId opens the brand fragment.
                if (letterList.length() == 0) {
                    return;
                }
                MallGoodsListActivity.this.getIntent().putExtra("carSelect", new JSONObject().toString());
                if (intentFilter == null) {
                    intentFilter = MallGoodsListActivity.this.getIntent();
                }
                for (int i = 0; i < letterList.length(); i++) {
                    JSONObject jsonLetter = letterList.getJSONObject(i);
                    JSONArray carLogoList = jsonLetter.arrayForKey(kResponse_carLogoList);
                    for (int j = 0; j < carLogoList.length(); j++) {
                        JSONObject jsonCar = carLogoList.getJSONObject(j);
                        String carLogoId = jsonCar.stringForKey(kResponse_id);
                        String carLogoName = jsonCar.stringForKey(kResponse_name);
                        if (selCarLogoId.equals(carLogoId)) {
                            JSONArray jsonBrdList = jsonCar.arrayForKey(kResponse_carBrandList);
                            drawerLayout.openDrawer(Gravity.RIGHT);
                            saveIds(0, selCarLogoId);
                            JSONObject jsonCarLogo = new JSONObject();
                            jsonCarLogo.put(kResponse_id, selCarLogoId);
                            jsonCarLogo.put(kResponse_name, carLogoName);
                            FilterBrandCarOneFragment fragment = FilterBrandCarOneFragment.newInstance();
                            fragment.setData(jsonBrdList, jsonCarLogo, intentFilter, "1");
                            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                            fragmentTransaction.add(R.id.menu_content_right, fragment);
                            fragmentTransaction.commitAllowingStateLoss();
                            return;
                        }
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    private void initFilterList(Intent intent) {
        Bundle bundle = intent.getExtras();
        // The search hint and type are set by whichever of keyWords, vin and oem is present,
        // checked in that order, so a later one overrides an earlier one.
        if (!TextUtils.isEmpty(intent.getStringExtra("keyWords"))) {
            editText.setText("配件名称、品牌、品类、配件OE号");
            tvSpinner.setText("关键词");
            tvSpinner.setTag(0);
        }
        if (!TextUtils.isEmpty(intent.getStringExtra("vin"))) {
            editText.setText("输入VIN查询");
            tvSpinner.setText("VIN");
            tvSpinner.setTag(1);
        }
        if (!TextUtils.isEmpty(intent.getStringExtra("oem"))) {
            editText.setText("输入OE查询");
            tvSpinner.setText("OE");
            tvSpinner.setTag(2);
        }
        YYLog.e("List initFilterList:" + bundle);
        // All lookup maps are rebuilt from this intent alone; chips and ids from the previous
        // filter do not carry over.
        mapFilter.clear();
        mapAttrbute.clear();
        mapBrand.clear();
        mapCategory.clear();
        //
        ArrayList<JSONObject> filterData = new ArrayList<>();
        // Chips are built in a fixed order: keyword, OE, then car or general, brand, category,
        // wearing category, the remaining plain fields, and attributes last. A VIN is recorded in
        // mapFilter but never becomes a chip.
        addFilter(intent, filterData, "keyWords");
        addFilter(intent, filterData, "oem");
        addFilter(intent, filterData, "vin");//VIN
        boolean isGeneral = intent.getBooleanExtra("general", false);
        mapFilter.put("general", isGeneral ? "1" : "");
        // The general flag replaces the car-model chip with a 通用件 chip and drops any VIN from
        // mapFilter.
        if (isGeneral) {
            filterData.add(MallFilter.creatFilter("general", "", "通用件"));
            mapFilter.remove("vin");
        } else {
            addFilter(intent, filterData, "carModel");
        }
        //
        String brandInfo = intent.getStringExtra("brandData"); // 品牌数据
        addFilterFromDatas(filterData, brandInfo, "brandData", mapBrand);
        //
        String categoryInfo = intent.getStringExtra("categoryData");//分类
        addFilterFromDatas(filterData, categoryInfo, "categoryData", mapCategory);
        //
        String wearingCategoryInfo = intent.getStringExtra("wearingCategory");//配件名称
        addFilterFromDatas(filterData, wearingCategoryInfo, "wearingCategory", mapCategory);

        addFilter(intent, filterData, "secondCategory");
        addFilter(intent, filterData, "secondWearingCategory");
        addFilter(intent, filterData, "goodsName");
        addFilter(intent, filterData, "gbn");
        addFilter(intent, filterData, "gbc");
        addFilter(intent, filterData, "carLogoId");
        addFilter(intent, filterData, "carSeriesId");
        // 处理搜索属性
        String attrbuteInfo = intent.getStringExtra("goodsAttribute");
        YYLog.e("goodsAttribute: " + attrbuteInfo);
        // Each attribute with a value becomes a chip keyed goodsAttribute, with the attribute name
        // as id and "name:value" as label. Without the extra the attribute array is emptied.
        if (!TextUtils.isEmpty(attrbuteInfo)) {
            arrayAttrbute = new JSONArray(attrbuteInfo);
            for (int i = 0; i < arrayAttrbute.length(); i++) {
                JSONObject jsonItem = arrayAttrbute.getJSONObject(i);
                String value = jsonItem.stringForKey(MallGoodsListActivity.kResponse_value);
                String attrName = jsonItem.stringForKey(MallGoodsListActivity.kResponse_attrName);
                if (!TextUtils.isEmpty(value)) {
                    //
                    mapAttrbute.put(attrName, jsonItem);
                    //
                    JSONObject jsonFilterAttr = new JSONObject();
                    jsonFilterAttr.put("key", "goodsAttribute");
                    jsonFilterAttr.put("id", attrName);
                    jsonFilterAttr.put("name", attrName + ":" + value);
                    YYLog.e("Add jsonFilterAttr:" + jsonFilterAttr);
                    filterData.add(jsonFilterAttr);
                }
            }

        } else {
            arrayAttrbute = new JSONArray();
        }

        // 第一个为关键词时显示在搜索框
        if (filterData.size() > 0) {
            JSONObject jsonObj = filterData.get(0);
            if (TextUtils.equals(jsonObj.stringForKey("key"), "keyWords"))
                editText.setText(jsonObj.stringForKey("name"));
        }
        // A VIN stays in mapFilter only when no car series, logo or model filter is set; otherwise
        // it is removed so the car filters take precedence.
        if (!TextUtils.isEmpty(mapFilter.get("vin")) && TextUtils.isEmpty(mapFilter.get("carSeriesId")) &&
                TextUtils.isEmpty(mapFilter.get("carLogoId")) && TextUtils.isEmpty(mapFilter.get("carModel"))) {
            editText.setText(mapFilter.get("vin"));
        } else {
            mapFilter.remove("vin");
        }

        this.arrayFilter = filterData;
        refreshFilterState();
    }

    /**
     * Splits comma-separated ids and names into one chip each; names must have at least as many
     * parts as ids. For example, id "3;4,7" with name "A,B" gives chips (3,4 / A) and (7 / B).
     */
    private void addFilterFromDatas(ArrayList<JSONObject> arrayFilter, String datas, String dataKey,
                                    Map<String, JSONObject> map) {
        if (!TextUtils.isEmpty(datas)) {
            JSONObject jsonObject = new JSONObject(datas);
            jsonObject.put("key", dataKey);
            //add json data brand
            String idString = jsonObject.stringForKey("id");
            String nameString = jsonObject.stringForKey("name");
            String[] ids = idString.split(",", -1);
            String[] names = nameString.split(",", -1);
            for (int i = 0; i < ids.length; i++) {
                JSONObject jsonFilter = new JSONObject();
                jsonFilter.put("key", dataKey);
                jsonFilter.put("id", ids[i].replace(";", ","));
                jsonFilter.put("name", names[i]);
                YYLog.e("Add jsonFilterBrand:" + jsonFilter);
                arrayFilter.add(jsonFilter);
                map.put(names[i], jsonFilter);
            }
        }
    }

    /**
     * Sets mapFilter[keyField] to the extra's value, or to "" when the extra is missing or empty.
     */
    private void addKeyWord(Intent intent, ArrayList<JSONObject> keyDatas, String keyField) {
        String keyword = intent.getStringExtra(keyField);
        YYLog.i("addKeyWord " + keyField + " " + keyword);
        if (!TextUtils.isEmpty(keyword)) {
            mapFilter.put(keyField, keyword);
        } else {
            mapFilter.put(keyField, "");
        }
    }

    /**
     * With more than one chip, a 重置 chip is appended unless already last; a list holding only 重置
     * is emptied. For example, [X, 重置] stays as it is because its last entry is already 重置.
     */
    private void refreshFilterState() {
        int length = arrayFilter.size();
        if (length > 1
                && !arrayFilter.get(arrayFilter.size() - 1).stringForKey("name").equals("重置")) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("key", "");
            jsonObject.put("id", "");
            jsonObject.put("name", "重置");
            arrayFilter.add(jsonObject);
        } else if (arrayFilter.size() == 1 && arrayFilter.get(0).stringForKey("name").equals("重置")) {
            arrayFilter.remove(0);
        }
        adapterFilter.notifyDataSetChanged();
        boolean isFilterEmpty = arrayFilter.size() == 0;
        YYLog.i("isFilterEmpty:" + isFilterEmpty);
        layoutFilter.setVisibility(isFilterEmpty ? View.GONE : View.VISIBLE);
    }

    /**
     * Attributes already in mapAttrbute are dropped from the offered list, and the row hides when
     * none remain.
     */
    private void refreshGoodsAttributes() {
        // 去掉已选的属性
        ArrayList<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < arrayGoodsAttributes.length(); i++) {
            String attrName = arrayGoodsAttributes.getJSONObject(i).stringForKey(MallGoodsListActivity.kResponse_attrName);
            if (!mapAttrbute.containsKey(attrName)) {
                list.add(arrayGoodsAttributes.getJSONObject(i));
            }
        }
        arrayGoodsAttributes = new JSONArray(list);
        adapterAttributes.notifyDataSetChanged();
        boolean isAttributesEmpty = arrayGoodsAttributes.length() == 0;
        YYLog.i("isAttributesEmpty:" + isAttributesEmpty);
        layoutAttributes.setVisibility(isAttributesEmpty ? View.GONE : View.VISIBLE);
    }


    /**
     * The extra may be a JSON filter or a plain string; a string that fails to parse becomes a
     * filter whose id and name are the text itself.
     */
    private void addFilter(Intent intent, ArrayList<JSONObject> datas, String keyData) {
        String strData = intent.getStringExtra(keyData);
        YYLog.e("addFilter key: " + keyData + " Data: " + strData);
        if (!TextUtils.isEmpty(strData)) {
            JSONObject jsonFilter = null;
            try {
                jsonFilter = new JSONObject(strData);
            } catch (Exception e) {
                jsonFilter = MallFilter.creatFilter(keyData, strData, strData);
            }
            //处理过滤筛选的并不是关键字字段的无效空数据
            if (keyData.equals("keyWords")) {
                if (TextUtils.isEmpty(jsonFilter.stringForKey("name"))) {
                    return;
                }
            }
            //处理VIN关键字为"VIN:"的问题
            if (keyData.equals("vin")) {
                if (("VIN:").equals(jsonFilter.stringForKey("name"))) {
                    return;
                }
            }
            //处理OE关键字为"OE:"的问题
            if (keyData.equals("oem")) {
                if (("OE:").equals(jsonFilter.stringForKey("name"))) {
                    return;
                }
            }
            jsonFilter.put("key", keyData);
            //VIN不展示在筛选条件中，此时仅仅生成mapFilter
            if (!keyData.equals("vin")) {
                datas.add(jsonFilter);
            }

            mapFilter.put(keyData, jsonFilter.stringForKey("id"));
        }
    }

    /**
     * Results other than RESULT_OK are ignored. Request 0 adopts the returned filter, 1002 handles
     * a scan, and 1003 handles voice text.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case kResult_filter:
                intentFilter = data;
                loadFilter(data);
                return;
            case 1002:
                // The scan result is JSON with key and id; for a VIN the id is the VIN itself and
                // is used to look up car models.
                String result = data.getStringExtra("scan_result");
                JSONObject jsonObject = new JSONObject(result);
                String key = jsonObject.stringForKey("key");
                String id = jsonObject.stringForKey("id");
                if ("vin".equals(key)) {
                    SparseArray<SingleChioceAdapter.SingleItem> datas = new SparseArray<>();
                    HttpRequest.MObdatorGoodsGetCarModelListByVin(HttpParams.paramGetVin(id,
                            AppUtils.generateUniqueDeviceId(this)))
                            .subscribe(new ProgressSubscriber<VinResult>(this) {
                                @Override
                                public void onNext(VinResult vinResult) {
                                    //多个车型
                                    if (vinResult != null && vinResult.carModelList != null && vinResult.carModelList.size() > 1) {
                                        String carModelIds = "";
                                        for (int i = 0; i < vinResult.carModelList.size(); i++) {
                                            VinResult.VINBean vinBean = vinResult.carModelList.get(i);
                                            SingleChioceAdapter.SingleItem item = new SingleChioceAdapter.SingleItem(vinBean.carModelName, vinBean.carModelId, vinBean.carLogoUrl, vinBean.boxType, vinBean.carModelCode, false);
                                            datas.put(i, item);
                                            carModelIds += vinBean.carModelId + ",";
                                        }
                                        // The list has at least two entries here, so carModelIds
                                        // is non-empty and dropping the last character only
                                        // removes the trailing comma.
                                        String finalcarModelIds = carModelIds.substring(0, carModelIds.length() - 1);
                                        SingleChioceAdapter singleChioceAdapter = new SingleChioceAdapter(datas, new SingleChioceAdapter.ChooseChoiceListener() {
                                            @Override
                                            public void onClickItem(int pos) {
                                                SingleChioceAdapter.SingleItem singleItem = datas.get(pos);
                                                if (!TextUtils.isEmpty(singleItem.name)) {
                                                    saveCarModelInfo(singleItem.name, singleItem.id, singleItem.url, singleItem.carType, singleItem.carModelCode, id);
                                                    Intent intent = new Intent(MallGoodsListActivity.this, MallGoodsListActivity.class);
                                                    startActivity(intent);
                                                }
                                                carChooseDialog.dismiss();
                                            }
                                        });
                                        carChooseDialog = new CarChooseDialog(MallGoodsListActivity.this, singleChioceAdapter, new CarChooseDialog.OnConfirmListener() {
                                            @Override
                                            public void confirm(CarChooseDialog carChooseDialog) {
                                                carChooseDialog.dismiss();
                                                ARouter.getInstance().build("/hybird/HybirdWebActivity").withString("router_path", "bdp/api/car/allocation?carModelIds=" + (finalcarModelIds) + "&skipToken=true").navigation(MallGoodsListActivity.this, 4660);
                                            }
                                        });
                                        carChooseDialog.show();

                                    } else if (vinResult != null && vinResult.carModelList != null && vinResult.carModelList.size() == 1) {//车型只有一个
                                        if (!TextUtils.isEmpty(vinResult.carModelList.get(0).carModelName)) {
                                            saveCarModelInfo(vinResult.carModelList.get(0).carModelName, vinResult.carModelList.get(0).carModelId, vinResult.carModelList.get(0).carLogoUrl, vinResult.carModelList.get(0).boxType, vinResult.carModelList.get(0).carModelCode, id);
                                            Intent intent = new Intent(MallGoodsListActivity.this, MallGoodsListActivity.class);
                                            startActivity(intent);
                                        }
                                    } else {
                                        // When the VIN resolves to no car model, the new list is
                                        // searched with the VIN as a keyword instead.
                                        Intent intent = new Intent(MallGoodsListActivity.this, MallGoodsListActivity.class);
                                        intent.putExtra("keyWords", MallFilter.creatFilter("keyWords", id, id).toString());
                                        startActivity(intent);
                                    }
                                    mVIN = id;
                                }
                            });
                } else {
                    // Non-VIN scans open a new list whose extra, named by scan_type, holds the raw
                    // result string.
                    String type = data.getStringExtra("scan_type");
                    Intent intent = new Intent(MallGoodsListActivity.this, MallGoodsListActivity.class);
                    intent.putExtra(type, result);
                    startActivity(intent);
                }
                break;
            case 1003:
                String result1 = data.getStringExtra("resultText");
                Intent intent2 = new Intent();
                // The voice filter replaces every other extra, because it is built on an empty
                // Intent.
                intent2.putExtra("keyWords", MallFilter.creatFilter("keyWords", result1, result1).toString());
                intentFilter = intent2;
                loadFilter(intentFilter);
                break;
            default:
                break;
        }

    }

    private void saveCarModelInfo(String name, String id, String imgUrl, String boxType, String carModelCode, String vin) {
        YYUser.getInstance().saveCarModelInfo(name, id, imgUrl, boxType, carModelCode, "", vin);
    }

    @Override
    public void loadFilter(Intent filterNew) {
        // Paging stays off until the response for this filter sets loadMoreAble again.
        // intentFilter must be assigned before loadGoodsList, which reads it rather than the
        // argument.
        loadMoreAble = false;
        initFilterList(filterNew);
        //
        intentFilter = filterNew;
        pageInfo.pageNo = 1;
        loadGoodsList();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Scrolling shows the page indicator with the fade-in animation; becoming idle schedules
        // it to hide.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            delayVisibility(viewPage, View.GONE);
        } else {
            viewPage.setAnimation(AnimationUtils.loadAnimation(getContext(), com.xiaoneng.xnchatui.R.anim.my_alpha_action_in));
            viewPage.setVisibility(View.VISIBLE);
        }
    }

    private void delayVisibility(TextView view, int visibility) {
        // After 2000 ms the view gets the fade-out animation and is set to GONE.
        view.postDelayed(() -> {
            Animation anim;
            anim = AnimationUtils.loadAnimation(getContext(), com.xiaoneng.xnchatui.R.anim.my_alpha_action_out);
            view.setAnimation(anim);
            view.setVisibility(View.GONE);
        }, 2000);
    }

    private float lastX = 0;
    private float lastY = 0;

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The back-to-top button hides whenever the first row is at the top.
        boolean hide_to_top = ((ListView) view).getFirstVisiblePosition() == 0;
        YYLog.d("" + hide_to_top);
        if (hide_to_top) {
            viewToTop.hide();
        }
        // The page is the ceiling of lastIndex / pageSize, capped at the loaded page; pageSize
        // must be non-zero. For example, first 15 with 10 visible gives lastIndex 24, so page 2
        // with pageSize 20.
        int pageNo = (firstVisibleItem + visibleItemCount - 1) / pageInfo.pageSize + (((firstVisibleItem + visibleItemCount - 1) % pageInfo.pageSize != 0) ? 1 : 0);
        int realPageNo = pageNo > pageInfo.pageNo ? pageInfo.pageNo : pageNo;
        viewPage.setText(realPageNo + "/" + pageInfo.totalPages);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
        YYLog.i(" --- parent.getAdapter() --- " + String.valueOf(parent.getAdapter()));
        // A chip click removes that chip, or for 重置 clears every filter; either way the chips
        // refresh and page 1 reloads.
        if (parent.getAdapter() == adapterFilter) {
            if (!arrayFilter.get(position).stringForKey("name").equals("重置")) {
                removeFilter(position);
            } else {
                clearFilter();
                editText.setText(getString(R.string.category_brand_model));
            }
            // refresh list
            refreshFilterState();
            pageInfo.pageNo = 1;
            loadGoodsList();
        } else if (parent.getAdapter() == adapterAttributes) {
            // The attribute row's view tag is the attribute JSON; its text, the attributes still
            // offered and those already chosen are handed to the attribute fragment.
            String attribute = view.getTag().toString();
            YYLog.i(" ------ " + view.getTag().toString());
            if (intentFilter == null) {
                intentFilter = MallGoodsListActivity.this.getIntent();
            }
            String mAttribute = arrayGoodsAttributes.toString();
            intentFilter.putExtra("Attr", attribute);
            intentFilter.putExtra("goodsAttribute1", mAttribute);
            intentFilter.putExtra("goodsAttribute", arrayAttrbute.toString());
            FilterMallConditionAttrFragment fragment = FilterMallConditionAttrFragment.newInstance();
            fragment.setData(intentFilter);
            drawerLayout.openDrawer(Gravity.RIGHT);
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.menu_content_right, fragment);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    private void removeFilter(int position) {
        JSONObject jsonItem = arrayFilter.get(position);
        String key = jsonItem.stringForKey("key");
        String name = jsonItem.stringForKey("name");
        // Removing any chip resets the search field to its hint and the search type to keyword.
        editText.setText(getString(R.string.category_brand_model));
        tvSpinner.setText("关键词");
        tvSpinner.setTag(0);
        if ("goodsAttribute".equals(key)) {
            String id = jsonItem.stringForKey("id");
            // The mapped object came from arrayAttrbute in initFilterList; its value is blanked
            // before the array is written back to the goodsAttribute extra.
            if (mapAttrbute.containsKey(id)) {
                mapAttrbute.get(id).put("value", "");
                mapAttrbute.remove(id);
            }
            intentFilter.putExtra("goodsAttribute", arrayAttrbute.toString());
            arrayFilter.remove(position);
        } else if ("brandData".equals(key)) {
            removeFilterByAttr(jsonItem.stringForKey("name"), mapBrand, "brandData");
            arrayFilter.remove(position);
        } else if ("categoryData".equals(key)) {
            removeFilterByAttr(jsonItem.stringForKey("name"), mapCategory, "categoryData");
            arrayFilter.remove(position);
        } else if ("wearingCategory".equals(key)) {
            removeFilterByAttr(jsonItem.stringForKey("name"), mapCategory, "wearingCategory");
            arrayFilter.remove(position);
        } else {
            // Removing the car model also clears the stored model and VIN, so initHistoryCarModel
            // will not add it back.
            if ("carModel".equals(key)) {
                resetCarInfo();
            }
            mapFilter.remove(key);
            intentFilter.putExtra(key, "");
            arrayFilter.remove(position);
            // Removing a plain filter also drops every attribute chip and restores the three saved
            // ids to their defaults.
            removeAttribute();
            saveIds.set(0, "0");
            saveIds.set(1, "-1");
            saveIds.set(2, "-2");
        }
    }

    private void resetCarInfo() {
        YYUser.getUserPreferences().edit().putString("carModelId", "").apply();
        YYUser.getUserPreferences().edit().putString("VIN", "").apply();
    }

    /**
     * Rebuilds the extra from the entries left in the map, each prepended, so "2,1" follows
     * iteration order A(1), B(2); with none left the extra becomes "".
     */
    private void removeFilterByAttr(String name, Map<String, JSONObject> maps, String key) {
        if (maps.containsKey(name)) {
            maps.remove(name);
            String keyId = "";
            String keyName = "";
            // mapCategory holds both category and wearing-category chips, so the rebuilt value
            // includes every remaining entry of that map.
            for (Map.Entry<String, JSONObject> entry : maps.entrySet()) {
                Object keyKey = entry.getKey();
                Object keyValue = entry.getValue();
                keyName = keyKey + "," + keyName;
                keyId = ((JSONObject) keyValue).stringForKey("id") + "," + keyId;
            }
            if (!TextUtils.isEmpty(keyId)) {
                JSONObject obj = new JSONObject();
                obj.put("id", keyId.substring(0, keyId.length() - 1));
                obj.put("name", keyName.substring(0, keyName.length() - 1));
                intentFilter.putExtra(key, obj.toString());
            } else {
                intentFilter.putExtra(key, "");
            }
        }
    }

    /**
     * 移除车件属性
     */
    private void removeAttribute() {
        // The iterator's remove is used because removing from arrayFilter inside a for-each loop
        // would throw ConcurrentModificationException.
        Iterator<JSONObject> iterator = arrayFilter.iterator();
        while (iterator.hasNext()) {
            JSONObject next = iterator.next();
            if ("goodsAttribute".equals(next.stringForKey("key"))) {
                iterator.remove();
            }
        }
    }


    /**
     * Drops chips, selected attributes and ids, replaces intentFilter with an empty Intent, and
     * clears the stored car model and VIN.
     */
    private void clearFilter() {
        arrayFilter.clear();
        mapAttrbute.clear();
        mapFilter.clear();
        arrayAttrbute = new JSONArray();
        intentFilter = new Intent();
        resetCarInfo();
    }

    @Override
    public boolean isUseCloseGesture() {
        // Returns false, so this screen opts out of the close gesture.
        return false;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Pull-down always restarts from page 1, which clears the caches when the response
        // arrives.
        pageInfo.pageNo = 1;
        loadGoodsList();
    }

    private boolean loadMoreAble = true;

    /**
     * pageNo is raised only while the request is built. The response replaces pageInfo, which
     * sets the page actually returned.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        if (loadMoreAble) {
            // For example, on page 2 the request asks for page 3 and pageNo drops back to 2 until
            // the reply sets it to 3.
            pageInfo.pageNo++;
            loadGoodsList();
            pageInfo.pageNo--;
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any non-digit text clears the open quantity dialog's field and shows a toast; empty text
        // and pure digits are left alone.
        if (!TextUtils.isEmpty(s) && !TextUtils.isDigitsOnly(s) && editNum != null) {
            editNum.setText("");
            showToast("请输入有效的数字");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Reloads with the current filter and the page currently held in pageInfo, without rebuilding
     * the chips.
     */
    public void setFilter() {
        loadGoodsList();
    }

    @Override
    public void selectSort(SortBean bean) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Clears the animation-running flag once an animation finishes.
        mIsAnim = false;
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        YYLog.e("11111");
    }

    @Override
    public void onAnimationStart(Animator animator) {

    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        YYLog.i(((int) animation.getAnimatedValue()) + "-------------------------------------------");
    }

    private String mGoodSource;
    private String mSelfSell;
    private String mJyjSell;

    @Override
    public void onFilterDataChange(String orderBy, String stockByOnly, boolean isNeedInvoice) {

        mOrderBy = orderBy;
        mStockByOnly = stockByOnly;
        this.isNeedInvoice = isNeedInvoice;
        drawerLayout.closeDrawer(Gravity.RIGHT);
        pageInfo.pageNo = 1;
        loadGoodsList();

    }

    /**
     * Defaults to true; sent as "true"/"false" in list, arrival and detail requests and as "1"/"0"
     * for store stock.
     */
    private boolean isNeedInvoice = true;

    /**
     * Snapshot of the current filter extras as a Bundle; general is a boolean and the rest are
     * strings, null when absent.
     */
    public Bundle setData() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("general", intentFilter.getBooleanExtra("general", false));
        bundle.putString("carModel", intentFilter.getStringExtra("carModel"));
        bundle.putString("carLogoId", intentFilter.getStringExtra("carLogoId"));
        bundle.putString("carSeriesId", intentFilter.getStringExtra("carSeriesId"));
        bundle.putString("keyWords", intentFilter.getStringExtra("keyWords"));
        bundle.putString("vin", intentFilter.getStringExtra("vin"));
        bundle.putString("oem", intentFilter.getStringExtra("oem"));
        bundle.putString("goodsName", intentFilter.getStringExtra("goodsName"));
        bundle.putString("gbn", intentFilter.getStringExtra("gbn"));
        bundle.putString("gbc", intentFilter.getStringExtra("gbc"));
        bundle.putString("brandData", intentFilter.getStringExtra("brandData"));
        bundle.putString("categoryData", intentFilter.getStringExtra("categoryData"));
        bundle.putString("secondCategory", intentFilter.getStringExtra("secondCategory"));
        bundle.putString("wearingCategory", intentFilter.getStringExtra("wearingCategory"));
        bundle.putString("secondWearingCategory", intentFilter.getStringExtra("secondWearingCategory"));
        bundle.putString("goodsAttribute", intentFilter.getStringExtra("goodsAttribute"));
        bundle.putString("wearingCategoryLevel", intentFilter.getStringExtra("wearingCategoryLevel"));
        return bundle;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //清除筛选信息
        YYApplication.getFilterPreferences().edit().clear().apply();
    }

    /**
     * Spinner adapter that highlights the selected position in orange in the drop-down list and
     * shows the closed item in gray at 14sp.
     */
    public class TestArrayAdapter extends ArrayAdapter<String> {

        private int selectedPosition = 0;
        private final Context mContext;
        private final List<String> lists;


        public TestArrayAdapter(Context context, List<String> lists) {
            super(context, android.R.layout.simple_spinner_item, lists);
            this.mContext = context;
            this.lists = lists;
        }

        /**
         * Stores the highlighted position and redraws so the drop-down colours follow it.
         */
        public void setSelected(int position) {
            selectedPosition = position;
            notifyDataSetChanged();
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.simple_spinner_item, parent, false);
            }

            TextView textView = (TextView) convertView.findViewById(android.R.id.text1);
            textView.setText(lists.get(position));
            if (position == selectedPosition) {
                textView.setTextColor(ContextCompat.getColor(MallGoodsListActivity.this, R.color.orange_text));
            } else {
                textView.setTextColor(ContextCompat.getColor(MallGoodsListActivity.this, R.color.gray_text));
            }

            return convertView;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.simple_spinner_item, parent, false);
            }

            TextView textView = (TextView) convertView.findViewById(android.R.id.text1);
            textView.setText(lists.get(position));
            textView.setTextColor(ContextCompat.getColor(MallGoodsListActivity.this, R.color.gray_text));
            textView.setTextSize(14);

            return convertView;
        }
    }


    /**
     * Chip adapter reading arrayFilter live, so refreshFilterState only needs to call
     * notifyDataSetChanged. The 重置 chip uses the tv_reset view and the others the tag layout.
     */
    class FilterAdapter extends BaseAdapter {

        public int getCount() {
            return arrayFilter.size();
        }

        public Object getItem(int position) {
            return arrayFilter.get(position);
        }

        public long getItemId(int position) {
            // Every chip reports id 0; clicks are resolved by position in onItemClick.
            return 0;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = View.inflate(getContext(), R.layout.mall_adapter_good_tag, null);
            }
            JSONObject jsonItem = (JSONObject) getItem(position);
            String itemName = jsonItem.stringForKey("name");
            TextView textView = (TextView) convertView.findViewById(R.id.tv_tag);
            TextView tvAll = (TextView) convertView.findViewById(R.id.tv_reset);
            LinearLayout layoutFilter = (LinearLayout) convertView.findViewById(R.id.layout_filter);
            if (itemName.equals("重置")) {
                tvAll.setText(itemName);
                layoutFilter.setVisibility(View.GONE);
                tvAll.setVisibility(View.VISIBLE);
            } else {
                textView.setText(itemName);
                layoutFilter.setVisibility(View.VISIBLE);
                tvAll.setVisibility(View.GONE);
            }

            YYLog.i("jsonItem:" + jsonItem);

            // The chip JSON is set as the tag of the label view.
            textView.setTag(jsonItem);
            return convertView;
        }

    }

    /**
     * Adapter over the offered attributes; each row's tag is the attribute JSON that onItemClick
     * passes on to the attribute fragment.
     */
    class AttributesAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return arrayGoodsAttributes.length();
        }

        @Override
        public Object getItem(int position) {
            return arrayGoodsAttributes.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Attribute rows use their position as id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            if (view == null) {
                view = View.inflate(getContext(), R.layout.mall_adapter_good_attributes, null);
            }
            TextView name = (TextView) view.findViewById(R.id.tv_attribute);
            JSONObject jsonItem = (JSONObject) getItem(position);
            YYLog.i("jsonItem:" + jsonItem);
            name.setText(jsonItem.stringForKey(MallGoodsListActivity.kResponse_attrName));
            name.setTextColor(ContextCompat.getColor(MallGoodsListActivity.this, base.lib.R.color.text_title_sub));

            view.setTag(jsonItem);
            return view;
        }

    }
}
