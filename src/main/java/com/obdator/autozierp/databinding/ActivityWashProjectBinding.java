/*
 * Binds the wash project screen to a WashCarProjectViewModel. An observable list of item view
 * models fills a RecyclerView through an item template, and a submit text view runs the view
 * model's submit command. An included white toolbar binding is kept in step. executeBindings takes
 * the dirty bits, re-reads the view model, moves the list listener to the current list and
 * reapplies the affected adapters. The linear layout manager is set only on a full refresh, while
 * the adapter is reapplied whenever the list, the view model or everything is dirty.
 */
package com.obdator.autozierp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.washcar.viewmodel.AdapterProjectItemVM1;
import com.obdator.autozierp.moudle.washcar.viewmodel.WashCarProjectViewModel;
import com.obdator.basejava.base_databinding.recyclerview.CollocationAdapter;
import com.obdator.basejava.base_databinding.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;

import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.LayoutManagers;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

public class ActivityWashProjectBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four bound views: the root at slot 0 includes tool_bar_white as slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"tool_bar_white"}, new int[]{3}, new int[]{R.layout.tool_bar_white});
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout llRoot;
    @Nullable
    public final ToolBarWhiteBinding toolbar;
    @NonNull
    private final RecyclerView rvItems;
    @NonNull
    private final TextView tvSubmit;
    // variables
    @Nullable
    private WashCarProjectViewModel mViewModel;
    /**
     * The constructor's invalidateAll replaces this with the full-refresh bit 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityWashProjectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 for the items list and 1 for the toolbar.
        super(bindingComponent, root, 2);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.rvItems = (RecyclerView) bindings[1];
        this.rvItems.setTag(null);
        this.tvSubmit = (TextView) bindings[2];
        this.tvSubmit.setTag(null);
        this.toolbar = (ToolBarWhiteBinding) bindings[3];
        // Makes the toolbar a child binding so lifecycle and pending-state calls reach it.
        this.setContainedBinding(this.toolbar);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in every mask of executeBindings, so it forces the layout manager, adapter
            // and submit click to be set; the toolbar is invalidated separately.
            mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the toolbar also makes this binding report pending bindings.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((WashCarProjectViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable WashCarProjectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 marks a new view model; it is in masks 0xd and 0xc, so the adapter and the
            // submit command are both refreshed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public WashCarProjectViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls; each case sets its slot's bit on
        // fieldId 0 and returns true, otherwise false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelItems((ObservableList<AdapterProjectItemVM1>) object, fieldId);
            case 1:
                return onChangeToolbar((ToolBarWhiteBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelItems(ObservableList<AdapterProjectItemVM1> ViewModelItems, int fieldId) {
        // Only fieldId 0 sets bit 0x1; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(ToolBarWhiteBinding toolbar, int fieldId) {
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
        // The flags are copied and cleared under the lock, so changes made during the pass set new
        // bits and lead to another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReplyCommand viewModelSubmitCommand = null;
        ItemView viewModelItemView = null;
        ObservableList viewModelItems = null;
        com.obdator.autozierp.moudle.washcar.viewmodel.WashCarProjectViewModel viewModel = mViewModel;

        // 0xd is full refresh 0x8, view model 0x4 and items 0x1; an items change alone gives 0x1 &
        // 0xd = 0x1, which re-reads the list and template but not the submit command.
        if ((dirtyFlags & 0xdL) != 0) {
            // The submit command is not observable, so only 0xc (a full refresh or a new view
            // model) reads it.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitCommand
                        viewModelSubmitCommand = viewModel.submitCommand;
                    }
            }


                // Template and list are read together because the adapter needs both; with a null
                // view model both stay null.
                if (viewModel != null) {
                    // read viewModel.itemView and viewModel.items
                    viewModelItemView = viewModel.itemView;
                    viewModelItems = viewModel.items;
                }
                // Moves slot 0's listener to the current list; a null list removes it.
                updateRegistration(0, viewModelItems);
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full refresh (0x8), so list or view-model changes do not replace the
            // layout manager.
            CollocationAdapter.setLayoutManager(this.rvItems, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Passes the template converted by toItemViewArg and the list, with no adapter factory
            // and no item ids.
            CollocationAdapter.setAdapter(this.rvItems,
                    base.lib.databinding.recyclerview.CollocationAdapter.toItemViewArg(viewModelItemView), viewModelItems,
                    (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Attaches the submit command, which is null when there is no view model.
            ViewBindingAdapter.clickCommand(this.tvSubmit, viewModelSubmitCommand);
        }
        // The toolbar's pending bindings run after this layout's own views.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @NonNull
    public static ActivityWashProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWashProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityWashProjectBinding) DataBindingUtil.inflate(inflater, com.jalnoren.b2bautozimall.R.layout.activity_wash_project, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWashProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWashProjectBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks and binds the root through bind.
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.activity_wash_project, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityWashProjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWashProjectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view without activity_wash_project's layout tag makes this throw a RuntimeException.
        if (!"layout/activity_wash_project_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWashProjectBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
