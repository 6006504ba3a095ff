/*
 * Binds the activity_webview layout and exposes its views as fields: a root LinearLayout holding
 * an included tool_bar_white layout, a WebView, a ProgressBar and an error ImageView. No view
 * takes a bound value, so executeBindings only clears mDirtyFlags and forwards the pass to the
 * toolbar binding. The mask uses 0x1 for a toolbar change and 0x2 for a full invalidation, and
 * each read or write of it happens under the instance lock. The static inflate and bind helpers
 * lead to the tag-checking bind, which calls the constructor.
 */
package com.obdator.autozierp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.obdator.autozierp.R;

public class ActivityWebviewBinding extends ViewDataBinding {
    /**
     * Slot 0 includes tool_bar_white at index 1; indices 2 to 4 are views found only by id through
     * sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivError;
    @Nullable
    public final ToolBarWhiteBinding toolbar;
    @NonNull
    public final WebView webview;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ProgressBar progressBar;

    public ActivityWebviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One local observed field id, the toolbar at local id 0.
        super(bindingComponent, root, 1);
        // Five slots: 0 is the root, 1 the toolbar, 2 the webview, 3 the progressBar and 4
        // ivError.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivError = (ImageView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's marker tag is cleared; the id-matched views keep their tags as they are,
        // and setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.toolbar = (ToolBarWhiteBinding) bindings[1];
        // Makes this binding the toolbar binding's container, so rebinds the toolbar asks for are
        // routed through here.
        setContainedBinding(this.toolbar);
        this.webview = (WebView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"tool_bar_white"}, new int[]{1}, new int[]{R.layout.tool_bar_white});
        // Maps each view id to its slot, so mapBindings fills slots 2 to 4 by id rather than by
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webview, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.iv_error, 4);
    }

    /**
     * Sets 0x2, the full-invalidation bit of this mask, dropping any partial bits; it then
     * cascades to the toolbar and schedules a pass.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * True when this mask is non-zero or the toolbar has pending work; the toolbar is asked
     * outside the lock.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner down, so the included toolbar binding follows this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the toolbar, is handled; other ids return false and cause no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolBarWhiteBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(ToolBarWhiteBinding Toolbar, int fieldId) {
        // Field id 0 stands for a change to the whole toolbar binding; setting 0x1 and returning
        // true makes the base class schedule a rebind.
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
        // The snapshot and clear happen under the lock, so a change arriving mid-pass sets a fresh
        // bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no bound views here, the pass reduces to running the toolbar's pending bindings
        // now.
        executeBindingsOn(toolbar);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2; a
     * toolbar change before the pass then gives 0x2 | 0x1 = 0x3.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Inflates the view included in this binding.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The binding.
     */
    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then relies on bind to check the layout
        // tag.
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.activity_webview, null, false), bindingComponent);
    }

    /**
     * Inflates a view included in this binding and attaches it to the root view.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root     The root view to attach to.
     * @return The binding.
     */
    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean isAttachToRoot) {
        return inflate(inflater, root, isAttachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean isAttachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate returns the binding for the layout root; the cast holds when the
        // resource is this layout.
        return (ActivityWebviewBinding) DataBindingUtil.inflate(inflater, com.jalnoren.b2bautozimall.R.layout.activity_webview, root, isAttachToRoot, bindingComponent);
    }

    /**
     * Binds to an already inflated View or macro.
     *
     * @param view The macro you wish to bind to.
     * @return The binding.
     */
    @NonNull
    public static ActivityWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or a tag from another layout fails the equals check and throws before any
        // view is mapped.
        if (!"layout/activity_webview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWebviewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
