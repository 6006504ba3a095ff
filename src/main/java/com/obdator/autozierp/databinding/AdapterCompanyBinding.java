/*
 * Binds one row of the adapter_company layout to a CompanyItemViewModel: its observable
 * itemContent fills the name TextView, and its clickCommand handles clicks on the whole row. Bit
 * 0x1 marks a change to itemContent, 0x2 a new view model and 0x4 a full refresh. executeBindings
 * takes and clears these bits under the lock and then uses two masks. 0x7 refreshes the text and
 * re-registers the listener, and 0x6 rebinds the click, so a text change alone leaves the click
 * listener in place. The static inflate and bind methods build the binding after checking the
 * root's tag.
 */
package com.obdator.autozierp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdator.autozierp.moudle.selectcompany.viewmodel.CompanyItemViewModel;
import com.obdator.basejava.base_databinding.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.jalnoren.b2bautozimall.R;

public class AdapterCompanyBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout itemLayout;
    @NonNull
    private final TextView nameView;
    // variables
    @Nullable
    private CompanyItemViewModel mAdapterVM;

    /**
     * Starts as -1 so bindings count as pending before the constructor's invalidateAll narrows it
     * to 0x4.
     */
    private long mDirtyFlags = -1L;

    public AdapterCompanyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 passed to super is the number of observable slots (only itemContent), while the 2
        // passed to mapBindings is the number of bound views: the root layout and the name text.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.itemLayout = (LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full refresh sets only 0x4, which both the 0x7 and 0x6 masks include, so text and
            // click are both rebound.
            mDirtyFlags = 0x4L;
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
        // 5 is the id this layout uses for the adapterVM variable; other ids return false.
        if (5 == variableId) {
            setAdapterVM((CompanyItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAdapterVM(@Nullable CompanyItemViewModel AdapterVM) {
        this.mAdapterVM = AdapterVM;
        synchronized (this) {
            // 0x2 is inside both masks in executeBindings, so a new view model refreshes the text
            // and the click command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public CompanyItemViewModel getAdapterVM() {
        return mAdapterVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the itemContent field registered in executeBindings, is watched.
        switch (localFieldId) {
            case 0:
                return onChangeAdapterVMItemContent((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAdapterVMItemContent(ObservableField<String> AdapterVMItemContent, int fieldId) {
        // Only fieldId 0, the whole-value change sent by ObservableField.set, marks the text
        // dirty; other ids are ignored.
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
        // Taking and clearing the flags under the lock keeps changes that arrive during this pass
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String adapterVMItemContentGet = null;
        ReplyCommand adapterVMClickCommand = null;
        CompanyItemViewModel adapterVM = mAdapterVM;
        ObservableField<String> adapterVMItemContent = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (adapterVM != null) {
                // read adapterVM.itemContent
                adapterVMItemContent = adapterVM.itemContent;
            }
            // Called even with null, so the listener follows the current view model's field or is
            // dropped when there is none.
            updateRegistration(0, adapterVMItemContent);


            if (adapterVMItemContent != null) {
                // read adapterVM.itemContent.get()
                adapterVMItemContentGet = adapterVMItemContent.get();
            }
        }
        // clickCommand isn't observable, so it is only re-read for a new view model or a full
        // refresh; for example, an itemContent change sets 0x1, and 0x1 & 0x6 = 0 skips this
        // block.
        if ((dirtyFlags & 0x6L) != 0) {

            if (adapterVM != null) {
                // read adapterVM.clickCommand
                adapterVMClickCommand = adapterVM.clickCommand;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Attaches the command to the root row layout, so a click anywhere in the row uses it;
            // with a null view model it receives null.
            ViewBindingAdapter.clickCommand(this.itemLayout, adapterVMClickCommand);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when there is no view model, no itemContent field or no value.
            TextViewBindingAdapter.setText(this.nameView, adapterVMItemContentGet);
        }
    }
    @NonNull
    public static AdapterCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterCompanyBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_company, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_company, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterCompanyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterCompanyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's marker tag is accepted; the constructor clears that
        // tag on the root.
        if (!"layout/adapter_company_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterCompanyBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): adapterVM.itemContent
        flag 1 (0x2L): adapterVM
        flag 2 (0x4L): null
    flag mapping end*/
}
