/*
 * Binds one row of the adapter_record_item layout to an AdapterRecordItem by copying its itemTip,
 * itemText and itemStatus strings into three TextViews. What changed is kept as bits in
 * mDirtyFlags: setAdapterVM, invalidateAll and the observable-field callbacks set bits, and
 * executeBindings takes and clears them under the same lock, then rewrites only the views whose
 * bits are set. executeBindings also subscribes each ObservableField through updateRegistration,
 * so a field's later changes reach onFieldChange under that slot's id. The static inflate and bind
 * methods build an instance around a layout root.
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

import com.obdator.autozierp.moudle.attence.vm.AdapterRecordItem;
import com.jalnoren.b2bautozimall.R;

public class AdapterRecordItemBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final TextView tvItemText;
    // variables
    @Nullable
    private AdapterRecordItem mAdapterVM;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x10, a bit that
     * all three refresh masks in executeBindings contain, so the first pass reads every field.
     */
    private long mDirtyFlags = -1L;

    public AdapterRecordItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of local observable slots, matching ids 0 to 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // Collects the bound views into a 4-slot array by binding position: 0 is the root, 1 the
        // main text, 2 and 3 the tip and status views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvItemText = (TextView) bindings[1];
        this.tvItemText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 alone selects every view update, so other
            // pending bits would add nothing.
            mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the binding id of adapterVM
        if (5 == variableId) {
            // A value of the wrong type for id 5 fails this cast with ClassCastException.
            setAdapterVM((AdapterRecordItem) variable);
        }
        else {
            // Any other id leaves the binding unchanged and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapterVM(@Nullable AdapterRecordItem AdapterVM) {
        // Only bit 0x8 is set here; the old model's field subscriptions are swapped for the new
        // model's when executeBindings re-registers slots 0 to 2.
        this.mAdapterVM = AdapterVM;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public AdapterRecordItem getAdapterVM() {
        return mAdapterVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are the ones passed to updateRegistration: 0 itemTip, 1 itemText, 2
        // itemStatus.
        switch (localFieldId) {
            case 0 :
                return onChangeAdapterVMItemTip((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeAdapterVMItemText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeAdapterVMItemStatus((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdapterVMItemTip(ObservableField<String> AdapterVMItemTip, int fieldId) {
        // ObservableField.set reports field id 0; only that id dirties the row, and returning true
        // is what makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdapterVMItemText(ObservableField<String> AdapterVMItemText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdapterVMItemStatus(ObservableField<String> AdapterVMItemStatus, int fieldId) {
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
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving mid-update sets fresh bits
            // and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String adapterVMItemStatusGet = null;
        java.lang.String adapterVMItemTipGet = null;
        com.obdator.autozierp.moudle.attence.vm.AdapterRecordItem adapterVM = mAdapterVM;
        android.databinding.ObservableField<java.lang.String> adapterVMItemStatus = null;
        android.databinding.ObservableField<java.lang.String> adapterVMItemTip = null;
        java.lang.String adapterVMItemTextGet = null;
        android.databinding.ObservableField<java.lang.String> adapterVMItemText = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10 | 0x8 | 0x1: a changed tip re-reads only the tip, while a new model or
            // invalidateAll re-reads it as well.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (adapterVM != null) {
                        // read adapterVM.itemTip
                        adapterVMItemTip = adapterVM.itemTip;
                    }
                    // Registering even a null field matters: with a null model it drops the
                    // subscription left from the previous model, so that model's tip no longer
                    // dirties this row.
                    updateRegistration(0, adapterVMItemTip);


                    if (adapterVMItemTip != null) {
                        // read adapterVM.itemTip.get()
                        adapterVMItemTipGet = adapterVMItemTip.get();
                    }
            }
            // 0x1a = 0x10 | 0x8 | 0x2. Example: setting itemText makes flags 0x2, which matches
            // only this mask, so tip and status are not read or rewritten.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (adapterVM != null) {
                        // read adapterVM.itemText
                        adapterVMItemText = adapterVM.itemText;
                    }
                    updateRegistration(1, adapterVMItemText);


                    if (adapterVMItemText != null) {
                        // read adapterVM.itemText.get()
                        adapterVMItemTextGet = adapterVMItemText.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (adapterVM != null) {
                        // read adapterVM.itemStatus
                        adapterVMItemStatus = adapterVM.itemStatus;
                    }
                    updateRegistration(2, adapterVMItemStatus);


                    if (adapterVMItemStatus != null) {
                        // read adapterVM.itemStatus.get()
                        adapterVMItemStatusGet = adapterVMItemStatus.get();
                    }
            }
        }
        // Same mask as the read above, so a view is written only right after its value is read;
        // with a null model or field it receives null.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, adapterVMItemTipGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, adapterVMItemStatusGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.tvItemText, adapterVMItemTextGet);
        }
    }

    @NonNull
    public static AdapterRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil creates this binding for the layout and, when attachToRoot is true, adds
        // the inflated view to root.
        return (AdapterRecordItemBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_record_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_record_item, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterRecordItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterRecordItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the layout's own root carries this tag, so any other view is rejected before the
        // constructor casts its children.
        if (!"layout/adapter_record_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterRecordItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): adapterVM.itemTip
        flag 1 (0x2L): adapterVM.itemText
        flag 2 (0x4L): adapterVM.itemStatus
        flag 3 (0x8L): adapterVM
        flag 4 (0x10L): null
    flag mapping end*/
}
