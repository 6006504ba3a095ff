/*
 * Maps an inflated layout's views into public fields and holds a DesginApplyViewModel without
 * binding any of its values to them. The views are a search field, an image, an indicator, a list
 * and two text views. No expression is bound, so the dirty mask only records that a pass was
 * requested, and executeBindings merely clears it. Callers work with the view fields directly.
 */
package com.obdator.module_inquiry.databinding;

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
import android.widget.TextView;

import com.obdator.module_inquiry.R;
import com.obdator.module_inquiry.function.viewmodel.DesginApplyViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityDesignApplyBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // All six named views are found by id into slots 1 to 6. Slot 0 is the root, and there are
        // no included layouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_button, 1);
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.magic_indicator, 3);
        sViewsWithIds.put(R.id.rv_apply, 4);
        sViewsWithIds.put(R.id.tv_reset, 5);
        sViewsWithIds.put(R.id.tv_commit, 6);
    }

    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView leftButton;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final RecyclerView rvApply;
    @NonNull
    public final TextView tvCommit;
    @NonNull
    public final TextView tvReset;
    /**
     * Only bit 0x2 is ever set here, by invalidateAll; no view-model change sets a bit.
     */
    private long mDirtyFlags;
    @Nullable
    private DesginApplyViewModel mViewModel;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityDesignApplyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local observer slots: nothing is watched for changes, matching the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0);
        mDirtyFlags = -1;
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.etSearch = (EditText) bindings[2];
        this.leftButton = (ImageView) bindings[1];
        this.magicIndicator = (MagicIndicator) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's binding tag is cleared; the views found by id keep theirs.
        this.mboundView0.setTag(null);
        this.rvApply = (RecyclerView) bindings[4];
        this.tvCommit = (TextView) bindings[6];
        this.tvReset = (TextView) bindings[5];
        this.setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityDesignApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDesignApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityDesignApplyBinding>inflate(inflater, com.jalnoren.b2bautozimall.R.layout.activity_design_apply, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDesignApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDesignApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.activity_design_apply, null, false), component);
    }

    @NonNull
    public static ActivityDesignApplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDesignApplyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's tag, so a view from another layout cannot
        // be bound here.
        if (!"layout/activity_design_apply_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDesignApplyBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6 is accepted; other ids return false and change nothing. A value of the wrong
        // type throws ClassCastException.
        if (6 == variableId) {
            setViewModel((DesginApplyViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DesginApplyViewModel ViewModel) {
        // Only stores the model: it sets no dirty bit, sends no notification and schedules no
        // rebind, since no view reads from it.
        this.mViewModel = ViewModel;
    }

    @Nullable
    public DesginApplyViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed slots, every change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared so hasPendingBindings turns false; there is
            // nothing else to apply.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
