/*
 * Binds the check-head layout with no variables or expressions, giving the caller typed access to
 * its store, bill-date and creator rows, their text views and the add, scan and clear cards. The
 * constructor finds all ten views through the id table in one mapBindings pass, and the static
 * inflate and bind methods build the binding after checking the root's layout tag.
 */
package com.obdator.autozierp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnoren.b2bautozimall.R;

public class LayoutCheckHeadBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CardView cvAdd;
    @NonNull
    public final CardView cvClear;
    @NonNull
    public final CardView cvScan;
    @NonNull
    public final LinearLayout llBillDate;
    @NonNull
    public final LinearLayout llCreator;
    @NonNull
    public final LinearLayout llStore;
    /**
     * Slot 0 of the bindings array, the layout's root; only it had a tag cleared, since the other
     * nine views are found by id.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView tvBillDate;
    @NonNull
    public final TextView tvCreatorName;
    @NonNull
    public final TextView tvStoreName;
    /**
     * Only ever set to 1 by invalidateAll and cleared by executeBindings; nonzero means a rebind
     * is pending.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_store, 1);
        sViewsWithIds.put(R.id.tv_storeName, 2);
        sViewsWithIds.put(R.id.ll_bill_date, 3);
        sViewsWithIds.put(R.id.tv_billDate, 4);
        sViewsWithIds.put(R.id.ll_creator, 5);
        sViewsWithIds.put(R.id.tv_creatorName, 6);
        sViewsWithIds.put(R.id.cv_add, 7);
        sViewsWithIds.put(R.id.cv_scan, 8);
        sViewsWithIds.put(R.id.cv_clear, 9);
    }

    public LayoutCheckHeadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable fields, so onFieldChange is never given a field to handle.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // 10 slots: the root at 0 and the nine id'd views at 1 to 9 from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.cvAdd = (CardView) bindings[7];
        this.cvClear = (CardView) bindings[9];
        this.cvScan = (CardView) bindings[8];
        this.llBillDate = (LinearLayout) bindings[3];
        this.llCreator = (LinearLayout) bindings[5];
        this.llStore = (LinearLayout) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvBillDate = (TextView) bindings[4];
        this.tvCreatorName = (TextView) bindings[6];
        this.tvStoreName = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The single full-refresh bit; with no bound expressions it only makes
            // hasPendingBindings report true until the next pass.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so any id and value are accepted and reported as handled.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // With nothing bound, a pass only clears the pending bit under the lock.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LayoutCheckHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutCheckHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutCheckHeadBinding) DataBindingUtil.inflate(inflater, R.layout.layout_check_head, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutCheckHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutCheckHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller must add the returned root to a hierarchy.
        return bind(inflater.inflate(R.layout.layout_check_head, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutCheckHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutCheckHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag raises a RuntimeException.
        if ("layout/layout_check_head_0".equals(view.getTag())) {
            return new LayoutCheckHeadBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
