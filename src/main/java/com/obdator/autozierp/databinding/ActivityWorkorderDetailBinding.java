/*
 * Binds the views of a work-order detail screen to a WorkOrderDetailVM. The constructor maps the
 * inflated layout into view fields, and executeBindings copies the view model's observable fields
 * into texts, visibilities and click commands. A single long bitmask, mDirtyFlags, is the shared
 * state: onFieldChange, setViewModel and invalidateAll each set bits under a lock, and
 * executeBindings takes and clears the whole mask, then touches only the views whose bits are set.
 * tvAccept and tvFix also write back: edits to them flow through inverse listeners into the view
 * model's button-text fields. The included toolbar binding is invalidated, checked and executed
 * alongside this one.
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
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import base.lib.widget.AZSwitchButton;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.workorder.model.WorkOrderDetailBean;
import com.obdator.autozierp.moudle.workorder.vm.WorkOrderDetailVM;
import com.obdator.basejava.base_databinding.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;

/**
 * Instances come from the static inflate and bind factories at the bottom, which all end in the
 * constructor. Callers then supply the view model through setViewModel or setVariable, and the
 * base class schedules executeBindings whenever requestRebind is called.
 */
public class ActivityWorkorderDetailBinding extends ViewDataBinding {
    /**
     * Slot table for included layouts, sized to the same 63 entries that mapBindings fills. The
     * toolbar is the only include registered in it.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views reached by id rather than by a binding tag. These
     * are slots 53 to 62, and executeBindings never writes to any of them, so they are only
     * handles for code outside this class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AZSwitchButton abSwitch;
    @NonNull
    public final ImageView ivAdavar;
    @NonNull
    public final ImageView ivArrowRight;
    /**
     * Bound only as a click target for rightCommand; no visibility or text of this view depends on
     * the view model.
     */
    @NonNull
    public final ImageView ivEuity;
    /**
     * Child binding for the included toolbar in slot 52. invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings all forward to it without a null check.
     */
    @Nullable
    public final ToolBarWhiteBinding layoutAppbar;
    @NonNull
    public final LinearLayout layoutBtn;
    @NonNull
    public final LinearLayout layoutGdItem;
    /**
     * Click target for infoCommand only.
     */
    @NonNull
    public final LinearLayout llNewOrder;
    @NonNull
    public final LinearLayout llNormalInfo;
    /**
     * Read at the start of each executeBindings pass and by the two inverse listeners when they
     * fire. It may be null, in which case every bound value falls back to null or 0 and every
     * command to null.
     */
    @Nullable
    private WorkOrderDetailVM mViewModel;
    /**
     * Each mboundViewN holds an id-less view that has binding expressions. N is its slot in the
     * array returned by mapBindings, so mboundView0 is the layout root.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final LinearLayout mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final LinearLayout mboundView17;
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final TextView mboundView19;
    @NonNull
    private final TextView mboundView20;
    @NonNull
    private final TextView mboundView21;
    @NonNull
    private final TextView mboundView22;
    @NonNull
    private final TextView mboundView23;
    @NonNull
    private final TextView mboundView24;
    @NonNull
    private final TextView mboundView25;
    @NonNull
    private final TextView mboundView26;
    @NonNull
    private final TextView mboundView27;
    @NonNull
    private final TextView mboundView28;
    @NonNull
    private final TextView mboundView29;
    @NonNull
    private final LinearLayout mboundView30;
    @NonNull
    private final TextView mboundView31;
    @NonNull
    private final TextView mboundView32;
    @NonNull
    private final LinearLayout mboundView33;
    @NonNull
    private final LinearLayout mboundView35;
    @NonNull
    private final TextView mboundView36;
    @NonNull
    private final TextView mboundView37;
    @NonNull
    private final ImageView mboundView38;
    @NonNull
    private final View mboundView39;
    @NonNull
    private final LinearLayout mboundView40;
    @NonNull
    private final LinearLayout mboundView42;
    @NonNull
    private final LinearLayout mboundView43;
    @NonNull
    private final LinearLayout mboundView44;
    @NonNull
    private final TextView mboundView45;
    @NonNull
    private final TextView mboundView46;
    @NonNull
    private final LinearLayout mboundView47;
    @NonNull
    private final TextView mboundView48;
    @NonNull
    private final TextView mboundView49;
    @NonNull
    private final TextView mboundView50;
    @NonNull
    private final TextView mboundView51;
    @NonNull
    private final RelativeLayout mboundView9;
    @NonNull
    public final RecyclerView rvMaterial;
    @NonNull
    public final RecyclerView rvProject;
    /**
     * Two-way view: its text comes from rightBtnText, its edits go back to rightBtnText, its
     * visibility comes from rightVisible, and a click runs payCommand.
     */
    @NonNull
    public final TextView tvAccept;
    @NonNull
    public final TextView tvCarName;
    @NonNull
    public final TextView tvCarNum;
    @NonNull
    public final TextView tvCheck;
    @NonNull
    public final TextView tvDes;
    @NonNull
    public final TextView tvEquity;
    /**
     * Two-way view: its text comes from leftBtnText, its edits go back to leftBtnText, its
     * visibility comes from leftVisible, and a click runs leftCommand.
     */
    @NonNull
    public final TextView tvFix;
    @NonNull
    public final TextView tvNormalInfo;
    @NonNull
    public final TextView tvNotifcation;
    @NonNull
    public final TextView tvNuclear;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvPriceDetail;
    @NonNull
    public final TextView tvPush;
    @NonNull
    public final TextView tvUserName;

    static {
        // 63 slots: 0 to 51 are views carrying binding expressions, 52 is the included toolbar,
        // and 53 to 62 are the id-only views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(63);
        // The toolbar include sits inside the view in slot 0, the root RelativeLayout, and is
        // bound into slot 52 from the tool_bar_white layout.
        sIncludes.setIncludes(0, new String[]{"tool_bar_white"}, new int[]{52}, new int[]{R.layout.tool_bar_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_btn, 53);
        sViewsWithIds.put(R.id.tv_price_detail, 54);
        sViewsWithIds.put(R.id.iv_arrow_right, 55);
        sViewsWithIds.put(R.id.iv_adavar, 56);
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.ab_switch, 57);
        sViewsWithIds.put(R.id.tv_normal_info, 58);
        sViewsWithIds.put(R.id.ll_normal_info, 59);
        sViewsWithIds.put(R.id.layout_gd_item, 60);
        sViewsWithIds.put(R.id.rv_project, 61);
        sViewsWithIds.put(R.id.rv_material, 62);
    }

