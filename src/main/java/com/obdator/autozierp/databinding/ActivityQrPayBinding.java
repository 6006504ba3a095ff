/*
 * Binds the QR payment layout to a QRPayViewModel, showing its payMoney and orderId observable
 * strings in two text views. It also includes a tool_bar_white toolbar and exposes a QR ImageView
 * for other code to fill. Each binding pass reads the two ObservableFields from the view model,
 * registers them for change callbacks through updateRegistration, and writes their current values
 * with setText. Five bits in mDirtyFlags route the work: orderId, payMoney, the toolbar, the view
 * model itself and a full invalidate each set their own bit. Masks in executeBindings then select
 * which text views are refreshed.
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
import com.obdator.autozierp.moudle.pay.viewmodel.QRPayViewModel;

public class ActivityQrPayBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in total. The include under slot 0 stores the toolbar binding in slot 3, and
        // the QR image is found by id in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar_white"},
            new int[] {3},
            new int[] {com.obdator.autozierp.R.layout.tool_bar_white});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_qr, 4);
    }
    // views
    @Nullable
    public final com.obdator.autozierp.databinding.ToolBarWhiteBinding toolbar;
    @NonNull
    public final android.widget.ImageView ivQr;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private QRPayViewModel mViewModel;

    public ActivityQrPayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three local fields are observed, matching the cases in onFieldChange: 0 is orderId, 1 is
        // payMoney and 2 is the toolbar.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivQr = (android.widget.ImageView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbar = (com.obdator.autozierp.databinding.ToolBarWhiteBinding) bindings[3];
        // Links the toolbar binding to this one as its container, so it is rebound within this
        // binding's passes.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit 0x10. Both masks 0x19 and 0x1a include 0x10, so
                // both text views are rewritten on the next pass.
                mDirtyFlags = 0x10L;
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
        // Pending work in the included toolbar counts even when this binding has no dirty bits.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is handled, and any other id returns false. A value of the wrong type
        // for id 6 fails the cast.
        if (6 == variableId) {
            setViewModel((QRPayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable QRPayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 marks a new view model. Both masks 0x19 and 0x1a include it, so both fields
            // are re-read and re-registered against the new object.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public QRPayViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Ids 0 and 1 belong to the ObservableFields that executeBindings registers
                // through updateRegistration. The unchecked casts rely on that pairing.
                return onChangeViewModelOrderId((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPayMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeToolbar((com.obdator.autozierp.databinding.ToolBarWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOrderId(android.databinding.ObservableField<java.lang.String> ViewModelOrderId, int fieldId) {
        // Only fieldId 0 marks orderId dirty, as bit 0x1. Any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayMoney(android.databinding.ObservableField<java.lang.String> ViewModelPayMoney, int fieldId) {
        // Only fieldId 0 marks payMoney dirty, as bit 0x2. Any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.obdator.autozierp.databinding.ToolBarWhiteBinding toolbar, int fieldId) {
        // A toolbar change sets 0x4, which no view-model mask includes. That change therefore only
        // reaches executeBindingsOn(toolbar).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and clear happen in one locked step. A field change during the pass sets a new
        // bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPayMoney = null;
        java.lang.String viewModelOrderId = null;
        com.obdator.autozierp.moudle.pay.viewmodel.QRPayViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelOrderIdGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelPayMoneyGet = null;

        // 0x1b covers every bit except the toolbar's 0x4: orderId, payMoney, viewModel and
        // invalidateAll. A toolbar-only change skips the view-model reads.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 is orderId 0x1 plus viewModel 0x8 plus invalidateAll 0x10. For example, a
            // payMoney change alone (0x2) skips this block and leaves the orderId text untouched.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderId
                        viewModelOrderIdGet = viewModel.orderId;
                    }
                    // Registering under local id 0 makes later set() calls on orderId arrive in
                    // onFieldChange. Passing null when there is no view model drops the earlier
                    // registration.
                    updateRegistration(0, viewModelOrderIdGet);


                    // When the field is null, viewModelOrderId stays null and setText receives
                    // null.
                    if (viewModelOrderIdGet != null) {
                        // read viewModel.orderId.get()
                        viewModelOrderId = viewModelOrderIdGet.get();
                    }
            }
            // 0x1a is payMoney 0x2 plus viewModel 0x8 plus invalidateAll 0x10. An orderId-only
            // change (0x1) skips this block.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payMoney
                        viewModelPayMoneyGet = viewModel.payMoney;
                    }
                    // Registers payMoney under local id 1, matching case 1 in onFieldChange.
                    updateRegistration(1, viewModelPayMoneyGet);


                    if (viewModelPayMoneyGet != null) {
                        // read viewModel.payMoney.get()
                        viewModelPayMoney = viewModelPayMoneyGet.get();
                    }
            }
        }
        // The write masks repeat the read masks, so a view is written only when its value was
        // re-read in this pass.
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPayMoney);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelOrderId);
        }
        // The toolbar's pending bindings run last, in the same pass.
        executeBindingsOn(toolbar);
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar receives the same lifecycle owner as this binding.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @NonNull
    public static ActivityQrPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQrPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityQrPayBinding>inflate(inflater, com.jalnoren.b2bautozimall.R.layout.activity_qr_pay, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityQrPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQrPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.activity_qr_pay, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityQrPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQrPayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not tagged as this layout's root, including one with a null tag, before
        // construction.
        if (!"layout/activity_qr_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityQrPayBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.orderId
        flag 1 (0x2L): viewModel.payMoney
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
