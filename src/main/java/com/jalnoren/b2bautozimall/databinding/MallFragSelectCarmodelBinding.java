package com.jalnoren.b2bautozimall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnoren.b2bautozimall.R;
import com.obdator.commonwidget.Floating.AppFloatingExpandableListView;
import com.yy.common.view.YYIndexBarView;

/**
 * Views of mall_frag_select_carmodel: a back button, the car logo list grouped by letter, its index bar and the letter overlay.
 */
public class MallFragSelectCarmodelBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_left, 1);
        sViewsWithIds.put(R.id.listView_all, 2);
        sViewsWithIds.put(R.id.indexBarView, 3);
        // Slots 1 to 4 follow the order of the fields' use in the constructor. Slot 0 is the root,
        // giving the 5 passed to mapBindings.
        sViewsWithIds.put(R.id.textview_char, 4);
    }

    @NonNull
    public final Button buttonLeft;
    @NonNull
    public final YYIndexBarView indexBarView;
    @NonNull
    public final AppFloatingExpandableListView listViewAll;
    @NonNull
    public final TextView textviewChar;
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * All bits set at start, so the binding counts as pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public MallFragSelectCarmodelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One pass over the tree fills five slots. Each cast below must use the slot number its id
        // was given in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the root's layout marker tag so setRootTag can store this binding on the root.
        this.mboundView0.setTag(null);
        this.buttonLeft = (Button) bindings[1];
        this.listViewAll = (AppFloatingExpandableListView) bindings[2];
        this.indexBarView = (YYIndexBarView) bindings[3];
        this.textviewChar = (TextView) bindings[4];
        setRootTag(root);
        // Sets the flag to 1 and asks for a rebind, which only leads to executeBindings clearing
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so any id and value are ignored while true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No views are bound, so resetting the flag is all there is to do, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static MallFragSelectCarmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MallFragSelectCarmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The library inflates the layout and creates this binding. It is attached to root only
        // when attachToRoot is true.
        return DataBindingUtil.<MallFragSelectCarmodelBinding>inflate(inflater, R.layout.mall_frag_select_carmodel, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MallFragSelectCarmodelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MallFragSelectCarmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent and then calling bind means this path also runs through the
        // tag check below.
        return bind(inflater.inflate(R.layout.mall_frag_select_carmodel, null, false), bindingComponent);
    }

    @NonNull
    public static MallFragSelectCarmodelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MallFragSelectCarmodelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calling equals on the literal means a null tag does not throw here. It fails the check
        // and shows up as null in the message.
        if (!"layout/mall_frag_select_carmodel_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MallFragSelectCarmodelBinding(bindingComponent, view);
    }
}
