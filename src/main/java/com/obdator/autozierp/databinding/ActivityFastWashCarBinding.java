/*
 * Binds a fast wash car screen layout to a FastWashCarVM: it maps the inflated views into fields,
 * records in one bit set which view-model values have changed, and on each rebind copies the
 * changed values onto the views. Setting the view model, or an observed ObservableField reporting
 * a change, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock, reads only the values whose bits are set, re-registers
 * listeners on the current fields, and pushes text, visibility and click commands to the views.
 * The included toolbar binding is held as a child and is invalidated, checked, given the lifecycle
 * owner and executed together with this one. The static inflate and bind factories build an
 * instance from the layout resource or from an already inflated view.
 */
package com.obdator.autozierp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.obdator.autozierp.moudle.washcar.viewmodel.FastWashCarVM;
import com.kelin.mvvmlight.command.ReplyCommand;

/**
 * Dirty bits: 0x1 to 0x80 are carNumber, phone, customerName, VIN, totalPrice, wxVisiable,
 * couponVisiable and carModel, 0x100 is the toolbar, 0x200 is vipVisiable, 0x400 is the view model
 * itself and 0x800 is a full invalidation; each low bit is 1 shifted left by the local field id
 * used in onFieldChange, e.g. id 5 gives 1 << 5 = 0x20.
 */
public class ActivityFastWashCarBinding extends ViewDataBinding {

    /**
     * Describes the single include: the view at binding index 0 contains a tool_bar_gray layout
     * whose binding is stored at index 13 of the 17-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Views that have an id but no bound expression; mapBindings stores them at indices 14 to 16
     * so they are exposed as fields without ever being written by executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[]{"tool_bar_gray"},
                new int[]{13},
                new int[]{com.obdator.autozierp.R.layout.tool_bar_gray});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obdator.module_yyc.R.id.layout_bottom, 14);
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.tv_title, 15);
        sViewsWithIds.put(com.obdator.autozierp.R.id.rv_washCar, 16);
    }

    /**
     * Visibility comes from vipVisiable (bit 0x200).
     */
    @NonNull
    public final android.widget.ImageView ivCard;
    /**
     * Visibility comes from wxVisiable (bit 0x20).
     */
    @NonNull
    public final android.widget.ImageView ivChat;
    /**
     * Visibility comes from couponVisiable (bit 0x40).
     */
    @NonNull
    public final android.widget.ImageView ivCoupon;
    @NonNull
    public final android.widget.LinearLayout layoutBottom;
    /**
     * Clicks run the view model's customerCommand.
     */
    @NonNull
    public final android.widget.LinearLayout llCustormer;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows totalPrice.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Shows phone and runs phoneCommand on click.
     */
    @NonNull
    private final base.lib.widget.CellView mboundView10;
    /**
     * Shows VIN.
     */
    @NonNull
    private final base.lib.widget.CellView mboundView11;
    /**
     * Shows carModel.
     */
    @NonNull
    private final base.lib.widget.CellView mboundView12;
    /**
     * Runs saveCommand on click.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Runs scanCommand on click.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows carNumber and runs clickCarCommand on click.
     */
    @NonNull
    private final base.lib.widget.CellView mboundView4;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvWashCar;
    /**
     * Child binding for the included toolbar; this class forwards invalidation, pending checks,
     * lifecycle owner and execution to it.
     */
    @Nullable
    public final com.obdator.autozierp.databinding.ToolBarGrayBinding toolbar;
    /**
     * Shows customerName.
     */
    @NonNull
    public final android.widget.TextView tvSubtitle;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables.
    @Nullable
    private FastWashCarVM mViewModel;
    // status
    private long mDirtyFlags = -1;

