/*
 * Binds a layout holding an included toolbar, a tab layout, a view pager and two text views to a
 * WorkOrderHistoryListVM, showing the view model's carNo and carModel strings in the two text
 * views. Setters and observed field changes only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits and refreshes only the text views whose inputs
 * changed. The included toolbar binding is kept in step: invalidation, pending checks, the
 * lifecycle owner and binding execution are all forwarded to it. Instances come from the static
 * inflate and bind methods, which end in the constructor.
 */
package com.obdator.autozierp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.workorder.vm.WorkOrderHistoryListVM;

public class ActivityWorkorderHistoryListBinding extends ViewDataBinding {
    /**
     * Root slot 0 holds the tool_bar_white layout, and its binding lands in slot 3 of the six-slot
     * bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no expressions to their slots, so tabLayout and viewpager are
     * found as slots 4 and 5.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    public final com.obdator.autozierp.databinding.ToolBarWhiteBinding layoutAppbar;
    @NonNull
    public final android.support.design.widget.TabLayout tabLayout;
    @NonNull
    public final android.support.v4.view.ViewPager viewpager;
    /* flag mapping
        flag 0 (0x1L): viewModel.carNo
        flag 1 (0x2L): layoutAppbar
        flag 2 (0x4L): viewModel.carModel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    */
    private long mDirtyFlags = -1L;
    /**
     * Read only in executeBindings; a null view model leaves both text views with null text.
     */
    @Nullable
    private WorkOrderHistoryListVM mViewModel;

    static {
        // Six slots in all: the root, the two text views, the include and the two id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"tool_bar_white"}, new int[] {3}, new int[] {R.layout.tool_bar_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.viewpager, 5);
    }

    public ActivityWorkorderHistoryListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable slots this binding can register: carNo as 0, the
        // toolbar as 1 and carModel as 2, matching the cases in onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.layoutAppbar = (com.obdator.autozierp.databinding.ToolBarWhiteBinding) bindings[3];
        // Registers the included binding as a child so it is bound along with this one.
        setContainedBinding(this.layoutAppbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tabLayout = (android.support.design.widget.TabLayout) bindings[4];
        this.viewpager = (android.support.v4.view.ViewPager) bindings[5];
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; the single invalidate-all bit 0x10 is in every mask
                // executeBindings tests, so it forces both text views to refresh.
                mDirtyFlags = 0x10L;
        }
        // The toolbar keeps its own dirty state, so it must be invalidated separately.
        layoutAppbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending for this binding.
        if (layoutAppbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted, and a value that is not a WorkOrderHistoryListVM fails
        // the cast with a ClassCastException; any other id returns false so the caller can tell it
        // was ignored.
        if (6 == variableId) {
            setViewModel((com.obdator.autozierp.moudle.workorder.vm.WorkOrderHistoryListVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable WorkOrderHistoryListVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both text masks, so a new view model re-registers and re-reads both
            // carNo and carModel.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public WorkOrderHistoryListVM getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar needs the same owner to observe lifecycle-aware data on its own.
        layoutAppbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration, and each handler sets
        // the matching dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCarNo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLayoutAppbar((com.obdator.autozierp.databinding.ToolBarWhiteBinding) object, fieldId);
            case 2 :
                return onChangeViewModelCarModel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCarNo(android.databinding.ObservableField<java.lang.String> ViewModelCarNo, int fieldId) {
        // Only field id 0 marks the value dirty; any other id returns false, so no rebind is asked
        // for.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAppbar(com.obdator.autozierp.databinding.ToolBarWhiteBinding LayoutAppbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarModel(android.databinding.ObservableField<java.lang.String> ViewModelCarModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCarNoGet = null;
        java.lang.String viewModelCarModelGet = null;
        com.obdator.autozierp.moudle.workorder.vm.WorkOrderHistoryListVM viewModel = mViewModel;

        // 0x1d is the union of every bit that affects a text view: carNo 0x1, carModel 0x4,
        // viewModel 0x8 and invalidate-all 0x10; the toolbar bit 0x2 is not in it.
        if ((dirtyFlags & 0x1dL) != 0) {
                // 0x19 means carNo, viewModel or invalidate-all. For example, a carNo change alone
                // gives flags 0x1, which passes this test but not the 0x1c test, so only the car
                // number is read and rewritten.
                if ((dirtyFlags & 0x19L) != 0) {
                        android.databinding.ObservableField<java.lang.String> viewModelCarNo = null;
                        if (viewModel != null) {
                            // read viewModel.carNo
                            viewModelCarNo = viewModel.carNo;
                        }
                        // Points slot 0 at the current carNo field so that later set() calls on it
                        // reach onFieldChange; a null field drops the registration.
                        updateRegistration(0, viewModelCarNo);

                        if (viewModelCarNo != null) {
                            // read viewModel.carNo.get()
                            viewModelCarNoGet = viewModelCarNo.get();
                        }
                }
                // 0x1c means carModel 0x4, viewModel 0x8 or invalidate-all 0x10.
                if ((dirtyFlags & 0x1cL) != 0) {
                        android.databinding.ObservableField<java.lang.String> viewModelCarModel = null;
                        if (viewModel != null) {
                            // read viewModel.carModel
                            viewModelCarModel = viewModel.carModel;
                        }
                        updateRegistration(2, viewModelCarModel);

                        if (viewModelCarModel != null) {
                            // read viewModel.carModel.get()
                            viewModelCarModelGet = viewModelCarModel.get();
                        }
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Null text is passed through when the view model or its field is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCarNoGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCarModelGet);
        }
        // Runs the toolbar's pending bindings in the same pass.
        executeBindingsOn(layoutAppbar);
    }

    @NonNull
    public static ActivityWorkorderHistoryListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWorkorderHistoryListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityWorkorderHistoryListBinding) DataBindingUtil.inflate(inflater,
                com.jalnoren.b2bautozimall.R.layout.activity_workorder_history_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWorkorderHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWorkorderHistoryListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the root tag and builds the binding.
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.activity_workorder_history_list, null, false),
                bindingComponent);
    }

    @NonNull
    public static ActivityWorkorderHistoryListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWorkorderHistoryListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag identifies the layout the view came from; any other tag, null included,
        // throws.
        if (!"layout/activity_workorder_history_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWorkorderHistoryListBinding(bindingComponent, view);
    }
}
