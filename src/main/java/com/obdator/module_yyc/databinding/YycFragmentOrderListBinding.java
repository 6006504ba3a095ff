/*
 * Holds the views of the order list fragment layout, a SwipeRefreshLayout root and the
 * RecyclerView inside it, plus a WorkOrderListViewModel variable. setVariable sends variable id 6
 * to setViewModel. The view model is only stored and handed back by getViewModel. executeBindings
 * clears the flags without writing to any view. Instances are built by the inflate overloads or by
 * bind, which checks the root's layout tag before calling the constructor.
 */
package com.obdator.module_yyc.databinding;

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
import com.obdator.module_yyc.module.workorder.viewmodel.WorkOrderListViewModel;

public class YycFragmentOrderListBinding extends ViewDataBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the RecyclerView needs an id entry, at index 1; the root SwipeRefreshLayout
        // occupies index 0.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout srfLayout;
    @Nullable
    private WorkOrderListViewModel mViewModel;


    public YycFragmentOrderListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A slot count of 2 covers the root at index 0 and the RecyclerView at index 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.srfLayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[0];
        // Clearing the root's layout tag before setRootTag lets the root carry this binding
        // instead of the layout marker.
        this.srfLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2, which the flag table keeps for full invalidation; bit 0x1 belongs
                // to viewModel, and either nonzero value makes hasPendingBindings true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, whatever it stands for.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6: id of the viewModel variable
        if (6 == variableId) {
            setViewModel((WorkOrderListViewModel) variable);
        }
        else {
            // Ids other than 6 return false, so a caller can tell that the variable is not
            // declared by this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable WorkOrderListViewModel ViewModel) {
        // Stores the reference only; no flag is set and no rebind is requested here.
        this.mViewModel = ViewModel;
    }
    @Nullable
    public WorkOrderListViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the same lock that invalidateAll takes, so a concurrent
        // invalidation is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    public static YycFragmentOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent with the root and attach choice that the caller
        // passes.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static YycFragmentOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (YycFragmentOrderListBinding)DataBindingUtil.<YycFragmentOrderListBinding>inflate(inflater, com.jalnoren.b2bautozimall.R.layout.yyc_fragment_order_list, root, attachToRoot, bindingComponent);
    }
    public static YycFragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static YycFragmentOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through bind so the layout
        // tag is still checked.
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.yyc_fragment_order_list, null, false), bindingComponent);
    }
    public static YycFragmentOrderListBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static YycFragmentOrderListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view that did not come from this layout has a different tag and causes a
        // RuntimeException that quotes that tag.
        if (!"layout/yyc_fragment_order_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new YycFragmentOrderListBinding(bindingComponent, view);
    }
}
