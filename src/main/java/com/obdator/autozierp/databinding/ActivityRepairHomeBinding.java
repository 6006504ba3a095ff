/*
 * Connects a drawer-based home screen to a RepairmanHomeVM view model. It fills in the user and
 * company names, the counts shown on three RepairItemView tiles, and the click commands on the
 * settings button and four tiles. Each observed field has its own bit in mDirtyFlags.
 * onFieldChange and setViewModel set these bits, and executeBindings reads and clears them, then
 * pushes only the values whose bits were set. The included nav_header layout is a child binding:
 * invalidation, pending checks, lifecycle owner and binding passes are all forwarded to it.
 */
package com.obdator.autozierp.databinding;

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
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.repair.viewmodel.RepairmanHomeVM;
import com.obdator.autozierp.widget.RepairItemView;
import com.obdator.autozierp.widget.binding.repairview.ViewAdapter;
import com.obdator.basejava.base_databinding.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityRepairHomeBinding extends ViewDataBinding {
    /**
     * Sized 13 to match the bindings array. The root (slot 0) contains the nav_header include,
     * which lands in slot 8 as a NavHeaderBinding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = 
            new ViewDataBinding.IncludedLayouts(13);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, 
            new String[] {"nav_header"},
            new int[] {8},
            new int[] {R.layout.nav_header});
        // Views that are only reachable by id, not by binding tag, are placed into slots 9 to 12
        // of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_one, 9);
        sViewsWithIds.put(R.id.spinner, 10);
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.iv_head, 11);
        sViewsWithIds.put(R.id.layout_two, 12);
    }
    // views
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final ImageButton ibSetting;
    @NonNull
    public final CircleImageView ivHead;
    @NonNull
    public final ConstraintLayout layoutOne;
    @NonNull
    public final ConstraintLayout layoutTwo;
    @Nullable
    public final NavHeaderBinding layoutUserInfo;
    @NonNull
    public final RepairItemView rivComplete;
    @NonNull
    public final RepairItemView rivIng;
    @NonNull
    public final RepairItemView rivMessage;
    @NonNull
    public final RepairItemView rivWork;
    @NonNull
    public final TextView spinner;
    @NonNull
    public final TextView tvCompanyName;
    @NonNull
    public final TextView tvUserName;
    // variables
    @Nullable
    private RepairmanHomeVM mViewModel;
    // monitor all viewModels and ObservableFields
    private long mDirtyFlags = -1;

    /**
     * The 6 passed to super is the number of observable slots, which matches localFieldId 0 to 5
     * in onFieldChange. invalidateAll at the end schedules the first full binding pass.
     */
    public ActivityRepairHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 6);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.drawerLayout = (DrawerLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view, so the tag
        // is free again after mapping. Id-only views such as ivHead never carried one, so they are
        // not cleared.
        this.drawerLayout.setTag(null);
        this.ibSetting = (ImageButton) bindings[1];
        this.ibSetting.setTag(null);
        this.ivHead = (CircleImageView) bindings[11];
        this.layoutOne = (ConstraintLayout) bindings[9];
        this.layoutTwo = (ConstraintLayout) bindings[12];
        this.layoutUserInfo = (NavHeaderBinding) bindings[8];
        // Registers the include as a child, so the base class can track it alongside this binding.
        setContainedBinding(this.layoutUserInfo);
        this.rivComplete = (RepairItemView) bindings[7];
        this.rivComplete.setTag(null);
        this.rivIng = (RepairItemView) bindings[6];
        this.rivIng.setTag(null);
        this.rivMessage = (RepairItemView) bindings[5];
        this.rivMessage.setTag(null);
        this.rivWork = (RepairItemView) bindings[4];
        this.rivWork.setTag(null);
        this.spinner = (TextView) bindings[10];
        this.tvCompanyName = (TextView) bindings[2];
        this.tvCompanyName.setTag(null);
        this.tvUserName = (TextView) bindings[3];
        this.tvUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR. Setting flag 7 (0x80) alone is enough, because every
                // mask in executeBindings contains 0x80, for example 0xc1 and 0xe0, so the next
                // pass rereads every value.
                mDirtyFlags = 0x80L;
        }
        // The child must also be invalidated, or it would keep its old views on the next pass.
        layoutUserInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending for the whole screen.
        if (layoutUserInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted. Any other id returns false, telling the caller this
        // binding did not take the variable.
        if (6 == variableId) {
            setViewModel((RepairmanHomeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable RepairmanHomeVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 6 (0x40) appears in all six value masks, so replacing the view model rereads
            // every field and rebinds every click command.
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners of this binding about property 6, then schedules a pass instead of
        // binding at once.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public RepairmanHomeVM getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include uses the same lifecycle owner as the outer screen.
        layoutUserInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for message count, 1 for
        // complete count, 2 for Ing count, 4 for user name and 5 for company name. Slot 3 handles
        // NavHeaderBinding changes. Returning true marks the binding dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMMessageCount((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelMRepairCompleteCount((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelMRepairIngCount((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeLayoutUserInfo((NavHeaderBinding) object, fieldId);
            case 4 :
                return onChangeViewModelMUserName((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelMCompanyName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMMessageCount(ObservableField<Integer> ViewModelMMessageCount, int fieldId) {
        // Only fieldId 0 counts as a change. Other property ids return false and leave the flags
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMRepairCompleteCount(ObservableField<Integer> ViewModelMRepairCompleteCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMRepairIngCount(ObservableField<Integer> ViewModelMRepairIngCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutUserInfo(NavHeaderBinding LayoutUserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMUserName(ObservableField<String> ViewModelMUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMCompanyName(ObservableField<String> ViewModelMCompanyName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock. A change that arrives while this pass
        // runs sets a fresh bit and is handled by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals keep their defaults (0, null) when their mask misses or the view model is null.
        // They are written only under the matching masks below.
        int viewModelMMessageCountGet = 0;
        String viewModelMUserNameGet = null;
        String viewModelMCompanyNameGet = null;
        int viewModelMRepairCompleteCountGet = 0;
        int viewModelMRepairIngCountGet = 0;
        ReplyCommand viewModelMMessageCommandGet = null;
        ReplyCommand viewModelMRepairCompleteCommandGet = null;
        ReplyCommand viewModelMRepairIngCommandGet = null;
        ReplyCommand viewModelMSettingCommandGet = null;
        ReplyCommand viewModelMWorkCommandGet = null;
        RepairmanHomeVM viewModel = mViewModel;
        ObservableField<String> viewModelMUserName = null;
        ObservableField<Integer> viewModelMMessageCount = null;
        ObservableField<Integer> viewModelMRepairCompleteCount = null;
        ObservableField<String> viewModelMCompanyName = null;
        ObservableField<Integer> viewModelMRepairIngCount = null;

        // 0xf7 is every bit except flag 3 (0x8). A change inside the include skips all view model
        // reads here, and executeBindingsOn at the end handles it.
        if ((dirtyFlags & 0xf7L) != 0) {
            // Example: after mMessageCount.set(...), the flags are 0x1. 0xc1 & 0x1 is nonzero, so
            // only this block runs, and later only rivMessage gets a new count.
            if ((dirtyFlags & 0xc1L) != 0) {
                // read viewModel.mMessageCount
                viewModelMMessageCount = (viewModel != null) ? viewModel.mMessageCount : null;
                // Points slot 0 at the current field object, or at null if there is no view model.
                // Later changes to that field then reach onFieldChange with id 0.
                updateRegistration(0, viewModelMMessageCount);
                // safeUnbox turns a null Integer into 0, so a missing view model or an empty field
                // shows a count of 0.
                viewModelMMessageCountGet = ViewDataBinding.safeUnbox((viewModelMMessageCount != null) ? viewModelMMessageCount.get() : null);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                // read viewModel.mRepairCompleteCount
                viewModelMRepairCompleteCount = (viewModel != null) ? viewModel.mRepairCompleteCount : null;
                updateRegistration(1, viewModelMRepairCompleteCount);
                viewModelMRepairCompleteCountGet = ViewDataBinding.safeUnbox((viewModelMRepairCompleteCount != null) ? viewModelMRepairCompleteCount.get() : null);
            }
            // The commands are plain fields, not observables. They are read only when the view
            // model changes or everything is invalidated (0xc0), never on a count or name change.
            if ((dirtyFlags & 0xc0L) != 0) {

                    // With a null view model all five commands stay null, and null is what gets
                    // handed to clickCommand below.
                    if (viewModel != null) {
                        // read viewModel.mMessageCommand
                        viewModelMMessageCommandGet = viewModel.mMessageCommand;
                        // read viewModel.mRepairCompleteCommand
                        viewModelMRepairCompleteCommandGet = viewModel.mRepairCompleteCommand;
                        // read viewModel.mRepairIngCommand
                        viewModelMRepairIngCommandGet = viewModel.mRepairIngCommand;
                        // read viewModel.mSettingCommand
                        viewModelMSettingCommandGet = viewModel.mSettingCommand;
                        // read viewModel.mWorkCommand
                        viewModelMWorkCommandGet = viewModel.mWorkCommand;
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                // read viewModel.mRepairIngCount
                viewModelMRepairIngCount = (viewModel != null) ? viewModel.mRepairIngCount : null;
                updateRegistration(2, viewModelMRepairIngCount);
                viewModelMRepairIngCountGet = ViewDataBinding.safeUnbox((viewModelMRepairIngCount != null) ? viewModelMRepairIngCount.get() : null);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                // read viewModel.mUserName
                viewModelMUserName = (viewModel != null) ? viewModel.mUserName : null;
                updateRegistration(4, viewModelMUserName);
                viewModelMUserNameGet = (viewModelMUserName != null) ? viewModelMUserName.get() : null;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                // read viewModel.mCompanyName
                viewModelMCompanyName = (viewModel != null) ? viewModel.mCompanyName : null;
                updateRegistration(5, viewModelMCompanyName);
                viewModelMCompanyNameGet = (viewModelMCompanyName != null) ? viewModelMCompanyName.get() : null;
            }
        }
        // Rebinds all five click handlers together, under the same 0xc0 condition that loaded the
        // commands.
        if ((dirtyFlags & 0xc0L) != 0) {
            ViewBindingAdapter.clickCommand(this.ibSetting, viewModelMSettingCommandGet);
            ViewBindingAdapter.clickCommand(this.rivComplete, viewModelMRepairCompleteCommandGet);
            ViewBindingAdapter.clickCommand(this.rivIng, viewModelMRepairIngCommandGet);
            ViewBindingAdapter.clickCommand(this.rivMessage, viewModelMMessageCommandGet);
            ViewBindingAdapter.clickCommand(this.rivWork, viewModelMWorkCommandGet);
        }
        // Each setter uses the same mask as the read that produced its value, so a view is only
        // updated from a value loaded in this pass.
        if ((dirtyFlags & 0xc2L) != 0) {
            ViewAdapter.setCount(this.rivComplete, viewModelMRepairCompleteCountGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            ViewAdapter.setCount(this.rivIng, viewModelMRepairIngCountGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            ViewAdapter.setCount(this.rivMessage, viewModelMMessageCountGet);
        }
        // A null name from a missing view model or an empty field is passed straight to setText.
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.tvCompanyName, viewModelMCompanyNameGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.tvUserName, viewModelMUserNameGet);
        }
        // Runs the include's own pending bindings last, after this screen's views are updated.
        executeBindingsOn(layoutUserInfo);
    }

    /**
     * Delegates with the default component. DataBindingUtil inflates the layout and can attach it
     * to root.
     */
    @NonNull
    public static ActivityRepairHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRepairHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRepairHomeBinding) DataBindingUtil.inflate(inflater,
                com.jalnoren.b2bautozimall.R.layout.activity_repair_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRepairHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRepairHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds through the tag check in bind.
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.activity_repair_home, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRepairHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRepairHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's marker. A view from any other layout throws a
        // RuntimeException before the constructor tries to cast its children.
        if (!"layout/activity_repair_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRepairHomeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.mMessageCount
        flag 1 (0x2L): viewModel.mRepairCompleteCount
        flag 2 (0x4L): viewModel.mRepairIngCount
        flag 3 (0x8L): layoutUserInfo
        flag 4 (0x10L): viewModel.mUserName
        flag 5 (0x20L): viewModel.mCompanyName
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
