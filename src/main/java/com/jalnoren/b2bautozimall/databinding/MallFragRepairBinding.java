package com.jalnoren.b2bautozimall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnoren.b2bautozimall.R;
import com.obdator.commonwidget.RecyclerViewEmptySupport;

/**
 * Views of mall_frag_repair: model search by VIN or drawer, type grid, category list, document search; the drawer holds fragment_container.
 */
public class MallFragRepairBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlayout_banner, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.iv_ask, 3);
        sViewsWithIds.put(R.id.layout_select_car, 4);
        sViewsWithIds.put(R.id.et_vin, 5);
        sViewsWithIds.put(R.id.tv_scan, 6);
        sViewsWithIds.put(R.id.tv_manual_select, 7);
        sViewsWithIds.put(R.id.iv_select_car, 8);
        sViewsWithIds.put(R.id.layout_reset, 9);
        sViewsWithIds.put(R.id.tv_car_model_name, 10);
        sViewsWithIds.put(R.id.tv_reset, 11);
        sViewsWithIds.put(R.id.et_search, 12);
        sViewsWithIds.put(R.id.iv_clear, 13);
        sViewsWithIds.put(R.id.tv_cancel, 14);
        sViewsWithIds.put(R.id.rv_category, 15);
        sViewsWithIds.put(R.id.rv_material, 16);
        sViewsWithIds.put(R.id.empty_view, 17);
        // The ids are numbered 1 to 18 in order. With the root in slot 0 that makes 19 slots, the
        // count passed to mapBindings. Adding a view means giving it the next number and raising
        // that count.
        sViewsWithIds.put(R.id.recycler_view, 18);
    }

    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final EditText etVin;
    @NonNull
    public final ImageView ivAsk;
    @NonNull
    public final ImageView ivClear;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivSelectCar;
    @NonNull
    public final LinearLayout layoutReset;
    @NonNull
    public final LinearLayout layoutSelectCar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlayoutBanner;
    @NonNull
    public final RecyclerView rvCategory;
    @NonNull
    public final RecyclerViewEmptySupport rvMaterial;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvCarModelName;
    @NonNull
    public final TextView tvManualSelect;
    @NonNull
    public final TextView tvReset;
    @NonNull
    public final TextView tvScan;

    /**
     * Starts with every bit set, so the binding is pending until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public MallFragRepairBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the tree once and fills slots 0 to 18. A slot number wrong in either place puts
        // the wrong view into a field, or throws ClassCastException in one of the casts below.
        Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.rlayoutBanner = (RelativeLayout) bindings[1];
        this.ivClose = (ImageView) bindings[2];
        this.ivAsk = (ImageView) bindings[3];
        this.layoutSelectCar = (LinearLayout) bindings[4];
        this.etVin = (EditText) bindings[5];
        this.tvScan = (TextView) bindings[6];
        this.tvManualSelect = (TextView) bindings[7];
        this.ivSelectCar = (ImageView) bindings[8];
        this.layoutReset = (LinearLayout) bindings[9];
        this.tvCarModelName = (TextView) bindings[10];
        this.tvReset = (TextView) bindings[11];
        this.etSearch = (EditText) bindings[12];
        this.ivClear = (ImageView) bindings[13];
        this.tvCancel = (TextView) bindings[14];
        this.rvCategory = (RecyclerView) bindings[15];
        // This cast needs the rv_material view in the layout to be the empty-support list class,
        // not a plain RecyclerView like rv_category and recycler_view.
        this.rvMaterial = (RecyclerViewEmptySupport) bindings[16];
        this.emptyView = (TextView) bindings[17];
        this.recyclerView = (RecyclerView) bindings[18];
        // The root comes from slot 0, not by id, and its layout marker tag is cleared so
        // setRootTag can store this binding there.
        this.drawerLayout = (DrawerLayout) bindings[0];
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind. Because nothing is bound, the rebind only
        // clears the flag again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables to set, so any id and value are ignored and success is reported.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole of the work. After this, hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static MallFragRepairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MallFragRepairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through the library's inflate, which builds this binding for the inflated layout.
        // The result is attached to root only when attachToRoot is true.
        return DataBindingUtil.<MallFragRepairBinding>inflate(inflater, R.layout.mall_frag_repair, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MallFragRepairBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MallFragRepairBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container. bind then
        // checks the tag before construction.
        return bind(inflater.inflate(R.layout.mall_frag_repair, null, false), bindingComponent);
    }

    @NonNull
    public static MallFragRepairBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MallFragRepairBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one with a null tag, fails here and raises a
        // RuntimeException that shows the tag found.
        if (!"layout/mall_frag_repair_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MallFragRepairBinding(bindingComponent, view);
    }
}
