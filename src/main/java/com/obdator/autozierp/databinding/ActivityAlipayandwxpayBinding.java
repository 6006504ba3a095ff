/*
 * Keeps the views of a pay-options screen in step with a view model that holds three observable
 * image URLs: an Alipay URL, a common pay URL and a WeChat Pay URL. Each URL drives one container
 * and one image. The container is hidden when its URL is null or empty, and the URL is handed to
 * ViewBindingAdapter.setImageUrl for the image. Setters and change callbacks only OR bits into
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits, then
 * re-reads and updates only the URL groups whose bits are set. A white toolbar layout is included
 * as a child binding that is invalidated, checked for pending work and executed along with this
 * one.
 */
package com.obdator.autozierp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import base.lib.adatper.ViewBindingAdapter;

import com.obdator.autozierp.R;

public class ActivityAlipayandwxpayBinding extends ViewDataBinding {
    /**
     * Eight slots, matching the size of the bindings array: the root (slot 0) includes the
     * tool_bar_white layout, whose binding lands in slot 7.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar_white"},
            new int[] {7},
            new int[] {R.layout.tool_bar_white});
        // With no id map, every view reached here comes from a numbered slot of the bindings
        // array.
        sViewsWithIds = null;
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView1;
    @android.support.annotation.NonNull
    private final android.widget.ImageView mboundView2;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView3;
    @android.support.annotation.NonNull
    private final android.widget.ImageView mboundView4;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView5;
    @android.support.annotation.NonNull
    private final android.widget.ImageView mboundView6;
    @android.support.annotation.Nullable
    public final com.obdator.autozierp.databinding.ToolBarWhiteBinding toolbar;
    // variables
    @android.support.annotation.Nullable
    private com.obdator.autozierp.moudle.pay.viewmodel.AliPayAndWXPayViewModel mViewModel;

    public ActivityAlipayandwxpayBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 4 is the number of local observable slots, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4);
        // Slots 0 to 6 hold the root LinearLayout and the three container and image pairs, and
        // slot 7 holds the toolbar binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view has the tag cleared once mapBindings has used it to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.toolbar = (com.obdator.autozierp.databinding.ToolBarWhiteBinding) bindings[7];
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Makes the first executeBindings pass evaluate all three URL groups, because every group
        // mask contains the full-refresh bit 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here: bit 0x20 alone selects every group, so any
                // earlier bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        // The toolbar keeps its own flags, so it has to be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending work for this binding too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // 6: viewModel variable id
            if (6 == variableId) {
                // Only id 6 is accepted. A value of another type throws ClassCastException, and
                // any other id returns false.
                setViewModel((com.obdator.autozierp.moudle.pay.viewmodel.AliPayAndWXPayViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@android.support.annotation.Nullable com.obdator.autozierp.moudle.pay.viewmodel.AliPayAndWXPayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 lies inside all three group masks (0x31, 0x32, 0x34), so a new view model
            // makes the next pass re-read every URL.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        // Schedules a pass instead of running one, so several setter calls before the next pass
        // share a single executeBindings.
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.obdator.autozierp.moudle.pay.viewmodel.AliPayAndWXPayViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@android.support.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included toolbar so that both bindings use the same
        // lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is aliPayUrl, 1 is commonPayUrl,
        // 2 is wxPayUrl and 3 is the toolbar; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAliPayUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCommonPayUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelWxPayUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeToolbar((com.obdator.autozierp.databinding.ToolBarWhiteBinding) object, fieldId);
        }
        return false;
    }
    // fieldId 0: the whole observable changed
    private boolean onChangeViewModelAliPayUrl(android.databinding.ObservableField<java.lang.String> ViewModelAliPayUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only bit 0x1, so the next pass re-reads aliPayUrl alone and touches
                    // only mboundView1 and mboundView2.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommonPayUrl(android.databinding.ObservableField<java.lang.String> ViewModelCommonPayUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWxPayUrl(android.databinding.ObservableField<java.lang.String> ViewModelWxPayUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.obdator.autozierp.databinding.ToolBarWhiteBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The toolbar's views are rebound through executeBindingsOn at the end of
                    // every pass, whichever bits are set.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelAliPayUrlViewModelZaliPayUrlViewGONEViewVISIBLE = 0;
        int viewModelCommonPayUrlViewModelZcommonPayUrlViewGONEViewVISIBLE = 0;
        java.lang.String viewModelCommonPayUrlViewModelZcommonPayUrlGet = null;
        java.lang.String viewModelWxPayUrlGet = null;
        int viewModelWxPayUrlViewModelZwxPayUrlViewGONEViewVISIBLE = 0;
        boolean viewModelCommonPayUrlGetTextUtilsIsEmptyViewModelZcommonPayUrlGet = false;
        // Reads the view model once, so the whole pass works with the same instance even if
        // setViewModel runs meanwhile.
        com.obdator.autozierp.moudle.pay.viewmodel.AliPayAndWXPayViewModel viewModel = mViewModel;
        boolean viewModelAliPayUrlGetTextUtilsIsEmptyViewModelZaliPayUrlGet = false;
        java.lang.String viewModelAliPayUrlGet = null;
        boolean viewModelWxPayUrlGetTextUtilsIsEmptyViewModelZwxPayUrlGet1 = false;
        ObservableField<String> viewModelAliPayUrl = null;
        ObservableField<String> viewModelCommonPayUrl = null;
        ObservableField<String> viewModelWxPayUrl = null;

        // 0x37 is the union of the three group masks, so this block is skipped when only toolbar
        // bit 0x8 is set.
        if ((dirtyFlags & 0x37L) != 0) {


            // The mask covers aliPayUrl (0x1), the view model (0x10) and a full refresh (0x20).
            // For example, with a null view model or a URL of "" the string stays null or empty,
            // so isEmpty is true and the container gets View.GONE. A URL such as "a.png" gives
            // View.VISIBLE.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.aliPayUrl
                        viewModelAliPayUrl = viewModel.aliPayUrl;
                    }
                    // Moves the slot-0 listener to the current observable, so later changes arrive
                    // through onFieldChange case 0. When the view model is null, null is
                    // registered instead.
                    updateRegistration(0, viewModelAliPayUrl);

                    if (viewModelAliPayUrl != null) {
                        // read viewModel.aliPayUrl.get()
                        viewModelAliPayUrlGet = viewModelAliPayUrl.get();
                    }

                    // read TextUtils.isEmpty(viewModel.aliPayUrl.get())
                    viewModelAliPayUrlGetTextUtilsIsEmptyViewModelZaliPayUrlGet = android.text.TextUtils.isEmpty(viewModelAliPayUrlGet);
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelAliPayUrlGetTextUtilsIsEmptyViewModelZaliPayUrlGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read TextUtils.isEmpty(viewModel.aliPayUrl.get()) ? View.GONE : View.VISIBLE
                viewModelAliPayUrlViewModelZaliPayUrlViewGONEViewVISIBLE = ((viewModelAliPayUrlGetTextUtilsIsEmptyViewModelZaliPayUrlGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Mask for commonPayUrl (0x2), the view model and a full refresh. The steps are the
            // same as in the Alipay group.
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.commonPayUrl
                        viewModelCommonPayUrl = viewModel.commonPayUrl;
                    }
                    updateRegistration(1, viewModelCommonPayUrl);

                    if (viewModelCommonPayUrl != null) {
                        // read viewModel.commonPayUrl.get()
                        viewModelCommonPayUrlViewModelZcommonPayUrlGet = viewModelCommonPayUrl.get();
                    }

                    // read TextUtils.isEmpty(viewModel.commonPayUrl.get())
                    viewModelCommonPayUrlGetTextUtilsIsEmptyViewModelZcommonPayUrlGet = android.text.TextUtils.isEmpty(viewModelCommonPayUrlViewModelZcommonPayUrlGet);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelCommonPayUrlGetTextUtilsIsEmptyViewModelZcommonPayUrlGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read TextUtils.isEmpty(viewModel.commonPayUrl.get()) ? View.GONE : View.VISIBLE
                viewModelCommonPayUrlViewModelZcommonPayUrlViewGONEViewVISIBLE = ((viewModelCommonPayUrlGetTextUtilsIsEmptyViewModelZcommonPayUrlGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.wxPayUrl
                        viewModelWxPayUrl = viewModel.wxPayUrl;
                    }
                    // Slot 2 must match case 2 in onFieldChange, or changes would be routed to the
                    // wrong handler.
                    updateRegistration(2, viewModelWxPayUrl);

                    if (viewModelWxPayUrl != null) {
                        // read viewModel.wxPayUrl.get()
                        viewModelWxPayUrlGet = viewModelWxPayUrl.get();
                    }

                    // read TextUtils.isEmpty(viewModel.wxPayUrl.get())
                    viewModelWxPayUrlGetTextUtilsIsEmptyViewModelZwxPayUrlGet1 = android.text.TextUtils.isEmpty(viewModelWxPayUrlGet);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelWxPayUrlGetTextUtilsIsEmptyViewModelZwxPayUrlGet1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read TextUtils.isEmpty(viewModel.wxPayUrl.get()) ? View.GONE : View.VISIBLE
                viewModelWxPayUrlViewModelZwxPayUrlViewGONEViewVISIBLE = ((viewModelWxPayUrlGetTextUtilsIsEmptyViewModelZwxPayUrlGet1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Views are written only for groups whose bits were taken. For example, a lone wxPayUrl
        // change (0x4) runs only the block that updates mboundView3 and mboundView4.
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView1.setVisibility(viewModelAliPayUrlViewModelZaliPayUrlViewGONEViewVISIBLE);
            // The URL is passed even when it is empty or null, and the hidden container keeps that
            // image out of sight.
            ViewBindingAdapter.setImageUrl(this.mboundView2, viewModelAliPayUrlGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // mboundView3 and mboundView4 follow wxPayUrl, while mboundView5 and mboundView6 below
            // follow commonPayUrl.
            this.mboundView3.setVisibility(viewModelWxPayUrlViewModelZwxPayUrlViewGONEViewVISIBLE);
            ViewBindingAdapter.setImageUrl(this.mboundView4, viewModelWxPayUrlGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView5.setVisibility(viewModelCommonPayUrlViewModelZcommonPayUrlViewGONEViewVISIBLE);
            ViewBindingAdapter.setImageUrl(this.mboundView6, viewModelCommonPayUrlViewModelZcommonPayUrlGet);
        }
        // Runs the toolbar's own pending bindings as part of this pass.
        executeBindingsOn(toolbar);
    }

    @NonNull
    public static ActivityAlipayandwxpayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAlipayandwxpayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding for it, attaching the
        // layout to root only when attachToRoot is true.
        return (ActivityAlipayandwxpayBinding) DataBindingUtil.inflate(inflater, com.jalnoren.b2bautozimall.R.layout.activity_alipayandwxpay, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAlipayandwxpayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAlipayandwxpayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then relies on bind to check the root
        // tag.
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.activity_alipayandwxpay, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAlipayandwxpayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAlipayandwxpayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry the root tag of this layout. Any other tag, null included, throws
        // before a binding is built.
        if (!"layout/activity_alipayandwxpay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAlipayandwxpayBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.aliPayUrl
        flag 1 (0x2L): viewModel.commonPayUrl
        flag 2 (0x4L): viewModel.wxPayUrl
        flag 3 (0x8L): toolbar
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): TextUtils.isEmpty(viewModel.aliPayUrl.get()) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): TextUtils.isEmpty(viewModel.aliPayUrl.get()) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): TextUtils.isEmpty(viewModel.commonPayUrl.get()) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): TextUtils.isEmpty(viewModel.commonPayUrl.get()) ? View.GONE : View.VISIBLE
        flag 10 (0x400L): TextUtils.isEmpty(viewModel.wxPayUrl.get()) ? View.GONE : View.VISIBLE
        flag 11 (0x800L): TextUtils.isEmpty(viewModel.wxPayUrl.get()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
