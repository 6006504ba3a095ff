/*
 * Binds a cart footer to an OrderMaterialSelectVM. One TextView shows cartCount with visibility
 * from cartNumberViewVisible, a second shows totalMoney, and a third runs submitCommand on click
 * and is enabled by isEnable. Four observable fields, the view model and a full refresh each own a
 * bit in mDirtyFlags. setViewModel, invalidateAll and the field callbacks set bits and request a
 * rebind. executeBindings takes and clears the bits under the lock and updates only the views
 * whose mask overlaps them. Five more views are found by id and exposed as public fields, but
 * receive no values here.
 */
package com.obdator.autozierp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.workorder.vm.OrderMaterialSelectVM;

public class LayoutCartDetailBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Views found by resource id get array slots 4 to 8, after the tagged slots 0 to 3, so the
    // constructor can read them by index.
    sViewsWithIds.put(R.id.layout_del, 4);
    sViewsWithIds.put(R.id.tv_clear, 5);
    sViewsWithIds.put(R.id.cart_recycler, 6);
    sViewsWithIds.put(R.id.bottom_view, 7);
    sViewsWithIds.put(R.id.cart_view, 8);
  }
  // views
  @NonNull
  public final LinearLayout bottomView;
  @NonNull
  public final RecyclerView cartRecycler;
  @NonNull
  public final FrameLayout cartView;
  @NonNull
  public final LinearLayout layoutDel;
  @NonNull
  public final LinearLayout layoutFoot;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  public final TextView tvClear;
  // variables
  @Nullable
  private OrderMaterialSelectVM mViewModel;

  public LayoutCartDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the number of observable fields that can be registered (local ids 0 to 3); 9 is the
    // total number of view slots, 0 to 8.
    super(bindingComponent, root, 4);
    final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
    this.bottomView = (LinearLayout) bindings[7];
    this.cartRecycler = (RecyclerView) bindings[6];
    this.cartView = (FrameLayout) bindings[8];
    this.layoutDel = (LinearLayout) bindings[4];
    // Only the tagged views, slots 0 to 3, have their tags cleared; views found by id are left as
    // they were.
    this.layoutFoot = (LinearLayout) bindings[0];
    this.layoutFoot.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.tvClear = (TextView) bindings[5];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is the full-refresh bit and is included in every mask in executeBindings (0x30,
        // 0x31, 0x32, 0x34, 0x38).
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 6 is the id of the viewModel variable
      if (6 == variableId) {
          setViewModel((com.obdator.autozierp.moudle.workorder.vm.OrderMaterialSelectVM) variable);
      } else {
          variableSet = false;
      }
      return variableSet;
  }

  public void setViewModel(@Nullable com.obdator.autozierp.moudle.workorder.vm.OrderMaterialSelectVM viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
        // Bit 0x10 is in every mask, so replacing the model, even with null, re-reads all four
        // fields and moves their listeners.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  @Nullable
  public com.obdator.autozierp.moudle.workorder.vm.OrderMaterialSelectVM getViewModel() {
    return mViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots match the updateRegistration calls: 0 for cartCount, 1 for totalMoney, 2 for isEnable,
    // 3 for cartNumberViewVisible.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCartCount((ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelTotalMoney((ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelIsEnable((ObservableField<Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelCartNumberViewVisible((ObservableField<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelCartCount(ObservableField<java.lang.String> ViewModelCartCount, int fieldId) {
    // Only field id 0, the whole-value change from ObservableField.set, marks the cart count
    // dirty.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTotalMoney(ObservableField<java.lang.String> ViewModelTotalMoney, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsEnable(ObservableField<Boolean> ViewModelIsEnable, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCartNumberViewVisible(ObservableField<Integer> ViewModelCartNumberViewVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags under the lock keeps a change made during this pass for the
    // next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelCartCountGet = null;
    int viewModelCartNumberViewVisibleGet = 0;
    boolean viewModelIsEnableGet = false;
    java.lang.String viewModelTotalMoneyGet = null;
    com.kelin.mvvmlight.command.ReplyCommand viewModelSubmitCommand = null;
    com.obdator.autozierp.moudle.workorder.vm.OrderMaterialSelectVM viewModel = mViewModel;
    ObservableField<java.lang.String> viewModelCartCount = null;
    ObservableField<java.lang.String> viewModelTotalMoney = null;
    ObservableField<Boolean> viewModelIsEnable = null;
    ObservableField<Integer> viewModelCartNumberViewVisible = null;

    // 0x3f spans all six bits.
    if ((dirtyFlags & 0x3fL) != 0) {


        // Example: cartCount.set alone sets only 0x1, so of the reading blocks only this one (mask
        // 0x31) runs, and afterwards only the count text is updated.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cartCount
                    viewModelCartCount = viewModel.cartCount;
                }
                updateRegistration(0, viewModelCartCount);
                if (viewModelCartCount != null) {
                    viewModelCartCountGet = viewModelCartCount.get();
                }
        }
        // submitCommand is not observable, so it is read again only on a new model or a full
        // refresh.
        if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.submitCommand
                    viewModelSubmitCommand = viewModel.submitCommand;
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.totalMoney
                    viewModelTotalMoney = viewModel.totalMoney;
                }
                updateRegistration(1, viewModelTotalMoney);
                if (viewModelTotalMoney != null) {
                    viewModelTotalMoneyGet = viewModelTotalMoney.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEnable
                    viewModelIsEnable = viewModel.isEnable;
                }
                updateRegistration(2, viewModelIsEnable);
                // A null model, field or value unboxes to false, so the submit view is disabled.
                viewModelIsEnableGet = ViewDataBinding.safeUnbox(viewModelIsEnable != null ? viewModelIsEnable.get() : null);
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cartNumberViewVisible
                    viewModelCartNumberViewVisible = viewModel.cartNumberViewVisible;
                }
                updateRegistration(3, viewModelCartNumberViewVisible);
                // A null value unboxes to 0, which equals View.VISIBLE, so the count shows by
                // default.
                viewModelCartNumberViewVisibleGet = ViewDataBinding.safeUnbox(viewModelCartNumberViewVisible != null ? viewModelCartNumberViewVisible.get() : null);
        }
    }
    if ((dirtyFlags & 0x31L) != 0) {

        // The count text becomes null when there is no model or field.
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCartCountGet);
    }
    if ((dirtyFlags & 0x38L) != 0) {

        // The integer is passed straight to setVisibility, so the field must hold one of the View
        // visibility constants.
        this.mboundView1.setVisibility(viewModelCartNumberViewVisibleGet);
    }
    if ((dirtyFlags & 0x32L) != 0) {

        // totalMoney is displayed as given, with no formatting here.
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTotalMoneyGet);
    }
    if ((dirtyFlags & 0x30L) != 0) {

        // Click handling and enabled state on the same view are updated under separate bits, 0x30
        // and 0x34.
        com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView3, viewModelSubmitCommand);
    }
    if ((dirtyFlags & 0x34L) != 0) {

        this.mboundView3.setEnabled(viewModelIsEnableGet);
    }
  }

  @NonNull
  public static LayoutCartDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCartDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (LayoutCartDetailBinding) DataBindingUtil.inflate(inflater, com.jalnoren.b2bautozimall.R.layout.layout_cart_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutCartDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCartDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflating without a parent, then going through bind, applies the same tag check.
    return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.layout_cart_detail, null, false), bindingComponent);
  }

  @NonNull
  public static LayoutCartDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCartDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Any view whose tag does not name this layout is refused with a RuntimeException.
    if (!"layout/layout_cart_detail_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new LayoutCartDetailBinding(bindingComponent, view);
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.cartCount
        flag 1 (0x2L): viewModel.totalMoney
        flag 2 (0x4L): viewModel.isEnable
        flag 3 (0x8L): viewModel.cartNumberViewVisible
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
