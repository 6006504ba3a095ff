/*
 * Binds the message screen's views: a root ConstraintLayout, an included tool bar with its own
 * child binding, an indicator and a ViewPager. Its only data path copies the view model's mAppBar
 * into the tool bar binding. Callers mark work through bits in mDirtyFlags: bit 1 for a tool bar
 * change, bit 2 for a new view model and bit 4 for a full rebind. executeBindings reads and clears
 * those bits under the object lock. The child binding shares this binding's lifecycle owner,
 * invalidation and pending state.
 */
package com.obdator.autozierp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.message.viewmodel.MessageVM;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityMessageBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @Nullable
    public final ToolBarBinding layoutHead;
    @NonNull
    public final MagicIndicator incicator;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final ViewPager viewpager;
    @Nullable
    private MessageVM mViewModel;

    static {
        // Four slots: index 0 is the root, index 1 is the tool_bar include placed inside the root,
        // and indexes 2 and 3 are the views listed by ID below.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"tool_bar"}, new int[]{1}, new int[]{R.layout.tool_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.incicator, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }

    public ActivityMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument 1 is the number of observed local fields; only slot 0, the tool bar
        // binding, is handled in onFieldChange.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.incicator = (MagicIndicator) bindings[2];
        this.layoutHead = (ToolBarBinding) bindings[1];
        // Registers the included binding as a child so that its pending state and rebinds run
        // through this binding.
        setContainedBinding(this.layoutHead);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's plain tag held the layout marker checked in bind; it is cleared, and
        // setRootTag then attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.viewpager = (ViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies inside the mask 6 tested in executeBindings, so a full rebind pushes the
            // app bar even before any view model is set.
            this.mDirtyFlags = 4;
        }
        // Invalidates the child too, so its own views are redrawn on the next pass.
        this.layoutHead.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending if this binding or the included tool bar binding still has dirty
        // bits.
        if (this.layoutHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 6 is the only variable ID this binding accepts; any other ID returns false so the caller
        // knows the value was ignored.
        if (6 == variableId) {
            setViewModel((MessageVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MessageVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 2 marks the view model as changed; listeners on this binding are notified and
            // executeBindings is scheduled.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public MessageVM getViewModel() {
        return this.mViewModel;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the child so that both bindings observe with one lifecycle.
        this.layoutHead.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutHead((ToolBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLayoutHead(ToolBarBinding layoutHead, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks the slot dirty. Bit 1 lies outside
        // the mask 6 in executeBindings, so on its own it does not push the app bar again.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot and clears the bits under the lock, so changes that arrive during
            // binding set fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AppBar appbar = null;
        MessageVM viewModel = this.mViewModel;
        // Example: after setViewModel the flags are 2, and 2 & 6 = 2, so mAppBar is read. With a
        // null view model, appbar stays null and the tool bar receives null.
        if (!((dirtyFlags & 6) == 0 || viewModel == null)) {
            appbar = viewModel.mAppBar;
        }
        if ((dirtyFlags & 6) != 0) {
            this.layoutHead.setAppbar(appbar);
        }
        // Runs the child's own pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(this.layoutHead);
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMessageBinding) DataBindingUtil.inflate(inflater, com.jalnoren.b2bautozimall.R.layout.activity_message, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then relies on bind to check the layout marker tag.
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.activity_message, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's marker tag is accepted; any other view, including one
        // with a null tag, throws.
        if ("layout/activity_message_0".equals(view.getTag())) {
            return new ActivityMessageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
