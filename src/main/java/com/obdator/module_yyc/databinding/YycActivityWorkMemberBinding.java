/*
 * Ties the technician picker layout to a WorkMemberVM. The back icon and the confirm text are its
 * only bound views, each given a click command, while the search box and list are found by id for
 * other code to use. No field is observed, so the commands are re-read only when setViewModel or
 * invalidateAll sets a bit. A command later swapped inside the same model is not picked up.
 */
package com.obdator.module_yyc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.obdator.basejava.base_databinding.view.ViewBindingAdapter;
import com.obdator.module_yyc.R;
import com.obdator.module_yyc.module.dispatch.vm.WorkMemberVM;

/**
 * Binding of the technician picker: the back icon runs leftCommand and the confirm text
 * confirmCommand. Dirty bits: 1 view model replaced, 2 full invalidate.
 */
public class YycActivityWorkMemberBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final RecyclerView recycle;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private WorkMemberVM mViewModel;
    private long mDirtyFlags;

    static {
        // Id-only views take slots 3 and 4, after the root and the two bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.recycle, 4);
    }

    public YycActivityWorkMemberBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable registrations, since nothing in this layout is watched.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.etSearch = (EditText) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recycle = (RecyclerView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-invalidate bit; with the model bit 1 it makes up the mask 3 tested in
            // executeBindings.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // No included layout, so its own flags alone decide.
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 6 is the viewModel variable's id, the same one the picking detail binding uses; other
        // ids are refused.
        if (6 == variableId) {
            setViewModel((WorkMemberVM) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable WorkMemberVM ViewModel) {
        // The bit and the rebind request follow the store, so the pass reads this model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public WorkMemberVM getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no field is registered, so no change can call for a rebind.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        WorkMemberVM viewModel = this.mViewModel;
        ReplyCommand viewModelLeftCommand = null;
        ReplyCommand viewModelConfirmCommand = null;
        // Example: after setViewModel the flags are 1, and 1 & 3 = 1, so both commands are read
        // and set; with flags 0 nothing is touched.
        if ((dirtyFlags & 3) != 0) {
            // A null model leaves both commands null, and null is what the views get.
            if (viewModel != null) {
                viewModelLeftCommand = viewModel.leftCommand;
                viewModelConfirmCommand = viewModel.confirmCommand;
            }
            ViewBindingAdapter.clickCommand(this.mboundView1, viewModelLeftCommand);
            ViewBindingAdapter.clickCommand(this.mboundView2, viewModelConfirmCommand);
        }
    }

    @NonNull
    public static YycActivityWorkMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static YycActivityWorkMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (YycActivityWorkMemberBinding) DataBindingUtil.inflate(inflater, R.layout.yyc_activity_work_member, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static YycActivityWorkMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static YycActivityWorkMemberBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag is the only check that the view came from this layout.
        if ("layout/yyc_activity_work_member_0".equals(view.getTag())) {
            return new YycActivityWorkMemberBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
