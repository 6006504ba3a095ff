/*
 * Binds a seller-filter layout to a SellerVM. Four observable boolean fields of the model set view
 * visibility, and two of its commands become click handlers. Each source of change ORs its own bit
 * into mDirtyFlags: invalidateAll, setViewModel, and onFieldChange when a field registered in
 * executeBindings is set. A later executeBindings pass takes and clears that mask under the object
 * lock, then refreshes only the views whose bits are set, re-registering listeners on the model's
 * current fields as it reads them. The static inflate and bind factories all end in the
 * constructor, which picks the views out by index and schedules the first full pass.
 */
package com.jalnoren.b2bautozimall.databinding;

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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.obdator.basejava.base_databinding.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.jalnoren.b2bautozimall.R;

import jyj.home.inquiry.vm.SellerVM;

public class MallFragJyjInquirySellerBinding extends ViewDataBinding {
    /**
     * No included layouts are mapped, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Lists views that carry an id but no binding expression, mapped to binding-array slots 7 to
     * 11 after the bound views in slots 0 to 6; the constructor leaves their tags alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rg_seller, 7);
        sViewsWithIds.put(R.id.rb_seller_1, 8);
        sViewsWithIds.put(R.id.rb_seller_2, 9);
        sViewsWithIds.put(R.id.rb_seller_3, 10);
        sViewsWithIds.put(R.id.tv_reset, 11);
    }

    /**
     * Views with expressions but no id get private fields named after their slot; slot 0 is the
     * root LinearLayout.
     */
    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    private final TextView mboundView2;

    @NonNull
    private final TextView mboundView4;

    @NonNull
    public final RadioButton rbSeller1;

    @NonNull
    public final RadioButton rbSeller2;

    @NonNull
    public final RadioButton rbSeller3;

    @NonNull
    public final RadioGroup rgSeller;

    @NonNull
    public final RecyclerView rvCity;

    @NonNull
    public final RecyclerView rvProvince;

    @NonNull
    public final RecyclerView rvSeller;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvReset;
    /**
     * Bits: 1 showProvince, 2 showCity, 4 showSeller, 8 closeProvince, 16 view model replaced, 32
     * full invalidation. The starting -1 marks everything dirty until the constructor's
     * invalidateAll stores 32.
     */
    private long mDirtyFlags = -1L;

    /**
     * May be null; executeBindings then reads every field as absent, so all four bound
     * visibilities become GONE and both click commands are null.
     */
    @Nullable
    private SellerVM mViewModel;

    public MallFragJyjInquirySellerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable slots, local field ids 0 to 3, shared by
        // updateRegistration in executeBindings and the switch in onFieldChange.
        super(bindingComponent, root, 4);
        // The 12 slots cover the bound views 0 to 6 plus the id-only views 7 to 11; the casts
        // below rely on each slot holding the view type the layout puts there.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag on each bound view removes the binding marker once the view has been
        // found; the id-only views at slots 7 to 11 skip this.
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rbSeller1 = (RadioButton) bindings[8];
        this.rbSeller2 = (RadioButton) bindings[9];
        this.rbSeller3 = (RadioButton) bindings[10];
        this.rgSeller = (RadioGroup) bindings[7];
        this.rvCity = (RecyclerView) bindings[5];
        this.rvCity.setTag(null);
        this.rvProvince = (RecyclerView) bindings[3];
        this.rvProvince.setTag(null);
        this.rvSeller = (RecyclerView) bindings[1];
        this.rvSeller.setTag(null);
        this.tvConfirm = (TextView) bindings[6];
        this.tvConfirm.setTag(null);
        this.tvReset = (TextView) bindings[11];
        // setRootTag ties the root to this binding. invalidateAll must come after every field is
        // assigned because the pass it schedules touches the views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is in every mask executeBindings tests (48, 49, 50, 52, 56 and 63), so this
            // one bit makes the next pass refresh every view.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left in the stored mask means a pass is still owed; executeBindings resets
            // it to 0.
            if (this.mDirtyFlags == 0L) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        switch (variableId) {
            // binding id of the viewModel variable
            case 6:
                setViewModel((SellerVM) variable);
                variableSet = true;
                break;
            default:
                // Ids other than the view model's are refused, telling the caller this layout has
                // no such variable.
                variableSet = false;
                break;
        }
        return variableSet;
    }
    
    public void setViewModel(@Nullable SellerVM ViewModel) {
        // The field is assigned before the lock is taken. Bit 16 is in every mask in
        // executeBindings, so a new or null model re-reads all four fields and both commands.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        // Tells listeners on this binding that property 6, the view model, changed, before a
        // rebind is requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    
    @Nullable
    public SellerVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot updateRegistration gave the field: 0 showProvince, 1 showCity,
        // 2 showSeller, 3 closeProvince. Returning true reports a real change so the base class
        // schedules a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelShowProvince((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelShowCity((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelShowSeller((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelCloseProvince((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowProvince(ObservableField<Boolean> ViewModelShowProvince, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is set; any other id is
        // ignored and returns false, adding no bit.
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCity(ObservableField<Boolean> ViewModelShowCity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSeller(ObservableField<Boolean> ViewModelShowSeller, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCloseProvince(ObservableField<Boolean> ViewModelCloseProvince, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        ReplyCommand viewModelShowProvinceCommandAndroidDatabindingViewBindingAdapterClickReplyCommand = null;
        ReplyCommand viewModelConfirmCommandAndroidDatabindingViewBindingAdapterClickReplyCommand = null;
        int viewModelShowCityViewVISIBLEViewVISIBLEGONE = 0;
        int viewModelShowProvinceViewVISIBLEViewVISIBLEGONE = 0;
        int viewModelCloseProvinceViewVISIBLEViewVISIBLEGONE = 0;
        int viewModelShowSellerViewVISIBLEViewVISIBLEGONE = 0;
        // Snapshot and clear under the lock: a change arriving while the views are updated sets
        // fresh bits for another pass instead of being wiped by this one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SellerVM viewModel = mViewModel;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelShowCityGet = false;
        ObservableField<Boolean> viewModelShowProvince = null;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelShowProvinceGet = false;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelCloseProvinceGet = false;
        ObservableField<Boolean> viewModelShowSeller = null;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelShowSellerGet = false;
        ObservableField<Boolean> viewModelCloseProvince = null;
        ObservableField<Boolean> viewModelShowCity = null;

        // 63 is the union of the six stored bits, so a zero snapshot skips all reads.
        if ((dirtyFlags & 63L) != 0) {
            // 49 is 32, 16 and 1: the province flag is re-read on full invalidation, on a new
            // model, or on a change to showProvince itself.
            if ((dirtyFlags & 49L) != 0) {
                if (viewModel != null) {
                    viewModelShowProvince = viewModel.showProvince;
                }
                // Passing the current field, even null, to slot 0 moves the listener to the
                // current model's field, so later set calls on it reach onFieldChange with slot 0.
                updateRegistration(0, viewModelShowProvince);

                // read ViewModel.showProvince.get()
                androidDatabindingViewDataBindingSafeUnboxViewModelShowProvinceGet = ViewDataBinding.safeUnbox(viewModelShowProvince != null ? viewModelShowProvince.get() : null);
                if((dirtyFlags & 49L) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxViewModelShowProvinceGet) {
                            dirtyFlags |= 512L;
                    }
                    else {
                            dirtyFlags |= 256L;
                    }
                }
                // safeUnbox turns a missing field or a null value into false, so an unset
                // showProvince gives GONE for the province header view.
                viewModelShowProvinceViewVISIBLEViewVISIBLEGONE = androidDatabindingViewDataBindingSafeUnboxViewModelShowProvinceGet ? View.VISIBLE : View.GONE;
            }
            // 48 is 32 and 16 only: the commands are plain fields, not observables, so they are
            // re-read just when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 48L) != 0) {
                if (viewModel != null) {
                    viewModelConfirmCommandAndroidDatabindingViewBindingAdapterClickReplyCommand = viewModel.confirmCommand;
                    viewModelShowProvinceCommandAndroidDatabindingViewBindingAdapterClickReplyCommand = viewModel.showProvinceCommand;
                }
            }
            // 50 adds bit 2. For example, setting showCity to false after the first pass yields a
            // snapshot of 2: 2 & 49 and 2 & 48 are 0, so only this block and the city views below
            // are touched.
            if ((dirtyFlags & 50L) != 0) {
                if (viewModel != null) {
                    viewModelShowCity = viewModel.showCity;
                }
                updateRegistration(1, viewModelShowCity);

                // read ViewModel.showCity.get()
                androidDatabindingViewDataBindingSafeUnboxViewModelShowCityGet = ViewDataBinding.safeUnbox(viewModelShowCity != null ? viewModelShowCity.get() : null);
                if((dirtyFlags & 50L) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxViewModelShowCityGet) {
                            dirtyFlags |= 2048L;
                    }
                    else {
                            dirtyFlags |= 1024L;
                    }
                }
                viewModelShowCityViewVISIBLEViewVISIBLEGONE = androidDatabindingViewDataBindingSafeUnboxViewModelShowCityGet ? View.VISIBLE : View.GONE;
            }
            // 52 adds bit 4 for showSeller, registered in slot 2.
            if ((dirtyFlags & 52L) != 0) {
                if (viewModel != null) {
                    viewModelShowSeller = viewModel.showSeller;
                }
                updateRegistration(2, viewModelShowSeller);

                // read ViewModel.showSeller.get()
                androidDatabindingViewDataBindingSafeUnboxViewModelShowSellerGet = ViewDataBinding.safeUnbox(viewModelShowSeller != null ? viewModelShowSeller.get() : null);
                if((dirtyFlags & 52L) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxViewModelShowSellerGet) {
                            dirtyFlags |= 128L;
                    }
                    else {
                            dirtyFlags |= 64L;
                    }
                }
                viewModelShowSellerViewVISIBLEViewVISIBLEGONE = androidDatabindingViewDataBindingSafeUnboxViewModelShowSellerGet ? View.VISIBLE : View.GONE;
            }
            // 56 adds bit 8 for closeProvince, registered in slot 3.
            if ((dirtyFlags & 56L) != 0) {
                if (viewModel != null) {
                    viewModelCloseProvince = viewModel.closeProvince;
                }
                updateRegistration(3, viewModelCloseProvince);

                // read ViewModel.closeProvince.get()
                androidDatabindingViewDataBindingSafeUnboxViewModelCloseProvinceGet = ViewDataBinding.safeUnbox(viewModelCloseProvince != null ? viewModelCloseProvince.get() : null);
                if((dirtyFlags & 56L) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxViewModelCloseProvinceGet) {
                            dirtyFlags |= 8192L;
                    }
                    else {
                            dirtyFlags |= 4096L;
                    }
                }
                // A true closeProvince makes the province list visible, and false hides it.
                viewModelCloseProvinceViewVISIBLEViewVISIBLEGONE = androidDatabindingViewDataBindingSafeUnboxViewModelCloseProvinceGet ? View.VISIBLE : View.GONE;
            }
        }
        // With a null model both commands are null and are handed to the adapter as they are.
        if ((dirtyFlags & 48L) != 0) {
            // mboundView2 triggers showProvinceCommand, and its visibility is driven by
            // showProvince below.
            ViewBindingAdapter.clickCommand(this.mboundView2, viewModelShowProvinceCommandAndroidDatabindingViewBindingAdapterClickReplyCommand);
            ViewBindingAdapter.clickCommand(this.tvConfirm, viewModelConfirmCommandAndroidDatabindingViewBindingAdapterClickReplyCommand);
        }
        if ((dirtyFlags & 49L) != 0) {
            this.mboundView2.setVisibility(viewModelShowProvinceViewVISIBLEViewVISIBLEGONE);
        }
        if ((dirtyFlags & 50L) != 0) {
            this.mboundView4.setVisibility(viewModelShowCityViewVISIBLEViewVISIBLEGONE);
            // The label at slot 4 and the city list share one visibility value.
            this.rvCity.setVisibility(viewModelShowCityViewVISIBLEViewVISIBLEGONE);
        }
        if ((dirtyFlags & 56L) != 0) {
            this.rvProvince.setVisibility(viewModelCloseProvinceViewVISIBLEViewVISIBLEGONE);
        }
        if ((dirtyFlags & 52L) != 0) {
            this.rvSeller.setVisibility(viewModelShowSellerViewVISIBLEViewVISIBLEGONE);
        }
    }

    @NonNull
    public static MallFragJyjInquirySellerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to the default one from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MallFragJyjInquirySellerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate into the given parent and build this binding from the
        // result.
        return (MallFragJyjInquirySellerBinding)DataBindingUtil.<MallFragJyjInquirySellerBinding>inflate(inflater, R.layout.mall_frag_jyj_inquiry_seller, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MallFragJyjInquirySellerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MallFragJyjInquirySellerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes through bind, so the root-tag check below applies.
        return bind(inflater.inflate(R.layout.mall_frag_jyj_inquiry_seller, null, false), bindingComponent);
    }
    @NonNull
    public static MallFragJyjInquirySellerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MallFragJyjInquirySellerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is accepted; any other or untagged view
        // throws, naming the tag it found.
        if (!"layout/mall_frag_jyj_inquiry_seller_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MallFragJyjInquirySellerBinding(bindingComponent, view);
    }
}
