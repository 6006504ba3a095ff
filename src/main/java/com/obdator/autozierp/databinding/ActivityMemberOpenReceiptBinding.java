/*
 * Binds the member-open receipt layout's views to typed fields: settlement checkbox, card-number
 * entry, receivable, received and uncollected texts, a decimal total field, an ok button and a
 * frame. Static inflate and bind helpers lead to the constructor, which maps the tree once into 15
 * indexed slots, assigns the fields and attaches the included toolbar binding. The layout declares
 * no variables. Dirty tracking and the invalidate, pending and execute calls mostly forward to the
 * toolbar binding, which each of them dereferences without a check.
 */
package com.obdator.autozierp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdator.autozierp.R;
import com.obdator.autozierp.widget.DecimalEditView;

public class ActivityMemberOpenReceiptBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 1, the LinearLayout, holds one tool_bar_white include whose binding takes slot 2;
        // the mapped array has 15 slots.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(
                1, new String[]{"tool_bar_white"},
                new int[]{2}, new int[]{R.layout.tool_bar_white});
        // Maps each view id to its slot, starting at 3 after the root, the container and the
        // include; slot order need not follow declaration order, for example cb_settlement takes
        // 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cb_settlement, 11);
        sViewsWithIds.put(R.id.et_card_number, 3);
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.tv_open, 4);
        sViewsWithIds.put(R.id.tv_receivable, 5);
        sViewsWithIds.put(R.id.tv_received, 6);
        sViewsWithIds.put(R.id.tv_uncollected, 7);
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.tv_receipt_type, 8);
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.tv_invoice_type, 9);
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.tv_total, 10);
        sViewsWithIds.put(R.id.tv_settlement, 12);
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.tv_ok, 13);
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.fl, 14);
    }
    @NonNull
    public final CheckBox cbSettlement;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final EditText etCardNumber;
    @NonNull
    public final FrameLayout fl;
    @Nullable
    public final ToolBarWhiteBinding layoutAppbar;
    @NonNull
    public final TextView tvInvoiceType;
    @NonNull
    public final TextView tvOk;
    @NonNull
    public final TextView tvOpen;
    @NonNull
    public final TextView tvReceiptType;
    @NonNull
    public final TextView tvReceivable;
    @NonNull
    public final TextView tvReceived;
    @NonNull
    public final TextView tvSettlement;
    @NonNull
    public final DecimalEditView tvTotal;
    @NonNull
    public final TextView tvUncollected;
    /**
     * Slot 1, the container of the included toolbar; it is kept so its tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView1;
    // bit 0x1: layoutAppbar changed, bit 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public ActivityMemberOpenReceiptBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One local field is observed, the toolbar binding, which arrives as local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1);
        // Each index read below must match the static tables, for example tvTotal at 10 and fl at
        // 14.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.cbSettlement = (CheckBox) bindings[11];
        this.drawerLayout = (DrawerLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the root.
        this.drawerLayout.setTag(null);
        this.etCardNumber = (EditText) bindings[3];
        this.fl = (FrameLayout) bindings[14];
        this.layoutAppbar = (ToolBarWhiteBinding) bindings[2];
        // Makes the toolbar a child binding so rebinds and lifecycle changes propagate to it.
        setContainedBinding(this.layoutAppbar);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvInvoiceType = (TextView) bindings[9];
        this.tvOk = (TextView) bindings[13];
        this.tvOpen = (TextView) bindings[4];
        this.tvReceiptType = (TextView) bindings[8];
        this.tvReceivable = (TextView) bindings[5];
        this.tvReceived = (TextView) bindings[6];
        this.tvSettlement = (TextView) bindings[12];
        // The total is a DecimalEditView, so casting slot 10 requires the layout to declare that
        // widget there.
        this.tvTotal = (DecimalEditView) bindings[10];
        this.tvUncollected = (TextView) bindings[7];
        // Stores this binding on the root so that later DataBindingUtil lookups return it.
        setRootTag(root);
        // Swaps the starting all-bits value for 0x2, scheduling a full first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment discards any pending 0x1 bit; 0x2 alone keeps the binding marked as
            // dirty.
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated first, so the toolbar also rebinds in the pass that
        // requestRebind schedules.
        layoutAppbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means pending work; otherwise the toolbar binding decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutAppbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Keeps no value and returns true for any variable id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same owner for its observations.
        layoutAppbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding; any other id yields false.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutAppbar((ToolBarWhiteBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutAppbar(ToolBarWhiteBinding LayoutAppbar, int fieldId) {
        // 0 is the id for "all fields changed"
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            // Field id 0 sets bit 0x1 and returns true, which prompts a rebind; other field ids
            // return false.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and clearing of the flags happen under one lock, so a change made
            // mid-pass is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No views of this layout are set here; only the toolbar binding's pending work runs.
        executeBindingsOn(layoutAppbar);
    }

    @NonNull
    public static ActivityMemberOpenReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMemberOpenReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates activity_member_open_receipt under the parent, attaching only if attachToRoot
        // is true.
        return (ActivityMemberOpenReceiptBinding) android.databinding.DataBindingUtil.<ActivityMemberOpenReceiptBinding>inflate(inflater, com.jalnoren.b2bautozimall.R.layout.activity_member_open_receipt, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMemberOpenReceiptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMemberOpenReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then lets bind verify the root tag.
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.activity_member_open_receipt, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMemberOpenReceiptBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMemberOpenReceiptBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null tag or one from another layout fails this check and throws.
        if (!"layout/activity_member_open_receipt_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMemberOpenReceiptBinding(bindingComponent, view);
    }
}
