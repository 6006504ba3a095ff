/*
 * Binds the repair-with-pictures fragment layout to a RepairWithPicFragmentVM. The constructor
 * maps the layout's views into fields. setViewModel, the observable-field callbacks and
 * invalidateAll each set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under the lock, reads only the view-model members whose bits are set, and
 * pushes click commands, the checkbox command, note text, error text and one shared visibility
 * value into the views. The note box is two-way: typing in etNote runs
 * etNoteandroidTextAttrChanged, which writes the text back into viewModel.mNote.
 */
package com.obdator.autozierp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.repair.viewmodel.RepairWithPicFragmentVM;
import com.obdator.basejava.base_databinding.view.ViewBindingAdapter;

public class FragmentRepairWithpicBinding extends ViewDataBinding {


    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.swipe_refresh_layout, 11);
        sViewsWithIds.put(R.id.tv_error_flag, 12);
        sViewsWithIds.put(R.id.recycle, 13);
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.tv_material, 14);
        sViewsWithIds.put(R.id.line_material, 15);
        sViewsWithIds.put(R.id.recycle_material, 16);
        sViewsWithIds.put(R.id.tv_pic, 17);
        sViewsWithIds.put(R.id.recycle_pic, 18);
        sViewsWithIds.put(com.obdator.module_yyc.R.id.layout_bottom, 19);
    }

    /**
     * Bit meanings follow the flag mapping at the end of the class. The starting value of -1 sets
     * every bit, but the constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnStart;
    @NonNull
    public final AppCompatCheckBox cbAll;
    @NonNull
    public final AppCompatEditText etNote;
    @NonNull
    public final ImageView ivVoiceSpeak;
    @NonNull
    public final ConstraintLayout layoutBottom;
    @NonNull
    public final ConstraintLayout layoutMaterial;
    @NonNull
    public final ConstraintLayout layoutOne;
    @NonNull
    public final ConstraintLayout layoutTwo;
    @NonNull
    public final View lineMaterial;
    @NonNull
    public final RecyclerView recycle;
    @NonNull
    public final RecyclerView recycleMaterial;
    @NonNull
    public final RecyclerView recyclePic;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView tvErrorDes;
    @NonNull
    public final TextView tvErrorFlag;
    @NonNull
    public final TextView tvMaterial;
    @NonNull
    public final TextView tvPic;
    // variables
    @Nullable
    private RepairWithPicFragmentVM mViewModel;

    /**
     * Private because only the binding touches them: mboundView0 is the root, and mboundView5 only
     * has its visibility bound.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView5;


    public FragmentRepairWithpicBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of locally observed fields, matching localFieldId 0–2 in
        // onFieldChange and the updateRegistration slots in executeBindings.
        super(bindingComponent, root, 3);
        // 20 slots, indices 0 to 19, cover both the tagged views and the id-only views from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.btnCancel = (Button) bindings[9];
        this.btnCancel.setTag(null);
        this.btnStart = (Button) bindings[10];
        this.btnStart.setTag(null);
        this.cbAll = (AppCompatCheckBox) bindings[8];
        this.cbAll.setTag(null);
        this.etNote = (AppCompatEditText) bindings[6];
        this.etNote.setTag(null);
        this.ivVoiceSpeak = (ImageView) bindings[7];
        this.ivVoiceSpeak.setTag(null);
        this.layoutBottom = (ConstraintLayout) bindings[19];
        this.layoutMaterial = (ConstraintLayout) bindings[3];
        this.layoutMaterial.setTag(null);
        this.layoutOne = (ConstraintLayout) bindings[1];
        this.layoutOne.setTag(null);
        this.layoutTwo = (ConstraintLayout) bindings[4];
        this.layoutTwo.setTag(null);
        this.lineMaterial = (View) bindings[15];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.recycle = (RecyclerView) bindings[13];
        this.recycleMaterial = (RecyclerView) bindings[16];
        this.recyclePic = (RecyclerView) bindings[18];
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[11];
        this.tvErrorDes = (TextView) bindings[2];
        this.tvErrorDes.setTag(null);
        this.tvErrorFlag = (TextView) bindings[12];
        this.tvMaterial = (TextView) bindings[14];
        this.tvPic = (TextView) bindings[17];
        // Stores this binding on the root view so the root can be mapped back to it later.
        setRootTag(root);
        // Forces the first executeBindings to read the view model and to install the etNote text
        // watcher, which only happens under flag 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x10 alone reaches every branch because each mask in
            // executeBindings (0x18, 0x19, 0x1a, 0x1c, 0x10) includes it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any flag not yet consumed by executeBindings counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 6: id of the "viewModel" variable
        if (6 == variableId) {
            setViewModel((RepairWithPicFragmentVM) variable);
        } else {
            // Unknown ids are left alone, and false tells the caller this layout has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable RepairWithPicFragmentVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Every mask in executeBindings except 0x10 contains 0x8, so a new view model re-reads
            // the commands and all three observables and moves the listener registrations to them.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners on this binding that the viewModel property (id 6) changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public RepairWithPicFragmentVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 mErrorVisiable, 1 mNote, 2
        // mErrorDes. Returning true tells the base class the change needs a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMErrorVisiable((ObservableField<Integer>) object, fieldId);
            case 1:
                return onChangeViewModelMNote((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelMErrorDes((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMErrorVisiable(ObservableField<Integer> ViewModelMErrorVisiable, int fieldId) {
        // 0: the whole observable changed
        if (fieldId == 0) {
            synchronized (this) {
                // Example: mErrorVisiable.set(...) arrives with fieldId 0 and sets 0x1. The next
                // pass then runs only the branches whose mask holds 0x1 (0x19), so only the four
                // visibility calls repeat.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMNote(ObservableField<String> ViewModelMNote, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMErrorDes(ObservableField<String> ViewModelMErrorDes, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags in one locked step, so a change that arrives while the
            // views are updating sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelMErrorVisiableGet = 0;
        java.lang.String viewModelMNoteGet = null;
        java.lang.String viewModelMErrorDesGet = null;
        com.kelin.mvvmlight.command.ReplyCommand<java.lang.Boolean> viewModelAllCheck = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelCancelCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelVoiceCommand = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelMErrorVisiable = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelBtnCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelMErrorDes = null;
        android.databinding.ObservableField<java.lang.String> viewModelMNote = null;
        RepairWithPicFragmentVM viewModel = mViewModel;

        // 0x1f covers all five flags, so nothing below runs when no flag is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The commands are plain fields with no change listener, so they are re-read only when
            // the view model is replaced (0x8) or everything is invalidated (0x10).
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mVoiceCommand
                        viewModelVoiceCommand = viewModel.mVoiceCommand;
                        // read viewModel.mAllCheck
                        viewModelAllCheck = viewModel.mAllCheck;
                        // read viewModel.mBtnCommand
                        viewModelBtnCommand = viewModel.mBtnCommand;
                        // read viewModel.mCancelCommand
                        viewModelCancelCommand = viewModel.mCancelCommand;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {


                    // read viewModel.mErrorVisiable
                    viewModelMErrorVisiable = viewModel != null ? viewModel.mErrorVisiable : null;
                    // Moves the slot-0 listener to the current observable, so later set() calls on
                    // it reach onFieldChange. A null view model leaves no field to observe.
                    updateRegistration(0, viewModelMErrorVisiable);


                if ((dirtyFlags & 0x19L) != 0) {

                        // read viewModel.mErrorVisiable.get()
                        viewModelMErrorVisiableGet = ViewDataBinding.safeUnbox(viewModelMErrorVisiable != null ? viewModelMErrorVisiable.get() : null);
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.mNote
                        viewModelMNote = viewModel.mNote;
                    }
                    // Slot 1 observes mNote; its changes arrive as flag 0x2.
                    updateRegistration(1, viewModelMNote);


                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModelMNote != null) {
                            // read viewModel.mNote.get()
                            viewModelMNoteGet = viewModelMNote.get();
                        }
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.mErrorDes
                        viewModelMErrorDes = viewModel.mErrorDes;
                    }
                    // Slot 2 observes mErrorDes; its changes arrive as flag 0x4.
                    updateRegistration(2, viewModelMErrorDes);


                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModelMErrorDes != null) {
                            // read viewModel.mErrorDes.get()
                            viewModelMErrorDesGet = viewModelMErrorDes.get();
                        }
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With a null view model, the commands passed here are null.
            ViewBindingAdapter.clickCommand(this.btnCancel, viewModelCancelCommand);
            ViewBindingAdapter.clickCommand(this.btnStart, viewModelBtnCommand);
            com.obdator.autozierp.widget.binding.checkbox.ViewAdapter.setCheckedChanged(this.cbAll, viewModelAllCheck);
            ViewBindingAdapter.clickCommand(this.ivVoiceSpeak, viewModelVoiceCommand);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs for flags 0x2, 0x8 or 0x10, so the box follows mNote whether the note itself
            // changed or the whole view model did.
            TextViewBindingAdapter.setText(this.etNote, viewModelMNoteGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Installed only under 0x10. The listener reads mViewModel when it fires rather than
            // keeping a copy, so swapping the view model needs no new watcher.
            TextViewBindingAdapter.setTextWatcher(this.etNote, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etNoteandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The same value goes to all four containers, so they show and hide together.
            this.layoutMaterial.setVisibility(viewModelMErrorVisiableGet);
            this.layoutOne.setVisibility(viewModelMErrorVisiableGet);
            this.layoutTwo.setVisibility(viewModelMErrorVisiableGet);
            this.mboundView5.setVisibility(viewModelMErrorVisiableGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.tvErrorDes, viewModelMErrorDesGet);
        }
    }
    /**
     * Reverse direction for etNote: each text change is read back as a String and stored in the
     * current view model's mNote. If the view model or mNote is null, the typed text is not
     * stored.
     */
    private InverseBindingListener etNoteandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mNote.get()
            //         is viewModel.mNote.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(etNote);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mNote != null
            boolean viewModelMNoteJavaLangObjectNull = false;
            // viewModel.mNote
            android.databinding.ObservableField<java.lang.String> viewModelMNote = null;
            // viewModel
            RepairWithPicFragmentVM viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMNote = viewModel.mNote;

                viewModelMNoteJavaLangObjectNull = (viewModelMNote) != (null);
                if (viewModelMNoteJavaLangObjectNull) {




                    viewModelMNote.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };

    @NonNull
    public static FragmentRepairWithpicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRepairWithpicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the optional parent and attach choice, and returns
        // the binding it creates for this layout.
        return DataBindingUtil.<FragmentRepairWithpicBinding>inflate(inflater, com.jalnoren.b2bautozimall.R.layout.fragment_repair_withpic, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentRepairWithpicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRepairWithpicBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check below applies.
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.fragment_repair_withpic, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentRepairWithpicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRepairWithpicBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag isn't this layout's, so a binding is never built over
        // the wrong view tree.
        if (!"layout/fragment_repair_withpic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRepairWithpicBinding(bindingComponent, view);
    }
/* flag mapping
    flag 0 (0x1L): viewModel.mErrorVisiable
    flag 1 (0x2L): viewModel.mNote
    flag 2 (0x4L): viewModel.mErrorDes
    flag 3 (0x8L): viewModel
    flag 4 (0x10L): invalidateAll
flag mapping end*/
}
