/*
 * Binds the customer section of the verification screen: two text views showing the view model's
 * customer and car number strings. Each string lives in an observable field, so the binding
 * registers a listener on each field in observer slots 0 and 1, and a change in either sets its
 * own flag bit. executeBindings snapshots the mask, re-reads only the fields whose own bit, the
 * view model bit or the full-refresh bit is set, and writes each string into its text view.
 */
package com.obdator.autozierp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdator.autozierp.R;

/**
 * @description: 工单核销客户信息
 */
public class ActivityWorkorderVerificationCustomerBinding extends ViewDataBinding {


    /**
     * No includes and no id-only views; all three views are found by their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private com.obdator.autozierp.moudle.workorder.vm.WorkOrderVerificationVM mViewModel;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-refresh bit 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityWorkorderVerificationCustomerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observer slots: 0 for carNo and 1 for customer.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 3 alone is enough for a full pass, because both field masks, 0xd and 0xe,
            // include it.
            mDirtyFlags = 0x8L;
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
        if (6 == variableId) {
            setViewModel((com.obdator.autozierp.moudle.workorder.vm.WorkOrderVerificationVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.obdator.autozierp.moudle.workorder.vm.WorkOrderVerificationVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 2 forces both fields to be re-read and re-registered, since the new view model
            // may hold different field objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public com.obdator.autozierp.moudle.workorder.vm.WorkOrderVerificationVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCarNo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelCustomer((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCarNo(android.databinding.ObservableField<java.lang.String> ViewModelCarNo, int fieldId) {
        // Field id 0 is the whole-object change an ObservableField reports from set. It sets bit 0
        // (carNo) here, and bit 1 in the customer handler below.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCustomer(android.databinding.ObservableField<java.lang.String> ViewModelCustomer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCarNoGet = null;
        java.lang.String viewModelCustomerGet = null;
        com.obdator.autozierp.moudle.workorder.vm.WorkOrderVerificationVM viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelCarNo = null;
        android.databinding.ObservableField<java.lang.String> viewModelCustomer = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is bits 0, 2 and 3: carNo changed, view model replaced, or full refresh.
            // Example: if only the customer field changes, the mask is 0x2. Then 0x2 & 0xd is
            // zero, so carNo is skipped, while 0x2 & 0xe is nonzero and only the customer text is
            // rewritten.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.carNo
                    viewModelCarNo = viewModel.carNo;
                }
                // Moves the slot 0 listener to the current field object, dropping the one on any
                // previous field. With a null view model the field is null and the slot ends up
                // unobserved.
                updateRegistration(0, viewModelCarNo);


                // A null field leaves the text null, and that null is then set on the view.
                if (viewModelCarNo != null) {
                    // read viewModel.carNo.get()
                    viewModelCarNoGet = viewModelCarNo.get();
                }
            }
            // 0xe is bits 1, 2 and 3, the customer counterpart of the test above; it registers
            // slot 1.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.customer
                    viewModelCustomer = viewModel.customer;
                }
                updateRegistration(1, viewModelCustomer);


                if (viewModelCustomer != null) {
                    // read viewModel.customer.get()
                    viewModelCustomerGet = viewModelCustomer.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The customer string goes to the first text view, and the car number to the second.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCustomerGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCarNoGet);
        }
    }

    @NonNull
    public static ActivityWorkorderVerificationCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWorkorderVerificationCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityWorkorderVerificationCustomerBinding>inflate(inflater, R.layout.activity_workorder_verification_customer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWorkorderVerificationCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWorkorderVerificationCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_workorder_verification_customer, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityWorkorderVerificationCustomerBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWorkorderVerificationCustomerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from the customer layout, judged by its tag.
        if (!"layout/activity_workorder_verification_customer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWorkorderVerificationCustomerBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.carNo
        flag 1 (0x2L): viewModel.customer
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
