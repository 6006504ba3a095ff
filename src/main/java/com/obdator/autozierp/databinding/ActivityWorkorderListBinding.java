/*
 * Binds a layout with a search field, a tab layout, a view pager and two image views to two
 * optional view models, a WorkOrderListVM and an AppointmentOrderListVM. Its only expression work
 * is choosing two ReplyCommands, a left command and an open-voice command, and passing them to
 * ViewBindingAdapter.clickCommand for the two image views. Either setter ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes the WorkOrderListVM's commands
 * when that view model is set, and otherwise falls back to the AppointmentOrderListVM's. No field
 * is observed, so only the setters and invalidateAll start a new pass.
 */
package com.obdator.autozierp.databinding;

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
import com.obdator.autozierp.moudle.appointment.vm.AppointmentOrderListVM;
import com.obdator.autozierp.moudle.workorder.vm.WorkOrderListVM;
import com.obdator.basejava.base_databinding.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;

public class ActivityWorkorderListBinding extends ViewDataBinding {
    /**
     * There are no included layouts, so this stays null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    public final android.support.design.widget.TabLayout tabLayout;
    @NonNull
    public final android.support.v4.view.ViewPager viewpager;
    /* flag mapping
        flag 0 (0x1L): viewModel1
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
        flags 3-6 (0x8L-0x40L): which view model the commands are read from
    */
    private long mDirtyFlags = -1L;
    @Nullable
    private AppointmentOrderListVM mViewModel1;
    @Nullable
    private WorkOrderListVM mViewModel;

    static {
        sIncludes = null;

        // The search field, tab layout and view pager have ids but no expressions, and are found
        // as slots 3, 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.viewpager, 5);
    }

    public ActivityWorkorderListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots: no field of either view model is watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.etSearch = (android.widget.EditText) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tabLayout = (android.support.design.widget.TabLayout) bindings[4];
        this.viewpager = (android.support.v4.view.ViewPager) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so a full invalidation chooses both commands
                // again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 sets the fallback view model and id 6 the preferred one; other ids return false,
        // and a value of the wrong type fails its cast.
        if (2 == variableId) {
            setViewModel1((com.obdator.autozierp.moudle.appointment.vm.AppointmentOrderListVM) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.obdator.autozierp.moudle.workorder.vm.WorkOrderListVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel1(@Nullable AppointmentOrderListVM ViewModel1) {
        this.mViewModel1 = ViewModel1;
        synchronized(this) {
            // Bit 0x1 lies in the 0x7 mask, so changing the fallback view model always reruns
            // command selection, even though its commands are used only while mViewModel is null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public AppointmentOrderListVM getViewModel1() {
        return mViewModel1;
    }

    public void setViewModel(@Nullable WorkOrderListVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 also reruns selection, and setting this view model to or from null switches
            // which model supplies the commands.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public WorkOrderListVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so a setter running during this pass leaves its
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppointmentOrderListVM viewModel1 = mViewModel1;
        WorkOrderListVM viewModel = mViewModel;
        boolean viewModelNull = false;
        ReplyCommand viewModel1LeftCommand = null;
        ReplyCommand viewModelLeftCommand = null;
        ReplyCommand viewModel1OpenVoiceCommand = null;
        ReplyCommand viewModelOpenVoiceCommand = null;
        ReplyCommand leftCommand = null;
        ReplyCommand openVoiceCommand = null;

        // 0x7 covers viewModel1 0x1, viewModel 0x2 and invalidate-all 0x4, and any of them reruns
        // the whole selection.
        if ((dirtyFlags & 0x7L) != 0) {
                if(viewModel == null){
                    viewModelNull = true;
                }
            if((dirtyFlags & 0x7L) != 0) {
                // These bits are added to the local snapshot only, not to mDirtyFlags, and they
                // decide which view model's fields are read. For example, a null mViewModel and a
                // new mViewModel1 give 0x1 | 0x10 | 0x40 = 0x51, so only viewModel1's two commands
                // are read.
                if(viewModelNull) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // read viewModel1.leftCommand
                viewModel1LeftCommand = ((dirtyFlags & 0x10L) != 0) && viewModel1 != null ? viewModel1.leftCommand : null;
                // read viewModel.leftCommand
                viewModelLeftCommand = ((dirtyFlags & 0x8L) != 0) && viewModel != null ? viewModel.leftCommand : null;
                // read viewModel1.openVoiceCommand
                viewModel1OpenVoiceCommand = ((dirtyFlags & 0x40L) != 0) && viewModel1 != null ? viewModel1.openVoiceCommand : null;
                // read viewModel.openVoiceCommand
                viewModelOpenVoiceCommand = ((dirtyFlags & 0x20L) != 0) && viewModel != null ? viewModel.openVoiceCommand : null;

                // without viewModel the commands come from viewModel1
                leftCommand = viewModelNull ? viewModel1LeftCommand : viewModelLeftCommand;
                // When both view models are set, bits 0x8 and 0x20 cause only viewModel's commands
                // to be read; when both are null, both commands end up null.
                openVoiceCommand = viewModelNull ? viewModel1OpenVoiceCommand : viewModelOpenVoiceCommand;
        }
        // The chosen commands, null ones included, are handed to the two image views on every pass
        // that passes this test.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapter.clickCommand(this.mboundView1, leftCommand);
            ViewBindingAdapter.clickCommand(this.mboundView2, openVoiceCommand);
        }
    }

    @NonNull
    public static ActivityWorkorderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWorkorderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which inflates into the optional parent and returns the
        // binding for this layout.
        return (ActivityWorkorderListBinding) DataBindingUtil.inflate(inflater,
                com.jalnoren.b2bautozimall.R.layout.activity_workorder_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWorkorderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWorkorderListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind verifies the root tag.
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.activity_workorder_list, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityWorkorderListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWorkorderListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must name this layout; anything else, null included, throws a RuntimeException.
        if (!"layout/activity_workorder_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWorkorderListBinding(bindingComponent, view);
    }
}
