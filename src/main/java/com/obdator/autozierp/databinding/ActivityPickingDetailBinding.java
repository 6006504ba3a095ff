/*
 * Binds a picking-detail screen layout to a nullable view model, so that five observable fields
 * drive four text views, one container's visibility and three click handlers. The constructor
 * resolves every view into fixed slots and calls invalidateAll, which queues the first binding
 * pass. Each source of change sets one bit in mDirtyFlags: setViewModel sets 0x40, the observable
 * change callbacks set 0x1 to 0x20, and invalidateAll sets 0x80. executeBindings then reads and
 * clears that word under the object lock and refreshes only the views whose masks match. The
 * included toolbar binding gets the same invalidation, lifecycle owner and execution as this one.
 */
package com.obdator.autozierp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Each flag bit has its own mask in executeBindings, so a new bound field needs its own bit, case
 * in onFieldChange and mask.
 */
public class ActivityPickingDetailBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots hold the views that mapBindings resolves, and the constructor casts them
        // back by the same slot numbers.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(15);
        // The toolbar layout included in the root view at slot 0 becomes its own binding object in
        // slot 9.
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar_white"},
            new int[] {9},
            new int[] {com.obdator.autozierp.R.layout.tool_bar_white});
        // Views that have an id but no binding expression are found by id and placed in slots 10
        // to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obdator.autozierp.R.id.iv_logo, 10);
        sViewsWithIds.put(com.obdator.autozierp.R.id.tv_title_1, 11);
        sViewsWithIds.put(com.obdator.autozierp.R.id.tv_des_1, 12);
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.tv_man, 13);
        sViewsWithIds.put(com.example.news.R.id.recycle_view, 14);
    }
    @NonNull
    public final android.widget.ImageView ivLogo;
    @Nullable
    public final com.obdator.autozierp.databinding.ToolBarWhiteBinding layoutAppbar;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycleView;
    @NonNull
    public final android.widget.TextView tvDes1;
    @NonNull
    public final android.widget.TextView tvMan;
    @NonNull
    public final android.widget.TextView tvOk;
    @NonNull
    public final android.widget.TextView tvTitle1;
    @NonNull
    public final android.widget.TextView tvVin;
    /**
     * Null is allowed, and executeBindings then clears the bound texts and commands instead of
     * failing.
     */
    @Nullable
    private com.obdator.autozierp.moudle.workorder.vm.PickingDetailVM mViewModel;

    public ActivityPickingDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of local field ids (0 to 5) that onFieldChange and
        // updateRegistration use.
        super(bindingComponent, root, 6);
        // The slot numbers used below must match the ones fixed in the static tables.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.ivLogo = (android.widget.ImageView) bindings[10];
        this.layoutAppbar = (com.obdator.autozierp.databinding.ToolBarWhiteBinding) bindings[9];
        // Registering the toolbar as a contained binding ties its pending state to this binding.
        setContainedBinding(this.layoutAppbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags drops the markers that were used to find these bound views, so the
        // root tag set next stays the only one.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.recycleView = (android.support.v7.widget.RecyclerView) bindings[14];
        this.tvDes1 = (android.widget.TextView) bindings[12];
        this.tvMan = (android.widget.TextView) bindings[13];
        this.tvOk = (android.widget.TextView) bindings[5];
        this.tvOk.setTag(null);
        this.tvTitle1 = (android.widget.TextView) bindings[11];
        this.tvVin = (android.widget.TextView) bindings[4];
        this.tvVin.setTag(null);
        setRootTag(root);
        // This queues the first full pass, so every view is filled from the view model set later
        // or cleared if none is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is in every mask used by executeBindings, so the next pass refreshes
                // every view. Because this assignment replaces the word, the all-ones start value
                // is overwritten here.
                mDirtyFlags = 0x80L;
        }
        // The toolbar binding is invalidated too, so a full refresh also covers the included
        // layout.
        layoutAppbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that the setters and callbacks use to write them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, because executeBindings runs it as
        // well.
        if (layoutAppbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((com.obdator.autozierp.moudle.workorder.vm.PickingDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obdator.autozierp.moudle.workorder.vm.PickingDetailVM viewModel) {
        // Replacing the view model sets bit 0x40. Every section mask in executeBindings contains
        // it, so all fields are re-read and all listeners are moved to the new model's
        // observables.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public com.obdator.autozierp.moudle.workorder.vm.PickingDetailVM getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed on to the toolbar binding so that both bindings share it.
        this.layoutAppbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCarNo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVin((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLayoutAppbar((com.obdator.autozierp.databinding.ToolBarWhiteBinding) object, fieldId);
            case 3 :
                return onChangeViewModelScanBottomVisible((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelOrderNo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCarModel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCarNo(android.databinding.ObservableField<java.lang.String> ViewModelCarNo, int fieldId) {
        // Only field id 0 sets the flag, and any other property id returns false, so no rebind is
        // queued. The five callbacks below follow the same pattern, each with its own bit.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelVin(android.databinding.ObservableField<java.lang.String> ViewModelVin, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutAppbar(com.obdator.autozierp.databinding.ToolBarWhiteBinding LayoutAppbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelScanBottomVisible(android.databinding.ObservableField<java.lang.Integer> ViewModelScanBottomVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelOrderNo(android.databinding.ObservableField<java.lang.String> ViewModelOrderNo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCarModel(android.databinding.ObservableField<java.lang.String> ViewModelCarModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change that arrives while
        // views are updating sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCarNoGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelCarNo = null;
        // The model is read once into a local, so a concurrent setViewModel cannot switch models
        // halfway through this pass.
        com.obdator.autozierp.moudle.workorder.vm.PickingDetailVM viewModel = mViewModel;
        java.lang.String viewModelVinGet = null;
        java.lang.String viewModelOrderNoGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOkScanCommand = null;
        int viewModelScanBottomVisibleGetInt0 = 0;
        java.lang.String viewModelCarModelGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelVin = null;
        java.lang.Integer viewModelScanBottomVisibleGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOkCommand = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelScanBottomVisible = null;
        android.databinding.ObservableField<java.lang.String> viewModelOrderNo = null;
        android.databinding.ObservableField<java.lang.String> viewModelCarModel = null;

        // 0xfb covers every bit except the toolbar's 0x4, so a toolbar-only change skips these
        // reads and only reaches executeBindingsOn below.
        if ((dirtyFlags & 0xfbL) != 0) {


            // 0xc1 matches a carNo change, a new view model or a full invalidate. For example, a
            // vin-only change sets 0x2, which makes 0x2 & 0xc1 = 0, so this block is skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.carNo
                        viewModelCarNo = viewModel.carNo;
                    }
                    // The listener for slot 0 is moved to the current carNo field, or removed when
                    // the model or field is null, so changes to the old field stop arriving.
                    updateRegistration(0, viewModelCarNo);


                    // If the model or the field is null, the text stays null and the view is
                    // cleared below.
                    if (viewModelCarNo != null) {
                        // read viewModel.carNo.get()
                        viewModelCarNoGet = viewModelCarNo.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vin
                        viewModelVin = viewModel.vin;
                    }
                    updateRegistration(1, viewModelVin);


                    if (viewModelVin != null) {
                        // read viewModel.vin.get()
                        viewModelVinGet = viewModelVin.get();
                    }
            }
            // The two commands are plain references, not observables, so only a new view model
            // (0x40) or a full invalidate (0x80) re-reads them.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.okScanCommand
                        viewModelOkScanCommand = viewModel.okScanCommand;
                        // read viewModel.okCommand
                        viewModelOkCommand = viewModel.okCommand;
                    }
            }
            // 0xc8 matches a scanBottomVisible change. A null model or a null Integer unboxes to
            // 0, which is View.VISIBLE, so the container is shown in that case.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scanBottomVisible
                        viewModelScanBottomVisible = viewModel.scanBottomVisible;
                    }
                    updateRegistration(3, viewModelScanBottomVisible);


                    if (viewModelScanBottomVisible != null) {
                        // read viewModel.scanBottomVisible.get()
                        viewModelScanBottomVisibleGet = viewModelScanBottomVisible.get();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.scanBottomVisible.get())
                    viewModelScanBottomVisibleGetInt0 = android.databinding.ViewDataBinding.safeUnbox(viewModelScanBottomVisibleGet);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderNo
                        viewModelOrderNo = viewModel.orderNo;
                    }
                    updateRegistration(4, viewModelOrderNo);


                    if (viewModelOrderNo != null) {
                        // read viewModel.orderNo.get()
                        viewModelOrderNoGet = viewModelOrderNo.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.carModel
                        viewModelCarModel = viewModel.carModel;
                    }
                    updateRegistration(5, viewModelCarModel);


                    if (viewModelCarModel != null) {
                        // read viewModel.carModel.get()
                        viewModelCarModelGet = viewModelCarModel.get();
                    }
            }
        }
        // The writes to the views use the same masks as the reads above, so a view is only touched
        // when the value it shows may have changed.
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCarNoGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelOrderNoGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCarModelGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The Integer held by the observable is passed as a View visibility constant, so it
            // must be VISIBLE, INVISIBLE or GONE.
            this.mboundView6.setVisibility(viewModelScanBottomVisibleGetInt0);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The same okCommand handles clicks on both mboundView7 and tvOk, while mboundView8
            // uses okScanCommand instead.
            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView7, viewModelOkCommand);
            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView8, viewModelOkScanCommand);
            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.tvOk, viewModelOkCommand);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvVin, viewModelVinGet);
        }
        // This runs on every pass, even when no flag of this binding is set, so the toolbar's own
        // pending changes are applied here.
        executeBindingsOn(layoutAppbar);
    }

    @NonNull
    public static ActivityPickingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPickingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent and attachToRoot true, the layout is attached to root, and the binding is
        // still returned.
        return (ActivityPickingDetailBinding) DataBindingUtil.inflate(inflater, com.jalnoren.b2bautozimall.R.layout.activity_picking_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPickingDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPickingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This path inflates without a parent, so the view gets no layout params from a container
        // before bind checks its tag.
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.activity_picking_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPickingDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPickingDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag marks a view inflated from this layout. Any other view, including one with
        // a null tag, throws instead of binding the wrong views.
        if (!"layout/activity_picking_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPickingDetailBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.carNo
        flag 1 (0x2L): viewModel.vin
        flag 2 (0x4L): layoutAppbar
        flag 3 (0x8L): viewModel.scanBottomVisible
        flag 4 (0x10L): viewModel.orderNo
        flag 5 (0x20L): viewModel.carModel
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
