/*
 * Binds the add-material-class layout, which holds no variables of its own: it exposes the
 * included white toolbar binding and two RecyclerViews for callers to fill. Its dirty bits record
 * toolbar changes (1) and full invalidation (2). executeBindings only clears them and runs the
 * toolbar's pending bindings. Invalidation, the lifecycle owner and pending checks are passed on
 * to the toolbar, and instances come from inflate or bind, which reject a root view without the
 * expected layout tag.
 */
package com.obdator.autozierp.databinding;

import android.arch.lifecycle.LifecycleOwner;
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

public class ActivityAddMaterialClassBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ToolBarWhiteBinding layoutAppbar;
    @NonNull
    public final RecyclerView recycle1;
    @NonNull
    public final RecyclerView recycle2;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAddMaterialClassBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // One observable slot, local id 0, which onFieldChange uses for the included toolbar
        // binding.
        super(component, root, 1);
        this.mDirtyFlags = -1L;
        // Four slots: the root at 0, the toolbar include at 1, and the two RecyclerViews at 2 and
        // 3, found by id.
        Object[] bindings = mapBindings(component, root, 4, sIncludes, sViewsWithIds);
        this.layoutAppbar = (ToolBarWhiteBinding)bindings[1];
        this.setContainedBinding(this.layoutAppbar);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.recycle1 = (RecyclerView)bindings[2];
        this.recycle2 = (RecyclerView)bindings[3];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind; executeBindings tests no bits, so its effect is to make
            // hasPendingBindings true and to schedule a pass.
            this.mDirtyFlags = 2L;
        }

        this.layoutAppbar.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return !this.layoutAppbar.hasPendingBindings()?false:true;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are stored; every id is reported as handled and the value is ignored.
        return true;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.layoutAppbar.setLifecycleOwner(owner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeLayoutAppbar((ToolBarWhiteBinding)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * A fieldId of 0 marks the whole toolbar binding as changed and sets bit 1.
     */
    private boolean onChangeLayoutAppbar(ToolBarWhiteBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        // Flags are cleared under the lock; there are no local views to update, so the only work
        // left is the toolbar's.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        executeBindingsOn(this.layoutAppbar);
    }

    @NonNull
    public static ActivityAddMaterialClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddMaterialClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ActivityAddMaterialClassBinding)DataBindingUtil.inflate(inflater, com.jalnoren.b2bautozimall.R.layout.activity_add_material_class, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddMaterialClassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddMaterialClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.activity_add_material_class, null, false), component);
    }

    @NonNull
    public static ActivityAddMaterialClassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddMaterialClassBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // A view from any other layout lacks this root tag and fails with RuntimeException.
        if (!"layout/activity_add_material_class_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityAddMaterialClassBinding(component, view);
        }
    }

    static {
        // Four slots; the toolbar include sits inside the root view and is bound at index 1.
        IncludedLayouts includes = new IncludedLayouts(4);
        includes.setIncludes(0, new String[]{"tool_bar_white"}, new int[]{1}, new int[]{R.layout.tool_bar_white});
        sIncludes = includes;
        SparseIntArray viewsWithIds = new SparseIntArray();
        // The two RecyclerViews have ids but no binding expressions, so they take indexes 2 and 3.
        viewsWithIds.put(R.id.recycle_1, 2);
        viewsWithIds.put(R.id.recycle_2, 3);
        sViewsWithIds = viewsWithIds;
    }
}
