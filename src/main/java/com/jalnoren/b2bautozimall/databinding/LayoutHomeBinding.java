/*
 * Wraps the views of one layout so callers can reach a circular image view and two text views
 * through typed fields, without looking them up by id. Every inflate path either hands off to
 * DataBindingUtil or inflates the view and passes it to bind. bind checks the root's tag and then
 * runs the constructor, which maps the views, stores this binding on the root and marks it dirty.
 * The layout has no binding variables and observes no fields, so the dirty flag only records
 * whether the scheduled rebind has run.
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
import android.widget.TextView;

import com.jalnoren.b2bautozimall.R;

public class LayoutHomeBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings has no sub-layout bindings to merge into the array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, which
        // mapBindings finds by its layout tag rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_left, 1);
        sViewsWithIds.put(R.id.tv_home_1, 2);
        sViewsWithIds.put(R.id.tv_home_2, 3);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivLeft;
    @NonNull
    public final TextView tvHome1;
    @NonNull
    public final TextView tvHome2;

    /**
     * Starts with every bit set, but the constructor calls invalidateAll, which resets it to 1
     * before any caller can read it.
     */
    private long mDirtyFlags = -1L;

    public LayoutHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 4 is one root slot plus the three ids above, so bindings[1] to bindings[3]
        // match the values put in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivLeft = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the layout tag that bind checked, so a later bind on this same root view fails
        // that check and throws.
        this.rootLayout.setTag(null);
        this.tvHome1 = (TextView) bindings[2];
        this.tvHome2 = (TextView) bindings[3];
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, which leaves hasPendingBindings true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every write and read of the flags takes this object's lock, so a rebind on one thread
        // and an invalidate on another do not lose each other's update.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables; any id is reported as set, and the value is not stored
     * anywhere.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock; with no expressions to evaluate, clearing
        // them is all a rebind does here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static LayoutHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates under root and attaches only when attachToRoot is true; root may be null when
        // nothing is to be attached.
        return DataBindingUtil.<LayoutHomeBinding>inflate(inflater, R.layout.layout_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then wraps the new view through bind, so
        // the tag check applies here too.
        return bind(inflater.inflate(R.layout.layout_home, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutHomeBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout, or one already bound,
        // fails here. A null tag fails as well, and the message then ends in "null".
        if (!"layout/layout_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutHomeBinding(bindingComponent, view);
    }
}
