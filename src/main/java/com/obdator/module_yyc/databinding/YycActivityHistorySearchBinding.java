/*
 * Binds the history-search layout to a HistorySearchViewModel. The search EditText and the view
 * model's carlincenceNum field are linked both ways: field changes are written into the text box,
 * and typing is written back by the inverse listener. executeBindings also attaches the after-text
 * command and the search click command, and sets the RecyclerView's visibility from showRv.
 * setViewModel, invalidateAll and onFieldChange record work as bits in mDirtyFlags. One pass then
 * applies those bits and also runs the included toolbar's bindings.
 */
package com.obdator.module_yyc.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import base.lib.databinding.edittext.ViewBindingAdapter;

import com.obdator.module_yyc.module.history.viewmodel.HistorySearchViewModel;

public class YycActivityHistorySearchBinding extends ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            new android.databinding.ViewDataBinding.IncludedLayouts(6);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The toolbar is included inside the root, and its binding fills slot 4 of the 6-slot
        // array.
        sIncludes.setIncludes(0,
            new String[] {"yyc_tool_bar_white"},
            new int[] {4},
            new int[] {com.obdator.module_yyc.R.layout.yyc_tool_bar_white});
        // layout_search is the only id-only view, in slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obdator.module_yyc.R.id.layout_search, 5);
    }
    // views
    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    public final android.widget.FrameLayout layoutSearch;
    @Nullable
    public final YycToolBarWhiteBinding layoutTitle;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    @Nullable
    private HistorySearchViewModel mViewModel;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the EditText's text changes. It reads the text as a String and writes it to
        // viewModel.carlincenceNum.
        @Override
        public void onChange() {
            // Inverse of viewModel.carlincenceNum.get()
            //         is viewModel.carlincenceNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // viewModel
            com.obdator.module_yyc.module.history.viewmodel.HistorySearchViewModel viewModel = mViewModel;
            // viewModel.carlincenceNum
            android.databinding.ObservableField<java.lang.String> viewModelCarlincenceNum = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.carlincenceNum != null
            boolean viewModelCarlincenceNumJavaLangObjectNull = false;



            // If the view model or its field is null, the typed text is dropped without error.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCarlincenceNum = viewModel.carlincenceNum;
                viewModelCarlincenceNumJavaLangObjectNull = (viewModelCarlincenceNum) != (null);
                if (viewModelCarlincenceNumJavaLangObjectNull) {




                    // Setting the field notifies its observers. This binding observes it through
                    // slot 1, so a rebind with bit 0x2 follows.
                    viewModelCarlincenceNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public YycActivityHistorySearchBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observable slots: 0 toolbar, 1 carlincenceNum, 2 showRv.
        super(bindingComponent, root, 3);
        // Slots after mapping: 0 root, 1 EditText, 2 search text view, 3 RecyclerView, 4 toolbar
        // binding, 5 search frame.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.etSearch = (android.widget.EditText) bindings[1];
        this.etSearch.setTag(null);
        this.layoutSearch = (android.widget.FrameLayout) bindings[5];
        this.layoutTitle = (YycToolBarWhiteBinding) bindings[4];
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 passes every mask (0x1a, 0x10, 0x18, 0x1c). It is also the only bit that
                // installs the text watcher, so the constructor's call here is what makes typing
                // reach the view model.
                mDirtyFlags = 0x10L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 6 is accepted. Any other id returns false and changes nothing.
        boolean variableSet = true;
        // 6 is the id of the viewModel variable
        if (6 == variableId) {
            setViewModel((HistorySearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    /**
     * Bit 0x8 is in masks 0x1a, 0x18 and 0x1c, so the text, the commands and the visibility are
     * re-read. The text watcher, guarded by 0x10 alone, stays as installed. With null, the text
     * becomes null and the commands are cleared.
     */
    public void setViewModel(@Nullable HistorySearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public HistorySearchViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar shares this binding's lifecycle owner.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((YycToolBarWhiteBinding) object, fieldId);
            case 1 :
                return onChangeViewModelCarlincenceNum((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowRv((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(YycToolBarWhiteBinding LayoutTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarlincenceNum(ObservableField<String> ViewModelCarlincenceNum, int fieldId) {
        // Bit 0x2 reaches only mask 0x1a, so just the EditText's text is reset from the field.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowRv(ObservableField<Integer> ViewModelShowRv, int fieldId) {
        // Bit 0x4 reaches only mask 0x1c, so only the RecyclerView's visibility is redone.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared together, so changes during the pass are kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kelin.mvvmlight.command.ReplyCommand<java.lang.String> viewModelAfterCommand = null;
        int viewModelShowRvJavaLangObjectNull = 0;
        com.kelin.mvvmlight.command.ReplyCommand viewModelSearchCommand = null;
        java.lang.String viewModelCarlincenceNumGetViewModelCarlincenceNumGet = null;
        com.obdator.module_yyc.module.history.viewmodel.HistorySearchViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelCarlincenceNum = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelShowRv = null;

        // 0x1e is the union of masks 0x18, 0x1a and 0x1c, the ones that read the view model.
        if ((dirtyFlags & 0x1eL) != 0) {


                // read viewModel.afterCommand
                viewModelAfterCommand = (((dirtyFlags & 0x18L) != 0) && (viewModel != null)) ? viewModel.afterCommand : null;
                // read viewModel.searchCommand
                viewModelSearchCommand = (((dirtyFlags & 0x18L) != 0) && (viewModel != null)) ? viewModel.searchCommand : null;

            // The commands above are read only on 0x8 or 0x10. A field change alone comes straight
            // here.
            if ((dirtyFlags & 0x1aL) != 0) {

                // read viewModel.carlincenceNum
                viewModelCarlincenceNum = (viewModel != null) ? viewModel.carlincenceNum : null;
                // Slot 1 now follows the current carlincenceNum field, or is cleared if it is
                // null.
                updateRegistration(1, viewModelCarlincenceNum);
                // read viewModel.carlincenceNum.get()
                viewModelCarlincenceNumGetViewModelCarlincenceNumGet = ((viewModelCarlincenceNum != null)) ? (viewModelCarlincenceNum.get()) : (null);
            }
            // showRv holds an Integer that is used directly as a visibility value. safeUnbox turns
            // a null into 0, which equals View.VISIBLE, so the list shows when there is no value.
            if ((dirtyFlags & 0x1cL) != 0) {

                // read viewModel.showRv
                viewModelShowRv = (viewModel != null) ? viewModel.showRv : null;
                updateRegistration(2, viewModelShowRv);
                // read viewModel.showRv.get()
                viewModelShowRvJavaLangObjectNull = android.databinding.ViewDataBinding.safeUnbox(((viewModelShowRv != null)) ? (viewModelShowRv.get()) : (null));
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs after each typed change because the write-back sets bit 0x2.
            // TextViewBindingAdapter.setText skips text that already matches, so the cursor is not
            // disturbed.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelCarlincenceNumGetViewModelCarlincenceNumGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The inverse listener goes in as a text watcher only on a full refresh. The
            // constructor triggers one, so the watcher is in place before any typing.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Only the after-text-changed command is passed. The before-change and on-change
            // commands are null.
            ViewBindingAdapter.editTextCommand(this.etSearch, (com.kelin.mvvmlight.command.ReplyCommand)null, (com.kelin.mvvmlight.command.ReplyCommand)null, viewModelAfterCommand);
            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView2, viewModelSearchCommand);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Visibility follows showRv.
            this.recyclerView.setVisibility(viewModelShowRvJavaLangObjectNull);
        }
        // The toolbar's bindings run in the same pass.
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): viewModel.carlincenceNum
        flag 2 (0x4L): viewModel.showRv
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/

    @NonNull
    public static YycActivityHistorySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static YycActivityHistorySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout through DataBindingUtil, optionally attaching it to root.
        return (YycActivityHistorySearchBinding) DataBindingUtil.inflate(inflater, com.jalnoren.b2bautozimall.R.layout.yyc_activity_history_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static YycActivityHistorySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static YycActivityHistorySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds the root after checking its tag.
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.yyc_activity_history_search, null, false), bindingComponent);
    }

    @NonNull
    public static YycActivityHistorySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static YycActivityHistorySearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's tag throws instead of being mapped with the wrong slots.
        if (!"layout/yyc_activity_history_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new YycActivityHistorySearchBinding(bindingComponent, view);
    }
}
