/*
 * Connects an add-project screen's views to an AddProjectVM in both directions. String values held
 * in the view model's observable fields are pushed into three edit fields and two text views. Text
 * typed into the edit fields is written back into the matching fields through inverse listeners.
 * Field changes, a new view model or a full invalidation set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits and re-reads and re-applies only the
 * parts they mark. The included toolbar binding is treated as a child, so invalidation, pending
 * checks, the lifecycle owner and each bind pass are forwarded to it.
 */
package com.obdator.autozierp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.lib.databinding.edittext.ViewBindingAdapter;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.workorder.vm.AddProjectVM;
import com.obdator.autozierp.widget.DecimalEditView;
import com.kelin.mvvmlight.command.ReplyCommand;

public class ErpActivityAddProjectBinding extends ViewDataBinding {
    /**
     * Describes the toolbar layout included in this layout; it is built once in the static block
     * and handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that are located by resource id rather than by a binding tag to their slot in the
     * bindings array; here that is only the drawer.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final DecimalEditView etHour;
    @NonNull
    public final EditText etName;
    @NonNull
    public final DecimalEditView etUnitPrice;
    @Nullable
    public final ToolBarWhiteBinding layoutAppbar;
    /**
     * Two-way binding for etHour: on each text change it copies the field's current text into
     * viewModel.mProjetHour. When no view model is set or that field is null, the typed text is
     * not stored anywhere. The set() notifies this binding through the registration made in
     * executeBindings, which marks bit 0x8 and rebinds the text.
     */
    private InverseBindingListener etHourandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // etHour's current text
            String etHourandroidTextGetText = TextViewBindingAdapter.getTextString(etHour);
            // viewModel.mProjetHour
            ObservableField<String> viewModelMProjetHour = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mProjetHour != null
            boolean viewModelMProjetHourJavaLangObjectNull1 = false;
            // viewModel
            AddProjectVM viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelMProjetHour = viewModel.mProjetHour;

