/*
 * Binds the fragment_onekey_search layout: its root LinearLayout and a
 * PullToRefreshRecyclerViewEmptySupport exposed as rvContent, plus one OneKeyVM variable. inflate
 * and bind check the root's tag and build the instance. The constructor fills a two-slot array
 * through mapBindings. setVariable sends id 6 to setViewModel, while mDirtyFlags, guarded by the
 * instance lock, records a pending rebind until executeBindings clears it.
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
import android.widget.LinearLayout;

import com.obdator.commonwidget.pull2refresh.PullToRefreshRecyclerViewEmptySupport;
import com.onekey.vm.OneKeyVM;
import com.jalnoren.b2bautozimall.R;

public class FragmentOnekeySearchBinding extends ViewDataBinding {
    /**
     * All bits are set until the constructor's invalidateAll lowers the value to 2.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private OneKeyVM mViewModel;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final PullToRefreshRecyclerViewEmptySupport rvContent;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rv_content is the one mapped id, in slot 1; slot 0 is always the root.
        sViewsWithIds.put(R.id.rv_content, 1);
    }

    public FragmentOnekeySearchBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        super(component, view, 0);
        // 2 slots are the root plus rv_content, which is cast from bindings[1] below.
        Object[] bindings = mapBindings(component, view, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout)bindings[0];
        // Removes the layout tag that bind matched before setRootTag links the root to this
        // binding.
        this.mboundView0.setTag(null);
        this.rvContent = (PullToRefreshRecyclerViewEmptySupport)bindings[1];
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Nullable
    public OneKeyVM getViewModel() {
        return this.mViewModel;
    }

    @NonNull
    public static FragmentOnekeySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOnekeySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (FragmentOnekeySearchBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_onekey_search, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOnekeySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.fragment_onekey_search, null, false), component);
    }

    @NonNull
    public static FragmentOnekeySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOnekeySearchBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // A view from any other layout, or without a tag, throws here instead of being cast into
        // the wrong fields.
        if (!"layout/fragment_onekey_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentOnekeySearchBinding(component, view);
        }
    }

    @NonNull
    public static FragmentOnekeySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public void setViewModel(@Nullable OneKeyVM viewModel) {
        // Only stores the reference for getViewModel; no dirty bit is set.
        this.mViewModel = viewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the value 2 and asks for a rebind; hasPendingBindings then stays true until
            // executeBindings.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Id 6 is cast to OneKeyVM, so a value of another type throws ClassCastException; other
        // ids return false.
        if (6 == variableId) {
            this.setViewModel((OneKeyVM)variable);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags in one locked step makes hasPendingBindings false until the next
            // invalidateAll.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
}
