/*
 * Binds fragment_store_brand_menu: its root LinearLayout, an IndexableLayout, and the included
 * tool_bar_white layout, whose own ToolBarWhiteBinding is exposed as toolbar. It also holds one
 * StoreBrandMenuViewModel variable. The constructor registers the toolbar as a contained binding
 * in observed slot 0, so changes in it reach onFieldChange and set bit 1 of mDirtyFlags.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass the call on
 * to the toolbar, so the outer and included bindings refresh and report together.
 */
package com.jalnoren.b2bautozimall.databinding;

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

import com.obdator.autozierp.databinding.ToolBarWhiteBinding;
import com.jalnoren.b2bautozimall.R;
import com.store.viewmodel.StoreBrandMenuViewModel;

import me.yokeyword.indexablerv.IndexableLayout;

public class FragmentStoreBrandMenuBinding extends ViewDataBinding {
    @NonNull
    public final IndexableLayout indexableLayout;
    private long mDirtyFlags = -1L;
    @Nullable
    private StoreBrandMenuViewModel mViewModel;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    public final ToolBarWhiteBinding toolbar;
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the 3 binding slots. setIncludes says the root view (slot 0) includes one
        // layout, tool_bar_white, whose binding lands in slot 1.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"tool_bar_white"}, new int[]{1}, new int[]{R.layout.tool_bar_white});
        sViewsWithIds = new SparseIntArray();
        // The IndexableLayout takes slot 2, after the include's slot.
        sViewsWithIds.put(R.id.indexableLayout, 2);
    }

    public FragmentStoreBrandMenuBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // The 1 reserves one observed-field slot, used by the toolbar as local field id 0.
        super(component, view, 1);
        Object[] bindings = mapBindings(component, view, 3, sIncludes, sViewsWithIds);
        this.indexableLayout = (IndexableLayout)bindings[2];
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (ToolBarWhiteBinding)bindings[1];
        // Links the included binding to this one so its changes report back through onFieldChange.
        this.setContainedBinding(this.toolbar);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Nullable
    public StoreBrandMenuViewModel getViewModel() {
        return this.mViewModel;
    }

    @NonNull
    public static FragmentStoreBrandMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStoreBrandMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (FragmentStoreBrandMenuBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_store_brand_menu, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStoreBrandMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.fragment_store_brand_menu, null, false), component);
    }

    @NonNull
    public static FragmentStoreBrandMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStoreBrandMenuBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        if (!"layout/fragment_store_brand_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentStoreBrandMenuBinding(component, view);
        }
    }

    @NonNull
    public static FragmentStoreBrandMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public void setViewModel(@Nullable StoreBrandMenuViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the value 4 here, then invalidates the toolbar so the included layout also
            // rebinds.
            this.mDirtyFlags = 4L;
        }

        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns early when this binding has its own pending bits; otherwise it defers to the
            // toolbar, so a change pending only in the include still counts.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.toolbar.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; any other id returns false.
        return localFieldId != 0 ? false : this.onChangeToolbar((ToolBarWhiteBinding)object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        if (6 == variableId) {
            this.setViewModel((StoreBrandMenuViewModel)variable);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwarded so the included binding follows the same lifecycle as this one.
        this.toolbar.setLifecycleOwner(owner);
    }

    private boolean onChangeToolbar(ToolBarWhiteBinding binding, int fieldId) {
        // Only fieldId 0 marks a change. For example, the toolbar reports fieldId 0, mDirtyFlags
        // gains bit 1, and hasPendingBindings returns true; any other fieldId returns false and
        // requests nothing.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Runs the toolbar's pending bindings after this binding's own flags are cleared, outside
        // the lock.
        executeBindingsOn(this.toolbar);
    }
}
