/*
 * Binds the activity_fudou_detail layout and keeps one text view, tvFuDou, in step with the fuDou
 * ObservableField of a FudouVM. setViewModel and the observable's change callback each set a bit
 * in mDirtyFlags and cause a rebind. executeBindings then swaps the flags out under the lock,
 * moves the listener in local slot 0 to the current fuDou field and copies its string into
 * tvFuDou. The remaining views are exposed as fields for the activity to drive directly.
 */
package com.jalnoren.b2bautozimall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalvedor.viewmodel.FudouVM;
import com.jalnoren.b2bautozimall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityFudouDetailBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Index 0 is the root and index 1 is tvFuDou, which has no entry here; the five ids fill slots
     * 2 to 6.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.rv_detail, 6);
    }
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    /**
     * Bit 1 means the fuDou field changed, bit 2 means a new view model was set, bit 4 comes from
     * invalidateAll; the starting -1L has every bit set.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final TextView tvFuDou;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvDetail;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvTitle;

    @Nullable
    private FudouVM mViewModel;

    public ActivityFudouDetailBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The third argument, 1, reserves one observable listener slot; local field id 0 in
        // updateRegistration and onFieldChange refers to it.
        super(bindingComponent, root, 1);
        // Seven slots: the root, tvFuDou and the five mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.collapsingToolbarLayout = (CollapsingToolbarLayout) bindings[2];
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvFuDou = (TextView) bindings[1];
        // tvFuDou is reached by index although no id in sViewsWithIds maps to it; like the root,
        // its tag is cleared after mapping.
        this.tvFuDou.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[5];
        this.rvDetail = (RecyclerView) bindings[6];
        this.toolbar = (Toolbar) bindings[3];
        this.tvTitle = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 4, which still falls inside the mask 7 that executeBindings tests, so
            // the text is rewritten on the next pass.
            mDirtyFlags = 4;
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
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // 6 is the generated id of the viewModel variable
        if (6 == variableId) {
            setViewModel((FudouVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Unlike the plain setters in the other bindings here, this one flags bit 2, notifies
     * listeners of property 6 (the id setVariable accepts) and requests a rebind, so the text
     * follows the new model.
     */
    public void setViewModel(@Nullable final FudouVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public FudouVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot 0 is the only one registered, through updateRegistration(0, ...) in
        // executeBindings.
        switch (localFieldId) {
            case 0:
                // The cast is unchecked; slot 0 is only ever given the fuDou field, so the object
                // is that ObservableField.
                return onChangeViewModelFuDou((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelFuDou(final ObservableField<String> ViewModelFuDou, final int fieldId) {
        // 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            // Returning true after setting bit 1 lets the base class schedule a rebind.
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
        // Read once into a local so the whole pass uses one model.
        final FudouVM viewModel = mViewModel;
        String viewModelFuDou = null;
        // Example: after setViewModel from a clean state the flags are 2, and 2 & 7 = 2, so the
        // block runs; after a fuDou change they are 1, also nonzero.
        long dirtyFlagsOrViewModelFuDou = dirtyFlags & 7;
        if (dirtyFlagsOrViewModelFuDou != 0) {
            ObservableField<String> viewModelFuDou1 = null;
            if (viewModel != null) {
                viewModelFuDou1 = viewModel.fuDou;
            }
            // Moves the slot-0 listener to the current field; passing null when the model or its
            // field is null drops the old listener, so a replaced model's field no longer triggers
            // rebinds.
            updateRegistration(0, viewModelFuDou1);
            if (viewModelFuDou1 != null) {
                viewModelFuDou = viewModelFuDou1.get();
            }
        }
        if (dirtyFlagsOrViewModelFuDou != 0) {
            // When the view model or its field is null, the text is set from null.
            TextViewBindingAdapter.setText(this.tvFuDou, viewModelFuDou);
        }
    }

    @NonNull
    public static ActivityFudouDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFudouDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityFudouDetailBinding>inflate(inflater, R.layout.activity_fudou_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFudouDetailBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFudouDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_fudou_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFudouDetailBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFudouDetailBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Rejects views not inflated from activity_fudou_detail before the constructor casts their
        // children.
        if (!"layout/activity_fudou_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFudouDetailBinding(bindingComponent, view);
    }
}
