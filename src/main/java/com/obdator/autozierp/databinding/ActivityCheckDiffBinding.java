/*
 * Binds one screen's views to a CheckDiffVM: six ObservableField<String> values from the view
 * model fill four label-prefixed header TextViews and the text of two radio buttons, while an
 * included white toolbar keeps its own child binding. Setting the view model, or a change in one
 * of those fields, raises a bit in a shared dirty mask and requests a rebind. executeBindings
 * later takes and clears that mask under the object lock, and only recomputes and writes the views
 * whose bits are set. Each field change reaches onFieldChange because executeBindings re-registers
 * every field it reads. Instances come from the static inflate and bind factories, which check the
 * root view's layout tag.
 */
package com.obdator.autozierp.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.check.vm.CheckDiffVM;

/**
 * Dirty bits in mDirtyFlags: 0x1 billDate, 0x2 billStatus, 0x4 gain, 0x8 billCreator, 0x10 billNo,
 * 0x20 loss, 0x40 the included toolbar, 0x80 the view model reference, 0x100 a full invalidation.
 * The field starts at -1, with every bit set, so the first pass binds everything.
 */
@SuppressWarnings("unchecked")
public class ActivityCheckDiffBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ten slots in all: 0 is the root, 1 to 6 are the expression-bound views, 7 is the
        // included toolbar, and 8 and 9 are the id-only views registered below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
                new String[]{"tool_bar_white"},
                new int[]{7},
                new int[]{R.layout.tool_bar_white});
        // These views carry an id but no expression, so they are looked up by id into slots 8 and
        // 9, and the constructor clears no tag on them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rg_diff, 8);
        sViewsWithIds.put(R.id.viewpager, 9);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @NonNull
    private final android.widget.TextView tvBillDate;
    @NonNull
    private final android.widget.TextView tvBillStatus;
    @NonNull
    private final android.widget.TextView tvBillCreator;
    @NonNull
    private final android.widget.TextView tvBillNo;
    // variables
    @Nullable
    private CheckDiffVM mViewModel;

    /**
     * Child binding for the included toolbar; the invalidate, pending-check, lifecycle and
     * executeBindings overrides all forward to it.
     */
    @Nullable
    public final com.obdator.autozierp.databinding.ToolBarWhiteBinding layoutTitle;
    @NonNull
    public final android.widget.RadioButton rbGain;
    @NonNull
    public final android.widget.RadioButton rbLoss;
    @NonNull
    public final android.widget.RadioGroup rgDiff;
    @NonNull
    public final android.support.v4.view.ViewPager viewpager;
    // runtime
    private long mDirtyFlags = -1;

    /**
     * Seven observable slots are reserved: 0 to 5 for the view model fields and 6 for the toolbar,
     * matching the cases in onFieldChange.
     */
    public ActivityCheckDiffBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 7);
        // Walks the inflated tree once and fills the ten-entry array, so each cast below depends
        // on the slot numbers in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.layoutTitle = (com.obdator.autozierp.databinding.ToolBarWhiteBinding) bindings[7];
        // Registers the toolbar binding as a contained child of this one.
        setContainedBinding(this.layoutTitle);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        // The tag only served mapBindings to find the view, so it is cleared once the reference is
        // held; each expression-bound view gets the same treatment.
        this.llRoot.setTag(null);
        this.tvBillDate = (android.widget.TextView) bindings[2];
        this.tvBillDate.setTag(null);
        this.tvBillStatus = (android.widget.TextView) bindings[3];
        this.tvBillStatus.setTag(null);
        this.tvBillCreator = (android.widget.TextView) bindings[4];
        this.tvBillCreator.setTag(null);
        this.tvBillNo = (android.widget.TextView) bindings[1];
        this.tvBillNo.setTag(null);
        this.rbGain = (android.widget.RadioButton) bindings[5];
        this.rbGain.setTag(null);
        this.rbLoss = (android.widget.RadioButton) bindings[6];
        this.rbLoss.setTag(null);
        this.rgDiff = (android.widget.RadioGroup) bindings[8];
        this.viewpager = (android.support.v4.view.ViewPager) bindings[9];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x100 is part of all six recompute masks, so one full invalidation refreshes every text.
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        // The toolbar keeps its own flags and must be invalidated separately.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Local bits are checked first, then the child, so a pending toolbar change on its own
        // still reports true.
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
        // Variable id 6 is the view model; any other id returns false, telling the caller this
        // layout does not declare it.
        if (6 == variableId) {
            setViewModel((CheckDiffVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable CheckDiffVM ViewModel) {

        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x80 is in all six recompute masks, so a new view model makes the next pass re-read
            // and re-register every field.
            mDirtyFlags |= 0x80L;
        }
        // Announces the swap under property id 6, the same id setVariable accepts, then schedules
        // a rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public CheckDiffVM getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot number passed to updateRegistration; each case casts the changed
     * object back to the type registered in that slot. Unknown slots return false and cause no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBillDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBillStatus((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelGain((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBillCreator((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelBillNo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelLoss((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeLayoutTitle((com.obdator.autozierp.databinding.ToolBarWhiteBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value notification an ObservableField sends on set, marks the
     * billDate bit and returns true to ask for a rebind. The five handlers below follow the same
     * pattern, each with its own bit.
     */
    private boolean onChangeViewModelBillDate(android.databinding.ObservableField<java.lang.String> ViewModelBillDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelBillStatus(android.databinding.ObservableField<java.lang.String> ViewModelBillStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelGain(android.databinding.ObservableField<java.lang.String> ViewModelGain, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelBillCreator(android.databinding.ObservableField<java.lang.String> ViewModelBillCreator, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelBillNo(android.databinding.ObservableField<java.lang.String> ViewModelBillNo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoss(android.databinding.ObservableField<java.lang.String> ViewModelLoss, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
                return true;
        }
        return false;
    }
    /**
     * A toolbar change sets 0x40. That bit is outside every recompute mask, so it only leads to
     * the child pass at the end.
     */
    private boolean onChangeLayoutTitle(com.obdator.autozierp.databinding.ToolBarWhiteBinding LayoutTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock. A change that arrives while the views are
        // being written then sets a fresh bit and triggers another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindExpressionStringConcatViewModelBil = null;
        android.databinding.ObservableField<java.lang.String> viewModelBillStatus = null;
        java.lang.String androidxDatabindExpressionStringConcatViewModelBil0 = null;
        java.lang.String viewModelGainGet = null;
        java.lang.String viewModelLossGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelBillCreator = null;
        android.databinding.ObservableField<java.lang.String> viewModelLoss = null;
        java.lang.String viewModelBillDateGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelGain = null;
        java.lang.String viewModelBillNoGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelBillDate = null;
        java.lang.String viewModelBillStatusGet = null;
        java.lang.String androidxDatabindExpressionStringConcatViewModelBil1 = null;
        java.lang.String androidxDatabindExpressionStringConcatViewModelBil2 = null;
        android.databinding.ObservableField<java.lang.String> viewModelBillNo = null;
        // The view model is read once; every branch below uses this local and tolerates it being
        // null.
        CheckDiffVM viewModel = mViewModel;
        java.lang.String androidxDatabindExpressionStringBillCreator = null;

        // 0x1bf covers every bit except the toolbar's 0x40, so a toolbar-only change skips the
        // whole block.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // 0x181 is invalidate 0x100, plus view model 0x80, plus billDate 0x1. Example: a set
            // on billDate raises only 0x1, so only this branch and the matching setText run, and
            // the other five views are left untouched.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.billDate
                        viewModelBillDate = viewModel.billDate;
                    }
                    // Re-registers slot 0 on whatever field object the view model holds now, so
                    // after a view model swap the new field is the one observed. With a null view
                    // model, null is registered.
                    updateRegistration(0, viewModelBillDate);


                    // If the view model, the field or its value is null, the value stays null and
                    // Java string concatenation yields the label followed by the text null.
                    if (viewModelBillDate != null) {
                        // read viewModel.billDate.get()
                        viewModelBillDateGet = viewModelBillDate.get();
                    }
                    // read ("日期：") + (viewModel.billDate.get())
                    androidxDatabindExpressionStringConcatViewModelBil = ("日期：") + (viewModelBillDateGet);
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.billStatus
                        viewModelBillStatus = viewModel.billStatus;
                    }
                    updateRegistration(1, viewModelBillStatus);


                    if (viewModelBillStatus != null) {
                        // read viewModel.billStatus.get()
                        viewModelBillStatusGet = viewModelBillStatus.get();
                    }
                    // read ("状态：") + (viewModel.billStatus.get())
                    androidxDatabindExpressionStringConcatViewModelBil0 = ("状态：") + (viewModelBillStatusGet);
            }
            // gain and loss are bound as raw values without a label, so a null value reaches
            // setText as null instead of the text null.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gain
                        viewModelGain = viewModel.gain;
                    }
                    updateRegistration(2, viewModelGain);


                    if (viewModelGain != null) {
                        // read viewModel.gain.get()
                        viewModelGainGet = viewModelGain.get();
                    }
            }
            // The creator value goes through its own local before the label is prepended; the mask
            // is 0x188.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.billCreator
                        viewModelBillCreator = viewModel.billCreator;
                    }
                    updateRegistration(3, viewModelBillCreator);


                    if (viewModelBillCreator != null) {
                        // read viewModel.billCreator.get()
                        androidxDatabindExpressionStringBillCreator = viewModelBillCreator.get();
                    }
                    // read ("操作人：") + (viewModel.billCreator.get())
                    androidxDatabindExpressionStringConcatViewModelBil1 = ("操作人：") + (androidxDatabindExpressionStringBillCreator);
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.billNo
                        viewModelBillNo = viewModel.billNo;
                    }
                    updateRegistration(4, viewModelBillNo);


                    if (viewModelBillNo != null) {
                        // read viewModel.billNo.get()
                        viewModelBillNoGet = viewModelBillNo.get();
                    }
                    // read ("单号：") + (viewModel.billNo.get())
                    androidxDatabindExpressionStringConcatViewModelBil2 = ("单号：") + (viewModelBillNoGet);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loss
                        viewModelLoss = viewModel.loss;
                    }
                    updateRegistration(5, viewModelLoss);


                    if (viewModelLoss != null) {
                        // read viewModel.loss.get()
                        viewModelLossGet = viewModelLoss.get();
                    }
            }
        }
        // All writes come after all reads, and each write is guarded by the same mask that
        // computed its value. A view whose branch did not run is therefore never overwritten with
        // the local's default null.
        if ((dirtyFlags & 0x190L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillNo, androidxDatabindExpressionStringConcatViewModelBil2);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillDate, androidxDatabindExpressionStringConcatViewModelBil);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillStatus, androidxDatabindExpressionStringConcatViewModelBil0);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillCreator, androidxDatabindExpressionStringConcatViewModelBil1);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.rbGain, viewModelGainGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.rbLoss, viewModelLossGet);
        }
        // The toolbar's pending bindings run at the end of every pass, whatever the local mask
        // holds.
        executeBindingsOn(layoutTitle);
    }

    /**
     * Overloads without a component use the default binding component and delegate to the
     * explicit-component versions.
     */
    @NonNull
    public static ActivityCheckDiffBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCheckDiffBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityCheckDiffBinding)android.databinding.DataBindingUtil.<ActivityCheckDiffBinding>inflate(inflater, com.jalnoren.b2bautozimall.R.layout.activity_check_diff,
                root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCheckDiffBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCheckDiffBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and sends the detached root through the tag check in bind.
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.activity_check_diff, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCheckDiffBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCheckDiffBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_check_diff_0 is accepted; any other view, including
        // one with a null tag, throws a RuntimeException that shows that tag.
        if (!"layout/activity_check_diff_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCheckDiffBinding(bindingComponent, view);
    }
}
