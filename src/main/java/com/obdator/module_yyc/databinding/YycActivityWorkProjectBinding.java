/*
 * Serves as a typed holder for the project picker's views. The back icon, search box and button,
 * MagicIndicator tabs and ViewPager are found once by id and left for code outside this class to
 * wire. Its dirty flags only mark whether a pass is pending, and a pass just clears them.
 */
package com.obdator.module_yyc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdator.module_yyc.R;
import com.obdator.module_yyc.module.workorder.viewmodel.WorkProjectViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding of the project picker: the search bar, the tab indicator and the pager, all found by id.
 * The view model variable binds no expression.
 */
public class YycActivityWorkProjectBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final ViewPager viewpager;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private WorkProjectViewModel mViewModel;
    private long mDirtyFlags;

    static {
        // All five views are id-only, in slots 1–5; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.tv_search, 3);
        sViewsWithIds.put(R.id.magicIndicator, 4);
        sViewsWithIds.put(R.id.viewpager, 5);
    }

    public YycActivityWorkProjectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable registrations: no field is watched.
        super(bindingComponent, root, 0);
        // Every bit is set until invalidateAll below replaces the value with 2.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.etSearch = (EditText) bindings[2];
        this.ivBack = (ImageView) bindings[1];
        this.magicIndicator = (MagicIndicator) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSearch = (TextView) bindings[3];
        this.viewpager = (ViewPager) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        // Any non-zero value only marks a pending pass; executeBindings never reads which bits are
        // set.
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        // No included layout, so these flags alone decide.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepting id 6 lets the variable be set through setVariable, as with the module's other
        // bindings.
        if (6 == variableId) {
            setViewModel((WorkProjectViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable WorkProjectViewModel ViewModel) {
        // Storing sets no flag and requests no rebind, since no view reads the model; getViewModel
        // just returns it.
        this.mViewModel = ViewModel;
    }

    @Nullable
    public WorkProjectViewModel getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: nothing is registered, so no change can request a rebind.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Clearing is the whole pass; afterwards hasPendingBindings is false until
            // invalidateAll runs again.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static YycActivityWorkProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static YycActivityWorkProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (YycActivityWorkProjectBinding) DataBindingUtil.inflate(inflater, R.layout.yyc_activity_work_project, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static YycActivityWorkProjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static YycActivityWorkProjectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag is the only check that the view came from this layout; any other view
        // throws.
        if ("layout/yyc_activity_work_project_0".equals(view.getTag())) {
            return new YycActivityWorkProjectBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
