/*
 * Looks up five views of a JyjApplyReturnFragment inside a given root view and stores them in the
 * fragment's fields, then sets those fields back to null on unbind. The binding keeps the fragment
 * reference between the two calls, so unbind can succeed only once.
 */
package jyj.returnorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdator.commonwidget.pull2refresh.PullToRefreshListView;
import com.jalnoren.b2bautozimall.R;

public class JyjApplyReturnFragment_ViewBinding implements Unbinder {
  private JyjApplyReturnFragment target;

  @UiThread
  public JyjApplyReturnFragment_ViewBinding(JyjApplyReturnFragment target, View source) {
    this.target = target;

    // Each lookup is by resource id. Butter Knife's required lookup throws if the view is absent
    // or has another type, and names the field in its message.
    target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", PullToRefreshListView.class);
    target.textviewSelectAll = Utils.findRequiredViewAsType(source, R.id.textview_select_all, "field 'textviewSelectAll'", TextView.class);
    target.textviewPrice = Utils.findRequiredViewAsType(source, R.id.textview_price, "field 'textviewPrice'", TextView.class);
    target.textviewPaySelected = Utils.findRequiredViewAsType(source, R.id.textview_pay_selected, "field 'textviewPaySelected'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JyjApplyReturnFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewEmpty = null;
    target.listview = null;
    target.textviewSelectAll = null;
    target.textviewPrice = null;
    target.textviewPaySelected = null;
  }
}
