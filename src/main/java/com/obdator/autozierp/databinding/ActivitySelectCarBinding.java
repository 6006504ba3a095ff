/*
 * Binds the select-car screen's views to a SelectCarViewModel. 61 observable fields of the view
 * model drive the text or visibility of views, the search box writes its text back into
 * carlincenceNum, two view-model commands handle clicks, and an included gray toolbar binding is
 * carried along. Field listeners, setViewModel and invalidateAll only OR bits into mDirtyFlags
 * under the object lock and ask for a rebind. executeBindings later snapshots and clears those
 * bits, rereads only the fields whose bits are set, re-registers listeners on them, and then
 * writes to the matching views. Instances come from the static inflate and bind methods, whose
 * constructor ends in invalidateAll so that the first pass writes every view and does the one-time
 * setup.
 */
package com.obdator.autozierp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.selectcar.viewmodel.SelectCarViewModel;

public class ActivitySelectCarBinding extends ViewDataBinding {
        
    /**
     * Describes the one layout included in this screen: view slot 0, the root, holds a
     * tool_bar_gray include whose binding lands in slot 59. The static block fills it before any
     * constructor runs.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every view this binding keeps is found through binding tags, and none through a
     * plain view id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 1. Its text is set from viewModel.carlincenceNum, and the watcher attached on a full
     * rebind sends user edits back to that same field through etSearchandroidTextAttrChanged.
     */
    @NonNull
    public final EditText etSearch;
    /**
     * Slot 3; its visibility follows contentVisiable, local field id 55.
     */
    @NonNull
    public final FrameLayout flContent;
    /**
     * Slot 59, the tool_bar_gray binding. invalidateAll, hasPendingBindings, setLifecycleOwner and
     * executeBindings call into it with no null check, so the layout must supply this include.
     */
    @Nullable
    public final ToolBarGrayBinding includeToolbar;
    /**
     * Slot 0, the root LinearLayout that holds the toolbar include; no view-model value is written
     * to it.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slot 10; its visibility follows jumpDataVisible, id 45.
     */
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final LinearLayout mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final LinearLayout mboundView19;
    /**
     * Slot 2, an ImageView whose clicks run viewModel.openScanCommand through clickCommand.
     */
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final LinearLayout mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final LinearLayout mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final LinearLayout mboundView26;
    @NonNull
    private final LinearLayout mboundView28;
    @NonNull
    private final android.widget.TextView mboundView29;
    /**
     * Slot 30. Its text comes from projectDistcount (id 19) and its visibility from
     * mProjectDistcountVisible (id 5), which are two independent bits, so either can change
     * without rewriting the other.
     */
    @NonNull
    private final android.widget.TextView mboundView30;
    /**
     * Slot 31; text from materialDistcount (id 0), visibility from mMaterialDistcountVisible (id
     * 46).
     */
    @NonNull
    private final android.widget.TextView mboundView31;
    @NonNull
    private final LinearLayout mboundView32;
    @NonNull
    private final android.widget.TextView mboundView33;
    @NonNull
    private final LinearLayout mboundView34;
    @NonNull
    private final android.widget.TextView mboundView35;
    @NonNull
    private final android.widget.TextView mboundView36;
    /**
     * Slots 37 to 39 share one visibility source, isMemberVisible (id 22), but each takes its text
     * from a different field: vipNum, couponNum and wxFlag, in that order.
     */
    @NonNull
    private final android.widget.TextView mboundView37;
    @NonNull
    private final android.widget.TextView mboundView38;
    @NonNull
    private final android.widget.TextView mboundView39;
    /**
     * Slot 4; its visibility follows detailVisible, id 24.
     */
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView40;
    /**
     * Slot 41; its visibility follows mDeadVisible, id 36.
     */
    @NonNull
    private final LinearLayout mboundView41;
    @NonNull
    private final LinearLayout mboundView44;
    @NonNull
    private final LinearLayout mboundView45;
    @NonNull
    private final android.widget.TextView mboundView46;
    @NonNull
    private final LinearLayout mboundView47;
    @NonNull
    private final android.widget.TextView mboundView48;
    @NonNull
    private final LinearLayout mboundView49;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView50;
    @NonNull
    private final LinearLayout mboundView51;
    @NonNull
    private final android.widget.TextView mboundView52;
    @NonNull
    private final LinearLayout mboundView53;
    @NonNull
    private final android.widget.TextView mboundView54;
    @NonNull
    private final LinearLayout mboundView55;
    /**
     * Slot 57; clicks run viewModel.nextCommand. The command reference is reread only when a new
     * view model is set or on a full rebind, since it is not an observable field.
     */
    @NonNull
    private final android.widget.TextView mboundView57;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Slot 8; its visibility follows arriveMallCountVisible, id 18.
     */
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Slot 58. It gets a linear layout manager on a full rebind, and its visibility follows
     * recycleVisilble, id 33.
     */
    @NonNull
    public final RecyclerView recycle;
    /**
     * Slot 56. It gets a linear layout manager on a full rebind; its own visibility is not bound,
     * because recycleMemberVisilble (id 31) drives mboundView55 instead.
     */
    @NonNull
    public final RecyclerView recycleMember;
    /**
     * Slot 27; text from birthday, id 32.
     */
    @NonNull
    public final android.widget.TextView tvBirth;
    /**
     * Slot 42; text from insuranceDeadLine, id 3.
     */
    @NonNull
    public final android.widget.TextView tvDeadline;
    /**
     * Slot 25; text from personHobby (id 16), visibility from mHobbyVisible (id 53).
     */
    @NonNull
    public final android.widget.TextView tvHobby;
    /**
     * Slot 43; text from lastNotService (id 1), visibility from mLastVisible (id 41).
     */
    @NonNull
    public final android.widget.TextView tvLastService;
    // variables
    @android.support.annotation.Nullable
    private SelectCarViewModel mViewModel;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the watcher attached on a full rebind reports an edit in etSearch. It reads
        // the current text as a String and stores it into the view model, so the view model holds
        // what the user typed.
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.carlincenceNum
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // viewModel
            com.obdator.autozierp.moudle.selectcar.viewmodel.SelectCarViewModel viewModel = mViewModel;
            // viewModel.carlincenceNum != null
            boolean viewModelCarlincenceNumJavaLangObjectNull = false;
            // viewModel.carlincenceNum
            android.databinding.ObservableField<java.lang.String> viewModelCarlincenceNum = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // mViewModel is read only once, into the local above. When no view model is set, the
            // edit stays in the EditText and is stored nowhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCarlincenceNum = viewModel.carlincenceNum;

