/*
 * Binds a layout made of an included white toolbar and one TextView whose click is wired to the
 * view model's checkListCommand. Setting the view model raises a dirty bit and requests a rebind.
 * The next executeBindings reads the command and hands it to a click-binding adapter for that
 * TextView. The command is a plain field read with no registration, so replacing it on the view
 * model reaches the view only after setViewModel or invalidateAll runs again.
 */
package com.obdator.autozierp.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.check.vm.CheckSuccessVM;

/**
 * Dirty bits: 0x1 for the included toolbar, 0x2 for the view model and 0x4 for a full
 * invalidation; the field starts at -1, so the first pass binds everything.
 */
@SuppressWarnings("unchecked")
public class ActivityCheckSuccessBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Three slots: 0 is the root, 1 is tvCheck and 2 is the included tool_bar_white.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"tool_bar_white"},
                new int[]{2},
                new int[]{R.layout.tool_bar_white});
        // There are no id-only views, so no id table is kept.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @NonNull
    private final android.widget.TextView tvCheck;
    // variables
    @Nullable
    private CheckSuccessVM mViewModel;

    @Nullable
    public final com.obdator.autozierp.databinding.ToolBarWhiteBinding layoutTitle;
    // runtime
    private long mDirtyFlags = -1;

    public ActivityCheckSuccessBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only the toolbar takes an observable slot; the view model's command is read without
        // registration.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.layoutTitle = (com.obdator.autozierp.databinding.ToolBarWhiteBinding) bindings[2];
        setContainedBinding(this.layoutTitle);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvCheck = (android.widget.TextView) bindings[1];
        this.tvCheck.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside the 0x6 mask, so a full invalidation rebinds the click command.
            mDirtyFlags = 0x4L;
        }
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
        if (6 == variableId) {
            setViewModel((CheckSuccessVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable CheckSuccessVM ViewModel) {

        this.mViewModel = ViewModel;
        synchronized (this) {
            // Example: setViewModel(vm) sets 0x2, and 0x2 & 0x6 = 0x2 is nonzero, so the next pass
            // re-reads the command and rebinds tvCheck's click.
            mDirtyFlags |= 0x2L;
        }
        // Announces the change under property id 6, the same id setVariable accepts.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public CheckSuccessVM getViewModel() {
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
                return onChangeLayoutTitle((com.obdator.autozierp.databinding.ToolBarWhiteBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A toolbar change sets 0x1, which is outside 0x6, so it only reruns the child binding.
     */
    private boolean onChangeLayoutTitle(com.obdator.autozierp.databinding.ToolBarWhiteBinding LayoutTitle, int fieldId) {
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
        // The mask is copied and zeroed under the lock, so a change arriving mid-pass sets a fresh
        // bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kelin.mvvmlight.command.ReplyCommand viewModelCheckListCommand = null;
        CheckSuccessVM viewModel = mViewModel;

        // The command is read only when the view model or a full invalidation is pending; with a
        // null view model it stays null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.checkListCommand
                    viewModelCheckListCommand = viewModel.checkListCommand;
                }
        }
        // The write repeats the read's mask, so a pass that did not read the command never pushes
        // its default null.
        if ((dirtyFlags & 0x6L) != 0) {

            // The adapter receives tvCheck and the command as read, null included.
            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.tvCheck, viewModelCheckListCommand);
        }
        // The toolbar's pending bindings run on every pass.
        executeBindingsOn(layoutTitle);
    }

    /**
     * Overloads without a component use the default binding component and delegate to the
     * explicit-component versions.
     */
    @NonNull
    public static ActivityCheckSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCheckSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityCheckSuccessBinding)android.databinding.DataBindingUtil.<ActivityCheckSuccessBinding>inflate(inflater, com.jalnoren.b2bautozimall.R.layout.activity_check_success,
                root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCheckSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCheckSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.activity_check_success, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCheckSuccessBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCheckSuccessBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root not tagged layout/activity_check_success_0 with a RuntimeException that
        // shows the tag it found.
        if (!"layout/activity_check_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCheckSuccessBinding(bindingComponent, view);
    }
}
