/*
 * Binds one row of a project list to an AdapterProjectItemVM and shows its name, price, percent,
 * delete icon and dispatch button. Changes are recorded in the bit mask mDirtyFlags and then
 * applied in executeBindings: setAdapterVM sets bit 0x40, onFieldChange sets bits 0x1 to 0x20 for
 * six observable fields, and invalidateAll sets 0x80. These methods only mark bits and request a
 * rebind. executeBindings later takes the mask and clears it under the lock, then touches only the
 * views whose bits are set. Text typed into the price field goes back into projectPrice through
 * tvProjectPriceandroidTextAttrChanged, so that field is bound both ways. The static inflate and
 * bind methods create instances, and bind first checks the root view's tag.
 */
package com.obdator.autozierp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obdator.autozierp.widget.DecimalEditView;
import com.obdator.basejava.base_databinding.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.jalnoren.b2bautozimall.R;

public class AdapterProjectBinding extends ViewDataBinding {
    /**
     * No included layouts are mapped, so mapBindings resolves every slot from this layout alone.
     */
    @Nullable
        private static final IncludedLayouts sIncludes = null;
        /**
         * Views that have an id but no binding expression are looked up by id and placed in slots
         * 6 to 8 of the bindings array. Slots 0 to 5 are filled from views carrying binding tags.
         */
        @Nullable
        private static final SparseIntArray sViewsWithIds = new SparseIntArray();
        static {
            sViewsWithIds.put(R.id.rowBG, 6);
            sViewsWithIds.put(R.id.del_btn, 7);
            sViewsWithIds.put(R.id.rowFG, 8);
        }
        @NonNull
        public final TextView delBtn;
        @NonNull
        public final ImageView ivDel;
        @NonNull
        private final LinearLayout mboundView0;
        @NonNull
        private final TextView mboundView1;
        @NonNull
        private final TextView mboundView3;
        @NonNull
        public final FrameLayout rowBG;
        @NonNull
        public final RelativeLayout rowFG;
        @NonNull
        public final TextView tvBtn;
        @NonNull
        public final com.obdator.autozierp.widget.DecimalEditView tvProjectPrice;
        /**
         * Fired by the text watcher that executeBindings attaches to the price field. It copies
         * the field's current text into AdapterVM.projectPrice. Nothing happens if the view model
         * or its projectPrice field is null at that moment.
         */
        private InverseBindingListener tvProjectPriceandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of AdapterVM.projectPrice.get()
                //         is AdapterVM.projectPrice.set((String) callbackArg_0)
                String callbackArg_0 = TextViewBindingAdapter.getTextString(tvProjectPrice);
                // localize variables for thread safety
                // AdapterVM
                com.obdator.autozierp.moudle.washcar.viewmodel.AdapterProjectItemVM adapterVM = mAdapterVM;
                // AdapterVM != null
                boolean adapterVMJavaLangObjectNull = false;
                // AdapterVM.projectPrice != null
                boolean adapterVMProjectPriceJavaLangObjectNull = false;
                // AdapterVM.projectPrice
                android.databinding.ObservableField<java.lang.String> adapterVMProjectPrice = null;



