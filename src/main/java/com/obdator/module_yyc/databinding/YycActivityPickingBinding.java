/*
 * Connects a search screen's view tree to a picking view model. The screen has a search EditText,
 * two clickable ImageViews, a TabLayout and a ViewPager. Calling setViewModel marks the binding
 * dirty and asks for a rebind. executeBindings then reads three commands from the model and hands
 * them to binding adapters: one for text changes in the search box, and one for each image's
 * click. The tabs and pager are only exposed as fields, and the dirty bits are shared under this
 * object's lock.
 */
package com.obdator.module_yyc.databinding;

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

import com.obdator.module_yyc.R;
import com.obdator.module_yyc.module.workorder.viewmodel.PickingVM;
import com.kelin.mvvmlight.command.ReplyCommand;

public class YycActivityPickingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private PickingVM mViewModel;
    @NonNull
    public final EditText etSearch;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewpager;
    /**
     * Bit 1 means the view model changed and bit 2 means invalidateAll was called. Starting at -1
     * keeps every bit set until the constructor's invalidateAll call.
     */
    private long mDirtyFlags = -1L;

    public YycActivityPickingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable local fields are tracked, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        // Six slots. Slots 0 to 3 are the root, the first ImageView, the EditText and the second
        // ImageView; slots 4 and 5 are the TabLayout and ViewPager, located by id through
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.etSearch = (EditText)bindings[2];
        this.etSearch.setTag((Object)null);
        this.mboundView0 = (LinearLayout)bindings[0];
        // Clears the mapping tags on the bound views and the root; setRootTag then stores this
        // binding on the root.
        this.mboundView0.setTag((Object)null);
        this.mboundView1 = (ImageView)bindings[1];
        this.mboundView1.setTag((Object)null);
        this.mboundView3 = (ImageView)bindings[3];
        this.mboundView3.setTag((Object)null);
        this.tabLayout = (TabLayout)bindings[4];
        this.viewpager = (ViewPager)bindings[5];
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Sets the flags to 2, so the next executeBindings call runs with mask 3 and rebinds every
     * command.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    /**
     * Only this binding's flags count, since there is no included binding.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Variable id 6 is the view model id; any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            this.setViewModel((PickingVM)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Stores the model, sets bit 1, fires a change for id 6 and schedules a rebind, so the new
     * commands reach the views on the next pass.
     */
    public void setViewModel(@Nullable PickingVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public PickingVM getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Snapshots and clears the flags under the lock, so a setViewModel call during the pass
     * triggers another one.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        PickingVM viewModel = this.mViewModel;
        ReplyCommand viewModelOpenVoiceCommand = null;
        ReplyCommand<String> viewModelAfterTextChangedCommand = null;
        ReplyCommand viewModelMLeftCommand = null;
        // Mask 3 covers both bits. After setViewModel the flags are 1, so 1 & 3 is non-zero and
        // the commands are read. With a null model the three commands stay null and the adapters
        // below receive null.
        if ((dirtyFlags & 3L) != 0L && viewModel != null) {
            viewModelMLeftCommand = viewModel.leftCommand;
            viewModelOpenVoiceCommand = viewModel.openVoiceCommand;
            viewModelAfterTextChangedCommand = viewModel.afterTextChangedCommand;
        }

        if ((dirtyFlags & 3L) != 0L) {
            // Only the after-text-changed slot gets a command; the two other command slots on the
            // EditText are passed as null.
            ViewBindingAdapter.editTextCommand(this.etSearch, (ReplyCommand)null, (ReplyCommand)null, viewModelAfterTextChangedCommand);
            // The first image gets the model's leftCommand and the second gets openVoiceCommand,
            // both through the base module's click adapter.
            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView1, viewModelMLeftCommand);
            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView3, viewModelOpenVoiceCommand);
        }

    }

    @NonNull
    public static YycActivityPickingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // These shorter overloads use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static YycActivityPickingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the picking layout and returns the binding it pairs with that
        // layout.
        return (YycActivityPickingBinding)DataBindingUtil.inflate(inflater, com.jalnoren.b2bautozimall.R.layout.yyc_activity_picking, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static YycActivityPickingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static YycActivityPickingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates the root through bind.
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.yyc_activity_picking, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static YycActivityPickingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static YycActivityPickingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a root with any other tag throws, and the message
        // includes the tag it found.
        if (!"layout/yyc_activity_picking_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new YycActivityPickingBinding(bindingComponent, view);
        }
    }

    static {
        // The layout has no includes. Only the tab layout and view pager need id lookups, in slots
        // 4 and 5; the other views fill slots 0 to 3.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.viewpager, 5);
    }
}
