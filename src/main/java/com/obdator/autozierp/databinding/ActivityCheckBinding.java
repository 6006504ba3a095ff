/*
 * Binds the check screen, built as a drawer layout, to a CheckVM. It wires the view model's
 * change, edit and save commands to three TextViews as click commands. It also toggles the button
 * row and the save button from the observable canEdit flag. Setting a view model, invalidating, or
 * a change to canEdit or the included toolbar each set a bit in mDirtyFlags and schedule a rebind.
 * executeBindings reads the bits and recomputes only the parts that depend on them.
 * updateRegistration keeps a listener on the current canEdit field, so that later set() calls on
 * it come back through onFieldChange. The RecyclerView and FrameLayout are found by id and exposed
 * for outside code, with nothing bound to them here.
 */
package com.obdator.autozierp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.check.vm.CheckVM;
import com.kelin.mvvmlight.command.ReplyCommand;

public class ActivityCheckBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final FrameLayout flayoutStore;
    @Nullable
    public final ToolBarWhiteBinding layoutTitle;
    @NonNull
    public final LinearLayout llBtn;
    @NonNull
    public final RecyclerView rvCheck;
    @NonNull
    public final TextView tvChange;
    @NonNull
    public final TextView tvEdit;
    @NonNull
    public final TextView tvSave;
    @NonNull
    private final LinearLayout mboundView1;
    private CheckVM mViewModel;
    /**
     * Dirty bits are 0x1 for a layoutTitle change, 0x2 for a canEdit change, 0x4 for a new view
     * model and 0x8 for a full invalidate. The field starts at -1 until the constructor's
     * invalidateAll sets it to 0x8.
     */
    private long mDirtyFlags = -1;

    static {
        // The view array has nine slots. The tool_bar_white include sits inside the view at index
        // 1, which is mboundView1, and its binding goes to index 6.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(1,
                new String[]{"tool_bar_white"},
                new int[]{6},
                new int[]{R.layout.tool_bar_white});
        // rv_check and flayout_store are located by their ids into slots 7 and 8. That is why
        // their tags are not cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_check, 7);
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.flayout_store, 8);
    }

    public ActivityCheckBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves two observable slots: slot 0 for layoutTitle and slot 1 for
        // viewModel.canEdit, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.drawerLayout = (DrawerLayout) bindings[0];
        this.drawerLayout.setTag((Object) null);
        this.flayoutStore = (FrameLayout) bindings[8];
        this.layoutTitle = (ToolBarWhiteBinding) bindings[6];
        setContainedBinding(this.layoutTitle);
        this.llBtn = (LinearLayout) bindings[3];
        this.llBtn.setTag((Object) null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.rvCheck = (RecyclerView) bindings[7];
        this.tvChange = (TextView) bindings[5];
        this.tvChange.setTag((Object) null);
        this.tvEdit = (TextView) bindings[4];
        this.tvEdit.setTag((Object) null);
        this.tvSave = (TextView) bindings[2];
        this.tvSave.setTag((Object) null);
        this.setRootTag(root);
        // Ensures a first full pass sets visibility and commands even if no view model is ever
        // set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x8, which matches both the 0xc mask and the 0xe mask
            // in executeBindings.
            mDirtyFlags = 0x8L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the included toolbar also makes this binding report pending work.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 6 is the generated id of the viewModel variable
        if (6 == variableId) {
            // Any object that is not a CheckVM fails this cast with a ClassCastException.
            setViewModel((CheckVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable CheckVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 falls in both masks, so a new model rebinds the commands, re-registers
            // canEdit and recomputes visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public CheckVM getViewModel() {
        return mViewModel;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutTitle((ToolBarWhiteBinding) object, fieldId);
            case 1:
                // Slot 1 is whichever canEdit field updateRegistration last attached.
                return onChangeViewModelCanEdit((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutTitle(ToolBarWhiteBinding LayoutTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCanEdit(ObservableField<Boolean> ViewModelCanEdit, int fieldId) {
        // Only fieldId 0, meaning the field's value changed through set(), marks bit 0x2. A new
        // value then triggers only the visibility block, not the command block.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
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
            // arrives mid-pass schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReplyCommand viewModelEditCommand = null;
        int viewModelCanEditBooleanViewGoneViewVisible = 0;
        ReplyCommand viewModelChangeCommand = null;
        ReplyCommand viewModelSaveCommand = null;
        CheckVM viewModel = mViewModel;
        int viewModelCanEditBooleanViewVisibleViewGone = 0;
        android.databinding.ObservableField<java.lang.Boolean> viewModelCanEdit = null;
        boolean viewModelCanEditBoolean = false;

        // 0xc covers a view-model change (0x4) and a full invalidate (0x8). A canEdit change alone
        // (0x2) leaves the commands untouched.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.editCommand
                    viewModelEditCommand = viewModel.editCommand;
                    // read viewModel.changeCommand
                    viewModelChangeCommand = viewModel.changeCommand;
                    // read viewModel.saveCommand
                    viewModelSaveCommand = viewModel.saveCommand;
                }
        }
        // 0xe adds the canEdit bit 0x2, because the visibility values depend on the field's
        // current value as well as on which field is present.
        if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.canEdit
                    viewModelCanEdit = viewModel.canEdit;
                }
                // The registration follows the current view model. With no view model, null is
                // passed, which drops the listener on any earlier canEdit field.
                updateRegistration(1, viewModelCanEdit);


                // read viewModel.canEdit.get()
                viewModelCanEditBoolean = android.databinding.ViewDataBinding.safeUnbox(viewModelCanEdit != null ? viewModelCanEdit.get() : null);
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelCanEditBoolean) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


            // read viewModel.canEdit.get() ? View.GONE : View.VISIBLE
            viewModelCanEditBooleanViewGoneViewVisible = ((viewModelCanEditBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read viewModel.canEdit.get() ? View.VISIBLE : View.GONE
            viewModelCanEditBooleanViewVisibleViewGone = ((viewModelCanEditBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The visibility values are computed in the 0xe block above, under the same mask, so
            // they are always fresh when applied here.
            this.llBtn.setVisibility(viewModelCanEditBooleanViewGoneViewVisible);
            this.tvSave.setVisibility(viewModelCanEditBooleanViewVisibleViewGone);
        }
        // When there is no view model, all three commands stay null and are passed to the
        // TextViews as null.
        if ((dirtyFlags & 0xcL) != 0) {

            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.tvChange, viewModelChangeCommand);
            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.tvEdit, viewModelEditCommand);
            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.tvSave, viewModelSaveCommand);
        }
        // The toolbar's bindings are flushed on every pass, after this binding's own views.
        executeBindingsOn(layoutTitle);
    }

    public static ActivityCheckBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCheckBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates into the given parent and returns the binding attached to the new view.
        return (ActivityCheckBinding) DataBindingUtil.<ActivityCheckBinding>inflate(inflater, com.jalnoren.b2bautozimall.R.layout.activity_check, root, attachToRoot, bindingComponent);
    }

    public static ActivityCheckBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCheckBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind to check the root tag.
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.activity_check, null, false), bindingComponent);
    }

    public static ActivityCheckBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCheckBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the activity_check layout tag; any other view, including one with no
        // tag, throws.
        if (!"layout/activity_check_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCheckBinding(bindingComponent, view);
    }
}
