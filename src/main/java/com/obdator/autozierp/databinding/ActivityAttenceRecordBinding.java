/*
 * Binds the attendance-record screen layout to an AttenceRecordVM. Two text views show the
 * customer name and category, a third shows the current day and runs the select-day command when
 * clicked, and a RecyclerView lists the view model's items, with an included white toolbar binding
 * nested inside. Changes arrive through setViewModel or through listeners on the view model's
 * observable fields. Each one sets a bit in mDirtyFlags and requests a rebind, and executeBindings
 * later takes and clears those bits and refreshes only the views whose masks match. The included
 * toolbar is invalidated, queried, given the lifecycle owner and rebound alongside this binding.
 */
package com.obdator.autozierp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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
import com.obdator.autozierp.moudle.attence.vm.AdapterRecordItem;
import com.obdator.autozierp.moudle.attence.vm.AttenceRecordVM;
import com.obdator.basejava.base_databinding.recyclerview.CollocationAdapter;
import com.obdator.basejava.base_databinding.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;

import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.LayoutManagers;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

public class ActivityAttenceRecordBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six binding slots come back from mapBindings, and the tool_bar_white include in the root
        // layout fills slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"tool_bar_white"}, new int[]{5}, new int[]{R.layout.tool_bar_white});
        // No views are mapped by id alone, so all six slots are filled from the root, the tagged
        // views and the include.
        sViewsWithIds = null;
    }

    @NonNull
    public final RecyclerView recycleView;
    @Nullable
    public final ToolBarWhiteBinding toolbar;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvType;
    @Nullable
    private AttenceRecordVM mViewModel;
    /**
     * Pending changes, one bit per source as listed in the flag mapping at the end of the class;
     * -1 marks everything dirty until the constructor's invalidateAll replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;

    public ActivityAttenceRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 reserves local field slots 0 to 4, one for each case in onFieldChange: the four
        // view model observables and the toolbar.
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 =  (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 =  (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.recycleView =  (RecyclerView) bindings[4];
        this.recycleView.setTag(null);
        this.toolbar = (ToolBarWhiteBinding) bindings[5];
        // Registering the include as a contained binding routes its change notifications to
        // onFieldChange, where case 4 handles them.
        setContainedBinding(this.toolbar);
        this.tvName =  (TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvType =  (TextView) bindings[2];
        this.tvType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings, so the next pass re-reads every
                // view model field; it is also the only bit that sets the RecyclerView's layout
                // manager. The toolbar keeps its own dirty state, so it is invalidated separately.
                mDirtyFlags = 0x40L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if any bit here is set or if the toolbar has pending work of
            // its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is the viewModel variable; any other id is left unhandled and reported
        // with false.
        if (6 == variableId) {
            setViewModel((AttenceRecordVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AttenceRecordVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every view model mask from 0x60 to 0x68, so all view model branches of
            // executeBindings run on the next pass; notifyPropertyChanged(6) then tells observers
            // of this binding that the variable changed.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public AttenceRecordVM getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or to the contained toolbar; a
        // handler returns true only when it marked a bit, and that true result is what schedules a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCustomerCategoryName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelCustomerName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentDay((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelItems((ObservableList<AdapterRecordItem>) object, fieldId);
            case 4 :
                return onChangeToolbar((ToolBarWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCustomerCategoryName(ObservableField<String> ViewModelCustomerCategoryName, int fieldId) {
        // A field id of 0 means the whole observable changed, which is how an ObservableField
        // reports set(); other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomerName(ObservableField<String> ViewModelCustomerName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentDay(ObservableField<String> ViewModelCurrentDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableList<AdapterRecordItem> ViewModelItems, int fieldId) {
        // List changes also arrive with field id 0, so any insertion or removal marks 0x8 and
        // causes setAdapter to run again with the list.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ToolBarWhiteBinding Toolbar, int fieldId) {
        // 0x10 appears in no mask in executeBindings, so a toolbar change only triggers a pass
        // whose work is the final executeBindingsOn call.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that lands during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        AttenceRecordVM viewModel = mViewModel;
        String viewModelCustomerCategoryNameGet = null;
        ObservableField<String> viewModelCustomerCategoryName = null;
        ObservableField<String> viewModelCustomerName = null;
        String viewModelCustomerNameGet = null;
        ObservableField<String> viewModelCurrentDay = null;
        ObservableList<AdapterRecordItem> viewModelItems = null;
        ItemView viewModelItemView = null;
        ReplyCommand viewModelSelectDayCommand = null;
        String viewModelCurrentDayGet = null;

        // 0x6f is the union of the field bits 0x1 to 0x8 with 0x20 and 0x40; if only 0x10 is set,
        // no view model field is read.
        if ((dirtyFlags & 0x6fL) != 0) {

                // Example: after only customerName fires, dirtyFlags is 0x2. Then 0x2 & 0x61 is 0
                // and this block is skipped, while 0x2 & 0x62 is nonzero, so only tvName is
                // refreshed.
                if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.customerCategoryName
                        viewModelCustomerCategoryName = viewModel.customerCategoryName;
                    }
                    // This runs even when the view model is null, so slot 0 is pointed at the new
                    // field or at null, dropping any listener on the old field.
                    updateRegistration(0, viewModelCustomerCategoryName);

                    if (viewModelCustomerCategoryName != null) {
                        // read viewModel.customerCategoryName.get()
                        viewModelCustomerCategoryNameGet = viewModelCustomerCategoryName.get();
                    }
                }
                if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.customerName
                        viewModelCustomerName = viewModel.customerName;
                    }
                    updateRegistration(1, viewModelCustomerName);

                    if (viewModelCustomerName != null) {
                        // read viewModel.customerName.get()
                        viewModelCustomerNameGet = viewModelCustomerName.get();
                    }
                }
                if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentDay
                        viewModelCurrentDay = viewModel.currentDay;
                    }
                    updateRegistration(2, viewModelCurrentDay);

                    if (viewModelCurrentDay != null) {
                        // read viewModel.currentDay.get()
                        viewModelCurrentDayGet = viewModelCurrentDay.get();
                    }
                }
                // items and itemView are read together, but only items is registered; itemView is
                // a plain field that is picked up only when 0x8, 0x20 or 0x40 is set.
                if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                        // read viewModel.itemView
                        viewModelItemView = viewModel.itemView;
                    }
                    updateRegistration(3, viewModelItems);
                }
                // selectDayCommand is not observable, so it is read again only when the view model
                // is replaced or everything is invalidated.
                if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectDayCommand
                        viewModelSelectDayCommand = viewModel.selectDayCommand;
                    }
                }
        }
        // With a null view model, the click adapter receives a null command; likewise, a null view
        // model or field value leaves the text getters null and the text views are given null.
        if ((dirtyFlags & 0x60L) != 0) {
            ViewBindingAdapter.clickCommand(this.mboundView3, viewModelSelectDayCommand);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelCurrentDayGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The layout manager never depends on data, so it is set only on a full invalidate.
            CollocationAdapter.setLayoutManager(this.recycleView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The adapter receives the item layout description derived from itemView together with
            // the items list; no adapter factory or item id function is supplied.
            CollocationAdapter.setAdapter(this.recycleView, base.lib.databinding.recyclerview.CollocationAdapter.toItemViewArg(viewModelItemView), viewModelItems, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, viewModelCustomerNameGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.tvType, viewModelCustomerCategoryNameGet);
        }
            // The toolbar is rebound on every pass, whatever bits were set, because its pending
            // state is tracked inside it.
            this.toolbar.executeBindingsOn(toolbar);
    }
    @NonNull
    public static ActivityAttenceRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to the default DataBindingComponent; those
        // without a parent inflate the layout detached and go through bind.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAttenceRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAttenceRecordBinding)DataBindingUtil.<ActivityAttenceRecordBinding>inflate(inflater, com.jalnoren.b2bautozimall.R.layout.activity_attence_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAttenceRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAttenceRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.activity_attence_record, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAttenceRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAttenceRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag can be bound; any other view fails here with a
        // RuntimeException.
        if (!"layout/activity_attence_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAttenceRecordBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.customerCategoryName
        flag 1 (0x2L): viewModel.customerName
        flag 2 (0x4L): viewModel.currentDay
        flag 3 (0x8L): viewModel.items
        flag 4 (0x10L): toolbar
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
