/*
 * Connects a screen with a pager and an indicator to a RepairStateVM view model. Its only data
 * flow sends the view model's mAppBar into the included tool_bar_white layout through setAppbar.
 * The pager and indicator are only looked up by id and given no values. mDirtyFlags has three
 * bits: the include, the view model, and a full invalidation. executeBindings clears the flags,
 * then passes the app bar on and runs the include's bindings.
 */
package com.obdator.autozierp.databinding;

import android.arch.lifecycle.LifecycleOwner;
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
import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.repair.viewmodel.RepairStateVM;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityRepairStateBinding extends ViewDataBinding {
    /**
     * Sized 4 to match the bindings array. The root (slot 0) contains the tool_bar_white include
     * in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = 
            new ViewDataBinding.IncludedLayouts(4);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar_white"},
            new int[] {1},
            new int[] {R.layout.tool_bar_white});
        // incicator and viewpager have no binding tag, so they are found by id and placed into
        // slots 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.incicator, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }
    // views
    @NonNull
    public final MagicIndicator incicator;
    @Nullable
    public final ToolBarWhiteBinding layoutHead;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final ViewPager viewpager;
    // variables
    @Nullable
    private RepairStateVM mViewModel;
    // monitor all viewModels and ObservableFields
    private long mDirtyFlags = -1;

    public ActivityRepairStateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // A single observable slot (localFieldId 0), used for the include.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.incicator = (MagicIndicator) bindings[2];
        this.layoutHead = (ToolBarWhiteBinding) bindings[1];
        setContainedBinding(this.layoutHead);
        // The root layout is kept private. Only the child views and the include are exposed.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewpager = (ViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) alone marks everything as stale. The executeBindings mask 0x6
                // includes it.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so it rebinds on the next pass.
        layoutHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is the only one taken. Other ids return false.
        if (6 == variableId) {
            setViewModel((RepairStateVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable RepairStateVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 (0x2) is set, so the next pass reads mAppBar again from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public RepairStateVM getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 (the include) is observed. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHead((ToolBarWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHead(ToolBarWhiteBinding LayoutHead, int fieldId) {
        // Only fieldId 0 sets the include flag (0x1) and reports a change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a change made during the pass sets a new bit for
        // the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppBar viewModelMAppBar = null;
        RepairStateVM viewModel = mViewModel;

        // 0x6 is the view model flag plus the full-invalidation flag. The include flag 0x1 is left
        // out, so a change inside the include never rereads mAppBar.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.mAppBar
                viewModelMAppBar = viewModel.mAppBar;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null view model, null is passed to the include as its app bar.
            this.layoutHead.setAppbar(viewModelMAppBar);
        }
        // Runs the include's own binding pass after its app bar has been set.
        executeBindingsOn(layoutHead);
    }

    @NonNull
    public static ActivityRepairStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRepairStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRepairStateBinding) DataBindingUtil.inflate(inflater,
                com.jalnoren.b2bautozimall.R.layout.activity_repair_state, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRepairStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRepairStateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and sends the view through bind, which checks the root tag
        // first.
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.activity_repair_state, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRepairStateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRepairStateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag does not match this layout's marker with a
        // RuntimeException, before any cast.
        if (!"layout/activity_repair_state_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRepairStateBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): layoutHead
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
