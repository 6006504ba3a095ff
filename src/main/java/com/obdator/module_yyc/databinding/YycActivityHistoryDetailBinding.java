/*
 * Binds the history-detail layout to a HistoryDetailViewModel. The constructor finds the views
 * once. After that, each change to the view model or to one of its observable fields sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears those bits under the
 * object's lock and writes only the affected values: the total-money text, the submit view's text,
 * its visibility from isEdit, and the save and price-detail click commands. The included toolbar
 * binding in layoutTitle is invalidated, given the lifecycle owner and rebound together with this
 * binding.
 */
package com.obdator.module_yyc.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdator.module_yyc.module.history.viewmodel.HistoryDetailViewModel;

public class YycActivityHistoryDetailBinding extends ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            new android.databinding.ViewDataBinding.IncludedLayouts(7);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The toolbar layout is included inside the root view (slot 0), and its binding object
        // fills slot 4 of the 7-slot bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"yyc_tool_bar_white"},
            new int[] {4},
            new int[] {com.obdator.module_yyc.R.layout.yyc_tool_bar_white});
        // Views that have an id but no binding expression get the remaining slots 5 and 6, so they
        // can be exposed as public fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obdator.module_yyc.R.id.recycler_view, 5);
        sViewsWithIds.put(com.obdator.module_yyc.R.id.layout_bottom, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout layoutBottom;
    @Nullable
    public final YycToolBarWhiteBinding layoutTitle;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final TextView tvPriceDetail;
    // variables
    @Nullable
    private HistoryDetailViewModel mViewModel;
    /**
     * Root and text views written only by executeBindings stay private.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public YycActivityHistoryDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable slots, local field ids 0 to 3, that onFieldChange and
        // updateRegistration use.
        super(bindingComponent, root, 4);
        // Slots after mapping: 0 root, 1 total-money text, 2 price-detail text, 3 submit text, 4
        // toolbar binding, 5 RecyclerView, 6 bottom layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.layoutBottom = (android.widget.LinearLayout) bindings[6];
        this.layoutTitle = (YycToolBarWhiteBinding) bindings[4];
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags on these views are needed only for mapBindings to find them, so they
        // are cleared once the views are held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[5];
        this.tvPriceDetail = (TextView) bindings[2];
        this.tvPriceDetail.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so the first pass binds every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any earlier bits with 0x20. That bit
                // passes every mask in executeBindings (0x31, 0x30, 0x34 and 0x38), so all views
                // are rewritten.
                mDirtyFlags = 0x20L;
        }
        // A full refresh also covers the included toolbar.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the writers use, so a bit set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending for this binding too.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for variable id 6. Any other id leaves the binding unchanged and
        // reports false.
        boolean variableSet = true;
        // 6 is the id of the viewModel variable
        if (6 == variableId) {
            // An object of another type passed for id 6 fails this cast with ClassCastException.
            setViewModel((HistoryDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

/**
 * Bit 0x10 is part of every mask in executeBindings, so a new view model, or null, causes every
 * value to be re-read. It also moves the listener registrations to the new model's fields. With
 * null, the texts become null and the submit view is hidden.
 */
public void setViewModel(@Nullable HistoryDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        // Schedules a rebind instead of writing to the views here.
        super.requestRebind();
    }
    @Nullable
    public HistoryDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The toolbar gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalMoney((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeLayoutTitle((YycToolBarWhiteBinding) object, fieldId);
            case 2 :
                return onChangeViewModelSubmit((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsEdit((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTotalMoney(ObservableField<String> ViewModelTotalMoney, int fieldId) {
        // Bit 0x1 is tested only by mask 0x31, so a new total refreshes just the total-money text.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTitle(YycToolBarWhiteBinding LayoutTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmit(ObservableField<String> ViewModelSubmit, int fieldId) {
        // Bit 0x4 is tested only by mask 0x34, so only the submit text is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEdit(ObservableField<Boolean> ViewModelIsEdit, int fieldId) {
        // Bit 0x8 is tested only by mask 0x38, so only the submit view's visibility is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means a change that arrives during this pass sets
        // fresh bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubmit = null;
        android.databinding.ObservableField<java.lang.String> viewModelSubmitJavaLangObjectNull = null;
        com.obdator.module_yyc.module.history.viewmodel.HistoryDetailViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsEditJavaLangObjectNull = null;
        int viewModelIsEdit = 0;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsEdit1 = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelShowDetailCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelTotalMoney = null;
        boolean viewModelIsEditJavaLangBooleanFalse = false;
        com.kelin.mvvmlight.command.ReplyCommand viewModelSaveCommand = null;
        java.lang.String viewModelTotalMoneyGet = null;

        // 0x3d is the union of the masks that read the view model (0x30, 0x31, 0x34, 0x38). If
        // only the toolbar bit 0x2 is set, nothing here or below runs except the toolbar's own
        // bindings.
        if ((dirtyFlags & 0x3dL) != 0) {


                // read viewModel.showDetailCommand
                viewModelShowDetailCommand = (((dirtyFlags & 0x30L) != 0) && (viewModel != null)) ? viewModel.showDetailCommand : null;
                // read viewModel.saveCommand
                viewModelSaveCommand = (((dirtyFlags & 0x30L) != 0) && (viewModel != null)) ? viewModel.saveCommand : null;

            // The commands above are read only on 0x10 or 0x20, because they are plain fields and
            // not observed. A change to totalMoney alone (0x1) skips them and comes straight here.
            if ((dirtyFlags & 0x31L) != 0) {

                // read viewModel.totalMoney
                viewModelTotalMoney = (viewModel != null) ? viewModel.totalMoney : null;
                // Moves slot 0 to the current totalMoney field. A field that was replaced stops
                // being observed, and a null field simply clears the slot.
                updateRegistration(0, viewModelTotalMoney);
                // read viewModel.totalMoney.get()
                viewModelTotalMoneyGet = ((viewModelTotalMoney != null)) ? (viewModelTotalMoney.get()) : (null);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                // read viewModel.submit
                viewModelSubmitJavaLangObjectNull = (viewModel != null) ? viewModel.submit : null;
                // Slot 2 now follows the current submit field.
                updateRegistration(2, viewModelSubmitJavaLangObjectNull);
                // read viewModel.submit.get()
                viewModelSubmit = ((viewModelSubmitJavaLangObjectNull != null)) ? (viewModelSubmitJavaLangObjectNull.get()) : (null);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                // read viewModel.isEdit
                viewModelIsEdit1 = (viewModel != null) ? viewModel.isEdit : null;
                // Slot 3 now follows the current isEdit field.
                updateRegistration(3, viewModelIsEdit1);
                // read viewModel.isEdit.get()
                viewModelIsEditJavaLangObjectNull = ((viewModelIsEdit1 != null)) ? (viewModelIsEdit1.get()) : (null);


                // safeUnbox turns a null Boolean into false. A missing view model, field or value
                // therefore hides the submit view.
                viewModelIsEditJavaLangBooleanFalse = android.databinding.ViewDataBinding.safeUnbox(viewModelIsEditJavaLangObjectNull);
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelIsEditJavaLangBooleanFalse) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read viewModel.isEdit.get() ? View.VISIBLE : View.GONE
                viewModelIsEdit = ((viewModelIsEditJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Only the parts whose bits are set are written. For example, flags of 0x4 write just the
        // submit text, while 0x20 writes every view.
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTotalMoneyGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The click commands are rebound only for a new view model or a full refresh.
            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView3, viewModelSaveCommand);
            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.tvPriceDetail, viewModelShowDetailCommand);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSubmit);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // View.VISIBLE when isEdit holds true, otherwise View.GONE.
            this.mboundView3.setVisibility(viewModelIsEdit);
        }
        // The toolbar's pending bindings run in the same pass, after this layout's views.
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.totalMoney
        flag 1 (0x2L): layoutTitle
        flag 2 (0x4L): viewModel.submit
        flag 3 (0x8L): viewModel.isEdit
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): isEdit ? View.VISIBLE : View.GONE
        flag 7 (0x80L): isEdit ? View.VISIBLE : View.GONE
    flag mapping end*/

    @NonNull
    public static YycActivityHistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload and the other convenience overloads fill in the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static YycActivityHistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates the layout, optionally attaches it to root, and returns
        // the binding created for it.
        return (YycActivityHistoryDetailBinding) DataBindingUtil.inflate(inflater, com.jalnoren.b2bautozimall.R.layout.yyc_activity_history_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static YycActivityHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static YycActivityHistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds the root through bind, which checks the tag.
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.yyc_activity_history_detail, null, false), bindingComponent);
    }

    @NonNull
    public static YycActivityHistoryDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static YycActivityHistoryDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Any other view throws instead of being
        // mapped with wrong slot indexes.
        if (!"layout/yyc_activity_history_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new YycActivityHistoryDetailBinding(bindingComponent, view);
    }
}
