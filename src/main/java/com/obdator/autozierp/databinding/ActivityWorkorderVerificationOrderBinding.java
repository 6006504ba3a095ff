/*
 * Binds the order section: a container with two recycler views, one for services and one for
 * materials, both exposed for the caller to fill. The layout binds no expressions, so the view
 * model is only stored, nothing is observed, and executeBindings just clears the dirty mask.
 */
package com.obdator.autozierp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.obdator.autozierp.R;

/**
 * @description: 工单核销项目
 */
public class ActivityWorkorderVerificationOrderBinding extends ViewDataBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both recycler views are found by id, service in slot 1 and material in slot 2, matching the
     * casts in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_service, 1);
        sViewsWithIds.put(R.id.rv_material, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rvMaterial;
    @NonNull
    public final RecyclerView rvService;
    @Nullable
    private com.obdator.autozierp.moudle.workorder.vm.WorkOrderVerificationVM mViewModel;
    private long mDirtyFlags = -1L;

    public ActivityWorkorderVerificationOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observer slots, since no observable value is read; onFieldChange accordingly has no
        // cases.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvMaterial = (RecyclerView) bindings[2];
        this.rvService = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the full-refresh mark. Here it has nothing to refresh; it only makes
            // hasPendingBindings true until the next pass.
            mDirtyFlags = 0x2L;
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
        // Id 6 is the same view model variable the other bindings accept; other ids return false.
        if (6 == variableId) {
            setViewModel((com.obdator.autozierp.moudle.workorder.vm.WorkOrderVerificationVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.obdator.autozierp.moudle.workorder.vm.WorkOrderVerificationVM ViewModel) {
        // Stores the reference only. No flag is set and no rebind is requested, so
        // hasPendingBindings does not change and nothing on screen reacts to the new value.
        this.mViewModel = ViewModel;
    }

    @Nullable
    public com.obdator.autozierp.moudle.workorder.vm.WorkOrderVerificationVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Always false: no slot was registered, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Only clears the mask, so after one pass hasPendingBindings reports false until
        // invalidateAll runs again. The binding never touches the recycler views.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityWorkorderVerificationOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWorkorderVerificationOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityWorkorderVerificationOrderBinding>inflate(inflater, R.layout.activity_workorder_verification_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWorkorderVerificationOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWorkorderVerificationOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.activity_workorder_verification_order, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityWorkorderVerificationOrderBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWorkorderVerificationOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws when the root view lacks this layout's binding tag.
        if (!"layout/activity_workorder_verification_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWorkorderVerificationOrderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
