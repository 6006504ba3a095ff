/*
 * Wraps the inflated query-result screen and exposes its views as typed fields. The root is a
 * drawer layout that holds a title and search bar, brand and filter selectors, a horizontal filter
 * list, a left-side list, a pull-to-refresh result list, an empty view and a right-hand menu
 * container. A static id table tells mapBindings which slot of a twenty-entry array each view goes
 * into, and the constructor casts each slot to its field. There are no variables, included layouts
 * or observed fields, so the dirty flag only records that a full invalidation is pending, and
 * executeBindings just clears it. Instances are made through the inflate and bind factories, which
 * check the root view's tag first.
 */
package com.jalnoren.b2bautozimall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.obdator.commonwidget.HorizontalListView;
import com.obdator.commonwidget.InterruptFrameLayout;
import com.obdator.commonwidget.pull2refresh.PullToRefreshListView;
import com.jalnoren.b2bautozimall.R;

public class ActivityQueryResultBinding extends ViewDataBinding {
    /**
     * Null because no sub-layouts are included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final FrameLayout flTitle;
    @NonNull
    public final ImageView ivClear;
    @NonNull
    public final ImageView ivLeftButton;
    @NonNull
    public final ImageView ivVoice;
    @NonNull
    public final LinearLayout layoutFilter;
    @NonNull
    public final InterruptFrameLayout leftLayout;
    @NonNull
    public final PullToRefreshListView listview;
    @NonNull
    public final HorizontalListView listviewFilter;
    @NonNull
    public final ListView listviewLeft;
    @NonNull
    public final LinearLayout llNavbar;
    @NonNull
    public final LinearLayout llSelectBrand;
    @NonNull
    public final LinearLayout llSelectFliter;
    @NonNull
    public final InterruptFrameLayout mainLayout;
    /**
     * Only the value 1 is ever assigned after construction: invalidateAll sets it and
     * executeBindings resets it to zero; it starts at -1.
     */
    private long mDirtyFlags;
    @NonNull
    public final FrameLayout menuContentRight;
    @NonNull
    public final TextView radioSelectBrand;
    @NonNull
    public final TextView radioSelectFliter;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final LinearLayout viewEmpty;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_title, 1);
        sViewsWithIds.put(R.id.iv_left_button, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.ll_navbar, 4);
        sViewsWithIds.put(R.id.et_search, 5);
        sViewsWithIds.put(R.id.iv_clear, 6);
        sViewsWithIds.put(R.id.iv_voice, 7);
        sViewsWithIds.put(R.id.ll_select_brand, 8);
        sViewsWithIds.put(R.id.radio_select_brand, 9);
        sViewsWithIds.put(R.id.ll_select_fliter, 10);
        sViewsWithIds.put(R.id.radio_select_fliter, 11);
        sViewsWithIds.put(R.id.layout_filter, 12);
        sViewsWithIds.put(R.id.listview_filter, 13);
        sViewsWithIds.put(R.id.left_layout, 14);
        sViewsWithIds.put(R.id.listview_left, 15);
        sViewsWithIds.put(R.id.main_layout, 16);
        sViewsWithIds.put(R.id.listview, 17);
        sViewsWithIds.put(R.id.view_empty, 18);
        sViewsWithIds.put(R.id.menu_content_right, 19);
    }

    public ActivityQueryResultBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
        // Zero observed-field slots, matching an onFieldChange that never reports a change.
        super(dataBindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Scans the tree once; 20 slots hold the root plus the 19 ids in the table.
        Object[] bindings = mapBindings(dataBindingComponent, root, 20, sIncludes, sViewsWithIds);
        // The DrawerLayout is the root at slot 0, and its tag is cleared once mapping is done.
        this.drawerLayout = (DrawerLayout) bindings[0];
        this.drawerLayout.setTag(null);
        this.etSearch = (EditText) bindings[5];
        this.flTitle = (FrameLayout) bindings[1];
        this.ivClear = (ImageView) bindings[6];
        this.ivLeftButton = (ImageView) bindings[2];
        this.ivVoice = (ImageView) bindings[7];
        this.layoutFilter = (LinearLayout) bindings[12];
        this.leftLayout = (InterruptFrameLayout) bindings[14];
        this.listview = (PullToRefreshListView) bindings[17];
        this.listviewFilter = (HorizontalListView) bindings[13];
        this.listviewLeft = (ListView) bindings[15];
        this.llNavbar = (LinearLayout) bindings[4];
        this.llSelectBrand = (LinearLayout) bindings[8];
        this.llSelectFliter = (LinearLayout) bindings[10];
        this.mainLayout = (InterruptFrameLayout) bindings[16];
        this.menuContentRight = (FrameLayout) bindings[19];
        this.radioSelectBrand = (TextView) bindings[9];
        this.radioSelectFliter = (TextView) bindings[11];
        this.tvTitle = (TextView) bindings[3];
        this.viewEmpty = (LinearLayout) bindings[18];
        setRootTag(root);
        // Marks the layout dirty and schedules the first binding pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // A single flag value is enough, since there is nothing finer to invalidate.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flags under the lock is the whole pass, because there are no
            // expressions to apply to the views.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever asks for a rebind.
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared; any id and value are accepted and ignored.
        return true;
    }

    @NonNull
    public static ActivityQueryResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and attaches through the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQueryResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the binding class for this layout, and the cast assumes it
        // resolves to this class.
        return (ActivityQueryResultBinding) DataBindingUtil.inflate(inflater, R.layout.activity_query_result, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityQueryResultBinding inflate(@NonNull LayoutInflater inflater) {
        // The root-less path uses the default component too, but ends in bind instead of
        // DataBindingUtil.inflate.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQueryResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, so no container layout parameters apply, then
        // validates the view through bind.
        return bind(inflater.inflate(R.layout.activity_query_result, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityQueryResultBinding bind(@NonNull View view) {
        // Delegates with DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQueryResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calling equals on the literal lets a null tag reach the exception instead of failing on
        // the call. A view inflated from another layout carries a different layout tag and is
        // rejected the same way.
        if ("layout/activity_query_result_0".equals(view.getTag())) {
            return new ActivityQueryResultBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
