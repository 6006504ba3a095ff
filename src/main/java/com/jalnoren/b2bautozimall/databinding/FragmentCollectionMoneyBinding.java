/*
 * Binds the views of the fragment_collection_money layout to typed public fields so callers can
 * reach them without findViewById. A static table gives each child view id a slot number, the
 * constructor has the library walk the inflated tree into an array of that many slots, and each
 * slot is cast into a field. The static inflate and bind overloads are the entry points that build
 * an instance, and all of them end in the constructor. The only mutable state is the dirty-flag
 * word, guarded by the instance lock, which invalidateAll sets and executeBindings clears; no view
 * property is written here, so callers drive the three GridRadioGroups, nine RadioButtons and four
 * TextViews directly.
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

public class FragmentCollectionMoneyBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.grg_time, 1);
        sViewsWithIds.put(R.id.rb_time_1, 2);
        sViewsWithIds.put(R.id.rb_time_2, 3);
        sViewsWithIds.put(R.id.rb_time_3, 4);
        sViewsWithIds.put(R.id.ll_time, 5);
        sViewsWithIds.put(R.id.tv_start_time, 6);
        sViewsWithIds.put(R.id.tv_end_time, 7);
        sViewsWithIds.put(R.id.grg_pay, 8);
        sViewsWithIds.put(R.id.rb_pay_1, 9);
        sViewsWithIds.put(R.id.rb_pay_2, 10);
        sViewsWithIds.put(R.id.rb_pay_3, 11);
        sViewsWithIds.put(R.id.grg_withdraw, 12);
        sViewsWithIds.put(R.id.rb_withdraw_1, 13);
        sViewsWithIds.put(R.id.rb_withdraw_2, 14);
        sViewsWithIds.put(R.id.rb_withdraw_3, 15);
        sViewsWithIds.put(R.id.tv_reset, 16);
        sViewsWithIds.put(R.id.tv_ok, 17);
    }
    /**
     * Starts with every bit set, so the binding reports pending work from the moment it exists;
     * invalidateAll narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final GridRadioGroup grgPay;
    @NonNull
    public final GridRadioGroup grgTime;
    @NonNull
    public final GridRadioGroup grgWithdraw;
    @NonNull
    public final LinearLayout llTime;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RadioButton rbPay1;
    @NonNull
    public final RadioButton rbPay2;
    @NonNull
    public final RadioButton rbPay3;
    @NonNull
    public final RadioButton rbTime1;
    @NonNull
    public final RadioButton rbTime2;
    @NonNull
    public final RadioButton rbTime3;
    @NonNull
    public final RadioButton rbWithdraw1;
    @NonNull
    public final RadioButton rbWithdraw2;
    @NonNull
    public final RadioButton rbWithdraw3;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvOk;
    @NonNull
    public final TextView tvReset;
    @NonNull
    public final TextView tvStartTime;

    public FragmentCollectionMoneyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the number of observed local fields, which is 0 because nothing in
        // this binding is observed.
        super(bindingComponent, root, 0);
        // The count 18 is the highest slot used, 17, plus one for the root at slot 0; a smaller
        // count would leave the last ids without a slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.grgPay = (GridRadioGroup) bindings[8];
        this.grgTime = (GridRadioGroup) bindings[1];
        this.grgWithdraw = (GridRadioGroup) bindings[12];
        this.llTime = (LinearLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag on the root, so a second bind on the same view finds a null tag
        // and throws from the check in bind.
        this.mboundView0.setTag(null);
        this.rbPay1 = (RadioButton) bindings[9];
        this.rbPay2 = (RadioButton) bindings[10];
        this.rbPay3 = (RadioButton) bindings[11];
        this.rbTime1 = (RadioButton) bindings[2];
        this.rbTime2 = (RadioButton) bindings[3];
        this.rbTime3 = (RadioButton) bindings[4];
        this.rbWithdraw1 = (RadioButton) bindings[13];
        this.rbWithdraw2 = (RadioButton) bindings[14];
        this.rbWithdraw3 = (RadioButton) bindings[15];
        this.tvEndTime = (TextView) bindings[7];
        this.tvOk = (TextView) bindings[17];
        this.tvReset = (TextView) bindings[16];
        this.tvStartTime = (TextView) bindings[6];
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // Runs after every field is assigned and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag reads and writes share this lock with hasPendingBindings and executeBindings, so a
        // rebind request from another thread is not lost.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    /**
     * No variable is held: any id and value are ignored and true is returned.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentCollectionMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCollectionMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentCollectionMoneyBinding>inflate(inflater, com.jalnoren.b2bautozimall.R.layout.fragment_collection_money, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCollectionMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCollectionMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.fragment_collection_money, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentCollectionMoneyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCollectionMoneyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_collection_money_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCollectionMoneyBinding(bindingComponent, view);
    }
}
