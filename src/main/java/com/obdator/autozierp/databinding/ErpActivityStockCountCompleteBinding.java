/*
 * Binds the stock-count completion screen's views: a root LinearLayout, an included white toolbar
 * and two text views. Nothing on this screen is bound to data. Each executeBindings pass only
 * clears the flags and runs the toolbar's bindings. Dirty tracking, invalidation and lifecycle
 * ownership are shared with the contained toolbar binding. The static inflate and bind overloads
 * all end in the constructor, after bind has checked the root tag.
 */
package com.obdator.autozierp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ErpActivityStockCountCompleteBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The table is sized for four slots. The view in slot 0 holds the tool_bar_white include,
    // whose binding goes into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"tool_bar_white"},
        new int[] {1},
        new int[] {com.obdator.autozierp.R.layout.tool_bar_white});
    sViewsWithIds = new SparseIntArray();
    // tv_order and tv_back are found by id and land in slots 2 and 3.
    sViewsWithIds.put(com.obdator.autozierp.R.id.tv_order, 2);
    sViewsWithIds.put(com.xiaoneng.xnchatui.R.id.tv_back, 3);
  }
  // views
  @Nullable
  public final ToolBarWhiteBinding layoutTitle;
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final TextView tvBack;
  @NonNull
  public final TextView tvOrder;
  // state
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ErpActivityStockCountCompleteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The single observable slot, localFieldId 0, is the toolbar binding.
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.layoutTitle = (ToolBarWhiteBinding) bindings[1];
    setContainedBinding(this.layoutTitle);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvBack = (TextView) bindings[3];
    // These two views were found by id rather than by binding tag, so unlike the root their tags
    // are left untouched.
    this.tvOrder = (TextView) bindings[2];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings true until the next executeBindings pass
        // clears it.
        mDirtyFlags = 0x2L;
    }
    layoutTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A rebind pending inside the toolbar also counts as pending here.
    if (layoutTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    layoutTitle.setLifecycleOwner(owner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutTitle((ToolBarWhiteBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutTitle(ToolBarWhiteBinding ToolBarWhiteBinding, int fieldId) {
    // Field id 0 marks the toolbar binding as changed; other ids return false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // No bit is tested, but clearing the flags is what lets hasPendingBindings report false
        // afterwards.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        // The toolbar's bindings run on every pass.
        executeBindingsOn(layoutTitle);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @NonNull
  public static ErpActivityStockCountCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ErpActivityStockCountCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ErpActivityStockCountCompleteBinding) DataBindingUtil.inflate(inflater,
        com.jalnoren.b2bautozimall.R.layout.erp_activity_stock_count_complete, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ErpActivityStockCountCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ErpActivityStockCountCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.erp_activity_stock_count_complete,
      null, false), bindingComponent);
  }
  @NonNull
  public static ErpActivityStockCountCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ErpActivityStockCountCompleteBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // A root without the tag "layout/erp_activity_stock_count_complete_0" is rejected with an
    // exception.
    if (!"layout/erp_activity_stock_count_complete_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ErpActivityStockCountCompleteBinding(bindingComponent, view);
  }
}
