/*
 * Wraps the include_waybill_search layout: a LinearLayout root with an EditText and a TextView,
 * both exposed as fields. The inflate overloads either hand the work to DataBindingUtil or inflate
 * without a parent and call bind. bind checks the root's tag before building the binding. A
 * dirtyFlags word guarded by this object's monitor is set by invalidateAll and cleared by
 * executeBindings. No variable or observed field feeds the views.
 */
package com.jalnoren.b2bautozimall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnoren.b2bautozimall.R;

public class IncludeWaybillSearchBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives et_search slot 1 and tv_filter slot 2, leaving slot 0 for the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 1);
        sViewsWithIds.put(R.id.tv_filter, 2);
    }
    // views
    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvFilter;

    /**
     * Starts as all bits set, and the constructor's invalidateAll then sets it to 0x1.
     */
    private long dirtyFlags = -1;
    public IncludeWaybillSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count of 3 is the root plus the two mapped ids. For example, the view with id
        // tv_filter comes back as bindings[2].
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.etSearch = (android.widget.EditText) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag from the root, so calling bind again on this view fails the tag
        // check.
        this.rootLayout.setTag(null);
        this.tvFilter = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the one pending bit and then asks for a rebind, which leads to
                // executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and value and reports success without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing to do.
        return true;
    }

    /**
     * No fields were registered for observation, since the super call passed 0, so this has
     * nothing to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags to zero under the lock, which is what makes hasPendingBindings turn
        // false.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static IncludeWaybillSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout into root and builds the binding. attachToRoot controls
     * whether the view is added to root.
     */
    @NonNull
    public static IncludeWaybillSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (IncludeWaybillSearchBinding)DataBindingUtil.<IncludeWaybillSearchBinding>inflate(inflater, R.layout.include_waybill_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeWaybillSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached from any parent and passes the result through bind for the tag check.
     */
    @NonNull
    public static IncludeWaybillSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.include_waybill_search, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeWaybillSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeWaybillSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is anything else, or absent, gets a RuntimeException that names the tag
        // it had.
        if (!"layout/include_waybill_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeWaybillSearchBinding(bindingComponent, view);
    }
}
