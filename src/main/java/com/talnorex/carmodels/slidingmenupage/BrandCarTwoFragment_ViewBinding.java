/*
 * Copies the views of an inflated fragment layout into that fragment's fields, and later clears
 * them. The constructor looks up each view in source by resource id and casts it to the field's
 * type; the quoted field names only label error messages. unbind() nulls every field and the
 * stored target, so it can run only once per binding.
 */
package com.talnorex.carmodels.slidingmenupage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdator.commonwidget.pull2refresh.PullToRefreshListView;
import com.jalnoren.b2bautozimall.R;

public class BrandCarTwoFragment_ViewBinding implements Unbinder {
  private BrandCarTwoFragment target;

  @UiThread
  public BrandCarTwoFragment_ViewBinding(BrandCarTwoFragment target, View source) {
    this.target = target;

    // Each lookup is required: a view missing from source, or of another type, stops binding with
    // an exception instead of leaving a null field.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", PullToRefreshListView.class);
    target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", TextView.class);
    target.radioModel = Utils.findRequiredViewAsType(source, R.id.radio_order_model, "field 'radioModel'", TextView.class);
    target.radioEmission = Utils.findRequiredViewAsType(source, R.id.radio_order_emission, "field 'radioEmission'", TextView.class);
    target.viewNavBar = Utils.findRequiredView(source, R.id.view_nav_bar, "field 'viewNavBar'");
    // This id comes from a different module's R class, so that module's view must also be inside
    // the inflated source hierarchy.
    target.tvBack = Utils.findRequiredViewAsType(source, com.xiaoneng.xnchatui.R.id.tv_back, "field 'tvBack'", TextView.class);
    target.leftButton = Utils.findRequiredViewAsType(source, R.id.yy_navigation_bar_left_button, "field 'leftButton'", Button.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.yy_navigation_bar_title, "field 'titleView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandCarTwoFragment target = this.target;
    // A second unbind() lands here because the first one set target to null; this is the only
    // state the binding keeps.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is dropped before the fields are cleared, so the binding stops referring to the
    // fragment even though the fragment object lives on.
    this.target = null;

    target.listView = null;
    target.viewEmpty = null;
    target.radioModel = null;
    target.radioEmission = null;
    target.viewNavBar = null;
    target.tvBack = null;
    target.leftButton = null;
    target.titleView = null;
  }
}
