/*
 * Binds the sell-order edit layout to a SellOrderEditVM. The constructor maps the inflated view
 * tree into fields. setViewModel and the registered ObservableFields set bits in mDirtyFlags, and
 * executeBindings later reads those bits to push only the affected values into the views. Each bit
 * stands for one source, as listed in the flag mapping at the end. Every per-source mask also
 * holds 0x400 and 0x800, so a new view model or a full invalidate refreshes everything. The
 * included toolbar binding is kept in step: invalidation, pending checks, lifecycle owner and
 * execution are all forwarded to it.
 */
package com.obdator.autozierp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ErpActivitySellOrderEditBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // One layout is included: the view at binding slot 1 hosts tool_bar_white, and its binding
        // is stored at slot 15 of the 21-slot array that mapBindings fills.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1,
                new String[]{"tool_bar_white"},
                new int[]{15},
                new int[]{com.obdator.autozierp.R.layout.tool_bar_white});
        // These views carry an id but no expressions. They get slots 16 to 20 so the constructor
        // can expose them, and they are the ones whose tags the constructor leaves alone.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.iv_avatar, 16);
        sViewsWithIds.put(com.obdator.autozierp.R.id.layout_select_service, 17);
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.tv_title, 18);
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.flayout_container, 19);
        sViewsWithIds.put(com.obdator.autozierp.R.id.layout_service_custom, 20);
    }

    // views
    @NonNull
    public final android.support.v4.widget.DrawerLayout drawerLayout;
    @NonNull
    public final android.widget.FrameLayout flayoutContainer;
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.LinearLayout layoutMaterial;
    @NonNull
    public final android.widget.LinearLayout layoutSelectService;
    @NonNull
    public final android.widget.LinearLayout layoutServiceCustom;
    // variables
    private com.obdator.autozierp.moudle.sellorder.viewmodel.SellOrderEditVM mViewModel;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final base.lib.widget.CellView mboundView4;
    @NonNull
    private final base.lib.widget.CellView mboundView5;
    @NonNull
    private final base.lib.widget.CellView mboundView6;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycle;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycleService;
    @Nullable
    public final com.obdator.autozierp.databinding.ToolBarWhiteBinding toolbar;
    @NonNull
    public final android.widget.TextView tvCustomerName;
    @NonNull
    public final android.widget.TextView tvCustomerPhone;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvSubtitle;
    @NonNull
    public final android.widget.TextView tvTitle;

    public ErpActivitySellOrderEditBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the number of local observable slots, matching ids 0 to 9 used with
        // updateRegistration and dispatched in onFieldChange.
        super(bindingComponent, root, 10);
        // mapBindings walks the root once and fills 21 entries, indexed by the numbers in
        // sIncludes and sViewsWithIds and by the views' binding tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.drawerLayout = (android.support.v4.widget.DrawerLayout) bindings[0];
        // Clears the binding marker tag that mapBindings used to find this view; each view found
        // by tag gets the same treatment below.
        this.drawerLayout.setTag(null);
        this.flayoutContainer = (android.widget.FrameLayout) bindings[19];
        this.ivAvatar = (android.widget.ImageView) bindings[16];
        this.layoutMaterial = (android.widget.LinearLayout) bindings[8];
        this.layoutMaterial.setTag(null);
        this.layoutSelectService = (android.widget.LinearLayout) bindings[17];
        this.layoutServiceCustom = (android.widget.LinearLayout) bindings[20];
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView4 = (base.lib.widget.CellView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (base.lib.widget.CellView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (base.lib.widget.CellView) bindings[6];
        this.mboundView6.setTag(null);
        this.recycle = (android.support.v7.widget.RecyclerView) bindings[9];
        this.recycle.setTag(null);
        this.recycleService = (android.support.v7.widget.RecyclerView) bindings[14];
        this.recycleService.setTag(null);
        this.toolbar = (com.obdator.autozierp.databinding.ToolBarWhiteBinding) bindings[15];
        // The included toolbar binding at slot 15 is attached as a child of this binding.
        setContainedBinding(this.toolbar);
        this.tvCustomerName = (android.widget.TextView) bindings[2];
        this.tvCustomerName.setTag(null);
        this.tvCustomerPhone = (android.widget.TextView) bindings[3];
        this.tvCustomerPhone.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[12];
        this.tvPrice.setTag(null);
        this.tvSubtitle = (android.widget.TextView) bindings[7];
        this.tvSubtitle.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[18];
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings pass fills every view, even before
        // any view model is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x800 is set, yet every mask tested in executeBindings contains it, so all
            // blocks run, including the layout-manager block that tests 0x800 alone. Assigning
            // rather than OR-ing drops older pending bits, which costs nothing since everything is
            // re-read.
            mDirtyFlags = 0x800L;
        }
        // The toolbar keeps its own dirty flags, so it is invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first, then the included toolbar; changes not yet applied in
            // either one make this return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * A false return tells the caller this layout has no variable with that id. A value of the
     * wrong type for id 6 fails the cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 6 is the binding id of the viewModel variable
        if (6 == variableId) {
            setViewModel((com.obdator.autozierp.moudle.sellorder.viewmodel.SellOrderEditVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.obdator.autozierp.moudle.sellorder.viewmodel.SellOrderEditVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x400 is in every view-model mask. A new or null view model therefore re-reads every
            // field, moves every listener and re-binds the three commands; the layout managers are
            // left as they are.
            mDirtyFlags |= 0x400L;
        }
        // Notifies observers of this binding that property 6 changed, then schedules a rebind
        // instead of running it immediately.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public com.obdator.autozierp.moudle.sellorder.viewmodel.SellOrderEditVM getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar uses the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration for that observable, and the casts
        // rely on that pairing. Each handler acts only when fieldId is 0, the id for a change of
        // the whole object as ObservableField.set reports. Any other fieldId returns false and
        // requests no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCustomerPhone((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelBillDate((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelServicePerson((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelBottomVisible((ObservableField<Integer>) object, fieldId);
            case 4:
                return onChangeViewModelCustomerName((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelMaterialListVisible((ObservableField<Integer>) object, fieldId);
            case 6:
                return onChangeViewModelTotalMoney((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeViewModelBillStatus((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeToolbar((com.obdator.autozierp.databinding.ToolBarWhiteBinding) object, fieldId);
            case 9:
                return onChangeViewModelSettleStatus((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCustomerPhone(ObservableField<String> ViewModelCustomerPhone, int fieldId) {
        // Returning true asks for a rebind. The 0x1 bit limits the next pass to the customerPhone
        // block and the tvCustomerPhone text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBillDate(ObservableField<String> ViewModelBillDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelServicePerson(ObservableField<String> ViewModelServicePerson, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBottomVisible(ObservableField<Integer> ViewModelBottomVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCustomerName(ObservableField<String> ViewModelCustomerName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMaterialListVisible(ObservableField<Integer> ViewModelMaterialListVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTotalMoney(ObservableField<String> ViewModelTotalMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBillStatus(ObservableField<String> ViewModelBillStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(com.obdator.autozierp.databinding.ToolBarWhiteBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSettleStatus(ObservableField<String> ViewModelSettleStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First each flagged source is read from the view model into locals; then
     * each flagged view is written. For example, when billDate changes, onFieldChange(1, ..., 0)
     * sets 0x2. Here 0x2 & 0xc02 is nonzero, so billDate is re-read and passed to mboundView4.
     * Meanwhile 0x2 & 0xc01 and the other masks are zero, so those views stay untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change arriving during this pass then
        // sets fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCustomerPhoneGet = null;
        java.lang.Integer viewModelMaterialListVisibleGet = null;
        java.lang.String viewModelTotalMoneyGet = null;
        java.lang.String viewModelBillStatusGet = null;
        // Read once into a local so every block in this pass works from the same view model
        // instance.
        com.obdator.autozierp.moudle.sellorder.viewmodel.SellOrderEditVM viewModel = mViewModel;
        java.lang.Integer viewModelBottomVisibleGet = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelBottomVisible = null;
        android.databinding.ObservableField<java.lang.String> viewModelCustomerPhone = null;
        java.lang.String viewModelBillDateGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelServicePerson = null;
        int viewModelMaterialListVisibleViewVISIBLEViewGONE = 0;
        java.lang.String viewModelCustomerNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTotalMoney = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelPhoneCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelAddMaterialCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelSaveCommad = null;
        android.databinding.ObservableField<java.lang.String> viewModelBillDate = null;
        java.lang.String viewModelServicePersonGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelSettleStatus = null;
        int viewModelBottomVisibleViewGONEViewVISIBLE = 0;
        android.databinding.ObservableField<java.lang.String> viewModelCustomerName = null;
        java.lang.String viewModelSettleStatusGet = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelMaterialListVisible = null;
        android.databinding.ObservableField<java.lang.String> viewModelBillStatus = null;

        if ((dirtyFlags & 0xc01L) != 0) {


                if (viewModel != null) {
                    // read viewModel.customerPhone
                    viewModelCustomerPhone = viewModel.customerPhone;
                }
                // updateRegistration moves the listener at slot 0 onto the current field and drops
                // it from any earlier one. With a null view model the slot is cleared and the text
                // becomes null.
                updateRegistration(0, viewModelCustomerPhone);


                if (viewModelCustomerPhone != null) {
                    // read viewModel.customerPhone.get()
                    viewModelCustomerPhoneGet = viewModelCustomerPhone.get();
                }
        }
        if ((dirtyFlags & 0xc02L) != 0) {


                if (viewModel != null) {
                    // read viewModel.billDate
                    viewModelBillDate = viewModel.billDate;
                }
                updateRegistration(1, viewModelBillDate);


                if (viewModelBillDate != null) {
                    // read viewModel.billDate.get()
                    viewModelBillDateGet = viewModelBillDate.get();
                }
        }
        if ((dirtyFlags & 0xc04L) != 0) {


                if (viewModel != null) {
                    // read viewModel.servicePerson
                    viewModelServicePerson = viewModel.servicePerson;
                }
                updateRegistration(2, viewModelServicePerson);


                if (viewModelServicePerson != null) {
                    // read viewModel.servicePerson.get()
                    viewModelServicePersonGet = viewModelServicePerson.get();
                }
        }
        if ((dirtyFlags & 0xc08L) != 0) {


                if (viewModel != null) {
                    // read viewModel.bottomVisible
                    viewModelBottomVisible = viewModel.bottomVisible;
                }
                updateRegistration(3, viewModelBottomVisible);


                if (viewModelBottomVisible != null) {
                    // read viewModel.bottomVisible.get()
                    viewModelBottomVisibleGet = viewModelBottomVisible.get();
                }


                // read safeUnbox(viewModel.bottomVisible.get())
                viewModelBottomVisibleViewGONEViewVISIBLE = android.databinding.ViewDataBinding.safeUnbox(viewModelBottomVisibleGet);
        }
        // The commands are plain fields with no listener. A command replaced on the view model is
        // only picked up after setViewModel or invalidateAll.
        if ((dirtyFlags & 0xc00L) != 0) {



                if (viewModel != null) {
                    // read viewModel.addMaterialCommand
                    viewModelAddMaterialCommand = viewModel.addMaterialCommand;
                    // read viewModel.phoneCommand
                    viewModelPhoneCommand = viewModel.phoneCommand;
                    // read viewModel.saveCommad
                    viewModelSaveCommad = viewModel.saveCommad;
                }
        }
        if ((dirtyFlags & 0xc10L) != 0) {


                if (viewModel != null) {
                    // read viewModel.customerName
                    viewModelCustomerName = viewModel.customerName;
                }
                updateRegistration(4, viewModelCustomerName);


                if (viewModelCustomerName != null) {
                    // read viewModel.customerName.get()
                    viewModelCustomerNameGet = viewModelCustomerName.get();
                }
        }
        if ((dirtyFlags & 0xc20L) != 0) {


                if (viewModel != null) {
                    // read viewModel.materialListVisible
                    viewModelMaterialListVisible = viewModel.materialListVisible;
                }
                updateRegistration(5, viewModelMaterialListVisible);


                if (viewModelMaterialListVisible != null) {
                    // read viewModel.materialListVisible.get()
                    viewModelMaterialListVisibleGet = viewModelMaterialListVisible.get();
                }


                // read safeUnbox(viewModel.materialListVisible.get())
                viewModelMaterialListVisibleViewVISIBLEViewGONE = android.databinding.ViewDataBinding.safeUnbox(viewModelMaterialListVisibleGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {


                if (viewModel != null) {
                    // read viewModel.totalMoney
                    viewModelTotalMoney = viewModel.totalMoney;
                }
                updateRegistration(6, viewModelTotalMoney);


                if (viewModelTotalMoney != null) {
                    // read viewModel.totalMoney.get()
                    viewModelTotalMoneyGet = viewModelTotalMoney.get();
                }
        }
        if ((dirtyFlags & 0xc80L) != 0) {


                if (viewModel != null) {
                    // read viewModel.billStatus
                    viewModelBillStatus = viewModel.billStatus;
                }
                updateRegistration(7, viewModelBillStatus);


                if (viewModelBillStatus != null) {
                    // read viewModel.billStatus.get()
                    viewModelBillStatusGet = viewModelBillStatus.get();
                }
        }
        // 0xe00 is the settleStatus bit 0x200 plus the view model and invalidate bits. Its
        // registration slot is 9, since slot 8 belongs to the toolbar.
        if ((dirtyFlags & 0xe00L) != 0) {


                if (viewModel != null) {
                    // read viewModel.settleStatus
                    viewModelSettleStatus = viewModel.settleStatus;
                }
                updateRegistration(9, viewModelSettleStatus);


                if (viewModelSettleStatus != null) {
                    // read viewModel.settleStatus.get()
                    viewModelSettleStatusGet = viewModelSettleStatus.get();
                }
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            this.layoutMaterial.setVisibility(viewModelMaterialListVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // clickCommand wires each view's click to the given ReplyCommand. With a null view
            // model, null commands are passed.
            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView10, viewModelAddMaterialCommand);
            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.mboundView13, viewModelSaveCommad);
            com.obdator.basejava.base_databinding.view.ViewBindingAdapter.clickCommand(this.tvCustomerPhone, viewModelPhoneCommand);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            this.mboundView11.setVisibility(viewModelBottomVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // The three CellView rows get bill date, bill status and settle status in turn, each
            // only when its own bit or a view-model or invalidate bit is set.
            base.lib.adatper.ViewBindingAdapter.setMyInfoText(this.mboundView4, viewModelBillDateGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            base.lib.adatper.ViewBindingAdapter.setMyInfoText(this.mboundView5, viewModelBillStatusGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            base.lib.adatper.ViewBindingAdapter.setMyInfoText(this.mboundView6, viewModelSettleStatusGet);
        }
        // Only invalidateAll sets 0x800, so the linear layout managers are installed at
        // construction and on each invalidateAll, but not when only the view model changes.
        if ((dirtyFlags & 0x800L) != 0) {

            com.obdator.basejava.base_databinding.recyclerview.CollocationAdapter.setLayoutManager(this.recycle, me.tatarka.bindingcollectionadapter.LayoutManagers.linear());
            com.obdator.basejava.base_databinding.recyclerview.CollocationAdapter.setLayoutManager(this.recycleService, me.tatarka.bindingcollectionadapter.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerName, viewModelCustomerNameGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerPhone, viewModelCustomerPhoneGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewModelTotalMoneyGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, viewModelServicePersonGet);
        }
        // The toolbar's own pending bindings run last, within the same pass.
        executeBindingsOn(toolbar);
    }

    @NonNull
    public static ErpActivitySellOrderEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ErpActivitySellOrderEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ErpActivitySellOrderEditBinding) DataBindingUtil.inflate(inflater, com.jalnoren.b2bautozimall.R.layout.erp_activity_sell_order_edit, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ErpActivitySellOrderEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ErpActivitySellOrderEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.erp_activity_sell_order_edit, null, false), bindingComponent);
    }

    @NonNull
    public static ErpActivitySellOrderEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ErpActivitySellOrderEditBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag. Any other view, including one with no
        // tag, is rejected with a RuntimeException rather than mapped.
        if (!"layout/erp_activity_sell_order_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ErpActivitySellOrderEditBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.customerPhone
        flag 1 (0x2L): viewModel.billDate
        flag 2 (0x4L): viewModel.servicePerson
        flag 3 (0x8L): viewModel.bottomVisible
        flag 4 (0x10L): viewModel.customerName
        flag 5 (0x20L): viewModel.materialListVisible
        flag 6 (0x40L): viewModel.totalMoney
        flag 7 (0x80L): viewModel.billStatus
        flag 8 (0x100L): toolbar
        flag 9 (0x200L): viewModel.settleStatus
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end
    */
}
