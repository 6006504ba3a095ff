/*
 * Binds the project list fragment layout to a WorkProjectListViewModel: viewModel.showBtn sets the
 * save button's visibility and viewModel.saveCommand handles its clicks. setViewModel sets flag
 * 0x2 and requests a rebind. showBtn is observed as local field 0, so a change to it sets 0x1
 * through onFieldChange. executeBindings snapshots the flags, recomputes the values whose inputs
 * are dirty, registers the current showBtn again, and applies only the view updates whose mask
 * matches. The RecyclerView and SwipeRefreshLayout are exposed for direct use, and no expression
 * binds them.
 */
package com.obdator.module_yyc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obdator.module_yyc.R;
import com.obdator.module_yyc.module.workorder.viewmodel.WorkProjectListViewModel;

public class YycFragmentProjectListBinding extends ViewDataBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The save button at index 1 has no id entry; it is still mapped, and its tag is cleared
        // in the constructor.
        sViewsWithIds.put(R.id.srf_layout, 2);
        sViewsWithIds.put(R.id.rv_project, 3);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvProject;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout srfLayout;
    @NonNull
    private final android.widget.TextView tvSaveBtn;
    @Nullable
    private WorkProjectListViewModel mViewModel;


    public YycFragmentProjectListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 passed to super reserves the single observed slot that updateRegistration(0, ...)
        // uses for showBtn.
        super(bindingComponent, root, 1);
        // Four slots: root 0, save button 1, refresh layout 2, RecyclerView 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSaveBtn = (android.widget.TextView) bindings[1];
        this.tvSaveBtn.setTag(null);
        this.rvProject = (android.support.v7.widget.RecyclerView) bindings[3];
        this.srfLayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside both masks, 0x7 and 0x6, so a full invalidation recomputes
                // both the visibility and the click command.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6: id of the viewModel variable
        if (6 == variableId) {
            setViewModel((WorkProjectListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable WorkProjectListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 also lies inside both masks, so a new view model, null included, refreshes
            // both the visibility and the click command.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 6, viewModel, has changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public WorkProjectListViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowBtn((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowBtn(android.databinding.ObservableField<java.lang.Boolean> ViewModelShowBtn, int fieldId) {
        // 0: the whole field changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies inside 0x7 but not 0x6, so toggling showBtn updates only the
                    // visibility and leaves the click command alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelShowBtnGet = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelShowBtn = null;
        boolean viewModelShowBtnGetBoolean = false;
        int viewModelShowBtnViewVISIBLEViewGONE = 0;
        com.kelin.mvvmlight.command.ReplyCommand viewModelSaveCommand = null;
        com.obdator.module_yyc.module.workorder.viewmodel.WorkProjectListViewModel viewModel = mViewModel;

        // Mask 0x7 is the union of the showBtn, viewModel and full-invalidation bits, so any of
        // them reruns the showBtn reads.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.showBtn
                        viewModelShowBtn = viewModel.showBtn;
                    }
                    // Registration runs even when showBtn is null, so the field from a replaced
                    // view model is no longer observed and only the current one is.
                    updateRegistration(0, viewModelShowBtn);


                    if (viewModelShowBtn != null) {
                        // read viewModel.showBtn.get()
                        viewModelShowBtnGet = viewModelShowBtn.get();
                    }

                    // safeUnbox turns a null Boolean into false, so a missing view model, a null
                    // showBtn or an unset value all hide the button.
                    viewModelShowBtnGetBoolean = android.databinding.ViewDataBinding.safeUnbox(viewModelShowBtnGet);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelShowBtnGetBoolean) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                    // read viewModel.showBtn.get() ? View.VISIBLE : View.GONE
                    viewModelShowBtnViewVISIBLEViewGONE = ((viewModelShowBtnGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // The command is read again only when the view model changes or everything is
            // invalidated, because mask 0x6 leaves out the showBtn bit.
            if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.saveCommand
                            viewModelSaveCommand = viewModel.saveCommand;
                        }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on the same mask that computed the value, so the visibility is written only
            // when it was recomputed in this pass.
            this.tvSaveBtn.setVisibility(viewModelShowBtnViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Hands the current command, possibly null, to the shared clickCommand adapter, which
            // sets up the click handling.
            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.tvSaveBtn, viewModelSaveCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showBtn
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.showBtn.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.showBtn.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
    @NonNull
    public static YycFragmentProjectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static YycFragmentProjectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<YycFragmentProjectListBinding>inflate(inflater, com.jalnoren.b2bautozimall.R.layout.yyc_fragment_project_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static YycFragmentProjectListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static YycFragmentProjectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.yyc_fragment_project_list, null, false), bindingComponent);
    }
    @NonNull
    public static YycFragmentProjectListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static YycFragmentProjectListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A tag that is not this layout's marker makes the method throw before the constructor
        // maps any slot.
        if (!"layout/yyc_fragment_project_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new YycFragmentProjectListBinding(bindingComponent, view);
    }
}
