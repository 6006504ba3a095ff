/*
 * Exposes typed references to the category menu layout's views, including an expandable list, an
 * indicator, a button and labels, under a private LinearLayout root. No data is bound to them. The
 * constructor takes each view from the array that mapBindings fills using the id table, then
 * clears the root's layout tag. With no variables or observed fields, invalidateAll only sets flag
 * 0x1 and executeBindings only clears it. The inflate overloads either delegate to DataBindingUtil
 * with a parent or inflate detached and pass through bind, which checks the root tag first.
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
import android.widget.TextView;

import com.jalnoren.b2bautozimall.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentCategoryMenuBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Seven ids are mapped to slots 1 through 7; slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.magic_indicator, 1);
        sViewsWithIds.put(R.id.button_left, 2);
        sViewsWithIds.put(R.id.cell_order_all, 3);
        sViewsWithIds.put(R.id.textview_label, 4);
        sViewsWithIds.put(R.id.textview_select, 5);
        sViewsWithIds.put(R.id.listview_maintain, 6);
        sViewsWithIds.put(R.id.view_empty, 7);
    }

    // views
    @NonNull
    public final android.widget.Button buttonLeft;
    @NonNull
    public final android.widget.LinearLayout cellOrderAll;
    @NonNull
    public final android.widget.ExpandableListView listviewMaintain;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final TextView textviewLabel;
    @NonNull
    public final TextView textviewSelect;
    @NonNull
    public final TextView viewEmpty;
    // runtime
    private long mDirtyFlags = -1L;

    public FragmentCategoryMenuBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable fields are tracked.
        super(bindingComponent, root, 0);
        // Eight slots: the highest mapped slot, 7, plus one. For example, R.id.listview_maintain
        // maps to 6, so listviewMaintain comes from bindings[6].
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.buttonLeft = (android.widget.Button) bindings[2];
        this.cellOrderAll = (android.widget.LinearLayout) bindings[3];
        this.listviewMaintain = (android.widget.ExpandableListView) bindings[6];
        this.magicIndicator = (MagicIndicator) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // rootLayout is slot 0, the inflated root. Clearing its tag means the same view cannot be
        // passed to bind again.
        this.rootLayout.setTag(null);
        this.textviewLabel = (TextView) bindings[4];
        this.textviewSelect = (TextView) bindings[5];
        this.viewEmpty = (TextView) bindings[7];
        // Attaches this binding to the root view so it can be looked up from there.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single flag bit is enough, since nothing else can change.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored, yet every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field ids exist, so this always returns false and never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Resetting the flags under the lock is the entire pass; no view is updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentCategoryMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCategoryMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentCategoryMenuBinding)DataBindingUtil.<FragmentCategoryMenuBinding>inflate(inflater, R.layout.fragment_category_menu, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCategoryMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCategoryMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and relies on bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_category_menu, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentCategoryMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCategoryMenuBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Guards the casts in the constructor: a view not inflated from this layout lacks the tag
        // and causes a RuntimeException.
        if (!"layout/fragment_category_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCategoryMenuBinding(bindingComponent, view);
    }
}
