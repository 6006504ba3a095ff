/*
 * Gives typed access to the views of the car data query layout, whose root is a DrawerLayout,
 * without binding any data to them. There are no variables or observed fields, so the dirty-flag
 * cycle tracks only the invalidation bit 0x1. invalidateAll sets that bit and requests a rebind,
 * and executeBindings clears it without touching any view. The constructor looks up each of the 21
 * id-bearing views by its slot in the id table. The static inflate and bind factories create
 * instances after checking the layout's root tag.
 */
package com.jalnoren.b2bautozimall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnoren.b2bautozimall.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentCarDataQueryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each entry maps a view id to its slot in the array built by mapBindings. Slot 0 is kept for
     * the root, so the numbers run from 1 to 21 with no gaps.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.magic_indicator, 3);
        sViewsWithIds.put(R.id.tv_category, 4);
        sViewsWithIds.put(R.id.fl_adv, 5);
        sViewsWithIds.put(R.id.iv_adver, 6);
        sViewsWithIds.put(R.id.iv_close_adv, 7);
        sViewsWithIds.put(R.id.cl_top, 8);
        sViewsWithIds.put(R.id.layout_car, 9);
        sViewsWithIds.put(R.id.iv_car_logo, 10);
        sViewsWithIds.put(R.id.tv_carModelName, 11);
        sViewsWithIds.put(R.id.tv_reset, 12);
        sViewsWithIds.put(R.id.iv_right_arrow, 13);
        sViewsWithIds.put(R.id.ly_empty, 14);
        sViewsWithIds.put(R.id.tv_empty, 15);
        sViewsWithIds.put(R.id.et_vin, 16);
        sViewsWithIds.put(R.id.tv_scan, 17);
        sViewsWithIds.put(R.id.tv_line_v, 18);
        sViewsWithIds.put(R.id.tv_manual_select, 19);
        sViewsWithIds.put(R.id.fl_content, 20);
        sViewsWithIds.put(R.id.menu_content_right, 21);
    }

    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout clTop;
    @NonNull
    public final android.support.v4.widget.DrawerLayout drawerLayout;
    @NonNull
    public final EditText etVin;
    @NonNull
    public final FrameLayout flAdv;
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final ImageView ivAdver;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivCarLogo;
    @NonNull
    public final ImageView ivCloseAdv;
    @NonNull
    public final ImageView ivRightArrow;
    @NonNull
    public final android.support.constraint.ConstraintLayout layoutCar;
    // runtime
    private long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout lyEmpty;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final FrameLayout menuContentRight;
    @NonNull
    public final TextView tvCarModelName;
    @NonNull
    public final TextView tvCategory;
    @NonNull
    public final TextView tvEmpty;
    @NonNull
    public final TextView tvLineV;
    @NonNull
    public final TextView tvManualSelect;
    @NonNull
    public final TextView tvReset;
    @NonNull
    public final TextView tvScan;
    @NonNull
    public final TextView tvTitle;

    public FragmentCarDataQueryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable local fields are tracked, which matches the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0);
        // The array size 22 is the highest slot, 21, plus one. For example, R.id.et_vin is mapped
        // to 16, so etVin is read from bindings[16].
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.clTop = (android.support.constraint.ConstraintLayout) bindings[8];
        this.drawerLayout = (android.support.v4.widget.DrawerLayout) bindings[0];
        // The root carries the layout's binding tag. Clearing it after lookup means bind rejects
        // this same view if it is passed in again.
        this.drawerLayout.setTag(null);
        this.etVin = (EditText) bindings[16];
        this.flAdv = (FrameLayout) bindings[5];
        this.flContent = (FrameLayout) bindings[20];
        this.ivAdver = (ImageView) bindings[6];
        this.ivBack = (ImageView) bindings[1];
        this.ivCarLogo = (ImageView) bindings[10];
        this.ivCloseAdv = (ImageView) bindings[7];
        this.ivRightArrow = (ImageView) bindings[13];
        this.layoutCar = (android.support.constraint.ConstraintLayout) bindings[9];
        this.lyEmpty = (android.widget.LinearLayout) bindings[14];
        this.magicIndicator = (MagicIndicator) bindings[3];
        this.menuContentRight = (FrameLayout) bindings[21];
        this.tvCarModelName = (TextView) bindings[11];
        this.tvCategory = (TextView) bindings[4];
        this.tvEmpty = (TextView) bindings[15];
        this.tvLineV = (TextView) bindings[18];
        this.tvManualSelect = (TextView) bindings[19];
        this.tvReset = (TextView) bindings[12];
        this.tvScan = (TextView) bindings[17];
        this.tvTitle = (TextView) bindings[2];
        // Attaches this binding to the root so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is checked and nothing is stored, so every call returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no local id is handled and every notification
        // returns false; none causes a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flags is the whole pass, since no view depends on a variable; this
            // still keeps hasPendingBindings accurate.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentCarDataQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCarDataQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passing a parent lets the inflated views take layout parameters from it, and
        // attachToRoot decides whether they are added to it.
        return (FragmentCarDataQueryBinding)DataBindingUtil.<FragmentCarDataQueryBinding>inflate(inflater, R.layout.fragment_car_data_query, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCarDataQueryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCarDataQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and goes through bind, so the root tag check applies
        // on this path too.
        return bind(inflater.inflate(R.layout.fragment_car_data_query, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentCarDataQueryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCarDataQueryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout and not yet bound carries this tag. Any other view
        // throws here, before the constructor casts its children.
        if (!"layout/fragment_car_data_query_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCarDataQueryBinding(bindingComponent, view);
    }
}
