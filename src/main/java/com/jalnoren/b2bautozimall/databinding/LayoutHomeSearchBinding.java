/*
 * Wraps the views of one search-bar layout so callers get its twelve id-tagged views, three image
 * views, a circular image view, two frame layouts, a linear layout and five text views, as typed
 * fields. The inflate overloads either hand off to DataBindingUtil or inflate the view and pass it
 * to bind. bind checks the root's tag before the constructor runs. The constructor fills a 13-slot
 * array from the view tree, copies each slot into its field, stores the binding on the root and
 * marks it dirty. No variables or observed fields exist, so the dirty flag only shows whether a
 * rebind is still pending.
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

public class LayoutHomeSearchBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings does not merge bindings from sub-layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets a fixed slot in the bindings array, from 1 to 12; slot 0 holds the root
        // found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_left, 1);
        sViewsWithIds.put(R.id.tv_address, 2);
        sViewsWithIds.put(R.id.layout_search, 3);
        sViewsWithIds.put(R.id.tv_search, 4);
        sViewsWithIds.put(R.id.tv_party_name, 5);
        sViewsWithIds.put(R.id.iv_scan, 6);
        sViewsWithIds.put(R.id.layout_cart, 7);
        sViewsWithIds.put(R.id.iv_cart, 8);
        sViewsWithIds.put(R.id.tv_cart_count, 9);
        sViewsWithIds.put(R.id.layout_msg, 10);
        sViewsWithIds.put(R.id.iv_msg, 11);
        sViewsWithIds.put(R.id.tv_msg_count, 12);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivCart;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivLeft;
    @NonNull
    public final android.widget.ImageView ivMsg;
    @NonNull
    public final android.widget.ImageView ivScan;
    @NonNull
    public final android.widget.FrameLayout layoutCart;
    @NonNull
    public final android.widget.FrameLayout layoutMsg;
    @NonNull
    public final android.widget.LinearLayout layoutSearch;
    /**
     * The root stays private; callers reach its children through the public fields.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvCartCount;
    @NonNull
    public final TextView tvMsgCount;
    @NonNull
    public final TextView tvPartyName;
    @NonNull
    public final TextView tvSearch;

    /**
     * Every bit is set at first, then invalidateAll in the constructor sets this to 1.
     */
    private long mDirtyFlags = -1L;

    public LayoutHomeSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 13 is the root slot plus the twelve ids, the largest being slot 12; a smaller size
        // would leave no room for the last views.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        // Each field's index has to match the value put for its id above, for example iv_cart is
        // put at 8 and read from bindings[8]; a mismatch would give a ClassCastException or the
        // wrong view.
        this.ivCart = (android.widget.ImageView) bindings[8];
        this.ivLeft = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.ivMsg = (android.widget.ImageView) bindings[11];
        this.ivScan = (android.widget.ImageView) bindings[6];
        this.layoutCart = (android.widget.FrameLayout) bindings[7];
        this.layoutMsg = (android.widget.FrameLayout) bindings[10];
        this.layoutSearch = (android.widget.LinearLayout) bindings[3];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, so binding this same root again throws.
        this.rootLayout.setTag(null);
        this.tvAddress = (TextView) bindings[2];
        this.tvCartCount = (TextView) bindings[9];
        this.tvMsgCount = (TextView) bindings[12];
        this.tvPartyName = (TextView) bindings[5];
        this.tvSearch = (TextView) bindings[4];
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes and reads of the flags share this object's lock, so an invalidate and a rebind on
        // different threads do not overwrite each other.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind was requested and has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout has no variables; any id is accepted as set, and the value is dropped.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the lock; with no bound expressions, nothing else
        // happens in a rebind.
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
    public static LayoutHomeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component when none is passed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutHomeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and attaches it to root only when attachToRoot is
        // true.
        return DataBindingUtil.<LayoutHomeSearchBinding>inflate(inflater, R.layout.layout_home_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutHomeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then applies bind's tag check to the new view.
        return bind(inflater.inflate(R.layout.layout_home_search, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutHomeSearchBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutHomeSearchBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the view carries this layout's root tag; a null tag fails too and shows as
        // "null" in the message.
        if (!"layout/layout_home_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutHomeSearchBinding(bindingComponent, view);
    }
}
