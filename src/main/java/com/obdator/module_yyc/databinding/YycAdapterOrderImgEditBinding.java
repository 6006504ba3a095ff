/*
 * Binds the order image edit row layout to typed view references and declares no layout variables.
 * The constructor collects the views into a slot array through mapBindings and the id table, keeps
 * the three image views and the WatcherEditText as public fields, and queues a first rebind. Every
 * inflate overload ends in a DataBindingUtil inflate or in the tag-checked bind method.
 * executeBindings only consumes the pending flags, because no view value depends on data.
 */
package com.obdator.module_yyc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnoren.b2bautozimall.R;

public class YycAdapterOrderImgEditBinding extends ViewDataBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_history, 1);
        sViewsWithIds.put(com.example.news.R.id.iv_add, 2);
        sViewsWithIds.put(R.id.iv_delete, 3);
        sViewsWithIds.put(R.id.tv_imgnote, 4);
    }
    @NonNull
    public final android.widget.ImageView ivAdd;
    @NonNull
    public final android.widget.ImageView ivDelete;
    @NonNull
    public final android.widget.ImageView ivHistory;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.obdator.basejava.widget.edittext.WatcherEditText tvImgnote;


    public YycAdapterOrderImgEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // An array size of 5 covers the root at index 0 and the four id entries at 1 to 4, so each
        // cast below reads a filled slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivAdd = (android.widget.ImageView) bindings[2];
        this.ivDelete = (android.widget.ImageView) bindings[3];
        this.ivHistory = (android.widget.ImageView) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared once it is mapped, and setRootTag then attaches this
        // binding to the root so DataBindingUtil can find it from the view.
        this.rootLayout.setTag(null);
        this.tvImgnote = (com.obdator.basejava.widget.edittext.WatcherEditText) bindings[4];
        setRootTag(root);
        // Sets the single 0x1 flag and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag writes share the instance lock with executeBindings and hasPendingBindings, so a
        // flag set while executeBindings reads and resets them is not lost.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset to zero under the lock; with no variables, nothing is
        // written to the views afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public static YycAdapterOrderImgEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static YycAdapterOrderImgEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (YycAdapterOrderImgEditBinding)DataBindingUtil.<YycAdapterOrderImgEditBinding>inflate(inflater, R.layout.yyc_adapter_order_img_edit, root, attachToRoot, bindingComponent);
    }
    public static YycAdapterOrderImgEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static YycAdapterOrderImgEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.yyc_adapter_order_img_edit, null, false), bindingComponent);
    }
    public static YycAdapterOrderImgEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static YycAdapterOrderImgEditBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, so a view inflated from another
        // layout fails at once and the message shows the tag it carried.
        if (!"layout/yyc_adapter_order_img_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new YycAdapterOrderImgEditBinding(bindingComponent, view);
    }
}
