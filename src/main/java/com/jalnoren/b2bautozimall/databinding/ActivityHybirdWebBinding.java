/*
 * Binds the activity_hybird_web layout and exposes its close icon, a DWebView from the dsbridge
 * library, a FrameLayout container and a progress bar as typed fields. The layout has no variables
 * or observables, so setVariable stores nothing, onFieldChange never reports a change and
 * executeBindings only clears the flag the constructor's invalidateAll set. Creation goes through
 * the static inflate and bind factories, which end in the constructor after bind has checked the
 * root's tag.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.jalnoren.b2bautozimall.R;

import wendu.dsbridge.DWebView;

public class ActivityHybirdWebBinding extends ViewDataBinding {

    // values
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Four ids take slots 1 to 4; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.webview_container, 2);
        sViewsWithIds.put(R.id.js_webView, 3);
        sViewsWithIds.put(R.id.loadView, 4);
    }
    // views
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final DWebView jsWebView;
    @NonNull
    public final ProgressBar loadView;
    /**
     * Kept private; callers reach the root through the binding's getRoot.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final FrameLayout webviewContainer;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityHybirdWebBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root plus the four mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivClose = (ImageView) bindings[1];
        this.jsWebView = (DWebView) bindings[3];
        this.loadView = (ProgressBar) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // Cleared after mapping; setRootTag then attaches this binding to root.
        this.rootLayout.setTag(null);
        this.webviewContainer = (FrameLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; once executeBindings clears it, hasPendingBindings
                // returns false.
                mDirtyFlags = 0x1L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id, known or not, returns true and the object is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable slots to super, so no local field id is registered
        // to arrive here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The swap still runs under the lock, so hasPendingBindings, which reads under the same
        // lock, sees either the old flag or zero.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityHybirdWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHybirdWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityHybirdWebBinding>inflate(inflater, R.layout.activity_hybird_web, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityHybirdWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHybirdWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and passed to bind, which checks the tag before construction.
        return bind(inflater.inflate(R.layout.activity_hybird_web, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityHybirdWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHybirdWebBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not layout/activity_hybird_web_0 is rejected with a
        // RuntimeException naming the tag found.
        if (!"layout/activity_hybird_web_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHybirdWebBinding(bindingComponent, view);
    }
}