                // The view model is read through the local copy taken above, so a concurrent
                // setAdapterVM cannot swap it between this null check and the set.
                adapterVMJavaLangObjectNull = (adapterVM) != (null);
                if (adapterVMJavaLangObjectNull) {




                    adapterVMProjectPrice = adapterVM.projectPrice;

                    adapterVMProjectPriceJavaLangObjectNull = (adapterVMProjectPrice) != (null);
                    if (adapterVMProjectPriceJavaLangObjectNull) {




                        adapterVMProjectPrice.set(((String) (callbackArg_0)));
                    }
                }
            }
        };
        /**
         * Current row view model; null is allowed. When it is null, executeBindings writes null
         * text, visibility 0 and enabled false to the views.
         */
        @Nullable
        private com.obdator.autozierp.moudle.washcar.viewmodel.AdapterProjectItemVM mAdapterVM;

        /**
         * Pending-change mask whose bits are listed in the flag mapping below. The constructor's
         * invalidateAll replaces the initial -1 with 0x80 before any binding runs.
         */
        private long mDirtyFlags = -1L;

        public AdapterProjectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
            // The 6 is the number of observable fields this binding can listen to. It matches
            // local ids 0 to 5 used by updateRegistration and onFieldChange.
            super(bindingComponent, root, 6);
            // mapBindings walks the view tree and fills a 9-slot array, tagged views first and the
            // sViewsWithIds entries after them.
            final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
            this.delBtn = (TextView) bindings[ 7 ];
            this.ivDel = (ImageView) bindings[ 5 ];
                // The binding tag that located this view is cleared. Views found by id (slots 6,
                // 7, 8) keep their tags as they are.
                this.ivDel.setTag(null);
            this.mboundView0 = (LinearLayout) bindings[ 0 ];
                this.mboundView0.setTag(null);
            this.mboundView1 = (TextView) bindings[ 1 ];
                this.mboundView1.setTag(null);
            this.mboundView3 = (TextView) bindings[ 3 ];
                this.mboundView3.setTag(null);
            this.rowBG = (FrameLayout) bindings[ 6 ];
            this.rowFG = (RelativeLayout) bindings[ 8 ];
            this.tvBtn = (TextView) bindings[ 4 ];
                this.tvBtn.setTag(null);
            this.tvProjectPrice = (DecimalEditView) bindings[ 2 ];
                this.tvProjectPrice.setTag(null);
            // Stores this binding on the root so the binding can later be found from the view.
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Every mask tested in executeBindings contains 0x80, so this one bit
                    // refreshes every view. It is also the only bit that installs the price text
                    // watcher.
                    mDirtyFlags = 0x80L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                // True while any bit is set, including right after construction and between a
                // change and the next executeBindings.
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
            // Only variable id 5 is handled. Any other id returns false and stores nothing, which
            // tells the caller this layout has no such variable.
            if (5 == variableId) {
                setAdapterVM((com.obdator.autozierp.moudle.washcar.viewmodel.AdapterProjectItemVM) variable);
            }
            else {
                variableSet = false;
            }
                return variableSet;
        }

        public void setAdapterVM(@Nullable com.obdator.autozierp.moudle.washcar.viewmodel.AdapterProjectItemVM AdapterVM) {
            this.mAdapterVM = AdapterVM;
            synchronized(this) {
                // Every mask in executeBindings also contains 0x40, so a new view model re-reads
                // all fields and commands and moves all six field listeners onto the new model's
                // fields.
                mDirtyFlags |= 0x40L;
            }
            // Tells anyone observing this binding that variable 5 changed. The rebind itself is
            // requested on the next line.
            notifyPropertyChanged(5);
            super.requestRebind();
        }
        @Nullable
        public com.obdator.autozierp.moudle.washcar.viewmodel.AdapterProjectItemVM getAdapterVM() {
            return mAdapterVM;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // localFieldId is the slot that was passed to updateRegistration, and slot n sets
            // dirty bit 1<<n. Example: a projectPrice change arrives as slot 2 and sets 0x4. A
            // return of true means a rebind is needed, and unknown slots return false.
            switch (localFieldId) {
                case 0 :
                    return onChangeAdapterVMDispatchVisible((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
                case 1 :
                    return onChangeAdapterVMProjectName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
                case 2 :
                    return onChangeAdapterVMProjectPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
                case 3 :
                    return onChangeAdapterVMPercent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
                case 4 :
                    return onChangeAdapterVMShowDel((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
                case 5 :
                    return onChangeAdapterVMIsChangePrice((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            }
            return false;
        }
        private boolean onChangeAdapterVMDispatchVisible(android.databinding.ObservableField<java.lang.Integer> AdapterVMDispatchVisible, int fieldId) {
            // Only fieldId 0, the whole observable changing, marks the row dirty. Any other id is
            // ignored and reports no change.
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeAdapterVMProjectName(android.databinding.ObservableField<java.lang.String> AdapterVMProjectName, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeAdapterVMProjectPrice(android.databinding.ObservableField<java.lang.String> AdapterVMProjectPrice, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeAdapterVMPercent(android.databinding.ObservableField<java.lang.String> AdapterVMPercent, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeAdapterVMShowDel(android.databinding.ObservableField<java.lang.Integer> AdapterVMShowDel, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeAdapterVMIsChangePrice(android.databinding.ObservableField<java.lang.Boolean> AdapterVMIsChangePrice, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            return false;
        }

        @Override
        protected void executeBindings() {
            // The mask is copied and zeroed under the lock. A change that arrives while binding
            // runs sets a fresh bit and schedules another pass instead of being lost.
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            // localize variables for thread safety
            // AdapterVM
            com.obdator.autozierp.moudle.washcar.viewmodel.AdapterProjectItemVM adapterVM = null;
            // AdapterVM.projectName
            android.databinding.ObservableField<java.lang.String> adapterVMProjectName = null;
            // AdapterVM.projectName.get()
            java.lang.String adapterVMProjectNameGet = null;
            // AdapterVM.dispatchVisible
            android.databinding.ObservableField<java.lang.Integer> adapterVMDispatchVisible = null;
            // AdapterVM.isChangePrice.get()
            boolean adapterVMIsChangePriceGet = false;
            // AdapterVM.percent.get()
            java.lang.String adapterVMPercentGet = null;
            // AdapterVM.percent
            android.databinding.ObservableField<java.lang.String> adapterVMPercent = null;
            // AdapterVM.projectPrice.get()
            java.lang.String adapterVMProjectPriceGet = null;
            // AdapterVM.delCommand
            com.kelin.mvvmlight.command.ReplyCommand adapterVMDelCommand = null;
            // AdapterVM.showDel
            android.databinding.ObservableField<java.lang.Integer> adapterVMShowDel = null;
            // AdapterVM.isChangePrice
            android.databinding.ObservableField<java.lang.Boolean> adapterVMIsChangePrice = null;
            // AdapterVM.showDel.get()
            int androidDatabindingViewDataBindingSafeUnboxAdapterVMShowDelGet = 0;
            // AdapterVM.afterTextChangedCommand
            com.kelin.mvvmlight.command.ReplyCommand<String> adapterVMAfterTextChangedCommand = null;
            // AdapterVM.dispatchWorkCommand
            com.kelin.mvvmlight.command.ReplyCommand adapterVMDispatchWorkCommand = null;
            // AdapterVM.dispatchVisible.get()
            int androidDatabindingViewDataBindingSafeUnboxAdapterVMDispatchVisibleGet = 0;
            // AdapterVM.projectPrice
            android.databinding.ObservableField<java.lang.String> adapterVMProjectPrice = null;
            // AdapterVM.dispatchWorkCommand1
            com.kelin.mvvmlight.command.ReplyCommand adapterVMDispatchWorkCommand1 = null;

            // 0xff covers all eight bits, so with an empty mask nothing is read from the view
            // model.
            if ((dirtyFlags & 0xffL) != 0) {


                    // read AdapterVM
                    adapterVM = mAdapterVM;


                // 0xc1 is 0x80 | 0x40 | 0x1. tvBtn's visibility is recomputed on full
                // invalidation, on a new view model, or when dispatchVisible changes.
                if ((dirtyFlags & 0xc1L) != 0) {


                        // read AdapterVM.dispatchVisible
                        adapterVMDispatchVisible = null;
                    if (adapterVM != null) {
                        // read AdapterVM.dispatchVisible
                        adapterVMDispatchVisible = adapterVM.dispatchVisible;
                    }
                    // Points listener slot 0 at the current field, or drops it when null. Fields
                    // of a replaced view model then stop marking this row dirty.
                    updateRegistration(0, adapterVMDispatchVisible);

                    if (adapterVMDispatchVisible != null) {
                        // read AdapterVM.dispatchVisible.get()
                        androidDatabindingViewDataBindingSafeUnboxAdapterVMDispatchVisibleGet = ViewDataBinding.safeUnbox(adapterVMDispatchVisible.get());
                    }
                }
                if ((dirtyFlags & 0xc2L) != 0) {


                        // read AdapterVM.projectName
                        adapterVMProjectName = null;
                    if (adapterVM != null) {
                        // read AdapterVM.projectName
                        adapterVMProjectName = adapterVM.projectName;
                    }
                    // Listener slot 1 follows projectName. A null name clears mboundView1's text.
                    updateRegistration(1, adapterVMProjectName);


                    if (adapterVMProjectName != null) {
                        // read AdapterVM.projectName.get()
                        adapterVMProjectNameGet = adapterVMProjectName.get();
                    }
                }
                if ((dirtyFlags & 0xc4L) != 0) {


                        // read AdapterVM.projectPrice
                        adapterVMProjectPrice = null;
                    if (adapterVM != null) {
                        // read AdapterVM.projectPrice
                        adapterVMProjectPrice = adapterVM.projectPrice;
                    }
                    // Listener slot 2 follows projectPrice. This is the same field the inverse
                    // listener writes back into.
                    updateRegistration(2, adapterVMProjectPrice);


                    if (adapterVMProjectPrice != null) {
                        // read AdapterVM.projectPrice.get()
                        adapterVMProjectPriceGet = adapterVMProjectPrice.get();
                    }
                }
                if ((dirtyFlags & 0xc8L) != 0) {


                        // read AdapterVM.percent
                        adapterVMPercent = null;
                    if (adapterVM != null) {
                        // read AdapterVM.percent
                        adapterVMPercent = adapterVM.percent;
                    }
                    updateRegistration(3, adapterVMPercent);


                    if (adapterVMPercent != null) {
                        // read AdapterVM.percent.get()
                        adapterVMPercentGet = adapterVMPercent.get();
                    }
                }
                // The four commands have no dirty bit of their own. They are re-read only on a new
                // view model or full invalidation, so replacing a command object inside the same
                // view model does not reach the views until then.
                if ((dirtyFlags & 0xc0L) != 0) {



                    if (adapterVM != null) {
                        // read AdapterVM.dispatchWorkCommand1
                        adapterVMDispatchWorkCommand1 = adapterVM.dispatchWorkCommand1;
                        // read AdapterVM.delCommand
                        adapterVMDelCommand = adapterVM.delCommand;
                        // read AdapterVM.afterTextChangedCommand
                        adapterVMAfterTextChangedCommand = adapterVM.afterTextChangedCommand;
                        // read AdapterVM.dispatchWorkCommand
                        adapterVMDispatchWorkCommand = adapterVM.dispatchWorkCommand;
                    }
                }
                if ((dirtyFlags & 0xd0L) != 0) {


                        // read AdapterVM.showDel
                        adapterVMShowDel = null;
                    if (adapterVM != null) {
                        // read AdapterVM.showDel
                        adapterVMShowDel = adapterVM.showDel;
                    }
                    // Listener slot 4 follows showDel. A null value unboxes to 0 and becomes
                    // ivDel's visibility.
                    updateRegistration(4, adapterVMShowDel);

                    if (adapterVMShowDel != null) {
                        // read AdapterVM.showDel.get()
                        androidDatabindingViewDataBindingSafeUnboxAdapterVMShowDelGet = ViewDataBinding.safeUnbox(adapterVMShowDel.get());
                    }
                }
                if ((dirtyFlags & 0xe0L) != 0) {


                        // read AdapterVM.isChangePrice
                        adapterVMIsChangePrice = null;
                    if (adapterVM != null) {
                        // read AdapterVM.isChangePrice
                        adapterVMIsChangePrice = adapterVM.isChangePrice;
                    }
                    updateRegistration(5, adapterVMIsChangePrice);

                    if (adapterVMIsChangePrice != null) {
                        // read AdapterVM.isChangePrice.get()
                        adapterVMIsChangePriceGet = ViewDataBinding.safeUnbox(adapterVMIsChangePrice.get());
                    }
                }
            }
            // Tapping the whole row runs dispatchWorkCommand1, tvBtn runs dispatchWorkCommand, and
            // ivDel runs delCommand. The price field gets only an after-text-changed command; its
            // before and on-change commands are passed as null.
            if ((dirtyFlags & 0xc0L) != 0) {

                ViewBindingAdapter.clickCommand(this.ivDel, adapterVMDelCommand);
                ViewBindingAdapter.clickCommand(this.mboundView0, adapterVMDispatchWorkCommand1);
                ViewBindingAdapter.clickCommand(this.tvBtn, adapterVMDispatchWorkCommand);
                    base.lib.databinding.edittext.ViewBindingAdapter.editTextCommand(this.tvProjectPrice, (ReplyCommand) null, (ReplyCommand) null, adapterVMAfterTextChangedCommand);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                this.ivDel.setVisibility(androidDatabindingViewDataBindingSafeUnboxAdapterVMShowDelGet);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView1, adapterVMProjectNameGet);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView3, adapterVMPercentGet);
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                this.tvBtn.setVisibility(androidDatabindingViewDataBindingSafeUnboxAdapterVMDispatchVisibleGet);
            }
            // The price is bound only when bit 0x4, 0x40 or 0x80 is set.
            if ((dirtyFlags & 0xc4L) != 0) {

                TextViewBindingAdapter.setText(this.tvProjectPrice, adapterVMProjectPriceGet);
            }
            // isChangePrice decides whether the price can be edited. The text watcher installed
            // below still writes any change back into projectPrice.
            if ((dirtyFlags & 0xe0L) != 0) {

                this.tvProjectPrice.setEnabled(adapterVMIsChangePriceGet);
            }
            // The watcher is attached only on full invalidation, not on each new view model. That
            // is enough because the inverse listener reads mAdapterVM each time it fires.
            if ((dirtyFlags & 0x80L) != 0) {

                TextViewBindingAdapter.setTextWatcher(this.tvProjectPrice, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvProjectPriceandroidTextAttrChanged);
            }
        }
        /* flag mapping
            flag 0 (0x1L): AdapterVM.dispatchVisible
            flag 1 (0x2L): AdapterVM.projectName
            flag 2 (0x4L): AdapterVM.projectPrice
            flag 3 (0x8L): AdapterVM.percent
            flag 4 (0x10L): AdapterVM.showDel
            flag 5 (0x20L): AdapterVM.isChangePrice
            flag 6 (0x40L): AdapterVM
            flag 7 (0x80L): null
        flag mapping end*/
    @NonNull
    public static AdapterProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            // Uses the default binding component and lets DataBindingUtil handle the optional
            // parent and attach flag.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
    @NonNull
    public static AdapterProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
            return (AdapterProjectBinding)DataBindingUtil.<AdapterProjectBinding>inflate(inflater, R.layout.adapter_project, root, attachToRoot, bindingComponent);
        }
    @NonNull
    public static AdapterProjectBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
    @NonNull
    public static AdapterProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
            // Inflates without a parent and goes through bind, so the root tag check below also
            // applies to this path.
            return bind(inflater.inflate(R.layout.adapter_project, null, false), bindingComponent);
        }
    @NonNull
    public static AdapterProjectBinding bind(@NonNull View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
    @NonNull
    public static AdapterProjectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
            // The root must carry the tag "layout/adapter_project_0". Any other tag, or none,
            // throws a RuntimeException naming the tag found.
            if (!"layout/adapter_project_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new AdapterProjectBinding(bindingComponent, view);
        }
}
