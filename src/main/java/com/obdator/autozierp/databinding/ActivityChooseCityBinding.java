/*
 * Binds the activity_choose_city layout. It takes a view tree whose root carries the tag
 * layout/activity_choose_city_0 and maps the root LinearLayout, an IndexableLayout and an included
 * tool_bar_white binding into fields, and it holds a ChooseCityViewModel. A long of dirty bits,
 * guarded by synchronizing on the instance, records pending work: invalidateAll and toolbar
 * changes set bits, and executeBindings clears them and then runs the included toolbar's bindings.
 * Invalidation, pending checks and the lifecycle owner are passed on to the toolbar, so the two
 * act as one binding.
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
import android.widget.LinearLayout;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.city.viewmodel.ChooseCityViewModel;

import me.yokeyword.indexablerv.IndexableLayout;

public class ActivityChooseCityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final IndexableLayout indexableLayout;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    public final ToolBarWhiteBinding toolbar;
    /**
     * Starts with every bit set, so the object counts as dirty until the constructor's
     * invalidateAll replaces this with 4.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private ChooseCityViewModel mViewModel;

    static {
        // Slot 0 (the root) holds one include, tool_bar_white, whose binding goes to slot 1; size
        // 3 covers slots 0 to 2.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"tool_bar_white"}, new int[]{1}, new int[]{R.layout.tool_bar_white});
        sViewsWithIds = new SparseIntArray();
        // The IndexableLayout is found by its id and stored at slot 2, which the constructor reads
        // back.
        sViewsWithIds.put(R.id.indexableLayout, 2);
    }

    public ActivityChooseCityBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // The final 1 is the count of observed local fields; the toolbar include is local field 0,
        // which onFieldChange switches on.
        super(component, view, 1);
        // Walks the view tree once and returns 3 entries, indexed as set in the static block: 0
        // root, 1 toolbar binding, 2 IndexableLayout.
        Object[] bindings = mapBindings(component, view, 3, sIncludes, sViewsWithIds);
        this.indexableLayout = (IndexableLayout)bindings[2];
        this.mboundView0 = (LinearLayout)bindings[0];
        // Clears the layout tag on the root once mapping has read it.
        this.mboundView0.setTag((Object)null);
        this.toolbar = (ToolBarWhiteBinding)bindings[1];
        // Registers the toolbar as a child binding so its changes and rebinds reach this one.
        this.setContainedBinding(this.toolbar);
        this.setRootTag(view);
        // Marks all dirty and schedules the first binding pass.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any earlier bit 0 from a toolbar change is replaced by
            // bit 2.
            this.mDirtyFlags = 4L;
        }

        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // With no bits of its own pending, the result depends on the included toolbar.
        return this.toolbar.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 6 is accepted; any other id returns false to tell the caller this
        // layout has no such variable.
        if (6 == variableId) {
            this.setViewModel((ChooseCityViewModel)variable);
            return true;
        } else {
            return false;
        }
    }

    public void setViewModel(@Nullable ChooseCityViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Nullable
    public ChooseCityViewModel getViewModel() {
        return this.mViewModel;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwards the owner so the toolbar's observers follow the same lifecycle.
        this.toolbar.setLifecycleOwner(owner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeToolbar((ToolBarWhiteBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbar(ToolBarWhiteBinding binding, int fieldId) {
        // Only field id 0 marks this binding dirty (bit 0); other ids report no change.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and resetting under one lock keeps a change that arrives during the pass for
            // the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // The pass only runs the included toolbar's pending bindings.
        this.executeBindingsOn(this.toolbar);
    }

    @NonNull
    public static ActivityChooseCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChooseCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil inflates the layout and builds the binding; when attachToRoot is true
        // the view is added to root.
        return (ActivityChooseCityBinding)DataBindingUtil.inflate(inflater, com.jalnoren.b2bautozimall.R.layout.activity_choose_city, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChooseCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChooseCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and no attaching, then checks and wraps the view through bind.
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.activity_choose_city, (ViewGroup)null, false), component);
    }

    @NonNull
    public static ActivityChooseCityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChooseCityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // A missing tag also fails here, because equals with a null argument returns false; the
        // message shows whatever tag was found.
        if (!"layout/activity_choose_city_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityChooseCityBinding(component, view);
        }
    }
}
