/*
 * Holds references to the root and to four id-bearing views of a received-goods row so callers can
 * fill them directly. It observes nothing: the constructor registers zero fields, onFieldChange
 * has no cases, and executeBindings only takes and clears the dirty mask. setVariable returns true
 * for any id without storing anything. The static inflate and bind methods create instances after
 * checking the root tag.
 */
package com.obdator.autozierp.databinding;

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

public class AdapterReceiveGoodBinding extends ViewDataBinding {
    @Nullable
        private static final IncludedLayouts sIncludes = null;
        @Nullable
        private static final SparseIntArray sViewsWithIds = new SparseIntArray();
        static {
            // Each view is found by its id and put in slots 1 to 4 of the bindings array, with
            // slot 0 holding the root.
            sViewsWithIds.put(R.id.iv_good, 1);
            sViewsWithIds.put(R.id.tv_good_name, 2);
            sViewsWithIds.put(R.id.tv_number, 3);
            sViewsWithIds.put(R.id.tv_oe, 4);
        }
        @NonNull
        public final ImageView ivGood;
        @NonNull
        private final LinearLayout mboundView0;
        @NonNull
        public final TextView tvGoodName;
        @NonNull
        public final TextView tvNumber;
        @NonNull
        public final TextView tvOe;

        private long mDirtyFlags = -1L;

        public AdapterReceiveGoodBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
            // Zero observable fields means updateRegistration is never used and onFieldChange is
            // never reached with a real slot.
            super(bindingComponent, root, 0);
            // mapBindings fills five slots: the root plus the four views found by id.
            final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
            this.ivGood = (ImageView) bindings[ 1 ];
            this.mboundView0 = (LinearLayout) bindings[ 0 ];
                // Only the root's binding tag is cleared. The id-found views keep their tags.
                this.mboundView0.setTag(null);
            this.tvGoodName = (TextView) bindings[ 2 ];
            this.tvNumber = (TextView) bindings[ 3 ];
            this.tvOe = (TextView) bindings[ 4 ];
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // 0x1 is the only bit this binding defines, and it only makes
                    // hasPendingBindings report true until the next pass.
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
                // Every variable id returns true, even though nothing is assigned.
                return variableSet;
        }


        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch (localFieldId) {
            }
            return false;
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            // Zeroing the mask is all a pass does, since no view here has a binding expression.
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
        }
        /* flag mapping
            flag 0 (0x1L): null
        flag mapping end*/
    @NonNull
    public static AdapterReceiveGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
    @NonNull
    public static AdapterReceiveGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
            return (AdapterReceiveGoodBinding)DataBindingUtil.<AdapterReceiveGoodBinding>inflate(inflater, R.layout.adapter_receive_good, root, attachToRoot, bindingComponent);
        }
    @NonNull
    public static AdapterReceiveGoodBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
    @NonNull
    public static AdapterReceiveGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
            return bind(inflater.inflate(R.layout.adapter_receive_good, null, false), bindingComponent);
        }
    @NonNull
    public static AdapterReceiveGoodBinding bind(@NonNull View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
    @NonNull
    public static AdapterReceiveGoodBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
            // The root must carry the tag "layout/adapter_receive_good_0". Otherwise a
            // RuntimeException reports the tag found.
            if (!"layout/adapter_receive_good_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new AdapterReceiveGoodBinding(bindingComponent, view);
        }
}
