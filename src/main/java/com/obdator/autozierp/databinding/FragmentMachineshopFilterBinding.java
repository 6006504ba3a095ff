/*
 * Binds the machine shop filter layout, whose root LinearLayout holds a grid radio group, four
 * radio buttons, a time row with start and end labels, and reset and ok texts. The static table
 * assigns slots 1 to 10, mapBindings fills an 11-slot array from the inflated tree, and the
 * private constructor casts each slot into its field. Every creation path reaches that constructor
 * after bind's tag check. No variables or watched fields exist, so the dirty flag only records
 * that a rebind was asked for.
 */
package com.obdator.autozierp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obdator.autozierp.R;

public class FragmentMachineshopFilterBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The radio group takes slot 1, the four buttons 2 to 5, the time row 6, the start and end
        // labels 7 and 8, and reset and ok 9 and 10. Each number is the array index the
        // constructor reads back.
        sViewsWithIds.put(R.id.grg_time, 1);
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.rb_time_1, 2);
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.rb_time_2, 3);
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.rb_time_3, 4);
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.rb_time_4, 5);
        sViewsWithIds.put(R.id.ll_time, 6);
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.tv_start_time, 7);
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.tv_end_time, 8);
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.tv_reset, 9);
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.tv_ok, 10);
    }
    // views
    @NonNull
    public final base.lib.widget.GridRadioGroup grgTime;
    @NonNull
    public final android.widget.LinearLayout llTime;
    @NonNull
    public final android.widget.RadioButton rbTime1;
    @NonNull
    public final android.widget.RadioButton rbTime2;
    @NonNull
    public final android.widget.RadioButton rbTime3;
    @NonNull
    public final android.widget.RadioButton rbTime4;
    @NonNull
    public final android.widget.TextView tvEndTime;
    @NonNull
    public final android.widget.TextView tvOk;
    @NonNull
    public final android.widget.TextView tvReset;
    @NonNull
    public final android.widget.TextView tvStartTime;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    public FragmentMachineshopFilterBinding(@NonNull final android.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // 11 slots: the root at 0 plus ten mapped views, with tv_ok at the highest index, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMachineshopFilterBinding(final android.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Zero observed fields, so onFieldChange has nothing to react to and returns false.
        super(bindingComponent, root, 0
            );
        // The view in slot 1 must be a GridRadioGroup, or this cast throws when the binding is
        // created.
        this.grgTime = (base.lib.widget.GridRadioGroup) bindings[1];
        this.llTime = (android.widget.LinearLayout) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after bind has matched it; setRootTag then links the root
        // to this binding.
        this.mboundView0.setTag(null);
        this.rbTime1 = (android.widget.RadioButton) bindings[2];
        this.rbTime2 = (android.widget.RadioButton) bindings[3];
        this.rbTime3 = (android.widget.RadioButton) bindings[4];
        this.rbTime4 = (android.widget.RadioButton) bindings[5];
        this.tvEndTime = (android.widget.TextView) bindings[8];
        this.tvOk = (android.widget.TextView) bindings[10];
        this.tvReset = (android.widget.TextView) bindings[9];
        this.tvStartTime = (android.widget.TextView) bindings[7];
        setRootTag(root);
        // Leaves the binding dirty, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock shared with hasPendingBindings and executeBindings, so
                // readers see either the old value or this one.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flag in one locked step keeps a flag set concurrently by
        // invalidateAll for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentMachineshopFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMachineshopFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under the given parent, honouring attachToRoot, and returns
        // this layout's binding.
        return (FragmentMachineshopFilterBinding) DataBindingUtil.inflate(inflater, com.jalnoren.b2bautozimall.R.layout.fragment_machineshop_filter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMachineshopFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMachineshopFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root's layout parameters are not applied before bind checks
        // and wraps it.
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.fragment_machineshop_filter, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMachineshopFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMachineshopFilterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Fails on any view whose tag is not this layout's marker, which includes a root already
        // bound.
        if (!"layout/fragment_machineshop_filter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMachineshopFilterBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
