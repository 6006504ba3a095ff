/*
 * Backs a ViewPager with two lists kept by reference; the fragment list alone sets the page count
 * and content.
 */
package base.lib.adatper;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * Pages are the given fragments in order, titled by the titles at the same index.
 */
public class FragmentPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {
    private final List<String> mTitles;
    private final List<Fragment> mFragments;

    public FragmentPagerAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm);
        mTitles = titles;
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles may run short: with three fragments and two titles, page 2 gets a null title
        // instead of an index error.
        return position < mTitles.size() ? mTitles.get(position) : null;
    }
}
