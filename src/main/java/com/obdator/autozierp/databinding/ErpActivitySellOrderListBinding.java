/*
 * Binds the sell-order list layout to a SellOrderListVM, whose only bound value, leftCommand,
 * becomes the click action of the image at slot 1. There are no observable fields, so setViewModel
 * and invalidateAll are the only sources of dirty bits, and onFieldChange never asks for a rebind.
 * The search box, tab layout and view pager are exposed as id-mapped fields only, for the screen
 * to drive directly.
 */
package com.obdator.autozierp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ErpActivitySellOrderListBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The layout has no includes, hence the null sIncludes. The id-only views take slots 2 to
        // 4 of the 5-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obdator.autozierp.R.id.et_search, 2);
        sViewsWithIds.put(com.obdator.autozierp.R.id.tabLayout, 3);
        sViewsWithIds.put(com.obdator.autozierp.R.id.viewpager, 4);
    }

    // views
    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    public final android.support.design.widget.TabLayout tabLayout;
    @NonNull
    public final android.support.v4.view.ViewPager viewpager;
    // variables
    @Nullable
    private com.obdator.autozierp.moudle.sellorder.viewmodel.SellOrderListVM mViewModel;

    public ErpActivitySellOrderListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local observable slots, since nothing here calls updateRegistration.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.etSearch = (android.widget.EditText) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tabLayout = (android.support.design.widget.TabLayout) bindings[3];
        this.viewpager = (android.support.v4.view.ViewPager) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidate bit; the 0x3 mask in executeBindings covers it together
            // with the view model bit 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * A false return means the id is not a variable of this layout; a wrong type for id 6 fails
     * the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 6 is the binding id of the viewModel variable
        if (6 == variableId) {
            setViewModel((com.obdator.autozierp.moudle.sellorder.viewmodel.SellOrderListVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.obdator.autozierp.moudle.sellorder.viewmodel.SellOrderListVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 makes the next pass re-read leftCommand and rewire the click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public com.obdator.autozierp.moudle.sellorder.viewmodel.SellOrderListVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so there is nothing to dispatch; false requests no
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kelin.mvvmlight.command.ReplyCommand viewModelLeftCommand = null;
        com.obdator.autozierp.moudle.sellorder.viewmodel.SellOrderListVM viewModel = mViewModel;


        // With a null view model the command stays null and clickCommand receives null. Since
        // leftCommand is a plain field, replacing it takes effect only after another setViewModel
        // or invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {


                if (viewModel != null) {
                    // read viewModel.leftCommand
                    viewModelLeftCommand = viewModel.leftCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView1, viewModelLeftCommand);
        }
    }

    @NonNull
    public static ErpActivitySellOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ErpActivitySellOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ErpActivitySellOrderListBinding) DataBindingUtil.inflate(inflater, com.jalnoren.b2bautozimall.R.layout.erp_activity_sell_order_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ErpActivitySellOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ErpActivitySellOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.erp_activity_sell_order_list, null, false), bindingComponent);
    }

    @NonNull
    public static ErpActivitySellOrderListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ErpActivitySellOrderListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view without this layout's binding tag, including an untagged one, is rejected with
        // a RuntimeException.
        if (!"layout/erp_activity_sell_order_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ErpActivitySellOrderListBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end
    */
}
