/*
 * Binds one row of the adapter_member_project_item layout to an AdapteMemberProjectItemVM. The
 * root LinearLayout gets the model's selectCommand as its click handler, the ImageView follows
 * projectSelect and checkVisible, and three TextViews show projectName, usedCount and restCount.
 * Each of the five observable fields is registered under a local id from 0 to 4. A change to one
 * sets its bit in mDirtyFlags, and executeBindings then reads and applies only the values whose
 * bits are set. Setting the model (0x20) or calling invalidateAll (0x40) hits every mask, so
 * either refreshes the whole row.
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

public class AdapterMemberProjectItemBinding extends android.databinding.ViewDataBinding {

    /**
     * With no included layouts and no id-only views, mapBindings finds all five views from their
     * binding tags alone.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Indices 0 to 4 of the bindings array are the row root, the icon, and the text views for
     * project name, used count and rest count.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * The model may be null; executeBindings then clears all three texts, unselects and hides the
     * icon, and passes null to clickCommand.
     */
    @Nullable
    private com.obdator.autozierp.moudle.washcar.viewmodel.AdapteMemberProjectItemVM mAdapterVM;

    public AdapterMemberProjectItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of observable fields this binding can listen to, matching local ids
        // 0 to 4 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 5);
        // mapBindings walks the tagged views under root and returns them by index; size 5 covers
        // indices 0 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The mapping tags are reset once each view is captured, and setRootTag then ties root to
        // this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial mDirtyFlags with 0x40 and schedules the first full
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No field uses bit 0x40, but it is inside every mask in executeBindings, so the
                // next pass rebinds every view. Plain assignment is enough because this bit
                // already covers any other pending bit.
                mDirtyFlags = 0x40L;
        }
        // requestRebind schedules executeBindings rather than running it in this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the invalidateAll bit, means a pass has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 maps to AdapterVM; any other id returns false so the caller knows
        // this layout has no such variable.
        if (5 == variableId) {
            setAdapterVM((com.obdator.autozierp.moudle.washcar.viewmodel.AdapteMemberProjectItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapterVM(@Nullable com.obdator.autozierp.moudle.washcar.viewmodel.AdapteMemberProjectItemVM AdapterVM) {
        this.mAdapterVM = AdapterVM;
        synchronized(this) {
            // Bit 0x20 is in every read mask, so a new model rereads all five fields and the
            // command, and moves each field listener onto the new model's objects.
            mDirtyFlags |= 0x20L;
        }
        // Property id 5 is reported to callbacks on this binding before the rebind is scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public com.obdator.autozierp.moudle.washcar.viewmodel.AdapteMemberProjectItemVM getAdapterVM() {
        return mAdapterVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 restCount, 1 projectName, 2
        // projectSelect, 3 usedCount, 4 checkVisible. Returning true tells the base class that a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeAdapterVMRestCount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAdapterVMProjectName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAdapterVMProjectSelect((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeAdapterVMUsedCount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeAdapterVMCheckVisible((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdapterVMRestCount(android.databinding.ObservableField<java.lang.String> AdapterVMRestCount, int fieldId) {
        // Only fieldId 0, the id an ObservableField sends when its value changes, marks rest count
        // dirty; other ids are ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeAdapterVMProjectName(android.databinding.ObservableField<java.lang.String> AdapterVMProjectName, int fieldId) {
        // The same rule applies here; bit 0x2 redoes only the project name text.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeAdapterVMProjectSelect(android.databinding.ObservableField<java.lang.Boolean> AdapterVMProjectSelect, int fieldId) {
        // Bit 0x4 redoes only the icon's selected state, not its visibility.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeAdapterVMUsedCount(android.databinding.ObservableField<java.lang.String> AdapterVMUsedCount, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeAdapterVMCheckVisible(android.databinding.ObservableField<java.lang.Boolean> AdapterVMCheckVisible, int fieldId) {
        // Bit 0x10 redoes only the icon's visibility.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // These defaults (null, false, 0) are what gets bound when the model or a field is
        // missing.
        long dirtyFlags = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxAdapterVMProjectSelect = false;
        com.obdator.autozierp.moudle.washcar.viewmodel.AdapteMemberProjectItemVM adapterVM = mAdapterVM;
        int androidxDatabindingViewDataBindingSafeUnboxAdapterVMCheckVisibleViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxAdapterVMCheckVisible = false;
        java.lang.String androidAdapterVMRestCountGet = null;
        java.lang.String androidAdapterVMUsedCountGet = null;
        java.lang.String androidAdapterVMProjectNameGet = null;
        com.kelin.mvvmlight.command.ReplyCommand adapterVMSelectCommand = null;

        synchronized(this) {
            // The pending bits are taken and cleared under the lock. A change that arrives during
            // this pass then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x7f covers bits 0x1 through 0x40; when none is set there is nothing to read.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 is restCount (0x1), a new model (0x20) or invalidateAll (0x40). For example, if
            // only restCount changes, dirtyFlags is 0x1 and this block runs. The masks 0x62, 0x64,
            // 0x68 and 0x70 each give zero with 0x1, so the other fields are skipped.
            if ((dirtyFlags & 0x61L) != 0) {
                        android.databinding.ObservableField<java.lang.String> adapterVMRestCount = null;
                        if (adapterVM != null) {
                            // read AdapterVM.restCount
                            adapterVMRestCount = adapterVM.restCount;
                        }
                        // Registering id 0 on the current field, or on null, moves the listener
                        // off the previous model's field. Only the bound model's changes then mark
                        // this row dirty.
                        updateRegistration(0, adapterVMRestCount);
                        if (adapterVMRestCount != null) {
                            androidAdapterVMRestCountGet = adapterVMRestCount.get();
                        }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                        android.databinding.ObservableField<java.lang.String> adapterVMProjectName = null;
                        if (adapterVM != null) {
                            // read AdapterVM.projectName
                            adapterVMProjectName = adapterVM.projectName;
                        }
                        updateRegistration(1, adapterVMProjectName);
                        if (adapterVMProjectName != null) {
                            androidAdapterVMProjectNameGet = adapterVMProjectName.get();
                        }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                        android.databinding.ObservableField<java.lang.Boolean> adapterVMProjectSelect = null;
                        if (adapterVM != null) {
                            // read AdapterVM.projectSelect
                            adapterVMProjectSelect = adapterVM.projectSelect;
                        }
                        updateRegistration(2, adapterVMProjectSelect);
                        // read android.databinding.ViewDataBinding.safeUnbox(AdapterVM.projectSelect.get())
                        androidxDatabindingViewDataBindingSafeUnboxAdapterVMProjectSelect = android.databinding.ViewDataBinding.safeUnbox(adapterVMProjectSelect != null ? adapterVMProjectSelect.get() : null);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                        android.databinding.ObservableField<java.lang.String> adapterVMUsedCount = null;
                        if (adapterVM != null) {
                            // read AdapterVM.usedCount
                            adapterVMUsedCount = adapterVM.usedCount;
                        }
                        updateRegistration(3, adapterVMUsedCount);
                        if (adapterVMUsedCount != null) {
                            androidAdapterVMUsedCountGet = adapterVMUsedCount.get();
                        }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                        android.databinding.ObservableField<java.lang.Boolean> adapterVMCheckVisible = null;
                        if (adapterVM != null) {
                            // read AdapterVM.checkVisible
                            adapterVMCheckVisible = adapterVM.checkVisible;
                        }
                        // Registers id 4; below, true becomes VISIBLE and false or a missing field
                        // becomes GONE, so a hidden icon takes no space in the row.
                        updateRegistration(4, adapterVMCheckVisible);
                        // read android.databinding.ViewDataBinding.safeUnbox(AdapterVM.checkVisible.get())
                        androidxDatabindingViewDataBindingSafeUnboxAdapterVMCheckVisible = android.databinding.ViewDataBinding.safeUnbox(adapterVMCheckVisible != null ? adapterVMCheckVisible.get() : null);
                if((dirtyFlags & 0x70L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxAdapterVMCheckVisible) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                            // read android.databinding.ViewDataBinding.safeUnbox(AdapterVM.checkVisible.get()) ? View.VISIBLE : View.GONE
                            androidxDatabindingViewDataBindingSafeUnboxAdapterVMCheckVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxAdapterVMCheckVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        // selectCommand is a plain field, not observable, so it is read only under 0x60. A command
        // replaced on the same model is seen only after setAdapterVM or invalidateAll.
        if ((dirtyFlags & 0x60L) != 0) {
                if (adapterVM != null) {
                    // read AdapterVM::selectCommand
                    adapterVMSelectCommand = adapterVM.selectCommand;
                }
        }
        }
        // Each write is guarded by the same mask as its read. A view is touched only when its
        // value was just recomputed, and a skipped read never writes its default over a live
        // value.
        if ((dirtyFlags & 0x60L) != 0) {

            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView0, adapterVMSelectCommand);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The icon uses two masks: 0x64 drives its selected state and 0x70 its visibility, so
            // either can change alone.
            this.mboundView1.setSelected(androidxDatabindingViewDataBindingSafeUnboxAdapterVMProjectSelect);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxAdapterVMCheckVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidAdapterVMProjectNameGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidAdapterVMUsedCountGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, androidAdapterVMRestCountGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): AdapterVM.restCount
        flag 1 (0x2L): AdapterVM.projectName
        flag 2 (0x4L): AdapterVM.projectSelect
        flag 3 (0x8L): AdapterVM.usedCount
        flag 4 (0x10L): AdapterVM.checkVisible
        flag 5 (0x20L): AdapterVM
        flag 6 (0x40L): null
        flag 7 (0x80L): AdapterVM.checkVisible?View.VISIBLE:View.GONE
        flag 8 (0x100L): AdapterVM.checkVisible?View.VISIBLE:View.GONE
    flag mapping end*/

    @NonNull
    public static AdapterMemberProjectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This form uses the default component held by DataBindingUtil; the four-argument form
        // inflates adapter_member_project_item into root and attaches it when asked.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMemberProjectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (AdapterMemberProjectItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.adapter_member_project_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterMemberProjectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMemberProjectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view is inflated with no parent, so no parent layout params are applied, and the
        // detached view is then bound.
        return bind(inflater.inflate(R.layout.adapter_member_project_item, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterMemberProjectItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMemberProjectItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/adapter_member_project_item_0; any other view,
        // including an untagged one, throws rather than being mapped wrongly.
        if (!"layout/adapter_member_project_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterMemberProjectItemBinding(bindingComponent, view);
    }
}
