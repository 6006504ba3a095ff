/*
 * Ties a fragment layout's views to Java fields: a root LinearLayout, an included white tool bar
 * binding, a SwipeRefreshLayout and a RecyclerView. The static tables tell mapBindings which array
 * slot each view lands in, and the constructor reads those slots and then marks everything dirty
 * so the first pass runs. Dirty bits are set by invalidateAll and by change callbacks from the
 * included tool bar. executeBindings clears them and forwards pending work to that tool bar. The
 * static inflate and bind methods create instances, and bind rejects a view whose tag does not
 * name this layout.
 */
package com.obdator.module_yyc.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.obdator.module_yyc.R;
import com.obdator.module_yyc.module.workorder.viewmodel.WorkSelectViewModel;

public class YycFragmentWorkSelectBinding extends ViewDataBinding {
    /**
     * Four slots in total; slot 0, the root, holds one include, the tool bar layout, which is
     * placed in slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"yyc_tool_bar_white"}, new int[] {1}, new int[] {R.layout.yyc_tool_bar_white});
        // Views found by resource id rather than by binding tag: the refresh layout goes to slot 2
        // and the list to slot 3. The constructor casts these same indexes, so the tables and the
        // casts must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srf_layout, 2);
        sViewsWithIds.put(R.id.recycle, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    public final YycToolBarWhiteBinding layoutTitle;
    @NonNull
    public final RecyclerView recycle;
    @NonNull
    public final SwipeRefreshLayout srfLayout;
    @Nullable
    private WorkSelectViewModel mViewModel;

    public YycFragmentWorkSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable local field, id 0, which setContainedBinding below uses
        // for the included tool bar.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.layoutTitle = (YycToolBarWhiteBinding) bindings[1];
        // Registers the tool bar under local field id 0 so that its changes reach onFieldChange.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag, which is why a second bind on the same view fails the tag
        // check.
        this.mboundView0.setTag(null);
        this.recycle = (RecyclerView) bindings[3];
        this.srfLayout = (SwipeRefreshLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them: bit 0x4 means rebind everything and is
            // separate from the 0x1 bit that tool bar changes set.
            mDirtyFlags = 0x4L;
        }
        // Invalidation cascades, so the included tool bar also rebinds on the next pass.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too. For example, own flags
        // of 0 with a dirty tool bar still yields true.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 6 is accepted and routed to setViewModel; any other id returns false, telling
        // the caller the variable does not belong here.
        if (6 == variableId) {
            setViewModel((WorkSelectViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the reference; it sets no dirty bit and requests no rebind.
     */
    public void setViewModel(@Nullable WorkSelectViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Nullable
    public WorkSelectViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included tool bar observes the same lifecycle.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included tool bar registered in the constructor; other ids are
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((YycToolBarWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(YycToolBarWhiteBinding LayoutTitle, int fieldId) {
        // Field id 0 signals a change of the whole object and sets bit 0x1; returning true lets
        // the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during binding
        // sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only work this pass does is run the tool bar's own pending bindings.
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static YycFragmentWorkSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static YycFragmentWorkSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which attaches the result to root when attachToRoot is
        // true.
        return (YycFragmentWorkSelectBinding)DataBindingUtil.<YycFragmentWorkSelectBinding>inflate(inflater, com.jalnoren.b2bautozimall.R.layout.yyc_fragment_work_select, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static YycFragmentWorkSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static YycFragmentWorkSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then runs the tag check in bind.
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.yyc_fragment_work_select, null, false), bindingComponent);
    }
    @NonNull
    public static YycFragmentWorkSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static YycFragmentWorkSelectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag marks the layout a view came from, so a view from another layout throws a
        // RuntimeException here. Calling bind twice on the same view also throws, because the
        // constructor sets that tag to null.
        if (!"layout/yyc_fragment_work_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new YycFragmentWorkSelectBinding(bindingComponent, view);
    }
}
