/*
 * Binds six views of a car-model selection screen into fields of its fragment and later clears
 * them. The constructor looks up each id in the given root view and casts it through
 * Utils.findRequiredViewAsType, which fails when a view is missing or has another type. unbind
 * nulls the same fields so that the fragment stops holding the views. Construction must come
 * before unbind, and unbind may run only once.
 */
package jyj.goods.list.filter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnoren.b2bautozimall.R;
import com.yy.common.view.YYIndexBarView;

public class JyjSelectCarModelFragment_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null means the bindings were already cleared.
   */
  private JyjSelectCarModelFragment target;

  @UiThread
  public JyjSelectCarModelFragment_ViewBinding(JyjSelectCarModelFragment target, View source) {
    this.target = target;

    target.indexBarView = Utils.findRequiredViewAsType(source, R.id.indexBarView, "field 'indexBarView'", YYIndexBarView.class);
    target.textViewChar = Utils.findRequiredViewAsType(source, R.id.textview_char, "field 'textViewChar'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listView_all, "field 'listview'", ExpandableListView.class);
    target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", TextView.class);
    target.layoutAll = Utils.findRequiredViewAsType(source, R.id.layout_all, "field 'layoutAll'", FrameLayout.class);
    target.leftButton = Utils.findRequiredViewAsType(source, R.id.button_left, "field 'leftButton'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JyjSelectCarModelFragment target = this.target;
    // A second unbind throws here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indexBarView = null;
    target.textViewChar = null;
    target.listview = null;
    target.viewEmpty = null;
    target.layoutAll = null;
    target.leftButton = null;
  }
}
