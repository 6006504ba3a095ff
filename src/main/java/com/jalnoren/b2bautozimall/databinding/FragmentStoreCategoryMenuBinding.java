/*
 * Binds the store category menu layout by mapping its view tree into typed fields: an
 * IndexableLayout and the binding of an included white toolbar. The static tables tell mapBindings
 * where the include and the view with an id sit, and the constructor then marks everything dirty
 * and requests a rebind. Dirty bits live in mDirtyFlags under the object's lock: 0x1 is set when
 * the toolbar binding reports a change, and 0x2 is set by invalidateAll. With no variables or
 * expressions of its own, executeBindings only clears the bits and runs the toolbar's bindings.
 */
package com.jalnoren.b2bautozimall.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.obdator.autozierp.databinding.ToolBarWhiteBinding;
import com.jalnoren.b2bautozimall.R;

import me.yokeyword.indexablerv.IndexableLayout;

public class FragmentStoreCategoryMenuBinding extends ViewDataBinding {

    /**
     * There is one include slot per mapped index (3 in all); slot 0, the root, contains the
     * tool_bar_white layout, whose binding lands at index 1 of the mapped array.
     */
    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps R.id.indexableLayout to index 2, the only plain view kept as a field.
     */
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"tool_bar_white"}, new int[]{1}, new int[]{R.layout.tool_bar_white});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.indexableLayout, 2);
    }

    /**
     * Every bit starts set, but the constructor's invalidateAll overwrites this with 0x2 before
     * any binding pass runs.
     */
    private long mDirtyFlags = -1L;
    @android.support.annotation.NonNull
    public final IndexableLayout indexableLayout;
    @android.support.annotation.NonNull
    private final LinearLayout mboundView0;
    @android.support.annotation.Nullable
    public final ToolBarWhiteBinding toolbar;

    public FragmentStoreCategoryMenuBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 1 reserves one observed local field, id 0, which onFieldChange routes to the
        // toolbar.
        super(bindingComponent, root, 1);
        // Returns 3 entries: index 0 is the root LinearLayout, 1 the toolbar binding and 2 the
        // IndexableLayout; the casts below throw ClassCastException if the layout places other
        // types there.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.indexableLayout = (IndexableLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (ToolBarWhiteBinding) bindings[1];
        // Registers the toolbar as a child binding so the base class drives it together with this
        // one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Marks the whole layout dirty so that the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, so a pending 0x1 from the toolbar is dropped; the
                // toolbar is invalidated on its own on the next line.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any dirty bit here answers true at once; otherwise the answer falls to the toolbar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        // Nothing is stored for any id, and the result is true whatever id or value is passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@android.support.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so that the toolbar's observers follow the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included toolbar; any other id is ignored and reported as no
            // change.
            case 0 :
                return onChangeToolbar((ToolBarWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolBarWhiteBinding Toolbar, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized (this) {
                    // ORed under the lock so the bit cannot be lost while executeBindings resets
                    // the flags at the same time.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and resetting under one lock means bits set during this pass stay for the
            // next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings now, as part of this pass.
        executeBindingsOn(toolbar);
    }

    @android.support.annotation.NonNull
    public static FragmentStoreCategoryMenuBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentStoreCategoryMenuBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.fragment_store_category_menu; when attachToRoot is
        // false, root only supplies layout params.
        return (FragmentStoreCategoryMenuBinding)DataBindingUtil.<FragmentStoreCategoryMenuBinding>inflate(inflater, R.layout.fragment_store_category_menu, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static FragmentStoreCategoryMenuBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentStoreCategoryMenuBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the result through bind.
        return bind(inflater.inflate(R.layout.fragment_store_category_menu, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static FragmentStoreCategoryMenuBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentStoreCategoryMenuBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // The root of this layout must carry the tag "layout/fragment_store_category_menu_0"; any
        // other view, including one with a null tag, is rejected with a RuntimeException.
        if (!"layout/fragment_store_category_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentStoreCategoryMenuBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
