/*
 * Holds references to the views of the mall_title_bar layout (a logo image, a title text and a
 * background view inside a relative layout) and binds no data to them. Construction resolves the
 * views and flags a pending pass that executeBindings simply clears. Instances come from the
 * static inflate and bind methods, and bind refuses any view whose tag does not name this layout.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnoren.b2bautozimall.R;

public class MallTitleBarBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final View bgToolbarOpen;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final RelativeLayout layoutTitle;
    @NonNull
    public final TextView tvTitle;
    private long mDirtyFlags = -1L;

    static {
        // Logo, title and background are mapped by id to slots 1, 2 and 3; the root layout sits in
        // slot 0.
        sViewsWithIds.put(R.id.iv_logo, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.bg_toolbar_open, 3);
    }

    public MallTitleBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root plus the three id-mapped views.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.bgToolbarOpen = (View) bindings[3];
        this.ivLogo = (ImageView) bindings[1];
        this.layoutTitle = (RelativeLayout) bindings[0];
        // The root's tag is cleared once it has been found.
        this.layoutTitle.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        setRootTag(root);
        // Sets the single dirty bit so that a first rebind pass runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id without storing anything, as the layout has no variables.
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            // The only work is clearing the dirty bit, which makes hasPendingBindings return
            // false.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static MallTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MallTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MallTitleBarBinding) DataBindingUtil.inflate(inflater, R.layout.mall_title_bar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MallTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MallTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and passes the new root through bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.mall_title_bar, null, false), bindingComponent);
    }

    @NonNull
    public static MallTitleBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MallTitleBarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check runs before construction; a mismatch or a missing tag throws a
        // RuntimeException with the tag in its message.
        if ("layout/mall_title_bar_0".equals(view.getTag())) {
            return new MallTitleBarBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields are registered, as the 0 passed to the superclass
        // constructor shows.
        return false;
    }
}
