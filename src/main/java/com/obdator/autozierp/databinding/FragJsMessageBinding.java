/*
 * Holds references to the frag_js_message layout's ConstraintLayout root, a MagicIndicator and a
 * ViewPager, with no data variables and no bound expressions. The static inflate and bind methods
 * check the root's layout tag and build the binding. The constructor maps the view tree and queues
 * one rebind pass, and that pass only clears the single dirty bit.
 */
package com.obdator.autozierp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obdator.autozierp.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragJsMessageBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The indicator and the pager are found by id into slots 1 and 2. Slot 0 is the root, so
        // the array size passed to mapBindings is 3.
        sViewsWithIds.put(R.id.incicator, 1);
        sViewsWithIds.put(R.id.viewpager, 2);
    }
    // views
    @NonNull
    public final MagicIndicator incicator;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final ViewPager viewpager;

    /**
     * -1 keeps the binding pending until invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragJsMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 local observable slots, since nothing here is observed.
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.incicator = (MagicIndicator) bindings[1];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the binding tag on the root once mapBindings has placed it in slot 0.
        this.mboundView0.setTag(null);
        this.viewpager = (ViewPager) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, listed in the mapping at the end as standing for nothing
                // bound. It keeps hasPendingBindings true until the next pass.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // There are no variables to store. The method returns true for any id and keeps no
            // value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered for observation, so every change event falls through and
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flag is all this pass does. Afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @NonNull
    public static FragJsMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragJsMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragJsMessageBinding>inflate(inflater, com.jalnoren.b2bautozimall.R.layout.frag_js_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragJsMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragJsMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root's tag in bind.
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.frag_js_message, null, false), bindingComponent);
    }
    @NonNull
    public static FragJsMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragJsMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from this layout lacks this tag and fails here, and the exception
        // message shows the tag that was found.
        if (!"layout/frag_js_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragJsMessageBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
