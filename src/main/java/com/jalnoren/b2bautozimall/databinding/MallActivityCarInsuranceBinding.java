/*
 * Wraps the views of one screen layout so callers get a progress bar, a frame layout, a title text
 * view, a button and a custom web view as typed fields. The inflate overloads either hand off to
 * DataBindingUtil or inflate the view and pass it to bind. bind checks the root's tag before
 * running the constructor. The constructor fills a 6-slot array from the view tree, casts each
 * slot to its field type, stores the binding on the root and marks it dirty. There are no
 * variables or observed fields, so the dirty flag only shows whether the first rebind is still
 * pending.
 */
package com.jalnoren.b2bautozimall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalnoren.b2bautozimall.R;

public class MallActivityCarInsuranceBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings merges nothing from sub-layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets a slot from 1 to 5 in the bindings array; slot 0 holds the root relative
        // layout found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.fl_mall_activity_ttb, 2);
        sViewsWithIds.put(R.id.navigation_bar_title, 3);
        sViewsWithIds.put(R.id.navigation_bar_button, 4);
        sViewsWithIds.put(R.id.x5_webView, 5);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout flMallActivityTtb;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.Button navigationBarButton;
    @NonNull
    public final TextView navigationBarTitle;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    /**
     * The web view field has a custom type; the cast below needs the view with that id to be
     * declared as that class in the layout, or construction throws.
     */
    @NonNull
    public final com.example.news.widget.H5WebView x5WebView;

    /**
     * All bits start set, but invalidateAll in the constructor resets this to 1.
     */
    private long mDirtyFlags = -1L;

    public MallActivityCarInsuranceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 6 is the root slot plus the five ids above; slot 5 is the web view, the highest
        // index read.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.flMallActivityTtb = (android.widget.FrameLayout) bindings[2];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag after mapping, so binding the same root view again fails
        // the tag check.
        this.rootLayout.setTag(null);
        this.navigationBarButton = (android.widget.Button) bindings[4];
        this.navigationBarTitle = (TextView) bindings[3];
        this.progressBar = (android.widget.ProgressBar) bindings[1];
        this.x5WebView = (com.example.news.widget.H5WebView) bindings[5];
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first rebind; hasPendingBindings is true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Access to the flags is guarded by this object's lock, so an invalidate on one thread and
        // a rebind on another do not lose updates.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a rebind was asked for and has not yet cleared them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so any id is reported as set and the value is ignored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the lock; with no expressions to evaluate, the rebind
        // does nothing more.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static MallActivityCarInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MallActivityCarInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching to root only when attachToRoot is true.
        return DataBindingUtil.<MallActivityCarInsuranceBinding>inflate(inflater, R.layout.mall_activity_car_insurance, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MallActivityCarInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MallActivityCarInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then runs bind's tag check on the new
        // view.
        return bind(inflater.inflate(R.layout.mall_activity_car_insurance, null, false), bindingComponent);
    }
    @NonNull
    public static MallActivityCarInsuranceBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MallActivityCarInsuranceBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's tag; a null tag also throws, with "null" in
        // the message.
        if (!"layout/mall_activity_car_insurance_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MallActivityCarInsuranceBinding(bindingComponent, view);
    }
}
