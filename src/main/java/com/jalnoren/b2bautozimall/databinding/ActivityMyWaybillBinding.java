/*
 * Wraps a screen whose root FrameLayout holds a LinearLayout with two included child bindings, a
 * tool_bar_white title and an include_waybill_search panel, plus a DrawerLayout, three TextViews,
 * a SmartRefreshLayout and a RecyclerView found by id. No data variable is bound. The class only
 * captures these views as fields and forwards invalidation, pending-work checks, the lifecycle
 * owner and rebinding to the two children. Instances come from the static inflate and bind
 * methods, which require the activity_my_waybill layout.
 */
package com.jalnoren.b2bautozimall.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityMyWaybillBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(1, 
            new String[] {"tool_bar_white", "include_waybill_search"},
            new int[] {2, 3},
            new int[] {com.jalnoren.b2bautozimall.R.layout.tool_bar_white,
                com.jalnoren.b2bautozimall.R.layout.include_waybill_search});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.drawer, 4);
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.tv_content_1, 5);
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.tv_content_2, 6);
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.tv_content_3, 7);
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.refresh_layout, 8);
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.recycle_view, 9);
    }
    // views
    @NonNull
    public final android.support.v4.widget.DrawerLayout drawer;
    @Nullable
    public final com.jalnoren.b2bautozimall.databinding.IncludeWaybillSearchBinding layoutSearch;
    @Nullable
    public final com.obdator.autozierp.databinding.ToolBarWhiteBinding layoutTitle;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycleView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView tvContent1;
    @NonNull
    public final android.widget.TextView tvContent2;
    @NonNull
    public final android.widget.TextView tvContent3;

    /**
     * Starts with all bits set and is narrowed to 0x4 by invalidateAll in the constructor; bits
     * 0x1 and 0x2 come from child changes. Every access holds the lock on this.
     */
    private long mDirtyFlags = -1;

    public ActivityMyWaybillBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two local observable slots: 0 for the search child and 1 for the title child, matching
        // onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.drawer = (android.support.v4.widget.DrawerLayout) bindings[4];
        this.layoutSearch = (com.jalnoren.b2bautozimall.databinding.IncludeWaybillSearchBinding) bindings[3];
        // Each include becomes a child binding, so this binding's invalidate, lifecycle and rebind
        // calls reach it.
        setContainedBinding(this.layoutSearch);
        this.layoutTitle = (com.obdator.autozierp.databinding.ToolBarWhiteBinding) bindings[2];
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Only the two tagged views have their tag cleared; views found by id keep theirs.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recycleView = (android.support.v7.widget.RecyclerView) bindings[9];
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8];
        this.tvContent1 = (android.widget.TextView) bindings[5];
        this.tvContent2 = (android.widget.TextView) bindings[6];
        this.tvContent3 = (android.widget.TextView) bindings[7];
        setRootTag(root);
        // Schedules the first pass, which only rebinds the two children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full invalidation. Each child is invalidated separately because it
                // keeps its own flags.
                mDirtyFlags = 0x4L;
        }
        layoutTitle.invalidateAll();
        layoutSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        if (layoutSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
        layoutSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSearch((com.jalnoren.b2bautozimall.databinding.IncludeWaybillSearchBinding) object, fieldId);
            case 1 :
                return onChangeLayoutTitle((com.obdator.autozierp.databinding.ToolBarWhiteBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Marks 0x1 only for fieldId 0, the whole-object change. No view here reads the bit, so it
     * only keeps hasPendingBindings true until the next pass.
     */
    private boolean onChangeLayoutSearch(com.jalnoren.b2bautozimall.databinding.IncludeWaybillSearchBinding LayoutSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the title child, with bit 0x2.
     */
    private boolean onChangeLayoutTitle(com.obdator.autozierp.databinding.ToolBarWhiteBinding LayoutTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTitle);
        executeBindingsOn(layoutSearch);
    }

    @NonNull
    public static ActivityMyWaybillBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyWaybillBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityMyWaybillBinding) android.databinding.DataBindingUtil.inflate(inflater, com.jalnoren.b2bautozimall.R.layout.activity_my_waybill, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyWaybillBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyWaybillBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.activity_my_waybill, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMyWaybillBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyWaybillBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_my_waybill_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyWaybillBinding(bindingComponent, view);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): layoutSearch
        flag 1 (0x2L): layoutTitle
        flag 2 (0x4L): null
    flag mapping end*/
}
