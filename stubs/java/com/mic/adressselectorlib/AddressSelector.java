// Stand-in for the AddressSelector library: a row of level tabs over a list of entries; picking an entry names its tab and opens the next one.
package com.mic.adressselectorlib;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class AddressSelector extends LinearLayout {
    private static final int COLOR_SELECTED = 0xffff6600, COLOR_NORMAL = 0xff333333;
    private final LinearLayout mTabRow;
    private final ListView mList;
    private final List<Tab> mTabs = new ArrayList<>();
    private final ArrayList<CityInterface> mCities = new ArrayList<>();
    private int mCurrent;
    private OnItemClickListener mOnItemClickListener;
    private OnTabSelectedListener mOnTabSelectedListener;

    public interface OnTabSelectedListener {
        void onTabSelected(AddressSelector selector, Tab tab);

        void onTabReselected(AddressSelector selector, Tab tab);
    }

    public static class Tab extends TextView {
        private final int index;

        Tab(Context context, int index) {
            super(context);
            this.index = index;
        }

        public int getIndex() {
            return index;
        }
    }

    public AddressSelector(Context context) {
        this(context, null);
    }

    public AddressSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTabRow = new LinearLayout(context);
        addView(mTabRow);
        View line = new View(context);
        line.setBackgroundColor(0xffe5e5e5);
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        mList = new ListView(context);
        mList.setAdapter(new ArrayAdapter<CityInterface>(context, android.R.layout.simple_list_item_1, mCities) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView tv = (TextView) super.getView(position, convertView, parent);
                tv.setText(mCities.get(position).getCityName());
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tv.setTextColor(COLOR_NORMAL);
                return tv;
            }
        });
        mList.setOnItemClickListener((parent, view, position, id) -> {
            int tabPosition = mCurrent;
            CityInterface city = mCities.get(position);
            mTabs.get(tabPosition).setText(city.getCityName());
            for (int i = tabPosition + 1; i < mTabs.size(); i++) mTabs.get(i).setVisibility(GONE);
            if (tabPosition + 1 < mTabs.size()) {
                mTabs.get(tabPosition + 1).setText("请选择");
                mTabs.get(tabPosition + 1).setVisibility(VISIBLE);
                select(tabPosition + 1);
            }
            if (mOnItemClickListener != null) mOnItemClickListener.itemClick(this, city, tabPosition);
        });
        addView(mList, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        setTabAmount(3);
    }

    /** Number of levels (tabs). */
    public void setTabAmount(int amount) {
        mTabRow.removeAllViews();
        mTabs.clear();
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < amount; i++) {
            final Tab tab = new Tab(getContext(), i);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(pad, pad, pad, pad);
            tab.setText("请选择");
            tab.setVisibility(i == 0 ? VISIBLE : GONE);
            tab.setOnClickListener(v -> {
                boolean reselected = tab.getIndex() == mCurrent;
                select(tab.getIndex());
                if (mOnTabSelectedListener == null) return;
                if (reselected) mOnTabSelectedListener.onTabReselected(this, tab);
                else mOnTabSelectedListener.onTabSelected(this, tab);
            });
            mTabs.add(tab);
            mTabRow.addView(tab);
        }
        select(0);
    }

    private void select(int index) {
        mCurrent = index;
        for (Tab tab : mTabs) tab.setTextColor(tab.getIndex() == index ? COLOR_SELECTED : COLOR_NORMAL);
    }

    /** Lists the entries of the current tab. */
    public void setCities(ArrayList<? extends CityInterface> cities) {
        mCities.clear();
        if (cities != null) mCities.addAll(cities);
        ((ArrayAdapter<?>) mList.getAdapter()).notifyDataSetChanged();
        mList.setSelection(0);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        mOnTabSelectedListener = listener;
    }
}
