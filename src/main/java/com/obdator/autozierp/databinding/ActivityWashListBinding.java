/*
 * Binds the wash list screen to a WashListViewModel by attaching three commands: text changes in
 * the search field and clicks on the left and voice icons. None of its inputs is observable, so
 * the only change sources are invalidateAll and setViewModel. The tab layout and view pager are
 * only exposed as fields for the caller to set up. executeBindings attaches all three commands
 * together whenever either flag bit is set.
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
import com.obdator.autozierp.moudle.washcar.viewmodel.WashListViewModel;

public class ActivityWashListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views have ids but no binding expressions; they are mapped to slots 4 and 5 so
        // the public fields can be filled.
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.viewpager, 5);
    }

    @NonNull
    public final EditText etSearch;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewpager;
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    private final ImageView ivLeft;
    @NonNull
    private final ImageView ivVoice;
    // variables
    @Nullable
    private WashListViewModel mViewModel;
    /**
     * Every bit is set at first; the constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityWashListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, since no field of the view model is observed.
        super(bindingComponent, root, 0);
        // Finds the 6 views in tag order, with the id-only views at the slots set in the static
        // block.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.etSearch = (EditText) bindings[2];
        this.etSearch.setTag(null);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.ivLeft = (ImageView) bindings[1];
        this.ivLeft.setTag(null);
        this.ivVoice = (ImageView) bindings[3];
        this.ivVoice.setTag(null);
        this.tabLayout = (TabLayout) bindings[4];
        // The tab layout and view pager are found by id rather than by binding tag, so they have
        // no tag to clear.
        this.viewpager = (ViewPager) bindings[5];
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit, and it alone satisfies the 0x3 mask in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 6 is the only variable; any other id returns false.
        if (6 == variableId) {
            setViewModel((WashListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable WashListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 marks a new view model; with null, every command becomes null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public WashListViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: nothing is registered through updateRegistration, so no field change leads
        // to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock so that updates made during the pass
        // trigger another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kelin.mvvmlight.command.ReplyCommand viewModelOpenVoiceCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelLeftCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand<java.lang.String> viewModelAfterTextChangedCommand = null;
        com.obdator.autozierp.moudle.washcar.viewmodel.WashListViewModel viewModel = mViewModel;

        // Mask 0x3 covers both bits, so any pending pass re-reads all three commands at once;
        // after setViewModel the flags are 0x1, and 0x1 & 0x3 = 0x1.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.openVoiceCommand
                viewModelOpenVoiceCommand = viewModel.openVoiceCommand;
                // read viewModel.leftCommand
                viewModelLeftCommand = viewModel.leftCommand;
                // read viewModel.afterTextChangedCommand
                viewModelAfterTextChangedCommand = viewModel.afterTextChangedCommand;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the after-text-changed command is supplied; the other two text command
            // arguments are null.
            ViewBindingAdapter.editTextCommand(this.etSearch, (com.kelin.mvvmlight.command.ReplyCommand)null, (com.kelin.mvvmlight.command.ReplyCommand)null, viewModelAfterTextChangedCommand);
            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.ivLeft, viewModelLeftCommand);
            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.ivVoice, viewModelOpenVoiceCommand);
        }
    }

    @NonNull
    public static ActivityWashListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWashListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityWashListBinding) DataBindingUtil.inflate(inflater, com.jalnoren.b2bautozimall.R.layout.activity_wash_list, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWashListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWashListBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the root tag through bind.
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.activity_wash_list, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityWashListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWashListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's makes this throw a RuntimeException.
        if (!"layout/activity_wash_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWashListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
