/*
 * Binds the activity_data_good_info layout: a title row with a back icon and title, three text
 * views for goods name, price and info, and a MagicIndicator above a ViewPager. The constructor
 * reads each view from its slot in the array from mapBindings and exposes it as a final field. The
 * binding has no variables, includes or observed fields. Its dirty flags only say whether a rebind
 * is still due. The static inflate and bind methods produce instances, and bind rejects roots
 * tagged for another layout.
 */
package com.jalnoren.b2bautozimall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnoren.b2bautozimall.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityDataGoodInfoBinding extends ViewDataBinding {
    /**
     * Null because the layout contains no included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the ID-to-slot map filled in the static block.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final FrameLayout flTitle;
    @NonNull
    public final ImageView ivLeftButton;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvGoodsInfo;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvGoodsPrice;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ViewPager vpContent;
    /**
     * Initialised to -1 so a new binding counts as pending until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    static {
        // Eight view IDs take slots 1 to 8 in layout order; slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.fl_title, 1);
        sViewsWithIds.put(R.id.iv_left_button, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_goodsName, 4);
        sViewsWithIds.put(R.id.tv_goodsPrice, 5);
        sViewsWithIds.put(R.id.tv_goodsInfo, 6);
        sViewsWithIds.put(R.id.magicIndicator, 7);
        sViewsWithIds.put(R.id.vp_content, 8);
    }

    /**
     * Passes 0 as the observed-field count, matching an onFieldChange that always returns false.
     */
    public ActivityDataGoodInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots: the root plus the eight registered IDs. Each cast below must match the view
        // type at that slot.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.flTitle = (FrameLayout) bindings[1];
        this.ivLeftButton = (ImageView) bindings[2];
        this.magicIndicator = (MagicIndicator) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's lookup tag; setRootTag then records this binding on the same view.
        this.mboundView0.setTag(null);
        this.tvGoodsInfo = (TextView) bindings[6];
        this.tvGoodsName = (TextView) bindings[4];
        this.tvGoodsPrice = (TextView) bindings[5];
        this.tvTitle = (TextView) bindings[3];
        this.vpContent = (ViewPager) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Uses the single dirty bit 1 and requests a rebind, which is also how the constructor
     * schedules the first one.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that executeBindings uses to clear them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flags under the lock; no view here is bound to an expression, so nothing else
     * runs.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityDataGoodInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDataGoodInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityDataGoodInfoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_data_good_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDataGoodInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and routes the root through bind for the tag check.
     */
    @NonNull
    public static ActivityDataGoodInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_data_good_info, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDataGoodInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a root tagged layout/activity_data_good_info_0 is accepted; otherwise a
     * RuntimeException quoting the actual tag is thrown.
     */
    @NonNull
    public static ActivityDataGoodInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/activity_data_good_info_0".equals(view.getTag())) {
            return new ActivityDataGoodInfoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