    /**
     * Inverse listener that copies tvAccept's current text into viewModel.rightBtnText. It is
     * attached as a text watcher only on a full invalidation, in executeBindings.
     */
    private InverseBindingListener tvAcceptandroidTextAttrChanged;

    /**
     * Counterpart for tvFix, writing into viewModel.leftBtnText.
     */
    private InverseBindingListener tvFixandroidTextAttrChanged;
    /**
     * Bits 0 to 24 match the local field ids used by updateRegistration and onFieldChange. Bit 25
     * (33554432) marks a new view model and bit 26 (67108864) a full rebind. Every read and write
     * mask in executeBindings includes both bits, except the text-watcher mask, which tests bit 26
     * alone. So a new model or a full rebind refreshes every value the view model drives. Bits 27
     * to 30 only ever appear in the local copy inside executeBindings.
     */
    private long mDirtyFlags;

    /**
     * Builds the binding from a root that is already inflated. mapBindings walks the tree once and
     * returns the 63 slots, each slot is cast into its field, and invalidateAll schedules the
     * first full bind. The casts must match the view types in the layout, or construction fails
     * with a ClassCastException.
     */
    public ActivityWorkorderDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 tells the base class how many observable local fields can be registered, ids 0 to 24,
        // which are exactly the cases handled in onFieldChange.
        super(bindingComponent, root, 25);
        this.tvAcceptandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Reads the view's current text as a String through the data-binding adapter.
                String tvAcceptTextString = TextViewBindingAdapter.getTextString(ActivityWorkorderDetailBinding.this.tvAccept);
                // The local copy keeps the null check and the write on the same view-model object,
                // even if setViewModel replaces the field in the meantime.
                WorkOrderDetailVM viewModel = mViewModel;
                if (viewModel != null) {
                    ObservableField<String> viewModelRightBtnText = viewModel.rightBtnText;
                    // A model without a rightBtnText field silently drops the edit.
                    if (viewModelRightBtnText != null) {
                        // set() notifies local field 18, so onFieldChange marks bit 18 and a
                        // rebind writes the same text back. TextViewBindingAdapter.setText leaves
                        // unchanged text alone, so the round trip stops there.
                        viewModelRightBtnText.set(tvAcceptTextString);
                    }
                }
            }
        };
        // Same flow as above for tvFix. Its write to leftBtnText comes back through local field 2
        // (bit 4).
        this.tvFixandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String tvFixTextString = TextViewBindingAdapter.getTextString(ActivityWorkorderDetailBinding.this.tvFix);
                WorkOrderDetailVM viewModel = mViewModel;
                if (viewModel != null) {
                    ObservableField<String> viewModelLeftBtnText = viewModel.leftBtnText;
                    if (viewModelLeftBtnText != null) {
                        viewModelLeftBtnText.set(tvFixTextString);
                    }
                }
            }
        };
        // -1 is replaced straight away by invalidateAll at the end of the constructor, so the
        // first pass sees only bit 26.
        this.mDirtyFlags = -1L;
        // Fills slots from binding tags, the include table and the id map in one traversal. Slots
        // whose views are missing from the layout come back null, and the setTag calls that follow
        // would then throw.
        Object[] bindings = mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds);
        this.abSwitch = (AZSwitchButton) bindings[57];
        this.ivAdavar = (ImageView) bindings[56];
        this.ivArrowRight = (ImageView) bindings[55];
        this.ivEuity = (ImageView) bindings[34];
        // Removes the tag that mapBindings used to find this view. The id-only views, such as
        // abSwitch above, keep their tags untouched.
        this.ivEuity.setTag(null);
        this.layoutAppbar = (ToolBarWhiteBinding) bindings[52];
        // Makes the toolbar a child of this binding, so the toolbar's own rebind requests are
        // routed through this one.
        setContainedBinding(this.layoutAppbar);
        this.layoutBtn = (LinearLayout) bindings[53];
        this.layoutGdItem = (LinearLayout) bindings[60];
        this.llNewOrder = (LinearLayout) bindings[41];
        this.llNewOrder.setTag(null);
        this.llNormalInfo = (LinearLayout) bindings[59];
        // Slot 0 is the layout root and also the parent of the toolbar include.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView15 = (LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (LinearLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (LinearLayout) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView35 = (LinearLayout) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (ImageView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (View) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView40 = (LinearLayout) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView42 = (LinearLayout) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (LinearLayout) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (LinearLayout) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (TextView) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (TextView) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView47 = (LinearLayout) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView48 = (TextView) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView49 = (TextView) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView50 = (TextView) bindings[50];
        this.mboundView50.setTag(null);
        this.mboundView51 = (TextView) bindings[51];
        this.mboundView51.setTag(null);
        this.mboundView9 = (RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rvMaterial = (RecyclerView) bindings[62];
        this.rvProject = (RecyclerView) bindings[61];
        this.tvAccept = (TextView) bindings[8];
        this.tvAccept.setTag(null);
        this.tvCarName = (TextView) bindings[11];
        this.tvCarName.setTag(null);
        this.tvCarNum = (TextView) bindings[10];
        this.tvCarNum.setTag(null);
        this.tvCheck = (TextView) bindings[6];
        this.tvCheck.setTag(null);
        this.tvDes = (TextView) bindings[14];
        this.tvDes.setTag(null);
        this.tvEquity = (TextView) bindings[2];
        this.tvEquity.setTag(null);
        this.tvFix = (TextView) bindings[7];
        this.tvFix.setTag(null);
        this.tvNormalInfo = (TextView) bindings[58];
        this.tvNotifcation = (TextView) bindings[3];
        this.tvNotifcation.setTag(null);
        this.tvNuclear = (TextView) bindings[4];
        this.tvNuclear.setTag(null);
        this.tvPhone = (TextView) bindings[13];
        this.tvPhone.setTag(null);
        this.tvPriceDetail = (TextView) bindings[54];
        this.tvPush = (TextView) bindings[5];
        this.tvPush.setTag(null);
        this.tvUserName = (TextView) bindings[12];
        this.tvUserName.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can later return it for
        // that view.
        setRootTag(root);
        // Schedules the first full bind. No view-model value reaches the views until that pass
        // runs or executePendingBindings is called.
        invalidateAll();
    }

    /**
     * Replaces the mask with bit 26 alone instead of OR-ing it in. That loses nothing, because bit
     * 26 sits in every branch mask and forces every value to be re-read, including attaching the
     * text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writers of mDirtyFlags all lock on this, so the assignment cannot interleave with an
            // onFieldChange update.
            this.mDirtyFlags = 67108864L;
        }
        // The toolbar keeps its own dirty state, so it has to be invalidated separately.
        this.layoutAppbar.invalidateAll();
        // This only schedules the pass; the work happens later in executeBindings.
        requestRebind();
    }

    /**
     * True when this binding has any dirty bit or the toolbar reports pending work. Its own flags
     * are read under the same lock the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Bit 17 does not cover the toolbar's inner bindings, so its pending state has to be asked
        // for directly.
        if (this.layoutAppbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 6, which is routed to setViewModel. Any other id returns false and
     * changes nothing. A non-null object of another type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((WorkOrderDetailVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model, sets bit 25 and schedules a rebind. It registers no observers itself.
     * Because bit 25 is in every field mask, the next executeBindings calls updateRegistration for
     * all 25 fields of the new model, which moves each listener off the old model's field. Passing
     * null unregisters them all on that pass.
     */
    public void setViewModel(@Nullable WorkOrderDetailVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 33554432L;
        }
        // Tells observers of this binding that variable 6, the view model, has changed.
        notifyPropertyChanged(6);
        // Several calls before the pass runs merge into one, since they only OR bit 25 into the
        // mask.
        super.requestRebind();
    }

    @Nullable
    public WorkOrderDetailVM getViewModel() {
        return this.mViewModel;
    }

    /**
     * Passes the same owner to the included toolbar, so both bindings observe under one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutAppbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the index that
     * executeBindings passed to updateRegistration, and each handler turns it into dirty bit n,
     * worth 1 << n. Returning true makes the base class request a rebind. For example,
     * viewModel.amount.set(...) arrives as localFieldId 9 and sets bit 512.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelInsuranceVisiable((ObservableField<Integer>) object, fieldId);
            case 1:
                return onChangeViewModelLeftVisible((ObservableField<Integer>) object, fieldId);
            case 2:
                return onChangeViewModelLeftBtnText((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelPushVisiable((ObservableField<Integer>) object, fieldId);
            case 4:
                return onChangeViewModelNuClearVisiable((ObservableField<Integer>) object, fieldId);
            case 5:
                return onChangeViewModelNotifyVisible((ObservableField<Integer>) object, fieldId);
            case 6:
                return onChangeViewModelInsuranceVisible((ObservableField<Integer>) object, fieldId);
            case 7:
                return onChangeViewModelEquitySwitchVisible((ObservableField<Integer>) object, fieldId);
            case 8:
                return onChangeViewModelCheckVisible((ObservableField<Integer>) object, fieldId);
            case 9:
                return onChangeViewModelAmount((ObservableField<String>) object, fieldId);
            case 10:
                return onChangeViewModelEquityVisible((ObservableField<Integer>) object, fieldId);
            case 11:
                return onChangeViewModelRepairVisible((ObservableField<Integer>) object, fieldId);
            case 12:
                return onChangeViewModelDetailBean((ObservableField<WorkOrderDetailBean>) object, fieldId);
            case 13:
                return onChangeViewModelInsuranceStatus((ObservableField<String>) object, fieldId);
            case 14:
                return onChangeViewModelMemberVisible((ObservableField<Integer>) object, fieldId);
            case 15:
                return onChangeViewModelRightVisible((ObservableField<Integer>) object, fieldId);
            case 16:
                return onChangeViewModelAdditionCostText((ObservableField<String>) object, fieldId);
            // Local id 17 maps to the toolbar binding. No updateRegistration call in
            // executeBindings uses id 17.
            case 17:
                return onChangeLayoutAppbar((ToolBarWhiteBinding) object, fieldId);
            case 18:
                return onChangeViewModelRightBtnText((ObservableField<String>) object, fieldId);
            case 19:
                return onChangeViewModelInsuranceDateAndStatusVisiable((ObservableField<Integer>) object, fieldId);
            case 20:
                return onChangeViewModelInsuranceDate((ObservableField<String>) object, fieldId);
            case 21:
                return onChangeViewModelShowMaterial((ObservableField<Boolean>) object, fieldId);
            case 22:
                return onChangeViewModelShowProject((ObservableField<Boolean>) object, fieldId);
            case 23:
                return onChangeViewModelRepairAndInquaryVisiable((ObservableField<Integer>) object, fieldId);
            case 24:
                return onChangeViewModelOtherVisiable((ObservableField<Integer>) object, fieldId);
        }
        // Ids outside 0 to 24 report no change, so no rebind is requested.
        return false;
    }

    /**
     * Bit 0 (1): insuranceVisiable, which drives mboundView38. fieldId 0 is the whole-object
     * notification sent by ObservableField.set. Any other property id returns false, so no rebind
     * is requested. The same check opens every handler below.
     */
    private boolean onChangeViewModelInsuranceVisiable(ObservableField<Integer> ViewModelInsuranceVisiable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 1;
        }
        return true;
    }

    /**
     * Bit 1 (2): leftVisible, which drives the visibility of tvFix.
     */
    private boolean onChangeViewModelLeftVisible(ObservableField<Integer> ViewModelLeftVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 2;
        }
        return true;
    }

    /**
     * Bit 2 (4): leftBtnText, the text of tvFix. This also fires after the tvFix inverse listener
     * writes an edit back.
     */
    private boolean onChangeViewModelLeftBtnText(ObservableField<String> ViewModelLeftBtnText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 4;
        }
        return true;
    }

    /**
     * Bit 3 (8): pushVisiable, which drives the visibility of tvPush.
     */
    private boolean onChangeViewModelPushVisiable(ObservableField<Integer> ViewModelPushVisiable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 8;
        }
        return true;
    }

    /**
     * Bit 4 (16): nuClearVisiable, which drives the visibility of tvNuclear.
     */
    private boolean onChangeViewModelNuClearVisiable(ObservableField<Integer> ViewModelNuClearVisiable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 16;
        }
        return true;
    }

    /**
     * Bit 5 (32): notifyVisible, which drives the visibility of tvNotifcation.
     */
    private boolean onChangeViewModelNotifyVisible(ObservableField<Integer> ViewModelNotifyVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 32;
        }
        return true;
    }

    /**
     * Bit 6 (64): insuranceVisible, which drives mboundView15. It is a different field from
     * insuranceVisiable at bit 0.
     */
    private boolean onChangeViewModelInsuranceVisible(ObservableField<Integer> ViewModelInsuranceVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 64;
        }
        return true;
    }

    /**
     * Bit 7 (128): equitySwitchVisible, which drives mboundView33.
     */
    private boolean onChangeViewModelEquitySwitchVisible(ObservableField<Integer> ViewModelEquitySwitchVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 128;
        }
        return true;
    }

    /**
     * Bit 8 (256): checkVisible, which drives the visibility of tvCheck.
     */
    private boolean onChangeViewModelCheckVisible(ObservableField<Integer> ViewModelCheckVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 256;
        }
        return true;
    }

    /**
     * Bit 9 (512): amount, shown with a currency prefix in mboundView1.
     */
    private boolean onChangeViewModelAmount(ObservableField<String> ViewModelAmount, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 512;
        }
        return true;
    }

    /**
     * Bit 10 (1024): equityVisible, which drives the visibility of tvEquity.
     */
    private boolean onChangeViewModelEquityVisible(ObservableField<Integer> ViewModelEquityVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 1024;
        }
        return true;
    }

    /**
     * Bit 11 (2048): repairVisible, which drives mboundView17.
     */
    private boolean onChangeViewModelRepairVisible(ObservableField<Integer> ViewModelRepairVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 2048;
        }
        return true;
    }

    /**
     * Bit 12 (4096): detailBean. A new bean refreshes all 25 text views that read from it.
     */
    private boolean onChangeViewModelDetailBean(ObservableField<WorkOrderDetailBean> ViewModelDetailBean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 4096;
        }
        return true;
    }

    /**
     * Bit 13 (8192): insuranceStatus, the text of mboundView37.
     */
    private boolean onChangeViewModelInsuranceStatus(ObservableField<String> ViewModelInsuranceStatus, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 8192;
        }
        return true;
    }

    /**
     * Bit 14 (16384): memberVisible, which drives mboundView30.
     */
    private boolean onChangeViewModelMemberVisible(ObservableField<Integer> ViewModelMemberVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 16384;
        }
        return true;
    }

    /**
     * Bit 15 (32768): rightVisible, which drives the visibility of tvAccept.
     */
    private boolean onChangeViewModelRightVisible(ObservableField<Integer> ViewModelRightVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 32768;
        }
        return true;
    }

    /**
     * Bit 16 (65536): additionCostText, the text of mboundView50.
     */
    private boolean onChangeViewModelAdditionCostText(ObservableField<String> ViewModelAdditionCostText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 65536;
        }
        return true;
    }

    /**
     * Bit 17 (131072): the toolbar. The main mask in executeBindings excludes this bit, so setting
     * it only requests a pass in which the toolbar is flushed by executeBindingsOn.
     */
    private boolean onChangeLayoutAppbar(ToolBarWhiteBinding LayoutAppbar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 131072;
        }
        return true;
    }

    /**
     * Bit 18 (262144): rightBtnText, the text of tvAccept. This also fires after the tvAccept
     * inverse listener writes an edit back.
     */
    private boolean onChangeViewModelRightBtnText(ObservableField<String> ViewModelRightBtnText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 262144;
        }
        return true;
    }

    /**
     * Bit 19 (524288): insuranceDateAndStatusVisiable, which drives both mboundView35 and
     * mboundView39.
     */
    private boolean onChangeViewModelInsuranceDateAndStatusVisiable(ObservableField<Integer> ViewModelInsuranceDateAndStatusVisiable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 524288;
        }
        return true;
    }

    /**
     * Bit 20 (1048576): insuranceDate, the text of mboundView36.
     */
    private boolean onChangeViewModelInsuranceDate(ObservableField<String> ViewModelInsuranceDate, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 1048576;
        }
        return true;
    }

    /**
     * Bit 21 (2097152): showMaterial, a Boolean turned into the visibility of mboundView43.
     */
    private boolean onChangeViewModelShowMaterial(ObservableField<Boolean> ViewModelShowMaterial, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 2097152;
        }
        return true;
    }

    /**
     * Bit 22 (4194304): showProject, a Boolean turned into the visibility of mboundView42.
     */
    private boolean onChangeViewModelShowProject(ObservableField<Boolean> ViewModelShowProject, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 4194304;
        }
        return true;
    }

    /**
     * Bit 23 (8388608): repairAndInquaryVisiable, which drives mboundView40.
     */
    private boolean onChangeViewModelRepairAndInquaryVisiable(ObservableField<Integer> ViewModelRepairAndInquaryVisiable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 8388608;
        }
        return true;
    }

    /**
     * Bit 24 (16777216): otherVisiable, which drives both mboundView44 and mboundView47.
     */
    private boolean onChangeViewModelOtherVisiable(ObservableField<Integer> ViewModelOtherVisiable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 16777216;
        }
        return true;
    }

    /**
     * Runs when a scheduled rebind executes. It snapshots and clears the mask, reads each dirty
     * view-model field into a local while re-registering it, then applies the locals to views,
     * guarding each write with the same mask as its read. Last, it flushes the toolbar. Locals
     * start at null or 0, and 0 is View.VISIBLE, so a missing model or field leaves views visible
     * with null text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Clearing under the lock means a change that arrives during this pass sets fresh bits and
        // triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once; every branch below uses this snapshot, even if setViewModel runs meanwhile.
        WorkOrderDetailVM viewModel = this.mViewModel;
        ReplyCommand infoClickCommand = null;
        ReplyCommand pushClickCommand = null;
        ReplyCommand rightClickCommand = null;
        ReplyCommand equityClickCommand = null;
        ReplyCommand notifyClickCommand = null;
        ReplyCommand repairAndInquaryClickCommand = null;
        ReplyCommand checkClickCommand = null;
        ReplyCommand leftClickCommand = null;
        ReplyCommand phoneClickCommand = null;
        ReplyCommand insuranceDateAndStatusClickCommand = null;
        ReplyCommand payClickCommand = null;
        ReplyCommand customerClickCommand = null;
        int insuranceDetailVisibility = 0;
        int leftVisibility = 0;
        String leftBtnTextValue = null;
        int pushVisibility = 0;
        int nuClearVisibility = 0;
        int notifyVisibility = 0;
        int insuranceVisibility = 0;
        int equitySwitchVisibility = 0;
        int checkVisibility = 0;
        String amountText = null;
        int equityVisibility = 0;
        int repairVisibility = 0;
        String repairPerson = null;
        String billStatusTxt = null;
        String serviceUserName = null;
        String naCustomer = null;
        String arriveMileage = null;
        String naInsuranceCompany = null;
        String checkPriceTxt = null;
        String memberText = null;
        String maintainMileage = null;
        String getMaterialTxt = null;
        String carModel = null;
        String balanceStatusTxt = null;
        String memo = null;
        String deliveryTime = null;
        String repairPhone = null;
        String des = null;
        String cellPhone = null;
        String carNo = null;
        String billTypeName = null;
        String mileage = null;
        String commissionCostText = null;
        String diagnosisCostText = null;
        String checkCostText = null;
        String processCostText = null;
        String insuranceStatusText = null;
        int memberVisibility = 0;
        int rightVisibility = 0;
        String additionCostDisplay = null;
        String rightBtnTextValue = null;
        int insuranceDateAndStatusVisibility = 0;
        String insuranceDateText = null;
        int materialVisibility = 0;
        int projectVisibility = 0;
        int repairAndInquaryVisibility = 0;
        int otherVisibility = 0;
        // every flag except the one of the included toolbar
        if ((dirtyFlags & 134086655) != 0) {
            // Mask example: 100663297 = 67108864 (bit 26) + 33554432 (bit 25) + 1 (bit 0). So this
            // branch runs on a full rebind, on a new view model, or when insuranceVisiable
            // changes. Each later mask follows the same pattern with its own field bit.
            if ((dirtyFlags & 100663297) != 0) {
                ObservableField<Integer> viewModelInsuranceVisiable = viewModel != null ? viewModel.insuranceVisiable : null;
                // Watches the current field under local id 0 and drops any object watched before.
                // With a null model it only drops the old one.
                updateRegistration(0, viewModelInsuranceVisiable);
                // safeUnbox turns a null Integer into 0, which is View.VISIBLE.
                insuranceDetailVisibility = ViewDataBinding.safeUnbox(viewModelInsuranceVisiable != null ? viewModelInsuranceVisiable.get() : null);
            }
            if ((dirtyFlags & 100663298) != 0) {
                ObservableField<Integer> viewModelLeftVisible = viewModel != null ? viewModel.leftVisible : null;
                updateRegistration(1, viewModelLeftVisible);
                leftVisibility = ViewDataBinding.safeUnbox(viewModelLeftVisible != null ? viewModelLeftVisible.get() : null);
            }
            // Commands are plain fields, not observables, so they are read only on bits 25 and 26.
            // Replacing a command on a live view model has no effect until setViewModel or
            // invalidateAll runs. With a null model every command stays null.
            if ((dirtyFlags & 100663296) != 0 && viewModel != null) {
                infoClickCommand = viewModel.infoCommand;
                pushClickCommand = viewModel.pushCommand;
                rightClickCommand = viewModel.rightCommand;
                equityClickCommand = viewModel.equityCommand;
                notifyClickCommand = viewModel.notifyCommand;
                repairAndInquaryClickCommand = viewModel.repairAndInquaryCommand;
                checkClickCommand = viewModel.checkCommand;
                leftClickCommand = viewModel.leftCommand;
                phoneClickCommand = viewModel.phoneCommand;
                insuranceDateAndStatusClickCommand = viewModel.insuranceDateAndStatusCommand;
                payClickCommand = viewModel.payCommand;
                customerClickCommand = viewModel.customerCommand;
            }
            if ((dirtyFlags & 100663300) != 0) {
                ObservableField<String> viewModelLeftBtnText = viewModel != null ? viewModel.leftBtnText : null;
                updateRegistration(2, viewModelLeftBtnText);
                if (viewModelLeftBtnText != null) {
                    leftBtnTextValue = viewModelLeftBtnText.get();
                }
            }
            if ((dirtyFlags & 100663304) != 0) {
                ObservableField<Integer> viewModelPushVisiable = viewModel != null ? viewModel.pushVisiable : null;
                updateRegistration(3, viewModelPushVisiable);
                pushVisibility = ViewDataBinding.safeUnbox(viewModelPushVisiable != null ? viewModelPushVisiable.get() : null);
            }
            if ((dirtyFlags & 100663312) != 0) {
                ObservableField<Integer> viewModelNuClearVisiable = viewModel != null ? viewModel.nuClearVisiable : null;
                updateRegistration(4, viewModelNuClearVisiable);
                nuClearVisibility = ViewDataBinding.safeUnbox(viewModelNuClearVisiable != null ? viewModelNuClearVisiable.get() : null);
            }
            if ((dirtyFlags & 100663328) != 0) {
                ObservableField<Integer> viewModelNotifyVisible = viewModel != null ? viewModel.notifyVisible : null;
                updateRegistration(5, viewModelNotifyVisible);
                notifyVisibility = ViewDataBinding.safeUnbox(viewModelNotifyVisible != null ? viewModelNotifyVisible.get() : null);
            }
            if ((dirtyFlags & 100663360) != 0) {
                ObservableField<Integer> viewModelInsuranceVisible = viewModel != null ? viewModel.insuranceVisible : null;
                updateRegistration(6, viewModelInsuranceVisible);
                insuranceVisibility = ViewDataBinding.safeUnbox(viewModelInsuranceVisible != null ? viewModelInsuranceVisible.get() : null);
            }
            if ((dirtyFlags & 100663424) != 0) {
                ObservableField<Integer> viewModelEquitySwitchVisible = viewModel != null ? viewModel.equitySwitchVisible : null;
                updateRegistration(7, viewModelEquitySwitchVisible);
                equitySwitchVisibility = ViewDataBinding.safeUnbox(viewModelEquitySwitchVisible != null ? viewModelEquitySwitchVisible.get() : null);
            }
            if ((dirtyFlags & 100663552) != 0) {
                ObservableField<Integer> viewModelCheckVisible = viewModel != null ? viewModel.checkVisible : null;
                updateRegistration(8, viewModelCheckVisible);
                checkVisibility = ViewDataBinding.safeUnbox(viewModelCheckVisible != null ? viewModelCheckVisible.get() : null);
            }
            if ((dirtyFlags & 100663808) != 0) {
                ObservableField<String> viewModelAmount = viewModel != null ? viewModel.amount : null;
                updateRegistration(9, viewModelAmount);
                amountText = "\u00a5" + (viewModelAmount != null ? viewModelAmount.get() : null);
            }
            if ((dirtyFlags & 100664320) != 0) {
                ObservableField<Integer> viewModelEquityVisible = viewModel != null ? viewModel.equityVisible : null;
                updateRegistration(10, viewModelEquityVisible);
                equityVisibility = ViewDataBinding.safeUnbox(viewModelEquityVisible != null ? viewModelEquityVisible.get() : null);
            }
            if ((dirtyFlags & 100665344) != 0) {
                ObservableField<Integer> viewModelRepairVisible = viewModel != null ? viewModel.repairVisible : null;
                updateRegistration(11, viewModelRepairVisible);
                repairVisibility = ViewDataBinding.safeUnbox(viewModelRepairVisible != null ? viewModelRepairVisible.get() : null);
            }
            if ((dirtyFlags & 100667392) != 0) {
                ObservableField<WorkOrderDetailBean> viewModelDetailBean = viewModel != null ? viewModel.detailBean : null;
                updateRegistration(12, viewModelDetailBean);
                // Both a null holder and a holder with no bean lead to the same result: every
                // bean-derived string below stays null.
                WorkOrderDetailBean detailBean = viewModelDetailBean != null ? viewModelDetailBean.get() : null;
                String commissionCost = null;
                String diagnosisCost = null;
                String checkCost = null;
                String processCost = null;
                if (detailBean != null) {
                    repairPerson = detailBean.repairPerson;
                    billStatusTxt = detailBean.billStatusTxt;
                    serviceUserName = detailBean.serviceUserName;
                    naCustomer = detailBean.naCustomer;
                    commissionCost = detailBean.commissionCost;
                    arriveMileage = detailBean.arriveMileage;
                    naInsuranceCompany = detailBean.naInsuranceCompany;
                    checkPriceTxt = detailBean.checkPriceTxt;
                    // isMember() supplies the member text shown in mboundView31 as a String, not a
                    // flag.
                    memberText = detailBean.isMember();
                    maintainMileage = detailBean.maintainMileage;
                    getMaterialTxt = detailBean.getMaterialTxt;
                    carModel = detailBean.carModel;
                    balanceStatusTxt = detailBean.balanceStatusTxt;
                    checkCost = detailBean.checkCost;
                    memo = detailBean.memo;
                    deliveryTime = detailBean.deliveryTime;
                    repairPhone = detailBean.repairPhone;
                    // des comes through getDes() rather than a field, so any formatting it does
                    // applies to tvDes.
                    des = detailBean.getDes();
                    cellPhone = detailBean.cellPhone;
                    processCost = detailBean.processCost;
                    carNo = detailBean.carNo;
                    billTypeName = detailBean.billTypeName;
                    diagnosisCost = detailBean.diagnosisCost;
                    mileage = detailBean.mileage;
                }
                commissionCostText = "\u00a5 " + commissionCost;
                checkCostText = "\u00a5 " + checkCost;
                processCostText = "\u00a5 " + processCost;
                diagnosisCostText = "\u00a5 " + diagnosisCost;
            }
            if ((dirtyFlags & 100671488) != 0) {
                ObservableField<String> viewModelInsuranceStatus = viewModel != null ? viewModel.insuranceStatus : null;
                updateRegistration(13, viewModelInsuranceStatus);
                if (viewModelInsuranceStatus != null) {
                    insuranceStatusText = viewModelInsuranceStatus.get();
                }
            }
            if ((dirtyFlags & 100679680) != 0) {
                ObservableField<Integer> viewModelMemberVisible = viewModel != null ? viewModel.memberVisible : null;
                updateRegistration(14, viewModelMemberVisible);
                memberVisibility = ViewDataBinding.safeUnbox(viewModelMemberVisible != null ? viewModelMemberVisible.get() : null);
            }
            if ((dirtyFlags & 100696064) != 0) {
                ObservableField<Integer> viewModelRightVisible = viewModel != null ? viewModel.rightVisible : null;
                updateRegistration(15, viewModelRightVisible);
                rightVisibility = ViewDataBinding.safeUnbox(viewModelRightVisible != null ? viewModelRightVisible.get() : null);
            }
            if ((dirtyFlags & 100728832) != 0) {
                ObservableField<String> viewModelAdditionCostText = viewModel != null ? viewModel.additionCostText : null;
                updateRegistration(16, viewModelAdditionCostText);
                // Uses the same spaced prefix as the cost texts, so a null value shows as the
                // sign, a space and null.
                additionCostDisplay = "\u00a5 " + (viewModelAdditionCostText != null ? viewModelAdditionCostText.get() : null);
            }
            if ((dirtyFlags & 100925440) != 0) {
                ObservableField<String> viewModelRightBtnText = viewModel != null ? viewModel.rightBtnText : null;
                updateRegistration(18, viewModelRightBtnText);
                if (viewModelRightBtnText != null) {
                    rightBtnTextValue = viewModelRightBtnText.get();
                }
            }
            if ((dirtyFlags & 101187584) != 0) {
                ObservableField<Integer> viewModelInsuranceDateAndStatusVisiable = viewModel != null ? viewModel.insuranceDateAndStatusVisiable : null;
                updateRegistration(19, viewModelInsuranceDateAndStatusVisiable);
                insuranceDateAndStatusVisibility = ViewDataBinding.safeUnbox(viewModelInsuranceDateAndStatusVisiable != null
                        ? viewModelInsuranceDateAndStatusVisiable.get() : null);
            }
            if ((dirtyFlags & 101711872) != 0) {
                ObservableField<String> viewModelInsuranceDate = viewModel != null ? viewModel.insuranceDate : null;
                updateRegistration(20, viewModelInsuranceDate);
                if (viewModelInsuranceDate != null) {
                    insuranceDateText = viewModelInsuranceDate.get();
                }
            }
            if ((dirtyFlags & 102760448) != 0) {
                ObservableField<Boolean> viewModelShowMaterial = viewModel != null ? viewModel.showMaterial : null;
                updateRegistration(21, viewModelShowMaterial);
                // safeUnbox maps a null Boolean to false, so a missing field or model hides the
                // material list.
                boolean showMaterialValue = ViewDataBinding.safeUnbox(viewModelShowMaterial != null ? viewModelShowMaterial.get() : null);
                if ((dirtyFlags & 102760448) != 0) {
                    if (showMaterialValue) {
                        dirtyFlags |= 1073741824;
                    } else {
                        dirtyFlags |= 536870912;
                    }
                }
                // 0 and 8 are View.VISIBLE and View.GONE: true shows mboundView43, and false
                // removes it from layout.
                materialVisibility = showMaterialValue ? 0 : 8;
            }
            if ((dirtyFlags & 104857600) != 0) {
                ObservableField<Boolean> viewModelShowProject = viewModel != null ? viewModel.showProject : null;
                updateRegistration(22, viewModelShowProject);
                boolean showProjectValue = ViewDataBinding.safeUnbox(viewModelShowProject != null ? viewModelShowProject.get() : null);
                if ((dirtyFlags & 104857600) != 0) {
                    if (showProjectValue) {
                        dirtyFlags |= 268435456;
                    } else {
                        dirtyFlags |= 134217728;
                    }
                }
                // The same mapping for the project list in mboundView42: true gives 0 (visible),
                // false gives 8 (gone).
                projectVisibility = showProjectValue ? 0 : 8;
            }
            if ((dirtyFlags & 109051904) != 0) {
                ObservableField<Integer> viewModelRepairAndInquaryVisiable = viewModel != null ? viewModel.repairAndInquaryVisiable : null;
                updateRegistration(23, viewModelRepairAndInquaryVisiable);
                repairAndInquaryVisibility = ViewDataBinding.safeUnbox(viewModelRepairAndInquaryVisiable != null
                        ? viewModelRepairAndInquaryVisiable.get() : null);
            }
            if ((dirtyFlags & 117440512) != 0) {
                ObservableField<Integer> viewModelOtherVisiable = viewModel != null ? viewModel.otherVisiable : null;
                updateRegistration(24, viewModelOtherVisiable);
                otherVisibility = ViewDataBinding.safeUnbox(viewModelOtherVisiable != null ? viewModelOtherVisiable.get() : null);
            }
        }
        // Click wiring runs only on bits 25 and 26. A null model passes null commands to every
        // view here.
        if ((dirtyFlags & 100663296) != 0) {
            ViewBindingAdapter.clickCommand(this.ivEuity, rightClickCommand);
            ViewBindingAdapter.clickCommand(this.llNewOrder, infoClickCommand);
            ViewBindingAdapter.clickCommand(this.mboundView35, insuranceDateAndStatusClickCommand);
            ViewBindingAdapter.clickCommand(this.mboundView40, repairAndInquaryClickCommand);
            ViewBindingAdapter.clickCommand(this.mboundView9, customerClickCommand);
            ViewBindingAdapter.clickCommand(this.tvAccept, payClickCommand);
            ViewBindingAdapter.clickCommand(this.tvCheck, checkClickCommand);
            ViewBindingAdapter.clickCommand(this.tvEquity, equityClickCommand);
            ViewBindingAdapter.clickCommand(this.tvFix, leftClickCommand);
            ViewBindingAdapter.clickCommand(this.tvNotifcation, notifyClickCommand);
            // tvNuclear gets the same checkClickCommand as tvCheck, so both views run one command.
            ViewBindingAdapter.clickCommand(this.tvNuclear, checkClickCommand);
            ViewBindingAdapter.clickCommand(this.tvPhone, phoneClickCommand);
            ViewBindingAdapter.clickCommand(this.tvPush, pushClickCommand);
        }
        if ((dirtyFlags & 100663808) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, amountText);
        }
        if ((dirtyFlags & 100663360) != 0) {
            this.mboundView15.setVisibility(insuranceVisibility);
        }
        // Writes every text derived from the bean. billTypeName appears twice, in mboundView22 and
        // mboundView32.
        if ((dirtyFlags & 100667392) != 0) {
            TextViewBindingAdapter.setText(this.mboundView16, naInsuranceCompany);
            TextViewBindingAdapter.setText(this.mboundView18, billStatusTxt);
            TextViewBindingAdapter.setText(this.mboundView19, balanceStatusTxt);
            TextViewBindingAdapter.setText(this.mboundView20, getMaterialTxt);
            TextViewBindingAdapter.setText(this.mboundView21, checkPriceTxt);
            TextViewBindingAdapter.setText(this.mboundView22, billTypeName);
            TextViewBindingAdapter.setText(this.mboundView23, maintainMileage);
            TextViewBindingAdapter.setText(this.mboundView24, arriveMileage);
            TextViewBindingAdapter.setText(this.mboundView25, mileage);
            TextViewBindingAdapter.setText(this.mboundView26, deliveryTime);
            TextViewBindingAdapter.setText(this.mboundView27, repairPerson);
            TextViewBindingAdapter.setText(this.mboundView28, repairPhone);
            TextViewBindingAdapter.setText(this.mboundView29, serviceUserName);
            TextViewBindingAdapter.setText(this.mboundView31, memberText);
            TextViewBindingAdapter.setText(this.mboundView32, billTypeName);
            TextViewBindingAdapter.setText(this.mboundView45, commissionCostText);
            TextViewBindingAdapter.setText(this.mboundView46, diagnosisCostText);
            TextViewBindingAdapter.setText(this.mboundView48, checkCostText);
            TextViewBindingAdapter.setText(this.mboundView49, processCostText);
            TextViewBindingAdapter.setText(this.mboundView51, memo);
            TextViewBindingAdapter.setText(this.tvCarName, carModel);
            TextViewBindingAdapter.setText(this.tvCarNum, carNo);
            TextViewBindingAdapter.setText(this.tvDes, des);
            TextViewBindingAdapter.setText(this.tvPhone, cellPhone);
            TextViewBindingAdapter.setText(this.tvUserName, naCustomer);
        }
        if ((dirtyFlags & 100665344) != 0) {
            this.mboundView17.setVisibility(repairVisibility);
        }
        if ((dirtyFlags & 100679680) != 0) {
            this.mboundView30.setVisibility(memberVisibility);
        }
        if ((dirtyFlags & 100663424) != 0) {
            this.mboundView33.setVisibility(equitySwitchVisibility);
        }
        // One flag drives two views, mboundView35, which is also clicked through
        // insuranceDateAndStatusClickCommand, and mboundView39.
        if ((dirtyFlags & 101187584) != 0) {
            this.mboundView35.setVisibility(insuranceDateAndStatusVisibility);
            this.mboundView39.setVisibility(insuranceDateAndStatusVisibility);
        }
        if ((dirtyFlags & 101711872) != 0) {
            TextViewBindingAdapter.setText(this.mboundView36, insuranceDateText);
        }
        if ((dirtyFlags & 100671488) != 0) {
            TextViewBindingAdapter.setText(this.mboundView37, insuranceStatusText);
        }
        if ((dirtyFlags & 100663297) != 0) {
            this.mboundView38.setVisibility(insuranceDetailVisibility);
        }
        if ((dirtyFlags & 109051904) != 0) {
            this.mboundView40.setVisibility(repairAndInquaryVisibility);
        }
        if ((dirtyFlags & 104857600) != 0) {
            this.mboundView42.setVisibility(projectVisibility);
        }
        if ((dirtyFlags & 102760448) != 0) {
            this.mboundView43.setVisibility(materialVisibility);
        }
        // otherVisibility is applied to both mboundView44 and mboundView47, so they always show or
        // hide together.
        if ((dirtyFlags & 117440512) != 0) {
            this.mboundView44.setVisibility(otherVisibility);
            this.mboundView47.setVisibility(otherVisibility);
        }
        if ((dirtyFlags & 100728832) != 0) {
            TextViewBindingAdapter.setText(this.mboundView50, additionCostDisplay);
        }
        // tvAccept's text and visibility hang on separate bits (18 and 15), so either can update
        // without the other.
        if ((dirtyFlags & 100925440) != 0) {
            TextViewBindingAdapter.setText(this.tvAccept, rightBtnTextValue);
        }
        if ((dirtyFlags & 100696064) != 0) {
            this.tvAccept.setVisibility(rightVisibility);
        }
        // Text watchers are attached only on a full invalidation, bit 26, and not on setViewModel
        // alone. The listeners read mViewModel when an edit happens, so they keep following
        // whichever model is current.
        if ((dirtyFlags & 67108864) != 0) {
            TextViewBindingAdapter.BeforeTextChanged beforeTextChanged = null;
            TextViewBindingAdapter.OnTextChanged onTextChanged = null;
            TextViewBindingAdapter.AfterTextChanged afterTextChanged = null;
            // The three null callbacks leave only the inverse listeners active on tvAccept and
            // tvFix.
            TextViewBindingAdapter.setTextWatcher(this.tvAccept, beforeTextChanged, onTextChanged, afterTextChanged, this.tvAcceptandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvFix, beforeTextChanged, onTextChanged, afterTextChanged, this.tvFixandroidTextAttrChanged);
        }
        if ((dirtyFlags & 100663552) != 0) {
            this.tvCheck.setVisibility(checkVisibility);
        }
        if ((dirtyFlags & 100664320) != 0) {
            this.tvEquity.setVisibility(equityVisibility);
        }
        // Text writes here can fire the tvFix inverse listener, which sets leftBtnText to the same
        // value, and the follow-up pass finds nothing to change.
        if ((dirtyFlags & 100663300) != 0) {
            TextViewBindingAdapter.setText(this.tvFix, leftBtnTextValue);
        }
        if ((dirtyFlags & 100663298) != 0) {
            this.tvFix.setVisibility(leftVisibility);
        }
        if ((dirtyFlags & 100663328) != 0) {
            this.tvNotifcation.setVisibility(notifyVisibility);
        }
        if ((dirtyFlags & 100663312) != 0) {
            this.tvNuclear.setVisibility(nuClearVisibility);
        }
        if ((dirtyFlags & 100663304) != 0) {
            this.tvPush.setVisibility(pushVisibility);
        }
        // Runs the toolbar's own pending bindings after this pass, so both bindings are current
        // when executeBindings returns.
        executeBindingsOn(this.layoutAppbar);
    }

    /**
     * Uses the default binding component configured in DataBindingUtil.
     */
    @NonNull
    public static ActivityWorkorderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates through DataBindingUtil, which ends in bind and the constructor. With attachToRoot
     * false, the parent only supplies layout params.
     */
    @NonNull
    public static ActivityWorkorderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityWorkorderDetailBinding) DataBindingUtil.inflate(inflater,
                com.jalnoren.b2bautozimall.R.layout.activity_workorder_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWorkorderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root's layout attributes are not resolved against a
     * container, then binds the resulting view.
     */
    @NonNull
    public static ActivityWorkorderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.activity_workorder_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityWorkorderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag marks it as the root of this layout. Any other view, including
     * an untagged one whose tag is null, throws a RuntimeException before any binding is built.
     */
    @NonNull
    public static ActivityWorkorderDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_workorder_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The tag check above is the only guard; the constructor then assumes the full layout tree
        // is present.
        return new ActivityWorkorderDetailBinding(bindingComponent, view);
    }
}
