/*
 * Binds the goods car model screen's layout, which declares no variables of its own. It maps the
 * root LinearLayout, a FrameLayout container found by id, and an included white toolbar binding.
 * Dirty tracking, pending checks, lifecycle owner and the binding pass are all forwarded to that
 * toolbar binding. The static inflate and bind methods build it from a LayoutInflater or from an
 * existing view whose tag names this layout.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.obdator.autozierp.R;

public class ActivityGoodsCarmodelBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are three slots: 0 is the root, 1 is the included toolbar's binding and 2 is the
        // container, which is located by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"tool_bar_white"}, new int[]{1}, new int[]{R.layout.tool_bar_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.layout_container, 2);
    }

    @Nullable
    public final ToolBarWhiteBinding layoutAppbar;
    @NonNull
    public final FrameLayout layoutContainer;

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Bit 0 marks the toolbar and bit 1 is the full-invalidate bit. The initial -1 holds until the
     * constructor's invalidateAll sets the mask to 2.
     */
    private long mDirtyFlags = -1;

    public ActivityGoodsCarmodelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // A single local observable slot, which the toolbar binding uses.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.layoutAppbar = (ToolBarWhiteBinding) bindings[1];
        // Registers the toolbar as a child binding of this one.
        setContainedBinding(this.layoutAppbar);
        this.layoutContainer = (FrameLayout) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the toolbar is bound as soon as
        // it is created.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // The toolbar keeps its own dirty state, so it has to be invalidated separately.
        layoutAppbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With the local mask clear, pending work can only come from the toolbar.
        if (layoutAppbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored here; the method returns true for any id and any value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner ties the toolbar's lifecycle-aware observers to the same owner as
        // this binding.
        this.layoutAppbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutAppbar((ToolBarWhiteBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutAppbar(ToolBarWhiteBinding LayoutAppbar, int fieldId) {
        // Field id 0 is the whole-object change; it sets bit 0x1, and returning true makes the
        // framework schedule a rebind.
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
        // Clearing the mask under the lock means hasPendingBindings reports no local work after
        // this pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The pass consists only of running the toolbar's own bindings.
        executeBindingsOn(layoutAppbar);
    }
    @NonNull
    public static ActivityGoodsCarmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGoodsCarmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityGoodsCarmodelBinding>inflate(inflater, com.jalnoren.b2bautozimall.R.layout.activity_goods_carmodel, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGoodsCarmodelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGoodsCarmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.activity_goods_carmodel, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityGoodsCarmodelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGoodsCarmodelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, so bind cannot be applied to a view inflated from
        // some other layout.
        if (!"layout/activity_goods_carmodel_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGoodsCarmodelBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): layoutAppbar
        flag 1 (0x2L): null
    flag mapping end*/
}
