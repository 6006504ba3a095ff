/*
 * Binds the appointment-order screen's views to an AppointmentVM and keeps them in sync in both
 * directions. Each observable field of the view model, and the included toolbar binding, is
 * watched through a numbered listener slot; a change sets the matching bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes a snapshot of those bits, rereads only the
 * affected fields, and pushes them into the text views, cell views and click handlers. The two
 * edit boxes send typed text back into the remark and offerPrice fields through inverse listeners.
 * One-time setup, such as the list layout managers and the text watchers, runs only when the
 * invalidate-all bit is set.
 */
package com.obdator.autozierp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.lib.widget.CellView;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.appointment.vm.AppointmentVM;

public class ActivityAppointmentOrderBinding extends ViewDataBinding {

    /**
     * Describes the one included layout: the toolbar layout nested inside the view at index 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to indices in the mapped views array for views that have an id but no binding
     * expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final RecyclerView amRv;
    @NonNull
    public final RecyclerView dateRv;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final FrameLayout flayoutContainer;
    @NonNull
    public final LinearLayout layoutAppointmentType;
    @NonNull
    public final LinearLayout layoutType;
    /**
     * The number in each private view's name is its index in the mapped views array, so
     * mboundView15 is bindings[15], as the constructor shows.
     */
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final EditText mboundView15;
    @NonNull
    private final EditText mboundView16;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final Button mboundView18;
    @NonNull
    private final Button mboundView19;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final CellView mboundView4;
    @NonNull
    private final CellView mboundView6;
    @NonNull
    private final CellView mboundView7;
    @NonNull
    public final RecyclerView pmRv;
    @NonNull
    public final RecyclerView recycleType;
    @NonNull
    public final RecyclerView rvProject;
    @NonNull
    public final RecyclerView serviceRv;
    /**
     * Binding of the included toolbar layout. invalidateAll, hasPendingBindings and
     * setLifecycleOwner call it without a null check, so the layout must contain the include.
     */
    @Nullable
    public final ToolBarWhiteBinding toolbar;
    @NonNull
    public final TextView tvAppointmentType;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvPhoneTitle;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvTitle;
    // variables
    @Nullable
    private AppointmentVM mViewModel;
    // writes the remark text back to the view model
    private InverseBindingListener mboundView15androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView15);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.remark != null
            boolean viewModelRemarkJavaLangObjectNull = false;
            // viewModel
            AppointmentVM viewModel = mViewModel;
            // viewModel.remark
            ObservableField<String> viewModelRemark = null;



            // With no view model, or a null remark field, the typed text is dropped rather than
            // stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRemark = viewModel.remark;

                viewModelRemarkJavaLangObjectNull = (viewModelRemark) != (null);
                if (viewModelRemarkJavaLangObjectNull) {




                    // Setting the field makes it notify slot 4, which sets dirty bit 0x10 and
                    // schedules a rebind that writes the same text back to the view.
                    viewModelRemark.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    // writes the offer price text back to the view model
    private InverseBindingListener mboundView16androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView16);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.offerPrice
            ObservableField<String> viewModelOfferPrice = null;
            // viewModel
            AppointmentVM viewModel = mViewModel;
            // viewModel.offerPrice != null
            boolean viewModelOfferPriceJavaLangObjectNull = false;

            // Same null handling as the remark listener: without a view model or an offerPrice
            // field, the edit is lost.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelOfferPrice = viewModel.offerPrice;
                viewModelOfferPriceJavaLangObjectNull = (viewModelOfferPrice) != (null);
                if (viewModelOfferPriceJavaLangObjectNull) {




                    // This notifies slot 8, so bit 0x100 is set and the next pass refreshes
                    // mboundView16 from the value just stored.
                    viewModelOfferPrice.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * One bit per entry of the flag mapping at the end of the class, always read and written under
     * synchronized(this). The start value of -1 sets every bit, so nothing can be skipped before
     * the first bind.
     */
    private long mDirtyFlags = -1L;

    static {
        // 27 is the total number of views the layout maps, indices 0 to 26.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // The toolbar include sits inside the view at index 1, and its binding lands at index 21
        // of the mapped array.
        sIncludes.setIncludes(1, new String[] {"tool_bar_white"}, new int[] {21}, new int[] {R.layout.tool_bar_white});
        sViewsWithIds = new SparseIntArray();
        // The ids registered here fill indices 22 to 26, which the constructor reads for the views
        // that have no expressions.
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.tv_title, 22);
        sViewsWithIds.put(R.id.tv_phone_title, 23);
        sViewsWithIds.put(R.id.layout_type, 24);
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.flayout_container, 25);
        sViewsWithIds.put(R.id.layout_appointment_type, 26);
    }

    public ActivityAppointmentOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the number of observable listener slots, which match the local field ids 0 to 9
        // handled in onFieldChange.
        super(bindingComponent, root, 10);
        // Walks the inflated tree once and returns every view, or the included binding, at its
        // fixed index.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.amRv = (RecyclerView) bindings[11];
        // Each bound view's lookup tag is cleared once it is found; the views that are only found
        // by id, such as flayoutContainer, are left untouched.
        this.amRv.setTag(null);
        this.dateRv = (RecyclerView) bindings[10];
        this.dateRv.setTag(null);
        this.drawerLayout = (DrawerLayout) bindings[0];
        this.drawerLayout.setTag(null);
        this.flayoutContainer = (FrameLayout) bindings[25];
        this.layoutAppointmentType = (LinearLayout) bindings[26];
        this.layoutType = (LinearLayout) bindings[24];
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (EditText) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (EditText) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (Button) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (Button) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (CellView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (CellView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (CellView) bindings[7];
        this.mboundView7.setTag(null);
        this.pmRv = (RecyclerView) bindings[12];
        this.pmRv.setTag(null);
        this.recycleType = (RecyclerView) bindings[20];
        this.recycleType.setTag(null);
        this.rvProject = (RecyclerView) bindings[14];
        this.rvProject.setTag(null);
        this.serviceRv = (RecyclerView) bindings[9];
        this.serviceRv.setTag(null);
        this.toolbar = (ToolBarWhiteBinding) bindings[21];
        // Registers the toolbar as a child binding, so its own pending changes are executed along
        // with this one.
        setContainedBinding(this.toolbar);
        this.tvAppointmentType = (TextView) bindings[8];
        this.tvAppointmentType.setTag(null);
        this.tvPhone = (TextView) bindings[5];
        this.tvPhone.setTag(null);
        this.tvPhoneTitle = (TextView) bindings[23];
        this.tvSubtitle = (TextView) bindings[3];
        this.tvSubtitle.setTag(null);
        this.tvTitle = (TextView) bindings[22];
        // Marks the root so that DataBindingUtil can later find this binding from the view.
        setRootTag(root);
        // Starts the first full bind; nothing is shown from the view model until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, yet loses nothing: every mask in executeBindings
            // includes bit 0x800, so all blocks run on the next pass.
            mDirtyFlags = 0x800L;
        }
        // The toolbar is invalidated too, since it keeps its own dirty state.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work exists if any of this binding's dirty bits are set or if the toolbar
            // still has unapplied changes.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 6 is the variable id this binding accepts, the view model; any other id returns false so
        // the caller knows it was not applied.
        if (6 == variableId) {
            setViewModel((AppointmentVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable AppointmentVM ViewModel) {
        // The reference is stored before the flag is set, so the next executeBindings reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x400 is in every view-model mask, so replacing the model rereads every field
            // and moves each listener slot to the new model's observables.
            mDirtyFlags |= 0x400L;
        }
        // Lets anyone observing this binding learn that variable 6 changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public AppointmentVM getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the toolbar's bindings follow the same lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets dirty bit 1 << n, matching the flag mapping; for example, slot 8
        // (offerPrice) sets 0x100 and slot 9 (carVIN) sets 0x200.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCustomerPhone((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelCustomerName((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelTotalMoney((ObservableField<SpannableStringBuilder>) object, fieldId);
            case 3:
                return onChangeViewModelAppointmentType((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelRemark((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelCarModel((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeToolbar((ToolBarWhiteBinding) object, fieldId);
            case 7:
                return onChangeViewModelCarLicense((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeViewModelOfferPrice((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeViewModelCarVIN((ObservableField<String>) object, fieldId);
        }
        // Any slot outside 0 to 9 is not one of this binding's, so no rebind is asked for.
        return false;
    }

    /**
     * A fieldId of 0 means the whole observable changed, which is what a set on an ObservableField
     * reports. Any other id returns false and leaves the flags alone. The handlers below follow
     * the same pattern, each with its own bit.
     */
    private boolean onChangeViewModelCustomerPhone(ObservableField<String> ModelCustomerPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCustomerName(ObservableField<String> ModelCustomerName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTotalMoney(ObservableField<SpannableStringBuilder> ModelTotalMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAppointmentType(ObservableField<String> ModelAppointmentType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRemark(ObservableField<String> ModelRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCarModel(ObservableField<String> ModelCarModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * A toolbar notification only sets bit 0x40. The 0xfbf mask below leaves that bit out, and the
     * toolbar redraws itself through executeBindingsOn at the end of the pass.
     */
    private boolean onChangeToolbar(ToolBarWhiteBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCarLicense(ObservableField<String> ModelCarLicense, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOfferPrice(ObservableField<String> ModelOfferPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCarVIN(ObservableField<String> ModelCarVIN, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that arrives while views
        // are being updated then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCustomerPhoneGet = null;
        // viewModel
        AppointmentVM viewModel = mViewModel;
        // viewModel.customerPhone
        ObservableField<String> viewModelCustomerPhone1 = null;
        // viewModel.selectCarCommand
        com.kelin.mvvmlight.command.ReplyCommand viewModelSelectCarCommand1 = null;
        // viewModel.customerName
        ObservableField<String> viewModelCustomerName = null;
        // viewModel.phoneCommand
        com.kelin.mvvmlight.command.ReplyCommand viewModelPhoneCommand1 = null;
        // viewModel.customerName.get()
        java.lang.String viewModelCustomerName1 = null;
        // viewModel.historyCommand
        com.kelin.mvvmlight.command.ReplyCommand viewModelHistoryCommand1 = null;
        // viewModel.saveCommand
        com.kelin.mvvmlight.command.ReplyCommand viewModelSaveCommand1 = null;
        // viewModel.selectProjectCommand
        com.kelin.mvvmlight.command.ReplyCommand viewModelSelectProjectCommand1 = null;
        // viewModel.totalMoney
        android.databinding.ObservableField<android.text.SpannableStringBuilder> viewModelTotalMoney = null;
        // viewModel.totalMoney.get()
        android.text.SpannableStringBuilder viewModelTotalMoneyGet1 = null;
        // viewModel.offerPrice
        android.databinding.ObservableField<java.lang.String> viewModelOfferPrice = null;
        // viewModel.offerPrice.get()
        java.lang.String viewModelOfferPriceGet1 = null;
        // viewModel.carLicense
        android.databinding.ObservableField<java.lang.String> viewModelCarLicense = null;
        // viewModel.carLicense.get()
        java.lang.String viewModelCarLicenseGet1 = null;
        // viewModel.carVIN
        android.databinding.ObservableField<java.lang.String> viewModelCarVIN = null;
        // viewModel.carVIN.get()
        java.lang.String viewModelCarVINGet1 = null;
        // viewModel.remark
        android.databinding.ObservableField<java.lang.String> viewModelRemark = null;
        // viewModel.remark.get()
        java.lang.String viewModelRemarkGet1 = null;
        // viewModel.appointmentType
        android.databinding.ObservableField<java.lang.String> viewModelAppointmentType = null;
        // viewModel.appointmentType.get()
        java.lang.String viewModelAppointmentTypeGet1 = null;
        // viewModel.carModel
        android.databinding.ObservableField<java.lang.String> viewModelCarModel = null;
        // viewModel.carModel.get()
        java.lang.String viewModelCarModelGet1 = null;


        // 0xfbf is every bit from 0 to 11 except 0x40, the toolbar, so any view-model field, a new
        // view model or a full invalidate reaches the reads below.
        if ((dirtyFlags & 0xfbfL) != 0) {


            // 0xc01 is customerPhone (0x1), a new view model (0x400) or invalidate-all (0x800);
            // the other field blocks combine their own bit with 0xc00 in the same way.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.customerPhone
                        viewModelCustomerPhone1 = viewModel.customerPhone;
                    }
                    // Points slot 0 at the current customerPhone field. When there is no view
                    // model a null is passed, which detaches the slot from whatever it watched
                    // before.
                    updateRegistration(0, viewModelCustomerPhone1);


                    if (viewModelCustomerPhone1 != null) {
                        // read viewModel.customerPhone.get()
                        viewModelCustomerPhoneGet = viewModelCustomerPhone1.get();
                    }
            }
            // Commands are plain references with no listener slot, so they are only picked up
            // again when the view model is replaced or all is invalidated.
            if ((dirtyFlags & 0xc00L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.selectCarCommand
                        viewModelSelectCarCommand1 = viewModel.selectCarCommand;
                        // read viewModel.phoneCommand
                        viewModelPhoneCommand1 = viewModel.phoneCommand;
                        // read viewModel.historyCommand
                        viewModelHistoryCommand1 = viewModel.historyCommand;
                        // read viewModel.saveCommand
                        viewModelSaveCommand1 = viewModel.saveCommand;
                        // read viewModel.selectProjectCommand
                        viewModelSelectProjectCommand1 = viewModel.selectProjectCommand;
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.customerName
                        viewModelCustomerName = viewModel.customerName;
                    }
                    updateRegistration(1, viewModelCustomerName);


                    if (viewModelCustomerName != null) {
                        // read viewModel.customerName.get()
                        viewModelCustomerName1 = viewModelCustomerName.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.totalMoney
                        viewModelTotalMoney = viewModel.totalMoney;
                    }
                    updateRegistration(2, viewModelTotalMoney);


                    if (viewModelTotalMoney != null) {
                        // read viewModel.totalMoney.get()
                        viewModelTotalMoneyGet1 = viewModelTotalMoney.get();
                    }
            }
            // 0xd00 is offerPrice (0x100) with 0x400 and 0x800.
            if ((dirtyFlags & 0xd00L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.offerPrice
                        viewModelOfferPrice = viewModel.offerPrice;
                    }
                    updateRegistration(8, viewModelOfferPrice);


                    if (viewModelOfferPrice != null) {
                        // read viewModel.offerPrice.get()
                        viewModelOfferPriceGet1 = viewModelOfferPrice.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.carLicense
                        viewModelCarLicense = viewModel.carLicense;
                    }
                    updateRegistration(7, viewModelCarLicense);


                    if (viewModelCarLicense != null) {
                        // read viewModel.carLicense.get()
                        viewModelCarLicenseGet1 = viewModelCarLicense.get();
                    }
            }
            // 0xe00 is carVIN (0x200) with 0x400 and 0x800.
            if ((dirtyFlags & 0xe00L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.carVIN
                        viewModelCarVIN = viewModel.carVIN;
                    }
                    updateRegistration(9, viewModelCarVIN);


                    if (viewModelCarVIN != null) {
                        // read viewModel.carVIN.get()
                        viewModelCarVINGet1 = viewModelCarVIN.get();
                    }
            }
            // The remark read also runs after the user types, because the inverse listener's set
            // raises bit 0x10.
            if ((dirtyFlags & 0xc10L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.remark
                        viewModelRemark = viewModel.remark;
                    }
                    updateRegistration(4, viewModelRemark);


                    if (viewModelRemark != null) {
                        // read viewModel.remark.get()
                        viewModelRemarkGet1 = viewModelRemark.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.appointmentType
                        viewModelAppointmentType = viewModel.appointmentType;
                    }
                    updateRegistration(3, viewModelAppointmentType);


                    if (viewModelAppointmentType != null) {
                        // read viewModel.appointmentType.get()
                        viewModelAppointmentTypeGet1 = viewModelAppointmentType.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.carModel
                        viewModelCarModel = viewModel.carModel;
                    }
                    updateRegistration(5, viewModelCarModel);


                    if (viewModelCarModel != null) {
                        // read viewModel.carModel.get()
                        viewModelCarModelGet1 = viewModelCarModel.get();
                    }
            }
        }
        // One-time view setup, run only on a full invalidate. It sets the list layout managers:
        // two-column grids for amRv and pmRv, a horizontal list for dateRv, vertical lists for
        // recycleType and rvProject, and a four-column grid for serviceRv. It also installs the
        // two-way text watchers on the edit boxes.
        if ((dirtyFlags & 0x800L) != 0) {

            com.obdator.basejava.base_databinding.recyclerview.CollocationAdapter.setLayoutManager(this.amRv, me.tatarka.bindingcollectionadapter.LayoutManagers.grid(2));
            com.obdator.basejava.base_databinding.recyclerview.CollocationAdapter.setLayoutManager(this.dateRv, me.tatarka.bindingcollectionadapter.LayoutManagers.linear(android.support.v7.widget.LinearLayoutManager.HORIZONTAL, false));
            // Only the after-change hook is given: the inverse listener, which copies the edited
            // text into the remark field.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView15, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView15androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView16, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView16androidTextAttrChanged);
            com.obdator.basejava.base_databinding.recyclerview.CollocationAdapter.setLayoutManager(this.pmRv, me.tatarka.bindingcollectionadapter.LayoutManagers.grid(2));
            com.obdator.basejava.base_databinding.recyclerview.CollocationAdapter.setLayoutManager(this.recycleType, me.tatarka.bindingcollectionadapter.LayoutManagers.linear());
            com.obdator.basejava.base_databinding.recyclerview.CollocationAdapter.setLayoutManager(this.rvProject, me.tatarka.bindingcollectionadapter.LayoutManagers.linear());
            com.obdator.basejava.base_databinding.recyclerview.CollocationAdapter.setLayoutManager(this.serviceRv, me.tatarka.bindingcollectionadapter.LayoutManagers.grid(4));
        }
        // A null view model leaves every command null, so these views are handed null commands.
        if ((dirtyFlags & 0xc00L) != 0) {

            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView13, viewModelSelectProjectCommand1);
            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView18, viewModelHistoryCommand1);
            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView19, viewModelSaveCommand1);
            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView2, viewModelSelectCarCommand1);
            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.tvPhone, viewModelPhoneCommand1);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // The text view adapter leaves the view alone when the text is unchanged, which stops
            // the write-back from the remark listener from looping.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelRemarkGet1);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelOfferPriceGet1);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // totalMoney is a SpannableStringBuilder, passed through as a CharSequence so any
            // styling it carries reaches the view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelTotalMoneyGet1);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // The CellView rows receive plain strings through the shared adapter, which may be
            // null when the model or field is missing.
            base.lib.adatper.ViewBindingAdapter.setMyInfoText(this.mboundView4, viewModelCustomerName1);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            base.lib.adatper.ViewBindingAdapter.setMyInfoText(this.mboundView6, viewModelCarVINGet1);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            base.lib.adatper.ViewBindingAdapter.setMyInfoText(this.mboundView7, viewModelCarModelGet1);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAppointmentType, viewModelAppointmentTypeGet1);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, viewModelCustomerPhoneGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // tvSubtitle shows the car licence value, not a separate subtitle field.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, viewModelCarLicenseGet1);
        }
        // The toolbar's pending bindings run last, after this layout's own views are updated.
        executeBindingsOn(toolbar);
    }

    @NonNull
    public static ActivityAppointmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app's default binding component; the layout is inflated under root and attached
        // only if attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAppointmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAppointmentOrderBinding) DataBindingUtil.<ActivityAppointmentOrderBinding>inflate(inflater, com.jalnoren.b2bautozimall.R.layout.activity_appointment_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAppointmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAppointmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params come from the layout file alone,
        // and then binds the result.
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.activity_appointment_order, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAppointmentOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAppointmentOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag. Any other view, or one with no tag, fails here
        // instead of being mapped with the wrong indices.
        if (!"layout/activity_appointment_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAppointmentOrderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.customerPhone
        flag 1 (0x2L): viewModel.customerName
        flag 2 (0x4L): viewModel.totalMoney
        flag 3 (0x8L): viewModel.appointmentType
        flag 4 (0x10L): viewModel.remark
        flag 5 (0x20L): viewModel.carModel
        flag 6 (0x40L): toolbar
        flag 7 (0x80L): viewModel.carLicense
        flag 8 (0x100L): viewModel.offerPrice
        flag 9 (0x200L): viewModel.carVIN
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): invalidateAll
    */
}
