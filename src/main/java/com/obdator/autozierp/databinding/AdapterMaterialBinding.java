/*
 * Pushes an AdapterMaterialVM's fields into a material row and wires the row click and count
 * picker back to the view model's commands. executeBindings registers six observable fields in
 * slots 0 to 5. When one of them changes, onFieldChange marks its bit, and the next
 * executeBindings reads only the fields whose masks contain a set bit and writes only those views.
 * Setting a new view model sets 0x40 and invalidateAll sets 0x80. Every mask includes both bits,
 * so either one refreshes the whole row and re-registers all six fields.
 */
package com.obdator.autozierp.databinding;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.lib.widget.HPicker;

import com.obdator.autozierp.moudle.workorder.vm.AdapterMaterialVM;
import com.obdator.basejava.base_databinding.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;

/**
 * Binds one row of the material picker to an AdapterMaterialVM: the row click selects, the mark
 * shows the selection, name, stock and price texts, and the count picker (value, maximum, change
 * callback). Flags 0x1 to 0x20 track the six observable fields in slot order (materialName,
 * materialPrice, count, selected, selectCount, stockCount), 0x40 the view model, and 0x80 means
 * rebind everything.
 */
public class AdapterMaterialBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView selectView;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final TextView stockView;
    @NonNull
    private final TextView priceView;
    @NonNull
    private final HPicker countPicker;
    @Nullable
    private AdapterMaterialVM mAdapterVM;

    public AdapterMaterialBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six observed field slots, matching the 0 to 5 range checked in onFieldChange.
        super(bindingComponent, root, 6);
        // Six binding slots: the root at 0 and the five child views at 1 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each mapped view has its tag cleared right after it is cast.
        this.mboundView0.setTag(null);
        this.selectView = (ImageView) bindings[1];
        this.selectView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.stockView = (TextView) bindings[3];
        this.stockView.setTag(null);
        this.priceView = (TextView) bindings[4];
        this.priceView.setTag(null);
        this.countPicker = (HPicker) bindings[5];
        this.countPicker.setTag(null);
        // Stores this binding on the root view so it can be looked up from the row.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is the everything bit, and it is part of every mask in executeBindings.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; slot n sets bit 1 << n.
        if (localFieldId >= 0 && localFieldId < 6 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 5 is the only one accepted; every other id reports false.
        if (5 == variableId) {
            setAdapterVM((AdapterMaterialVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAdapterVM(@Nullable AdapterMaterialVM AdapterVM) {
        this.mAdapterVM = AdapterVM;
        synchronized (this) {
            // 0x40 lies in all masks in executeBindings, so swapping the view model refreshes the
            // whole row.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public AdapterMaterialVM getAdapterVM() {
        return mAdapterVM;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then zeroing under the lock means a field change during the pass sets
            // new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AdapterMaterialVM adapterVM = mAdapterVM;
        String nameGet = null, priceGet = null, countGet = null;
        boolean selectedGet = false;
        double selectCountGet = 0.0;
        Integer stockCountGet = null;
        ReplyCommand selectCommand = null;
        ReplyCommand<Double> onValueChanged = null;

        // 0xc1 joins slot 0 (0x1) with the view model (0x40) and the full rebind bit (0x80).
        // Example: a price change sets only 0x2. Since 0x2 & 0xc1 is zero, the name is neither
        // re-read nor re-set.
        if ((dirtyFlags & 0xc1L) != 0) {
            ObservableField<String> field = adapterVM == null ? null : adapterVM.materialName;
            // Moves slot 0 to the current view model's field, or releases it when the view model
            // is null.
            updateRegistration(0, field);
            nameGet = field == null ? null : field.get();
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            ObservableField<String> field = adapterVM == null ? null : adapterVM.materialPrice;
            updateRegistration(1, field);
            priceGet = field == null ? null : field.get();
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            ObservableField<String> field = adapterVM == null ? null : adapterVM.count;
            updateRegistration(2, field);
            countGet = field == null ? null : field.get();
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            ObservableField<Boolean> field = adapterVM == null ? null : adapterVM.selected;
            updateRegistration(3, field);
            // safeUnbox turns a missing value into false instead of throwing during unboxing.
            selectedGet = ViewDataBinding.safeUnbox(field == null ? null : field.get());
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            ObservableField<Double> field = adapterVM == null ? null : adapterVM.selectCount;
            updateRegistration(4, field);
            // A missing count unboxes to 0.0.
            selectCountGet = ViewDataBinding.safeUnbox(field == null ? null : field.get());
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            ObservableField<Integer> field = adapterVM == null ? null : adapterVM.stockCount;
            updateRegistration(5, field);
            // safeUnbox yields 0 for a missing stock, and that 0 is boxed back into the Integer.
            // Because setMaxValue below uses the same 0xe0 mask, it never receives null.
            stockCountGet = ViewDataBinding.safeUnbox(field == null ? null : field.get());
        }
        // The commands are plain fields and are not observed, so they are re-read only when the
        // view model changes or everything is invalidated. With a null view model both stay null
        // and are passed on as null.
        if ((dirtyFlags & 0xc0L) != 0 && adapterVM != null) {
            selectCommand = adapterVM.selectCommand;
            onValueChanged = adapterVM.onValueChanged;
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Both listeners are reattached together under the same 0xc0 condition as the read
            // above.
            ViewBindingAdapter.clickCommand(this.mboundView0, selectCommand);
            base.lib.adatper.ViewBindingAdapter.setOnValueChanged(this.countPicker, onValueChanged);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, nameGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.priceView, priceGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.stockView, countGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // A null view model or null flag shows the row as unselected, following the false
            // produced by safeUnbox.
            this.selectView.setSelected(selectedGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.countPicker.setMaxValue(stockCountGet);
        }
        // Runs after setMaxValue, so on a full rebind the maximum is already updated when the
        // current value is applied.
        if ((dirtyFlags & 0xd0L) != 0) {
            base.lib.adatper.ViewBindingAdapter.setCurrentValue(this.countPicker, selectCountGet);
        }
    }

    /**
     * Declared with all bits set, but the constructor's invalidateAll lowers it to 0x80 before the
     * first bind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static AdapterMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates through DataBindingUtil with the default component and attaches to root only
        // when attachToRoot is true.
        return (AdapterMaterialBinding) DataBindingUtil.<AdapterMaterialBinding>inflate(inflater, com.jalnoren.b2bautozimall.R.layout.adapter_material, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterMaterialBinding bind(@NonNull View view) {
        // A null tag or a tag from another layout makes this throw, and the message shows the tag
        // that was found.
        if (!"layout/adapter_material_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterMaterialBinding(DataBindingUtil.getDefaultComponent(), view);
    }
    /* flag mapping
        flag 0 (0x1L): adapterVM.materialName
        flag 1 (0x2L): adapterVM.materialPrice
        flag 2 (0x4L): adapterVM.count
        flag 3 (0x8L): adapterVM.selected
        flag 4 (0x10L): adapterVM.selectCount
        flag 5 (0x20L): adapterVM.stockCount
        flag 6 (0x40L): adapterVM
        flag 7 (0x80L): null
    flag mapping end*/
}
