/*
 * Serves a fixed list of Fragment instances to a ViewPager, with page n being the list's element
 * n.
 */
package common.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的页面就是给定的 Fragment 列表
 */
public class FragmentAdapter extends FragmentPagerAdapter {
    /**
     * Held by reference, so the count follows later changes to the caller's list.
     */
    private final List<Fragment> mFragments;

    public FragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.mFragments = fragments;
    }

    /**
     * The pager asks for an item only when no fragment is stored for that position, so this
     * returns the list's own instance rather than a new one.
     */
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
