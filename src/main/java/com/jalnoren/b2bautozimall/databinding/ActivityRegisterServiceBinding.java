/*
 * Binds the register-service layout's views to a RegisterServiceVm: nine cells show strings from
 * the view model's ObservableField members, and the commit button gets the view model's
 * commitCommand. Setting the view model, calling invalidateAll, or a change reported by a
 * registered observable sets bits in mDirtyFlags and asks the base class for a rebind.
 * executeBindings later takes and clears those bits and pushes only the affected values into the
 * views. The static inflate and bind methods all end in the constructor, which maps the views and
 * schedules the first full pass.
 */
package com.jalnoren.b2bautozimall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.lib.adatper.ViewBindingAdapter;
import base.lib.widget.CellView;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.jalnoren.b2bautozimall.R;
import com.elnelin.register.viewomodel.RegisterServiceVm;

public class ActivityRegisterServiceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound expression, keyed by resource id to their slot in the
     * bindings array; slots 11, 12 and 13 come after the root layout (0), the nine cells (1–9) and
     * the button (10).
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_close, 11);
        sViewsWithIds.put(R.id.textview_agree, 12);
        sViewsWithIds.put(R.id.textview_licence, 13);
    }
    // views
    @NonNull
    public final CellView cellServiceAddress;
    @NonNull
    public final CellView cellServiceBank;
    @NonNull
    public final CellView cellServiceBankCode;
    @NonNull
    public final CellView cellServiceCode;
    @NonNull
    public final CellView cellServiceCompanyName;
    @NonNull
    public final CellView cellServiceEmail;
    @NonNull
    public final CellView cellServiceName;
    @NonNull
    public final CellView cellServicePerson;
    @NonNull
    public final CellView cellServicePhone;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final Button commitButton;
    @NonNull
    public final TextView textviewAgree;
    @NonNull
    public final TextView textviewLicence;
    // variables
    @Nullable
    private RegisterServiceVm mViewModel;

    // umbrella dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Passes 9 to the base class as the number of observable slots, matching the local ids 0–8
     * used with updateRegistration and onFieldChange, and asks mapBindings for 14 views, indices
     * 0–13. Views bound by an expression get their tags cleared; the three id-only views keep
     * theirs. The invalidateAll call at the end schedules the first pass.
     */
    public ActivityRegisterServiceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 9);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.cellServiceAddress = (CellView) bindings[4];
        this.cellServiceAddress.setTag(null);
        this.cellServiceBank = (CellView) bindings[8];
        this.cellServiceBank.setTag(null);
        this.cellServiceBankCode = (CellView) bindings[9];
        this.cellServiceBankCode.setTag(null);
        this.cellServiceCode = (CellView) bindings[1];
        this.cellServiceCode.setTag(null);
        this.cellServiceCompanyName = (CellView) bindings[3];
        this.cellServiceCompanyName.setTag(null);
        this.cellServiceEmail = (CellView) bindings[7];
        this.cellServiceEmail.setTag(null);
        this.cellServiceName = (CellView) bindings[2];
        this.cellServiceName.setTag(null);
        this.cellServicePerson = (CellView) bindings[5];
        this.cellServicePerson.setTag(null);
        this.cellServicePhone = (CellView) bindings[6];
        this.cellServicePhone.setTag(null);
        this.ivClose = (ImageView) bindings[11];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.commitButton = (Button) bindings[10];
        this.commitButton.setTag(null);
        this.textviewAgree = (TextView) bindings[12];
        this.textviewLicence = (TextView) bindings[13];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x400, flag 10, which every mask in executeBindings contains (0x601,
     * 0x608, 0x700, 0x600 and the rest). The next pass therefore re-reads every field and updates
     * every view; for example 0x400 & 0x608 is nonzero, so the address cell is refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit counts as pending, including the -1 from field initialization before the
     * constructor's invalidateAll replaces it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 6 is accepted; any other id returns false and stores nothing. A non-null
     * value of another type under id 6 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the viewModel variable
        if (6 == variableId) {
            setViewModel((RegisterServiceVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x200 (flag 9), which every field mask also contains, so the next pass re-reads all
     * nine fields and the command from the new model. A null model is allowed: the pass then
     * registers null for each slot, dropping the old listeners, and passes null strings and a null
     * command to the views.
     */
    public void setViewModel(@Nullable RegisterServiceVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public RegisterServiceVm getViewModel() {
        return mViewModel;
    }

    /**
     * Called by the base class when an observable registered under localFieldId reports a change.
     * The slot number picks the cast and the handler, and it must match the ids passed to
     * updateRegistration in executeBindings (0 code through 8 bankAccount). Returning true makes
     * the base class schedule a rebind; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCode((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelAddress((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelBank((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelPersion((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelCompanyName((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelBankAccount((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelCode(ObservableField<String> ViewModelCode, int fieldId) {
        // Any other fieldId returns false, so the base class schedules no rebind for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the code handler, with one distinct bit per field: email 0x2, phone 0x4,
     * address 0x8, bank 0x10, name 0x20, persion 0x40, companyName 0x80, bankAccount 0x100.
     */
    private boolean onChangeViewModelEmail(ObservableField<String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(ObservableField<String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBank(ObservableField<String> ViewModelBank, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPersion(ObservableField<String> ViewModelPersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompanyName(ObservableField<String> ViewModelCompanyName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBankAccount(ObservableField<String> ViewModelBankAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs when the base class acts on a requested rebind. Each field is read only when its own
     * bit or one of the viewModel/full-refresh bits (0x600) is set, and only those values are
     * applied. Example: an email change sets 0x2; 0x2 & 0x602 is nonzero and no other mask
     * matches, so only cellServiceEmail is updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A change arriving during this pass sets
        // fresh bits for the next pass instead of being wiped when this one ends.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBankAccount = null;
        java.lang.String viewModelCode = null;
        java.lang.String viewModelEmail = null;
        java.lang.String viewModelAddress = null;
        java.lang.String viewModelBank = null;
        java.lang.String viewModelCompanyName = null;
        ReplyCommand viewModelCommitCommand = null;
        java.lang.String viewModelName = null;
        java.lang.String viewModelPersion = null;
        java.lang.String viewModelPhone = null;
        RegisterServiceVm viewModel = mViewModel;

        // 0x7ff covers all eleven flags. With none set, the reading phase is skipped and the apply
        // phase below does nothing either.
        if ((dirtyFlags & 0x7ffL) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {
                    ObservableField<String> viewModelCodeField = null;
                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCodeField = viewModel.code;
                    }
                    // Re-registers slot 0 on the current code field, or on null. This moves the
                    // change listener when the view model or its field object has been replaced;
                    // the other fields follow the same pattern with slots 1–8.
                    updateRegistration(0, viewModelCodeField);
                    if (viewModelCodeField != null) {
                        viewModelCode = viewModelCodeField.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                    ObservableField<String> viewModelEmailField = null;
                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmailField = viewModel.email;
                    }
                    updateRegistration(1, viewModelEmailField);
                    if (viewModelEmailField != null) {
                        viewModelEmail = viewModelEmailField.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                    ObservableField<String> viewModelPhoneField = null;
                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhoneField = viewModel.phone;
                    }
                    updateRegistration(2, viewModelPhoneField);
                    if (viewModelPhoneField != null) {
                        viewModelPhone = viewModelPhoneField.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                    ObservableField<String> viewModelAddressField = null;
                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddressField = viewModel.address;
                    }
                    updateRegistration(3, viewModelAddressField);
                    if (viewModelAddressField != null) {
                        viewModelAddress = viewModelAddressField.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                    ObservableField<String> viewModelBankField = null;
                    if (viewModel != null) {
                        // read viewModel.bank
                        viewModelBankField = viewModel.bank;
                    }
                    updateRegistration(4, viewModelBankField);
                    if (viewModelBankField != null) {
                        viewModelBank = viewModelBankField.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                    ObservableField<String> viewModelNameField = null;
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelNameField = viewModel.name;
                    }
                    updateRegistration(5, viewModelNameField);
                    if (viewModelNameField != null) {
                        viewModelName = viewModelNameField.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                    ObservableField<String> viewModelPersionField = null;
                    if (viewModel != null) {
                        // read viewModel.persion
                        viewModelPersionField = viewModel.persion;
                    }
                    updateRegistration(6, viewModelPersionField);
                    if (viewModelPersionField != null) {
                        viewModelPersion = viewModelPersionField.get();
                    }
            }
                // commitCommand is a plain reference, not an observable, so it is re-read only
                // when a new view model is set or on a full refresh. Reassigning it on the same
                // model is not picked up.
                if ((dirtyFlags & 0x600L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.commitCommand
                            viewModelCommitCommand = viewModel.commitCommand;
                        }
                }
            if ((dirtyFlags & 0x680L) != 0) {
                    ObservableField<String> viewModelCompanyNameField = null;
                    if (viewModel != null) {
                        // read viewModel.companyName
                        viewModelCompanyNameField = viewModel.companyName;
                    }
                    updateRegistration(7, viewModelCompanyNameField);
                    if (viewModelCompanyNameField != null) {
                        viewModelCompanyName = viewModelCompanyNameField.get();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                    ObservableField<String> viewModelBankAccountField = null;
                    if (viewModel != null) {
                        // read viewModel.bankAccount
                        viewModelBankAccountField = viewModel.bankAccount;
                    }
                    updateRegistration(8, viewModelBankAccountField);
                    if (viewModelBankAccountField != null) {
                        viewModelBankAccount = viewModelBankAccountField.get();
                    }
            }
        }
        // Values go to views under the same masks used for reading, so each view gets the value
        // just read for it. When the view model is null, the locals stay null and null is passed
        // on.
        if ((dirtyFlags & 0x608L) != 0) {
            ViewBindingAdapter.setMyInfoText(this.cellServiceAddress, viewModelAddress);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            ViewBindingAdapter.setMyInfoText(this.cellServiceBank, viewModelBank);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            ViewBindingAdapter.setMyInfoText(this.cellServiceBankCode, viewModelBankAccount);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            ViewBindingAdapter.setMyInfoText(this.cellServiceCode, viewModelCode);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            ViewBindingAdapter.setMyInfoText(this.cellServiceCompanyName, viewModelCompanyName);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            ViewBindingAdapter.setMyInfoText(this.cellServiceEmail, viewModelEmail);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            ViewBindingAdapter.setMyInfoText(this.cellServiceName, viewModelName);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            ViewBindingAdapter.setMyInfoText(this.cellServicePerson, viewModelPersion);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            ViewBindingAdapter.setMyInfoText(this.cellServicePhone, viewModelPhone);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // Fully qualified because its simple name clashes with the imported ViewBindingAdapter
            // used for the text cells above.
            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.commitButton, viewModelCommitCommand);
        }
    }

    /**
     * Uses the default binding component and delegates to the four-argument overload.
     */
    @NonNull
    public static ActivityRegisterServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRegisterServiceBinding) DataBindingUtil.inflate(inflater, R.layout.activity_register_service, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRegisterServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_register_service, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRegisterServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterServiceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's binding tag. A view from another layout, or one
        // whose tag was already cleared, is rejected with RuntimeException before any mapping
        // happens.
        if (!"layout/activity_register_service_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegisterServiceBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.code
        flag 1 (0x2L): viewModel.email
        flag 2 (0x4L): viewModel.phone
        flag 3 (0x8L): viewModel.address
        flag 4 (0x10L): viewModel.bank
        flag 5 (0x20L): viewModel.name
        flag 6 (0x40L): viewModel.persion
        flag 7 (0x80L): viewModel.companyName
        flag 8 (0x100L): viewModel.bankAccount
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
