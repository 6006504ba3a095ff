/*
 * Binds one selectable list row to an AdapteMemberProjectItemVM2. The row layout gets the view
 * model's selectCommand as a click command, an ImageView shows the projectSelect flag as its
 * selected state, and two TextViews show projectName and disCount. Setting the view model, or a
 * change in any of its three observables, ORs a bit into a shared dirty mask and requests a
 * rebind. executeBindings takes and clears that mask under the object lock and touches only the
 * views whose bits are set. The bits are 0x1 for projectName, 0x2 for disCount, 0x4 for
 * projectSelect, 0x8 for the view model and 0x10 for a full invalidation, and the static inflate
 * and bind factories end in the constructor.
 */
package com.obdator.autozierp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.workorder.vm.AdapteMemberProjectItemVM2;

public class AdapterMemberProjectItem2Binding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private AdapteMemberProjectItemVM2 mAdapterVM;

    /**
     * Declares three observable slots (projectName, disCount, projectSelect) and maps four views:
     * 0 the row layout, 1 the image, 2 and 3 the texts. invalidateAll at the end schedules the
     * first full bind.
     */
    public AdapterMemberProjectItem2Binding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings (0x19, 0x1a, 0x1c, 0x18),
                // so a full invalidation refreshes all four views.
                mDirtyFlags = 0x10L;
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
        // Only variable id 5 is accepted; other ids return false, and a value of another type for
        // id 5 throws a ClassCastException.
        if (5 == variableId) {
            setAdapterVM((AdapteMemberProjectItemVM2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapterVM(@Nullable AdapteMemberProjectItemVM2 AdapterVM) {
        this.mAdapterVM = AdapterVM;
        synchronized(this) {
            // Bit 0x8 is in all four masks, so swapping the view model re-registers every
            // observable and also rebinds the click command, which has no observable of its own.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public AdapteMemberProjectItemVM2 getAdapterVM() {
        return mAdapterVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration indexes in executeBindings; the projectSelect
        // slot holds a Boolean observable and the other two hold String ones.
        switch (localFieldId) {
            case 0 :
                return onChangeAdapterVMProjectName((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeAdapterVMDisCount((android.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeAdapterVMProjectSelect((android.databinding.ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdapterVMProjectName(android.databinding.ObservableField<String> AdapterVMProjectName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAdapterVMDisCount(android.databinding.ObservableField<String> AdapterVMDisCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAdapterVMProjectSelect(android.databinding.ObservableField<Boolean> AdapterVMProjectSelect, int fieldId) {
        // Only fieldId 0 sets the selection bit 0x4, which refreshes the image's selected state
        // and nothing else.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared under the lock, so bits set by a change during this pass
        // start another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays false, and the image gets false, when the view model, its projectSelect field or
        // that field's value is null.
        boolean androidxBindingFalsefalse = false;
        com.kelin.mvvmlight.command.ReplyCommand adapterVMSelectCommand = null;
        java.lang.String adapterVMProjectNameGet = null;
        android.databinding.ObservableField<java.lang.String> adapterVMProjectName = null;
        com.obdator.autozierp.moudle.workorder.vm.AdapteMemberProjectItemVM2 adapterVM = mAdapterVM;
        java.lang.String adapterVMDisCountGet = null;
        android.databinding.ObservableField<java.lang.String> adapterVMDisCount = null;
        java.lang.Boolean adapterVMProjectSelectJavaLangObjectNull = null;
        android.databinding.ObservableField<java.lang.Boolean> adapterVMProjectSelect = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (adapterVM != null) {
                    // read adapterVM.projectName
                    adapterVMProjectName = adapterVM.projectName;
                }
                updateRegistration(0, adapterVMProjectName);


                if (adapterVMProjectName != null) {
                    // read adapterVM.projectName.get()
                    adapterVMProjectNameGet = adapterVMProjectName.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (adapterVM != null) {
                    // read adapterVM.disCount
                    adapterVMDisCount = adapterVM.disCount;
                }
                updateRegistration(1, adapterVMDisCount);


                if (adapterVMDisCount != null) {
                    // read adapterVM.disCount.get()
                    adapterVMDisCountGet = adapterVMDisCount.get();
                }
            }
            // Example: toggling projectSelect gives mask 0x4; only 0x4 & 0x1c is nonzero, so just
            // the flag is re-read and only the image's selected state is set, while the texts and
            // click command stay as they were.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (adapterVM != null) {
                    // read adapterVM.projectSelect
                    adapterVMProjectSelect = adapterVM.projectSelect;
                }
                updateRegistration(2, adapterVMProjectSelect);


                // The stored value is then passed through safeUnbox, so a null Boolean becomes
                // false instead of failing on unboxing.
                if (adapterVMProjectSelect != null) {
                    // read adapterVM.projectSelect.get()
                    adapterVMProjectSelectJavaLangObjectNull = adapterVMProjectSelect.get();
                }


                // read android.databinding.ViewDataBinding.safeUnbox(adapterVM.projectSelect.get())
                androidxBindingFalsefalse = android.databinding.ViewDataBinding.safeUnbox(adapterVMProjectSelectJavaLangObjectNull);
            }
            // selectCommand is a plain field, not an observable, so only bits 0x8 and 0x10 (mask
            // 0x18) lead to it being re-read.
            if ((dirtyFlags & 0x18L) != 0) {

                if (adapterVM != null) {
                    // read adapterVM.selectCommand
                    adapterVMSelectCommand = adapterVM.selectCommand;
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With a null view model the command passed is null.
            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView0, adapterVMSelectCommand);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Marks the image selected only when projectSelect holds true.
            this.mboundView1.setSelected(androidxBindingFalsefalse);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, adapterVMProjectNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, adapterVMDisCountGet);
        }
    }

    @NonNull
    public static AdapterMemberProjectItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMemberProjectItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterMemberProjectItem2Binding) DataBindingUtil.inflate(inflater, R.layout.adapter_member_project_item2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterMemberProjectItem2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMemberProjectItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then relies on bind for the tag check.
        return bind(inflater.inflate(R.layout.adapter_member_project_item2, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterMemberProjectItem2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMemberProjectItem2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root not tagged with this layout's tag string by throwing a RuntimeException
        // that includes the found tag.
        if (!"layout/adapter_member_project_item2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterMemberProjectItem2Binding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapterVM.projectName
        flag 1 (0x2L): adapterVM.disCount
        flag 2 (0x4L): adapterVM.projectSelect
        flag 3 (0x8L): adapterVM
        flag 4 (0x10L): null
    flag mapping end*/
}
