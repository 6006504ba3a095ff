/*
 * Dialog fragment that shows a fixed Chinese explanation of one report card. newInstance stores
 * the card type in the arguments, and onCreateDialog reads it back and maps it to text through
 * message().
 */
package com.obdator.autozierp.moudle.boss.view;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.obdator.autozierp.moudle.boss.model.BossBean;

/**
 * Explains what a card of the owner's report counts (the card's type).
 */
public class BossHelperDialog extends DialogFragment {
    /**
     * Fixed tag string, based on the class name, for use with the fragment manager.
     */
    public static final String TAG = BossHelperDialog.class.getSimpleName();

    /**
     * The type travels in the arguments Bundle rather than a field, so it survives when the system
     * recreates the fragment.
     */
    public static BossHelperDialog newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        BossHelperDialog dialog = new BossHelperDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // getArguments() is set only when the dialog is built through newInstance; a bare
        // constructor leaves it null, and this line would then throw. The positive button has no
        // listener, so it only dismisses the dialog.
        return new AlertDialog.Builder(getActivity())
                .setTitle("说明")
                .setMessage(message(getArguments().getInt("type")))
                .setPositiveButton("知道了", null)
                .create();
    }

    private static String message(int type) {
        // An unknown type falls through to default and shows the general summary text, so for
        // example a type of -1 still opens a dialog.
        switch (type) {
            case BossBean.BOSS_ACTUAL:
                return "实收：所选时间内各结算单据实际收到的金额合计。";
            case BossBean.BOSS_RECEIPT:
                return "收款方式：所选时间内按收款方式统计的实收金额。";
            case BossBean.BOSS_CLIENT:
                return "客户：门店客户总数及所选时间内新增的客户数。";
            case BossBean.BOSS_MAIN_BUSINESS:
                return "主营业务：所选时间内工单、理赔单、零售单的单数及金额。";
            case BossBean.BOSS_CARD:
                return "会员卡：所选时间内办理的会员卡数量及金额。";
            case BossBean.BOSS_IN_STOCK:
                return "库存：当前各仓库库存的成本金额合计。";
            case BossBean.BOSS_PURCHASE:
                return "采购：所选时间内采购单、采购退货单的单数及金额。";
            case BossBean.BOSS_WARRANTY:
                return "保单：所选时间内录入的保单数量及保费。";
            case BossBean.BOSS_RECE:
                return "应收：截至当前尚未收回的应收款。";
            case BossBean.BOSS_HANDLE:
                return "应付：截至当前尚未支付的应付款。";
            case BossBean.BOSS_OTHER:
                return "其他：所选时间内登记的其他收入与支出。";
            default:
                return "所选时间内的经营数据汇总。";
        }
    }
}
