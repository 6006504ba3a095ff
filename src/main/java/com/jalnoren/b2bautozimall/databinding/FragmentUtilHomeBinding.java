/*
 * Binds the utility home layout: a LinearLayout root holding two ImageViews, exposed as ivPjsj and
 * ivWxjs. It has no variables, includes or binding expressions, so the single dirty bit only
 * records that a pass is pending, and executeBindings just clears it. Callers obtain an instance
 * through inflate or bind, and bind checks the root's layout tag before constructing it.
 */
package com.jalnoren.b2bautozimall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalnoren.b2bautozimall.R;

public class FragmentUtilHomeBinding extends ViewDataBinding {

    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No included layouts.
        sIncludes = null;
        // iv_pjsj maps to index 1 and iv_wxjs to index 2; index 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_pjsj, 1);
        sViewsWithIds.put(R.id.iv_wxjs, 2);
    }

    /**
     * Every bit starts set; the constructor's invalidateAll replaces this with 0x1, the only bit
     * used here.
     */
    private long mDirtyFlags = -1L;
    @android.support.annotation.NonNull
    public final ImageView ivPjsj;
    @android.support.annotation.NonNull
    public final ImageView ivWxjs;
    @android.support.annotation.NonNull
    private final LinearLayout mboundView0;

    public FragmentUtilHomeBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // No observed local fields.
        super(bindingComponent, root, 0);
        // Returns three entries, cast below to the root LinearLayout and the two ImageViews.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivPjsj = (ImageView) bindings[1];
        this.ivWxjs = (ImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then ties the binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the single full-rebind bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The result is true only while that bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        // With no variables, nothing is stored and every id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flag is the whole pass, since nothing here is bound to data.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @android.support.annotation.NonNull
    public static FragmentUtilHomeBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentUtilHomeBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.fragment_util_home with the given parent and component.
        return (FragmentUtilHomeBinding)DataBindingUtil.<FragmentUtilHomeBinding>inflate(inflater, R.layout.fragment_util_home, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static FragmentUtilHomeBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentUtilHomeBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, then validates the result through bind.
        return bind(inflater.inflate(R.layout.fragment_util_home, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static FragmentUtilHomeBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentUtilHomeBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/fragment_util_home_0" is accepted; any other tag throws
        // RuntimeException.
        if (!"layout/fragment_util_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUtilHomeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
