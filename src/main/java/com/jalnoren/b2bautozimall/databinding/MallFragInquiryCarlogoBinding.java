package com.jalnoren.b2bautozimall.databinding;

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
import android.widget.Button;
import android.widget.LinearLayout;

import com.jalnoren.b2bautozimall.R;

/**
 * Views of mall_frag_inquiry_carlogo: a back button and the brands of the chosen logo.
 */
public class MallFragInquiryCarlogoBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_left, 1);
        // The button takes slot 1 and the RecyclerView slot 2. The root fills slot 0, so
        // mapBindings needs 3 slots.
        sViewsWithIds.put(R.id.rv_carlogo, 2);
    }

    @NonNull
    public final Button buttonLeft;
    @NonNull
    public final RecyclerView rvCarlogo;
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts at -1 with all bits set, which makes the binding count as pending until
     * executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;

    public MallFragInquiryCarlogoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A single walk of the view tree. The casts below rely on the slot numbers in the static
        // block matching these indexes.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout marker tag is removed here, so setRootTag can then store this binding
        // on the root view.
        this.mboundView0.setTag(null);
        this.buttonLeft = (Button) bindings[1];
        this.rvCarlogo = (RecyclerView) bindings[2];
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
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
        // Holds no variables, so any id and value are ignored and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so this only resets the flag that hasPendingBindings checks.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static MallFragInquiryCarlogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MallFragInquiryCarlogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The library inflates the layout and builds this binding itself. The result is attached
        // to root only when attachToRoot is true.
        return DataBindingUtil.<MallFragInquiryCarlogoBinding>inflate(inflater, R.layout.mall_frag_inquiry_carlogo, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MallFragInquiryCarlogoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MallFragInquiryCarlogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check below also guards
        // this path.
        return bind(inflater.inflate(R.layout.mall_frag_inquiry_carlogo, null, false), bindingComponent);
    }

    @NonNull
    public static MallFragInquiryCarlogoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MallFragInquiryCarlogoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The literal goes first so that a null tag simply fails the check and appears as null in
        // the exception message.
        if (!"layout/mall_frag_inquiry_carlogo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MallFragInquiryCarlogoBinding(bindingComponent, view);
    }
}
