/*
 * Binds the layout_rvpart_bottom view tree to typed fields. The constructor walks the inflated
 * root once and uses the static id table to put each view that has an id into a fixed slot. It
 * then casts each slot to its widget type. The static inflate and bind methods are the entry
 * points, and all of them end in the constructor; the bind path first checks the root's layout
 * tag. No variables or observables are bound, so the dirty flag only tracks whether a rebind is
 * still pending, and executeBindings just clears it.
 */
package com.obdator.module_inquiry.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.obdator.module_inquiry.R;

public class LayoutRvpartBottomBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root,
        // so numbering starts at 1, and the 18 passed to mapBindings is these 17 ids plus the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_bill, 1);
        sViewsWithIds.put(R.id.rg_radio, 2);
        // Unlike the other entries, these two ids come from another package's R class, and a view
        // is only matched when its id equals that value.
        sViewsWithIds.put(com.obdator.autozierp.R.id.rb_need, 3);
        sViewsWithIds.put(com.obdator.autozierp.R.id.rb_no_need, 4);
        sViewsWithIds.put(R.id.layout_quality, 5);
        sViewsWithIds.put(R.id.rg_quality_radio, 6);
        sViewsWithIds.put(R.id.rb_yc, 7);
        sViewsWithIds.put(R.id.rb_pp, 8);
        sViewsWithIds.put(R.id.rb_dz, 9);
        sViewsWithIds.put(R.id.layout_remark, 10);
        sViewsWithIds.put(R.id.tv_remark, 11);
        sViewsWithIds.put(R.id.tv_user_info, 12);
        sViewsWithIds.put(R.id.tv_fix_user, 13);
        sViewsWithIds.put(R.id.rg_seller, 14);
        sViewsWithIds.put(R.id.rb_seller_1, 15);
        sViewsWithIds.put(R.id.rb_seller_2, 16);
        sViewsWithIds.put(R.id.rb_seller_3, 17);
    }

    @NonNull
    public final LinearLayout layoutBill;
    @NonNull
    public final LinearLayout layoutQuality;
    @NonNull
    public final LinearLayout layoutRemark;
    @NonNull
    public final LinearLayout llInfo;
    @NonNull
    public final CheckBox rbDz;
    @NonNull
    public final RadioButton rbNeed;
    @NonNull
    public final RadioButton rbNoNeed;
    @NonNull
    public final CheckBox rbPp;
    @NonNull
    public final CheckBox rbSeller1;
    @NonNull
    public final CheckBox rbSeller2;
    @NonNull
    public final CheckBox rbSeller3;
    @NonNull
    public final CheckBox rbYc;
    /**
     * Despite their names, the quality and seller options are CheckBoxes inside plain
     * LinearLayouts, so several can be checked at once; only rbNeed and rbNoNeed sit in a
     * RadioGroup that allows a single choice.
     */
    @NonNull
    public final LinearLayout rgQualityRadio;
    @NonNull
    public final RadioGroup rgRadio;
    @NonNull
    public final LinearLayout rgSeller;
    @NonNull
    public final TextView tvFixUser;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvUserInfo;
    /**
     * Starts with every bit set, so a new binding reports pending work; invalidateAll in the
     * constructor then narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public LayoutRvpartBottomBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each cast below must match the widget type in the layout XML, because a mismatch throws
        // ClassCastException here, at bind time.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.layoutBill = (LinearLayout) bindings[1];
        this.layoutQuality = (LinearLayout) bindings[5];
        this.layoutRemark = (LinearLayout) bindings[10];
        this.llInfo = (LinearLayout) bindings[0];
        // Clearing the root's tag removes the marker that bind checks for; setRootTag then
        // attaches this binding to the root so DataBindingUtil can find it again.
        this.llInfo.setTag(null);
        this.rbDz = (CheckBox) bindings[9];
        this.rbNeed = (RadioButton) bindings[3];
        this.rbNoNeed = (RadioButton) bindings[4];
        this.rbPp = (CheckBox) bindings[8];
        this.rbSeller1 = (CheckBox) bindings[15];
        this.rbSeller2 = (CheckBox) bindings[16];
        this.rbSeller3 = (CheckBox) bindings[17];
        this.rbYc = (CheckBox) bindings[7];
        this.rgQualityRadio = (LinearLayout) bindings[6];
        this.rgRadio = (RadioGroup) bindings[2];
        this.rgSeller = (LinearLayout) bindings[14];
        this.tvFixUser = (TextView) bindings[13];
        this.tvRemark = (TextView) bindings[11];
        this.tvUserInfo = (TextView) bindings[12];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding pending, and requestRebind schedules
            // executeBindings to run later rather than immediately.
            mDirtyFlags = 1;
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
        return true;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags under the same lock that invalidateAll uses, so
        // hasPendingBindings returns false afterwards; no view is written because nothing is
        // bound.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static LayoutRvpartBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutRvpartBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passes the parent so the inflater can apply its layout params, and attaches the view to
        // the parent when attachToRoot is true.
        return (LayoutRvpartBottomBinding) DataBindingUtil.inflate(inflater, com.jalnoren.b2bautozimall.R.layout.layout_rvpart_bottom, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutRvpartBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutRvpartBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no parent layout params until a caller adds it
        // somewhere.
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.layout_rvpart_bottom, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutRvpartBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutRvpartBottomBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout fails this check, and so does a root that was
        // already bound, because its tag was cleared in the constructor.
        if (!"layout/layout_rvpart_bottom_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutRvpartBottomBinding(bindingComponent, view);
    }
}
