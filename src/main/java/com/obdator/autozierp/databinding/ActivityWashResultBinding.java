/*
 * Binds the activity_wash_result layout to a WashResultViewModel, its one variable; the layout is
 * a root LinearLayout holding an included tool_bar_white layout. The constructor maps the inflated
 * tree into a two-slot array, adopts the toolbar's binding as a child and invalidates, so a first
 * pass is scheduled. Pending work is kept in the mDirtyFlags bit mask, which is read and written
 * under the instance lock: 0x1 marks a toolbar change and 0x4 marks a full invalidation.
 * executeBindings takes and clears the mask, then only forwards the pass to the toolbar, because
 * no view here reads the view model.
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
import android.widget.LinearLayout;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.washcar.viewmodel.WashResultViewModel;

public class ActivityWashResultBinding extends ViewDataBinding {
    /**
     * Slot 0, the root, includes tool_bar_white, and that binding is placed at index 1 of the
     * array that mapBindings builds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view in this layout is looked up by its id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ToolBarWhiteBinding toolbar;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private WashResultViewModel mViewModel;

    public ActivityWashResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of local observed field ids; only the toolbar, at local id 0, is
        // watched.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker tag that mapBindings used to find the root; setRootTag below
        // stores this binding on the root instead.
        this.mboundView0.setTag(null);
        this.toolbar = (ToolBarWhiteBinding) bindings[1];
        // Makes this binding the container of the toolbar binding, so a rebind the toolbar asks
        // for is routed through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"tool_bar_white"}, new int[]{1}, new int[]{R.layout.tool_bar_white});
        sViewsWithIds = null;
    }

    /**
     * Replaces any partial bits with 0x4, the full-invalidation bit, before cascading to the
     * toolbar and scheduling a pass; the lock guards only the mask write.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * True when this mask is non-zero or the toolbar reports pending work; the toolbar is asked
     * outside the lock.
     */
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

    /**
     * Returning false tells the caller that the id names no variable of this layout, and the value
     * is ignored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 6 is the id of the "viewModel" variable
        if (6 == variableId) {
            setViewModel((WashResultViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable WashResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Nullable
    public WashResultViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Passes the same owner down, so the included toolbar binding follows this binding's
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the toolbar, is handled; any other id yields false and no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolBarWhiteBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(ToolBarWhiteBinding Toolbar, int fieldId) {
        // Field id 0 stands for a change to the whole object; setting 0x1 and returning true lets
        // the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so a change that lands during this pass
        // sets a fresh bit for the next pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4; a
     * toolbar change before the pass runs then gives 0x4 | 0x1 = 0x5.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Inflates the view included in this binding.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The binding.
     */
    @NonNull
    public static ActivityWashResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWashResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then relies on bind to check the layout
        // tag.
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.activity_wash_result, null, false), bindingComponent);
    }

    /**
     * Inflates a view included in this binding and attaches it to the root view.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root     The root view to attach to.
     * @return The binding.
     */
    @NonNull
    public static ActivityWashResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean isAttachToRoot) {
        return inflate(inflater, root, isAttachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWashResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean isAttachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate returns the binding for the layout's root, so the cast holds
        // when the resource is this layout.
        return (ActivityWashResultBinding) DataBindingUtil.inflate(inflater, com.jalnoren.b2bautozimall.R.layout.activity_wash_result, root, isAttachToRoot, bindingComponent);
    }

    /**
     * Binds to an already inflated View or macro.
     *
     * @param view The macro you wish to bind to.
     * @return The binding.
     */
    @NonNull
    public static ActivityWashResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWashResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The literal is the receiver of equals, so a null tag or a tag from any other layout
        // throws instead of mapping the wrong views.
        if (!"layout/activity_wash_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWashResultBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
