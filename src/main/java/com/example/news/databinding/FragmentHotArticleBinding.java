/*
 * Binding for fragment_hot_article with no variables. The constructor maps the inflated tree into
 * five slots, the root at 0 and the views registered in sViewsWithIds at 1 to 4, and keeps them in
 * final fields. Binding state is a single dirty flag guarded by synchronized blocks: invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 * inflate goes through DataBindingUtil, while bind checks the root's layout tag before wrapping an
 * existing view.
 */
package com.example.news.databinding;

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

import com.example.news.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of fragment_hot_article: the title bar, the tag row and the refreshable list.
 */
public class FragmentHotArticleBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.rv_cate, 2);
        sViewsWithIds.put(R.id.swr_layout, 3);
        sViewsWithIds.put(R.id.rv_content, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout layoutTitle;
    @NonNull
    public final RecyclerView rvCate;
    @NonNull
    public final SmartRefreshLayout swrLayout;
    @NonNull
    public final RecyclerView rvContent;
    /**
     * Starts at -1, with every bit set, so the binding counts as pending even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1;

    public FragmentHotArticleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // An array size of 5 covers slot 0 for the root and slots 1 to 4 from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag on the root; setRootTag then links the view to this binding.
        this.mboundView0.setTag(null);
        this.layoutTitle = (LinearLayout) bindings[1];
        this.rvCate = (RecyclerView) bindings[2];
        this.swrLayout = (SmartRefreshLayout) bindings[3];
        this.rvContent = (RecyclerView) bindings[4];
        setRootTag(root);
        // Marks the binding dirty so that executeBindings runs on the next rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag, since there are no variables to track.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to apply; only the dirty flag is cleared.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentHotArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHotArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentHotArticleBinding>inflate(inflater, R.layout.fragment_hot_article, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHotArticleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHotArticleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag its layout was built with; any other view is refused with an
        // exception.
        if (!"layout/fragment_hot_article_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHotArticleBinding(bindingComponent, view);
    }
}
