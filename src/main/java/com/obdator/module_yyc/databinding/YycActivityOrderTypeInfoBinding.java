/*
 * Connects a view tree that holds an included white toolbar and three section TextViews to typed
 * fields, with no variables of its own. The static block sets up five slots. The constructor reads
 * the widgets from those slots, links the toolbar as a child binding and marks everything dirty.
 * Change tracking covers only the toolbar, and rebinds pass straight through to it under the same
 * lock-guarded flag scheme.
 */
package com.obdator.module_yyc.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdator.module_yyc.R;

public class YycActivityOrderTypeInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final YycToolBarWhiteBinding layoutTitle;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView tvSection1;
    @NonNull
    public final TextView tvSection2;
    @NonNull
    public final TextView tvSection3;
    /**
     * Pending-change bits. They start at -1, the constructor's invalidateAll sets them to 2, a
     * toolbar change ORs in 1, and executeBindings clears them.
     */
    private long mDirtyFlags = -1L;

    public YycActivityOrderTypeInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field: the included toolbar, seen in onFieldChange as id 0.
        super(bindingComponent, root, 1);
        // Five slots. Slot 0 is the root ConstraintLayout, slot 1 is the toolbar include, and
        // slots 2 to 4 are the section TextViews, looked up by id through sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.layoutTitle = (YycToolBarWhiteBinding)bindings[1];
        // Makes the toolbar a child binding, so its updates run through this binding.
        this.setContainedBinding(this.layoutTitle);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        // Drops the layout tag checked by bind before setRootTag attaches this binding to the
        // root.
        this.mboundView0.setTag((Object)null);
        this.tvSection1 = (TextView)bindings[2];
        this.tvSection2 = (TextView)bindings[3];
        this.tvSection3 = (TextView)bindings[4];
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Marks this binding and the toolbar dirty, then asks for a rebind.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.layoutTitle.invalidateAll();
        this.requestRebind();
    }

    /**
     * True while this binding has flags set or the toolbar reports pending bindings of its own.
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
     * Returns true for any id and stores nothing, because no member here holds a variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the lifecycle owner on to the toolbar binding as well.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the toolbar. Other ids are not tracked and return false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeLayoutTitle((YycToolBarWhiteBinding)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Toolbar field id 0 sets bit 1 and returns true so a rebind follows. Any other field id
     * leaves the flags alone and returns false.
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
     * Snapshots and zeroes the flags under the lock, then runs only the toolbar's bindings, since
     * this layout sets no values itself.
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
    public static YycActivityOrderTypeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static YycActivityOrderTypeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which returns the binding it pairs with this layout
        // resource.
        return (YycActivityOrderTypeInfoBinding)DataBindingUtil.inflate(inflater, com.jalnoren.b2bautozimall.R.layout.yyc_activity_order_type_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static YycActivityOrderTypeInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static YycActivityOrderTypeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and hands the root to bind for the tag check.
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.yyc_activity_order_type_info, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static YycActivityOrderTypeInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static YycActivityOrderTypeInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag differs from this layout's tag, including a missing tag, is rejected
        // with a RuntimeException.
        if (!"layout/yyc_activity_order_type_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new YycActivityOrderTypeInfoBinding(bindingComponent, view);
        }
    }

    static {
        // The size 5 must match the constructor's slot count. The toolbar include inside slot 0
        // fills slot 1, and the three section ids fill slots 2, 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"yyc_tool_bar_white"}, new int[]{1}, new int[]{R.layout.yyc_tool_bar_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_section1, 2);
        sViewsWithIds.put(R.id.tv_section2, 3);
        sViewsWithIds.put(R.id.tv_section3, 4);
    }
}
