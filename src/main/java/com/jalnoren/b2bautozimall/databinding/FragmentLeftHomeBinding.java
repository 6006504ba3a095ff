/*
 * Holds direct references to the views of the fragment_left_home layout and tracks whether a
 * rebind is pending. The layout is a scroll view with an avatar, name labels and a column of cell
 * rows. The static inflate and bind methods create or check the layout's root and then call the
 * constructor. The constructor asks the library's mapBindings to walk the view tree into a 25-slot
 * array and casts each slot into a field. The only state is one dirty bit, which invalidateAll
 * sets and executeBindings clears; executeBindings does nothing else, so a rebind changes no view.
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

public class FragmentLeftHomeBinding extends ViewDataBinding {
    /**
     * Null, so mapBindings expands no included layouts and this binding owns no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, and mapBindings puts the view with
        // that id at the mapped index. Slot 0 belongs to the root, so these slots run from 1 to
        // 24.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_adavar, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_name_2, 3);
        sViewsWithIds.put(R.id.tv_go_auth, 4);
        sViewsWithIds.put(R.id.layout_mall, 5);
        sViewsWithIds.put(R.id.cv_account, 6);
        sViewsWithIds.put(R.id.cv_safe, 7);
        sViewsWithIds.put(R.id.cv_address, 8);
        sViewsWithIds.put(R.id.cv_invoice, 9);
        sViewsWithIds.put(R.id.cv_no_password_pay, 10);
        sViewsWithIds.put(R.id.cv_contract, 11);
        sViewsWithIds.put(R.id.line1, 12);
        sViewsWithIds.put(R.id.cv_h1, 13);
        sViewsWithIds.put(R.id.line2, 14);
        sViewsWithIds.put(R.id.cv_h2, 15);
        sViewsWithIds.put(R.id.line3, 16);
        sViewsWithIds.put(R.id.cv_h3, 17);
        sViewsWithIds.put(R.id.cv_msg, 18);
        sViewsWithIds.put(R.id.cv_service, 19);
        sViewsWithIds.put(R.id.cv_about, 20);
        sViewsWithIds.put(R.id.cv_clear, 21);
        sViewsWithIds.put(R.id.cv_host, 22);
        sViewsWithIds.put(R.id.tv_logout, 23);
        sViewsWithIds.put(R.id.tv_phone, 24);
    }
    // views
    @NonNull
    public final com.obdator.commonwidget.CellView cvAbout;
    @NonNull
    public final com.obdator.commonwidget.CellView cvAccount;
    @NonNull
    public final com.obdator.commonwidget.CellView cvAddress;
    @NonNull
    public final com.obdator.commonwidget.CellView cvClear;
    @NonNull
    public final com.obdator.commonwidget.CellView cvContract;
    @NonNull
    public final com.obdator.commonwidget.CellView cvH1;
    @NonNull
    public final com.obdator.commonwidget.CellView cvH2;
    @NonNull
    public final com.obdator.commonwidget.CellView cvH3;
    @NonNull
    public final com.obdator.commonwidget.CellView cvHost;
    @NonNull
    public final com.obdator.commonwidget.CellView cvInvoice;
    @NonNull
    public final com.obdator.commonwidget.CellView cvMsg;
    @NonNull
    public final com.obdator.commonwidget.CellView cvNoPasswordPay;
    @NonNull
    public final com.obdator.commonwidget.CellView cvSafe;
    @NonNull
    public final com.obdator.commonwidget.CellView cvService;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivAdavar;
    @NonNull
    public final android.widget.LinearLayout layoutMall;
    @NonNull
    public final android.view.View line1;
    @NonNull
    public final android.view.View line2;
    @NonNull
    public final android.view.View line3;
    /**
     * Root of the layout, taken from slot 0; it is private, and callers reach it through getRoot()
     * from the base class.
     */
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;
    @NonNull
    public final android.widget.TextView tvGoAuth;
    @NonNull
    public final android.widget.TextView tvLogout;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvName2;
    /**
     * Slot 24 is cast to ImageView, so the view with id tv_phone must be an ImageView in the
     * layout or the constructor throws ClassCastException.
     */
    @NonNull
    public final android.widget.ImageView tvPhone;

    public FragmentLeftHomeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the count of locally observed fields, so no local field id exists for
        // onFieldChange to receive.
        super(bindingComponent, root, 0);
        // The 25 is one more than the highest mapped slot (tv_phone at 24), so every mapped view
        // and the root at slot 0 get an array index.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.cvAbout = (com.obdator.commonwidget.CellView) bindings[20];
        this.cvAccount = (com.obdator.commonwidget.CellView) bindings[6];
        this.cvAddress = (com.obdator.commonwidget.CellView) bindings[8];
        this.cvClear = (com.obdator.commonwidget.CellView) bindings[21];
        this.cvContract = (com.obdator.commonwidget.CellView) bindings[11];
        this.cvH1 = (com.obdator.commonwidget.CellView) bindings[13];
        this.cvH2 = (com.obdator.commonwidget.CellView) bindings[15];
        this.cvH3 = (com.obdator.commonwidget.CellView) bindings[17];
        this.cvHost = (com.obdator.commonwidget.CellView) bindings[22];
        this.cvInvoice = (com.obdator.commonwidget.CellView) bindings[9];
        this.cvMsg = (com.obdator.commonwidget.CellView) bindings[18];
        this.cvNoPasswordPay = (com.obdator.commonwidget.CellView) bindings[10];
        this.cvSafe = (com.obdator.commonwidget.CellView) bindings[7];
        this.cvService = (com.obdator.commonwidget.CellView) bindings[19];
        this.ivAdavar = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.layoutMall = (android.widget.LinearLayout) bindings[5];
        this.line1 = (android.view.View) bindings[12];
        this.line2 = (android.view.View) bindings[14];
        this.line3 = (android.view.View) bindings[16];
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        // Clears the layout marker tag that bind() checked, so getTag() on the root returns null
        // afterwards.
        this.mboundView0.setTag(null);
        this.tvGoAuth = (android.widget.TextView) bindings[4];
        this.tvLogout = (android.widget.TextView) bindings[23];
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvName2 = (android.widget.TextView) bindings[3];
        this.tvPhone = (android.widget.ImageView) bindings[24];
        // Stores this binding on the root view so the library can find the existing binding for
        // that view later.
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with bit 0x1 and schedules the
        // first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as executeBindings and hasPendingBindings, so setting and clearing
        // mDirtyFlags cannot interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings, and the flag is set first so the
        // scheduled pass finds pending work.
        requestRebind();
    }

    /**
     * Reports true while the bit set by invalidateAll has not yet been cleared by executeBindings.
     */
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes a snapshot of the flags and resets them to 0 under the lock, so hasPendingBindings
     * returns false after this pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Uses the process-wide default binding component, which is null unless one was set through
     * DataBindingUtil.
     */
    @NonNull
    public static FragmentLeftHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLeftHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root only when attachToRoot is true,
        // and builds the binding from the inflated view. The cast holds because the layout id is
        // fragment_left_home.
        return (FragmentLeftHomeBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_left_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentLeftHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLeftHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then sends the new root through bind()
        // for the tag check.
        return bind(inflater.inflate(R.layout.fragment_left_home, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentLeftHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLeftHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root carrying this layout's tag; any other tag, including null, throws
        // RuntimeException before a binding is built.
        if (!"layout/fragment_left_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLeftHomeBinding(bindingComponent, view);
    }

    // dirty count
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
