/*
 * Connects the views of the yyc_activity_log layout to a LogViewModel through the Android data
 * binding library. The constructor finds each view in slots described by the static tables, then
 * invalidateAll queues the first pass. Setting the view model, or a change to one of its three
 * ObservableField<String> values, sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * then copies those strings into three TextViews, moves the field listeners to the current model,
 * and finally runs the nested toolbar binding. The bits are 1 order status, 2 toolbar, 4 order
 * code, 8 car license, 16 view model set, 32 invalidate all.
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
import android.support.constraint.Guideline;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdator.module_yyc.R;
import com.obdator.module_yyc.module.history.viewmodel.LogViewModel;

public class YycActivityLogBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Guideline guidelineToleft10;
    private long mDirtyFlags;
    @Nullable
    private LogViewModel mViewModel;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    public final YycToolBarWhiteBinding toolBar;
    @NonNull
    public final TextView tvCarNo;
    @NonNull
    public final TextView tvOrderNumber;
    @NonNull
    public final TextView tvServiceTime;
    @NonNull
    public final View viewMarginbottom;

    static {
        // The bindings array has eight slots. The toolbar include sits under the view in slot 0,
        // the root, and its binding is stored in slot 4.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"yyc_tool_bar_white"}, new int[]{4}, new int[]{R.layout.yyc_tool_bar_white});
        // Views with an id but no binding expression take slots 5 to 7. They follow the tagged
        // views in slots 0 to 3 and the include in slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_toleft10, 5);
        sViewsWithIds.put(R.id.view_marginbottom, 6);
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.recyclerView, 7);
    }

    public YycActivityLogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the count of local observable ids, 0 to 3, that onFieldChange dispatches on.
        super(bindingComponent, root, 4);
        this.mDirtyFlags = -1L;
        // Walks the view tree once and fills the 8-entry array by slot, using the tags on bound
        // views together with sIncludes and sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.guidelineToleft10 = (Guideline) bindings[5];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[7];
        this.toolBar = (YycToolBarWhiteBinding) bindings[4];
        // Makes this binding the toolbar binding's container; invalidation, lifecycle and
        // execution are forwarded to toolBar explicitly below.
        setContainedBinding(this.toolBar);
        this.tvCarNo = (TextView) bindings[2];
        this.tvCarNo.setTag(null);
        this.tvOrderNumber = (TextView) bindings[1];
        this.tvOrderNumber.setTag(null);
        this.tvServiceTime = (TextView) bindings[3];
        this.tvServiceTime.setTag(null);
        this.viewMarginbottom = (View) bindings[6];
        setRootTag(root);
        // Replaces the -1 set above with 32 and queues the first full pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 32 is the catch-all bit. It is in every mask that executeBindings tests (49, 52, 56,
            // 61), so the next pass rereads all three texts and re-registers all listeners.
            this.mDirtyFlags = 32;
        }
        this.toolBar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is pending; otherwise the answer comes from the toolbar
            // binding.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolBar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 6 is recognised and cast to LogViewModel; any other id returns false
        // and changes nothing.
        if (6 == variableId) {
            setViewModel((LogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LogViewModel ViewModel) {
        // The field is written before the lock. Bit 16 then marks every model-derived value stale,
        // because the old listeners may belong to a different model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        // Tells observers of this binding that variable 6 changed, then schedules executeBindings.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public LogViewModel getViewModel() {
        return this.mViewModel;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolBar.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings (0, 2, 3), or 1
        // for the toolbar. A true return means a bit was set and a rebind is wanted.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMOrderStatus((ObservableField) object, fieldId);
            case 1:
                return onChangeToolBar((YycToolBarWhiteBinding) object, fieldId);
            case 2:
                return onChangeViewModelMOrderCode((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelMCarLincense((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelMOrderStatus(ObservableField<String> ViewModelMOrderStatus, int fieldId) {
        // Only fieldId 0, the whole-object change that ObservableField reports from set, dirties
        // the text; other property ids return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeToolBar(YycToolBarWhiteBinding ToolBar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 is in none of the masks tested in executeBindings. It only causes a pass, and
            // executeBindingsOn refreshes the toolbar itself.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelMOrderCode(ObservableField<String> ViewModelMOrderCode, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelMCarLincense(ObservableField<String> ViewModelMCarLincense, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String viewModelMOrderStatusGet = null;
        ObservableField<String> viewModelMCarLincense = null;
        String viewModelMOrderCodeGet = null;
        String viewModelMCarLincenseGet = null;
        synchronized (this) {
            // Reads and clears the flags under the lock. Changes that arrive during this pass then
            // set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LogViewModel viewModel = this.mViewModel;
        // 61 is 1|4|8|16|32, meaning any bit that can change one of the three texts. Example:
        // after mOrderCode.set the flags are 4, so only the 52 block runs and only tvOrderNumber
        // is rewritten.
        if ((61 & dirtyFlags) != 0) {
            // 49 is 1|16|32: order status changed, new view model, or full invalidate.
            if ((dirtyFlags & 49) != 0) {
                ObservableField<String> viewModelMOrderStatus;
                if (viewModel != null) {
                    viewModelMOrderStatus = viewModel.mOrderStatus;
                } else {
                    viewModelMOrderStatus = null;
                }
                // Moves the listener in slot 0 to the current field, or drops it when the model or
                // field is null. Without this step, a new model's changes would never reach
                // onFieldChange.
                updateRegistration(0, viewModelMOrderStatus);
                if (viewModelMOrderStatus != null) {
                    // With a null model or field the string stays null, and that null is what the
                    // TextView receives.
                    viewModelMOrderStatusGet = (String) viewModelMOrderStatus.get();
                }
            }
            // 52 is 4|16|32, the same test for the order code.
            if ((dirtyFlags & 52) != 0) {
                ObservableField<String> viewModelMOrderCode;
                if (viewModel != null) {
                    viewModelMOrderCode = viewModel.mOrderCode;
                } else {
                    viewModelMOrderCode = null;
                }
                updateRegistration(2, viewModelMOrderCode);
                if (viewModelMOrderCode != null) {
                    viewModelMOrderCodeGet = (String) viewModelMOrderCode.get();
                }
            }
            // 56 is 8|16|32, the same test for the car license.
            if ((dirtyFlags & 56) != 0) {
                if (viewModel != null) {
                    viewModelMCarLincense = viewModel.mCarLincense;
                }
                updateRegistration(3, viewModelMCarLincense);
                if (viewModelMCarLincense != null) {
                    viewModelMCarLincenseGet = (String) viewModelMCarLincense.get();
                }
            }
        }
        // Views are written outside the lock with the same masks, so each one is touched only when
        // its source may have changed.
        if ((dirtyFlags & 56) != 0) {
            TextViewBindingAdapter.setText(this.tvCarNo, viewModelMCarLincenseGet);
        }
        if ((dirtyFlags & 52) != 0) {
            TextViewBindingAdapter.setText(this.tvOrderNumber, viewModelMOrderCodeGet);
        }
        if ((dirtyFlags & 49) != 0) {
            // The order status string is shown in tvServiceTime.
            TextViewBindingAdapter.setText(this.tvServiceTime, viewModelMOrderStatusGet);
        }
        // Runs the toolbar's pending bindings last, after this layout's own.
        executeBindingsOn(this.toolBar);
    }

    @NonNull
    public static YycActivityLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static YycActivityLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to root if asked, and builds this
        // binding from the root view's tag.
        return (YycActivityLogBinding) DataBindingUtil.inflate(inflater, com.jalnoren.b2bautozimall.R.layout.yyc_activity_log, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static YycActivityLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static YycActivityLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the view to bind for the tag
        // check.
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.yyc_activity_log, null, false), bindingComponent);
    }

    @NonNull
    public static YycActivityLogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static YycActivityLogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this string; any other tag, including null, throws.
        if ("layout/yyc_activity_log_0".equals(view.getTag())) {
            return new YycActivityLogBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
