/*
 * Connects a view tree that holds an included white toolbar and a RecyclerView to a code object,
 * so the screen can reach its widgets through typed fields. The static block maps the tree into
 * three slots: the constructor fills the fields from those slots, links the toolbar as a child
 * binding and marks everything dirty. The view model is only stored here; no expression reads it.
 * Rebinds only pass through to the toolbar, and mDirtyFlags is guarded by this object's lock.
 */
package com.obdator.module_yyc.databinding;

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

import com.obdator.module_yyc.R;
import com.obdator.module_yyc.module.workorder.viewmodel.OrderTypeViewModel;

public class YycActivityOrderTypeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private OrderTypeViewModel mViewModel;
    @Nullable
    public final YycToolBarWhiteBinding layoutTitle;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recycle;
    /**
     * Bit set of pending changes. It starts at -1, so every bit is dirty until the constructor's
     * invalidateAll call replaces it with 4. onChangeLayoutTitle ORs in 1, and executeBindings
     * resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public YycActivityOrderTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 tells the base class that this binding observes one local field: the included
        // toolbar, which reaches onFieldChange as localFieldId 0.
        super(bindingComponent, root, 1);
        // Maps the tree into 3 slots. Slot 0 is the root and slot 1 is the included toolbar, as
        // set in sIncludes. Slot 2 is the RecyclerView, found by its id through sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.layoutTitle = (YycToolBarWhiteBinding)bindings[1];
        // Registers the toolbar as a child binding, so its changes and rebinds are tied to this
        // one.
        this.setContainedBinding(this.layoutTitle);
        this.mboundView0 = (LinearLayout)bindings[0];
        // Clears the layout tag that bind checked; setRootTag below then ties this binding to the
        // root.
        this.mboundView0.setTag((Object)null);
        this.recycle = (RecyclerView)bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Sets this binding's flags to 4 and does the same for the toolbar, so both refresh on the
     * next rebind pass.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
        }

        this.layoutTitle.invalidateAll();
        this.requestRebind();
    }

    /**
     * Reports pending work if this binding's flags are non-zero or the toolbar still has pending
     * bindings. The lock covers only the flag read.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.layoutTitle.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Accepts only variable id 6 and routes it to setViewModel. Any other id returns false, so the
     * caller knows the variable was not taken.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            this.setViewModel((OrderTypeViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Stores the reference that getViewModel returns. It sets no dirty bit and requests no rebind,
     * and executeBindings reads nothing from it.
     */
    public void setViewModel(@Nullable OrderTypeViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Nullable
    public OrderTypeViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Passes the same lifecycle owner on to the included toolbar.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeLayoutTitle((YycToolBarWhiteBinding)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 of the toolbar counts as a change. It sets bit 1 and returns true, so the
     * base class schedules a rebind. Any other id returns false and marks nothing.
     */
    private boolean onChangeLayoutTitle(YycToolBarWhiteBinding LayoutTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Takes and clears the flags under the lock, so changes that arrive during this pass stay for
     * the next one. It has no expressions of its own and only runs the toolbar's pending bindings.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        this.executeBindingsOn(this.layoutTitle);
    }

    @NonNull
    public static YycActivityOrderTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // These shorter overloads fill in the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static YycActivityOrderTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaching it to root, and returns the
        // binding it pairs with that layout.
        return (YycActivityOrderTypeBinding)DataBindingUtil.inflate(inflater, com.jalnoren.b2bautozimall.R.layout.yyc_activity_order_type, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static YycActivityOrderTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static YycActivityOrderTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks and binds the root through bind.
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.yyc_activity_order_type, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static YycActivityOrderTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static YycActivityOrderTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view inflated from another layout carries a
        // different tag and fails here with a RuntimeException that shows the tag found.
        if (!"layout/yyc_activity_order_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new YycActivityOrderTypeBinding(bindingComponent, view);
        }
    }

    static {
        // The 3 matches the slot count in the constructor. The toolbar include sits inside slot 0
        // and fills slot 1, and the RecyclerView id maps to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"yyc_tool_bar_white"}, new int[]{1}, new int[]{R.layout.yyc_tool_bar_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycle, 2);
    }
}
