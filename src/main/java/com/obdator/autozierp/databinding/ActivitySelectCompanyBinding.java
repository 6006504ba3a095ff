/*
 * Binds the company-selection screen, which has a root LinearLayout, a search EditText, an add
 * ImageView, the rvCompany list, a search TextView and two ImageViews without ids, to an optional
 * SelectCompanyViewModel. The constructor maps a seven-slot array with no includes and schedules
 * the first pass. setViewModel and invalidateAll mark bits in mDirtyFlags under
 * synchronized(this). executeBindings snapshots and clears those flags, and when either bit was
 * set it connects the three image views to the view model's commands and copies its hint text into
 * the search box. Only this binding's own flags decide whether work is pending, because no child
 * binding exists.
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
import com.obdator.basejava.base_databinding.view.ViewBindingAdapter;

public class ActivitySelectCompanyBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout includes no other bound layout, so mapBindings gets no include table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 1);
        sViewsWithIds.put(R.id.iv_add, 2);
        sViewsWithIds.put(R.id.rv_company, 3);
        // Slots 1 to 4 are the id-only views. Slots 5 and 6 are the two image views that have
        // binding expressions but no id, so they are reached only through the private fields
        // below.
        sViewsWithIds.put(R.id.tv_search, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    public final android.widget.ImageView ivAdd;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvCompany;
    @NonNull
    public final android.widget.TextView tvSearch;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @Nullable
    protected com.obdator.autozierp.moudle.selectcompany.viewmodel.SelectCompanyViewModel mViewModel;
    /**
     * Starts at -1 so the first pass treats every bit as set, until the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivitySelectCompanyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven entries: the root, the four id views and the two unnamed image views.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etSearch = (android.widget.EditText) bindings[1];
        this.ivAdd = (android.widget.ImageView) bindings[2];
        this.rvCompany = (android.support.v7.widget.RecyclerView) bindings[3];
        this.tvSearch = (android.widget.TextView) bindings[4];
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        // Views bound by expression have their layout tags cleared after mapping, the same as the
        // root.
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with the invalidate bit, which executeBindings handles through
            // the same 0x3 mask as a new view model.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 6 is accepted; other ids return false. A different type passed with id 6 fails
        // the cast with ClassCastException.
        if (6 == variableId) {
            setViewModel((com.obdator.autozierp.moudle.selectcompany.viewmodel.SelectCompanyViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable com.obdator.autozierp.moudle.selectcompany.viewmodel.SelectCompanyViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // The OR keeps a pending invalidate bit, so the next pass still sees both bits.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified of id 6 before the rebind is requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public com.obdator.autozierp.moudle.selectcompany.viewmodel.SelectCompanyViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // There is no included binding, so the owner goes only to the base class.
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so changes inside the view model never mark this
        // binding dirty by themselves.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A setViewModel call that lands
            // during the pass then sets a fresh bit instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obdator.autozierp.moudle.selectcompany.viewmodel.SelectCompanyViewModel viewModel = mViewModel;
        // 0x3 is viewModel (0x1) | invalidate (0x2): the add, back and voice buttons run the view
        // model's commands; the search box shows the hint of the mode set before binding.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model passes null commands to clickCommand for all three views.
            ViewBindingAdapter.clickCommand(this.ivAdd, viewModel != null ? viewModel.addCompanyCommand : null);
            ViewBindingAdapter.clickCommand(this.mboundView5, viewModel != null ? viewModel.leftCommand : null);
            ViewBindingAdapter.clickCommand(this.mboundView6, viewModel != null ? viewModel.openVoiceCommand : null);
            // hintStr is read once per pass and not observed. A later change reaches the hint only
            // on the next invalidateAll or setViewModel, and a null view model sets a null hint.
            this.etSearch.setHint(viewModel != null ? viewModel.hintStr.get() : null);
        }
    }

    @NonNull
    public static ActivitySelectCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySelectCompanyBinding>inflate(inflater, R.layout.activity_select_company, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySelectCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent, then checked and bound through bind.
        return bind(inflater.inflate(R.layout.activity_select_company, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySelectCompanyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectCompanyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged as this layout's variant 0 is accepted. Any other tag, including
        // null, raises a RuntimeException that shows the tag found.
        if (!"layout/activity_select_company_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySelectCompanyBinding(bindingComponent, view);
    }
}
