/*
 * Binds one list row, a LinearLayout holding two TextViews, to an AdapteMemberProjectItemVM1 and
 * shows its projectName and count observable strings. Setting the view model, or a change in
 * either observable, ORs a bit into a shared dirty mask and asks for a rebind. executeBindings
 * later takes and clears that mask under the object lock, then refreshes only the texts whose bits
 * are set. The bits are 0x1 for projectName, 0x2 for count, 0x4 for the view model itself and 0x8
 * for a full invalidation. Instances come from the static inflate and bind factories, which end in
 * the constructor.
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
import com.obdator.autozierp.moudle.workorder.vm.AdapteMemberProjectItemVM1;

public class AdapterMemberProjectItem1Binding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private AdapteMemberProjectItemVM1 mAdapterVM;

    /**
     * Maps the root's three tagged views (0 the row layout, 1 and 2 the texts) and tells the base
     * class there are two observable slots, one per observed field. Clearing each view's tag after
     * mapping frees it, setRootTag attaches this binding to the root, and invalidateAll schedules
     * the first full bind.
     */
    public AdapterMemberProjectItem1Binding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone passes both the 0xd and 0xe tests in
                // executeBindings, so both texts are refreshed.
                mDirtyFlags = 0x8L;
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
        // Only variable id 5 is accepted; any other id returns false, and a value of another type
        // for id 5 fails with a ClassCastException.
        if (5 == variableId) {
            setAdapterVM((AdapteMemberProjectItemVM1) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapterVM(@Nullable AdapteMemberProjectItemVM1 AdapterVM) {
        this.mAdapterVM = AdapterVM;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new view model, or null, re-reads and
            // re-registers both observables and refreshes both texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public AdapteMemberProjectItemVM1 getAdapterVM() {
        return mAdapterVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Runs when a registered observable fires; the slot number matches the updateRegistration
        // index used in executeBindings, and returning true requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAdapterVMProjectName((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeAdapterVMCount((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdapterVMProjectName(android.databinding.ObservableField<String> AdapterVMProjectName, int fieldId) {
        // Only fieldId 0 sets the projectName bit; other ids return false and leave the row
        // unchanged.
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
    private boolean onChangeAdapterVMCount(android.databinding.ObservableField<String> AdapterVMCount, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so a change arriving while the views are
        // being set adds fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String adapterVMProjectNameGet = null;
        android.databinding.ObservableField<java.lang.String> adapterVMProjectName = null;
        java.lang.String adapterVMCountGet = null;
        android.databinding.ObservableField<java.lang.String> adapterVMCount = null;
        com.obdator.autozierp.moudle.workorder.vm.AdapteMemberProjectItemVM1 adapterVM = mAdapterVM;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: if only projectName changed, the mask is 0x1; 0x1 & 0xd is nonzero, so this
            // branch runs, while 0x1 & 0xe is zero, so count is neither re-read nor re-shown.
            if ((dirtyFlags & 0xdL) != 0) {

                if (adapterVM != null) {
                    // read adapterVM.projectName
                    adapterVMProjectName = adapterVM.projectName;
                }
                // Moves the slot-0 listener to the current observable, so one from a previous view
                // model stops reporting; with a null view model the slot holds no observable and
                // the text gets null.
                updateRegistration(0, adapterVMProjectName);


                if (adapterVMProjectName != null) {
                    // read adapterVM.projectName.get()
                    adapterVMProjectNameGet = adapterVMProjectName.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (adapterVM != null) {
                    // read adapterVM.count
                    adapterVMCount = adapterVM.count;
                }
                updateRegistration(1, adapterVMCount);


                if (adapterVMCount != null) {
                    // read adapterVM.count.get()
                    adapterVMCountGet = adapterVMCount.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, adapterVMProjectNameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, adapterVMCountGet);
        }
    }

    @NonNull
    public static AdapterMemberProjectItem1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMemberProjectItem1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterMemberProjectItem1Binding) DataBindingUtil.inflate(inflater, R.layout.adapter_member_project_item1, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterMemberProjectItem1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMemberProjectItem1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then relies on bind for the tag check.
        return bind(inflater.inflate(R.layout.adapter_member_project_item1, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterMemberProjectItem1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMemberProjectItem1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string; any other view is rejected with a
        // RuntimeException that includes the found tag, before any field is mapped.
        if (!"layout/adapter_member_project_item1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterMemberProjectItem1Binding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapterVM.projectName
        flag 1 (0x2L): adapterVM.count
        flag 2 (0x4L): adapterVM
        flag 3 (0x8L): null
    flag mapping end*/
}
