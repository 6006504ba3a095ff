/*
 * Applies the reply to an equity toggle sent by updateEquity. The reply arrives unmapped, so its
 * status is checked here. On success the equity row and switch icon follow the requested value
 * kept in isEuity, where "1" means on. On failure the server's message is shown and nothing
 * changes.
 */
package com.obdator.autozierp.moudle.workorder.vm;

import android.text.TextUtils;
import android.view.View;

import base.lib.util.ToastUtils;

import com.obdator.autozierp.R;
import com.obdator.autozierp.api.ProgressSubscriber;
import com.obdator.autozierp.api.entity.HttpResult;

class EquitySubscriber extends ProgressSubscriber<HttpResult> {
    private final WorkOrderDetailVM vm;
    private final String isEuity;

    EquitySubscriber(WorkOrderDetailVM workOrderDetailVM, String isEuity) {
        vm = workOrderDetailVM;
        this.isEuity = isEuity;
    }

    @Override
    public void onNext(HttpResult httpResult) {
        if (httpResult.getStatus().isSuccess()) {
            if (TextUtils.equals("1", isEuity)) {
                vm.equityVisible.set(View.VISIBLE);
                vm.binding.ivEuity.setImageResource(R.mipmap.ic_switch_open);
            } else {
                vm.equityVisible.set(View.GONE);
                vm.binding.ivEuity.setImageResource(R.mipmap.ic_switch_close);
            }
        } else {
            ToastUtils.showToast(httpResult.getStatus().getMsg());
        }
    }
}
