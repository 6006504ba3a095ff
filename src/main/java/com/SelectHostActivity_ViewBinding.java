/*
 * Binds SelectHostActivity's three lists and three edit fields from a root view by id and sets
 * them back to null on unbind. Each lookup goes through findRequiredViewAsType, which throws if
 * the id is absent or the view has the wrong type.
 */
package com;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnoren.b2bautozimall.R;

public class SelectHostActivity_ViewBinding implements Unbinder {
  private SelectHostActivity target;

  @UiThread
  public SelectHostActivity_ViewBinding(SelectHostActivity target) {
    // Uses the window's decor view as the root, so every id must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectHostActivity_ViewBinding(SelectHostActivity target, View source) {
    this.target = target;

    target.listAppHost = Utils.findRequiredViewAsType(source, R.id.listview_app, "field 'listAppHost'", ListView.class);
    target.listFattingHost = Utils.findRequiredViewAsType(source, R.id.listview_fatting, "field 'listFattingHost'", ListView.class);
    target.listFXHost = Utils.findRequiredViewAsType(source, R.id.listview_fx, "field 'listFXHost'", ListView.class);
    target.editO2OHost = Utils.findRequiredViewAsType(source, R.id.eidt_o2o_host, "field 'editO2OHost'", EditText.class);
    target.editB2BHost = Utils.findRequiredViewAsType(source, R.id.eidt_b2b_host, "field 'editB2BHost'", EditText.class);
    target.editFXHost = Utils.findRequiredViewAsType(source, R.id.eidt_fx_host, "field 'editFXHost'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectHostActivity target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listAppHost = null;
    target.listFattingHost = null;
    target.listFXHost = null;
    target.editO2OHost = null;
    target.editB2BHost = null;
    target.editFXHost = null;
  }
}
