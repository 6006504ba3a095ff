/*
 * Connects the views of the yyc_activity_order layout to a WorkOrderViewModel through the Android
 * data binding library. Setting the view model marks the two click commands and the total-money
 * text as stale. A change to the totalMoney ObservableField marks only the text. executeBindings
 * reads these values, attaches the save and detail commands to two views, writes the total into
 * tvDollor, and then runs the included toolbar binding. The bits in mDirtyFlags are 1 total money,
 * 2 toolbar, 4 view model set, 8 invalidate all.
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
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdator.basejava.base_databinding.view.ViewBindingAdapter;
import com.obdator.module_yyc.R;
import com.obdator.module_yyc.module.workorder.viewmodel.WorkOrderViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;

public class YycActivityOrderBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final ConstraintLayout layoutBottom;
    @NonNull
    public final FrameLayout layoutContainer;
    @Nullable
    public final YycToolBarWhiteBinding layoutTitle;
    private long mDirtyFlags;
    @Nullable
    private WorkOrderViewModel mViewModel;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final RecyclerView recycle;
    @NonNull
    public final TextView tvDollor;
    @NonNull
    public final TextView tvPriceDetail;
    @NonNull
    public final TextView tvTotalDes;

    static {
        // Ten slots. Unlike the root-level include elsewhere, the toolbar include sits under the
        // view in slot 1 (the LinearLayout), and its binding goes in slot 5.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[]{"yyc_tool_bar_white"}, new int[]{5}, new int[]{R.layout.yyc_tool_bar_white});
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 6 to 9, after the tagged views 0 to 4 and the include at 5.
        sViewsWithIds.put(R.id.recycle, 6);
        sViewsWithIds.put(R.id.layout_bottom, 7);
        sViewsWithIds.put(R.id.tv_total_des, 8);
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.layout_container, 9);
    }

    public YycActivityOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two local observable ids: 0 for totalMoney and 1 for the toolbar binding.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.drawerLayout = (DrawerLayout) bindings[0];
        // The DrawerLayout is the root in slot 0; its tag is cleared once mapBindings has located
        // it.
        this.drawerLayout.setTag(null);
        this.layoutBottom = (ConstraintLayout) bindings[7];
        this.layoutContainer = (FrameLayout) bindings[9];
        this.layoutTitle = (YycToolBarWhiteBinding) bindings[5];
        // Makes this binding the container of the title binding; the calls below forward
        // invalidation, lifecycle and execution to layoutTitle.
        setContainedBinding(this.layoutTitle);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.recycle = (RecyclerView) bindings[6];
        this.tvDollor = (TextView) bindings[2];
        this.tvDollor.setTag(null);
        this.tvPriceDetail = (TextView) bindings[3];
        this.tvPriceDetail.setTag(null);
        this.tvTotalDes = (TextView) bindings[8];
        setRootTag(root);
        // Overwrites the -1 above with 8 and queues the first pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 8 is in both masks used by executeBindings (12 and 13), so a full pass reattaches
            // both commands and rereads the total.
            this.mDirtyFlags = 8;
        }
        this.layoutTitle.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Nothing pending here, so the title binding decides.
        if (this.layoutTitle.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 6 is the only one accepted, cast to WorkOrderViewModel; other ids return
        // false.
        if (6 == variableId) {
            setViewModel((WorkOrderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable WorkOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 4 marks the commands and the total as stale, since they all come from the model.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public WorkOrderViewModel getViewModel() {
        return this.mViewModel;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the listener registered on totalMoney in executeBindings, slot 1 is the title
        // binding, and unknown slots report no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTotalMoney((ObservableField) object, fieldId);
            case 1:
                return onChangeLayoutTitle((YycToolBarWhiteBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelTotalMoney(ObservableField<String> ViewModelTotalMoney, int fieldId) {
        // Only fieldId 0, the whole-object change from ObservableField.set, marks the total dirty.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeLayoutTitle(YycToolBarWhiteBinding LayoutTitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 is in neither mask below; the title is refreshed through executeBindingsOn.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        ReplyCommand viewModelSaveCommand;
        ReplyCommand viewModelShowDetailCommand;
        String viewModelTotalMoneyGet = null;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes that arrive mid-pass schedule another
            // pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        WorkOrderViewModel viewModel = this.mViewModel;
        // 13 is 1|4|8. Commands are read only under 12 (4|8), because they are plain fields that
        // change only with the model. Example: after totalMoney.set the flags are 1, the commands
        // stay null, and the 12 check below skips applying them, so the click handlers are not
        // wiped.
        if ((13 & dirtyFlags) != 0) {
            if ((12 & dirtyFlags) != 0 && viewModel != null) {
                viewModelShowDetailCommand = viewModel.showDetailCommand;
                viewModelSaveCommand = viewModel.saveCommand;
            } else {
                viewModelShowDetailCommand = null;
                viewModelSaveCommand = null;
            }
            ObservableField<String> viewModelTotalMoney = viewModel != null ? viewModel.totalMoney : null;
            // Re-registers slot 0 on the current totalMoney, or drops the listener when there is
            // no model, so later sets reach onChangeViewModelTotalMoney.
            updateRegistration(0, viewModelTotalMoney);
            if (viewModelTotalMoney != null) {
                viewModelTotalMoneyGet = viewModelTotalMoney.get();
            }
        } else {
            viewModelShowDetailCommand = null;
            viewModelSaveCommand = null;
        }
        if ((12 & dirtyFlags) != 0) {
            // mboundView4 fires the save command and tvPriceDetail the show-detail command; with a
            // null model both receive null.
            ViewBindingAdapter.clickCommand(this.mboundView4, viewModelSaveCommand);
            ViewBindingAdapter.clickCommand(this.tvPriceDetail, viewModelShowDetailCommand);
        }
        if ((dirtyFlags & 13) != 0) {
            // The same 13 mask as above, so the total is rewritten whenever it or the model may
            // have changed.
            TextViewBindingAdapter.setText(this.tvDollor, viewModelTotalMoneyGet);
        }
        // Runs the title binding's pending work after this layout's own.
        executeBindingsOn(this.layoutTitle);
    }

    @NonNull
    public static YycActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static YycActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the order layout and builds the binding from the root's tag.
        return (YycActivityOrderBinding) DataBindingUtil.inflate(inflater, com.jalnoren.b2bautozimall.R.layout.yyc_activity_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static YycActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static YycActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then validates through bind.
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.yyc_activity_order, null, false), bindingComponent);
    }

    @NonNull
    public static YycActivityOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static YycActivityOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than this string, including null, throws instead of binding a view from a
        // different layout.
        if ("layout/yyc_activity_order_0".equals(view.getTag())) {
            return new YycActivityOrderBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
