/*
 * Binds the build-car form layout to a BuildCarViewModel in both directions, and holds the binding
 * of an included toolbar layout. The constructor finds every view once through mapBindings, then
 * calls invalidateAll so the first pass writes every value. When a watched ObservableField
 * changes, onFieldChange sets that field's bit in mDirtyFlags and the base class schedules
 * executeBindings, which re-reads only the dirty fields and pushes them into text, checked,
 * enabled and visibility states. User edits go the other way: five EditTexts and six radio buttons
 * carry InverseBindingListeners that write into the view model's fields. setViewModel and
 * invalidateAll set high bits that force every field to be re-read.
 */
package com.obdator.autozierp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel;
import com.obdator.basejava.base_databinding.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;

/**
 * The ViewDataBinding superclass does the scheduling: requestRebind queues a pass, and
 * executePendingBindings runs executeBindings below. This class supplies the dirty bits, the view
 * lookup, the per-field reads and the listeners that write user input back.
 */
public class ActivityBuildCarBinding extends ViewDataBinding {
    /**
     * Describes layout includes: slot 1 (the LinearLayout mboundView1) contains the tool_bar
     * layout, whose binding is stored in slot 30. The slot total is the same 35 that the
     * constructor passes to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression get slots 31 to 34 here, so they can be
     * exposed as public fields. They carry no binding tag, which is why the constructor never
     * clears a tag on them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Runs when the licence EditText's text changes and copies the text into viewModel.carLicence.
     * That set notifies local id 1, which marks bit 0x2 and schedules a pass ending in setText on
     * the same view. TextViewBindingAdapter.setText returns early when the text is already equal,
     * so the round trip stops after one step.
     */
    private InverseBindingListener carLicenceandroidTextAttrChanged;
    /**
     * Copies etVin's text into viewModel.VIN, which is local id 5 (bit 0x20). The round trip ends
     * the same way as for the licence field.
     */
    private InverseBindingListener etVinandroidTextAttrChanged;
    /**
     * Copies the text of the EditText in slot 17 into viewModel.personIDCard, which is local id 0
     * (bit 0x1).
     */
    private InverseBindingListener mboundView17androidTextAttrChanged;
    /**
     * Bits 0 to 31 match the local field ids that updateRegistration uses: bit i stands for id i,
     * and bit 11 is the toolbar. Bit 32 (0x100000000) is set by setViewModel and bit 33
     * (0x200000000) by invalidateAll. The value starts at -1 so that every bit counts as dirty.
     * Every read and write happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * May be null. Every read in this class null-checks it, and with no view model executeBindings
     * writes null strings, false booleans and 0 ints into the views.
     */
    @Nullable
    private BuildCarViewModel mViewModel;
    /**
     * Copies personName's text into viewModel.personName, which is local id 15 (bit 0x8000).
     */
    private InverseBindingListener personNameandroidTextAttrChanged;
    /**
     * Copies personPhone's text into viewModel.personPhone, which is local id 18 (bit 0x40000).
     */
    private InverseBindingListener personPhoneandroidTextAttrChanged;
    /**
     * Each checked listener reads isChecked() from its own button only and stores the boxed value
     * into the matching Boolean field. This one writes viewModel.allow, local id 17 (bit 0x20000).
     */
    private InverseBindingListener rbAllowandroidCheckedAttrChanged;
    /**
     * Writes rbCompany's checked state into viewModel.isCompany, which is local id 12 (bit
     * 0x1000).
     */
    private InverseBindingListener rbCompanyandroidCheckedAttrChanged;
    /**
     * Writes rbMan's checked state into viewModel.sexMan, which is local id 4 (bit 0x10). It does
     * not touch sexWoman.
     */
    private InverseBindingListener rbManandroidCheckedAttrChanged;
    /**
     * Writes rbNotallow's checked state into viewModel.notAllow, which is local id 28 (bit
     * 0x10000000).
     */
    private InverseBindingListener rbNotallowandroidCheckedAttrChanged;
    /**
     * Writes rbPerson's checked state into viewModel.isPersonal, which is local id 13 (bit
     * 0x2000).
     */
    private InverseBindingListener rbPersonandroidCheckedAttrChanged;
    /**
     * Writes rbWoman's checked state into viewModel.sexWoman, which is local id 7 (bit 0x80).
     */
    private InverseBindingListener rbWomanandroidCheckedAttrChanged;
    /**
     * Slot 4. Its text is bound two-way to carLicence: the field feeds setText, and the watcher
     * feeds the field.
     */
    @NonNull
    public final EditText carLicence;
    /**
     * Slot 9. Its text is bound two-way to VIN.
     */
    @NonNull
    public final EditText etVin;
    /**
     * Slot 0 is the root view passed to the constructor. No value is bound to it.
     */
    @NonNull
    private final NestedScrollView mboundView0;
    /**
     * Slot 1 is the container that sIncludes names as holding the toolbar include.
     */
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Its visibility comes from companySelectVisible; the int is passed straight to setVisibility.
     */
    @NonNull
    private final LinearLayout mboundView13;
    /**
     * Shows companyName and passes openCompanyCommand to the click adapter.
     */
    @NonNull
    private final TextView mboundView14;
    /**
     * Passes openMoreCommand to the click adapter; its visibility follows moreVisible.
     */
    @NonNull
    private final TextView mboundView15;
    /**
     * Its visibility follows extendLayoutVisible.
     */
    @NonNull
    private final LinearLayout mboundView16;
    /**
     * The ID-card EditText. Its text is two-way with personIDCard, and its enabled state follows
     * personIDCardEnable.
     */
    @NonNull
    private final EditText mboundView17;
    /**
     * Shows customerLevel, is enabled by customerLevelEnable, and gets openCustomerLevelCommand.
     */
    @NonNull
    private final TextView mboundView18;
    /**
     * Shows carLevel and gets openCarLevelCommand.
     */
    @NonNull
    private final TextView mboundView19;
    /**
     * Gets openLicenceScanCommand and nothing else.
     */
    @NonNull
    private final LinearLayout mboundView2;
    /**
     * Its visibility follows accountHolderVisible.
     */
    @NonNull
    private final LinearLayout mboundView22;
    /**
     * Shows accountHolder and gets openAccountHolderCommand.
     */
    @NonNull
    private final TextView mboundView23;
    /**
     * Shows recommended, is enabled by recommendedEnable, and gets openRecommendedCommand.
     */
    @NonNull
    private final TextView mboundView24;
    /**
     * Shows insurerName and gets insurerCommand.
     */
    @NonNull
    private final TextView mboundView25;
    /**
     * Shows insurerTime and gets insurerTimeCommand.
     */
    @NonNull
    private final TextView mboundView26;
    /**
     * Shows annualReviewTime and gets annualReviewCommand.
     */
    @NonNull
    private final TextView mboundView27;
    /**
     * Shows driverTime and gets driverCommand.
     */
    @NonNull
    private final TextView mboundView28;
    /**
     * Gets openScanVINCommand and nothing else.
     */
    @NonNull
    private final LinearLayout mboundView3;
    /**
     * Slot 6. Its text is two-way with personName, and its enabled state follows personEnable.
     */
    @NonNull
    public final EditText personName;
    /**
     * Slot 5. Its text is two-way with personPhone; no enabled state is bound.
     */
    @NonNull
    public final EditText personPhone;
    /**
     * Slot 20. Its checked state is two-way with allow.
     */
    @NonNull
    public final RadioButton rbAllow;
    /**
     * Slot 12. Its checked state is two-way with isCompany.
     */
    @NonNull
    public final RadioButton rbCompany;
    /**
     * Slot 31 is an id-only view. Nothing in this class reads it or writes to it.
     */
    @NonNull
    public final RadioGroup rbGroup;
    /**
     * Slot 7. Its checked state is two-way with sexMan, and its enabled state follows
     * sexManEnable.
     */
    @NonNull
    public final RadioButton rbMan;
    /**
     * Slot 21. Its checked state is two-way with notAllow.
     */
    @NonNull
    public final RadioButton rbNotallow;
    /**
     * Slot 11. Its checked state is two-way with isPersonal.
     */
    @NonNull
    public final RadioButton rbPerson;
    /**
     * Slot 8. Its checked state is two-way with sexWoman, and its enabled state follows
     * sexWomanEnable.
     */
    @NonNull
    public final RadioButton rbWoman;
    /**
     * Slot 32 is id-only and is exposed for callers.
     */
    @NonNull
    public final RadioGroup rgCompanyType;
    /**
     * Slot 33 is id-only and is exposed for callers.
     */
    @NonNull
    public final RadioGroup rgHolder;
    /**
     * Slot 34 is id-only. No adapter or data is set here, so whoever owns this binding must attach
     * them.
     */
    @NonNull
    public final RecyclerView rvCar;
    /**
     * Slot 29. Its only binding passes saveCommand to the click adapter.
     */
    @NonNull
    public final Button saveBtn;
    /**
     * Marked nullable, yet invalidateAll, hasPendingBindings, setLifecycleOwner and
     * executeBindings all call it with no null check. They rely on mapBindings having filled slot
     * 30 from the include.
     */
    @Nullable
    public final ToolBarBinding toolbar;
    /**
     * Slot 10. Shows carModelName and gets openCarModelCommand.
     */
    @NonNull
    public final TextView tvCarModel;

