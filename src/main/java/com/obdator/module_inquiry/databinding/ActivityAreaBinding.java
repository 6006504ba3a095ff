/*
 * Binds a layout with two RecyclerViews, three text views and an included toolbar to an
 * AreaViewModel. Three observable booleans on the view model decide which views are visible, and
 * two commands become click handlers. Changes reach the views through a bit mask of dirty flags.
 * Setters and observable callbacks set bits under a lock and request a rebind. executeBindings
 * later takes and clears the mask, rereads only the values whose bits are set, and pushes them
 * into the views. The included toolbar binding is invalidated, checked, rebound and given the
 * lifecycle owner along with this one.
 */
package com.obdator.module_inquiry.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdator.basejava.base_databinding.view.ViewBindingAdapter;
import com.obdator.module_inquiry.R;
import com.obdator.module_inquiry.function.viewmodel.AreaViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;

public class ActivityAreaBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The table has one entry per slot of the 8-slot bindings array. Slot 6 is filled by the
        // toolbar layout included inside the root view at index 0, so mapBindings creates a
        // ModuleToolBarWhiteBinding there rather than a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"module_tool_bar_white"}, new int[]{6}, new int[]{R.layout.module_tool_bar_white});
        sViewsWithIds = new SparseIntArray();
        // tv_reset has no bound expression and is found by its id into slot 7, so the constructor
        // never clears a tag on it.
        sViewsWithIds.put(R.id.tv_reset, 7);
    }

    @NonNull
    public final RecyclerView rvCity;
    @NonNull
    public final RecyclerView rvProvince;
    @Nullable
    public final ModuleToolBarWhiteBinding toolBar;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvReset;
    /**
     * Bit mask of pending work: 0x1 showProvince changed, 0x2 showCity changed, 0x4 toolbar
     * changed, 0x8 closeProvince changed, 0x10 view model replaced, 0x20 full invalidation. It is
     * read and written only under the lock on this.
     */
    private long mDirtyFlags;
    @Nullable
    private AreaViewModel mViewModel;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;

    public ActivityAreaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 reserves local observer slots 0 to 3, matching the cases handled in onFieldChange.
        super(bindingComponent, root, 4);
        // Starting at -1 marks everything dirty until invalidateAll below narrows it to 0x20,
        // which every mask tested in executeBindings includes.
        mDirtyFlags = -1;
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag removes the layout's binding marker from views that carry expressions;
        // tvReset, found by id, keeps its tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rvCity = (RecyclerView) bindings[4];
        this.rvCity.setTag(null);
        this.rvProvince = (RecyclerView) bindings[2];
        this.rvProvince.setTag(null);
        this.toolBar = (ModuleToolBarWhiteBinding) bindings[6];
        // Registers the included toolbar as a child, so its changes and rebinds are tied to this
        // binding.
        setContainedBinding(this.toolBar);
        this.tvConfirm = (TextView) bindings[5];
        this.tvConfirm.setTag(null);
        this.tvReset = (TextView) bindings[7];
        this.setRootTag(root);
        // Schedules the first bind; the views keep their layout defaults until executeBindings
        // runs.
        invalidateAll();
    }

    @NonNull
    public static ActivityAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityAreaBinding>inflate(inflater, com.jalnoren.b2bautozimall.R.layout.activity_area, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent, then goes through bind, so the root tag check also applies on
        // this path.
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.activity_area, null, false), component);
    }

    @NonNull
    public static ActivityAreaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAreaBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this exact tag. Any other view, or one with a null tag, makes
        // bind throw instead of mapping views into the wrong slots.
        if (!"layout/activity_area_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAreaBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough, because each mask in executeBindings (0x31, 0x32, 0x38,
                // 0x30) contains it, so the next pass rereads every value.
                mDirtyFlags = 0x20L;
        }
        // The child is invalidated as well, so one call here also refreshes the toolbar.
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, so a caller waiting for a settled view
        // sees its changes too.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted; any other id changes nothing and returns false, so the
        // caller can tell the variable was not used. A value of the wrong type throws
        // ClassCastException from the cast.
        if (6 == variableId) {
            setViewModel((AreaViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable AreaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 makes the next pass reread all three observables and both commands from the
            // new model and move the observer registrations to its fields.
            mDirtyFlags |= 0x10L;
        }
        // Listeners on this binding learn that variable 6 changed before the pass is scheduled.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public AreaViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the included toolbar on the same lifecycle owner as this binding.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the changed object was registered under. Slots 0, 1 and 3 are
        // showProvince, showCity and closeProvince, registered by updateRegistration in
        // executeBindings; slot 2 is the toolbar. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowProvince((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowCity((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeToolBar((ModuleToolBarWhiteBinding) object, fieldId);
            case 3 :
                return onChangeViewModelCloseProvince((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowProvince(ObservableField<Boolean> ViewModelShowProvince, int fieldId) {
        // Only fieldId 0 marks the slot dirty; any other field id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCity(ObservableField<Boolean> ViewModelShowCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(ModuleToolBarWhiteBinding ToolBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCloseProvince(ObservableField<Boolean> ViewModelCloseProvince, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelShowProvinceViewGONEViewVISIBLE = 0;
        int viewModelShowCityViewGONEViewVISIBLE = 0;
        com.kelin.mvvmlight.command.ReplyCommand viewModelConfirmCommand = null;
        int viewModelCloseProvinceViewGONEViewVISIBLE = 0;
        // The mask is taken and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelShowProvinceGet = false;
        android.databinding.ObservableField<java.lang.Boolean> viewModelShowProvince = null;
        java.lang.Boolean viewModelShowCityGet = false;
        android.databinding.ObservableField<java.lang.Boolean> viewModelShowCity = null;
        java.lang.Boolean viewModelCloseProvinceGet = false;
        android.databinding.ObservableField<java.lang.Boolean> viewModelCloseProvince = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelShowProvinceCommand = null;
        AreaViewModel viewModel = mViewModel;

        boolean _containsFlag = false;
        // 0x3b covers every bit except the toolbar's 0x4. A change inside the toolbar alone
        // therefore skips rereading the view model and is handled only by executeBindingsOn below.
        if ((dirtyFlags & 0x3bL) != 0) {
            _containsFlag = (dirtyFlags & 0x31L) != 0;
            if (_containsFlag) {
                if (viewModel != null) {
                    // read viewModel.showProvince
                    viewModelShowProvince = viewModel.showProvince;
                }
                // Registers the observable in slot 0, so later changes to it arrive at
                // onFieldChange case 0. With a null view model the slot is given null.
                updateRegistration(0, viewModelShowProvince);


                if (viewModelShowProvince != null) {
                    // read viewModel.showProvince.get()
                    viewModelShowProvinceGet = viewModelShowProvince.get();
                }
                // read viewModel.showProvince.get() ? View.VISIBLE : View.GONE
                boolean ViewModelShowProvinceAndroidXViewViewVISIBLEViewGONE = false;


                // safeUnbox turns a null Boolean into false, so a null view model, a null field or
                // an unset value all hide the view. Example: showProvince holding true gives
                // View.VISIBLE; holding null gives View.GONE.
                ViewModelShowProvinceAndroidXViewViewVISIBLEViewGONE = android.databinding.ViewDataBinding.safeUnbox(viewModelShowProvinceGet);
                if (_containsFlag) {
                    if (ViewModelShowProvinceAndroidXViewViewVISIBLEViewGONE) {
                        dirtyFlags |= 0x80L;
                    }
                else {
                        dirtyFlags |= 0x40L;
                    }
                }


                // read viewModel.showProvince.get() ? View.VISIBLE : View.GONE
                viewModelShowProvinceViewGONEViewVISIBLE = ViewModelShowProvinceAndroidXViewViewVISIBLEViewGONE ? View.VISIBLE : View.GONE;
            }


            // The commands are reread only when the view model was replaced or everything was
            // invalidated, since no observer slot watches them.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showProvinceCommand
                    viewModelShowProvinceCommand = viewModel.showProvinceCommand;
                    // read viewModel.confirmCommand
                    viewModelConfirmCommand = viewModel.confirmCommand;
                }
            }
            _containsFlag = (dirtyFlags & 0x32L) != 0;
            if (_containsFlag) {
                if (viewModel != null) {
                    // read viewModel.showCity
                    viewModelShowCity = viewModel.showCity;
                }
                // Slot 1 watches showCity, and its one value drives both mboundView3 and rvCity.
                updateRegistration(1, viewModelShowCity);


                if (viewModelShowCity != null) {
                    // read viewModel.showCity.get()
                    viewModelShowCityGet = viewModelShowCity.get();
                }
                // read viewModel.showCity.get() ? View.VISIBLE : View.GONE
                boolean ViewModelShowCityAndroidXViewViewVISIBLEViewGONE = false;


                ViewModelShowCityAndroidXViewViewVISIBLEViewGONE = android.databinding.ViewDataBinding.safeUnbox(viewModelShowCityGet);
                if (_containsFlag) {
                    if (ViewModelShowCityAndroidXViewViewVISIBLEViewGONE) {
                        dirtyFlags |= 0x200L;
                    }
                else {
                        dirtyFlags |= 0x100L;
                    }
                }


                // read viewModel.showCity.get() ? View.VISIBLE : View.GONE
                viewModelShowCityViewGONEViewVISIBLE = ViewModelShowCityAndroidXViewViewVISIBLEViewGONE ? View.VISIBLE : View.GONE;
            }
            _containsFlag = (dirtyFlags & 0x38L) != 0;
            if (_containsFlag) {
                if (viewModel != null) {
                    // read viewModel.closeProvince
                    viewModelCloseProvince = viewModel.closeProvince;
                }
                // Slot 3 watches closeProvince, which drives rvProvince here: true shows the list,
                // and false or null hides it.
                updateRegistration(3, viewModelCloseProvince);


                if (viewModelCloseProvince != null) {
                    // read viewModel.closeProvince.get()
                    viewModelCloseProvinceGet = viewModelCloseProvince.get();
                }
                // read viewModel.closeProvince.get() ? View.VISIBLE : View.GONE
                boolean ViewModelCloseProvinceAndroidXViewViewGONEViewVISIBLE = false;


                ViewModelCloseProvinceAndroidXViewViewGONEViewVISIBLE = android.databinding.ViewDataBinding.safeUnbox(viewModelCloseProvinceGet);
                if (_containsFlag) {
                    if (ViewModelCloseProvinceAndroidXViewViewGONEViewVISIBLE) {
                        dirtyFlags |= 0x800L;
                    }
                else {
                        dirtyFlags |= 0x400L;
                    }
                }


                // read viewModel.closeProvince.get() ? View.VISIBLE : View.GONE
                viewModelCloseProvinceViewGONEViewVISIBLE = ViewModelCloseProvinceAndroidXViewViewGONEViewVISIBLE ? View.VISIBLE : View.GONE;
            }
        }

        // With a null view model both commands are null and are passed on as null to the click
        // adapter.
        if ((dirtyFlags & 0x30L) != 0) {
            ViewBindingAdapter.clickCommand(this.mboundView1, viewModelShowProvinceCommand);
            ViewBindingAdapter.clickCommand(this.tvConfirm, viewModelConfirmCommand);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView1.setVisibility(viewModelShowProvinceViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.mboundView3.setVisibility(viewModelShowCityViewGONEViewVISIBLE);
            this.rvCity.setVisibility(viewModelShowCityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.rvProvince.setVisibility(viewModelCloseProvinceViewGONEViewVISIBLE);
        }
        // Runs the included toolbar's pending bindings last, on every pass, whatever bits were
        // set.
        executeBindingsOn(toolBar);
    }
}
