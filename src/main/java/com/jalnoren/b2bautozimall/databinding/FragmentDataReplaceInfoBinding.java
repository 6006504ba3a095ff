/*
 * Binds the views of the fragment_data_replace_info layout to typed public fields: a RadioGroup
 * with two RadioButtons, a HorizontalListView, a PullToRefreshListView and a TextView named
 * viewEmpty, under a LinearLayout root. The constructor passes a static id-to-slot table to
 * mapBindings, gets back a seven-slot array built from the inflated tree, and casts each slot into
 * its field. The inflate and bind overloads all reach the constructor through bind's tag check or
 * through DataBindingUtil. Lists, adapters and selection are left to callers through these fields,
 * and the only mutable state is the lock-guarded dirty-flag word.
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

import com.obdator.commonwidget.HorizontalListView;
import com.obdator.commonwidget.pull2refresh.PullToRefreshListView;
import com.jalnoren.b2bautozimall.R;

public class FragmentDataReplaceInfoBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rg_data, 1);
        sViewsWithIds.put(R.id.rb_brand, 2);
        sViewsWithIds.put(R.id.rb_orign, 3);
        sViewsWithIds.put(R.id.listview_filter, 4);
        sViewsWithIds.put(R.id.listview, 5);
        sViewsWithIds.put(R.id.view_empty, 6);
    }
    /**
     * Every bit set makes the binding pending from the start; invalidateAll narrows this to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final PullToRefreshListView listview;
    @NonNull
    public final HorizontalListView listviewFilter;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RadioButton rbBrand;
    @NonNull
    public final RadioButton rbOrign;
    @NonNull
    public final RadioGroup rgData;
    @NonNull
    public final TextView viewEmpty;

    public FragmentDataReplaceInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven is the highest slot, 6, plus one for the root; adding an id to the table means
        // raising this count.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // Slot numbers must match the static table, since each cast trusts the slot to hold that
        // view type.
        this.listview = (PullToRefreshListView) bindings[5];
        this.listviewFilter = (HorizontalListView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // With the root's tag cleared, calling bind on this view again sees null and throws.
        this.mboundView0.setTag(null);
        this.rbBrand = (RadioButton) bindings[2];
        this.rbOrign = (RadioButton) bindings[3];
        this.rgData = (RadioGroup) bindings[1];
        this.viewEmpty = (TextView) bindings[6];
        // Records this binding on the root so DataBindingUtil can return it for that view.
        setRootTag(root);
        // Called last, after all fields are assigned, to request the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Shares the instance lock with the flag reads and writes in the methods below.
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
     * Holds no variables: whatever id and value arrive are dropped and true is returned.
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
    public static FragmentDataReplaceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component from DataBindingUtil before delegating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDataReplaceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentDataReplaceInfoBinding>inflate(inflater, com.jalnoren.b2bautozimall.R.layout.fragment_data_replace_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDataReplaceInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDataReplaceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then relies on bind for the tag check and
        // construction.
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.fragment_data_replace_info, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentDataReplaceInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDataReplaceInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this layout's tag, null included, with a
        // RuntimeException naming the tag found.
        if (!"layout/fragment_data_replace_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDataReplaceInfoBinding(bindingComponent, view);
    }
}
