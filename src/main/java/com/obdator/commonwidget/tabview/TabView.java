/*
 * Builds, in code, a 48dp white bar above a ViewPager that takes the rest of the height. The bar
 * holds a left icon, a BaseNavView in the centre, and a right group of an icon and a text; clicks
 * on these go to an OnClickTabBarListener if one is set. setViewPager installs the fragments and
 * the tab titles. Tab clicks move the pager, and every page selection, by swipe or by click, comes
 * back through the page listener to recolour the titles and move the underline.
 */
package com.obdator.commonwidget.tabview;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Title bar with tabs in the middle (left icon, right text and an icon left of it) over a pager of
 * the tabs' fragments; tapping a tab shows its page.
 */
public class TabView extends LinearLayout {
    private final ImageView mLeftImg;
    private final ImageView mRightLeftImg;
    private final TextView mRightText;
    private final BaseNavView mBaseNavView;
    private final ViewPager mViewPager;
    /**
     * Set by setViewPager and read by the adapter on each call, so it is null until then.
     */
    private Fragment[] mFragments;
    /**
     * While null, bar clicks are ignored; every click handler checks it.
     */
    private OnClickTabBarListener mListener;

    public TabView(Context context) {
        this(context, null);
    }

    public TabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (12 * density);
        RelativeLayout bar = new RelativeLayout(context);
        bar.setBackgroundColor(Color.WHITE);

        mLeftImg = new ImageView(context);
        mLeftImg.setPadding(padding, 0, padding, 0);
        // Hidden until setTabBarLeft supplies an image.
        mLeftImg.setVisibility(GONE);
        mLeftImg.setOnClickListener(v -> {
            if (mListener != null) mListener.onLeftClick(v);
        });
        RelativeLayout.LayoutParams leftParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        leftParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        bar.addView(mLeftImg, leftParams);

        mBaseNavView = new BaseNavView(context);
        RelativeLayout.LayoutParams navParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        navParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        bar.addView(mBaseNavView, navParams);

        LinearLayout right = new LinearLayout(context);
        right.setGravity(Gravity.CENTER_VERTICAL);
        mRightLeftImg = new ImageView(context);
        mRightLeftImg.setVisibility(GONE);
        mRightLeftImg.setOnClickListener(v -> {
            if (mListener != null) mListener.onRightLeftClick(v);
        });
        right.addView(mRightLeftImg);
        mRightText = new TextView(context);
        mRightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mRightText.setTextColor(BaseNavView.COLOR_NORMAL);
        mRightText.setPadding(padding, 0, padding, 0);
        mRightText.setGravity(Gravity.CENTER);
        mRightText.setOnClickListener(v -> {
            if (mListener != null) mListener.onRightClick(v);
        });
        right.addView(mRightText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        RelativeLayout.LayoutParams rightParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        bar.addView(right, rightParams);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (48 * density)));

        mViewPager = new ViewPager(context);
        // FragmentPagerAdapter attaches its pages to the container by id, so the pager needs a
        // unique one.
        mViewPager.setId(ViewCompat.generateViewId());
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The one place where the tab row follows the pager, so swipes and tab taps both
                // update the titles and the underline.
                mBaseNavView.select(position);
            }
        });
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    /**
     * fragments and titles are in tab order and of equal length.
     */
    public void setViewPager(FragmentManager fm, Fragment[] fragments, List<String> titles) {
        mFragments = fragments;
        // Calling this again replaces the adapter and rebuilds the tabs. The adapter indexes
        // mFragments directly, so titles and fragments must line up position by position.
        mViewPager.setAdapter(new FragmentPagerAdapter(fm) {
            @Override
            public Fragment getItem(int position) {
                return mFragments[position];
            }

            @Override
            public int getCount() {
                return mFragments.length;
            }
        });
        // Tapping a tab sends its tag index to the pager, whose page change then selects the tab;
        // setTabs itself marks tab 0, whatever page the pager shows.
        mBaseNavView.setTabs(titles, v -> mViewPager.setCurrentItem((Integer) v.getTag()));
    }

    public void setTabBarListener(OnClickTabBarListener listener) {
        mListener = listener;
    }

    public void setTabBarLeft(int resId) {
        mLeftImg.setImageResource(resId);
        mLeftImg.setVisibility(VISIBLE);
    }

    public void setTabBarRightText(String text) {
        mRightText.setText(text);
    }

    public BaseNavView getmBaseNavView() {
        return mBaseNavView;
    }

    public TextView getmRightImg() {
        // Returns the right-hand text view of the bar.
        return mRightText;
    }

    public int getCurrentIndex() {
        return mViewPager.getCurrentItem();
    }

    public Fragment getCurrentFragment() {
        // Throws a NullPointerException before setViewPager has run, since mFragments is still
        // null.
        return mFragments[mViewPager.getCurrentItem()];
    }
}
