/*
 * Wraps an inflated inquiry screen whose root is a drawer layout, with a content column that holds
 * a toolbar include. Around the toolbar sit the code entry and scan views, the selected-car row,
 * the parts list, the bottom cart and submit bar, and a right-side drawer panel. The constructor
 * looks up every view once by fixed index, registers the toolbar as a contained binding and
 * schedules the first pass. Dirty bits raised by invalidateAll or by toolbar changes are cleared
 * in executeBindings, which then runs only the toolbar binding's pass. The view model is stored
 * and returned but not applied to any view.
 */
package com.obdator.module_inquiry.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.DrawerLayout;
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

import com.obdator.commonwidget.ImageTextView;
import com.obdator.module_inquiry.R;
import com.obdator.module_inquiry.function.viewmodel.InquiryViewModel;

public class ActivityInquiryBinding extends ViewDataBinding {
    /**
     * Unlike the other screens, the toolbar include sits in slot 1, the content LinearLayout, not
     * the root; its binding goes to index 2.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Id-to-index table for the 18 plain views at indexes 3 to 20; indexes 0 to 2 are the drawer
     * root, content column and toolbar.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root of the layout, at index 0; the content column and the menuContentRight panel are both
     * found inside it.
     */
    @NonNull
    public final DrawerLayout drawerLayout;
    public final EditText etVinCode;
    public final ImageView ivCarLogo;
    public final ImageView ivCart;
    public final ImageView ivRightArrow;
    public final CardView layoutBottom;
    public final ConstraintLayout layoutCar;
    public final FrameLayout layoutInquiryCart;
    public final LinearLayout layoutSelectCar;
    /**
     * Content column at index 1, the view that holds the toolbar include; it stays private and is
     * kept only so its tag can be cleared.
     */
    @NonNull
    private final LinearLayout contentLayout;
    /**
     * Right-hand panel at index 20, the last slot in the bindings array.
     */
    public final FrameLayout menuContentRight;
    public final RecyclerView rvParts;
    /**
     * Included toolbar binding at index 2, relayed invalidate, pending-check, lifecycle and
     * execute calls from this binding.
     */
    @Nullable
    public final ModuleToolBarWhiteBinding toolBar;
    public final ImageTextView tvAddParts;
    public final TextView tvCarName;
    public final TextView tvCartNum;
    public final TextView tvLineV;
    public final TextView tvManualSelect;
    public final TextView tvReset;
    public final TextView tvScan;
    public final TextView tvSubmit;
    /**
     * Pending-work bits, read and written only while synchronized on this; bit 0 means the toolbar
     * changed, invalidateAll stores 4, and 0 means idle.
     */
    private long mDirtyFlags;
    /**
     * Returned by getViewModel but read by no binding step.
     */
    @Nullable
    private InquiryViewModel mViewModel;

