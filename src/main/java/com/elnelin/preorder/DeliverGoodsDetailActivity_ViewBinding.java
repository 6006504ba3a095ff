/*
 * Assigns three view fields of DeliverGoodsDetailActivity by id from a source view and nulls them
 * in unbind. The one-argument constructor uses the activity window's decor view as the root. A
 * repeat unbind throws.
 */
package com.elnelin.preorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnoren.b2bautozimall.R;

public class DeliverGoodsDetailActivity_ViewBinding implements Unbinder {
  private DeliverGoodsDetailActivity target;

  @UiThread
  public DeliverGoodsDetailActivity_ViewBinding(DeliverGoodsDetailActivity target) {
    // Delegates to the two-argument constructor, with the decor view as the place where ids are
    // looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliverGoodsDetailActivity_ViewBinding(DeliverGoodsDetailActivity target, View source) {
    this.target = target;

    target.mTvPreOrderId = Utils.findRequiredViewAsType(source, R.id.tv_pre_order_id, "field 'mTvPreOrderId'", TextView.class);
    target.mViewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'mViewEmpty'", TextView.class);
    target.mListview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliverGoodsDetailActivity target = this.target;
    // target is cleared first, so calling unbind twice is reported rather than repeated.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPreOrderId = null;
    target.mViewEmpty = null;
    target.mListview = null;
  }
}
