/*
 * Holds direct references to the views of the fragment_epc layout so callers can use them without
 * findViewById. Each static inflate and bind method ends in the constructor. The constructor maps
 * the inflated tree once into a nine-slot array and casts each slot to its field. The layout
 * declares no variables, so the dirty-flag methods only track whether a rebind is pending, and
 * executeBindings just clears that state.
 */
package com.obdator.module_inquiry.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.obdator.module_inquiry.R;

/**
 * Binds fragment_epc: etSearch, ivVoice, recycleView, bottomCart, layoutInquiryCart, ivCart, tvCartNum, tvSubmit found by id.
 */
public class FragmentEpcBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the root, so
     * the ids use slots 1 to 8.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 1);
        sViewsWithIds.put(R.id.iv_voice, 2);
        sViewsWithIds.put(R.id.recycle_view, 3);
        sViewsWithIds.put(R.id.bottom_cart, 4);
        sViewsWithIds.put(R.id.layout_inquiry_cart, 5);
        sViewsWithIds.put(R.id.iv_cart, 6);
        sViewsWithIds.put(R.id.tv_cart_num, 7);
        sViewsWithIds.put(R.id.tv_submit, 8);
    }

    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView ivVoice;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final CardView bottomCart;
    @NonNull
    public final FrameLayout layoutInquiryCart;
    @NonNull
    public final ImageView ivCart;
    @NonNull
    public final TextView tvCartNum;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll sets it to
     * 0x1.
     */
    private long mDirtyFlags = -1;

    public FragmentEpcBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 9 must equal the highest slot in sViewsWithIds plus one, covering the root and
        // the eight ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the plain tag that bind checks now that the tree is mapped, so passing this same
        // root to bind again fails that check and throws.
        this.mboundView0.setTag(null);
        this.etSearch = (EditText) bindings[1];
        this.ivVoice = (ImageView) bindings[2];
        this.recycleView = (RecyclerView) bindings[3];
        this.bottomCart = (CardView) bindings[4];
        this.layoutInquiryCart = (FrameLayout) bindings[5];
        this.ivCart = (ImageView) bindings[6];
        this.tvCartNum = (TextView) bindings[7];
        this.tvSubmit = (TextView) bindings[8];
        // Stores this binding on the root view under the library's own key, leaving the plain tag
        // alone.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings true; 0x1 is the only bit, since there
            // are no variables.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentEpcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the application-wide default component when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEpcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root only when asked, and builds
        // this class through its layout mapper.
        return DataBindingUtil.<FragmentEpcBinding>inflate(inflater, R.layout.fragment_epc, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentEpcBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEpcBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ size attributes are not turned into
        // layout params; bind then checks and wraps the result.
        return bind(inflater.inflate(R.layout.fragment_epc, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentEpcBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEpcBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root that still carries the tag set on inflation for this layout; any
        // other tag, including null, throws RuntimeException.
        if (!"layout/fragment_epc_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentEpcBinding(bindingComponent, view);
    }
}