    static {
        // 35 slots, indices 0 to 34: slots 0 to 29 are tagged views, 30 is the include, and 31 to
        // 34 are id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        // Index 1 names the parent slot. The arrays list the include's tag name, its target slot
        // 30 and its layout resource, position by position.
        sIncludes.setIncludes(1, new String[]{"tool_bar"}, new int[]{30}, new int[]{R.layout.tool_bar});
        // Maps each plain view id to the slot where mapBindings stores that view. Changing a slot
        // number here requires changing the matching cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rb_group, 31);
        sViewsWithIds.put(R.id.rg_company_type, 32);
        sViewsWithIds.put(R.id.rg_holder, 33);
        sViewsWithIds.put(R.id.rv_car, 34);
    }

    public ActivityBuildCarBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // The 32 is the number of local observable field ids (0 to 31) that updateRegistration and
        // onFieldChange use. The dirty bits rely on that range.
        super(component, view, 32);
        // The listeners are only created here; executeBindings attaches them on the first pass.
        // Creating them before the views are looked up is therefore enough.
        carLicenceandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                // Reads the current text as a String at the moment of the change, before the view
                // model is looked up.
                String carLicenceTembuildCarVMcarLicenceGet = TextViewBindingAdapter.getTextString(ActivityBuildCarBinding.this.carLicence);
                BuildCarViewModel buildCarVMobject = ActivityBuildCarBinding.this.mViewModel;
                int buildCarVMobjectJavaLangObjectNull = 0;
                // Both ternaries reduce to plain null checks, because the fallback variable is
                // always 0. If the view model or the field is null, the edit is dropped silently.
                if ((buildCarVMobject != null ? 1 : 0) != 0) {
                    ObservableField<String> buildCarVMcarLicence = buildCarVMobject.carLicence;
                    // Same null guard on the field itself. A view model whose carLicence is null
                    // keeps showing the typed text but stores nothing.
                    if ((buildCarVMcarLicence != null ? 1 : buildCarVMobjectJavaLangObjectNull) != 0)
                        buildCarVMcarLicence.set(carLicenceTembuildCarVMcarLicenceGet);
                }
            }
        };
        etVinandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                // The view model is looked up at event time, not when the listener is created, so
                // a later setViewModel takes effect without re-attaching anything.
                String etVinTembuildCarVMvinGet = TextViewBindingAdapter.getTextString(ActivityBuildCarBinding.this.etVin);
                BuildCarViewModel buildCarVMobject = ActivityBuildCarBinding.this.mViewModel;
                int buildCarVMobjectJavaLangObjectNull = 0;
                if ((buildCarVMobject != null ? 1 : 0) != 0) {
                    ObservableField<String> buildCarVMvIN = buildCarVMobject.VIN;
                    if ((buildCarVMvIN != null ? 1 : buildCarVMobjectJavaLangObjectNull) != 0)
                        buildCarVMvIN.set(etVinTembuildCarVMvinGet);
                }
            }
        };
        mboundView17androidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                // Here the value comes from the slot-17 EditText and goes into personIDCard.
                String mboundView17Tembuildcvmid_cardGet = TextViewBindingAdapter.getTextString(mboundView17);
                BuildCarViewModel buildCarVMobject = ActivityBuildCarBinding.this.mViewModel;
                int buildCarVMobjectJavaLangObjectNull = 0;
                if ((buildCarVMobject != null ? 1 : 0) != 0) {
                    ObservableField<String> buildCarVMpersonIDCard = buildCarVMobject.personIDCard;
                    if ((buildCarVMpersonIDCard != null ? 1 : buildCarVMobjectJavaLangObjectNull) != 0)
                        buildCarVMpersonIDCard.set(mboundView17Tembuildcvmid_cardGet);
                }
            }
        };
        personNameandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                // Same read-check-set order as above, for personName.
                String personNameTembuildCarVMpersonNameGet = TextViewBindingAdapter.getTextString(personName);
                BuildCarViewModel buildCarVMobject = ActivityBuildCarBinding.this.mViewModel;
                int buildCarVMobjectJavaLangObjectNull = 0;
                if ((buildCarVMobject != null ? 1 : 0) != 0) {
                    ObservableField<String> buildCarVMpersonName = buildCarVMobject.personName;
                    if ((buildCarVMpersonName != null ? 1 : buildCarVMobjectJavaLangObjectNull) != 0)
                        buildCarVMpersonName.set(personNameTembuildCarVMpersonNameGet);
                }
            }
        };
        personPhoneandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                // Same pattern, for personPhone.
                String personPhoneTembuildCarVMphoneGet = TextViewBindingAdapter.getTextString(personPhone);
                BuildCarViewModel buildCarVMobject = ActivityBuildCarBinding.this.mViewModel;
                int buildCarVMobjectJavaLangObjectNull = 0;
                if ((buildCarVMobject != null ? 1 : 0) != 0) {
                    ObservableField<String> buildCarVMpersonPhone = buildCarVMobject.personPhone;
                    if ((buildCarVMpersonPhone != null ? 1 : buildCarVMobjectJavaLangObjectNull) != 0)
                        buildCarVMpersonPhone.set(personPhoneTembuildCarVMphoneGet);
                }
            }
        };
        rbAllowandroidCheckedAttrChanged = new InverseBindingListener() {
            public void onChange() {
                // The checked state is read first and autoboxed when passed to
                // ObservableField<Boolean>.set.
                boolean vmAllowJavaLangBooleanRbAllowIsChecked = rbAllow.isChecked();
                BuildCarViewModel vmallow = mViewModel;
                int vmallowJavaLangObjectNull = 0;
                if ((vmallow != null ? 1 : 0) != 0) {
                    ObservableField<Boolean> vmAllow = vmallow.allow;
                    if ((vmAllow != null ? 1 : vmallowJavaLangObjectNull) != 0)
                        vmAllow.set(vmAllowJavaLangBooleanRbAllowIsChecked);
                }
            }
        };
        rbCompanyandroidCheckedAttrChanged = new InverseBindingListener() {
            public void onChange() {
                // Reads rbCompany only; nothing here clears rbPerson or isPersonal.
                boolean vmIsCompanyJavaLangBooleanRbCompanyIsChecked = rbCompany.isChecked();
                BuildCarViewModel vmisCompany = mViewModel;
                int vmisCompanyJavaLangObjectNull = 0;
                if ((vmisCompany != null ? 1 : 0) != 0) {
                    ObservableField<Boolean> vmIsCompany = vmisCompany.isCompany;
                    if ((vmIsCompany != null ? 1 : vmisCompanyJavaLangObjectNull) != 0)
                        vmIsCompany.set(vmIsCompanyJavaLangBooleanRbCompanyIsChecked);
                }
            }
        };
        rbManandroidCheckedAttrChanged = new InverseBindingListener() {
            public void onChange() {
                // Reads rbMan only; sexWoman is not updated from this listener.
                boolean vmSexManJavaLangBooleanRbManIsChecked = rbMan.isChecked();
                BuildCarViewModel vmsexMan = mViewModel;
                int vmsexManJavaLangObjectNull = 0;
                if ((vmsexMan != null ? 1 : 0) != 0) {
                    ObservableField<Boolean> vmSexMan = vmsexMan.sexMan;
                    if ((vmSexMan != null ? 1 : vmsexManJavaLangObjectNull) != 0)
                        vmSexMan.set(vmSexManJavaLangBooleanRbManIsChecked);
                }
            }
        };
        rbNotallowandroidCheckedAttrChanged = new InverseBindingListener() {
            public void onChange() {
                // Same pattern, for notAllow; it is independent of allow.
                boolean vmNotAllowJavaLangBooleanRbNotallowIsChecked = rbNotallow.isChecked();
                BuildCarViewModel vmnotAllow = mViewModel;
                int vmnotAllowJavaLangObjectNull = 0;
                if ((vmnotAllow != null ? 1 : 0) != 0) {
                    ObservableField<Boolean> vmNotAllow = vmnotAllow.notAllow;
                    if ((vmNotAllow != null ? 1 : vmnotAllowJavaLangObjectNull) != 0)
                        vmNotAllow.set(vmNotAllowJavaLangBooleanRbNotallowIsChecked);
                }
            }
        };
        rbPersonandroidCheckedAttrChanged = new InverseBindingListener() {
            public void onChange() {
                // Same pattern, for isPersonal.
                boolean vmIsPersonalJavaLangBooleanRbPersonIsChecked = rbPerson.isChecked();
                BuildCarViewModel vmisPersonal = mViewModel;
                int vmisPersonalJavaLangObjectNull = 0;
                if ((vmisPersonal != null ? 1 : 0) != 0) {
                    ObservableField<Boolean> vmIsPersonal = vmisPersonal.isPersonal;
                    if ((vmIsPersonal != null ? 1 : vmisPersonalJavaLangObjectNull) != 0)
                        vmIsPersonal.set(vmIsPersonalJavaLangBooleanRbPersonIsChecked);
                }
            }
        };
        rbWomanandroidCheckedAttrChanged = new InverseBindingListener() {
            public void onChange() {
                // Same pattern, for sexWoman.
                boolean vmSexWomanJavaLangBooleanRbWomanIsChecked = rbWoman.isChecked();
                BuildCarViewModel vmsexWoman = mViewModel;
                int vmsexWomanJavaLangObjectNull = 0;
                if ((vmsexWoman != null ? 1 : 0) != 0) {
                    ObservableField<Boolean> vmSexWoman = vmsexWoman.sexWoman;
                    if ((vmSexWoman != null ? 1 : vmsexWomanJavaLangObjectNull) != 0)
                        vmSexWoman.set(vmSexWomanJavaLangBooleanRbWomanIsChecked);
                }
            }
        };
        // Walks the inflated tree and fills the 35 slots from the layout's binding tags, the
        // include table and the id table. The casts below assume each slot holds exactly these
        // view types.
        Object[] bindings = mapBindings(component, view, 35, sIncludes, sViewsWithIds);
        carLicence = ((EditText) bindings[4]);
        // Clears the binding tag that located this view, so the view's tag is free for other uses
        // once construction ends.
        carLicence.setTag(null);
        etVin = ((EditText) bindings[9]);
        etVin.setTag(null);
        mboundView0 = ((NestedScrollView) bindings[0]);
        mboundView0.setTag(null);
        mboundView1 = ((LinearLayout) bindings[1]);
        mboundView1.setTag(null);
        mboundView13 = ((LinearLayout) bindings[13]);
        mboundView13.setTag(null);
        mboundView14 = ((TextView) bindings[14]);
        mboundView14.setTag(null);
        mboundView15 = ((TextView) bindings[15]);
        mboundView15.setTag(null);
        mboundView16 = ((LinearLayout) bindings[16]);
        mboundView16.setTag(null);
        mboundView17 = ((EditText) bindings[17]);
        mboundView17.setTag(null);
        mboundView18 = ((TextView) bindings[18]);
        mboundView18.setTag(null);
        mboundView19 = ((TextView) bindings[19]);
        mboundView19.setTag(null);
        mboundView2 = ((LinearLayout) bindings[2]);
        mboundView2.setTag(null);
        mboundView22 = ((LinearLayout) bindings[22]);
        mboundView22.setTag(null);
        mboundView23 = ((TextView) bindings[23]);
        mboundView23.setTag(null);
        mboundView24 = ((TextView) bindings[24]);
        mboundView24.setTag(null);
        mboundView25 = ((TextView) bindings[25]);
        mboundView25.setTag(null);
        mboundView26 = ((TextView) bindings[26]);
        mboundView26.setTag(null);
        mboundView27 = ((TextView) bindings[27]);
        mboundView27.setTag(null);
        mboundView28 = ((TextView) bindings[28]);
        mboundView28.setTag(null);
        mboundView3 = ((LinearLayout) bindings[3]);
        mboundView3.setTag(null);
        personName = ((EditText) bindings[6]);
        personName.setTag(null);
        personPhone = ((EditText) bindings[5]);
        personPhone.setTag(null);
        rbAllow = ((RadioButton) bindings[20]);
        rbAllow.setTag(null);
        rbCompany = ((RadioButton) bindings[12]);
        rbCompany.setTag(null);
        // Found by id rather than by tag, so no tag is cleared here. The same holds for slots 32
        // to 34.
        rbGroup = ((RadioGroup) bindings[31]);
        rbMan = ((RadioButton) bindings[7]);
        rbMan.setTag(null);
        rbNotallow = ((RadioButton) bindings[21]);
        rbNotallow.setTag(null);
        rbPerson = ((RadioButton) bindings[11]);
        rbPerson.setTag(null);
        rbWoman = ((RadioButton) bindings[8]);
        rbWoman.setTag(null);
        rgCompanyType = ((RadioGroup) bindings[32]);
        rgHolder = ((RadioGroup) bindings[33]);
        rvCar = ((RecyclerView) bindings[34]);
        saveBtn = ((Button) bindings[29]);
        saveBtn.setTag(null);
        // Slot 30 holds the included layout's binding object, not a view.
        toolbar = ((ToolBarBinding) bindings[30]);
        // Registers the toolbar binding as contained in this one, so the base class can route the
        // toolbar's rebind requests through this binding.
        setContainedBinding(this.toolbar);
        tvCarModel = ((TextView) bindings[10]);
        tvCarModel.setTag(null);
        // Stores this binding on the root view, where DataBindingUtil can find it again for the
        // same view.
        setRootTag(view);
        // Marks bit 33, so the first pass writes every value and attaches every listener.
        invalidateAll();
    }

    @NonNull
    public static ActivityBuildCarBinding bind(@NonNull View view) {
        // Uses the process-wide default DataBindingComponent, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBuildCarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view inflated from this layout carries this tag. For example, a view with no
        // tag fails the check and throws with the message ending in "null".
        if ("layout/activity_build_car_0".equals(view.getTag())) {
            return new ActivityBuildCarBinding(bindingComponent, view);
        }
        throw new RuntimeException(((("view tag isn't correct on view:") + view.getTag())));
    }

    @NonNull
    public static ActivityBuildCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBuildCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the root's layout params are not
        // resolved against a container. bind then checks the root's tag.
        return bind(inflater.inflate(
                com.jalnoren.b2bautozimall.R.layout.activity_build_car, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBuildCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBuildCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate returns the binding it maps to this layout, and the cast relies
        // on that mapping being this class.
        return ((ActivityBuildCarBinding) (
                DataBindingUtil.inflate(inflater, com.jalnoren.b2bautozimall.R.layout.activity_build_car,
                        root, attachToRoot, bindingComponent)));
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping any other pending bits. That loses nothing,
            // because every mask in executeBindings includes bit 33.
            mDirtyFlags = 0x0000000200000000L;
        }
        // Invalidates the included toolbar too, so its next pass also rewrites everything.
        toolbar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks this binding's own bits first, including bits 32 and 33, and only then asks
            // the toolbar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 6 is accepted. Any other id returns false and changes nothing. A
        // non-null object of the wrong type throws ClassCastException at the cast.
        if (6 == variableId) {
            setViewModel((BuildCarViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable BuildCarViewModel ViewModel) {
        // Assigned outside the lock. executeBindings copies it into a local once per pass.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // ORs bit 32. Every per-field mask includes 0x100000000, so the next pass re-reads
            // every field and command, and updateRegistration moves its listeners from the old
            // view model's fields to the new one.
            mDirtyFlags |= 0x0000000100000000L;
        }
        // Uses the same id 6 that setVariable accepts, so observers of this binding see the
        // view-model change.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public BuildCarViewModel getViewModel() {
        return mViewModel;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the toolbar binding so both bindings use the same owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was given to updateRegistration for that observable. For
        // example, viewModel.VIN.set("X") arrives as case 5 and marks bit 0x20. When a handler
        // returns true, the base class requests a rebind; an unknown id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPersonIDCard((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelCarLicence((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelCompanySelectVisible((ObservableField<Integer>) object, fieldId);
            case 3:
                return onChangeViewModelCustomerLevelEnable((ObservableField<Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelSexMan((ObservableField<Boolean>) object, fieldId);
            case 5:
                return onChangeViewModelVIN((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeViewModelCarLevel((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeViewModelSexWoman((ObservableField<Boolean>) object, fieldId);
            case 8:
                return onChangeViewModelPersonIDCardEnable((ObservableField<Boolean>) object, fieldId);
            case 9:
                return onChangeViewModelPersonEnable((ObservableField<Boolean>) object, fieldId);
            case 10:
                return onChangeViewModelRecommendedEnable((ObservableField<Boolean>) object, fieldId);
            case 11:
                return onChangeToolbar((ToolBarBinding) object, fieldId);
            case 12:
                return onChangeViewModelIsCompany((ObservableField<Boolean>) object, fieldId);
            case 13:
                return onChangeViewModelIsPersonal((ObservableField<Boolean>) object, fieldId);
            case 14:
                return onChangeViewModelAccountHolderVisible((ObservableField<Integer>) object, fieldId);
            case 15:
                return onChangeViewModelPersonName((ObservableField<String>) object, fieldId);
            case 16:
                return onChangeViewModelAccountHolder((ObservableField<String>) object, fieldId);
            case 17:
                return onChangeViewModelAllow((ObservableField<Boolean>) object, fieldId);
            case 18:
                return onChangeViewModelPersonPhone((ObservableField<String>) object, fieldId);
            case 19:
                return onChangeViewModelCustomerLevel((ObservableField<String>) object, fieldId);
            case 20:
                return onChangeViewModelDriverTime((ObservableField<String>) object, fieldId);
            case 21:
                return onChangeViewModelCarModelName((ObservableField<String>) object, fieldId);
            case 22:
                return onChangeViewModelSexWomanEnable((ObservableField<Boolean>) object, fieldId);
            case 23:
                return onChangeViewModelRecommended((ObservableField<String>) object, fieldId);
            case 24:
                return onChangeViewModelExtendLayoutVisible((ObservableField<Integer>) object, fieldId);
            case 25:
                return onChangeViewModelSexManEnable((ObservableField<Boolean>) object, fieldId);
            case 26:
                return onChangeViewModelInsurerName((ObservableField<String>) object, fieldId);
            case 27:
                return onChangeViewModelMoreVisible((ObservableField<Integer>) object, fieldId);
            case 28:
                return onChangeViewModelNotAllow((ObservableField<Boolean>) object, fieldId);
            case 29:
                return onChangeViewModelAnnualReviewTime((ObservableField<String>) object, fieldId);
            case 30:
                return onChangeViewModelInsurerTime((ObservableField<String>) object, fieldId);
            case 31:
                return onChangeViewModelCompanyName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * ObservableField.set notifies with fieldId 0, the whole-object change, and only that id marks
     * bit 0x1. Any other property id returns false and nothing is rebound.
     */
    private boolean onChangeViewModelPersonIDCard(ObservableField<String> ViewModelPersonIDCard, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x0000000000000001L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2. The carLicence block re-reads the value and setText updates the licence EditText.
     */
    private boolean onChangeViewModelCarLicence(ObservableField<String> ViewModelCarLicence, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x0000000000000002L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 drives the visibility of the slot-13 container.
     */
    private boolean onChangeViewModelCompanySelectVisible(ObservableField<Integer> ViewModelCompanySelectVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x0000000000000004L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 drives the enabled state of the customer-level view in slot 18.
     */
    private boolean onChangeViewModelCustomerLevelEnable(ObservableField<Boolean> ViewModelCustomerLevelEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x0000000000000008L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 re-reads sexMan and re-checks or unchecks rbMan.
     */
    private boolean onChangeViewModelSexMan(ObservableField<Boolean> ViewModelSexMan, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x0000000000000010L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 re-reads VIN and rewrites etVin.
     */
    private boolean onChangeViewModelVIN(ObservableField<String> ViewModelVIN, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x0000000000000020L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 re-reads carLevel and rewrites the slot-19 text.
     */
    private boolean onChangeViewModelCarLevel(ObservableField<String> ViewModelCarLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x0000000000000040L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 re-reads sexWoman and sets rbWoman's checked state.
     */
    private boolean onChangeViewModelSexWoman(ObservableField<Boolean> ViewModelSexWoman, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x0000000000000080L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 drives whether the ID-card EditText accepts input.
     */
    private boolean onChangeViewModelPersonIDCardEnable(ObservableField<Boolean> ViewModelPersonIDCardEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x0000000000000100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 drives whether personName is enabled.
     */
    private boolean onChangeViewModelPersonEnable(ObservableField<Boolean> ViewModelPersonEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x0000000000000200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 drives the enabled state of the slot-24 view.
     */
    private boolean onChangeViewModelRecommendedEnable(ObservableField<Boolean> ViewModelRecommendedEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x0000000000000400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 is left out of the 0x3fffff7ffL gate and out of every write mask. Its only effects
     * are that hasPendingBindings reports true and that a pass runs whose only work is
     * executeBindingsOn(toolbar).
     */
    private boolean onChangeToolbar(ToolBarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x0000000000000800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 re-reads isCompany and sets rbCompany.
     */
    private boolean onChangeViewModelIsCompany(ObservableField<Boolean> ViewModelIsCompany, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x0000000000001000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2000 re-reads isPersonal and sets rbPerson.
     */
    private boolean onChangeViewModelIsPersonal(ObservableField<Boolean> ViewModelIsPersonal, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x0000000000002000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4000 drives the visibility of the slot-22 container.
     */
    private boolean onChangeViewModelAccountHolderVisible(ObservableField<Integer> ViewModelAccountHolderVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x0000000000004000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8000 re-reads personName and rewrites its EditText.
     */
    private boolean onChangeViewModelPersonName(ObservableField<String> ViewModelPersonName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x0000000000008000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10000 re-reads accountHolder and rewrites the slot-23 text.
     */
    private boolean onChangeViewModelAccountHolder(ObservableField<String> ViewModelAccountHolder, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x0000000000010000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20000 re-reads allow and sets rbAllow.
     */
    private boolean onChangeViewModelAllow(ObservableField<Boolean> ViewModelAllow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x0000000000020000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40000 re-reads personPhone and rewrites its EditText.
     */
    private boolean onChangeViewModelPersonPhone(ObservableField<String> ViewModelPersonPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x0000000000040000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80000 re-reads customerLevel and rewrites the slot-18 text.
     */
    private boolean onChangeViewModelCustomerLevel(ObservableField<String> ViewModelCustomerLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x0000000000080000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100000 re-reads driverTime and rewrites the slot-28 text.
     */
    private boolean onChangeViewModelDriverTime(ObservableField<String> ViewModelDriverTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x0000000000100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200000 re-reads carModelName and rewrites tvCarModel.
     */
    private boolean onChangeViewModelCarModelName(ObservableField<String> ViewModelCarModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x0000000000200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400000 drives whether rbWoman is enabled.
     */
    private boolean onChangeViewModelSexWomanEnable(ObservableField<Boolean> ViewModelSexWomanEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x0000000000400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800000 re-reads recommended and rewrites the slot-24 text.
     */
    private boolean onChangeViewModelRecommended(ObservableField<String> ViewModelRecommended, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x0000000000800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000000 drives the visibility of the slot-16 container.
     */
    private boolean onChangeViewModelExtendLayoutVisible(ObservableField<Integer> ViewModelExtendLayoutVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x0000000001000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2000000 drives whether rbMan is enabled.
     */
    private boolean onChangeViewModelSexManEnable(ObservableField<Boolean> ViewModelSexManEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x0000000002000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4000000 re-reads insurerName and rewrites the slot-25 text.
     */
    private boolean onChangeViewModelInsurerName(ObservableField<String> ViewModelInsurerName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x0000000004000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8000000 drives the visibility of the slot-15 view.
     */
    private boolean onChangeViewModelMoreVisible(ObservableField<Integer> ViewModelMoreVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x0000000008000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10000000 re-reads notAllow and sets rbNotallow.
     */
    private boolean onChangeViewModelNotAllow(ObservableField<Boolean> ViewModelNotAllow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x0000000010000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20000000 re-reads annualReviewTime and rewrites the slot-27 text.
     */
    private boolean onChangeViewModelAnnualReviewTime(ObservableField<String> ViewModelAnnualReviewTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x0000000020000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40000000 re-reads insurerTime and rewrites the slot-26 text.
     */
    private boolean onChangeViewModelInsurerTime(ObservableField<String> ViewModelInsurerTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x0000000040000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80000000 is the top local bit. It re-reads companyName and rewrites the slot-14 text.
     */
    private boolean onChangeViewModelCompanyName(ObservableField<String> ViewModelCompanyName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x0000000080000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First it reads, under per-field masks, every dirty observable and
     * re-registers it. Then it writes those values into the views under the same masks, and
     * finally runs the toolbar's own pass.
     */
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot of the bits and clears them under the lock. A field change that
            // arrives during the pass sets a fresh bit and leads to another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every block in this pass uses the same view model even if setViewModel
        // runs meanwhile.
        BuildCarViewModel viewModel = mViewModel;
        // These defaults are what the views receive whenever the view model or a field is null.
        ReplyCommand viewModelOpenCustomerLevelCommand = null;
        ReplyCommand viewModelDriverCommand = null;
        ReplyCommand viewModelAnnualReviewCommand = null;
        ReplyCommand viewModelOpenLicenceScanCommand = null;
        ReplyCommand viewModelOpenCarLevelCommand = null;
        ReplyCommand viewModelOpenCompanyCommand = null;
        ReplyCommand viewModelOpenRecommendedCommand = null;
        ReplyCommand viewModelOpenMoreCommand = null;
        ReplyCommand viewModelInsurerCommand = null;
        ReplyCommand viewModelOpenScanVINCommand = null;
        ReplyCommand viewModelInsurerTimeCommand = null;
        ReplyCommand viewModelOpenAccountHolderCommand = null;
        ReplyCommand viewModelSaveCommand = null;
        ReplyCommand viewModelOpenCarModelCommand = null;
        String viewModelVINGet = null;
        String viewModelId_card = null;
        int viewModelCompanySelectVisibleGet = 0;
        String viewModelCompanyNameGet = null;
        String viewModelCarLevelGet = null;
        String viewModelRecommendedGet = null;
        int viewModelMoreVisibleGet = 0;
        String viewModelInsurerNameGet = null;
        String viewModelInsurerTimeGet = null;
        boolean viewModelSexManGet = false;
        boolean viewModelPersonIDCardEnableGet = false;
        boolean viewModelPersonEnableGet = false;
        boolean viewModelIsCompanyGet = false;
        boolean viewModelIsPersonalGet = false;
        String viewModelAccountHolderGet = null;
        boolean viewModelNotAllowGet = false;
        boolean viewModelAllowGet = false;
        int viewModelExtendLayoutVisibleGet = 0;
        int viewModelAccountHolderVisibleGet = 0;
        boolean viewModelRecommendedEnableGet = false;
        String viewModelPersonNameGet = null;
        boolean viewModelCustomerLevelEnableGet = false;
        String viewModelCarModelNameGet = null;
        String viewModelDriverTimeGet = null;
        String viewModelAnnualReviewTimeGet = null;
        boolean viewModelSexWomanEnableGet = false;
        boolean viewModelSexWomanGet = false;
        boolean viewModelSexManEnableGet = false;
        String viewModelPersonPhoneGet = null;
        String viewModelCustomerLevelGet = null;
        String viewModelCarLicenceGet = null;

        // The mask covers bits 0 to 33 except the toolbar's bit 11. For example, if dirtyFlags is
        // 0x800, the AND gives 0, every read is skipped, and each later write mask misses too.
        if ((dirtyFlags & 0x3fffff7ffL) != 0) {

            // Each mask is the field's own bit plus bits 32 and 33. For example, after
            // setViewModel alone, 0x100000000 AND 0x300000001 is nonzero, so personIDCard is read
            // again.
            if ((dirtyFlags & 0x300000001L) != 0) {
                ObservableField<String> viewModelPersonIDCard = null;
                if (viewModel != null) {
                    // read com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel.personIDCard
                    viewModelPersonIDCard = viewModel.personIDCard;
                }
                // Registers this binding as the listener of the field under id 0 and replaces any
                // earlier registration for that id, such as the old view model's field. A null
                // argument leaves id 0 with no registration.
                updateRegistration(0, viewModelPersonIDCard);

                // The string stays null when the field is null, and setText then receives null.
                if (viewModelPersonIDCard != null) {
                    // read com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel.personIDCard.get()
                    viewModelId_card = viewModelPersonIDCard.get();
                }
            }
            if ((dirtyFlags & 0x300000002L) != 0) {
                ObservableField<String> viewModelCarLicence = null;
                if (viewModel != null) {
                    // read com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel.carLicence
                    viewModelCarLicence = viewModel.carLicence;
                }
                updateRegistration(1, viewModelCarLicence);

                if (viewModelCarLicence != null) {
                    // read com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel.carLicence.get()
                    viewModelCarLicenceGet = viewModelCarLicence.get();
                }
            }
            if ((dirtyFlags & 0x300000004L) != 0) {
                ObservableField<Integer> viewModelCompanySelectVisible = null;
                if (viewModel != null) {
                    // read com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel.companySelectVisible
                    viewModelCompanySelectVisible = viewModel.companySelectVisible;
                }
                // Registered even when the result is null, which clears any earlier registration
                // on id 2.
                updateRegistration(2, viewModelCompanySelectVisible);

                // read safeUnbox(com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel.companySelectVisible.get())
                viewModelCompanySelectVisibleGet = ViewDataBinding.safeUnbox(viewModelCompanySelectVisible != null ? viewModelCompanySelectVisible.get() : null);
            }
            if ((dirtyFlags & 0x300000008L) != 0) {
                ObservableField<Boolean> viewModelCustomerLevelEnable = null;
                if (viewModel != null) {
                    // read com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel.customerLevelEnable
                    viewModelCustomerLevelEnable = viewModel.customerLevelEnable;
                }
                updateRegistration(3, viewModelCustomerLevelEnable);

                // read safeUnbox(com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel.customerLevelEnable.get())
                viewModelCustomerLevelEnableGet = ViewDataBinding.safeUnbox(viewModelCustomerLevelEnable != null ? viewModelCustomerLevelEnable.get() : null);
            }
            if ((dirtyFlags & 0x300000010L) != 0) {
                ObservableField<Boolean> viewModelSexMan = null;
                if (viewModel != null) {
                    // read com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel.sexMan
                    viewModelSexMan = viewModel.sexMan;
                }
                updateRegistration(4, viewModelSexMan);

                // read safeUnbox(com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel.sexMan.get())
                viewModelSexManGet = ViewDataBinding.safeUnbox(viewModelSexMan != null ? viewModelSexMan.get() : null);
            }
            if ((dirtyFlags & 0x300000020L) != 0) {
                ObservableField<String> viewModelVIN = null;
                if (viewModel != null) {
                    // read com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel.VIN
                    viewModelVIN = viewModel.VIN;
                }
                updateRegistration(5, viewModelVIN);

                if (viewModelVIN != null) {
                    // read com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel.VIN.get()
                    viewModelVINGet = viewModelVIN.get();
                }
            }
            if ((dirtyFlags & 0x300000040L) != 0) {
                ObservableField<String> viewModelCarLevel = null;
                if (viewModel != null) {
                    // read com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel.carLevel
                    viewModelCarLevel = viewModel.carLevel;
                }
                updateRegistration(6, viewModelCarLevel);

                if (viewModelCarLevel != null) {
                    // read com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel.carLevel.get()
                    viewModelCarLevelGet = viewModelCarLevel.get();
                }
            }
            if ((dirtyFlags & 0x300000080L) != 0) {
                ObservableField<Boolean> viewModelSexWoman = null;
                if (viewModel != null) {
                    // read com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel.sexWoman
                    viewModelSexWoman = viewModel.sexWoman;
                }
                updateRegistration(7, viewModelSexWoman);

                // read safeUnbox(com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel.sexWoman.get())
                viewModelSexWomanGet = ViewDataBinding.safeUnbox(viewModelSexWoman != null ? viewModelSexWoman.get() : null);
            }
            if ((dirtyFlags & 0x300000100L) != 0) {
                ObservableField<Boolean> viewModelPersonIDCardEnable = null;
                if (viewModel != null) {
                    // read com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel.personIDCardEnable
                    viewModelPersonIDCardEnable = viewModel.personIDCardEnable;
                }
                updateRegistration(8, viewModelPersonIDCardEnable);

                // read safeUnbox(com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel.personIDCardEnable.get())
                viewModelPersonIDCardEnableGet = ViewDataBinding.safeUnbox(viewModelPersonIDCardEnable != null ? viewModelPersonIDCardEnable.get() : null);
            }
            if ((dirtyFlags & 0x300000200L) != 0) {
                ObservableField<Boolean> viewModelPersonEnable = null;
                if (viewModel != null) {
                    // read com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel.personEnable
                    viewModelPersonEnable = viewModel.personEnable;
                }
                updateRegistration(9, viewModelPersonEnable);

                // read safeUnbox(com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel.personEnable.get())
                viewModelPersonEnableGet = ViewDataBinding.safeUnbox(viewModelPersonEnable != null ? viewModelPersonEnable.get() : null);
            }
            if ((dirtyFlags & 0x300000400L) != 0) {
                ObservableField<Boolean> viewModelRecommendedEnable = null;
                if (viewModel != null) {
                    // read com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel.recommendedEnable
                    viewModelRecommendedEnable = viewModel.recommendedEnable;
                }
                updateRegistration(10, viewModelRecommendedEnable);

                // read safeUnbox(com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel.recommendedEnable.get())
                viewModelRecommendedEnableGet = ViewDataBinding.safeUnbox(viewModelRecommendedEnable != null ? viewModelRecommendedEnable.get() : null);
            }
            // The commands are plain fields with no observable, so they are read only on bit 32 or
            // 33. If the view model assigns a new command later, the views keep the old one until
            // the next setViewModel or invalidateAll. With a null view model every command stays
            // null.
            if ((dirtyFlags & 0x300000000L) != 0) {
                if (viewModel != null) {
                    // read com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel.openLicenceScanCommand
                    viewModelOpenLicenceScanCommand = viewModel.openLicenceScanCommand;
                    // read com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel.annualReviewCommand
                    viewModelAnnualReviewCommand = viewModel.annualReviewCommand;
                    // read com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel.openRecommendedCommand
                    viewModelOpenRecommendedCommand = viewModel.openRecommendedCommand;
                    // read com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel.openCarModelCommand
                    viewModelOpenCarModelCommand = viewModel.openCarModelCommand;
                    // read com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel.openMoreCommand
                    viewModelOpenMoreCommand = viewModel.openMoreCommand;
                    // read com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel.openCompanyCommand
                    viewModelOpenCompanyCommand = viewModel.openCompanyCommand;
                    // read com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel.driverCommand
                    viewModelDriverCommand = viewModel.driverCommand;
                    // read com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel.openAccountHolderCommand
                    viewModelOpenAccountHolderCommand = viewModel.openAccountHolderCommand;
                    // read com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel.openCustomerLevelCommand
                    viewModelOpenCustomerLevelCommand = viewModel.openCustomerLevelCommand;
                    // read com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel.insurerTimeCommand
                    viewModelInsurerTimeCommand = viewModel.insurerTimeCommand;
                    // read com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel.insurerCommand
                    viewModelInsurerCommand = viewModel.insurerCommand;
                    // read com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel.openScanVINCommand
                    viewModelOpenScanVINCommand = viewModel.openScanVINCommand;
                    // read com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel.saveCommand
                    viewModelSaveCommand = viewModel.saveCommand;
                    // read com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel.openCarLevelCommand
                    viewModelOpenCarLevelCommand = viewModel.openCarLevelCommand;
                }
            }
            if ((dirtyFlags & 0x300001000L) != 0) {
                ObservableField<Boolean> viewModelIsCompany = null;
                if (viewModel != null) {
                    // read com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel.isCompany
                    viewModelIsCompany = viewModel.isCompany;
                }
                // Registered under id 12, which is the case that onFieldChange routes to bit
                // 0x1000.
                updateRegistration(12, viewModelIsCompany);

                // read safeUnbox(com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel.isCompany.get())
                viewModelIsCompanyGet = ViewDataBinding.safeUnbox(viewModelIsCompany != null ? viewModelIsCompany.get() : null);
            }
            if ((dirtyFlags & 0x300002000L) != 0) {
                ObservableField<Boolean> viewModelIsPersonal = null;
                if (viewModel != null) {
                    // read com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel.isPersonal
                    viewModelIsPersonal = viewModel.isPersonal;
                }
                updateRegistration(13, viewModelIsPersonal);

                // read safeUnbox(com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel.isPersonal.get())
                viewModelIsPersonalGet = ViewDataBinding.safeUnbox(viewModelIsPersonal != null ? viewModelIsPersonal.get() : null);
            }
            if ((dirtyFlags & 0x300004000L) != 0) {
                ObservableField<Integer> viewModelAccountHolderVisible = null;
                if (viewModel != null) {
                    // read com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel.accountHolderVisible
                    viewModelAccountHolderVisible = viewModel.accountHolderVisible;
                }
                updateRegistration(14, viewModelAccountHolderVisible);

                // read safeUnbox(com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel.accountHolderVisible.get())
                viewModelAccountHolderVisibleGet = ViewDataBinding.safeUnbox(viewModelAccountHolderVisible != null ? viewModelAccountHolderVisible.get() : null);
            }
            if ((dirtyFlags & 0x300008000L) != 0) {
                ObservableField<String> viewModelPersonName = null;
                if (viewModel != null) {
                    // read com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel.personName
                    viewModelPersonName = viewModel.personName;
                }
                // Id 15 matches the personName case in onFieldChange.
                updateRegistration(15, viewModelPersonName);

                if (viewModelPersonName != null) {
                    // read com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel.personName.get()
                    viewModelPersonNameGet = viewModelPersonName.get();
                }
            }
            if ((dirtyFlags & 0x300010000L) != 0) {
                ObservableField<String> viewModelAccountHolder = null;
                if (viewModel != null) {
                    // read com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel.accountHolder
                    viewModelAccountHolder = viewModel.accountHolder;
                }
                updateRegistration(16, viewModelAccountHolder);

                if (viewModelAccountHolder != null) {
                    // read com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel.accountHolder.get()
                    viewModelAccountHolderGet = viewModelAccountHolder.get();
                }
            }
            if ((dirtyFlags & 0x300020000L) != 0) {
                ObservableField<Boolean> viewModelAllow = null;
                if (viewModel != null) {
                    // read com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel.allow
                    viewModelAllow = viewModel.allow;
                }
                // Id 17 links allow to bit 0x20000.
                updateRegistration(17, viewModelAllow);

                // read safeUnbox(com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel.allow.get())
                viewModelAllowGet = ViewDataBinding.safeUnbox(viewModelAllow != null ? viewModelAllow.get() : null);
            }
            if ((dirtyFlags & 0x300040000L) != 0) {
                ObservableField<String> viewModelPersonPhone = null;
                if (viewModel != null) {
                    // read com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel.personPhone
                    viewModelPersonPhone = viewModel.personPhone;
                }
                updateRegistration(18, viewModelPersonPhone);

                if (viewModelPersonPhone != null) {
                    // read com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel.personPhone.get()
                    viewModelPersonPhoneGet = viewModelPersonPhone.get();
                }
            }
            if ((dirtyFlags & 0x300080000L) != 0) {
                ObservableField<String> viewModelCustomerLevel = null;
                if (viewModel != null) {
                    // read com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel.customerLevel
                    viewModelCustomerLevel = viewModel.customerLevel;
                }
                // Id 19 links customerLevel to bit 0x80000.
                updateRegistration(19, viewModelCustomerLevel);

                if (viewModelCustomerLevel != null) {
                    // read com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel.customerLevel.get()
                    viewModelCustomerLevelGet = viewModelCustomerLevel.get();
                }
            }
            if ((dirtyFlags & 0x300100000L) != 0) {
                ObservableField<String> viewModelDriverTime = null;
                if (viewModel != null) {
                    // read com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel.driverTime
                    viewModelDriverTime = viewModel.driverTime;
                }
                updateRegistration(20, viewModelDriverTime);

                if (viewModelDriverTime != null) {
                    // read com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel.driverTime.get()
                    viewModelDriverTimeGet = viewModelDriverTime.get();
                }
            }
            if ((dirtyFlags & 0x300200000L) != 0) {
                ObservableField<String> viewModelCarModelName = null;
                if (viewModel != null) {
                    // read com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel.carModelName
                    viewModelCarModelName = viewModel.carModelName;
                }
                // Id 21 links carModelName to bit 0x200000.
                updateRegistration(21, viewModelCarModelName);

                if (viewModelCarModelName != null) {
                    // read com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel.carModelName.get()
                    viewModelCarModelNameGet = viewModelCarModelName.get();
                }
            }
            if ((dirtyFlags & 0x300400000L) != 0) {
                ObservableField<Boolean> viewModelSexWomanEnable = null;
                if (viewModel != null) {
                    // read com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel.sexWomanEnable
                    viewModelSexWomanEnable = viewModel.sexWomanEnable;
                }
                updateRegistration(22, viewModelSexWomanEnable);

                // read safeUnbox(com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel.sexWomanEnable.get())
                viewModelSexWomanEnableGet = ViewDataBinding.safeUnbox(viewModelSexWomanEnable != null ? viewModelSexWomanEnable.get() : null);
            }
            if ((dirtyFlags & 0x300800000L) != 0) {
                ObservableField<String> viewModelRecommended = null;
                if (viewModel != null) {
                    // read com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel.recommended
                    viewModelRecommended = viewModel.recommended;
                }
                updateRegistration(23, viewModelRecommended);

                if (viewModelRecommended != null) {
                    // read com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel.recommended.get()
                    viewModelRecommendedGet = viewModelRecommended.get();
                }
            }
            if ((dirtyFlags & 0x301000000L) != 0) {
                ObservableField<Integer> viewModelExtendLayoutVisible = null;
                if (viewModel != null) {
                    // read com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel.extendLayoutVisible
                    viewModelExtendLayoutVisible = viewModel.extendLayoutVisible;
                }
                updateRegistration(24, viewModelExtendLayoutVisible);

                // read safeUnbox(com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel.extendLayoutVisible.get())
                viewModelExtendLayoutVisibleGet = ViewDataBinding.safeUnbox(viewModelExtendLayoutVisible != null ? viewModelExtendLayoutVisible.get() : null);
            }
            if ((dirtyFlags & 0x302000000L) != 0) {
                ObservableField<Boolean> viewModelSexManEnable = null;
                if (viewModel != null) {
                    // read com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel.sexManEnable
                    viewModelSexManEnable = viewModel.sexManEnable;
                }
                updateRegistration(25, viewModelSexManEnable);

                // read safeUnbox(com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel.sexManEnable.get())
                viewModelSexManEnableGet = ViewDataBinding.safeUnbox(viewModelSexManEnable != null ? viewModelSexManEnable.get() : null);
            }
            if ((dirtyFlags & 0x304000000L) != 0) {
                ObservableField<String> viewModelInsurerName = null;
                if (viewModel != null) {
                    // read com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel.insurerName
                    viewModelInsurerName = viewModel.insurerName;
                }
                updateRegistration(26, viewModelInsurerName);

                if (viewModelInsurerName != null) {
                    // read com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel.insurerName.get()
                    viewModelInsurerNameGet = viewModelInsurerName.get();
                }
            }
            if ((dirtyFlags & 0x308000000L) != 0) {
                ObservableField<Integer> viewModelMoreVisible = null;
                if (viewModel != null) {
                    // read com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel.moreVisible
                    viewModelMoreVisible = viewModel.moreVisible;
                }
                updateRegistration(27, viewModelMoreVisible);

                // read safeUnbox(com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel.moreVisible.get())
                viewModelMoreVisibleGet = ViewDataBinding.safeUnbox(viewModelMoreVisible != null ? viewModelMoreVisible.get() : null);
            }
            if ((dirtyFlags & 0x310000000L) != 0) {
                ObservableField<Boolean> viewModelNotAllow = null;
                if (viewModel != null) {
                    // read com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel.notAllow
                    viewModelNotAllow = viewModel.notAllow;
                }
                updateRegistration(28, viewModelNotAllow);

                // read safeUnbox(com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel.notAllow.get())
                viewModelNotAllowGet = ViewDataBinding.safeUnbox(viewModelNotAllow != null ? viewModelNotAllow.get() : null);
            }
            if ((dirtyFlags & 0x320000000L) != 0) {
                ObservableField<String> viewModelAnnualReviewTime = null;
                if (viewModel != null) {
                    // read com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel.annualReviewTime
                    viewModelAnnualReviewTime = viewModel.annualReviewTime;
                }
                updateRegistration(29, viewModelAnnualReviewTime);

                if (viewModelAnnualReviewTime != null) {
                    // read com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel.annualReviewTime.get()
                    viewModelAnnualReviewTimeGet = viewModelAnnualReviewTime.get();
                }
            }
            if ((dirtyFlags & 0x340000000L) != 0) {
                ObservableField<String> viewModelInsurerTime = null;
                if (viewModel != null) {
                    // read com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel.insurerTime
                    viewModelInsurerTime = viewModel.insurerTime;
                }
                updateRegistration(30, viewModelInsurerTime);

                if (viewModelInsurerTime != null) {
                    // read com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel.insurerTime.get()
                    viewModelInsurerTimeGet = viewModelInsurerTime.get();
                }
            }
            if ((dirtyFlags & 0x380000000L) != 0) {
                ObservableField<String> viewModelCompanyName = null;
                if (viewModel != null) {
                    // read com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel.companyName
                    viewModelCompanyName = viewModel.companyName;
                }
                // Id 31 is the highest local id, which matches the 32 passed to the superclass
                // constructor.
                updateRegistration(31, viewModelCompanyName);

                if (viewModelCompanyName != null) {
                    // read com.obdator.autozierp.moudle.selectcar.viewmodel.BuildCarViewModel.companyName.get()
                    viewModelCompanyNameGet = viewModelCompanyName.get();
                }
            }
        }
        // The write phase uses the same masks as the read phase, so a view is only touched when
        // its value was just read.
        if ((dirtyFlags & 0x300000002L) != 0) {
            TextViewBindingAdapter.setText(this.carLicence, viewModelCarLicenceGet);
        }
        // Only bit 33 attaches the listeners: on the first pass and after invalidateAll, but not
        // after setViewModel. That is enough, because the listeners look up mViewModel when they
        // fire.
        if ((dirtyFlags & 0x200000000L) != 0) {
            // The before, on and after callbacks are all null; the only hook is the inverse
            // listener that writes back into carLicence.
            TextViewBindingAdapter.setTextWatcher(this.carLicence, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, carLicenceandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etVin, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etVinandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView17, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView17androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.personName, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, personNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.personPhone, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, personPhoneandroidTextAttrChanged);
            // With no OnCheckedChangeListener of its own, the only reaction to a check change is
            // the inverse listener that updates allow.
            CompoundButtonBindingAdapter.setListeners(this.rbAllow, (CompoundButton.OnCheckedChangeListener) null, rbAllowandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.rbCompany, (CompoundButton.OnCheckedChangeListener) null, rbCompanyandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.rbMan, (CompoundButton.OnCheckedChangeListener) null, rbManandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.rbNotallow, (CompoundButton.OnCheckedChangeListener) null, rbNotallowandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.rbPerson, (CompoundButton.OnCheckedChangeListener) null, rbPersonandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.rbWoman, (CompoundButton.OnCheckedChangeListener) null, rbWomanandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x300000020L) != 0) {
            // Rewrites the VIN EditText. An equal string leaves the view untouched, so the cursor
            // does not move while the user is typing.
            TextViewBindingAdapter.setText(this.etVin, viewModelVINGet);
        }
        if ((dirtyFlags & 0x300000004L) != 0) {
            // The int goes straight to setVisibility, so the view model must hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.mboundView13.setVisibility(viewModelCompanySelectVisibleGet);
        }
        if ((dirtyFlags & 0x380000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, viewModelCompanyNameGet);
        }
        // These views only take click commands, passed on each view-model swap or invalidateAll; a
        // null command is passed as null.
        if ((dirtyFlags & 0x300000000L) != 0) {
            ViewBindingAdapter.clickCommand(this.mboundView14, viewModelOpenCompanyCommand);
            ViewBindingAdapter.clickCommand(this.mboundView15, viewModelOpenMoreCommand);
            ViewBindingAdapter.clickCommand(this.mboundView18, viewModelOpenCustomerLevelCommand);
            ViewBindingAdapter.clickCommand(this.mboundView19, viewModelOpenCarLevelCommand);
            ViewBindingAdapter.clickCommand(this.mboundView2, viewModelOpenLicenceScanCommand);
            ViewBindingAdapter.clickCommand(this.mboundView23, viewModelOpenAccountHolderCommand);
            ViewBindingAdapter.clickCommand(this.mboundView24, viewModelOpenRecommendedCommand);
            ViewBindingAdapter.clickCommand(this.mboundView25, viewModelInsurerCommand);
            ViewBindingAdapter.clickCommand(this.mboundView26, viewModelInsurerTimeCommand);
            ViewBindingAdapter.clickCommand(this.mboundView27, viewModelAnnualReviewCommand);
            ViewBindingAdapter.clickCommand(this.mboundView28, viewModelDriverCommand);
            ViewBindingAdapter.clickCommand(this.mboundView3, viewModelOpenScanVINCommand);
            ViewBindingAdapter.clickCommand(this.saveBtn, viewModelSaveCommand);
            ViewBindingAdapter.clickCommand(this.tvCarModel, viewModelOpenCarModelCommand);
        }
        if ((dirtyFlags & 0x308000000L) != 0) {
            // Uses the int read under bit 0x8000000 or the high bits.
            this.mboundView15.setVisibility(viewModelMoreVisibleGet);
        }
        if ((dirtyFlags & 0x301000000L) != 0) {
            this.mboundView16.setVisibility(viewModelExtendLayoutVisibleGet);
        }
        if ((dirtyFlags & 0x300000100L) != 0) {
            // Sets the enabled state before the text in the same pass; the two are independent
            // writes.
            this.mboundView17.setEnabled(viewModelPersonIDCardEnableGet);
        }
        if ((dirtyFlags & 0x300000001L) != 0) {
            // viewModelId_card holds the value read from personIDCard under bit 0x1.
            TextViewBindingAdapter.setText(this.mboundView17, viewModelId_card);
        }
        if ((dirtyFlags & 0x300000008L) != 0) {
            // Toggles only whether the customer-level view is enabled; its click command stays
            // attached.
            this.mboundView18.setEnabled(viewModelCustomerLevelEnableGet);
        }
        if ((dirtyFlags & 0x300080000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView18, viewModelCustomerLevelGet);
        }
        if ((dirtyFlags & 0x300000040L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView19, viewModelCarLevelGet);
        }
        if ((dirtyFlags & 0x300004000L) != 0) {
            // The visibility int comes from accountHolderVisible.
            this.mboundView22.setVisibility(viewModelAccountHolderVisibleGet);
        }
        if ((dirtyFlags & 0x300010000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView23, viewModelAccountHolderGet);
        }
        if ((dirtyFlags & 0x300000400L) != 0) {
            // Disables the slot-24 view without clearing its text.
            this.mboundView24.setEnabled(viewModelRecommendedEnableGet);
        }
        if ((dirtyFlags & 0x300800000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView24, viewModelRecommendedGet);
        }
        if ((dirtyFlags & 0x304000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView25, viewModelInsurerNameGet);
        }
        if ((dirtyFlags & 0x340000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView26, viewModelInsurerTimeGet);
        }
        if ((dirtyFlags & 0x320000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView27, viewModelAnnualReviewTimeGet);
        }
        if ((dirtyFlags & 0x300100000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView28, viewModelDriverTimeGet);
        }
        if ((dirtyFlags & 0x300000200L) != 0) {
            // Disabling personName keeps its current text and its two-way binding.
            this.personName.setEnabled(viewModelPersonEnableGet);
        }
        if ((dirtyFlags & 0x300008000L) != 0) {
            TextViewBindingAdapter.setText(this.personName, viewModelPersonNameGet);
        }
        if ((dirtyFlags & 0x300040000L) != 0) {
            TextViewBindingAdapter.setText(this.personPhone, viewModelPersonPhoneGet);
        }
        if ((dirtyFlags & 0x300020000L) != 0) {
            // CompoundButtonBindingAdapter.setChecked only calls setChecked when the state
            // differs, so writing back the value the listener just stored does not loop.
            CompoundButtonBindingAdapter.setChecked(this.rbAllow, viewModelAllowGet);
        }
        if ((dirtyFlags & 0x300001000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.rbCompany, viewModelIsCompanyGet);
        }
        if ((dirtyFlags & 0x300000010L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.rbMan, viewModelSexManGet);
        }
        if ((dirtyFlags & 0x302000000L) != 0) {
            // Enabled state and checked state come from different fields and can change
            // separately.
            this.rbMan.setEnabled(viewModelSexManEnableGet);
        }
        if ((dirtyFlags & 0x310000000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.rbNotallow, viewModelNotAllowGet);
        }
        if ((dirtyFlags & 0x300002000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.rbPerson, viewModelIsPersonalGet);
        }
        if ((dirtyFlags & 0x300000080L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.rbWoman, viewModelSexWomanGet);
        }
        if ((dirtyFlags & 0x300400000L) != 0) {
            // rbWoman's enabled state follows sexWomanEnable, independently of rbMan.
            this.rbWoman.setEnabled(viewModelSexWomanEnableGet);
        }
        if ((dirtyFlags & 0x300200000L) != 0) {
            // Rewrites tvCarModel when carModelName or one of the high bits is dirty.
            TextViewBindingAdapter.setText(this.tvCarModel, viewModelCarModelNameGet);
        }
        // Runs on every pass, including toolbar-only ones, after this binding's own writes, so the
        // included layout is brought up to date in the same pass.
        executeBindingsOn(toolbar);
    }
}
