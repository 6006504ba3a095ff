/*
 * Binds the fragment_mall_home layout. Under a root FrameLayout it holds a top bar, a content
 * column, a pull-to-refresh scroll view, several RecyclerViews and three included layouts: two of
 * layout_home_search and one of layout_home_list. The constructor maps 17 slots into fields and
 * links the three child bindings. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each handle this binding's flags and then forward to every child. A child change
 * arrives through onFieldChange and sets one bit per child, and invalidateAll sets 0x10. A
 * PurchaseVM can be stored through setViewModel, or through setVariable with id 6, and read back
 * with getViewModel.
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

public class FragmentMallHomeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sizes the include table for 17 slots. Each setIncludes call names the slot of the parent
        // view holding an include, then the include's name, its own slot and its layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The root at slot 0 holds a layout_home_search include at slot 5, which becomes
        // layoutSearchTop.
        sIncludes.setIncludes(0, 
            new String[] {"layout_home_search"},
            new int[] {5},
            new int[] {com.jalnoren.b2bautozimall.R.layout.layout_home_search});
        // The view at slot 2, llContent, holds the layout_home_list include at slot 4, which
        // becomes layoutList.
        sIncludes.setIncludes(2, 
            new String[] {"layout_home_list"},
            new int[] {4},
            new int[] {com.jalnoren.b2bautozimall.R.layout.layout_home_list});
        // The view at slot 1, layoutTop, holds the second layout_home_search include at slot 3,
        // which becomes layoutSearch.
        sIncludes.setIncludes(1, 
            new String[] {"layout_home_search"},
            new int[] {3},
            new int[] {com.jalnoren.b2bautozimall.R.layout.layout_home_search});
        // Views found by id fill slots 6 to 16. Slots 1 and 2 are not in this map; the constructor
        // clears their tags, as it does for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ptfView, 6);
        sViewsWithIds.put(R.id.rv_wait, 7);
        sViewsWithIds.put(R.id.indicator_wait, 8);
        sViewsWithIds.put(R.id.iv_jyg_scan, 9);
        sViewsWithIds.put(R.id.rv_func, 10);
        sViewsWithIds.put(R.id.rv_tool, 11);
        sViewsWithIds.put(R.id.rv_statistics, 12);
        sViewsWithIds.put(R.id.ll_remind, 13);
        sViewsWithIds.put(R.id.rv_remind, 14);
        sViewsWithIds.put(R.id.layout_yyc, 15);
        sViewsWithIds.put(R.id.layout_boos, 16);
    }
    // views
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator indicatorWait;
    @NonNull
    public final android.widget.ImageView ivJygScan;
    @NonNull
    public final android.widget.FrameLayout layoutBoos;
    @Nullable
    public final com.jalnoren.b2bautozimall.databinding.LayoutHomeListBinding layoutList;
    @Nullable
    public final com.jalnoren.b2bautozimall.databinding.LayoutHomeSearchBinding layoutSearch;
    @Nullable
    public final com.jalnoren.b2bautozimall.databinding.LayoutHomeSearchBinding layoutSearchTop;
    @NonNull
    public final android.widget.LinearLayout layoutTop;
    @NonNull
    public final com.daltatix.home.view.YYCStatisticsView layoutYyc;
    @NonNull
    public final android.widget.LinearLayout llContent;
    @NonNull
    public final android.widget.LinearLayout llRemind;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final com.obdator.commonwidget.pull2refresh.PullToRefreshNestedScrollView ptfView;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvFunc;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvRemind;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvStatistics;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvTool;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvWait;
    // variables
    @Nullable
    private com.daltatix.home.vm.PurchaseVM mViewModel;

    public FragmentMallHomeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is three locally observed fields, one per included binding, numbered 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.indicatorWait = (net.lucode.hackware.magicindicator.MagicIndicator) bindings[8];
        this.ivJygScan = (android.widget.ImageView) bindings[9];
        this.layoutBoos = (android.widget.FrameLayout) bindings[16];
        this.layoutList = (com.jalnoren.b2bautozimall.databinding.LayoutHomeListBinding) bindings[4];
        // Links each included binding to this one, so child rebind requests are handled through
        // this binding.
        setContainedBinding(this.layoutList);
        // Both search bars use LayoutHomeSearchBinding. Slot 3 is the one inside layoutTop, and
        // slot 5 is the one directly under the root.
        this.layoutSearch = (com.jalnoren.b2bautozimall.databinding.LayoutHomeSearchBinding) bindings[3];
        setContainedBinding(this.layoutSearch);
        this.layoutSearchTop = (com.jalnoren.b2bautozimall.databinding.LayoutHomeSearchBinding) bindings[5];
        setContainedBinding(this.layoutSearchTop);
        this.layoutTop = (android.widget.LinearLayout) bindings[1];
        // Clears the layout marker tags on the two container views, as is done for the root below.
        this.layoutTop.setTag(null);
        this.layoutYyc = (com.daltatix.home.view.YYCStatisticsView) bindings[15];
        this.llContent = (android.widget.LinearLayout) bindings[2];
        this.llContent.setTag(null);
        this.llRemind = (android.widget.LinearLayout) bindings[13];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ptfView = (com.obdator.commonwidget.pull2refresh.PullToRefreshNestedScrollView) bindings[6];
        this.rvFunc = (android.support.v7.widget.RecyclerView) bindings[10];
        this.rvRemind = (android.support.v7.widget.RecyclerView) bindings[14];
        this.rvStatistics = (android.support.v7.widget.RecyclerView) bindings[12];
        this.rvTool = (android.support.v7.widget.RecyclerView) bindings[11];
        this.rvWait = (android.support.v7.widget.RecyclerView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, so besides setting 0x10 it clears any child bits 0x1 to 0x4
                // that were already set.
                mDirtyFlags = 0x10L;
        }
        // Invalidates each included binding in turn before this binding requests its own rebind.
        layoutSearch.invalidateAll();
        layoutList.invalidateAll();
        layoutSearchTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the children in order and returns at the first one with pending work, so a parent
        // with no dirty flags can still report true.
        if (layoutSearch.hasPendingBindings()) {
            return true;
        }
        if (layoutList.hasPendingBindings()) {
            return true;
        }
        if (layoutSearchTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 6, so callers can tell the value was not taken. A
        // non-null value that is not a PurchaseVM throws ClassCastException in the cast.
        boolean variableSet = true;
        // 6 is the generated id of the viewModel variable
        if (6 == variableId) {
            setViewModel((com.daltatix.home.vm.PurchaseVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference that getViewModel returns; it sets no dirty bit and requests no
     * rebind.
     */
    public void setViewModel(@Nullable com.daltatix.home.vm.PurchaseVM ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Nullable
    public com.daltatix.home.vm.PurchaseVM getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to every included binding, so each one follows the same lifecycle.
        layoutSearch.setLifecycleOwner(lifecycleOwner);
        layoutList.setLifecycleOwner(lifecycleOwner);
        layoutSearchTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is layoutSearchTop, 1 is layoutSearch and 2 is layoutList; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSearchTop((com.jalnoren.b2bautozimall.databinding.LayoutHomeSearchBinding) object, fieldId);
            case 1 :
                return onChangeLayoutSearch((com.jalnoren.b2bautozimall.databinding.LayoutHomeSearchBinding) object, fieldId);
            case 2 :
                return onChangeLayoutList((com.jalnoren.b2bautozimall.databinding.LayoutHomeListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSearchTop(com.jalnoren.b2bautozimall.databinding.LayoutHomeSearchBinding LayoutSearchTop, int fieldId) {
        // For fieldId 0 this sets bit 0x1. For example, a change reported by the top search bar
        // makes hasPendingBindings true until the next executeBindings clears it.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutSearch(com.jalnoren.b2bautozimall.databinding.LayoutHomeSearchBinding LayoutSearch, int fieldId) {
        // Same pattern with bit 0x2, for the search bar inside layoutTop.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutList(com.jalnoren.b2bautozimall.databinding.LayoutHomeListBinding LayoutList, int fieldId) {
        // Same pattern with bit 0x4, for the list include.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears all bits under the lock before the children run, so a child change reported
            // during the pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the children's pending bindings in the order layoutSearch, layoutList,
        // layoutSearchTop.
        executeBindingsOn(layoutSearch);
        executeBindingsOn(layoutList);
        executeBindingsOn(layoutSearchTop);
    }

    @NonNull
    public static FragmentMallHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMallHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil builds the binding class that matches
        // fragment_mall_home.
        return (FragmentMallHomeBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_mall_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMallHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMallHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then sends the new root through bind()
        // for the tag check.
        return bind(inflater.inflate(R.layout.fragment_mall_home, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMallHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMallHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root carrying this layout's tag; any other tag, including null, throws
        // RuntimeException before a binding is built.
        if (!"layout/fragment_mall_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMallHomeBinding(bindingComponent, view);
    }

    // dirty count
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutSearchTop
        flag 1 (0x2L): layoutSearch
        flag 2 (0x4L): layoutList
        flag 4 (0x10L): null
    flag mapping end*/
}
