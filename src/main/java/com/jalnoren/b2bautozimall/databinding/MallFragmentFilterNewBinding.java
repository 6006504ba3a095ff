/*
 * Binds the views of the mall_fragment_filter_new layout, three radio groups with their buttons
 * plus two text views and a container, to typed final fields. A static inflate or bind method
 * checks the root tag, and the constructor then casts each slot filled by mapBindings into its
 * field. The layout declares no variables, so the dirty flags only record whether a pass is
 * pending, and executeBindings just clears them.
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
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jalnoren.b2bautozimall.R;

public class MallFragmentFilterNewBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Assigns each id its slot in the array mapBindings fills. The slot numbers follow the
        // tree order of the views, so each radio group comes before its buttons: rg_sort is 1, its
        // buttons are 2 and 3, rg_filter is 4, and so on.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rg_sort, 1);
        sViewsWithIds.put(R.id.rb_sort_normal, 2);
        sViewsWithIds.put(R.id.rb_sort_near, 3);
        sViewsWithIds.put(R.id.rg_filter, 4);
        sViewsWithIds.put(R.id.rb_filter_all, 5);
        sViewsWithIds.put(R.id.rb_filter_has, 6);
        sViewsWithIds.put(R.id.layout_bill, 7);
        sViewsWithIds.put(R.id.rg_radio, 8);
        sViewsWithIds.put(R.id.rb_need, 9);
        sViewsWithIds.put(R.id.rb_no_need, 10);
        sViewsWithIds.put(R.id.tv_reset, 11);
        sViewsWithIds.put(R.id.tv_ok, 12);
    }

    /**
     * All bits start set, so a pending pass is reported even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout layoutBill;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RadioButton rbFilterAll;
    @NonNull
    public final RadioButton rbFilterHas;
    @NonNull
    public final RadioButton rbNeed;
    @NonNull
    public final RadioButton rbNoNeed;
    @NonNull
    public final RadioButton rbSortNear;
    @NonNull
    public final RadioButton rbSortNormal;
    @NonNull
    public final RadioGroup rgFilter;
    @NonNull
    public final RadioGroup rgRadio;
    @NonNull
    public final RadioGroup rgSort;
    @NonNull
    public final TextView tvOk;
    @NonNull
    public final TextView tvReset;

    public MallFragmentFilterNewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 13 is the highest slot, tv_ok at 12, plus one. Slot 0 holds the root found by its tag,
        // and every other slot is cast by the number given in sViewsWithIds, for example rg_sort
        // at 1 becomes a RadioGroup.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.layoutBill = (LinearLayout) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removing the root's layout tag once it has been consumed leaves that tag free; the
        // binding itself is attached to the root by setRootTag instead.
        this.mboundView0.setTag(null);
        this.rbFilterAll = (RadioButton) bindings[5];
        this.rbFilterHas = (RadioButton) bindings[6];
        this.rbNeed = (RadioButton) bindings[9];
        this.rbNoNeed = (RadioButton) bindings[10];
        this.rbSortNear = (RadioButton) bindings[3];
        this.rbSortNormal = (RadioButton) bindings[2];
        this.rgFilter = (RadioGroup) bindings[4];
        this.rgRadio = (RadioGroup) bindings[8];
        this.rgSort = (RadioGroup) bindings[1];
        this.tvOk = (TextView) bindings[12];
        this.tvReset = (TextView) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the lock that invalidateAll and executeBindings write under, so
        // the answer reflects the latest reset.
        synchronized (this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static MallFragmentFilterNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MallFragmentFilterNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MallFragmentFilterNewBinding) DataBindingUtil.<MallFragmentFilterNewBinding>inflate(inflater, R.layout.mall_fragment_filter_new, root, attachToRoot, bindingComponent);
    }

    public static MallFragmentFilterNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MallFragmentFilterNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent and attachToRoot false returns the detached root, which
        // bind then checks and wraps.
        return bind(inflater.inflate(R.layout.mall_fragment_filter_new, null, false), bindingComponent);
    }

    public static MallFragmentFilterNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MallFragmentFilterNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for the first configuration of mall_fragment_filter_new.
        // Passing a view from another layout, or one with no tag, throws a RuntimeException naming
        // the tag it found.
        if (!"layout/mall_fragment_filter_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MallFragmentFilterNewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): variable _all
    flag mapping end*/
}
