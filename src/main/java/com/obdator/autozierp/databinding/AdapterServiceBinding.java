/*
 * Binds one row of the adapter_service layout to an AdapterServiceVM, driving a single TextView
 * from two observable fields: isSelect sets its selected state and customerName its text. Setters
 * and field callbacks record what changed as bits in mDirtyFlags, and executeBindings takes and
 * clears those bits under a lock, re-reads only the matching fields and writes only the matching
 * properties. Field subscriptions are made inside executeBindings through updateRegistration, so a
 * new model's fields are observed only after a binding pass has run.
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

import base.lib.adatper.ViewBindingAdapter;

import com.obdator.autozierp.moudle.workorder.vm.AdapterServiceVM;
import com.jalnoren.b2bautozimall.R;

public class AdapterServiceBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // variables
    @Nullable
    private AdapterServiceVM mAdapterVM;

    /**
     * All bits set at first; the constructor's invalidateAll resets it to 0x8, a bit both refresh
     * masks in executeBindings contain.
     */
    private long mDirtyFlags = -1L;

    public AdapterServiceBinding(DataBindingComponent bindingComponent, View root) {
        // Two local observable slots: 0 for isSelect and 1 for customerName.
        super(bindingComponent, root, 2);
        // Two bound views: index 0 is the root layout and index 1 the TextView that both
        // properties target.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
            // A value that is not an AdapterServiceVM fails this cast with ClassCastException.
            setAdapterVM((AdapterServiceVM) variable);
        }
        else {
            // Any other id changes nothing and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapterVM(@Nullable AdapterServiceVM AdapterVM) {
        this.mAdapterVM = AdapterVM;
        synchronized(this) {
            // Bit 0x4 belongs to both refresh masks, so a new model rewrites selection and text
            // together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public AdapterServiceVM getAdapterVM() {
        return mAdapterVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is registered with isSelect and slot 1 with customerName in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeAdapterVMIsSelect((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeAdapterVMCustomerName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdapterVMIsSelect(ObservableField<Boolean> AdapterVMIsSelect, int fieldId) {
        // Only field id 0, which ObservableField.set reports, dirties the row; returning true is
        // what asks the base class for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdapterVMCustomerName(ObservableField<String> AdapterVMCustomerName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so changes made during the pass set new bits and
            // are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean adapterVMIsSelectGet = null;
        com.obdator.autozierp.moudle.workorder.vm.AdapterServiceVM adapterVM = mAdapterVM;
        android.databinding.ObservableField<java.lang.String> adapterVMCustomerName = null;
        android.databinding.ObservableField<java.lang.Boolean> adapterVMIsSelect = null;
        java.lang.String adapterVMCustomerNameGet = null;
        boolean adapterVMIsSelectBoolean = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x8 | 0x4 | 0x1. Example: toggling isSelect gives flags 0x1, which matches
            // this mask but not 0xe, so only the selected state is rewritten and the name text is
            // left alone.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (adapterVM != null) {
                        // read adapterVM.isSelect
                        adapterVMIsSelect = adapterVM.isSelect;
                    }
                    // Registering null when the model or field is missing removes the listener
                    // from an earlier model's field.
                    updateRegistration(0, adapterVMIsSelect);


                    // A null model, null field or null value all unbox to false, so false is what
                    // reaches setSelected.
                    if (adapterVMIsSelect != null) {
                        // read adapterVM.isSelect.get()
                        adapterVMIsSelectGet = adapterVMIsSelect.get();
                    }


                    // read safeUnbox(adapterVM.isSelect.get())
                    adapterVMIsSelectBoolean = android.databinding.ViewDataBinding.safeUnbox(adapterVMIsSelectGet);
            }
            // 0xe = 0x8 | 0x4 | 0x2, so a customerName change alone rewrites only the text.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (adapterVM != null) {
                        // read adapterVM.customerName
                        adapterVMCustomerName = adapterVM.customerName;
                    }
                    updateRegistration(1, adapterVMCustomerName);


                    if (adapterVMCustomerName != null) {
                        // read adapterVM.customerName.get()
                        adapterVMCustomerNameGet = adapterVMCustomerName.get();
                    }
            }
        }
        // Both calls write the same TextView; each runs only under its own mask, so one property
        // is updated without touching the other.
        if ((dirtyFlags & 0xdL) != 0) {

            ViewBindingAdapter.setSelected(this.mboundView1, adapterVMIsSelectBoolean);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, adapterVMCustomerNameGet);
        }
    }

    @NonNull
    public static AdapterServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil creates this binding for the layout and adds the view to root only when
        // attachToRoot is true.
        return (AdapterServiceBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_service, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and detached, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.adapter_service, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterServiceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag, so any other view is rejected before its
        // children are cast.
        if (!"layout/adapter_service_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterServiceBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): adapterVM.isSelect
        flag 1 (0x2L): adapterVM.customerName
        flag 2 (0x4L): adapterVM
        flag 3 (0x8L): null
    flag mapping end*/
}
