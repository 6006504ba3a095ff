/*
 * Shows the user's purchase records as five swipeable tabs: all, awaiting payment, awaiting
 * shipment, awaiting receipt and completed. onCreate reads a state extra and then builds the tab
 * titles, the fragment array and a MagicIndicator tab strip tied to a ViewPager, opening on the
 * page chosen from that state. The pager adapter records which fragment is on screen, and page
 * selection and a successful activity result both call lazyLoad on a fragment so it reloads its
 * list. The class also holds the request, response-key and status constants that other order
 * screens share.
 */
package com.elnelin.order;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import base.lib.widget.magic.ScaleTransitionPagerItleView;

import com.HelpActivity;
import com.common.fragment.BaseFragment;
import com.common.util.PackageUtil;
import com.jalnoren.b2bautozimall.R;
import com.elnelin.order.allorder.OrderAllFragment;
import com.elnelin.order.completeorder.OrderCompleteFragment;
import com.elnelin.order.payorder.OrderWaitForPayFragment;
import com.elnelin.order.receiveorder.OrderWaitForReciveFragment;
import com.elnelin.order.sendorder.OrderWaitForSendFragment;
import com.yy.activity.base.YYNavActivity;
import com.yy.common.util.YYApplication;
import com.yy.common.util.YYLog;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class UserOrderListMainActivity extends YYNavActivity implements ViewPager.OnPageChangeListener {
   /**
    * Intent extra key and status codes that choose the starting tab in initViewPager.
    */
   public static class Extra {
      /**
       * onCreate reads this extra with the literal "state", which has the same value as this key.
       */
      public static final String kIn_state = "state";
      /**
       * Default used when the intent carries no state extra, which opens the first tab.
       */
      public static final int vState_all = 1;
      public static final int vState_return_goods = -1;
      public static final int vState_wait_pay = 106;
      public static final int vState_wait_send = 120;
      public static final int vState_wait_receipt = 150;
      public static final int vState_complete = 301;
   }

    
    /**
     * Request codes for results coming back from other order screens. onActivityResult ignores the
     * code and checks only resultCode.
     */
    public static final int kForResult_payOrderHeader = 0;
    public static final int kForResult_orderHeaderInfo = 2;
    public static final int kForResult_orderInfo = 3;
    public static final int kForResult_waitForPay = 4;
    

    /**
     * kHttp_update_complete shares this value, so both names stand for request tag 3.
     */
    public static final int Tag_receive = 3;
    public static final int kHttp_update_complete = Tag_receive;
    
    /**
     * JSON field names for order responses and requests, shared by the order screens.
     */
    public static final String kResponse_orderList = "orderList";
    public static final String kResponse_orderId = "orderId";
    public static final String kResponse_orderHeaderId = "orderHeaderId";
    public static final String kResponse_orderSelected = "orderSelected";
    public static final String kResponse_orderStatus = "orderStatus";
    public static final String kResponse_orderStatusName = "orderStatusName";
    public static final String kResponse_orderHeaderStatus = "orderHeaderStatus";
    public static final String kResponse_orderHeaderStatusName = "orderHeaderStatusName";
    public static final String kResponse_orderSum = "orderSum";
    public static final String kResponse_userName = "userName";
    public static final String kResponse_brandName = "brandName";
    public static final String kResponse_goodsName = "goodsName";
    public static final String kResponse_goodsStyle = "goodsStyle";
    public static final String kResponse_unitPrice = "unitPrice";
    public static final String kResponse_amount = "amount";
    public static final String kResponse_totalMoney = "totalMoney";
    public static final String kResponse_orderTime = "orderTime";
    public static final String kResponse_orderingQuantity = "orderingQuantity";
    public static final String kResponse_sellerStockChangeQuantity = "sellerStockChangeQuantity";
    public static final String kResponse_goodsImagePath = "goodsImagePath";
    
    //    shippingCode            运费编码
    public static final String kResponse_shippingCode = "shippingCode";
    //    originalOrderId        原订单号
    public static final String kResponse_originalOrderId = "originalOrderId";
    //    orderPackageId        订单包号
    public static final String kResponse_orderPackageId = "orderPackageId";
    //    orderDirection        订单方向
    public static final String kResponse_orderDirection = "orderDirection";
    //    discountMoney        优惠金额
    public static final String kResponse_discountMoney = "discountMoney";
    //    deliveryFee            配送费
    public static final String kResponse_deliveryFee = "deliveryFee";
    //    proOrderType        订单类型
    public static final String kResponse_proOrderType = "proOrderType";
    //    cancelFlag            是否可以取消
    public static final String kResponse_cancelFlag = "cancelFlag";
    //    receiveFlag            是否可以确认收货
    public static final String kResponse_receiveFlag = "receiveFlag";
    //    payFlag                是否可以去付款
    public static final String kResponse_payFlag = "payFlag";
    //    payStatusStr        付款状态文本
    public static final String kResponse_payStatusStr = "smartPersonsettleTypeName";
    //    deliveryFlag        是否可以配送
    public static final String kResponse_deliveryFlag = "deliveryFlag";
    //    couponFlag            是否可以使用优惠券
    public static final String kResponse_couponFlag = "couponFlag";
    //    totalAmount            合计金额
    public static final String kResponse_totalAmount = "totalAmount";
    //    goodsTotalMoney        商品金额
    public static final String kResponse_goodsTotalMoney = "goodsTotalMoney";
    //    discountAmount        优惠金额
    public static final String kResponse_discountAmount = "discountAmount";
    //    promotions            优惠活动列表
    public static final String kResponse_promotions = "promotions";
    //    promotionType        优惠活动类型码
    public static final String kResponse_promotionType = "promotionType";
    //    goodsId                商品ID
    public static final String kResponse_goodsId = "goodsId";
    //    goodsNum            商品个数
    public static final String kResponse_goodsNum = "goodsNum";
    public static final String kResponse_suitQuantity = "suitQuantity";
    public static final String kResponse_unmannedWarehouse = "unmannedWarehouse";
    //    settleType            订单结算类型
    public static final String kResponse_settleType = "settleType";
    //    shippingType        配送类型码
    public static final String kResponse_shippingType = "shippingType";
    //    serialNumber        流水号
    public static final String kResponse_serialNumber = "serialNumber";
    //    headerFastDelivery    是否支持快递
    public static final String kResponse_headerFastDelivery = "headerFastDelivery";
    /**
     * Keys for the remaining order response fields.
     */
    public static final String kResponse_FsId = "FsId";

    /**
     * Keys for payment, terminal and insurance fields.
     */
    public static final String kResponse_pay = "Pay";
    public static final String kResponse_payed = "Payed";
    public static final String kResponse_isSmartTriminal = "isSmartTriminal";
    public static final String kResponse_isTerminalPerson = "isTerminalPerson";
    public static final String kResponse_insuranceCompany = "insuranceCompany";
    public static final String kResponse_insuranceCompanyId = "insuranceCompanyId";
    public static final String kResponse_smartPersonTotalMoney = "smartPersonTotalMoney";
    /**
     * Request tags for the order HTTP calls. Each value differs from the others in this group, so
     * each tag names one call.
     */
    public static final int kHttp_list = 1;
    public static final int kHttp_cancelHeader = 4;
    public static final int kHttp_cancel = 6;
    public static final int kHttp_payHeaders = 7;
    public static final int kHttp_receiveHeaders = 8;
    public static final int kHttp_price = 9;
    public static final int kHttp_delivery = 10;
   public static final int kHttp_directSendOrder = 11;
    /**
     * Key for the goods details in an order response.
     */
    public static final String kResponse_goodsInfo="goodsInfo";
    
    /**
     * Preference key for the app version code last seen by showHelpUserOrder. It is the simple
     * name of the runtime class, so a subclass would get its own key.
     */
    private final String kInt_LastUsedVersion = getClass().getSimpleName();
    
    /**
     * Styles and fills a status label and returns the same TextView so the caller can chain on it.
     * The view is made visible and red first, and only the exact text "已完成" switches it to green.
     * For example, "待付款" stays red. A null value stays red, because equals is called on the
     * literal.
     */
    public TextView getOrderStateStatusName(String value, TextView tView){
       tView.setTextColor(ContextCompat.getColor(getContext(), base.lib.R.color.bg_button_red_normal));
       tView.setVisibility(View.VISIBLE);
       if ("已完成".equals(value))
       {
          tView.setTextColor(ContextCompat.getColor(getContext(), R.color.green_text_light));
       }
       tView.setText(value);
       
       return tView;
    }
    
    /**
     * Filled by ButterKnife.bind in onCreate. Both ids are looked up in different R classes.
     */
    @BindView(base.lib.R.id.vp_content)
    ViewPager mVpContent;
    @BindView(R.id.magic_indicator)
    MagicIndicator mIndicator;
    /**
     * Pages in tab order. The adapter returns these same instances from getItem.
     */
    private Fragment[] mFragments;
    /**
     * Tab titles. Index i must match mFragments[i], because a title click selects pager item i.
     */
    List<String> tabBars = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be in place before ButterKnife.bind, because the binding searches
        // the window's decor view for these ids.
        navAddContentView(R.layout.activity_user_order_list_main);
        ButterKnife.bind(this);
         
        // Read before initViewPager, which uses state to pick the first page. A missing extra
        // gives vState_all.
        state=getIntent().getIntExtra("state",Extra.vState_all);

        navBar.setTitle("采购记录");
        initViewPager();
    }
    
    @Override
    public void navBarOnClickWithLeftButton() {
        super.navBarOnClickWithLeftButton();
        // Closes this screen after the base class handles the left button.
        finish();
    }

    @Override
    public void navBarOnClickWithRightButton() {
        super.navBarOnClickWithRightButton();
        // The right nav button opens the order search screen.
        startActivity(new Intent(this,OrderSearchActivity.class));
    }

    /**
     * Starting-tab code from the intent, used only in initViewPager's switch.
     */
    private int state;

    /**
     * Builds the titles, the pages, the tab strip and the adapter, then picks the first page. Run
     * it only once, because each call appends five more titles to tabBars.
     */
    private void initViewPager() {
        tabBars.add("全部");
        tabBars.add("待付款");
        tabBars.add("待发货");
        tabBars.add("待收货");
        tabBars.add("已完成");

        // Same order as tabBars, so tab 1 "待付款" shows the wait-for-pay fragment, and so on.
        mFragments = new Fragment[]{
                OrderAllFragment.newInstance(),
                OrderWaitForPayFragment.newInstance(),
                OrderWaitForSendFragment.newInstance(),
                OrderWaitForReciveFragment.newInstance(),
                OrderCompleteFragment.newInstance()
        };

        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager());

        final CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode lays the five titles across the strip's width instead of in a scrolling row.
        commonNavigator.setAdjustMode(true);//是否自动调整
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Tab count comes from the title list, which is five here, the same as the number
                // of fragments.
                return tabBars.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerItleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(com.example.news.R.color.text_normal));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(com.example.news.R.dimen.text_size_14));
                simplePagerTitleView.setSelectedColor(getResources().getColor(com.baiiu.filter.R.color.orange_F0734F));
                simplePagerTitleView.setText(tabBars.get(i));
                // The lambda captures i, so tapping a title moves the pager to the page with the
                // same index.
                simplePagerTitleView.setOnClickListener(view -> mVpContent.setCurrentItem(i));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // MODE_EXACTLY keeps the underline at the fixed width set below, 30dp wide and 2dp
                // high, rather than the width of the title.
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineHeight(UIUtil.dip2px(UserOrderListMainActivity.this, 2));
                linePagerIndicator.setLineWidth(UIUtil.dip2px(UserOrderListMainActivity.this, 30));
                linePagerIndicator.setColors(getResources().getColor(com.baiiu.filter.R.color.orange_F0734F));
                return linePagerIndicator;
            }

        });
        mIndicator.setNavigator(commonNavigator);
        // Lets the indicator follow the pager's scroll and selection events.
        ViewPagerHelper.bind(mIndicator, mVpContent);
        
        // The adapter must be set before setCurrentItem, which does nothing on a pager that has no
        // adapter.
        mVpContent.setAdapter(adapter);
        // For example, state 106 opens page 1 and state 150 opens page 3. Any other value,
        // including vState_wait_send 120, vState_complete 301 and the default 1, falls to the
        // default case and opens page 0.
        switch(state)
        {
            case Extra.vState_return_goods:
                // keep the pager's initial page
                break;
            case Extra.vState_wait_pay:
                mVpContent.setCurrentItem(1);
                break;
            case Extra.vState_wait_receipt:
                mVpContent.setCurrentItem(3);
                break;
            default:
                mVpContent.setCurrentItem(0);
                break;
        }
        // Added after the initial selection, so the setCurrentItem calls above do not reach
        // onPageSelected.
        mVpContent.addOnPageChangeListener(this);
        
    }
    
    /**
     * Shows the order help image once per app version. A missing entry reads as 0, so the first
     * run shows it. The new version code is stored before the image is shown, so the same version
     * does not show it again.
     */
    private void showHelpUserOrder() {
        SharedPreferences settings = YYApplication.getAppPreferences();
        int lastUsedVerCode = settings.getInt(kInt_LastUsedVersion, 0);
        int verCode = PackageUtil.getVerCode(this);
        if (lastUsedVerCode < verCode) {
            settings.edit().putInt(kInt_LastUsedVersion, verCode).apply();
            HelpActivity.showHelp(this, R.drawable.image_help_user_order);
        }
    }

    @Override
    public void onClick(View view) {
        // Finishes the screen when the left header icon is clicked.
        if (view.getId() == R.id.iv_left_header_icon) {
            finish();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Reloads the page the user moves to. instantiateItem returns the fragment already held by the
     * fragment manager for that position, or adds one from getItem, and lazyLoad is then called on
     * it. Nothing reloads until setPrimaryItem has recorded a current fragment.
     */
    @Override
    public void onPageSelected(int position) {
        MyFragmentPagerAdapter adapter = (MyFragmentPagerAdapter)mVpContent.getAdapter();
        if (adapter.getCurrentFragment() != null) {
            ((BaseFragment)adapter.instantiateItem(mVpContent, position)).lazyLoad();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK triggers a reload, and it reloads the fragment currently on screen,
        // whatever the request code was.
        MyFragmentPagerAdapter adapter = (MyFragmentPagerAdapter)mVpContent.getAdapter();
        if (resultCode == RESULT_OK) {
            ((BaseFragment)adapter.getCurrentFragment()).lazyLoad();
       }
    }

    /**
     * Pager adapter over mFragments that also records the fragment now on screen.
     */
    class MyFragmentPagerAdapter extends FragmentPagerAdapter {

        /**
         * Updated in setPrimaryItem. It is null until the pager first reports a primary item.
         */
        private Fragment mCurrentFragment;

        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public Fragment getCurrentFragment() {
            return mCurrentFragment;
        }

        /**
         * Returns the prebuilt instance for a position, and null for any position at or past the
         * array length.
         */
        @Override
        public Fragment getItem(int position) {
            YYLog.d("======viewpager======"+position);
            if (mFragments.length>position)
                return mFragments[position];
            else
                return null;
        }

        @Override
        public int getCount() {
            // Reports 0 pages while mFragments is still unset.
            return mFragments == null ? 0:mFragments.length;
        }

        @Override
        public long getItemId(int position) {
            YYLog.d("======getItemId====="+position);
            return super.getItemId(position);

        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // The field changes only when the pager reports a different object as primary. The
            // base call below still runs every time.
            if (getCurrentFragment() != object) {
                mCurrentFragment = ((Fragment) object);
            }
            super.setPrimaryItem(container, position, object);
        }
    }

    /**
     * One flag for each of four entries, all false at start.
     */
    boolean[] fragmentsUpdateFlag = { false, false, false, false };
}
