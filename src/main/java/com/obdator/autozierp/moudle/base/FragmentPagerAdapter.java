package com.obdator.autozierp.moudle.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.ArrayList;

/**
 * Pages are the given fragments in order, titled by the titles at the same index.
 */
public class FragmentPagerAdapter extends base.lib.adatper.FragmentPagerAdapter {

    public FragmentPagerAdapter(FragmentManager fm, ArrayList<String> titles, ArrayList<Fragment> fragments) {
        super(fm, titles, fragments);
    }
}
