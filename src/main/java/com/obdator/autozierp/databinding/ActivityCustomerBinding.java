/*
 * Keeps the activity_customer layout in step with a CustomerVM, so the screen's texts,
 * visibilities and click or toggle handlers follow the view model's observable fields. The
 * constructor finds all 42 view slots once, including the toolbar and car-tips included layouts,
 * and then invalidates everything. A change arrives either through setViewModel, which sets bit
 * 0x4000, or through onFieldChange, which sets one bit per observed field; both ask for a rebind.
 * executeBindings later takes and clears the bits under the object lock, re-reads only the
 * view-model fields whose bits are set, writes them to their views and ends by running the
 * included layouts' bindings. invalidateAll's bit 0x8000 is in every mask, so it forces a full
 * pass.
 */
package com.obdator.autozierp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.workorder.model.CustomerBean;
import com.obdator.autozierp.moudle.workorder.vm.CustomerVM;
import com.obdator.autozierp.widget.binding.checkbox.ViewAdapter;
import com.obdator.basejava.base_databinding.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;

/**
 * mDirtyFlags holds one bit per reason to rebind: bits 0x1 to 0x2000 belong to local field ids 0
 * to 13 in order, 0x4000 means a new view model and 0x8000 a full invalidation.
 */
public class ActivityCustomerBinding extends ViewDataBinding {
    /**
     * Sized for 42 view slots, numbered 0 to 41; mapBindings fills the same number of entries.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(42);
    /**
     * Views located by resource id instead of by binding tag; they get slots 37 to 41 and no
     * binding expression in executeBindings writes to them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The car-tips layout is included inside the view at slot 1 and its binding is stored at
        // slot 36.
        sIncludes.setIncludes(1, new String[]{"layout_customer_car_tips"}, new int[]{36}, new int[]{R.layout.layout_customer_car_tips});
        // The toolbar layout is included inside the root view at slot 0 and its binding is stored
        // at slot 35.
        sIncludes.setIncludes(0, new String[]{"tool_bar_white"}, new int[]{35}, new int[]{R.layout.tool_bar_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_adavar, 37);
        sViewsWithIds.put(R.id.rv_car, 38);
        sViewsWithIds.put(R.id.recycle_card, 39);
        sViewsWithIds.put(R.id.recycle_coupon, 40);
        sViewsWithIds.put(R.id.rv_item, 41);
    }

    @NonNull
    public final ImageView ivAdavar;
    /**
     * Included toolbar binding; its changes reach this class as local field 6 and set bit 0x40.
     */
    @Nullable
    public final ToolBarWhiteBinding layoutAppbar;
    /**
     * Included car-tips binding; its changes reach this class as local field 2 and set bit 0x4.
     */
    @Nullable
    public final LayoutCustomerCarTipsBinding layoutCarTips;
    /**
     * The mboundView fields are views without an id, reached only by slot number; the number in
     * each name is its index in the bindings array.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final ToggleButton mboundView17;
    @NonNull
    private final LinearLayout mboundView18;
    @NonNull
    private final LinearLayout mboundView19;
    @NonNull
    private final TextView mboundView20;
    @NonNull
    private final View mboundView21;
    @NonNull
    private final LinearLayout mboundView22;
    @NonNull
    private final LinearLayout mboundView23;
    @NonNull
    private final TextView mboundView24;
    @NonNull
    private final View mboundView25;
    @NonNull
    private final LinearLayout mboundView26;
    @NonNull
    private final TextView mboundView27;
    @NonNull
    private final LinearLayout mboundView28;
    @NonNull
    private final LinearLayout mboundView7;
    /**
     * The four recycler views come from slots 38 to 41 by id, and executeBindings never sets
     * anything on them.
     */
    @NonNull
    public final RecyclerView recycleCard;
    @NonNull
    public final RecyclerView recycleCoupon;
    @NonNull
    public final RecyclerView rvCar;
    @NonNull
    public final RecyclerView rvItem;
    /**
     * Every tv field below is written by executeBindings, with text, a click command, or for
     * tvPhone both.
     */
    @NonNull
    public final TextView tvAccess;
    @NonNull
    public final TextView tvArriveTimes;
    @NonNull
    public final TextView tvBillnoData;
    @NonNull
    public final TextView tvBirthday;
    @NonNull
    public final TextView tvCarName;
    @NonNull
    public final TextView tvCarNum;
    @NonNull
    public final TextView tvDes;
    @NonNull
    public final TextView tvDriverExpiryDate;
    @NonNull
    public final TextView tvEngineNumber;
    @NonNull
    public final TextView tvInsuranceCompany;
    @NonNull
    public final TextView tvInsuranceExpiryDate;
    @NonNull
    public final TextView tvLastMaintianDay;
    @NonNull
    public final TextView tvMileage;
    @NonNull
    public final TextView tvPersonHobby;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvServiceAmount;
    @NonNull
    public final TextView tvTotal;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView tvVin;
    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x8000
     * before any pass; every shown read and write of it is inside synchronized (this).
     */
    private long mDirtyFlags = -1;
    /**
     * Null until setViewModel is called; executeBindings treats a null view model as every field
     * being absent.
     */
    @Nullable
    private CustomerVM mViewModel;

