/*
 * Binds the machine-shop layout. Its root is a DrawerLayout exposed as drawer, and it holds a left
 * icon, a search field, a filter text, a MagicIndicator named incicator and a ViewPager. It also
 * holds a MachineShopVM. setViewModel stores the model, marks 0x1 and schedules a rebind.
 * executeBindings only clears the flags, so the screen wires all views itself.
 */
package com.obdator.autozierp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obdator.autozierp.R;

public class ActivityMachineshopBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so there is no child binding to forward to.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_left, 1);
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.tv_filter, 3);
        sViewsWithIds.put(R.id.incicator, 4);
        sViewsWithIds.put(R.id.viewpager, 5);
    }

    /**
     * Slot 0 is the root itself. Here it is public, and unlike the other roots its tag is not
     * cleared in the constructor.
     */
    @NonNull
    public final android.support.v4.widget.DrawerLayout drawer;
    @NonNull
    public final android.widget.ImageView ivLeft;
    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    public final android.widget.TextView tvFilter;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator incicator;
    @NonNull
    public final android.support.v4.view.ViewPager viewpager;
    @Nullable
    protected com.obdator.autozierp.moudle.repair.viewmodel.MachineShopVM mViewModel;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityMachineshopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields are watched.
        super(bindingComponent, root, 0);
        // Six slots: the drawer root plus the five ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // If the layout's root is not a DrawerLayout, this cast throws ClassCastException.
        this.drawer = (android.support.v4.widget.DrawerLayout) bindings[0];
        this.ivLeft = (android.widget.ImageView) bindings[1];
        this.etSearch = (android.widget.EditText) bindings[2];
        this.tvFilter = (android.widget.TextView) bindings[3];
        this.incicator = (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4];
        this.viewpager = (android.support.v4.view.ViewPager) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate bit, separate from the view-model bit 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending only while this binding's own flags are set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 6 is the MachineShopVM variable; other ids return false.
        if (6 == variableId) {
            setViewModel((com.obdator.autozierp.moudle.repair.viewmodel.MachineShopVM) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable com.obdator.autozierp.moudle.repair.viewmodel.MachineShopVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // ORed so a pending invalidate bit is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners that variable 6 changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public com.obdator.autozierp.moudle.repair.viewmodel.MachineShopVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on the view model, so the pass only resets flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMachineshopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMachineshopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMachineshopBinding>inflate(inflater, R.layout.activity_machineshop, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMachineshopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMachineshopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_machineshop, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMachineshopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMachineshopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views not inflated from activity_machineshop.
        if (!"layout/activity_machineshop_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMachineshopBinding(bindingComponent, view);
    }
}
