/*
 * Wraps an inflated list screen made of a toolbar include, a SmartRefreshLayout holding a recycler
 * view, and a message text view. Each view is found once at a fixed index and exposed as a field,
 * and the toolbar binding is registered as a child. invalidateAll or a toolbar change sets bits in
 * mDirtyFlags, and executeBindings clears them and then only runs the toolbar's pass. The stored
 * view model is not applied to any view, and construction goes through inflate or bind, which
 * check the root view's layout tag.
 */
package com.obdator.module_inquiry.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdator.module_inquiry.R;
import com.obdator.module_inquiry.function.viewmodel.MatchSellGoodsViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityMatchSellGoodsBinding extends ViewDataBinding {
    /**
     * Root slot 0 holds the toolbar include, whose binding is placed at index 1 of the bindings
     * array.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Gives the bindings-array index for each plain view id: refreshLayout 2, recycleView 3, tvMsg
     * 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final RecyclerView recycleView;
    public final SmartRefreshLayout refreshLayout;
    /**
     * Binding of the included toolbar, tied to this one so invalidation, pending checks, lifecycle
     * and execution reach it.
     */
    @Nullable
    public final ModuleToolBarWhiteBinding toolBar;
    public final TextView tvMsg;
    /**
     * Private root LinearLayout at index 0, held only to clear its tag.
     */
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Dirty bits guarded by this object's lock: 1 for a toolbar change, 4 written by
     * invalidateAll, 0 when nothing is pending.
     */
    private long mDirtyFlags;
    /**
     * Stored and returned by getViewModel, but no binding step reads it.
     */
    @Nullable
    private MatchSellGoodsViewModel mViewModel;

    static {
        // Five slots matching indexes 0 to 4: root, toolbar, refresh layout, recycler view,
        // message text.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"module_tool_bar_white"}, new int[]{1}, new int[]{R.layout.module_tool_bar_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(com.example.news.R.id.recycle_view, 3);
        sViewsWithIds.put(com.obdator.netlib.R.id.tv_msg, 4);
    }

    /**
     * Casts read the array at the indexes the static block assigns, so both must change together.
     */
    public ActivityMatchSellGoodsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 observed local field, the toolbar binding, which onFieldChange sees as local field 0.
        super(bindingComponent, root, 1);
        // -1 sets every bit until invalidateAll narrows it to 4.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the tag mapBindings needed to find the root; setRootTag then puts this binding
        // on the view.
        this.rootLayout.setTag(null);
        this.recycleView = (RecyclerView) bindings[3];
        this.refreshLayout = (SmartRefreshLayout) bindings[2];
        this.toolBar = (ModuleToolBarWhiteBinding) bindings[1];
        setContainedBinding(this.toolBar);
        this.tvMsg = (TextView) bindings[4];
        setRootTag(root);
        // Queues the first pass so the toolbar is bound before first display.
        invalidateAll();
    }

    /**
     * Writes 4 rather than OR-ing, invalidates the toolbar and requests a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.toolBar.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own bits first and only then asks the toolbar.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 6 sets the view model; other ids return false, and a value of another type under
     * id 6 throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean z;
        switch (variableId) {
            case 6:
                setViewModel((MatchSellGoodsViewModel) variable);
                z = true;
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    /**
     * Stores the reference only, with no dirty bit or rebind request.
     */
    public void setViewModel(@Nullable MatchSellGoodsViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Nullable
    public MatchSellGoodsViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Shares the lifecycle owner with the toolbar binding.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the toolbar, is handled; others return false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolBar((ModuleToolBarWhiteBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id 0 ORs in bit 0, so flags of 0 become 1, and returns true; other field ids return
     * false.
     */
    private boolean onChangeToolBar(ModuleToolBarWhiteBinding toolBar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Clears the bits before the toolbar pass so changes made during it leave a new bit behind.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs the toolbar binding's pending work, the only work this binding does.
        executeBindingsOn(this.toolBar);
    }

    @NonNull
    public static ActivityMatchSellGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates through DataBindingUtil, which looks up the binding for the layout id.
     */
    @NonNull
    public static ActivityMatchSellGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMatchSellGoodsBinding) DataBindingUtil.inflate(inflater, com.jalnoren.b2bautozimall.R.layout.activity_match_sell_goods, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMatchSellGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached and routes through bind for the tag check.
     */
    @NonNull
    public static ActivityMatchSellGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.activity_match_sell_goods, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMatchSellGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a view tagged as this layout's root passes; any other tag, null included, throws
     * RuntimeException with that tag.
     */
    @NonNull
    public static ActivityMatchSellGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/activity_match_sell_goods_0".equals(view.getTag())) {
            return new ActivityMatchSellGoodsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
