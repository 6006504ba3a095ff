/*
 * Builds a vertical stack: a horizontal row of TextView tabs above a 2dp strip that holds a
 * coloured indicator view. setTabs rebuilds the row and selects the first tab. select recolours
 * the titles and asks NavViewUtils to slide the indicator under the chosen tab once layout has
 * run. TabView drives it from page changes and tab clicks.
 */
package com.obdator.commonwidget.tabview;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of tab titles with a line under the selected one.
 */
public class BaseNavView extends LinearLayout {
    static final int COLOR_NORMAL = Color.parseColor("#333333");
    static final int COLOR_SELECTED = Color.parseColor("#FF6A00");
    private final LinearLayout mTabs;
    private final View mIndicator;
    private final List<View> mTabTextViews = new ArrayList<>();

    public BaseNavView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        mTabs = new LinearLayout(context);
        mTabs.setOrientation(HORIZONTAL);
        // Weight 1 with zero height gives the tab row all the height left over after the 2dp line.
        addView(mTabs, new LayoutParams(LayoutParams.WRAP_CONTENT, 0, 1));
        FrameLayout line = new FrameLayout(context);
        mIndicator = new View(context);
        mIndicator.setBackgroundColor(COLOR_SELECTED);
        // Starts zero pixels wide, so no underline shows until NavViewUtils sizes it to a tab.
        line.addView(mIndicator, new FrameLayout.LayoutParams(0, (int) (2 * density)));
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (2 * density)));
    }

    void setTabs(List<String> titles, OnClickListener listener) {
        mTabs.removeAllViews();
        mTabTextViews.clear();
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < titles.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            // The tag is the tab's index; the click listener reads it back to choose the page.
            tab.setTag(i);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tab.setPadding(padding, 0, padding, 0);
            tab.setOnClickListener(listener);
            mTabs.addView(tab, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            mTabTextViews.add(tab);
        }
        select(0);
    }

    void select(int index) {
        // Only TextViews are put in this list, so the cast holds; an index outside the range
        // leaves every title in the normal colour.
        for (int i = 0; i < mTabTextViews.size(); i++) {
            ((TextView) mTabTextViews.get(i)).setTextColor(i == index ? COLOR_SELECTED : COLOR_NORMAL);
        }
        NavViewUtils.startTranslateAnimation(index, this);
    }

    public List<View> getTabTextViews() {
        return mTabTextViews;
    }

    View getIndicator() {
        return mIndicator;
    }
}
