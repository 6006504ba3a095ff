/*
 * Binds a portrait list-item layout with a title, an image, a flag text, a user-name text and a
 * publish-time text to typed public fields, with no variables and no included layouts. The static
 * block gives each id-tagged view a fixed index, and the constructor reads all six slots of the
 * mapped array by those indices. Because nothing is bound from data, a pass only clears the dirty
 * flag. The inflate overloads either go through DataBindingUtil or inflate and then call bind,
 * which checks the root's tag.
 */
package com.example.news.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnoren.b2bautozimall.R;

public class ItemContentVideoTextBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView ivImg;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * All bits are set until invalidateAll narrows the value to 1.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final TextView tvChekeUserName;
    @NonNull
    public final TextView tvFlag;
    @NonNull
    public final TextView tvPublishTime;
    @NonNull
    public final TextView tvTitle;

    public ItemContentVideoTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots with no include table, since this layout embeds no other binding.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, (IncludedLayouts) null, sViewsWithIds);
        this.ivImg = (ImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the root's layout tag after mapping has used it.
        this.mboundView0.setTag(null);
        this.tvChekeUserName = (TextView) bindings[4];
        this.tvFlag = (TextView) bindings[3];
        this.tvPublishTime = (TextView) bindings[5];
        this.tvTitle = (TextView) bindings[1];
        setRootTag(root);
        // Schedules the first pass, which only clears the flag.
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_img, 2);
        sViewsWithIds.put(R.id.tv_flag, 3);
        sViewsWithIds.put(R.id.tv_chekeUserName, 4);
        sViewsWithIds.put(R.id.tv_publishTime, 5);
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // There is no child binding, so only this object's flag and a rebind request are needed.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending reflects this binding alone; there is no include to consult.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes are ignored.
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // The flag is cleared under the lock; there are no expressions to evaluate, so nothing
            // else runs.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemContentVideoTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemContentVideoTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemContentVideoTextBinding) DataBindingUtil.inflate(inflater, com.example.news.R.layout.item_content_video_text, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemContentVideoTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemContentVideoTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and hands the view to bind for the tag check.
        return bind(inflater.inflate(com.example.news.R.layout.item_content_video_text, null, false), bindingComponent);
    }

    @NonNull
    public static ItemContentVideoTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemContentVideoTextBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the portrait variant's tag is accepted; any other tag throws with that tag in the
        // message.
        if ("layout-port/item_content_video_text_0".equals(view.getTag())) {
            return new ItemContentVideoTextBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
