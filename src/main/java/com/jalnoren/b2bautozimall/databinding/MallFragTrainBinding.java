/*
 * Binds the views of the mall_frag_train layout to typed final fields, so callers reach each
 * widget without searching the view tree. A static inflate or bind method checks the root's tag.
 * The constructor then has mapBindings walk the tree once, putting each view whose id appears in
 * sViewsWithIds into its mapped slot and the root into slot 0, and casts every slot into its
 * field. The layout binds no expressions, so the dirty-flag methods only track whether a rebind
 * pass is pending, and executeBindings sets no view property.
 */
package com.jalnoren.b2bautozimall.databinding;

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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obdator.commonwidget.Floating.AppFloatingExpandableListView;
import com.jalnoren.b2bautozimall.R;
import com.yy.common.view.YYIndexBarView;

public class MallFragTrainBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings returns. The constructor
        // reads slots 1 to 18 by these same numbers, so a slot changed here must change in the
        // matching cast too, or the field gets the wrong view or the cast throws
        // ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_top, 1);
        sViewsWithIds.put(R.id.rlayout_banner, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.ll_navbar, 4);
        sViewsWithIds.put(R.id.et_search, 5);
        sViewsWithIds.put(R.id.iv_clear, 6);
        sViewsWithIds.put(R.id.tv_cancel, 7);
        sViewsWithIds.put(R.id.rg_pxtb, 8);
        sViewsWithIds.put(R.id.rb_jspx, 9);
        sViewsWithIds.put(R.id.rb_jstb, 10);
        sViewsWithIds.put(R.id.iv_selected, 11);
        sViewsWithIds.put(R.id.iv_selected2, 12);
        sViewsWithIds.put(R.id.rv_jspx, 13);
        sViewsWithIds.put(R.id.layout_all, 14);
        sViewsWithIds.put(R.id.listView_all, 15);
        sViewsWithIds.put(R.id.indexBarView, 16);
        sViewsWithIds.put(R.id.textview_char, 17);
        sViewsWithIds.put(R.id.recycler_view, 18);
    }

    /**
     * Starts at -1, with every bit set, so hasPendingBindings is true from the moment the object
     * exists; invalidateAll in the constructor narrows it to 0x1 until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final YYIndexBarView indexBarView;
    @NonNull
    public final ImageView ivClear;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivSelected;
    @NonNull
    public final ImageView ivSelected2;
    @NonNull
    public final FrameLayout layoutAll;
    @NonNull
    public final LinearLayout layoutTop;
    @NonNull
    public final AppFloatingExpandableListView listViewAll;
    @NonNull
    public final LinearLayout llNavbar;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RadioButton rbJspx;
    @NonNull
    public final RadioButton rbJstb;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RadioGroup rgPxtb;
    @NonNull
    public final RelativeLayout rlayoutBanner;
    @NonNull
    public final RecyclerView rvJspx;
    @NonNull
    public final TextView textviewChar;
    @NonNull
    public final TextView tvCancel;

    public MallFragTrainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size, 19, is the highest slot (18) plus one. For example, R.id.et_search maps to 5,
        // so bindings[5] is cast to EditText below.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.etSearch = (EditText) bindings[5];
        this.indexBarView = (YYIndexBarView) bindings[16];
        this.ivClear = (ImageView) bindings[6];
        this.ivClose = (ImageView) bindings[3];
        this.ivSelected = (ImageView) bindings[11];
        this.ivSelected2 = (ImageView) bindings[12];
        this.layoutAll = (FrameLayout) bindings[14];
        this.layoutTop = (LinearLayout) bindings[1];
        this.listViewAll = (AppFloatingExpandableListView) bindings[15];
        this.llNavbar = (LinearLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root is placed in slot 0 through its layout tag, not through an id. Clearing the tag
        // here frees it, and setRootTag below stores this binding on the root so it can later be
        // looked up from that view.
        this.mboundView0.setTag(null);
        this.rbJspx = (RadioButton) bindings[9];
        this.rbJstb = (RadioButton) bindings[10];
        this.recyclerView = (RecyclerView) bindings[18];
        this.rgPxtb = (RadioGroup) bindings[8];
        this.rlayoutBanner = (RelativeLayout) bindings[2];
        this.rvJspx = (RecyclerView) bindings[13];
        this.textviewChar = (TextView) bindings[17];
        this.tvCancel = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static MallFragTrainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes this layout's id to DataBindingUtil, which inflates it under the optional parent and
     * builds the binding for it.
     */
    public static MallFragTrainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MallFragTrainBinding) DataBindingUtil.<MallFragTrainBinding>inflate(inflater, R.layout.mall_frag_train, root, attachToRoot, bindingComponent);
    }

    public static MallFragTrainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MallFragTrainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through the same tag check as
        // bind, so the returned root has no layout params from a container.
        return bind(inflater.inflate(R.layout.mall_frag_train, null, false), bindingComponent);
    }

    public static MallFragTrainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MallFragTrainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag for the first configuration of mall_frag_train. Any other
        // view, including one with a null tag, makes this throw, and the message shows the tag
        // that was found.
        if (!"layout/mall_frag_train_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MallFragTrainBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): variable _all
    flag mapping end*/
}