    public ActivityCustomerBinding(@NonNull DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        // 14 is the number of observable slots, matching local field ids 0 to 13 in onFieldChange.
        super(bindingComponent, root, 14);
        // Each cast below must agree with the view type at that slot in the layout, or
        // construction fails with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds);
        this.ivAdavar = (ImageView) bindings[37];
        this.layoutAppbar = (ToolBarWhiteBinding) bindings[35];
        // Registering the included bindings as contained ones lets their changes arrive as local
        // fields 6 and 2; both must be assigned before invalidateAll runs, because invalidateAll
        // calls into each of them.
        setContainedBinding(this.layoutAppbar);
        this.layoutCarTips = (LayoutCustomerCarTipsBinding) bindings[36];
        setContainedBinding(this.layoutCarTips);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tagged views have their tag cleared once located; the avatar and the recycler views,
        // found by id, keep theirs.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (ToggleButton) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (View) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (View) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.recycleCard = (RecyclerView) bindings[39];
        this.recycleCoupon = (RecyclerView) bindings[40];
        this.rvCar = (RecyclerView) bindings[38];
        this.rvItem = (RecyclerView) bindings[41];
        this.tvAccess = (TextView) bindings[34];
        this.tvAccess.setTag(null);
        this.tvArriveTimes = (TextView) bindings[29];
        this.tvArriveTimes.setTag(null);
        this.tvBillnoData = (TextView) bindings[31];
        this.tvBillnoData.setTag(null);
        this.tvBirthday = (TextView) bindings[13];
        this.tvBirthday.setTag(null);
        this.tvCarName = (TextView) bindings[3];
        this.tvCarName.setTag(null);
        this.tvCarNum = (TextView) bindings[2];
        this.tvCarNum.setTag(null);
        this.tvDes = (TextView) bindings[6];
        this.tvDes.setTag(null);
        this.tvDriverExpiryDate = (TextView) bindings[15];
        this.tvDriverExpiryDate.setTag(null);
        this.tvEngineNumber = (TextView) bindings[9];
        this.tvEngineNumber.setTag(null);
        this.tvInsuranceCompany = (TextView) bindings[10];
        this.tvInsuranceCompany.setTag(null);
        this.tvInsuranceExpiryDate = (TextView) bindings[11];
        this.tvInsuranceExpiryDate.setTag(null);
        this.tvLastMaintianDay = (TextView) bindings[33];
        this.tvLastMaintianDay.setTag(null);
        this.tvMileage = (TextView) bindings[12];
        this.tvMileage.setTag(null);
        this.tvPersonHobby = (TextView) bindings[16];
        this.tvPersonHobby.setTag(null);
        this.tvPhone = (TextView) bindings[5];
        this.tvPhone.setTag(null);
        this.tvServiceAmount = (TextView) bindings[30];
        this.tvServiceAmount.setTag(null);
        this.tvTotal = (TextView) bindings[32];
        this.tvTotal.setTag(null);
        this.tvUserName = (TextView) bindings[4];
        this.tvUserName.setTag(null);
        this.tvVin = (TextView) bindings[8];
        this.tvVin.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first full pass; until it runs the views show only what the layout itself
        // holds.
        invalidateAll();
    }

