/*
 * Binds a CarModelBeanViewModel to a row layout with a LinearLayout root, a subtitle TextView and
 * a selection ImageView. setViewModel, or a change in any of the view model's four observable
 * fields, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes a copy of
 * those bits, clears them, reads only the fields the set bits call for, and pushes the subtitle
 * text, the icon's visibility and the subtitle colour to the views. The selected flag decides
 * which colour field is read: blue when true, normal when false or missing. The static inflate and
 * bind methods create instances after checking the root view's layout tag.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdator.autozierp.moudle.car.carmodel.viewmodel.CarModelBeanViewModel;
import com.obdator.basejava.base_databinding.ViewBindingAdapter;
import com.jalnoren.b2bautozimall.R;

public class AdapterGoodsCarmodelItemBeanBinding extends ViewDataBinding {

    /**
     * Both tables are null because this layout has no included layouts and no views found by id
     * alone, so mapBindings collects only the three views the layout tagged for binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.ImageView ivSelected;
    /**
     * Root of the row; executeBindings never updates it, so it is kept private and only has its
     * tag cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvSubtitle;
    // variables
    @Nullable
    private CarModelBeanViewModel mViewModel;

    /**
     * The 4 passed to super is the number of observable slots, matching local ids 0 to 3 in
     * onFieldChange. The 3 passed to mapBindings is the bound view count, placed at index 0
     * (root), 1 (subtitle) and 2 (icon).
     */
    public AdapterGoodsCarmodelItemBeanBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivSelected = (ImageView) bindings[2];
        // setTag(null) removes the layout's binding marker from each mapped view once mapBindings
        // has read it.
        this.ivSelected.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubtitle = (TextView) bindings[1];
        this.tvSubtitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds whatever view model is set at that point,
        // null included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is the full-invalidation bit and lies inside every mask executeBindings tests
            // (0x3f, 0x34, 0x3b, 0x38), so text, colour and visibility are all refreshed.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 6 is accepted. Any other id leaves mViewModel alone and returns false,
        // telling the caller this layout has no such variable.
        if (6 == variableId) {
            setViewModel((CarModelBeanViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable CarModelBeanViewModel ViewModel) {
        // Bit 0x10 lies in masks 0x34, 0x3b and 0x38, so a new view model refreshes every view.
        // Listeners on the new model's fields are attached during executeBindings, not here.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that variable 6 changed before the rebind is scheduled.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public CarModelBeanViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 blue, 1
        // normal, 2 name, 3 isSelected. A true result means a dirty bit was set and a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBlue((ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelNormal((ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelName((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsSelected((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBlue(ObservableField<java.lang.Integer> ViewModelBlue, int fieldId) {
        // fieldId 0 means the ObservableField's own value changed; any other property id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 lies only in mask 0x3b, so a new blue value recomputes just the subtitle
                    // colour.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNormal(ObservableField<java.lang.Integer> ViewModelNormal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 lies only in mask 0x34, so a new name rebinds just the subtitle text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelected(ObservableField<java.lang.Boolean> ViewModelIsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 lies in 0x3b and 0x38 but not 0x34, so a selection change redoes colour
                    // and visibility and leaves the text alone.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and clearing under the lock means a change that arrives mid-bind sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNameGet = null;
        java.lang.Boolean viewModelIsSelectedGet = null;
        com.obdator.autozierp.moudle.car.carmodel.viewmodel.CarModelBeanViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelName = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsSelected = null;
        java.lang.Integer viewModelBlueGet = null;
        int viewModelIsSelectedViewVISIBLEViewGONE = 0;
        java.lang.Integer viewModelNormalGet = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelNormal = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedGet = false;
        boolean viewModelIsSelectedGet2 = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelNormalGetViewModelBlueGet = 0;
        android.databinding.ObservableField<java.lang.Integer> viewModelBlue = null;

        // 0x3f covers bits 0 to 5, every input. With none set, no field is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    // Slot 2 is registered even with a null field, which drops any listener left
                    // on a previous view model's name.
                    updateRegistration(2, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }
            }
            // 0x3b takes this path for isSelected, blue, normal, view model or full invalidation,
            // because the colour depends on isSelected as well as on the colour fields.
            if ((dirtyFlags & 0x3bL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSelected
                        viewModelIsSelected = viewModel.isSelected;
                    }
                    updateRegistration(3, viewModelIsSelected);


                // With no view model or no field the Boolean stays null, and safeUnbox below turns
                // it into false, so missing data counts as not selected.
                if (viewModelIsSelected != null) {
                    // read viewModel.isSelected.get()
                    viewModelIsSelectedGet = viewModelIsSelected.get();
                }
                // read ViewDataBinding.safeUnbox(viewModel.isSelected.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedGet = ViewDataBinding.safeUnbox(viewModelIsSelectedGet);
                // Bits 0x80 and 0x40 record which colour branch applies, so only one of blue or
                // normal is read and registered below. For example, isSelected true sets 0x80, so
                // blue is registered in slot 0 and normal is not read.
                if((dirtyFlags & 0x3bL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x38L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read !ViewDataBinding.safeUnbox(viewModel.isSelected.get())
                    viewModelIsSelectedGet2 = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedGet;

                    // Selected shows the icon (VISIBLE); not selected, or null, uses GONE, which
                    // also removes the icon's layout space.
                    if ((dirtyFlags & 0x38L) != 0) {
                        // read !ViewDataBinding.safeUnbox(viewModel.isSelected.get()) ? View.GONE : View.VISIBLE
                        viewModelIsSelectedViewVISIBLEViewGONE = ((viewModelIsSelectedGet2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    }
            }
            // Reached only when the selected branch was chosen above.
            if ((dirtyFlags & 0x80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.blue
                        viewModelBlue = viewModel.blue;
                    }
                    updateRegistration(0, viewModelBlue);


                if (viewModelBlue != null) {
                    // read viewModel.blue.get()
                    viewModelBlueGet = viewModelBlue.get();
                }
            }
            // Reached only when the not-selected branch was chosen above.
            if ((dirtyFlags & 0x40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.normal
                        viewModelNormal = viewModel.normal;
                    }
                    updateRegistration(1, viewModelNormal);


                if (viewModelNormal != null) {
                    // read viewModel.normal.get()
                    viewModelNormalGet = viewModelNormal.get();
                }
            }
            // Chooses the colour int: blue when selected, normal otherwise, with safeUnbox mapping
            // a null Integer to 0. For example, isSelected null gives false, so normal is read; if
            // normal holds null, the colour passed on is 0.
            if ((dirtyFlags & 0x3bL) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedGet) {
                        // read ViewDataBinding.safeUnbox(viewModel.blue.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelNormalGetViewModelBlueGet = ViewDataBinding.safeUnbox(viewModelBlueGet);
                } else {
                        // read ViewDataBinding.safeUnbox(viewModel.normal.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelNormalGetViewModelBlueGet = ViewDataBinding.safeUnbox(viewModelNormalGet);
                }
            }
        }

        // Visibility is only redone for a view model, selection or full-invalidation change (mask
        // 0x38).
        if ((dirtyFlags & 0x38L) != 0) {

            this.ivSelected.setVisibility(viewModelIsSelectedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.tvSubtitle, viewModelNameGet);
        }
        // The int chosen above goes to the project's ViewBindingAdapter.setMyTextColor.
        if ((dirtyFlags & 0x3bL) != 0) {

            ViewBindingAdapter.setMyTextColor(this.tvSubtitle, androidxDatabindingViewDataBindingSafeUnboxViewModelNormalGetViewModelBlueGet);
        }
    }

    /**
     * Uses the default DataBindingComponent; the four-argument overload lets a caller supply its
     * own.
     */
    @NonNull
    public static AdapterGoodsCarmodelItemBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterGoodsCarmodelItemBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterGoodsCarmodelItemBeanBinding>inflate(inflater, R.layout.adapter_goods_carmodel_item_bean, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterGoodsCarmodelItemBeanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterGoodsCarmodelItemBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so parent layout params are not applied, then checks the tag
        // and wraps the view through bind.
        return bind(inflater.inflate(R.layout.adapter_goods_carmodel_item_bean, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterGoodsCarmodelItemBeanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterGoodsCarmodelItemBeanBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view that lacks this layout's tag, throwing a RuntimeException that shows the
        // tag it found.
        if (!"layout/adapter_goods_carmodel_item_bean_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterGoodsCarmodelItemBeanBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.blue
        flag 1 (0x2L): viewModel.normal
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel.isSelected
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): ViewDataBinding.safeUnbox(viewModel.isSelected.get()) ? viewModel.blue.get() : viewModel.normal.get() == false
        flag 7 (0x80L): ViewDataBinding.safeUnbox(viewModel.isSelected.get()) ? viewModel.blue.get() : viewModel.normal.get() == true
        flag 8 (0x100L): ViewDataBinding.safeUnbox(viewModel.isSelected.get()) == false
        flag 9 (0x200L): ViewDataBinding.safeUnbox(viewModel.isSelected.get()) == true
    flag mapping end*/
}
