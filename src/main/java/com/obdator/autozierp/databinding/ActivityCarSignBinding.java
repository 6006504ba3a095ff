/*
 * Binds an inflated signature layout. It looks up a SignView and three TextViews by id and exposes
 * them as public fields, so calling code wires their behaviour directly. A SignVM can be stored
 * and read back, but no view reads from it and no observable is registered. executeBindings only
 * clears the dirty flags.
 */
package com.obdator.autozierp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.car.register.view.SignView;
import com.obdator.autozierp.moudle.car.register.viewmodel.SignVM;

public class ActivityCarSignBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final SignView sighView;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvReplay;
    @Nullable
    private SignVM mViewModel;
    private long mDirtyFlags = -1;

    static {
        // Maps four view ids to slots 1 to 4 of the five-slot array that mapBindings fills. Slot 0
        // is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sigh_view, 1);
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.tv_replay, 3);
        sViewsWithIds.put(R.id.tv_confirm, 4);
    }

    public ActivityCarSignBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable local fields, matching onFieldChange, which always returns false.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sighView = (SignView) bindings[1];
        this.tvCancel = (TextView) bindings[2];
        // tvConfirm sits in slot 4 and tvReplay in slot 3, following the id map above.
        this.tvConfirm = (TextView) bindings[4];
        this.tvReplay = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 2, the only flag this binding uses, and requests a rebind. That rebind does nothing
     * but reset the flags.
     */
    public void invalidateAll() {
        synchronized (this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts variable id 6 only; any other id returns false. Storing the model sets no dirty
        // bit and schedules no rebind.
        if (6 == variableId) {
            setViewModel((SignVM) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setViewModel(@Nullable SignVM ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Nullable
    public SignVM getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // Nothing is bound from the model, so a pass just marks the binding clean, and
        // hasPendingBindings then returns false.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityCarSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCarSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCarSignBinding) DataBindingUtil.inflate(inflater, com.jalnoren.b2bautozimall.R.layout.activity_car_sign, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCarSignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCarSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then hands the root to bind for the tag check.
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.activity_car_sign, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCarSignBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCarSignBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/activity_car_sign_0". Any other view throws
        // RuntimeException instead of being bound with the wrong slots.
        if ("layout/activity_car_sign_0".equals(view.getTag())) {
            return new ActivityCarSignBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
