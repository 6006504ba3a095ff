/*
 * Wraps the voice-input screen layout: it looks up five views by id and exposes them along with
 * the included white toolbar binding, but sets no values on them itself. The VoiceViewModel
 * variable is stored and returned but never read by executeBindings. All the binding work
 * therefore goes to the toolbar: invalidation, the lifecycle owner, pending checks and rebinds are
 * forwarded to it, and its change notifications arrive as local field 0.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.voice.viewmodel.VoiceViewModel;

public class ActivityAzVoiceRegBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven binding slots: the root at 0, the tool_bar_white include at 1, and slots 2 to 6
        // for the views listed below, which are found by id rather than by binding tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"tool_bar_white"}, new int[]{1}, new int[]{R.layout.tool_bar_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_voice_speak, 2);
        sViewsWithIds.put(R.id.iv_voice_speaking, 3);
        sViewsWithIds.put(R.id.iv_voice_speak_anim, 4);
        sViewsWithIds.put(R.id.iv_voice_speak_rorate, 5);
        sViewsWithIds.put(R.id.iv_voice_speak, 6);
    }

    @NonNull
    public final ImageView ivVoiceSpeak;
    @NonNull
    public final ImageView ivVoiceSpeakAnim;
    @NonNull
    public final ImageView ivVoiceSpeakRorate;
    @NonNull
    public final ImageView ivVoiceSpeaking;
    @Nullable
    public final ToolBarWhiteBinding toolbar;
    @NonNull
    public final TextView tvVoiceSpeak;
    @Nullable
    private VoiceViewModel mViewModel;
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAzVoiceRegBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one local field slot is needed, for the contained toolbar handled in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // These fields index into bindings by the slots set up in sViewsWithIds, so changing a
        // slot there means changing the matching cast here.
        this.ivVoiceSpeak = (ImageView) bindings[6];
        this.ivVoiceSpeakAnim = (ImageView) bindings[4];
        this.ivVoiceSpeakRorate = (ImageView) bindings[5];
        this.ivVoiceSpeaking = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (ToolBarWhiteBinding) bindings[1];
        setContainedBinding(this.toolbar);
        this.tvVoiceSpeak = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 only marks that a full pass is pending; executeBindings clears it and has no
            // view of its own to update.
            mDirtyFlags = 0x4L;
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 6 is the viewModel variable, as in the attendance-record binding; other ids return
        // false.
        if (6 == variableId) {
            setViewModel((VoiceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable VoiceViewModel ViewModel) {
        // Only the reference is stored: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads the model.
        this.mViewModel = ViewModel;
    }

    @Nullable
    public VoiceViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the contained toolbar; any other slot is not handled and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolBarWhiteBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(ToolBarWhiteBinding Toolbar, int fieldId) {
        // Field id 0 marks bit 0x1 and returns true, so a rebind pass is scheduled, and that pass
        // rebinds the toolbar.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are cleared so that hasPendingBindings turns false after the pass; their
            // value decides nothing else here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Rebinding the toolbar is the whole of this binding's work on each pass.
        this.toolbar.executeBindingsOn(toolbar);
    }

    @NonNull
    public static ActivityAzVoiceRegBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use the default DataBindingComponent; the parentless ones
        // inflate detached and go through bind.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAzVoiceRegBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAzVoiceRegBinding) DataBindingUtil.<ActivityAzVoiceRegBinding>inflate(inflater, com.jalnoren.b2bautozimall.R.layout.activity_az_voice_reg, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAzVoiceRegBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAzVoiceRegBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.activity_az_voice_reg, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAzVoiceRegBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAzVoiceRegBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag can be bound; any other view fails with a
        // RuntimeException.
        if (!"layout/activity_az_voice_reg_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAzVoiceRegBinding(bindingComponent, view);
    }
}
