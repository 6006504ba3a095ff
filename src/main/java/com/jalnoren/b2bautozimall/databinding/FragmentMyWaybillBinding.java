/*
 * Exposes each view of the fragment_my_waybill layout as a typed public field: the time and status
 * radio groups and their buttons, the start and end time text views, and the reset and OK text
 * views. Every static inflate or bind overload ends in the constructor. The constructor has
 * mapBindings walk the view tree into an array whose slots come from sViewsWithIds, then casts
 * each slot into its field. The layout has no variables, includes or observed fields, so the
 * dirty-flag methods only record and clear the pending-rebind state in mDirtyFlags under the
 * instance lock.
 */
package com.jalnoren.b2bautozimall.databinding;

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
import android.widget.RadioButton;
import android.widget.TextView;

import base.lib.widget.GridRadioGroup;

import com.jalnoren.b2bautozimall.R;

public class FragmentMyWaybillBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 is the root, so
     * these 16 entries fill slots 1 to 16.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final GridRadioGroup grgStatus;
    @NonNull
    public final GridRadioGroup grgTime;
    @NonNull
    public final LinearLayout llTime;
    /**
     * Starts with all bits set, so the binding reports pending work from the moment it exists;
     * invalidateAll then narrows it to 1 and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RadioButton rbStatus1;
    @NonNull
    public final RadioButton rbStatus2;
    @NonNull
    public final RadioButton rbStatus3;
    @NonNull
    public final RadioButton rbStatus4;
    @NonNull
    public final RadioButton rbStatus5;
    @NonNull
    public final RadioButton rbStatus6;
    @NonNull
    public final RadioButton rbTime1;
    @NonNull
    public final RadioButton rbTime2;
    @NonNull
    public final RadioButton rbTime3;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvOk;
    @NonNull
    public final TextView tvReset;
    @NonNull
    public final TextView tvStartTime;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.grg_time, 1);
        sViewsWithIds.put(R.id.rb_time_1, 2);
        sViewsWithIds.put(R.id.rb_time_2, 3);
        sViewsWithIds.put(R.id.rb_time_3, 4);
        sViewsWithIds.put(R.id.ll_time, 5);
        sViewsWithIds.put(R.id.tv_start_time, 6);
        sViewsWithIds.put(R.id.tv_end_time, 7);
        sViewsWithIds.put(R.id.grg_status, 8);
        sViewsWithIds.put(R.id.rb_status_1, 9);
        sViewsWithIds.put(R.id.rb_status_2, 10);
        sViewsWithIds.put(R.id.rb_status_3, 11);
        sViewsWithIds.put(R.id.rb_status_4, 12);
        sViewsWithIds.put(R.id.rb_status_5, 13);
        sViewsWithIds.put(R.id.rb_status_6, 14);
        sViewsWithIds.put(R.id.tv_reset, 15);
        sViewsWithIds.put(R.id.tv_ok, 16);
    }

    public FragmentMyWaybillBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        super(component, view, 0);
        // 17 slots are the root plus the 16 mapped ids; for example R.id.tv_ok maps to 16, so
        // bindings[16] becomes tvOk below. A view whose type does not match its cast throws
        // ClassCastException here.
        Object[] bindings = mapBindings(component, view, 17, sIncludes, sViewsWithIds);
        this.grgStatus = (GridRadioGroup)bindings[8];
        this.grgTime = (GridRadioGroup)bindings[1];
        this.llTime = (LinearLayout)bindings[5];
        this.mboundView0 = (LinearLayout)bindings[0];
        // Clears the layout-name tag that bind checked, now that mapBindings has read the tree;
        // setRootTag then links this binding to the root view.
        this.mboundView0.setTag(null);
        this.rbStatus1 = (RadioButton)bindings[9];
        this.rbStatus2 = (RadioButton)bindings[10];
        this.rbStatus3 = (RadioButton)bindings[11];
        this.rbStatus4 = (RadioButton)bindings[12];
        this.rbStatus5 = (RadioButton)bindings[13];
        this.rbStatus6 = (RadioButton)bindings[14];
        this.rbTime1 = (RadioButton)bindings[2];
        this.rbTime2 = (RadioButton)bindings[3];
        this.rbTime3 = (RadioButton)bindings[4];
        this.tvEndTime = (TextView)bindings[7];
        this.tvOk = (TextView)bindings[16];
        this.tvReset = (TextView)bindings[15];
        this.tvStartTime = (TextView)bindings[6];
        this.setRootTag(view);
        this.invalidateAll();
    }

    @NonNull
    public static FragmentMyWaybillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyWaybillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (FragmentMyWaybillBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_my_waybill, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyWaybillBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and attachToRoot false, then sends the result through the same
        // tag check that bind applies to any other view.
        return bind(inflater.inflate(R.layout.fragment_my_waybill, null, false), component);
    }

    @NonNull
    public static FragmentMyWaybillBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyWaybillBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The root must carry this layout's tag; a view from another layout, or one with no tag,
        // fails equals and throws with the actual tag, e.g. "view tag isn't correct on view:null".
        if (!"layout/fragment_my_waybill_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentMyWaybillBinding(component, view);
        }
    }

    @NonNull
    public static FragmentMyWaybillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under the instance lock, so a rebind request and a
        // pending check never see a half-written long.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed fields to super, so no field change here ever asks for
        // a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags in one locked step makes hasPendingBindings return false
        // after this runs, until the next invalidateAll.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
}
