/*
 * Binds the customer-car tips layout with no variables or expressions, giving the caller typed
 * access to a tag flow layout and two RecyclerViews it can fill itself. The constructor finds the
 * root and the three id'd views in one mapBindings pass; the static inflate and bind methods check
 * the root's layout tag before building the binding.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public class LayoutCustomerCarTipsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TagFlowLayout flowFlag;
    /**
     * Slot 0 of the bindings array; only this view's tag is cleared, the others being found by id.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView rvOther;
    @NonNull
    public final RecyclerView rvTips;
    /**
     * Set to 1 by invalidateAll and back to 0 by executeBindings; nonzero makes hasPendingBindings
     * return true.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_tips, 1);
        sViewsWithIds.put(R.id.flow_flag, 2);
        sViewsWithIds.put(R.id.rv_other, 3);
    }

    public LayoutCustomerCarTipsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields are tracked, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // 4 slots: root at 0, rvTips at 1, flowFlag at 2 and rvOther at 3, matching sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.flowFlag = (TagFlowLayout) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvOther = (RecyclerView) bindings[3];
        this.rvTips = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables, any id and value are accepted as handled.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Only resets the pending bit under the lock; no view is updated.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LayoutCustomerCarTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutCustomerCarTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutCustomerCarTipsBinding) DataBindingUtil.inflate(inflater, R.layout.layout_customer_car_tips, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutCustomerCarTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutCustomerCarTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds, so the caller attaches the root.
        return bind(inflater.inflate(R.layout.layout_customer_car_tips, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutCustomerCarTipsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutCustomerCarTipsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag raises a RuntimeException naming the tag it carries.
        if ("layout/layout_customer_car_tips_0".equals(view.getTag())) {
            return new LayoutCustomerCarTipsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
