/*
 * Handles the result of a mixed-batch request for an order. Each result closes the pay type dialog
 * and replaces any MobileCodeDialog with a fresh one fed the bean plus this order id. The new
 * dialog gets three listeners. Cancelling closes the screen and opens the order list on its
 * wait-pay state. Requesting an SMS code shows a toast for the outcome. Submitting a code calls
 * exeMixedBatchLoan and branches on the reply. The dialogs live in fields of
 * MallOrderConfirmActivity, which this class reads and replaces.
 */
package com.elnelin.order;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import base.lib.util.ToastUtils;

import com.net.entity.HttpResult;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.elnelin.order.dialog.MobileCodeDialog;
import com.elnelin.order.model.MixBatchBean;
import com.elnelin.order.model.MixLoanBean;
import com.elnelin.order.pay.OrderPayFailedActivity;

/**
 * All the work happens in onNext, on the activity that was passed in.
 */
class MixBatchSubscriber extends ProgressSubscriber<MixBatchBean> {
    final String orderHeaderId;
    final MallOrderConfirmActivity orderActivity;

    MixBatchSubscriber(MallOrderConfirmActivity orderActivity, Activity context, String orderHeaderId) {
        super(context);
        this.orderActivity = orderActivity;
        this.orderHeaderId = orderHeaderId;

    }

    @Override
    public void onNext(MixBatchBean mixBatchBean) {
        // mPayTypeDialog must already exist when a result arrives.
        orderActivity.mPayTypeDialog.dismiss();
        // The dialog and its listeners are rebuilt for each result, so the bean and order id of
        // this call are the ones in use.
        if (orderActivity.mCodeDialog != null) {
            orderActivity.mCodeDialog.dismiss();
            orderActivity.mCodeDialog = null;
        }
        if (orderActivity.mCodeDialog == null) {
            // The dialog only receives the bean, so the order id is copied into it first.
            mixBatchBean.orderHeaderId = orderHeaderId;
            orderActivity.mCodeDialog = new MobileCodeDialog(orderActivity);
            orderActivity.mCodeDialog.heightScale(1.0F);
            orderActivity.mCodeDialog.setData(mixBatchBean);
            orderActivity.mCodeDialog.setOnCancelListener(() -> {
                // The confirm screen is closed and the order list opened in its wait-pay state.
                orderActivity.finish();
                orderActivity.mCodeDialog.dismiss();
                Intent intent = new Intent(orderActivity, UserOrderListMainActivity.class);
                intent.putExtra("state", UserOrderListMainActivity.Extra.vState_wait_pay);
                orderActivity.startActivity(intent);
            });
            orderActivity.mCodeDialog.setSMSCodeListener((phone, bizType) -> {
                HttpRequest.MObdatorLzfinanceGetSMScode(HttpParams.paramMObdatorLzfinanceGetSMScode(phone, bizType)).subscribe(new ProgressSubscriber<HttpResult>(orderActivity.getContext()) {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        // Either outcome is only shown as a toast. The user must ask again to get
                        // a new code.
                        if (httpResult.getStatus().isSuccess()) {
                            ToastUtils.showToast("验证码发送成功");
                        } else {
                            ToastUtils.showToast("验证码发送失败");
                        }
                    }
                });
            });
            orderActivity.mCodeDialog.setLoanListener(code -> {
                // An empty code is rejected here, before any request is sent.
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showToast("请输入验证码");
                    return;
                }
                // The loan request combines this order's id and the entered code with the other
                // order's id, settle type and amount from the bean.
                HttpRequest.exeMixedBatchLoan(HttpParams.exeMixedBatchLoan(orderHeaderId, code, mixBatchBean.otherOrderHeaderId,
                        mixBatchBean.otherSettleType, mixBatchBean.otherWaitPayAmount)).subscribe(new ProgressSubscriber<HttpResult<MixLoanBean>>(orderActivity.getContext()) {
                    @Override
                    public void onNext(HttpResult<MixLoanBean> mixLoanBean) {
                        if (mixLoanBean.getStatus().isSuccess()) {
                            MixLoanBean mixLoan = mixLoanBean.getData();
                            // A successful request can still fail at the business level. Any
                            // resCode other than "OK" opens OrderPayFailedActivity, with the loan
                            // result as JSON and "is_mix" set to true.
                            if (mixLoan.resCode.equals("OK")) {
                                ToastUtils.showToast("贷款申请成功");
                                orderActivity.doMixedLoan(mixLoan);
                            } else {
                                Intent intent = new Intent(orderActivity.getContext(), OrderPayFailedActivity.class);
                                intent.putExtra("mix_data", MixLoanBean.toJson(mixLoan));
                                intent.putExtra("is_mix", true);
                                orderActivity.startActivity(intent);
                            }
                        } else {
                            // If the request itself fails, the user goes to the wait-pay order
                            // list. The confirm screen is not finished in this branch.
                            Intent intent = new Intent(orderActivity, UserOrderListMainActivity.class);
                            intent.putExtra("state", UserOrderListMainActivity.Extra.vState_wait_pay);
                            orderActivity.startActivity(intent);
                        }
                    }
                });
            });
        }
        // Runs for every result, after the listeners are attached, so the visible dialog always
        // belongs to the latest bean.
        orderActivity.mCodeDialog.show();
    }
}
