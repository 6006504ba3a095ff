/*
 * Binds the navigation header layout to a fixed set of view references and exposes them as public
 * fields, with no data variables or observable expressions behind them. The static table maps each
 * child's view id to a slot in the array that the constructor fills from the inflated tree. The
 * constructor then marks the binding dirty and asks for a rebind. executeBindings has nothing to
 * push, so a rebind only clears that flag. The static inflate and bind methods are the ways to get
 * an instance, and bind refuses any root view whose tag is not the one this layout carries.
 */
package com.obdator.autozierp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnoren.b2bautozimall.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class NavHeaderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Index 0 is left for the root LinearLayout, which is found by its tag, so the id entries
     * start at 1; each value must match the array index the constructor casts from.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(com.obdator.autozierp.R.id.company, 2);
        sViewsWithIds.put(com.obdator.autozierp.R.id.name, 3);
        sViewsWithIds.put(com.obdator.autozierp.R.id.nav_safe, 4);
        sViewsWithIds.put(R.id.tv_phone, 5);
        sViewsWithIds.put(com.obdator.autozierp.R.id.nav_about, 6);
        sViewsWithIds.put(com.obdator.autozierp.R.id.nav_verson_code, 7);
        sViewsWithIds.put(R.id.textView_logout, 8);
    }

    // views
    @NonNull
    public final TextView company;
    @NonNull
    public final CircleImageView ivAvatar;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView navAbout;
    @NonNull
    public final TextView navSafe;
    @NonNull
    public final TextView navVersonCode;
    @NonNull
    public final TextView textViewLogout;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    private final LinearLayout mboundView0;


    /**
     * Starts with every bit set so that hasPendingBindings reports true even before the
     * constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;
    public NavHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots: the root plus the eight id-mapped children, so the largest index in
        // sViewsWithIds (8) must stay below this size.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.company = (TextView) bindings[2];
        this.ivAvatar = (CircleImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag once it has been matched to a slot, so the tag is not read again
        // as a binding marker.
        this.mboundView0.setTag(null);
        this.name = (TextView) bindings[3];
        this.navAbout = (TextView) bindings[6];
        this.navSafe = (TextView) bindings[4];
        this.navVersonCode = (TextView) bindings[7];
        this.textViewLogout = (TextView) bindings[8];
        this.tvPhone = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock and schedules executeBindings; with no expressions,
     * that pass only resets the flag.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock that executeBindings uses to clear it, so a call
        // racing a rebind sees either the old or the cleared value.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    /**
     * Takes the flags and zeroes them under the lock, which is what makes hasPendingBindings
     * return false afterwards.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Goes through DataBindingUtil, which inflates the layout into the optional parent and then
     * builds the binding from the inflated root.
     */
    @NonNull
    public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (NavHeaderBinding)DataBindingUtil.<NavHeaderBinding>inflate(inflater, com.obdator.autozierp.R.layout.nav_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, then runs the tag check in bind on the detached
     * root.
     */
    @NonNull
    public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.obdator.autozierp.R.layout.nav_header, null, false), bindingComponent);
    }
    @NonNull
    public static NavHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NavHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from some other layout carries a different tag, so binding it would cast
        // the wrong children; it fails fast with a RuntimeException instead.
        if (!"layout/nav_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NavHeaderBinding(bindingComponent, view);
    }
}
