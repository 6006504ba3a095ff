/*
 * Wires the order-project-selection layout to an OrderProjectSelectVM. It looks up the layout's
 * views once, then copies the model's cart count, total money, search text and cart-number
 * visibility into those views and hooks three ReplyCommands to click targets. Changes are recorded
 * as bits in mDirtyFlags, set by setViewModel, invalidateAll or the observable-field callbacks
 * routed through onFieldChange, and executeBindings later consumes those bits and refreshes only
 * the matching views. The search box works both ways: etSearchandroidTextAttrChanged pushes typed
 * text back into viewModel.searchText, and that change returns through the same dirty-bit path.
 * Every access to mDirtyFlags synchronizes on this binding.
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
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdator.autozierp.moudle.workorder.vm.OrderProjectSelectVM;
import com.obdator.basejava.base_databinding.recyclerview.CollocationAdapter;
import com.obdator.basejava.base_databinding.view.ViewBindingAdapter;
import com.obdator.module_yyc.R;

import me.tatarka.bindingcollectionadapter.LayoutManagers;

public class ActivityOrderProjectSelectBinding extends ViewDataBinding {
    /**
     * The layout has no included sub-layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that have an id but no binding expression, each id mapped to its slot in the
     * bindings array; this is how slots 8 to 11 are filled without tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_voice, 8);
        sViewsWithIds.put(com.obdator.autozierp.R.id.swipe_refresh_layout, 9);
        sViewsWithIds.put(com.obdator.autozierp.R.id.bottom_view, 10);
        sViewsWithIds.put(com.obdator.autozierp.R.id.cart_view, 11);
    }

    @NonNull
    public final LinearLayout bottomView;
    @NonNull
    public final FrameLayout cartView;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView ivVoice;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * These views are reachable only through binding expressions. The number in each name is its
     * slot in the array from mapBindings, and slot 0 is the root.
     */
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    /**
     * May be null. Every read of it is null-checked, so with no model the views get null text,
     * visibility 0 and null commands.
     */
    @Nullable
    private OrderProjectSelectVM mViewModel;
    /**
     * Runs when the user edits etSearch. It copies the current text into viewModel.searchText only
     * when both the model and that field are non-null; otherwise the edit stays in the view alone.
     */
    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText.get()
            //         is viewModel.searchText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // viewModel
            OrderProjectSelectVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchText != null
            boolean viewModelSearchTextJavaLangObjectNull = false;
            // viewModel.searchText
            ObservableField<String> viewModelSearchText = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchText = viewModel.searchText;

                viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
                if (viewModelSearchTextJavaLangObjectNull) {




                    // This set notifies the listener in slot 2, which marks bit 0x4 and schedules
                    // setText on etSearch. TextViewBindingAdapter.setText leaves the view
                    // untouched when the text already matches, so the round trip does not loop.
                    viewModelSearchText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pending-change bits: 0x1 cartCount, 0x2 totalMoney, 0x4 searchText, 0x8
     * cartNumberViewVisible, 0x10 model replaced, 0x20 full refresh. It starts with all bits set,
     * but the constructor's invalidateAll overwrites it with 0x20 before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityOrderProjectSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 reserves one listener slot per observed field, matching ids 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4);
        // Collects the layout's 12 views into one array: slots 0 to 7 are found by their binding
        // tags and slots 8 to 11 through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.bottomView = (LinearLayout) bindings[10];
        this.cartView = (FrameLayout) bindings[11];
        this.etSearch = (EditText) bindings[2];
        // Clears the tag mapBindings used to find this view. Views taken from sViewsWithIds had no
        // such tag and are left alone.
        this.etSearch.setTag(null);
        this.ivVoice = (ImageView) bindings[8];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.recycleView = (RecyclerView) bindings[4];
        this.recycleView.setTag(null);
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[9];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first executeBindings, where bit 0x20 makes every section run once.
        invalidateAll();
    }

    @NonNull
    public static ActivityOrderProjectSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates through DataBindingUtil, which builds this binding for the layout. The overloads
     * without a component pass the default one.
     */
    @NonNull
    public static ActivityOrderProjectSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityOrderProjectSelectBinding) DataBindingUtil.<ActivityOrderProjectSelectBinding>inflate(inflater, com.jalnoren.b2bautozimall.R.layout.activity_order_project_select, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOrderProjectSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderProjectSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root-tag check still applies.
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.activity_order_project_select, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOrderProjectSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderProjectSelectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this exact layout's tag. Any other view, or one with no tag, throws
        // here instead of being bound with wrong casts.
        if (!"layout/activity_order_project_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderProjectSelectBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; older bits need not be kept because every section's mask
            // contains 0x20.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 6 is accepted, and its value must be an OrderProjectSelectVM or null or
        // the cast throws. Any other id returns false so the caller knows the variable does not
        // belong to this layout.
        if (6 == variableId) {
            setViewModel((OrderProjectSelectVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the slot the field was registered under: 0 cartCount, 1 totalMoney, 2
        // searchText, 3 cartNumberViewVisible. Each handler sets that field's dirty bit, and
        // returning true asks for a rebind.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelCartCount((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelTotalMoney((ObservableField<String>) object, fieldId);
            }
            case 2: {
                return onChangeViewModelSearchText((ObservableField<String>) object, fieldId);
            }
            case 3: {
                return onChangeViewModelCartNumberViewVisible((ObservableField<Integer>) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Only fieldId 0, the whole-value change that ObservableField.set reports, marks bit 0x1. Any
     * other id returns false and causes no rebind.
     */
    private boolean onChangeViewModelCartCount(ObservableField<String> ViewModelCartCount, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeViewModelTotalMoney(ObservableField<String> ViewModelTotalMoney, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeViewModelSearchText(ObservableField<String> ViewModelSearchText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeViewModelCartNumberViewVisible(ObservableField<Integer> ViewModelCartNumberViewVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A change arriving during this pass sets a
        // fresh bit and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCartCountGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelRightBtnCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelSubmitCommand = null;
        java.lang.String viewModelTotalMoneyGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelLeftCommand = null;
        java.lang.String viewModelSearchTextGet = null;
        int viewModelCartNumberViewVisibleGetViewVISIBLEViewGONE = 0;
        java.lang.Integer viewModelCartNumberViewVisibleGet = null;
        com.obdator.autozierp.moudle.workorder.vm.OrderProjectSelectVM viewModel = mViewModel;

        // All model reads happen inside this block, and the views are written only after every
        // value has been read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: cartCount.set("3") sets 0x1. Since 0x1 & 0x31 is nonzero, cartCount is read
            // again; 0x1 & 0x32, 0x34 and 0x38 are all zero, so later only mboundView7's text is
            // rewritten.
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<String> viewModelCartCount = null;
                if (viewModel != null) {
                    // read viewModel.cartCount
                    viewModelCartCount = viewModel.cartCount;
                }
                // Moves slot 0's change listener onto the current field. When the model or the
                // field is null, passing null drops the listener left on an earlier model's field.
                updateRegistration(0, viewModelCartCount);


                if (viewModelCartCount != null) {
                    // read viewModel.cartCount.get()
                    viewModelCartCountGet = viewModelCartCount.get();
                }
            }
            // The commands are plain fields, not observables, so they are re-read only when the
            // model is replaced (0x10) or on a full refresh (0x20).
            if ((dirtyFlags & 0x30L) != 0) {


                if (viewModel != null) {
                    // read viewModel.rightBtnCommand
                    viewModelRightBtnCommand = viewModel.rightBtnCommand;
                    // read viewModel.submitCommand
                    viewModelSubmitCommand = viewModel.submitCommand;
                    // read viewModel.leftCommand
                    viewModelLeftCommand = viewModel.leftCommand;
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<String> viewModelTotalMoney = null;
                if (viewModel != null) {
                    // read viewModel.totalMoney
                    viewModelTotalMoney = viewModel.totalMoney;
                }
                updateRegistration(1, viewModelTotalMoney);


                if (viewModelTotalMoney != null) {
                    // read viewModel.totalMoney.get()
                    viewModelTotalMoneyGet = viewModelTotalMoney.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<String> viewModelSearchText = null;
                if (viewModel != null) {
                    // read viewModel.searchText
                    viewModelSearchText = viewModel.searchText;
                }
                updateRegistration(2, viewModelSearchText);


                if (viewModelSearchText != null) {
                    // read viewModel.searchText.get()
                    viewModelSearchTextGet = viewModelSearchText.get();
                }
            }
            // safeUnbox turns a null Integer into 0, which is View.VISIBLE, so the cart number
            // shows unless the model supplies another visibility constant.
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<Integer> viewModelCartNumberViewVisible = null;
                if (viewModel != null) {
                    // read viewModel.cartNumberViewVisible
                    viewModelCartNumberViewVisible = viewModel.cartNumberViewVisible;
                }
                updateRegistration(3, viewModelCartNumberViewVisible);

                if (viewModelCartNumberViewVisible != null) {
                    // read viewModel.cartNumberViewVisible.get()
                    viewModelCartNumberViewVisibleGet = viewModelCartNumberViewVisible.get();
                }

                // read android.databinding.ViewDataBinding.safeUnbox(viewModel.cartNumberViewVisible.get())
                viewModelCartNumberViewVisibleGetViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(viewModelCartNumberViewVisibleGet);
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.etSearch, viewModelSearchTextGet);
        }
        // One-time setup on a full refresh: installs the inverse listener as etSearch's text
        // watcher and gives the list a linear layout manager.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etSearch, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etSearchandroidTextAttrChanged);
            CollocationAdapter.setLayoutManager(this.recycleView, LayoutManagers.linear());
        }
        // Each click target gets its command; all three are null when the model is null.
        if ((dirtyFlags & 0x30L) != 0) {

            ViewBindingAdapter.clickCommand(this.mboundView1, viewModelLeftCommand);
            ViewBindingAdapter.clickCommand(this.mboundView3, viewModelRightBtnCommand);
            ViewBindingAdapter.clickCommand(this.mboundView6, viewModelSubmitCommand);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewModelTotalMoneyGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, viewModelCartCountGet);
        }
        // The unboxed value is used directly as a View visibility constant.
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView7.setVisibility(viewModelCartNumberViewVisibleGetViewVISIBLEViewGONE);
        }
    }

    @Nullable
    public OrderProjectSelectVM getViewModel() {
        return mViewModel;
    }

    /**
     * Accepts null. Bit 0x10 forces every field and command to be re-read, since all masks include
     * it. The method then notifies listeners of property 6 and schedules a rebind rather than
     * running one immediately.
     */
    public void setViewModel(@Nullable OrderProjectSelectVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
}
