/*
 * Holds the views of a notification screen: a SmartRefreshLayout, a RecyclerView and an included
 * toolbar binding, with NotifyVM as its variable. The view model is only stored and returned, and
 * no value is read from it here. So executeBindings only clears the dirty flags and runs the
 * toolbar binding's pending work. Invalidation, pending checks and the lifecycle owner are
 * forwarded to the toolbar.
 */
package com.obdator.autozierp.databinding;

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

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.message.viewmodel.NotifyVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ErpActivityMessageNotifyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: the toolbar is included in the root at index 0, and its binding is stored at
        // index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        String[] includeNames = new String[]{"tool_bar_white"};
        int[] includeIndexes = new int[]{1};
        int[] includeLayouts = new int[]{R.layout.tool_bar_white};
        sIncludes.setIncludes(0, includeNames, includeIndexes, includeLayouts);
        sViewsWithIds = new SparseIntArray();
        // The refresh layout and the list are found by id at indexes 2 and 3. Unlike the root,
        // they carry no binding tag to clear.
        sViewsWithIds.put(R.id.swipe_refresh_layout, 2);
        sViewsWithIds.put(com.example.news.R.id.recycle_view, 3);
    }

    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final SmartRefreshLayout swipeRefreshLayout;
    @Nullable
    public final ToolBarWhiteBinding toolbar;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private NotifyVM mViewModel;
    /**
     * Bit 0x1 marks a toolbar change and 0x4 a full invalidation. The value stays -1 only until
     * the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ErpActivityMessageNotifyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, local field id 0, which the toolbar uses.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.recycleView = (RecyclerView) bindings[3];
        this.swipeRefreshLayout = (SmartRefreshLayout) bindings[2];
        this.toolbar = (ToolBarWhiteBinding) bindings[1];
        this.setContainedBinding(this.toolbar);
        this.setRootTag(root);
        // invalidateAll sets the flags to 4 and schedules the first pass.
        this.invalidateAll();
    }

    @NonNull
    public static ErpActivityMessageNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ErpActivityMessageNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ErpActivityMessageNotifyBinding) DataBindingUtil.inflate(inflater, com.jalnoren.b2bautozimall.R.layout.erp_activity_message_notify, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ErpActivityMessageNotifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ErpActivityMessageNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.erp_activity_message_notify, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ErpActivityMessageNotifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ErpActivityMessageNotifyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout, recognised by its tag, is accepted; any other
        // view throws with the tag it carries.
        if (!"layout/erp_activity_message_notify_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ErpActivityMessageNotifyBinding(bindingComponent, view);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 6 is routed to setViewModel; any other id returns false.
        if (6 == variableId) {
            this.setViewModel((NotifyVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable NotifyVM ViewModel) {
        // Only the reference is stored. No dirty bit is set and no rebind is requested, and
        // nothing in executeBindings reads the model.
        this.mViewModel = ViewModel;
    }

    @Nullable
    public NotifyVM getViewModel() {
        return this.mViewModel;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the toolbar, is handled; any other id returns false.
        switch (localFieldId) {
            case 0:
                return this.onChangeToolbar((ToolBarWhiteBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbar(ToolBarWhiteBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        // The flags are read and cleared under the lock. The value is not used, because this
        // layout binds no expressions of its own.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Every pass runs the toolbar binding's pending work.
        this.executeBindingsOn(this.toolbar);
    }

}
