/*
 * Binds the work-order verification screen: a root layout holding a toolbar include, a
 * pull-to-refresh scroll view, and a container with four included sections (customer, settle,
 * order, record), plus a confirm text view. The constructor maps the views into nine slots, links
 * each included binding as a child and marks everything dirty. setViewModel flags a change and
 * asks for a rebind. executeBindings then wires the confirm click to the view model's command and
 * runs each child's pending bindings. Dirty state is a bit mask in mDirtyFlags, read and cleared
 * under the instance lock. The five children are observed through onFieldChange, so a change in
 * any of them also marks this binding dirty.
 */
package com.obdator.autozierp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obdator.autozierp.R;
import com.obdator.commonwidget.pull2refresh.PullToRefreshNestedScrollView;

public class ActivityWorkorderVerificationBinding extends ViewDataBinding {

    /**
     * Slot table for the includes: slot 0 (the root) hosts the toolbar at slot 3, and slot 2 (the
     * inner container) hosts the customer, settle, order and record layouts at slots 4 to 7, in
     * that order. The constructor's casts depend on these indexes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by id instead of by a binding tag; here only the pull-to-refresh view, placed
     * in slot 8.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"tool_bar_white"}, new int[]{3}, new int[]{R.layout.tool_bar_white});
        sIncludes.setIncludes(2, new String[]{"activity_workorder_verification_customer", "activity_workorder_verification_settle", "activity_workorder_verification_order", "activity_workorder_verification_record"}, new int[]{4, 5, 6, 7}, new int[]{R.layout.activity_workorder_verification_customer, R.layout.activity_workorder_verification_settle, R.layout.activity_workorder_verification_order, R.layout.activity_workorder_verification_record});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ptf_view, 8);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    @Nullable
    public final ToolBarWhiteBinding layoutAppbar;
    @Nullable
    public final ActivityWorkorderVerificationCustomerBinding layoutCustomer;
    @Nullable
    public final ActivityWorkorderVerificationSettleBinding layoutSettle;
    @Nullable
    public final ActivityWorkorderVerificationOrderBinding layoutOrder;
    @Nullable
    public final ActivityWorkorderVerificationRecordBinding layoutRecord;
    @NonNull
    public final PullToRefreshNestedScrollView ptfView;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    private final LinearLayout mboundView2;
    /**
     * Bit mask of pending work, laid out in the flag mapping at the end of the class. Starting at
     * all ones marks every part dirty until a pass clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityWorkorderVerificationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five local observer slots, one per included binding, numbered as in onFieldChange.
        super(bindingComponent, root, 5);
        // Nine slots in total: slots 0 to 7 come from layout tags and include markers, and slot 8
        // comes from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.layoutAppbar = (ToolBarWhiteBinding) bindings[3];
        // Makes this binding the container of the include, so the include's rebind requests and
        // binding passes run through this binding.
        setContainedBinding(this.layoutAppbar);
        this.layoutCustomer = (ActivityWorkorderVerificationCustomerBinding) bindings[4];
        setContainedBinding(this.layoutCustomer);
        this.layoutOrder = (ActivityWorkorderVerificationOrderBinding) bindings[6];
        setContainedBinding(this.layoutOrder);
        this.layoutRecord = (ActivityWorkorderVerificationRecordBinding) bindings[7];
        setContainedBinding(this.layoutRecord);
        this.layoutSettle = (ActivityWorkorderVerificationSettleBinding) bindings[5];
        setContainedBinding(this.layoutSettle);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag used during mapping, as for the other bound views below; ptfView is left
        // alone because it was found by id.
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.ptfView = (PullToRefreshNestedScrollView) bindings[8];
        this.tvConfirm = (TextView) bindings[1];
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; every include field must already be assigned, because
        // invalidateAll calls into each one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask with flag 6 alone rather than OR-ing it in. executeBindings treats
            // 0x40 like a view model change, so the confirm click is rebound.
            mDirtyFlags = 0x40L;
        }
        layoutAppbar.invalidateAll();
        layoutCustomer.invalidateAll();
        layoutSettle.invalidateAll();
        layoutOrder.invalidateAll();
        layoutRecord.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first; otherwise each include is asked in turn, so a change
            // confined to one child still reports pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutAppbar.hasPendingBindings()) {
            return true;
        }
        if (layoutCustomer.hasPendingBindings()) {
            return true;
        }
        if (layoutSettle.hasPendingBindings()) {
            return true;
        }
        if (layoutOrder.hasPendingBindings()) {
            return true;
        }
        if (layoutRecord.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 6 is the view model variable, the same id passed to notifyPropertyChanged below. Any
        // other id returns false, so the caller knows it was not consumed.
        if (6 == variableId) {
            setViewModel((com.obdator.autozierp.moudle.workorder.vm.WorkOrderVerificationVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets flag 5 (0x20) and requests a rebind. The included bindings keep whatever view model was
     * given to them through their own setters.
     */
    public void setViewModel(@Nullable com.obdator.autozierp.moudle.workorder.vm.WorkOrderVerificationVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public com.obdator.autozierp.moudle.workorder.vm.WorkOrderVerificationVM getViewModel() {
        return mViewModel;
    }

    @Nullable
    private com.obdator.autozierp.moudle.workorder.vm.WorkOrderVerificationVM mViewModel;

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutAppbar.setLifecycleOwner(lifecycleOwner);
        layoutCustomer.setLifecycleOwner(lifecycleOwner);
        layoutSettle.setLifecycleOwner(lifecycleOwner);
        layoutOrder.setLifecycleOwner(lifecycleOwner);
        layoutRecord.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutRecord((com.obdator.autozierp.databinding.ActivityWorkorderVerificationRecordBinding) object, fieldId);
            case 1:
                return onChangeLayoutAppbar((com.obdator.autozierp.databinding.ToolBarWhiteBinding) object, fieldId);
            case 2:
                return onChangeLayoutSettle((com.obdator.autozierp.databinding.ActivityWorkorderVerificationSettleBinding) object, fieldId);
            case 3:
                return onChangeLayoutOrder((com.obdator.autozierp.databinding.ActivityWorkorderVerificationOrderBinding) object, fieldId);
            case 4:
                return onChangeLayoutCustomer((com.obdator.autozierp.databinding.ActivityWorkorderVerificationCustomerBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutRecord(com.obdator.autozierp.databinding.ActivityWorkorderVerificationRecordBinding LayoutRecord, int fieldId) {
        // Only a change reported with field id 0, the whole-object id, marks this binding dirty
        // and returns true; the same rule holds in the four handlers below.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutAppbar(com.obdator.autozierp.databinding.ToolBarWhiteBinding LayoutAppbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutSettle(com.obdator.autozierp.databinding.ActivityWorkorderVerificationSettleBinding LayoutSettle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutOrder(com.obdator.autozierp.databinding.ActivityWorkorderVerificationOrderBinding LayoutOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutCustomer(com.obdator.autozierp.databinding.ActivityWorkorderVerificationCustomerBinding LayoutCustomer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a flag set while this pass runs is kept for the
        // next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kelin.mvvmlight.command.ReplyCommand viewModelConfirmCommand = null;
        com.obdator.autozierp.moudle.workorder.vm.WorkOrderVerificationVM viewModel = mViewModel;

        // 0x60 is flag 5 or flag 6: the view model was replaced or everything was invalidated.
        // Example: after setViewModel the mask is 0x20, and 0x20 & 0x60 is nonzero, so the command
        // is read. A change only in the record include gives 0x1, the test fails and the click
        // binding is left as it was.
        if ((dirtyFlags & 0x60L) != 0) {


            // A null view model leaves the command null, and that null is still passed to
            // clickCommand below.
            if (viewModel != null) {
                // read viewModel.confirmCommand
                viewModelConfirmCommand = viewModel.confirmCommand;
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.tvConfirm, viewModelConfirmCommand);
        }
        // Child flags 0x1 to 0x10 only make this binding pending; the included views themselves
        // are refreshed here, each by its own binding.
        executeBindingsOn(layoutAppbar);
        executeBindingsOn(layoutCustomer);
        executeBindingsOn(layoutSettle);
        executeBindingsOn(layoutOrder);
        executeBindingsOn(layoutRecord);
    }

    @NonNull
    public static ActivityWorkorderVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWorkorderVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityWorkorderVerificationBinding>inflate(inflater, com.jalnoren.b2bautozimall.R.layout.activity_workorder_verification, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWorkorderVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWorkorderVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds the result, so the returned root is detached.
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.activity_workorder_verification, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityWorkorderVerificationBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWorkorderVerificationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's binding tag; any other tag throws.
        if (!"layout/activity_workorder_verification_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWorkorderVerificationBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): layout_record
        flag 1 (0x2L): layout_appbar
        flag 2 (0x4L): layout_settle
        flag 3 (0x8L): layout_order
        flag 4 (0x10L): layout_customer
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
