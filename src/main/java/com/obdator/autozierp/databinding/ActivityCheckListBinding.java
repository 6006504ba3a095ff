/*
 * Binds a layout holding an included title-input bar, a SwipeRefreshLayout and a RecyclerView. No
 * view here takes a value from CheckListVM: the view model is only stored, and each binding pass
 * just forwards to the included title binding. The swipe layout and the list are public fields for
 * the caller to configure.
 */
package com.obdator.autozierp.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.check.vm.CheckListVM;

/**
 * Dirty bits: 0x1 for the included title and 0x4 for a full invalidation; no bit is set for the
 * view model.
 */
@SuppressWarnings("unchecked")
public class ActivityCheckListBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Four slots: 0 is the root, 1 the included layout_title_input, and 2 and 3 the id-only
        // views added below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"layout_title_input"},
                new int[]{1},
                new int[]{R.layout.layout_title_input});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 2);
        sViewsWithIds.put(R.id.rv_check, 3);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;
    // variables
    @Nullable
    private CheckListVM mViewModel;

    @Nullable
    public final com.obdator.autozierp.databinding.LayoutTitleInputBinding layoutTitle;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvCheck;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefreshLayout;
    // runtime
    private long mDirtyFlags = -1;

    public ActivityCheckListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, 0, held by the included title binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.layoutTitle = (com.obdator.autozierp.databinding.LayoutTitleInputBinding) bindings[1];
        setContainedBinding(this.layoutTitle);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        // rvCheck and swipeRefreshLayout are found by id, so no tag is cleared on them.
        this.rvCheck = (android.support.v7.widget.RecyclerView) bindings[3];
        this.swipeRefreshLayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // executeBindings never tests 0x4, but the bit keeps hasPendingBindings true until the
            // next pass clears it.
            mDirtyFlags = 0x4L;
        }
        // The included title keeps its own flags and is invalidated separately.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 6 is the view model; other ids return false.
        if (6 == variableId) {
            setViewModel((CheckListVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the reference only: no flag, notification or rebind follows, because no view reads
     * from the view model. Calling it after binding changes nothing on screen.
     */
    public void setViewModel(@Nullable CheckListVM ViewModel) {

        this.mViewModel = ViewModel;
    }

    @Nullable
    public CheckListVM getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.obdator.autozierp.databinding.LayoutTitleInputBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 marks the title bit and asks for a rebind; other ids are ignored.
     */
    private boolean onChangeLayoutTitle(com.obdator.autozierp.databinding.LayoutTitleInputBinding LayoutTitle, int fieldId) {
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
        // The mask is taken and cleared so that hasPendingBindings turns false. No local view
        // depends on it, so the pass only runs the child binding.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTitle);
    }

    /**
     * Overloads without a component use the default binding component and delegate to the
     * explicit-component versions.
     */
    @NonNull
    public static ActivityCheckListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCheckListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityCheckListBinding)android.databinding.DataBindingUtil.<ActivityCheckListBinding>inflate(inflater, com.jalnoren.b2bautozimall.R.layout.activity_check_list,
                root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCheckListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCheckListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.activity_check_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCheckListBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCheckListBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root not tagged layout/activity_check_list_0 with a RuntimeException that
        // shows the tag it found.
        if (!"layout/activity_check_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCheckListBinding(bindingComponent, view);
    }
}
