/*
 * Binds the adapter_paycustomer row to a PayCustomerItemVM. The root FrameLayout gets the model's
 * clickCommand as its click handler, and the single TextView shows itemContent. itemContent is the
 * only observed field (local id 0, bit 0x1); setting the model raises bit 0x2 and invalidateAll
 * raises bit 0x4. executeBindings refreshes the text on any of the three bits but rebinds the
 * click handler only on 0x2 or 0x4.
 */
package com.obdator.autozierp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnoren.b2bautozimall.R;

public class AdapterPaycustomerBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * The model may be null; the text is then cleared and clickCommand receives null.
     */
    @Nullable
    private com.obdator.autozierp.moudle.workorder.vm.PayCustomerItemVM mAdapterVM;

    public AdapterPaycustomerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable field is tracked, and the bindings array has two slots: the root and the
        // text view.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 belongs to neither the field nor the model, yet it falls inside both
                // masks 0x7 and 0x6, so every view is rebound.
                mDirtyFlags = 0x4L;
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
        // Only id 5 sets the model; any other id returns false.
        if (5 == variableId) {
            setAdapterVM((com.obdator.autozierp.moudle.workorder.vm.PayCustomerItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapterVM(@Nullable com.obdator.autozierp.moudle.workorder.vm.PayCustomerItemVM AdapterVM) {
        this.mAdapterVM = AdapterVM;
        synchronized(this) {
            // Bit 0x2 reruns both the text read and the clickCommand read for the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public com.obdator.autozierp.moudle.workorder.vm.PayCustomerItemVM getAdapterVM() {
        return mAdapterVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAdapterVMItemContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdapterVMItemContent(android.databinding.ObservableField<java.lang.String> AdapterVMItemContent, int fieldId) {
        // Only fieldId 0, sent by an ObservableField value change, marks the text dirty.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        com.obdator.autozierp.moudle.workorder.vm.PayCustomerItemVM adapterVM = mAdapterVM;
        java.lang.String androidAdapterVMItemContentGet = null;
        com.kelin.mvvmlight.command.ReplyCommand adapterVMClickCommand = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x7 matches any of the three bits, so the text is reread in every case. For example, if
        // itemContent changes, dirtyFlags is 0x1: 0x1 & 0x7 is nonzero so the text is read, while
        // 0x1 & 0x6 is zero so the command is left alone.
        if ((dirtyFlags & 0x7L) != 0) {

                        android.databinding.ObservableField<java.lang.String> adapterVMItemContent = null;
                        if (adapterVM != null) {
                            // read AdapterVM.itemContent
                            adapterVMItemContent = adapterVM.itemContent;
                        }
                        // This moves the listener to the current model's field, or drops it when
                        // there is none.
                        updateRegistration(0, adapterVMItemContent);
                        if (adapterVMItemContent != null) {
                            androidAdapterVMItemContentGet = adapterVMItemContent.get();
                        }
            // clickCommand is not observable, so a new command on the same model is picked up only
            // after setAdapterVM or invalidateAll.
            if ((dirtyFlags & 0x6L) != 0) {
                        if (adapterVM != null) {
                            // read AdapterVM::clickCommand
                            adapterVMClickCommand = adapterVM.clickCommand;
                        }
                    }
        }
        // adapterVMClickCommand stays null when 0x6 is clear. This guard must match the read's
        // guard, or a text-only change would bind null over the live command.
        if ((dirtyFlags & 0x6L) != 0) {

            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView0, adapterVMClickCommand);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidAdapterVMItemContentGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): AdapterVM.itemContent
        flag 1 (0x2L): AdapterVM
        flag 2 (0x4L): null
    flag mapping end*/

    @NonNull
    public static AdapterPaycustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterPaycustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (AdapterPaycustomerBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.adapter_paycustomer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterPaycustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterPaycustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view is inflated without a parent, then bind checks its tag.
        return bind(inflater.inflate(R.layout.adapter_paycustomer, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterPaycustomerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterPaycustomerBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged layout/adapter_paycustomer_0 is accepted; any other view throws.
        if (!"layout/adapter_paycustomer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterPaycustomerBinding(bindingComponent, view);
    }
}
