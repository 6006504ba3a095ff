/*
 * Binds the member-wash screen's layout to a MemberWashViewModel. The constructor finds the root,
 * an included white toolbar and eight child views in one pass, then marks everything dirty so a
 * first bind runs. setViewModel stores the model and requests a rebind. executeBindings then
 * copies five observable fields of the model into text views and wires the car-info and submit
 * clicks to the model's commands. Each field is registered in slots 0 to 4, so a change to one
 * sets a dirty bit through onFieldChange and schedules another pass. The included toolbar binding
 * is invalidated, queried, given the lifecycle owner and executed along with this one.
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

public class ActivityMemberWashBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten binding slots: slot 0 is the root, slot 1 is the toolbar included from
        // tool_bar_white, and slots 2 to 9 are the views listed in sViewsWithIds. This count must
        // match the size passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"tool_bar_white"}, new int[]{1}, new int[]{R.layout.tool_bar_white});
        // Maps each view id to its slot in the array that mapBindings returns, so the constructor
        // can cast bindings[2] through bindings[9] to the right widget types.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_car_licence, 2);
        sViewsWithIds.put(R.id.tv_car_model, 3);
        sViewsWithIds.put(R.id.tv_car_owner, 4);
        sViewsWithIds.put(R.id.tv_package_name, 5);
        sViewsWithIds.put(R.id.tv_dead_line, 6);
        sViewsWithIds.put(R.id.tv_car_info, 7);
        sViewsWithIds.put(R.id.recycle_view, 8);
        sViewsWithIds.put(R.id.tv_submit, 9);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final ToolBarWhiteBinding toolbar;
    @NonNull
    public final android.widget.TextView tvCarLicence;
    @NonNull
    public final android.widget.TextView tvCarModel;
    @NonNull
    public final android.widget.TextView tvCarOwner;
    @NonNull
    public final android.widget.TextView tvPackageName;
    @NonNull
    public final android.widget.TextView tvDeadLine;
    @NonNull
    public final android.widget.TextView tvCarInfo;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycleView;
    @NonNull
    public final android.widget.TextView tvSubmit;
    @Nullable
    protected com.obdator.autozierp.moudle.washcar.viewmodel.MemberWashViewModel mViewModel;
    /**
     * Dirty bits: 0x1 to 0x10 are the five registered fields (bit = 1 << slot), 0x20 is a new view
     * model and 0x40 is a full invalidate. Starting at -1 sets every bit until the first
     * executeBindings clears them.
     */
    private long mDirtyFlags = -1L;

    public ActivityMemberWashBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 reserves the observable slots 0 to 4 that executeBindings fills with
        // updateRegistration.
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, now that the views have been mapped.
        this.mboundView0.setTag(null);
        this.toolbar = (ToolBarWhiteBinding) bindings[1];
        // Registers the toolbar as a child binding so that its pending work is run with this
        // binding's work.
        setContainedBinding(this.toolbar);
        this.tvCarLicence = (android.widget.TextView) bindings[2];
        this.tvCarModel = (android.widget.TextView) bindings[3];
        this.tvCarOwner = (android.widget.TextView) bindings[4];
        this.tvPackageName = (android.widget.TextView) bindings[5];
        this.tvDeadLine = (android.widget.TextView) bindings[6];
        this.tvCarInfo = (android.widget.TextView) bindings[7];
        this.recycleView = (android.support.v7.widget.RecyclerView) bindings[8];
        this.tvSubmit = (android.widget.TextView) bindings[9];
        setRootTag(root);
        // Marks all state dirty and requests the first bind, so the views reflect the view model
        // once a frame runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the invalidate-all bit. executeBindings rebinds every view whichever bits
            // are set, so the exact bit matters only to hasPendingBindings.
            mDirtyFlags = 0x40L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding reports pending work if the included toolbar has some, even when its own
        // flags are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only variable id 6, the id that setViewModel announces. Any other id returns
        // false so the caller knows the variable is not part of this layout. A value of the wrong
        // type fails here with a ClassCastException.
        if (6 == variableId) {
            setViewModel((com.obdator.autozierp.moudle.washcar.viewmodel.MemberWashViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable com.obdator.autozierp.moudle.washcar.viewmodel.MemberWashViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x20 records the model change. notifyPropertyChanged(6) tells observers of this
            // binding that the variable changed, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public com.obdator.autozierp.moudle.washcar.viewmodel.MemberWashViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included toolbar observes with the same lifecycle as this screen.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change marks the field's slot dirty. For example, carOwner in slot 2
        // sets 1L << 2 = 0x4. Any other field id returns false and causes no rebind.
        if (fieldId == com.obdator.autozierp.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared first, under the lock, so a field change that arrives during the
            // pass sets a fresh bit and triggers another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<?> o0 = mViewModel != null ? mViewModel.carLicence : null;
        // Moves the slot-0 listener to the current carLicence field, or drops it when the model or
        // the field is null. Later set calls on that field then reach onFieldChange.
        updateRegistration(0, o0);
        Object v0 = o0 != null ? o0.get() : null;
        android.databinding.ObservableField<?> o1 = mViewModel != null ? mViewModel.carModel : null;
        updateRegistration(1, o1);
        Object v1 = o1 != null ? o1.get() : null;
        android.databinding.ObservableField<?> o2 = mViewModel != null ? mViewModel.carOwner : null;
        updateRegistration(2, o2);
        Object v2 = o2 != null ? o2.get() : null;
        android.databinding.ObservableField<?> o3 = mViewModel != null ? mViewModel.packageName : null;
        updateRegistration(3, o3);
        Object v3 = o3 != null ? o3.get() : null;
        android.databinding.ObservableField<?> o4 = mViewModel != null ? mViewModel.deadLine : null;
        updateRegistration(4, o4);
        Object v4 = o4 != null ? o4.get() : null;
        // Each value is shown through toString. An Integer 15 shows as "15", and a null model,
        // field or value clears the text.
        tvCarLicence.setText(v0 == null ? null : v0.toString());
        tvCarModel.setText(v1 == null ? null : v1.toString());
        tvCarOwner.setText(v2 == null ? null : v2.toString());
        tvPackageName.setText(v3 == null ? null : v3.toString());
        tvDeadLine.setText(v4 == null ? null : v4.toString());
        // The model is captured as of this pass. The click reads carInfoCommand when tapped, so a
        // command assigned later still runs. A different model takes effect only after the rebind
        // that setViewModel requests. A null model removes the listener.
        final com.obdator.autozierp.moudle.washcar.viewmodel.MemberWashViewModel ctvCarInfo = mViewModel;
        tvCarInfo.setOnClickListener(ctvCarInfo == null ? null : v -> {
            if (ctvCarInfo.carInfoCommand != null) ctvCarInfo.carInfoCommand.execute();
        });
        final com.obdator.autozierp.moudle.washcar.viewmodel.MemberWashViewModel ctvSubmit = mViewModel;
        tvSubmit.setOnClickListener(ctvSubmit == null ? null : v -> {
            if (ctvSubmit.submitCommand != null) ctvSubmit.submitCommand.execute();
        });
        // Runs the toolbar's own pending bindings after this layout's views are set.
        executeBindingsOn(toolbar);
    }

    @NonNull
    public static ActivityMemberWashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMemberWashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and creates the binding. attachToRoot
        // decides whether the view is added to root.
        return DataBindingUtil.<ActivityMemberWashBinding>inflate(inflater, R.layout.activity_member_wash, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMemberWashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMemberWashBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params apply, then goes through bind and
        // its tag check.
        return bind(inflater.inflate(R.layout.activity_member_wash, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMemberWashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMemberWashBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout, or one with no tag,
        // throws here instead of failing later with a cast in the constructor.
        if (!"layout/activity_member_wash_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMemberWashBinding(bindingComponent, view);
    }
}
