/*
 * Gives code access to the views of the mall_frag_find_content layout and holds no data variables.
 * The constructor walks the inflated tree once and keeps the root LinearLayout, the indicator and
 * the web view in final fields. The base class's rebind scheduling then runs an executeBindings
 * that only clears the dirty flag. Callers get an instance only through the static inflate and
 * bind factories. Every one of them ends either in the library's own inflate or in the root-tag
 * check of bind, and both lead to the constructor.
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
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.jalnoren.b2bautozimall.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Views of mall_frag_find_content: an indicator and the web page of the tab.
 */
public class MallFragFindContentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot in the array that mapBindings returns. Slot 0 is kept for the root,
        // so the two ids take slots 1 and 2 and the constructor asks for 3 slots.
        sViewsWithIds.put(R.id.magic_indicator, 1);
        sViewsWithIds.put(R.id.web_view, 2);
    }

    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final WebView webView;
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll lowers the flag to 1.
     */
    private long mDirtyFlags = -1L;

    public MallFragFindContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One walk of the tree fills the three slots. The casts below depend on the slot numbers
        // set in the static block, so those numbers and these indexes must change together.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker tag from the root view. setRootTag then records this binding on
        // the root, where DataBindingUtil can look it up later.
        this.mboundView0.setTag(null);
        this.magicIndicator = (MagicIndicator) bindings[1];
        this.webView = (WebView) bindings[2];
        setRootTag(root);
        // Sets the dirty flag and asks the base class to schedule the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are held here, so any id and value are ignored and true is still returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so running the pending bindings only resets the flag that
            // hasPendingBindings reads.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static MallFragFindContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MallFragFindContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MallFragFindContentBinding>inflate(inflater, R.layout.mall_frag_find_content, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MallFragFindContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MallFragFindContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the result through bind, so the root's layout tag is
        // checked before the constructor runs.
        return bind(inflater.inflate(R.layout.mall_frag_find_content, null, false), bindingComponent);
    }

    @NonNull
    public static MallFragFindContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MallFragFindContentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calling equals on the literal also copes with a null tag: the check fails and the
        // message prints null.
        if (!"layout/mall_frag_find_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MallFragFindContentBinding(bindingComponent, view);
    }
}
