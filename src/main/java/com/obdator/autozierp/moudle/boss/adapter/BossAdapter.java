/*
 * Turns a list of BossBean rows into the sections of a business summary screen, with one layout
 * per item type. The constructor maps each integer type to a layout. setNewData swaps in a new
 * list and shows an empty-state view when that list is empty. convert fills each bound row from
 * the BossInfoBean it carries, and each section reads its own report sub-object, substituting
 * literal zero strings when that sub-object is null. Header and link clicks are not handled here;
 * they are only registered so the host receives them.
 */
package com.obdator.autozierp.moudle.boss.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.obdator.autozierp.R;
import com.obdator.autozierp.moudle.boss.model.BossBean;
import com.obdator.autozierp.moudle.boss.model.BossInfoBean;
import com.obdator.autozierp.widget.BossItemInfoView;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Rows are told apart only by BossBean.getItemType(). A type with no addItemType entry below has
 * no layout and no binding in convert.
 */
public class BossAdapter extends BaseMultiItemQuickAdapter<BossBean, BaseViewHolder> {
    public BossAdapter(Context mContext) {
        // The adapter starts with no rows; data arrives later through setNewData.
        super(null);
        // Stored on the inherited context field so that getNoMSgView can inflate the empty view
        // and case 2 can build its layout manager, even when setNewData runs before any row has
        // been bound.
        this.mContext = mContext;
        // Several types share one layout: 3, 5, 6, 8 and 11 use item_boss_common, and 7 and 10 use
        // item_boss_common_2, while 4 and 9 have layouts of their own. Type 11 is registered out
        // of numeric order, which has no effect because the mapping is keyed by type.
        addItemType(0, R.layout.item_boss_title);
        addItemType(1, R.layout.item_boss_actual_harvest);
        addItemType(2, R.layout.item_boss_receipt);
        addItemType(3, R.layout.item_boss_common);
        addItemType(4, R.layout.item_boss_common_4);
        addItemType(11, R.layout.item_boss_common);
        addItemType(5, R.layout.item_boss_common);
        addItemType(6, R.layout.item_boss_common);
        addItemType(7, R.layout.item_boss_common_2);
        addItemType(8, R.layout.item_boss_common);
        addItemType(9, R.layout.item_boss_common_3);
        addItemType(10, R.layout.item_boss_common_2);
    }

    /**
     * Replaces the whole list, then adds the placeholder only when the new list is null or empty
     * and no empty view is currently counted. Repeated empty loads therefore reuse the existing
     * placeholder instead of inflating another.
     */
    @Override
    public void setNewData(@Nullable List<BossBean> data) {
        super.setNewData(data);
        if ((data == null || data.size() == 0) && getEmptyViewCount() == 0) {
            setEmptyView(getNoMSgView());
        }
    }

    /**
     * Inflates the empty-state layout with no parent, so the root's layout_ attributes are not
     * applied from a container. The fixed message is then written into tv_msg.
     */
    private View getNoMSgView() {
        View noDataView = LayoutInflater.from(mContext).inflate(R.layout.adapter_empty_view, null);
        TextView tvMsg = noDataView.findViewById(R.id.tv_msg);
        tvMsg.setText("暂无数据");
        return noDataView;
    }

