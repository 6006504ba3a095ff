/*
 * Binds the appointment order detail screen's views to an AppointmentDetailVM and to an included
 * white toolbar binding. The static inflate and bind methods create or wrap the layout, the
 * constructor picks the views out by slot index, and invalidateAll schedules the first pass.
 * Observable fields on the view model report changes through onFieldChange, which sets one bit in
 * mDirtyFlags. executeBindings later takes and clears those bits, rereads only the affected view
 * model fields and pushes their values into views. Every read and write of mDirtyFlags in the
 * methods runs under this binding's own lock, so a change arriving during a pass sets a fresh bit
 * for the next pass.
 */
package com.obdator.autozierp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import base.lib.adatper.ViewBindingAdapter;

import com.obdator.autozierp.R;

/**
 * 预约订单详情
 */
public class ActivityAppointmentOrderDetailBinding extends android.databinding.ViewDataBinding {
    /**
     * Describes the included layouts: slot 0, the root LinearLayout, holds the tool_bar_white
     * include, whose binding lands in slot 13 of the mapped array.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Views that have an id but no bound expression are located by id rather than by binding tag;
     * here only pro_rv, placed in slot 14.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The size 15 matches the slot count passed to mapBindings in the constructor, so slot
        // indexes 0 to 14 are valid.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0,
                new String[]{"tool_bar_white"},
                new int[]{13},
                new int[]{R.layout.tool_bar_white});
        // The RecyclerView gets no expression, which is why it is looked up through this id table
        // instead of a tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pro_rv, 14);
    }

    /**
     * Shows the logo from viewModel.logoUrl; on a full rebind it is also given the default car
     * icon.
     */
    @NonNull
    public final android.widget.ImageView ivLogo;

    /**
     * Root view of the layout and slot 0; it carries the layout tag that bind checks.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Shows viewModel.offerPrice.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Shows detailBean.cancelReason.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Its visibility follows viewModel.receiveCarVisible and its click runs
     * viewModel.receiveCarCommand.
     */
    @NonNull
    private final android.widget.Button mboundView12;
    /**
     * mboundView4 to mboundView9 show the detail bean's billDate, carNo, reservationDate,
     * timeSlot, reservationSource and memo, in that order, and are all refreshed together under
     * flag 0x40.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Has no bound expression; the caller sets its adapter and layout manager itself.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView proRv;
    /**
     * Nested binding for the included toolbar; its invalidation, pending state, lifecycle owner
     * and execution are forwarded from this binding.
     */
    @Nullable
    public final com.obdator.autozierp.databinding.ToolBarWhiteBinding toolBar;
    /**
     * Text comes from viewModel.carInfo.
     */
    @NonNull
    public final android.widget.TextView tvCarInfo;
    /**
     * Text comes from viewModel.userInfo, and a click runs viewModel.phoneCommand.
     */
    @NonNull
    public final android.widget.TextView tvUserInfo;
    /**
     * Read once into a local at the start of each executeBindings pass, so a pass sees one view
     * model even if setViewModel runs meanwhile.
     */
    @Nullable
    private com.obdator.autozierp.moudle.appointment.vm.AppointmentDetailVM mViewModel;