                viewModelMProjetHourJavaLangObjectNull1 = (viewModelMProjetHour) != (null);
                if (viewModelMProjetHourJavaLangObjectNull1) {
                    viewModelMProjetHour.set(((String) (etHourandroidTextGetText)));
                }
            }
        }
    };
    /**
     * Same pattern for etName, writing into mProjetName; the resulting change marks bit 0x20.
     */
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // etName's current text
            String etNameandroidTextGetText = TextViewBindingAdapter.getTextString(etName);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mProjetName
            ObservableField<String> viewModelMProjetName = null;
            // viewModel
            AddProjectVM viewModel = mViewModel;
            // viewModel.mProjetName != null
            boolean viewModelMProjetNameJavaLangObjectNull1 = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelMProjetName = viewModel.mProjetName;

                viewModelMProjetNameJavaLangObjectNull1 = (viewModelMProjetName) != (null);
                if (viewModelMProjetNameJavaLangObjectNull1) {
                    viewModelMProjetName.set(((String) (etNameandroidTextGetText)));
                }
            }
        }
    };
    /**
     * Same pattern for etUnitPrice, writing into mProjetUnitPrice; the resulting change marks bit
     * 0x4.
     */
    private InverseBindingListener etUnitPriceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // etUnitPrice's current text
            String etUnitPriceandroidTextGetText = TextViewBindingAdapter.getTextString(etUnitPrice);
            // viewModel.mProjetUnitPrice != null
            boolean viewModelMProjetUnitPriceJavaLangObjectNull1 = false;
            // viewModel.mProjetUnitPrice
            ObservableField<String> viewModelMProjetUnitPrice = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AddProjectVM viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelMProjetUnitPrice = viewModel.mProjetUnitPrice;

                viewModelMProjetUnitPriceJavaLangObjectNull1 = (viewModelMProjetUnitPrice) != (null);
                if (viewModelMProjetUnitPriceJavaLangObjectNull1) {
                    viewModelMProjetUnitPrice.set(((String) (etUnitPriceandroidTextGetText)));
                }
            }
        }
    };
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Container that holds the included toolbar (include slot 1 in the static block).
     */
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Receives viewModel.ok as its click command in executeBindings.
     */
    @NonNull
    private final TextView mboundView7;
    @NonNull
    public final TextView tvClass;
    @NonNull
    public final TextView tvPrice;
    /**
     * Changed only through setViewModel or setVariable and may be null; then every value read in
     * executeBindings stays null.
     */
    @Nullable
    private AddProjectVM mViewModel;
    /**
     * One bit per source of change: 0x1 mProjetClass, 0x2 the toolbar binding, 0x4
     * mProjetUnitPrice, 0x8 mProjetHour, 0x10 mProjetPrice, 0x20 mProjetName, 0x40 the view model
     * reference, and 0x80 full invalidation. Every write to it is done inside synchronized(this).
     */
    private long mDirtyFlags;

    public ErpActivityAddProjectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of observable slots this binding can register, matching local field ids
        // 0 to 5 handled in onFieldChange.
        super(bindingComponent, root, 6);
        this.mDirtyFlags = -1L;
        // One walk of the view tree fills 10 slots: the tagged views by index, the included
        // toolbar binding at 8, and the drawer at 9 through sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.drawerLayout = (DrawerLayout) bindings[9];
        this.etHour = (DecimalEditView) bindings[4];
        // Removes the binding tag that mapBindings used to locate this view.
        this.etHour.setTag((Object) null);
        this.etName = (EditText) bindings[2];
        this.etName.setTag((Object) null);
        this.etUnitPrice = (DecimalEditView) bindings[5];
        this.etUnitPrice.setTag((Object) null);
        this.layoutAppbar = (ToolBarWhiteBinding) bindings[8];
        // Marks the toolbar binding as contained in this one so the two can be driven together.
        this.setContainedBinding(this.layoutAppbar);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag((Object) null);
        this.tvClass = (TextView) bindings[3];
        this.tvClass.setTag((Object) null);
        this.tvPrice = (TextView) bindings[6];
        this.tvPrice.setTag((Object) null);
        this.setRootTag(root);
        // Sets bit 0x80 so the first bind pass reads every field and installs the text watchers.
        this.invalidateAll();
    }

    @NonNull
    public static ErpActivityAddProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ErpActivityAddProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ErpActivityAddProjectBinding) DataBindingUtil.<ErpActivityAddProjectBinding>inflate(inflater, com.jalnoren.b2bautozimall.R.layout.erp_activity_add_project, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ErpActivityAddProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ErpActivityAddProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.erp_activity_add_project, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ErpActivityAddProjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ErpActivityAddProjectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root inflated from this layout, recognised by its tag; any other view
        // gets a RuntimeException that quotes the tag it carries.
        if (!"layout/erp_activity_add_project_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ErpActivityAddProjectBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x80. Every apply mask in executeBindings contains 0x80, so
            // the next pass redoes everything.
            mDirtyFlags = 0x80L;
        }
        layoutAppbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work waiting in the toolbar binding also counts as pending for this binding.
        if (layoutAppbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 6 is handled. Any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (6 == variableId) {
            setViewModel((AddProjectVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable AddProjectVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Each mask of the form 0xc? contains 0x40, so a new view model makes every field be
            // re-read and its registration moved to the new model's observables. The 0x80-only
            // block that installs the watchers is skipped, because the watchers do not depend on
            // the model.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding itself that property 6 has changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public AddProjectVM getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner, or its lifecycle-aware bindings would not
        // follow this screen.
        this.layoutAppbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 class, 2 unit price, 3 hour, 4
        // price, 5 name, with 1 belonging to the toolbar. Any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMProjetClass((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeLayoutAppbar((ToolBarWhiteBinding) object, fieldId);
            case 2:
                return onChangeViewModelMProjetUnitPrice((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelMProjetHour((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelMProjetPrice((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelMProjetName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMProjetClass(ObservableField<String> ViewModelMProjetClass, int fieldId) {
        // fieldId 0 means the observable changed as a whole, which is how ObservableField reports
        // set(). Other property ids return false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutAppbar(ToolBarWhiteBinding LayoutAppbar, int fieldId) {
        // The toolbar sets bit 0x2, which the 0xfd mask leaves out. A toolbar-only change
        // therefore re-reads no view model field and only reaches executeBindingsOn.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMProjetUnitPrice(ObservableField<String> ViewModelMProjetUnitPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMProjetHour(ObservableField<String> ViewModelMProjetHour, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMProjetPrice(ObservableField<String> ViewModelMProjetPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMProjetName(ObservableField<String> ViewModelMProjetName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        android.databinding.ObservableField<java.lang.String> viewModelMProjetClass = null;
        java.lang.String viewModelMProjetClassGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOk = null;
        java.lang.String viewModelMProjetUnitPriceGet = null;
        java.lang.String viewModelMProjetHourGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMProjetUnitPrice = null;
        android.databinding.ObservableField<java.lang.String> viewModelMProjetHour = null;
        com.kelin.mvvmlight.command.ReplyCommand<java.lang.String> viewModelAfterTextChangedCommand = null;
        java.lang.String viewModelMProjetPriceGet = null;
        java.lang.String viewModelMProjetNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMProjetPrice = null;
        com.obdator.autozierp.moudle.workorder.vm.AddProjectVM viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelMProjetName = null;

        // The flags are copied and reset under the lock, so a change that arrives during this pass
        // sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0xfd is every bit except 0x2, so the view model is read only when something other than
        // the toolbar changed.
        if ((dirtyFlags & 0xfdL) != 0) {

            // The commands are plain fields that nothing observes, so they are re-read only when
            // the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ok
                        viewModelOk = viewModel.ok;
                        // read viewModel.afterTextChangedCommand
                        viewModelAfterTextChangedCommand = viewModel.afterTextChangedCommand;
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mProjetClass
                        viewModelMProjetClass = viewModel.mProjetClass;
                    }
                    // This runs even when the field is null, so a registration left on an older
                    // model's observable is dropped. Later set() calls on the current field then
                    // reach onFieldChange under id 0.
                    updateRegistration(0, viewModelMProjetClass);

                    if (viewModelMProjetClass != null) {
                        // read viewModel.mProjetClass.get()
                        viewModelMProjetClassGet = viewModelMProjetClass.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mProjetUnitPrice
                        viewModelMProjetUnitPrice = viewModel.mProjetUnitPrice;
                    }
                    updateRegistration(2, viewModelMProjetUnitPrice);

                    if (viewModelMProjetUnitPrice != null) {
                        // read viewModel.mProjetUnitPrice.get()
                        viewModelMProjetUnitPriceGet = viewModelMProjetUnitPrice.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mProjetHour
                        viewModelMProjetHour = viewModel.mProjetHour;
                    }
                    updateRegistration(3, viewModelMProjetHour);

                    if (viewModelMProjetHour != null) {
                        // read viewModel.mProjetHour.get()
                        viewModelMProjetHourGet = viewModelMProjetHour.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mProjetPrice
                        viewModelMProjetPrice = viewModel.mProjetPrice;
                    }
                    updateRegistration(4, viewModelMProjetPrice);

                    if (viewModelMProjetPrice != null) {
                        // read viewModel.mProjetPrice.get()
                        viewModelMProjetPriceGet = viewModelMProjetPrice.get();
                    }
            }
            // Example: mProjetName.set("Oil") leads to onFieldChange(5, field, 0) and sets bit
            // 0x20. That passes the 0xfd test, only this 0xe0 branch is taken, and later only
            // etName gets setText("Oil").
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mProjetName
                        viewModelMProjetName = viewModel.mProjetName;
                    }
                    updateRegistration(5, viewModelMProjetName);

                    if (viewModelMProjetName != null) {
                        // read viewModel.mProjetName.get()
                        viewModelMProjetNameGet = viewModelMProjetName.get();
                    }
            }
        }
        // Each write uses the same mask as its read, so a view is only written when its value was
        // re-read in this pass. Otherwise the local would still be null and would blank the view.
        if ((dirtyFlags & 0xc8L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etHour, viewModelMProjetHourGet);
        }
        // Watchers are installed only on full invalidation, that is the first pass and any later
        // invalidateAll; field or model changes leave them in place.
        if ((dirtyFlags & 0x80L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etHour, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etHourandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUnitPrice, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etUnitPriceandroidTextAttrChanged);
        }
        // Both decimal fields get afterTextChangedCommand as the third argument of
        // editTextCommand, with the first two null; etName gets no command. When there is no view
        // model, null commands are passed through.
        if ((dirtyFlags & 0xc0L) != 0) {
            ViewBindingAdapter.editTextCommand(this.etHour, (com.kelin.mvvmlight.command.ReplyCommand)null, (com.kelin.mvvmlight.command.ReplyCommand)null, viewModelAfterTextChangedCommand);
            ViewBindingAdapter.editTextCommand(this.etUnitPrice, (com.kelin.mvvmlight.command.ReplyCommand)null, (com.kelin.mvvmlight.command.ReplyCommand)null, viewModelAfterTextChangedCommand);
            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView7, viewModelOk);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelMProjetNameGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etUnitPrice, viewModelMProjetUnitPriceGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvClass, viewModelMProjetClassGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewModelMProjetPriceGet);
        }
        // The toolbar's pending bindings run at the end of every pass, including passes where no
        // bit of this binding matched.
        executeBindingsOn(layoutAppbar);
    }

    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        // The toolbar layout is included inside the view at index 1, and its binding occupies
        // index 8.
        sIncludes.setIncludes(1, 
            new String[] {"tool_bar_white"},
            new int[] {8},
            new int[] {com.obdator.autozierp.R.layout.tool_bar_white});
        sViewsWithIds = new android.util.SparseIntArray();
        // The drawer has no binding tag and is found by its id, taking index 9.
        sViewsWithIds.put(com.obdator.autozierp.R.id.drawer_layout, 9);
    }
}
