/*
 * Binds the work-order edit screen's view tree to a WorkOrderDetailEditViewModel, keeping text,
 * visibility and click commands in step with the model. The constructor resolves 69 view slots and
 * the included toolbar binding. Later, setViewModel or a change in any observed field sets a bit
 * in a shared 40-bit dirty mask and schedules a rebind. executeBindings then re-reads only the
 * model fields whose bits are set and pushes their values into the views. Seven editable views
 * send typed text back through InverseBindingListener objects into the matching ObservableField.
 * Field slots 0–37 each own one bit, bit 38 marks a new model and bit 39 a full refresh, so slot
 * numbers, handler bits and refresh masks must stay in step.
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
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import base.lib.widget.AZSwitchButton;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.workorder.vm.WorkOrderDetailEditViewModel;
import com.obdator.autozierp.widget.DecimalEditView;
import com.obdator.basejava.base_databinding.recyclerview.CollocationAdapter;
import com.obdator.basejava.base_databinding.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;

import me.tatarka.bindingcollectionadapter.LayoutManagers;

/**
 * Views that have an id are exposed as public final fields, and views that only receive expression
 * values stay private. The includes table, the id table and the dirty mask together decide which
 * of the 69 binding slots are filled and refreshed, and when.
 */
public class ActivityWorkorderDetailEditBinding extends ViewDataBinding {
    /**
     * Describes the single included layout: the toolbar layout sits inside slot 1 and its binding
     * is placed in slot 55. It is built once in the static block and shared by every instance.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 56–68 for views that carry an id but no bound expression, so
     * mapBindings finds them by id rather than by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 58, located by id only; nothing in executeBindings writes to it, so its state comes
     * from the layout or from code holding this field.
     */
    @NonNull
    public final AZSwitchButton abSwitch;
    /**
     * Slot 0, the root of the layout. Its binding tag is cleared after mapping, like the tags of
     * every other expression-bearing view.
     */
    @NonNull
    public final DrawerLayout drawerLayout;
    /**
     * Slot 45, bound both ways: receives checkCost text on rebind and returns user edits through
     * etCheckcostandroidTextAttrChanged.
     */
    @NonNull
    public final DecimalEditView etCheckcost;
    /**
     * Slot 43, bound both ways to commissionCost through etCommissioncostandroidTextAttrChanged.
     */
    @NonNull
    public final DecimalEditView etCommissioncost;
    /**
     * Slot 44, bound both ways to diagnosisCost through etDiagnosiscostandroidTextAttrChanged.
     */
    @NonNull
    public final DecimalEditView etDiagnosiscost;
    /**
     * Slot 46, bound both ways to processCost through etProcessandroidTextAttrChanged.
     */
    @NonNull
    public final DecimalEditView etProcess;
    @NonNull
    public final FrameLayout flayoutContainer;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final LinearLayout layoutBtn;
    @NonNull
    public final LinearLayout layoutDetail;
    @NonNull
    public final LinearLayout layoutGdItem;
    @NonNull
    public final LinearLayout layoutSelectService;
    @NonNull
    public final LinearLayout layoutServiceCustom;
    @NonNull
    public final LinearLayout layoutServiceType;
    @NonNull
    public final LinearLayout llNormalInfo;
    /**
     * Slot 1, the container that hosts the included toolbar layout; it receives no values of its
     * own.
     */
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final LinearLayout mboundView17;
    @NonNull
    private final TextView mboundView18;
    /**
     * Slot 19, an editable box bound both ways to customerName.
     */
    @NonNull
    private final EditText mboundView19;
    /**
     * Slot 2, whose only binding is the carInfoCommand click.
     */
    @NonNull
    private final RelativeLayout mboundView2;
    /**
     * Slot 20, an editable box bound both ways to customerphone.
     */
    @NonNull
    private final EditText mboundView20;
    @NonNull
    private final TextView mboundView21;
    @NonNull
    private final LinearLayout mboundView22;
    @NonNull
    private final TextView mboundView23;
    @NonNull
    private final ImageView mboundView24;
    @NonNull
    private final TextView mboundView25;
    @NonNull
    private final ImageView mboundView26;
    @NonNull
    private final LinearLayout mboundView27;
    @NonNull
    private final TextView mboundView28;
    @NonNull
    private final TextView mboundView29;
    @NonNull
    private final ImageView mboundView30;
    /**
     * Slot 31, a plain View that shares the insuranceDateAndStatusVisiable visibility with
     * mboundView27.
     */
    @NonNull
    private final View mboundView31;
    @NonNull
    private final LinearLayout mboundView32;
    @NonNull
    private final LinearLayout mboundView33;
    @NonNull
    private final TextView mboundView34;
    @NonNull
    private final TextView mboundView35;
    @NonNull
    private final TextView mboundView37;
    @NonNull
    private final LinearLayout mboundView38;
    @NonNull
    private final TextView mboundView39;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView42;
    @NonNull
    private final TextView mboundView47;
    /**
     * Slot 48, an editable box bound both ways to remark.
     */
    @NonNull
    private final EditText mboundView48;
    @NonNull
    private final TextView mboundView49;
    @NonNull
    private final TextView mboundView50;
    @NonNull
    private final TextView mboundView51;
    @NonNull
    private final TextView mboundView52;
    @NonNull
    private final TextView mboundView53;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    private final TextView mboundView9;
    /**
     * Slots 41, 36 and 54 hold the three lists. On a full refresh, executeBindings gives each a
     * linear layout manager. No item source is bound to them in this class.
     */
    @NonNull
    public final RecyclerView recycleMaterial;
    @NonNull
    public final RecyclerView recycleProject;
    @NonNull
    public final RecyclerView recycleService;
    /**
     * Binding of the included toolbar from slot 55. It is registered as a contained binding, and
     * this class forwards invalidation, lifecycle owner and pending bindings to it.
     */
    @Nullable
    public final ToolBarWhiteBinding toolbar;
    @NonNull
    public final TextView tvDes;
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final TextView tvLicence;
    @NonNull
    public final TextView tvNormalInfo;
    @NonNull
    public final TextView tvOwner;
    /**
     * Slot 40; its only binding is the choosePjCommand click.
     */
    @NonNull
    public final TextView tvRight;
    /**
     * Source of every bound value and command. Null is accepted: the next pass then writes null
     * text, visibility 0 and null commands to the views whose refresh bits are set.
     */
    @Nullable
    private WorkOrderDetailEditViewModel mViewModel;
    /**
     * Called by the text watcher on etCheckcost after each edit, and copies the current text into
     * checkCost. With no model, or a null checkCost, the edit stays only in the view.
     */
    private InverseBindingListener etCheckcostandroidTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etCheckcost);
            // mViewModel is read once into a local, so a setViewModel call cannot swap the model
            // between the null check and the write.
            WorkOrderDetailEditViewModel viewModel = mViewModel;
            if(viewModel != null) {
                ObservableField<String> checkCost = viewModel.checkCost;
                if(checkCost != null) {
                    // Setting the field fires slot 27, which sets bit 27 and schedules a rebind
                    // that writes the same text back to etCheckcost.
                    // TextViewBindingAdapter.setText leaves the view alone when the content is
                    // unchanged, so the round trip ends there and the cursor stays put.
                    checkCost.set(text);
                }
            }

        }
    };
    /**
     * Copies edits from etCommissioncost into commissionCost. The echo comes back through slot 33
     * and bit 33.
     */
    private InverseBindingListener etCommissioncostandroidTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etCommissioncost);
            WorkOrderDetailEditViewModel viewModel = mViewModel;
            if(viewModel != null) {
                ObservableField<String> commissionCost = viewModel.commissionCost;
                if(commissionCost != null) {
                    commissionCost.set(text);
                }
            }

        }
    };
    /**
     * Copies edits from etDiagnosiscost into diagnosisCost. The echo comes back through slot 29
     * and bit 29.
     */
    private InverseBindingListener etDiagnosiscostandroidTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etDiagnosiscost);
            WorkOrderDetailEditViewModel viewModel = mViewModel;
            if(viewModel != null) {
                ObservableField<String> diagnosisCost = viewModel.diagnosisCost;
                if(diagnosisCost != null) {
                    diagnosisCost.set(text);
                }
            }

        }
    };
    /**
     * Copies edits from etProcess into processCost. The echo comes back through slot 36, whose
     * refresh mask is 0xd000000000.
     */
    private InverseBindingListener etProcessandroidTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etProcess);
            WorkOrderDetailEditViewModel viewModel = mViewModel;
            if(viewModel != null) {
                ObservableField<String> processCost = viewModel.processCost;
                if(processCost != null) {
                    processCost.set(text);
                }
            }

        }
    };
    /**
     * Copies edits from mboundView19 into customerName. The echo comes back through slot 4 and bit
     * 4 (0x10).
     */
    private InverseBindingListener mboundView19androidTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(mboundView19);
            WorkOrderDetailEditViewModel viewModel = mViewModel;
            if(viewModel != null) {
                ObservableField<String> customerName = viewModel.customerName;
                if(customerName != null) {
                    customerName.set(text);
                }
            }

        }
    };
    /**
     * Copies edits from mboundView20 into customerphone. The echo comes back through slot 10 and
     * bit 10 (0x400).
     */
    private InverseBindingListener mboundView20androidTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(mboundView20);
            WorkOrderDetailEditViewModel viewModel = mViewModel;
            if(viewModel != null) {
                ObservableField<String> customerphone = viewModel.customerphone;
                if(customerphone != null) {
                    customerphone.set(text);
                }
            }

        }
    };
    /**
     * Copies edits from mboundView48 into remark. The echo comes back through slot 25 and bit 25
     * (0x2000000).
     */
    private InverseBindingListener mboundView48androidTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(mboundView48);
            WorkOrderDetailEditViewModel viewModel = mViewModel;
            if(viewModel != null) {
                ObservableField<String> remark = viewModel.remark;
                if(remark != null) {
                    remark.set(text);
                }
            }

        }
    };
    /**
     * Starts with all 64 bits set, so the binding reports pending work at once; the constructor's
     * invalidateAll then replaces this with bit 39 alone. Every read and write of this field here
     * happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        // 69 is the total slot count: 0–54 for tagged views, 55 for the include and 56–68 for
        // views found by id.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(69);
        sIncludes = includes;
        // Arguments: the parent slot 1, the include's layout tag, its binding slot 55 and its
        // layout resource, given as parallel arrays.
        includes.setIncludes(1, new String[]{"tool_bar_white"}, new int[]{55}, new int[]{R.layout.tool_bar_white});
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // Each id below takes the next free slot after the include, from 56 up to 68. The
        // constructor reads those slots back as plain views.
        viewsWithIds.put(R.id.iv_logo, 56);
        viewsWithIds.put(R.id.iv_more, 57);
        // This id and flayout_container come from a different R class than the others, and they
        // must resolve to the same ids the layout uses or these slots stay empty.
        viewsWithIds.put(com.jalnoren.b2bautozimall.R.id.ab_switch, 58);
        viewsWithIds.put(R.id.tv_normal_info, 59);
        viewsWithIds.put(R.id.ll_normal_info, 60);
        viewsWithIds.put(R.id.layout_select_service, 61);
        viewsWithIds.put(R.id.layout_service_type, 62);
        viewsWithIds.put(R.id.layout_gd_item, 63);
        viewsWithIds.put(R.id.layout_btn, 64);
        viewsWithIds.put(R.id.layout_detail, 65);
        viewsWithIds.put(R.id.tv_detail, 66);
        viewsWithIds.put(com.jalnoren.b2bautozimall.R.id.flayout_container, 67);
        viewsWithIds.put(R.id.layout_service_custom, 68);
    }

    /**
     * The 38 passed to the superclass reserves one listener slot per observed field (0–37),
     * matching the cases in onFieldChange.
     */
    public ActivityWorkorderDetailEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 38);
        // mapBindings walks the tree once and fills slots 0–54 by binding tag, 55 from the include
        // and 56–68 from sViewsWithIds. If the layout and these tables disagree, the casts below
        // throw ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds);
        this.abSwitch = (AZSwitchButton) bindings[58];
        this.drawerLayout = (DrawerLayout) bindings[0];
        // Clears the binding marker that the layout puts on each view with an expression, so the
        // plain tag is free for other code. Views found only by id, such as abSwitch, are not
        // touched.
        this.drawerLayout.setTag((Object) null);
        this.etCheckcost = (DecimalEditView) bindings[45];
        this.etCheckcost.setTag((Object) null);
        this.etCommissioncost = (DecimalEditView) bindings[43];
        this.etCommissioncost.setTag((Object) null);
        this.etDiagnosiscost = (DecimalEditView) bindings[44];
        this.etDiagnosiscost.setTag((Object) null);
        this.etProcess = (DecimalEditView) bindings[46];
        this.etProcess.setTag((Object) null);
        this.flayoutContainer = (FrameLayout) bindings[67];
        this.ivLogo = (ImageView) bindings[56];
        this.ivMore = (ImageView) bindings[57];
        this.layoutBtn = (LinearLayout) bindings[64];
        this.layoutDetail = (LinearLayout) bindings[65];
        this.layoutGdItem = (LinearLayout) bindings[63];
        this.layoutSelectService = (LinearLayout) bindings[61];
        this.layoutServiceCustom = (LinearLayout) bindings[68];
        this.layoutServiceType = (LinearLayout) bindings[62];
        this.llNormalInfo = (LinearLayout) bindings[60];
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag((Object) null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag((Object) null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag((Object) null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag((Object) null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag((Object) null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag((Object) null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag((Object) null);
        this.mboundView17 = (LinearLayout) bindings[17];
        this.mboundView17.setTag((Object) null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag((Object) null);
        this.mboundView19 = (EditText) bindings[19];
        this.mboundView19.setTag((Object) null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView20 = (EditText) bindings[20];
        this.mboundView20.setTag((Object) null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag((Object) null);
        this.mboundView22 = (LinearLayout) bindings[22];
        this.mboundView22.setTag((Object) null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag((Object) null);
        this.mboundView24 = (ImageView) bindings[24];
        this.mboundView24.setTag((Object) null);
        this.mboundView25 = (TextView) bindings[25];
        this.mboundView25.setTag((Object) null);
        this.mboundView26 = (ImageView) bindings[26];
        this.mboundView26.setTag((Object) null);
        this.mboundView27 = (LinearLayout) bindings[27];
        this.mboundView27.setTag((Object) null);
        this.mboundView28 = (TextView) bindings[28];
        this.mboundView28.setTag((Object) null);
        this.mboundView29 = (TextView) bindings[29];
        this.mboundView29.setTag((Object) null);
        this.mboundView30 = (ImageView) bindings[30];
        this.mboundView30.setTag((Object) null);
        this.mboundView31 = (View) bindings[31];
        this.mboundView31.setTag((Object) null);
        this.mboundView32 = (LinearLayout) bindings[32];
        this.mboundView32.setTag((Object) null);
        this.mboundView33 = (LinearLayout) bindings[33];
        this.mboundView33.setTag((Object) null);
        this.mboundView34 = (TextView) bindings[34];
        this.mboundView34.setTag((Object) null);
        this.mboundView35 = (TextView) bindings[35];
        this.mboundView35.setTag((Object) null);
        this.mboundView37 = (TextView) bindings[37];
        this.mboundView37.setTag((Object) null);
        this.mboundView38 = (LinearLayout) bindings[38];
        this.mboundView38.setTag((Object) null);
        this.mboundView39 = (TextView) bindings[39];
        this.mboundView39.setTag((Object) null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag((Object) null);
        this.mboundView42 = (TextView) bindings[42];
        this.mboundView42.setTag((Object) null);
        this.mboundView47 = (TextView) bindings[47];
        this.mboundView47.setTag((Object) null);
        this.mboundView48 = (EditText) bindings[48];
        this.mboundView48.setTag((Object) null);
        this.mboundView49 = (TextView) bindings[49];
        this.mboundView49.setTag((Object) null);
        this.mboundView50 = (TextView) bindings[50];
        this.mboundView50.setTag((Object) null);
        this.mboundView51 = (TextView) bindings[51];
        this.mboundView51.setTag((Object) null);
        this.mboundView52 = (TextView) bindings[52];
        this.mboundView52.setTag((Object) null);
        this.mboundView53 = (TextView) bindings[53];
        this.mboundView53.setTag((Object) null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag((Object) null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag((Object) null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag((Object) null);
        this.recycleMaterial = (RecyclerView) bindings[41];
        this.recycleMaterial.setTag((Object) null);
        this.recycleProject = (RecyclerView) bindings[36];
        this.recycleProject.setTag((Object) null);
        this.recycleService = (RecyclerView) bindings[54];
        this.recycleService.setTag((Object) null);
        this.toolbar = (ToolBarWhiteBinding) bindings[55];
        // Registers the toolbar as a child binding. toolbar must be assigned before invalidateAll,
        // because that call dereferences it.
        this.setContainedBinding(this.toolbar);
        this.tvDes = (TextView) bindings[6];
        this.tvDes.setTag((Object) null);
        this.tvDetail = (TextView) bindings[66];
        this.tvLicence = (TextView) bindings[3];
        this.tvLicence.setTag((Object) null);
        this.tvNormalInfo = (TextView) bindings[59];
        this.tvOwner = (TextView) bindings[5];
        this.tvOwner.setTag((Object) null);
        this.tvRight = (TextView) bindings[40];
        this.tvRight.setTag((Object) null);
        // Stores this binding on the root, so DataBindingUtil can return it later for the same
        // view.
        this.setRootTag(root);
        // Sets bit 39, so the first pass reads every field, registers every listener, installs the
        // text watchers and layout managers, and binds all commands.
        this.invalidateAll();
    }

    @NonNull
    public static ActivityWorkorderDetailEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the application-wide default DataBindingComponent. The resulting root has no
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWorkorderDetailEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the new root to bind, which checks its tag before
        // building the binding.
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.activity_workorder_detail_edit, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityWorkorderDetailEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWorkorderDetailEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the binding class from the layout resource. When attachToRoot
        // is true, the new root is added to root.
        return (ActivityWorkorderDetailEditBinding) DataBindingUtil.inflate(inflater, com.jalnoren.b2bautozimall.R.layout.activity_workorder_detail_edit, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWorkorderDetailEditBinding bind(@NonNull View view) {
        // Wraps an already inflated view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWorkorderDetailEditBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout's root carries the tag layout/activity_workorder_detail_edit_0. Any other
        // view fails here with a RuntimeException naming the tag found, instead of failing later
        // in the casts.
        if(!"layout/activity_workorder_detail_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityWorkorderDetailEditBinding(bindingComponent, view);
        }
    }

    /**
     * Replaces the whole mask with bit 39 rather than ORing it in. Every refresh mask in
     * executeBindings includes bit 39, so this one bit forces every read and every view write.
     * Example: 0x8000000000 & 0xc000000001 is nonzero, and so is its AND with the watcher-only
     * mask 0x8000000000.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 549755813888L;
        }

        // The toolbar keeps its own mask, so it has to be invalidated separately.
        this.toolbar.invalidateAll();
        // Schedules the rebind rather than running it; executePendingBindings forces it at once.
        this.requestRebind();
    }

    /**
     * Returns true while any bit in this mask is set or the toolbar still has work. Only this
     * object's mask is read under the lock; the toolbar is asked outside it.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.toolbar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Only variable id 6 is recognised, as the view model. A value of another type throws
     * ClassCastException in the cast, and null is passed through as "no model". Any other id
     * returns false, so a caller can tell the variable belongs elsewhere.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        if (6 == variableId) {
            this.setViewModel((WorkOrderDetailEditViewModel) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    /**
     * ORs in bit 38 (0x4000000000), which every refresh mask except the watcher one contains. The
     * next pass therefore re-reads all fields of the new model, moves the listeners onto them and
     * rebinds the 14 click commands. Text watchers and layout managers stay as installed, because
     * bit 39 is not set.
     */
    public void setViewModel(@Nullable WorkOrderDetailEditViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 274877906944L;
        }

        // Tells observers of this binding that property 6 changed, before the rebind is requested.
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public WorkOrderDetailEditViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * The toolbar gets the same owner, so both layouts follow one lifecycle.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from a registration slot to the handler that owns that slot's bit. Slot
     * numbers are the first argument to updateRegistration in executeBindings, and slot 13 carries
     * the included toolbar binding. A true result makes the base class schedule a rebind; unknown
     * slots return false and nothing is scheduled.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelInsuranceVisiable((ObservableField) object, fieldId);
            case 1:
                return this.onChangeViewModelCarLicence((ObservableField) object, fieldId);
            case 2:
                return this.onChangeViewModelDes((ObservableField) object, fieldId);
            case 3:
                return this.onChangeViewModelGetMaterialTxt((ObservableField) object, fieldId);
            case 4:
                return this.onChangeViewModelCustomerName((ObservableField) object, fieldId);
            case 5:
                return this.onChangeViewModelTotalMoney((ObservableField) object, fieldId);
            case 6:
                return this.onChangeViewModelFinishTime((ObservableField) object, fieldId);
            case 7:
                return this.onChangeViewModelMemberArrowVisible((ObservableField) object, fieldId);
            case 8:
                return this.onChangeViewModelInsuranceVisible((ObservableField) object, fieldId);
            case 9:
                return this.onChangeViewModelMaterialTotal((ObservableField) object, fieldId);
            case 10:
                return this.onChangeViewModelCustomerphone((ObservableField) object, fieldId);
            case 11:
                return this.onChangeViewModelMaterialVisible((ObservableField) object, fieldId);
            case 12:
                return this.onChangeViewModelCarModel((ObservableField) object, fieldId);
            case 13:
                return this.onChangeToolbar((ToolBarWhiteBinding) object, fieldId);
            case 14:
                return this.onChangeViewModelSettleStatus((ObservableField) object, fieldId);
            case 15:
                return this.onChangeViewModelCurrentEnterDistance((ObservableField) object, fieldId);
            case 16:
                return this.onChangeViewModelCheckPriceTxt((ObservableField) object, fieldId);
            case 17:
                return this.onChangeViewModelOrderStatus((ObservableField) object, fieldId);
            case 18:
                return this.onChangeViewModelServiceTypeName((ObservableField) object, fieldId);
            case 19:
                return this.onChangeViewModelInsuranceStatus((ObservableField) object, fieldId);
            case 20:
                return this.onChangeViewModelServiceArrowVisible((ObservableField) object, fieldId);
            case 21:
                return this.onChangeViewModelServicePerson((ObservableField) object, fieldId);
            case 22:
                return this.onChangeViewModelLastEnterDistance((ObservableField) object, fieldId);
            case 23:
                return this.onChangeViewModelLastMaintainDistance((ObservableField) object, fieldId);
            case 24:
                return this.onChangeViewModelNaInsuranceCompany((ObservableField) object, fieldId);
            case 25:
                return this.onChangeViewModelRemark((ObservableField) object, fieldId);
            case 26:
                return this.onChangeViewModelProjectsVisible((ObservableField) object, fieldId);
            case 27:
                return this.onChangeViewModelCheckCost((ObservableField) object, fieldId);
            case 28:
                return this.onChangeViewModelProjectTotal((ObservableField) object, fieldId);
            case 29:
                return this.onChangeViewModelDiagnosisCost((ObservableField) object, fieldId);
            case 30:
                return this.onChangeViewModelInsuranceDateAndStatusVisiable((ObservableField) object, fieldId);
            case 31:
                return this.onChangeViewModelInsuranceDate((ObservableField) object, fieldId);
            case 32:
                return this.onChangeViewModelMemberStatus((ObservableField) object, fieldId);
            case 33:
                return this.onChangeViewModelCommissionCost((ObservableField) object, fieldId);
            case 34:
                return this.onChangeViewModelCarOwner((ObservableField) object, fieldId);
            case 35:
                return this.onChangeViewModelRepairAndInquaryVisiable((ObservableField) object, fieldId);
            case 36:
                return this.onChangeViewModelProcessCost((ObservableField) object, fieldId);
            case 37:
                return this.onChangeViewModelAdditionCost((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Reacts only to fieldId 0, the notification an ObservableField sends when its value is set,
     * and ignores every other property id. It sets bit 0 (value 1), so the next pass re-reads
     * insuranceVisiable and reapplies mboundView30's visibility.
     */
    private boolean onChangeViewModelInsuranceVisiable(ObservableField<Integer> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            // executeBindings reads and clears the mask under the same monitor, so a change that
            // arrives during a rebind keeps its bit for the following pass instead of being lost.
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    /**
     * Bit 1 (value 2): the next pass re-reads carLicence and writes it to tvLicence.
     */
    private boolean onChangeViewModelCarLicence(ObservableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
    }

    /**
     * Bit 2 (value 4): the next pass re-reads des and writes it to tvDes.
     */
    private boolean onChangeViewModelDes(ObservableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
    }

    /**
     * Bit 3 (value 8): the next pass re-reads getMaterialTxt and writes it to mboundView12.
     */
    private boolean onChangeViewModelGetMaterialTxt(ObservableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
    }

    /**
     * Bit 4 (value 16, 0x10): customerName goes to mboundView19. This also fires after a user edit
     * in that box, because the inverse listener sets the field.
     */
    private boolean onChangeViewModelCustomerName(ObservableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        }
    }

    /**
     * Bit 5 (value 32): the next pass re-reads totalMoney and writes it to mboundView49.
     */
    private boolean onChangeViewModelTotalMoney(ObservableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
                return true;
            }
        }
    }

    /**
     * Bit 6 (value 64): the next pass re-reads finishTime and writes it to mboundView18.
     */
    private boolean onChangeViewModelFinishTime(ObservableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
                return true;
            }
        }
    }

    /**
     * Bit 7 (value 128): the next pass re-reads memberArrowVisible and applies it as
     * mboundView24's visibility.
     */
    private boolean onChangeViewModelMemberArrowVisible(ObservableField<Integer> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
                return true;
            }
        }
    }

    /**
     * Bit 8 (value 256): insuranceVisible drives mboundView7's visibility. It is a separate field
     * from insuranceVisiable in slot 0.
     */
    private boolean onChangeViewModelInsuranceVisible(ObservableField<Integer> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
                return true;
            }
        }
    }

    /**
     * Bit 9 (value 512): the next pass re-reads materialTotal and writes it to mboundView42.
     */
    private boolean onChangeViewModelMaterialTotal(ObservableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 512L;
                return true;
            }
        }
    }

    /**
     * Bit 10 (value 1024): customerphone goes to mboundView20. This also fires after a user edit
     * there.
     */
    private boolean onChangeViewModelCustomerphone(ObservableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1024L;
                return true;
            }
        }
    }

    /**
     * Bit 11 (value 2048): the next pass re-reads materialVisible and applies it to mboundView38.
     */
    private boolean onChangeViewModelMaterialVisible(ObservableField<Integer> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2048L;
                return true;
            }
        }
    }

    /**
     * Bit 12 (value 4096): the next pass re-reads carModel and writes it to mboundView4.
     */
    private boolean onChangeViewModelCarModel(ObservableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4096L;
                return true;
            }
        }
    }

    /**
     * Bit 13 (value 8192, 0x2000) marks a toolbar change. The outer mask 0xffffffdfff leaves this
     * bit out and no setter mask has it, so a toolbar-only change results only in the final
     * executeBindingsOn(toolbar).
     */
    private boolean onChangeToolbar(ToolBarWhiteBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8192L;
                return true;
            }
        }
    }

    /**
     * Bit 14 (value 16384): the next pass re-reads settleStatus and writes it to mboundView11.
     */
    private boolean onChangeViewModelSettleStatus(ObservableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 16384L;
                return true;
            }
        }
    }

    /**
     * Bit 15 (0x8000): currentEnterDistance goes to mboundView16 with " km" appended.
     */
    private boolean onChangeViewModelCurrentEnterDistance(ObservableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 32768L;
                return true;
            }
        }
    }

    /**
     * Bit 16 (0x10000): the next pass re-reads checkPriceTxt and writes it to mboundView13.
     */
    private boolean onChangeViewModelCheckPriceTxt(ObservableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 65536L;
                return true;
            }
        }
    }

    /**
     * Bit 17 (0x20000): the next pass re-reads orderStatus and writes it to mboundView10.
     */
    private boolean onChangeViewModelOrderStatus(ObservableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 131072L;
                return true;
            }
        }
    }

    /**
     * Bit 18 (0x40000): the next pass re-reads serviceTypeName and writes it to mboundView25.
     */
    private boolean onChangeViewModelServiceTypeName(ObservableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 262144L;
                return true;
            }
        }
    }

    /**
     * Bit 19 (0x80000): the next pass re-reads insuranceStatus and writes it to mboundView29.
     */
    private boolean onChangeViewModelInsuranceStatus(ObservableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 524288L;
                return true;
            }
        }
    }

    /**
     * Bit 20 (0x100000): the next pass re-reads serviceArrowVisible and applies it to
     * mboundView26.
     */
    private boolean onChangeViewModelServiceArrowVisible(ObservableField<Integer> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1048576L;
                return true;
            }
        }
    }

    /**
     * Bit 21 (0x200000): the next pass re-reads servicePerson and writes it to mboundView21.
     */
    private boolean onChangeViewModelServicePerson(ObservableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2097152L;
                return true;
            }
        }
    }

    /**
     * Bit 22 (0x400000): lastEnterDistance goes to mboundView15 with " km" appended.
     */
    private boolean onChangeViewModelLastEnterDistance(ObservableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4194304L;
                return true;
            }
        }
    }

    /**
     * Bit 23 (0x800000): lastMaintainDistance goes to mboundView14 with " km" appended.
     */
    private boolean onChangeViewModelLastMaintainDistance(ObservableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8388608L;
                return true;
            }
        }
    }

    /**
     * Bit 24 (0x1000000): the next pass re-reads naInsuranceCompany and writes it to mboundView9.
     */
    private boolean onChangeViewModelNaInsuranceCompany(ObservableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 16777216L;
                return true;
            }
        }
    }

    /**
     * Bit 25 (0x2000000): remark goes to mboundView48. This also fires after a user edit there.
     */
    private boolean onChangeViewModelRemark(ObservableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 33554432L;
                return true;
            }
        }
    }

    /**
     * Bit 26 (0x4000000): the next pass re-reads projectsVisible and applies it to mboundView33.
     */
    private boolean onChangeViewModelProjectsVisible(ObservableField<Integer> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 67108864L;
                return true;
            }
        }
    }

    /**
     * Bit 27 (0x8000000): checkCost goes to etCheckcost. This also fires after each edit in that
     * box.
     */
    private boolean onChangeViewModelCheckCost(ObservableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 134217728L;
                return true;
            }
        }
    }

    /**
     * Bit 28 (0x10000000): the next pass re-reads projectTotal and writes it to mboundView37.
     */
    private boolean onChangeViewModelProjectTotal(ObservableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 268435456L;
                return true;
            }
        }
    }

    /**
     * Bit 29 (0x20000000): diagnosisCost goes to etDiagnosiscost. This also fires after each edit
     * there.
     */
    private boolean onChangeViewModelDiagnosisCost(ObservableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 536870912L;
                return true;
            }
        }
    }

    /**
     * Bit 30 (0x40000000): one value drives the visibility of both mboundView27 and mboundView31.
     */
    private boolean onChangeViewModelInsuranceDateAndStatusVisiable(ObservableField<Integer> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1073741824L;
                return true;
            }
        }
    }

    /**
     * Bit 31 (2147483648) is already past Integer.MAX_VALUE, which is one reason the mask is a
     * long. Counting this bit, 40 bits are used in all. insuranceDate goes to mboundView28.
     */
    private boolean onChangeViewModelInsuranceDate(ObservableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2147483648L;
                return true;
            }
        }
    }

    /**
     * Bit 32 (0x100000000): the next pass re-reads memberStatus and writes it to mboundView23.
     */
    private boolean onChangeViewModelMemberStatus(ObservableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4294967296L;
                return true;
            }
        }
    }

    /**
     * Bit 33 (0x200000000): commissionCost goes to etCommissioncost. This also fires after each
     * edit there.
     */
    private boolean onChangeViewModelCommissionCost(ObservableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8589934592L;
                return true;
            }
        }
    }

    /**
     * Bit 34 (0x400000000): the next pass re-reads carOwner and writes it to tvOwner.
     */
    private boolean onChangeViewModelCarOwner(ObservableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 17179869184L;
                return true;
            }
        }
    }

    /**
     * Bit 35 (0x800000000): repairAndInquaryVisiable sets mboundView32's visibility. The same view
     * also carries the repairAndInquaryCommand click.
     */
    private boolean onChangeViewModelRepairAndInquaryVisiable(ObservableField<Integer> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 34359738368L;
                return true;
            }
        }
    }

    /**
     * Bit 36 (0x1000000000): processCost goes to etProcess. ORed with the model and refresh bits,
     * this gives the refresh mask 0xd000000000.
     */
    private boolean onChangeViewModelProcessCost(ObservableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 68719476736L;
                return true;
            }
        }
    }

    /**
     * Bit 37 (0x2000000000) is the highest field bit, and bits 38 and 39 sit just above it.
     * additionCost goes one way to mboundView47, with refresh mask 0xe000000000.
     */
    private boolean onChangeViewModelAdditionCost(ObservableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 137438953472L;
                return true;
            }
        }
    }

    /**
     * Works in two phases. First, for each set bit it re-reads the matching model field and moves
     * that slot's listener onto it. Second, it pushes each fresh value into its view. A value
     * whose bit is clear stays at a null or 0 placeholder, and since every setter below tests the
     * same mask as its read, placeholders never reach a view.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears the mask in one locked step, so a change raised while views are
            // being updated sets a new bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // A single read of mViewModel keeps this whole pass on one model, even if setViewModel
        // runs meanwhile.
        WorkOrderDetailEditViewModel viewModel = this.mViewModel;
        String getMaterialTxtValue;
        String additionCostValue;
        int insuranceVisiableValue;
        String carLicenceValue;
        ReplyCommand repairAndInquaryCommand;
        ReplyCommand dispatchAllCommand;
        String customerNameValue;
        ReplyCommand addProjectCommand;
        ReplyCommand selectProjectCommand;
        String desValue;
        int repairAndInquaryVisiableValue;
        ReplyCommand choosePjCommand;
        ReplyCommand selectPackageCommand;
        ReplyCommand addMaterialCommand;
        ReplyCommand selectMaterialCommand;
        ReplyCommand insuranceDateAndStatusCommand;
        ReplyCommand saveCommand;
        ReplyCommand selectInsuranceCompany;
        ReplyCommand memberCommand;
        String totalMoneyValue;
        String finishTimeValue;
        int memberArrowVisibleValue;
        int insuranceVisibleValue;
        String materialTotalValue;
        String customerphoneValue;
        int materialVisibleValue;
        String carModelValue;
        String settleStatusValue;
        String checkPriceTxtValue;
        String orderStatusValue;
        String serviceTypeNameValue;
        String insuranceStatusValue;
        int serviceArrowVisibleValue;
        String servicePersonValue;
        String lastMaintainDistanceText;
        String naInsuranceCompanyValue;
        String remarkValue;
        int projectsVisibleValue;
        String checkCostValue;
        String projectTotalValue;
        String diagnosisCostValue;
        String insuranceDateValue;
        String memberStatusValue;
        String carOwnerValue;
        String processCostValue;
        String commissionCostValue;
        ReplyCommand carInfoCommand;
        ReplyCommand selectTimeCommand;
        String currentEnterDistanceText;
        String lastEnterDistanceText;
        int insuranceDateAndStatusVisiableValue;
        // Read view-model values only for the fields whose dirty bits are set
        if ((0xffffffdfffL & dirtyFlags) != 0L) {
            // The outer test uses 0xffffffdfff, which is bits 0–39 without bit 13. Each inner mask
            // joins one field bit with bits 38 and 39, so 0xc000000001 means insuranceVisiable
            // changed, a new model arrived, or everything was invalidated.
            if ((dirtyFlags & 0xc000000001L) != 0L) {
                ObservableField<Integer> insuranceVisiable;
                if (viewModel != null) {
                    insuranceVisiable = viewModel.insuranceVisiable;
                } else {
                    insuranceVisiable = null;
                }

                // Moves slot 0's listener onto the current field and drops the listener on any
                // field of an earlier model; passing null only unregisters.
                this.updateRegistration(0, insuranceVisiable);
                // safeUnbox turns a missing field or a null Integer into 0, which setVisibility
                // treats as VISIBLE. For example, a model whose insuranceVisiable holds null
                // leaves mboundView30 shown.
                insuranceVisiableValue = ViewDataBinding.safeUnbox(insuranceVisiable != null ? insuranceVisiable.get() : null);
            } else {
                // This 0 is never applied: the setter for mboundView30 tests the same mask as this
                // branch.
                insuranceVisiableValue = 0;
            }

            if ((dirtyFlags & 0xc000000002L) != 0L) {
                ObservableField<String> carLicence;
                if (viewModel != null) {
                    carLicence = viewModel.carLicence;
                } else {
                    carLicence = null;
                }

                // Registering slot 1 means a later carLicence.set triggers
                // onChangeViewModelCarLicence and bit 1.
                this.updateRegistration(1, carLicence);
                if (carLicence != null) {
                    carLicenceValue = carLicence.get();
                } else {
                    carLicenceValue = null;
                }
            } else {
                carLicenceValue = null;
            }

            if ((dirtyFlags & 0xc000000004L) != 0L) {
                ObservableField<String> des;
                if (viewModel != null) {
                    des = viewModel.des;
                } else {
                    des = null;
                }

                this.updateRegistration(2, des);
                if (des != null) {
                    desValue = des.get();
                } else {
                    desValue = null;
                }
            } else {
                desValue = null;
            }

            if ((dirtyFlags & 0xc000000008L) != 0L) {
                ObservableField<String> getMaterialTxt;
                if (viewModel != null) {
                    getMaterialTxt = viewModel.getMaterialTxt;
                } else {
                    getMaterialTxt = null;
                }

                this.updateRegistration(3, getMaterialTxt);
                if (getMaterialTxt != null) {
                    getMaterialTxtValue = getMaterialTxt.get();
                } else {
                    getMaterialTxtValue = null;
                }
            } else {
                getMaterialTxtValue = null;
            }

            // Reading customerName here also refreshes the text after the user's own edit, which
            // arrives as bit 4.
            if ((dirtyFlags & 0xc000000010L) != 0L) {
                ObservableField<String> customerName;
                if (viewModel != null) {
                    customerName = viewModel.customerName;
                } else {
                    customerName = null;
                }

                this.updateRegistration(4, customerName);
                if (customerName != null) {
                    customerNameValue = customerName.get();
                } else {
                    customerNameValue = null;
                }
            } else {
                customerNameValue = null;
            }

            // Commands are plain fields, not observables, so they are read only when bit 38 or 39
            // is set. With no model, all 14 become null and clickCommand receives null for every
            // click target.
            if ((dirtyFlags & 0xc000000000L) != 0L && viewModel != null) {
                selectTimeCommand = viewModel.selectTimeCommand;
                addProjectCommand = viewModel.addProjectCommand;
                selectProjectCommand = viewModel.selectProjectCommand;
                choosePjCommand = viewModel.choosePjCommand;
                carInfoCommand = viewModel.carInfoCommand;
                repairAndInquaryCommand = viewModel.repairAndInquaryCommand;
                dispatchAllCommand = viewModel.dispatchAllCommand;
                selectPackageCommand = viewModel.selectPackageCommand;
                addMaterialCommand = viewModel.addMaterialCommand;
                selectMaterialCommand = viewModel.selectMaterialCommand;
                insuranceDateAndStatusCommand = viewModel.insuranceDateAndStatusCommand;
                saveCommand = viewModel.saveCommand;
                selectInsuranceCompany = viewModel.selectInsuranceCompany;
                memberCommand = viewModel.memberCommand;
            } else {
                memberCommand = null;
                carInfoCommand = null;
                repairAndInquaryCommand = null;
                dispatchAllCommand = null;
                addProjectCommand = null;
                selectProjectCommand = null;
                selectTimeCommand = null;
                choosePjCommand = null;
                selectPackageCommand = null;
                addMaterialCommand = null;
                selectMaterialCommand = null;
                insuranceDateAndStatusCommand = null;
                saveCommand = null;
                selectInsuranceCompany = null;
            }

            // The pattern repeats for each remaining field: test field bit plus bits 38 and 39,
            // look up the field on the model if any, register it under its own slot, then read it.
            if ((dirtyFlags & 0xc000000020L) != 0L) {
                ObservableField<String> totalMoney;
                if (viewModel != null) {
                    totalMoney = viewModel.totalMoney;
                } else {
                    totalMoney = null;
                }

                this.updateRegistration(5, totalMoney);
                if (totalMoney != null) {
                    totalMoneyValue = totalMoney.get();
                } else {
                    totalMoneyValue = null;
                }
            } else {
                totalMoneyValue = null;
            }

            if ((dirtyFlags & 0xc000000040L) != 0L) {
                ObservableField<String> finishTime;
                if (viewModel != null) {
                    finishTime = viewModel.finishTime;
                } else {
                    finishTime = null;
                }

                this.updateRegistration(6, finishTime);
                if (finishTime != null) {
                    finishTimeValue = finishTime.get();
                } else {
                    finishTimeValue = null;
                }
            } else {
                finishTimeValue = null;
            }

            if ((dirtyFlags & 0xc000000080L) != 0L) {
                ObservableField<Integer> memberArrowVisible;
                if (viewModel != null) {
                    memberArrowVisible = viewModel.memberArrowVisible;
                } else {
                    memberArrowVisible = null;
                }

                this.updateRegistration(7, memberArrowVisible);
                memberArrowVisibleValue = ViewDataBinding.safeUnbox(memberArrowVisible != null ? memberArrowVisible.get() : null);
            } else {
                memberArrowVisibleValue = 0;
            }

            if ((dirtyFlags & 0xc000000100L) != 0L) {
                ObservableField<Integer> insuranceVisible;
                if (viewModel != null) {
                    insuranceVisible = viewModel.insuranceVisible;
                } else {
                    insuranceVisible = null;
                }

                this.updateRegistration(8, insuranceVisible);
                insuranceVisibleValue = ViewDataBinding.safeUnbox(insuranceVisible != null ? insuranceVisible.get() : null);
            } else {
                insuranceVisibleValue = 0;
            }

            if ((dirtyFlags & 0xc000000200L) != 0L) {
                ObservableField<String> materialTotal;
                if (viewModel != null) {
                    materialTotal = viewModel.materialTotal;
                } else {
                    materialTotal = null;
                }

                this.updateRegistration(9, materialTotal);
                if (materialTotal != null) {
                    materialTotalValue = materialTotal.get();
                } else {
                    materialTotalValue = null;
                }
            } else {
                materialTotalValue = null;
            }

            if ((dirtyFlags & 0xc000000400L) != 0L) {
                ObservableField<String> customerphone;
                if (viewModel != null) {
                    customerphone = viewModel.customerphone;
                } else {
                    customerphone = null;
                }

                this.updateRegistration(10, customerphone);
                if (customerphone != null) {
                    customerphoneValue = customerphone.get();
                } else {
                    customerphoneValue = null;
                }
            } else {
                customerphoneValue = null;
            }

            if ((dirtyFlags & 0xc000000800L) != 0L) {
                ObservableField<Integer> materialVisible;
                if (viewModel != null) {
                    materialVisible = viewModel.materialVisible;
                } else {
                    materialVisible = null;
                }

                this.updateRegistration(11, materialVisible);
                materialVisibleValue = ViewDataBinding.safeUnbox(materialVisible != null ? materialVisible.get() : null);
            } else {
                materialVisibleValue = 0;
            }

            if ((dirtyFlags & 0xc000001000L) != 0L) {
                ObservableField<String> carModel;
                if (viewModel != null) {
                    carModel = viewModel.carModel;
                } else {
                    carModel = null;
                }

                this.updateRegistration(12, carModel);
                if (carModel != null) {
                    carModelValue = carModel.get();
                } else {
                    carModelValue = null;
                }
            } else {
                carModelValue = null;
            }

            // Slot 14 follows slot 12 directly, because slot 13 belongs to the toolbar and has no
            // model field.
            if ((dirtyFlags & 0xc000004000L) != 0L) {
                ObservableField<String> settleStatus;
                if (viewModel != null) {
                    settleStatus = viewModel.settleStatus;
                } else {
                    settleStatus = null;
                }

                this.updateRegistration(14, settleStatus);
                if (settleStatus != null) {
                    settleStatusValue = settleStatus.get();
                } else {
                    settleStatusValue = null;
                }
            } else {
                settleStatusValue = null;
            }

            if ((dirtyFlags & 0xc000008000L) != 0L) {
                // Held as a raw ObservableField and cast to String on read, so
                // currentEnterDistance must hold a String.
                ObservableField currentEnterDistance;
                if (viewModel != null) {
                    currentEnterDistance = viewModel.currentEnterDistance;
                } else {
                    currentEnterDistance = null;
                }

                this.updateRegistration(15, currentEnterDistance);
                // String concatenation adds the unit: a stored value of 12000 becomes the text
                // 12000 km.
                currentEnterDistanceText = (currentEnterDistance != null ? (String) currentEnterDistance.get() : null) + " km";
            } else {
                currentEnterDistanceText = null;
            }

            if ((dirtyFlags & 0xc000010000L) != 0L) {
                ObservableField<String> checkPriceTxt;
                if (viewModel != null) {
                    checkPriceTxt = viewModel.checkPriceTxt;
                } else {
                    checkPriceTxt = null;
                }

                this.updateRegistration(16, checkPriceTxt);
                if (checkPriceTxt != null) {
                    checkPriceTxtValue = checkPriceTxt.get();
                } else {
                    checkPriceTxtValue = null;
                }
            } else {
                checkPriceTxtValue = null;
            }

            if ((dirtyFlags & 0xc000020000L) != 0L) {
                ObservableField<String> orderStatus;
                if (viewModel != null) {
                    orderStatus = viewModel.orderStatus;
                } else {
                    orderStatus = null;
                }

                this.updateRegistration(17, orderStatus);
                if (orderStatus != null) {
                    orderStatusValue = orderStatus.get();
                } else {
                    orderStatusValue = null;
                }
            } else {
                orderStatusValue = null;
            }

            if ((dirtyFlags & 0xc000040000L) != 0L) {
                ObservableField<String> serviceTypeName;
                if (viewModel != null) {
                    serviceTypeName = viewModel.serviceTypeName;
                } else {
                    serviceTypeName = null;
                }

                this.updateRegistration(18, serviceTypeName);
                if (serviceTypeName != null) {
                    serviceTypeNameValue = serviceTypeName.get();
                } else {
                    serviceTypeNameValue = null;
                }
            } else {
                serviceTypeNameValue = null;
            }

            if ((dirtyFlags & 0xc000080000L) != 0L) {
                ObservableField<String> insuranceStatus;
                if (viewModel != null) {
                    insuranceStatus = viewModel.insuranceStatus;
                } else {
                    insuranceStatus = null;
                }

                this.updateRegistration(19, insuranceStatus);
                if (insuranceStatus != null) {
                    insuranceStatusValue = insuranceStatus.get();
                } else {
                    insuranceStatusValue = null;
                }
            } else {
                insuranceStatusValue = null;
            }

            if ((dirtyFlags & 0xc000100000L) != 0L) {
                ObservableField<Integer> serviceArrowVisible;
                if (viewModel != null) {
                    serviceArrowVisible = viewModel.serviceArrowVisible;
                } else {
                    serviceArrowVisible = null;
                }

                this.updateRegistration(20, serviceArrowVisible);
                serviceArrowVisibleValue = ViewDataBinding.safeUnbox(serviceArrowVisible != null ? serviceArrowVisible.get() : null);
            } else {
                serviceArrowVisibleValue = 0;
            }

            if ((dirtyFlags & 0xc000200000L) != 0L) {
                ObservableField<String> servicePerson;
                if (viewModel != null) {
                    servicePerson = viewModel.servicePerson;
                } else {
                    servicePerson = null;
                }

                this.updateRegistration(21, servicePerson);
                if (servicePerson != null) {
                    servicePersonValue = servicePerson.get();
                } else {
                    servicePersonValue = null;
                }
            } else {
                servicePersonValue = null;
            }

            if ((dirtyFlags & 0xc000400000L) != 0L) {
                ObservableField lastEnterDistance;
                if (viewModel != null) {
                    lastEnterDistance = viewModel.lastEnterDistance;
                } else {
                    lastEnterDistance = null;
                }

                this.updateRegistration(22, lastEnterDistance);
                // Same formatting as the current distance: a stored 8500 is shown as 8500 km.
                lastEnterDistanceText = (lastEnterDistance != null ? (String) lastEnterDistance.get() : null) + " km";
            } else {
                lastEnterDistanceText = null;
            }

            if ((dirtyFlags & 0xc000800000L) != 0L) {
                ObservableField lastMaintainDistance;
                if (viewModel != null) {
                    lastMaintainDistance = viewModel.lastMaintainDistance;
                } else {
                    lastMaintainDistance = null;
                }

                this.updateRegistration(23, lastMaintainDistance);
                // Same formatting again: a stored 5000 is shown as 5000 km.
                lastMaintainDistanceText = (lastMaintainDistance != null ? (String) lastMaintainDistance.get() : null) + " km";
            } else {
                lastMaintainDistanceText = null;
            }

            if ((dirtyFlags & 0xc001000000L) != 0L) {
                ObservableField<String> naInsuranceCompany;
                if (viewModel != null) {
                    naInsuranceCompany = viewModel.naInsuranceCompany;
                } else {
                    naInsuranceCompany = null;
                }

                this.updateRegistration(24, naInsuranceCompany);
                if (naInsuranceCompany != null) {
                    naInsuranceCompanyValue = naInsuranceCompany.get();
                } else {
                    naInsuranceCompanyValue = null;
                }
            } else {
                naInsuranceCompanyValue = null;
            }

            if ((dirtyFlags & 0xc002000000L) != 0L) {
                ObservableField<String> remark;
                if (viewModel != null) {
                    remark = viewModel.remark;
                } else {
                    remark = null;
                }

                this.updateRegistration(25, remark);
                if (remark != null) {
                    remarkValue = remark.get();
                } else {
                    remarkValue = null;
                }
            } else {
                remarkValue = null;
            }

            if ((dirtyFlags & 0xc004000000L) != 0L) {
                ObservableField<Integer> projectsVisible;
                if (viewModel != null) {
                    projectsVisible = viewModel.projectsVisible;
                } else {
                    projectsVisible = null;
                }

                // Registered under slot 26, so projectsVisible.set sets bit 26 and mboundView33's
                // visibility follows.
                this.updateRegistration(26, projectsVisible);
                projectsVisibleValue = ViewDataBinding.safeUnbox(projectsVisible != null ? projectsVisible.get() : null);
            } else {
                projectsVisibleValue = 0;
            }

            if ((dirtyFlags & 0xc008000000L) != 0L) {
                ObservableField<String> checkCost;
                if (viewModel != null) {
                    checkCost = viewModel.checkCost;
                } else {
                    checkCost = null;
                }

                this.updateRegistration(27, checkCost);
                if (checkCost != null) {
                    checkCostValue = checkCost.get();
                } else {
                    checkCostValue = null;
                }
            } else {
                checkCostValue = null;
            }

            if ((dirtyFlags & 0xc010000000L) != 0L) {
                ObservableField<String> projectTotal;
                if (viewModel != null) {
                    projectTotal = viewModel.projectTotal;
                } else {
                    projectTotal = null;
                }

                this.updateRegistration(28, projectTotal);
                if (projectTotal != null) {
                    projectTotalValue = projectTotal.get();
                } else {
                    projectTotalValue = null;
                }
            } else {
                projectTotalValue = null;
            }

            if ((dirtyFlags & 0xc020000000L) != 0L) {
                ObservableField<String> diagnosisCost;
                if (viewModel != null) {
                    diagnosisCost = viewModel.diagnosisCost;
                } else {
                    diagnosisCost = null;
                }

                this.updateRegistration(29, diagnosisCost);
                if (diagnosisCost != null) {
                    diagnosisCostValue = diagnosisCost.get();
                } else {
                    diagnosisCostValue = null;
                }
            } else {
                diagnosisCostValue = null;
            }

            if ((dirtyFlags & 0xc040000000L) != 0L) {
                ObservableField<Integer> insuranceDateAndStatusVisiable;
                if (viewModel != null) {
                    insuranceDateAndStatusVisiable = viewModel.insuranceDateAndStatusVisiable;
                } else {
                    insuranceDateAndStatusVisiable = null;
                }

                this.updateRegistration(30, insuranceDateAndStatusVisiable);
                // A null value also unboxes to 0 here, so both mboundView27 and mboundView31
                // become visible.
                insuranceDateAndStatusVisiableValue = ViewDataBinding.safeUnbox(insuranceDateAndStatusVisiable != null
                        ? insuranceDateAndStatusVisiable.get() : null);
            } else {
                insuranceDateAndStatusVisiableValue = 0;
            }

            if ((dirtyFlags & 0xc080000000L) != 0L) {
                ObservableField<String> insuranceDate;
                if (viewModel != null) {
                    insuranceDate = viewModel.insuranceDate;
                } else {
                    insuranceDate = null;
                }

                this.updateRegistration(31, insuranceDate);
                if (insuranceDate != null) {
                    insuranceDateValue = insuranceDate.get();
                } else {
                    insuranceDateValue = null;
                }
            } else {
                insuranceDateValue = null;
            }

            if ((dirtyFlags & 0xc100000000L) != 0L) {
                ObservableField<String> memberStatus;
                if (viewModel != null) {
                    memberStatus = viewModel.memberStatus;
                } else {
                    memberStatus = null;
                }

                this.updateRegistration(32, memberStatus);
                if (memberStatus != null) {
                    memberStatusValue = memberStatus.get();
                } else {
                    memberStatusValue = null;
                }
            } else {
                memberStatusValue = null;
            }

            if ((dirtyFlags & 0xc200000000L) != 0L) {
                ObservableField<String> commissionCost;
                if (viewModel != null) {
                    commissionCost = viewModel.commissionCost;
                } else {
                    commissionCost = null;
                }

                this.updateRegistration(33, commissionCost);
                if (commissionCost != null) {
                    commissionCostValue = commissionCost.get();
                } else {
                    commissionCostValue = null;
                }
            } else {
                commissionCostValue = null;
            }

            if ((dirtyFlags & 0xc400000000L) != 0L) {
                ObservableField<String> carOwner;
                if (viewModel != null) {
                    carOwner = viewModel.carOwner;
                } else {
                    carOwner = null;
                }

                this.updateRegistration(34, carOwner);
                if (carOwner != null) {
                    carOwnerValue = carOwner.get();
                } else {
                    carOwnerValue = null;
                }
            } else {
                carOwnerValue = null;
            }

            if ((dirtyFlags & 0xc800000000L) != 0L) {
                ObservableField<Integer> repairAndInquaryVisiable;
                if (viewModel != null) {
                    repairAndInquaryVisiable = viewModel.repairAndInquaryVisiable;
                } else {
                    repairAndInquaryVisiable = null;
                }

                this.updateRegistration(35, repairAndInquaryVisiable);
                // A null value unboxes to 0, which makes mboundView32 visible.
                repairAndInquaryVisiableValue = ViewDataBinding.safeUnbox(repairAndInquaryVisiable != null
                        ? repairAndInquaryVisiable.get() : null);
            } else {
                repairAndInquaryVisiableValue = 0;
            }

            // 0xd000000000 is bit 36 (0x1000000000) ORed with the model and refresh bits
            // 0xc000000000.
            if ((dirtyFlags & 0xd000000000L) != 0L) {
                ObservableField<String> processCost;
                if (viewModel != null) {
                    processCost = viewModel.processCost;
                } else {
                    processCost = null;
                }

                this.updateRegistration(36, processCost);
                if (processCost != null) {
                    processCostValue = processCost.get();
                } else {
                    processCostValue = null;
                }
            } else {
                processCostValue = null;
            }

            // 0xe000000000 is bit 37 (0x2000000000) ORed with 0xc000000000.
            if ((dirtyFlags & 0xe000000000L) != 0L) {
                ObservableField<String> additionCost;
                if (viewModel != null) {
                    additionCost = viewModel.additionCost;
                } else {
                    additionCost = null;
                }

                this.updateRegistration(37, additionCost);
                if (additionCost != null) {
                    additionCostValue = additionCost.get();
                } else {
                    additionCostValue = null;
                }
            } else {
                additionCostValue = null;
            }
        } else {
            // Reached when the mask is zero or holds only bit 13. None of these placeholders is
            // used, because every setter below needs a field, model or refresh bit.
            checkCostValue = null;
            commissionCostValue = null;
            diagnosisCostValue = null;
            processCostValue = null;
            orderStatusValue = null;
            settleStatusValue = null;
            checkPriceTxtValue = null;
            getMaterialTxtValue = null;
            lastMaintainDistanceText = null;
            lastEnterDistanceText = null;
            currentEnterDistanceText = null;
            selectTimeCommand = null;
            carInfoCommand = null;
            memberCommand = null;
            insuranceDateAndStatusCommand = null;
            repairAndInquaryCommand = null;
            addProjectCommand = null;
            dispatchAllCommand = null;
            addMaterialCommand = null;
            selectProjectCommand = null;
            selectMaterialCommand = null;
            selectPackageCommand = null;
            saveCommand = null;
            selectInsuranceCompany = null;
            choosePjCommand = null;
            finishTimeValue = null;
            customerNameValue = null;
            customerphoneValue = null;
            servicePersonValue = null;
            memberStatusValue = null;
            memberArrowVisibleValue = 0;
            serviceTypeNameValue = null;
            serviceArrowVisibleValue = 0;
            insuranceDateAndStatusVisiableValue = 0;
            insuranceDateValue = null;
            insuranceStatusValue = null;
            insuranceVisiableValue = 0;
            repairAndInquaryVisiableValue = 0;
            projectsVisibleValue = 0;
            projectTotalValue = null;
            materialVisibleValue = 0;
            carModelValue = null;
            materialTotalValue = null;
            additionCostValue = null;
            remarkValue = null;
            totalMoneyValue = null;
            insuranceVisibleValue = 0;
            naInsuranceCompanyValue = null;
            desValue = null;
            carLicenceValue = null;
            carOwnerValue = null;
        }

        // A null from a missing model or field leaves etCheckcost empty.
        if ((dirtyFlags & 0xc008000000L) != 0L) {
            TextViewBindingAdapter.setText(this.etCheckcost, checkCostValue);
        }

        // Bit 39 alone, so only invalidateAll reaches this block: watchers and layout managers are
        // installed on the first pass and after later full refreshes, not on each model swap. The
        // null before, on and after callbacks leave the inverse listener as the only work the
        // watcher does.
        if ((dirtyFlags & 0x8000000000L) != 0L) {
            DecimalEditView etCheckcost = this.etCheckcost;
            TextViewBindingAdapter.BeforeTextChanged beforeTextChanged = (TextViewBindingAdapter.BeforeTextChanged) null;
            TextViewBindingAdapter.OnTextChanged onTextChanged = (TextViewBindingAdapter.OnTextChanged) null;
            TextViewBindingAdapter.AfterTextChanged afterTextChanged = (TextViewBindingAdapter.AfterTextChanged) null;
            // Each call replaces the watcher that TextViewBindingAdapter installed earlier on the
            // same view, so repeated full refreshes do not stack listeners.
            TextViewBindingAdapter.setTextWatcher(etCheckcost, beforeTextChanged, onTextChanged, afterTextChanged, this.etCheckcostandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etCommissioncost, beforeTextChanged, onTextChanged, afterTextChanged, this.etCommissioncostandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etDiagnosiscost, beforeTextChanged, onTextChanged, afterTextChanged, this.etDiagnosiscostandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etProcess, beforeTextChanged, onTextChanged, afterTextChanged, this.etProcessandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView19, beforeTextChanged, onTextChanged, afterTextChanged, this.mboundView19androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView20, beforeTextChanged, onTextChanged, afterTextChanged, this.mboundView20androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView48, beforeTextChanged, onTextChanged, afterTextChanged, this.mboundView48androidTextAttrChanged);
            // Each list gets a linear layout manager through CollocationAdapter. Adapters and
            // items are not set in this class.
            CollocationAdapter.setLayoutManager(this.recycleMaterial, LayoutManagers.linear());
            CollocationAdapter.setLayoutManager(this.recycleProject, LayoutManagers.linear());
            CollocationAdapter.setLayoutManager(this.recycleService, LayoutManagers.linear());
        }

        // Same rule as etCheckcost: null text leaves etCommissioncost empty, and an unchanged
        // value does not move the cursor.
        if ((dirtyFlags & 0xc200000000L) != 0L) {
            TextViewBindingAdapter.setText(this.etCommissioncost, commissionCostValue);
        }

        if ((dirtyFlags & 0xc020000000L) != 0L) {
            TextViewBindingAdapter.setText(this.etDiagnosiscost, diagnosisCostValue);
        }

        // processCost is rewritten when bit 36, 38 or 39 is set, matching the read mask above.
        if ((dirtyFlags & 0xd000000000L) != 0L) {
            TextViewBindingAdapter.setText(this.etProcess, processCostValue);
        }

        // The following plain text views change only on their own field bit, a new model or a full
        // refresh.
        if ((dirtyFlags & 0xc000020000L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView10, orderStatusValue);
        }

        if ((dirtyFlags & 0xc000004000L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView11, settleStatusValue);
        }

        if ((dirtyFlags & 0xc000000008L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView12, getMaterialTxtValue);
        }

        if ((dirtyFlags & 0xc000010000L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView13, checkPriceTxtValue);
        }

        // The three distance views receive text that already has " km" appended.
        if ((dirtyFlags & 0xc000800000L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView14, lastMaintainDistanceText);
        }

        if ((dirtyFlags & 0xc000400000L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView15, lastEnterDistanceText);
        }

        if ((dirtyFlags & 0xc000008000L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView16, currentEnterDistanceText);
        }

        // All 14 click bindings share one mask, so they are rebound together and only when the
        // model changes or everything is invalidated.
        if ((dirtyFlags & 0xc000000000L) != 0L) {
            ViewBindingAdapter.clickCommand(this.mboundView17, selectTimeCommand);
            ViewBindingAdapter.clickCommand(this.mboundView2, carInfoCommand);
            ViewBindingAdapter.clickCommand(this.mboundView22, memberCommand);
            ViewBindingAdapter.clickCommand(this.mboundView27, insuranceDateAndStatusCommand);
            ViewBindingAdapter.clickCommand(this.mboundView32, repairAndInquaryCommand);
            ViewBindingAdapter.clickCommand(this.mboundView34, addProjectCommand);
            ViewBindingAdapter.clickCommand(this.mboundView35, dispatchAllCommand);
            ViewBindingAdapter.clickCommand(this.mboundView39, addMaterialCommand);
            ViewBindingAdapter.clickCommand(this.mboundView50, selectProjectCommand);
            ViewBindingAdapter.clickCommand(this.mboundView51, selectMaterialCommand);
            ViewBindingAdapter.clickCommand(this.mboundView52, selectPackageCommand);
            ViewBindingAdapter.clickCommand(this.mboundView53, saveCommand);
            ViewBindingAdapter.clickCommand(this.mboundView8, selectInsuranceCompany);
            ViewBindingAdapter.clickCommand(this.tvRight, choosePjCommand);
        }

        if ((dirtyFlags & 0xc000000040L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView18, finishTimeValue);
        }

        // Writes customerName into the editable box mboundView19, whose edits flow back through
        // mboundView19androidTextAttrChanged.
        if ((dirtyFlags & 0xc000000010L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView19, customerNameValue);
        }

        if ((dirtyFlags & 0xc000000400L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView20, customerphoneValue);
        }

        if ((dirtyFlags & 0xc000200000L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView21, servicePersonValue);
        }

        if ((dirtyFlags & 0xc100000000L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView23, memberStatusValue);
        }

        // Visibility ints go straight to setVisibility, so the model must supply View constants
        // such as VISIBLE, INVISIBLE or GONE.
        if ((dirtyFlags & 0xc000000080L) != 0L) {
            this.mboundView24.setVisibility(memberArrowVisibleValue);
        }

        if ((dirtyFlags & 0xc000040000L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView25, serviceTypeNameValue);
        }

        if ((dirtyFlags & 0xc000100000L) != 0L) {
            this.mboundView26.setVisibility(serviceArrowVisibleValue);
        }

        // One flag drives two views: the mboundView27 row and the mboundView31 view beside it.
        if ((dirtyFlags & 0xc040000000L) != 0L) {
            this.mboundView27.setVisibility(insuranceDateAndStatusVisiableValue);
            this.mboundView31.setVisibility(insuranceDateAndStatusVisiableValue);
        }

        if ((dirtyFlags & 0xc080000000L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView28, insuranceDateValue);
        }

        if ((dirtyFlags & 0xc000080000L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView29, insuranceStatusValue);
        }

        // insuranceVisiable from slot 0 controls mboundView30, while insuranceVisible from slot 8
        // controls mboundView7 further down.
        if ((dirtyFlags & 0xc000000001L) != 0L) {
            this.mboundView30.setVisibility(insuranceVisiableValue);
        }

        // mboundView32 also received repairAndInquaryCommand above, so hiding it hides that click
        // target as well.
        if ((dirtyFlags & 0xc800000000L) != 0L) {
            this.mboundView32.setVisibility(repairAndInquaryVisiableValue);
        }

        if ((dirtyFlags & 0xc004000000L) != 0L) {
            this.mboundView33.setVisibility(projectsVisibleValue);
        }

        if ((dirtyFlags & 0xc010000000L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView37, projectTotalValue);
        }

        if ((dirtyFlags & 0xc000000800L) != 0L) {
            this.mboundView38.setVisibility(materialVisibleValue);
        }

        if ((dirtyFlags & 0xc000001000L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, carModelValue);
        }

        if ((dirtyFlags & 0xc000000200L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView42, materialTotalValue);
        }

        // additionCost is shown in a plain TextView with no inverse listener, so it changes only
        // from the model side.
        if ((dirtyFlags & 0xe000000000L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView47, additionCostValue);
        }

        // Writes remark into the editable box mboundView48, whose edits flow back through
        // mboundView48androidTextAttrChanged.
        if ((dirtyFlags & 0xc002000000L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView48, remarkValue);
        }

        if ((dirtyFlags & 0xc000000020L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView49, totalMoneyValue);
        }

        if ((dirtyFlags & 0xc000000100L) != 0L) {
            this.mboundView7.setVisibility(insuranceVisibleValue);
        }

        if ((dirtyFlags & 0xc001000000L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView9, naInsuranceCompanyValue);
        }

        if ((dirtyFlags & 0xc000000004L) != 0L) {
            TextViewBindingAdapter.setText(this.tvDes, desValue);
        }

        // tvLicence, tvDes and tvOwner are public fields, yet their text is still overwritten here
        // whenever their bits are set.
        if ((dirtyFlags & 0xc000000002L) != 0L) {
            TextViewBindingAdapter.setText(this.tvLicence, carLicenceValue);
        }

        if ((dirtyFlags & 0xc400000000L) != 0L) {
            TextViewBindingAdapter.setText(this.tvOwner, carOwnerValue);
        }

        // Runs the toolbar's own pending bindings at the end of this pass, so both layouts are
        // updated within one executeBindings call.
        this.executeBindingsOn(this.toolbar);
    }
}
