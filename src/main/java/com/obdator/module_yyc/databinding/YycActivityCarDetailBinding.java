/*
 * Binds a car-detail screen to a CustomerVM view model: it shows its observable text fields,
 * toggles one section's visibility and wires two click commands, while forwarding binding work to
 * an included toolbar binding. The constructor maps the inflated view tree into fields and marks
 * everything dirty, so the first pass fills every view. Each watched value owns one bit in
 * mDirtyFlags: a change callback sets that bit and asks for a rebind. executeBindings then takes
 * and clears the bits, reads only the values whose bits are set, and updates only their views. The
 * static inflate and bind factories are the entry points, and bind refuses any view whose root tag
 * is not this layout's.
 */
package com.obdator.module_yyc.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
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

import com.obdator.module_yyc.module.workorder.viewmodel.CustomerVM;

/**
 * Owns the view references for one inflated car-detail layout and keeps them in step with the
 * current view model. All dirty-bit reads and writes go through synchronized (this), so change
 * callbacks and the binding pass can run on different threads without losing bits.
 */
public class YycActivityCarDetailBinding extends ViewDataBinding {

    /**
     * Describes the one included layout: the toolbar, whose root sits in slot 13 of the
     * mapped-view array, inside the root view in slot 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by binding tag; here only the RecyclerView, mapped to
     * slot 14.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Binding of the included toolbar; it keeps its own dirty state, which this class queries,
     * invalidates and executes alongside its own.
     */
    @Nullable
    public final YycToolBarWhiteBinding layoutAppbar;
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final TextView tvCarNo;
    @NonNull
    private final TextView tvTotalMoney;
    @NonNull
    public final RecyclerView rvProject;
    @NonNull
    public final TextView tvAccess;
    @NonNull
    public final TextView tvArriveTimes;
    @NonNull
    public final TextView tvBillnoData;
    @NonNull
    public final TextView tvLastMaintianDay;
    @NonNull
    public final TextView tvServiceAmount;
    @NonNull
    private final TextView tvCarModel;
    @NonNull
    private final TextView tvUserName;
    @NonNull
    private final TextView tvUserPhone;
    @NonNull
    private final LinearLayout layoutHistory;
    @NonNull
    private final LinearLayout layoutShow;
    /**
     * Bit set of pending work: bits 0 to 10 match the local field ids used in onFieldChange, 2048
     * marks a new view model and 4096 marks a full invalidation. It starts at -1 but the
     * constructor's invalidateAll overwrites it with 4096 before any pass runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * Read once into a local at the start of executeBindings, so a setViewModel during a pass
     * takes effect on the next pass.
     */
    @Nullable
    private CustomerVM mViewModel;

    static {
        // Fifteen slots, indices 0 to 14, one for every view or include that the constructor casts
        // out of the mapped array.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Tells mapBindings to bind the toolbar layout found under slot 0 and store its binding in
        // slot 13.
        sIncludes.setIncludes(0, new String[]{"yyc_tool_bar_white"}, new int[]{13}, new int[]{com.obdator.module_yyc.R.layout.yyc_tool_bar_white});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView has no binding expression, so it is found by id and never has its tag
        // cleared.
        sViewsWithIds.put(com.obdator.module_yyc.R.id.rv_project, 14);
    }

