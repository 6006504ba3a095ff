/*
 * Wraps the views of one layout that holds six text views in three pairs, so callers get each of
 * them as a typed field. The inflate overloads either hand off to DataBindingUtil or inflate the
 * view and pass it to bind. bind checks the root's tag and builds the binding. The constructor
 * maps a 7-slot array from the view tree, stores the binding on the root and marks it dirty. With
 * no variables and no observed fields, the dirty flag only tracks whether the scheduled rebind has
 * happened.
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

public class LayoutHomeWaitBinding extends ViewDataBinding {

    /**
     * No included layouts, so no sub-layout bindings are merged.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The ids alternate between the two text view groups, so the wait views get odd slots 1, 3
        // and 5 and the txt views even slots 2, 4 and 6; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_wait1, 1);
        sViewsWithIds.put(R.id.tv_txt1, 2);
        sViewsWithIds.put(R.id.tv_wait2, 3);
        sViewsWithIds.put(R.id.tv_txt2, 4);
        sViewsWithIds.put(R.id.tv_wait3, 5);
        sViewsWithIds.put(R.id.tv_txt3, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final TextView tvTxt1;
    @NonNull
    public final TextView tvTxt2;
    @NonNull
    public final TextView tvTxt3;
    @NonNull
    public final TextView tvWait1;
    @NonNull
    public final TextView tvWait2;
    @NonNull
    public final TextView tvWait3;

    /**
     * Every bit is set at first, but invalidateAll in the constructor sets this to 1 straight
     * away.
     */
    private long mDirtyFlags = -1L;

    public LayoutHomeWaitBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 7 is the root slot plus six id slots; slot 6 is the highest index read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag after mapping, so a second bind on this root view throws.
        this.rootLayout.setTag(null);
        // The txt fields read the even slots and the wait fields the odd ones, matching the order
        // in sViewsWithIds.
        this.tvTxt1 = (TextView) bindings[2];
        this.tvTxt2 = (TextView) bindings[4];
        this.tvTxt3 = (TextView) bindings[6];
        this.tvWait1 = (TextView) bindings[1];
        this.tvWait2 = (TextView) bindings[3];
        this.tvWait3 = (TextView) bindings[5];
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This object's lock guards every access to the flags, so invalidate and rebind stay
        // consistent across threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are declared for this layout; any id returns true, and the value is not stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock; there is nothing to bind, so clearing them is
        // the whole rebind.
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
    public static LayoutHomeWaitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Defaults to the shared binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutHomeWaitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and attaches it to root only when attachToRoot is
        // true.
        return DataBindingUtil.<LayoutHomeWaitBinding>inflate(inflater, R.layout.layout_home_wait, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutHomeWaitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutHomeWaitBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then wraps the view through bind.
        return bind(inflater.inflate(R.layout.layout_home_wait, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutHomeWaitBinding bind(@NonNull View view) {
        // Wraps an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutHomeWaitBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must still have this layout's tag; another layout's view, an already bound root
        // or a null tag all throw here.
        if (!"layout/layout_home_wait_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutHomeWaitBinding(bindingComponent, view);
    }
}
