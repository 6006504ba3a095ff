/*
 * Holds a direct reference to the AnchorImageView of fragment_epc_top, whose root is a
 * FrameLayout. Each static factory ends in the constructor. The constructor maps the tree into a
 * two-slot array and casts each slot. There are no variables, so the flag methods only record that
 * a rebind is pending, and executeBindings clears that state.
 */
package com.obdator.module_inquiry.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.obdator.anchorimageview.AnchorImageView;
import com.obdator.module_inquiry.R;

/**
 * Binds fragment_epc_top: ivLogo found by id.
 */
public class FragmentEpcTopBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the image view's id to slot 1, leaving slot 0 for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 1);
    }

    @NonNull
    public final AnchorImageView ivLogo;
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * -1 leaves every bit dirty until the constructor's invalidateAll sets 0x1.
     */
    private long mDirtyFlags = -1;

    public FragmentEpcTopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: the FrameLayout root and the image view.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Removes the plain tag that bind checks, so the root cannot be bound through bind a
        // second time.
        this.mboundView0.setTag(null);
        this.ivLogo = (AnchorImageView) bindings[1];
        setRootTag(root);
        // Schedules the first pass so hasPendingBindings is true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the single dirty bit under the lock that executeBindings also uses.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were declared, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to bind; the pass only resets the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentEpcTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEpcTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates and builds this class through its mapper; the view is attached
        // to root only when attachToRoot is true.
        return DataBindingUtil.<FragmentEpcTopBinding>inflate(inflater, R.layout.fragment_epc_top, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentEpcTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEpcTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent means XML layout params on the root are dropped.
        return bind(inflater.inflate(R.layout.fragment_epc_top, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentEpcTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEpcTopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException for any view whose tag is not this layout's inflation tag,
        // including null.
        if (!"layout/fragment_epc_top_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentEpcTopBinding(bindingComponent, view);
    }
}