    /**
     * Wraps an already inflated root view; the static bind method checks the root tag before
     * calling this.
     */
    public ActivityAppointmentOrderDetailBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 7 is the number of observable slots, matching local field ids 0 to 6 used by
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 7);
        // Walks the view tree once and returns the 15 slots indexed by binding tag, include entry
        // or id table, so each cast below depends on the layout keeping these positions.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.ivLogo = (android.widget.ImageView) bindings[1];
        // Clearing each binding tag after mapping leaves the tag free for other use and keeps
        // later walks from mapping the view again.
        this.ivLogo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.Button) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.proRv = (android.support.v7.widget.RecyclerView) bindings[14];
        this.toolBar = (com.obdator.autozierp.databinding.ToolBarWhiteBinding) bindings[13];
        // Registers the toolbar binding so its changes come back through onFieldChange as local
        // field 0.
        setContainedBinding(this.toolBar);
        this.tvCarInfo = (android.widget.TextView) bindings[2];
        this.tvCarInfo.setTag(null);
        this.tvUserInfo = (android.widget.TextView) bindings[3];
        this.tvUserInfo.setTag(null);
        // Links the root view to this binding so later lookups on the view find it.
        setRootTag(root);
        // Schedules the first pass; this replaces the all-ones initial flag value with only the
        // full-rebind bit 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR, so any bits already pending are folded into the full
            // rebind.
            mDirtyFlags = 0x100L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((com.obdator.autozierp.moudle.appointment.vm.AppointmentDetailVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Swapping the view model sets bit 0x80, which is part of every view model mask in
     * executeBindings, so the next pass rereads all six observable fields from the new object and
     * moves the listeners to them.
     */
    public void setViewModel(@Nullable com.obdator.autozierp.moudle.appointment.vm.AppointmentDetailVM ViewModel) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        // Uses the same id 6 that setVariable accepts, so observers of this binding learn the view
        // model changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public com.obdator.autozierp.moudle.appointment.vm.AppointmentDetailVM getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolBar((com.obdator.autozierp.databinding.ToolBarWhiteBinding) object, fieldId);
            case 1:
                return onChangeViewModelUserInfo((android.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 2:
                return onChangeViewModelLogoUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelCarInfo((android.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 4:
                return onChangeViewModelOfferPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelReceiveCarVisible((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6:
                return onChangeViewModelDetailBean((android.databinding.ObservableField<com.obdator.autozierp.moudle.appointment.bean.ReservationDetai>) object, fieldId);
        }
        // An unknown slot is ignored and returns false, so no rebind is requested.
        return false;
    }

    /**
     * Each onChange handler reacts only to fieldId 0, the whole-object change an ObservableField
     * reports, sets its own bit from the flag mapping, and returns true so a rebind is requested;
     * other field ids return false.
     */
    private boolean onChangeToolBar(com.obdator.autozierp.databinding.ToolBarWhiteBinding ToolBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUserInfo(android.databinding.ObservableField<android.text.SpannableStringBuilder> ViewModelUserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLogoUrl(android.databinding.ObservableField<java.lang.String> ViewModelLogoUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCarInfo(android.databinding.ObservableField<android.text.SpannableStringBuilder> ViewModelCarInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOfferPrice(android.databinding.ObservableField<java.lang.String> ViewModelOfferPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelReceiveCarVisible(android.databinding.ObservableField<java.lang.Integer> ViewModelReceiveCarVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDetailBean(android.databinding.ObservableField<com.obdator.autozierp.moudle.appointment.bean.ReservationDetai> ViewModelDetailBean, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step means a change that arrives after
            // this point sets a new bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelReceiveCarVisibleGet = null;
        // Defaults to 0 so the Button stays at the value set below even if the block that fills it
        // is skipped.
        int viewModelReceiveCarVisibleSafeUnbox = 0;
        com.obdator.autozierp.moudle.appointment.bean.ReservationDetai viewModelDetailBeanGet = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelReceiveCarVisible = null;
        android.databinding.ObservableField<android.text.SpannableStringBuilder> viewModelCarInfo = null;
        java.lang.String viewModelDetailBeanTimeSlot = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelReceiveCarCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelPhoneCommand = null;
        java.lang.String viewModelDetailBeanMemo = null;
        java.lang.String viewModelLogoUrlGet = null;
        android.text.SpannableStringBuilder viewModelCarInfoGet = null;
        java.lang.String viewModelOfferPriceGet = null;
        java.lang.String viewModelDetailBeanCancelReason = null;
        android.text.SpannableStringBuilder viewModelUserInfoGet = null;
        java.lang.String viewModelDetailBeanReservationSource = null;
        java.lang.String viewModelDetailBeanCarNo = null;
        java.lang.String viewModelDetailBeanReservationDate = null;
        java.lang.String viewModelDetailBeanBillDate = null;
        android.databinding.ObservableField<android.text.SpannableStringBuilder> viewModelUserInfo = null;
        android.databinding.ObservableField<java.lang.String> viewModelLogoUrl = null;
        android.databinding.ObservableField<java.lang.String> viewModelOfferPrice = null;
        com.obdator.autozierp.moudle.appointment.vm.AppointmentDetailVM viewModel = mViewModel;
        android.databinding.ObservableField<com.obdator.autozierp.moudle.appointment.bean.ReservationDetai> viewModelDetailBean = null;

        // 0x1fe covers every bit except toolBar's 0x1, so a toolbar-only change skips reading the
        // view model and only reaches executeBindingsOn at the end.
        if ((dirtyFlags & 0x1feL) != 0) {


            // 0x182 is the full-rebind bit 0x100, the view model bit 0x80 and userInfo's 0x2; any
            // of them means userInfo must be read again.
            if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    viewModelUserInfo = viewModel.userInfo;
                }
                // Rebinds slot 1 to the current ObservableField, dropping the listener on any old
                // one; with no view model the field is null and the slot is just cleared.
                updateRegistration(1, viewModelUserInfo);


                if (viewModelUserInfo != null) {
                    // read viewModel.userInfo.get()
                    viewModelUserInfoGet = viewModelUserInfo.get();
                }
            }
            // The commands are plain fields, not observables, so only a new view model or a full
            // rebind reloads them.
            if ((dirtyFlags & 0x180L) != 0) {

                if (viewModel != null) {
                    // read viewModel.receiveCarCommand
                    viewModelReceiveCarCommand = viewModel.receiveCarCommand;
                    // read viewModel.phoneCommand
                    viewModelPhoneCommand = viewModel.phoneCommand;
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {


                if (viewModel != null) {
                    viewModelLogoUrl = viewModel.logoUrl;
                }
                updateRegistration(2, viewModelLogoUrl);


                if (viewModelLogoUrl != null) {
                    // read viewModel.logoUrl.get()
                    viewModelLogoUrlGet = viewModelLogoUrl.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {


                if (viewModel != null) {
                    viewModelCarInfo = viewModel.carInfo;
                }
                updateRegistration(3, viewModelCarInfo);


                if (viewModelCarInfo != null) {
                    // read viewModel.carInfo.get()
                    viewModelCarInfoGet = viewModelCarInfo.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {


                if (viewModel != null) {
                    viewModelOfferPrice = viewModel.offerPrice;
                }
                updateRegistration(4, viewModelOfferPrice);


                if (viewModelOfferPrice != null) {
                    // read viewModel.offerPrice.get()
                    viewModelOfferPriceGet = viewModelOfferPrice.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {


                if (viewModel != null) {
                    viewModelReceiveCarVisible = viewModel.receiveCarVisible;
                }
                updateRegistration(5, viewModelReceiveCarVisible);


                if (viewModelReceiveCarVisible != null) {
                    // read viewModel.receiveCarVisible.get()
                    viewModelReceiveCarVisibleGet = viewModelReceiveCarVisible.get();
                }
                // safeUnbox turns a null Integer into 0, which is View.VISIBLE, so a missing value
                // leaves the button shown.
                viewModelReceiveCarVisibleSafeUnbox = android.databinding.ViewDataBinding.safeUnbox(viewModelReceiveCarVisibleGet);
            }
            // 0x1c0 is a full rebind, a new view model, or a new value in detailBean.
            if ((dirtyFlags & 0x1c0L) != 0) {

                if (viewModel != null) {
                    viewModelDetailBean = viewModel.detailBean;
                }
                updateRegistration(6, viewModelDetailBean);


                if (viewModelDetailBean != null) {
                    // read viewModel.detailBean.get()
                    viewModelDetailBeanGet = viewModelDetailBean.get();
                }


                // With no detail bean, all seven strings stay null and the seven TextViews below
                // are cleared.
                if (viewModelDetailBeanGet != null) {
                    // read viewModel.detailBean.get().memo
                    viewModelDetailBeanMemo = viewModelDetailBeanGet.memo;
                    // read viewModel.detailBean.get().cancelReason
                    viewModelDetailBeanCancelReason = viewModelDetailBeanGet.cancelReason;
                    // read viewModel.detailBean.get().timeSlot
                    viewModelDetailBeanTimeSlot = viewModelDetailBeanGet.timeSlot;
                    // read viewModel.detailBean.get().carNo
                    viewModelDetailBeanCarNo = viewModelDetailBeanGet.carNo;
                    // read viewModel.detailBean.get().reservationDate
                    viewModelDetailBeanReservationDate = viewModelDetailBeanGet.reservationDate;
                    // read viewModel.detailBean.get().billDate
                    viewModelDetailBeanBillDate = viewModelDetailBeanGet.billDate;
                    // read viewModel.detailBean.get().reservationSource
                    viewModelDetailBeanReservationSource = viewModelDetailBeanGet.reservationSource;
                }
            }
        }
        // The view-writing steps below reuse the masks from the read steps, so a view is only
        // written when its value was just read.
        if ((dirtyFlags & 0x184L) != 0) {

            // Runs before the default icon load below; on a full rebind both steps run in this
            // order.
            ViewBindingAdapter.setImageUrl(this.ivLogo, viewModelLogoUrlGet);
        }
        // Only a full rebind sets 0x100, so the default car icon is applied on the first pass and
        // after invalidateAll, never on a plain field change.
        if ((dirtyFlags & 0x100L) != 0) {

            com.obdator.basejava.base_databinding.image.ViewBindingAdapter.loadImage(this.ivLogo, (java.lang.String) null, R.mipmap.icon_default_car, 0, 0, (com.kelin.mvvmlight.command.ReplyCommand) null, (com.kelin.mvvmlight.command.ReplyCommand) null);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelOfferPriceGet);
        }
        // One bit covers the whole bean, so any detail change rewrites all seven TextViews
        // together.
        if ((dirtyFlags & 0x1c0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelDetailBeanCancelReason);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDetailBeanBillDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelDetailBeanCarNo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelDetailBeanReservationDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelDetailBeanTimeSlot);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelDetailBeanReservationSource);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelDetailBeanMemo);
        }
        // Click handlers are reattached only when the view model is new or on a full rebind, since
        // the commands come straight from view model fields.
        if ((dirtyFlags & 0x180L) != 0) {

            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView12, viewModelReceiveCarCommand);
            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.tvUserInfo, viewModelPhoneCommand);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.mboundView12.setVisibility(viewModelReceiveCarVisibleSafeUnbox);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarInfo, viewModelCarInfoGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserInfo, viewModelUserInfoGet);
        }
        // Runs the toolbar's own pending bindings in the same pass, after this layout's views are
        // updated.
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): viewModel.userInfo
        flag 2 (0x4L): viewModel.logoUrl
        flag 3 (0x8L): viewModel.carInfo
        flag 4 (0x10L): viewModel.offerPrice
        flag 5 (0x20L): viewModel.receiveCarVisible
        flag 6 (0x40L): viewModel.detailBean
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/

    @NonNull
    public static com.obdator.autozierp.databinding.ActivityAppointmentOrderDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app's default binding component; the overloads below differ only in parent
        // handling and component choice.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static com.obdator.autozierp.databinding.ActivityAppointmentOrderDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil so the returned binding is already attached to the new
        // view tree.
        return (com.obdator.autozierp.databinding.ActivityAppointmentOrderDetailBinding) android.databinding.DataBindingUtil.<com.obdator.autozierp.databinding.ActivityAppointmentOrderDetailBinding>inflate(inflater, com.jalnoren.b2bautozimall.R.layout.activity_appointment_order_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static com.obdator.autozierp.databinding.ActivityAppointmentOrderDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static com.obdator.autozierp.databinding.ActivityAppointmentOrderDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then wraps the result through bind so the
        // layout tag is checked.
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.activity_appointment_order_detail, null, false), bindingComponent);
    }

    @NonNull
    public static com.obdator.autozierp.databinding.ActivityAppointmentOrderDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static com.obdator.autozierp.databinding.ActivityAppointmentOrderDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; a different or missing tag means the view
        // came from another layout and the slot casts in the constructor would fail.
        if (!"layout/activity_appointment_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.obdator.autozierp.databinding.ActivityAppointmentOrderDetailBinding(bindingComponent, view);
    }

}
