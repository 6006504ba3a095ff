/*
 * Connects the views of the fragment_distribution_mall layout to a mall view model and keeps them
 * current. A binding is built through inflate or bind, which hand the root view to the
 * constructor; the constructor pulls the views out of the mapped array and marks everything dirty.
 * setViewModel and the observable field callbacks only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later reads those bits, re-registers the observable fields it touches,
 * and writes text, visibility and a click command onto the views. The dirty flags are the only
 * state shared between the callbacks and executeBindings, and each access to them is synchronized
 * on the binding.
 */
package com.jalnoren.b2bautozimall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnoren.b2bautozimall.R;

/**
 * Exposes the layout's identified views as public final fields; the view model is held privately
 * and reached through setViewModel and getViewModel.
 */
public class FragmentDistributionMallBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with expressions use slots 0 to 7 (scrollView at 0 through mboundView7 at 7).
        // Views that have only an id get the fixed slots 8, 9 and 10 listed here, so the array
        // from mapBindings needs 11 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_brand, 8);
        sViewsWithIds.put(R.id.magic_indicator, 9);
        sViewsWithIds.put(R.id.recycler_stores, 10);
    }
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    @NonNull
    public final android.widget.RadioButton rbFour;
    @NonNull
    public final android.widget.RadioButton rbOne;
    @NonNull
    public final android.widget.RadioButton rbThree;
    @NonNull
    public final android.widget.RadioButton rbTwo;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerBrand;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerStores;
    @NonNull
    public final android.widget.RadioGroup rgCategory;
    @NonNull
    public final android.support.v4.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.TextView tvAddress;
    /**
     * May stay null; executeBindings then writes null text, a null command and visibility 0 to the
     * views.
     */
    @Nullable
    private com.daltatix.home.vm.CommonMallViewModel mViewModel;
    /**
     * Unnamed TextView at slot 7; it only receives the view model's click command.
     */
    @NonNull
    private final android.widget.TextView mboundView7;

    public FragmentDistributionMallBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 reserves six observable-field slots, one for each case 0 to 5 in onFieldChange and
        // each updateRegistration index in executeBindings.
        super(bindingComponent, root, 6);
        // Each cast below relies on the slot numbers matching the layout; a view of another class
        // in a slot fails with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.magicIndicator = (net.lucode.hackware.magicindicator.MagicIndicator) bindings[9];
        this.mboundView7 = (android.widget.TextView) bindings[7];
        // Views that carry expressions have their tag cleared once mapped; magicIndicator and the
        // two recycler views keep theirs.
        this.mboundView7.setTag(null);
        this.rbFour = (android.widget.RadioButton) bindings[6];
        this.rbFour.setTag(null);
        this.rbOne = (android.widget.RadioButton) bindings[3];
        this.rbOne.setTag(null);
        this.rbThree = (android.widget.RadioButton) bindings[5];
        this.rbThree.setTag(null);
        this.rbTwo = (android.widget.RadioButton) bindings[4];
        this.rbTwo.setTag(null);
        this.recyclerBrand = (android.support.v7.widget.RecyclerView) bindings[8];
        this.recyclerStores = (android.support.v7.widget.RecyclerView) bindings[10];
        this.rgCategory = (android.widget.RadioGroup) bindings[2];
        this.rgCategory.setTag(null);
        this.scrollView = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.tvAddress = (android.widget.TextView) bindings[1];
        this.tvAddress.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with bit 0x80 alone. Every mask in executeBindings
        // includes 0x80, so the first pass sets all seven bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, so the caller learns this layout has no such variable; a
        // value of the wrong class fails the cast with ClassCastException.
        boolean variableSet = true;
        // 6 is the id of the viewModel variable
        if (6 == variableId) {
            setViewModel((com.daltatix.home.vm.CommonMallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is part of every mask in executeBindings. A new view model, or null, therefore
     * refreshes all seven bound views and re-registers all six observable fields.
     */
    public void setViewModel(@Nullable com.daltatix.home.vm.CommonMallViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Observers of this binding hear of variable 6 before the rebind is requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public com.daltatix.home.vm.CommonMallViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings, and slot n sets bit
        // 1 << n; for example, slot 3 (areaName) sets 0x8. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRbFourName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRbThreeName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRbTwoName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAreaName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelRgVisible((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelRbOneName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification with fieldId 0 marks bit 0x1 and returns true; any other field id leaves
     * the flags alone and returns false. The five methods below apply the same rule to their own
     * bits.
     */
    private boolean onChangeViewModelRbFourName(android.databinding.ObservableField<java.lang.String> ViewModelRbFourName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRbThreeName(android.databinding.ObservableField<java.lang.String> ViewModelRbThreeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRbTwoName(android.databinding.ObservableField<java.lang.String> ViewModelRbTwoName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAreaName(android.databinding.ObservableField<java.lang.String> ViewModelAreaName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The Integer field is handled the same way; its value is unboxed only later, in
     * executeBindings.
     */
    private boolean onChangeViewModelRgVisible(android.databinding.ObservableField<java.lang.Integer> ViewModelRgVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRbOneName(android.databinding.ObservableField<java.lang.String> ViewModelRbOneName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a field that changes while views are
        // being written sets a fresh bit and gets a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRbFourNameGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelCheckMoreCommand = null;
        int viewModelRgVisibleGet = 0;
        java.lang.String viewModelRbThreeNameGet = null;
        java.lang.String viewModelRbOneNameGet = null;
        java.lang.String viewModelAreaNameGet = null;
        java.lang.String viewModelRbTwoNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelRbFourName = null;
        android.databinding.ObservableField<java.lang.String> viewModelRbThreeName = null;
        android.databinding.ObservableField<java.lang.String> viewModelRbTwoName = null;
        android.databinding.ObservableField<java.lang.String> viewModelRbOneName = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelRgVisible = null;
        // Read once, so every branch below works from the same view model even if setViewModel
        // runs meanwhile.
        com.daltatix.home.vm.CommonMallViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelAreaName = null;

        // Everything inside this block only reads values; all writes to views come after it.
        if ((dirtyFlags & 0xffL) != 0) {


                // Example: a change to rbFourName alone sets 0x1. Since 0x1 & 0xc1 is non-zero but
                // 0x1 & 0xc2 is zero, only this read and the rbFour text write below run.
                if ((dirtyFlags & 0xc1L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.rbFourName
                            viewModelRbFourName = viewModel.rbFourName;
                        }
                        // Points slot 0 at the field the view model now holds, so later changes in
                        // that object reach onFieldChange case 0. This runs even when the field is
                        // null.
                        updateRegistration(0, viewModelRbFourName);

                        if (viewModelRbFourName != null) {
                            // read viewModel.rbFourName.get()
                            viewModelRbFourNameGet = viewModelRbFourName.get();
                        }
                }


                if ((dirtyFlags & 0xc2L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.rbThreeName
                            viewModelRbThreeName = viewModel.rbThreeName;
                        }
                        updateRegistration(1, viewModelRbThreeName);

                        if (viewModelRbThreeName != null) {
                            // read viewModel.rbThreeName.get()
                            viewModelRbThreeNameGet = viewModelRbThreeName.get();
                        }
                }


                if ((dirtyFlags & 0xc4L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.rbTwoName
                            viewModelRbTwoName = viewModel.rbTwoName;
                        }
                        updateRegistration(2, viewModelRbTwoName);

                        if (viewModelRbTwoName != null) {
                            // read viewModel.rbTwoName.get()
                            viewModelRbTwoNameGet = viewModelRbTwoName.get();
                        }
                }


                if ((dirtyFlags & 0xc8L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.areaName
                            viewModelAreaName = viewModel.areaName;
                        }
                        updateRegistration(3, viewModelAreaName);

                        if (viewModelAreaName != null) {
                            // read viewModel.areaName.get()
                            viewModelAreaNameGet = viewModelAreaName.get();
                        }
                }


                // safeUnbox below turns a missing view model, a missing field or a null value into
                // 0, which setVisibility treats as View.VISIBLE.
                if ((dirtyFlags & 0xd0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.rgVisible
                            viewModelRgVisible = viewModel.rgVisible;
                        }
                        updateRegistration(4, viewModelRgVisible);

                        // read viewModel.rgVisible.get()
                        viewModelRgVisibleGet = android.databinding.ViewDataBinding.safeUnbox(viewModelRgVisible != null ? viewModelRgVisible.get() : null);
                }


                if ((dirtyFlags & 0xe0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.rbOneName
                            viewModelRbOneName = viewModel.rbOneName;
                        }
                        updateRegistration(5, viewModelRbOneName);

                        if (viewModelRbOneName != null) {
                            // read viewModel.rbOneName.get()
                            viewModelRbOneNameGet = viewModelRbOneName.get();
                        }
                }


                // checkMoreCommand is a plain field, not observable. It is read again only on a
                // full invalidate or a new view model (bits 0x80 or 0x40).
                if ((dirtyFlags & 0xc0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.checkMoreCommand
                            viewModelCheckMoreCommand = viewModel.checkMoreCommand;
                        }
                }
        }
        // All writes happen after the reads; a null command is handed to the click adapter
        // unchanged.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView7, viewModelCheckMoreCommand);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.rbFour, viewModelRbFourNameGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.rbOne, viewModelRbOneNameGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.rbThree, viewModelRbThreeNameGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.rbTwo, viewModelRbTwoNameGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.rgCategory.setVisibility(viewModelRgVisibleGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewModelAreaNameGet);
        }
    }

    @NonNull
    public static FragmentDistributionMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDistributionMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentDistributionMallBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_distribution_mall, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDistributionMallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDistributionMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind to check the root tag.
        return bind(inflater.inflate(R.layout.fragment_distribution_mall, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentDistributionMallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDistributionMallBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag for fragment_distribution_mall. Any other view, or one with
        // no tag, throws RuntimeException with the tag in the message instead of being mapped.
        if (!"layout/fragment_distribution_mall_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDistributionMallBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rbFourName
        flag 1 (0x2L): viewModel.rbThreeName
        flag 2 (0x4L): viewModel.rbTwoName
        flag 3 (0x8L): viewModel.areaName
        flag 4 (0x10L): viewModel.rgVisible
        flag 5 (0x20L): viewModel.rbOneName
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
