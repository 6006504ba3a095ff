/*
 * Binds the store fragment layout, which exposes one RecyclerView and holds a StoreVM but pushes
 * no values into views. The constructor maps the root and rvStore. setViewModel only stores the
 * reference and sets no dirty flag. executeBindings just clears the flags that invalidateAll sets.
 * Static inflate and bind overloads create instances and check the root view's tag first.
 */
package com.obdator.autozierp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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
import com.obdator.autozierp.moudle.check.vm.StoreVM;

public class FragmentStoreBinding extends ViewDataBinding {


    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // rvStore has an id but no expressions, so it takes slot 1, after the root in slot 0.
        sViewsWithIds.put(R.id.rv_store, 1);
    }
    // views
    @NonNull
    public final RecyclerView rvStore;
    // variables
    @Nullable
    private StoreVM mViewModel;

    @NonNull
    private final LinearLayout mboundView0;


    public FragmentStoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 because the layout observes no fields.
        super(bindingComponent, root, 0);
        // Two slots: the root at 0 and rvStore at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvStore = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // After this, hasPendingBindings stays true until the next executeBindings clears the
            // flag.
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
        // 6: id of the "viewModel" variable
        if (6 == variableId) {
            // 6 is the viewModel variable id, as in the repair binding.
            setViewModel((StoreVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable StoreVM ViewModel) {
        // Sets no flag and requests no rebind, so calling it leaves hasPendingBindings unchanged.
        this.mViewModel = ViewModel;
    }
    @Nullable
    public StoreVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Only clears the pending flags; no view is updated from the view model here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentStoreBinding>inflate(inflater, com.jalnoren.b2bautozimall.R.layout.fragment_store, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.fragment_store, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentStoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Same guard as the other bindings: the view's tag must name this layout before a binding
        // is built.
        if (!"layout/fragment_store_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentStoreBinding(bindingComponent, view);
    }
}
