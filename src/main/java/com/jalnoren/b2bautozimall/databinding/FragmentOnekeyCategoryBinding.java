/*
 * Exposes the fragment_onekey_category views as public fields: back image, title, the "all" cell
 * and its text, a selection text view and a RecyclerView. It also holds one OneKeyCategoryVM
 * variable. inflate and bind check the root's layout tag and call the constructor, which fills a
 * seven-slot array through mapBindings and casts each slot into its field. setVariable sends
 * variable id 6 to setViewModel, and mDirtyFlags, guarded by the instance lock, tracks whether a
 * rebind is pending until executeBindings clears it.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.onekey.vm.OneKeyCategoryVM;
import com.jalnoren.b2bautozimall.R;

public class FragmentOnekeyCategoryBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout cellOrderAll;
    @NonNull
    public final ImageView ivBack;
    /**
     * All bits are set until the constructor's invalidateAll lowers the value to 2, so
     * hasPendingBindings is true from construction.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private OneKeyCategoryVM mViewModel;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Six ids mapped to slots 1 to 6; slot 0 is the root LinearLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final TextView textviewSelect;
    @NonNull
    public final TextView tvAll;
    @NonNull
    public final TextView tvTitle;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.cell_order_all, 3);
        sViewsWithIds.put(R.id.tv_all, 4);
        sViewsWithIds.put(R.id.textview_select, 5);
        sViewsWithIds.put(R.id.rv_content, 6);
    }

    public FragmentOnekeyCategoryBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        super(component, view, 0);
        // 7 slots are the root plus the six mapped ids; for example R.id.rv_content maps to 6, so
        // bindings[6] is cast to RecyclerView for rvContent.
        Object[] bindings = mapBindings(component, view, 7, sIncludes, sViewsWithIds);
        this.cellOrderAll = (LinearLayout)bindings[3];
        this.ivBack = (ImageView)bindings[1];
        this.mboundView0 = (LinearLayout)bindings[0];
        // Drops the layout tag that bind matched; setRootTag below then links the root view to
        // this binding.
        this.mboundView0.setTag(null);
        this.rvContent = (RecyclerView)bindings[6];
        this.textviewSelect = (TextView)bindings[5];
        this.tvAll = (TextView)bindings[4];
        this.tvTitle = (TextView)bindings[2];
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Nullable
    public OneKeyCategoryVM getViewModel() {
        return this.mViewModel;
    }

    @NonNull
    public static FragmentOnekeyCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOnekeyCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (FragmentOnekeyCategoryBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_onekey_category, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOnekeyCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent and without attaching, then sends the view through bind's tag
        // check.
        return bind(inflater.inflate(R.layout.fragment_onekey_category, null, false), component);
    }

    @NonNull
    public static FragmentOnekeyCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOnekeyCategoryBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // A root from any other layout, or with no tag, fails this check and throws with the tag
        // it did have.
        if (!"layout/fragment_onekey_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentOnekeyCategoryBinding(component, view);
        }
    }

    @NonNull
    public static FragmentOnekeyCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public void setViewModel(@Nullable OneKeyCategoryVM viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the value 2 and requests a rebind; hasPendingBindings reports true until
            // executeBindings zeroes the flags.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Only id 6 is taken, and its value is cast to OneKeyCategoryVM, so an object of another
        // type throws ClassCastException. Any other id returns false and leaves the model
        // unchanged.
        if (6 == variableId) {
            this.setViewModel((OneKeyCategoryVM)variable);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the same lock that invalidateAll and hasPendingBindings
        // use.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
}
