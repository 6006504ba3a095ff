/*
 * Binds the sell-order list fragment's views: a root LinearLayout holding a SmartRefreshLayout and
 * a RecyclerView. Both views are found by id. The binding holds a SellOrderListVM, set through
 * setVariable or setViewModel, but no step of executeBindings reads it. A pass therefore only
 * clears mDirtyFlags. The static inflate and bind overloads all end in the constructor once the
 * root tag has been checked.
 */
package com.obdator.autozierp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.obdator.autozierp.moudle.sellorder.viewmodel.SellOrderListVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ErpFragmentSellOrderListBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No include table is built, since this layout embeds no other layout.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The refresh layout goes into slot 1 and the RecyclerView into slot 2, both looked up by id.
    sViewsWithIds.put(com.obdator.autozierp.R.id.swipe_refresh_layout, 1);
    sViewsWithIds.put(com.example.news.R.id.recycle_view, 2);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final RecyclerView recycleView;
  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;
  // variables
  @Nullable
  private SellOrderListVM mViewModel;
  // state
  private long mDirtyFlags = 0xffffffffffffffffL;
  public ErpFragmentSellOrderListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Zero observable slots are reserved, which is why onFieldChange can only return false.
    super(bindingComponent, root, 0);
    // Three slots: the root in 0, then the two id-located views.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recycleView = (RecyclerView) bindings[2];
    this.swipeRefreshLayout = (SmartRefreshLayout) bindings[1];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This sets the one dirty bit the binding uses, so the next pass runs and clears it.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending state depends on the flags alone, since there is no included binding to ask.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Variable id 6 is the view model. Any other id leaves the binding unchanged and returns
      // false, so the caller can tell the variable was not taken.
      if (6 == variableId) {
        setViewModel((SellOrderListVM) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  /**
   * This only stores the reference; it sets no dirty bit and asks for no rebind.
   */
  public void setViewModel(@Nullable SellOrderListVM ViewModel) {
    this.mViewModel = ViewModel;
  }
  @Nullable
  public SellOrderListVM getViewModel() {
    return mViewModel;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing under the lock is the whole pass, leaving hasPendingBindings false
        // afterwards.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  @NonNull
  public static ErpFragmentSellOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ErpFragmentSellOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ErpFragmentSellOrderListBinding) DataBindingUtil.inflate(inflater,
        com.jalnoren.b2bautozimall.R.layout.erp_fragment_sell_order_list, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ErpFragmentSellOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ErpFragmentSellOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.erp_fragment_sell_order_list,
      null, false), bindingComponent);
  }
  @NonNull
  public static ErpFragmentSellOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ErpFragmentSellOrderListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Only a root tagged "layout/erp_fragment_sell_order_list_0" is accepted; any other view
    // throws.
    if (!"layout/erp_fragment_sell_order_list_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ErpFragmentSellOrderListBinding(bindingComponent, view);
  }
}
