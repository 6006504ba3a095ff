/*
 * Holds direct references to the views of fragment_epc_bottom and stores one EPCBottomViewModel
 * variable. Each static inflate and bind method ends in the constructor. The constructor maps the
 * tree into a ten-slot array, one slot for the root and one for each of the nine ids. setVariable
 * and setViewModel store the view model, mark it dirty, and schedule a rebind. executeBindings
 * then clears the dirty bits.
 */
package com.obdator.module_inquiry.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.obdator.module_inquiry.R;
import com.obdator.module_inquiry.function.viewmodel.EPCBottomViewModel;

/**
 * Binds fragment_epc_bottom: tvTitle, lyNav, tvPre, tvNext, recycleView, layoutInquiryCart, ivCart, tvCartNum, tvSubmit found by id, and the viewModel variable (id 6).
 */
public class FragmentEpcBottomBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Gives each of the nine view ids its slot in the mapped array, from 1 to 9; slot 0 is the
     * root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.ly_nav, 2);
        sViewsWithIds.put(R.id.tv_pre, 3);
        sViewsWithIds.put(R.id.tv_next, 4);
        sViewsWithIds.put(R.id.recycle_view, 5);
        sViewsWithIds.put(R.id.layout_inquiry_cart, 6);
        sViewsWithIds.put(R.id.iv_cart, 7);
        sViewsWithIds.put(R.id.tv_cart_num, 8);
        sViewsWithIds.put(R.id.tv_submit, 9);
    }

    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final LinearLayout lyNav;
    @NonNull
    public final TextView tvPre;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final RecyclerView recycleView;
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
     * Last value passed to setViewModel, directly or through setVariable; may be null.
     */
    @Nullable
    private EPCBottomViewModel mViewModel;
    /**
     * Starts with every bit set; afterwards 0x1 marks a view-model change and 0x2 a full
     * invalidation.
     */
    private long mDirtyFlags = -1;

    public FragmentEpcBottomBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 10 slots: the root plus the nine ids listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the plain tag that bind checks, so this same root cannot pass bind a second time.
        this.mboundView0.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.lyNav = (LinearLayout) bindings[2];
        this.tvPre = (TextView) bindings[3];
        this.tvNext = (TextView) bindings[4];
        this.recycleView = (RecyclerView) bindings[5];
        this.layoutInquiryCart = (FrameLayout) bindings[6];
        this.ivCart = (ImageView) bindings[7];
        this.tvCartNum = (TextView) bindings[8];
        this.tvSubmit = (TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 instead of OR-ing it in, so a pending 0x1 from setViewModel is replaced;
            // either value still counts as pending.
            mDirtyFlags = 0x2L;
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
        // 6 is the variable id this binding reports in notifyPropertyChanged. A value of another
        // type makes the cast throw ClassCastException, and any other id returns false.
        if (6 == variableId) {
            setViewModel((EPCBottomViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * The field is written before the lock is taken. The bit is then OR-ed in so a pending
     * invalidation survives; for example, flags 0x2 become 0x3.
     */
    public void setViewModel(@Nullable EPCBottomViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners about variable 6 before scheduling the rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public EPCBottomViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears both bits at once, so hasPendingBindings reports false after any pass.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentEpcBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEpcBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentEpcBottomBinding>inflate(inflater, R.layout.fragment_epc_bottom, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentEpcBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEpcBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attach false, the root's layout_ size attributes are not applied;
        // bind checks the tag before wrapping.
        return bind(inflater.inflate(R.layout.fragment_epc_bottom, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentEpcBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEpcBottomBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from this layout, or one already bound, has a different or null tag
        // and throws RuntimeException.
        if (!"layout/fragment_epc_bottom_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentEpcBottomBinding(bindingComponent, view);
    }
}
