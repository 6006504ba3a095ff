/*
 * Binds the logged-out mall layout, whose root is a SmartRefreshLayout holding an app bar, a
 * collapsing toolbar, an indicator and a ViewPager. Most views are mapped into fields only. The
 * one expression is the search LinearLayout's click handler, taken from the view model's
 * searchCommand. setViewModel stores the model, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings applies the click binding whenever either bit is
 * set, so the handler is applied both on the first pass and after each model change.
 */
package com.jalnoren.b2bautozimall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obdator.basejava.base_databinding.view.ViewBindingAdapter;
import com.daltatix.home.vm.UnLoginMallVM;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.jalnoren.b2bautozimall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentUnloginMallBinding extends ViewDataBinding {

    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No include slots, since this layout embeds no other binding layout.
        sIncludes = null;
        // Indexes 2 through 9 are the views with ids; indexes 0 and 1 are reached without ids and
        // are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_appbar, 2);
        sViewsWithIds.put(R.id.layout_topView, 3);
        sViewsWithIds.put(R.id.toolbar_collapsing, 4);
        sViewsWithIds.put(R.id.layout_avator, 5);
        sViewsWithIds.put(R.id.iv_avator, 6);
        sViewsWithIds.put(R.id.iv_msg, 7);
        sViewsWithIds.put(R.id.magic_indicator, 8);
        sViewsWithIds.put(R.id.viewpager, 9);
    }

    /**
     * The initial -1 marks everything dirty; the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    @android.support.annotation.NonNull
    public final CircleImageView ivAvator;
    @android.support.annotation.NonNull
    public final ImageView ivMsg;
    @android.support.annotation.NonNull
    public final AppBarLayout layoutAppbar;
    @android.support.annotation.NonNull
    public final LinearLayout layoutAvator;
    @android.support.annotation.NonNull
    public final LinearLayout layoutSearch;
    @android.support.annotation.NonNull
    public final ConstraintLayout layoutTopView;
    @android.support.annotation.NonNull
    public final MagicIndicator magicIndicator;
    @android.support.annotation.NonNull
    public final SmartRefreshLayout swipeRefreshLayout;
    @android.support.annotation.NonNull
    public final Toolbar toolbarCollapsing;
    @android.support.annotation.NonNull
    public final ViewPager viewpager;
    /**
     * Source of searchCommand; it may be null, in which case a null command is bound.
     */
    @android.support.annotation.Nullable
    private UnLoginMallVM mViewModel;

    public FragmentUnloginMallBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // With zero observed local fields, onFieldChange has nothing to route.
        super(bindingComponent, root, 0);
        // Returns ten entries; index 0 is the root refresh layout and index 1 the search
        // container.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ivAvator = (CircleImageView) bindings[6];
        this.ivMsg = (ImageView) bindings[7];
        this.layoutAppbar = (AppBarLayout) bindings[2];
        this.layoutAvator = (LinearLayout) bindings[5];
        this.layoutSearch = (LinearLayout) bindings[1];
        // Tags are cleared on the two bound views after mapping; setRootTag below links the
        // binding to the root.
        this.layoutSearch.setTag(null);
        this.layoutTopView = (ConstraintLayout) bindings[3];
        this.magicIndicator = (MagicIndicator) bindings[8];
        this.swipeRefreshLayout = (SmartRefreshLayout) bindings[0];
        this.swipeRefreshLayout.setTag(null);
        this.toolbarCollapsing = (Toolbar) bindings[4];
        this.viewpager = (ViewPager) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets only the full-rebind bit; because executeBindings tests 0x3, this alone is
                // enough to rebind the click command.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // With no child bindings, only this binding's flags decide the result.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the generated id of the viewModel variable
        if (6 == variableId) {
            // A value of the wrong type throws ClassCastException; null is stored as it is.
            setViewModel((UnLoginMallVM) variable);
        }
        else {
            // Any id other than 6 is refused and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@android.support.annotation.Nullable UnLoginMallVM ViewModel) {
        // The model is stored before the flag is set, so the rebind that follows reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 records a model change; it is ORed under the lock so it survives a
            // concurrent reset.
            mDirtyFlags |= 0x1L;
        }
        // Property id 6 matches the id handled in setVariable, so listeners on this binding learn
        // of the new model.
        notifyPropertyChanged(6);
        // Schedules executeBindings rather than running it at once.
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public UnLoginMallVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and resetting here means a setViewModel call made during this pass schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UnLoginMallVM viewModel = mViewModel;
        ReplyCommand viewModelSearchCommand = null;

        // Mask 0x3 covers a model change (0x1) and a full invalidate (0x2). For example, after
        // construction the flags are 0x2, and 0x2 & 0x3 = 2, so the command is read; flags of 0
        // skip both blocks.
        if ((dirtyFlags & 0x3L) != 0) {

                // Without a model, the command stays null.
                if (viewModel != null) {
                    // read viewModel.searchCommand
                    viewModelSearchCommand = viewModel.searchCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Applies the command, or null, as the click handler through
            // ViewBindingAdapter.clickCommand.
            ViewBindingAdapter.clickCommand(this.layoutSearch, viewModelSearchCommand);
        }
    }

    @android.support.annotation.NonNull
    public static FragmentUnloginMallBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentUnloginMallBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.fragment_unlogin_mall; root supplies layout params and becomes the
        // parent only when attachToRoot is true.
        return (FragmentUnloginMallBinding)DataBindingUtil.<FragmentUnloginMallBinding>inflate(inflater, R.layout.fragment_unlogin_mall, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static FragmentUnloginMallBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentUnloginMallBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the result in bind.
        return bind(inflater.inflate(R.layout.fragment_unlogin_mall, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static FragmentUnloginMallBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentUnloginMallBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Requires the root tag "layout/fragment_unlogin_mall_0"; a different or null tag throws
        // RuntimeException.
        if (!"layout/fragment_unlogin_mall_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUnloginMallBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
