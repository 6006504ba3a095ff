/*
 * Binds the stock-count screen's views: a root LinearLayout, an included white toolbar, a
 * RecyclerView and a take button. The constructor locates the views through mapBindings, attaches
 * the toolbar as a contained binding and marks itself dirty. The first executeBindings pass
 * therefore gives the RecyclerView a linear layout manager and then runs the toolbar's own
 * bindings. Dirty state is kept in mDirtyFlags under synchronized(this). invalidateAll,
 * hasPendingBindings and setLifecycleOwner also forward to the toolbar binding. Every static
 * inflate and bind overload ends in the constructor, after bind has checked the root tag.
 */
package com.obdator.autozierp.databinding;

import android.arch.lifecycle.LifecycleOwner;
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
import android.widget.TextView;

import com.obdator.basejava.base_databinding.recyclerview.CollocationAdapter;

import me.tatarka.bindingcollectionadapter.LayoutManagers;

public class ErpActivityStockCountBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The table is sized for the four binding slots. It records that the view in slot 0 holds the
    // tool_bar_white include, whose binding is stored in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"tool_bar_white"},
        new int[] {2},
        new int[] {com.obdator.autozierp.R.layout.tool_bar_white});
    sViewsWithIds = new SparseIntArray();
    // btn_take is located by its id rather than by a binding tag, and it lands in slot 3.
    sViewsWithIds.put(com.obdator.autozierp.R.id.btn_take, 3);
  }
  // views
  @NonNull
  public final TextView btnTake;
  @Nullable
  public final ToolBarWhiteBinding layoutTitle;
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final RecyclerView recycle;
  // state
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ErpActivityStockCountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 1 reserves one observable slot, localFieldId 0, which belongs to the toolbar binding.
    super(bindingComponent, root, 1);
    // Resulting slots: 0 is the root, 1 the RecyclerView, 2 the toolbar binding and 3 the button.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.btnTake = (TextView) bindings[3];
    this.layoutTitle = (ToolBarWhiteBinding) bindings[2];
    setContainedBinding(this.layoutTitle);
    this.mboundView0 = (LinearLayout) bindings[0];
    // These two views were found through the tags that mapBindings reads, so those tags are
    // cleared once mapping is done.
    this.mboundView0.setTag(null);
    this.recycle = (RecyclerView) bindings[1];
    this.recycle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x2 is set here, because the next line invalidates the toolbar binding directly.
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
    // A rebind still pending inside the toolbar counts as pending here, even when this binding's
    // own flags are zero.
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
  /**
   * Field id 0 stands for the whole toolbar binding and sets bit 0x1; any other id is reported as
   * unhandled.
   */
  private boolean onChangeLayoutTitle(ToolBarWhiteBinding ToolBarWhiteBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so a change made during the pass is kept
    // for the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        // Worked example: after invalidateAll the flags are 0x2, so the layout manager is set; a
        // later toolbar-only change (0x1) skips this step.
        if ((dirtyFlags & 0x2L) != 0) {
            CollocationAdapter.setLayoutManager(this.recycle, LayoutManagers.linear());
        }
        // The toolbar's bindings run on every pass, whichever bits were set.
        executeBindingsOn(layoutTitle);
  }
  @NonNull
  public static ErpActivityStockCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ErpActivityStockCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only because erp_activity_stock_count maps to this binding class.
    return (ErpActivityStockCountBinding) DataBindingUtil.inflate(inflater,
        com.jalnoren.b2bautozimall.R.layout.erp_activity_stock_count, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ErpActivityStockCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ErpActivityStockCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // This form inflates with no parent and goes straight through bind, so the tag check there
    // applies to it.
    return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.erp_activity_stock_count,
      null, false), bindingComponent);
  }
  @NonNull
  public static ErpActivityStockCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ErpActivityStockCountBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Only a root tagged "layout/erp_activity_stock_count_0" is accepted; a view with any other
    // tag, or with no tag, throws.
    if (!"layout/erp_activity_stock_count_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ErpActivityStockCountBinding(bindingComponent, view);
  }
}
