/*
 * Holds typed references to the car insurance layout: a NestedScrollView root that stays private,
 * a web view and a progress bar. No data is bound, so the only state is the dirty flag 0x1, which
 * invalidateAll sets and executeBindings clears. Instances come from the inflate and bind
 * factories, which check the root tag.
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
import android.widget.ProgressBar;

import com.example.news.widget.H5WebView;
import com.jalnoren.b2bautozimall.R;

public class FragmentCarInsuranceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the web view and progress bar ids to slots 1 and 2; slot 0 is reserved for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.x5_webView, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
    }

    // views
    @NonNull
    private final android.support.v4.widget.NestedScrollView scrollView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final H5WebView x5WebView;
    // runtime
    private long mDirtyFlags = -1L;

    public FragmentCarInsuranceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable local fields are tracked.
        super(bindingComponent, root, 0);
        // Three slots: the root at 0 plus the two ids in the table.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.scrollView = (android.support.v4.widget.NestedScrollView) bindings[0];
        // Removes the root's layout tag after lookup, so a later bind on this same view fails the
        // tag check.
        this.scrollView.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.x5WebView = (H5WebView) bindings[1];
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, though that pass only resets the flag.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Returns true for every id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no change notification triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The pass consists only of resetting the flags under the lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentCarInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCarInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentCarInsuranceBinding)DataBindingUtil.<FragmentCarInsuranceBinding>inflate(inflater, R.layout.fragment_car_insurance, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCarInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCarInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_car_insurance, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentCarInsuranceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCarInsuranceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag is set on the layout's root, so views from other layouts are rejected before the
        // constructor casts their children.
        if (!"layout/fragment_car_insurance_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCarInsuranceBinding(bindingComponent, view);
    }
}
