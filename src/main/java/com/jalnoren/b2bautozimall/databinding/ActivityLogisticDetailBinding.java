/*
 * Fills a detail screen from a LogisticOrderDetailViewModel. Strings from three ObservableField
 * beans on the view model (waybill detail, sender info and fee info) go into one TextView and
 * eleven CellViews. Two RecyclerViews, a TextView and an included toolbar binding are left as
 * public fields for other code to drive. Setting the view model, or a change in a registered
 * field, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then takes and clears
 * those bits, re-registers listeners on the current fields and rewrites only the views whose bits
 * are set, while the toolbar child is invalidated, checked, given the lifecycle owner and rebound
 * alongside.
 */
package com.jalnoren.b2bautozimall.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityLogisticDetailBinding extends android.databinding.ViewDataBinding {
    /**
     * Holds 17 slots, the size of the array mapBindings returns; root view 0 holds one
     * tool_bar_white include, placed in slot 13.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(17);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar_white"},
            new int[] {13},
            new int[] {com.jalnoren.b2bautozimall.R.layout.tool_bar_white});
        // Views located by resource id rather than by a binding tag fill slots 14 to 16; none of
        // them receives a bound value here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.tv_goods_detail, 14);
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.recycle_view, 15);
        sViewsWithIds.put(com.jalnoren.b2bautozimall.R.id.recycle_wuliu, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final base.lib.widget.CellView mboundView10;
    @NonNull
    private final base.lib.widget.CellView mboundView11;
    @NonNull
    private final base.lib.widget.CellView mboundView12;
    @NonNull
    private final base.lib.widget.CellView mboundView2;
    @NonNull
    private final base.lib.widget.CellView mboundView3;
    @NonNull
    private final base.lib.widget.CellView mboundView4;
    @NonNull
    private final base.lib.widget.CellView mboundView5;
    @NonNull
    private final base.lib.widget.CellView mboundView6;
    @NonNull
    private final base.lib.widget.CellView mboundView7;
    @NonNull
    private final base.lib.widget.CellView mboundView8;
    @NonNull
    private final base.lib.widget.CellView mboundView9;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycleView;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycleWuliu;
    @Nullable
    public final com.obdator.autozierp.databinding.ToolBarWhiteBinding toolbarLayout;
    @NonNull
    public final android.widget.TextView tvGoodsDetail;
    // variables
    @Nullable
    private com.quarivel.viewmodel.LogisticOrderDetailViewModel mViewModel;

    /**
     * Bit set of pending work, mapped in the note at the end of the class. It starts at -1 with
     * all bits set, and the constructor narrows it to 0x20 through invalidateAll. Every read or
     * write of it holds the lock on this.
     */
    private long mDirtyFlags = -1;

    /**
     * Wraps a root that is already inflated. The 4 passed to the superclass is the number of local
     * observable slots, ids 0 to 3, that onFieldChange dispatches on.
     */
    public ActivityLogisticDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 4);
        // Walks the view tree once and returns 17 entries indexed as sIncludes and sViewsWithIds
        // describe: 0 to 12 for tagged views, 13 for the toolbar binding and 14 to 16 for views
        // found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tagged view has its binding tag cleared once it is captured, which leaves the tag
        // free; the views found by id further down keep theirs.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (base.lib.widget.CellView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (base.lib.widget.CellView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (base.lib.widget.CellView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (base.lib.widget.CellView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (base.lib.widget.CellView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (base.lib.widget.CellView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (base.lib.widget.CellView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (base.lib.widget.CellView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (base.lib.widget.CellView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (base.lib.widget.CellView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (base.lib.widget.CellView) bindings[9];
        this.mboundView9.setTag(null);
        this.recycleView = (android.support.v7.widget.RecyclerView) bindings[15];
        this.recycleWuliu = (android.support.v7.widget.RecyclerView) bindings[16];
        this.toolbarLayout = (com.obdator.autozierp.databinding.ToolBarWhiteBinding) bindings[13];
        // Makes the toolbar binding a child of this one; onFieldChange treats it as local field 2.
        setContainedBinding(this.toolbarLayout);
        this.tvGoodsDetail = (android.widget.TextView) bindings[14];
        // Stores this binding on the root view so it can be found again from the view.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views are filled even if no
        // view model is ever set; they then receive null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 is in every mask executeBindings tests (0x3b,
                // 0x31, 0x32, 0x38), so all three groups are reread and rewritten; for example
                // 0x20 & 0x31 = 0x20, which is non-zero.
                mDirtyFlags = 0x20L;
        }
        // The child keeps its own flags, so its views need this separate call to be redrawn on a
        // full invalidation.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the variable id of viewModel
        if (6 == variableId) {
            setViewModel((com.quarivel.viewmodel.LogisticOrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference and then sets bit 0x10, which every read mask includes, so all three
     * fields are read from the new view model on the next pass. Null is accepted: all bound texts
     * then become null and the field listeners are dropped.
     */
    public void setViewModel(@Nullable com.quarivel.viewmodel.LogisticOrderDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding's own properties that variable 6 changed, and only
        // then schedules the rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public com.quarivel.viewmodel.LogisticOrderDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSendClientInfoField((android.databinding.ObservableField<com.quarivel.model.WayBillDetailBean.SendClientInfoBean>) object, fieldId);
            case 1 :
                return onChangeViewModelLogisticsWayBillDetailDtoField((android.databinding.ObservableField<com.quarivel.model.WayBillDetailBean.LogisticsWayBillDetailDtoBean>) object, fieldId);
            case 2 :
                return onChangeToolbarLayout((com.obdator.autozierp.databinding.ToolBarWhiteBinding) object, fieldId);
            case 3 :
                return onChangeViewModelWaybillFeeVoListField((android.databinding.ObservableField<com.quarivel.model.WayBillDetailBean.WaybillFeeVoListBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1. That is the id sent when the whole field changes, as
     * ObservableField.set does. Any other id leaves the flags untouched and returns false.
     */
    private boolean onChangeViewModelSendClientInfoField(android.databinding.ObservableField<com.quarivel.model.WayBillDetailBean.SendClientInfoBean> ViewModelSendClientInfoField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the sender handler, for bit 0x2, which the 0x32 mask picks up to redo the
     * waybill group.
     */
    private boolean onChangeViewModelLogisticsWayBillDetailDtoField(android.databinding.ObservableField<com.quarivel.model.WayBillDetailBean.LogisticsWayBillDetailDtoBean> ViewModelLogisticsWayBillDetailDtoField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which no mask in executeBindings includes, so no view here is rewritten; the bit
     * only keeps hasPendingBindings true until the next pass clears it.
     */
    private boolean onChangeToolbarLayout(com.obdator.autozierp.databinding.ToolBarWhiteBinding ToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which the 0x38 mask reads to refresh the three fee views.
     */
    private boolean onChangeViewModelWaybillFeeVoListField(android.databinding.ObservableField<com.quarivel.model.WayBillDetailBean.WaybillFeeVoListBean> ViewModelWaybillFeeVoListField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
            // Copies and clears the flags under the lock. A change that arrives mid-pass then sets
            // fresh bits and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, so a missing view model, field or bean leaves the matching
        // view text null.
        java.lang.String viewModelSendClientInfoFieldAddress = null;
        java.lang.String viewModelSendClientInfoFieldPhone = null;
        com.quarivel.model.WayBillDetailBean.SendClientInfoBean viewModelSendClientInfoFieldGet = null;
        java.lang.String viewModelLogisticsWayBillDetailDtoFieldWaybillStatusStr = null;
        java.lang.String viewModelLogisticsWayBillDetailDtoFieldWaybillNumber = null;
        java.lang.String viewModelWaybillFeeVoListFieldFeeAmount = null;
        // Read once, so every group below works from the same view model reference.
        com.quarivel.viewmodel.LogisticOrderDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelWaybillFeeVoListFieldFreightSettlementMethod = null;
        android.databinding.ObservableField<com.quarivel.model.WayBillDetailBean.WaybillFeeVoListBean> viewModelWaybillFeeVoListField = null;
        com.quarivel.model.WayBillDetailBean.WaybillFeeVoListBean viewModelWaybillFeeVoListFieldGet = null;
        java.lang.String viewModelWaybillFeeVoListFieldFreightPayerString = null;
        java.lang.String viewModelSendClientInfoFieldClientName = null;
        android.databinding.ObservableField<com.quarivel.model.WayBillDetailBean.SendClientInfoBean> viewModelSendClientInfoField = null;
        java.lang.String viewModelLogisticsWayBillDetailDtoFieldReceivableGoods = null;
        java.lang.String viewModelLogisticsWayBillDetailDtoFieldCreateTime = null;
        java.lang.String viewModelLogisticsWayBillDetailDtoFieldWaybillClassifyStr = null;
        android.databinding.ObservableField<com.quarivel.model.WayBillDetailBean.LogisticsWayBillDetailDtoBean> viewModelLogisticsWayBillDetailDtoField = null;
        com.quarivel.model.WayBillDetailBean.LogisticsWayBillDetailDtoBean viewModelLogisticsWayBillDetailDtoFieldGet = null;

        // 0x3b is every bit except the toolbar's 0x4. A toolbar-only change skips the reads, and
        // the write masks below fail as well, so only the child is rebound.
        if ((dirtyFlags & 0x3bL) != 0) {


                // Sender group, run for bit 0x1, a new view model (0x10) or a full invalidation
                // (0x20). Example: with dirty = 0x8, 0x8 & 0x31 = 0 and 0x8 & 0x32 = 0, so only
                // the 0x38 fee block runs.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.sendClientInfoField
                            viewModelSendClientInfoField = viewModel.sendClientInfoField;
                        }
                        // Moves listener slot 0 onto the current field object and drops any
                        // listener on a previous one. With null the slot is just unregistered, so
                        // later changes on an old view model's field are ignored.
                        updateRegistration(0, viewModelSendClientInfoField);


                        if (viewModelSendClientInfoField != null) {
                            // read viewModel.sendClientInfoField.get()
                            viewModelSendClientInfoFieldGet = viewModelSendClientInfoField.get();
                        }


                        if (viewModelSendClientInfoFieldGet != null) {
                            // read viewModel.sendClientInfoField.get().address
                            viewModelSendClientInfoFieldAddress = viewModelSendClientInfoFieldGet.address;
                            // read viewModel.sendClientInfoField.get().phone
                            viewModelSendClientInfoFieldPhone = viewModelSendClientInfoFieldGet.phone;
                            // read viewModel.sendClientInfoField.get().clientName
                            viewModelSendClientInfoFieldClientName = viewModelSendClientInfoFieldGet.clientName;
                        }
                }
                // Waybill detail group, run for bits 0x2, 0x10 or 0x20.
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.logisticsWayBillDetailDtoField
                            viewModelLogisticsWayBillDetailDtoField = viewModel.logisticsWayBillDetailDtoField;
                        }
                        // Same re-registration as slot 0, for slot 1.
                        updateRegistration(1, viewModelLogisticsWayBillDetailDtoField);


                        if (viewModelLogisticsWayBillDetailDtoField != null) {
                            // read viewModel.logisticsWayBillDetailDtoField.get()
                            viewModelLogisticsWayBillDetailDtoFieldGet = viewModelLogisticsWayBillDetailDtoField.get();
                        }


                        if (viewModelLogisticsWayBillDetailDtoFieldGet != null) {
                            // read viewModel.logisticsWayBillDetailDtoField.get().waybillStatusStr
                            viewModelLogisticsWayBillDetailDtoFieldWaybillStatusStr = viewModelLogisticsWayBillDetailDtoFieldGet.waybillStatusStr;
                            // read viewModel.logisticsWayBillDetailDtoField.get().waybillNumber
                            viewModelLogisticsWayBillDetailDtoFieldWaybillNumber = viewModelLogisticsWayBillDetailDtoFieldGet.waybillNumber;
                            // read viewModel.logisticsWayBillDetailDtoField.get().receivableGoods
                            viewModelLogisticsWayBillDetailDtoFieldReceivableGoods = viewModelLogisticsWayBillDetailDtoFieldGet.receivableGoods;
                            // read viewModel.logisticsWayBillDetailDtoField.get().waybillClassifyStr
                            viewModelLogisticsWayBillDetailDtoFieldWaybillClassifyStr = viewModelLogisticsWayBillDetailDtoFieldGet.waybillClassifyStr;
                            // read viewModel.logisticsWayBillDetailDtoField.get().createTime
                            viewModelLogisticsWayBillDetailDtoFieldCreateTime = viewModelLogisticsWayBillDetailDtoFieldGet.createTime;
                        }
                }
                // Fee group, run for bits 0x8, 0x10 or 0x20.
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.waybillFeeVoListField
                            viewModelWaybillFeeVoListField = viewModel.waybillFeeVoListField;
                        }
                        // Slot 3 here; slot 2 belongs to the toolbar.
                        updateRegistration(3, viewModelWaybillFeeVoListField);


                        if (viewModelWaybillFeeVoListField != null) {
                            // read viewModel.waybillFeeVoListField.get()
                            viewModelWaybillFeeVoListFieldGet = viewModelWaybillFeeVoListField.get();
                        }


                        if (viewModelWaybillFeeVoListFieldGet != null) {
                            // read viewModel.waybillFeeVoListField.get().feeAmount
                            viewModelWaybillFeeVoListFieldFeeAmount = viewModelWaybillFeeVoListFieldGet.feeAmount;
                            // read viewModel.waybillFeeVoListField.get().freightSettlementMethod
                            viewModelWaybillFeeVoListFieldFreightSettlementMethod = viewModelWaybillFeeVoListFieldGet.freightSettlementMethod;
                            // read viewModel.waybillFeeVoListField.get().freightPayerString
                            viewModelWaybillFeeVoListFieldFreightPayerString = viewModelWaybillFeeVoListFieldGet.freightPayerString;
                        }
                }
        }
        // Writes use the same masks as the reads, so a view is touched only when its values were
        // just recomputed; otherwise the still-null locals would blank it.
        if ((dirtyFlags & 0x32L) != 0) {

            // The status string goes to both the header TextView and mboundView3. The TextView
            // goes through TextViewBindingAdapter, which leaves the text alone when it already
            // matches.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelLogisticsWayBillDetailDtoFieldWaybillStatusStr);
            this.mboundView11.setInfoText(viewModelLogisticsWayBillDetailDtoFieldReceivableGoods);
            this.mboundView12.setInfoText(viewModelLogisticsWayBillDetailDtoFieldCreateTime);
            this.mboundView2.setInfoText(viewModelLogisticsWayBillDetailDtoFieldWaybillNumber);
            this.mboundView3.setInfoText(viewModelLogisticsWayBillDetailDtoFieldWaybillStatusStr);
            this.mboundView4.setInfoText(viewModelLogisticsWayBillDetailDtoFieldWaybillClassifyStr);
        }
        // Each write block covers a separate set of views, so the order of these blocks does not
        // change the result.
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView10.setInfoText(viewModelWaybillFeeVoListFieldFreightSettlementMethod);
            this.mboundView8.setInfoText(viewModelWaybillFeeVoListFieldFeeAmount);
            this.mboundView9.setInfoText(viewModelWaybillFeeVoListFieldFreightPayerString);
        }
        // Sender name, phone and address fill mboundView5 to mboundView7.
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView5.setInfoText(viewModelSendClientInfoFieldClientName);
            this.mboundView6.setInfoText(viewModelSendClientInfoFieldPhone);
            this.mboundView7.setInfoText(viewModelSendClientInfoFieldAddress);
        }
        // Runs the toolbar's own pending bindings last on every pass, whatever the flags held.
        executeBindingsOn(toolbarLayout);
    }

    @NonNull
    public static ActivityLogisticDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLogisticDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityLogisticDetailBinding) android.databinding.DataBindingUtil.inflate(inflater, com.jalnoren.b2bautozimall.R.layout.activity_logistic_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLogisticDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLogisticDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.jalnoren.b2bautozimall.R.layout.activity_logistic_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLogisticDetailBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLogisticDetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_logistic_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLogisticDetailBinding(bindingComponent, view);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.sendClientInfoField
        flag 1 (0x2L): viewModel.logisticsWayBillDetailDtoField
        flag 2 (0x4L): toolbarLayout
        flag 3 (0x8L): viewModel.waybillFeeVoListField
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
