/*
 * Connects the home screen's view tree to a HomeViewModel. It locates the screen's views once,
 * copies six observable string fields and a set of click commands from the view model onto text
 * views and layouts, and writes edits in two text views back into the model. Changes are recorded
 * as bits in mDirtyFlags: setViewModel, invalidateAll and the change handlers reached through
 * onFieldChange set bits, and executeBindings takes and clears them and refreshes only the views
 * whose bits were set. The included nav header binding follows this binding for invalidation,
 * pending-work checks, lifecycle owner and execution. Instances come from the static inflate and
 * bind methods, which need the root view to carry the activity_home layout tag.
 */
package com.obdator.autozierp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Holds final references to the mapped views, the current view model, two write-back listeners and
 * the dirty bits; the flag mapping at the end of the class names the source behind each bit.
 */
public class ActivityHomeBinding extends android.databinding.ViewDataBinding  {

    /**
     * Describes the one included layout: slot 0, the root, contains a nav_header layout whose
     * binding is placed in slot 29 of the bindings array built in the constructor.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that have an id but no expressions, so mapBindings
     * can still place them in slots 30 to 34.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 35 is the size of the bindings array and must match the count passed to mapBindings:
        // slots 0 to 28 hold the expression views, 29 the header binding and 30 to 34 the id-only
        // views.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(35);
        // The three arrays run in parallel, pairing a layout name with its slot and its layout
        // resource, so they must keep the same length and order.
        sIncludes.setIncludes(0, 
            new String[] {"nav_header"},
            new int[] {29},
            new int[] {com.obdator.autozierp.R.layout.nav_header});
        // Each put pairs a view id with the slot the constructor reads it from; changing a slot
        // here without changing the matching bindings cast would put the wrong view in a field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.iv_avatar, 30);
        sViewsWithIds.put(com.obdator.autozierp.R.id.layout1, 31);
        sViewsWithIds.put(com.obdator.autozierp.R.id.layout2, 32);
        sViewsWithIds.put(com.obdator.autozierp.R.id.textView, 33);
        sViewsWithIds.put(com.obdator.autozierp.R.id.layout_normal, 34);
    }
    // views
    @NonNull
    public final android.support.v4.widget.DrawerLayout drawerLayout;
    /**
     * Slot 30, found by id only; nothing in executeBindings writes to it.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivAvatar;
    @NonNull
    public final android.widget.LinearLayout layout1;
    @NonNull
    public final android.widget.LinearLayout layout2;
    @NonNull
    public final android.widget.LinearLayout layoutNormal;
    /**
     * Binding of the included nav_header in slot 29; invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings all call through to it.
     */
    @Nullable
    public final com.obdator.autozierp.databinding.NavHeaderBinding layoutUserInfo;
    /**
     * Shows viewModel.notPay and is refreshed when bit 0x10, 0x80 or 0x100 is set.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Click target for notGetCommand, next to the notGet text in mboundView12.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * Two-way text: shows viewModel.notGet and, through mboundView12androidTextAttrChanged, writes
     * user edits back into it.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * This and the LinearLayout fields through mboundView28, plus mboundView4 to mboundView7 and
     * mboundView9, only receive click commands, and all of them are rebound together when bit 0x80
     * or 0x100 is set.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    @NonNull
    private final android.widget.LinearLayout mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    @NonNull
    private final android.widget.LinearLayout mboundView25;
    @NonNull
    private final android.widget.LinearLayout mboundView26;
    @NonNull
    private final android.widget.LinearLayout mboundView27;
    @NonNull
    private final android.widget.LinearLayout mboundView28;
    /**
     * Receives startAcceptCar; like the other click-only layouts it ignores changes to the six
     * observable fields.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Click target for notCompleteCommand, next to the notComplete text in mboundView8.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Two-way text for viewModel.notComplete, working the same way as mboundView12 but through
     * slot 1 and bit 0x2.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Click target for notPayCommand, next to the notPay text in mboundView10.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    /**
     * Shows viewModel.role from slot 1 of the bindings array; refreshed on bit 0x1, 0x80 or 0x100.
     */
    @NonNull
    public final android.widget.TextView spinner;
    /**
     * Slot 33, found by id only; no binding writes to it.
     */
    @NonNull
    public final android.widget.TextView textView;
    /**
     * Shows viewModel.companyName; refreshed on bit 0x20, 0x80 or 0x100.
     */
    @NonNull
    public final android.widget.TextView tvCompanyName;
    /**
     * Shows viewModel.personName; refreshed on bit 0x40, 0x80 or 0x100.
     */
    @NonNull
    public final android.widget.TextView tvPersonName;
    // variables
    @Nullable
    private com.obdator.autozierp.moudle.home.viewmodel.HomeViewModel mViewModel;
    // listeners
    private android.databinding.InverseBindingListener mboundView12androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when mboundView12's text changes once executeBindings has installed the watcher; it
        // reads the current text and stores it in viewModel.notGet.
        @Override
        public void onChange() {
            // Inverse of viewModel.notGet.get()
            //         is viewModel.notGet.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView12);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.notGet
            android.databinding.ObservableField<java.lang.String> viewModelNotGet = null;
            // viewModel
            com.obdator.autozierp.moudle.home.viewmodel.HomeViewModel viewModel = mViewModel;
            // viewModel.notGet != null
            boolean viewModelNotGetJavaLangObjectNull = false;



            // With no view model, or a model whose notGet field is null, the edit is dropped and
            // the model stays as it was.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNotGet = viewModel.notGet;

                viewModelNotGetJavaLangObjectNull = (viewModelNotGet) != (null);
                if (viewModelNotGetJavaLangObjectNull) {




                    // Setting the field notifies its listeners, including this binding through
                    // slot 3, so bit 0x8 is set and the next pass writes the text back to
                    // mboundView12, where TextViewBindingAdapter.setText leaves an unchanged text
                    // alone and the edit does not loop.
                    viewModelNotGet.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same write-back for mboundView8 into viewModel.notComplete; a null model or null field
        // drops the edit.
        @Override
        public void onChange() {
            // Inverse of viewModel.notComplete.get()
            //         is viewModel.notComplete.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.notComplete
            android.databinding.ObservableField<java.lang.String> viewModelNotComplete = null;
            // viewModel
            com.obdator.autozierp.moudle.home.viewmodel.HomeViewModel viewModel = mViewModel;
            // viewModel.notComplete != null
            boolean viewModelNotCompleteJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNotComplete = viewModel.notComplete;

                viewModelNotCompleteJavaLangObjectNull = (viewModelNotComplete) != (null);
                if (viewModelNotCompleteJavaLangObjectNull) {




                    // Through the slot 1 registration this sets bit 0x2, so mboundView8 is
                    // refreshed from the stored value on the next pass.
                    viewModelNotComplete.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Dirty flag 
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Builds the binding over an already inflated root: mapBindings fills the slot array using the
     * include table and id map, and each slot is cast into its field. mDirtyFlags starts with
     * every bit set, but the invalidateAll call at the end replaces it with 0x100, the bit that
     * forces a full first pass.
     */
    public ActivityHomeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of observable slots, 0 to 6, shared by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 7);
        final Object[] bindings = mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds);
        // A ClassCastException on any of these casts means the layout's views and the slot numbers
        // no longer agree.
        this.drawerLayout = (android.support.v4.widget.DrawerLayout) bindings[0];
        // Views with expressions have their tag cleared once mapped; the id-only views in slots 30
        // to 34 are left as they are.
        this.drawerLayout.setTag(null);
        this.ivAvatar = (de.hdodenhof.circleimageview.CircleImageView) bindings[30];
        this.layout1 = (android.widget.LinearLayout) bindings[31];
        this.layout2 = (android.widget.LinearLayout) bindings[32];
        this.layoutNormal = (android.widget.LinearLayout) bindings[34];
        // May be null in principle, but the methods that forward to the header use it without a
        // check, so the layout must contain the include.
        this.layoutUserInfo = (com.obdator.autozierp.databinding.NavHeaderBinding) bindings[29];
        // Links the header binding to this one as its container; the header is then executed at
        // the end of this binding's executeBindings through executeBindingsOn.
        setContainedBinding(this.layoutUserInfo);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Slot 1 is a TextView despite the field name; it receives viewModel.role as text.
        this.spinner = (android.widget.TextView) bindings[1];
        this.spinner.setTag(null);
        this.textView = (android.widget.TextView) bindings[33];
        this.tvCompanyName = (android.widget.TextView) bindings[2];
        this.tvCompanyName.setTag(null);
        this.tvPersonName = (android.widget.TextView) bindings[3];
        this.tvPersonName.setTag(null);
        // Stores this binding on the root view so the root can later be mapped back to it.
        setRootTag(root);
        // Schedules the first full pass, so every view is filled from whatever view model is set
        // before that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment, not OR: bit 0x100 alone forces a full pass because it is in every mask
        // executeBindings tests, e.g. 0x100 & 0x1fb = 0x100 and 0x100 & 0x188 = 0x100, so all
        // fields are re-read and both text watchers reinstalled.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // The header is invalidated as well, so a full rebind of this screen also refreshes the
        // header.
        layoutUserInfo.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any own bit is set or the header has pending work; the lock is held
     * only while the flags are read.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutUserInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Lets generic code set variables by id; only id 6, the view model, is accepted, and any other
     * id returns false with nothing changed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6: viewModel
        if (6 == variableId) {
            // A variable of another type throws a ClassCastException here.
            setViewModel((com.obdator.autozierp.moudle.home.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the model sets bit 0x80, which every field and command mask contains, so the next
     * pass re-reads all six fields and every command from the new model and moves each observable
     * registration to the new fields. A null model is accepted and leads to null texts and null
     * commands being passed to the adapters.
     */
    public void setViewModel(@Nullable com.obdator.autozierp.moudle.home.viewmodel.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that variable 6 changed, before the rebind is requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public com.obdator.autozierp.moudle.home.viewmodel.HomeViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The header gets the same lifecycle owner, so both bindings follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutUserInfo.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called with the slot number given to updateRegistration; each case casts the source to that
     * slot's type and sets the slot's bit. The return value says whether a rebind is needed, and
     * an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRole((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNotComplete((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLayoutUserInfo((com.obdator.autozierp.databinding.NavHeaderBinding) object, fieldId);
            case 3 :
                return onChangeViewModelNotGet((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelNotPay((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCompanyName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelPersonName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is treated as a change of the whole value and sets bit 0x1 for spinner; any other
     * property id is ignored and returns false, so no rebind is requested. The handlers below
     * follow the same rule.
     */
    private boolean onChangeViewModelRole(android.databinding.ObservableField<java.lang.String> ViewModelRole, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 leads to mboundView8 being refreshed from notComplete.
     */
    private boolean onChangeViewModelNotComplete(android.databinding.ObservableField<java.lang.String> ViewModelNotComplete, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 lies outside the 0x1fb mask, so a header change reads nothing from the view model;
     * the pass then only runs executeBindingsOn for the header.
     */
    private boolean onChangeLayoutUserInfo(com.obdator.autozierp.databinding.NavHeaderBinding LayoutUserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 leads to mboundView12 being refreshed from notGet.
     */
    private boolean onChangeViewModelNotGet(android.databinding.ObservableField<java.lang.String> ViewModelNotGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 leads to mboundView10 being refreshed from notPay.
     */
    private boolean onChangeViewModelNotPay(android.databinding.ObservableField<java.lang.String> ViewModelNotPay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 leads to tvCompanyName being refreshed.
     */
    private boolean onChangeViewModelCompanyName(android.databinding.ObservableField<java.lang.String> ViewModelCompanyName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 leads to tvPersonName being refreshed.
     */
    private boolean onChangeViewModelPersonName(android.databinding.ObservableField<java.lang.String> ViewModelPersonName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one pass: takes and clears the dirty bits, reads from the view model only what those
     * bits need, then pushes the values into the views whose masks match. Example: after only 0x8
     * is set, 0x8 & 0x1fb and 0x8 & 0x188 are non-zero, so notGet is re-read and mboundView12 gets
     * its text, while 0x8 & 0x180 is zero and no click command is rebound.
     */
    @Override
    protected void executeBindings() {
        // Every local starts null, so a null view model or null field ends up as a null text or
        // command in the views.
        long dirtyFlags = 0;
        com.kelin.mvvmlight.command.ReplyCommand viewModelCustomerhurnRemind = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelInsuranceRemind = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelCardRemind = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelMaintainRemind = null;
        java.lang.String viewModelNotPayGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelNotPayCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOpenCardCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelReturnVisitRemind = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelClickAttenceComand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelClickPriceComand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelNotCompleteCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelClickWashComand = null;
        java.lang.String viewModelCompanyNameGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelClickOrderComand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelNotGetCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelStartAcceptCar = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOpenScanCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelBirthdayRemind = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelAnnualnspectionRemind = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelStartAcceptPrice = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelDriverRemind = null;
        java.lang.String viewModelNotCompleteGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelClickCarComand = null;
        java.lang.String viewModelRoleGet = null;
        java.lang.String viewModelNotGetGet = null;
        java.lang.String viewModelPersonNameGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelClickFastWashCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelSearchClientCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelRole = null;
        android.databinding.ObservableField<java.lang.String> viewModelNotComplete = null;
        android.databinding.ObservableField<java.lang.String> viewModelNotGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelNotPay = null;
        android.databinding.ObservableField<java.lang.String> viewModelCompanyName = null;
        android.databinding.ObservableField<java.lang.String> viewModelPersonName = null;

        // Snapshot and reset under the lock, so bits set by another thread after this point are
        // kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works with one model even if setViewModel runs
        // at the same time.
        com.obdator.autozierp.moudle.home.viewmodel.HomeViewModel viewModel = mViewModel;
        // 0x1fb is every bit except 0x4, the header's, because only view model changes need the
        // reads below.
        if ((dirtyFlags & 0x1fbL) != 0) {


            // Commands are plain fields of the model rather than observables, so they are re-read
            // only when the model is replaced (0x80) or on a full pass (0x100).
            if ((dirtyFlags & 0x180L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.customerhurnRemind
                        viewModelCustomerhurnRemind = viewModel.customerhurnRemind;
                        // read viewModel.insuranceRemind
                        viewModelInsuranceRemind = viewModel.insuranceRemind;
                        // read viewModel.cardRemind
                        viewModelCardRemind = viewModel.cardRemind;
                        // read viewModel.maintainRemind
                        viewModelMaintainRemind = viewModel.maintainRemind;
                        // read viewModel.notPayCommand
                        viewModelNotPayCommand = viewModel.notPayCommand;
                        // read viewModel.openCardCommand
                        viewModelOpenCardCommand = viewModel.openCardCommand;
                        // read viewModel.returnVisitRemind
                        viewModelReturnVisitRemind = viewModel.returnVisitRemind;
                        // read viewModel.clickAttenceComand
                        viewModelClickAttenceComand = viewModel.clickAttenceComand;
                        // read viewModel.clickPriceComand
                        viewModelClickPriceComand = viewModel.clickPriceComand;
                        // read viewModel.notCompleteCommand
                        viewModelNotCompleteCommand = viewModel.notCompleteCommand;
                        // read viewModel.clickWashComand
                        viewModelClickWashComand = viewModel.clickWashComand;
                        // read viewModel.clickOrderComand
                        viewModelClickOrderComand = viewModel.clickOrderComand;
                        // read viewModel.notGetCommand
                        viewModelNotGetCommand = viewModel.notGetCommand;
                        // read viewModel.startAcceptCar
                        viewModelStartAcceptCar = viewModel.startAcceptCar;
                        // read viewModel.openScanCommand
                        viewModelOpenScanCommand = viewModel.openScanCommand;
                        // read viewModel.birthdayRemind
                        viewModelBirthdayRemind = viewModel.birthdayRemind;
                        // read viewModel.annualnspectionRemind
                        viewModelAnnualnspectionRemind = viewModel.annualnspectionRemind;
                        // read viewModel.startAcceptPrice
                        viewModelStartAcceptPrice = viewModel.startAcceptPrice;
                        // read viewModel.driverRemind
                        viewModelDriverRemind = viewModel.driverRemind;
                        // read viewModel.clickCarComand
                        viewModelClickCarComand = viewModel.clickCarComand;
                        // read viewModel.clickFastWashCommand
                        viewModelClickFastWashCommand = viewModel.clickFastWashCommand;
                        // read viewModel.searchClientCommand
                        viewModelSearchClientCommand = viewModel.searchClientCommand;
                    }
            }


                if ((dirtyFlags & 0x181L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.role
                            viewModelRole = viewModel.role;
                        }
                        // Runs even when the model or field is null, so slot 0 tracks whichever
                        // role field the current model holds.
                        updateRegistration(0, viewModelRole);


                        // A null field leaves viewModelRoleGet null, and spinner then receives
                        // null.
                        if (viewModelRole != null) {
                            // read viewModel.role.get()
                            viewModelRoleGet = viewModelRole.get();
                        }
                }
                // Same read pattern for notComplete in slot 1, feeding mboundView8.
                if ((dirtyFlags & 0x182L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.notComplete
                            viewModelNotComplete = viewModel.notComplete;
                        }
                        updateRegistration(1, viewModelNotComplete);


                        if (viewModelNotComplete != null) {
                            // read viewModel.notComplete.get()
                            viewModelNotCompleteGet = viewModelNotComplete.get();
                        }
                }
                // Same pattern for notGet in slot 3, feeding mboundView12.
                if ((dirtyFlags & 0x188L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.notGet
                            viewModelNotGet = viewModel.notGet;
                        }
                        updateRegistration(3, viewModelNotGet);


                        if (viewModelNotGet != null) {
                            // read viewModel.notGet.get()
                            viewModelNotGetGet = viewModelNotGet.get();
                        }
                }
                // Same pattern for notPay in slot 4, feeding mboundView10.
                if ((dirtyFlags & 0x190L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.notPay
                            viewModelNotPay = viewModel.notPay;
                        }
                        updateRegistration(4, viewModelNotPay);


                        if (viewModelNotPay != null) {
                            // read viewModel.notPay.get()
                            viewModelNotPayGet = viewModelNotPay.get();
                        }
                }
                // Same pattern for companyName in slot 5, feeding tvCompanyName.
                if ((dirtyFlags & 0x1a0L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.companyName
                            viewModelCompanyName = viewModel.companyName;
                        }
                        updateRegistration(5, viewModelCompanyName);


                        if (viewModelCompanyName != null) {
                            // read viewModel.companyName.get()
                            viewModelCompanyNameGet = viewModelCompanyName.get();
                        }
                }
                // Same pattern for personName in slot 6, feeding tvPersonName.
                if ((dirtyFlags & 0x1c0L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.personName
                            viewModelPersonName = viewModel.personName;
                        }
                        updateRegistration(6, viewModelPersonName);


                        if (viewModelPersonName != null) {
                            // read viewModel.personName.get()
                            viewModelPersonNameGet = viewModelPersonName.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x190L) != 0) {

            // Each apply step below tests the same mask as the read above it, so a value is
            // applied only in a pass that also read it.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelNotPayGet);
        }
        // Binds each command to a view's clicks through ViewBindingAdapter.clickCommand; with a
        // null model every command passed on is null.
        if ((dirtyFlags & 0x180L) != 0) {

            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView11, viewModelNotGetCommand);
            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView13, viewModelClickCarComand);
            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView14, viewModelClickFastWashCommand);
            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView15, viewModelClickPriceComand);
            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView16, viewModelClickOrderComand);
            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView17, viewModelClickWashComand);
            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView18, viewModelClickAttenceComand);
            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView19, viewModelOpenCardCommand);
            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView20, viewModelSearchClientCommand);
            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView21, viewModelCustomerhurnRemind);
            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView22, viewModelMaintainRemind);
            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView23, viewModelInsuranceRemind);
            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView24, viewModelDriverRemind);
            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView25, viewModelAnnualnspectionRemind);
            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView26, viewModelBirthdayRemind);
            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView27, viewModelCardRemind);
            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView28, viewModelReturnVisitRemind);
            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView4, viewModelStartAcceptCar);
            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView5, viewModelStartAcceptPrice);
            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView6, viewModelOpenScanCommand);
            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView7, viewModelNotCompleteCommand);
            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView9, viewModelNotPayCommand);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelNotGetGet);
        }
        // Only a full pass (bit 0x100) installs the two text watchers, so they are set after
        // invalidateAll and not on every field change.
        if ((dirtyFlags & 0x100L) != 0) {

            // The three null callbacks leave the inverse listener as the only receiver of text
            // changes.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView12, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView12androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelNotCompleteGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.spinner, viewModelRoleGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyName, viewModelCompanyNameGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPersonName, viewModelPersonNameGet);
        }
        // The header's pending bindings run at the end of every pass, including a pass started
        // only by bit 0x4.
        executeBindingsOn(layoutUserInfo);
    }
    /**
     * Uses the default binding component; the forms taking root and attachToRoot go through
     * DataBindingUtil.inflate and may attach the view to root.
     */
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        return (ActivityHomeBinding)android.databinding.DataBindingUtil.<ActivityHomeBinding>inflate(inflater, com.jalnoren.b2bautozimall.R.layout.activity_home, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and then checks the root's tag and builds the binding through bind.
     */
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.activity_home, null, false), component);
    }
    @NonNull
    public static ActivityHomeBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view whose tag equals layout/activity_home_0; any other tag, including null,
     * throws a RuntimeException whose message contains the tag.
     */
    @NonNull
    public static ActivityHomeBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent component) {
        if (!"layout/activity_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding, so binding the same view twice gives two bindings over
        // one view tree.
        return new ActivityHomeBinding(component, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.role
        flag 1 (0x2L): viewModel.notComplete
        flag 2 (0x4L): layoutUserInfo
        flag 3 (0x8L): viewModel.notGet
        flag 4 (0x10L): viewModel.notPay
        flag 5 (0x20L): viewModel.companyName
        flag 6 (0x40L): viewModel.personName
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
