/*
 * Shows the shopping cart as a sectioned list, one section per entry of the server's no-promotion
 * goods list, with its rows taken from that entry's grouping list. Each section has a select-all
 * header and a footer with the selected count and price. onResume calls loadShoppingCart, whose
 * response goes through responseJsonSuccess into setViewData. setViewData stores the lists,
 * rebuilds selectedIds and redraws, then starts the arrival-cycle and promotion requests, which
 * fill arrivalMap and cartProMap for getCellView to merge into rows. A logged-in user's selection,
 * quantity and delete actions are sent to the server, and each response re-renders through
 * setViewData; a logged-out user's changes go to the local cart in MallController, followed by a
 * full reload. Every request carries the current isNeedInvoice flag, and switching the invoice
 * radio reloads the cart.
 */
package com.qualevan;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import base.lib.util.NavigateUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdator.autozierp.utils.RMB;
import com.obdator.commonwidget.AdapterLayout;
import com.obdator.commonwidget.HorizontalPicker;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.common.controller.MallController;
import com.common.eventbus.RxBus;
import com.common.fragment.YYBaseFragment;
import com.common.util.AppFormatUtil;
import com.common.util.URLApi;
import com.common.util.ViewHolder;
import com.daimajia.swipe.SwipeLayout;
import com.evrivel.MallGoodsSelectGiftFragment;
import com.lanretor.MallGoodsInfoAcrivity;
import com.daltatix.home.view.ContainerActivity;
import com.evtalia.MallGoodsSelectProFragment;
import com.jalnoren.b2bautozimall.R;
import com.elnelin.UserLoginViewPageActivity;
import com.elnelin.collection.UserFavoriteMainActivity;
import com.elnelin.order.MallOrderConfirmActivity;
import com.yy.activity.base.YYNavActivity;
import com.yy.common.adapter.YYSectionAdapter;
import com.yy.common.adapter.YYSectionAdapterDataSource;
import com.yy.common.adapter.YYSectionAdapterDelegate;
import com.yy.common.http.ApiHandler;
import com.yy.common.util.YYExceptionHandler;
import com.yy.common.util.YYLog;
import com.yy.common.util.YYResponse;
import com.yy.common.util.YYURL;
import com.yy.libs.org.json.JSONArray;
import com.yy.libs.org.json.JSONObject;

import java.util.HashMap;
import java.util.HashSet;

/**
 * 购物车
 */

