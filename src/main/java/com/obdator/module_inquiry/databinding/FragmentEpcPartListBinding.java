/*
 * Holds a direct reference to the single RecyclerView of fragment_epc_part_list, with the
 * LinearLayout root kept privately. Each static factory ends in the constructor. The constructor
 * maps the tree once into a two-slot array, root and list. With no variables, the flag methods
 * only track whether a rebind is pending.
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
import android.widget.LinearLayout;
import com.obdator.module_inquiry.R;

/**
 * Binds fragment_epc_part_list: recycleView found by id.
 */
public class FragmentEpcPartListBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the list's id to slot 1; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycle_view, 1);
    }

    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * -1 marks every bit dirty until invalidateAll sets 0x1.
     */
    private long mDirtyFlags = -1;

    public FragmentEpcPartListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root and the RecyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the plain tag checked by bind, so the same root cannot be passed to bind again.
        this.mboundView0.setTag(null);
        this.recycleView = (RecyclerView) bindings[1];
        // Stores this binding on the root under the library's key, so a lookup on the view finds
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the only dirty bit and schedules a pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables in this layout, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were declared in the constructor, so nothing reacts to field changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        // A pass has nothing to bind and only clears the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentEpcPartListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEpcPartListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaches it to root, and creates this
        // binding through its mapper.
        return DataBindingUtil.<FragmentEpcPartListBinding>inflate(inflater, R.layout.fragment_epc_part_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentEpcPartListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEpcPartListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout params from XML are not applied.
        return bind(inflater.inflate(R.layout.fragment_epc_part_list, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentEpcPartListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEpcPartListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the view still carries the inflation tag of this layout.
        if (!"layout/fragment_epc_part_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentEpcPartListBinding(bindingComponent, view);
    }
}
