/*
 * Supplies exactly two pager pages, each a four-column GridView; a null page view is inflated from
 * the grid layout, and on every call the grid gets a new GVCarAdapter built from the stored
 * activity, whatever the position.
 */
package com.evnovan.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.obdator.commonwidget.AppViewPagerAdapter;
import com.common.util.ViewHolder;
import com.jalnoren.b2bautozimall.R;

public class CarPageAdapter extends AppViewPagerAdapter {


	private Activity mActivity;

	public CarPageAdapter(Activity activity) {
		mActivity = activity;
	}

	public int getCount() {
		return 2;
	}

	public View getView(int position, View view, ViewGroup parent) {
		if (view == null) {
			view = View.inflate(mActivity, R.layout.layout_gridview, null);
		}

		GridView gridView = ViewHolder.get(view, base.lib.R.id.gridview);
		gridView.setNumColumns(4);
		gridView.setAdapter(new GVCarAdapter(mActivity));


		return view;
	}


}
