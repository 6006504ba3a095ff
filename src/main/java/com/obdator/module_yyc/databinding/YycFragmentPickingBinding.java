/*
 * Binds the picking fragment layout, a FrameLayout root that includes base_refresh_recycler, and
 * exposes the included layout's binding as baseRv. The parent passes invalidation, pending-binding
 * checks, the lifecycle owner and execution on to baseRv. It also observes baseRv as local field
 * 0, so a change there sets flag 0x1, and the base class treats that as a reason to rebind. No
 * variables are declared, so the parent's executeBindings only consumes its own flags before it
 * runs the child's bindings.
 */
package com.obdator.module_yyc.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obdator.module_yyc.R;

public class YycFragmentPickingBinding extends ViewDataBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: the root and the included layout. setIncludes on index 0 records that the
        // root holds one include of base_refresh_recycler, placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"base_refresh_recycler"}, new int[] {1}, new int[] {R.layout.base_refresh_recycler});
        // No view is reached by id; the include table alone locates slot 1.
        sViewsWithIds = null;
    }
    @Nullable
    public final com.obdator.baseres.databinding.BaseRefreshRecyclerBinding baseRv;
    @NonNull
    private final android.widget.FrameLayout rootLayout;


    public YycFragmentPickingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 passed to super reserves one observed local field, which onFieldChange handles as
        // field 0 for baseRv.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.baseRv = (com.obdator.baseres.databinding.BaseRefreshRecyclerBinding) bindings[1];
        // Marks this binding as the container of baseRv, so a rebind that baseRv requests is
        // carried out through this binding.
        setContainedBinding(this.baseRv);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so both layers rebind on the next pass and not only
        // the parent.
        baseRv.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The parent's own flags are checked first under the lock; the child is asked only if
            // they are clear, and the child does its own locking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (baseRv.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner down lets observable data in the included layout follow the
        // fragment's lifecycle too.
        baseRv.setLifecycleOwner(lifecycleOwner);
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only registered slot; any other id returns false, which means no rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseRv((com.obdator.baseres.databinding.BaseRefreshRecyclerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseRv(com.obdator.baseres.databinding.BaseRefreshRecyclerBinding baseRv, int fieldId) {
        // 0: the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is the baseRv flag from the table. Returning true tells the base
                    // class that this change needs a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after the parent's flags are reset; the parent itself
        // has no view values to set.
        executeBindingsOn(baseRv);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseRv
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static YycFragmentPickingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static YycFragmentPickingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil infers the binding type from the layout, so no cast is needed here.
        return DataBindingUtil.<YycFragmentPickingBinding>inflate(inflater, com.jalnoren.b2bautozimall.R.layout.yyc_fragment_picking, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static YycFragmentPickingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static YycFragmentPickingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.yyc_fragment_picking, null, false), bindingComponent);
    }
    @NonNull
    public static YycFragmentPickingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static YycFragmentPickingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A mismatched tag means the view did not come from yyc_fragment_picking, and the method
        // throws before any slot is read.
        if (!"layout/yyc_fragment_picking_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new YycFragmentPickingBinding(bindingComponent, view);
    }
}
