/*
 * Shows a car model's name in the adapter_car_info layout by binding its single TextView to the
 * observable name field of a CarModelYearViewModel. Every change is recorded as a bit in
 * mDirtyFlags: setting the view model, or a change event from its name field, sets a bit and asks
 * for a rebind. executeBindings later takes and clears the bits under the lock, moves the listener
 * onto the current name field and writes the text. The static inflate and bind methods are the way
 * in; bind checks the root tag before the constructor runs, and the constructor marks everything
 * dirty so the first pass always writes the view.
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
import android.widget.TextView;

import com.obdator.autozierp.moudle.car.carmodel.viewmodel.CarModelYearViewModel;
import com.jalnoren.b2bautozimall.R;

public class AdapterCarInfoBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final TextView nameView;
    // variables
    @Nullable
    private CarModelYearViewModel mViewModel;

    /**
     * Starts as -1, with all bits set, so hasPendingBindings is true before the constructor's
     * invalidateAll narrows it to the single 0x4 bit; what each bit means is listed in the flag
     * mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;

    public AdapterCarInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable slots this binding can listen on; slot 0 is the view
        // model's name field, registered in executeBindings.
        super(bindingComponent, root, 1);
        // Collects the one bound view from the inflated tree; index 0 is the root TextView itself.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.nameView = (TextView) bindings[0];
        // Clears the layout marker tag that bind checked, and setRootTag then links this binding
        // to the root view.
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, and 0x4 alone still passes the 0x7 test in executeBindings,
            // so a full refresh re-reads the name and rewrites the text.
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
        // 6 is the id this layout uses for the viewModel variable, the same id passed to
        // notifyPropertyChanged; any other id returns false so the caller knows the variable isn't
        // part of this layout.
        if (6 == variableId) {
            setViewModel((CarModelYearViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable CarModelYearViewModel ViewModel) {
        // Only the flag update is inside the lock. A null view model is accepted, and the next
        // pass then sets the text to null.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public CarModelYearViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; only slot 0
        // (viewModel.name) exists here, so any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        // fieldId 0 means the whole observable changed, which is what ObservableField.set reports;
        // other ids return false and cause no rebind.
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
        // Takes and resets the flags under the lock, so a change that arrives during this pass
        // sets a fresh bit for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelNameGet = null;
        CarModelYearViewModel viewModel = mViewModel;
        ObservableField<String> viewModelName = null;

        // All three bits fall in 0x7, so any change refreshes the name; for example, after
        // setViewModel only 0x2 is set, and 0x2 & 0x7 = 0x2.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.name
                viewModelName = viewModel.name;
            }
            // Runs even when viewModelName is null, which moves the slot-0 listener onto the new
            // field or drops it, so a replaced view model's old name no longer triggers rebinds.
            updateRegistration(0, viewModelName);


            if (viewModelName != null) {
                // read viewModel.name.get()
                viewModelNameGet = viewModelName.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when there is no view model, no name field, or no name value.
            TextViewBindingAdapter.setText(this.nameView, viewModelNameGet);
        }
    }
    @NonNull
    public static AdapterCarInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterCarInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterCarInfoBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_car_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterCarInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_car_info, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterCarInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterCarInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's marker tag is accepted; the constructor clears that
        // tag on the root, so passing an already bound root here throws.
        if (!"layout/adapter_car_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterCarInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
