/*
 * Binds the dispatch-work layout: an included toolbar, a RecyclerView named recycle, and a text
 * view in slot 3 whose click runs the DispatchWorkViewModel's nextStepCommand. The view model
 * arrives through setViewModel or through setVariable with id 6. Either path sets dirty bit 0x2
 * and schedules a rebind. executeBindings reapplies the click command whenever bit 0x2 or the
 * invalidate bit 0x4 is set, and then rebinds the toolbar. Other ids passed to setVariable return
 * false.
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
import com.obdator.basejava.base_databinding.view.ViewBindingAdapter;

public class ActivityDispatchWorkBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are four slots. Slot 3 has no id entry and is found through its tag, which the
        // constructor clears afterwards.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"tool_bar_white"}, new int[]{1}, new int[]{R.layout.tool_bar_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycle, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    public final ToolBarWhiteBinding toolbar;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycle;
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    protected com.obdator.autozierp.moudle.washcar.viewmodel.DispatchWorkViewModel mViewModel;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityDispatchWorkBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One local field is watched, matching the single case 0 in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (ToolBarWhiteBinding) bindings[1];
        setContainedBinding(this.toolbar);
        this.recycle = (android.support.v7.widget.RecyclerView) bindings[2];
        this.mboundView3 = (android.widget.TextView) bindings[3];
        // Removes the tag that located this view during mapping.
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so the flags become exactly 0x4, the invalidate bit.
            mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 6 is the view-model variable.
        if (6 == variableId) {
            setViewModel((com.obdator.autozierp.moudle.washcar.viewmodel.DispatchWorkViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable com.obdator.autozierp.moudle.washcar.viewmodel.DispatchWorkViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // ORed in so that bits already pending, such as 0x4, survive until the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Tells property-change listeners on this binding that variable 6 changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public com.obdator.autozierp.moudle.washcar.viewmodel.DispatchWorkViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only a whole-object change of local field 0 counts; changes to single properties
                // are ignored.
                if (fieldId == com.obdator.autozierp.BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and cleared under the lock, so changes that arrive during this pass set fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copy, so one pass works on a single view model even if setViewModel runs
        // meanwhile.
        com.obdator.autozierp.moudle.washcar.viewmodel.DispatchWorkViewModel viewModel = mViewModel;
        // 0x6 is viewModel (0x2) | invalidate (0x4): the next-step button runs the view model's command.
        if ((dirtyFlags & 0x6L) != 0) {
            // With no view model, null is passed as the command.
            ViewBindingAdapter.clickCommand(this.mboundView3, viewModel != null ? viewModel.nextStepCommand : null);
        }
        // The toolbar is rebound after this binding's own views.
        executeBindingsOn(toolbar);
    }

    @NonNull
    public static ActivityDispatchWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDispatchWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityDispatchWorkBinding>inflate(inflater, R.layout.activity_dispatch_work, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDispatchWorkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDispatchWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_dispatch_work, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDispatchWorkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDispatchWorkBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view that was not inflated from activity_dispatch_work.
        if (!"layout/activity_dispatch_work_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDispatchWorkBinding(bindingComponent, view);
    }
}
