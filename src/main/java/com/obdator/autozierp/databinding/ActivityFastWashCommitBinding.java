/*
 * Binds the fast wash commit screen's views to a FastWashCommitVM. Views are looked up once from
 * the inflated layout, and a bit mask records which view-model values have changed. When the
 * binding framework runs executeBindings, it snapshots and clears that mask and re-registers
 * listeners on the current ObservableFields. It then reads their values and writes text, click
 * commands and coupon visibility only where a bit is set. The included toolbar binding is driven
 * alongside it through invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindingsOn.
 * The static inflate and bind methods create instances, and bind rejects any view whose tag does
 * not name this layout.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import base.lib.widget.CellView;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.washcar.viewmodel.FastWashCommitVM;
import com.obdator.basejava.base_databinding.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;

public class ActivityFastWashCommitBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout has 14 binding slots in all; the root view (index 0) includes the
        // tool_bar_white layout, whose binding is placed in slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"tool_bar_white"}, new int[]{10}, new int[]{R.layout.tool_bar_white});
        // Views that have an id but no bound expression get slots 11 to 13, so mapBindings can
        // find them by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.obdator.module_yyc.R.id.layout_bottom, 11);
        sViewsWithIds.put(R.id.rv_washCar, 12);
        sViewsWithIds.put(R.id.rv_card, 13);
    }

    @NonNull
    public final LinearLayout layoutBottom;

    @Nullable
    public final ToolBarWhiteBinding toolbar;

    // Caches the value of the viewModel variable, if present.
    @Nullable
    private FastWashCommitVM mViewModel;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final TextView totalPriceView;
    @NonNull
    private final TextView editView;
    @NonNull
    private final TextView commitView;
    @NonNull
    private final CellView carNumberView;
    @NonNull
    private final CellView customerNameView;
    @NonNull
    private final CellView phoneView;
    @NonNull
    private final CellView vinView;
    @NonNull
    private final CellView carModelView;
    @NonNull
    private final LinearLayout couponLayout;
    @NonNull
    public final RecyclerView rvCard;
    @NonNull
    public final RecyclerView rvWashCar;

    /**
     * Bits 0 to 5 and 7 mark the observed view-model fields, bit 6 marks the toolbar, bit 8 marks
     * the view model itself and bit 9 is the full-invalidate bit. The initial -1 sets every bit
     * until the constructor's invalidateAll replaces it with 0x200.
     */
    private long mDirtyFlags = -1;

    public ActivityFastWashCommitBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the number of local observable slots, matching localFieldId cases 0 to 7 in
        // onFieldChange.
        super(bindingComponent, root, 8);
        // mapBindings walks the view tree and fills an array indexed by slot: 0 to 9 are tagged
        // views, 10 is the included toolbar binding and 11 to 13 are the id-only views.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.layoutBottom = (LinearLayout) bindings[11];
        this.rootLayout = (LinearLayout) bindings[0];
        // The tag was only needed so mapBindings could locate this view, so it is cleared here.
        this.rootLayout.setTag(null);
        this.totalPriceView = (TextView) bindings[1];
        this.totalPriceView.setTag(null);
        this.editView = (TextView) bindings[2];
        this.editView.setTag(null);
        this.commitView = (TextView) bindings[3];
        this.commitView.setTag(null);
        this.carNumberView = (CellView) bindings[4];
        this.carNumberView.setTag(null);
        this.customerNameView = (CellView) bindings[5];
        this.customerNameView.setTag(null);
        this.phoneView = (CellView) bindings[6];
        this.phoneView.setTag(null);
        this.vinView = (CellView) bindings[7];
        this.vinView.setTag(null);
        this.carModelView = (CellView) bindings[8];
        this.carModelView.setTag(null);
        this.couponLayout = (LinearLayout) bindings[9];
        this.couponLayout.setTag(null);
        this.rvCard = (RecyclerView) bindings[13];
        this.rvWashCar = (RecyclerView) bindings[12];
        this.toolbar = (ToolBarWhiteBinding) bindings[10];
        // Registers the toolbar as a child binding of this one.
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view, so DataBindingUtil can find it from the view
        // later.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views are filled even before
        // a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 512 is 0x200, a bit that every field mask tested in executeBindings includes, so the
            // next pass refreshes all views. The mask is replaced, not merged.
            mDirtyFlags = 512L;
        }
        // The toolbar keeps its own dirty state, so it has to be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings are pending if any local bit is set, or if the toolbar has work of its own.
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
        // 6 is the id of the viewModel variable. Any other id returns false, telling the caller
        // that this layout has no such variable.
        if (6 == variableId) {
            setViewModel((FastWashCommitVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Setting bit 0x100 makes the next pass re-read and re-register every view-model field. With a
     * null view model, every text is null and the coupon flag is false.
     */
    public void setViewModel(@Nullable FastWashCommitVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(6);
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setter calls before the next frame produce a single pass.
        super.requestRebind();
    }

    @Nullable
    public FastWashCommitVM getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner ties the toolbar's lifecycle-aware observers to the same owner as
        // this binding.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCarNumber((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelCustomerName((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelVIN((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelTotalPrice((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelCarModel((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeToolbar((ToolBarWhiteBinding) object, fieldId);
            case 7:
                return onChangeViewModelShowCoupon((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCarNumber(ObservableField<String> ViewModelCarNumber, int fieldId) {
        // An ObservableField reports a set as field id 0, the whole-object change. Only that id
        // marks carNumber dirty (0x1); any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCustomerName(ObservableField<String> ViewModelCustomerName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVIN(ObservableField<String> ViewModelVIN, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTotalPrice(ObservableField<String> ViewModelTotalPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCarModel(ObservableField<String> ViewModelCarModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(ToolBarWhiteBinding Toolbar, int fieldId) {
        // Bit 0x40 marks the toolbar as changed. executeBindings does not test this bit; it runs
        // the toolbar's pass on every call instead.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowCoupon(ObservableField<Boolean> ViewModelShowCoupon, int fieldId) {
        // Bit 0x80 drives the coupon layout's visibility in executeBindings.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReplyCommand viewModelEditCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelCarNumber = null;
        ReplyCommand viewModelPhoneCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelPhoneGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelCustomerName = null;
        java.lang.String viewModelCustomerNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelVIN = null;
        // mViewModel is read once, so the whole pass works from a single instance even if
        // setViewModel is called meanwhile.
        FastWashCommitVM viewModel = mViewModel;
        java.lang.String viewModelTotalPriceGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTotalPrice = null;
        java.lang.String viewModelCarModelGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelCarModel = null;
        java.lang.String viewModelVINGet = null;
        java.lang.String viewModelCarNumberGet = null;
        ReplyCommand viewModelCommitCommand = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelShowCoupon = null;
        int couponLayoutViewModelShowCouponViewGONEViewVISIBLE = 0;
        boolean viewModelShowCouponGet = false;

        // 0x3bf covers bits 0 to 5, 7, 8 and 9, which are every view-model-derived value. Only the
        // toolbar bit 0x40 is left out, since the toolbar is handled at the end.
        if ((dirtyFlags & 0x3bfL) != 0) {


            // The commands are plain fields, not observables. They are re-read only when the view
            // model is replaced (0x100) or on a full invalidate (0x200).
            if ((dirtyFlags & 0x300L) != 0) {

                if (viewModel != null) {


                    viewModelEditCommand = viewModel.editCommand;
                    viewModelPhoneCommand = viewModel.phoneCommand;
                    viewModelCommitCommand = viewModel.commitCommand;
                }
            }


            // Each field block tests its own bit together with 0x300. For example, a carNumber
            // change leaves the mask at 0x1; since 0x1 & 0x301 is non-zero, only this block and
            // the car number cell update.
            if ((dirtyFlags & 0x301L) != 0) {


                        if (viewModel != null) {


                            viewModelCarNumber = viewModel.carNumber;
                        }
                // updateRegistration moves the listener in slot 0 onto the current field,
                // detaching it from a previous view model's field. A null field only unregisters
                // the listener.
                updateRegistration(0, viewModelCarNumber);


                        if (viewModelCarNumber != null) {


                            // If the field or its value is null, the car number text stays null.
                            viewModelCarNumberGet = viewModelCarNumber.get();


                        }
            }
            if ((dirtyFlags & 0x302L) != 0) {


                        if (viewModel != null) {


                            viewModelPhone = viewModel.phone;
                        }
                updateRegistration(1, viewModelPhone);


                        if (viewModelPhone != null) {


                            viewModelPhoneGet = viewModelPhone.get();


                        }
            }
            if ((dirtyFlags & 0x304L) != 0) {


                        if (viewModel != null) {


                            viewModelCustomerName = viewModel.customerName;
                        }
                updateRegistration(2, viewModelCustomerName);


                        if (viewModelCustomerName != null) {


                            viewModelCustomerNameGet = viewModelCustomerName.get();


                        }
            }
            if ((dirtyFlags & 0x308L) != 0) {


                        if (viewModel != null) {


                            viewModelVIN = viewModel.VIN;
                        }
                updateRegistration(3, viewModelVIN);


                        if (viewModelVIN != null) {


                            viewModelVINGet = viewModelVIN.get();


                        }
            }
            if ((dirtyFlags & 0x310L) != 0) {


                        if (viewModel != null) {


                            viewModelTotalPrice = viewModel.totalPrice;
                        }
                updateRegistration(4, viewModelTotalPrice);


                        if (viewModelTotalPrice != null) {


                            viewModelTotalPriceGet = viewModelTotalPrice.get();


                        }
            }
            if ((dirtyFlags & 0x320L) != 0) {


                        if (viewModel != null) {


                            viewModelCarModel = viewModel.carModel;
                        }
                updateRegistration(5, viewModelCarModel);


                        if (viewModelCarModel != null) {


                            viewModelCarModelGet = viewModelCarModel.get();


                        }
            }
            if ((dirtyFlags & 0x380L) != 0) {


                        if (viewModel != null) {


                            viewModelShowCoupon = viewModel.showCoupon;
                        }
                updateRegistration(7, viewModelShowCoupon);


                        if (viewModelShowCoupon != null) {


                            // safeUnbox turns a null Boolean into false, so a missing value hides
                            // the coupon layout.
                            viewModelShowCouponGet = ViewDataBinding.safeUnbox(viewModelShowCoupon.get());
                        }
                if((dirtyFlags & 0x380L) != 0) {
                    if(viewModelShowCouponGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                        // true shows the coupon layout; false removes it with GONE, so it takes no
                        // space in the bottom area.
                        couponLayoutViewModelShowCouponViewGONEViewVISIBLE = viewModelShowCouponGet ? View.VISIBLE : View.GONE;
            }
        }
        // All writes come after all reads, and each write uses the same mask as its read, so a
        // view is touched only when its source could have changed.
        if ((dirtyFlags & 0x310L) != 0) {

            TextViewBindingAdapter.setText(this.totalPriceView, viewModelTotalPriceGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // The three click commands share the 0x300 mask. The phone cell gets both a click
            // command and its text.
            ViewBindingAdapter.clickCommand(this.editView, viewModelEditCommand);
            ViewBindingAdapter.clickCommand(this.commitView, viewModelCommitCommand);
            ViewBindingAdapter.clickCommand(this.phoneView, viewModelPhoneCommand);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The CellView fields are filled through the base library's setMyInfoText adapter, not
            // through TextView's setText.
            base.lib.adatper.ViewBindingAdapter.setMyInfoText(this.carNumberView, viewModelCarNumberGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            base.lib.adatper.ViewBindingAdapter.setMyInfoText(this.customerNameView, viewModelCustomerNameGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            base.lib.adatper.ViewBindingAdapter.setMyInfoText(this.phoneView, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            base.lib.adatper.ViewBindingAdapter.setMyInfoText(this.vinView, viewModelVINGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            base.lib.adatper.ViewBindingAdapter.setMyInfoText(this.carModelView, viewModelCarModelGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.couponLayout.setVisibility(couponLayoutViewModelShowCouponViewGONEViewVISIBLE);
        }
        // The toolbar's pending bindings run on every pass, after this layout's own views.
        executeBindingsOn(toolbar);
    }
    @NonNull
    public static ActivityFastWashCommitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component argument pass DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFastWashCommitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding; the view is attached to
        // root only when attachToRoot is true.
        return DataBindingUtil.<ActivityFastWashCommitBinding>inflate(inflater, com.jalnoren.b2bautozimall.R.layout.activity_fast_wash_commit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFastWashCommitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFastWashCommitBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.activity_fast_wash_commit, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityFastWashCommitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFastWashCommitBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, so bind cannot be applied to a view inflated from
        // some other layout.
        if (!"layout/activity_fast_wash_commit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFastWashCommitBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.carNumber
        flag 1 (0x2L): viewModel.phone
        flag 2 (0x4L): viewModel.customerName
        flag 3 (0x8L): viewModel.VIN
        flag 4 (0x10L): viewModel.totalPrice
        flag 5 (0x20L): viewModel.carModel
        flag 6 (0x40L): toolbar
        flag 7 (0x80L): viewModel.showCoupon
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