    static {
        // 21 slots: drawer root 0, content column 1, toolbar 2, then views 3 to 20 from the id
        // table, such as etVinCode at 4 and tvSubmit at 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, new String[]{"module_tool_bar_white"}, new int[]{2}, new int[]{R.layout.module_tool_bar_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_select_car, 3);
        sViewsWithIds.put(R.id.et_vin_code, 4);
        sViewsWithIds.put(R.id.tv_scan, 5);
        sViewsWithIds.put(R.id.tv_line_v, 6);
        sViewsWithIds.put(R.id.tv_manual_select, 7);
        sViewsWithIds.put(R.id.layout_car, 8);
        sViewsWithIds.put(R.id.iv_car_logo, 9);
        sViewsWithIds.put(com.obdator.autozierp.R.id.tv_car_name, 10);
        sViewsWithIds.put(R.id.tv_reset, 11);
        sViewsWithIds.put(R.id.iv_right_arrow, 12);
        sViewsWithIds.put(R.id.tv_add_parts, 13);
        sViewsWithIds.put(R.id.rv_parts, 14);
        sViewsWithIds.put(com.obdator.module_yyc.R.id.layout_bottom, 15);
        sViewsWithIds.put(R.id.layout_inquiry_cart, 16);
        sViewsWithIds.put(R.id.iv_cart, 17);
        sViewsWithIds.put(R.id.tv_cart_num, 18);
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.tv_submit, 19);
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.menu_content_right, 20);
    }

    /**
     * Every cast below depends on the index layout built in the static block; changing a view's
     * type or index there means changing it here too.
     */
    public ActivityInquiryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, the toolbar binding, handled as local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1);
        // Starts with every bit set; invalidateAll at the end replaces this with 4.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.drawerLayout = (DrawerLayout) bindings[0];
        // Root and content column both carried tags that mapBindings used to find them; both are
        // cleared here.
        this.drawerLayout.setTag(null);
        this.etVinCode = (EditText) bindings[4];
        this.ivCarLogo = (ImageView) bindings[9];
        this.ivCart = (ImageView) bindings[17];
        this.ivRightArrow = (ImageView) bindings[12];
        this.layoutBottom = (CardView) bindings[15];
        this.layoutCar = (ConstraintLayout) bindings[8];
        this.layoutInquiryCart = (FrameLayout) bindings[16];
        this.layoutSelectCar = (LinearLayout) bindings[3];
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.menuContentRight = (FrameLayout) bindings[20];
        this.rvParts = (RecyclerView) bindings[14];
        this.toolBar = (ModuleToolBarWhiteBinding) bindings[2];
        // Makes toolbar changes arrive at onFieldChange as local field 0.
        setContainedBinding(this.toolBar);
        this.tvAddParts = (ImageTextView) bindings[13];
        this.tvCarName = (TextView) bindings[10];
        this.tvCartNum = (TextView) bindings[18];
        this.tvLineV = (TextView) bindings[6];
        this.tvManualSelect = (TextView) bindings[7];
        this.tvReset = (TextView) bindings[11];
        this.tvScan = (TextView) bindings[5];
        this.tvSubmit = (TextView) bindings[19];
        // Stores this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to 4, discarding any pending toolbar bit, invalidates the toolbar binding and
     * schedules executeBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.toolBar.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding has any dirty bit or the toolbar binding reports work of its own,
     * checked in that order.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 6 as the view model and returns false for every other id; passing a
     * non-InquiryViewModel under id 6 throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean z;
        switch (variableId) {
            case 6:
                setViewModel((InquiryViewModel) variable);
                z = true;
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    /**
     * Changes no dirty bit and schedules no rebind; it only replaces the stored reference, which
     * may be null.
     */
    public void setViewModel(@Nullable InquiryViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Nullable
    public InquiryViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * The toolbar gets the same lifecycle owner so both bindings follow one lifecycle.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the toolbar; any other local field returns false, meaning no rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolBar((ModuleToolBarWhiteBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Acts only on field id 0: ORs in bit 0, so after invalidateAll the flags go from 4 to 5, and
     * returns true to ask for a rebind.
     */
    private boolean onChangeToolBar(ModuleToolBarWhiteBinding toolBar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Resets the flags to 0 inside the lock before doing work, so a toolbar change during the pass
     * is kept for the next one.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The toolbar pass is the whole of this binding's work; no view of this layout is set from
        // the view model.
        executeBindingsOn(this.toolBar);
    }

    /**
     * Delegates with the default DataBindingComponent.
     */
    @NonNull
    public static ActivityInquiryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates under the given parent and returns the binding registered for this
     * layout id.
     */
    @NonNull
    public static ActivityInquiryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityInquiryBinding) DataBindingUtil.inflate(inflater, com.jalnoren.b2bautozimall.R.layout.activity_inquiry, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityInquiryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent or attachment, then bind checks the root tag.
     */
    @NonNull
    public static ActivityInquiryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.activity_inquiry, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityInquiryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws RuntimeException naming the actual tag when the view is not the root of this layout,
     * so inflating a different layout fails here.
     */
    @NonNull
    public static ActivityInquiryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/activity_inquiry_0".equals(view.getTag())) {
            return new ActivityInquiryBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
