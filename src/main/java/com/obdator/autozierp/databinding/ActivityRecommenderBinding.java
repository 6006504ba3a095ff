/*
 * Binds the recommender screen, which has a root LinearLayout with a search EditText, a RadioGroup
 * of four RadioButtons and the rvCompany list, to an optional RecommenderViewModel. The layout has
 * no includes, so the constructor maps an eight-slot array straight from the id table and copies
 * each slot into its field. setViewModel and invalidateAll set bits in mDirtyFlags under
 * synchronized(this) and queue a rebind, and hasPendingBindings reports whether any bit is still
 * set. No view reads the view model, so a binding pass only clears the flags, and the views are
 * left for callers to configure through the public fields.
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

public class ActivityRecommenderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // A null include table tells mapBindings that the layout embeds no other bound layout, so
        // there is no child binding to forward to.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 are id-only views: the search box, the radio group, its four buttons and
        // the company list, in that order.
        sViewsWithIds.put(R.id.et_search, 1);
        sViewsWithIds.put(R.id.radio_group, 2);
        sViewsWithIds.put(R.id.rb_customer, 3);
        sViewsWithIds.put(R.id.rb_employee, 4);
        sViewsWithIds.put(R.id.rb_company, 5);
        sViewsWithIds.put(R.id.rb_insurance, 6);
        sViewsWithIds.put(R.id.rv_company, 7);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    @NonNull
    public final android.widget.RadioButton rbCustomer;
    @NonNull
    public final android.widget.RadioButton rbEmployee;
    @NonNull
    public final android.widget.RadioButton rbCompany;
    @NonNull
    public final android.widget.RadioButton rbInsurance;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvCompany;
    @Nullable
    protected com.obdator.autozierp.moudle.recommend.viewmodel.RecommenderViewModel mViewModel;
    /**
     * Begins at -1 so the binding counts as dirty from the start; the constructor's invalidateAll
     * narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityRecommenderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight entries: the root in slot 0 plus the seven ids registered above.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // After mapping, the root's layout tag is cleared and replaced by this binding through
        // setRootTag.
        this.mboundView0.setTag(null);
        this.etSearch = (android.widget.EditText) bindings[1];
        this.radioGroup = (android.widget.RadioGroup) bindings[2];
        this.rbCustomer = (android.widget.RadioButton) bindings[3];
        this.rbEmployee = (android.widget.RadioButton) bindings[4];
        this.rbCompany = (android.widget.RadioButton) bindings[5];
        this.rbInsurance = (android.widget.RadioButton) bindings[6];
        this.rvCompany = (android.support.v7.widget.RecyclerView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x2; a full invalidate makes the view-model bit redundant.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no included layout, only this binding's own flags decide the answer.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 6 is accepted; any other id returns false. An object of another type passed with
        // id 6 fails the cast with ClassCastException.
        if (6 == variableId) {
            setViewModel((com.obdator.autozierp.moudle.recommend.viewmodel.RecommenderViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable com.obdator.autozierp.moudle.recommend.viewmodel.RecommenderViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // ORs in 0x1 so a pending invalidate bit survives.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about id 6 before the rebind is requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public com.obdator.autozierp.moudle.recommend.viewmodel.RecommenderViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Nothing here is lifecycle-aware beyond the base class, so the owner is only passed up.
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so change notifications never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass consists only of clearing the flags; the view model stored by setViewModel
            // is never read here.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityRecommenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRecommenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and attaches it only when
        // attachToRoot is true.
        return DataBindingUtil.<ActivityRecommenderBinding>inflate(inflater, R.layout.activity_recommender, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRecommenderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRecommenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Detached inflation followed by bind, so the root's tag is still checked.
        return bind(inflater.inflate(R.layout.activity_recommender, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRecommenderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRecommenderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's variant-0 tag; anything else, including no tag, raises
        // a RuntimeException that shows the value found.
        if (!"layout/activity_recommender_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRecommenderBinding(bindingComponent, view);
    }
}
