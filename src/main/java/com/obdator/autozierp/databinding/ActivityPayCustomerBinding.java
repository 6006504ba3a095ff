/*
 * Binds a layout holding a search field, two radio buttons and a list to a PayCustomerVM. The
 * image views mboundView1 and mboundView2 get the view model's leftCommand and openVoiceCommand as
 * click handlers, and the RecyclerView gets a linear layout manager. Changes are recorded as bits
 * in mDirtyFlags under the object's lock and applied later in executeBindings after requestRebind,
 * so setViewModel and invalidateAll only mark work. Every static inflate and bind path ends in the
 * constructor, which is reached only for a root view carrying the expected layout tag.
 */
package com.obdator.autozierp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.workorder.vm.PayCustomerVM;
import com.obdator.basejava.base_databinding.recyclerview.CollocationAdapter;
import com.obdator.basejava.base_databinding.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;

import me.tatarka.bindingcollectionadapter.LayoutManagers;

public class ActivityPayCustomerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have ids but no bound expressions take slots 4 to 7 of the bindings array,
        // while slots 0 to 3 hold the tagged views that do have expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.radio_group, 5);
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.rb_customer, 6);
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.rb_company, 7);
    }

    /**
     * Bit 1 means the view model changed and bit 2 means a full refresh, so mask 3 covers both.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @Nullable
    private PayCustomerVM mViewModel;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RadioButton rbCompany;
    @NonNull
    public final RadioButton rbCustomer;
    @NonNull
    public final RecyclerView rvCompany;

    public ActivityPayCustomerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Starts as -1, with all bits set, so bindings count as pending until invalidateAll below
        // narrows it to the full-refresh bit.
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.etSearch = (EditText) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags on bound views are cleared once they are located, and setRootTag afterwards re-tags
        // the root for later lookup.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.radioGroup = (RadioGroup) bindings[5];
        this.rbCompany = (RadioButton) bindings[7];
        this.rbCustomer = (RadioButton) bindings[6];
        this.rvCompany = (RecyclerView) bindings[3];
        this.rvCompany.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 2 alone already makes executeBindings redo every step,
            // and the bit-1 work runs too because mask 3 includes bit 2.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only variable id 6, the view model, is accepted. Any other id returns false and leaves state
     * untouched, and a value of the wrong type makes the cast throw.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean z = true;
        switch (variableId) {
            case 6:
                setViewModel((PayCustomerVM) variable);
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    public void setViewModel(@Nullable PayCustomerVM viewModel) {
        this.mViewModel = viewModel;
        // The flag is set under the lock because executeBindings reads and clears mDirtyFlags
        // under the same lock. This method only requests the rebind and does not perform it.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public PayCustomerVM getViewModel() {
        return this.mViewModel;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset happen together, so a change arriving during this pass sets bits
            // for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PayCustomerVM viewModel = this.mViewModel;
        ReplyCommand replyCommand2 = null;
        ReplyCommand replyCommand3 = null;
        // For example, after setViewModel alone the flags are 1. Since 1 & 3 is nonzero, both
        // click commands are rebound, and since 1 & 2 is zero, the layout manager is not reset.
        // With a null view model, both commands are passed as null.
        if ((dirtyFlags & 3) != 0 && viewModel != null) {
            replyCommand2 = viewModel.openVoiceCommand;
            replyCommand3 = viewModel.leftCommand;
        }
        if ((dirtyFlags & 3) != 0) {
            ViewBindingAdapter.clickCommand(this.mboundView1, replyCommand3);
            ViewBindingAdapter.clickCommand(this.mboundView2, replyCommand2);
        }
        // Only a full refresh, as triggered from the constructor, installs the layout manager.
        if ((dirtyFlags & 2) != 0) {
            CollocationAdapter.setLayoutManager(this.rvCompany, LayoutManagers.linear());
        }
    }

    @NonNull
    public static ActivityPayCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPayCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPayCustomerBinding) DataBindingUtil.inflate(inflater, com.jalnoren.b2bautozimall.R.layout.activity_pay_customer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPayCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPayCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.activity_pay_customer, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPayCustomerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPayCustomerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is accepted. Any other view is rejected
        // with a RuntimeException that names the tag it has.
        if ("layout/activity_pay_customer_0".equals(view.getTag())) {
            return new ActivityPayCustomerBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * No observable fields are registered, so no change notification ever marks anything dirty.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
