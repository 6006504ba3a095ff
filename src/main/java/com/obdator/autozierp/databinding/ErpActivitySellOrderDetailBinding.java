/*
 * Connects the sell-order detail screen's views to a SellOrderDetailVM. Each observable field of
 * the view model is pushed into a text view, an info cell, a visibility value or a click command.
 * The constructor resolves every view from the inflated tree and invalidates everything. After
 * that, setViewModel and the field-change callbacks only set bits in one shared dirty mask.
 * executeBindings takes a snapshot of that mask, re-reads just the fields whose bits are set,
 * moves listeners onto them, writes the results to the views, and finally runs the included
 * toolbar binding; every read and write of the mask is synchronized on this binding.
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
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.lib.widget.CellView;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.sellorder.viewmodel.SellOrderDetailVM;
import com.obdator.basejava.base_databinding.recyclerview.CollocationAdapter;
import com.obdator.basejava.base_databinding.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;

import me.tatarka.bindingcollectionadapter.LayoutManagers;

public class ErpActivitySellOrderDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // Slot 0, the root, includes one toolbar layout, and its binding is placed in slot 15 of
        // the 19-slot bindings array.
        sIncludes.setIncludes(0, new String[]{"tool_bar_white"}, new int[]{15}, new int[]{R.layout.tool_bar_white});
        // Views that have an id but no bound expression still need slots; they take 16 to 18,
        // after the bound and included slots 0 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.iv_avatar, 16);
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.tv_title, 17);
        sViewsWithIds.put(R.id.layout_material, 18);
    }

    public final ImageView ivAvatar;
    public final LinearLayout layoutMaterial;
    /**
     * Bound views without an id are kept private and named by their slot index in the bindings
     * array.
     */
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView10;
    private final LinearLayout mboundView11;
    private final TextView mboundView13;
    private final TextView mboundView14;
    private final CellView mboundView3;
    private final CellView mboundView4;
    private final CellView mboundView5;
    private final LinearLayout mboundView8;
    private final TextView mboundView9;
    /**
     * Bit layout: bits 0 to 13 are one per observed field, in the order of onFieldChange's local
     * ids. Bit 14 (16384) is the view model reference and bit 15 (32768) is a full invalidation.
     * For example, a bill date change sets bit 1, so the mask gains 2.
     */
    private long mDirtyFlags;
    public final RecyclerView recycle;
    /**
     * May be null; executeBindings then writes null texts and 0 visibilities.
     */
    private SellOrderDetailVM mViewModel;
    public final ToolBarWhiteBinding toolbar;
    public final TextView tvCustomerName;
    public final TextView tvCustomerPhone;
    public final TextView tvPrice;
    public final TextView tvSubtitle;
    public final TextView tvTitle;

    public ErpActivitySellOrderDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the number of observable local slots, 0 to 13, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 14);
        // -1L marks everything dirty until invalidateAll narrows the mask to the full-invalidation
        // bit at the end of the constructor.
        this.mDirtyFlags = -1L;
        // mapBindings walks the view tree and fills the 19-slot array by index, taking both tagged
        // bound views and the id-only views listed in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        // Id-only views (slots 16 to 18) keep their tags; only bound views have their tags cleared
        // below.
        this.ivAvatar = (ImageView) bindings[16];
        this.layoutMaterial = (LinearLayout) bindings[18];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The marker tag is cleared once the view is resolved, so the view's tag is free again;
        // every bound view below gets the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (CellView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (CellView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (CellView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.recycle = (RecyclerView) bindings[7];
        this.recycle.setTag(null);
        this.toolbar = (ToolBarWhiteBinding) bindings[15];
        // Registers the toolbar as a contained binding so that it is tracked together with this
        // one.
        setContainedBinding(this.toolbar);
        this.tvCustomerName = (TextView) bindings[1];
        this.tvCustomerName.setTag(null);
        this.tvCustomerPhone = (TextView) bindings[2];
        this.tvCustomerPhone.setTag(null);
        this.tvPrice = (TextView) bindings[12];
        this.tvPrice.setTag(null);
        this.tvSubtitle = (TextView) bindings[6];
        this.tvSubtitle.setTag(null);
        this.tvTitle = (TextView) bindings[17];
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // Schedules the first full pass; without it nothing would be written to the views until
        // some field changed.
        invalidateAll();
    }

    @NonNull
    public static ErpActivitySellOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, so any custom adapter instances must come from
        // there.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ErpActivitySellOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ErpActivitySellOrderDetailBinding) DataBindingUtil.inflate(inflater, com.jalnoren.b2bautozimall.R.layout.erp_activity_sell_order_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ErpActivitySellOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ErpActivitySellOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params are not resolved against a
        // container, then goes through the tag check in bind.
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.erp_activity_sell_order_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ErpActivitySellOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ErpActivitySellOrderDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. A view from any other layout throws here
        // instead of being cast wrongly.
        if ("layout/erp_activity_sell_order_detail_0".equals(view.getTag())) {
            return new ErpActivitySellOrderDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 15. Every mask in executeBindings includes that bit, so all values are
            // re-read and the layout manager is applied again.
            this.mDirtyFlags = 32768;
        }
        // The toolbar is invalidated too so its own views are redrawn in the same pass.
        this.toolbar.invalidateAll();
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the toolbar bit set by onChangeToolbar.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's pending work counts too, because its pass runs from this binding's
        // executeBindings.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 6 is the variable id of the view model, the same id setViewModel reports. Any other id
        // returns false, telling the caller the variable was not used. An object of the wrong type
        // fails the cast.
        if (6 == variableId) {
            setViewModel((SellOrderDetailVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar binding uses the same lifecycle owner as this one.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Each case sets
        // dirty bit 1 << localFieldId; for example, case 9 (totalCountAndMoney) sets 512.
        // Returning true asks the framework to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCustomerPhone((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelBillDate((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelLeftBtnTxt((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelServicePerson((ObservableField) object, fieldId);
            case 4:
                return onChangeViewModelBottomVisible((ObservableField) object, fieldId);
            case 5:
                return onChangeViewModelCustomerName((ObservableField) object, fieldId);
            case 6:
                return onChangeViewModelTotalVisible((ObservableField) object, fieldId);
            case 7:
                return onChangeViewModelBillStatus((ObservableField) object, fieldId);
            case 8:
                return onChangeViewModelRightBtnTxt((ObservableField) object, fieldId);
            case 9:
                return onChangeViewModelTotalCountAndMoney((ObservableField) object, fieldId);
            case 10:
                return onChangeViewModelTotalMoneyField((ObservableField) object, fieldId);
            case 11:
                return onChangeToolbar((ToolBarWhiteBinding) object, fieldId);
            case 12:
                return onChangeViewModelSettleStatus((ObservableField) object, fieldId);
            case 13:
                return onChangeViewModelTotalMoneyVisible((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelCustomerPhone(ObservableField<String> ViewModelCustomerPhone, int fieldId) {
        // Only field id 0, meaning the whole value changed, marks the bit. Any other id returns
        // false and schedules nothing; every handler below follows the same pattern.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0 is tested by the 49153 mask in executeBindings.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelBillDate(ObservableField<String> ViewModelBillDate, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelLeftBtnTxt(ObservableField<String> ViewModelLeftBtnTxt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelServicePerson(ObservableField<String> ViewModelServicePerson, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelBottomVisible(ObservableField<Integer> ViewModelBottomVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 4 (16) leads to the visibility of the bottom container mboundView10.
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeViewModelCustomerName(ObservableField<String> ViewModelCustomerName, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeViewModelTotalVisible(ObservableField<Integer> ViewModelTotalVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeViewModelBillStatus(ObservableField<String> ViewModelBillStatus, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    private boolean onChangeViewModelRightBtnTxt(ObservableField<String> ViewModelRightBtnTxt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    private boolean onChangeViewModelTotalCountAndMoney(ObservableField<SpannableStringBuilder> ViewModelTotalCountAndMoney, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 9 (512) leads to the spanned total text in mboundView9.
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    private boolean onChangeViewModelTotalMoneyField(ObservableField<String> ViewModelTotalMoneyField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    private boolean onChangeToolbar(ToolBarWhiteBinding Toolbar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        return true;
    }

    private boolean onChangeViewModelSettleStatus(ObservableField<String> ViewModelSettleStatus, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 12 (4096) is used for settleStatus because local slot 11 belongs to the toolbar.
            this.mDirtyFlags |= 4096;
        }
        return true;
    }

    private boolean onChangeViewModelTotalMoneyVisible(ObservableField<Integer> ViewModelTotalMoneyVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8192;
        }
        return true;
    }

    public void setViewModel(@Nullable SellOrderDetailVM ViewModel) {
        // The field is assigned outside the lock; only the dirty bit update is synchronized.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 14 is in every mask of executeBindings. A new view model therefore makes every
            // field be re-read, and updateRegistration drops the listeners held on the old model.
            this.mDirtyFlags |= 16384;
        }
        // Tells listeners on this binding that variable 6 changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public SellOrderDetailVM getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot and the reset happen under one lock. A change that arrives during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SellOrderDetailVM ViewModel = this.mViewModel;
        // Defaults used when the view model or a field is null: texts become null and ints become
        // 0, which equals View.VISIBLE.
        int viewModelTotalMoneyVisibleGet = 0;
        String rightBtnTxtGet = null;
        int viewModelBottomVisibleGet = 0;
        ReplyCommand phoneCommand = null;
        String settleStatusGet = null;
        int viewModelTotalVisibleGet = 0;
        ReplyCommand rightBtnCommand = null;
        SpannableStringBuilder totalCountAndMoneyGet = null;
        String totalMoneyFieldGet = null;
        String customerNameGet = null;
        String customerPhoneGet = null;
        String billStatusGet = null;
        String leftBtnTxtGet = null;
        ReplyCommand leftBtnCommand = null;
        String servicePersonGet = null;
        String billDateGet = null;
        // 63487 has every bit from 0 to 15 except 2048, the toolbar bit. If only the toolbar
        // changed, no view model value is read at all.
        if ((63487 & dirtyFlags) != 0) {
            // Each mask is 49152 (view model bit plus full invalidation) plus the field's own bit.
            // For example, 49153 = 49152 + 1 for customerPhone, so the field is read when it
            // changed or when the whole model did.
            if ((49153 & dirtyFlags) != 0) {
                ObservableField<String> customerPhone = ViewModel != null ? ViewModel.customerPhone : null;
                // updateRegistration moves the slot 0 listener onto the current field, or removes
                // it when the field is null. Later set() calls on the field then reach
                // onFieldChange case 0.
                updateRegistration(0, customerPhone);
                if (customerPhone != null) {
                    customerPhoneGet = customerPhone.get();
                }
            }
            if ((49154 & dirtyFlags) != 0) {
                ObservableField<String> billDate = ViewModel != null ? ViewModel.billDate : null;
                updateRegistration(1, billDate);
                if (billDate != null) {
                    billDateGet = billDate.get();
                }
            }
            if ((49156 & dirtyFlags) != 0) {
                ObservableField<String> leftBtnTxt = ViewModel != null ? ViewModel.leftBtnTxt : null;
                updateRegistration(2, leftBtnTxt);
                if (leftBtnTxt != null) {
                    leftBtnTxtGet = leftBtnTxt.get();
                }
            }
            if ((49160 & dirtyFlags) != 0) {
                ObservableField<String> servicePerson = ViewModel != null ? ViewModel.servicePerson : null;
                updateRegistration(3, servicePerson);
                if (servicePerson != null) {
                    servicePersonGet = servicePerson.get();
                }
            }
            if ((49168 & dirtyFlags) != 0) {
                ObservableField<Integer> bottomVisible = ViewModel != null ? ViewModel.bottomVisible : null;
                updateRegistration(4, bottomVisible);
                // safeUnbox turns null into 0, so a null bottomVisible value or a missing view
                // model leaves the view visible.
                viewModelBottomVisibleGet = ViewDataBinding.safeUnbox(bottomVisible != null ? bottomVisible.get() : null);
            }
            // The three commands are plain fields, not observed ones. They are read only when bit
            // 14 or 15 is set, that is, when the model is replaced or everything is invalidated.
            if (!((49152 & dirtyFlags) == 0 || ViewModel == null)) {
                phoneCommand = ViewModel.phoneCommand;
                leftBtnCommand = ViewModel.leftBtnCommand;
                rightBtnCommand = ViewModel.rightBtnCommand;
            }
            if ((49184 & dirtyFlags) != 0) {
                ObservableField<String> customerName = ViewModel != null ? ViewModel.customerName : null;
                updateRegistration(5, customerName);
                if (customerName != null) {
                    customerNameGet = customerName.get();
                }
            }
            if ((49216 & dirtyFlags) != 0) {
                ObservableField<Integer> totalVisible = ViewModel != null ? ViewModel.totalVisible : null;
                updateRegistration(6, totalVisible);
                // Same null-to-0 rule; the result drives mboundView8's visibility.
                viewModelTotalVisibleGet = ViewDataBinding.safeUnbox(totalVisible != null ? totalVisible.get() : null);
            }
            if ((49280 & dirtyFlags) != 0) {
                ObservableField<String> billStatus = ViewModel != null ? ViewModel.billStatus : null;
                updateRegistration(7, billStatus);
                if (billStatus != null) {
                    billStatusGet = billStatus.get();
                }
            }
            if ((49408 & dirtyFlags) != 0) {
                ObservableField<String> rightBtnTxt = ViewModel != null ? ViewModel.rightBtnTxt : null;
                updateRegistration(8, rightBtnTxt);
                if (rightBtnTxt != null) {
                    rightBtnTxtGet = rightBtnTxt.get();
                }
            }
            if ((49664 & dirtyFlags) != 0) {
                ObservableField<SpannableStringBuilder> totalCountAndMoney = ViewModel != null ? ViewModel.totalCountAndMoney : null;
                updateRegistration(9, totalCountAndMoney);
                if (totalCountAndMoney != null) {
                    totalCountAndMoneyGet = totalCountAndMoney.get();
                }
            }
            if ((50176 & dirtyFlags) != 0) {
                ObservableField<String> totalMoneyField = ViewModel != null ? ViewModel.totalMoneyField : null;
                updateRegistration(10, totalMoneyField);
                if (totalMoneyField != null) {
                    totalMoneyFieldGet = totalMoneyField.get();
                }
            }
            // 53248 = 49152 + 4096, the mask for settleStatus in slot 12.
            if ((53248 & dirtyFlags) != 0) {
                ObservableField<String> settleStatus = ViewModel != null ? ViewModel.settleStatus : null;
                updateRegistration(12, settleStatus);
                if (settleStatus != null) {
                    settleStatusGet = settleStatus.get();
                }
            }
            // 57344 = 49152 + 8192, the mask for totalMoneyVisible in slot 13.
            if ((57344 & dirtyFlags) != 0) {
                ObservableField<Integer> totalMoneyVisible = ViewModel != null ? ViewModel.totalMoneyVisible : null;
                updateRegistration(13, totalMoneyVisible);
                viewModelTotalMoneyVisibleGet = ViewDataBinding.safeUnbox(totalMoneyVisible != null ? totalMoneyVisible.get() : null);
            }
        }
        // Only views whose bit is set are written, using the values read above; the others keep
        // their current content.
        if ((49168 & dirtyFlags) != 0) {
            this.mboundView10.setVisibility(viewModelBottomVisibleGet);
        }
        if ((57344 & dirtyFlags) != 0) {
            this.mboundView11.setVisibility(viewModelTotalMoneyVisibleGet);
        }
        if ((49156 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, leftBtnTxtGet);
        }
        // Click commands go to both bottom buttons and to the phone text together. They are null
        // when the view model is null.
        if ((49152 & dirtyFlags) != 0) {
            ViewBindingAdapter.clickCommand(this.mboundView13, leftBtnCommand);
            ViewBindingAdapter.clickCommand(this.mboundView14, rightBtnCommand);
            ViewBindingAdapter.clickCommand(this.tvCustomerPhone, phoneCommand);
        }
        if ((49408 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, rightBtnTxtGet);
        }
        if ((49154 & dirtyFlags) != 0) {
            // Info cells get their text through the base library adapter, not through TextView's
            // setText.
            base.lib.adatper.ViewBindingAdapter.setMyInfoText(this.mboundView3, billDateGet);
        }
        if ((49280 & dirtyFlags) != 0) {
            base.lib.adatper.ViewBindingAdapter.setMyInfoText(this.mboundView4, billStatusGet);
        }
        if ((53248 & dirtyFlags) != 0) {
            base.lib.adatper.ViewBindingAdapter.setMyInfoText(this.mboundView5, settleStatusGet);
        }
        if ((49216 & dirtyFlags) != 0) {
            this.mboundView8.setVisibility(viewModelTotalVisibleGet);
        }
        if ((49664 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, totalCountAndMoneyGet);
        }
        // Applied only on a full invalidation, which happens after construction or after
        // invalidateAll. Replacing the view model alone does not apply it again.
        if ((32768 & dirtyFlags) != 0) {
            CollocationAdapter.setLayoutManager(this.recycle, LayoutManagers.linear());
        }
        if ((49184 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvCustomerName, customerNameGet);
        }
        if ((49153 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvCustomerPhone, customerPhoneGet);
        }
        if ((50176 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvPrice, totalMoneyFieldGet);
        }
        if ((49160 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvSubtitle, servicePersonGet);
        }
        // Runs the toolbar's pending bindings last, after this layout's own views are updated.
        executeBindingsOn(this.toolbar);
    }
}
