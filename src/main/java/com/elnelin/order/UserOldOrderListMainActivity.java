/*
 * Shows a user's old orders and old return orders as two ViewPager pages and keeps a two-button
 * radio group in step with the visible page. onCreate binds the views, reads the starting state
 * from the intent and builds the pager; initState then checks a radio button, whose listener moves
 * the pager. Swiping calls onPageSelected, which checks the matching button and asks that page's
 * fragment to lazyLoad. The adapter records the primary fragment, which onActivityResult reloads
 * after a RESULT_OK result.
 */
package com.elnelin.order;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.HelpActivity;
import com.MainActivity;
import com.common.fragment.BaseFragment;
import com.common.util.PackageUtil;
import com.jalnoren.b2bautozimall.R;
import com.elnelin.order.old.OldOrderFragment;
import com.elnelin.order.old.OldReturnOrderFragment;
import com.elnelin.order.payorder.OrderWaitForPayFragment;
import com.yy.activity.base.YYNavActivity;
import com.yy.common.util.YYApplication;
import com.yy.common.util.YYLog;

public class UserOldOrderListMainActivity extends YYNavActivity implements RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener {
    public static final int kHttp_list = 1;

    public static final String kResponse_orderList = "orderList";
    public static final String kResponse_orderId = "orderId";

