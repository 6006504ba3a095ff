/*
 * Holds references to the views of the mall_inquiry_edit_userinfo layout: a back image, an OK
 * text, and name and phone edit fields. It binds no data to them. The constructor resolves the
 * views and marks the binding dirty. executeBindings only clears that flag, so hasPendingBindings
 * turns false after the first pass and stays false until invalidateAll runs again. Callers get an
 * instance through the static inflate or bind methods, which check the root view's tag before
 * constructing.
 */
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnoren.b2bautozimall.R;

public class MallInquiryEditUserinfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final EditText etUserName;
    @NonNull
    public final EditText etUserPhone;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    public final TextView tvOk;
    private long mDirtyFlags = -1L;

    static {
        // The four child views are found by id into slots 1 to 4; slot 0 holds the root layout.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_ok, 2);
        sViewsWithIds.put(R.id.et_user_name, 3);
        sViewsWithIds.put(R.id.et_user_phone, 4);
    }

    public MallInquiryEditUserinfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots in total: the root plus the four id-mapped views.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.etUserName = (EditText) bindings[3];
        this.etUserPhone = (EditText) bindings[4];
        this.ivBack = (ImageView) bindings[1];
        this.layoutRoot = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; the id-mapped views are left as they are.
        this.layoutRoot.setTag(null);
        this.tvOk = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because the layout has no variables; any nonzero value makes
            // hasPendingBindings return true.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing, since no variable is bound here.
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Nothing is pushed to the views; clearing the flag is what ends the pending state.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static MallInquiryEditUserinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MallInquiryEditUserinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MallInquiryEditUserinfoBinding) DataBindingUtil.inflate(inflater, R.layout.mall_inquiry_edit_userinfo, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MallInquiryEditUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MallInquiryEditUserinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then validates the new root's tag
        // through bind.
        return bind(inflater.inflate(R.layout.mall_inquiry_edit_userinfo, null, false), bindingComponent);
    }

    @NonNull
    public static MallInquiryEditUserinfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MallInquiryEditUserinfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with any other tag, or none, raises a RuntimeException whose message includes the
        // tag found.
        if ("layout/mall_inquiry_edit_userinfo_0".equals(view.getTag())) {
            return new MallInquiryEditUserinfoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields are registered, as the 0 passed to the superclass
        // constructor shows.
        return false;
    }
}
