/*
 * Binds the material selection screen: a search box with two-way text, a list, a left and a submit
 * control, a cart count and a total. Five ObservableFields of the view model are observed in local
 * slots 0 to 4, and each change sets its own dirty bit (1, 2, 4, 8, 16). Bit 32 marks a new view
 * model and bit 64 a full rebind. executeBindings re-reads and re-registers only the fields whose
 * bit, or the view model or full bit, is set, then writes only the matching views. Typing in
 * etSearch flows back through an InverseBindingListener into searchText.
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
import android.support.v4.widget.DrawerLayout;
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

import com.obdator.autozierp.moudle.workorder.vm.OrderMaterialSelectVM;
import com.obdator.basejava.base_databinding.recyclerview.CollocationAdapter;
import com.obdator.basejava.base_databinding.view.ViewBindingAdapter;
import com.obdator.module_yyc.R;
import com.kelin.mvvmlight.command.ReplyCommand;

import me.tatarka.bindingcollectionadapter.LayoutManagers;

public class ActivityOrderMaterialSelectBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Copies the current etSearch text into viewModel.searchText. It is attached to etSearch only
     * during a full rebind.
     */
    private InverseBindingListener etSearchandroidTextAttrChanged;
    private long mDirtyFlags;
    @NonNull
    public final LinearLayout bottomView;
    @NonNull
    public final FrameLayout cartView;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView ivVoice;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView tvFilter;
    @Nullable
    private OrderMaterialSelectVM mViewModel;

    static {
        // No included layouts. The views found by ID take indexes 7 to 11; indexes 0 to 6 are the
        // views with binding expressions.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_voice, 7);
        sViewsWithIds.put(com.obdator.autozierp.R.id.tv_filter, 8);
        sViewsWithIds.put(com.obdator.autozierp.R.id.swipe_refresh_layout, 9);
        sViewsWithIds.put(com.obdator.autozierp.R.id.bottom_view, 10);
        sViewsWithIds.put(com.obdator.autozierp.R.id.cart_view, 11);
    }

    public ActivityOrderMaterialSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of observed local fields, slots 0 to 4, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 5);
        this.etSearchandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String etSearchandroidTextString = TextViewBindingAdapter.getTextString(ActivityOrderMaterialSelectBinding.this.etSearch);
                OrderMaterialSelectVM viewModel = ActivityOrderMaterialSelectBinding.this.mViewModel;
                // With a null view model or a null searchText field, the typed text is dropped and
                // nothing is stored.
                if (viewModel != null) {
                    ObservableField<String> observableField = viewModel.searchText;
                    if (observableField != null) {
                        observableField.set(etSearchandroidTextString);
                    }
                }
            }
        };
        this.mDirtyFlags = -1;
        // 12 slots: 0 is the DrawerLayout root, 1 to 6 are the bound views and 7 to 11 are the
        // views found by ID.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.bottomView = (LinearLayout) bindings[10];
        this.cartView = (FrameLayout) bindings[11];
        this.drawerLayout = (DrawerLayout) bindings[0];
        this.drawerLayout.setTag(null);
        this.etSearch = (EditText) bindings[2];
        // Tags used to locate bound views are cleared once the views are captured; the views found
        // by ID at 7 to 11 keep theirs.
        this.etSearch.setTag(null);
        this.ivVoice = (ImageView) bindings[7];
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.recycleView = (RecyclerView) bindings[3];
        this.recycleView.setTag(null);
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[9];
        this.tvFilter = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 lies inside every mask tested in executeBindings (for example 64 & 97 != 0),
            // so each field, command, watcher and layout manager is rebound.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 6 is the only variable ID accepted; other IDs return false.
        if (6 == variableId) {
            setViewModel((OrderMaterialSelectVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable OrderMaterialSelectVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 32 is in every mask from 96 to 112, so a new view model re-reads all fields and
            // moves every listener onto the new model's fields.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public OrderMaterialSelectVM getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The slot number matches the one passed to updateRegistration; each handler sets
                // only its own bit.
                return onChangeViewModelCartCount((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelTotalMoney((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelSearchText((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelIsEnable((ObservableField) object, fieldId);
            case 4:
                return onChangeViewModelCartNumberViewVisible((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelCartCount(ObservableField<String> viewModelCartCount, int fieldId) {
        // ObservableField.set notifies with fieldId 0; any other ID is ignored and returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 matches mask 97, so only the cart count text is rewritten.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelTotalMoney(ObservableField<String> viewModelTotalMoney, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 matches mask 98, so only the total text is rewritten.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelSearchText(ObservableField<String> viewModelSearchText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 4 matches mask 100, so the search box text is rewritten.
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelIsEnable(ObservableField<Boolean> viewModelIsEnable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 8 matches mask 104, so only the submit view's enabled state changes.
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelCartNumberViewVisible(ObservableField<Integer> viewModelCartNumberViewVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 16 matches mask 112, so only the cart count visibility changes.
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot and clears the bits under the lock, so a change made while binding
            // is kept for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // These defaults apply when the view model or a field is null: null text, false for
        // enabled and 0 for visibility.
        ReplyCommand viewModelLeftCommand = null;
        String viewModelCartCountGet = null;
        boolean viewModelIsEnableGet = false;
        String viewModelSearchTextGet = null;
        String viewModelTotalMoneyGet = null;
        ReplyCommand viewModelSubmitCommand = null;
        int viewModelCartNumberViewVisibleGet = 0;
        OrderMaterialSelectVM viewModel = this.mViewModel;
        // 127 is all seven bits; with none set, nothing is read.
        if ((dirtyFlags & 127) != 0) {
            // The commands are plain fields, not observables, so they are re-read only for a new
            // view model or a full rebind.
            if ((dirtyFlags & 96) != 0) {
                if (viewModel != null) {
                    viewModelLeftCommand = viewModel.leftCommand;
                }
                if (viewModel != null) {
                    viewModelSubmitCommand = viewModel.submitCommand;
                }
            }
            if ((dirtyFlags & 97) != 0) {
                // updateRegistration moves the slot 0 listener to the current field, or drops it
                // when the field is null. Example: after only cartCount changes, the flags are 1;
                // 1 & 97 is not 0 but 1 & 98 is 0, so the total is neither read nor written.
                ObservableField<String> viewModelCartCount = viewModel != null ? viewModel.cartCount : null;
                updateRegistration(0, viewModelCartCount);
                if (viewModelCartCount != null) {
                    viewModelCartCountGet = (String) viewModelCartCount.get();
                }
            }
            if ((dirtyFlags & 98) != 0) {
                ObservableField<String> viewModelTotalMoney = viewModel != null ? viewModel.totalMoney : null;
                updateRegistration(1, viewModelTotalMoney);
                if (viewModelTotalMoney != null) {
                    viewModelTotalMoneyGet = (String) viewModelTotalMoney.get();
                }
            }
            if ((dirtyFlags & 100) != 0) {
                ObservableField<String> viewModelSearchText = viewModel != null ? viewModel.searchText : null;
                updateRegistration(2, viewModelSearchText);
                if (viewModelSearchText != null) {
                    viewModelSearchTextGet = (String) viewModelSearchText.get();
                }
            }
            if ((dirtyFlags & 104) != 0) {
                ObservableField<Boolean> viewModelIsEnable = viewModel != null ? viewModel.isEnable : null;
                updateRegistration(3, viewModelIsEnable);
                if (viewModelIsEnable != null) {
                    // safeUnbox turns a null Boolean into false, so a null value leaves the submit
                    // view disabled.
                    viewModelIsEnableGet = ViewDataBinding.safeUnbox(viewModelIsEnable.get());
                }
            }
            if ((dirtyFlags & 112) != 0) {
                ObservableField<Integer> viewModelCartNumberViewVisible = viewModel != null ? viewModel.cartNumberViewVisible : null;
                updateRegistration(4, viewModelCartNumberViewVisible);
                if (viewModelCartNumberViewVisible != null) {
                    // safeUnbox turns a null Integer into 0, which is View.VISIBLE.
                    viewModelCartNumberViewVisibleGet = ViewDataBinding.safeUnbox(viewModelCartNumberViewVisible.get());
                }
            }
        }
        if ((dirtyFlags & 100) != 0) {
            TextViewBindingAdapter.setText(this.etSearch, viewModelSearchTextGet);
        }
        if ((dirtyFlags & 64) != 0) {
            // The watcher and the linear layout manager are set only on a full rebind, not on
            // every field change, so neither is attached again.
            TextViewBindingAdapter.setTextWatcher(this.etSearch, null, null, null, this.etSearchandroidTextAttrChanged);
            CollocationAdapter.setLayoutManager(this.recycleView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 96) != 0) {
            // Both click commands are rebound together, because they share the view-model-or-full
            // mask 96.
            ViewBindingAdapter.clickCommand(this.mboundView1, viewModelLeftCommand);
            ViewBindingAdapter.clickCommand(this.mboundView6, viewModelSubmitCommand);
        }
        if ((dirtyFlags & 97) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelCartCountGet);
        }
        if ((dirtyFlags & 112) != 0) {
            // The Integer from cartNumberViewVisible is passed straight to setVisibility, so it
            // must hold a View visibility constant.
            this.mboundView4.setVisibility(viewModelCartNumberViewVisibleGet);
        }
        if ((dirtyFlags & 98) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelTotalMoneyGet);
        }
        if ((dirtyFlags & 104) != 0) {
            this.mboundView6.setEnabled(viewModelIsEnableGet);
        }
    }

    @NonNull
    public static ActivityOrderMaterialSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderMaterialSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityOrderMaterialSelectBinding) DataBindingUtil.inflate(inflater, com.jalnoren.b2bautozimall.R.layout.activity_order_material_select, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOrderMaterialSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderMaterialSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the marker tag.
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.activity_order_material_select, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOrderMaterialSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderMaterialSelectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's marker is accepted; any other tag, or null,
        // throws.
        if ("layout/activity_order_material_select_0".equals(view.getTag())) {
            return new ActivityOrderMaterialSelectBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
