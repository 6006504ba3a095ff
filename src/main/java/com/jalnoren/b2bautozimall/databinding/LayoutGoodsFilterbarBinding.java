/*
 * Wraps the layout_goods_filterbar layout: a LinearLayout root holding four LinearLayout and
 * TextView pairs, for category, brand, car model and filter. Each container and label is exposed
 * as a final field. The constructor fills those fields from slots that the static id table
 * assigns, clears the root's plain tag, attaches the binding and calls invalidateAll. A dirtyFlags
 * word guarded by this object's monitor records pending work. executeBindings clears it and writes
 * nothing to the views. Callers reach the constructor through inflate, which either delegates to
 * DataBindingUtil or inflates detached and calls bind, and bind insists on the matching layout
 * tag.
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

public class LayoutGoodsFilterbarBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Numbers the eight child ids 1 to 8 in layout order, so each container's slot is followed by
     * its label's. For example, ll_select_brand is 3 and radio_select_brand is 4.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_select_category, 1);
        sViewsWithIds.put(R.id.radio_select_category, 2);
        sViewsWithIds.put(R.id.ll_select_brand, 3);
        sViewsWithIds.put(R.id.radio_select_brand, 4);
        sViewsWithIds.put(R.id.ll_select_carModel, 5);
        sViewsWithIds.put(R.id.radio_select_carModel, 6);
        sViewsWithIds.put(R.id.ll_select_fliter, 7);
        sViewsWithIds.put(R.id.radio_select_fliter, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llSelectBrand;
    @NonNull
    public final android.widget.LinearLayout llSelectCarModel;
    @NonNull
    public final android.widget.LinearLayout llSelectCategory;
    @NonNull
    public final android.widget.LinearLayout llSelectFliter;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView radioSelectBrand;
    @NonNull
    public final android.widget.TextView radioSelectCarModel;
    @NonNull
    public final android.widget.TextView radioSelectCategory;
    @NonNull
    public final android.widget.TextView radioSelectFliter;

    /**
     * Begins with every bit set, and the constructor's invalidateAll narrows it to 0x1.
     */
    private long dirtyFlags = -1;
    public LayoutGoodsFilterbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots cover the root plus the eight mapped ids. For example, the view with id
        // ll_select_carModel comes back in bindings[5] and its label radio_select_carModel in
        // bindings[6].
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.llSelectBrand = (android.widget.LinearLayout) bindings[3];
        this.llSelectCarModel = (android.widget.LinearLayout) bindings[5];
        this.llSelectCategory = (android.widget.LinearLayout) bindings[1];
        this.llSelectFliter = (android.widget.LinearLayout) bindings[7];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind compared, so this view cannot be passed to bind again
        // without a RuntimeException.
        this.rootLayout.setTag(null);
        // The labels are typed as TextView here, so any cast or method call on them is limited to
        // TextView.
        this.radioSelectBrand = (android.widget.TextView) bindings[4];
        this.radioSelectCarModel = (android.widget.TextView) bindings[6];
        this.radioSelectCategory = (android.widget.TextView) bindings[2];
        this.radioSelectFliter = (android.widget.TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one pending bit and then requests a rebind, which later runs
                // executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction or invalidateAll until executeBindings has zeroed the
            // flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts every id and value, stores nothing and always reports success.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing to do.
        return true;
    }

    /**
     * The super call passed zero observed fields, so no field change can arrive to be handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags inside the lock, so invalidateAll on another thread cannot
        // interleave with the reset.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static LayoutGoodsFilterbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil does the inflation into root and creates the binding. attachToRoot decides
     * whether the view is attached.
     */
    @NonNull
    public static LayoutGoodsFilterbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutGoodsFilterbarBinding)DataBindingUtil.<LayoutGoodsFilterbarBinding>inflate(inflater, R.layout.layout_goods_filterbar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutGoodsFilterbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then passes the view through bind so its tag
     * is verified.
     */
    @NonNull
    public static LayoutGoodsFilterbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_goods_filterbar, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutGoodsFilterbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutGoodsFilterbarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout, or with no tag, fails here with a RuntimeException
        // naming the tag it carried.
        if (!"layout/layout_goods_filterbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutGoodsFilterbarBinding(bindingComponent, view);
    }
}
