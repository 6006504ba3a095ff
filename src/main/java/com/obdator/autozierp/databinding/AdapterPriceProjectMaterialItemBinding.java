/*
 * Binds the list row that shows a material's name and price: it finds the root LinearLayout, a
 * selection ImageView and two TextViews once, and exposes the last three as fields for callers to
 * fill by hand. No variables or observable fields are bound, so a rebind only clears the dirty
 * flags. Every static inflate and bind path ends in the constructor, and bind first checks the
 * view's layout tag.
 */
package com.obdator.autozierp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class AdapterPriceProjectMaterialItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot in the array mapBindings returns. Slot 0 is the root, so
        // these ids take slots 1 to 3, matching the casts in the constructor.
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.iv_selected, 1);
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.tv_name, 2);
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.tv_price, 3);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivSelected;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvPrice;

    /**
     * The 0 passed to the superclass is the count of observed fields, since nothing here is
     * observable.
     */
    public AdapterPriceProjectMaterialItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks root once and fills four slots; each cast below assumes the id names a view of
        // that type.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivSelected = (android.widget.ImageView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to recognise the root, and setRootTag then
        // records this binding on the root view.
        this.mboundView0.setTag(null);
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvPrice = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every change is ignored and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock; with no bound expressions, nothing else
            // runs.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static AdapterPriceProjectMaterialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterPriceProjectMaterialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and creates the binding; attachToRoot
        // decides whether the view is added to root.
        return (AdapterPriceProjectMaterialItemBinding)DataBindingUtil.<AdapterPriceProjectMaterialItemBinding>inflate(inflater, com.jalnoren.b2bautozimall.R.layout.adapter_price_project_material_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterPriceProjectMaterialItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterPriceProjectMaterialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the tag check still applies.
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.adapter_price_project_material_item, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterPriceProjectMaterialItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterPriceProjectMaterialItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view without this layout's root tag is rejected with a RuntimeException instead of
        // being cast wrongly.
        if (!"layout/adapter_price_project_material_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterPriceProjectMaterialItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
