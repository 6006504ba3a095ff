/*
 * Wraps the views of one list layout so callers get its root linear layout, a text view and two
 * recycler views as typed fields. The inflate overloads either hand off to DataBindingUtil or
 * inflate the view and pass it to bind. bind checks the root's tag and builds the binding. The
 * constructor maps the views, stores this binding on the root and marks it dirty. With no
 * variables and no observed fields, the dirty flag only tracks whether the one scheduled rebind
 * has run.
 */
package com.jalnoren.b2bautozimall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalnoren.b2bautozimall.R;

public class LayoutHomeListBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings merges no sub-layout bindings into the array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 of the bindings array is kept for the root, so the ids here take slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_des, 1);
        sViewsWithIds.put(R.id.rv_category, 2);
        sViewsWithIds.put(R.id.rv_content, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout layoutList;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvCategory;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvContent;
    @NonNull
    public final TextView tvDes;

    /**
     * All bits are set at first, but invalidateAll in the constructor brings this to 1 right away.
     */
    private long mDirtyFlags = -1L;

    public LayoutHomeListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 4 covers the root slot plus three id slots; a slot number past 3 in sViewsWithIds
        // would need a larger size here.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.layoutList = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is no longer needed once the views are mapped; after this, bind on
        // the same view throws.
        this.layoutList.setTag(null);
        this.rvCategory = (android.support.v7.widget.RecyclerView) bindings[2];
        this.rvContent = (android.support.v7.widget.RecyclerView) bindings[3];
        this.tvDes = (TextView) bindings[1];
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first rebind; hasPendingBindings stays true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are only touched while holding this object's lock, which keeps invalidate and
        // rebind consistent across threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nonzero flags mean a rebind was asked for and has not yet cleared them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist in this layout, so any id returns true and nothing is kept.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and zeroed under the lock; there are no expressions, so the rebind
        // has no further effect.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static LayoutHomeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutHomeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root only when attachToRoot is true,
        // and returns the binding.
        return DataBindingUtil.<LayoutHomeListBinding>inflate(inflater, R.layout.layout_home_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutHomeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutHomeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.layout_home_list, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutHomeListBinding bind(@NonNull View view) {
        // Wraps an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutHomeListBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the root still has this layout's tag; a second bind on the same root fails
        // because the constructor cleared that tag.
        if (!"layout/layout_home_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutHomeListBinding(bindingComponent, view);
    }
}
