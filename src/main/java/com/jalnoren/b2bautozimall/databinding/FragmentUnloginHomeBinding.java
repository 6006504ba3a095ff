/*
 * Binds the logged-out home screen layout: it maps the view tree into typed fields, holds two
 * copies of the home search layout as child bindings, and can store an UnLoginVM reference. One
 * search binding (layoutSearchTop) is included at the root and the other (layoutSearch) inside the
 * LinearLayout at index 1. Changes reported by them set bits 0x1 and 0x2, and invalidateAll sets
 * 0x8. Invalidation, pending checks, the lifecycle owner and binding passes are all forwarded to
 * both child bindings. executeBindings reads nothing from the view model; it only resets the flags
 * and runs the two includes.
 */
package com.jalnoren.b2bautozimall.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdator.commonwidget.pull2refresh.PullToRefreshNestedScrollView;
import com.daltatix.home.vm.UnLoginVM;
import com.jalnoren.b2bautozimall.R;

public class FragmentUnloginHomeBinding extends ViewDataBinding {

    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are nine slots, one per mapped index. Slot 0 (the root) includes
        // layout_home_search at index 3, and slot 1, the inner LinearLayout, includes another copy
        // at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"layout_home_search"}, new int[]{3}, new int[]{R.layout.layout_home_search});
        sIncludes.setIncludes(1, new String[]{"layout_home_search"}, new int[]{2}, new int[]{R.layout.layout_home_search});
        // The plain views with ids take indexes 4 through 8; they become fields without being
        // bound to any expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ptfView, 4);
        sViewsWithIds.put(R.id.iv_banner, 5);
        sViewsWithIds.put(R.id.rv_func, 6);
        sViewsWithIds.put(R.id.tv_des, 7);
        sViewsWithIds.put(R.id.layout_article, 8);
    }

    /**
     * Every bit starts set; the constructor's invalidateAll replaces this with 0x8.
     */
    private long mDirtyFlags = -1L;
    @android.support.annotation.NonNull
    public final ImageView ivBanner;
    @android.support.annotation.NonNull
    public final FrameLayout layoutArticle;
    @android.support.annotation.Nullable
    public final LayoutHomeSearchBinding layoutSearch;
    @android.support.annotation.Nullable
    public final LayoutHomeSearchBinding layoutSearchTop;
    @android.support.annotation.NonNull
    private final FrameLayout mboundView0;
    @android.support.annotation.NonNull
    private final LinearLayout mboundView1;
    @android.support.annotation.NonNull
    public final PullToRefreshNestedScrollView ptfView;
    @android.support.annotation.NonNull
    public final RecyclerView rvFunc;
    @android.support.annotation.NonNull
    public final TextView tvDes;
    /**
     * Held for callers through getViewModel; setting it does not touch the dirty flags.
     */
    @android.support.annotation.Nullable
    private UnLoginVM mViewModel;

    public FragmentUnloginHomeBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // There are two observed local fields: 0 for layoutSearchTop and 1 for layoutSearch,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Returns nine entries; each cast below assumes the layout still places these view types
        // at these indexes.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivBanner = (ImageView) bindings[5];
        this.layoutArticle = (FrameLayout) bindings[8];
        this.layoutSearch = (LayoutHomeSearchBinding) bindings[2];
        // Each include is attached as a child binding before the root is tagged and the first
        // rebind is requested.
        setContainedBinding(this.layoutSearch);
        this.layoutSearchTop = (LayoutHomeSearchBinding) bindings[3];
        setContainedBinding(this.layoutSearchTop);
        this.mboundView0 = (FrameLayout) bindings[0];
        // mboundView0 and mboundView1 are kept only as views whose tags are cleared after mapping;
        // they have no public field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.ptfView = (PullToRefreshNestedScrollView) bindings[4];
        this.rvFunc = (RecyclerView) bindings[6];
        this.tvDes = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning 0x8 drops any pending 0x1 or 0x2, but both includes are then
                // invalidated directly.
                mDirtyFlags = 0x8L;
        }
        // Each child is invalidated on its own so that its own views are rebound too.
        layoutSearch.invalidateAll();
        layoutSearchTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The result is true if this binding or either search binding has dirty state; the
            // checks stop at the first true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutSearch.hasPendingBindings()) {
            return true;
        }
        if (layoutSearchTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the generated id of the viewModel variable
        if (6 == variableId) {
            // A value of another type throws ClassCastException; null is accepted and stored as
            // null.
            setViewModel((UnLoginVM) variable);
        }
        else {
            // For example, id 6 stores the model and returns true; any other id returns false and
            // changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@android.support.annotation.Nullable UnLoginVM ViewModel) {
        // Only stores the reference: no flag is set and no rebind is requested, so no view is
        // updated from it.
        this.mViewModel = ViewModel;
    }
    @android.support.annotation.Nullable
    public UnLoginVM getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@android.support.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes follow the same lifecycle owner as this binding.
        layoutSearch.setLifecycleOwner(lifecycleOwner);
        layoutSearchTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the top search include and 1 is the inner one; unknown ids report
            // no change.
            case 0 :
                return onChangeLayoutSearchTop((LayoutHomeSearchBinding) object, fieldId);
            case 1 :
                return onChangeLayoutSearch((LayoutHomeSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSearchTop(LayoutHomeSearchBinding LayoutSearchTop, int fieldId) {
        // Only field id 0 marks this binding dirty; other field ids from the include are ignored
        // and return false.
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 0x1 records a change in the top search binding; it is ORed under the
                    // lock so a concurrent reset in executeBindings cannot drop it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSearch(LayoutHomeSearchBinding LayoutSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 0x2 records a change in the inner search binding.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are cleared under the lock before any work starts, so changes that arrive
            // during this pass mark the binding dirty again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both child bindings run in this pass, the inner search first and then the top one.
        executeBindingsOn(layoutSearch);
        executeBindingsOn(layoutSearchTop);
    }

    @android.support.annotation.NonNull
    public static FragmentUnloginHomeBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentUnloginHomeBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.fragment_unlogin_home through DataBindingUtil, which creates this
        // binding for the new view.
        return (FragmentUnloginHomeBinding)DataBindingUtil.<FragmentUnloginHomeBinding>inflate(inflater, R.layout.fragment_unlogin_home, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static FragmentUnloginHomeBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentUnloginHomeBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, then validates the root tag in bind.
        return bind(inflater.inflate(R.layout.fragment_unlogin_home, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static FragmentUnloginHomeBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentUnloginHomeBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged "layout/fragment_unlogin_home_0" is accepted; anything else, a null
        // tag included, throws a RuntimeException that shows the tag.
        if (!"layout/fragment_unlogin_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUnloginHomeBinding(bindingComponent, view);
    }
}