    public YycActivityCarDetailBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // 11 is the number of observable slots, matching local field ids 0 to 10 handled in
        // onFieldChange.
        super(component, view, 11);
        // Walks the view tree once, placing each tagged view, the included binding and the
        // id-matched RecyclerView into the array slots named below.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 15, sIncludes, sViewsWithIds);
        this.layoutAppbar = (YycToolBarWhiteBinding) bindings[13];
        // Registers the toolbar as a child binding so the parent can run and track it.
        this.setContainedBinding(this.layoutAppbar);
        this.layoutRoot = (LinearLayout) bindings[0];
        // Tags were needed only to locate views during mapBindings; clearing them frees the tag
        // for other use by the view.
        this.layoutRoot.setTag(null);
        this.tvCarNo = (TextView) bindings[1];
        this.tvCarNo.setTag(null);
        this.tvTotalMoney = (TextView) bindings[10];
        this.tvTotalMoney.setTag(null);
        this.tvCarModel = (TextView) bindings[2];
        this.tvCarModel.setTag(null);
        this.tvUserName = (TextView) bindings[3];
        this.tvUserName.setTag(null);
        this.tvUserPhone = (TextView) bindings[4];
        this.tvUserPhone.setTag(null);
        this.layoutHistory = (LinearLayout) bindings[5];
        this.layoutHistory.setTag(null);
        this.layoutShow = (LinearLayout) bindings[6];
        this.layoutShow.setTag(null);
        this.rvProject = (RecyclerView) bindings[14];
        this.tvAccess = (TextView) bindings[12];
        this.tvAccess.setTag(null);
        this.tvArriveTimes = (TextView) bindings[7];
        this.tvArriveTimes.setTag(null);
        this.tvBillnoData = (TextView) bindings[9];
        this.tvBillnoData.setTag(null);
        this.tvLastMaintianDay = (TextView) bindings[11];
        this.tvLastMaintianDay.setTag(null);
        this.tvServiceAmount = (TextView) bindings[8];
        this.tvServiceAmount.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it again from the view.
        this.setRootTag(view);
        // Sets the full-invalidation bit so the first executeBindings passes every mask test and
        // fills every view.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: 4096 (0x1000) is included in every mask in
            // executeBindings, so any other pending bits are covered anyway.
            mDirtyFlags = 4096L;
        }
        // The toolbar keeps separate dirty bits, so it must be invalidated as well.
        layoutAppbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any own bit, including the 2048 set by setViewModel, means a pass is still due.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // With no own work pending, the answer depends only on the included toolbar.
        return this.layoutAppbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stays false for any id other than the view model, so a caller can tell that this layout
        // declares no such variable.
        boolean result = false;
        // 6 is the generated id of the "viewModel" variable
        if (6 == variableId) {
            setViewModel((CustomerVM) variable);
            result = true;
        }
        return result;
    }

    public void setViewModel(@Nullable CustomerVM viewModel) {
        // The field is assigned outside the lock; only the dirty bit update is synchronized.
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 2048 (0x800) is part of every mask in executeBindings, so a new view model, or
            // null, re-reads all fields and re-registers every observable.
            mDirtyFlags |= 2048L;
        }
        // Tells listeners on this binding that the property with id 6 changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public CustomerVM getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the toolbar binding follow the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutAppbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; each case sets that slot's bit.
        // Slot 4 maps to the toolbar and sets bit 16, which is absent from mask 0x1fef, so it
        // alone triggers no view-model reads.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelUserName((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelCarNo((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelTotalMoney((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelShow((ObservableField<Boolean>) object, fieldId);
            case 4:
                return onChangeLayoutAppbar((YycToolBarWhiteBinding) object, fieldId);
            case 5:
                return onChangeViewModelAllTotalMoney((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeViewModelCarModel((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeViewModelTime((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeViewModelUserPhone((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeViewModelServiceTimes((ObservableField<String>) object, fieldId);
            case 10:
                return onChangeViewModelLastService((ObservableField<String>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is scheduled.
        return false;
    }

    private boolean onChangeViewModelUserName(ObservableField<String> viewModelUserName, int fieldId) {
        // Only a notification carrying BR._all sets bit 1 (userName); any other field id returns
        // false and leaves the binding clean.
        if (fieldId == com.obdator.module_yyc.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCarNo(ObservableField<String> viewModelCarNo, int fieldId) {
        if (fieldId == com.obdator.module_yyc.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTotalMoney(ObservableField<String> viewModelTotalMoney, int fieldId) {
        if (fieldId == com.obdator.module_yyc.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShow(ObservableField<Boolean> viewModelShow, int fieldId) {
        if (fieldId == com.obdator.module_yyc.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutAppbar(YycToolBarWhiteBinding layoutAppbar, int fieldId) {
        if (fieldId == com.obdator.module_yyc.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAllTotalMoney(ObservableField<String> viewModelAllTotalMoney, int fieldId) {
        if (fieldId == com.obdator.module_yyc.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCarModel(ObservableField<String> viewModelCarModel, int fieldId) {
        if (fieldId == com.obdator.module_yyc.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTime(ObservableField<String> viewModelTime, int fieldId) {
        if (fieldId == com.obdator.module_yyc.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUserPhone(ObservableField<String> viewModelUserPhone, int fieldId) {
        if (fieldId == com.obdator.module_yyc.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelServiceTimes(ObservableField<String> viewModelServiceTimes, int fieldId) {
        if (fieldId == com.obdator.module_yyc.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 512L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLastService(ObservableField<String> viewModelLastService, int fieldId) {
        if (fieldId == com.obdator.module_yyc.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1024L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next one instead of being wiped out.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserNameGet = null;
        com.obdator.module_yyc.module.workorder.viewmodel.CustomerVM viewModel = mViewModel;
        java.lang.String viewModelCarNoGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelPhoneCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelHistoryCommand = null;
        java.lang.String viewModelTotalMoneyGet = null;
        java.lang.String viewModelAllTotalMoneyGet = null;
        java.lang.String viewModelCarModelGet = null;
        java.lang.String viewModelTimeGet = null;
        java.lang.String viewModelUserPhoneGet = null;
        java.lang.String viewModelServiceTimesGet = null;
        java.lang.String viewModelLastServiceGet = null;
        // Holds View.VISIBLE or View.GONE for layoutShow; it stays 0 when the show block does not
        // run, but that value is used only when that block's mask is set.
        int viewModelShowGetLayoutShowAndroidViewViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewModelShowGet = null;
        ObservableField<String> viewModelUserName = null;
        ObservableField<String> viewModelCarNo = null;
        ObservableField<String> viewModelTotalMoney = null;
        ObservableField<Boolean> viewModelShow = null;
        ObservableField<String> viewModelAllTotalMoney = null;
        ObservableField<String> viewModelCarModel = null;
        ObservableField<String> viewModelTime = null;
        ObservableField<String> viewModelUserPhone = null;
        ObservableField<String> viewModelServiceTimes = null;
        ObservableField<String> viewModelLastService = null;

        // 0x1fef is bits 0 to 12 except bit 4 (toolbar), so a toolbar-only change skips every
        // view-model read here.
        if ((dirtyFlags & 0x1fefL) != 0) {

            // 0x1801 is bit 0 (userName) plus 2048 (new view model) plus 4096 (full invalidation);
            // the other blocks follow the same pattern with their own bit.
            if ((dirtyFlags & 0x1801L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.userName;
                    }
                    // Moves listener slot 0 onto the current observable, so later changes to it
                    // reach onFieldChange; a null view model leaves the slot with nothing to
                    // watch.
                    updateRegistration(0, viewModelUserName);
                    if (viewModelUserName != null) {
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.carNo
                        viewModelCarNo = viewModel.carNo;
                    }
                    updateRegistration(1, viewModelCarNo);
                    if (viewModelCarNo != null) {
                        viewModelCarNoGet = viewModelCarNo.get();
                    }
            }
            // The two commands are plain fields with no change listener, so they are read only
            // when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x1800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.phoneCommand
                        viewModelPhoneCommand = viewModel.phoneCommand;
                        // read viewModel.historyCommand
                        viewModelHistoryCommand = viewModel.historyCommand;
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.totalMoney
                        viewModelTotalMoney = viewModel.totalMoney;
                    }
                    // Slot 2 follows totalMoney; its value is then prefixed for display, so a
                    // value of 120 becomes "¥ 120".
                    updateRegistration(2, viewModelTotalMoney);
                    if (viewModelTotalMoney != null) {
                        viewModelTotalMoneyGet = viewModelTotalMoney.get();
                    }

                    // read ("¥ ") + (viewModel.totalMoney.get())
                    viewModelTotalMoneyGet = ("¥ ") + (viewModelTotalMoneyGet);
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.show
                        viewModelShow = viewModel.show;
                    }
                    updateRegistration(3, viewModelShow);
                    if (viewModelShow != null) {
                        viewModelShowGet = viewModelShow.get();
                    }

                    // read safeUnbox(viewModel.show.get())
                    boolean viewModelShowUnboxed = safeUnbox(viewModelShowGet);
                    // Bits 0x4000 and 0x2000 record which branch was taken, in the local copy
                    // only; they sit above every mask tested below.
                    if (viewModelShowUnboxed) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                    // Example: show holding true gives View.VISIBLE, while false or null gives
                    // View.GONE.
                    viewModelShowGetLayoutShowAndroidViewViewGONEViewVISIBLE = viewModelShowUnboxed ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.allTotalMoney
                        viewModelAllTotalMoney = viewModel.allTotalMoney;
                    }
                    // Slot 5 follows allTotalMoney, which gets the same "¥ " prefix and is shown
                    // in tvServiceAmount.
                    updateRegistration(5, viewModelAllTotalMoney);
                    if (viewModelAllTotalMoney != null) {
                        viewModelAllTotalMoneyGet = viewModelAllTotalMoney.get();
                    }

                    // read ("¥ ") + (viewModel.allTotalMoney.get())
                    viewModelAllTotalMoneyGet = ("¥ ") + (viewModelAllTotalMoneyGet);
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.carModel
                        viewModelCarModel = viewModel.carModel;
                    }
                    updateRegistration(6, viewModelCarModel);
                    if (viewModelCarModel != null) {
                        viewModelCarModelGet = viewModelCarModel.get();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.time;
                    }
                    // Slot 7 follows time, whose text goes to tvLastMaintianDay below.
                    updateRegistration(7, viewModelTime);
                    if (viewModelTime != null) {
                        viewModelTimeGet = viewModelTime.get();
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.userPhone
                        viewModelUserPhone = viewModel.userPhone;
                    }
                    updateRegistration(8, viewModelUserPhone);
                    if (viewModelUserPhone != null) {
                        viewModelUserPhoneGet = viewModelUserPhone.get();
                    }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.serviceTimes
                        viewModelServiceTimes = viewModel.serviceTimes;
                    }
                    // Slot 9 follows serviceTimes, shown in tvArriveTimes; slot 10 below follows
                    // lastService, shown in tvBillnoData.
                    updateRegistration(9, viewModelServiceTimes);
                    if (viewModelServiceTimes != null) {
                        viewModelServiceTimesGet = viewModelServiceTimes.get();
                    }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.lastService
                        viewModelLastService = viewModel.lastService;
                    }
                    updateRegistration(10, viewModelLastService);
                    if (viewModelLastService != null) {
                        viewModelLastServiceGet = viewModelLastService.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1802L) != 0) {
            // Second phase: each view is written only when its own bit or one of the two global
            // bits was set, using the same masks as the read blocks above.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarNo, viewModelCarNoGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalMoney, viewModelTotalMoneyGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarModel, viewModelCarModelGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserPhone, viewModelUserPhoneGet);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            // Both click targets get their command again whenever the view model is replaced,
            // including a null command when the view model is null.
            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.layoutHistory, viewModelHistoryCommand);
            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.tvAccess, viewModelPhoneCommand);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            // Uses the value worked out in the show block, which ran under the same 0x1808 mask.
            this.layoutShow.setVisibility(viewModelShowGetLayoutShowAndroidViewViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            // tvArriveTimes shows the serviceTimes value.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvArriveTimes, viewModelServiceTimesGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            // tvBillnoData shows the lastService value.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillnoData, viewModelLastServiceGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            // tvLastMaintianDay shows the time value.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastMaintianDay, viewModelTimeGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            // tvServiceAmount shows allTotalMoney with its currency prefix.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceAmount, viewModelAllTotalMoneyGet);
        }
        // Runs the toolbar's own pending bindings after this layout's, on every pass.
        executeBindingsOn(layoutAppbar);
    }

    @NonNull
    public static YycActivityCarDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the next overload does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static YycActivityCarDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding, attaching it to root only
        // when attachToRoot is true.
        return DataBindingUtil.<YycActivityCarDetailBinding>inflate(inflater, com.jalnoren.b2bautozimall.R.layout.yyc_activity_car_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static YycActivityCarDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static YycActivityCarDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result, so the caller must add the root view to a
        // hierarchy.
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.yyc_activity_car_detail, null, false), bindingComponent);
    }

    @NonNull
    public static YycActivityCarDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static YycActivityCarDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag names the layout it was inflated from; any other view, or a view with no
        // tag, is rejected before field casts could fail.
        if (!"layout/yyc_activity_car_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views and schedules the first full binding pass.
        return new YycActivityCarDetailBinding(bindingComponent, view);
    }

}
