/*
 * Binds the history screen layout by locating its root LinearLayout, an included toolbar binding
 * and a RecyclerView, and exposing the toolbar and list as fields. The layout carries no
 * expressions of its own, so executeBindings only clears the dirty bits and runs the toolbar's
 * bindings. Invalidation, pending-state checks and the lifecycle owner are forwarded to the
 * toolbar in the same way. The HistoryViewModel is held for callers but never read during binding.
 */
package com.obdator.module_yyc.databinding;

import android.arch.lifecycle.LifecycleOwner;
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

import com.obdator.module_yyc.R;
import com.obdator.module_yyc.module.history.viewmodel.HistoryViewModel;

public class YycActivityHistoryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final YycToolBarWhiteBinding layoutTitle;
    @NonNull
    public final RecyclerView recyclerView;
    private long mDirtyFlags;
    @Nullable
    private HistoryViewModel mViewModel;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        // Three slots: 0 is the root, 1 the included toolbar, 2 the RecyclerView found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"yyc_tool_bar_white"}, new int[]{1}, new int[]{R.layout.yyc_tool_bar_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public YycActivityHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One local observable slot, used only by the toolbar binding as slot 0 in onFieldChange.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.layoutTitle = (YycToolBarWhiteBinding) bindings[1];
        setContainedBinding(this.layoutTitle);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 stands for a full rebind; for this layout that only means rerunning the
            // toolbar.
            this.mDirtyFlags = 4;
        }
        this.layoutTitle.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) return true;
        }
        // Pending work in the included toolbar counts as pending here too.
        if (this.layoutTitle.hasPendingBindings()) return true;
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 6 is accepted as the view model; any other id returns false.
        if (6 == variableId) {
            setViewModel((HistoryViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setViewModel(@Nullable HistoryViewModel ViewModel) {
        // Only stores the reference: no bit is set and no rebind is requested, and executeBindings
        // reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Nullable
    public HistoryViewModel getViewModel() {
        return this.mViewModel;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutTitle((YycToolBarWhiteBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLayoutTitle(YycToolBarWhiteBinding LayoutTitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 marks the toolbar as changed; executeBindings clears it without testing it,
            // since the toolbar binds through executeBindingsOn.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        // Clears under the same lock the callbacks use to set bits.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.layoutTitle);
    }

    @NonNull
    public static YycActivityHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static YycActivityHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent given, inflation goes through DataBindingUtil, which builds the binding
        // for this layout.
        return (YycActivityHistoryBinding) DataBindingUtil.inflate(inflater, com.jalnoren.b2bautozimall.R.layout.yyc_activity_history, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static YycActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static YycActivityHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds the new root directly.
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.yyc_activity_history, null, false), bindingComponent);
    }

    @NonNull
    public static YycActivityHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static YycActivityHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag names the layout it came from; any other view is rejected with a
        // RuntimeException.
        if ("layout/yyc_activity_history_0".equals(view.getTag())) {
            return new YycActivityHistoryBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