    public static final String kResponse_orderHeaderId = "orderHeaderId";
    public static final String kResponse_discountAmount = "discountAmount";
    public static final String kResponse_amount = "amount";
    public static final String kResponse_cancelFlag = "cancelFlag";
    public static final String kResponse_pay = "Pay";
    public static final String kResponse_promotions = "promotions";
    public static final String kResponse_promotionType = "promotionType";
    //goods
    public static final String kResponse_goodsInfo = "goodsInfo";
    public static final String kResponse_goodsId = "goodsId";
    public static final String kResponse_totalMoney = "totalMoney";
    public static final String kResponse_brandName = "brandName";
    public static final String kResponse_goodsName = "goodsName";
    public static final String kResponse_goodsStyle = "goodsStyle";
    public static final String kResponse_serialNumber = "serialNumber";
    public static final String kResponse_goodsNum = "goodsNum";
    public static final String kResponse_unitPrice = "unitPrice";
    public static final String kResponse_orderingQuantity = "orderingQuantity";
    public static final String kResponse_goodsImagePath = "goodsImagePath";
    public static final String kResponse_FsId = "FsId";
    /**
     * Preferences key for the last app version code that showed the help image; its value is this
     * class's simple name.
     */
    private final String kInt_LastUsedVersion = getClass().getSimpleName();
    boolean[] fragmentsUpdateFlag = {false, false, false, false};
    OrderWaitForPayFragment mWaitForPayFragment;
    @BindView(R.id.radio_order)
    RadioButton radioOrder;
    @BindView(R.id.radio_return)
    RadioButton radioReturn;
    @BindView(R.id.radiogroup_order_state)
    RadioGroup radiogroupOrderState;
    @BindView(R.id.iv_left_header_icon)
    ImageView ivLeftHeaderIcon;
    @BindView(R.id.iv_right_header_icon)
    TextView ivRightHeaderIcon;
    @BindView(base.lib.R.id.vp_content)
    ViewPager mVpContent;
    /**
     * Index 0 holds the old-order fragment and index 1 the return fragment, matching the page
     * mapping in onCheckedChanged and onPageSelected.
     */
    private Fragment[] mFragments;
    private int state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_old_order_list_main);
        ButterKnife.bind(this);
        // Without the extra, state is vState_order and the order tab opens.
        state = getIntent().getIntExtra(Extra.kIn_state, Extra.vState_order);
        initViewPager();
    }

    private void initViewPager() {
        setOnclickListener(ivLeftHeaderIcon, ivRightHeaderIcon);

        // The listener is attached before initState, so checking a button there also moves the
        // pager, which by then already has its adapter.
        radiogroupOrderState.setOnCheckedChangeListener(this);
        mFragments = new Fragment[]{OldOrderFragment.newInstance(),  OldReturnOrderFragment.newInstance()};

        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager());

        mVpContent.setOffscreenPageLimit(0);
        mVpContent.setAdapter(myFragmentPagerAdapter);
        mVpContent.addOnPageChangeListener(this);
        initState(state);
    }

    /**
     * Shows the help image once per app version. The stored code (0 when absent) is compared with
     * the current version code, and if it is lower the new code is saved before the help opens.
     * For example, stored 0 and current 12 saves 12 and shows help; the next call sees 12 < 12 as
     * false and shows nothing.
     */
    private void showHelpUserOrder() {
        SharedPreferences appPreferences = YYApplication.getAppPreferences();
        int last = appPreferences.getInt(kInt_LastUsedVersion, 0);
        int now = PackageUtil.getVerCode(this);
        if (last < now) {
            appPreferences.edit().putInt(kInt_LastUsedVersion, now).apply();
            HelpActivity.showHelp(this, R.drawable.image_help_user_order);
        }

    }

    /**
     * Maps the launch state to a checked button: vState_return checks returns and vState_order
     * checks orders. vState_wait_pay, or any other value, checks neither, so no pager move is
     * triggered.
     */
    private void initState(int state) {
        switch (state) {


            case Extra.vState_return:
                radioReturn.setChecked(true);
                break;
            case Extra.vState_order:
                radioOrder.setChecked(true);
                break;
            case Extra.vState_wait_pay:

                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left_header_icon:
                // Sets tab index 4 before starting MainActivity; onKeyDown does the same for the
                // back key.
                MainActivity.setTabIndex(4);
                startActivity(MainActivity.class);
                break;
        }
    }


    /**
     * Together with onPageSelected this forms a two-way sync. The loop ends because re-checking a
     * checked button or re-selecting the current page raises no further event.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {

            case R.id.radio_order:
                mVpContent.setCurrentItem(0);
                break;
            case R.id.radio_return:
                mVpContent.setCurrentItem(1);
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Checks the button for the new page, then reloads that page's fragment. instantiateItem
     * reuses the fragment already added for the position, and the cast requires every page
     * fragment to extend BaseFragment. For example, swiping to page 1 checks radioReturn, whose
     * setCurrentItem(1) does nothing, and then calls lazyLoad on the return fragment.
     */
    @Override
    public void onPageSelected(int position) {
        MyFragmentPagerAdapter adapter = (MyFragmentPagerAdapter) mVpContent.getAdapter();
        switch (position) {


            case 0:
                radioOrder.setChecked(true);
                break;

            case 1:
                radioReturn.setChecked(true);
                break;
        }
        // getCurrentFragment stays null until the adapter's first setPrimaryItem, so a selection
        // before that skips the reload.
        if (adapter.getCurrentFragment() != null) {
            ((BaseFragment) adapter.instantiateItem(mVpContent, position)).lazyLoad();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Styles tv as a visible status label: red by default, or green when the status equals the
     * literal checked below. It then shows the text and returns the same tv for chaining; tv must
     * not be null.
     */
    public TextView getOrderStateStatusName(String orderStateStatus, TextView tv) {

        tv.setTextColor(ContextCompat.getColor(getContext(), base.lib.R.color.bg_button_red_normal));
        tv.setVisibility(View.VISIBLE);

        if ("已完成".equals(orderStateStatus)) {
            tv.setTextColor(ContextCompat.getColor(getContext(), R.color.green_text_light));
        }
        tv.setText(orderStateStatus);
        return tv;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MyFragmentPagerAdapter adapter = (MyFragmentPagerAdapter) mVpContent.getAdapter();
        // Any child activity that returns RESULT_OK, whatever its request code, makes the current
        // page reload through lazyLoad. This relies on a primary fragment having been recorded.
        if (resultCode == RESULT_OK) {
            ((BaseFragment) adapter.getCurrentFragment()).lazyLoad();

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back press, so the default finish is skipped and
        // MainActivity opens on tab 4 instead.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {

            MainActivity.setTabIndex(4);
            startActivity(MainActivity.class);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public static class Extra {
        public static final int vState_order = 1;
        public static final int vState_return = -1;
        public static final int vState_wait_pay = 106;
        public static final int vState_wait_receipt = 150;

        public static final String kIn_state = "state";
    }

    class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        private Fragment mCurrentFragment;

        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public Fragment getCurrentFragment() {
            return mCurrentFragment;
        }

        @Override
        public Fragment getItem(int position) {
            YYLog.d("======viewpager======" + position);
            // Positions past the array return null; getCount keeps the ViewPager inside it.
            if (mFragments.length > position) {
                return mFragments[position];
            }
            return null;
        }

        @Override
        public int getCount() {
            return mFragments == null ? 0 : mFragments.length;
        }

        @Override
        public long getItemId(int position) {
            YYLog.d("======getItemId=====" + position);
            return super.getItemId(position);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // Stores a new reference only when the primary fragment changes; the superclass call
            // still runs every time.
            if (getCurrentFragment() != object) {
                mCurrentFragment = ((Fragment) object);
            }
            super.setPrimaryItem(container, position, object);
        }
    }
}
