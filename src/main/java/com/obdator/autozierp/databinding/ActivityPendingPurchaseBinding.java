/*
 * Holds the views of the pending-purchase screen and keeps its included toolbar binding in step
 * with it. The constructor, reached through the static inflate and bind entry points, maps the
 * view tree into five slots: the root LinearLayout, the toolbar binding, the list, the select-all
 * checkbox and the count text. Dirty bits in mDirtyFlags record what needs rebinding.
 * Invalidation, pending-work checks and lifecycle owner changes are each passed on to the toolbar
 * binding, and executeBindings resets the flags and then runs the toolbar's own pending bindings.
 */
package com.obdator.autozierp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.purchase.vm.PendingPurchaseVm;

public class ActivityPendingPurchaseBinding extends ViewDataBinding {
    /**
     * Declares the one layout included into slot 0, the root: "tool_bar", whose binding lands in
     * slot 1 of the five-slot array.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expressions to their slots: recycle_view to 2, cb_all
     * to 3, tv_count to 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AppCompatCheckBox cbAll;
    @Nullable
    public final ToolBarBinding includeTitle;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit set of pending work. 1 means the toolbar binding reported a change, 4 means everything
     * was invalidated, and zero means nothing is pending.
     */
    private long mDirtyFlags;
    @Nullable
    private PendingPurchaseVm mViewModel;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final TextView tvCount;

    static {
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"tool_bar"}, new int[]{1}, new int[]{R.layout.tool_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycle_view, 2);
        sViewsWithIds.put(R.id.cb_all, 3);
        sViewsWithIds.put(R.id.tv_count, 4);
    }

    /**
     * Passes 1 as the count of observed local fields, the toolbar binding being local field 0. The
     * casts below depend on the slot layout set up in the static block. Registering the toolbar as
     * a contained binding lets its changes reach onFieldChange.
     */
    public ActivityPendingPurchaseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cbAll = (AppCompatCheckBox) bindings[3];
        this.includeTitle = (ToolBarBinding) bindings[1];
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag on the root once mapping is done; setRootTag then ties the root
        // back to this binding.
        this.mboundView0.setTag(null);
        this.recycleView = (RecyclerView) bindings[2];
        this.tvCount = (TextView) bindings[4];
        setRootTag(root);
        // Marks everything dirty so that the first rebind covers all views.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 4 and also invalidates the toolbar binding before scheduling
     * a rebind, so both are rebound together.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.includeTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding's flags are non-zero or when the toolbar binding has
     * work of its own.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 6 is handled. For any other id nothing is stored and false is returned,
     * telling the caller the variable was not applied.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((PendingPurchaseVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable PendingPurchaseVm ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Nullable
    public PendingPurchaseVm getViewModel() {
        return this.mViewModel;
    }

    /**
     * Gives the toolbar binding the same lifecycle owner as this binding.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the toolbar binding; any other id reports no change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludeTitle((ToolBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 of the toolbar counts as a change. It sets bit 1 and returns true, so the
     * caller schedules a rebind. Any other field id returns false and leaves the flags untouched.
     */
    private boolean onChangeIncludeTitle(ToolBarBinding includeTitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Reads and resets the flags under the lock, so a change that arrives during the rebind sets
     * fresh bits instead of being lost.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.includeTitle);
    }

    @NonNull
    public static ActivityPendingPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPendingPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPendingPurchaseBinding) DataBindingUtil.inflate(inflater, R.layout.activity_pending_purchase, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPendingPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPendingPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the view through the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.activity_pending_purchase, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPendingPurchaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view carrying the activity_pending_purchase layout tag. Any other tag, null
     * included, throws a RuntimeException that names the tag it found.
     */
    @NonNull
    public static ActivityPendingPurchaseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/activity_pending_purchase_0".equals(view.getTag())) {
            return new ActivityPendingPurchaseBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
