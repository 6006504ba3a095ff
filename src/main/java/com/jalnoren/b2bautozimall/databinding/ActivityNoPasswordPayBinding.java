/*
 * Wraps the inflated no-password-pay screen and exposes its views as typed fields, with the
 * tool_bar_white sub-layout held as a nested binding. The static tables tell mapBindings which
 * slot of a six-entry array each view goes into, and the constructor casts each slot to its field.
 * Dirty-flag bits record pending work. Invalidation, the pending check, the lifecycle owner and
 * binding execution are each passed on to the toolbar binding so the two stay in step. Instances
 * are made through the inflate and bind factories, which check the root view's tag first.
 */
package com.jalnoren.b2bautozimall.databinding;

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
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdator.autozierp.databinding.ToolBarWhiteBinding;
import com.jalnoren.b2bautozimall.R;

public class ActivityNoPasswordPayBinding extends ViewDataBinding {
    /**
     * Include table for the root (slot 0): layout tool_bar_white is placed in slot 1 as its own
     * binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 2 to 5; slot 0 is the root and slot 1 the included toolbar.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CheckBox ckLicence;
    @NonNull
    public final CheckBox ckToggle;
    /**
     * Bit 0 (value 1) is set by onChangeToolBar and bit 1 (value 2) by invalidateAll; the
     * constructor starts it at -1, with every bit set.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    public final ToolBarWhiteBinding toolBar;
    @NonNull
    public final TextView tvLicence;
    @NonNull
    public final WebView webView;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"tool_bar_white"}, new int[]{1}, new int[]{R.layout.tool_bar_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ck_toggle, 2);
        sViewsWithIds.put(R.id.ck_licence, 3);
        sViewsWithIds.put(R.id.tv_licence, 4);
        sViewsWithIds.put(R.id.web_view, 5);
    }

    public ActivityNoPasswordPayBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot, local id 0, which onFieldChange routes to the
        // toolbar.
        super(dataBindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Walks the view tree once and fills six slots from the two tables, so every index cast
        // below must match them.
        Object[] bindings = mapBindings(dataBindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ckLicence = (CheckBox) bindings[3];
        this.ckToggle = (CheckBox) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, now that mapping has used it.
        this.mboundView0.setTag(null);
        this.toolBar = (ToolBarWhiteBinding) bindings[1];
        // Registers the toolbar as a child of this binding, so rebind requests from the toolbar go
        // through this one.
        setContainedBinding(this.toolBar);
        this.tvLicence = (TextView) bindings[4];
        this.webView = (WebView) bindings[5];
        setRootTag(root);
        // Marks everything dirty so the first pass binds both this layout and the toolbar.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; a full rebind covers whatever bit 0 held.
            this.mDirtyFlags = 2;
        }
        // The toolbar keeps its own flags, so it must be invalidated separately.
        this.toolBar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the toolbar has dirty flags.
        if (this.toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the toolbar observes under the same lifecycle.
        this.toolBar.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local id 0 is the toolbar slot reserved in the constructor; any other id is
                // ignored.
                return onChangeToolBar((ToolBarWhiteBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolBar(ToolBarWhiteBinding ToolBarWhiteBinding, int fieldId) {
        // Only fieldId 0 sets bit 0 and returns true to ask for a rebind; any other field id
        // changes nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Flags are read and reset under the lock, so a change that arrives during execution
            // sets fresh bits and leads to another pass.
            this.mDirtyFlags = 0;
        }
        // Runs the toolbar's own pending bindings after this binding's flags are cleared.
        executeBindingsOn(this.toolBar);
    }

    @NonNull
    public static ActivityNoPasswordPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNoPasswordPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the binding class for this layout, and the cast assumes it
        // resolves to this class.
        return (ActivityNoPasswordPayBinding) DataBindingUtil.inflate(inflater, R.layout.activity_no_password_pay, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNoPasswordPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNoPasswordPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout parameters from a container are not applied, then
        // validates the result through bind.
        return bind(inflater.inflate(R.layout.activity_no_password_pay, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityNoPasswordPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNoPasswordPayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's tag with the _0 suffix is accepted; because equals is
        // called on the literal, a null tag falls through to the exception.
        if ("layout/activity_no_password_pay_0".equals(view.getTag())) {
            return new ActivityNoPasswordPayBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared; every id is reported as accepted and the value is ignored.
        return true;
    }
}
