/*
 * Builds and shows a custom AlertDialog for choosing a cancel reason. A radio group lists preset
 * reasons plus an "other" option that reveals a text box with a 200-character counter. The close
 * and cancel buttons only dismiss. On commit, the checked button maps to fixed reason text, or the
 * typed text is length-checked; only a valid reason dismisses the dialog and reaches the OnReason
 * callback.
 */
package com.elnelin.order;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import base.lib.util.ToastUtils;

import com.common.util.TextNumWatcher;
import com.jalnoren.b2bautozimall.R;

/**
 * 取消订单原因 (order_cancel_dialog_layout), as the order lists ask it: a preset reason, or "other"
 * with 3 to 200 characters typed; the chosen reason goes to the callback.
 */
public class OrderCancelDialog {

    /**
     * Called at most once per dialog, and only from a commit that passed validation.
     */
    public interface OnReason {
        void onReason(String reason);
    }

    public static void show(Activity activity, OnReason onReason) {
        View v = View.inflate(activity, R.layout.order_cancel_dialog_layout, null);
        AlertDialog ad = new AlertDialog.Builder(activity).create();
        RadioGroup rgRefuse = (RadioGroup) v.findViewById(R.id.rg_refuse);
        View rlReason = v.findViewById(R.id.rl_reason);
        EditText etRefuseReason = (EditText) v.findViewById(R.id.cancel_goods_reason);
        // The free-text box shows only for "other".
        rgRefuse.setOnCheckedChangeListener((group, id) -> rlReason.setVisibility(id == R.id.radio_mall_goods_other ? View.VISIBLE : View.GONE));
        etRefuseReason.addTextChangedListener(new TextNumWatcher((TextView) v.findViewById(R.id.return_goods_reason_num), 200));
        v.findViewById(R.id.iv_close).setOnClickListener(view -> ad.dismiss());
        v.findViewById(R.id.button_dialog_cancel).setOnClickListener(view -> ad.dismiss());
        v.findViewById(R.id.button_dialog_commit).setOnClickListener(view -> {
            // Read before the branches. The preset choices overwrite it, so the typed text is used
            // only for "other".
            String reason = etRefuseReason.getText().toString().trim();
            int checked = rgRefuse.getCheckedRadioButtonId();
            if (checked == R.id.radio_mall_goods_stock) {
                reason = "商品缺货";
            } else if (checked == R.id.radio_mall_goods_error) {
                reason = "订错型号";
            } else if (checked == R.id.radio_mall_goods_repeat) {
                reason = "重复下单";
            } else if (checked == R.id.radio_mall_goods_information_error) {
                reason = "收货人信息有误";
            } else if (checked == R.id.radio_mall_goods_longTime) {
                reason = "配送时间过长";
            } else if (checked == R.id.radio_mall_goods_nopay) {
                reason = "无法支付订单";
            } else if (checked == R.id.radio_mall_goods_costly) {
                reason = "价格较贵";
            } else if (checked == R.id.radio_mall_goods_other) {
                // The trimmed length is checked: "ab" fails, "abc" passes, and 201 characters
                // fail.
                if (TextUtils.isEmpty(reason) || reason.length() < 3) {
                    ToastUtils.showToast("取消订单理由不得少于3个字符");
                    return;
                }
                if (reason.length() > 200) {
                    ToastUtils.showToast("取消订单理由不得多于200个字符");
                    return;
                }
            } else {
                ToastUtils.showToast("请选择或输入取消订单原因");
                return;
            }
            ad.dismiss();
            onReason.onReason(reason);
        });
        // Taps outside the dialog do not dismiss it, so a reason being typed is not lost.
        ad.setCanceledOnTouchOutside(false);
        ad.show();
        if (ad.getWindow() != null) {
            // Setting the view on the window after show replaces the alert's own layout. Clearing
            // FLAG_ALT_FOCUSABLE_IM lets the EditText raise the soft keyboard, which an
            // AlertDialog with no text field of its own would otherwise block.
            ad.getWindow().setContentView(v);
            ad.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
    }
}
