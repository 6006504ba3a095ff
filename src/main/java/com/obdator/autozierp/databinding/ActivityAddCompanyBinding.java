/*
 * Connects the add-company screen to an AddCompanyViewModel in both directions. Text in the
 * model's ObservableField<String> fields is pushed into five EditTexts and one TextView, and edits
 * typed into those EditTexts are written back into the same fields. Pending work is kept as bits
 * in mDirtyFlags, which setViewModel, invalidateAll and the per-field handlers reached through
 * onFieldChange set. Each requestRebind leads to executeBindings, which reads and clears the bits
 * and refreshes only the views they cover. The included white toolbar binding receives
 * invalidation, the lifecycle owner and pending checks, and its bindings run last; instances come
 * from inflate or bind, which reject a root view without the expected layout tag.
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
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.selectcompany.viewmodel.AddCompanyViewModel;
import com.obdator.basejava.base_databinding.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;

public class ActivityAddCompanyBinding extends ViewDataBinding {
    /**
     * Filled in the static block, which places the toolbar include at index 9 of the view array
     * built by mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views reached by id rather than by binding tag; holds tv_holder at index 10.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Child binding for the included tool_bar_white layout; onFieldChange handles its changes
     * under local field id 3.
     */
    @Nullable
    public final ToolBarWhiteBinding toolbar;
    /**
     * Not touched by executeBindings; it is found by id at index 10 and exposed for direct use.
     */
    @NonNull
    public final TextView tvHolder;
    /**
     * May be null; every read below checks for null, so without a model the bound views get null
     * text and null commands, and typed text is not stored anywhere.
     */
    @Nullable
    private AddCompanyViewModel mViewModel;
    /**
     * One inverse listener per editable view (1, 2, 3, 4 and 7); each copies the view's current
     * text back into the matching ViewModel field and is attached as a text watcher in
     * executeBindings.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged;
    private InverseBindingListener mboundView2androidTextAttrChanged;
    private InverseBindingListener mboundView3androidTextAttrChanged;
    private InverseBindingListener mboundView4androidTextAttrChanged;
    private InverseBindingListener mboundView7androidTextAttrChanged;
    /**
     * Bits of pending work: 1 personPhone, 2 companyAddress, 4 remark, 8 toolbar, 16 companyName,
     * 32 personName, 64 accountHolder, 128 the ViewModel itself, 256 full invalidation; read and
     * written under synchronized(this) outside the constructor.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final EditText mboundView3;
    @NonNull
    private final EditText mboundView4;
    /**
     * Click target that receives accountHolderCommand through ViewBindingAdapter.clickCommand.
     */
    @NonNull
    private final RelativeLayout mboundView5;
    /**
     * Shows accountHolder text; unlike the EditTexts it has no inverse listener, so text only
     * flows from model to view.
     */
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final EditText mboundView7;
    /**
     * Click target that receives confirmCommand.
     */
    @NonNull
    private final Button mboundView8;

    public ActivityAddCompanyBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // Seven observable slots, matching the local field ids 0 to 6 that onFieldChange
        // dispatches on.
        super(component, root, 7);
        // If the ViewModel or its companyName field is null when the user types, the text is
        // dropped rather than stored.
        this.mboundView1androidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(ActivityAddCompanyBinding.this.mboundView1);
                AddCompanyViewModel viewModel = ActivityAddCompanyBinding.this.mViewModel;
                boolean fieldPresent = false;
                boolean modelPresent;
                if (viewModel != null) {
                    modelPresent = true;
                } else {
                    modelPresent = false;
                }

                if (modelPresent) {
                    ObservableField<String> companyName = viewModel.companyName;
                    if (companyName != null) {
                        fieldPresent = true;
                    }

                    if (fieldPresent) {
                        companyName.set(textString);
                    }
                }

            }
        };
        // Same pattern for the second EditText, feeding companyAddress.
        this.mboundView2androidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(ActivityAddCompanyBinding.this.mboundView2);
                AddCompanyViewModel viewModel = ActivityAddCompanyBinding.this.mViewModel;
                boolean fieldPresent = false;
                boolean modelPresent;
                if (viewModel != null) {
                    modelPresent = true;
                } else {
                    modelPresent = false;
                }

                if (modelPresent) {
                    ObservableField<String> companyAddress = viewModel.companyAddress;
                    if (companyAddress != null) {
                        fieldPresent = true;
                    }

                    if (fieldPresent) {
                        companyAddress.set(textString);
                    }
                }

            }
        };
        // Same pattern for the third EditText, feeding personName.
        this.mboundView3androidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(ActivityAddCompanyBinding.this.mboundView3);
                AddCompanyViewModel viewModel = ActivityAddCompanyBinding.this.mViewModel;
                boolean fieldPresent = false;
                boolean modelPresent;
                if (viewModel != null) {
                    modelPresent = true;
                } else {
                    modelPresent = false;
                }

                if (modelPresent) {
                    ObservableField<String> personName = viewModel.personName;
                    if (personName != null) {
                        fieldPresent = true;
                    }

                    if (fieldPresent) {
                        personName.set(textString);
                    }
                }

            }
        };
        // Same pattern for the fourth EditText, feeding personPhone.
        this.mboundView4androidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(ActivityAddCompanyBinding.this.mboundView4);
                AddCompanyViewModel viewModel = ActivityAddCompanyBinding.this.mViewModel;
                boolean fieldPresent = false;
                boolean modelPresent;
                if (viewModel != null) {
                    modelPresent = true;
                } else {
                    modelPresent = false;
                }

                if (modelPresent) {
                    ObservableField<String> personPhone = viewModel.personPhone;
                    if (personPhone != null) {
                        fieldPresent = true;
                    }

                    if (fieldPresent) {
                        personPhone.set(textString);
                    }
                }

            }
        };
        // Same pattern for the last EditText, feeding remark.
        this.mboundView7androidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(ActivityAddCompanyBinding.this.mboundView7);
                AddCompanyViewModel viewModel = ActivityAddCompanyBinding.this.mViewModel;
                boolean fieldPresent = false;
                boolean modelPresent;
                if (viewModel != null) {
                    modelPresent = true;
                } else {
                    modelPresent = false;
                }

                if (modelPresent) {
                    ObservableField<String> remark = viewModel.remark;
                    if (remark != null) {
                        fieldPresent = true;
                    }

                    if (fieldPresent) {
                        remark.set(textString);
                    }
                }

            }
        };
        // All bits set as a starting state; invalidateAll at the end of the constructor replaces
        // this with the single full-rebind bit 256.
        this.mDirtyFlags = -1L;
        // Splits the root view tree into 11 slots: tagged views 0 to 8, the included toolbar at 9
        // and tv_holder at 10, as laid out by the static tables.
        Object[] bindings = mapBindings(component, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout)bindings[0];
        // Clears the binding tags left on the tagged views once they have been collected.
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText)bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText)bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText)bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EditText)bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RelativeLayout)bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView)bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (EditText)bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (Button)bindings[8];
        this.mboundView8.setTag(null);
        this.toolbar = (ToolBarWhiteBinding)bindings[9];
        // Links the toolbar binding to this one as its container.
        this.setContainedBinding(this.toolbar);
        this.tvHolder = (TextView)bindings[10];
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        this.setRootTag(root);
        // Schedules the first full bind, which also attaches the text watchers.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only bit 256 is set, but every mask in executeBindings includes it, so all views are
            // refreshed and the text watchers are attached again.
            this.mDirtyFlags = 256L;
        }

        // The toolbar is invalidated as well, because its bindings run from this binding's
        // executeBindings.
        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // With no local work pending, the answer comes from the toolbar.
        return !this.toolbar.hasPendingBindings()?false:true;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        // Only variable id 6 is accepted, as the ViewModel; other ids return false so the caller
        // knows nothing was bound, and a value of another type fails the cast with
        // ClassCastException.
        if (6 == variableId) {
            this.setViewModel((AddCompanyViewModel)variable);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    public void setViewModel(@Nullable AddCompanyViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 128 is part of every field mask, so a new model re-registers all six fields and
            // refetches both commands.
            this.mDirtyFlags |= 128L;
        }

        // Notifies observers of this binding under the same id 6 that setVariable uses.
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public AddCompanyViewModel getViewModel() {
        return this.mViewModel;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.toolbar.setLifecycleOwner(owner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local field id passed to updateRegistration to its handler; ids 0, 1, 2, 4, 5
        // and 6 are ViewModel fields and 3 is the toolbar.
        switch(localFieldId) {
            case 0:
                return this.onChangeViewModelPersonPhone((ObservableField)object, fieldId);
            case 1:
                return this.onChangeViewModelCompanyAddress((ObservableField)object, fieldId);
            case 2:
                return this.onChangeViewModelRemark((ObservableField)object, fieldId);
            case 3:
                return this.onChangeToolbar((ToolBarWhiteBinding)object, fieldId);
            case 4:
                return this.onChangeViewModelCompanyName((ObservableField)object, fieldId);
            case 5:
                return this.onChangeViewModelPersonName((ObservableField)object, fieldId);
            case 6:
                return this.onChangeViewModelAccountHolder((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * A fieldId of 0 means the whole observable changed, so this field's bit 1 is set for the next
     * pass; any other fieldId is ignored and false is returned.
     */
    private boolean onChangeViewModelPersonPhone(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelCompanyAddress(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelRemark(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 8 is set here, but no mask in executeBindings tests it; the toolbar refreshes through
     * executeBindingsOn at the end of each pass.
     */
    private boolean onChangeToolbar(ToolBarWhiteBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelCompanyName(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelPersonName(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelAccountHolder(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change that arrives mid-pass sets a fresh bit
        // and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        AddCompanyViewModel viewModel = this.mViewModel;
        ReplyCommand confirmCommand = null;
        ReplyCommand accountHolderCommand = null;
        String personPhoneText = null;
        String companyAddressText = null;
        String remarkText = null;
        String companyNameText = null;
        String personNameText = null;
        String accountHolderText = null;
        // 0x1f7 is every bit except the toolbar's 8; when only the toolbar changed, no value is
        // read and only executeBindingsOn does work.
        if ((dirtyFlags & 0x1f7L) != 0L) {
            // 0x180 is the ViewModel bit plus the full-rebind bit; the commands are plain members
            // of the model, so they are refetched only when the model itself is replaced or
            // everything is invalidated.
            if ((dirtyFlags & 0x180L) != 0L && viewModel != null) {
                confirmCommand = viewModel.confirmCommand;
                accountHolderCommand = viewModel.accountHolderCommand;
            }

            // Each block re-registers its field with updateRegistration, so a replaced model moves
            // listening to the new field object and a null field drops the registration. Example:
            // a personPhone change alone gives dirtyFlags 1; 1 & 0x181 is nonzero, so only this
            // block runs and only mboundView4 is updated below.
            if ((dirtyFlags & 0x181L) != 0L) {
                ObservableField<String> personPhone = viewModel != null ? viewModel.personPhone : null;
                this.updateRegistration(0, personPhone);
                if (personPhone != null) {
                    personPhoneText = personPhone.get();
                }
            }

            if ((dirtyFlags & 0x182L) != 0L) {
                ObservableField<String> companyAddress = viewModel != null ? viewModel.companyAddress : null;
                this.updateRegistration(1, companyAddress);
                if (companyAddress != null) {
                    companyAddressText = companyAddress.get();
                }
            }

            if ((dirtyFlags & 0x184L) != 0L) {
                ObservableField<String> remark = viewModel != null ? viewModel.remark : null;
                this.updateRegistration(2, remark);
                if (remark != null) {
                    remarkText = remark.get();
                }
            }

            if ((dirtyFlags & 0x190L) != 0L) {
                ObservableField<String> companyName = viewModel != null ? viewModel.companyName : null;
                this.updateRegistration(4, companyName);
                if (companyName != null) {
                    companyNameText = companyName.get();
                }
            }

            if ((dirtyFlags & 0x1a0L) != 0L) {
                ObservableField<String> personName = viewModel != null ? viewModel.personName : null;
                this.updateRegistration(5, personName);
                if (personName != null) {
                    personNameText = personName.get();
                }
            }

            if ((dirtyFlags & 0x1c0L) != 0L) {
                ObservableField<String> accountHolder = viewModel != null ? viewModel.accountHolder : null;
                this.updateRegistration(6, accountHolder);
                if (accountHolder != null) {
                    accountHolderText = accountHolder.get();
                }
            }
        }

        // Views are written only for the bits that changed, using the values read above; views
        // that are skipped keep their current text.
        if ((dirtyFlags & 0x190L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, companyNameText);
        }

        // two-way binding watchers are attached only on a full rebind
        if ((dirtyFlags & 0x100L) != 0L) {
            TextViewBindingAdapter.BeforeTextChanged beforeTextChanged = null;
            TextViewBindingAdapter.OnTextChanged onTextChanged = null;
            TextViewBindingAdapter.AfterTextChanged afterTextChanged = null;
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, beforeTextChanged, onTextChanged, afterTextChanged, this.mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, beforeTextChanged, onTextChanged, afterTextChanged, this.mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, beforeTextChanged, onTextChanged, afterTextChanged, this.mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, beforeTextChanged, onTextChanged, afterTextChanged, this.mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, beforeTextChanged, onTextChanged, afterTextChanged, this.mboundView7androidTextAttrChanged);
        }

        if ((dirtyFlags & 0x182L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, companyAddressText);
        }

        if ((dirtyFlags & 0x1a0L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, personNameText);
        }

        if ((dirtyFlags & 0x181L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, personPhoneText);
        }

        // A null ViewModel passes null commands to both click targets.
        if ((dirtyFlags & 0x180L) != 0L) {
            ViewBindingAdapter.clickCommand(this.mboundView5, accountHolderCommand);
            ViewBindingAdapter.clickCommand(this.mboundView8, confirmCommand);
        }

        if ((dirtyFlags & 0x1c0L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView6, accountHolderText);
        }

        if ((dirtyFlags & 0x184L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView7, remarkText);
        }

        // Runs the included toolbar's pending bindings after this layout's own views.
        executeBindingsOn(this.toolbar);
    }

    @NonNull
    public static ActivityAddCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ActivityAddCompanyBinding)DataBindingUtil.inflate(inflater, com.jalnoren.b2bautozimall.R.layout.activity_add_company, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and then goes through bind, which checks the layout tag.
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.activity_add_company, null, false), component);
    }

    @NonNull
    public static ActivityAddCompanyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddCompanyBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The root of this layout carries this tag; a view from any other layout fails here with
        // RuntimeException.
        if (!"layout/activity_add_company_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityAddCompanyBinding(component, view);
        }
    }

    static {
        // 11 slots in total; the toolbar include sits inside the root view (index 0) and is bound
        // at index 9.
        IncludedLayouts includes = new IncludedLayouts(11);
        includes.setIncludes(0, new String[]{"tool_bar_white"}, new int[]{9}, new int[]{R.layout.tool_bar_white});
        sIncludes = includes;
        SparseIntArray viewsWithIds = new SparseIntArray();
        // tv_holder has no binding expression, so it is found by id and stored at index 10.
        viewsWithIds.put(R.id.tv_holder, 10);
        sViewsWithIds = viewsWithIds;
    }
}
