/*
 * Binds the layout_sheet_list view tree, a navigation row, a RecyclerView and a cart bar, to typed
 * fields for callers that fill them in code. The constructor maps the inflated root once through
 * the static id table and casts each slot to its widget type. The inflate overloads and bind all
 * reach that constructor; bind first checks the root's layout tag. No variables or observables are
 * bound, so the only state is a pending-rebind flag that executeBindings clears.
 */
package com.obdator.module_inquiry.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdator.commonwidget.ImageTextView;
import com.obdator.module_inquiry.R;

public class LayoutSheetListBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Gives each id a slot in the mapped array. Slot 0 is reserved for the root, which is why
        // 11 ids need an array of 12 in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_car_des, 1);
        sViewsWithIds.put(R.id.ly_nav, 2);
        sViewsWithIds.put(R.id.tv_pre, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_next, 5);
        // This id and tv_submit's id are read from R classes of other packages; the table matches
        // a view only if the layout uses the same value.
        sViewsWithIds.put(com.example.news.R.id.recycle_view, 6);
        sViewsWithIds.put(R.id.bottom_cart, 7);
        sViewsWithIds.put(R.id.layout_inquiry_cart, 8);
        sViewsWithIds.put(R.id.iv_cart, 9);
        sViewsWithIds.put(R.id.tv_cart_num, 10);
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.tv_submit, 11);
    }

    @NonNull
    public final CardView bottomCart;
    @NonNull
    public final ImageView ivCart;
    @NonNull
    public final FrameLayout layoutInquiryCart;
    @NonNull
    public final LinearLayout lyNav;
    /**
     * Private, unlike the other fields, so callers reach the root through getRoot().
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final TextView tvCarDes;
    @NonNull
    public final TextView tvCartNum;
    @NonNull
    public final ImageTextView tvNext;
    @NonNull
    public final ImageTextView tvPre;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvTitle;
    /**
     * All bits start set, so a new binding counts as pending until executeBindings runs; the
     * constructor's invalidateAll resets the value to 1.
     */
    private long mDirtyFlags = -1L;

    public LayoutSheetListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.bottomCart = (CardView) bindings[7];
        this.ivCart = (ImageView) bindings[9];
        this.layoutInquiryCart = (FrameLayout) bindings[8];
        this.lyNav = (LinearLayout) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the root tag means a second bind on this same view fails the tag check;
        // setRootTag links the root back to this binding.
        this.rootLayout.setTag(null);
        this.recycleView = (RecyclerView) bindings[6];
        this.tvCarDes = (TextView) bindings[1];
        this.tvCartNum = (TextView) bindings[10];
        this.tvNext = (ImageTextView) bindings[5];
        this.tvPre = (ImageTextView) bindings[3];
        this.tvSubmit = (TextView) bindings[11];
        this.tvTitle = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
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
        return true;
    }

    @Override
    protected void executeBindings() {
        // Only consumes the flags, under the lock shared with invalidateAll and
        // hasPendingBindings, because no expression writes to these views.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static LayoutSheetListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutSheetListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Attaches the view to root only when attachToRoot is true; otherwise root is used only
        // for layout params.
        return (LayoutSheetListBinding) DataBindingUtil.inflate(inflater, R.layout.layout_sheet_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutSheetListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutSheetListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with null parent, and then goes through bind's tag check like any
        // externally inflated view.
        return bind(inflater.inflate(R.layout.layout_sheet_list, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutSheetListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutSheetListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any view whose tag is not this layout's marker, including a null tag.
        if (!"layout/layout_sheet_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutSheetListBinding(bindingComponent, view);
    }
}
