/*
 * Fills the nine annotated view fields of MainSingleSearchActivity by looking up each id under a
 * root view, and clears them all again on unbind. The one-argument constructor uses the window's
 * decor view as that root, so the content layout must already be set. findRequiredViewAsType fails
 * at once if a view is missing or has the wrong type.
 */
package com.daltatix.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnoren.b2bautozimall.R;

public class MainSingleSearchActivity_ViewBinding implements Unbinder {
    private MainSingleSearchActivity target;

    @UiThread
    public MainSingleSearchActivity_ViewBinding(MainSingleSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainSingleSearchActivity_ViewBinding(MainSingleSearchActivity target, View source) {
        this.target = target;

        target.rbRecommend = Utils.findRequiredViewAsType(source, R.id.rb_recommend, "field 'rbRecommend'", RadioButton.class);
        target.rbCategory = Utils.findRequiredViewAsType(source, R.id.rb_category, "field 'rbCategory'", RadioButton.class);
        target.rbBrands = Utils.findRequiredViewAsType(source, R.id.rb_brands, "field 'rbBrands'", RadioButton.class);
        target.rbCarType = Utils.findRequiredViewAsType(source, R.id.rb_car_type, "field 'rbCarType'", RadioButton.class);
        // fl_content and vp_content come from base.lib.R, matching the imports behind the
        // activity's @BindView annotations; the other ids come from the app's R.
        target.flContent = Utils.findRequiredViewAsType(source, base.lib.R.id.fl_content, "field 'flContent'", FrameLayout.class);
        target.ivLeftHeaderIcon = Utils.findRequiredViewAsType(source, R.id.iv_left_header_icon, "field 'ivLeftHeaderIcon'", ImageView.class);
        target.rgTitle = Utils.findRequiredViewAsType(source, R.id.rg_title, "field 'rgTitle'", RadioGroup.class);
        target.ivRightHeaderIcon = Utils.findRequiredViewAsType(source, R.id.iv_right_header_icon, "field 'ivRightHeaderIcon'", ImageView.class);
        target.vpContent = Utils.findRequiredViewAsType(source, base.lib.R.id.vp_content, "field 'vpContent'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainSingleSearchActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so the object holds no reference to the activity
        // after this call.
        this.target = null;

        target.rbRecommend = null;
        target.rbCategory = null;
        target.rbBrands = null;
        target.rbCarType = null;
        target.flContent = null;
        target.ivLeftHeaderIcon = null;
        target.rgTitle = null;
        target.ivRightHeaderIcon = null;
        target.vpContent = null;
    }
}
