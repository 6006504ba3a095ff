/*
 * Binds the car-service fragment: an included white toolbar above a RecyclerView that shows a
 * ServiceTypeViewModel's items. Setting the view model, a change to the observed items list and
 * invalidateAll each set a bit in mDirtyFlags and schedule a rebind. executeBindings reads
 * viewModel.items and viewModel.itemView, re-registers the list for change callbacks and hands
 * both to CollocationAdapter.setAdapter. The layout manager is installed only on a full
 * invalidation, and the toolbar's bindings run on every pass. The static inflate and bind
 * overloads all end in the constructor after the root tag is checked.
 */
package com.obdator.autozierp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.obdator.autozierp.moudle.car.register.viewmodel.ServiceItemViewModel;
import com.obdator.autozierp.moudle.car.register.viewmodel.ServiceTypeViewModel;
import com.obdator.basejava.base_databinding.recyclerview.CollocationAdapter;

import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.LayoutManagers;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

public class FragCarServiceBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three slots. The view in slot 0 holds the tool_bar_white include, whose binding goes into
    // slot 2; no view is located by id alone.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"tool_bar_white"},
        new int[] {2},
        new int[] {com.obdator.autozierp.R.layout.tool_bar_white});
    sViewsWithIds = null;
  }
  // views
  @Nullable
  public final ToolBarWhiteBinding layoutAppbar;
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final RecyclerView rvService;
  // variables
  @Nullable
  private ServiceTypeViewModel mViewModel;
  // state
  private long mDirtyFlags = 0xffffffffffffffffL;
  public FragCarServiceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Two observable slots: 0 is the toolbar binding and 1 is viewModel.items.
    super(bindingComponent, root, 2);
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.layoutAppbar = (ToolBarWhiteBinding) bindings[2];
    setContainedBinding(this.layoutAppbar);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rvService = (RecyclerView) bindings[1];
    this.rvService.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 means full refresh. It is the only bit that triggers the layout-manager step,
        // and it is also part of the 0xe mask that rebuilds the adapter.
        mDirtyFlags = 0x8L;
    }
    layoutAppbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (layoutAppbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    layoutAppbar.setLifecycleOwner(owner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutAppbar((ToolBarWhiteBinding) object, fieldId);
      case 1 :
        // Slot 1 holds only the list registered in executeBindings, so the unchecked cast matches
        // what was registered.
        return onChangeViewModelItems((ObservableList<ServiceItemViewModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutAppbar(ToolBarWhiteBinding ToolBarWhiteBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * A content change to the items list arrives as field id 0 and sets bit 0x2, so the adapter step
   * reruns.
   */
  private boolean onChangeViewModelItems(ObservableList<ServiceItemViewModel> ViewModelItems, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Id 6 is the view model; any other id returns false.
      if (6 == variableId) {
        setViewModel((ServiceTypeViewModel) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  public void setViewModel(@Nullable ServiceTypeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 records a new view model, so the next pass rereads items and itemView from it.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  @Nullable
  public ServiceTypeViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    ServiceTypeViewModel viewModel = mViewModel;
    ObservableList<ServiceItemViewModel> viewModelItems = null;
    ItemView viewModelItemView = null;

    // Mask 0xe covers 0x2 (list changed), 0x4 (view model set) and 0x8 (full refresh). Example:
    // flags 0x1, a toolbar-only change, skip this block and the adapter step.
    if ((dirtyFlags & 0xeL) != 0) {
            // With a null view model both values stay null. Registering null below then leaves
            // slot 1 watching nothing.
            if (viewModel != null) {
                // read viewModel.items
                viewModelItems = viewModel.items;
                // read viewModel.itemView
                viewModelItemView = viewModel.itemView;
            }
        // This moves slot 1's listener to the current list, so later list changes reach
        // onChangeViewModelItems.
        updateRegistration(1, viewModelItems);
    }
        // With flags 0x8, as after invalidateAll, a linear layout manager is installed. A pass
        // that only sets a new view model (0x4) keeps the existing one.
        if ((dirtyFlags & 0x8L) != 0) {
            CollocationAdapter.setLayoutManager(this.rvService, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The current items and item layout go in with a null adapter factory and null item
            // ids.
            CollocationAdapter.setAdapter(this.rvService, base.lib.databinding.recyclerview.CollocationAdapter.toItemViewArg(viewModelItemView), viewModelItems, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null);
        }
        // The toolbar's bindings run after the RecyclerView's, on every pass.
        executeBindingsOn(layoutAppbar);
  }
  @NonNull
  public static FragCarServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragCarServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (FragCarServiceBinding) DataBindingUtil.inflate(inflater,
        com.jalnoren.b2bautozimall.R.layout.frag_car_service, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragCarServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragCarServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.frag_car_service,
      null, false), bindingComponent);
  }
  @NonNull
  public static FragCarServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragCarServiceBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // A root without the tag "layout/frag_car_service_0" is rejected with an exception.
    if (!"layout/frag_car_service_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragCarServiceBinding(bindingComponent, view);
  }
}
