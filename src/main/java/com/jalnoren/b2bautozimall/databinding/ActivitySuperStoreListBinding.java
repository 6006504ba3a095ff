/*
 * Binds the super store list layout to a SuperStoreViewModel, showing its categoryName, brandName,
 * carName and searchText string fields in four text views. setViewModel and the listeners on those
 * four ObservableFields set bits in mDirtyFlags and ask for a rebind. executeBindings clears the
 * bits, re-reads only the fields whose own bit, or the model or invalidate bit, is set, and writes
 * the texts. Each inflate overload ends in bind or DataBindingUtil, and bind checks the root's tag
 * before the constructor maps seventeen views into public fields.
 */
package com.jalnoren.b2bautozimall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obdator.commonwidget.HorizontalListView;

public class ActivitySuperStoreListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    @NonNull
    public final android.support.v4.widget.DrawerLayout drawerLayout;
    @NonNull
    public final android.widget.ImageView ivFragmentpageVoice;
    @NonNull
    public final android.widget.LinearLayout layoutFilter;
    @NonNull
    public final android.widget.ImageView leftButton;
    @NonNull
    public final HorizontalListView listviewFilter;
    @NonNull
    public final android.widget.LinearLayout llSelectBrand;
    @NonNull
    public final android.widget.LinearLayout llSelectCarModel;
    @NonNull
    public final android.widget.LinearLayout llSelectCategory;
    @NonNull
    public final android.widget.FrameLayout menuContentRight;
    @NonNull
    public final android.widget.TextView radioSelectBrand;
    @NonNull
    public final android.widget.TextView radioSelectCarModel;
    @NonNull
    public final android.widget.TextView radioSelectCategory;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerStores;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView tvFilterReset;
    @NonNull
    public final android.widget.LinearLayout yyNavigationBar;
    @NonNull
    public final android.widget.TextView yyNavigationBarText;
    /**
     * May be null. executeBindings then reads nothing from it, and all four texts are set to null.
     */
    private com.store.viewmodel.SuperStoreViewModel mViewModel;

    /**
     * Guarded by synchronized(this). It starts as all ones until invalidateAll in the constructor
     * sets it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public ActivitySuperStoreListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of observable slots, one per ObservableField listener, matching cases 0
        // to 3 of onFieldChange.
        super(bindingComponent, root, 4);
        // Maps 17 slots. Slots 0 to 4 are the root and the four bound text views found by tag;
        // slots 5 to 16 come from viewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, includes, viewsWithIds);
        this.drawerLayout = (android.support.v4.widget.DrawerLayout) bindings[0];
        // Clears the binding tag once mapped. Only slots 0 to 4 carry one, so only those fields
        // get this call.
        this.drawerLayout.setTag(null);
        this.ivFragmentpageVoice = (android.widget.ImageView) bindings[7];
        this.layoutFilter = (android.widget.LinearLayout) bindings[11];
        this.leftButton = (android.widget.ImageView) bindings[6];
        this.listviewFilter = (HorizontalListView) bindings[12];
        this.llSelectBrand = (android.widget.LinearLayout) bindings[8];
        this.llSelectCarModel = (android.widget.LinearLayout) bindings[10];
        this.llSelectCategory = (android.widget.LinearLayout) bindings[9];
        this.menuContentRight = (android.widget.FrameLayout) bindings[16];
        // Slot numbers do not follow the field order: brand is 2, category 3, car model 4. They
        // must stay in step with the layout's tags.
        this.radioSelectBrand = (android.widget.TextView) bindings[2];
        this.radioSelectBrand.setTag(null);
        this.radioSelectCarModel = (android.widget.TextView) bindings[4];
        this.radioSelectCarModel.setTag(null);
        this.radioSelectCategory = (android.widget.TextView) bindings[3];
        this.radioSelectCategory.setTag(null);
        this.recyclerStores = (android.support.v7.widget.RecyclerView) bindings[15];
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[14];
        this.tvFilterReset = (android.widget.TextView) bindings[13];
        this.yyNavigationBar = (android.widget.LinearLayout) bindings[5];
        this.yyNavigationBarText = (android.widget.TextView) bindings[1];
        this.yyNavigationBarText.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        // Forces a full first pass so all four texts take their initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x20 is part of every mask in executeBindings (0x31, 0x32, 0x34 and 0x38), so
                // this reruns all four reads and writes.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the lock the writers use, so bits set on other threads are seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 6 is accepted; any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the viewModel variable
        if (6 == variableId) {
            setViewModel((com.store.viewmodel.SuperStoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.store.viewmodel.SuperStoreViewModel ViewModel) {
        // Stored before the flag is set, so the rebind this schedules reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is also in every mask, so a new model refreshes all four texts; for example,
            // 0x10 & 0x34 = 0x10 updates the navigation bar text.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that property 6 changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public com.store.viewmodel.SuperStoreViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the field by registration slot: 0 category, 1 brand, 2 search text,
        // 3 car name. The cast holds because executeBindings registers only
        // ObservableField<String> values in these slots.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCategoryName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBrandName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSearchText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCarName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCategoryName(android.databinding.ObservableField<java.lang.String> ViewModelCategoryName, int fieldId) {
        // fieldId 0 is what ObservableField.set reports. Other ids return false and do not trigger
        // a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 falls only in mask 0x31, so just radioSelectCategory is rewritten.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBrandName(android.databinding.ObservableField<java.lang.String> ViewModelBrandName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 falls only in mask 0x32, so just radioSelectBrand is rewritten.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(android.databinding.ObservableField<java.lang.String> ViewModelSearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 falls only in mask 0x34, so just yyNavigationBarText is rewritten.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarName(android.databinding.ObservableField<java.lang.String> ViewModelCarName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 falls only in mask 0x38, so just radioSelectCarModel is rewritten.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and zeroes them under the lock. Changes made during this
        // pass set new bits and lead to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.store.viewmodel.SuperStoreViewModel viewModel = mViewModel;
        java.lang.String viewModelBrandNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelSearchText = null;
        java.lang.String viewModelCarNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelCategoryName = null;
        android.databinding.ObservableField<java.lang.String> viewModelBrandName = null;
        java.lang.String viewModelSearchTextGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelCarName = null;
        java.lang.String viewModelCategoryNameGet = null;

        // 0x3f covers all six bits; when none is set the method does nothing.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is 0x20|0x10|0x1: the category is re-read when it fired, the model was
            // replaced, or all was invalidated.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.categoryName
                    viewModelCategoryName = viewModel.categoryName;
                }
                // Points listener slot 0 at the current categoryName object, which may differ
                // after setViewModel, so its set() calls reach onChangeViewModelCategoryName.
                updateRegistration(0, viewModelCategoryName);
                if (viewModelCategoryName != null) {
                    // read viewModel.categoryName.get()
                    viewModelCategoryNameGet = viewModelCategoryName.get();
                }
            }
            // Same pattern for brandName in slot 1, then searchText in slot 2 with mask 0x34 and
            // carName in slot 3 with mask 0x38.
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.brandName
                    viewModelBrandName = viewModel.brandName;
                }
                updateRegistration(1, viewModelBrandName);
                if (viewModelBrandName != null) {
                    // read viewModel.brandName.get()
                    viewModelBrandNameGet = viewModelBrandName.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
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
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.carName
                    viewModelCarName = viewModel.carName;
                }
                updateRegistration(3, viewModelCarName);
                if (viewModelCarName != null) {
                    // read viewModel.carName.get()
                    viewModelCarNameGet = viewModelCarName.get();
                }
            }
        }
        // Each write uses the same mask as its read. A text is only set when its value was read in
        // this pass; otherwise its local would still be null and would blank the view.
        if ((dirtyFlags & 0x32L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.radioSelectBrand, viewModelBrandNameGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.radioSelectCarModel, viewModelCarNameGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.radioSelectCategory, viewModelCategoryNameGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // searchText is shown in the navigation bar's text view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.yyNavigationBarText, viewModelSearchTextGet);
        }
    }
    @NonNull
    public static ActivitySuperStoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySuperStoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_super_store_list and returns its binding, attaching to
        // root only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivitySuperStoreListBinding>inflate(inflater, com.jalnoren.b2bautozimall.R.layout.activity_super_store_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySuperStoreListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySuperStoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks and binds the result.
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.activity_super_store_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySuperStoreListBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySuperStoreListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's binding tag; a null tag fails the equals
        // check too.
        if (!"layout/activity_super_store_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySuperStoreListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.categoryName
        flag 1 (0x2L): viewModel.brandName
        flag 2 (0x4L): viewModel.searchText
        flag 3 (0x8L): viewModel.carName
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
    static {
        // Slot indexes 5 to 16 must stay below the 17 slots and apart from the tagged slots 0 to
        // 4.
        viewsWithIds.put(com.jalnoren.b2bautozimall.R.id.yy_navigation_bar, 5);
        viewsWithIds.put(com.jalnoren.b2bautozimall.R.id.left_button, 6);
        viewsWithIds.put(com.jalnoren.b2bautozimall.R.id.iv_fragmentpage_voice, 7);
        viewsWithIds.put(com.jalnoren.b2bautozimall.R.id.ll_select_brand, 8);
        viewsWithIds.put(com.jalnoren.b2bautozimall.R.id.ll_select_category, 9);
        viewsWithIds.put(com.jalnoren.b2bautozimall.R.id.ll_select_carModel, 10);
        viewsWithIds.put(com.jalnoren.b2bautozimall.R.id.layout_filter, 11);
        viewsWithIds.put(com.jalnoren.b2bautozimall.R.id.listview_filter, 12);
        viewsWithIds.put(com.jalnoren.b2bautozimall.R.id.tv_filter_reset, 13);
        viewsWithIds.put(com.jalnoren.b2bautozimall.R.id.refresh_layout, 14);
        viewsWithIds.put(com.jalnoren.b2bautozimall.R.id.recycler_stores, 15);
        viewsWithIds.put(com.jalnoren.b2bautozimall.R.id.menu_content_right, 16);
    }
}