public class CartFragment extends YYBaseFragment implements HorizontalPicker.OnValueChangedListener,
        TextWatcher, RadioGroup.OnCheckedChangeListener {

    /**
     * Glide options built in onCreateView so that a failed photo load shows the default image;
     * getCellView applies them to every row photo.
     */
    RequestOptions options;
    //加入收藏 默认产品无促销或满赠
    public static final int kHttp_add_favorite_id = 6;
    //加入收藏
    public static final int kHttp_add_favorite_ids = 7;
    /**
     * Request codes passed with each baseHttpJson call and switched on in responseJsonSuccess to
     * pick how the response is handled; the two favorite codes above belong to the same scheme.
     */
    public static final int kHttp_shoppingCart = 1;
    public static final int kHttp_select = 2;
    public static final int kHttp_modify_num = 3;
    public static final int kHttp_select_all = 4;
    public static final int kHttp_delete_by_id = 5;

    /**
     * Code for deleting every selected item at once; its response also leaves edit mode.
     */
    public static final int kHttp_delete = 10;
    /**
     * Text of the sync label while the cart is loading or not empty; showEmptyView swaps it for
     * the empty-cart message.
     */
    public static final String TEXT_TIP = "购物车同步中......";

    /**
     * Views bound by ButterKnife in initView; they are null until then, which is why
     * loadShoppingCart checks viewJumpGoodsList before touching any view.
     */
    @BindView(R.id.view_empty) View viewEmpty;
    @BindView(R.id.layout_cart_operate) View viewOperate;
    @BindView(R.id.textview_select_all) TextView textSelectAll;
    @BindView(R.id.textview_cart_pay)TextView textCartPay;
    @BindView(R.id.textview_cart_del)TextView textCartDel;
    @BindView(R.id.text_synchronized)TextView textSynchronized;
    @BindView(R.id.textview_jumpto_goodslist)View viewJumpGoodsList;
    @BindView(R.id.textview_jumpto_favorite)View viewJumpFavorite;
    @BindView(R.id.listview)ListView listview;
    @BindView(R.id.tv_collection_all)TextView collectionAll;
    @BindView(R.id.drawer_layout_cart)DrawerLayout drawerLayout;

    @BindView(R.id.ll_need_invoice)View viewNeedInvoice;
    @BindView(R.id.rg_need_invoice)RadioGroup rgNeedInvoice;
    @BindView(R.id.radio_need_invoice)RadioButton rbNeedInvoice;
    @BindView(R.id.radio_not_need_invoice)RadioButton rbNoNeedInvoice;

    @BindView(R.id.yy_navigation_bar_include)FrameLayout mTitleBar;//导航

    @BindView(R.id.textview_cart_pay_money) TextView textPayMoney;
    private View viewContent;

    /**
     * goodsId to arrival-time text, replaced in full by each successful loadArrivalCycle response.
     * getCellView copies entries into rows, and startMallConfirm reads it to block checkout of
     * goods marked as not sold in the area.
     */
    final HashMap arrivalMap = new HashMap<String, String>();//购物车中可到货时间
    /**
     * goodsId to that goods' promotion list, replaced in full by each successful loadPromotions
     * response. A key here makes getCellView show the promotion flag and attach the list to the
     * row.
     */
    final HashMap<String, JSONArray> cartProMap = new HashMap<>();//购物车中商品促销信息

    private TextView textviewTitle;//购物车

    /**
     * Selected item count from the last cart response, set in setViewData.
     */
    private int goodsSelectedCount;//选中件数
    /**
     * Data object of the last cart response. Checkout and delete read selectedCount from it, so
     * those actions depend on at least one response having arrived.
     */
    private JSONObject jsonData;
    /**
     * Edit mode shows delete and move-to-favorites in place of checkout. It is toggled by the
     * title button or rightButton and cleared after a successful bulk delete.
     */
    private boolean isEditState;//是否在编辑状态
    /**
     * The operate dialog currently shown by showOperateDialog; its button handlers dismiss it
     * through this field.
     */
    private AlertDialog ad;//dialog
    private CartListener mListener;
    private TextView buttonRight;

    /**
     * Values of a section header's goodsMatchType. isGoodsSet tests for the goods-set value and
     * isGoodsOneGift for the brand value.
     */
    public static final String kMatchType_brand = "1";//品牌和全品牌
    public static final String kMatchType_goodsSingle = "2";//商品加赠单品
    public static final String kMatchType_goodsSet = "3";//商品套装加赠单品

    /**
     * Values of a section's promotionType, compared in isFooter.
     */
    public static final String kPromotionType_tejia = "0";//特价
    public static final String kPromotionType_manjian = "1";//满减
    public static final String kPromotionType_manzen = "2";//满赠
    public static final String kPromotionType_zenquan = "3";//赠券
    public static final String kPromotionType_songquan = "4";//送券
    public static final String kPromotionType_huangou = "5";//换购
    public static final String kPromotionType_dazhe = "6";//打折

    public static final String kSources_section = "section";
    public static final String kSources_sources = "sources";
    public static final String kSources_cell = "cell";
    public static final String kSources_cell_type = "type";
    public static final String kSources_cell_title = "title";
    public static final String kSources_cell_tag = "tag";

    /**
     * JSON field names read from the cart, arrival-cycle and promotion responses and from each row
     * object.
     */
    public static final String kResponse_gsGoodsList = "gsGoodsList";
    public static final String kResponse_goodsId = "goodsId";
    public static final String kResponse_goodsName = "goodsName";
    public static final String kResponse_goodsNum = "goodsNum";
    public static final String kResponse_imagePath = "imagePath";
    public static final String kResponse_promotionName = "promotionName";
    public static final String kResponse_totalMoney = "totalMoney";
    public static final String kResponse_discountMoney = "discountMoney";
    public static final String kResponse_payMoney = "payMoney";
    public static final String kResponse_promotionId = "promotionId";
    public static final String kResponse_promotionType = "promotionType";
    public static final String kResponse_promotionTypeName = "promotionTypeName";//促销简称
    public static final String kResponse_giftList = "giftList";//赠品列表
    public static final String kResponse_groupingList = "groupingList";//仓库商品列表
    public static final String kResponse_goodsSet = "goodsSet";//组合商品
    public static final String kResponse_goodsSetId = "goodsSetId";//组合商品
    public static final String kResponse_goodsInfo = "goodsInfo";
    public static final String kResponse_gysName = "gysName";
    public static final String kResponse_memberPrice = "memberPrice";
    public static final String kResponse_arrivalCycle = "arrivalCycle";
    public static final String kResponse_arrivalCycles = "arrivalCycles";
    public static final String kResponse_selected = "selected";
    public static final String kResponse_goodsMatchType = "goodsMatchType";
    public static final String kResponse_giftId = "giftId";
    public static final String kResponse_chooseGift = "chooseGift";//换购 赠品
    public static final String kResponse_oneGift = "oneGift";//确认单品赠品
    public static final String kResponse_giftPrice = "giftPrice";
    public static final String kResponse_giftName = "giftName";
    public static final String kResponse_brandName = "brandName";
    public static final String kResponse_setNum = "setNum";//赠品数
    public static final String kResponse_setPrice = "setPrice";//赠品单价
    public static final String kResponse_noPromotion = "noPromotion";//无促销活动
    public static final String kResponse_hasPromotion = "hasPromotion";//有促销信息
    public static final String kResponse_goodsAllCount = "goodsAllCount";//总件数
    public static final String kResponse_selectedCount = "selectedCount";//选中件数
    public static final String kResponse_promotionsList = "promotionsList";//促销列表
    public static final String kResponse_chooseProFlag = "chooseProFlag";//换购
    public static final String kResponse_favoriesFlag = "favoriesFlag";//是否收藏
    public static final String kResponse_ticketNum = "ticketNum";
    public static final String kResponse_ticketAmt = "ticketAmt";
    public static final String kResponse_ticket = "ticket";
    public static final String kResponse_serialNumber = "serialNumber";
    private static final String kResponse_vPartyShortName = "vPartyShortName";
    public static final String kResponse_cartProList = "cartProList";
    public static final String kResponse_cartGoodsIdandCount = "cartGoodsIdandCount";
    public static final String kResponse_goodsIdandCount = "goodsIdandCount";
    public static final String kResponse_goodsIds = "goodsIds";
    public static final String kResponse_goodsStyle = "goodsStyle";
    public static final String kResponse_goodsList = "goodsList";

    /**
     * Input field of the quantity dialog that is open now. It is kept as a field so that
     * onTextChanged can clear it and the dialog's confirm handler can read its text and tag.
     */
    private EditText editNum;

    private YYSectionAdapter adapter;
    private static final int kRequest_select_gift = 0;
    /**
     * Sent as "true" or "false" with every cart request; the invoice radio group changes it and
     * reloads.
     */
    private boolean isNeedInvoice = true;

    /**
     * Controller that holds the logged-out local cart string and the total goods count shared
     * outside this screen.
     */
    private final MallController cart = MallController.getInstances( (YYNavActivity)getActivity() );
    /**
     * Sections of the cart list; each element has a grouping list of rows. setViewData replaces it
     * on each cart response, and every data-source method indexes into it.
     */
    JSONArray noPromotionList = new JSONArray();
    /**
     * Only used, together with noPromotionList, to decide whether the empty view is shown.
     */
    private JSONArray hasPromotionList = new JSONArray();
    /**
     * goodsIds of selected rows, rebuilt by collectSelectedIds on each response and checked by
     * startMallConfirm against arrivalMap.
     */
    HashSet<String> selectedIds = new HashSet<>();

    public CartFragment() {
    }

    private boolean oneStep = false;

    /**
     * Sets all four margins only when the view already has margin layout params; any other params
     * type leaves the view unchanged.
     */
    public static void setMargins (View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        oneStep = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Built before the view so that rows bound in the first layout pass already have the error
        // image.
        options = new RequestOptions().error(com.obdator.netlib.R.drawable.image_default);
        // The passed inflater is replaced with one made from the hosting activity; initView then
        // inflates through View.inflate with the activity anyway.
        inflater = LayoutInflater.from(getActivity());
        return initView(inflater);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private View initView(LayoutInflater inflater) {
        // Binds the views, wires click listeners and the sectioned adapter, and starts in the
        // empty state until the first response arrives. The adapter acts as both item-click and
        // long-click listener, so taps reach sectionAdapterDelegate.
        viewContent = View.inflate(getActivity(), R.layout.mall_cart_page, null);
        ButterKnife.bind(this, viewContent);
        mTitleBar.setBackgroundColor(getResources().getColor(base.lib.R.color.white));
        textviewTitle = (TextView) viewContent.findViewById(R.id.yy_navigation_bar_title);
        textviewTitle.setText("购物车");
        ((Button) viewContent.findViewById(R.id.yy_navigation_bar_left_button)).setVisibility(View.INVISIBLE);

      setOnclickListener(textSelectAll,textCartPay,textCartDel,viewJumpGoodsList,viewJumpFavorite,collectionAll);
        // The adapter pulls counts and views from sectionAdapterDataSource and sends row taps to
        // sectionAdapterDelegate.
        adapter = new YYSectionAdapter(getActivity(), sectionAdapterDataSource, sectionAdapterDelegate);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(adapter);
        listview.setOnItemLongClickListener(adapter);
        viewJumpGoodsList.setVisibility(View.GONE);
        viewJumpFavorite.setVisibility(View.GONE);
        textSynchronized.setText(TEXT_TIP);
        // Starts with the empty view and the sync text; responseJsonFinished shows the list once a
        // response has lists in it.
        showEmptyView(true);
        // Locked closed, so the right drawer opens only through openDrawer from the gift and
        // promotion pickers, never by a swipe.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);//设置禁止Drawer滑动
        mTitleBar.setVisibility(View.GONE);

        // buttonRight is set from outside through setTabRightView and may be absent, so each use
        // here checks it.
        if ( buttonRight != null ) buttonRight.setText( getString(R.string.btn_edit) );

        rgNeedInvoice.setOnCheckedChangeListener(this);

        return viewContent;
    }

    /**
     * Reloads on every resume so that changes made on other screens appear. The saved editState
     * argument only sets the button label; isEditState itself is not restored here.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadShoppingCart();
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            boolean edit = bundle.getBoolean("editState", false);
            if( buttonRight != null ) buttonRight.setText(edit ? "完成" : "编辑");
        }
    }

    /**
     * Needs a non-empty giftList in the passed object, otherwise it shows a toast and returns. It
     * then opens the right drawer and adds a gift-selection fragment into it with the whole object
     * as text and titleId 8; startChooseProGift does the same with titleId 7.
     */
    private void startChooseGift(JSONObject jsonGift) {
        JSONArray giftList = jsonGift.arrayForKey(kResponse_giftList);
        if (giftList == null || giftList.length() == 0) {
            showToast("未达到换购条件");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("giftArray", jsonGift.toString());// 送赠品 填数据
        intent.putExtra("activityId", 2);//换赠品
        intent.putExtra("titleId", 8);
        intent.putExtra("isNeedInvoice", isNeedInvoice);
        drawerLayout.openDrawer(Gravity.RIGHT);
        MallGoodsSelectGiftFragment newFragment = MallGoodsSelectGiftFragment.newInstance(intent);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(R.id.menu_content_cart_right, newFragment);
        transaction.commit();
    }

    /**
     * Same flow as startChooseGift with a different toast and titleId 7; used by the
     * promotion-choice and single-gift clicks.
     */
    private void startChooseProGift(JSONObject jsonProGift) {
        JSONArray giftList = jsonProGift.arrayForKey(kResponse_giftList);
        if (giftList == null || giftList.length() == 0) {
            showToast("未达到选择赠品条件");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("giftArray", jsonProGift.toString());// 送赠品 填数据
        intent.putExtra("activityId", 2);//换赠品
        intent.putExtra("titleId", 7);
        intent.putExtra("isNeedInvoice", isNeedInvoice);
        drawerLayout.openDrawer(Gravity.RIGHT);
        MallGoodsSelectGiftFragment newFragment = MallGoodsSelectGiftFragment.newInstance(intent);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(R.id.menu_content_cart_right, newFragment);
        transaction.commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        final int RESULT_OK = getActivity().RESULT_OK;
		if ( resultCode != RESULT_OK ) return;
    }

    /**
     * True when the section header's goodsMatchType equals kMatchType_goodsSet. Such sections hide
     * the row select box and show a fixed count in place of the picker, and their rows are deleted
     * or long-pressed through the header's goodsSet id.
     */
    final boolean isGoodsSet(int section) {
        JSONObject jsonSection = (JSONObject) sectionAdapterDataSource.getSectionHeaderItem(section);
        String matchType = jsonSection.stringForKey(kResponse_goodsMatchType);
        return kMatchType_goodsSet.equals(matchType);
    }

    /**
     * getCellView reads a row's gift list only for sections where this returns true; rows in any
     * other section get no gift list.
     */
    final boolean isGoodsOneGift(int section) {
        // The result depends only on whether the header's goodsMatchType equals kMatchType_brand.
        JSONObject jsonSection = (JSONObject) sectionAdapterDataSource.getSectionHeaderItem(section);
        String matchType = jsonSection.stringForKey(kResponse_goodsMatchType);
        return kMatchType_brand.equals(matchType);
    }

    /**
     * Joins the goodsId of each row with commas and no trailing comma, e.g. ids 11, 12, 13 give
     * "11,12,13"; an empty list gives "". The header uses this to select or deselect a whole
     * section at once.
     */
    final String getCurrentWareHouseGoodsIds(JSONArray groupList) {
        StringBuilder goodsIds = new StringBuilder();
        for (int i = 0; i < groupList.length(); i++) {
            JSONObject jsonCell = groupList.optJSONObject(i);
            goodsIds.append(jsonCell.stringForKey(kResponse_goodsId));
            if (i != groupList.length() -1) {
                goodsIds.append(",");
            }
        }
        return goodsIds.toString();
    }

    /**
     * Adds up only the rows whose selected is "1". Each row counts goodsNum times its minimum
     * package quantity (default 1) for items and unit price times package quantity times goodsNum
     * for money, then writes both into the footer views.
     */
    final void setGoodsCountAndPrice(JSONObject jsonSection, TextView tvGoodsCount, TextView tvGoodsPrice) {
        int goodsNumTotal = 0;
        double priceNumTotal = 0;
        JSONArray groupList = jsonSection.arrayForKey(kResponse_groupingList);
        for (int i = 0; i < groupList.length(); i++) {
            JSONObject jsonCell = groupList.optJSONObject(i);
            String selected = jsonCell.stringForKey(kResponse_selected);
            if ("1".equals(selected)) {
                int goodsNum = jsonCell.optInt(kResponse_goodsNum);
                double priceEachItem;
                // A price with thousands separators is parsed after removing the commas; otherwise
                // a value that fails isMoneyNum counts as 0. E.g. "1,200.50", package quantity 2
                // and goodsNum 3 add 7203.0 to the price and 6 to the count.
                if (jsonCell.stringForKey(kResponse_memberPrice).contains(",")) {
                    priceEachItem = Double.valueOf(jsonCell.stringForKey(kResponse_memberPrice).replace(",",""));
                } else {
                    priceEachItem = AppFormatUtil.isMoneyNum(jsonCell.stringForKey(kResponse_memberPrice)) ? jsonCell.optDouble(kResponse_memberPrice) : 0;
                }

                double packageQuantity = jsonCell.optDouble("minPackageQuantity", 1);
                //计算组套数量
                priceNumTotal = priceNumTotal + (priceEachItem * packageQuantity) * goodsNum;
                // The package quantity is truncated to an int for the item count but kept as a
                // double for the price, so 2.5 counts 2 items per unit while the price uses 2.5.
                goodsNumTotal = goodsNumTotal + (goodsNum * (int)packageQuantity);
            }
        }
        tvGoodsCount.setText("共" + goodsNumTotal + "件商品");
        tvGoodsPrice.setText("" + RMB.formatPrice(priceNumTotal));
    }

    /**
     * Feeds YYSectionAdapter from noPromotionList. Both the header and the footer of a section get
     * the section object itself, and cells are the objects of its grouping list.
     */
    final YYSectionAdapterDataSource sectionAdapterDataSource = new YYSectionAdapterDataSource() {
        @Override
        public int getSectionCount() {
            return noPromotionList.length();
        }

        private JSONObject getSectionItem(int section) {
            return noPromotionList.optJSONObject(section);
        }

        @Override
        public Object getSectionFooterItem(int section) {
            return getSectionItem(section);
        }

        @Override
        public Object getSectionHeaderItem(int section) {
            return getSectionItem(section);
        }

        // Scratch field written by isFooter with the section being checked.
        JSONObject json = null;

        // Checks in order: a goods-set section, a swap-purchase promotion, no chooseGift object,
        // no gift list (looked up only for full-gift or special-price types), and no ticket. The
        // first that holds returns true, so false comes back only when all of these are absent or
        // present as described.
        private boolean isFooter(int section) {
            json = getSectionItem(section);
            // 组合加赠需要显示footer
            if (isGoodsSet(section)) return true;

            // 换购商品 需要显示footer
            if (kPromotionType_huangou.equals(json.stringForKey(kResponse_promotionType))) {
                return true;
            }

            // 组合加赠需要显示footer 配置换购
            JSONObject giftJson = json.optJSONObject(kResponse_chooseGift);
            boolean chooseGiftEmpty = giftJson == null;
            if (chooseGiftEmpty) return true;

            // 满赠配置换购
            JSONArray arrayGift = null;
            if (kPromotionType_manzen.equals(json.stringForKey(kResponse_promotionType))
                    || kPromotionType_tejia.equals((json.stringForKey(kResponse_promotionType)))) {
                arrayGift = json.getJSONArray(kResponse_giftList, null);
            }
            boolean giftEmpty = arrayGift == null || arrayGift.length() == 0;
            if (giftEmpty) return true;
            // 配置优惠券 需要显示footer 配置赠券
            JSONObject ticketJson = json.getJSONObject(kResponse_ticket, null);
            boolean ticketEmpty = ticketJson == null;

            if (ticketEmpty) return true;

            return false;
        }

        // Rows of a section; cell counts and cell items both come from here, so every section must
        // have a grouping list.
        private JSONArray getCellArray(int section) {
            return noPromotionList.optJSONObject(section).arrayForKey(kResponse_groupingList);
        }

        @Override
        public int getCellCount(int section) {
            return getCellArray(section).length();
        }

        @Override
        public Object getCellItem(int section, int cell) {
            return getCellArray(section).getJSONObject(cell);
        }

        // The header shows the supplier name and a box that is selected only when every row in the
        // section is selected. Tapping it sends every goodsId of the section with the opposite of
        // the box's current state.
        @Override
        public View getSectionHeaderView(final int section, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = View.inflate(getActivity(), R.layout.mall_cart_promption_item, null);
            }

            TextView wareHouseName = (TextView) ViewHolder.get(convertView, R.id.tv_wareHouse_name);
            final ImageView ivSelect = (ImageView) ViewHolder.get(convertView, R.id.iv_car_select);

            final JSONObject jsonSection = getSectionItem(section);
            wareHouseName.setText(jsonSection.stringForKey(kResponse_gysName));
            // isSelectedAll returns false for an empty section, so an empty section's box shows as
            // unselected.
            ivSelect.setSelected(isSelectedAll(jsonSection.optJSONArray(kResponse_groupingList)));
            // The lambda captures this binding's section object and reads the box state at click
            // time, so a recycled header still acts on its newest section.
            ivSelect.setOnClickListener(v -> {
                String goodsIds = getCurrentWareHouseGoodsIds(jsonSection.optJSONArray(kResponse_groupingList));
                loadSelectSCGoods(goodsIds, !v.isSelected());
            });

            return convertView;
        }

        // The footer totals are computed here from the rows' selected flags, not from the server's
        // payMoney, and they are refreshed on each bind.
        @Override
        public View getSectionFooterView(int section, View convertView,
                                         ViewGroup parent) {
            if (convertView == null) {
                convertView = View.inflate(getThisContext(), R.layout.mall_cart_promption_bottom_item, null);
            }

            final JSONObject jsonSection = getSectionItem(section);
            TextView tvGoodsCount = (TextView) ViewHolder.get(convertView, R.id.tv_goods_count);
            TextView tvGoodsPrice = (TextView) ViewHolder.get(convertView, R.id.tv_pay_money);

            setGoodsCountAndPrice(jsonSection, tvGoodsCount, tvGoodsPrice);

            return convertView;
        }

        // Binds one cart row. It first merges the latest arrival text and promotion list into the
        // row object, mirrors the selected flag into selectedIds, then sets visibility, texts,
        // tags for the click handlers and the quantity picker, and finally the gift and ticket
        // lines.
        @Override
        public View getCellView(int section, int cell, View convertView, ViewGroup parent) {
            final JSONObject json = (JSONObject) getCellItem(section, cell);
            YYLog.i("getCellView: " + section + "-" + cell + " json: " + json);
            // Click listeners are attached only when the row view is first inflated. Recycled rows
            // keep them, and onClick reads the current row object from each view's tag.
            if (convertView == null) {
                convertView = View.inflate(getThisContext(), R.layout.mall_cart_goods_item, null);
                ViewHolder.get(convertView, R.id.imageview_goods_select).setOnClickListener(CartFragment.this);
                ViewHolder.get(convertView, R.id.textView_oneGift).setOnClickListener(CartFragment.this);
                ViewHolder.get(convertView, R.id.textview_goods_chooseProFlag).setOnClickListener(CartFragment.this);
                ((HorizontalPicker) ViewHolder.get(convertView, R.id.hpicker_goods)).setOnTextClickListener(CartFragment.this);
            }

            // Recycled rows may have been left swiped open, so each bind closes the swipe layer
            // first.
            SwipeLayout cell1 = (SwipeLayout) ViewHolder.get(convertView, R.id.cell);
            cell1.close();
            ImageView delete = (ImageView) ViewHolder.get(convertView, R.id.iv_delete);
            final ImageView collection = (ImageView) ViewHolder.get(convertView, R.id.iv_collection);
            collection.setOnClickListener(CartFragment.this);
            // Section and cell indexes are stored on the favorite and delete buttons so that
            // onClick can look the row up again.
            collection.setTag(R.id.tag_first, section);
            collection.setTag(R.id.tag_second, cell);

            delete.setTag(R.id.tag_first, section);
            delete.setTag(R.id.tag_second, cell);
            delete.setOnClickListener(CartFragment.this);

            String cartGoodsId = json.stringForKey(kResponse_goodsId);
            boolean isGoodsSet = isGoodsSet(section);
            // The merged values are put into the row object itself, so they stay on it after the
            // maps are cleared by later responses.
            if (arrivalMap.containsKey(cartGoodsId)) {
                json.put(kResponse_arrivalCycle, arrivalMap.get(cartGoodsId));
            }
            if (cartProMap.containsKey(cartGoodsId)) {
                json.put(kResponse_promotionsList, cartProMap.get(cartGoodsId));
            }

            String goodsInfo = json.stringForKey(kResponse_goodsInfo);
            String memberPrice = json.stringForKey(kResponse_memberPrice);
            int goodsNum = json.getInt(kResponse_goodsNum);
            int oneGift = json.getInt(kResponse_oneGift, 0);
            String discountMoney = json.stringForKey(kResponse_discountMoney);
            json.stringForKey(kResponse_vPartyShortName);
            String arrivalCycle = json.stringForKey(kResponse_arrivalCycle);
            String imgUrl = json.stringForKey(kResponse_imagePath);
            String isGradeGoods = json.stringForKey("isGradeGoods");
            String minPackageQuantity = json.stringForKey("minPackageQuantity");

            String stringSelected = json.stringForKey(kResponse_selected);

            boolean bSelected = "1".equals(stringSelected);
            // selectedIds is rebuilt from every row in setViewData and kept in step here when a
            // row is bound. startMallConfirm checks those ids.
            if (bSelected) {
                selectedIds.add(cartGoodsId);
            } else {
                selectedIds.remove(cartGoodsId);
            }

            ImageView ivPhoto = (ImageView) ViewHolder.get(convertView, R.id.imageview_goods_photo);
            TextView tvSpecFlag = (TextView) ViewHolder.get(convertView,R.id.tv_spec_flag);
            TextView textviewDesc = (TextView) ViewHolder.get(convertView, R.id.textview_goods_desc);
            TextView textviewMemberPrice = (TextView) ViewHolder.get(convertView, R.id.textview_member_price);
            TextView textviewArrivalCycle = (TextView) ViewHolder.get(convertView, R.id.textview_goods_arrivalCycle);
            TextView textviewDiscount = (TextView) ViewHolder.get(convertView, R.id.textview_discount);
            TextView textviewPartyShortName = (TextView) ViewHolder.get(convertView, R.id.textview_partyShort);
            TextView textOneGift = (TextView) ViewHolder.get(convertView, R.id.textView_oneGift);
            TextView textviewProFlag = (TextView) ViewHolder.get(convertView, R.id.textview_goods_chooseProFlag);
            TextView textviewNum = (TextView) ViewHolder.get(convertView, R.id.textview_member_num);
            View viewSelect = ViewHolder.get(convertView, R.id.imageview_goods_select);
            View viewGift = ViewHolder.get(convertView, R.id.layout_goods_gift_info);
            HorizontalPicker picker = (HorizontalPicker) ViewHolder.get(convertView, R.id.hpicker_goods);
            TextView tvMinPackage = (TextView) convertView.findViewById(R.id.textview_min_package);

            // Rows of a goods-set section cannot be selected one by one.
            viewSelect.setVisibility(isGoodsSet ? View.INVISIBLE : View.VISIBLE);
            textOneGift.setVisibility(oneGift == 0 ? View.GONE : View.VISIBLE);
            // The promotion-choice flag is shown only after loadPromotions returned promotions for
            // this goods and only outside goods-set sections.
            textviewProFlag.setVisibility( ( cartProMap.containsKey(cartGoodsId) && !isGoodsSet) ? View.VISIBLE : View.GONE);
            textviewDiscount.setVisibility(TextUtils.isEmpty(discountMoney) ? View.GONE : View.VISIBLE);

            Glide.with(getActivity()).load(imgUrl).apply(options).into(ivPhoto);

            String favoriesFlag = json.stringForKey(kResponse_favoriesFlag);
            if ("1".equals(favoriesFlag)) collection.setImageResource(R.drawable.icon_cart_collection_active);
            else collection.setImageResource(R.drawable.icon_cart_collection);

            // An empty minPackageQuantity hides the package-size line; the footer then counts the
            // row with a package quantity of 1.
            if (TextUtils.isEmpty(minPackageQuantity)) {
                tvMinPackage.setVisibility(View.GONE);
            } else {
                tvMinPackage.setVisibility(View.VISIBLE);
                tvMinPackage.setText("最小包装量：" + minPackageQuantity);
            }
            if ("1".equals(isGradeGoods)) {
                tvSpecFlag.setVisibility(View.VISIBLE);
                textviewDesc.setText("           " + goodsInfo);
            } else {
                tvSpecFlag.setVisibility(View.GONE);
                textviewDesc.setText(goodsInfo);
            }

            /*
             * 商品
             */
            String numText = "X" + goodsNum;
            textviewNum.setText( numText );
            // Goods-set rows show a fixed "X n" count; other rows show the editable picker.
            textviewNum.setVisibility(isGoodsSet ? View.VISIBLE : View.GONE);
            picker.setVisibility(isGoodsSet ? View.GONE : View.VISIBLE);
            picker.setTag(json);
            viewSelect.setTag(json);
            viewSelect.setSelected(bSelected);
            textOneGift.setTag(json);
            textOneGift.setSelected(bSelected);
            textviewProFlag.setTag(json);
            textviewProFlag.setSelected(bSelected);

            String priceStr = AppFormatUtil.isMoneyNum(memberPrice) ? "¥"+ memberPrice : memberPrice;
            textviewMemberPrice.setText(priceStr);
            textviewMemberPrice.getPaint().setFakeBoldText(true);
            textviewArrivalCycle.setText(arrivalCycle);
            // The listener is removed while the picker takes the stored count and then put back,
            // so binding a row cannot call onValueChanged and send a quantity change.
            picker.setOnValueChangedListener(null);
            picker.setValue(goodsNum);
            picker.setOnValueChangedListener(CartFragment.this);
            String discount =  "优惠金额:" + discountMoney + "元";
            textviewDiscount.setText(discount);
            /*
             * 换购以及满赠等等 赠品列表
             */
            AdapterLayout layoutChosedGift = (AdapterLayout) ViewHolder.get(convertView, R.id.adapterLayout_promotion_cell_gift);
            JSONObject jsonChoosegift = json.optJSONObject(kResponse_chooseGift);
            layoutChosedGift.setTag(json);

            JSONArray arrayGift = null;
            // The gift list is read only in brand match-type sections; elsewhere arrayGift stays
            // null and the gift layout is hidden.
            if (isGoodsOneGift(section)) {
                oneGift = json.optInt(kResponse_oneGift, 0);
                arrayGift = json.optJSONArray(kResponse_giftList);
                jsonChoosegift = json.optJSONObject(kResponse_chooseGift);
            }

            if (arrayGift != null && arrayGift.length() > 0) {

                try {
                    // With oneGift 1 the shown list is replaced by a one-element list holding only
                    // the chooseGift object, e.g. a three-gift list then shows just the chosen
                    // gift.
                    if (oneGift == 1) {
                        arrayGift = new JSONArray();
                        arrayGift.put(0, jsonChoosegift);
                    }
                    layoutChosedGift.setVisibility(View.VISIBLE);
                    layoutChosedGift.setAdapter(new ChooseGiftBaseAdapter(arrayGift));
                } catch (Exception e) {
                    YYExceptionHandler.handle(e);
                }
            } else {
                layoutChosedGift.setVisibility(View.GONE);
            }

            TextView textviewGoodsGift = (TextView) ViewHolder.get(convertView, R.id.textview_goods_gift);
            TextView textviewGiftNum = (TextView) ViewHolder.get(convertView, R.id.textview_promotion_gift_num);
            TextView textviewGiftPrice = (TextView) ViewHolder.get(convertView, R.id.textview_promotion_gift_price);

            JSONObject jsonTicket = json.getJSONObject(kResponse_ticket, null);

            YYLog.i("arrayGift " + arrayGift);
            // A ticket fills the row's gift line with the coupon amount and count and removes its
            // click handler. The HTML built here is only logged.
            if (jsonTicket != null) {
                StringBuilder stringBuilder = new StringBuilder();
                String giftPrice = jsonTicket.stringForKey(kResponse_ticketAmt);
                String giftNum = jsonTicket.stringForKey(kResponse_ticketNum);
                addLine(stringBuilder, "【优惠券】", giftPrice + " X" + giftNum);

                // Removes the trailing "<br/>" (five characters) that addLine appended.
                stringBuilder.replace(stringBuilder.length() - 5, stringBuilder.length(), "");
                YYLog.e("stringBuilder" + stringBuilder.toString());
                textviewGoodsGift.setText( "【优惠券】" );
                textviewGiftPrice.setText( giftPrice );
                textviewGiftNum.setText( " X" + giftNum );

                viewGift.setOnClickListener( null );
            }

            return convertView;

        }

        // Every section gets a header and a footer, including empty ones.
        @Override
        public boolean hasSectionHeaderView(int section) {
            return true;
        }

        @Override
        public boolean hasSectionFooterView(int section) {
            return true;
        }
    };

    /**
     * 列表项点击与长按
     */
    private final YYSectionAdapterDelegate sectionAdapterDelegate = new YYSectionAdapterDelegate() {

        // A row tap opens the goods detail page for that row's goodsId.
        @Override
        public void onItemClickCell(int section, int cell) {
            JSONObject json = (JSONObject) sectionAdapterDataSource.getCellItem(section, cell);
            YYLog.i("---json--- == " + json);
            Intent intent = new Intent(getThisContext(), MallGoodsInfoAcrivity.class);
            intent.putExtra("goodsId", json.stringForKey("goodsId"));
            startActivity(intent);
        }

        // A long press opens the operate dialog. In goods-set sections it uses the goodsSetId from
        // the section header and marks the target as a package; otherwise it uses the row's
        // goodsId.
        @Override
        public void onItemLongClickCell(int section, int cell) {
            if (isGoodsSet(section)) {
                JSONObject jsonCell = ((JSONObject) sectionAdapterDataSource.getSectionHeaderItem(section));
                JSONObject jsonGoodsSet = jsonCell.getJSONObject(kResponse_goodsSet, null);
                String goodsSetId = jsonGoodsSet.stringForKey(kResponse_goodsSetId);
                showOperateDialog(goodsSetId, true, section, cell);
            } else {
                String goodsId = ((JSONObject) sectionAdapterDataSource.getCellItem(section, cell)).stringForKey("goodsId");
                showOperateDialog(goodsId, false, section, cell);
            }
        }
    };

    /**
     * Runs only after initView has bound the views. A logged-out user with no local cart string
     * gets the empty view and no request; otherwise the local cart string (possibly empty when
     * logged in) and the invoice flag go to the server under kHttp_shoppingCart.
     */
    private void loadShoppingCart() {
        if (viewJumpGoodsList != null) {
            viewJumpGoodsList.setVisibility(View.GONE);
            viewJumpFavorite.setVisibility(View.GONE);
            textSynchronized.setText(TEXT_TIP);

            String localCart = cart.getLocalCart();
            YYLog.e("shoppingcartInfo" + localCart);
            if (!isLogined() && TextUtils.isEmpty(localCart)) {
                showEmptyView(true);
                return;
            }
            YYURL url = URLApi.urlB2cMobileShoppingcartShoppingcart(localCart, "" + isNeedInvoice);
            baseHttpJson.sendGET(url, kHttp_shoppingCart);
        }
    }

    /**
     * A deselect sends an empty string rather than "0"; the response comes back under kHttp_select
     * and is rendered through setViewData. goodsIds may be one id or a comma-joined list.
     */
    final void loadSelectSCGoods(String goodsIds, boolean select) {
        YYURL url = URLApi.urlB2cMobileShoppingcartSelectSCGoods(goodsIds, select ? "1" : "", "" + isNeedInvoice);
        baseHttpJson.sendPOST(url, kHttp_select);
    }

    /**
     * Selects or clears the whole cart on the server; a deselect sends "" as with
     * loadSelectSCGoods.
     */
    private void loadSelectAllSCGoods(boolean select) {
        YYURL url = URLApi.urlB2cMobileShoppingcartSelectAllSCGoods(select ? "1" : "", "" + isNeedInvoice);
        baseHttpJson.sendPOST(url, kHttp_select_all);
    }

    /**
     * Deletes by one id, which may be a goods id or a goods-set id; the response is rendered under
     * kHttp_delete_by_id.
     */
    private void loadDelFromCart(String goodsId) {
        YYURL url = URLApi.urlB2cMobileShoppingcartDeleteSCGoodsById(goodsId, "" + isNeedInvoice );
        baseHttpJson.sendGET(url, kHttp_delete_by_id);
    }

    /**
     * Sends no ids; it relies on the server's own selected state, and it does nothing when the
     * last response had selectedCount 0.
     */
    private void loadDeleteSCGoods() {
        int goodsSelectedCount = jsonData.getInt(kResponse_selectedCount, 0);
        if (goodsSelectedCount == 0) return;
        YYURL url = URLApi.urlB2cMobileShoppingcartDeleteSCGoods( "" + isNeedInvoice );
        baseHttpJson.sendPOST(url, kHttp_delete);
    }

    /**
     * Confirming calls loadDeleteSCGoods, which returns at once while the last response's
     * selectedCount is 0.
     */
    private void showDelAllGoodsMessgage() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getThisContext());
        builder.setTitle(getResources().getString(base.lib.R.string.app_name));
        builder.setMessage("购物车未选中任何商品,请选择后删除.");
        builder.setPositiveButton("确定", (dialog, which) -> loadDeleteSCGoods());
        builder.show();
    }

    /**
     * Sends "id:count", e.g. goods 88 set to 4 sends "88:4"; the id can be a goods-set id.
     */
    private void loadModifySCGoodsNum(String cartGoodId, int num) {
        String data = cartGoodId + ":" + num;
        YYLog.i("loadModifySCGoodsNum: " + data);
        YYURL url = URLApi.urlB2cMobileShoppingcartModifySCGoodsNum(data, "" + isNeedInvoice);
        baseHttpJson.sendPOST(url, kHttp_modify_num);
    }

    /**
     * Checkout needs at least one selected item in the last response and no selected goods whose
     * arrival text equals the not-sold-in-area marker; only then does it open order confirmation
     * with the invoice flag.
     */
    private void startMallConfirm() {
        int selectCount = jsonData.getInt(kResponse_selectedCount, 0);
        if (selectCount == 0) {
            showToast("请选择要结算的商品");
            return;
        }
        //不销售地区的商品不能结算
        for (String goodId : selectedIds) {
            // Goods without an arrival entry (e.g. when the arrival request has not returned yet)
            // pass this check.
            if (arrivalMap.containsKey(goodId)) {
                if ("该地区内不销售".equals(arrivalMap.get(goodId))) {
                    showToast("选中商品中含有该地区不销售商品");
                    return;
                }
            }
        }
        // The confirmation screen receives only the activity name and invoice flag; the selection
        // itself stays on the server.
        Intent intent = new Intent(getActivity(), MallOrderConfirmActivity.class);
        intent.putExtra("activityName", "1");
        intent.putExtra("isNeedInvoice", isNeedInvoice);
        startActivity(intent);
    }

    /**
     * Appends a colored title, a colored subtitle and a trailing "<br/>" as HTML text; callers
     * strip that break afterwards.
     */
    final void addLine(StringBuilder builder, String title, String subtitle) {
        builder.append("<font color=\"#ec5330\">");//#ec5330 原始颜色
        builder.append(title);
        builder.append("</font>");
        builder.append("<font color=\"#494949\">");//#494949 原始颜色
        builder.append(subtitle);
        builder.append("</font>");
        builder.append("<br/>");
    }

    /**
     * Adapter for the gift rows under a cart row. Each row's tag holds the gift object, which the
     * layout_promotion_gift_bt click uses to open the gift's detail page.
     */
    final class ChooseGiftBaseAdapter extends BaseAdapter {

        private JSONArray arrayChooseGift = new JSONArray();

        ChooseGiftBaseAdapter(JSONArray arrayChooseGift) {
            this.arrayChooseGift = arrayChooseGift;
        }

        @Override
        public int getCount() {
            // A null array gives zero rows instead of failing.
            if (arrayChooseGift == null) {
                return 0;
            }
            return this.arrayChooseGift.length();
        }

        @Override
        public Object getItem(int position) {
            return this.arrayChooseGift.get(position);
        }

        /**
         * Every row reports id 0.
         */
        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * The click listener is set once at inflation; the tag set on each bind tells onClick
         * which gift was tapped.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = View.inflate(getThisContext(), R.layout.mall_cart_promption_bottom_layout_item, null);
                ViewHolder.get(convertView, R.id.layout_promotion_gift_bt).setOnClickListener(CartFragment.this);

            }

            View layout = convertView.findViewById(R.id.layout_promotion_gift_bt);
            TextView promotion = (TextView) convertView.findViewById(R.id.textview_promotion_gift);
            TextView promotionPrice = (TextView) convertView.findViewById(R.id.textview_promotion_gift_price);
            TextView promotionNum = (TextView) convertView.findViewById(R.id.textview_promotion_gift_num);

            StringBuilder stringBuilder = new StringBuilder();
            JSONObject jsonGift = (JSONObject) getItem(position);
            // The price view here shows the giftName field and the count view shows goodsNum, e.g.
            // name A and 2 give "A" and " X2".
            layout.setTag(jsonGift);
            String giftPrice = jsonGift.stringForKey(kResponse_giftName);
            String giftNum = jsonGift.stringForKey(kResponse_goodsNum);
            addLine(stringBuilder, "【赠品】", giftPrice + " X" + giftNum);

            // Removes the trailing "<br/>" from addLine; the built string is only logged.
            stringBuilder.replace(stringBuilder.length() - 5, stringBuilder.length(), "");
            YYLog.e("stringBuilder" + stringBuilder.toString());
            promotion.setText("【赠品】");
            promotionPrice.setText(giftPrice);
            promotionNum.setText(" X" + giftNum );
            return convertView;
        }
    }

    @Override
    public void responseJsonStart(int requestCode) {

    }

    /**
     * Called after each request finishes. The empty view is shown only when both lists from the
     * last response are empty.
     */
    @Override
    public void responseJsonFinished(int kRequestCode) {
        boolean isEmpty = noPromotionList.length() == 0 && hasPromotionList.length() == 0;
        showEmptyView(isEmpty);
    }

    /**
     * A failed status shows the server message in a dialog and leaves the view as it was.
     * Otherwise the request code decides between re-rendering, leaving edit mode and reloading.
     */
    @Override
    public void responseJsonSuccess(YYResponse response, int requestCode) {
        if (!response.isSuccess()) {
            getThisContext().baseShowDialog(response.statusMsg);
            return;
        }
        // Every cart-changing response carries the full cart data, so it is passed straight to
        // setViewData with no extra reload.
        switch (requestCode) {
            case kHttp_shoppingCart:
                setViewData(response.data);
                break;
            // Quantity changes and single deletes post the cart-count event and then fall through
            // into the select cases to render the response.
            case kHttp_modify_num:
            case kHttp_delete_by_id:
                RxBus.getInstance().post("更新购物车数量");
            case kHttp_select:
            case kHttp_select_all:
                setViewData(response.data);
                break;

            // A bulk delete leaves edit mode and stores that in the arguments, so the button label
            // read in onResume stays consistent.
            case kHttp_delete:
                if (requestCode == kHttp_delete) {
                    isEditState = false;
                    if (getArguments() == null) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("editState", isEditState);
                        setArguments(bundle);
                    } else {
                        getArguments().putBoolean("editState", isEditState);
                    }

                }
                RxBus.getInstance().post("更新购物车数量");
                setViewData(response.data);
                break;

            // Favorite responses carry no cart data, so the cart is fetched again to pick up the
            // new favorite flags.
            case kHttp_add_favorite_ids:
                showToast("收藏成功");
                loadShoppingCart();
                break;

            case kHttp_add_favorite_id:
                showToast("收藏成功");
                loadShoppingCart();
                break;

            default:
                break;
        }
    }

    /**
     * Stores the response and takes the sections from noPromotion.goodsList (empty if noPromotion
     * is missing). It updates the buttons, title and shared count, rebuilds selectedIds before
     * redrawing, and sets the total and select-all state. Last, it starts the arrival and
     * promotion requests, whose results redraw the list again.
     */
    public void setViewData(JSONObject jsonData) {
        this.jsonData = jsonData;
        this.jsonData.stringForKey(kResponse_goodsIdandCount);
        String localShoppingcartInfo = this.jsonData.stringForKey(kResponse_cartGoodsIdandCount); // 包含促销
        String goodsIds = this.jsonData.stringForKey(kResponse_goodsIds); // 包含促销
        // A missing noPromotion object yields an empty list instead of keeping the old sections.
        JSONObject jsonoNoPromotion = this.jsonData.jsonForKey(kResponse_noPromotion);
        if (jsonoNoPromotion != null) {
            noPromotionList = jsonoNoPromotion.arrayForKey(kResponse_goodsList);
        } else {
            noPromotionList = new JSONArray();
        }
        // hasPromotionList is only read, with noPromotionList, to decide on the empty view.
        hasPromotionList = this.jsonData.arrayForKey(kResponse_hasPromotion);
        int goodsAllCount = this.jsonData.getInt(kResponse_goodsAllCount);
        this.goodsSelectedCount = this.jsonData.getInt(kResponse_selectedCount);

        textCartPay.setVisibility( isEditState ? View.GONE : View.VISIBLE);
        textCartDel.setVisibility( isEditState ? View.VISIBLE : View.GONE);
        collectionAll.setVisibility(isEditState ? View.VISIBLE :View.GONE);
        if ( buttonRight != null ) {
            buttonRight.setText(isEditState ? "完成" : "编辑");
        }
        // Title text carries the total count, e.g. 5 goods give "购物车(5)".
        if (mListener != null) mListener.updateTitle("购物车(" + goodsAllCount + ")");
        textCartPay.setText("去结算");
        cart.setGoodsAllCount(goodsAllCount);

        viewJumpGoodsList.setVisibility(View.GONE);
        viewJumpFavorite.setVisibility(View.GONE);
        textSynchronized.setText(TEXT_TIP);

        // selectedIds must be rebuilt before the redraw; getCellView then keeps it in step row by
        // row.
        collectSelectedIds();
        adapter.notifyDataSetChanged();
        // Logged in, the total and select-all state come from the server's payMoney and selected
        // fields. Logged out, the total is blank and select-all is on only when every item is
        // selected, e.g. 3 of 3 turns it on and 2 of 3 turns it off.
        if (isLogined()) {
            //选中情况
            boolean selected = "1".equals(this.jsonData.stringForKey(kResponse_selected));
            String payMoney = this.jsonData.stringForKey(kResponse_payMoney);
            textPayMoney.setText("合计:¥" + payMoney);
            textSelectAll.setSelected(selected);
        } else {
            textPayMoney.setText("");
            boolean selected = goodsAllCount == this.goodsSelectedCount;
            textSelectAll.setSelected(selected);
        }
        // Both requests use strings from this response: "goodsId:count" pairs for arrival cycles
        // and comma-joined ids for promotions.
        loadArrivalCycle(localShoppingcartInfo);
        loadPromotions(goodsIds);
        RxBus.getInstance().post("更新购物车数量");
    }

    /**
     * Walks every row of every section and keeps the goodsId of each row whose selected is "1".
     */
    private void collectSelectedIds() {
        selectedIds.clear();
        for (int i = 0; i < noPromotionList.length(); i++) {
            JSONArray groupList = noPromotionList.optJSONObject(i).arrayForKey(kResponse_groupingList);
            for (int j = 0; j < groupList.length(); j++) {
                JSONObject jsonCell = groupList.optJSONObject(j);
                if ("1".equals(jsonCell.stringForKey(kResponse_selected))) {
                    selectedIds.add(jsonCell.stringForKey(kResponse_goodsId));
                }
            }
        }
    }

    /*
     * info格式：goodsId:goodSNum,goodsId:goodSNum.....
     */
    private void loadArrivalCycle(String info) {
        // On success the map is cleared before the null check, so a response without arrivalCycles
        // leaves the map empty and skips the redraw. A failure leaves the map as it was.
        sendPostRequest(URLApi.urlB2cMobileShoppingcartArrivalCycle(info, "" + isNeedInvoice), new ApiHandler(this) {
            @Override
            public void onSuccess(YYResponse response) {
                if (response.isSuccess()) {
                    JSONArray arrCycles = response.data.arrayForKey(kResponse_arrivalCycles);
                    arrivalMap.clear();
                    if (arrCycles == null) return;
                    for (int i = 0; i < arrCycles.length(); i++) {
                        JSONObject tempObject = arrCycles.optJSONObject(i);
                        // Each element is an object with one key. An empty object is skipped, and
                        // for the rest only the first key is used, e.g. {"101":"x"} maps goods 101
                        // to "x".
                        if (!"{}".equals(tempObject.toString())) {
                            String key = tempObject.keys().next();
                            String value = tempObject.getString(key);
                            arrivalMap.put(key, value);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String statusMsg) {
                super.onFailure(statusMsg);
                YYLog.i("--------返回数据失败");
            }

        });
    }

    /*
     * info格式：goodsId,goodsId,goodsId
     */
    private void loadPromotions(String info) {
        // On success the map is cleared and refilled from cartProList, keyed by each entry's
        // goodsId. A later entry with the same goodsId replaces an earlier one, and a failure
        // leaves the map as it was.
        sendPostRequest(URLApi.urlB2cMobileShoppingcartPromotions(info, "" + isNeedInvoice), new ApiHandler(this) {
            @Override
            public void onSuccess(YYResponse response) {
                if (response.isSuccess()) {
                    JSONArray arrPromotions = response.data.arrayForKey(kResponse_cartProList);
                    cartProMap.clear();
                    if (arrPromotions == null) return;
                    for (int i = 0; i < arrPromotions.length(); i++) {
                        JSONObject tempObject = arrPromotions.optJSONObject(i);
                        String key = tempObject.stringForKey(kResponse_goodsId);
                        cartProMap.put(key, tempObject.arrayForKey(kResponse_promotionsList));
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String statusMsg) {
                super.onFailure(statusMsg);
                YYLog.i("--------返回数据失败");
            }
        });
    }

    /**
     * True only for a non-empty array whose every element has selected "1"; null or empty gives
     * false.
     */
    final boolean isSelectedAll(JSONArray array) {
        if (array == null || array.length() == 0)
            return false;
        for (int i = 0, length = array.length(); i < length; i++) {
            JSONObject json = array.getJSONObject(i);
            String selected = json.stringForKey(kResponse_selected);
            if (!"1".equals(selected))
                return false;
        }
        return true;
    }

    /**
     * Sets each element's selected to "1" or "0" and mirrors it into the local cart by that
     * element's goodsId; used for logged-out select-all before a reload.
     */
    private void setSelectState(JSONArray array, boolean select) {
        if (array == null || array.length() == 0)
            return;

        for (int i = 0, length = array.length(); i < length; i++) {
            JSONObject json = array.getJSONObject(i);
            json.put(kResponse_selected, select ? "1" : "0");
            cart.updateLocalCart(json.stringForKey(kResponse_goodsId), select);
        }
    }

    /**
     * Removes from the local cart every element of the array whose selected is "1"; used only in
     * the logged-out path.
     */
    private void delSelectedGoods(JSONArray array) {
        if (array == null || array.length() == 0)
            return;

        for (int i = 0, length = array.length(); i < length; i++) {
            JSONObject json = array.getJSONObject(i);
            String selected = json.stringForKey(kResponse_selected);
            if (selected.equals("1")) {
                cart.delFromLocalCart(json.stringForKey(kResponse_goodsId));
            }
        }
    }

    /**
     * Toggles the list, the bottom bar and the invoice row against the empty view and its two jump
     * links, and swaps the sync label text to match.
     */
    private void showEmptyView(boolean empty) {
        if ( buttonRight != null ) buttonRight.setVisibility(empty ? View.GONE : View.VISIBLE);
        listview.setVisibility(empty ? View.GONE : View.VISIBLE);
        viewOperate.setVisibility(empty ? View.GONE : View.VISIBLE);
        viewNeedInvoice.setVisibility(empty ? View.GONE : View.VISIBLE);
        viewEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        viewJumpGoodsList.setVisibility(empty ? View.VISIBLE : View.GONE);
        viewJumpFavorite.setVisibility(empty ? View.VISIBLE : View.GONE);
        textSynchronized.setText(empty ? "购物车还是空的，去挑几件喜欢的商品吧~" : TEXT_TIP);
    }

    /**
     * On confirm, a logged-in user deletes on the server; a logged-out user edits the local cart
     * and then reloads to see the result.
     */
    private void showDelGoodsByIdDialog(final String goodsId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getThisContext());
        builder.setTitle(getResources().getString(base.lib.R.string.app_name));
        builder.setMessage("将该商品从购物车删除?");
        builder.setPositiveButton("确定", (dialog, which) -> {
            if (isLogined()) {
                loadDelFromCart(goodsId);
            } else {
                cart.delFromLocalCart(goodsId);
                loadShoppingCart();
            }
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    /**
     * Logged-in bulk delete; confirming sends loadDeleteSCGoods, which removes what the server has
     * marked selected.
     */
    private void showLoginDelAllGoodsSetByIdDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getThisContext());
        builder.setTitle(getResources().getString(base.lib.R.string.app_name));
        builder.setMessage("将选中的商品从购物车删除?");
        builder.setPositiveButton("确定", (dialog, which) -> loadDeleteSCGoods());
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    /**
     * Goods sets are deleted on the server by their set id.
     */
    private void showDelGoodsSetByIdDialog(String goodsSetId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getThisContext());
        builder.setTitle(getResources().getString(base.lib.R.string.app_name));
        builder.setMessage("将该套装从购物车删除?");
        builder.setPositiveButton("确定", (dialog, which) -> loadDelFromCart(goodsSetId));
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    /**
     * Logged-out bulk delete: the selected entries are removed from the local cart only when the
     * user confirms, and then the cart is reloaded.
     */
    private void showDelAllGoodsSetByIdDialog(JSONArray selectedGoods) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getThisContext());
        builder.setTitle(getResources().getString(base.lib.R.string.app_name));
        builder.setMessage("将选中的商品从购物车删除?");
        builder.setPositiveButton("确定", (dialog, which) -> {
            delSelectedGoods(selectedGoods);
            loadShoppingCart();
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    /**
     * Opens a number dialog filled with the current count and tags the field with the id to
     * change. On confirm, digit-only input is parsed and sent to the server or the local cart.
     * Values of 0 become 1, and a number too large for an int is dropped with no change.
     */
    private void showNumInputDialog(String goodsId, int goodsNum) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getThisContext());
        View view = View.inflate(getThisContext(), R.layout.hpicker_dialog, null);
        builder.setView(view);
        editNum = (EditText) view.findViewById(R.id.edittext_number);
        // onTextChanged clears any non-digit input as the user types.
        editNum.addTextChangedListener(this);
        builder.setPositiveButton("确定", (dialog, which) -> {
            String nums = editNum.getText().toString();
            String id = (String) editNum.getTag();
            // The id is read from the field's tag, which was set before the dialog was shown.
            if (!TextUtils.isEmpty(nums) && TextUtils.isDigitsOnly(nums)) {
                int num;
                try {
                    num = Integer.parseInt(nums);
                } catch (NumberFormatException e) {
                    return;
                }
                // e.g. "0" becomes 1, so this dialog cannot remove an item.
                if (num <= 0) num = 1;
                if (isLogined()) {
                    loadModifySCGoodsNum(id, num);
                } else {
                    cart.updateLocalCart(id, num);
                    loadShoppingCart();
                }
            }
        });
        builder.setNegativeButton("取消", null);
        // The text and selection are set after the watcher is attached; a digit-only count passes
        // through onTextChanged unchanged.
        editNum.setText(String.valueOf(goodsNum));
        editNum.setSelection(String.valueOf(goodsNum).length());
        editNum.setTag(goodsId);
        builder.show();
    }

    /**
     * Quantity change from a picker. Values above 999999 are capped after a dialog, e.g. 1000005
     * is sent as 999999. The goods picker sends to the server or the local cart; the goods-set
     * picker always sends to the server with the set id.
     */
    @Override
    public void onValueChanged(View picker, int oldVal, int newVal) {
        int iValue;
        // Values below the cap, including 0, are passed on unchanged.
        if (newVal > 999999) {
            getThisContext().baseShowDialog("商品数量上限为999999。");
            iValue = 999999;
        } else {
            iValue = newVal;
        }

        switch (picker.getId()) {
            case R.id.hpicker_goods:
                JSONObject jsonObject = (JSONObject) picker.getTag();
                String cartGoodsId = jsonObject.stringForKey(kResponse_goodsId);
                if (isLogined()) {
                    loadModifySCGoodsNum(cartGoodsId, iValue);
                } else {
                    cart.updateLocalCart(cartGoodsId, iValue);
                    loadShoppingCart();
                }
                break;

            case R.id.hpicker_promotion: //组套
                JSONObject jsonNum = (JSONObject) picker.getTag();
                JSONObject jsonGoodsSet = jsonNum.jsonForKey(kResponse_goodsSet);
                String goodsSetId = jsonGoodsSet.stringForKey(kResponse_goodsSetId);
                loadModifySCGoodsNum(goodsSetId, iValue);
                break;

            default:
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    /**
     * Non-digit text is cleared with a toast. Clearing calls this method again with empty text,
     * which returns at its first check.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (TextUtils.isEmpty(s)) return;
        if (!TextUtils.isDigitsOnly(s)) {
            if (editNum != null) {
                editNum.setText("");
                showToast("请输入有效的数字");
            }
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Exposes the cart drawer so the fragments opened inside it can close it.
     */
    public DrawerLayout getDrawerLayout() {
        return drawerLayout;
    }

    /**
     * One click handler for all views wired to this fragment, chosen by view id. Row controls
     * carry their row or gift object in the tag, while delete and favorite carry section and cell
     * indexes.
     */
    @Override
    public void onClick(View v) {

        switch ( v.getId() ) {

            // Tapping the picker's number opens the input dialog with the row's goodsId and count
            // (default 1).
            case R.id.hpicker_goods: { //普通商品数量选择

                JSONObject jsonGoods = (JSONObject) v.getTag();
                String goodsId = jsonGoods.stringForKey(kResponse_goodsId);
                int goodsNum = jsonGoods.getInt(kResponse_goodsNum, 1);
                showNumInputDialog(goodsId, goodsNum);
                break;
            }

            case R.id.iv_collection: {
                if (isLogined()) {
                    // Goods-set rows are skipped without a message. A row already marked as
                    // favorite only shows a toast.
                    int section = (int) v.getTag(R.id.tag_first);
                    int cell = (int) v.getTag(R.id.tag_second);
                    if (!isGoodsSet(section)) { //组合商品不可收藏
                        JSONObject json = (JSONObject) sectionAdapterDataSource.getCellItem(section, cell);
                        String favoriesFlag = json.stringForKey(kResponse_favoriesFlag);
                        if("1".equals(favoriesFlag)) {
                            showToast("商品已收藏过了");
                        } else {
                            String id = json.stringForKey("goodsId");
                            loadAddFavoriteGood(id);
                        }
                    }
                } else {
                    NavigateUtils.startActivityClearTop(getActivity(), UserLoginViewPageActivity.class);
                }
                break;
            }

            case R.id.iv_delete: { //删除

                int section = (int) v.getTag(R.id.tag_first);
                int cell = (int) v.getTag(R.id.tag_second);
                // In goods-set sections the delete targets the whole set through the header's
                // goodsSet id; otherwise it targets the single row.
                if (isGoodsSet(section)) { //是组合商品
                    JSONObject jsonCell = ((JSONObject) sectionAdapterDataSource.getSectionHeaderItem(section));
                    JSONObject jsonGoodsSet = jsonCell.getJSONObject(kResponse_goodsSet, null);
                    String goodsSetId = jsonGoodsSet.stringForKey(kResponse_goodsSetId);
                    showDelGoodsSetByIdDialog(goodsSetId);
                } else {
                    JSONObject json = (JSONObject) sectionAdapterDataSource.getCellItem(section, cell);
                    String goodsId = json.stringForKey(kResponse_goodsId);
                    showDelGoodsByIdDialog(goodsId);
                }
                break;

            }

            case R.id.hpicker_promotion: {
                JSONObject jsonNum = (JSONObject) v.getTag();
                JSONObject jsonGoodsSet = jsonNum.jsonForKey(kResponse_goodsSet);
                //组合商品数量弹出输入框
                String goodsSetId = jsonGoodsSet.stringForKey(kResponse_goodsSetId);
                int setNum = jsonGoodsSet.getInt(kResponse_setNum, 1);
                showNumInputDialog(goodsSetId, setNum);
                break;
            }
            // Sends the opposite of the box's current state; the box changes only when the
            // response is rendered.
            case R.id.imageview_goods_select: { // 选择本品
                boolean bSelected = v.isSelected();
                JSONObject jsonCell = (JSONObject) v.getTag();
                String cartGoodsId = jsonCell.stringForKey(kResponse_goodsId);
                loadSelectSCGoods(cartGoodsId, !bSelected);
                break;
            }

            case R.id.imageview_promotion_select: { // 选择组套
                boolean bSelected = v.isSelected();
                JSONObject jsonCell = (JSONObject) v.getTag();
                jsonCell = jsonCell.jsonForKey(kResponse_goodsSet);
                String cartGoodsId = jsonCell.stringForKey(kResponse_goodsSetId);
                loadSelectSCGoods(cartGoodsId, !bSelected);
                break;
            }

            // Opens the promotion picker in the right drawer with the row object, its merged
            // promotion list included, as text.
            case R.id.textview_goods_chooseProFlag: { // 选择商品(商品)

                JSONObject jsonGift = (JSONObject) v.getTag();
                YYLog.i(" - 促销 - " + jsonGift);
                Intent intent = new Intent();
                intent.putExtra("giftArray", jsonGift.toString());// 送赠品 填数据
                intent.putExtra("id", 2);//换赠品
                intent.putExtra("isNeedInvoice", isNeedInvoice);
                drawerLayout.openDrawer(Gravity.RIGHT);//打开右侧抽屉
                MallGoodsSelectProFragment newFragment = MallGoodsSelectProFragment.newInstance();
                newFragment.setData(intent);
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.add(R.id.menu_content_cart_right, newFragment);
                transaction.commit();
                break;
            }

            // Both choose-goods buttons share startChooseProGift, which needs a non-empty giftList
            // in the tagged object.
            case R.id.textview_choose_chooseProFlag: // 选择商品
            case R.id.textview_choose_chooseProFlag1: { // 选择商品(底部)
                JSONObject jsonGift = (JSONObject) v.getTag();
                startChooseProGift(jsonGift);
                break;
            }
            // The single-gift label also goes through startChooseProGift with the row object.
            case R.id.textView_oneGift: { // 单品赠品
                JSONObject jsonGift = (JSONObject) v.getTag();
                startChooseProGift(jsonGift);
                break;
            }

            case R.id.textview_choose_gift: { // 选择赠品(商品)
                JSONObject jsonGift = (JSONObject) v.getTag();
                startChooseGift(jsonGift);

                break;
            }
            case R.id.textview_choose_gift1: { // 选择赠品(底部)
                JSONObject jsonGift = (JSONObject) v.getTag();
                startChooseGift(jsonGift);
                break;

            }
            // Logged in, the server toggles everything. Logged out, the flag is written into the
            // local cart and the cart is reloaded.
            case R.id.textview_select_all: { // 全选
                boolean bSelected = v.isSelected();
                if (isLogined()) {
                    loadSelectAllSCGoods(!bSelected);
                } else {
                    setSelectState(noPromotionList, !bSelected);
                    loadShoppingCart();
                }

                break;
            }

            // With nothing selected the no-selection notice is shown. Logged out, the confirm
            // dialog removes only on confirm, while the reload that follows here runs at once.
            // Logged in, the server deletes its selected items.
            case R.id.textview_cart_del: { //删除
                int selectCount = jsonData.getInt(kResponse_selectedCount, 0);
                if (!isLogined()) {
                    if (selectCount == 0) {
                        showDelAllGoodsMessgage();
                    } else {
                        showDelAllGoodsSetByIdDialog(noPromotionList);
                        loadShoppingCart();
                    }
                } else {
                    if (selectCount == 0) {
                        showDelAllGoodsMessgage();
                    } else {
                        showLoginDelAllGoodsSetByIdDialog();
                    }
                }

                break;
            }

            // In edit mode this button acts as a delete with the same branches as the delete
            // button. Outside edit mode a logged-out user is sent to login and a logged-in user
            // goes to checkout.
            case R.id.textview_cart_pay: { //结算
                int selectCount = jsonData.getInt(kResponse_selectedCount, 0);
                if (!isLogined()) {
                    if (isEditState) {
                        if (selectCount == 0) {
                            showDelAllGoodsMessgage();
                        } else {
                            showDelAllGoodsSetByIdDialog(noPromotionList);
                            loadShoppingCart();
                        }
                    } else
                        NavigateUtils.startActivityClearTop(getActivity(), UserLoginViewPageActivity.class);
                } else {
                    if (isEditState) {
                        if (selectCount == 0) {
                            showDelAllGoodsMessgage();
                        } else {
                            showLoginDelAllGoodsSetByIdDialog();
                        }
                    } else
                        startMallConfirm();
                }
                
                break;
            }

            case R.id.textview_jumpto_goodslist: { //跳转商品列表
                //商品列表
                Bundle goodsList = new Bundle();
                goodsList.putString("type", "mall");
                NavigateUtils.startActivity(ContainerActivity.class, goodsList);
                break;
            }
            // Favorites need a login; a logged-out user is sent to the login screen.
            case R.id.textview_jumpto_favorite: { //收藏了的
                if (!isLogined())
                    NavigateUtils.startActivityClearTop(getActivity(), UserLoginViewPageActivity.class);
                else
                    startActivity(UserFavoriteMainActivity.class);    //收藏了
                break;
            }

            // Moves to favorites only when logged in; kHttp_add_favorite_ids then shows a toast
            // and reloads.
            case R.id.tv_collection_all: {  // 移入收藏夹
                if (isLogined()) {
                    loadAddFavoriteGoods();
                } else {
                    NavigateUtils.startActivityClearTop(getActivity(), UserLoginViewPageActivity.class);
                }

                break;
            }

            // Each gift or swap-goods layout opens the detail page for the giftId in its tagged
            // object.
            case R.id.layout_promotion_gift_single: {
                JSONObject jsonObject = (JSONObject) v.getTag();
                YYLog.i("---换购--- == " + jsonObject);
                Intent intent = new Intent(getThisContext(), MallGoodsInfoAcrivity.class);
                intent.putExtra("goodsId", jsonObject.stringForKey("giftId"));
                startActivity(intent);
                break;
            }

            case R.id.layout_promotion_gift_bt: {
                JSONObject jsonObject = (JSONObject) v.getTag();
                YYLog.i("---赠品--- == " + jsonObject);
                Intent intent = new Intent(getThisContext(), MallGoodsInfoAcrivity.class);
                intent.putExtra("goodsId", jsonObject.stringForKey("giftId"));
                startActivity(intent);
                break;
            }

            case R.id.layout_huangou_goods: {
                JSONObject jsonObject = (JSONObject) v.getTag();
                YYLog.i("---换购商品--- == " + jsonObject);
                Intent intent = new Intent(getThisContext(), MallGoodsInfoAcrivity.class);
                intent.putExtra("goodsId", jsonObject.stringForKey("giftId"));
                startActivity(intent);
                break;
            }
            // Toggles edit mode and the bottom buttons without saving to the arguments;
            // rightButton does the same and also stores the state.
            case R.id.yy_navigation_bar_right_button: {
                isEditState = !isEditState;
                buttonRight.setText( isEditState ? "完成" : "编辑" );

                textCartPay.setVisibility( isEditState ? View.GONE : View.VISIBLE);
                textCartDel.setVisibility( isEditState ? View.VISIBLE : View.GONE);

                textCartPay.setText("去结算");
                textPayMoney.setVisibility(isEditState ? View.GONE : View.VISIBLE);
                collectionAll.setVisibility(isEditState ? View.VISIBLE :View.GONE);
                adapter.notifyDataSetChanged();
                break;
            }

            default:
                break;
        }

    }

    /**
     * Casts the host activity for baseShowDialog and context use; the host must be a
     * YYNavActivity.
     */
    final YYNavActivity getThisContext() {
        return (YYNavActivity) getActivity();
    }

    /**
     * Sends no ids; the response is handled under kHttp_add_favorite_ids.
     */
    private void loadAddFavoriteGoods() {
        YYURL url = URLApi.urlMObdatorMemberBatchAddFavoriteGoods();
        baseHttpJson.sendPOST(url, kHttp_add_favorite_ids);
    }

    /**
     * Adds one goods to favorites by id; kHttp_add_favorite_id then shows a toast and reloads.
     */
    private void loadAddFavoriteGood(String ids) {
        YYURL url = URLApi.urlMObdatorMemberAddFavoriteGoods(ids);
        baseHttpJson.sendGET(url, kHttp_add_favorite_id);
    }

    /**
     * Called with the tab's right button; anything that is not a TextView is ignored. It toggles
     * edit mode like the title button and stores editState in the arguments, creating a Bundle if
     * none was set, so onResume can restore the label.
     */
    public void rightButton( View v ) {
        if (v instanceof TextView) {//编辑
            isEditState = !isEditState;
            ((TextView) v).setText( isEditState ? "完成" : "编辑" );

            textCartPay.setVisibility( isEditState ? View.GONE : View.VISIBLE);
            textCartDel.setVisibility( isEditState ? View.VISIBLE : View.GONE);
            textCartPay.setText("去结算");
            textPayMoney.setVisibility(isEditState ? View.GONE : View.VISIBLE);
            collectionAll.setVisibility(!isEditState ? View.GONE :View.VISIBLE);
            adapter.notifyDataSetChanged();
            if (this.getArguments() == null) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("editState", isEditState);
                setArguments(bundle);
            } else {
                this.getArguments().putBoolean("editState", isEditState);
            }
        }
    }

    /**
     * Gives the fragment the host's right-hand tab view, which is used as buttonRight for the edit
     * label and visibility.
     */
    public void setTabRightView(TextView tv) {
        this.buttonRight = tv;
    }

    /**
     * Each invoice choice sets the flag and reloads, so prices and totals come back for that
     * choice.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radio_need_invoice: {
                isNeedInvoice = true;
                loadShoppingCart();
                break;
            }

            case R.id.radio_not_need_invoice: {
                isNeedInvoice = false;
                loadShoppingCart();
                break;
            }

            default:
                break;
        }
    }

    /**
     * Custom dialog with collect and delete actions for the long-pressed row; both actions and the
     * cancel icon dismiss through ad.
     */
    private void showOperateDialog(final String goodsId, final boolean isPackage, final int section, final int cell) {
        View view = View.inflate(getActivity(), R.layout.dialog_no_order, null);
        View cancleView = view.findViewById(R.id.iv_cancel);
        View collectGood = view.findViewById(R.id.tv_left_button);
        View deleteGood = view.findViewById(R.id.tv_right_button);
        // Collect is refused for goods sets and for rows already marked as favorite; a logged-out
        // user is sent to login.
        cancleView.setOnClickListener(v -> ad.dismiss());
        collectGood.setOnClickListener(v -> {
            if (isLogined()) {
                if (!isGoodsSet(section)) { //不是组合商品
                    JSONObject json = (JSONObject) sectionAdapterDataSource.getCellItem(section, cell);

                    String favoriesFlag = json.stringForKey(kResponse_favoriesFlag);
                    if("1".equals(favoriesFlag)) {
                        showToast("客官 商品已收藏过了哟");
                    } else {
                        String id = json.stringForKey("goodsId");
                        loadAddFavoriteGood(id);
                    }

                } else {
                    showToast("亲，套餐商品不可收藏");
                }
            } else {
                NavigateUtils.startActivityClearTop(getActivity(), UserLoginViewPageActivity.class);
            }
            ad.dismiss();
        });
        deleteGood.setOnClickListener(v -> {
            // A package is deleted on the server by set id even when logged out; plain goods
            // follow the login split.
            if (isPackage) { //如果是 组合商品
                loadDelFromCart(goodsId);
            } else { //如果是 普通商品
                if (isLogined()) {
                    loadDelFromCart(goodsId);
                } else {
                    cart.delFromLocalCart(goodsId);
                    loadShoppingCart();
                }
            }
            ad.dismiss();
        });
        // show() runs before the content is swapped in, so the custom view replaces the window
        // content of the dialog that is already showing.
        ad = new AlertDialog.Builder(getActivity()).create();
        ad.setCanceledOnTouchOutside(false);
        Window window = ad.getWindow();
        // Clearing FLAG_ALT_FOCUSABLE_IM allows the soft keyboard to show for this dialog window.
        ad.show();
        window.setContentView(view);
        ad.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    /**
     * Lets the host show the cart title; setViewData calls it with the total count.
     */
    public interface CartListener {
        void updateTitle(String str);
    }

    /**
     * Optional; setViewData skips the title update when no listener is set.
     */
    public void setCartListener(CartListener listener) {
        this.mListener = listener;
    }
}
