/*
 * Binds the car-type selection screen to a SelectCarTypeViewModel. It holds the root view, two
 * clickable LinearLayout rows and an included white toolbar binding. It wires the view model's
 * crashWashCommand and memberWashCommand to those rows as click commands. Setters and invalidation
 * record pending work as bits in mDirtyFlags and request a rebind. executeBindings then reads and
 * clears those bits, and re-applies the commands only when the view-model bit or the
 * full-invalidate bit is set. The included toolbar binding is invalidated, checked for pending
 * work, given the lifecycle owner and executed together with this binding.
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
import com.obdator.autozierp.moudle.washcar.viewmodel.SelectCarTypeViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;

public class ActivityCarTypeBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @Nullable
    public final ToolBarWhiteBinding toolbar;
    private SelectCarTypeViewModel mViewModel;
    /**
     * Dirty bits are 0x1 for a toolbar change, 0x2 for a new view model and 0x4 for a full
     * invalidate. The field starts at -1 (all bits set) until the constructor's invalidateAll sets
     * it to 0x4.
     */
    private long mDirtyFlags = -1;

    static {
        // The view array has four slots, indices 0 to 3. The tool_bar_white include sits inside
        // the view at index 0, and its binding is stored at index 3.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"tool_bar_white"}, new int[]{3}, new int[]{R.layout.tool_bar_white});
        sViewsWithIds = null;
    }

    public ActivityCarTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot. That slot is localFieldId 0, which onFieldChange
        // routes to the toolbar.
        super(bindingComponent, root, 1);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tag on each mapped view once mapBindings has located it.
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.toolbar = (ToolBarWhiteBinding) bindings[3];
        // Links the included toolbar binding to this one, so that it is driven from this binding's
        // passes.
        setContainedBinding(this.toolbar);
        this.setRootTag(root);
        // Ensures at least one full pass runs, so both rows get their click commands even before a
        // view model is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so any pending bits are replaced by 0x4. The 0x6
            // check in executeBindings still matches it, so nothing is lost.
            mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending for this binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 6 is the generated id of the viewModel variable
        if (6 == variableId) {
            // Any object that is not a SelectCarTypeViewModel fails this cast with a
            // ClassCastException.
            setViewModel((SelectCarTypeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SelectCarTypeViewModel ViewModel) {
        // Null is accepted; the next pass then hands null commands to both rows.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public SelectCarTypeViewModel getViewModel() {
        return mViewModel;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolBarWhiteBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(ToolBarWhiteBinding Toolbar, int fieldId) {
        // Only fieldId 0, a change to the toolbar object as a whole, marks bit 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot of the flags and clears them under the lock, so a change that
            // arrives during this pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReplyCommand viewModelMemberWashCommand = null;
        SelectCarTypeViewModel viewModel = mViewModel;
        ReplyCommand viewModelCrashWashCommand = null;

        // For example, setViewModel leaves 0x2, and 0x2 & 0x6 is not zero, so both commands are
        // bound. A toolbar-only change leaves 0x1, and 0x1 & 0x6 is zero, so this block is
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {


                if (viewModel != null) {
                    viewModelMemberWashCommand = viewModel.memberWashCommand;
                    viewModelCrashWashCommand = viewModel.crashWashCommand;
                }


            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView1, viewModelCrashWashCommand);
            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView2, viewModelMemberWashCommand);
        }
            // Runs on every pass, whatever the flags, so the toolbar's own pending bindings are
            // flushed here.
            executeBindingsOn(toolbar);
    }

    public static ActivityCarTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCarTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates into the given parent and returns the binding attached to the new view.
        return (ActivityCarTypeBinding) DataBindingUtil.<ActivityCarTypeBinding>inflate(inflater, com.jalnoren.b2bautozimall.R.layout.activity_car_type, root, attachToRoot, bindingComponent);
    }

    public static ActivityCarTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCarTypeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.activity_car_type, null, false), bindingComponent);
    }

    public static ActivityCarTypeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCarTypeBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the activity_car_type layout tag; any other view, including one with
        // no tag, throws.
        if (!"layout/activity_car_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCarTypeBinding(bindingComponent, view);
    }
}
