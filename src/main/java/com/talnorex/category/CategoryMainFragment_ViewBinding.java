/*
 * Copies the views of the category fragment's inflated layout into its fields, and clears them
 * again on unbind. The constructor looks up each view by resource id and casts it to the field's
 * type, and the quoted field names only label errors. unbind() nulls every field and the stored
 * target, so a second call throws.
 */
package com.talnorex.category;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnoren.b2bautozimall.R;

public class CategoryMainFragment_ViewBinding implements Unbinder {
  private CategoryMainFragment target;

  @UiThread
  public CategoryMainFragment_ViewBinding(CategoryMainFragment target, View source) {
    this.target = target;

    // Each lookup is required: a view missing from source, or of another type, stops binding with
    // an exception instead of leaving a null field.
    target.radioOrderFiery = Utils.findRequiredViewAsType(source, R.id.radio_order_fiery, "field 'radioOrderFiery'", RadioButton.class);
    target.radioOrderAll = Utils.findRequiredViewAsType(source, R.id.radio_order_all, "field 'radioOrderAll'", RadioButton.class);
    target.rgStatus = Utils.findRequiredViewAsType(source, R.id.radiogroup_sos_status, "field 'rgStatus'", RadioGroup.class);
    target.listviewMaintain = Utils.findRequiredViewAsType(source, R.id.listview_maintain, "field 'listviewMaintain'", ExpandableListView.class);
    target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", TextView.class);
    target.menuContent = Utils.findRequiredViewAsType(source, R.id.menu_content, "field 'menuContent'", FrameLayout.class);
    target.idMenu = Utils.findRequiredViewAsType(source, R.id.id_menu, "field 'idMenu'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryMainFragment target = this.target;
    // The target field is the only state kept here; it is null once unbind has run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first marks the binding as spent before the fragment's fields are cleared.
    this.target = null;

    target.radioOrderFiery = null;
    target.radioOrderAll = null;
    target.rgStatus = null;
    target.listviewMaintain = null;
    target.viewEmpty = null;
    target.menuContent = null;
    target.idMenu = null;
  }
}
