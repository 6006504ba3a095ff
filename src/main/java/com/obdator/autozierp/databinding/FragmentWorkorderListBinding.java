/*
 * Binds the fragment_workorder_list layout, a root SwipeRefreshLayout around a RecyclerView, to
 * two variables: a FragWorkOrderListVM under binding id 6 and an AppointmentFragmentVM under id 4.
 * inflate() and bind() validate the root's tag, and the constructor then maps the views and
 * schedules a first pass. Each setter sets its own bit in mDirtyFlags (0x1 for the work-order
 * model, 0x2 for the appointment model), and invalidateAll() sets 0x4. executeBindings() clears
 * all of these bits without reading either model.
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

public class FragmentWorkorderListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root takes slot 0, so the RecyclerView is slot 1 of a two-element array.
        sViewsWithIds.put(R.id.recycle_view, 1);
    }

    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycleView;
    @Nullable
    protected com.obdator.autozierp.moudle.workorder.vm.FragWorkOrderListVM mViewModel;
    @Nullable
    protected com.obdator.autozierp.moudle.appointment.vm.AppointmentFragmentVM mViewModel2;
    private long mDirtyFlags = -1L;

    public FragmentWorkorderListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields are tracked, so the count of listener slots is 0.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.swipeRefreshLayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[0];
        // With the tag cleared, a second call to bind() on this root fails the tag check.
        this.swipeRefreshLayout.setTag(null);
        this.recycleView = (android.support.v7.widget.RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the bit above both variable bits. Assigning it drops any pending 0x1 or 0x2,
            // and executeBindings() reads neither model anyway.
            mDirtyFlags = 0x4L;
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
        // Id 6 is checked before id 4, and an unknown id returns false and leaves both models
        // untouched. For example, setVariable(4, vm) stores vm in mViewModel2 and sets bit 0x2.
        if (6 == variableId) {
            setViewModel((com.obdator.autozierp.moudle.workorder.vm.FragWorkOrderListVM) variable);
            return true;
        }
        if (4 == variableId) {
            setViewModel2((com.obdator.autozierp.moudle.appointment.vm.AppointmentFragmentVM) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable com.obdator.autozierp.moudle.workorder.vm.FragWorkOrderListVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // ORing under the lock keeps bits that another setter or invalidateAll() set
            // concurrently.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public com.obdator.autozierp.moudle.workorder.vm.FragWorkOrderListVM getViewModel() {
        return mViewModel;
    }

    public void setViewModel2(@Nullable com.obdator.autozierp.moudle.appointment.vm.AppointmentFragmentVM viewModel2) {
        this.mViewModel2 = viewModel2;
        synchronized (this) {
            // Bit 0x2 keeps the two models apart in mDirtyFlags, and this setter notifies property
            // 4 rather than 6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public com.obdator.autozierp.moudle.appointment.vm.AppointmentFragmentVM getViewModel2() {
        return mViewModel2;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing was registered with updateRegistration, so no field change is ever claimed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Both models stay unread here, and resetting to 0 is what makes hasPendingBindings()
            // return false.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentWorkorderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWorkorderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentWorkorderListBinding>inflate(inflater, R.layout.fragment_workorder_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentWorkorderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWorkorderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent is passed, so the root gets no layout parameters from a container before
        // its tag is checked.
        return bind(inflater.inflate(R.layout.fragment_workorder_list, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentWorkorderListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWorkorderListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_workorder_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentWorkorderListBinding(bindingComponent, view);
    }
}
