/*
 * Wraps the inflated activity_edit_tools layout in an object that hands callers typed references
 * to its views: two text views, three recycler views, a nested scroll view and a linear layout.
 * All static inflate and bind factories end in the constructor, which pulls each view out of the
 * mapBindings array by index and then schedules a first rebind. An EditToolsVM can be stored and
 * read back, but executeBindings writes to no view, so a rebind only clears mDirtyFlags.
 */
package com.jalnoren.b2bautozimall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltatix.home.vm.EditToolsVM;
import com.jalnoren.b2bautozimall.R;

public class ActivityEditToolsBinding extends ViewDataBinding {

    // values
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 is kept for the root,
     * so the seven ids fill slots 1 to 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each index here must match the index the constructor reads for that view; swapping two
        // puts would hand a field the wrong view or fail its cast.
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.tv_confirm, 2);
        sViewsWithIds.put(R.id.rv_left, 3);
        sViewsWithIds.put(R.id.nsv_right, 4);
        sViewsWithIds.put(R.id.ll_top, 5);
        sViewsWithIds.put(R.id.rv_drag, 6);
        sViewsWithIds.put(R.id.rv_tools, 7);
    }
    // views
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final NestedScrollView nsvRight;
    @NonNull
    public final RecyclerView rvDrag;
    @NonNull
    public final RecyclerView rvLeft;
    @NonNull
    public final RecyclerView rvTools;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    // variables
    @Nullable
    private EditToolsVM mViewModel;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityEditToolsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 8 is the root plus the seven id slots; anything smaller would put the highest
        // index, 7, outside the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.llTop = (LinearLayout) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag below attaches this binding to
        // root instead.
        this.rootLayout.setTag(null);
        this.nsvRight = (NestedScrollView) bindings[4];
        this.rvDrag = (RecyclerView) bindings[6];
        this.rvLeft = (RecyclerView) bindings[3];
        this.rvTools = (RecyclerView) bindings[7];
        this.tvCancel = (TextView) bindings[1];
        this.tvConfirm = (TextView) bindings[2];
        setRootTag(root);
        // Leaves the binding dirty with a rebind requested, so hasPendingBindings reports true
        // until executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit this class sets; any nonzero value counts as pending.
                mDirtyFlags = 0x2L;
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
     * Only id 6 is accepted; for any other id the object is ignored and false tells the caller
     * this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 6 is the generated id of the viewModel variable
            if (6 == variableId) {
                // The cast throws ClassCastException if a non-null object of another type is
                // passed for id 6.
                setViewModel((EditToolsVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Stores the reference only: no dirty bit is set and no rebind is requested.
     */
    public void setViewModel(@Nullable EditToolsVM ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Nullable
    public EditToolsVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable slots to super, so nothing is registered and every
        // callback returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under one lock means a change that lands after the swap
        // sets a fresh bit and is seen by the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityEditToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityEditToolsBinding>inflate(inflater, R.layout.activity_edit_tools, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEditToolsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind to check the root's tag.
        return bind(inflater.inflate(R.layout.activity_edit_tools, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityEditToolsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditToolsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout carries a different tag, so this fails fast with
        // RuntimeException before the constructor casts its children.
        if (!"layout/activity_edit_tools_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEditToolsBinding(bindingComponent, view);
    }
}
