/*
 * Binds the activity_home_mall layout and hands the activity typed references to its root and its
 * nineteen id-bearing views, among them a DrawerLayout, a RadioGroup, five RadioButtons, five
 * guide ImageViews and several FrameLayouts. Every static inflate and bind factory reaches the
 * constructor, which pulls each view out of the mapBindings array by index and requests a first
 * rebind. A HomeVM can be stored and fetched, but no view reads it, so each rebind only resets
 * mDirtyFlags.
 */
package com.jalnoren.b2bautozimall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.daltatix.home.vm.HomeVM;
import com.jalnoren.b2bautozimall.R;

public class ActivityHomeMallBinding extends ViewDataBinding {

    // values
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each index here must match the index the constructor reads for that view; swapping two
        // puts would hand a field the wrong view or fail its cast.
        sViewsWithIds.put(R.id.drawer_layout, 1);
        sViewsWithIds.put(R.id.layout_bottom, 2);
        sViewsWithIds.put(R.id.rg_bottom, 3);
        sViewsWithIds.put(R.id.rb_main, 4);
        sViewsWithIds.put(R.id.rb_work, 5);
        sViewsWithIds.put(R.id.rb_news, 6);
        sViewsWithIds.put(R.id.rb_tools, 7);
        sViewsWithIds.put(R.id.rb_me, 8);
        sViewsWithIds.put(R.id.layout_container, 9);
        sViewsWithIds.put(R.id.nav_view, 10);
        sViewsWithIds.put(R.id.flayout_guide, 11);
        sViewsWithIds.put(R.id.iv_guide_01, 12);
        sViewsWithIds.put(R.id.iv_guide_02, 13);
        sViewsWithIds.put(R.id.iv_guide_03, 14);
        sViewsWithIds.put(R.id.iv_guide_04, 15);
        sViewsWithIds.put(R.id.iv_guide_05, 16);
        sViewsWithIds.put(R.id.bottom_adv, 17);
        sViewsWithIds.put(R.id.tv_bottom_adv, 18);
        sViewsWithIds.put(R.id.tv_adv_close, 19);
    }
    // views
    @NonNull
    public final FrameLayout bottomAdv;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final FrameLayout flayoutGuide;
    @NonNull
    public final ImageView ivGuide01;
    @NonNull
    public final ImageView ivGuide02;
    @NonNull
    public final ImageView ivGuide03;
    @NonNull
    public final ImageView ivGuide04;
    @NonNull
    public final ImageView ivGuide05;
    @NonNull
    public final LinearLayout layoutBottom;
    @NonNull
    public final FrameLayout layoutContainer;
    @NonNull
    public final FrameLayout navView;
    @NonNull
    public final RadioButton rbMain;
    @NonNull
    public final RadioButton rbMe;
    @NonNull
    public final RadioButton rbNews;
    @NonNull
    public final RadioButton rbTools;
    @NonNull
    public final RadioButton rbWork;
    @NonNull
    public final RadioGroup rgBottom;
    /**
     * Unlike the other bindings in these files, the root is exposed publicly here, as rootView.
     */
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final TextView tvAdvClose;
    @NonNull
    public final TextView tvBottomAdv;
    // variables
    @Nullable
    private HomeVM mViewModel;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityHomeMallBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 0 observable slots, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0);
        // Twenty slots are the root plus the nineteen ids; the largest index read, 19, is the last
        // slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.bottomAdv = (FrameLayout) bindings[17];
        this.drawerLayout = (DrawerLayout) bindings[1];
        this.flayoutGuide = (FrameLayout) bindings[11];
        this.ivGuide01 = (ImageView) bindings[12];
        this.ivGuide02 = (ImageView) bindings[13];
        this.ivGuide03 = (ImageView) bindings[14];
        this.ivGuide04 = (ImageView) bindings[15];
        this.ivGuide05 = (ImageView) bindings[16];
        this.layoutBottom = (LinearLayout) bindings[2];
        this.layoutContainer = (FrameLayout) bindings[9];
        this.navView = (FrameLayout) bindings[10];
        this.rbMain = (RadioButton) bindings[4];
        this.rbMe = (RadioButton) bindings[8];
        this.rbNews = (RadioButton) bindings[6];
        this.rbTools = (RadioButton) bindings[7];
        this.rbWork = (RadioButton) bindings[5];
        this.rgBottom = (RadioGroup) bindings[3];
        this.rootView = (FrameLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then attaches this binding to
        // root.
        this.rootView.setTag(null);
        this.tvAdvClose = (TextView) bindings[19];
        this.tvBottomAdv = (TextView) bindings[18];
        setRootTag(root);
        // Leaves a rebind pending so executeBindings runs before hasPendingBindings turns false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is used; the starting -1L is replaced here before any rebind runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock executeBindings uses to clear the flags, since a plain long
        // write is not guaranteed atomic in Java.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for id 6; any other id gives false and the object is left unused.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 6 is the generated id of the viewModel variable
            if (6 == variableId) {
                setViewModel((HomeVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Stores the reference without touching mDirtyFlags or requesting a rebind; getViewModel
     * returns that same reference.
     */
    public void setViewModel(@Nullable HomeVM ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Nullable
    public HomeVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so every callback falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags for zero under the lock; nothing is bound afterwards because no view
        // depends on the view model.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityHomeMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHomeMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil maps the layout id to this class, so root and attachToRoot behave as in
        // LayoutInflater.inflate.
        return DataBindingUtil.<ActivityHomeMallBinding>inflate(inflater, R.layout.activity_home_mall, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityHomeMallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHomeMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind to check the tag.
        return bind(inflater.inflate(R.layout.activity_home_mall, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityHomeMallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHomeMallBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag ties the view to activity_home_mall; a view from any other layout makes this
        // throw RuntimeException naming the tag found.
        if (!"layout/activity_home_mall_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHomeMallBinding(bindingComponent, view);
    }
}
