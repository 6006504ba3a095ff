/*
 * Binds the picking screen's layout to a PickingVM: a search field, two clickable images, a tab
 * strip and a view pager. The view tree is mapped into six slots. Setting a view model marks bit 1
 * dirty and requests a rebind. When executeBindings runs, it reads three commands from the model
 * and hands them to binding adapters: the text-changed command goes to the search field and the
 * two click commands go to the images. The tab layout and pager are exposed as fields and get no
 * bindings here.
 */
package com.obdator.autozierp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import base.lib.databinding.edittext.ViewBindingAdapter;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.workorder.vm.PickingVM;
import com.kelin.mvvmlight.command.ReplyCommand;

public class ActivityPickingBinding extends ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expressions to their slots: tabLayout to 4, viewpager
     * to 5. Slots 0 to 3 hold the root, the first image, the search field and the second image.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText etSearch;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView3;
    /**
     * Bit 1 means a view model was set and bit 2 means everything was invalidated; executeBindings
     * tests both bits through the mask 3.
     */
    private long mDirtyFlags;
    @Nullable
    private PickingVM mViewModel;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewpager;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.viewpager, 5);
    }

    /**
     * Passes 0 observed local fields, which is why onFieldChange never reports a change. Views
     * with binding expressions have their tags cleared after mapping; the tab layout and pager
     * keep theirs.
     */
    public ActivityPickingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.etSearch = (EditText) bindings[2];
        this.etSearch.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tabLayout = (TabLayout) bindings[4];
        this.viewpager = (ViewPager) bindings[5];
        setRootTag(root);
        // Starts with a full invalidation so the first rebind applies the commands.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Pending work exists exactly when any dirty bit is set.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only variable id 6, routed to setViewModel, is accepted. Other ids return false without
     * storing anything.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((PickingVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model, sets bit 1, notifies observers of property 6 and schedules a rebind, so a
     * new model, or a null one, is applied on the next pass.
     */
    public void setViewModel(@Nullable PickingVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public PickingVM getViewModel() {
        return this.mViewModel;
    }

    /**
     * No observable fields are tracked, so no field change ever triggers a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so bits set during the rebind survive for the
     * next pass. After setViewModel the flags are 1, and 1 & 3 = 1, so all three adapters run.
     * After invalidateAll they are 2, and 2 & 3 = 2, with the same result. With flags 0 nothing is
     * touched.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PickingVM viewModel = this.mViewModel;
        ReplyCommand leftCommand = null;
        ReplyCommand openVoiceCommand = null;
        ReplyCommand<String> afterTextChangedCommand = null;
        // Reads the model only when a rebind is due and the model is non-null; otherwise all three
        // commands stay null and are passed to the adapters as null.
        if ((dirtyFlags & 3) != 0 && viewModel != null) {
            leftCommand = viewModel.leftCommand;
            openVoiceCommand = viewModel.openVoiceCommand;
            afterTextChangedCommand = viewModel.afterTextChangedCommand;
        }
        if ((dirtyFlags & 3) != 0) {
            // The search field receives only the after-text-changed command; the adapter's other
            // two command arguments are null.
            ViewBindingAdapter.editTextCommand(this.etSearch, null, null, afterTextChangedCommand);
            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView1, leftCommand);
            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView3, openVoiceCommand);
        }
    }

    @NonNull
    public static ActivityPickingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPickingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPickingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_picking, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPickingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPickingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_picking, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPickingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view carrying the activity_picking layout tag. Any other tag, null included,
     * ends in a RuntimeException that names the tag.
     */
    @NonNull
    public static ActivityPickingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/activity_picking_0".equals(view.getTag())) {
            return new ActivityPickingBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