    /**
     * The 10 passed to the superclass is the number of observable slots, matching local field ids
     * 0 to 9 in onFieldChange. mapBindings walks the view tree and fills the 17-entry array by
     * index, so each cast below depends on the layout placing that view type at that index.
     */
    public ActivityFastWashCarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 10);
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.ivCard = (android.widget.ImageView) bindings[8];
        this.ivCard.setTag(null);
        this.ivChat = (android.widget.ImageView) bindings[7];
        this.ivChat.setTag(null);
        this.ivCoupon = (android.widget.ImageView) bindings[9];
        this.ivCoupon.setTag(null);
        this.layoutBottom = (android.widget.LinearLayout) bindings[14];
        this.llCustormer = (android.widget.LinearLayout) bindings[5];
        this.llCustormer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (base.lib.widget.CellView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (base.lib.widget.CellView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (base.lib.widget.CellView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (base.lib.widget.CellView) bindings[4];
        this.mboundView4.setTag(null);
        this.rvWashCar = (android.support.v7.widget.RecyclerView) bindings[16];
        this.toolbar = (com.obdator.autozierp.databinding.ToolBarGrayBinding) bindings[13];
        // Registers the toolbar as a contained child of this binding.
        setContainedBinding(this.toolbar);
        this.tvSubtitle = (android.widget.TextView) bindings[6];
        this.tvSubtitle.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[15];
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings copies every value, even while the
        // view model is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x800 alone is enough, because every mask tested in executeBindings includes 0x800
            // and so every branch runs.
            mDirtyFlags = 0x800L;
        }
        // The child is invalidated too, so a full refresh also redraws the toolbar.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the toolbar bit 0x100.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child makes the whole binding report pending.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 6 is the id of the viewModel variable
        if (6 == variableId) {
            setViewModel((FastWashCarVM) variable);
        } else {
            // Any other id returns false, telling the caller that this layout declares no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable FastWashCarVM ViewModel) {
        // Bit 0x400 is part of every mask in executeBindings, so a new view model makes the next
        // pass re-read every value and move every listener off the previous view model's fields.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifies observers of this binding that variable 6 changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public FastWashCarVM getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The toolbar gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration. Slot 8 is the toolbar and
        // slot 9 is vipVisiable, which is why vipVisiable's bit is 0x200 rather than following
        // carModel's 0x80.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCarNumber((android.databinding.ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelPhone((android.databinding.ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelCustomerName((android.databinding.ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelVIN((android.databinding.ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelTotalPrice((android.databinding.ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelWxVisiable((android.databinding.ObservableField<Integer>) object, fieldId);
            case 6:
                return onChangeViewModelCouponVisiable((android.databinding.ObservableField<Integer>) object, fieldId);
            case 7:
                return onChangeViewModelCarModel((android.databinding.ObservableField<String>) object, fieldId);
            case 8:
                return onChangeToolbar((com.obdator.autozierp.databinding.ToolBarGrayBinding) object, fieldId);
            case 9:
                return onChangeViewModelVipVisiable((android.databinding.ObservableField<Integer>) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is requested.
        return false;
    }

    private boolean onChangeViewModelCarNumber(android.databinding.ObservableField<String> ViewModelCarNumber, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is set. Any other id is
        // ignored and returns false, so no bit is set and no rebind follows; the handlers below
        // follow the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhone(android.databinding.ObservableField<String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCustomerName(android.databinding.ObservableField<String> ViewModelCustomerName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVIN(android.databinding.ObservableField<String> ViewModelVIN, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTotalPrice(android.databinding.ObservableField<String> ViewModelTotalPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelWxVisiable(android.databinding.ObservableField<Integer> ViewModelWxVisiable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCouponVisiable(android.databinding.ObservableField<Integer> ViewModelCouponVisiable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCarModel(android.databinding.ObservableField<String> ViewModelCarModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 is excluded from the 0xeff gate in executeBindings, so a toolbar change reads
     * nothing from the view model; the toolbar refreshes through executeBindingsOn instead.
     */
    private boolean onChangeToolbar(com.obdator.autozierp.databinding.ToolBarGrayBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVipVisiable(android.databinding.ObservableField<Integer> ViewModelVipVisiable, int fieldId) {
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
        // Taking and zeroing the flags in one locked step means a change that arrives during the
        // rest of this pass sets a fresh bit and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or 0, so with a null view model the text views receive null
        // and the icons receive visibility 0.
        int viewModelWxVisiableGetValue = 0;
        int viewModelCouponVisiableGetValue = 0;
        int viewModelVipVisiableGetValue = 0;
        java.lang.String viewModelCarNumberGet = null;
        java.lang.String viewModelPhoneGet = null;
        java.lang.String viewModelCustomerNameGet = null;
        java.lang.String viewModelVINGet = null;
        java.lang.String viewModelTotalPriceGet = null;
        java.lang.String viewModelCarModelGet = null;
        java.lang.Integer viewModelWxVisiableGet = null;
        java.lang.Integer viewModelCouponVisiableGet = null;
        java.lang.Integer viewModelVipVisiableGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelCarNumber = null;
        android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        android.databinding.ObservableField<java.lang.String> viewModelCustomerName = null;
        android.databinding.ObservableField<java.lang.String> viewModelVIN = null;
        android.databinding.ObservableField<java.lang.String> viewModelTotalPrice = null;
        android.databinding.ObservableField<java.lang.String> viewModelCarModel = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelWxVisiable = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelCouponVisiable = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelVipVisiable = null;
        ReplyCommand viewModelPhoneCommand = null;
        ReplyCommand viewModelScanCommand = null;
        ReplyCommand viewModelClickCarCommand = null;
        ReplyCommand viewModelSaveCommand = null;
        ReplyCommand viewModelCustomerCommand = null;
        // The view model is read into a local once, so every read in this pass uses the same
        // instance.
        com.obdator.autozierp.moudle.washcar.viewmodel.FastWashCarVM viewModel = mViewModel;

        // 0xeff is every bit except 0x100, so a pass triggered only by the toolbar skips all
        // view-model reads: 0x100 & 0xeff = 0.
        if ((dirtyFlags & 0xeffL) != 0) {


            // 0xc01 is 0x800 | 0x400 | 0x1, meaning full invalidation, a new view model or a
            // carNumber change. The blocks below use the same pattern with their own field bit.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.carNumber
                        viewModelCarNumber = viewModel.carNumber;
                    }
                    // Points slot 0's listener at the current field, or drops it when the field or
                    // view model is null, so a replaced view model's field no longer marks this
                    // binding dirty.
                    updateRegistration(0, viewModelCarNumber);


                    if (viewModelCarNumber != null) {
                        // read viewModel.carNumber.get()
                        viewModelCarNumberGet = viewModelCarNumber.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                    updateRegistration(1, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            // Commands are plain fields, not observables, so they are re-read only when the view
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneCommand
                        viewModelPhoneCommand = viewModel.phoneCommand;
                        // read viewModel.scanCommand
                        viewModelScanCommand = viewModel.scanCommand;
                        // read viewModel.clickCarCommand
                        viewModelClickCarCommand = viewModel.clickCarCommand;
                        // read viewModel.saveCommand
                        viewModelSaveCommand = viewModel.saveCommand;
                        // read viewModel.customerCommand
                        viewModelCustomerCommand = viewModel.customerCommand;
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.customerName
                        viewModelCustomerName = viewModel.customerName;
                    }
                    updateRegistration(2, viewModelCustomerName);


                    if (viewModelCustomerName != null) {
                        // read viewModel.customerName.get()
                        viewModelCustomerNameGet = viewModelCustomerName.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.VIN
                        viewModelVIN = viewModel.VIN;
                    }
                    updateRegistration(3, viewModelVIN);


                    if (viewModelVIN != null) {
                        // read viewModel.VIN.get()
                        viewModelVINGet = viewModelVIN.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalPrice
                        viewModelTotalPrice = viewModel.totalPrice;
                    }
                    updateRegistration(4, viewModelTotalPrice);


                    if (viewModelTotalPrice != null) {
                        // read viewModel.totalPrice.get()
                        viewModelTotalPriceGet = viewModelTotalPrice.get();
                    }
            }
            // The unboxed Integer is used directly as a View visibility. 0 equals View.VISIBLE, so
            // a null value or a null view model shows the icon.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wxVisiable
                        viewModelWxVisiable = viewModel.wxVisiable;
                    }
                    updateRegistration(5, viewModelWxVisiable);


                    if (viewModelWxVisiable != null) {
                        // read viewModel.wxVisiable.get()
                        viewModelWxVisiableGet = viewModelWxVisiable.get();
                    }


                    // unbox viewModel.wxVisiable.get(), null becomes 0
                    viewModelWxVisiableGetValue = ViewDataBinding.safeUnbox(viewModelWxVisiableGet);
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.couponVisiable
                        viewModelCouponVisiable = viewModel.couponVisiable;
                    }
                    updateRegistration(6, viewModelCouponVisiable);


                    if (viewModelCouponVisiable != null) {
                        // read viewModel.couponVisiable.get()
                        viewModelCouponVisiableGet = viewModelCouponVisiable.get();
                    }


                    // unbox viewModel.couponVisiable.get(), null becomes 0
                    viewModelCouponVisiableGetValue = ViewDataBinding.safeUnbox(viewModelCouponVisiableGet);
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.carModel
                        viewModelCarModel = viewModel.carModel;
                    }
                    updateRegistration(7, viewModelCarModel);


                    if (viewModelCarModel != null) {
                        // read viewModel.carModel.get()
                        viewModelCarModelGet = viewModelCarModel.get();
                    }
            }
            // 0xe00 combines vipVisiable's bit 0x200 with 0x400 and 0x800, skipping 0x100, which
            // sits between them.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vipVisiable
                        viewModelVipVisiable = viewModel.vipVisiable;
                    }
                    updateRegistration(9, viewModelVipVisiable);


                    if (viewModelVipVisiable != null) {
                        // read viewModel.vipVisiable.get()
                        viewModelVipVisiableGet = viewModelVipVisiable.get();
                    }


                    // unbox viewModel.vipVisiable.get(), null becomes 0
                    viewModelVipVisiableGetValue = ViewDataBinding.safeUnbox(viewModelVipVisiableGet);
            }
        }
        // Each view is written only when its bit is set, using the same mask that filled its local
        // above, so a value is never written before it has been read in this pass.
        if ((dirtyFlags & 0xe00L) != 0) {

            this.ivCard.setVisibility(viewModelVipVisiableGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            this.ivChat.setVisibility(viewModelWxVisiableGetValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            this.ivCoupon.setVisibility(viewModelCouponVisiableGetValue);
        }
        // All five click commands are rebound together. A null command reaches the adapter as null
        // when the view model is null.
        if ((dirtyFlags & 0xc00L) != 0) {

            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.llCustormer, viewModelCustomerCommand);
            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView10, viewModelPhoneCommand);
            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView2, viewModelSaveCommand);
            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView3, viewModelScanCommand);
            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView4, viewModelClickCarCommand);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTotalPriceGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            base.lib.adatper.ViewBindingAdapter.setMyInfoText(this.mboundView10, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            base.lib.adatper.ViewBindingAdapter.setMyInfoText(this.mboundView11, viewModelVINGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            base.lib.adatper.ViewBindingAdapter.setMyInfoText(this.mboundView12, viewModelCarModelGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            base.lib.adatper.ViewBindingAdapter.setMyInfoText(this.mboundView4, viewModelCarNumberGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, viewModelCustomerNameGet);
        }
        // Runs the toolbar's pending bindings at the end of every pass, whether or not any
        // view-model bit was set.
        executeBindingsOn(toolbar);
    }

    @NonNull
    public static ActivityFastWashCarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFastWashCarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with the given parent; attachToRoot decides whether the new view is added to
        // that parent.
        return android.databinding.DataBindingUtil.<ActivityFastWashCarBinding>inflate(inflater, com.jalnoren.b2bautozimall.R.layout.activity_fast_wash_car, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFastWashCarBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFastWashCarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the root tag is
        // checked before the constructor runs.
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.activity_fast_wash_car, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFastWashCarBinding bind(@NonNull android.view.View view) {
        // Uses the app-wide default DataBindingComponent.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFastWashCarBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root inflated from this layout carries this tag. Any other view fails here,
        // before the constructor looks up views by position.
        if (!"layout/activity_fast_wash_car_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFastWashCarBinding(bindingComponent, view);
    }
}
