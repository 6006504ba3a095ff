/*
 * Binds the machine shop fragment layout. mapBindings finds its root SwipeRefreshLayout and a
 * RecyclerView and the constructor casts them into fields. The class also holds a view model
 * reference, set through setVariable or setViewModel. Creation always passes through bind, which
 * checks the root's layout tag before the constructor runs. invalidateAll then marks the binding
 * dirty and asks for a rebind, and executeBindings answers by clearing the flag.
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
import com.obdator.autozierp.moudle.repair.viewmodel.MachineShopFragmentVM;

public class FragmentMachineshopBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView needs an id entry. The root takes slot 0 without one, so the array
        // given to mapBindings has 2 slots.
        sViewsWithIds.put(R.id.recycle, 1);
    }
    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView recycle;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefreshLayout;
    // variables
    @Nullable
    private MachineShopFragmentVM mViewModel;
    public FragmentMachineshopBinding(@NonNull final android.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentMachineshopBinding(final android.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.recycle = (android.support.v7.widget.RecyclerView) bindings[1];
        this.swipeRefreshLayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[0];
        // Clears the layout tag that bind checked, so binding the same root a second time fails in
        // bind.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings zeroes it.
                mDirtyFlags = 0x2L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 6 is accepted, and the value is cast to the view model type, so an object of
            // another type throws ClassCastException. Any other id returns false to tell the
            // caller the value was not taken.
            if (6 == variableId) {
                setViewModel((MachineShopFragmentVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Only stores the reference. The dirty flag is left as it is, so this call by itself schedules
     * no rebind.
     */
    public void setViewModel(@Nullable MachineShopFragmentVM ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Nullable
    public MachineShopFragmentVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flag in one locked step, so a concurrent invalidateAll is not lost
        // between the two.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentMachineshopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMachineshopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMachineshopBinding) DataBindingUtil.inflate(inflater, com.jalnoren.b2bautozimall.R.layout.fragment_machineshop, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMachineshopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMachineshopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so root layout parameters are dropped; bind then checks the tag
        // and wraps the root.
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.fragment_machineshop, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMachineshopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMachineshopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, including a root already bound,
        // whose tag has been cleared.
        if (!"layout/fragment_machineshop_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMachineshopBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
