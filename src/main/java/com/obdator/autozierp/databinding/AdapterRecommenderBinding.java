/*
 * Binds one recommender list item to an AdapterRecommenderVM: its text comes from itemContent and
 * a tap on the root runs clickCommand. mDirtyFlags uses three bits, 0x1 for an itemContent change,
 * 0x2 for a new view model and 0x4 for full invalidation. setAdapterVM and onFieldChange only set
 * bits and request a rebind. executeBindings reads the mask under the lock and refreshes the text
 * on any bit, but refreshes the click command only on 0x2 or 0x4. Static inflate and bind methods
 * create instances after checking the root tag.
 */
package com.obdator.autozierp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obdator.basejava.base_databinding.view.ViewBindingAdapter;
import com.jalnoren.b2bautozimall.R;

public class AdapterRecommenderBinding extends ViewDataBinding {
    @Nullable
        private static final IncludedLayouts sIncludes = null;
        /**
         * Null means no views are looked up by id; both slots come from tagged views.
         */
        @Nullable
        private static final SparseIntArray sViewsWithIds = null;
        @NonNull
        private final FrameLayout mboundView0;
        @NonNull
        private final TextView mboundView1;

        @Nullable
        private com.obdator.autozierp.moudle.recommend.viewmodel.AdapterRecommenderVM mAdapterVM;

        private long mDirtyFlags = -1L;

        public AdapterRecommenderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
            // One observable field is tracked, itemContent, in listener slot 0.
            super(bindingComponent, root, 1);
            final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
            this.mboundView0 = (FrameLayout) bindings[ 0 ];
                this.mboundView0.setTag(null);
            this.mboundView1 = (TextView) bindings[ 1 ];
                this.mboundView1.setTag(null);
            setRootTag(root);
            // Sets 0x4 so the first pass reads everything from whatever view model is set by then.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // 0x4 is part of both masks used in executeBindings, 0x7 and 0x6, so a full
                    // invalidation refreshes both the text and the click command.
                    mDirtyFlags = 0x4L;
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
            // Only variable id 5 is handled. Any other id returns false and stores nothing.
            if (5 == variableId) {
                setAdapterVM((com.obdator.autozierp.moudle.recommend.viewmodel.AdapterRecommenderVM) variable);
            }
            else {
                variableSet = false;
            }
                return variableSet;
        }

        public void setAdapterVM(@Nullable com.obdator.autozierp.moudle.recommend.viewmodel.AdapterRecommenderVM AdapterVM) {
            this.mAdapterVM = AdapterVM;
            synchronized(this) {
                // 0x2 belongs to both masks, so a new view model re-reads the text and the click
                // command and moves the listener to its itemContent.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
        }
        @Nullable
        public com.obdator.autozierp.moudle.recommend.viewmodel.AdapterRecommenderVM getAdapterVM() {
            return mAdapterVM;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch (localFieldId) {
                case 0 :
                    // Slot 0 is the only slot this binding registers, so only itemContent changes
                    // land here.
                    return onChangeAdapterVMItemContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            return false;
        }
        private boolean onChangeAdapterVMItemContent(android.databinding.ObservableField<java.lang.String> AdapterVMItemContent, int fieldId) {
            // Only fieldId 0, the whole field changing, marks bit 0x1. Other ids report no change.
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            // The mask is copied and cleared under the lock, so a change made during the pass
            // triggers a new rebind.
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            // localize variables for thread safety
            // AdapterVM.clickCommand
            com.kelin.mvvmlight.command.ReplyCommand adapterVMClickCommand = null;
            // AdapterVM.itemContent
            android.databinding.ObservableField<java.lang.String> adapterVMItemContent = null;
            // AdapterVM.itemContent.get()
            java.lang.String adapterVMItemContentGet = null;
            // AdapterVM
            com.obdator.autozierp.moudle.recommend.viewmodel.AdapterRecommenderVM adapterVM = mAdapterVM;

            // 0x7 is any of the three bits, so the text is re-read on every pass that has work.
            if ((dirtyFlags & 0x7L) != 0) {



                    // read AdapterVM.itemContent
                    adapterVMItemContent = null;
                if (adapterVM != null) {
                    // read AdapterVM.itemContent
                    adapterVMItemContent = adapterVM.itemContent;
                }
                // Points listener slot 0 at the current itemContent, or removes it when the view
                // model or its field is null.
                updateRegistration(0, adapterVMItemContent);


                if (adapterVMItemContent != null) {
                    // read AdapterVM.itemContent.get()
                    adapterVMItemContentGet = adapterVMItemContent.get();
                }
                // 0x6 leaves out 0x1, so a text-only change skips re-reading clickCommand and
                // keeps the command already on the root.
                if ((dirtyFlags & 0x6L) != 0) {



                        // read AdapterVM.clickCommand
                        adapterVMClickCommand = null;
                    if (adapterVM != null) {
                        // read AdapterVM.clickCommand
                        adapterVMClickCommand = adapterVM.clickCommand;
                    }
                }
            }
            // A null view model leaves adapterVMClickCommand null, and that null is passed to the
            // click adapter for the root.
            if ((dirtyFlags & 0x6L) != 0) {

                ViewBindingAdapter.clickCommand(this.mboundView0, adapterVMClickCommand);
            }
            if ((dirtyFlags & 0x7L) != 0) {

                // A null view model or null itemContent passes null text to the TextView.
                TextViewBindingAdapter.setText(this.mboundView1, adapterVMItemContentGet);
            }
        }
        /* flag mapping
            flag 0 (0x1L): AdapterVM.itemContent
            flag 1 (0x2L): AdapterVM
            flag 2 (0x4L): null
        flag mapping end*/
    @NonNull
    public static AdapterRecommenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
    @NonNull
    public static AdapterRecommenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
            return (AdapterRecommenderBinding)DataBindingUtil.<AdapterRecommenderBinding>inflate(inflater, R.layout.adapter_recommender, root, attachToRoot, bindingComponent);
        }
    @NonNull
    public static AdapterRecommenderBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
    @NonNull
    public static AdapterRecommenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
            return bind(inflater.inflate(R.layout.adapter_recommender, null, false), bindingComponent);
        }
    @NonNull
    public static AdapterRecommenderBinding bind(@NonNull View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
    @NonNull
    public static AdapterRecommenderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
            // The root must carry the tag "layout/adapter_recommender_0". Otherwise a
            // RuntimeException reports the tag found.
            if (!"layout/adapter_recommender_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new AdapterRecommenderBinding(bindingComponent, view);
        }
}
