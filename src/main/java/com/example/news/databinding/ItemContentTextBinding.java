/*
 * Binds a portrait list-item layout, made of a title text and an included item_bottom layout
 * inside a LinearLayout root, to typed fields; the layout declares no variables. The static block
 * maps the include and the title to fixed array indices, and the constructor casts each slot to
 * its view or binding type. Dirty state lives in this object and in the include: invalidation,
 * pending checks, lifecycle owner and execution reach both. The inflate overloads either use
 * DataBindingUtil or inflate and then call bind, and bind takes only a view whose tag names the
 * portrait version of this layout.
 */
package com.example.news.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.news.R;

public class ItemContentTextBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(3);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final ItemBottomBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with the single
     * dirty bit 1.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final TextView tvTitle;

    public ItemContentTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills the three slots by walking the tree under root, using the include and id tables
        // below.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (ItemBottomBinding) bindings[1];
        // Ties the include's binding to this one, so it is executed and invalidated through this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // The root's layout tag is removed after mapping has read it.
        this.mboundView01.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        setRootTag(root);
        // Forces a first bind of this row and its include.
        invalidateAll();
    }

    static {
        // The include is a child of slot 0, and its binding is stored at index 1 of the array.
        sIncludes.setIncludes(0, new String[]{"item_bottom"}, new int[]{1}, new int[]{R.layout.item_bottom});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.tv_title, 2);
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Also invalidates the include, so the bottom part is rebound together with the title.
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // True when only the include still has work, even though this binding's own flag is 0.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the include observes the same lifecycle.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so no change ever triggers a rebind.
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Cleared under the lock before the include runs, so a later invalidate is not lost.
            this.mDirtyFlags = 0;
        }
        // The only work in a pass is the include's pending bindings.
        executeBindingsOn(this.mboundView0);
    }

    @NonNull
    public static ItemContentTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemContentTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemContentTextBinding) DataBindingUtil.inflate(inflater, com.jalnoren.b2bautozimall.R.layout.item_content_text, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemContentTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemContentTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and validates the result through bind.
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.item_content_text, null, false), bindingComponent);
    }

    @NonNull
    public static ItemContentTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemContentTextBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A tag from another layout, or a missing tag, fails the check and raises a
        // RuntimeException that names the tag.
        if ("layout-port/item_content_text_0".equals(view.getTag())) {
            return new ItemContentTextBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
