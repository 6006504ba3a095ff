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
import android.widget.TextView;

import com.jalnoren.b2bautozimall.R;
import com.obdator.commonwidget.Floating.AppFloatingExpandableListView;
import com.yy.common.view.YYIndexBarView;

/**
 * Views of mall_frag_inquiry: the technician car logo list with its index bar; frag_engineer shows the engineers, the drawer holds layout_container.
 */
public class MallFragInquiryBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listView_all, 1);
        sViewsWithIds.put(R.id.indexBarView, 2);
        // Slots 1 to 3 hold the list, the index bar and the letter view. Slot 0 is the root, which
        // gives the 4 passed to mapBindings.
        sViewsWithIds.put(R.id.textview_char, 3);
    }

    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final YYIndexBarView indexBarView;
    @NonNull
    public final AppFloatingExpandableListView listViewAll;
    @NonNull
    public final TextView textviewChar;

    /**
     * Starts with all bits set, so the binding reads as pending until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public MallFragInquiryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills four slots in one tree walk. The index used by each cast below must match the
        // number stored for that id in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.listViewAll = (AppFloatingExpandableListView) bindings[1];
        this.indexBarView = (YYIndexBarView) bindings[2];
        this.textviewChar = (TextView) bindings[3];
        // Unlike the other views, the root is found through slot 0 and not by id. Its layout
        // marker tag is then cleared so the tag is free for setRootTag to record this binding.
        this.drawerLayout = (DrawerLayout) bindings[0];
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Sets the flag to 1 and asks the base class to schedule a rebind, which here only ends in
        // executeBindings resetting the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist for this layout's binding, so any id is accepted, ignored and
        // reported as set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to bind, this only clears the flag, so hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static MallFragInquiryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MallFragInquiryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MallFragInquiryBinding>inflate(inflater, R.layout.mall_frag_inquiry, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MallFragInquiryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MallFragInquiryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent so that bind can check the root tag directly.
        return bind(inflater.inflate(R.layout.mall_frag_inquiry, null, false), bindingComponent);
    }

    @NonNull
    public static MallFragInquiryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MallFragInquiryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout, or carrying no tag, fails this check and ends in a
        // RuntimeException that names the tag it found.
        if (!"layout/mall_frag_inquiry_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MallFragInquiryBinding(bindingComponent, view);
    }
}
