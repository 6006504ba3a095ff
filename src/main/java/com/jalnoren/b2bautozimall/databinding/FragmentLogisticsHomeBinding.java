/*
 * Binds the fragment_logistics_home layout, a root FrameLayout with two text views and one
 * included layout_home whose own binding becomes the layoutHome field. Each of invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings handles this binding's dirty flags and
 * then forwards to layoutHome, so parent and child are refreshed together. A change reported by
 * the child through onFieldChange sets bit 0x1, while invalidateAll sets bit 0x2.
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

import com.jalnoren.b2bautozimall.R;

public class FragmentLogisticsHomeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sizes the include table for four slots. setIncludes says the root at slot 0 contains one
        // include of layout_home placed at slot 1, so mapBindings builds a LayoutHomeBinding
        // there.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_home"},
            new int[] {1},
            new int[] {com.jalnoren.b2bautozimall.R.layout.layout_home});
        // The two text views come after the root and the include and are found by id at slots 2
        // and 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_search, 2);
        sViewsWithIds.put(R.id.tv_open, 3);
    }
    // views
    @Nullable
    public final com.jalnoren.b2bautozimall.databinding.LayoutHomeBinding layoutHome;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvOpen;
    @NonNull
    public final android.widget.TextView tvSearch;

    public FragmentLogisticsHomeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is one locally observed field, the included binding, which onFieldChange receives
        // as localFieldId 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.layoutHome = (com.jalnoren.b2bautozimall.databinding.LayoutHomeBinding) bindings[1];
        // Links the child binding to this one, so the child's rebind requests are handled through
        // this binding.
        setContainedBinding(this.layoutHome);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOpen = (android.widget.TextView) bindings[3];
        this.tvSearch = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the included binding before requesting a rebind, so the next pass
        // refreshes both.
        layoutHome.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A parent with no dirty flags still reports pending work while the included binding has
        // its own.
        if (layoutHome.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner, so both follow the same lifecycle.
        layoutHome.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the included layoutHome, is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHome((com.jalnoren.b2bautozimall.databinding.LayoutHomeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHome(com.jalnoren.b2bautozimall.databinding.LayoutHomeBinding LayoutHome, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; other field ids from the child leave the
        // flags unchanged.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings after this binding's flags have been
        // cleared.
        executeBindingsOn(layoutHome);
    }

    @NonNull
    public static FragmentLogisticsHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLogisticsHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil builds the binding class that matches
        // fragment_logistics_home.
        return (FragmentLogisticsHomeBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_logistics_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentLogisticsHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLogisticsHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_logistics_home, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentLogisticsHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLogisticsHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a root without this layout's tag by throwing RuntimeException, including a root
        // with a null tag.
        if (!"layout/fragment_logistics_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLogisticsHomeBinding(bindingComponent, view);
    }

    // dirty count
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutHome
        flag 1 (0x2L): null
    flag mapping end*/
}
