/*
 * Binds a portrait list-item layout, holding an image, a title and an included item_bottom layout,
 * to typed view fields; it has no data variables of its own. The static block records where the
 * include and the two id-tagged views land in the mapped view array, and the constructor reads
 * them out of that array by index. Invalidation, pending-binding checks, lifecycle owner and
 * execution are each passed on to the included binding, so both refresh together. Every inflate
 * overload ends either in DataBindingUtil or in bind, which accepts only a view whose tag names
 * this portrait layout.
 */
package com.example.news.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.news.R;

public class ItemContentImgTextBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(4);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivImg;
    @Nullable
    private final ItemBottomBinding mboundView0;
    @NonNull
    private final ConstraintLayout mboundView01;
    /**
     * Starts with every bit set, so the object counts as dirty before the constructor's
     * invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final TextView tvTitle;

    public ItemContentImgTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree from root and places each view, or the include's
        // binding, at the index registered in the static block.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivImg = (ImageView) bindings[3];
        this.mboundView0 = (ItemBottomBinding) bindings[1];
        // Registers the include as a child of this binding, so it is driven through this binding
        // rather than on its own.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (ConstraintLayout) bindings[0];
        // Clears the layout tag on the root once mapping has used it; setRootTag below then
        // attaches this binding to the root.
        this.mboundView01.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        setRootTag(root);
        // Marks this binding and the include dirty and schedules the first bind.
        invalidateAll();
    }

    static {
        // The include sits inside slot 0, the root, and its binding goes to array index 1.
        sIncludes.setIncludes(0, new String[]{"item_bottom"}, new int[]{1}, new int[]{R.layout.item_bottom});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.tv_title, 2);
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.iv_img, 3);
    }

    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because the layout has no variables; any non-zero value means a
            // bind is pending.
            this.mDirtyFlags = 1;
        }
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The row still counts as pending while only the include is dirty.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // The flags are read and cleared under the lock, so an invalidate that arrives during
            // execution sets fresh bits and triggers another pass.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.mboundView0);
    }

    @NonNull
    public static ItemContentImgTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemContentImgTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemContentImgTextBinding) DataBindingUtil.inflate(inflater, com.jalnoren.b2bautozimall.R.layout.item_content_img_text, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemContentImgTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemContentImgTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the result is detached; bind then checks the root's tag.
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.item_content_img_text, null, false), bindingComponent);
    }

    @NonNull
    public static ItemContentImgTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemContentImgTextBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from any other layout has a different tag and fails here, and the
        // exception message includes that tag.
        if ("layout-port/item_content_img_text_0".equals(view.getTag())) {
            return new ItemContentImgTextBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
