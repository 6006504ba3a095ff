/*
 * Binds the dispatch-work screen layout to a DispatchWorkViewModel. It locates the layout's views
 * once, copies the view model's order code and car license into two TextViews, and attaches its
 * dispatch-all and finish commands to two more TextViews as click handlers. Setters and
 * observable-field callbacks only OR bits into mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits and refreshes only the views whose mask matches. An included
 * toolbar binding is kept in step: invalidation, pending-state checks, the lifecycle owner and
 * each bind pass are all forwarded to it.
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
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdator.basejava.base_databinding.view.ViewBindingAdapter;
import com.obdator.module_yyc.R;
import com.obdator.module_yyc.module.dispatch.vm.DispatchWorkViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;

public class YycActivityDispatchWorkBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout layoutBaseInfo;
    @Nullable
    public final YycToolBarWhiteBinding layoutTitle;
    @NonNull
    public final View line1;
    @NonNull
    public final RecyclerView recycle;
    @NonNull
    public final TextView tvCarNo;
    @NonNull
    public final TextView tvDipatchALl;
    @NonNull
    public final TextView tvFinish;
    @NonNull
    public final TextView tvOrderId;
    @NonNull
    public final TextView tvServiceName;
    private long mDirtyFlags;
    @Nullable
    private DispatchWorkViewModel mViewModel;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        // Ten binding slots: 0 is the root, 1 to 4 are views with expressions, 5 is the included
        // toolbar placed inside the root, and 6 to 9 are plain views found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"yyc_tool_bar_white"}, new int[]{5}, new int[]{R.layout.yyc_tool_bar_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_baseInfo, 6);
        sViewsWithIds.put(R.id.tv_serviceName, 7);
        sViewsWithIds.put(R.id.line1, 8);
        sViewsWithIds.put(R.id.recycle, 9);
    }

    public YycActivityDispatchWorkBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of local observables this binding can watch, matching slots 0 to 2
        // handled in onFieldChange.
        super(bindingComponent, root, 3);
        // Starts with every bit set until invalidateAll below narrows it to the full-rebind bit
        // 16.
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.layoutBaseInfo = (ConstraintLayout) bindings[6];
        this.layoutTitle = (YycToolBarWhiteBinding) bindings[5];
        setContainedBinding(this.layoutTitle);
        this.line1 = (View) bindings[8];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings matched on to find this view.
        this.rootLayout.setTag(null);
        this.recycle = (RecyclerView) bindings[9];
        this.tvCarNo = (TextView) bindings[2];
        this.tvCarNo.setTag(null);
        this.tvDipatchALl = (TextView) bindings[3];
        this.tvDipatchALl.setTag(null);
        this.tvFinish = (TextView) bindings[4];
        this.tvFinish.setTag(null);
        this.tvOrderId = (TextView) bindings[1];
        this.tvOrderId.setTag(null);
        this.tvServiceName = (TextView) bindings[7];
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is part of every mask in executeBindings, so the next pass refreshes all four
            // bound views.
            this.mDirtyFlags = 16;
        }
        this.layoutTitle.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock the setters and callbacks use when they set bits.
            if (this.mDirtyFlags != 0) return true;
        }
        if (this.layoutTitle.hasPendingBindings()) return true;
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 6 is the only variable accepted; any other id returns false so the caller knows the
        // value was not taken.
        if (6 == variableId) {
            setViewModel((DispatchWorkViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setViewModel(@Nullable DispatchWorkViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 8 falls in masks 24, 25 and 28, so a new view model rereads both text fields,
            // re-registers their listeners and rebinds both click commands.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public DispatchWorkViewModel getViewModel() {
        return this.mViewModel;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 is the order code, 1 the toolbar, 2
     * the car license; each handler marks dirty only when fieldId is 0, the whole-object change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelOrderCode((ObservableField) object, fieldId);
            case 1:
                return onChangeLayoutTitle((YycToolBarWhiteBinding) object, fieldId);
            case 2:
                return onChangeViewModelCarLicense((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelOrderCode(ObservableField<String> ViewModelOrderCode, int fieldId) {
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
            // Bit 2 appears in none of the masks in executeBindings; the toolbar's own views are
            // refreshed through executeBindingsOn instead.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelCarLicense(ObservableField<String> ViewModelCarLicense, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits in one locked step, so a change arriving during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DispatchWorkViewModel viewModel = this.mViewModel;
        String orderCodeText = null;
        ReplyCommand viewModelDispatchALlCommand = null;
        ReplyCommand viewModelFinishCommand = null;
        String carLicenseText = null;
        // Masks: 29 is 16|8|4|1, 25 is 16|8|1, 24 is 16|8 and 28 is 16|8|4.
        if ((29 & dirtyFlags) != 0) {
            if ((25 & dirtyFlags) != 0) {
                ObservableField viewModelOrderCode;
                if (viewModel != null) {
                    viewModelOrderCode = viewModel.orderCode;
                } else {
                    viewModelOrderCode = null;
                }
                // Moves the slot-0 listener to the current field; with a null view model it passes
                // null, which drops the old listener, and the order text below is then set to
                // null.
                updateRegistration(0, viewModelOrderCode);
                if (viewModelOrderCode != null) {
                    orderCodeText = (String) viewModelOrderCode.get();
                }
            }
            if ((24 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelDispatchALlCommand = viewModel.dispatchALlCommand;
                    viewModelFinishCommand = viewModel.finishCommand;
                }
            }
            if ((28 & dirtyFlags) != 0) {
                ObservableField viewModelCarLicense;
                if (viewModel != null) {
                    viewModelCarLicense = viewModel.carLicense;
                } else {
                    viewModelCarLicense = null;
                }
                updateRegistration(2, viewModelCarLicense);
                if (viewModelCarLicense != null) {
                    carLicenseText = (String) viewModelCarLicense.get();
                }
            }
        }
        // Example: a car license change sets bit 4; 28 & 4 is non-zero so tvCarNo is updated,
        // while 24 & 4 and 25 & 4 are zero so the commands and order text are left alone.
        if ((28 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvCarNo, carLicenseText);
        }
        if ((24 & dirtyFlags) != 0) {
            ViewBindingAdapter.clickCommand(this.tvDipatchALl, viewModelDispatchALlCommand);
            ViewBindingAdapter.clickCommand(this.tvFinish, viewModelFinishCommand);
        }
        if ((dirtyFlags & 25) != 0) {
            TextViewBindingAdapter.setText(this.tvOrderId, orderCodeText);
        }
        // Runs the toolbar's pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(this.layoutTitle);
    }

    @NonNull
    public static YycActivityDispatchWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static YycActivityDispatchWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent given, inflation goes through DataBindingUtil, which builds the binding
        // for this layout.
        return (YycActivityDispatchWorkBinding) DataBindingUtil.inflate(inflater, com.jalnoren.b2bautozimall.R.layout.yyc_activity_dispatch_work, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static YycActivityDispatchWorkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static YycActivityDispatchWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds the new root directly.
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.yyc_activity_dispatch_work, null, false), bindingComponent);
    }

    @NonNull
    public static YycActivityDispatchWorkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static YycActivityDispatchWorkBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag names the layout it came from; any other view is rejected with a
        // RuntimeException rather than mapped wrongly.
        if ("layout/yyc_activity_dispatch_work_0".equals(view.getTag())) {
            return new YycActivityDispatchWorkBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
