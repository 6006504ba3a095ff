/*
 * Binds the boss home fragment layout and exposes its title frame, day/month radio group, start
 * and end time texts, search text and RecyclerView as public fields for the caller to wire up.
 * There are no variables or observed fields, so the work is all view lookup. The constructor maps
 * each id in sViewsWithIds to its slot and marks the binding dirty, and executeBindings only
 * clears that mark. The inflate overloads and bind all end in that constructor.
 */
package com.obdator.autozierp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obdator.autozierp.R;

public class FragmentBossHomeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets its own slot from 1 to 8, with slot 0 reserved for the root. These slot
        // numbers must match the indexes and casts in the constructor; for example, slot 3 is
        // rb_day and is cast to RadioButton.
        sViewsWithIds.put(R.id.fl_title, 1);
        sViewsWithIds.put(R.id.rg_time, 2);
        sViewsWithIds.put(R.id.rb_day, 3);
        sViewsWithIds.put(R.id.rb_month, 4);
        sViewsWithIds.put(R.id.tv_time_start, 5);
        sViewsWithIds.put(R.id.tv_time_end, 6);
        sViewsWithIds.put(R.id.tv_search, 7);
        sViewsWithIds.put(R.id.recycle_view, 8);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout flTitle;
    @NonNull
    public final android.widget.RadioGroup rgTime;
    @NonNull
    public final android.widget.RadioButton rbDay;
    @NonNull
    public final android.widget.RadioButton rbMonth;
    @NonNull
    public final android.widget.TextView tvTimeStart;
    @NonNull
    public final android.widget.TextView tvTimeEnd;
    @NonNull
    public final android.widget.TextView tvSearch;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycleView;
    /**
     * Lowered to 0x1 by invalidateAll before the first bind.
     */
    private long mDirtyFlags = -1L;

    public FragmentBossHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots: the root plus the eight ids registered above. The 0 passed to super means no
        // fields are observed.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout marker is dropped after mapping, so a second bind on this view fails
        // its tag check.
        this.mboundView0.setTag(null);
        this.flTitle = (android.widget.FrameLayout) bindings[1];
        this.rgTime = (android.widget.RadioGroup) bindings[2];
        this.rbDay = (android.widget.RadioButton) bindings[3];
        this.rbMonth = (android.widget.RadioButton) bindings[4];
        this.tvTimeStart = (android.widget.TextView) bindings[5];
        this.tvTimeEnd = (android.widget.TextView) bindings[6];
        this.tvSearch = (android.widget.TextView) bindings[7];
        this.recycleView = (android.support.v7.widget.RecyclerView) bindings[8];
        // Stores this binding on the root, so the fragment's view can be mapped back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the single bit in use, since there are no variables or fields to track.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports a rebind as pending only until executeBindings clears the bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There is no variable to set, and false tells the caller the id was not used.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so this never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The views carry no bound values, so a rebind only resets the flag.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentBossHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBossHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root and attaches the result only when attachToRoot is
        // true.
        return DataBindingUtil.<FragmentBossHomeBinding>inflate(inflater, R.layout.fragment_boss_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentBossHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBossHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent given, the view is inflated on its own and checked by bind.
        return bind(inflater.inflate(R.layout.fragment_boss_home, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentBossHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBossHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one with a null tag, makes this throw with the tag that
        // was found.
        if (!"layout/fragment_boss_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBossHomeBinding(bindingComponent, view);
    }
}
