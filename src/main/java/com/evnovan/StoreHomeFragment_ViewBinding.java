/*
 * Assigns the seven views StoreHomeFragment uses from a view tree into its fields by id, and
 * clears them on unbind. Each lookup casts to the field's declared type and fails when the id is
 * missing or the view is of another class, so the given layout must hold all seven. unbind drops
 * its fragment reference first, so any later call throws. It then sets every field to null, so the
 * fragment no longer holds the views.
 */
package com.evnovan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdator.commonwidget.HorizontalListView;
import com.obdator.commonwidget.VericalMarqueeView;
import com.obdator.commonwidget.viewpagerindicator.CirclePageIndicator;
import com.jalnoren.b2bautozimall.R;

public class StoreHomeFragment_ViewBinding implements Unbinder {
    private StoreHomeFragment target;

    @UiThread
    public StoreHomeFragment_ViewBinding(StoreHomeFragment target, View source) {
        this.target = target;

        // The string argument names the field in the error raised when this view cannot be found
        // or cast.
        target.mListviewCoupon = Utils.findRequiredViewAsType(source, R.id.listview_coupon, "field 'mListviewCoupon'", HorizontalListView.class);
        target.mViewpagerBanner = Utils.findRequiredViewAsType(source, R.id.viewpager_banner, "field 'mViewpagerBanner'", ViewPager.class);
        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", CirclePageIndicator.class);
        target.mMarqueeView = Utils.findRequiredViewAsType(source, R.id.vmarqueeView, "field 'mMarqueeView'", VericalMarqueeView.class);
        target.mViewpagerBannerCar = Utils.findRequiredViewAsType(source, R.id.viewpager_banner_car, "field 'mViewpagerBannerCar'", ViewPager.class);
        target.mIndicatorCar = Utils.findRequiredViewAsType(source, R.id.indicator_car, "field 'mIndicatorCar'", CirclePageIndicator.class);
        target.mLayoutRecommandCar = Utils.findRequiredViewAsType(source, R.id.layout_recommand_car, "field 'mLayoutRecommandCar'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreHomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListviewCoupon = null;
        target.mViewpagerBanner = null;
        target.mIndicator = null;
        target.mMarqueeView = null;
        target.mViewpagerBannerCar = null;
        target.mIndicatorCar = null;
        target.mLayoutRecommandCar = null;
    }
}
