/*
 * Wraps the layout_goods_search_bar layout, a LinearLayout root holding four ImageViews and three
 * TextViews. Unlike a private root, this root is exposed publicly as yyNavigationBar. The
 * constructor fills the fields from slots that the static id table assigns, clears the root's
 * plain tag, attaches the binding and calls invalidateAll. A dirtyFlags word under this object's
 * monitor is set by invalidateAll, reported by hasPendingBindings and cleared by executeBindings,
 * which writes nothing to the views. Every inflate overload ends either in DataBindingUtil or in
 * bind, which rejects views lacking the expected layout tag.
 */
package com.jalnoren.b2bautozimall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnoren.b2bautozimall.R;

public class LayoutGoodsSearchBarBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns the seven child ids slots 1 to 7, while slot 0 always holds the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.left_button, 1);
        sViewsWithIds.put(R.id.tv_spinner, 2);
        sViewsWithIds.put(R.id.yy_navigation_bar_text, 3);
        sViewsWithIds.put(R.id.iv_fragmentpage_voice, 4);
        sViewsWithIds.put(R.id.iv_scan, 5);
        sViewsWithIds.put(R.id.button_cart, 6);
        sViewsWithIds.put(R.id.textview_msg_num, 7);
    }
    // views
    @NonNull
    public final android.widget.ImageView buttonCart;
    @NonNull
    public final android.widget.ImageView ivFragmentpageVoice;
    @NonNull
    public final android.widget.ImageView ivScan;
    @NonNull
    public final android.widget.ImageView leftButton;
    @NonNull
    public final android.widget.TextView textviewMsgNum;
    @NonNull
    public final android.widget.TextView tvSpinner;
    @NonNull
    public final android.widget.LinearLayout yyNavigationBar;
    @NonNull
    public final android.widget.TextView yyNavigationBarText;

    /**
     * All bits set at first, replaced by 0x1 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;
    public LayoutGoodsSearchBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots are the root plus seven ids. For example, the view with id button_cart comes
        // back in bindings[6], and textview_msg_num in bindings[7].
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.buttonCart = (android.widget.ImageView) bindings[6];
        this.ivFragmentpageVoice = (android.widget.ImageView) bindings[4];
        this.ivScan = (android.widget.ImageView) bindings[5];
        this.leftButton = (android.widget.ImageView) bindings[1];
        this.textviewMsgNum = (android.widget.TextView) bindings[7];
        this.tvSpinner = (android.widget.TextView) bindings[2];
        // The root from slot 0 is kept as a public field, so callers can reach the outer bar
        // directly.
        this.yyNavigationBar = (android.widget.LinearLayout) bindings[0];
        // Removing the layout tag means bind would reject this view if it were passed in again.
        this.yyNavigationBar.setTag(null);
        this.yyNavigationBarText = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the sole pending bit, then schedules a rebind that leads to
                // executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings resets the flags to
            // zero.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any id and value are accepted and reported as set, though nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing to do.
        return true;
    }

    /**
     * The super call registered no observed fields, so there is nothing here to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the lock shared with invalidateAll and
        // hasPendingBindings.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static LayoutGoodsSearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Here DataBindingUtil inflates the layout into root and creates the binding. attachToRoot
     * decides whether the view joins root.
     */
    @NonNull
    public static LayoutGoodsSearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutGoodsSearchBarBinding)DataBindingUtil.<LayoutGoodsSearchBarBinding>inflate(inflater, R.layout.layout_goods_search_bar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutGoodsSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent or attaching, then relies on bind to check the tag before building
     * the binding.
     */
    @NonNull
    public static LayoutGoodsSearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_goods_search_bar, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutGoodsSearchBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutGoodsSearchBarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including none, leads to a RuntimeException that reports the tag found.
        if (!"layout/layout_goods_search_bar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutGoodsSearchBarBinding(bindingComponent, view);
    }
}
