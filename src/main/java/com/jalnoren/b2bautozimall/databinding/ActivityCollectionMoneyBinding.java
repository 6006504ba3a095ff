/*
 * Binds the activity_collection_money layout: a root FrameLayout, a LinearLayout with two included
 * sub-layouts (a white toolbar and a waybill search bar), and a drawer, refresh layout and
 * RecyclerView found by ID. The binding has no expressions of its own. Its work is to keep the two
 * included bindings in step with it. invalidateAll, setLifecycleOwner, executeBindings and
 * hasPendingBindings each pass on to both includes. Changes reported by either include mark a bit
 * in mDirtyFlags through onFieldChange. Static inflate and bind methods build an instance, and
 * bind rejects a view whose root tag does not name this layout.
 */
package com.jalnoren.b2bautozimall.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.obdator.autozierp.databinding.ToolBarWhiteBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityCollectionMoneyBinding extends ViewDataBinding {
    /**
     * Seven slots, matching the array size passed to mapBindings; include information is
     * registered against slot 1 below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds;
    public final DrawerLayout drawer;
    public final IncludeWaybillSearchBinding layoutSearch;
    public final ToolBarWhiteBinding layoutTitle;
    public final RecyclerView recycleView;
    public final SmartRefreshLayout refreshLayout;
    private final FrameLayout mboundView0;
    private  final LinearLayout mboundView1;
    /**
     * Starts as -1 (every bit set), so the binding counts as pending until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        // The LinearLayout in slot 1 holds two includes: tool_bar_white goes to slot 2 and
        // include_waybill_search to slot 3, paired by array position with their layout resources.
        sIncludes.setIncludes(1, new String[]{"tool_bar_white", "include_waybill_search"}, new int[]{2, 3}, new int[]{com.jalnoren.b2bautozimall.R.layout.tool_bar_white, com.jalnoren.b2bautozimall.R.layout.include_waybill_search});
        sViewsWithIds = new SparseIntArray();
        // Views with IDs but no binding expressions get fixed slots 4 to 6, which the constructor
        // then reads back.
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.drawer, 4);
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.refresh_layout, 5);
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.recycle_view, 6);
    }

    public ActivityCollectionMoneyBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observed local fields: ids 0 (search include) and 1 (title
        // include), as dispatched in onFieldChange.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.drawer = (DrawerLayout)bindings[4];
        this.layoutSearch = (IncludeWaybillSearchBinding)bindings[3];
        // Registering the include makes its changes reach this binding through onFieldChange with
        // local id 0.
        this.setContainedBinding(this.layoutSearch);
        this.layoutTitle = (ToolBarWhiteBinding)bindings[2];
        this.setContainedBinding(this.layoutTitle);
        this.mboundView0 = (FrameLayout)bindings[0];
        // The two layout views have their lookup tags cleared once mapped; setRootTag then records
        // this binding on the root.
        this.mboundView0.setTag((Object)null);
        this.mboundView1 = (LinearLayout)bindings[1];
        this.mboundView1.setTag((Object)null);
        this.recycleView = (RecyclerView)bindings[6];
        this.refreshLayout = (SmartRefreshLayout)bindings[5];
        this.setRootTag(root);
        // Schedules the first bind. The include fields must already be assigned, because
        // invalidateAll calls into them.
        this.invalidateAll();
    }

    /**
     * Sets bit 4, above the include bits 1 and 2, and invalidates both includes before asking for
     * one rebind of the whole tree.
     */
    public void invalidateAll() {
        synchronized(this){
            this.mDirtyFlags = 4L;
        }

        this.layoutTitle.invalidateAll();
        this.layoutSearch.invalidateAll();
        this.requestRebind();
    }


    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutTitle.setLifecycleOwner(lifecycleOwner);
        this.layoutSearch.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local id 0 is the search include and 1 the title include; any other id is ignored and
     * returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeLayoutSearch((IncludeWaybillSearchBinding)object, fieldId);
            case 1:
                return this.onChangeLayoutTitle((ToolBarWhiteBinding)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 (BR._all, meaning every property) marks bit 1. Returning true tells the
     * caller a rebind is needed.
     */
    private boolean onChangeLayoutSearch(IncludeWaybillSearchBinding object, int fieldId) {
        if(fieldId == 0) {
            synchronized(this){
                this.mDirtyFlags |= 1L;

            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Same as the search handler but marks bit 2, so the flags show which include changed.
     */
    private boolean onChangeLayoutTitle(ToolBarWhiteBinding object, int fieldId) {
        if(fieldId == 0) {
            synchronized(this){
                this.mDirtyFlags |= 2L;

            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Takes and clears the flags under the lock. It then flushes the title and search includes in
     * that order; nothing in this layout binds directly.
     */
    protected void executeBindings() {
        synchronized(this){
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;

        }

        this.executeBindingsOn(this.layoutTitle);
        this.executeBindingsOn(this.layoutSearch);
    }

    /**
     * True if this binding's flags are non-zero, otherwise true if either include has work
     * pending. The lock covers only this binding's own flags.
     */
    public boolean hasPendingBindings() {
        synchronized(this){
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if(this.layoutTitle.hasPendingBindings()) {
            return true;
        } else if(this.layoutSearch.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public static ActivityCollectionMoneyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCollectionMoneyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCollectionMoneyBinding) DataBindingUtil.inflate(inflater, com.jalnoren.b2bautozimall.R.layout.activity_collection_money, root, attachToRoot, bindingComponent);
    }

    public static ActivityCollectionMoneyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and sends the result through bind, so the root tag check applies
        // here too.
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.activity_collection_money, (ViewGroup)null, false), bindingComponent);
    }

    public static ActivityCollectionMoneyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCollectionMoneyBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/activity_collection_money_0; any other tag, null
        // included, throws with the tag in the message.
        if(!"layout/activity_collection_money_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityCollectionMoneyBinding(bindingComponent, view);
        }
    }

    public static ActivityCollectionMoneyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());

    }

}
