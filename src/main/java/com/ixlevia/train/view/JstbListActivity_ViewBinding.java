/*
 * Connects JstbListActivity's three annotated view fields to the views found under a root, and
 * clears them again on unbind. The one-argument constructor uses the activity's decor view as that
 * root. unbind works once, and a second call throws IllegalStateException.
 */
package com.ixlevia.train.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnoren.b2bautozimall.R;

public class JstbListActivity_ViewBinding implements Unbinder {
  private JstbListActivity target;

  @UiThread
  public JstbListActivity_ViewBinding(JstbListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JstbListActivity_ViewBinding(JstbListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has a different type; the
    // quoted field name is used in that error message.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JstbListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeated unbind throw.
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mRvList = null;
  }
}
