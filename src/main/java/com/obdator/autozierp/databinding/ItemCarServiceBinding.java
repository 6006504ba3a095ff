/*
 * Binds one list row, a LinearLayout holding a TextView and an ImageView, to a
 * ServiceItemViewModel. A row click goes to the view model's itemClick command, the text and its
 * colour come from its service and textColor fields, and the image shows only while isSelected
 * holds true. Each observable field, the view model itself and a full refresh own one bit in
 * mDirtyFlags. setViewModel, invalidateAll and the field-change callbacks set bits and request a
 * rebind. executeBindings then takes and clears the bits under the lock and updates only the views
 * whose mask overlaps them.
 */
package com.obdator.autozierp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdator.autozierp.moudle.car.register.viewmodel.ServiceItemViewModel;
import com.jalnoren.b2bautozimall.R;

public class ItemCarServiceBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final ImageView mboundView2;
  // variables
  @Nullable
  private ServiceItemViewModel mViewModel;

  /**
   * The 3 given to the superclass is how many observable fields this binding can listen to,
   * matching local ids 0 to 2 in onFieldChange. mapBindings returns the tagged views in an array
   * indexed by binding number. Each tag is cleared once its view is found, and invalidateAll
   * schedules the first full bind.
   */
  public ItemCarServiceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 3);
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x10 is the full-refresh flag. Every mask tested in executeBindings (0x18, 0x19,
        // 0x1a, 0x1c) includes it, so this one bit makes every view update on the next pass.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit still set, including one added by a field change since the last pass, means the
        // views lag behind the model.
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
          setViewModel((com.obdator.autozierp.moudle.car.register.viewmodel.ServiceItemViewModel) variable);
      } else {
          variableSet = false;
      }
      return variableSet;
  }

  public void setViewModel(@Nullable com.obdator.autozierp.moudle.car.register.viewmodel.ServiceItemViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
        // Bit 0x8 is part of every mask in executeBindings, so a new model, or null, makes all
        // fields be read again and their listeners moved to the new model's fields.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  @Nullable
  public com.obdator.autozierp.moudle.car.register.viewmodel.ServiceItemViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 for isSelected, 1 for textColor, 2
    // for service. Returning true tells the base class a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsSelected((ObservableField<Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelTextColor((ObservableField<Integer>) object, fieldId);
      case 2 :
        return onChangeViewModelService((ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsSelected(ObservableField<Boolean> ViewModelIsSelected, int fieldId) {
    // Field id 0 is the whole-value change that ObservableField.set reports; any other id is
    // ignored and returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTextColor(ObservableField<Integer> ViewModelTextColor, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelService(ObservableField<java.lang.String> ViewModelService, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags inside the lock means a change that lands during this pass
    // sets fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelServiceGet = null;
    boolean viewModelIsSelectedGet = false;
    com.kelin.mvvmlight.command.ReplyCommand viewModelItemClick = null;
    int viewModelIsSelectedViewGone = 0;
    int viewModelTextColorGet = 0;
    com.obdator.autozierp.moudle.car.register.viewmodel.ServiceItemViewModel viewModel = mViewModel;
    boolean viewModelIsSelectedGetJavaLangBoolean = false;
    ObservableField<Boolean> viewModelIsSelected = null;
    ObservableField<java.lang.String> viewModelService = null;
    ObservableField<Integer> viewModelTextColor = null;

    // 0x1f covers all five input bits; with none set there is nothing to read.
    if ((dirtyFlags & 0x1fL) != 0) {


        // itemClick is a plain field, not observable, so it is read again only when the model is
        // replaced (0x8) or on a full refresh (0x10).
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSelected
                    viewModelIsSelected = viewModel.isSelected;
                }
                // Registering moves the listener to the current isSelected field, or drops it when
                // that is null, so later set calls reach onChangeViewModelIsSelected.
                updateRegistration(0, viewModelIsSelected);
                // A missing model, field or value unboxes to false, which hides the image.
                viewModelIsSelectedGet = ViewDataBinding.safeUnbox(viewModelIsSelected != null ? viewModelIsSelected.get() : null);
                // Bits 0x40 and 0x20 record, in the local copy only, which branch of the
                // visibility choice was taken.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelIsSelectedGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // Example: isSelected holding true gives View.VISIBLE; false or null gives
                // View.GONE.
                viewModelIsSelectedGetJavaLangBoolean = viewModelIsSelectedGet;
                // read viewModel.isSelected.get() ? View.VISIBLE : View.GONE
                viewModelIsSelectedViewGone = ((viewModelIsSelectedGetJavaLangBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.service
                    viewModelService = viewModel.service;
                }
                // With no model or no field the text stays null.
                updateRegistration(2, viewModelService);
                if (viewModelService != null) {
                    viewModelServiceGet = viewModelService.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.textColor
                    viewModelTextColor = viewModel.textColor;
                }
                updateRegistration(1, viewModelTextColor);
                // A null colour unboxes to 0 and is passed on as such.
                viewModelTextColorGet = ViewDataBinding.safeUnbox(viewModelTextColor != null ? viewModelTextColor.get() : null);
        }
    }
    if ((dirtyFlags & 0x18L) != 0) {

        // With no model the command passed on is null.
        com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView0, viewModelItemClick);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelServiceGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        // The colour goes to the same TextView as the service text, but it is updated under its
        // own bit.
        com.obdator.basejava.base_databinding.ViewBindingAdapter.setMyTextColor(this.mboundView1, viewModelTextColorGet);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        // The image is the only view driven by isSelected.
        this.mboundView2.setVisibility(viewModelIsSelectedViewGone);
    }
  }

  @NonNull
  public static ItemCarServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCarServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ItemCarServiceBinding) DataBindingUtil.inflate(inflater, R.layout.item_car_service, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemCarServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCarServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflating without a parent and then going through bind applies the same tag check as binding
    // an existing view.
    return bind(inflater.inflate(R.layout.item_car_service, null, false), bindingComponent);
  }

  @NonNull
  public static ItemCarServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCarServiceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root's tag marks it as inflated from this layout; any other view is refused before any
    // field is cast.
    if (!"layout/item_car_service_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemCarServiceBinding(bindingComponent, view);
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.isSelected
        flag 1 (0x2L): viewModel.textColor
        flag 2 (0x4L): viewModel.service
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isSelected.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.isSelected.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
