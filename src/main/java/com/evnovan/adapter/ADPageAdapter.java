/*
 * Supplies a fixed count of six pager pages that all show the same default drawable, whatever the
 * position; a page view passed in is reused, and only a null one is inflated from the center-crop
 * photo layout.
 */
package com.evnovan.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obdator.commonwidget.AppViewPagerAdapter;
import com.common.util.ViewHolder;
import com.jalnoren.b2bautozimall.R;

public class ADPageAdapter extends AppViewPagerAdapter {


	private Activity mActivity;

	public ADPageAdapter(Activity activity) {
		mActivity = activity;
	}

	public int getCount() {
		return 6;
	}

	public View getView(int position, View view, ViewGroup parent) {
		if (view == null) {
			view = View.inflate(mActivity, R.layout.common_photo_center_crop_pager_item, null);
		}

		ImageView imageView = ViewHolder.get(view, base.lib.R.id.image);
		imageView.setImageResource(com.obdator.netlib.R.drawable.image_default);

		return view;
	}


}
