/*
 * Shows the user's inquiry orders as six swipeable pages, each a JyjUserInquiryFragment created
 * for one status code, with a MagicIndicator tab strip tied to the ViewPager. onCreate sets the
 * content layout and title and reads the starting page from the "index" extra, which is 0 when
 * absent. It then builds the pages, which needs vpContent and indicator to be bound already. Both
 * navigation bar buttons close the screen.
 */
package jyj.user.inquiry.list;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import base.lib.util.NavBarUtils;

import butterknife.BindView;

import com.obdator.module_yyc.R;
import com.yy.activity.base.YYNavActivity;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class JyjUserInquiryActivity extends YYNavActivity {

    @BindView(base.lib.R.id.vp_content)
    ViewPager vpContent;

    /**
     * Pages in tab order. Position i here must match title i in mTitles, because the adapter
     * serves pages by this index and the tab strip labels them from the list.
     */
    private Fragment[] mFragments;
    private List<String> mTitles = new ArrayList<>();

    int index;

    @BindView(R.id.magicIndicator)
    MagicIndicator indicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navAddContentView(com.jalnoren.b2bautozimall.R.layout.jyj_user_inquiry_activity);
        navBar.setTitle("我的询价单");
        // Page to open first, as a position in the six-page order built below. For example, 1
        // selects the second tab, the quoting list.
        index = getIntent().getIntExtra("index", 0);
        initViews();
    }

    private void initViews() {
        mFragments = new Fragment[]{
                JyjUserInquiryFragment.newInstance(JyjUserInquiryFragment.EXTRA_INQUIRY_ALL),
                JyjUserInquiryFragment.newInstance(JyjUserInquiryFragment.EXTRA_INQUIRY_ING),
                JyjUserInquiryFragment.newInstance(JyjUserInquiryFragment.EXTRA_INQUIRY_END),
                JyjUserInquiryFragment.newInstance(JyjUserInquiryFragment.EXTRA_INQUIRY_OUT_TIME),
                JyjUserInquiryFragment.newInstance(JyjUserInquiryFragment.EXTRA_INQUIRY_CANCEL),
                JyjUserInquiryFragment.newInstance(JyjUserInquiryFragment.EXTRA_INQUIRY_BUY),
        };
        // The adapter is set before the titles are filled, but setTabs below gets the complete
        // list because all six adds come first.
        vpContent.setAdapter(new MyFragmentAdapter(getSupportFragmentManager()));
        mTitles.add("全部");
        mTitles.add("报价中");
        mTitles.add("已报价");
        mTitles.add("已过期");
        mTitles.add("已取消");
        mTitles.add("已下单");
        NavBarUtils.setTabs(indicator, false, mTitles, vpContent);
        // Applied last, once the adapter and the tabs are both in place.
        vpContent.setCurrentItem(index);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The left and right navigation buttons behave the same and simply close the activity.
            case com.jalnoren.b2bautozimall.R.id.yy_navigation_bar_left_button:
                finish();
                break;
            case com.jalnoren.b2bautozimall.R.id.yy_navigation_bar_right_btn:
                finish();
                break;
        }
    }

    /**
     * Hands back the prebuilt fragments from mFragments and never creates new ones per position,
     * so the page count is always the array length.
     */
    class MyFragmentAdapter extends FragmentPagerAdapter {

        public MyFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments[position];
        }

        @Override
        public int getCount() {
            return mFragments.length;
        }
    }
}
