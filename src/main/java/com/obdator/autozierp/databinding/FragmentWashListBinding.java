/*
 * Binds the fragment_wash_list layout, a root LinearLayout holding a SwipeRefreshLayout and a
 * RecyclerView, to one WashListViewModel variable. Callers get an instance from inflate() or
 * bind(). bind() checks the root's layout tag, and the constructor then finds both views by id and
 * calls invalidateAll() so that a first pass is scheduled. setViewModel() and invalidateAll() only
 * set bits in mDirtyFlags and request a rebind. executeBindings() clears those bits without
 * reading the view model or touching any view.
 */
package com.obdator.autozierp.databinding;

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

import com.obdator.autozierp.R;

public class FragmentWashListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers index the array that mapBindings returns. Slot 0 is taken by the root, so
        // the two ids take slots 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 1);
        sViewsWithIds.put(R.id.recycle_view, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycleView;
    @Nullable
    protected com.obdator.autozierp.moudle.washcar.viewmodel.WashListViewModel mViewModel;
    private long mDirtyFlags = -1L;

    public FragmentWashListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 0 observed-field slots, so no change listener is ever registered and
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // 3 is the array length: the root plus the two views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once the root's layout tag is cleared, a later bind() on the same view finds no tag and
        // throws.
        this.mboundView0.setTag(null);
        this.swipeRefreshLayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[1];
        this.recycleView = (android.support.v7.widget.RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is this layout's full-invalidate bit and 0x1 belongs to the view model. The
            // value replaces the current flags rather than adding to them.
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
        // 6 is the binding id of the viewModel variable. Any other id returns false, and an id-6
        // value of another type fails the cast.
        if (6 == variableId) {
            setViewModel((com.obdator.autozierp.moudle.washcar.viewmodel.WashListViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable com.obdator.autozierp.moudle.washcar.viewmodel.WashListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // ORing under the lock keeps a bit that invalidateAll() set on another thread from
            // being lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public com.obdator.autozierp.moudle.washcar.viewmodel.WashListViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is all a pass does here, and it makes hasPendingBindings() return
            // false again.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentWashListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWashListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentWashListBinding>inflate(inflater, R.layout.fragment_wash_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentWashListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWashListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, the root's layout_* parameters are not applied, but the tag check in
        // bind() still runs.
        return bind(inflater.inflate(R.layout.fragment_wash_list, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentWashListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWashListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_wash_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentWashListBinding(bindingComponent, view);
    }
}
