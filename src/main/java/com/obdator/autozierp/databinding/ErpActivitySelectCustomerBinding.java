/*
 * Binds the customer selection screen's views to a SelectCustomerVM. The constructor maps the
 * inflated views into fields, then invalidates everything and requests a rebind. Setting the view
 * model sets a dirty bit and requests another rebind. executeBindings reads and clears those bits
 * under the object lock, then applies the view model's left command to the left image's click
 * handling. The recycler view's linear layout manager is applied only on the full-rebind pass.
 */
package com.obdator.autozierp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.sellorder.viewmodel.SelectCustomerVM;

public class ErpActivitySelectCustomerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 4);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    private final android.widget.ImageView leftImage;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycleView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout swipeRefreshLayout;
    /**
     * Bit 0x1 marks a view model change and bit 0x2 a full rebind. It starts as -1L, with all bits
     * set, until invalidateAll in the constructor replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private SelectCustomerVM mViewModel;

    public ErpActivitySelectCustomerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots cover the three tagged views plus the two id-keyed views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.etSearch = (android.widget.EditText) bindings[3];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftImage = (android.widget.ImageView) bindings[1];
        this.leftImage.setTag(null);
        this.recycleView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.recycleView.setTag(null);
        this.swipeRefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4];
        setRootTag(root);
        // Queues the first binding pass, which is the one that sets the layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only the full-rebind bit is set here, but executeBindings tests the mask 0x3, so
                // this pass also reapplies the click command.
                mDirtyFlags = 0x2L;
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

    /**
     * Returns false for any id other than 6, so the caller learns the variable does not belong to
     * this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the binding id of the viewModel variable
        if (6 == variableId) {
            setViewModel((com.obdator.autozierp.moudle.sellorder.viewmodel.SelectCustomerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SelectCustomerVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Ored in under the lock so a concurrent executeBindings cannot lose the bit between
            // its read and its reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public SelectCustomerVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags together keeps changes that arrive during a pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obdator.autozierp.moudle.sellorder.viewmodel.SelectCustomerVM viewModel = mViewModel;
        com.kelin.mvvmlight.command.ReplyCommand viewModelLeftCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model the command stays null, and that null is still passed to
                // clickCommand below.
                if (viewModel != null) {
                    // read viewModel.leftCommand
                    viewModelLeftCommand = viewModel.leftCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.leftImage, viewModelLeftCommand);
        }
        // Runs only on a full rebind, so a new view model does not recreate the layout manager.
        if ((dirtyFlags & 0x2L) != 0) {

            com.obdator.basejava.base_databinding.recyclerview.CollocationAdapter.setLayoutManager(this.recycleView, me.tatarka.bindingcollectionadapter.LayoutManagers.linear());
        }
    }
    @NonNull
    public static ErpActivitySelectCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ErpActivitySelectCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ErpActivitySelectCustomerBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.jalnoren.b2bautozimall.R.layout.erp_activity_select_customer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ErpActivitySelectCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ErpActivitySelectCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated detached and then bound through the tag check
        // in bind.
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.erp_activity_select_customer, null, false), bindingComponent);
    }
    @NonNull
    public static ErpActivitySelectCustomerBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ErpActivitySelectCustomerBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view inflated from another layout carries a different tag and fails here with a
        // RuntimeException, before the constructor casts its children.
        if (!"layout/erp_activity_select_customer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ErpActivitySelectCustomerBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 observable fields, so no field change triggers a rebind.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
