/*
 * Binds the customer-list layout and exposes its views as public fields for the screen to drive
 * directly: the included white toolbar, the search field, the voice icon, a SmartRefreshLayout and
 * a RecyclerView. The layout declares no variables and watches no observables, so each rebind only
 * clears its one dirty bit and passes through to the toolbar's binding. Instances come from
 * inflate or bind, and bind refuses a view whose tag is not this layout's.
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

public class ActivityCustomerListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the six binding slots. Slot 0, the root, holds the tool_bar_white include, and
        // its binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"tool_bar_white"}, new int[]{1}, new int[]{R.layout.tool_bar_white});
        // Maps view ids to the slots 2 to 5 that the constructor reads back; the slot numbers must
        // match the casts below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.iv_voice, 3);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 4);
        sViewsWithIds.put(R.id.recycle_view, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final ToolBarWhiteBinding toolbar;
    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    public final android.widget.ImageView ivVoice;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout swipeRefreshLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycleView;
    /**
     * Starts with every bit set and is narrowed to the single 0x1 bit by the invalidateAll call at
     * the end of the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityCustomerListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument 0 is the number of observable fields watched, which agrees with
        // onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // Walks the inflated tree once and fills six slots according to sIncludes and
        // sViewsWithIds; each cast below depends on that slot order.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind checks.
        this.mboundView0.setTag(null);
        this.toolbar = (ToolBarWhiteBinding) bindings[1];
        // Registers the toolbar as a child binding so it takes part in this binding's lifecycle
        // and rebinds.
        setContainedBinding(this.toolbar);
        this.etSearch = (android.widget.EditText) bindings[2];
        this.ivVoice = (android.widget.ImageView) bindings[3];
        this.swipeRefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4];
        this.recycleView = (android.support.v7.widget.RecyclerView) bindings[5];
        setRootTag(root);
        // Marks everything dirty so the first frame gets bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is this binding's only flag and means "rebind everything".
            mDirtyFlags = 0x1L;
        }
        // The toolbar keeps its own dirty flags, so it must be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending when either this binding's flag or the toolbar's bindings are still
            // unapplied.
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
        // No variables exist in this layout, so every id is rejected.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // This binding has no views of its own to set; it only clears its flag and then
            // applies the toolbar's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }

    @NonNull
    public static ActivityCustomerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCustomerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityCustomerListBinding>inflate(inflater, R.layout.activity_customer_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCustomerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.activity_customer_list, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCustomerListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCustomerListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_customer_list carries this tag; any other view fails
        // loudly here.
        if (!"layout/activity_customer_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCustomerListBinding(bindingComponent, view);
    }
}