    @NonNull
    public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component for the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, honours root and attachToRoot, and returns it
        // wrapped in this binding type.
        return DataBindingUtil.<ActivityCustomerBinding>inflate(inflater, com.jalnoren.b2bautozimall.R.layout.activity_customer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then goes through bind, so the root tag check
        // applies here as well.
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.activity_customer, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCustomerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCustomerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal layout/activity_customer_0 exactly; a view from another layout,
        // or one whose tag is null, fails equals and throws instead of being cast slot by slot
        // into the wrong types.
        if (!"layout/activity_customer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCustomerBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: every mask in executeBindings contains 0x8000, so any
            // other bit would add nothing once this one is set.
            mDirtyFlags = 0x8000L;
        }
        // The included layouts are invalidated too, and both are dereferenced here, so neither may
        // be null.
        layoutAppbar.invalidateAll();
        layoutCarTips.invalidateAll();
        // Asks for a pass rather than running executeBindings straight away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only the read of mDirtyFlags is locked; the included layouts are asked afterwards,
            // and any of the three with work makes this return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutAppbar.hasPendingBindings()) {
            return true;
        }
        if (layoutCarTips.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than 6 and leaves the view model as it was, so a caller
        // can tell whether this layout takes that variable.
        boolean variableSet = true;
        // 6 is the generated id of the "viewModel" variable
        if (6 == variableId) {
            setViewModel((CustomerVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x4000 is in every read mask, so a new view model, even null, reloads every field and
     * command. With null, texts and commands become null, the two Integer visibilities unbox to 0,
     * which is View.VISIBLE, and isShow unboxes to false, which hides mboundView7.
     */
    public void setViewModel(@Nullable CustomerVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        // Tells listeners on this binding that variable 6 changed, before the rebind is requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public CustomerVM getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed on to both included bindings as well as kept by the base
        // class.
        super.setLifecycleOwner(lifecycleOwner);
        layoutAppbar.setLifecycleOwner(lifecycleOwner);
        layoutCarTips.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sends a change on local slot localFieldId to that slot's handler; slots 0, 1, 3 to 5 and
        // 7 to 13 are the ids given to updateRegistration in executeBindings, while 2 and 6 are
        // the included layouts. An unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDes((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelCarNo((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeLayoutCarTips((LayoutCustomerCarTipsBinding) object, fieldId);
            case 3:
                return onChangeViewModelIntegral((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelCardNumber((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelCouponNumberVisiable((ObservableField<Integer>) object, fieldId);
            case 6:
                return onChangeLayoutAppbar((ToolBarWhiteBinding) object, fieldId);
            case 7:
                return onChangeViewModelCustomer((ObservableField<CustomerBean>) object, fieldId);
            case 8:
                return onChangeViewModelCouponNumber((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeViewModelIsShow((ObservableField<Boolean>) object, fieldId);
            case 10:
                return onChangeViewModelCarModel((ObservableField<String>) object, fieldId);
            case 11:
                return onChangeViewModelCellPhone((ObservableField<String>) object, fieldId);
            case 12:
                return onChangeViewModelNaCustomer((ObservableField<String>) object, fieldId);
            case 13:
                return onChangeViewModelCardNumberVisiable((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Every handler below keeps the same rule: only fieldId 0 sets the slot's bit and returns
     * true, which lets the base class request a rebind; any other fieldId returns false and leaves
     * the flags alone. Slot k sets bit 1 shifted left by k, for example slot 0 sets 0x1 and slot
     * 13 sets 0x2000.
     */
    private boolean onChangeViewModelDes(ObservableField<String> ViewModelDes, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCarNo(ObservableField<String> ViewModelCarNo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 is outside the 0xffbb read mask and every view mask, so a change here only leads to
     * a pass that ends in executeBindingsOn for the included layouts.
     */
    private boolean onChangeLayoutCarTips(LayoutCustomerCarTipsBinding LayoutCarTips, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIntegral(ObservableField<String> ViewModelIntegral, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCardNumber(ObservableField<String> ViewModelCardNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCouponNumberVisiable(ObservableField<Integer> ViewModelCouponNumberVisiable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 is likewise outside every mask; a toolbar change only causes a pass that re-runs
     * the included bindings.
     */
    private boolean onChangeLayoutAppbar(ToolBarWhiteBinding LayoutAppbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only a change reported on the customer ObservableField sets bit 0x80, and that bit drives
     * all fourteen customer-detail text updates at once.
     */
    private boolean onChangeViewModelCustomer(ObservableField<CustomerBean> ViewModelCustomer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCouponNumber(ObservableField<String> ViewModelCouponNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 decides whether mboundView7 is shown.
     */
    private boolean onChangeViewModelIsShow(ObservableField<Boolean> ViewModelIsShow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCarModel(ObservableField<String> ViewModelCarModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCellPhone(ObservableField<String> ViewModelCellPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNaCustomer(ObservableField<String> ViewModelNaCustomer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2000 drives the shared visibility of mboundView18 and mboundView21.
     */
    private boolean onChangeViewModelCardNumberVisiable(ObservableField<Integer> ViewModelCardNumberVisiable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a change reported while this pass
        // runs sets a fresh bit and earns another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works from one view model even if setViewModel runs
        // meanwhile.
        CustomerVM viewModel = mViewModel;
        // Each local starts as null or 0 so it has a value even when its read is skipped; only
        // views whose mask matches are written with it.
        String viewModelDesGet = null;
        String viewModelCarNoGet = null;
        String viewModelIntegralGet = null;
        String viewModelCardNumberGet = null;
        String viewModelCouponNumberGet = null;
        String viewModelCarModelGet = null;
        String viewModelCellPhoneGet = null;
        String viewModelNaCustomerGet = null;
        int viewModelCardNumberVisiableInt0Visible = 0;
        int viewModelCouponNumberVisiableInt0Visible = 0;
        int viewModelIsShowViewVISIBLEViewGONE = 0;
        ReplyCommand viewModelPhoneCommand = null;
        ReplyCommand viewModelHistoryCommand = null;
        ReplyCommand viewModelCarDetailCommand = null;
        ReplyCommand<Boolean> viewModelCloseCommand = null;
        ReplyCommand viewModelMemberCommand = null;
        ReplyCommand viewModelOpenCouponListCommand = null;
        String engineCode = null;
        String annualDate = null;
        String birthday = null;
        String insuranceExpiryDate = null;
        String driverExpiryDate = null;
        String vinCode = null;
        String lastMaintianDay = null;
        String personHobby = null;
        String arriveTimes = null;
        String insuranceCompany = null;
        String mileage = null;
        String viewModelLastService = null;
        String viewModelServiceAmountGetJavaLangString = null;

        // 0xffbb covers every bit from 0x1 to 0x8000 except 0x4 and 0x40, so a change from an
        // included layout alone skips all view-model reads. Each inner test pairs one field's bit
        // with 0xc000; for example dirty 0x2 matches 0xc002 but not 0xc001, so only carNo is read
        // again.
        if ((dirtyFlags & 0xffbbL) != 0) {
            if ((dirtyFlags & 0xc001L) != 0) {
                // read viewModel.des
                ObservableField<String> viewModelDes = viewModel != null ? viewModel.des : null;
                // updateRegistration moves the slot-0 listener onto the current des field, so
                // after the view model is replaced, changes on the old field no longer reach
                // onFieldChange.
                updateRegistration(0, viewModelDes);
                // read viewModel.des.get()
                viewModelDesGet = viewModelDes != null ? viewModelDes.get() : null;
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                // read viewModel.carNo
                ObservableField<String> viewModelCarNo = viewModel != null ? viewModel.carNo : null;
                updateRegistration(1, viewModelCarNo);
                // read viewModel.carNo.get()
                viewModelCarNoGet = viewModelCarNo != null ? viewModelCarNo.get() : null;
            }
            // Commands are plain fields without registration, so they refresh only on 0x4000 or
            // 0x8000; with a null view model they all stay null and null commands are handed to
            // the adapters.
            if ((dirtyFlags & 0xc000L) != 0 && viewModel != null) {
                // read viewModel.phoneCommand
                viewModelPhoneCommand = viewModel.phoneCommand;
                // read viewModel.historyCommand
                viewModelHistoryCommand = viewModel.historyCommand;
                // read viewModel.carDetailCommand
                viewModelCarDetailCommand = viewModel.carDetailCommand;
                // read viewModel.closeCommand
                viewModelCloseCommand = viewModel.closeCommand;
                // read viewModel.memberCommand
                viewModelMemberCommand = viewModel.memberCommand;
                // read viewModel.openCouponListCommand
                viewModelOpenCouponListCommand = viewModel.openCouponListCommand;
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                // read viewModel.integral
                ObservableField<String> viewModelIntegral = viewModel != null ? viewModel.integral : null;
                updateRegistration(3, viewModelIntegral);
                // read viewModel.integral.get()
                viewModelIntegralGet = viewModelIntegral != null ? viewModelIntegral.get() : null;
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                // read viewModel.cardNumber
                ObservableField<String> viewModelCardNumber = viewModel != null ? viewModel.cardNumber : null;
                updateRegistration(4, viewModelCardNumber);
                // read viewModel.cardNumber.get()
                viewModelCardNumberGet = viewModelCardNumber != null ? viewModelCardNumber.get() : null;
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                // read viewModel.couponNumberVisiable
                ObservableField<Integer> viewModelCouponNumberVisiable = viewModel != null ? viewModel.couponNumberVisiable : null;
                updateRegistration(5, viewModelCouponNumberVisiable);
                // read viewModel.couponNumberVisiable.get()
                viewModelCouponNumberVisiableInt0Visible = safeUnbox(viewModelCouponNumberVisiable != null ? viewModelCouponNumberVisiable.get() : null);
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                // read viewModel.customer
                ObservableField<CustomerBean> viewModelCustomer = viewModel != null ? viewModel.customer : null;
                // Slot 7 watches the customer field as a whole; the CustomerBean's own fields are
                // read only here.
                updateRegistration(7, viewModelCustomer);
                // read viewModel.customer.get()
                CustomerBean viewModelCustomerGet = viewModelCustomer != null ? viewModelCustomer.get() : null;
                String serviceAmount = null;

                // With no customer every detail stays null and the fourteen text views are
                // cleared, while the service amount still gets its prefix.
                if (viewModelCustomerGet != null) {
                    engineCode = viewModelCustomerGet.engineNumber;
                    annualDate = viewModelCustomerGet.annualDate;
                    birthday = viewModelCustomerGet.birthday;
                    insuranceExpiryDate = viewModelCustomerGet.insuranceExpiryDate;
                    driverExpiryDate = viewModelCustomerGet.driverExpiryDate;
                    vinCode = viewModelCustomerGet.vin;
                    lastMaintianDay = viewModelCustomerGet.lastMaintianDay;
                    personHobby = viewModelCustomerGet.personHobby;
                    arriveTimes = viewModelCustomerGet.arriveTimes;
                    insuranceCompany = viewModelCustomerGet.insuranceCompany;
                    mileage = viewModelCustomerGet.mileage;
                    serviceAmount = viewModelCustomerGet.serviceAmount;
                    viewModelLastService = viewModelCustomerGet.getLastService();
                }
                // Built whether or not serviceAmount is set; for a serviceAmount of 120 the text
                // is the fixed prefix character, a space and 120, and the same string goes to
                // tvServiceAmount and tvTotal.
                viewModelServiceAmountGetJavaLangString = "\u00a5 " + serviceAmount;
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                // read viewModel.couponNumber
                ObservableField<String> viewModelCouponNumber = viewModel != null ? viewModel.couponNumber : null;
                updateRegistration(8, viewModelCouponNumber);
                // read viewModel.couponNumber.get()
                viewModelCouponNumberGet = viewModelCouponNumber != null ? viewModelCouponNumber.get() : null;
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                // read viewModel.isShow
                ObservableField<Boolean> viewModelIsShow = viewModel != null ? viewModel.isShow : null;
                updateRegistration(9, viewModelIsShow);
                // read viewModel.isShow.get()
                boolean viewModelIsShowGet = safeUnbox(viewModelIsShow != null ? viewModelIsShow.get() : null);
                if ((dirtyFlags & 0xc200L) != 0) {
                    if (viewModelIsShowGet) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                // read viewModel.isShow.get() ? View.VISIBLE : View.GONE
                viewModelIsShowViewVISIBLEViewGONE = viewModelIsShowGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                // read viewModel.carModel
                ObservableField<String> viewModelCarModel = viewModel != null ? viewModel.carModel : null;
                updateRegistration(10, viewModelCarModel);
                // read viewModel.carModel.get()
                viewModelCarModelGet = viewModelCarModel != null ? viewModelCarModel.get() : null;
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                // read viewModel.cellPhone
                ObservableField<String> viewModelCellPhone = viewModel != null ? viewModel.cellPhone : null;
                updateRegistration(11, viewModelCellPhone);
                // read viewModel.cellPhone.get()
                viewModelCellPhoneGet = viewModelCellPhone != null ? viewModelCellPhone.get() : null;
            }
            // 0xd000 is 0x8000, 0x4000 and the slot-12 bit 0x1000 together.
            if ((dirtyFlags & 0xd000L) != 0) {
                // read viewModel.naCustomer
                ObservableField<String> viewModelNaCustomer = viewModel != null ? viewModel.naCustomer : null;
                updateRegistration(12, viewModelNaCustomer);
                // read viewModel.naCustomer.get()
                viewModelNaCustomerGet = viewModelNaCustomer != null ? viewModelNaCustomer.get() : null;
            }
            // 0xe000 is 0x8000, 0x4000 and the slot-13 bit 0x2000; as with coupons, a null Integer
            // unboxes to 0 and shows the card views.
            if ((dirtyFlags & 0xe000L) != 0) {
                // read viewModel.cardNumberVisiable
                ObservableField<Integer> viewModelCardNumberVisiable = viewModel != null ? viewModel.cardNumberVisiable : null;
                updateRegistration(13, viewModelCardNumberVisiable);
                // read viewModel.cardNumberVisiable.get()
                viewModelCardNumberVisiableInt0Visible = safeUnbox(viewModelCardNumberVisiable != null ? viewModelCardNumberVisiable.get() : null);
            }
        }
        // Each view update uses the same mask as the read that produced its value, so a view is
        // written only when its source was re-read in this pass.
        if ((dirtyFlags & 0xc080L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, annualDate);
            TextViewBindingAdapter.setText(this.tvArriveTimes, arriveTimes);
            TextViewBindingAdapter.setText(this.tvBillnoData, viewModelLastService);
            TextViewBindingAdapter.setText(this.tvBirthday, birthday);
            TextViewBindingAdapter.setText(this.tvDriverExpiryDate, driverExpiryDate);
            TextViewBindingAdapter.setText(this.tvEngineNumber, engineCode);
            TextViewBindingAdapter.setText(this.tvInsuranceCompany, insuranceCompany);
            TextViewBindingAdapter.setText(this.tvInsuranceExpiryDate, insuranceExpiryDate);
            TextViewBindingAdapter.setText(this.tvLastMaintianDay, lastMaintianDay);
            TextViewBindingAdapter.setText(this.tvMileage, mileage);
            TextViewBindingAdapter.setText(this.tvPersonHobby, personHobby);
            TextViewBindingAdapter.setText(this.tvServiceAmount, viewModelServiceAmountGetJavaLangString);
            TextViewBindingAdapter.setText(this.tvTotal, viewModelServiceAmountGetJavaLangString);
            TextViewBindingAdapter.setText(this.tvVin, vinCode);
        }
        if ((dirtyFlags & 0xc000L) != 0) {
            // The ToggleButton's checked changes are bound to closeCommand, which takes a Boolean;
            // the views after it get click commands.
            ViewAdapter.setCheckedChanged(this.mboundView17, viewModelCloseCommand);
            ViewBindingAdapter.clickCommand(this.mboundView19, viewModelMemberCommand);
            ViewBindingAdapter.clickCommand(this.mboundView23, viewModelOpenCouponListCommand);
            ViewBindingAdapter.clickCommand(this.mboundView26, viewModelCarDetailCommand);
            ViewBindingAdapter.clickCommand(this.mboundView28, viewModelHistoryCommand);
            // tvAccess and tvPhone both run phoneCommand when clicked.
            ViewBindingAdapter.clickCommand(this.tvAccess, viewModelPhoneCommand);
            ViewBindingAdapter.clickCommand(this.tvPhone, viewModelPhoneCommand);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            // mboundView18 and mboundView21 share one visibility value, and mboundView22 and
            // mboundView25 below share another.
            this.mboundView18.setVisibility(viewModelCardNumberVisiableInt0Visible);
            this.mboundView21.setVisibility(viewModelCardNumberVisiableInt0Visible);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView20, viewModelCardNumberGet);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            this.mboundView22.setVisibility(viewModelCouponNumberVisiableInt0Visible);
            this.mboundView25.setVisibility(viewModelCouponNumberVisiableInt0Visible);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView24, viewModelCouponNumberGet);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView27, viewModelIntegralGet);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            // Takes View.VISIBLE or View.GONE from isShow, never INVISIBLE.
            this.mboundView7.setVisibility(viewModelIsShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            TextViewBindingAdapter.setText(this.tvCarName, viewModelCarModelGet);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            TextViewBindingAdapter.setText(this.tvCarNum, viewModelCarNoGet);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            TextViewBindingAdapter.setText(this.tvDes, viewModelDesGet);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            // tvPhone's text comes from cellPhone under 0xc800, separately from the click command
            // it got under 0xc000.
            TextViewBindingAdapter.setText(this.tvPhone, viewModelCellPhoneGet);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            TextViewBindingAdapter.setText(this.tvUserName, viewModelNaCustomerGet);
        }
        // The included layouts run their own pending bindings at the end of every pass, whatever
        // bits were set; when only 0x4 or 0x40 was dirty this is all the pass does.
        executeBindingsOn(layoutAppbar);
        executeBindingsOn(layoutCarTips);
    }
}
