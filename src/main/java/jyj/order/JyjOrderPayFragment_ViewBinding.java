/*
 * Fills the unpaid-orders fragment's list, empty view and select-all, pay-selected and price text
 * views from a root view. unbind nulls those fields and the binder's own target. Binding happens
 * once in the constructor, and unbind may be called only once per binder.
 */
package jyj.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdator.commonwidget.pull2refresh.PullToRefreshListView;
import com.jalnoren.b2bautozimall.R;

/**
 * Binds the fragment's 5 views. Each lookup throws if the id is missing from source or the view
 * is of another type.
 */
public class JyjOrderPayFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind checks it to refuse a second call.
   */
  private JyjOrderPayFragment target;

  @UiThread
  public JyjOrderPayFragment_ViewBinding(JyjOrderPayFragment target, View source) {
    this.target = target;

    // The quoted field name is passed along so a failed lookup can name the fragment field it was
    // filling.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", PullToRefreshListView.class);
    target.textviewSelectAll = Utils.findRequiredViewAsType(source, R.id.textview_select_all, "field 'textviewSelectAll'", TextView.class);
    target.textviewPaySelected = Utils.findRequiredViewAsType(source, R.id.textview_pay_selected, "field 'textviewPaySelected'", TextView.class);
    target.textviewPrice = Utils.findRequiredViewAsType(source, R.id.textview_price, "field 'textviewPrice'", TextView.class);
    target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JyjOrderPayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that this binder cannot be reused after unbind starts.
    this.target = null;

    // Releasing these references lets the views go once the fragment's view is destroyed, even
    // though the fragment instance remains.
    target.listview = null;
    target.textviewSelectAll = null;
    target.textviewPaySelected = null;
    target.textviewPrice = null;
    target.viewEmpty = null;
  }
}