    /**
     * Called for each bound row, with the item type deciding which view ids are filled. The
     * payload must be a non-null BossInfoBean: any other class fails the cast, and types 0, 1 and
     * 2 dereference t without a null check.
     */
    @Override
    protected void convert(BaseViewHolder helper, BossBean item) {
        int itemType = item.getItemType();
        BossInfoBean t = (BossInfoBean) item.getT();
        boolean isNoData;
        switch (itemType) {
            case 0:
                helper.setText(R.id.tv_1, t.newCustomerNumber);
                // The total customer count is inserted into a fixed phrase. Because the format
                // uses %s, a null value renders as the text "null" rather than throwing.
                helper.setText(R.id.tv_1_2, String.format("共%s个", t.totalCustomerNumber));
                helper.setText(R.id.tv_2, t.receiveVehicleNumber);
                helper.setText(R.id.tv_3, t.sellTotalAmount);
                helper.setText(R.id.tv_4, t.purchaseTotalAmount);
                break;
            case 1:
                helper.setText(R.id.tv_1, t.incomeTotalAmount);
                helper.setText(R.id.tv_2, t.paymentTotalAmount);
                // Views registered with addOnClickListener report clicks through the adapter's
                // item-child click callback, which receives the clicked view and the row position,
                // so the host tells sections apart by view id. Type 0 registers no click target.
                helper.addOnClickListener(R.id.tv_title);
                break;
            case 2:
                RecyclerView mRecyclerView = helper.getView(R.id.recycle_view);
                // Keeps the nested list from taking focus in touch mode.
                mRecyclerView.setFocusableInTouchMode(false);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                // A fresh layout manager and receipt adapter are created on every bind. The nested
                // list therefore always shows this row's mAppReportPaymentVOList and carries no
                // adapter state over from a recycled holder.
                BossReceiptAdapter receiptAdapter = new BossReceiptAdapter();
                mRecyclerView.setAdapter(receiptAdapter);
                receiptAdapter.setNewData(t.mAppReportPaymentVOList);
                helper.addOnClickListener(R.id.tv_title);
                break;
            case 3:  //客户
                helper.setText(R.id.tv_title, "客户");
                // From here on each section reads one sub-object of t. When that sub-object is
                // null, every cell falls back to a literal, usually "0" for counts and "0.00" for
                // amounts. A null field inside a non-null sub-object is passed to setTitle
                // unchanged.
                isNoData = t.mAppReportCustomerVO == null;
                BossItemInfoView itemInfo_1_1 = helper.getView(R.id.bv_1_1);
                itemInfo_1_1.setTitle(isNoData ? "0" : t.mAppReportCustomerVO.totalCustomerNumber);
                itemInfo_1_1.setDes("客户总数");
                BossItemInfoView itemInfo_1_2 = helper.getView(R.id.bv_1_2);
                itemInfo_1_2.setTitle(isNoData ? "0" : t.mAppReportCustomerVO.newCustomerNumber);
                itemInfo_1_2.setDes("新增客户数");
                helper.addOnClickListener(R.id.tv_all);
                helper.addOnClickListener(R.id.tv_title);
                break;
            case 4://主营业务
                helper.setText(R.id.tv_title, "主营业务");
                isNoData = t.mAppReportPrimaryBusinessVO == null;
                // Cells are addressed by row and column ids, bv_1_1 through bv_4_2 here. The type
                // 4 layout must contain every id looked up, since each result is used without a
                // null check.
                BossItemInfoView itemInfo_1_11 = helper.getView(R.id.bv_1_1);
                itemInfo_1_11.setTitle(isNoData ? "0" : t.mAppReportPrimaryBusinessVO.gdNum);
                itemInfo_1_11.setDes("工单数量");
                BossItemInfoView itemInfo_1_21 = helper.getView(R.id.bv_1_2);
                itemInfo_1_21.setTitle(isNoData ? "0.00" : t.mAppReportPrimaryBusinessVO.gdAmount);
                itemInfo_1_21.setDes("工单金额");
                BossItemInfoView itemInfo_2_1 = helper.getView(R.id.bv_2_1);
                itemInfo_2_1.setTitle(isNoData ? "0" : t.mAppReportPrimaryBusinessVO.xcdNum);
                itemInfo_2_1.setDes("洗车单数量");
                BossItemInfoView itemInfo_2_2 = helper.getView(R.id.bv_2_2);
                itemInfo_2_2.setTitle(isNoData ? "0.00" : t.mAppReportPrimaryBusinessVO.xcdAmount);
                itemInfo_2_2.setDes("洗车单金额");


                BossItemInfoView itemInfo_3_1 = helper.getView(R.id.bv_3_1);
                itemInfo_3_1.setTitle(isNoData ? "0" : t.mAppReportPrimaryBusinessVO.lpdNum);
                itemInfo_3_1.setDes("理赔单单数量");
                BossItemInfoView itemInfo_3_2 = helper.getView(R.id.bv_3_2);
                itemInfo_3_2.setTitle(isNoData ? "0.00" : t.mAppReportPrimaryBusinessVO.lpdAmount);
                itemInfo_3_2.setDes("理赔单金额");
                BossItemInfoView itemInfo_4_1 = helper.getView(R.id.bv_4_1);
                itemInfo_4_1.setTitle(isNoData ? "0" : t.mAppReportPrimaryBusinessVO.lsdNum);
                itemInfo_4_1.setDes("销售单数量");
                BossItemInfoView itemInfo_4_2 = helper.getView(R.id.bv_4_2);
                itemInfo_4_2.setTitle(isNoData ? "0.00" : t.mAppReportPrimaryBusinessVO.lsdAmount);
                itemInfo_4_2.setDes("销售单金额");
                // Types 3, 4, 5 and 11 keep the tv_all link and register it for clicks; types 6 to
                // 10 hide it instead.
                helper.addOnClickListener(R.id.tv_all);
                helper.addOnClickListener(R.id.tv_title);
                break;
            case 5://会员卡
                helper.setText(R.id.tv_title, "会员卡");
                isNoData = t.mAppReportVipVO == null;
                BossItemInfoView itemInfo_11 = helper.getView(R.id.bv_1_1);
                itemInfo_11.setTitle(isNoData ? "0" : t.mAppReportVipVO.memberCardNumber);
                itemInfo_11.setDes("发卡数量");
                BossItemInfoView itemInfo_12 = helper.getView(R.id.bv_1_2);
                itemInfo_12.setTitle(isNoData ? "0.00" : t.mAppReportVipVO.memberCardAmount);
                itemInfo_12.setDes("发卡金额");
                helper.addOnClickListener(R.id.tv_all);
                helper.addOnClickListener(R.id.tv_title);
                break;
            case 6://库存
                helper.setText(R.id.tv_title, "库存");
                isNoData = t.mAppReportStockVO == null;
                BossItemInfoView itemInfo_11_2 = helper.getView(R.id.bv_1_1);
                itemInfo_11_2.setTitle(isNoData ? "0.00" : t.mAppReportStockVO.stockAmount);
                itemInfo_11_2.setDes("库存金额");
                // Hiding tv_all without ever making it visible again holds up because RecyclerView
                // pools holders by item type. A type 6 holder is never rebound as type 3 or 11,
                // even though all three inflate item_boss_common.
                helper.setGone(R.id.tv_all, false);
                helper.addOnClickListener(R.id.tv_title);
                break;
            case 7://采购
                helper.setText(R.id.tv_title, "采购");
                isNoData = t.mAppReportPurchaseVO == null;
                BossItemInfoView itemInfo_11_3 = helper.getView(R.id.bv_1_1);
                itemInfo_11_3.setTitle(isNoData ? "0" : t.mAppReportPurchaseVO.cgdNum);
                itemInfo_11_3.setDes("采购单数量");
                BossItemInfoView itemInfo_12_3 = helper.getView(R.id.bv_1_2);
                itemInfo_12_3.setTitle(isNoData ? "0.00" : t.mAppReportPurchaseVO.cgdAmount);
                itemInfo_12_3.setDes("采购单金额");
                BossItemInfoView itemInfo_21_3 = helper.getView(R.id.bv_2_1);
                itemInfo_21_3.setTitle(isNoData ? "0.00" : t.mAppReportPurchaseVO.cgtNum);
                itemInfo_21_3.setDes("退货单数量");
                BossItemInfoView itemInfo_22_3 = helper.getView(R.id.bv_2_2);
                itemInfo_22_3.setTitle(isNoData ? "0.00" : t.mAppReportPurchaseVO.cgtAmount);
                itemInfo_22_3.setDes("退货单金额");
                // Four cells come from the purchase sub-object, so item_boss_common_2 must hold
                // bv_1_1 through bv_2_2. Type 10 relies on the same four ids.
                helper.setGone(R.id.tv_all, false);
                helper.addOnClickListener(R.id.tv_title);
                break;
            case 8://保单销售
                helper.setText(R.id.tv_title, "保单销售");
                isNoData = t.mAppReportPolicyVO == null;
                BossItemInfoView itemInfo_11_4 = helper.getView(R.id.bv_1_1);
                itemInfo_11_4.setTitle(isNoData ? "0" : t.mAppReportPolicyVO.bdNum);
                itemInfo_11_4.setDes("保单数量");
                BossItemInfoView itemInfo_12_4 = helper.getView(R.id.bv_1_2);
                itemInfo_12_4.setTitle(isNoData ? "0.00" : t.mAppReportPolicyVO.bdAmount);
                itemInfo_12_4.setDes("保单金额");
                helper.setGone(R.id.tv_all, false);
                helper.addOnClickListener(R.id.tv_title);
                break;
            case 9://应收
                helper.setText(R.id.tv_title, "应收");
                // Six cells come from the receivable sub-object, so item_boss_common_3 must hold
                // bv_1_1 through bv_3_2.
                isNoData = t.mAppReportReceivableVO == null;
                BossItemInfoView itemInfo_11_5 = helper.getView(R.id.bv_1_1);
                itemInfo_11_5.setTitle(isNoData ? "0.00" : t.mAppReportReceivableVO.ysAmount);
                itemInfo_11_5.setDes("应收金额");
                BossItemInfoView itemInfo_12_5 = helper.getView(R.id.bv_1_2);
                itemInfo_12_5.setTitle(isNoData ? "0.00" : t.mAppReportReceivableVO.ssAmount);
                itemInfo_12_5.setDes("实收金额");
                BossItemInfoView itemInfo_21_5 = helper.getView(R.id.bv_2_1);
                itemInfo_21_5.setTitle(isNoData ? "0.00" : t.mAppReportReceivableVO.qkAmount);
                itemInfo_21_5.setDes("应收欠款");
                BossItemInfoView itemInfo_22_5 = helper.getView(R.id.bv_2_2);
                itemInfo_22_5.setTitle(isNoData ? "0.00" : t.mAppReportReceivableVO.yhAmount);
                itemInfo_22_5.setDes("应收优惠(含坏账)");
                BossItemInfoView itemInfo_31_5 = helper.getView(R.id.bv_3_1);
                itemInfo_31_5.setTitle(isNoData ? "0.00" : t.mAppReportReceivableVO.couponAmount);
                itemInfo_31_5.setDes("优惠券");
                BossItemInfoView itemInfo_32_5 = helper.getView(R.id.bv_3_2);
                itemInfo_32_5.setTitle(isNoData ? "0.00" : t.mAppReportReceivableVO.czAmount);
                itemInfo_32_5.setDes("储值卡");
                helper.setGone(R.id.tv_all, false);
                helper.addOnClickListener(R.id.tv_title);
                break;
            case 10://应付
                helper.setText(R.id.tv_title, "应付");
                isNoData = t.mAppReportPayableVO == null;
                BossItemInfoView itemInfo_11_6 = helper.getView(R.id.bv_1_1);
                itemInfo_11_6.setTitle(isNoData ? "0.00" : t.mAppReportPayableVO.yfAmount);
                itemInfo_11_6.setDes("应付金额");
                BossItemInfoView itemInfo_12_6 = helper.getView(R.id.bv_1_2);
                itemInfo_12_6.setTitle(isNoData ? "0.00" : t.mAppReportPayableVO.sfAmount);
                itemInfo_12_6.setDes("实付金额");
                BossItemInfoView itemInfo_21_6 = helper.getView(R.id.bv_2_1);
                itemInfo_21_6.setTitle(isNoData ? "0.00" : t.mAppReportPayableVO.qkAmount);
                itemInfo_21_6.setDes("应付欠款");
                BossItemInfoView itemInfo_22_6 = helper.getView(R.id.bv_2_2);
                itemInfo_22_6.setTitle(isNoData ? "0.00" : t.mAppReportPayableVO.yhAmount);
                itemInfo_22_6.setDes("应付优惠");
                helper.setGone(R.id.tv_all, false);
                helper.addOnClickListener(R.id.tv_title);
                break;
            case 11://其他收支
                helper.setText(R.id.tv_title, "其他收支");
                // Shares item_boss_common with types 3 and 5 and, like them, keeps tv_all
                // clickable. Both cells fall back to "0.00" when mAppReportQtVO is null.
                isNoData = t.mAppReportQtVO == null;
                BossItemInfoView itemInfo_11_7 = helper.getView(R.id.bv_1_1);
                itemInfo_11_7.setTitle(isNoData ? "0.00" : t.mAppReportQtVO.incomeAmount);
                itemInfo_11_7.setDes("其他收入");
                BossItemInfoView itemInfo_12_7 = helper.getView(R.id.bv_1_2);
                itemInfo_12_7.setTitle(isNoData ? "0.00" : t.mAppReportQtVO.payAmount);
                itemInfo_12_7.setDes("其他支出");
                helper.addOnClickListener(R.id.tv_all);
                helper.addOnClickListener(R.id.tv_title);
                break;
            // A type missing from this switch binds nothing, so its inflated layout keeps whatever
            // text it was created with.
            default:
                break;
        }

    }
}
