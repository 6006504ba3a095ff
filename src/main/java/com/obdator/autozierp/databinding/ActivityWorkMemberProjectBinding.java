/*
 * Binds the activity_work_member_project layout to a WorkMemberProjectVM, beside an included
 * tool_bar_white. Three text views show the view model's carLicence, carModel and carOwner, one
 * view is shown or hidden by checkVisible, and two views receive carInfoCommand and submitCommand.
 * Each observable is registered under a local id (carLicence 0, carModel 1, checkVisible 3,
 * carOwner 4, toolbar 2), and a change sets that id's bit in mDirtyFlags, as in the flag mapping
 * at the end. setViewModel sets 0x20 and invalidateAll sets 0x40. executeBindings takes and clears
 * the mask, reads only the values whose bits are set, writes only the matching views, and then
 * runs the toolbar's pass.
 */
package com.obdator.autozierp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.workorder.vm.WorkMemberProjectVM;
import com.obdator.basejava.base_databinding.view.ViewBindingAdapter;

public class ActivityWorkMemberProjectBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final RecyclerView recycleView;
    @Nullable
    public final ToolBarWhiteBinding toolbar;
    @NonNull
    public final TextView tvLicence;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    /**
     * Set by setViewModel and read once per pass; when it is null, the texts and commands become
     * null and the submit view is GONE.
     */
    @Nullable
    private WorkMemberProjectVM mViewModel;

    public ActivityWorkMemberProjectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five local observed field ids, 0 to 4, as dispatched in onFieldChange.
        super(bindingComponent, root, 5);
        // Ten slots: 0 root, 1 inner layout hosting the toolbar, 2 carInfo click target, 3
        // licence, 4 model, 5 owner, 6 submit view, 7 toolbar, and 8 and 9 are found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ivLogo = (ImageView) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.recycleView = (RecyclerView) bindings[9];
        this.toolbar = (ToolBarWhiteBinding) bindings[7];
        setContainedBinding(this.toolbar);
        this.tvLicence = (TextView) bindings[3];
        this.tvLicence.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include hangs off slot 1, the inner LinearLayout rather than the root, and its
        // binding lands in slot 7.
        sIncludes.setIncludes(1, new String[]{"tool_bar_white"}, new int[]{7}, new int[]{R.layout.tool_bar_white});
        sViewsWithIds = new SparseIntArray();
        // Only the logo and the recycler view are matched by id, and neither receives a bound
        // value here.
        sViewsWithIds.put(R.id.iv_logo, 8);
        sViewsWithIds.put(com.example.news.R.id.recycle_view, 9);
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is the full-invalidation bit; every mask tested in executeBindings contains it,
            // so the next pass rewrites all views.
            mDirtyFlags = 0x40L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 6 is the id of the "viewModel" variable
        if (6 == variableId) {
            setViewModel((WorkMemberProjectVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model and marks 0x20 so each view-model block reruns; it then notifies listeners
     * on variable id 6 and asks for a rebind, and that pass's updateRegistration calls move the
     * listeners onto the new model's observables.
     */
    public void setViewModel(@Nullable WorkMemberProjectVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public WorkMemberProjectVM getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1, 3 and 4 match the updateRegistration calls in executeBindings, and id 2
        // is the toolbar; an unknown id returns false and causes no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCarLicence((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelCarModel((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeToolbar((ToolBarWhiteBinding) object, fieldId);
            case 3:
                return onChangeViewModelCheckVisible((ObservableField<Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelCarOwner((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCarLicence(ObservableField<String> ViewModelCarLicence, int fieldId) {
        // Field id 0 means the whole ObservableField changed, which is how set() reports; bit 0x1
        // reruns only the licence block.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCarModel(ObservableField<String> ViewModelCarModel, int fieldId) {
        // Bit 0x2 reruns only the model read and the mboundView4 text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(ToolBarWhiteBinding Toolbar, int fieldId) {
        // Bit 0x4 is in none of the read masks, so a toolbar change only leads to the toolbar's
        // own pass.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCheckVisible(ObservableField<Boolean> ViewModelCheckVisible, int fieldId) {
        // Bit 0x8 reruns the visibility read and the setVisibility call on mboundView6.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCarOwner(ObservableField<String> ViewModelCarOwner, int fieldId) {
        // Bit 0x10 reruns only the owner read and the mboundView5 text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so a change arriving mid-pass sets a fresh
        // bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, 0 or false; each write below uses the same mask as the read that
        // fills it, so a default reaches a view only when the view model or its field is null.
        ObservableField<java.lang.String> viewModelCarLicence = null;
        java.lang.String viewModelCarLicenceGet = null;
        com.obdator.autozierp.moudle.workorder.vm.WorkMemberProjectVM viewModel = mViewModel;
        com.kelin.mvvmlight.command.ReplyCommand viewModelSubmitCommand = null;
        ObservableField<java.lang.String> viewModelCarModel = null;
        java.lang.String viewModelCarModelGet = null;
        int viewModelCheckVisibleViewVISIBLEViewGONE = 0;
        com.kelin.mvvmlight.command.ReplyCommand viewModelCarInfoCommand = null;
        ObservableField<java.lang.String> viewModelCarOwner = null;
        java.lang.String viewModelCarOwnerGet = null;
        ObservableField<java.lang.Boolean> viewModelCheckVisible = null;
        java.lang.Boolean viewModelCheckVisibleGet = null;
        boolean viewModelCheckVisibleGetBoolean = false;

        // 0x7b is the union of the four read masks 0x61, 0x62, 0x68 and 0x70; it leaves out 0x4,
        // so a toolbar-only change skips every read.
        if ((dirtyFlags & 0x7bL) != 0) {


            // Each mask is a field bit plus 0x20 and 0x40: 0x61 = 0x40 | 0x20 | 0x1, so the
            // licence is reread on its own change, on a new view model or on a full invalidation.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.carLicence
                        viewModelCarLicence = viewModel.carLicence;
                    }
                    // Registering the current field, or null, moves the listener at local id 0 off
                    // any earlier observable, so only the live one can set 0x1.
                    updateRegistration(0, viewModelCarLicence);

                    if (viewModelCarLicence != null) {
                        // read viewModel.carLicence.get()
                        viewModelCarLicenceGet = viewModelCarLicence.get();
                    }
            }
            // The commands are read as plain fields, not as registered observables, so only a new
            // view model or a full invalidation (0x60) rereads them.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitCommand
                        viewModelSubmitCommand = viewModel.submitCommand;
                        // read viewModel.carInfoCommand
                        viewModelCarInfoCommand = viewModel.carInfoCommand;
                    }
            }
            // Example: carModel.set(...) leads to onFieldChange(1, ...) and a snapshot of 0x2; 0x2
            // & 0x7b is non-zero, but only this block and the 0x62 write below match, so
            // mboundView4 gets the new text and the other views are left alone.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.carModel
                        viewModelCarModel = viewModel.carModel;
                    }
                    updateRegistration(1, viewModelCarModel);

                    if (viewModelCarModel != null) {
                        // read viewModel.carModel.get()
                        viewModelCarModelGet = viewModelCarModel.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkVisible
                        viewModelCheckVisible = viewModel.checkVisible;
                    }
                    updateRegistration(3, viewModelCheckVisible);

                    if (viewModelCheckVisible != null) {
                        // read viewModel.checkVisible.get()
                        viewModelCheckVisibleGet = viewModelCheckVisible.get();
                    }
                    // safeUnbox turns a null Boolean, from a missing view model or an unset field,
                    // into false, which hides the submit view.
                    viewModelCheckVisibleGetBoolean = ViewDataBinding.safeUnbox(viewModelCheckVisibleGet);
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelCheckVisibleGetBoolean) {
                            // These bits go only into the local copy and record which side of the
                            // visibility choice was taken, as listed in the flag mapping.
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.checkVisible.get() ? View.VISIBLE : View.GONE
                    viewModelCheckVisibleViewVISIBLEViewGONE = ((viewModelCheckVisibleGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.carOwner
                        viewModelCarOwner = viewModel.carOwner;
                    }
                    // Same re-registration as the other fields, here under local id 4, so only the
                    // current carOwner can set 0x10.
                    updateRegistration(4, viewModelCarOwner);

                    if (viewModelCarOwner != null) {
                        // read viewModel.carOwner.get()
                        viewModelCarOwnerGet = viewModelCarOwner.get();
                    }
            }
        }
        // Writes start here, after all reads; with a null view model both views receive null
        // commands.
        if ((dirtyFlags & 0x60L) != 0) {

            ViewBindingAdapter.clickCommand(this.mboundView2, viewModelCarInfoCommand);
            ViewBindingAdapter.clickCommand(this.mboundView6, viewModelSubmitCommand);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelCarModelGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewModelCarOwnerGet);
        }
        // mboundView6 is both the submit click target and the view that checkVisible shows or
        // hides.
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView6.setVisibility(viewModelCheckVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.tvLicence, viewModelCarLicenceGet);
        }
        // The toolbar's own pending bindings run last, inside this same pass.
        executeBindingsOn(toolbar);
    }

    /**
     * All ones until the constructor's invalidateAll sets 0x40; a carOwner change before the pass
     * then gives 0x40 | 0x10 = 0x50.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Inflates the view included in this binding.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The binding.
     */
    @NonNull
    public static ActivityWorkMemberProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWorkMemberProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then relies on bind to check the layout
        // tag.
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.activity_work_member_project, null, false), bindingComponent);
    }

    /**
     * Inflates a view included in this binding and attaches it to the root view.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root     The root view to attach to.
     * @return The binding.
     */
    @NonNull
    public static ActivityWorkMemberProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean isAttachToRoot) {
        return inflate(inflater, root, isAttachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWorkMemberProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean isAttachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate returns the binding for the layout root; the cast holds when the
        // resource is this layout.
        return (ActivityWorkMemberProjectBinding) DataBindingUtil.inflate(inflater, com.jalnoren.b2bautozimall.R.layout.activity_work_member_project, root, isAttachToRoot, bindingComponent);
    }

    /**
     * Binds to an already inflated View or macro.
     *
     * @param view The macro you wish to bind to.
     * @return The binding.
     */
    @NonNull
    public static ActivityWorkMemberProjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWorkMemberProjectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or a tag from another layout fails the equals check and throws before any
        // view is mapped.
        if (!"layout/activity_work_member_project_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWorkMemberProjectBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.carLicence
        flag 1 (0x2L): viewModel.carModel
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): viewModel.checkVisible
        flag 4 (0x10L): viewModel.carOwner
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.checkVisible.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.checkVisible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
