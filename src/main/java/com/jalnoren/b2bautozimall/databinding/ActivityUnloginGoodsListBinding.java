/*
 * Binds the activity_unlogin_goods_list layout. It has no variables of its own and includes
 * layout_goods_filterbar as a nested binding. The constructor maps five slots, puts the included
 * layout's binding in slot 1, and registers it as a contained binding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass through to that child, so it
 * updates together with this binding. The static inflate and bind methods end in the constructor
 * after bind checks the root tag.
 */
package com.jalnoren.b2bautozimall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityUnloginGoodsListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    @NonNull
    public final EditText etSearch;
    @NonNull
    private final LinearLayout filterbarContainer;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final SmartRefreshLayout switchLayout;
    @Nullable
    private final LayoutGoodsFilterbarBinding filterbarBinding;

    private long mDirtyFlags = -1L;

    public ActivityUnloginGoodsListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable slots: nothing here is listened to, and onFieldChange just returns false.
        super(bindingComponent, root, 0);
        // includes tells mapBindings to create the nested binding for slot 1 from
        // layout_goods_filterbar instead of storing a plain view there.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.etSearch = (EditText) bindings[2];
        this.filterbarBinding = (LayoutGoodsFilterbarBinding) bindings[1];
        // Makes the child route its rebind requests through this binding, so one pass covers both.
        setContainedBinding(this.filterbarBinding);
        this.filterbarContainer = (LinearLayout) bindings[0];
        this.filterbarContainer.setTag(null);
        this.recycleView = (RecyclerView) bindings[4];
        this.switchLayout = (SmartRefreshLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only one bit exists; the child is invalidated separately below.
                mDirtyFlags = 0x1L;
        }
        filterbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // zero.
        if (filterbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the owner down so the included binding uses the same lifecycle as this one.
     */
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Set LifecycleOwner to the bindings
        filterbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flags. With no variables, the only work left is the child's.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings as part of this pass.
        executeBindingsOn(filterbarBinding);
    }
    @NonNull
    public static ActivityUnloginGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUnloginGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityUnloginGoodsListBinding>inflate(inflater, com.jalnoren.b2bautozimall.R.layout.activity_unlogin_goods_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUnloginGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUnloginGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.activity_unlogin_goods_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityUnloginGoodsListBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUnloginGoodsListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's binding tag.
        if (!"layout/activity_unlogin_goods_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUnloginGoodsListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
    static {
        // 5 is the slot count, matching mapBindings. The include lives under slot 0, the
        // container, and its binding goes into slot 1.
        includes = new IncludedLayouts(5);
        includes.setIncludes(0
            , new String[] {"layout_goods_filterbar"}
            , new int[] {1}
            , new int[] {com.jalnoren.b2bautozimall.R.layout.layout_goods_filterbar});
        // Slots 2 to 4 are views found by id: the search field, the refresh layout and the list.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.jalnoren.b2bautozimall.R.id.et_search, 2);
        viewsWithIds.put(com.jalnoren.b2bautozimall.R.id.switchLayout, 3);
        viewsWithIds.put(com.jalnoren.b2bautozimall.R.id.recycle_view, 4);
    }
}
