/*
 * Connects the fields of StoreAllGoodsFragment to the views inside a given root view and later
 * disconnects them. The constructor looks up each view by id and writes it into the matching
 * fragment field. unbind nulls those fields and drops the fragment reference, so each binding can
 * be cleared only once. The constructor is marked for the UI thread.
 */
package com.store.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdator.commonwidget.HorizontalListView;
import com.example.news.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StoreAllGoodsFragment_ViewBinding implements Unbinder {
  private StoreAllGoodsFragment target;

  @UiThread
  public StoreAllGoodsFragment_ViewBinding(StoreAllGoodsFragment target, View source) {
    this.target = target;

    // This id comes from com.example.news.R while the others come from com.jalnoren.b2bautozimall.R;
    // all must resolve inside the same source view.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mListView'", RecyclerView.class);
    target.btSelectCategory = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.radio_select_category, "field 'btSelectCategory'", TextView.class);
    target.btSelectCarModel = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.radio_select_carModel, "field 'btSelectCarModel'", TextView.class);
    target.btSelectBrand = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.radio_select_brand, "field 'btSelectBrand'", TextView.class);
    target.btSelectFilter = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.radio_select_fliter, "field 'btSelectFilter'", TextView.class);
    // layoutFilter, mLlSelectCarModel, mLlSelectBrand and layoutAttributes are taken as plain
    // View, so no type check applies to them.
    target.layoutFilter = Utils.findRequiredView(source, com.jalnoren.b2bautozimall.R.id.layout_filter, "field 'layoutFilter'");
    target.lvFilter = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.listview_filter, "field 'lvFilter'", HorizontalListView.class);
    target.mFilterReset = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.tv_filter_reset, "field 'mFilterReset'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.switchLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.mLlSelectCarModel = Utils.findRequiredView(source, com.jalnoren.b2bautozimall.R.id.ll_select_carModel, "field 'mLlSelectCarModel'");
    target.mLlSelectBrand = Utils.findRequiredView(source, com.jalnoren.b2bautozimall.R.id.ll_select_brand, "field 'mLlSelectBrand'");
    target.layoutAttributes = Utils.findRequiredView(source, com.jalnoren.b2bautozimall.R.id.linearLayout_strings, "field 'layoutAttributes'");
    target.lvStrings = Utils.findRequiredViewAsType(source, com.jalnoren.b2bautozimall.R.id.listview_strings, "field 'lvStrings'", HorizontalListView.class);
  }

  /**
   * Marked CallSuper, so any subclass overriding unbind must call this version for the fields to
   * be cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    StoreAllGoodsFragment target = this.target;
    // Because target is set to null on the next line, a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the fragment outlive its views without holding on to them.
    target.mListView = null;
    target.btSelectCategory = null;
    target.btSelectCarModel = null;
    target.btSelectBrand = null;
    target.btSelectFilter = null;
    target.layoutFilter = null;
    target.lvFilter = null;
    target.mFilterReset = null;
    target.smartRefreshLayout = null;
    target.mLlSelectCarModel = null;
    target.mLlSelectBrand = null;
    target.layoutAttributes = null;
    target.lvStrings = null;
  }
}
