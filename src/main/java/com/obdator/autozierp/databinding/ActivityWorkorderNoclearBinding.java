/*
 * Binds the work-order screen's views to a WorkOrderNoClearViewModel and keeps them in sync with
 * it. The constructor locates every view once through mapBindings and then marks the whole layout
 * dirty. After that, each observable field of the view model sets its own bit in mDirtyFlags when
 * it changes. executeBindings then re-reads and pushes only the values whose bits are set. The
 * included toolbar binding is a child whose invalidation, pending state, lifecycle owner and
 * bindings are forwarded from this class, and the static inflate and bind helpers are the entry
 * points that build an instance from a layout or an existing view.
 */
package com.obdator.autozierp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityWorkorderNoclearBinding extends android.databinding.ViewDataBinding  {

    /**
     * Declares a layout of 29 binding slots with one included layout; the constructor reads the
     * included binding back from slot 24.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views that carry no expressions to fixed slots 25 to 28, so mapBindings
     * can place them in the array by id rather than by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 29 equals the slot count passed to mapBindings in the constructor; the two must agree or
        // the indexes used there fall outside the array.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(29);
        // Slot 1 (the LinearLayout kept as mboundView1) is the parent holding the tool_bar_white
        // include, whose own binding lands at slot 24 and becomes the toolbar field.
        sIncludes.setIncludes(1, 
            new String[] {"tool_bar_white"},
            new int[] {24},
            new int[] {com.obdator.autozierp.R.layout.tool_bar_white});
        // Only these four views are found by id; all other slots below 25 are found through the
        // tags the layout places on bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obdator.autozierp.R.id.iv_logo, 25);
        sViewsWithIds.put(com.obdator.autozierp.R.id.iv_more, 26);
        sViewsWithIds.put(com.obdator.autozierp.R.id.ll_normal_info, 27);
        sViewsWithIds.put(com.obdator.autozierp.R.id.layout_btn, 28);
    }
    @NonNull
    public final android.support.v4.widget.DrawerLayout drawerLayout;
    @NonNull
    public final android.widget.ImageView ivLogo;
    @NonNull
    public final android.widget.ImageView ivMore;
    @NonNull
    public final android.widget.LinearLayout layoutBtn;
    @NonNull
    public final android.widget.LinearLayout llNormalInfo;
    /**
     * The mboundView fields are views that have expressions but no id, so they stay private and
     * are reachable only through the bindings applied in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycleMaterial;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycleProject;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycleService;
    /**
     * Child binding for the included toolbar; marked Nullable, yet invalidateAll,
     * hasPendingBindings, setLifecycleOwner and executeBindings all call it without a null check,
     * so the layout must always contain the include.
     */
    @Nullable
    public final com.obdator.autozierp.databinding.ToolBarWhiteBinding toolbar;
    @NonNull
    public final android.widget.TextView tvDes;
    @NonNull
    public final android.widget.TextView tvLicence;
    @NonNull
    public final android.widget.TextView tvOwner;
    @NonNull
    public final android.widget.TextView tvRight;
    // variables
    @Nullable
    private com.obdator.autozierp.moudle.workorder.vm.WorkOrderNoClearViewModel mViewModel;

    /**
     * Builds the binding from an already inflated root; callers normally go through bind or
     * inflate, which check the root tag first.
     */
    public ActivityWorkorderNoclearBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the number of observable slots, local field ids 0 to 13, which match the cases
        // handled in onFieldChange and the ids passed to updateRegistration.
        super(bindingComponent, root, 14);
        // Returns one entry per slot, 0 to 28, each holding the view or included binding found at
        // that index, so every cast below depends on the layout placing the expected type at that
        // index.
        final Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.drawerLayout = (android.support.v4.widget.DrawerLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, leaving the view's tag free once
        // its reference is stored in a field.
        this.drawerLayout.setTag(null);
        this.ivLogo = (android.widget.ImageView) bindings[25];
        this.ivMore = (android.widget.ImageView) bindings[26];
        this.layoutBtn = (android.widget.LinearLayout) bindings[28];
        this.llNormalInfo = (android.widget.LinearLayout) bindings[27];
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.recycleMaterial = (android.support.v7.widget.RecyclerView) bindings[17];
        this.recycleMaterial.setTag(null);
        this.recycleProject = (android.support.v7.widget.RecyclerView) bindings[12];
        this.recycleProject.setTag(null);
        this.recycleService = (android.support.v7.widget.RecyclerView) bindings[23];
        this.recycleService.setTag(null);
        this.toolbar = (com.obdator.autozierp.databinding.ToolBarWhiteBinding) bindings[24];
        // Registers the toolbar as a child so that a rebind it requests is routed through this
        // parent rather than run on its own.
        setContainedBinding(this.toolbar);
        this.tvDes = (android.widget.TextView) bindings[6];
        this.tvDes.setTag(null);
        this.tvLicence = (android.widget.TextView) bindings[3];
        this.tvLicence.setTag(null);
        this.tvOwner = (android.widget.TextView) bindings[5];
        this.tvOwner.setTag(null);
        this.tvRight = (android.widget.TextView) bindings[16];
        this.tvRight.setTag(null);
        // Tags the root with this binding so the library can later return the existing binding for
        // the same view instead of creating another.
        setRootTag(root);
        // The mDirtyFlags field starts with every bit set, and this call overwrites it with the
        // single 0x8000 bit. Every update mask in executeBindings contains that bit, so the first
        // pass writes every view and also sets up the layout managers.
        invalidateAll();
    }

    /**
     * Forces a full rebind of this layout and of the included toolbar.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, because 0x8000 alone already satisfies every
                // mask tested in executeBindings.
                mDirtyFlags = 0x8000l;
        }
        // The toolbar keeps its own dirty flags, so it must be invalidated separately or its views
        // would not be refreshed.
        toolbar.invalidateAll();
        // Only schedules executeBindings; the views are not updated during this call.
        requestRebind();
    }

    /**
     * Reports pending work if either this binding or its toolbar child has dirty flags. The lock
     * makes the flag read consistent with writers on other threads.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding has no dirty bits, so a pending change in the toolbar
        // alone still counts.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter keyed by variable id. It returns false for any id this layout does not
     * declare, so a caller setting a variable on an unknown layout can detect that nothing was
     * bound.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the binding id of the viewModel variable
        if (6 == variableId) {
            // A value that is not a WorkOrderNoClearViewModel fails this cast with a
            // ClassCastException; null is accepted.
            setViewModel((com.obdator.autozierp.moudle.workorder.vm.WorkOrderNoClearViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swaps the view model that all bindings read from. The 0x4000 bit is in every view-model
     * mask, so the next executeBindings re-reads every field and moves each listener registration
     * from the old model's observables to the new one's.
     */
    public void setViewModel(@Nullable com.obdator.autozierp.moudle.workorder.vm.WorkOrderNoClearViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4000 is not tested by the 0x8000-only check, so changing the view model leaves the
            // RecyclerView layout managers as they are.
            mDirtyFlags |= 0x4000l;
        }
        // Notifies listeners observing this binding itself that variable 6 (the view model)
        // changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public com.obdator.autozierp.moudle.workorder.vm.WorkOrderNoClearViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Forwards the lifecycle owner to the toolbar so both bindings observe lifecycle-aware data
     * under the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called by the base class when an observable registered under localFieldId reports a change.
     * Each case ORs that field's bit into mDirtyFlags and returns true, which makes the base class
     * schedule a rebind; a false return means the change is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCarLicence((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDes((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLastEnterDistance((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLastMaintainDistance((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelRemark((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelFinishTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelProjectsVisible((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelProjectTotal((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelMaterialTotal((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelMaterialVisible((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelCarModel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeToolbar((com.obdator.autozierp.databinding.ToolBarWhiteBinding) object, fieldId);
            case 12 :
                return onChangeViewModelCarOwner((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelCurrentEnterDistance((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set notifies with field id 0, meaning the whole value changed. Only that id
     * marks bit 0x1, so tvLicence is refreshed on the next pass.
     */
    private boolean onChangeViewModelCarLicence(android.databinding.ObservableField<java.lang.String> ViewModelCarLicence, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDes(android.databinding.ObservableField<java.lang.String> ViewModelDes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastEnterDistance(android.databinding.ObservableField<java.lang.String> ViewModelLastEnterDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastMaintainDistance(android.databinding.ObservableField<java.lang.String> ViewModelLastMaintainDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemark(android.databinding.ObservableField<java.lang.String> ViewModelRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFinishTime(android.databinding.ObservableField<java.lang.String> ViewModelFinishTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProjectsVisible(android.databinding.ObservableField<java.lang.Integer> ViewModelProjectsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProjectTotal(android.databinding.ObservableField<java.lang.String> ViewModelProjectTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaterialTotal(android.databinding.ObservableField<java.lang.String> ViewModelMaterialTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaterialVisible(android.databinding.ObservableField<java.lang.Integer> ViewModelMaterialVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarModel(android.databinding.ObservableField<java.lang.String> ViewModelCarModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 is excluded from the 0xf7ff gate in executeBindings and appears in no view mask. A
     * toolbar change alone therefore skips all reads here and only reaches executeBindingsOn at
     * the end.
     */
    private boolean onChangeToolbar(com.obdator.autozierp.databinding.ToolBarWhiteBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarOwner(android.databinding.ObservableField<java.lang.String> ViewModelCarOwner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2000, which is part of mask 0xe000 (0x8000 | 0x4000 | 0x2000) used both to read
     * currentEnterDistance and to write mboundView9.
     */
    private boolean onChangeViewModelCurrentEnterDistance(android.databinding.ObservableField<java.lang.String> ViewModelCurrentEnterDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000l;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the UI thread when a rebind is due. It snapshots the dirty bits, reads only the
     * values those bits cover, re-registers listeners for the observables it reads, then writes
     * each affected view and finally the toolbar.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock means a change that arrives while this
        // method runs sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null so a view whose source is absent receives null (text) or a null
        // Integer (visibility) when its mask matches.
        java.lang.String ViewModelProjectTotal = null;
        java.lang.String ViewModelCarLicence = null;
        java.lang.String ViewModelCurrentEnterDistance = null;
        java.lang.String ViewModelMaterialTotal = null;
        com.kelin.mvvmlight.command.ReplyCommand ViewModelHistoryCommand = null;
        java.lang.String ViewModelDes = null;
        java.lang.Integer ViewModelMaterialVisible = null;
        java.lang.String ViewModelRemark = null;
        java.lang.String ViewModelLastMaintainDistance = null;
        com.kelin.mvvmlight.command.ReplyCommand ViewModelAddMaterialCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand ViewModelSelectMaterialCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand ViewModelSaveCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand ViewModelChoosePjCommand = null;
        java.lang.String ViewModelCarModel = null;
        java.lang.Integer ViewModelProjectsVisible = null;
        com.kelin.mvvmlight.command.ReplyCommand ViewModelCarInfoCommand = null;
        java.lang.String ViewModelLastEnterDistance = null;
        java.lang.String ViewModelFinishTime = null;
        java.lang.String ViewModelCarOwner = null;
        // Reads the view model once into a local so every block in this pass sees the same
        // instance even if setViewModel runs concurrently.
        com.obdator.autozierp.moudle.workorder.vm.WorkOrderNoClearViewModel viewModel = mViewModel;



        // 0xf7ff is every tracked bit except the toolbar's 0x800. For example, dirtyFlags 0x800
        // gives 0 here, so all view-model reads are skipped.
        if ((dirtyFlags & 0xf7ffl) != 0) {


            // Each mask combines a field's own bit with 0x4000 (view model replaced) and 0x8000
            // (full invalidate). Example: carLicence changed, flags 0x1, 0x1 & 0xc001 = 0x1, so
            // this block runs and the 0xc001 check near the end writes tvLicence.
            if (((dirtyFlags & 0xc001l) != 0)) {

                    // Both the view model and its field may be null; in either case the text stays
                    // null.
                    if (viewModel != null && viewModel.carLicence != null) {
                        // read ViewModel.carLicence
                        ViewModelCarLicence = viewModel.carLicence.get();
                    }
                    // Re-registers slot 0 on the current observable, dropping any listener on a
                    // previous one; passing null only unregisters, so a missing view model leaves
                    // nothing observed.
                    updateRegistration(0, viewModel != null ? viewModel.carLicence : null);
            }
            if (((dirtyFlags & 0xc002l) != 0)) {
                    if (viewModel != null && viewModel.des != null) {
                        // read ViewModel.des
                        ViewModelDes = viewModel.des.get();
                    }
                    updateRegistration(1, viewModel != null ? viewModel.des : null);
            }
            // The commands are plain fields, not observables, so they have no own bit and are
            // re-read only on a view-model swap or a full invalidate (mask 0xc000).
            if (((dirtyFlags & 0xc000l) != 0)) {

                    if (viewModel != null) {
                        // read ViewModel.historyCommand
                        ViewModelHistoryCommand = viewModel.historyCommand;
                        // read ViewModel.addMaterialCommand
                        ViewModelAddMaterialCommand = viewModel.addMaterialCommand;
                        // read ViewModel.selectMaterialCommand
                        ViewModelSelectMaterialCommand = viewModel.selectMaterialCommand;
                        // read ViewModel.saveCommand
                        ViewModelSaveCommand = viewModel.saveCommand;
                        // read ViewModel.choosePjCommand
                        ViewModelChoosePjCommand = viewModel.choosePjCommand;
                        // read ViewModel.carInfoCommand
                        ViewModelCarInfoCommand = viewModel.carInfoCommand;
                    }
            }
            // After reading, " km" is appended, so a stored value of "120" is shown as "120 km";
            // the same applies to lastMaintainDistance and currentEnterDistance below.
            if (((dirtyFlags & 0xc004l) != 0)) {

                    if (viewModel != null && viewModel.lastEnterDistance != null) {
                        // read ViewModel.lastEnterDistance
                        ViewModelLastEnterDistance = viewModel.lastEnterDistance.get();
                    }
                    updateRegistration(2, viewModel != null ? viewModel.lastEnterDistance : null);


                    // read (ViewModel.lastEnterDistance) + (" km")
                    ViewModelLastEnterDistance = (ViewModelLastEnterDistance) + (" km");
            }
            if (((dirtyFlags & 0xc008l) != 0)) {

                    if (viewModel != null && viewModel.lastMaintainDistance != null) {
                        // read ViewModel.lastMaintainDistance
                        ViewModelLastMaintainDistance = viewModel.lastMaintainDistance.get();
                    }
                    updateRegistration(3, viewModel != null ? viewModel.lastMaintainDistance : null);


                    // read (ViewModel.lastMaintainDistance) + (" km")
                    ViewModelLastMaintainDistance = (ViewModelLastMaintainDistance) + (" km");
            }
            if (((dirtyFlags & 0xc010l) != 0)) {
                    if (viewModel != null && viewModel.remark != null) {
                        // read ViewModel.remark
                        ViewModelRemark = viewModel.remark.get();
                    }
                    updateRegistration(4, viewModel != null ? viewModel.remark : null);
            }
            if (((dirtyFlags & 0xc020l) != 0)) {
                    if (viewModel != null && viewModel.finishTime != null) {
                        // read ViewModel.finishTime
                        ViewModelFinishTime = viewModel.finishTime.get();
                    }
                    updateRegistration(5, viewModel != null ? viewModel.finishTime : null);
            }
            // projectsVisible holds an Integer used directly as a View visibility constant for
            // mboundView11.
            if (((dirtyFlags & 0xc040l) != 0)) {
                    if (viewModel != null && viewModel.projectsVisible != null) {
                        // read ViewModel.projectsVisible
                        ViewModelProjectsVisible = viewModel.projectsVisible.get();
                    }
                    updateRegistration(6, viewModel != null ? viewModel.projectsVisible : null);
            }
            if (((dirtyFlags & 0xc080l) != 0)) {
                    if (viewModel != null && viewModel.projectTotal != null) {
                        // read ViewModel.projectTotal
                        ViewModelProjectTotal = viewModel.projectTotal.get();
                    }
                    updateRegistration(7, viewModel != null ? viewModel.projectTotal : null);
            }
            if (((dirtyFlags & 0xc100l) != 0)) {
                    if (viewModel != null && viewModel.materialTotal != null) {
                        // read ViewModel.materialTotal
                        ViewModelMaterialTotal = viewModel.materialTotal.get();
                    }
                    updateRegistration(8, viewModel != null ? viewModel.materialTotal : null);
            }
            if (((dirtyFlags & 0xc200l) != 0)) {
                    if (viewModel != null && viewModel.materialVisible != null) {
                        // read ViewModel.materialVisible
                        ViewModelMaterialVisible = viewModel.materialVisible.get();
                    }
                    updateRegistration(9, viewModel != null ? viewModel.materialVisible : null);
            }
            if (((dirtyFlags & 0xc400l) != 0)) {
                    if (viewModel != null && viewModel.carModel != null) {
                        // read ViewModel.carModel
                        ViewModelCarModel = viewModel.carModel.get();
                    }
                    updateRegistration(10, viewModel != null ? viewModel.carModel : null);
            }
            // 0xd000 is 0x8000 | 0x4000 | 0x1000, the carOwner bit, which sits above the toolbar's
            // 0x800 and so does not follow the order of the other masks.
            if (((dirtyFlags & 0xd000l) != 0)) {
                    if (viewModel != null && viewModel.carOwner != null) {
                        // read ViewModel.carOwner
                        ViewModelCarOwner = viewModel.carOwner.get();
                    }
                    updateRegistration(12, viewModel != null ? viewModel.carOwner : null);
            }
            if (((dirtyFlags & 0xe000l) != 0)) {
                    if (viewModel != null && viewModel.currentEnterDistance != null) {
                        // read ViewModel.currentEnterDistance
                        ViewModelCurrentEnterDistance = viewModel.currentEnterDistance.get();
                    }
                    updateRegistration(13, viewModel != null ? viewModel.currentEnterDistance : null);


                    // read (ViewModel.currentEnterDistance) + (" km")
                    ViewModelCurrentEnterDistance = (ViewModelCurrentEnterDistance) + (" km");
            }
        }
        // The view writes use the same masks as the reads above, so a view is only written in a
        // pass that also refreshed its value.
        if ((dirtyFlags & 0xc020l) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, ViewModelFinishTime);
        }
        if ((dirtyFlags & 0xc040l) != 0) {

            // safeUnbox turns a null Integer into 0, which equals View.VISIBLE, so the project
            // section is shown when no visibility value is available.
            this.mboundView11.setVisibility(safeUnbox(ViewModelProjectsVisible));
        }
        if ((dirtyFlags & 0xc080l) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, ViewModelProjectTotal);
        }
        if ((dirtyFlags & 0xc200l) != 0) {

            this.mboundView14.setVisibility(safeUnbox(ViewModelMaterialVisible));
        }
        // Wires click handling on six views to the view model's commands; with no view model each
        // command is null.
        if ((dirtyFlags & 0xc000l) != 0) {

            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView15, ViewModelAddMaterialCommand);
            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView2, ViewModelCarInfoCommand);
            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView20, ViewModelHistoryCommand);
            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView21, ViewModelSelectMaterialCommand);
            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView22, ViewModelSaveCommand);
            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.tvRight, ViewModelChoosePjCommand);
        }
        if ((dirtyFlags & 0xc100l) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, ViewModelMaterialTotal);
        }
        if ((dirtyFlags & 0xc010l) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, ViewModelRemark);
        }
        if ((dirtyFlags & 0xc400l) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ViewModelCarModel);
        }
        if ((dirtyFlags & 0xc008l) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, ViewModelLastMaintainDistance);
        }
        if ((dirtyFlags & 0xc004l) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, ViewModelLastEnterDistance);
        }
        if ((dirtyFlags & 0xe000l) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, ViewModelCurrentEnterDistance);
        }
        // Bit 0x8000 is set only by invalidateAll, so linear layout managers are attached to the
        // three lists on the first pass and after any full invalidate, not on ordinary field
        // changes.
        if ((dirtyFlags & 0x8000l) != 0) {

            com.obdator.basejava.base_databinding.recyclerview.CollocationAdapter.setLayoutManager(this.recycleMaterial, me.tatarka.bindingcollectionadapter.LayoutManagers.linear());
            com.obdator.basejava.base_databinding.recyclerview.CollocationAdapter.setLayoutManager(this.recycleProject, me.tatarka.bindingcollectionadapter.LayoutManagers.linear());
            com.obdator.basejava.base_databinding.recyclerview.CollocationAdapter.setLayoutManager(this.recycleService, me.tatarka.bindingcollectionadapter.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xc002l) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDes, ViewModelDes);
        }
        if ((dirtyFlags & 0xc001l) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLicence, ViewModelCarLicence);
        }
        if ((dirtyFlags & 0xd000l) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOwner, ViewModelCarOwner);
        }
        // Runs the toolbar's own pending bindings last, after this layout's views are up to date.
        executeBindingsOn(toolbar);
    }

    @NonNull
    public static ActivityWorkorderNoclearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWorkorderNoclearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout and build the binding for it, optionally
        // attaching the result to root.
        return (ActivityWorkorderNoclearBinding) DataBindingUtil.inflate(inflater, com.jalnoren.b2bautozimall.R.layout.activity_workorder_noclear, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWorkorderNoclearBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent by way of the overload below, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWorkorderNoclearBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag is
        // checked before construction.
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.activity_workorder_noclear, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityWorkorderNoclearBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWorkorderNoclearBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries this exact tag; any other view, including one with a
        // null tag, is rejected before mapBindings could cast views at the wrong indexes.
        if (!"layout/activity_workorder_noclear_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWorkorderNoclearBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffl;
    /* flag mapping
        flag 0 (0x1l): viewModel.carLicence
        flag 1 (0x2l): viewModel.des
        flag 2 (0x4l): viewModel.lastEnterDistance
        flag 3 (0x8l): viewModel.lastMaintainDistance
        flag 4 (0x10l): viewModel.remark
        flag 5 (0x20l): viewModel.finishTime
        flag 6 (0x40l): viewModel.projectsVisible
        flag 7 (0x80l): viewModel.projectTotal
        flag 8 (0x100l): viewModel.materialTotal
        flag 9 (0x200l): viewModel.materialVisible
        flag 10 (0x400l): viewModel.carModel
        flag 11 (0x800l): toolbar
        flag 12 (0x1000l): viewModel.carOwner
        flag 13 (0x2000l): viewModel.currentEnterDistance
        flag 14 (0x4000l): viewModel
        flag 15 (0x8000l): null
    flag mapping end*/
}
