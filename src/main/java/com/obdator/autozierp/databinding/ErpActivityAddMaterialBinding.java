/*
 * Binds an add-material form to an AddMaterialVM. Seven ObservableField<String> values of the view
 * model fill four EditTexts and three TextViews, and the four EditTexts write their text back
 * through inverse listeners. Each change reaches onFieldChange, which sets one bit in mDirtyFlags;
 * requestRebind then leads to executeBindings, which takes and clears those bits and refreshes
 * only the views whose bits are set. The included toolbar binding is invalidated, rebound and
 * given the lifecycle owner together with this one, and inflate or bind check the root tag before
 * the constructor maps the views.
 */
package com.obdator.autozierp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obdator.autozierp.moudle.workorder.vm.AddMaterialVM;
import com.kelin.mvvmlight.command.ReplyCommand;

/**
 * Holds typed references to the layout's views and the current view model. Every read or write of
 * mDirtyFlags is done inside synchronized(this), so observable callbacks and the binding pass can
 * touch it from different threads.
 */
public class ErpActivityAddMaterialBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for 11 slots, the same count passed to mapBindings; the toolbar layout is included
        // under the root view at slot 0 and its binding lands in slot 9.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar_white"},
            new int[] {9},
            new int[] {com.obdator.autozierp.R.layout.tool_bar_white});
        sViewsWithIds = new android.util.SparseIntArray();
        // The scan icon has an id but no binding expression, so it is listed here to get slot 10
        // and a field of its own.
        sViewsWithIds.put(com.obdator.module_yyc.R.id.iv_scan, 10);
    }
    // views
    @NonNull
    public final android.widget.EditText etCode;
    @NonNull
    public final android.widget.EditText etName;
    @NonNull
    public final android.widget.EditText etOe;
    @NonNull
    public final android.widget.ImageView ivScan;
    /**
     * Marked nullable because it comes from the include, yet the constructor, invalidateAll,
     * hasPendingBindings and setLifecycleOwner call it without a check, so the layout must contain
     * the include.
     */
    @Nullable
    public final com.obdator.autozierp.databinding.ToolBarWhiteBinding layoutAppbar;
    /**
     * Root LinearLayout at slot 0; only its tag is touched here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 8 view whose click is wired to the view model's ok command in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.TextView tvBrand;
    @NonNull
    public final android.widget.TextView tvClass;
    /**
     * An EditText bound two-way to mMaterialModel, in the same way as etCode, etName and etOe.
     */
    @NonNull
    public final android.widget.EditText tvModel;
    @NonNull
    public final android.widget.TextView tvUnit;
    // variables
    @Nullable
    private AddMaterialVM mViewModel;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when etCode's text changes once executeBindings has attached it as a text watcher.
        // It copies the current text into viewModel.mMaterialCode and skips the write when the
        // view model or that field is null, so typing before a view model is set changes nothing.
        @Override
        public void onChange() {
            // Inverse of viewModel.mMaterialCode.get()
            //         is viewModel.mMaterialCode.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // viewModel
            com.obdator.autozierp.moudle.workorder.vm.AddMaterialVM viewModel = mViewModel;
            // viewModel.mMaterialCode
            android.databinding.ObservableField<java.lang.String> viewModelMMaterialCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mMaterialCode != null
            boolean viewModelMMaterialCodeJavaLangObjectNull = false;



            // mViewModel is copied to a local first, so a concurrent setViewModel cannot swap it
            // between the null check and the write.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMMaterialCode = viewModel.mMaterialCode;

                viewModelMMaterialCodeJavaLangObjectNull = (viewModelMMaterialCode) != (null);
                if (viewModelMMaterialCodeJavaLangObjectNull) {




                    // The set notifies the field's callbacks, so onFieldChange marks bit 0x2 and
                    // the next pass calls setText on etCode with the same text; the library's
                    // setText returns early when the text is unchanged, which stops the round trip
                    // from looping.
                    viewModelMMaterialCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for etName into viewModel.mMaterialName; its write back marks dirty bit 0x8.
     */
    private android.databinding.InverseBindingListener etNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mMaterialName.get()
            //         is viewModel.mMaterialName.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // viewModel
            com.obdator.autozierp.moudle.workorder.vm.AddMaterialVM viewModel = mViewModel;
            // viewModel.mMaterialName != null
            boolean viewModelMMaterialNameJavaLangObjectNull = false;
            // viewModel.mMaterialName
            android.databinding.ObservableField<java.lang.String> viewModelMMaterialName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMMaterialName = viewModel.mMaterialName;

                viewModelMMaterialNameJavaLangObjectNull = (viewModelMMaterialName) != (null);
                if (viewModelMMaterialNameJavaLangObjectNull) {




                    viewModelMMaterialName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for etOe into viewModel.mMaterialOe; its write back marks dirty bit 0x10.
     */
    private android.databinding.InverseBindingListener etOeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mMaterialOe.get()
            //         is viewModel.mMaterialOe.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etOe);
            // localize variables for thread safety
            // viewModel
            com.obdator.autozierp.moudle.workorder.vm.AddMaterialVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mMaterialOe != null
            boolean viewModelMMaterialOeJavaLangObjectNull = false;
            // viewModel.mMaterialOe
            android.databinding.ObservableField<java.lang.String> viewModelMMaterialOe = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMMaterialOe = viewModel.mMaterialOe;

                viewModelMMaterialOeJavaLangObjectNull = (viewModelMMaterialOe) != (null);
                if (viewModelMMaterialOeJavaLangObjectNull) {




                    viewModelMMaterialOe.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for tvModel into viewModel.mMaterialModel; its write back marks dirty bit 0x20.
     */
    private android.databinding.InverseBindingListener tvModelandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mMaterialModel.get()
            //         is viewModel.mMaterialModel.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvModel);
            // localize variables for thread safety
            // viewModel.mMaterialModel != null
            boolean viewModelMMaterialModelJavaLangObjectNull = false;
            // viewModel
            com.obdator.autozierp.moudle.workorder.vm.AddMaterialVM viewModel = mViewModel;
            // viewModel.mMaterialModel
            android.databinding.ObservableField<java.lang.String> viewModelMMaterialModel = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMMaterialModel = viewModel.mMaterialModel;

                viewModelMMaterialModelJavaLangObjectNull = (viewModelMMaterialModel) != (null);
                if (viewModelMMaterialModelJavaLangObjectNull) {




                    viewModelMMaterialModel.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // state flow


    private long mDirtyFlags = -1L;

    /**
     * Expects a root view already tagged for this layout, as bind checks. The 8 passed to super is
     * the number of observable slots, matching localFieldId 0 to 7 in onFieldChange.
     */
    public ErpActivityAddMaterialBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 8);
        // mapBindings walks the view tree and fills an 11-entry array indexed by slot, so each
        // cast below depends on the slot numbers in sIncludes, sViewsWithIds and the layout's
        // tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.etCode = (android.widget.EditText) bindings[7];
        // The binding tag is cleared once the view is found; ivScan gets no such call, as it is
        // mapped through its id in sViewsWithIds.
        this.etCode.setTag(null);
        this.etName = (android.widget.EditText) bindings[1];
        this.etName.setTag(null);
        this.etOe = (android.widget.EditText) bindings[6];
        this.etOe.setTag(null);
        this.ivScan = (android.widget.ImageView) bindings[10];
        this.layoutAppbar = (com.obdator.autozierp.databinding.ToolBarWhiteBinding) bindings[9];
        // Registers the toolbar binding as contained in this one.
        setContainedBinding(this.layoutAppbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvBrand = (android.widget.TextView) bindings[3];
        this.tvBrand.setTag(null);
        this.tvClass = (android.widget.TextView) bindings[2];
        this.tvClass.setTag(null);
        this.tvModel = (android.widget.EditText) bindings[4];
        this.tvModel.setTag(null);
        this.tvUnit = (android.widget.TextView) bindings[5];
        this.tvUnit.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // Sets bit 0x200 and schedules the first pass, so the views are filled before the binding
        // is first drawn.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with 0x200. That bit is in every mask tested in
     * executeBindings, so the next pass rereads every field and the ok command and reattaches the
     * four text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // The toolbar binding keeps its own flags, so it must be invalidated separately.
        layoutAppbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's flags or the toolbar's are non-zero; the lock is
     * released before the toolbar is asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutAppbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 6 is accepted and routed to setViewModel; any other id returns false and
     * leaves state as is. A value of another type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((com.obdator.autozierp.moudle.workorder.vm.AddMaterialVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x100 is in every field mask, so a new view model rereads all seven fields and the ok
     * command, and updateRegistration moves the listeners from the old model's fields to the new
     * ones. Text watchers are not reattached, as that needs 0x200, but they read mViewModel at
     * each change. Null is allowed and leaves the bound views with null text.
     */
    public void setViewModel(@Nullable com.obdator.autozierp.moudle.workorder.vm.AddMaterialVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that variable 6 changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public com.obdator.autozierp.moudle.workorder.vm.AddMaterialVM getViewModel() {
        return mViewModel;
    }

    /**
     * Passes the same owner on so the included binding is tied to the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutAppbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot that was given to updateRegistration: slots 0 to 6 are the view
     * model's fields and slot 7 is the toolbar. A true return means a dirty bit was set and a
     * rebind is wanted; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMMaterialBrand((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMMaterialCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMMaterialClass((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMMaterialName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMMaterialOe((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMMaterialModel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelMMaterialUnit((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeLayoutAppbar((com.obdator.autozierp.databinding.ToolBarWhiteBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change, the id an ObservableField reports when its whole value is
     * set; any other id returns false and marks nothing.
     */
    private boolean onChangeViewModelMMaterialBrand(android.databinding.ObservableField<java.lang.String> ViewModelMMaterialBrand, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is tested by the 0x302 masks that read mMaterialCode and update etCode.
     */
    private boolean onChangeViewModelMMaterialCode(android.databinding.ObservableField<java.lang.String> ViewModelMMaterialCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is tested by the 0x304 masks that read mMaterialClass and update tvClass.
     */
    private boolean onChangeViewModelMMaterialClass(android.databinding.ObservableField<java.lang.String> ViewModelMMaterialClass, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is tested by the 0x308 masks that read mMaterialName and update etName.
     */
    private boolean onChangeViewModelMMaterialName(android.databinding.ObservableField<java.lang.String> ViewModelMMaterialName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is tested by the 0x310 masks that read mMaterialOe and update etOe.
     */
    private boolean onChangeViewModelMMaterialOe(android.databinding.ObservableField<java.lang.String> ViewModelMMaterialOe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is tested by the 0x320 masks that read mMaterialModel and update tvModel.
     */
    private boolean onChangeViewModelMMaterialModel(android.databinding.ObservableField<java.lang.String> ViewModelMMaterialModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is tested by the 0x340 masks that read mMaterialUnit and update tvUnit.
     */
    private boolean onChangeViewModelMMaterialUnit(android.databinding.ObservableField<java.lang.String> ViewModelMMaterialUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 stays in mDirtyFlags, so hasPendingBindings reports true until the next pass clears
     * it; the toolbar's own views are refreshed through executeBindingsOn.
     */
    private boolean onChangeLayoutAppbar(com.obdator.autozierp.databinding.ToolBarWhiteBinding LayoutAppbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Taking the flags and zeroing mDirtyFlags under the lock means a change that arrives during
     * this pass sets fresh bits and gets its own pass rather than being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMMaterialBrandGet = null;
        ReplyCommand viewModelOkCmd = null;
        java.lang.String viewModelMMaterialCodeGet = null;
        java.lang.String viewModelMMaterialClassGet = null;
        java.lang.String viewModelMMaterialNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMMaterialBrand = null;
        java.lang.String viewModelMMaterialOeGet = null;
        java.lang.String viewModelMMaterialModelGet = null;
        java.lang.String viewModelMMaterialUnitGet = null;
        // The view model is read once, so all seven fields and the command come from the same
        // instance even if setViewModel runs mid-pass.
        com.obdator.autozierp.moudle.workorder.vm.AddMaterialVM viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelMMaterialCode = null;
        android.databinding.ObservableField<java.lang.String> viewModelMMaterialClass = null;
        android.databinding.ObservableField<java.lang.String> viewModelMMaterialName = null;
        android.databinding.ObservableField<java.lang.String> viewModelMMaterialOe = null;
        android.databinding.ObservableField<java.lang.String> viewModelMMaterialModel = null;
        android.databinding.ObservableField<java.lang.String> viewModelMMaterialUnit = null;

        // 0x37f covers bits 0 to 6 plus 0x100 and 0x200. If only the toolbar bit 0x80 is set, no
        // field is read and the views keep their text.
        if ((dirtyFlags & 0x37fL) != 0) {


            // Each block reads one field when its own bit, the view-model bit 0x100 or the
            // full-refresh bit 0x200 is set.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mMaterialBrand
                        viewModelMMaterialBrand = viewModel.mMaterialBrand;
                    }
                    // Ties slot 0 to the current field object and drops any listener on a previous
                    // one; with a null field the slot is just cleared and the text stays null.
                    updateRegistration(0, viewModelMMaterialBrand);


                    if (viewModelMMaterialBrand != null) {
                        // read viewModel.mMaterialBrand.get()
                        viewModelMMaterialBrandGet = viewModelMMaterialBrand.get();
                    }
            }
            // ok is read only for a new view model or a full refresh, since it is a plain field
            // with no change notice.
            if ((dirtyFlags & 0x300L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.ok
                        viewModelOkCmd = viewModel.ok;
                    }
            }
            // Example: only mMaterialCode changed, so dirtyFlags is 0x2. 0x2 & 0x301 is zero and
            // 0x2 & 0x302 is 0x2, so only this read block runs and only etCode later gets new
            // text.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mMaterialCode
                        viewModelMMaterialCode = viewModel.mMaterialCode;
                    }
                    updateRegistration(1, viewModelMMaterialCode);


                    if (viewModelMMaterialCode != null) {
                        // read viewModel.mMaterialCode.get()
                        viewModelMMaterialCodeGet = viewModelMMaterialCode.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mMaterialClass
                        viewModelMMaterialClass = viewModel.mMaterialClass;
                    }
                    updateRegistration(2, viewModelMMaterialClass);


                    if (viewModelMMaterialClass != null) {
                        // read viewModel.mMaterialClass.get()
                        viewModelMMaterialClassGet = viewModelMMaterialClass.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mMaterialName
                        viewModelMMaterialName = viewModel.mMaterialName;
                    }
                    updateRegistration(3, viewModelMMaterialName);


                    if (viewModelMMaterialName != null) {
                        // read viewModel.mMaterialName.get()
                        viewModelMMaterialNameGet = viewModelMMaterialName.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mMaterialOe
                        viewModelMMaterialOe = viewModel.mMaterialOe;
                    }
                    updateRegistration(4, viewModelMMaterialOe);


                    if (viewModelMMaterialOe != null) {
                        // read viewModel.mMaterialOe.get()
                        viewModelMMaterialOeGet = viewModelMMaterialOe.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mMaterialModel
                        viewModelMMaterialModel = viewModel.mMaterialModel;
                    }
                    updateRegistration(5, viewModelMMaterialModel);


                    if (viewModelMMaterialModel != null) {
                        // read viewModel.mMaterialModel.get()
                        viewModelMMaterialModelGet = viewModelMMaterialModel.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mMaterialUnit
                        viewModelMMaterialUnit = viewModel.mMaterialUnit;
                    }
                    updateRegistration(6, viewModelMMaterialUnit);


                    if (viewModelMMaterialUnit != null) {
                        // read viewModel.mMaterialUnit.get()
                        viewModelMMaterialUnitGet = viewModelMMaterialUnit.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x302L) != 0) {

            // Uses the same 0x302 mask as the read above, so viewModelMMaterialCodeGet has been
            // filled whenever this runs.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelMMaterialCodeGet);
        }
        // Only the full-refresh bit 0x200 attaches the inverse listeners; the three null callbacks
        // add no other text hooks.
        if ((dirtyFlags & 0x200L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOe, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvModel, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvModelandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelMMaterialNameGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etOe, viewModelMMaterialOeGet);
        }
        // Hands mboundView8's clicks to the ok command through the project's clickCommand adapter;
        // it is rebound only under 0x100 or 0x200.
        if ((dirtyFlags & 0x300L) != 0) {

            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView8, viewModelOkCmd);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // tvBrand, tvClass and tvUnit are TextViews with one-way text only; their text changes
            // never reach the view model.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrand, viewModelMMaterialBrandGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvClass, viewModelMMaterialClassGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvModel, viewModelMMaterialModelGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnit, viewModelMMaterialUnitGet);
        }
        // Runs the toolbar binding's pending work inside this pass, so both layouts are refreshed
        // together.
        executeBindingsOn(layoutAppbar);
    }

    /**
     * Uses the default DataBindingComponent.
     */
    @NonNull
    public static ErpActivityAddMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil.inflate creates the view and this binding from the layout, attaching it to
     * root only when attachToRoot is true.
     */
    @NonNull
    public static ErpActivityAddMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ErpActivityAddMaterialBinding) DataBindingUtil.inflate(inflater, com.jalnoren.b2bautozimall.R.layout.erp_activity_add_material, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ErpActivityAddMaterialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so no parent layout params apply, then goes through bind, which
     * checks the root tag.
     */
    @NonNull
    public static ErpActivityAddMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.erp_activity_add_material, null, false), bindingComponent);
    }
    @NonNull
    public static ErpActivityAddMaterialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException when the view's tag is not this layout's root tag, which rejects a
     * view from another layout; a null tag fails the check too.
     */
    @NonNull
    public static ErpActivityAddMaterialBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/erp_activity_add_material_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ErpActivityAddMaterialBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.mMaterialBrand
        flag 1 (0x2L): viewModel.mMaterialCode
        flag 2 (0x4L): viewModel.mMaterialClass
        flag 3 (0x8L): viewModel.mMaterialName
        flag 4 (0x10L): viewModel.mMaterialOe
        flag 5 (0x20L): viewModel.mMaterialModel
        flag 6 (0x40L): viewModel.mMaterialUnit
        flag 7 (0x80L): layoutAppbar
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
