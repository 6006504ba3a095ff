/*
 * Binds the receive-goods screen, which has a root LinearLayout, an included white toolbar, the
 * rvGood list and the tvReceive text, to an optional ReceiveGoodVM. mapBindings fills a four-slot
 * array from the static include and id tables, and the constructor copies each slot into its
 * field. setViewModel and invalidateAll set bits in mDirtyFlags under synchronized(this) and queue
 * a rebind. executeBindings then clears the flags, wires tvReceive's click to the view model's
 * receiveCommand and asks the toolbar to bind. The toolbar also takes part in every invalidate,
 * pending check and lifecycle-owner change.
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

public class ActivityReceiveGoodBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: the root at 0, the included toolbar's binding at 1, and the two id-only
        // views at 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"tool_bar_white"}, new int[]{1}, new int[]{R.layout.tool_bar_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_good, 2);
        sViewsWithIds.put(R.id.tv_receive, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final ToolBarWhiteBinding layoutAppbar;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvGood;
    @NonNull
    public final android.widget.TextView tvReceive;
    @Nullable
    protected com.obdator.autozierp.moudle.good.vm.ReceiveGoodVM mViewModel;
    /**
     * Every bit is set at first, so the binding counts as dirty until invalidateAll in the
     * constructor narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityReceiveGoodBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag has served its purpose once the views are mapped, so it is
        // cleared; setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        this.layoutAppbar = (ToolBarWhiteBinding) bindings[1];
        setContainedBinding(this.layoutAppbar);
        this.rvGood = (android.support.v7.widget.RecyclerView) bindings[2];
        this.tvReceive = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full invalidate replaces any pending bits, since the next pass rebinds everything
            // anyway.
            mDirtyFlags = 0x2L;
        }
        layoutAppbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still pending while the toolbar has its own unbound changes, even with this binding's
        // flags at 0.
        if (layoutAppbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 6 is accepted; other ids return false. A non-ReceiveGoodVM object passed with id
        // 6 fails the cast with ClassCastException.
        if (6 == variableId) {
            setViewModel((com.obdator.autozierp.moudle.good.vm.ReceiveGoodVM) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable com.obdator.autozierp.moudle.good.vm.ReceiveGoodVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // ORs in 0x1, so a pending invalidate bit set earlier is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public com.obdator.autozierp.moudle.good.vm.ReceiveGoodVM getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner as this binding.
        layoutAppbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so nothing outside setViewModel and
        // invalidateAll marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the views are touched, so a setViewModel call that lands
            // during the pass marks the binding dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        // The view model is copied into a final local so that the click lambda keeps the instance
        // from this pass, even if setViewModel swaps it later.
        final com.obdator.autozierp.moudle.good.vm.ReceiveGoodVM ctvReceive = mViewModel;
        // A null view model removes the click listener. receiveCommand is read when the click
        // happens, so a command assigned after binding is still used, and a null command makes the
        // click do nothing.
        tvReceive.setOnClickListener(ctvReceive == null ? null : v -> {
            if (ctvReceive.receiveCommand != null) ctvReceive.receiveCommand.execute();
        });
        // Runs after the click wiring, so each pass finishes with the toolbar's bindings.
        executeBindingsOn(layoutAppbar);
    }

    @NonNull
    public static ActivityReceiveGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReceiveGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityReceiveGoodBinding>inflate(inflater, R.layout.activity_receive_good, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityReceiveGoodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReceiveGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent and not attached, then checked and bound through
        // bind.
        return bind(inflater.inflate(R.layout.activity_receive_good, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityReceiveGoodBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReceiveGoodBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag names another layout, or has no tag, is rejected with a
        // RuntimeException that quotes the tag.
        if (!"layout/activity_receive_good_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityReceiveGoodBinding(bindingComponent, view);
    }
}
