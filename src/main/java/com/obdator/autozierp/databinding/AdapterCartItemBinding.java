/*
 * Binds one cart row in the adapter_cart_item layout to an AdapterCartItemVM: name and price
 * texts, two visibilities, the picker's current and maximum value, a delete click and a
 * value-changed callback. Each of the view model's six observable fields has its own listener slot
 * (0 to 5) and its own dirty bit (0x1 to 0x20). A new view model sets 0x40 and invalidateAll sets
 * 0x80. executeBindings takes and clears the bits under the lock, then tests a mask for each group
 * of reads and the same mask for each matching write. That way a change to one field only re-reads
 * that field and touches only the view attributes that depend on it.
 */
package com.obdator.autozierp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.lib.widget.HPicker;

import com.obdator.autozierp.moudle.workorder.vm.AdapterCartItemVM;
import com.obdator.basejava.base_databinding.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.jalnoren.b2bautozimall.R;

public class AdapterCartItemBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout itemLayout;
    @NonNull
    private final HPicker countPicker;
    @NonNull
    private final TextView deleteView;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final TextView priceView;
    @NonNull
    private final TextView visibleView;
    // variables
    @Nullable
    private AdapterCartItemVM mAdapterVM;

    /**
     * Starts as -1 so bindings count as pending before the constructor's invalidateAll sets the
     * 0x80 bit; bit meanings are in the flag mapping at the end.
     */
    private long mDirtyFlags = -1L;

    public AdapterCartItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six observable slots, one for each ObservableField of the view model, matching the six
        // cases in onFieldChange.
        super(bindingComponent, root, 6);
        // Collects six views by binding index; the indices don't follow field order, for example
        // priceView is 3 and deleteView is 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.itemLayout = (LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.priceView = (TextView) bindings[3];
        this.priceView.setTag(null);
        this.deleteView = (TextView) bindings[2];
        this.deleteView.setTag(null);
        this.visibleView = (TextView) bindings[4];
        this.visibleView.setTag(null);
        this.countPicker = (HPicker) bindings[5];
        this.countPicker.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 belongs to no field, yet every mask tested in executeBindings includes 0xc0, so
            // a full refresh re-reads every field and rewrites every view.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 5 is the id this layout uses for the adapterVM variable; other ids return false.
        if (5 == variableId) {
            setAdapterVM((AdapterCartItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAdapterVM(@Nullable AdapterCartItemVM AdapterVM) {
        this.mAdapterVM = AdapterVM;
        synchronized (this) {
            // 0x40 is part of every group mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xc0, 0xe0), so a
            // new view model re-reads all six fields and rebinds both commands.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public AdapterCartItemVM getAdapterVM() {
        return mAdapterVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow updateRegistration in executeBindings: 0 cartCount, 1 visible, 2
        // name, 3 isCheck, 4 price, 5 maxCount.
        switch (localFieldId) {
            case 0:
                return onChangeAdapterVMCartCount((ObservableField<Double>) object, fieldId);
            case 1:
                return onChangeAdapterVMVisible((ObservableField<Integer>) object, fieldId);
            case 2:
                return onChangeAdapterVMName((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeAdapterVMIsCheck((ObservableField<Integer>) object, fieldId);
            case 4:
                return onChangeAdapterVMPrice((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeAdapterVMMaxCount((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler below sets only its own bit (cartCount 0x1, visible 0x2, name 0x4, isCheck 0x8,
     * price 0x10, maxCount 0x20) and reacts only to fieldId 0, the whole-value change that
     * ObservableField.set reports.
     */
    private boolean onChangeAdapterVMCartCount(ObservableField<Double> AdapterVMCartCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAdapterVMVisible(ObservableField<Integer> AdapterVMVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAdapterVMName(ObservableField<String> AdapterVMName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAdapterVMIsCheck(ObservableField<Integer> AdapterVMIsCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAdapterVMPrice(ObservableField<String> AdapterVMPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAdapterVMMaxCount(ObservableField<Integer> AdapterVMMaxCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock, so a change that arrives while this pass
        // runs sets a bit for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This primitive copy of the count feeds setCurrentValue and stays 0.0 when the view
        // model, the field or its value is null.
        double adapterVMCartCountGet1 = 0.0;
        Double adapterVMCartCountGet = null;
        Integer adapterVMVisibleGet = null;
        AdapterCartItemVM adapterVM = mAdapterVM;
        ReplyCommand adapterVMDelCommand = null;
        ObservableField<Integer> adapterVMMaxCount = null;
        ObservableField<Integer> adapterVMIsCheck = null;
        String adapterVMNameGet = null;
        ObservableField<String> adapterVMName = null;
        String adapterVMPriceGet = null;
        ReplyCommand<Double> adapterVMOnValueChanged = null;
        ObservableField<Double> adapterVMCartCount = null;
        Integer adapterVMIsCheckGet = null;
        ObservableField<Integer> adapterVMVisible = null;
        Integer adapterVMMaxCountGet = null;
        ObservableField<String> adapterVMPrice = null;

        // 0xff is the union of all eight bits, so this guard passes whenever any flag is set.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: a cartCount change sets only 0x1; 0x1 & 0xc1 = 0x1 runs this block, while
            // 0x1 & 0xc4 = 0 skips the name block.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (adapterVM != null) {
                    // read adapterVM.cartCount
                    adapterVMCartCount = adapterVM.cartCount;
                }
                // Called even with null, so the slot-0 listener follows the current view model's
                // field or is dropped when there is none.
                updateRegistration(0, adapterVMCartCount);


                if (adapterVMCartCount != null) {
                    // read adapterVM.cartCount.get()
                    adapterVMCartCountGet = adapterVMCartCount.get();
                }


                // read safeUnbox(adapterVM.cartCount.get())
                adapterVMCartCountGet1 = ViewDataBinding.safeUnbox(adapterVMCartCountGet);
            }
            // Handles the visible field, whose value sets the visibility of visibleView.
            if ((dirtyFlags & 0xc2L) != 0) {

                if (adapterVM != null) {
                    // read adapterVM.visible
                    adapterVMVisible = adapterVM.visible;
                }
                updateRegistration(1, adapterVMVisible);


                if (adapterVMVisible != null) {
                    // read adapterVM.visible.get()
                    adapterVMVisibleGet = adapterVMVisible.get();
                }


                // read safeUnbox(adapterVM.visible.get())
                adapterVMVisibleGet = ViewDataBinding.safeUnbox(adapterVMVisibleGet);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                if (adapterVM != null) {
                    // read adapterVM.name
                    adapterVMName = adapterVM.name;
                }
                updateRegistration(2, adapterVMName);


                if (adapterVMName != null) {
                    // read adapterVM.name.get()
                    adapterVMNameGet = adapterVMName.get();
                }
            }
            // Handles the isCheck field; its value is used as the visibility of countPicker, not
            // as a checked state.
            if ((dirtyFlags & 0xc8L) != 0) {

                if (adapterVM != null) {
                    // read adapterVM.isCheck
                    adapterVMIsCheck = adapterVM.isCheck;
                }
                updateRegistration(3, adapterVMIsCheck);


                if (adapterVMIsCheck != null) {
                    // read adapterVM.isCheck.get()
                    adapterVMIsCheckGet = adapterVMIsCheck.get();
                }


                // read safeUnbox(adapterVM.isCheck.get())
                adapterVMIsCheckGet = ViewDataBinding.safeUnbox(adapterVMIsCheckGet);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                if (adapterVM != null) {
                    // read adapterVM.price
                    adapterVMPrice = adapterVM.price;
                }
                updateRegistration(4, adapterVMPrice);


                if (adapterVMPrice != null) {
                    // read adapterVM.price.get()
                    adapterVMPriceGet = adapterVMPrice.get();
                }
            }
            // The two commands are plain fields with no listener slot, so they are only re-read
            // when the view model is replaced or everything is invalidated (0xc0).
            if ((dirtyFlags & 0xc0L) != 0) {

                if (adapterVM != null) {
                    // read adapterVM.delCommand
                    adapterVMDelCommand = adapterVM.delCommand;
                    // read adapterVM.onValueChanged
                    adapterVMOnValueChanged = adapterVM.onValueChanged;
                }
            }
            // 0xe0 is the maxCount bit 0x20 plus 0xc0.
            if ((dirtyFlags & 0xe0L) != 0) {

                if (adapterVM != null) {
                    // read adapterVM.maxCount
                    adapterVMMaxCount = adapterVM.maxCount;
                }
                updateRegistration(5, adapterVMMaxCount);


                if (adapterVMMaxCount != null) {
                    // read adapterVM.maxCount.get()
                    adapterVMMaxCountGet = adapterVMMaxCount.get();
                }


                // read safeUnbox(adapterVM.maxCount.get())
                adapterVMMaxCountGet = ViewDataBinding.safeUnbox(adapterVMMaxCountGet);
            }
        }
        // Each write below tests the same mask as its read block above, so a view is touched only
        // when one of its inputs changed, and all reads finish before any view is written.
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.nameView, adapterVMNameGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Both listeners are replaced at the same time; with a null view model each receives
            // null.
            ViewBindingAdapter.clickCommand(this.deleteView, adapterVMDelCommand);
            // countPicker is configured through three separate write groups (callback, current
            // value, maximum), each under its own mask, so a change to one doesn't reset the
            // others.
            base.lib.adatper.ViewBindingAdapter.setOnValueChanged(this.countPicker, adapterVMOnValueChanged);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.priceView, adapterVMPriceGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The Integer is never null here: whenever 0xc2 matches, the read block above ran
            // safeUnbox on it.
            this.visibleView.setVisibility(adapterVMVisibleGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.countPicker.setVisibility(adapterVMIsCheckGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Receives 0.0 when there is no count value.
            base.lib.adatper.ViewBindingAdapter.setCurrentValue(this.countPicker, adapterVMCartCountGet1);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Like the visibility writes, this unboxes a value that safeUnbox has already made
            // non-null.
            this.countPicker.setMaxValue(adapterVMMaxCountGet);
        }
    }
    @NonNull
    public static AdapterCartItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterCartItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterCartItemBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_cart_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterCartItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterCartItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_cart_item, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterCartItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterCartItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's marker tag is accepted; the constructor clears that
        // tag on the root.
        if (!"layout/adapter_cart_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterCartItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): adapterVM.cartCount
        flag 1 (0x2L): adapterVM.visible
        flag 2 (0x4L): adapterVM.name
        flag 3 (0x8L): adapterVM.isCheck
        flag 4 (0x10L): adapterVM.price
        flag 5 (0x20L): adapterVM.maxCount
        flag 6 (0x40L): adapterVM
        flag 7 (0x80L): null
    flag mapping end*/
}
