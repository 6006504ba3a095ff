/*
 * Binds the accessories-mall fragment layout to an UnLoginMallVM. It holds typed references to the
 * layout's views, copies the view model's address name into tvAddress and attaches its more
 * command to tvMore as a click handler. Each change is recorded as a bit in mDirtyFlags (0x1
 * address field changed, 0x2 view model replaced, 0x4 full invalidation) and then calls
 * requestRebind. The rebind runs executeBindings, which consumes those bits and refreshes only the
 * affected views. The address name is an observable field, so the binding registers on it and
 * onFieldChange turns its updates into a rebind.
 */
package com.jalnoren.b2bautozimall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.daltatix.home.vm.UnLoginMallVM;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.jalnoren.b2bautozimall.R;

public class FragmentAccessoriesMallBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array filled by mapBindings, for views that have an id but no
     * binding expression. The slots start at 3 because slot 0 is the root and slots 1 and 2 hold
     * tvAddress and tvMore.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rg_brand, 3);
        sViewsWithIds.put(R.id.rb_lt, 4);
        sViewsWithIds.put(R.id.rb_byj, 5);
        sViewsWithIds.put(R.id.rb_cxj, 6);
        sViewsWithIds.put(R.id.rb_zxj, 7);
        sViewsWithIds.put(R.id.rv_brand, 8);
        sViewsWithIds.put(R.id.rv_goods, 9);
    }

    // views
    @NonNull
    private final android.support.v4.widget.NestedScrollView scrollView;
    @NonNull
    public final RadioButton rbByj;
    @NonNull
    public final RadioButton rbCxj;
    @NonNull
    public final RadioButton rbLt;
    @NonNull
    public final RadioButton rbZxj;
    @NonNull
    public final RadioGroup rgBrand;
    @NonNull
    public final RecyclerView rvBrand;
    @NonNull
    public final RecyclerView rvGoods;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvMore;
    // variables
    @Nullable
    private UnLoginMallVM mViewModel;
    // runtime
    private long mDirtyFlags = -1L;

    public FragmentAccessoriesMallBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument tells the base class to track one observable local field, slot 0,
        // which is used for viewModel.addressName.
        super(bindingComponent, root, 1);
        // Fills a 10-element array: the highest slot, 9, plus one. The root is slot 0, and
        // tvAddress and tvMore are found through their binding tags rather than through the id
        // table.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.scrollView = (android.support.v4.widget.NestedScrollView) bindings[0];
        // Clears the binding tags from the root and from the views with expressions once they have
        // been found; tvAddress and tvMore get the same treatment below.
        this.scrollView.setTag(null);
        this.rbByj = (RadioButton) bindings[5];
        this.rbCxj = (RadioButton) bindings[6];
        this.rbLt = (RadioButton) bindings[4];
        this.rbZxj = (RadioButton) bindings[7];
        this.rgBrand = (RadioGroup) bindings[3];
        this.rvBrand = (RecyclerView) bindings[8];
        this.rvGoods = (RecyclerView) bindings[9];
        this.tvAddress = (TextView) bindings[1];
        this.tvAddress.setTag(null);
        this.tvMore = (TextView) bindings[2];
        this.tvMore.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full pass. With no view model set, that pass writes null text and a
        // null command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because a full invalidation supersedes any pending bits.
            // 0x4 falls inside both masks in executeBindings, so every bound view refreshes.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True between any change and the next executeBindings, which resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than the view model's leaves the binding untouched and returns false, so
        // the caller can tell this layout does not use that variable.
        boolean variableSet = true;
        // 6 is the binding id of the viewModel variable
        if (6 == variableId) {
            setViewModel((UnLoginMallVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable UnLoginMallVM ViewModel) {
        // The field is written outside the lock; executeBindings later reads mViewModel outside
        // its lock too.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 refreshes both the address text and the click command, because a new view
            // model brings its own address field and command.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that the viewModel property changed; this is separate
        // from scheduling the view refresh.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public UnLoginMallVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the slot registered for viewModel.addressName in executeBindings. No other
        // id is tracked, so other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddressName((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAddressName(android.databinding.ObservableField<String> ViewModelAddressName, int fieldId) {
        // field id 0 means any property of the observable changed
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind, which applies the new address
            // text.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags under the lock. A change that arrives while the views
            // update then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAddressNameGet = null;
        ReplyCommand viewModelMoreCommand = null;
        UnLoginMallVM viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelAddressName = null;

        // 0x7 covers all three bits, so any recorded change recomputes the address and command
        // values.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.moreCommand
                    viewModelMoreCommand = viewModel.moreCommand;
                    // read viewModel.addressName
                    viewModelAddressName = viewModel.addressName;
                }
                // Moves the slot-0 listener onto the current address field. When the view model or
                // its field is null, this drops the old registration, so a replaced view model's
                // field stops triggering rebinds.
                updateRegistration(0, viewModelAddressName);


                if (viewModelAddressName != null) {
                    // read viewModel.addressName.get()
                    viewModelAddressNameGet = viewModelAddressName.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewModelAddressNameGet);
        }
        // The command is reapplied only for 0x2 or 0x4, because moreCommand itself is not
        // observed. For example, flags of 0x1 alone give 0x1 & 0x6 = 0, so the click handler is
        // left as it was.
        if ((dirtyFlags & 0x6L) != 0) {

            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.tvMore, viewModelMoreCommand);
        }
    }

    @NonNull
    public static FragmentAccessoriesMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAccessoriesMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentAccessoriesMallBinding)DataBindingUtil.<FragmentAccessoriesMallBinding>inflate(inflater, R.layout.fragment_accessories_mall, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAccessoriesMallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAccessoriesMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the view is not attached, and passes it through bind,
        // which checks its root tag.
        return bind(inflater.inflate(R.layout.fragment_accessories_mall, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentAccessoriesMallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAccessoriesMallBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout marks its root with this tag, and the constructor clears it. Any other view,
        // or a root already bound once, is rejected before the constructor casts its children.
        if (!"layout/fragment_accessories_mall_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAccessoriesMallBinding(bindingComponent, view);
    }
}
