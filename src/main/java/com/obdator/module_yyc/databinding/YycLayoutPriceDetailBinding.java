/*
 * Shows three price amounts from a PriceDetailViewModel and wires a click command onto a price
 * detail panel. Each of the three ObservableField<String> values is registered as local field 0, 1
 * or 2, so a change to one sets only its own dirty bit. Setting the view model sets bit 0x8, and
 * invalidateAll sets 0x10. executeBindings takes the dirty bits and, for each view, tests a mask
 * that combines that view's field bit with 0x8 and 0x10, so only views whose source changed are
 * re-read and re-set. Static inflate and bind create instances, and bind checks the root tag
 * first.
 */
package com.obdator.module_yyc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdator.module_yyc.R;
import com.obdator.module_yyc.module.history.viewmodel.PriceDetailViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;

public class YycLayoutPriceDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the content layout is found by id, in slot 4. Slots 0 to 3 are views that carry
        // binding tags, which the constructor clears after reading them.
        sViewsWithIds.put(R.id.layout_content, 4);
    }
    @NonNull
    public final TextView additionCost;
    @NonNull
    public final LinearLayout layoutContent;
    @NonNull
    public final LinearLayout layoutFoot;
    @NonNull
    public final TextView partinfoSubtotal;
    @NonNull
    public final TextView serviceSubtotal;

    /**
     * Bits: 0x1 serviceSubtotal, 0x2 additionCost, 0x4 partinfoSubtotal, 0x8 view model, 0x10
     * rebind everything. The flags start as all ones until the constructor's invalidateAll
     * overwrites them.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Nullable
    private PriceDetailViewModel mViewModel;

    public YycLayoutPriceDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observable local fields, ids 0 to 2, one for each ObservableField read in
        // executeBindings.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.additionCost = (TextView) bindings[3];
        this.additionCost.setTag(null);
        this.layoutContent = (LinearLayout) bindings[4];
        // The root view is also the foot that receives the hide command in executeBindings.
        this.layoutFoot = (LinearLayout) bindings[0];
        this.layoutFoot.setTag(null);
        this.partinfoSubtotal = (TextView) bindings[2];
        this.partinfoSubtotal.setTag(null);
        this.serviceSubtotal = (TextView) bindings[1];
        this.serviceSubtotal.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x10 is set, yet that bit lies inside every per-view mask in executeBindings,
            // so all four views refresh.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 6 is routed to setViewModel and is the same id passed to notifyPropertyChanged there;
        // other ids return false.
        if (6 == variableId) {
            setViewModel((PriceDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable PriceDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x8 is part of every per-view mask, so a new view model re-reads all three fields
        // and the command, and moves each registration to the new model's fields.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells callbacks observing this binding that property 6 changed, before the rebind is
        // requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public PriceDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration slots in executeBindings: 0 serviceSubtotal, 1
        // additionCost, 2 partinfoSubtotal.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelServiceSubtotal((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelAdditionCost((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelPartinfoSubtotal((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelServiceSubtotal(ObservableField<String> ViewModelServiceSubtotal, int fieldId) {
        // Only field id 0, a change of the field's value, counts. The 0x1 bit then selects just
        // the service subtotal text, and returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdditionCost(ObservableField<String> ViewModelAdditionCost, int fieldId) {
        // Sets 0x2, which among the per-view masks only 0x1a contains.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPartinfoSubtotal(ObservableField<String> ViewModelPartinfoSubtotal, int fieldId) {
        // Sets 0x4, which among the per-view masks only 0x1c contains.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears under the lock, so a field change during this pass sets a new bit
            // for the next pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelServiceSubtotal = null;
        ReplyCommand viewModelHideDetailCommand = null;
        com.obdator.module_yyc.module.history.viewmodel.PriceDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelAdditionCost = null;
        java.lang.String viewModelPartinfoSubtotal = null;
        // One temporary holds each of the three fields in turn. Each field is registered and read
        // before the next block reassigns the temporary, so the order inside each block matters.
        android.databinding.ObservableField<java.lang.String> viewModelServiceSubtotalJavaLangStringViewModelAdditionCostViewModelPartinfoSubtotal = null;

        // 0x1f covers every bit, so when none is set no field is read. For example, after only
        // additionCost changes, dirtyFlags is 0x2, only the 0x1a test matches, and only that text
        // view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10 | 0x8 | 0x1: full invalidation, a new view model, or a service subtotal
            // change.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serviceSubtotal
                        viewModelServiceSubtotalJavaLangStringViewModelAdditionCostViewModelPartinfoSubtotal = viewModel.serviceSubtotal;
                    }
                    // Registers the field under slot 0 so its changes reach onFieldChange. With a
                    // null view model the temporary stays null, and nothing is left registered in
                    // that slot.
                    updateRegistration(0, viewModelServiceSubtotalJavaLangStringViewModelAdditionCostViewModelPartinfoSubtotal);


                    if (viewModelServiceSubtotalJavaLangStringViewModelAdditionCostViewModelPartinfoSubtotal != null) {
                        // read viewModel.serviceSubtotal.get()
                        viewModelServiceSubtotal = viewModelServiceSubtotalJavaLangStringViewModelAdditionCostViewModelPartinfoSubtotal.get();
                    }
            }
            // 0x18 has no field bit, because the command is a plain field that only a new view
            // model or full invalidation re-reads.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hideDetailCommand
                        viewModelHideDetailCommand = viewModel.hideDetailCommand;
                    }
            }
            // 0x1a = 0x10 | 0x8 | 0x2, tied to local field 1.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.additionCost
                        viewModelServiceSubtotalJavaLangStringViewModelAdditionCostViewModelPartinfoSubtotal = viewModel.additionCost;
                    }
                    updateRegistration(1, viewModelServiceSubtotalJavaLangStringViewModelAdditionCostViewModelPartinfoSubtotal);


                    if (viewModelServiceSubtotalJavaLangStringViewModelAdditionCostViewModelPartinfoSubtotal != null) {
                        // read viewModel.additionCost.get()
                        viewModelAdditionCost = viewModelServiceSubtotalJavaLangStringViewModelAdditionCostViewModelPartinfoSubtotal.get();
                    }
            }
            // 0x1c = 0x10 | 0x8 | 0x4, tied to local field 2.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.partinfoSubtotal
                        viewModelServiceSubtotalJavaLangStringViewModelAdditionCostViewModelPartinfoSubtotal = viewModel.partinfoSubtotal;
                    }
                    updateRegistration(2, viewModelServiceSubtotalJavaLangStringViewModelAdditionCostViewModelPartinfoSubtotal);


                    if (viewModelServiceSubtotalJavaLangStringViewModelAdditionCostViewModelPartinfoSubtotal != null) {
                        // read viewModel.partinfoSubtotal.get()
                        viewModelPartinfoSubtotal = viewModelServiceSubtotalJavaLangStringViewModelAdditionCostViewModelPartinfoSubtotal.get();
                    }
            }
        }
        // The view writes reuse the read masks, so a value is pushed only when it was just
        // re-read. With no view model the text is set to null.
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.additionCost, viewModelAdditionCost);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Hands the command, which is null when there is no view model, to the project's click
            // adapter on the foot layout.
            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.layoutFoot, viewModelHideDetailCommand);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.partinfoSubtotal, viewModelPartinfoSubtotal);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.serviceSubtotal, viewModelServiceSubtotal);
        }
    }
    @NonNull
    public static YycLayoutPriceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static YycLayoutPriceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (YycLayoutPriceDetailBinding)DataBindingUtil.<YycLayoutPriceDetailBinding>inflate(inflater, com.jalnoren.b2bautozimall.R.layout.yyc_layout_price_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static YycLayoutPriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static YycLayoutPriceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then applies the tag check in bind.
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.yyc_layout_price_detail, null, false), bindingComponent);
    }
    @NonNull
    public static YycLayoutPriceDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static YycLayoutPriceDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted, so binding a view from another layout
        // throws a RuntimeException.
        if (!"layout/yyc_layout_price_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new YycLayoutPriceDetailBinding(bindingComponent, view);
    }
}
