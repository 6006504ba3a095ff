/*
 * Binds the purchase-demand detail layout, which includes a tool_bar_white layout as a child
 * binding. It exposes the list, the radio group and its two buttons, and five text views as
 * fields. The PurchaseDemandInfoVM is kept by setViewModel and returned by getViewModel, but a
 * binding pass writes no values from it. A pass only clears mDirtyFlags and runs the toolbar's own
 * pending bindings. The toolbar is tied in at each step: invalidateAll and hasPendingBindings
 * forward to it, setLifecycleOwner passes the owner down, and a change reported by the toolbar
 * sets bit 0x1.
 */
package com.obdator.autozierp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.purchase.vm.PurchaseDemandInfoVM;

public class ActivityPurchaseDemandInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots in total. The include sits under the view in slot 0, and its binding is
        // stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar_white"},
            new int[] {2},
            new int[] {com.obdator.autozierp.R.layout.tool_bar_white});
        // Slots 3 to 11 are found by id. Slots 0 and 1 are the two LinearLayouts the constructor
        // reads and untags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_purchase, 3);
        sViewsWithIds.put(R.id.rg_need, 4);
        sViewsWithIds.put(R.id.rb_need, 5);
        sViewsWithIds.put(R.id.rb_no_need, 6);
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.tv_total, 7);
        sViewsWithIds.put(R.id.tv_saler, 8);
        sViewsWithIds.put(R.id.tv_purchase, 9);
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.tv_settle, 10);
        sViewsWithIds.put(R.id.tv_inquiry, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.RadioButton rbNeed;
    @NonNull
    public final android.widget.RadioButton rbNoNeed;
    @NonNull
    public final android.widget.RadioGroup rgNeed;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvPurchase;
    @Nullable
    public final com.obdator.autozierp.databinding.ToolBarWhiteBinding toolbar;
    @NonNull
    public final android.widget.TextView tvInquiry;
    @NonNull
    public final android.widget.TextView tvPurchase;
    @NonNull
    public final android.widget.TextView tvSaler;
    @NonNull
    public final android.widget.TextView tvSettle;
    @NonNull
    public final android.widget.TextView tvTotal;
    // variables
    @Nullable
    private PurchaseDemandInfoVM mViewModel;

    public ActivityPurchaseDemandInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Tells the base class to track one local observed object. That object is the toolbar
        // binding, which onFieldChange handles as local field 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rbNeed = (android.widget.RadioButton) bindings[5];
        this.rbNoNeed = (android.widget.RadioButton) bindings[6];
        this.rgNeed = (android.widget.RadioGroup) bindings[4];
        this.rvPurchase = (android.support.v7.widget.RecyclerView) bindings[3];
        this.toolbar = (com.obdator.autozierp.databinding.ToolBarWhiteBinding) bindings[2];
        // Links the toolbar binding to this one as its container, so the toolbar is rebound as
        // part of this binding's passes.
        setContainedBinding(this.toolbar);
        this.tvInquiry = (android.widget.TextView) bindings[11];
        this.tvPurchase = (android.widget.TextView) bindings[9];
        this.tvSaler = (android.widget.TextView) bindings[8];
        this.tvSettle = (android.widget.TextView) bindings[10];
        this.tvTotal = (android.widget.TextView) bindings[7];
        setRootTag(root);
        // The first pass binds everything, both here and in the included toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, then invalidates the toolbar separately, because this
                // binding's flags do not cover the child's own state.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with no dirty bits here, pending work in the included toolbar still counts.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is handled. Other ids return false, and a wrong type for id 6 fails
        // the cast.
        if (6 == variableId) {
            setViewModel((PurchaseDemandInfoVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PurchaseDemandInfoVM ViewModel) {
        // Stores the view model without setting a dirty bit or requesting a rebind, so assigning
        // it alone starts no binding pass.
        this.mViewModel = ViewModel;
    }
    @Nullable
    public PurchaseDemandInfoVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar. Any other local id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.obdator.autozierp.databinding.ToolBarWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.obdator.autozierp.databinding.ToolBarWhiteBinding toolbar, int fieldId) {
        // Only fieldId 0 from the toolbar is acted on, setting bit 0x1. Any other property id
        // returns false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are cleared under the lock, so hasPendingBindings reports false for this
        // binding once the pass starts.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings inside this pass, so both layouts update together.
        executeBindingsOn(toolbar);
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same owner, so both bindings follow one lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @NonNull
    public static ActivityPurchaseDemandInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPurchaseDemandInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityPurchaseDemandInfoBinding>inflate(inflater, com.jalnoren.b2bautozimall.R.layout.activity_purchase_demand_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPurchaseDemandInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPurchaseDemandInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.activity_purchase_demand_info, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPurchaseDemandInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPurchaseDemandInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not tagged as this layout's root, including a view with a null tag,
        // before construction.
        if (!"layout/activity_purchase_demand_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPurchaseDemandInfoBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
