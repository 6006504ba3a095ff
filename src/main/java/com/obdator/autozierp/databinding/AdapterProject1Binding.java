/*
 * Binds one project row to an AdapterProjectItemVM1. The name and price fill two TextViews, the
 * selected flag sets the selected state of a third, and the select command becomes the click
 * handler of the inner RelativeLayout. Changes arrive through setAdapterVM or through listeners on
 * the model's three observable fields. Each change sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes the collected bits and refreshes only the views whose mask
 * they touch, re-registering field listeners as it reads.
 */
package com.obdator.autozierp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obdator.autozierp.moudle.washcar.viewmodel.AdapterProjectItemVM1;

public class AdapterProject1Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Left null because no view needs an id mapping; mapBindings finds all five views from the
        // layout alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView tvProjectPrice;
    @NonNull
    public final android.widget.TextView tvSelect;
    // variables
    @Nullable
    private AdapterProjectItemVM1 mAdapterVM;

    public AdapterProject1Binding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observed-field slots: 0 for projectName, 1 for projectPrice and 2
        // for selected. These match the indices used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // The slots are 0 for the root LinearLayout, 1 for the clickable RelativeLayout, 2 for
        // tvSelect, 3 for the name TextView and 4 for tvProjectPrice.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once mapBindings has read it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvProjectPrice = (android.widget.TextView) bindings[4];
        this.tvProjectPrice.setTag(null);
        this.tvSelect = (android.widget.TextView) bindings[2];
        this.tvSelect.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x10 is the full-refresh bit. Every mask tested in executeBindings includes it,
                // so the next pass runs all four updates.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Returning true marks the binding
        // dirty, and that triggers a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAdapterVMProjectName((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeAdapterVMProjectPrice((android.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeAdapterVMSelected((android.databinding.ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdapterVMProjectName(android.databinding.ObservableField<String> AdapterVMProjectName, int fieldId) {
        // fieldId 0 is the id for a change of the whole observable, which is what
        // ObservableField.set reports; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdapterVMProjectPrice(android.databinding.ObservableField<String> AdapterVMProjectPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdapterVMSelected(android.databinding.ObservableField<Boolean> AdapterVMSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the variable id for adapterVM; any other id is reported as not set.
        if (5 == variableId) {
            setAdapterVM((AdapterProjectItemVM1) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapterVM(@Nullable AdapterProjectItemVM1 AdapterVM) {
        this.mAdapterVM = AdapterVM;
        synchronized(this) {
            // Bit 0x8 marks the model itself as replaced. That makes every branch in
            // executeBindings run, so the field listeners move to the new model's fields.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that its adapterVM property changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public AdapterProjectItemVM1 getAdapterVM() {
        return mAdapterVM;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock. A field change that arrives during
            // the pass sets fresh bits and requests another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String adapterVMProjectNameGet = null;
        android.databinding.ObservableField<java.lang.Boolean> adapterVMSelected = null;
        java.lang.String adapterVMProjectPriceGet = null;
        boolean adapterVMSelectedGet = false;
        android.databinding.ObservableField<java.lang.String> adapterVMProjectName = null;
        com.kelin.mvvmlight.command.ReplyCommand adapterVMSelectCommand = null;
        android.databinding.ObservableField<java.lang.String> adapterVMProjectPrice = null;

        AdapterProjectItemVM1 adapterVM = mAdapterVM;

        // 0x1f covers every bit, so a pass with no flags set reads nothing.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The name is reread on its own bit 0x1, the model bit 0x8 or the refresh bit 0x10.
            // For example, if only the price changed, flags are 0x2: 0x2 & 0x19 is 0 but 0x2 &
            // 0x1a is 0x2, so only the price branch runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (adapterVM != null) {
                        // read adapterVM.projectName
                        adapterVMProjectName = adapterVM.projectName;
                    }
                    // Moves listener slot 0 to the current field object and drops the old one; a
                    // null model or field clears the slot.
                    updateRegistration(0, adapterVMProjectName);


                    // A missing model or field leaves the text null.
                    if (adapterVMProjectName != null) {
                        // read adapterVM.projectName.get()
                        adapterVMProjectNameGet = adapterVMProjectName.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (adapterVM != null) {
                        // read adapterVM.projectPrice
                        adapterVMProjectPrice = adapterVM.projectPrice;
                    }
                    updateRegistration(1, adapterVMProjectPrice);


                    if (adapterVMProjectPrice != null) {
                        // read adapterVM.projectPrice.get()
                        adapterVMProjectPriceGet = adapterVMProjectPrice.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (adapterVM != null) {
                        // read adapterVM.selected
                        adapterVMSelected = adapterVM.selected;
                    }
                    updateRegistration(2, adapterVMSelected);


                    if (adapterVMSelected != null) {
                        // read adapterVM.selected.get()
                        adapterVMSelectedGet = ViewDataBinding.safeUnbox(adapterVMSelected.get());
                    }
            }
            // selectCommand is a plain field, not an observable, so it is reread only when the
            // model is replaced or everything is refreshed.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (adapterVM != null) {
                        // read adapterVM.selectCommand
                        adapterVMSelectCommand = adapterVM.selectCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The row's inner RelativeLayout gets the command as its click handler; with a null
            // model it is given null.
            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView1, adapterVMSelectCommand);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, adapterVMProjectNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectPrice, adapterVMProjectPriceGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Only the selected state of tvSelect is bound here; its text is not set.
            this.tvSelect.setSelected(adapterVMSelectedGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static AdapterProject1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterProject1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (AdapterProject1Binding)DataBindingUtil.<AdapterProject1Binding>inflate(inflater, com.jalnoren.b2bautozimall.R.layout.adapter_project1, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterProject1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterProject1Binding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the tag check still applies.
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.adapter_project1, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterProject1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterProject1Binding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view without this layout's root tag, so the constructor's casts only ever
        // see this layout.
        if (!"layout/adapter_project1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterProject1Binding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): adapterVM.projectName
        flag 1 (0x2L): adapterVM.projectPrice
        flag 2 (0x4L): adapterVM.selected
        flag 3 (0x8L): adapterVM
        flag 4 (0x10L): null
    flag mapping end*/
}
