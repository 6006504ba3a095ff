/*
 * Ties the picking detail layout to a PickingDetailVM. Five observable fields feed four texts and
 * the scan bar's visibility, two commands become click handlers, and the included white toolbar
 * keeps its own binding. Changes only set bits under the object's lock; a pass takes and clears
 * them in one step and re-reads just the flagged parts. So one field change touches one view,
 * while a new view model or invalidateAll refreshes every view.
 */
package com.obdator.module_yyc.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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
import android.widget.TextView;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.obdator.basejava.base_databinding.view.ViewBindingAdapter;
import com.obdator.module_yyc.R;
import com.obdator.module_yyc.module.workorder.viewmodel.PickingDetailVM;

/**
 * Binding of the picking detail screen: car, order and VIN texts follow the view model's fields,
 * the scan bar follows scanBottomVisible, tv_ok runs okCommand and the scan button okScanCommand.
 * Dirty bits: 1 carNo, 2 orderNo, 4 carModel, 8 vin, 16 scanBottomVisible, 32 appbar, 64 view
 * model replaced, 128 full invalidate.
 */
public class YycActivityPickingDetailBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final YycToolBarWhiteBinding layoutAppbar;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final TextView tvTitle1;
    @NonNull
    public final TextView tvDes1;
    @NonNull
    public final TextView tvMan;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final TextView tvVin;
    @NonNull
    public final TextView tvOk;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final TextView mboundView7;
    @Nullable
    private PickingDetailVM mViewModel;
    private long mDirtyFlags;

    static {
        // Slot 0, the root, includes yyc_tool_bar_white, whose binding lands in slot 8; the 14
        // slots are the tagged views 0–7, that include and the id-only views 9–13.
        sIncludes = new IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"yyc_tool_bar_white"}, new int[]{8}, new int[]{R.layout.yyc_tool_bar_white});
        sViewsWithIds = new SparseIntArray();
        // Id-only views get slots from 9 on and are never touched in executeBindings.
        sViewsWithIds.put(R.id.iv_logo, 9);
        sViewsWithIds.put(R.id.tv_title1, 10);
        sViewsWithIds.put(R.id.tv_des1, 11);
        sViewsWithIds.put(R.id.tv_man, 12);
        sViewsWithIds.put(R.id.recycle_view, 13);
    }

    public YycActivityPickingDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Room for six observable registrations, local ids 0 to 5, the range onFieldChange
        // accepts.
        super(bindingComponent, root, 6);
        this.mDirtyFlags = -1;
        // Walks the inflated tree once and fills the 14 slots by tag or by id.
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvVin = (TextView) bindings[4];
        this.tvVin.setTag(null);
        this.tvOk = (TextView) bindings[5];
        this.tvOk.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.layoutAppbar = (YycToolBarWhiteBinding) bindings[8];
        // Marks the toolbar as contained, so its rebind requests go through this binding.
        setContainedBinding(this.layoutAppbar);
        this.ivLogo = (ImageView) bindings[9];
        this.tvTitle1 = (TextView) bindings[10];
        this.tvDes1 = (TextView) bindings[11];
        this.tvMan = (TextView) bindings[12];
        this.recycleView = (RecyclerView) bindings[13];
        // Stores this binding on the root, so a later DataBindingUtil lookup of the same view gets
        // it back.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: 128 alone makes every test in executeBindings true, the commands
            // included.
            this.mDirtyFlags = 128;
        }
        // The toolbar keeps its own flags, so it is invalidated separately.
        this.layoutAppbar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Work may be pending in the toolbar even when this binding's own flags are clear.
        return this.layoutAppbar.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 6 is the id of the viewModel variable; any other id returns false, so the caller learns
        // this layout has no such variable.
        if (6 == variableId) {
            setViewModel((PickingDetailVM) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable PickingDetailVM ViewModel) {
        // Stored before the bit is set, so the requested pass reads the new model; listeners on
        // the old model's fields are moved by updateRegistration during that pass.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public PickingDetailVM getViewModel() {
        return this.mViewModel;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar does not take the owner by itself, so it is passed on.
        this.layoutAppbar.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change of a whole field (fieldId 0) from local ids 0–5 counts; returning true
        // makes the base class request a rebind.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 5) {
            return false;
        }
        synchronized (this) {
            // Example: scanBottomVisible is registered as local id 4, so its change sets 1L << 4 =
            // 16 and the next pass refreshes only the scan bar.
            this.mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and cleared under one lock, so a change landing during the pass sets a fresh
            // bit and causes another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PickingDetailVM viewModel = this.mViewModel;
        String carNo = null, orderNo = null, carModel = null, vin = null;
        Integer scanBottomVisible = null;
        ReplyCommand okCommand = null, okScanCommand = null;
        // Each field is read when its own bit, the new-model bit or the full bit is set;
        // updateRegistration moves the listener for that id onto the current field, or drops it
        // when the model is null.
        if ((dirtyFlags & (128 | 64 | 1)) != 0) {
            ObservableField<String> field = viewModel == null ? null : viewModel.carNo;
            updateRegistration(0, field);
            // A null model or field gives null text.
            carNo = field == null ? null : field.get();
        }
        if ((dirtyFlags & (128 | 64 | 2)) != 0) {
            ObservableField<String> field = viewModel == null ? null : viewModel.orderNo;
            updateRegistration(1, field);
            orderNo = field == null ? null : field.get();
        }
        if ((dirtyFlags & (128 | 64 | 4)) != 0) {
            ObservableField<String> field = viewModel == null ? null : viewModel.carModel;
            updateRegistration(2, field);
            carModel = field == null ? null : field.get();
        }
        if ((dirtyFlags & (128 | 64 | 8)) != 0) {
            ObservableField<String> field = viewModel == null ? null : viewModel.vin;
            updateRegistration(3, field);
            vin = field == null ? null : field.get();
        }
        if ((dirtyFlags & (128 | 64 | 16)) != 0) {
            ObservableField<Integer> field = viewModel == null ? null : viewModel.scanBottomVisible;
            updateRegistration(4, field);
            scanBottomVisible = field == null ? null : field.get();
        }
        // Commands are not observed, so they are picked up only on a new model or a full
        // invalidate.
        if ((dirtyFlags & (128 | 64)) != 0 && viewModel != null) {
            okCommand = viewModel.okCommand;
            okScanCommand = viewModel.okScanCommand;
        }
        if ((dirtyFlags & (128 | 64 | 1)) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, carNo);
        }
        if ((dirtyFlags & (128 | 64 | 2)) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, orderNo);
        }
        if ((dirtyFlags & (128 | 64 | 4)) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, carModel);
        }
        if ((dirtyFlags & (128 | 64 | 8)) != 0) {
            TextViewBindingAdapter.setText(this.tvVin, vin);
        }
        if ((dirtyFlags & (128 | 64 | 16)) != 0) {
            // safeUnbox turns a null Integer into 0, which is View.VISIBLE, so an unset field
            // shows the scan bar.
            this.mboundView6.setVisibility(safeUnbox(scanBottomVisible));
        }
        if ((dirtyFlags & (128 | 64)) != 0) {
            ViewBindingAdapter.clickCommand(this.tvOk, okCommand);
            ViewBindingAdapter.clickCommand(this.mboundView7, okScanCommand);
        }
        // The toolbar's own pending changes are applied in the same pass, after this layout's
        // views.
        executeBindingsOn(this.layoutAppbar);
    }

    @NonNull
    public static YycActivityPickingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static YycActivityPickingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (YycActivityPickingDetailBinding) DataBindingUtil.inflate(inflater, R.layout.yyc_activity_picking_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static YycActivityPickingDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static YycActivityPickingDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag is the only check that the view came from this layout; any other view
        // throws.
        if ("layout/yyc_activity_picking_detail_0".equals(view.getTag())) {
            return new YycActivityPickingDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