                viewModelCarlincenceNumJavaLangObjectNull = (viewModelCarlincenceNum) != (null);
                // A view model whose carlincenceNum is null also drops the edit, without any
                // error.
                if (viewModelCarlincenceNumJavaLangObjectNull) {

                    // set() fires the field's change, which reaches onFieldChange case 26 and
                    // marks bit 0x4000000. The next pass writes the same text back to etSearch,
                    // where TextViewBindingAdapter.setText leaves the view untouched when the text
                    // already matches, so the round trip stops there.
                    viewModelCarlincenceNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers
    // dirty flag bits 0-61 follow the local field ids of onFieldChange, bit 62 is the view model, bit 63 a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Starts with all bits set, like mDirtyFlags. invalidateAll and executeBindings reset it to
     * zero, and hasPendingBindings reports pending work while it is non-zero.
     */
    private long mDirtyFlags_1 = 0xffffffffffffffffL;

    static {
        // Sized to 60, the same count of view slots that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(60);
        // Index 0 is the root slot that contains the include. The three arrays pair the include's
        // layout name, its slot 59 and its layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar_gray"},
            new int[] {59},
            new int[] {R.layout.tool_bar_gray});
        sViewsWithIds = null;
    }
    /**
     * Wraps an already inflated root view. It is reached through bind, which first checks the
     * root's layout tag.
     */
    public ActivitySelectCarBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 62 is the number of local field ids, 0 to 61, that the base class can hold listeners
        // for. updateRegistration and onFieldChange use ids in that range.
        super(bindingComponent, root, 62);
        // Walks the view tree once and returns 60 slots indexed by binding position. Slot 59 holds
        // the included toolbar's binding rather than a view.
        final Object[] bindings = mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds);
        this.etSearch = (android.widget.EditText) bindings[1];
        // Clears the binding tag that mapBindings used to find this view; each mapped view below
        // gets the same treatment.
        this.etSearch.setTag(null);
        this.flContent = (android.widget.FrameLayout) bindings[3];
        this.flContent.setTag(null);
        this.includeToolbar = (ToolBarGrayBinding) bindings[59];
        // Registers the toolbar as a child binding so its rebinds run through this binding, where
        // executeBindingsOn applies it at the end of each pass.
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (android.widget.LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView28 = (android.widget.LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.LinearLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.LinearLayout) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.TextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.widget.TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (android.widget.TextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (android.widget.LinearLayout) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView44 = (android.widget.LinearLayout) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (android.widget.LinearLayout) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (android.widget.TextView) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView47 = (android.widget.LinearLayout) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView48 = (android.widget.TextView) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView49 = (android.widget.LinearLayout) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView50 = (android.widget.TextView) bindings[50];
        this.mboundView50.setTag(null);
        this.mboundView51 = (android.widget.LinearLayout) bindings[51];
        this.mboundView51.setTag(null);
        this.mboundView52 = (android.widget.TextView) bindings[52];
        this.mboundView52.setTag(null);
        this.mboundView53 = (android.widget.LinearLayout) bindings[53];
        this.mboundView53.setTag(null);
        this.mboundView54 = (android.widget.TextView) bindings[54];
        this.mboundView54.setTag(null);
        this.mboundView55 = (android.widget.LinearLayout) bindings[55];
        this.mboundView55.setTag(null);
        this.mboundView57 = (android.widget.TextView) bindings[57];
        this.mboundView57.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.recycle = (RecyclerView) bindings[58];
        this.recycle.setTag(null);
        this.recycleMember = (RecyclerView) bindings[56];
        this.recycleMember.setTag(null);
        this.tvBirth = (android.widget.TextView) bindings[27];
        this.tvBirth.setTag(null);
        this.tvDeadline = (android.widget.TextView) bindings[42];
        this.tvDeadline.setTag(null);
        this.tvHobby = (android.widget.TextView) bindings[25];
        this.tvHobby.setTag(null);
        this.tvLastService = (android.widget.TextView) bindings[43];
        this.tvLastService.setTag(null);
        // Stores this binding on the root view so that later lookups from that view return it.
        setRootTag(root);
        // Sets bit 63 and requests the first pass, which writes every bound view and does the
        // one-time watcher and layout-manager setup. Without this call, the views would keep their
        // layout defaults until some field changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 63 alone matches every mask in executeBindings, so
                // the earlier bits are not needed, and field bits set after this simply add to it.
                mDirtyFlags = 0x8000000000000000L;
                mDirtyFlags_1 = 0x0L;
        }
        // Propagates to the toolbar, whose own dirty state is separate from these two words.
        includeToolbar.invalidateAll();
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Both words are read under the same lock that the setters use, so a bit set concurrently
        // is either seen here or set after this check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        // The toolbar is asked outside this lock. Pending work there makes the answer true even
        // when both words are zero.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            // The cast throws ClassCastException when another object type is passed for id 6; null
            // passes through and clears the view model.
            setViewModel((com.obdator.autozierp.moudle.selectcar.viewmodel.SelectCarViewModel) variable);
        }
        else {
            // Any other id is not part of this layout, and false tells the caller nothing was
            // stored.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed. The next pass then finds no fields, so plain text bindings get null and
     * every visibility gets 0, which is View.VISIBLE; updateRegistration with null drops the
     * listeners on the old view model's fields.
     */
    public void setViewModel(@Nullable SelectCarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 62 is in every field mask except the one-time setup mask. The next pass
            // therefore rereads all 61 fields and both commands, and re-registers listeners on the
            // new view model's fields.
            mDirtyFlags |= 0x4000000000000000L;
        }
        notifyPropertyChanged(6);
        // Schedules the pass. The bit must already be set at this point so that the pass sees it.
        super.requestRebind();
    }
    @Nullable
    public SelectCarViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMaterialDistcount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLastNotService((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLastDistanceVisible((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelInsuranceDeadLine((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLastDistance((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMProjectDistcountVisible((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelMAppointmentVisible((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelMAppointmentHourVisible((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelServiceMoneyVisible((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelMBirthVisible((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelMAppointmentDateVisible((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelAppointmentServiceTypeName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelAppointmentDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelAppointmentHour((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelMCreatePersonVisible((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeViewModelCarType((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelPersonHobby((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelMCarHelperInfoVisible((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 18 :
                return onChangeViewModelArriveMallCountVisible((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 19 :
                return onChangeViewModelProjectDistcount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelEnterStoreTimeVisible((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 21 :
                return onChangeViewModelAppointmentMark((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeViewModelIsMemberVisible((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 23 :
                return onChangeViewModelServiceTotal((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeViewModelDetailVisible((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 25 :
                return onChangeViewModelCarHelperInfo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeViewModelCarlincenceNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeViewModelServiceMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 28 :
                return onChangeViewModelMCustomerLevelVisible((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 29 :
                return onChangeViewModelCreatePerson((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 30 :
                return onChangeViewModelServiceCount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 31 :
                return onChangeViewModelRecycleMemberVisilble((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 32 :
                return onChangeViewModelBirthday((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 33 :
                return onChangeViewModelRecycleVisilble((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 34 :
                return onChangeViewModelCustomerLevel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 35 :
                return onChangeViewModelCarLicenceName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 36 :
                return onChangeViewModelMDeadVisible((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 37 :
                return onChangeViewModelAppointmentProject((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 38 :
                return onChangeViewModelIsMember((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 39 :
                return onChangeViewModelCarModelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 40 :
                return onChangeViewModelServiceCountVisible((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 41 :
                return onChangeViewModelMLastVisible((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 42 :
                return onChangeViewModelCarPersonInfo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 43 :
                return onChangeViewModelMAppointmentServiceTypeVisible((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 44 :
                return onChangeViewModelMAppointmentProjectVisible((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 45 :
                return onChangeViewModelJumpDataVisible((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 46 :
                return onChangeViewModelMMaterialDistcountVisible((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 47 :
                return onChangeIncludeToolbar((com.obdator.autozierp.databinding.ToolBarGrayBinding) object, fieldId);
            case 48 :
                return onChangeViewModelMCarTypeVisible((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 49 :
                return onChangeViewModelMaintainDistanceVisible((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 50 :
                return onChangeViewModelEnterStoreTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 51 :
                return onChangeViewModelEnterCount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 52 :
                return onChangeViewModelMaintainDistance((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 53 :
                return onChangeViewModelMHobbyVisible((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 54 :
                return onChangeViewModelCouponNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 55 :
                return onChangeViewModelContentVisiable((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 56 :
                return onChangeViewModelServiceTotalVisible((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 57 :
                return onChangeViewModelDebtMoneyVisible((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 58 :
                return onChangeViewModelMAppointmentMarkVisible((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 59 :
                return onChangeViewModelWxFlag((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 60 :
                return onChangeViewModelDebtMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 61 :
                return onChangeViewModelVipNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Id 0 sets bit 0x1. Only fieldId 0 counts, because ObservableField reports its set() calls
     * with property id 0; other ids are ignored with false. The next pass rereads
     * materialDistcount and rewrites mboundView31's text.
     */
    private boolean onChangeViewModelMaterialDistcount(android.databinding.ObservableField<java.lang.String> ViewModelMaterialDistcount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1, bit 0x2: the next pass rewrites tvLastService's text from lastNotService.
     */
    private boolean onChangeViewModelLastNotService(android.databinding.ObservableField<java.lang.String> ViewModelLastNotService, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2, bit 0x4: mboundView15's visibility is reread from lastDistanceVisible.
     */
    private boolean onChangeViewModelLastDistanceVisible(android.databinding.ObservableField<java.lang.Integer> ViewModelLastDistanceVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 3, bit 0x8: tvDeadline's text follows insuranceDeadLine.
     */
    private boolean onChangeViewModelInsuranceDeadLine(android.databinding.ObservableField<java.lang.String> ViewModelInsuranceDeadLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4, bit 0x10: mboundView16's text follows lastDistance.
     */
    private boolean onChangeViewModelLastDistance(android.databinding.ObservableField<java.lang.String> ViewModelLastDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 5, bit 0x20: only mboundView30's visibility is redone, because its text has its own bit,
     * 0x80000.
     */
    private boolean onChangeViewModelMProjectDistcountVisible(android.databinding.ObservableField<java.lang.Integer> ViewModelMProjectDistcountVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 6, bit 0x40: mboundView44's visibility is reread from mAppointmentVisible.
     */
    private boolean onChangeViewModelMAppointmentVisible(android.databinding.ObservableField<java.lang.Integer> ViewModelMAppointmentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 7, bit 0x80: mboundView47's visibility is reread from mAppointmentHourVisible.
     */
    private boolean onChangeViewModelMAppointmentHourVisible(android.databinding.ObservableField<java.lang.Integer> ViewModelMAppointmentHourVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 8, bit 0x100: mboundView21's visibility is reread from serviceMoneyVisible.
     */
    private boolean onChangeViewModelServiceMoneyVisible(android.databinding.ObservableField<java.lang.Integer> ViewModelServiceMoneyVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 9, bit 0x200: mboundView26's visibility is reread from mBirthVisible.
     */
    private boolean onChangeViewModelMBirthVisible(android.databinding.ObservableField<java.lang.Integer> ViewModelMBirthVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 10, bit 0x400: mboundView45's visibility is reread from mAppointmentDateVisible.
     */
    private boolean onChangeViewModelMAppointmentDateVisible(android.databinding.ObservableField<java.lang.Integer> ViewModelMAppointmentDateVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 11, bit 0x800: mboundView50's text is reread from appointmentServiceTypeName.
     */
    private boolean onChangeViewModelAppointmentServiceTypeName(android.databinding.ObservableField<java.lang.String> ViewModelAppointmentServiceTypeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 12, bit 0x1000: mboundView46's text is reread from appointmentDate.
     */
    private boolean onChangeViewModelAppointmentDate(android.databinding.ObservableField<java.lang.String> ViewModelAppointmentDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 13, bit 0x2000: mboundView48's text is reread from appointmentHour.
     */
    private boolean onChangeViewModelAppointmentHour(android.databinding.ObservableField<java.lang.String> ViewModelAppointmentHour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 14, bit 0x4000: mboundView34's visibility is reread from mCreatePersonVisible.
     */
    private boolean onChangeViewModelMCreatePersonVisible(android.databinding.ObservableField<java.lang.Integer> ViewModelMCreatePersonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 15, bit 0x8000: mboundView33's text is reread from carType.
     */
    private boolean onChangeViewModelCarType(android.databinding.ObservableField<java.lang.String> ViewModelCarType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 16, bit 0x10000: tvHobby's text is reread; its visibility is on bit 0x20000000000000 (id
     * 53).
     */
    private boolean onChangeViewModelPersonHobby(android.databinding.ObservableField<java.lang.String> ViewModelPersonHobby, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 17, bit 0x20000: mboundView40's visibility is reread; its text depends on id 25.
     */
    private boolean onChangeViewModelMCarHelperInfoVisible(android.databinding.ObservableField<java.lang.Integer> ViewModelMCarHelperInfoVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 18, bit 0x40000: mboundView8's visibility is reread from arriveMallCountVisible.
     */
    private boolean onChangeViewModelArriveMallCountVisible(android.databinding.ObservableField<java.lang.Integer> ViewModelArriveMallCountVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 19, bit 0x80000: mboundView30's text is reread from projectDistcount.
     */
    private boolean onChangeViewModelProjectDistcount(android.databinding.ObservableField<java.lang.String> ViewModelProjectDistcount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 20, bit 0x100000: mboundView11's visibility is reread from enterStoreTimeVisible.
     */
    private boolean onChangeViewModelEnterStoreTimeVisible(android.databinding.ObservableField<java.lang.Integer> ViewModelEnterStoreTimeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 21, bit 0x200000: mboundView54's text is reread from appointmentMark.
     */
    private boolean onChangeViewModelAppointmentMark(android.databinding.ObservableField<java.lang.String> ViewModelAppointmentMark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 22, bit 0x400000: one change redoes the visibility of three views, mboundView37,
     * mboundView38 and mboundView39.
     */
    private boolean onChangeViewModelIsMemberVisible(android.databinding.ObservableField<java.lang.Integer> ViewModelIsMemberVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 23, bit 0x800000: mboundView20's text is rebuilt with the "¥" prefix.
     */
    private boolean onChangeViewModelServiceTotal(android.databinding.ObservableField<java.lang.String> ViewModelServiceTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 24, bit 0x1000000: mboundView4's visibility is reread from detailVisible.
     */
    private boolean onChangeViewModelDetailVisible(android.databinding.ObservableField<java.lang.Integer> ViewModelDetailVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 25, bit 0x2000000: mboundView40's text is reread from carHelperInfo.
     */
    private boolean onChangeViewModelCarHelperInfo(android.databinding.ObservableField<java.lang.String> ViewModelCarHelperInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 26, bit 0x4000000. It is set both by the view model and, through the inverse listener, by
     * the user's own typing; the pass then writes etSearch's text.
     */
    private boolean onChangeViewModelCarlincenceNum(android.databinding.ObservableField<java.lang.String> ViewModelCarlincenceNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 27, bit 0x8000000: mboundView22's text is rebuilt with the "¥" prefix.
     */
    private boolean onChangeViewModelServiceMoney(android.databinding.ObservableField<java.lang.String> ViewModelServiceMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 28, bit 0x10000000: mboundView28's visibility is reread from mCustomerLevelVisible.
     */
    private boolean onChangeViewModelMCustomerLevelVisible(android.databinding.ObservableField<java.lang.Integer> ViewModelMCustomerLevelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 29, bit 0x20000000: mboundView35's text is reread from createPerson.
     */
    private boolean onChangeViewModelCreatePerson(android.databinding.ObservableField<java.lang.String> ViewModelCreatePerson, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 30, bit 0x40000000: mboundView18's text is reread from serviceCount.
     */
    private boolean onChangeViewModelServiceCount(android.databinding.ObservableField<java.lang.String> ViewModelServiceCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 31, bit 0x80000000: this redoes mboundView55's visibility, not recycleMember's.
     */
    private boolean onChangeViewModelRecycleMemberVisilble(android.databinding.ObservableField<java.lang.Integer> ViewModelRecycleMemberVisilble, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 32, bit 0x100000000, the first bit past the low 32: tvBirth's text is reread from
     * birthday.
     */
    private boolean onChangeViewModelBirthday(android.databinding.ObservableField<java.lang.String> ViewModelBirthday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 33, bit 0x200000000: recycle's visibility is reread from recycleVisilble.
     */
    private boolean onChangeViewModelRecycleVisilble(android.databinding.ObservableField<java.lang.Integer> ViewModelRecycleVisilble, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 34, bit 0x400000000: mboundView29's text is reread from customerLevel.
     */
    private boolean onChangeViewModelCustomerLevel(android.databinding.ObservableField<java.lang.String> ViewModelCustomerLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 35, bit 0x800000000: mboundView5's text is reread from carLicenceName.
     */
    private boolean onChangeViewModelCarLicenceName(android.databinding.ObservableField<java.lang.String> ViewModelCarLicenceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 36, bit 0x1000000000: mboundView41's visibility is reread from mDeadVisible.
     */
    private boolean onChangeViewModelMDeadVisible(android.databinding.ObservableField<java.lang.Integer> ViewModelMDeadVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 37, bit 0x2000000000: mboundView52's text is reread from appointmentProject.
     */
    private boolean onChangeViewModelAppointmentProject(android.databinding.ObservableField<java.lang.String> ViewModelAppointmentProject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 38, bit 0x4000000000: mboundView36's text is reread from isMember; that view's visibility
     * is not bound.
     */
    private boolean onChangeViewModelIsMember(android.databinding.ObservableField<java.lang.String> ViewModelIsMember, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 39, bit 0x8000000000: mboundView6's text is reread from carModelName.
     */
    private boolean onChangeViewModelCarModelName(android.databinding.ObservableField<java.lang.String> ViewModelCarModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 40, bit 0x10000000000: mboundView17's visibility is reread from serviceCountVisible.
     */
    private boolean onChangeViewModelServiceCountVisible(android.databinding.ObservableField<java.lang.Integer> ViewModelServiceCountVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 41, bit 0x20000000000: tvLastService's visibility is reread from mLastVisible.
     */
    private boolean onChangeViewModelMLastVisible(android.databinding.ObservableField<java.lang.Integer> ViewModelMLastVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 42, bit 0x40000000000: mboundView7's text is reread from carPersonInfo.
     */
    private boolean onChangeViewModelCarPersonInfo(android.databinding.ObservableField<java.lang.String> ViewModelCarPersonInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 43, bit 0x80000000000: mboundView49's visibility is reread from
     * mAppointmentServiceTypeVisible.
     */
    private boolean onChangeViewModelMAppointmentServiceTypeVisible(android.databinding.ObservableField<java.lang.Integer> ViewModelMAppointmentServiceTypeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 44, bit 0x100000000000: mboundView51's visibility is reread from
     * mAppointmentProjectVisible.
     */
    private boolean onChangeViewModelMAppointmentProjectVisible(android.databinding.ObservableField<java.lang.Integer> ViewModelMAppointmentProjectVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 45, bit 0x200000000000: mboundView10's visibility is reread from jumpDataVisible.
     */
    private boolean onChangeViewModelJumpDataVisible(android.databinding.ObservableField<java.lang.Integer> ViewModelJumpDataVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 46, bit 0x400000000000: mboundView31's visibility is reread from
     * mMaterialDistcountVisible.
     */
    private boolean onChangeViewModelMMaterialDistcountVisible(android.databinding.ObservableField<java.lang.Integer> ViewModelMMaterialDistcountVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 47, bit 0x800000000000, belongs to the included toolbar rather than the view model.
     * executeBindings masks this bit out of its read gate, so a toolbar-only change reads no
     * view-model field.
     */
    private boolean onChangeIncludeToolbar(ToolBarGrayBinding IncludeToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 48, bit 0x1000000000000: mboundView32's visibility is reread from mCarTypeVisible.
     */
    private boolean onChangeViewModelMCarTypeVisible(android.databinding.ObservableField<java.lang.Integer> ViewModelMCarTypeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 49, bit 0x2000000000000: mboundView13's visibility is reread from
     * maintainDistanceVisible.
     */
    private boolean onChangeViewModelMaintainDistanceVisible(android.databinding.ObservableField<java.lang.Integer> ViewModelMaintainDistanceVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 50, bit 0x4000000000000: mboundView12's text is reread from enterStoreTime.
     */
    private boolean onChangeViewModelEnterStoreTime(android.databinding.ObservableField<java.lang.String> ViewModelEnterStoreTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 51, bit 0x8000000000000: mboundView9's text is reread from enterCount.
     */
    private boolean onChangeViewModelEnterCount(android.databinding.ObservableField<java.lang.String> ViewModelEnterCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 52, bit 0x10000000000000: mboundView14's text is reread from maintainDistance.
     */
    private boolean onChangeViewModelMaintainDistance(android.databinding.ObservableField<java.lang.String> ViewModelMaintainDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 53, bit 0x20000000000000: tvHobby's visibility is reread from mHobbyVisible.
     */
    private boolean onChangeViewModelMHobbyVisible(android.databinding.ObservableField<java.lang.Integer> ViewModelMHobbyVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 54, bit 0x40000000000000: mboundView38's text is reread from couponNum.
     */
    private boolean onChangeViewModelCouponNum(android.databinding.ObservableField<java.lang.String> ViewModelCouponNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 55, bit 0x80000000000000: flContent's visibility is reread from contentVisiable.
     */
    private boolean onChangeViewModelContentVisiable(android.databinding.ObservableField<java.lang.Integer> ViewModelContentVisiable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 56, bit 0x100000000000000: mboundView19's visibility is reread from serviceTotalVisible.
     */
    private boolean onChangeViewModelServiceTotalVisible(android.databinding.ObservableField<java.lang.Integer> ViewModelServiceTotalVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 57, bit 0x200000000000000: mboundView23's visibility is reread from debtMoneyVisible.
     */
    private boolean onChangeViewModelDebtMoneyVisible(android.databinding.ObservableField<java.lang.Integer> ViewModelDebtMoneyVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 58, bit 0x400000000000000: mboundView53's visibility is reread from
     * mAppointmentMarkVisible.
     */
    private boolean onChangeViewModelMAppointmentMarkVisible(android.databinding.ObservableField<java.lang.Integer> ViewModelMAppointmentMarkVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 59, bit 0x800000000000000: mboundView39's text is reread from wxFlag.
     */
    private boolean onChangeViewModelWxFlag(android.databinding.ObservableField<java.lang.String> ViewModelWxFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 60, bit 0x1000000000000000, which is why its masks read 0xd000000000000000 (bits 63, 62
     * and 60). It drives mboundView24's text with the "¥" prefix.
     */
    private boolean onChangeViewModelDebtMoney(android.databinding.ObservableField<java.lang.String> ViewModelDebtMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 61, bit 0x2000000000000000, the highest field bit. Its masks read 0xe000000000000000
     * (bits 63, 62 and 61), and it drives mboundView37's text from vipNum.
     */
    private boolean onChangeViewModelVipNum(android.databinding.ObservableField<java.lang.String> ViewModelVipNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Copies and clears both words in one locked step. A change that arrives while this pass
        // runs sets a fresh bit and requests another pass, instead of being wiped by a late clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // field variables
        java.lang.String viewModelCarTypeGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOpenScanCommand = null;
        int viewModelMHobbyVisibleGetValue = 0;
        java.lang.String viewModelEnterStoreTimeGet = null;
        java.lang.String viewModelMaintainDistanceGet = null;
        int viewModelLastDistanceVisibleGetValue = 0;
        int viewModelServiceCountVisibleGet = 0;
        java.lang.String viewModelLastDistanceGet = null;
        int viewModelMCreatePersonVisibleGetValue = 0;
        com.kelin.mvvmlight.command.ReplyCommand viewModelNextCommand = null;
        java.lang.String viewModelVipNumGet = null;
        java.lang.String viewModelCreatePersonGet = null;
        java.lang.String viewModelServiceCountGet = null;
        int viewModelArriveMallCountVisibleGetValue = 0;
        java.lang.String viewModelCarLicenceNameGet = null;
        java.lang.String viewModelProjectDistcountGet = null;
        java.lang.String viewModelServiceTotalGet = null;
        java.lang.String viewModelWxFlagGet = null;
        int viewModelRecycleVisilbleGet = 0;
        java.lang.String viewModelServiceMoneyGet = null;
        java.lang.String viewModelCouponNumGet = null;
        java.lang.String viewModelMaterialDistcountGet = null;
        int viewModelServiceTotalVisibleGet = 0;
        int viewModelIsMemberVisibleGetValue = 0;
        java.lang.String viewModelAppointmentMarkGet = null;
        int viewModelMCarTypeVisibleGetValue = 0;
        int viewModelDebtMoneyVisibleGetValue = 0;
        int viewModelMMaterialDistcountVisibleGetValue = 0;
        java.lang.String viewModelPersonHobbyGet = null;
        int viewModelMDeadVisibleGetValue = 0;
        int viewModelEnterStoreTimeVisibleGetValue = 0;
        int viewModelJumpDataVisibleGetValue = 0;
        int viewModelMProjectDistcountVisibleGetValue = 0;
        int viewModelMaintainDistanceVisibleGet = 0;
        java.lang.String viewModelCarPersonInfoGet = null;
        java.lang.String viewModelIsMemberGet = null;
        int viewModelMLastVisibleGet = 0;
        java.lang.String viewModelEnterCountGet = null;
        java.lang.String viewModelAppointmentServiceTypeNameGet = null;
        int viewModelMBirthVisibleGetValue = 0;
        int viewModelRecycleMemberVisilbleGet = 0;
        java.lang.String viewModelDebtMoneyGet = null;
        java.lang.String viewModelCustomerLevelGet = null;
        int viewModelMCustomerLevelVisibleGetValue = 0;
        // The view model reference is taken once, so every read in this pass comes from the same
        // object; a concurrent setViewModel sets bit 62 and leads to another pass.
        com.obdator.autozierp.moudle.selectcar.viewmodel.SelectCarViewModel viewModel = mViewModel;
        java.lang.String viewModelCarlincenceNumGet = null;
        java.lang.String viewModelBirthdayGet = null;
        int viewModelMAppointmentServiceTypeVisibleGetValue = 0;
        java.lang.String viewModelCarHelperInfoGet = null;
        java.lang.String viewModelServiceMoneyGetGetJavaLangStringNull = null;
        int viewModelMAppointmentMarkVisibleGetValue = 0;
        java.lang.String viewModelDebtMoneyGetJavaLangStringNull = null;
        java.lang.String viewModelInsuranceDeadLineGet = null;
        int viewModelMAppointmentProjectVisibleGetValue = 0;
        java.lang.String viewModelCarModelNameGet = null;
        int viewModelMAppointmentVisibleGetValue = 0;
        int viewModelMAppointmentHourVisibleGetValue = 0;
        java.lang.String viewModelAppointmentHourGet = null;
        int viewModelMAppointmentDateVisibleGetValue = 0;
        java.lang.String viewModelLastNotServiceGet = null;
        int viewModelContentVisiableGetValue = 0;
        java.lang.String viewModelServiceTotalGetGetJavaLangStringNull = null;
        int viewModelMCarHelperInfoVisibleGetValue = 0;
        java.lang.String viewModelAppointmentDateGet = null;
        java.lang.String viewModelAppointmentProjectGet = null;
        int viewModelServiceMoneyVisibleGetValue = 0;
        int viewModelDetailVisibleGetValue = 0;

        // everything except a change inside the included toolbar
        if ((dirtyFlags & ~0x800000000000L) != 0) {

            // Mask 0xc000000000000001 joins bit 63 (full rebind), bit 62 (new view model) and bit
            // 0 (this field). For example, a snapshot of 0x4000000000000000 after setViewModel
            // makes the AND non-zero, and this block runs.
            if ((dirtyFlags & 0xc000000000000001L) != 0) {
                    ObservableField<String> materialDistcount = null;
                    // With no view model the field stays null, and the text written to
                    // mboundView31 becomes null.
                    if (viewModel != null) {
                        // read viewModel.materialDistcount
                        materialDistcount = viewModel.materialDistcount;
                    }
                    // Called even with null. It moves the id-0 listener onto the current field
                    // object, dropping any listener left on a field from an earlier view model, so
                    // later set() calls reach onFieldChange case 0.
                    updateRegistration(0, materialDistcount);

                    if (materialDistcount != null) {
                        // read viewModel.materialDistcount.get()
                        viewModelMaterialDistcountGet = materialDistcount.get();
                    }
            }

            // Same pattern for id 1; its value reaches tvLastService's text.
            if ((dirtyFlags & 0xc000000000000002L) != 0) {
                    ObservableField<String> lastNotService = null;
                    if (viewModel != null) {
                        // read viewModel.lastNotService
                        lastNotService = viewModel.lastNotService;
                    }
                    updateRegistration(1, lastNotService);

                    if (lastNotService != null) {
                        // read viewModel.lastNotService.get()
                        viewModelLastNotServiceGet = lastNotService.get();
                    }
            }

            // For this and every Integer field below, the unboxed value goes straight into
            // setVisibility. safeUnbox maps a null field or a null value to 0, which is
            // View.VISIBLE, so with no view model mboundView15 is shown.
            if ((dirtyFlags & 0xc000000000000004L) != 0) {
                    ObservableField<Integer> lastDistanceVisible = null;
                    if (viewModel != null) {
                        // read viewModel.lastDistanceVisible
                        lastDistanceVisible = viewModel.lastDistanceVisible;
                    }
                    updateRegistration(2, lastDistanceVisible);

                    // read safeUnbox(viewModel.lastDistanceVisible.get())
                    viewModelLastDistanceVisibleGetValue = ViewDataBinding.safeUnbox(lastDistanceVisible != null ? lastDistanceVisible.get() : null);
            }

            if ((dirtyFlags & 0xc000000000000008L) != 0) {
                    ObservableField<String> insuranceDeadLine = null;
                    if (viewModel != null) {
                        // read viewModel.insuranceDeadLine
                        insuranceDeadLine = viewModel.insuranceDeadLine;
                    }
                    updateRegistration(3, insuranceDeadLine);

                    if (insuranceDeadLine != null) {
                        // read viewModel.insuranceDeadLine.get()
                        viewModelInsuranceDeadLineGet = insuranceDeadLine.get();
                    }
            }

            if ((dirtyFlags & 0xc000000000000010L) != 0) {
                    ObservableField<String> lastDistance = null;
                    if (viewModel != null) {
                        // read viewModel.lastDistance
                        lastDistance = viewModel.lastDistance;
                    }
                    updateRegistration(4, lastDistance);

                    if (lastDistance != null) {
                        // read viewModel.lastDistance.get()
                        viewModelLastDistanceGet = lastDistance.get();
                    }
            }

            // Id 5 feeds only mboundView30's visibility; the text of that view is read in the
            // id-19 block.
            if ((dirtyFlags & 0xc000000000000020L) != 0) {
                    ObservableField<Integer> mProjectDistcountVisible = null;
                    if (viewModel != null) {
                        // read viewModel.mProjectDistcountVisible
                        mProjectDistcountVisible = viewModel.mProjectDistcountVisible;
                    }
                    updateRegistration(5, mProjectDistcountVisible);

                    // read safeUnbox(viewModel.mProjectDistcountVisible.get())
                    viewModelMProjectDistcountVisibleGetValue = ViewDataBinding.safeUnbox(mProjectDistcountVisible != null ? mProjectDistcountVisible.get() : null);
            }

            if ((dirtyFlags & 0xc000000000000040L) != 0) {
                    ObservableField<Integer> mAppointmentVisible = null;
                    if (viewModel != null) {
                        // read viewModel.mAppointmentVisible
                        mAppointmentVisible = viewModel.mAppointmentVisible;
                    }
                    updateRegistration(6, mAppointmentVisible);

                    // read safeUnbox(viewModel.mAppointmentVisible.get())
                    viewModelMAppointmentVisibleGetValue = ViewDataBinding.safeUnbox(mAppointmentVisible != null ? mAppointmentVisible.get() : null);
            }

            if ((dirtyFlags & 0xc000000000000080L) != 0) {
                    ObservableField<Integer> mAppointmentHourVisible = null;
                    if (viewModel != null) {
                        // read viewModel.mAppointmentHourVisible
                        mAppointmentHourVisible = viewModel.mAppointmentHourVisible;
                    }
                    updateRegistration(7, mAppointmentHourVisible);

                    // read safeUnbox(viewModel.mAppointmentHourVisible.get())
                    viewModelMAppointmentHourVisibleGetValue = ViewDataBinding.safeUnbox(mAppointmentHourVisible != null ? mAppointmentHourVisible.get() : null);
            }

            if ((dirtyFlags & 0xc000000000000100L) != 0) {
                    ObservableField<Integer> serviceMoneyVisible = null;
                    if (viewModel != null) {
                        // read viewModel.serviceMoneyVisible
                        serviceMoneyVisible = viewModel.serviceMoneyVisible;
                    }
                    updateRegistration(8, serviceMoneyVisible);

                    // read safeUnbox(viewModel.serviceMoneyVisible.get())
                    viewModelServiceMoneyVisibleGetValue = ViewDataBinding.safeUnbox(serviceMoneyVisible != null ? serviceMoneyVisible.get() : null);
            }

            if ((dirtyFlags & 0xc000000000000200L) != 0) {
                    ObservableField<Integer> mBirthVisible = null;
                    if (viewModel != null) {
                        // read viewModel.mBirthVisible
                        mBirthVisible = viewModel.mBirthVisible;
                    }
                    updateRegistration(9, mBirthVisible);

                    // read safeUnbox(viewModel.mBirthVisible.get())
                    viewModelMBirthVisibleGetValue = ViewDataBinding.safeUnbox(mBirthVisible != null ? mBirthVisible.get() : null);
            }

            if ((dirtyFlags & 0xc000000000000400L) != 0) {
                    ObservableField<Integer> mAppointmentDateVisible = null;
                    if (viewModel != null) {
                        // read viewModel.mAppointmentDateVisible
                        mAppointmentDateVisible = viewModel.mAppointmentDateVisible;
                    }
                    updateRegistration(10, mAppointmentDateVisible);

                    // read safeUnbox(viewModel.mAppointmentDateVisible.get())
                    viewModelMAppointmentDateVisibleGetValue = ViewDataBinding.safeUnbox(mAppointmentDateVisible != null ? mAppointmentDateVisible.get() : null);
            }

            // The String read here is written unchanged to mboundView50; no prefix or formatting
            // is added.
            if ((dirtyFlags & 0xc000000000000800L) != 0) {
                    ObservableField<String> appointmentServiceTypeName = null;
                    if (viewModel != null) {
                        // read viewModel.appointmentServiceTypeName
                        appointmentServiceTypeName = viewModel.appointmentServiceTypeName;
                    }
                    updateRegistration(11, appointmentServiceTypeName);

                    if (appointmentServiceTypeName != null) {
                        // read viewModel.appointmentServiceTypeName.get()
                        viewModelAppointmentServiceTypeNameGet = appointmentServiceTypeName.get();
                    }
            }

            if ((dirtyFlags & 0xc000000000001000L) != 0) {
                    ObservableField<String> appointmentDate = null;
                    if (viewModel != null) {
                        // read viewModel.appointmentDate
                        appointmentDate = viewModel.appointmentDate;
                    }
                    updateRegistration(12, appointmentDate);

                    if (appointmentDate != null) {
                        // read viewModel.appointmentDate.get()
                        viewModelAppointmentDateGet = appointmentDate.get();
                    }
            }

            if ((dirtyFlags & 0xc000000000002000L) != 0) {
                    ObservableField<String> appointmentHour = null;
                    if (viewModel != null) {
                        // read viewModel.appointmentHour
                        appointmentHour = viewModel.appointmentHour;
                    }
                    updateRegistration(13, appointmentHour);

                    if (appointmentHour != null) {
                        // read viewModel.appointmentHour.get()
                        viewModelAppointmentHourGet = appointmentHour.get();
                    }
            }

            // mCreatePersonVisible controls mboundView34, while the createPerson text itself goes
            // to mboundView35 under its own bit.
            if ((dirtyFlags & 0xc000000000004000L) != 0) {
                    ObservableField<Integer> mCreatePersonVisible = null;
                    if (viewModel != null) {
                        // read viewModel.mCreatePersonVisible
                        mCreatePersonVisible = viewModel.mCreatePersonVisible;
                    }
                    updateRegistration(14, mCreatePersonVisible);

                    // read safeUnbox(viewModel.mCreatePersonVisible.get())
                    viewModelMCreatePersonVisibleGetValue = ViewDataBinding.safeUnbox(mCreatePersonVisible != null ? mCreatePersonVisible.get() : null);
            }

            if ((dirtyFlags & 0xc000000000008000L) != 0) {
                    ObservableField<String> carType = null;
                    if (viewModel != null) {
                        // read viewModel.carType
                        carType = viewModel.carType;
                    }
                    updateRegistration(15, carType);

                    if (carType != null) {
                        // read viewModel.carType.get()
                        viewModelCarTypeGet = carType.get();
                    }
            }

            if ((dirtyFlags & 0xc000000000010000L) != 0) {
                    ObservableField<String> personHobby = null;
                    if (viewModel != null) {
                        // read viewModel.personHobby
                        personHobby = viewModel.personHobby;
                    }
                    updateRegistration(16, personHobby);

                    if (personHobby != null) {
                        // read viewModel.personHobby.get()
                        viewModelPersonHobbyGet = personHobby.get();
                    }
            }

            if ((dirtyFlags & 0xc000000000020000L) != 0) {
                    ObservableField<Integer> mCarHelperInfoVisible = null;
                    if (viewModel != null) {
                        // read viewModel.mCarHelperInfoVisible
                        mCarHelperInfoVisible = viewModel.mCarHelperInfoVisible;
                    }
                    updateRegistration(17, mCarHelperInfoVisible);

                    // read safeUnbox(viewModel.mCarHelperInfoVisible.get())
                    viewModelMCarHelperInfoVisibleGetValue = ViewDataBinding.safeUnbox(mCarHelperInfoVisible != null ? mCarHelperInfoVisible.get() : null);
            }

            if ((dirtyFlags & 0xc000000000040000L) != 0) {
                    ObservableField<Integer> arriveMallCountVisible = null;
                    if (viewModel != null) {
                        // read viewModel.arriveMallCountVisible
                        arriveMallCountVisible = viewModel.arriveMallCountVisible;
                    }
                    updateRegistration(18, arriveMallCountVisible);

                    // read safeUnbox(viewModel.arriveMallCountVisible.get())
                    viewModelArriveMallCountVisibleGetValue = ViewDataBinding.safeUnbox(arriveMallCountVisible != null ? arriveMallCountVisible.get() : null);
            }

            if ((dirtyFlags & 0xc000000000080000L) != 0) {
                    ObservableField<String> projectDistcount = null;
                    if (viewModel != null) {
                        // read viewModel.projectDistcount
                        projectDistcount = viewModel.projectDistcount;
                    }
                    updateRegistration(19, projectDistcount);

                    if (projectDistcount != null) {
                        // read viewModel.projectDistcount.get()
                        viewModelProjectDistcountGet = projectDistcount.get();
                    }
            }

            if ((dirtyFlags & 0xc000000000100000L) != 0) {
                    ObservableField<Integer> enterStoreTimeVisible = null;
                    if (viewModel != null) {
                        // read viewModel.enterStoreTimeVisible
                        enterStoreTimeVisible = viewModel.enterStoreTimeVisible;
                    }
                    updateRegistration(20, enterStoreTimeVisible);

                    // read safeUnbox(viewModel.enterStoreTimeVisible.get())
                    viewModelEnterStoreTimeVisibleGetValue = ViewDataBinding.safeUnbox(enterStoreTimeVisible != null ? enterStoreTimeVisible.get() : null);
            }

            if ((dirtyFlags & 0xc000000000200000L) != 0) {
                    ObservableField<String> appointmentMark = null;
                    if (viewModel != null) {
                        // read viewModel.appointmentMark
                        appointmentMark = viewModel.appointmentMark;
                    }
                    updateRegistration(21, appointmentMark);

                    if (appointmentMark != null) {
                        // read viewModel.appointmentMark.get()
                        viewModelAppointmentMarkGet = appointmentMark.get();
                    }
            }

            // Read once, this value is applied to three views in the write section.
            if ((dirtyFlags & 0xc000000000400000L) != 0) {
                    ObservableField<Integer> isMemberVisible = null;
                    if (viewModel != null) {
                        // read viewModel.isMemberVisible
                        isMemberVisible = viewModel.isMemberVisible;
                    }
                    updateRegistration(22, isMemberVisible);

                    // read safeUnbox(viewModel.isMemberVisible.get())
                    viewModelIsMemberVisibleGetValue = ViewDataBinding.safeUnbox(isMemberVisible != null ? isMemberVisible.get() : null);
            }

            // The prefix is added each time this block runs. With serviceTotal holding "120",
            // mboundView20 shows "¥120".
            if ((dirtyFlags & 0xc000000000800000L) != 0) {
                    ObservableField<String> serviceTotal = null;
                    if (viewModel != null) {
                        // read viewModel.serviceTotal
                        serviceTotal = viewModel.serviceTotal;
                    }
                    updateRegistration(23, serviceTotal);

                    if (serviceTotal != null) {
                        // read viewModel.serviceTotal.get()
                        viewModelServiceTotalGet = serviceTotal.get();
                    }

                    // read ("¥") + (viewModel.serviceTotal.get())
                    viewModelServiceTotalGetGetJavaLangStringNull = ("¥") + (viewModelServiceTotalGet);
            }

            // detailVisible controls mboundView4, the container in slot 4.
            if ((dirtyFlags & 0xc000000001000000L) != 0) {
                    ObservableField<Integer> detailVisible = null;
                    if (viewModel != null) {
                        // read viewModel.detailVisible
                        detailVisible = viewModel.detailVisible;
                    }
                    updateRegistration(24, detailVisible);

                    // read safeUnbox(viewModel.detailVisible.get())
                    viewModelDetailVisibleGetValue = ViewDataBinding.safeUnbox(detailVisible != null ? detailVisible.get() : null);
            }

            if ((dirtyFlags & 0xc000000002000000L) != 0) {
                    ObservableField<String> carHelperInfo = null;
                    if (viewModel != null) {
                        // read viewModel.carHelperInfo
                        carHelperInfo = viewModel.carHelperInfo;
                    }
                    updateRegistration(25, carHelperInfo);

                    if (carHelperInfo != null) {
                        // read viewModel.carHelperInfo.get()
                        viewModelCarHelperInfoGet = carHelperInfo.get();
                    }
            }

            // Mask 0xc000000000000000 holds only bits 63 and 62. Commands are plain references,
            // not observed fields, so they are picked up only on a full rebind or a new view
            // model; replacing a command inside the same view model is not seen until then.
            if ((dirtyFlags & 0xc000000000000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.openScanCommand
                        viewModelOpenScanCommand = viewModel.openScanCommand;
                        // read viewModel.nextCommand
                        viewModelNextCommand = viewModel.nextCommand;
                    }
            }

            // Read for the etSearch write below. The same field also receives user edits through
            // the inverse listener.
            if ((dirtyFlags & 0xc000000004000000L) != 0) {
                    ObservableField<String> carlincenceNum = null;
                    if (viewModel != null) {
                        // read viewModel.carlincenceNum
                        carlincenceNum = viewModel.carlincenceNum;
                    }
                    updateRegistration(26, carlincenceNum);

                    if (carlincenceNum != null) {
                        // read viewModel.carlincenceNum.get()
                        viewModelCarlincenceNumGet = carlincenceNum.get();
                    }
            }

            // Same "¥" prefix as serviceTotal. With serviceMoney holding "80", mboundView22 shows
            // "¥80".
            if ((dirtyFlags & 0xc000000008000000L) != 0) {
                    ObservableField<String> serviceMoney = null;
                    if (viewModel != null) {
                        // read viewModel.serviceMoney
                        serviceMoney = viewModel.serviceMoney;
                    }
                    updateRegistration(27, serviceMoney);

                    if (serviceMoney != null) {
                        // read viewModel.serviceMoney.get()
                        viewModelServiceMoneyGet = serviceMoney.get();
                    }

                    // read ("¥") + (viewModel.serviceMoney.get())
                    viewModelServiceMoneyGetGetJavaLangStringNull = ("¥") + (viewModelServiceMoneyGet);
            }

            if ((dirtyFlags & 0xc000000010000000L) != 0) {
                    ObservableField<Integer> mCustomerLevelVisible = null;
                    if (viewModel != null) {
                        // read viewModel.mCustomerLevelVisible
                        mCustomerLevelVisible = viewModel.mCustomerLevelVisible;
                    }
                    updateRegistration(28, mCustomerLevelVisible);

                    // read safeUnbox(viewModel.mCustomerLevelVisible.get())
                    viewModelMCustomerLevelVisibleGetValue = ViewDataBinding.safeUnbox(mCustomerLevelVisible != null ? mCustomerLevelVisible.get() : null);
            }

            if ((dirtyFlags & 0xc000000020000000L) != 0) {
                    ObservableField<String> createPerson = null;
                    if (viewModel != null) {
                        // read viewModel.createPerson
                        createPerson = viewModel.createPerson;
                    }
                    updateRegistration(29, createPerson);

                    if (createPerson != null) {
                        // read viewModel.createPerson.get()
                        viewModelCreatePersonGet = createPerson.get();
                    }
            }

            if ((dirtyFlags & 0xc000000040000000L) != 0) {
                    ObservableField<String> serviceCount = null;
                    if (viewModel != null) {
                        // read viewModel.serviceCount
                        serviceCount = viewModel.serviceCount;
                    }
                    updateRegistration(30, serviceCount);

                    if (serviceCount != null) {
                        // read viewModel.serviceCount.get()
                        viewModelServiceCountGet = serviceCount.get();
                    }
            }

            // Drives mboundView55's visibility, not recycleMember's own.
            if ((dirtyFlags & 0xc000000080000000L) != 0) {
                    ObservableField<Integer> recycleMemberVisilble = null;
                    if (viewModel != null) {
                        // read viewModel.recycleMemberVisilble
                        recycleMemberVisilble = viewModel.recycleMemberVisilble;
                    }
                    updateRegistration(31, recycleMemberVisilble);

                    // read safeUnbox(viewModel.recycleMemberVisilble.get())
                    viewModelRecycleMemberVisilbleGet = ViewDataBinding.safeUnbox(recycleMemberVisilble != null ? recycleMemberVisilble.get() : null);
            }

            // Bit 32 is the first bit above the low 32, so the mask needs the full 64-bit literal.
            if ((dirtyFlags & 0xc000000100000000L) != 0) {
                    ObservableField<String> birthday = null;
                    if (viewModel != null) {
                        // read viewModel.birthday
                        birthday = viewModel.birthday;
                    }
                    updateRegistration(32, birthday);

                    if (birthday != null) {
                        // read viewModel.birthday.get()
                        viewModelBirthdayGet = birthday.get();
                    }
            }

            if ((dirtyFlags & 0xc000000200000000L) != 0) {
                    ObservableField<Integer> recycleVisilble = null;
                    if (viewModel != null) {
                        // read viewModel.recycleVisilble
                        recycleVisilble = viewModel.recycleVisilble;
                    }
                    updateRegistration(33, recycleVisilble);

                    // read safeUnbox(viewModel.recycleVisilble.get())
                    viewModelRecycleVisilbleGet = ViewDataBinding.safeUnbox(recycleVisilble != null ? recycleVisilble.get() : null);
            }

            // customerLevel's text goes to mboundView29, whose parent row mboundView28 is shown or
            // hidden by id 28.
            if ((dirtyFlags & 0xc000000400000000L) != 0) {
                    ObservableField<String> customerLevel = null;
                    if (viewModel != null) {
                        // read viewModel.customerLevel
                        customerLevel = viewModel.customerLevel;
                    }
                    updateRegistration(34, customerLevel);

                    if (customerLevel != null) {
                        // read viewModel.customerLevel.get()
                        viewModelCustomerLevelGet = customerLevel.get();
                    }
            }

            if ((dirtyFlags & 0xc000000800000000L) != 0) {
                    ObservableField<String> carLicenceName = null;
                    if (viewModel != null) {
                        // read viewModel.carLicenceName
                        carLicenceName = viewModel.carLicenceName;
                    }
                    updateRegistration(35, carLicenceName);

                    if (carLicenceName != null) {
                        // read viewModel.carLicenceName.get()
                        viewModelCarLicenceNameGet = carLicenceName.get();
                    }
            }

            if ((dirtyFlags & 0xc000001000000000L) != 0) {
                    ObservableField<Integer> mDeadVisible = null;
                    if (viewModel != null) {
                        // read viewModel.mDeadVisible
                        mDeadVisible = viewModel.mDeadVisible;
                    }
                    updateRegistration(36, mDeadVisible);

                    // read safeUnbox(viewModel.mDeadVisible.get())
                    viewModelMDeadVisibleGetValue = ViewDataBinding.safeUnbox(mDeadVisible != null ? mDeadVisible.get() : null);
            }

            if ((dirtyFlags & 0xc000002000000000L) != 0) {
                    ObservableField<String> appointmentProject = null;
                    if (viewModel != null) {
                        // read viewModel.appointmentProject
                        appointmentProject = viewModel.appointmentProject;
                    }
                    updateRegistration(37, appointmentProject);

                    if (appointmentProject != null) {
                        // read viewModel.appointmentProject.get()
                        viewModelAppointmentProjectGet = appointmentProject.get();
                    }
            }

            if ((dirtyFlags & 0xc000004000000000L) != 0) {
                    ObservableField<String> isMember = null;
                    if (viewModel != null) {
                        // read viewModel.isMember
                        isMember = viewModel.isMember;
                    }
                    updateRegistration(38, isMember);

                    if (isMember != null) {
                        // read viewModel.isMember.get()
                        viewModelIsMemberGet = isMember.get();
                    }
            }

            if ((dirtyFlags & 0xc000008000000000L) != 0) {
                    ObservableField<String> carModelName = null;
                    if (viewModel != null) {
                        // read viewModel.carModelName
                        carModelName = viewModel.carModelName;
                    }
                    updateRegistration(39, carModelName);

                    if (carModelName != null) {
                        // read viewModel.carModelName.get()
                        viewModelCarModelNameGet = carModelName.get();
                    }
            }

            if ((dirtyFlags & 0xc000010000000000L) != 0) {
                    ObservableField<Integer> serviceCountVisible = null;
                    if (viewModel != null) {
                        // read viewModel.serviceCountVisible
                        serviceCountVisible = viewModel.serviceCountVisible;
                    }
                    updateRegistration(40, serviceCountVisible);

                    // read safeUnbox(viewModel.serviceCountVisible.get())
                    viewModelServiceCountVisibleGet = ViewDataBinding.safeUnbox(serviceCountVisible != null ? serviceCountVisible.get() : null);
            }

            // mLastVisible and lastNotService both target tvLastService, one for visibility and
            // one for text.
            if ((dirtyFlags & 0xc000020000000000L) != 0) {
                    ObservableField<Integer> mLastVisible = null;
                    if (viewModel != null) {
                        // read viewModel.mLastVisible
                        mLastVisible = viewModel.mLastVisible;
                    }
                    updateRegistration(41, mLastVisible);

                    // read safeUnbox(viewModel.mLastVisible.get())
                    viewModelMLastVisibleGet = ViewDataBinding.safeUnbox(mLastVisible != null ? mLastVisible.get() : null);
            }

            if ((dirtyFlags & 0xc000040000000000L) != 0) {
                    ObservableField<String> carPersonInfo = null;
                    if (viewModel != null) {
                        // read viewModel.carPersonInfo
                        carPersonInfo = viewModel.carPersonInfo;
                    }
                    updateRegistration(42, carPersonInfo);

                    if (carPersonInfo != null) {
                        // read viewModel.carPersonInfo.get()
                        viewModelCarPersonInfoGet = carPersonInfo.get();
                    }
            }

            if ((dirtyFlags & 0xc000080000000000L) != 0) {
                    ObservableField<Integer> mAppointmentServiceTypeVisible = null;
                    if (viewModel != null) {
                        // read viewModel.mAppointmentServiceTypeVisible
                        mAppointmentServiceTypeVisible = viewModel.mAppointmentServiceTypeVisible;
                    }
                    updateRegistration(43, mAppointmentServiceTypeVisible);

                    // read safeUnbox(viewModel.mAppointmentServiceTypeVisible.get())
                    viewModelMAppointmentServiceTypeVisibleGetValue = ViewDataBinding.safeUnbox(mAppointmentServiceTypeVisible != null ? mAppointmentServiceTypeVisible.get() : null);
            }

            if ((dirtyFlags & 0xc000100000000000L) != 0) {
                    ObservableField<Integer> mAppointmentProjectVisible = null;
                    if (viewModel != null) {
                        // read viewModel.mAppointmentProjectVisible
                        mAppointmentProjectVisible = viewModel.mAppointmentProjectVisible;
                    }
                    updateRegistration(44, mAppointmentProjectVisible);

                    // read safeUnbox(viewModel.mAppointmentProjectVisible.get())
                    viewModelMAppointmentProjectVisibleGetValue = ViewDataBinding.safeUnbox(mAppointmentProjectVisible != null ? mAppointmentProjectVisible.get() : null);
            }

            if ((dirtyFlags & 0xc000200000000000L) != 0) {
                    ObservableField<Integer> jumpDataVisible = null;
                    if (viewModel != null) {
                        // read viewModel.jumpDataVisible
                        jumpDataVisible = viewModel.jumpDataVisible;
                    }
                    updateRegistration(45, jumpDataVisible);

                    // read safeUnbox(viewModel.jumpDataVisible.get())
                    viewModelJumpDataVisibleGetValue = ViewDataBinding.safeUnbox(jumpDataVisible != null ? jumpDataVisible.get() : null);
            }

            if ((dirtyFlags & 0xc000400000000000L) != 0) {
                    ObservableField<Integer> mMaterialDistcountVisible = null;
                    if (viewModel != null) {
                        // read viewModel.mMaterialDistcountVisible
                        mMaterialDistcountVisible = viewModel.mMaterialDistcountVisible;
                    }
                    updateRegistration(46, mMaterialDistcountVisible);

                    // read safeUnbox(viewModel.mMaterialDistcountVisible.get())
                    viewModelMMaterialDistcountVisibleGetValue = ViewDataBinding.safeUnbox(mMaterialDistcountVisible != null ? mMaterialDistcountVisible.get() : null);
            }

            // Id 47 has no block here, because that local id belongs to the toolbar; the sequence
            // jumps from 46 to 48.
            if ((dirtyFlags & 0xc001000000000000L) != 0) {
                    ObservableField<Integer> mCarTypeVisible = null;
                    if (viewModel != null) {
                        // read viewModel.mCarTypeVisible
                        mCarTypeVisible = viewModel.mCarTypeVisible;
                    }
                    updateRegistration(48, mCarTypeVisible);

                    // read safeUnbox(viewModel.mCarTypeVisible.get())
                    viewModelMCarTypeVisibleGetValue = ViewDataBinding.safeUnbox(mCarTypeVisible != null ? mCarTypeVisible.get() : null);
            }

            if ((dirtyFlags & 0xc002000000000000L) != 0) {
                    ObservableField<Integer> maintainDistanceVisible = null;
                    if (viewModel != null) {
                        // read viewModel.maintainDistanceVisible
                        maintainDistanceVisible = viewModel.maintainDistanceVisible;
                    }
                    updateRegistration(49, maintainDistanceVisible);

                    // read safeUnbox(viewModel.maintainDistanceVisible.get())
                    viewModelMaintainDistanceVisibleGet = ViewDataBinding.safeUnbox(maintainDistanceVisible != null ? maintainDistanceVisible.get() : null);
            }

            // enterStoreTime fills mboundView12, while the row visibility comes from id 20 on
            // mboundView11.
            if ((dirtyFlags & 0xc004000000000000L) != 0) {
                    ObservableField<String> enterStoreTime = null;
                    if (viewModel != null) {
                        // read viewModel.enterStoreTime
                        enterStoreTime = viewModel.enterStoreTime;
                    }
                    updateRegistration(50, enterStoreTime);

                    if (enterStoreTime != null) {
                        // read viewModel.enterStoreTime.get()
                        viewModelEnterStoreTimeGet = enterStoreTime.get();
                    }
            }

            if ((dirtyFlags & 0xc008000000000000L) != 0) {
                    ObservableField<String> enterCount = null;
                    if (viewModel != null) {
                        // read viewModel.enterCount
                        enterCount = viewModel.enterCount;
                    }
                    updateRegistration(51, enterCount);

                    if (enterCount != null) {
                        // read viewModel.enterCount.get()
                        viewModelEnterCountGet = enterCount.get();
                    }
            }

            if ((dirtyFlags & 0xc010000000000000L) != 0) {
                    ObservableField<String> maintainDistance = null;
                    if (viewModel != null) {
                        // read viewModel.maintainDistance
                        maintainDistance = viewModel.maintainDistance;
                    }
                    updateRegistration(52, maintainDistance);

                    if (maintainDistance != null) {
                        // read viewModel.maintainDistance.get()
                        viewModelMaintainDistanceGet = maintainDistance.get();
                    }
            }

            if ((dirtyFlags & 0xc020000000000000L) != 0) {
                    ObservableField<Integer> mHobbyVisible = null;
                    if (viewModel != null) {
                        // read viewModel.mHobbyVisible
                        mHobbyVisible = viewModel.mHobbyVisible;
                    }
                    updateRegistration(53, mHobbyVisible);

                    // read safeUnbox(viewModel.mHobbyVisible.get())
                    viewModelMHobbyVisibleGetValue = ViewDataBinding.safeUnbox(mHobbyVisible != null ? mHobbyVisible.get() : null);
            }

            if ((dirtyFlags & 0xc040000000000000L) != 0) {
                    ObservableField<String> couponNum = null;
                    if (viewModel != null) {
                        // read viewModel.couponNum
                        couponNum = viewModel.couponNum;
                    }
                    updateRegistration(54, couponNum);

                    if (couponNum != null) {
                        // read viewModel.couponNum.get()
                        viewModelCouponNumGet = couponNum.get();
                    }
            }

            // contentVisiable controls flContent, the FrameLayout in slot 3.
            if ((dirtyFlags & 0xc080000000000000L) != 0) {
                    ObservableField<Integer> contentVisiable = null;
                    if (viewModel != null) {
                        // read viewModel.contentVisiable
                        contentVisiable = viewModel.contentVisiable;
                    }
                    updateRegistration(55, contentVisiable);

                    // read safeUnbox(viewModel.contentVisiable.get())
                    viewModelContentVisiableGetValue = ViewDataBinding.safeUnbox(contentVisiable != null ? contentVisiable.get() : null);
            }

            if ((dirtyFlags & 0xc100000000000000L) != 0) {
                    ObservableField<Integer> serviceTotalVisible = null;
                    if (viewModel != null) {
                        // read viewModel.serviceTotalVisible
                        serviceTotalVisible = viewModel.serviceTotalVisible;
                    }
                    updateRegistration(56, serviceTotalVisible);

                    // read safeUnbox(viewModel.serviceTotalVisible.get())
                    viewModelServiceTotalVisibleGet = ViewDataBinding.safeUnbox(serviceTotalVisible != null ? serviceTotalVisible.get() : null);
            }

            if ((dirtyFlags & 0xc200000000000000L) != 0) {
                    ObservableField<Integer> debtMoneyVisible = null;
                    if (viewModel != null) {
                        // read viewModel.debtMoneyVisible
                        debtMoneyVisible = viewModel.debtMoneyVisible;
                    }
                    updateRegistration(57, debtMoneyVisible);

                    // read safeUnbox(viewModel.debtMoneyVisible.get())
                    viewModelDebtMoneyVisibleGetValue = ViewDataBinding.safeUnbox(debtMoneyVisible != null ? debtMoneyVisible.get() : null);
            }

            if ((dirtyFlags & 0xc400000000000000L) != 0) {
                    ObservableField<Integer> mAppointmentMarkVisible = null;
                    if (viewModel != null) {
                        // read viewModel.mAppointmentMarkVisible
                        mAppointmentMarkVisible = viewModel.mAppointmentMarkVisible;
                    }
                    updateRegistration(58, mAppointmentMarkVisible);

                    // read safeUnbox(viewModel.mAppointmentMarkVisible.get())
                    viewModelMAppointmentMarkVisibleGetValue = ViewDataBinding.safeUnbox(mAppointmentMarkVisible != null ? mAppointmentMarkVisible.get() : null);
            }

            if ((dirtyFlags & 0xc800000000000000L) != 0) {
                    ObservableField<String> wxFlag = null;
                    if (viewModel != null) {
                        // read viewModel.wxFlag
                        wxFlag = viewModel.wxFlag;
                    }
                    updateRegistration(59, wxFlag);

                    if (wxFlag != null) {
                        // read viewModel.wxFlag.get()
                        viewModelWxFlagGet = wxFlag.get();
                    }
            }

            // Mask 0xd000000000000000 covers bits 63, 62 and 60. With debtMoney holding "35.5",
            // mboundView24 shows "¥35.5".
            if ((dirtyFlags & 0xd000000000000000L) != 0) {
                    ObservableField<String> debtMoney = null;
                    if (viewModel != null) {
                        // read viewModel.debtMoney
                        debtMoney = viewModel.debtMoney;
                    }
                    updateRegistration(60, debtMoney);

                    if (debtMoney != null) {
                        // read viewModel.debtMoney.get()
                        viewModelDebtMoneyGet = debtMoney.get();
                    }

                    // read ("¥") + (viewModel.debtMoney.get())
                    viewModelDebtMoneyGetJavaLangStringNull = ("¥") + (viewModelDebtMoneyGet);
            }

            // Mask 0xe000000000000000 covers bits 63, 62 and 61; the text goes to mboundView37.
            if ((dirtyFlags & 0xe000000000000000L) != 0) {
                    ObservableField<String> vipNum = null;
                    if (viewModel != null) {
                        // read viewModel.vipNum
                        vipNum = viewModel.vipNum;
                    }
                    updateRegistration(61, vipNum);

                    if (vipNum != null) {
                        // read viewModel.vipNum.get()
                        viewModelVipNumGet = vipNum.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc000000004000000L) != 0) {

            // Uses the read block's mask, so etSearch is left alone when only other fields
            // changed.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelCarlincenceNumGet);
        }
        // Bit 63 alone. It is set by invalidateAll and not by setViewModel, so this runs on the
        // first pass and after later invalidateAll calls only.
        if ((dirtyFlags & 0x8000000000000000L) != 0) {

            // Attaches only the inverse listener; the three other callbacks are null. Without this
            // call, user edits would never reach carlincenceNum.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            // Both lists get a linear layout manager through CollocationAdapter.setLayoutManager,
            // once per full rebind.
            com.obdator.basejava.base_databinding.recyclerview.CollocationAdapter.setLayoutManager(this.recycle, me.tatarka.bindingcollectionadapter.LayoutManagers.linear());
            com.obdator.basejava.base_databinding.recyclerview.CollocationAdapter.setLayoutManager(this.recycleMember, me.tatarka.bindingcollectionadapter.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xc080000000000000L) != 0) {

            // flContent's visibility comes from contentVisiable, an int unboxed with a default of
            // 0.
            this.flContent.setVisibility(viewModelContentVisiableGetValue);
        }
        if ((dirtyFlags & 0xc000200000000000L) != 0) {

            this.mboundView10.setVisibility(viewModelJumpDataVisibleGetValue);
        }
        if ((dirtyFlags & 0xc000000000100000L) != 0) {

            this.mboundView11.setVisibility(viewModelEnterStoreTimeVisibleGetValue);
        }
        if ((dirtyFlags & 0xc004000000000000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelEnterStoreTimeGet);
        }
        if ((dirtyFlags & 0xc002000000000000L) != 0) {

            this.mboundView13.setVisibility(viewModelMaintainDistanceVisibleGet);
        }
        if ((dirtyFlags & 0xc010000000000000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelMaintainDistanceGet);
        }
        if ((dirtyFlags & 0xc000000000000004L) != 0) {

            this.mboundView15.setVisibility(viewModelLastDistanceVisibleGetValue);
        }
        if ((dirtyFlags & 0xc000000000000010L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelLastDistanceGet);
        }
        if ((dirtyFlags & 0xc000010000000000L) != 0) {

            this.mboundView17.setVisibility(viewModelServiceCountVisibleGet);
        }
        if ((dirtyFlags & 0xc000000040000000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelServiceCountGet);
        }
        if ((dirtyFlags & 0xc100000000000000L) != 0) {

            this.mboundView19.setVisibility(viewModelServiceTotalVisibleGet);
        }
        // Same mask as the command read above, so both click handlers are replaced together.
        if ((dirtyFlags & 0xc000000000000000L) != 0) {

            // The command value read above, which is null when there is no view model, is handed
            // to clickCommand for the ImageView.
            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView2, viewModelOpenScanCommand);
            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView57, viewModelNextCommand);
        }
        if ((dirtyFlags & 0xc000000000800000L) != 0) {

            // Writes the prefixed serviceTotal text built in the read section.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, viewModelServiceTotalGetGetJavaLangStringNull);
        }
        if ((dirtyFlags & 0xc000000000000100L) != 0) {

            this.mboundView21.setVisibility(viewModelServiceMoneyVisibleGetValue);
        }
        if ((dirtyFlags & 0xc000000008000000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, viewModelServiceMoneyGetGetJavaLangStringNull);
        }
        if ((dirtyFlags & 0xc200000000000000L) != 0) {

            this.mboundView23.setVisibility(viewModelDebtMoneyVisibleGetValue);
        }
        // Guarded by the same 0xd mask as the debtMoney read, so bit 60 alone is enough to trigger
        // it.
        if ((dirtyFlags & 0xd000000000000000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, viewModelDebtMoneyGetJavaLangStringNull);
        }
        if ((dirtyFlags & 0xc000000000000200L) != 0) {

            this.mboundView26.setVisibility(viewModelMBirthVisibleGetValue);
        }
        if ((dirtyFlags & 0xc000000010000000L) != 0) {

            this.mboundView28.setVisibility(viewModelMCustomerLevelVisibleGetValue);
        }
        if ((dirtyFlags & 0xc000000400000000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, viewModelCustomerLevelGet);
        }
        if ((dirtyFlags & 0xc000000000080000L) != 0) {

            // mboundView30 gets text and visibility in two separate writes with separate masks.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView30, viewModelProjectDistcountGet);
        }
        if ((dirtyFlags & 0xc000000000000020L) != 0) {

            this.mboundView30.setVisibility(viewModelMProjectDistcountVisibleGetValue);
        }
        if ((dirtyFlags & 0xc000000000000001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView31, viewModelMaterialDistcountGet);
        }
        if ((dirtyFlags & 0xc000400000000000L) != 0) {

            this.mboundView31.setVisibility(viewModelMMaterialDistcountVisibleGetValue);
        }
        if ((dirtyFlags & 0xc001000000000000L) != 0) {

            this.mboundView32.setVisibility(viewModelMCarTypeVisibleGetValue);
        }
        if ((dirtyFlags & 0xc000000000008000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView33, viewModelCarTypeGet);
        }
        if ((dirtyFlags & 0xc000000000004000L) != 0) {

            this.mboundView34.setVisibility(viewModelMCreatePersonVisibleGetValue);
        }
        if ((dirtyFlags & 0xc000000020000000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView35, viewModelCreatePersonGet);
        }
        if ((dirtyFlags & 0xc000004000000000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView36, viewModelIsMemberGet);
        }
        // vipNum's 0xe mask fires on bit 61 alone, independent of the isMemberVisible write just
        // below.
        if ((dirtyFlags & 0xe000000000000000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView37, viewModelVipNumGet);
        }
        // One bit, id 22, sets the same visibility value on three views.
        if ((dirtyFlags & 0xc000000000400000L) != 0) {

            this.mboundView37.setVisibility(viewModelIsMemberVisibleGetValue);
            this.mboundView38.setVisibility(viewModelIsMemberVisibleGetValue);
            this.mboundView39.setVisibility(viewModelIsMemberVisibleGetValue);
        }
        if ((dirtyFlags & 0xc040000000000000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView38, viewModelCouponNumGet);
        }
        if ((dirtyFlags & 0xc800000000000000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView39, viewModelWxFlagGet);
        }
        if ((dirtyFlags & 0xc000000001000000L) != 0) {

            this.mboundView4.setVisibility(viewModelDetailVisibleGetValue);
        }
        if ((dirtyFlags & 0xc000000002000000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView40, viewModelCarHelperInfoGet);
        }
        if ((dirtyFlags & 0xc000000000020000L) != 0) {

            this.mboundView40.setVisibility(viewModelMCarHelperInfoVisibleGetValue);
        }
        if ((dirtyFlags & 0xc000001000000000L) != 0) {

            this.mboundView41.setVisibility(viewModelMDeadVisibleGetValue);
        }
        if ((dirtyFlags & 0xc000000000000040L) != 0) {

            this.mboundView44.setVisibility(viewModelMAppointmentVisibleGetValue);
        }
        if ((dirtyFlags & 0xc000000000000400L) != 0) {

            this.mboundView45.setVisibility(viewModelMAppointmentDateVisibleGetValue);
        }
        if ((dirtyFlags & 0xc000000000001000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView46, viewModelAppointmentDateGet);
        }
        if ((dirtyFlags & 0xc000000000000080L) != 0) {

            this.mboundView47.setVisibility(viewModelMAppointmentHourVisibleGetValue);
        }
        if ((dirtyFlags & 0xc000000000002000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView48, viewModelAppointmentHourGet);
        }
        if ((dirtyFlags & 0xc000080000000000L) != 0) {

            this.mboundView49.setVisibility(viewModelMAppointmentServiceTypeVisibleGetValue);
        }
        if ((dirtyFlags & 0xc000000800000000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelCarLicenceNameGet);
        }
        if ((dirtyFlags & 0xc000000000000800L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView50, viewModelAppointmentServiceTypeNameGet);
        }
        if ((dirtyFlags & 0xc000100000000000L) != 0) {

            this.mboundView51.setVisibility(viewModelMAppointmentProjectVisibleGetValue);
        }
        if ((dirtyFlags & 0xc000002000000000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView52, viewModelAppointmentProjectGet);
        }
        if ((dirtyFlags & 0xc400000000000000L) != 0) {

            this.mboundView53.setVisibility(viewModelMAppointmentMarkVisibleGetValue);
        }
        if ((dirtyFlags & 0xc000000000200000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView54, viewModelAppointmentMarkGet);
        }
        if ((dirtyFlags & 0xc000000080000000L) != 0) {

            // recycleMemberVisilble is applied to mboundView55, the container in slot 55.
            this.mboundView55.setVisibility(viewModelRecycleMemberVisilbleGet);
        }
        if ((dirtyFlags & 0xc000008000000000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelCarModelNameGet);
        }
        if ((dirtyFlags & 0xc000040000000000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelCarPersonInfoGet);
        }
        if ((dirtyFlags & 0xc000000000040000L) != 0) {

            this.mboundView8.setVisibility(viewModelArriveMallCountVisibleGetValue);
        }
        if ((dirtyFlags & 0xc008000000000000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelEnterCountGet);
        }
        // recycle's visibility comes from recycleVisilble, id 33.
        if ((dirtyFlags & 0xc000000200000000L) != 0) {

            this.recycle.setVisibility(viewModelRecycleVisilbleGet);
        }
        if ((dirtyFlags & 0xc000000100000000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirth, viewModelBirthdayGet);
        }
        if ((dirtyFlags & 0xc000000000000008L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeadline, viewModelInsuranceDeadLineGet);
        }
        if ((dirtyFlags & 0xc000000000010000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHobby, viewModelPersonHobbyGet);
        }
        if ((dirtyFlags & 0xc020000000000000L) != 0) {

            this.tvHobby.setVisibility(viewModelMHobbyVisibleGetValue);
        }
        if ((dirtyFlags & 0xc000000000000002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastService, viewModelLastNotServiceGet);
        }
        if ((dirtyFlags & 0xc000020000000000L) != 0) {

            this.tvLastService.setVisibility(viewModelMLastVisibleGet);
        }
        // Runs the toolbar's pending bindings at the end of every pass, whatever bits were set, so
        // a toolbar-only change is still applied.
        executeBindingsOn(includeToolbar);
    }
    @NonNull
    public static ActivitySelectCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root when attachToRoot is true, and
        // builds the binding.
        return (ActivitySelectCarBinding)DataBindingUtil.<ActivitySelectCarBinding>inflate(inflater, com.jalnoren.b2bautozimall.R.layout.activity_select_car, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySelectCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through bind, which checks
        // the root tag.
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.activity_select_car, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySelectCarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectCarBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root of activity_select_car carries this tag. Any other view makes bind throw before
        // a constructor runs; a view with no tag gives the message "view tag isn't correct on
        // view:null".
        if (!"layout/activity_select_car_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Builds the binding. Its constructor maps the views and schedules the first full pass.
        return new ActivitySelectCarBinding(bindingComponent, view);
    }
}
