/*
 * Binds a screen with a RecyclerView list, a clickable text view and an included white toolbar to
 * a view model. From that model it takes an item layout description, an observable item list and a
 * click command. Setters and change callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the bits and refreshes only what they select. A full
 * refresh also installs a linear layout manager. The list and item layout description are handed
 * to CollocationAdapter.setAdapter, and the command is wired to the text view through
 * ViewBindingAdapter.clickCommand.
 */
package com.obdator.autozierp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obdator.autozierp.R;
import com.obdator.basejava.base_databinding.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;

public class ActivityAllocationBinding extends ViewDataBinding {
    /**
     * Four slots, matching the bindings array: the root in slot 0 includes tool_bar_white, whose
     * binding goes to slot 3.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar_white"},
            new int[] {3},
            new int[] {R.layout.tool_bar_white});
        sViewsWithIds = null;
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView2;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView rvAllocation;
    @android.support.annotation.Nullable
    public final com.obdator.autozierp.databinding.ToolBarWhiteBinding toolbar;
    // variables
    @android.support.annotation.Nullable
    private com.obdator.autozierp.moudle.washcar.viewmodel.AllocationViewModel mViewModel;

    public ActivityAllocationBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Two local observable slots: 0 for the item list and 1 for the toolbar, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // The RecyclerView comes from slot 1 and the text view from slot 2.
        this.rvAllocation = (android.support.v7.widget.RecyclerView) bindings[1];
        this.rvAllocation.setTag(null);
        this.toolbar = (com.obdator.autozierp.databinding.ToolBarWhiteBinding) bindings[3];
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Sets the full-refresh bit 0x8, so the first pass also installs the layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone reaches every branch in executeBindings, so plain assignment loses
                // nothing.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // 6: viewModel variable id
            if (6 == variableId) {
                // Only id 6 is accepted. A value of the wrong type throws ClassCastException, and
                // any other id returns false.
                setViewModel((com.obdator.autozierp.moudle.washcar.viewmodel.AllocationViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@android.support.annotation.Nullable com.obdator.autozierp.moudle.washcar.viewmodel.AllocationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks 0xd and 0xc, so a new view model rereads the list, the item
            // layout and the command, but it does not reset the layout manager.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.obdator.autozierp.moudle.washcar.viewmodel.AllocationViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@android.support.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the items list registered in executeBindings and slot 1 is the toolbar. Any
        // other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((android.databinding.ObservableList<com.obdator.autozierp.moudle.washcar.viewmodel.AllocationItemVM>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.obdator.autozierp.databinding.ToolBarWhiteBinding) object, fieldId);
        }
        return false;
    }
    // fieldId 0: the whole observable changed
    private boolean onChangeViewModelItems(android.databinding.ObservableList<com.obdator.autozierp.moudle.washcar.viewmodel.AllocationItemVM> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only bit 0x1 is set. The next pass therefore passes the list to setAdapter
                    // again but leaves the click command and the layout manager alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.obdator.autozierp.databinding.ToolBarWhiteBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        me.tatarka.bindingcollectionadapter.ItemView viewModelItemView = null;
        ReplyCommand viewModelNextCommand = null;
        android.databinding.ObservableList<com.obdator.autozierp.moudle.washcar.viewmodel.AllocationItemVM> viewModelItems = null;
        // The bits are copied and cleared under the lock, so changes made during the pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obdator.autozierp.moudle.washcar.viewmodel.AllocationViewModel viewModel = mViewModel;

        // 0xd covers items (0x1), the view model (0x4) and a full refresh (0x8). With a null view
        // model, itemView and items stay null and the list listener is dropped.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemView
                    viewModelItemView = viewModel.itemView;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Moves the slot-0 listener to the current list, so changes to that list come back
                // through onFieldChange case 0.
                updateRegistration(0, viewModelItems);

                // 0xc leaves out the items bit, so a change to the list alone does not re-read
                // nextCommand.
                if ((dirtyFlags & 0xcL) != 0) {
                    // read viewModel != null ? viewModel.nextCommand : null
                    viewModelNextCommand = ((viewModel != null) ? viewModel.nextCommand : null);
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null command is passed through when the view model is null.
            ViewBindingAdapter.clickCommand(this.mboundView2, viewModelNextCommand);
        }
        // Only a full refresh (0x8, from invalidateAll) sets a layout manager, so it is installed
        // at construction and on each later invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            com.obdator.basejava.base_databinding.recyclerview.CollocationAdapter.setLayoutManager(this.rvAllocation, me.tatarka.bindingcollectionadapter.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter call receives the item layout description converted to an argument, the
            // list, and null for both the adapter factory and the item ids.
            com.obdator.basejava.base_databinding.recyclerview.CollocationAdapter.setAdapter(this.rvAllocation, base.lib.databinding.recyclerview.CollocationAdapter.toItemViewArg(viewModelItemView), viewModelItems, (me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory) null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ItemIds)null);
        }
        // Runs the toolbar's own pending bindings within this pass.
        executeBindingsOn(toolbar);
    }

    @NonNull
    public static ActivityAllocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAllocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAllocationBinding) DataBindingUtil.inflate(inflater, com.jalnoren.b2bautozimall.R.layout.activity_allocation, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAllocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAllocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, and bind then checks the root tag.
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.activity_allocation, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAllocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAllocationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws before a binding is created.
        if (!"layout/activity_allocation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAllocationBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
