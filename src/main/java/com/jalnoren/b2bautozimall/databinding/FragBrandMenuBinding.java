/*
 * Holds typed references to the views of frag_brand_menu and connects them to the data binding
 * framework. mapBindings walks the layout, puts the root at slot 0 and each id listed in
 * sViewsWithIds at its own slot, and the constructor casts those slots into fields. setVariable
 * stores nothing and executeBindings writes no view values, so the dirty flags only track whether
 * a rebind is pending. Every static inflate and bind overload ends in the constructor, and bind
 * checks the root's layout tag first.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.jalnoren.b2bautozimall.R;

/**
 * Views of frag_brand_menu: a close button, the brand list and its empty view.
 */
public class FragBrandMenuBinding extends ViewDataBinding {

    /**
     * With no included layouts, mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings returns; slot 0 is reserved
        // for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.listview, 2);
        sViewsWithIds.put(R.id.view_empty, 3);
    }

    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ListView listview;
    @NonNull
    public final TextView viewEmpty;
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until executeBindings runs;
     * invalidateAll in the constructor then narrows it to bit 1.
     */
    private long mDirtyFlags = -1L;

    public FragBrandMenuBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 4 is the slot count: the root plus three id views, one more than the highest index
        // in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked before the root is tagged with this binding.
        this.mboundView0.setTag(null);
        this.ivClose = (ImageView) bindings[1];
        this.listview = (ListView) bindings[2];
        this.viewEmpty = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, standing for "rebind needed".
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled, although nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the dirty flags and writes no view values.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragBrandMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component; the other overloads reach either DataBindingUtil.inflate
        // or bind in the same way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragBrandMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragBrandMenuBinding>inflate(inflater, R.layout.frag_brand_menu, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragBrandMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragBrandMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the layout params on the file's root element are not
        // applied.
        return bind(inflater.inflate(R.layout.frag_brand_menu, null, false), bindingComponent);
    }

    @NonNull
    public static FragBrandMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragBrandMenuBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout carries a different tag and is rejected here, before the
        // constructor casts its children.
        if (!"layout/frag_brand_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragBrandMenuBinding(bindingComponent, view);
    }
}
