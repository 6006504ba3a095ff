/*
 * Binds the stock search layout to a StockSearchVM. The constructor maps the inflated views into
 * fields, and a long of dirty bits records what must be redrawn. setViewModel and the listeners on
 * the two ObservableFields set bits and request a rebind. executeBindings later reads and clears
 * those bits, re-reads only the view model values they cover, and pushes them into tvTotalMoney,
 * tvTotalCount and the leftImage click command. The static inflate and bind factories all end in
 * the constructor, after bind checks the root view's tag.
 */
package com.jalnoren.b2bautozimall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.stock.viewmodel.StockSearchVM;

public class ActivityStockSearchBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    @NonNull
    public final android.support.v4.widget.DrawerLayout drawLayout;
    @NonNull
    public final android.widget.FrameLayout flayoutContainer;
    @NonNull
    public final View line;
    @NonNull
    private final android.widget.ImageView leftImage;
    /**
     * Stays null until setViewModel runs. executeBindings tolerates a null model by leaving every
     * read value null, so the texts and the click command receive null.
     */
    private StockSearchVM mViewModel;

    @NonNull
    public final android.support.v7.widget.RecyclerView rvStock;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swrLayout;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final TextView tvTotalCount;
    @NonNull
    public final TextView tvTotalMoney;
    @NonNull
    public final TextView tvWareHouse;
    /**
     * Bit set of pending updates, guarded by synchronized(this). It starts as all ones, but the
     * constructor's invalidateAll immediately narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityStockSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots, matching localFieldId 0 and 1 in onFieldChange
        // and updateRegistration.
        super(bindingComponent, root, 2);
        // Walks the view tree into 10 slots. Slots 0 to 3 are views found by their binding tags;
        // slots 4 to 9 come from viewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, includes, viewsWithIds);
        this.drawLayout = (android.support.v4.widget.DrawerLayout) bindings[0];
        // Clears the binding marker tag once the view is mapped. Only the tagged slots 0 to 3 get
        // this treatment.
        this.drawLayout.setTag(null);
        this.flayoutContainer = (android.widget.FrameLayout) bindings[9];
        this.line = (View) bindings[6];
        this.leftImage = (android.widget.ImageView) bindings[1];
        this.leftImage.setTag(null);
        this.rvStock = (android.support.v7.widget.RecyclerView) bindings[8];
        this.swrLayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[7];
        this.tvSearch = (TextView) bindings[5];
        this.tvTotalCount = (TextView) bindings[2];
        this.tvTotalCount.setTag(null);
        this.tvTotalMoney = (TextView) bindings[3];
        this.tvTotalMoney.setTag(null);
        this.tvWareHouse = (TextView) bindings[4];
        // Stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        // Marks everything dirty so the first pass shows the view model values, or nulls if no
        // model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This is an assignment, not an OR. 0x8 alone matches all three masks in
                // executeBindings (0xd, 0xe and 0xc), so every binding reruns.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock as the writers, so a flag set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 6, so the caller can tell the variable was not taken.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the viewModel variable
        if (6 == variableId) {
            setViewModel((StockSearchVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable StockSearchVM ViewModel) {
        // The field is written before the flag. A rebind triggered by that flag therefore reads
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 alone matches all three masks, so swapping the model refreshes both totals
            // and the click command; for example, 0x4 & 0xd = 0x4.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that property 6 changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public StockSearchVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for totalMoney, 1 for
        // totalCount. A true return leads the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalMoney((ObservableField<Spanned>) object, fieldId);
            case 1 :
                return onChangeViewModelTotalCount((ObservableField<Spanned>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTotalMoney(ObservableField<Spanned> ViewModelTotalMoney, int fieldId) {
        // ObservableField.set reports fieldId 0. Any other id is ignored and returns false, so no
        // rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalCount(ObservableField<Spanned> ViewModelTotalCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and then zeroes the flags under the lock. A change arriving during this pass sets
        // a fresh bit and causes another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.Spanned viewModelTotalMoneyGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelLeftCommon = null;
        android.text.Spanned viewModelTotalCountGet = null;
        com.stock.viewmodel.StockSearchVM viewModel = mViewModel;
        android.databinding.ObservableField<android.text.Spanned> viewModelTotalMoney = null;
        android.databinding.ObservableField<android.text.Spanned> viewModelTotalCount = null;

        // 0xf is the union of all four bits; nothing is read when none is set.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1|0x4|0x8. The money text is redone when totalMoney fired, the model was
            // replaced, or all was invalidated, but not when only totalCount (0x2) changed.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.totalMoney
                    viewModelTotalMoney = viewModel.totalMoney;
                }
                // Moves listener slot 0 onto the current totalMoney field, which may be a
                // different object after setViewModel. Later set() calls on it then reach
                // onChangeViewModelTotalMoney.
                updateRegistration(0, viewModelTotalMoney);
                if (viewModelTotalMoney != null) {
                    // read viewModel.totalMoney.get()
                    viewModelTotalMoneyGet = viewModelTotalMoney.get();
                }
            }
            // 0xe is 0x2|0x4|0x8, the same pattern for totalCount and listener slot 1.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.totalCount
                    viewModelTotalCount = viewModel.totalCount;
                }
                updateRegistration(1, viewModelTotalCount);
                if (viewModelTotalCount != null) {
                    // read viewModel.totalCount.get()
                    viewModelTotalCountGet = viewModelTotalCount.get();
                }
            }
            // 0xc is 0x4|0x8. leftCommon is a plain field with no listener, so it is reread only
            // when the model changes or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // read viewModel.leftCommon
                viewModelLeftCommon = viewModel.leftCommon;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Runs even with a null model, passing a null command to clickCommand.
            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.leftImage, viewModelLeftCommon);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The write mask repeats the read mask, so the text is only set when its value was
            // just read in this pass.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalCount, viewModelTotalCountGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalMoney, viewModelTotalMoneyGet);
        }
    }
    @NonNull
    public static ActivityStockSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the four-argument overload does the work.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStockSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, attaching to root only when
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityStockSearchBinding>inflate(inflater, com.jalnoren.b2bautozimall.R.layout.activity_stock_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityStockSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStockSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout params from the XML root are not applied, then
        // validates the result through bind.
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.activity_stock_search, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityStockSearchBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStockSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag. A view from another layout, or one with
        // no tag, throws instead of being bound.
        if (!"layout/activity_stock_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStockSearchBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.totalMoney
        flag 1 (0x2L): viewModel.totalCount
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
    static {
        // These slot numbers must stay within the 10 slots and clear of the tagged slots 0 to 3.
        viewsWithIds.put(com.jalnoren.b2bautozimall.R.id.tv_ware_house, 4);
        viewsWithIds.put(com.jalnoren.b2bautozimall.R.id.tv_search, 5);
        viewsWithIds.put(com.jalnoren.b2bautozimall.R.id.line, 6);
        viewsWithIds.put(com.jalnoren.b2bautozimall.R.id.swr_layout, 7);
        viewsWithIds.put(com.jalnoren.b2bautozimall.R.id.rv_stock, 8);
        viewsWithIds.put(com.jalnoren.b2bautozimall.R.id.flayout_container, 9);
    }
}
