/*
 * Holds direct references to the views of the frag_goods_carmodel layout (a DrawerLayout root, an
 * expandable list, an index bar, a letter TextView and a FrameLayout container) plus a slot for a
 * CarModelViewModel. The static inflate and bind methods check the root's layout tag and then call
 * the constructor. The constructor maps the view tree into an index array and queues a first
 * rebind. No view takes its value from the view model, so a binding pass only copies and clears
 * the dirty flags.
 */
package com.obdator.autozierp.databinding;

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
import android.widget.TextView;

import base.lib.widget.Floating.AppFloatingExpandableListView;
import base.lib.widget.Floating.IndexBarView;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.car.carmodel.viewmodel.CarModelViewModel;

public class FragGoodsCarmodelBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 belongs to the
        // root, so the ids take slots 1 to 4 and the constructor asks for an array of size 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lv_carmodel, 1);
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.indexBarView, 2);
        sViewsWithIds.put(R.id.tv_char, 3);
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.flayout_container, 4);
    }
    // views
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final FrameLayout flayoutContainer;
    @NonNull
    public final IndexBarView indexBarView;
    @NonNull
    public final AppFloatingExpandableListView lvCarmodel;
    @NonNull
    public final TextView tvChar;
    // variables
    @Nullable
    private CarModelViewModel mViewModel;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with the single bit 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragGoodsCarmodelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the tree under root and returns the views at the slots given by sViewsWithIds. The
        // root itself lands in slot 0.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.drawerLayout = (DrawerLayout) bindings[0];
        // Clears the tag that mapBindings read on the root. setRootTag then links the root view
        // back to this binding.
        this.drawerLayout.setTag(null);
        this.flayoutContainer = (FrameLayout) bindings[4];
        this.indexBarView = (IndexBarView) bindings[2];
        this.lvCarmodel = (AppFloatingExpandableListView) bindings[1];
        this.tvChar = (TextView) bindings[3];
        setRootTag(root);
        // Marks the binding dirty and schedules its first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Only schedules executeBindings. Several invalidations before the pass runs collapse into
        // one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means executeBindings has not run since the last invalidation.
            // executeBindings is the only place that resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the only variable this binding accepts. Any other id returns false, which tells
        // the caller the variable does not belong to this layout.
        if (6 == variableId) {
            setViewModel((CarModelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CarModelViewModel ViewModel) {
        // Only stores the reference. No dirty bit is set, no rebind is requested, and
        // executeBindings reads nothing from it.
        mViewModel = ViewModel;
    }

    @Nullable
    public CarModelViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so every change event returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so flags raised after this point belong
            // to the next pass. No views are updated from them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @NonNull
    public static FragGoodsCarmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragGoodsCarmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragGoodsCarmodelBinding>inflate(inflater, com.jalnoren.b2bautozimall.R.layout.frag_goods_carmodel, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragGoodsCarmodelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragGoodsCarmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the layout params of a parent are not applied. The result
        // then goes through the tag check in bind.
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.frag_goods_carmodel, null, false), bindingComponent);
    }
    @NonNull
    public static FragGoodsCarmodelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragGoodsCarmodelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag. A view from another layout, or
        // one with no tag, fails here, and the exception message shows the tag that was found.
        if (!"layout/frag_goods_carmodel_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragGoodsCarmodelBinding(bindingComponent, view);
    }
}
