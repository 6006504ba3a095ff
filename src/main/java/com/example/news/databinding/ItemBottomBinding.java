/*
 * Binding for item_bottom with no variables. The constructor maps the tree into four slots, the
 * root at 0 and the three views from sViewsWithIds at 1 to 3, and keeps them in final fields. A
 * single dirty flag, guarded by synchronized, is set by invalidateAll and cleared by
 * executeBindings. inflate always uses the default component, and bind checks the root's layout
 * tag first.
 */
package com.example.news.databinding;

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
import android.widget.TextView;

import com.example.news.R;
import com.example.news.widget.HomeItemFlagView;

/**
 * Holds the views of item_bottom, the author, flag and time line under an article.
 */
public class ItemBottomBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 3 must match the casts in the constructor; slot 2 is cast to
        // HomeItemFlagView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_chekeUserName, 1);
        sViewsWithIds.put(R.id.tv_flag, 2);
        sViewsWithIds.put(R.id.tv_publishTime, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvChekeUserName;
    @NonNull
    public final HomeItemFlagView tvFlag;
    @NonNull
    public final TextView tvPublishTime;
    /**
     * -1 until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1;

    public ItemBottomBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // An array size of 4 covers the root plus the three mapped ids.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag links the view to this binding.
        this.mboundView0.setTag(null);
        this.tvChekeUserName = (TextView) bindings[1];
        this.tvFlag = (HomeItemFlagView) bindings[2];
        this.tvPublishTime = (TextView) bindings[3];
        setRootTag(root);
        // Marks the binding dirty so the next rebind runs executeBindings.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so field changes are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to apply; only the dirty flag is cleared.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ItemBottomBinding>inflate(inflater, R.layout.item_bottom, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBottomBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not built from item_bottom is refused with an exception.
        if (!"layout/item_bottom_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBottomBinding(bindingComponent, view);
    }
}
