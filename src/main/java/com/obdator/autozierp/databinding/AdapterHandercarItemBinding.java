/*
 * Holds typed references to the seven TextViews of a row layout under a LinearLayout root. It has
 * no variables or observed fields, so callers set every text themselves. The static block maps
 * each view id to its slot in the array mapBindings returns, and the constructor casts those slots
 * into the public fields. The dirty-flag cycle only sets and clears bit 0x1, and executeBindings
 * changes no view. The static inflate and bind methods create instances after checking the root's
 * layout tag.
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

import com.jalnoren.b2bautozimall.R;

public class AdapterHandercarItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots start at 1 because slot 0 is the tagged root. mapBindings puts any view in the
        // tree carrying one of these ids at the mapped slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_billtype_name, 1);
        sViewsWithIds.put(R.id.tv_status_text, 2);
        // tv_car_no is looked up in com.obdator.module_yyc's R, while the other ids use this
        // module's R. The view in this layout must carry that id.
        sViewsWithIds.put(com.obdator.module_yyc.R.id.tv_car_no, 3);
        sViewsWithIds.put(R.id.tv_customer_name, 4);
        sViewsWithIds.put(R.id.tv_delivery_time, 5);
        sViewsWithIds.put(R.id.tv_car_series, 6);
        sViewsWithIds.put(R.id.tv_service_name, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvBilltypeName;
    @NonNull
    public final android.widget.TextView tvCarNo;
    @NonNull
    public final android.widget.TextView tvCarSeries;
    @NonNull
    public final android.widget.TextView tvCustomerName;
    @NonNull
    public final android.widget.TextView tvDeliveryTime;
    @NonNull
    public final android.widget.TextView tvServiceName;
    @NonNull
    public final android.widget.TextView tvStatusText;

    public AdapterHandercarItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root plus the seven id-mapped TextViews. Only the root's tag is
        // cleared; the TextViews are found through sViewsWithIds by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBilltypeName = (TextView) bindings[1];
        // Fields are filled by the slot numbers from the static block, not in declaration order;
        // for example, tvCarNo comes from slot 3 and tvStatusText from slot 2.
        this.tvCarNo = (TextView) bindings[3];
        this.tvCarSeries = (TextView) bindings[6];
        this.tvCustomerName = (TextView) bindings[4];
        this.tvDeliveryTime = (TextView) bindings[5];
        this.tvServiceName = (TextView) bindings[7];
        this.tvStatusText = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the only flag bit, so hasPendingBindings reports true until executeBindings
            // clears it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so there is no change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole bind step, since no view takes a bound value.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static AdapterHandercarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterHandercarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterHandercarItemBinding>inflate(inflater, R.layout.adapter_handercar_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterHandercarItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterHandercarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so parent layout params are not applied, then checks the tag in
        // bind.
        return bind(inflater.inflate(R.layout.adapter_handercar_item, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterHandercarItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterHandercarItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the tag found when the view is not this layout's root.
        if (!"layout/adapter_handercar_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterHandercarItemBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
