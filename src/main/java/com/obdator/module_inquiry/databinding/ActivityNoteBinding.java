/*
 * Data binding class for the note screen layout: it finds the root and eleven child views by id
 * once, exposes them as fields, and offers inflate and bind entry points. The layout declares no
 * variables or expressions, so setVariable accepts nothing and executeBindings only clears the
 * dirty flag. Every inflate path ends in DataBindingUtil or bind(), and bind() checks the root's
 * layout tag before constructing.
 */
package com.obdator.module_inquiry.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.obdator.module_inquiry.R;

/**
 * Binds activity_note: ivBack, tvTitle, tvRight, etNote, layoutEmptyNote, tvPhoto, tvPhotoInfo, recycleView, layoutEmptyImg, etCarNo, ivScan found by id.
 */
public class ActivityNoteBinding extends ViewDataBinding {
    /**
     * There are no include layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array from mapBindings; slot 0 is the root, so the
        // ids use slots 1 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_right, 3);
        sViewsWithIds.put(R.id.et_note, 4);
        sViewsWithIds.put(R.id.layout_empty_note, 5);
        sViewsWithIds.put(R.id.tv_photo, 6);
        sViewsWithIds.put(R.id.tv_photo_info, 7);
        sViewsWithIds.put(R.id.recycle_view, 8);
        sViewsWithIds.put(R.id.layout_empty_img, 9);
        sViewsWithIds.put(R.id.et_car_no, 10);
        sViewsWithIds.put(R.id.iv_scan, 11);
    }

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvRight;
    @NonNull
    public final EditText etNote;
    @NonNull
    public final LinearLayout layoutEmptyNote;
    @NonNull
    public final TextView tvPhoto;
    @NonNull
    public final TextView tvPhotoInfo;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final LinearLayout layoutEmptyImg;
    @NonNull
    public final EditText etCarNo;
    @NonNull
    public final ImageView ivScan;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts at -1, with every bit set; the constructor then narrows it to 1 through
     * invalidateAll().
     */
    private long mDirtyFlags = -1;

    public ActivityNoteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observable fields watched, which matches onFieldChange ignoring
        // every change.
        super(bindingComponent, root, 0);
        // 12 is the 11 mapped ids plus the root; adding a view id means growing both this count
        // and the map.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind() checked; setRootTag below then attaches this binding
        // to the root view.
        this.mboundView0.setTag(null);
        this.ivBack = (ImageView) bindings[1];
        this.tvTitle = (TextView) bindings[2];
        this.tvRight = (TextView) bindings[3];
        this.etNote = (EditText) bindings[4];
        this.layoutEmptyNote = (LinearLayout) bindings[5];
        this.tvPhoto = (TextView) bindings[6];
        this.tvPhotoInfo = (TextView) bindings[7];
        this.recycleView = (RecyclerView) bindings[8];
        this.layoutEmptyImg = (LinearLayout) bindings[9];
        this.etCarNo = (EditText) bindings[10];
        this.ivScan = (ImageView) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag, as there are no variables.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True after construction or invalidateAll() until executeBindings() next runs.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so clearing the flags under the lock is all a rebind does.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityNoteBinding>inflate(inflater, R.layout.activity_note, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then checked and wrapped by bind().
        return bind(inflater.inflate(R.layout.activity_note, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityNoteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNoteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, fails this check, because equals on a
        // null tag is false, so a RuntimeException is thrown.
        if (!"layout/activity_note_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNoteBinding(bindingComponent, view);
    }
}
