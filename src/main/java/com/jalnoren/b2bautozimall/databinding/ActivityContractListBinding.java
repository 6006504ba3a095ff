/*
 * Binds the activity_contract_list layout: a title bar, a SwipeRefreshLayout and a RecyclerView of
 * contracts, each exposed as a final field. It also holds a ContractListVM variable. setVariable
 * stores it under ID 6, the viewModel entry in BR, and getViewModel returns it. No view depends on
 * that variable in executeBindings, which only clears the dirty flags. Static inflate and bind
 * methods create the binding once the root tag has been checked.
 */
package com.jalnoren.b2bautozimall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltatix.home.vm.ContractListVM;
import com.jalnoren.b2bautozimall.R;

public class ActivityContractListBinding extends ViewDataBinding {
    /**
     * Null because the layout has no included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps seven view IDs to slots 1 to 7, with slot 0 left for the root LinearLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final FrameLayout layoutTitle;
    @NonNull
    public final View line;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Holds the view model passed to setViewModel; null until one is set.
     */
    @Nullable
    private ContractListVM mViewModel;
    @NonNull
    public final RecyclerView rvContract;
    @NonNull
    public final SwipeRefreshLayout srfContract;
    @NonNull
    public final TextView tvRight;
    @NonNull
    public final TextView tvTitle;
    /**
     * Starts as -1, so the binding reports pending work until executeBindings first resets it.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.iv_left, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_right, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.srf_contract, 6);
        sViewsWithIds.put(R.id.rv_contract, 7);
    }

    public ActivityContractListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root plus the seven IDs registered above.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivLeft = (ImageView) bindings[2];
        this.layoutTitle = (FrameLayout) bindings[1];
        this.line = (View) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's lookup tag is cleared here before setRootTag links this binding to the root
        // view.
        this.mboundView0.setTag(null);
        this.rvContract = (RecyclerView) bindings[7];
        this.srfContract = (SwipeRefreshLayout) bindings[6];
        this.tvRight = (TextView) bindings[4];
        this.tvTitle = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Stores the value 2 under the lock; hasPendingBindings then reports true until
     * executeBindings resets it to 0.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only variableId 6 is accepted. For example, setVariable(6, vm) stores vm and returns true,
     * while setVariable(5, x) stores nothing and returns false. A non-null value of another type
     * makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((ContractListVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the reference that getViewModel returns; null is accepted.
     */
    public void setViewModel(@Nullable ContractListVM ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Nullable
    public ContractListVM getViewModel() {
        return this.mViewModel;
    }

    /**
     * Always false, because the constructor registers no observed fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flags under the lock; no view is updated from mViewModel here.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityContractListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContractListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityContractListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_contract_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityContractListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContractListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind to check the root tag.
        return bind(inflater.inflate(R.layout.activity_contract_list, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityContractListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContractListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must be tagged layout/activity_contract_list_0; any other tag, null included,
        // throws with that tag in the message.
        if ("layout/activity_contract_list_0".equals(view.getTag())) {
            return new ActivityContractListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
