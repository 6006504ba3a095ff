/*
 * Binds the purchase-demand layout to a PurchaseDemandVM. The static inflate and bind methods
 * produce a checked root view, and the constructor pulls the keyword box, list and two image views
 * out of that tree. executeBindings then wires the view model's leftCommand and voiceCommand to
 * clicks on the two images. Pending work lives in mDirtyFlags: setViewModel sets bit 0x1 and
 * invalidateAll sets bit 0x2, and each then requests a rebind. executeBindings takes and clears
 * the flags under the object lock before applying them. The keyword box and list are only exposed
 * as public fields, and no values are bound to them here.
 */
package com.obdator.autozierp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.purchase.vm.PurchaseDemandVM;

public class ActivityPurchaseDemandBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the array that mapBindings returns. Slots 3 and 4 are found by
        // id, while slots 0 to 2 are the views the constructor reads and untags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_keyword, 3);
        sViewsWithIds.put(R.id.rv_purchase, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.EditText etKeyword;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvPurchase;
    // variables
    @Nullable
    private PurchaseDemandVM mViewModel;

    public ActivityPurchaseDemandBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The slot count of 5 must cover the highest index used below, which is 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.etKeyword = (android.widget.EditText) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag used to locate this view during mapping is cleared, so the view's tag is free
        // for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvPurchase = (android.support.v7.widget.RecyclerView) bindings[4];
        setRootTag(root);
        // Sets the invalidate bit so the first pass binds everything, whatever mDirtyFlags held
        // before.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x2 alone is enough: executeBindings tests the mask
        // 0x3, so either bit triggers the full command wiring.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work. The lock keeps this read
            // consistent with writers on other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is handled, and any other id returns false so the caller knows
        // nothing was bound. A value of the wrong type for id 6 fails the cast with
        // ClassCastException.
        if (6 == variableId) {
            setViewModel((PurchaseDemandVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PurchaseDemandVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps any other pending bit. For example, an invalidateAll still waiting
            // leaves 0x2 set alongside the new 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public PurchaseDemandVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so a change notification never marks anything
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setViewModel arriving during the
        // pass therefore sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kelin.mvvmlight.command.ReplyCommand viewModelVoiceCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelLeftCommand = null;
        com.obdator.autozierp.moudle.purchase.vm.PurchaseDemandVM viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, both commands stay null and null is what the adapter
                // receives for both images.
                if (viewModel != null) {
                    // read viewModel.leftCommand
                    viewModelLeftCommand = viewModel.leftCommand;
                    // read viewModel.voiceCommand
                    viewModelVoiceCommand = viewModel.voiceCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView1, viewModelLeftCommand);
            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView2, viewModelVoiceCommand);
        }
    }

    @NonNull
    public static ActivityPurchaseDemandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPurchaseDemandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityPurchaseDemandBinding>inflate(inflater, com.jalnoren.b2bautozimall.R.layout.activity_purchase_demand, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPurchaseDemandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPurchaseDemandBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.activity_purchase_demand, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPurchaseDemandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPurchaseDemandBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted. Any other view, or one with a null
        // tag, throws before a binding is built.
        if (!"layout/activity_purchase_demand_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPurchaseDemandBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
