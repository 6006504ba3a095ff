/*
 * Looks up, by id within a given root view, each view the activity's annotated fields refer to and
 * assigns it to that field; unbind clears them again. The one-argument constructor uses the
 * window's decor view as the root, so it only finds views once the content view is set.
 */
package com.ixlevia.repair.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdator.module_yyc.R;

public class DocumentListActivity_ViewBinding implements Unbinder {
  private DocumentListActivity target;

  @UiThread
  public DocumentListActivity_ViewBinding(DocumentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DocumentListActivity_ViewBinding(DocumentListActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has the wrong type.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvCategory = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.tv_category, "field 'mTvCategory'", TextView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, com.obdator.autozierp.R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.line = Utils.findRequiredView(source, com.example.news.R.id.line, "field 'line'");
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, com.example.news.R.id.swipe_refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.rv_list, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DocumentListActivity target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds its views after unbinding.
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvCategory = null;
    target.mEtSearch = null;
    target.line = null;
    target.mRefreshLayout = null;
    target.mRvList = null;
  }
}
