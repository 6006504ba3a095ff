/*
 * Handles the server's match for a scanned barcode. It finds the adapter rows in PickingDetailVM
 * with the same part id and adds one to each row's quantity, capped at that row's unpicked count.
 */
package com.obdator.module_yyc.module.workorder.viewmodel;

import com.obdator.basejava.util.ToastUtils;
import com.obdator.module_yyc.module.workorder.model.bean.PickingDetailBean;
import com.obdator.netlib.observers.ProgressObserver;

import rx.Observable;

class MaterialScanObserver extends ProgressObserver<PickingDetailBean.PickingDetailListBean> {
    final PickingDetailVM pickingVM;
    MaterialScanObserver(PickingDetailVM pickingDetailVM) {
        this.pickingVM = pickingDetailVM;
    }
    @Override
    public void onSuccess(PickingDetailBean.PickingDetailListBean pickingDetailListBean) {
        // A null result means the barcode matched no part on this work order, so no row changes.
        if (pickingDetailListBean == null) {
            ToastUtils.showToast("该材料不是工单领用材料!");
            return;
        }
        Observable.from(pickingVM.mAdapter.getData())
                .filter(bean -> bean.idPart.equals(pickingDetailListBean.idPart))
                .subscribe(bean -> {
                    // Example: with stocknoNumber 2, numbers 0 and 1 each go up by one; at 2 the
                    // increment gives 3, which is clamped back to 2 with the warning.
                    if (bean.saveBean.number > bean.stocknoNumber) {
                        ToastUtils.showToast("领料数量不能大于未领数量");
                    } else {
                        bean.saveBean.number++;
                        if (bean.saveBean.number > bean.stocknoNumber) {
                            bean.saveBean.number = bean.stocknoNumber;
                            ToastUtils.showToast("领料数量不能大于未领数量");
                        }
                        pickingVM.mAdapter.notifyDataSetChanged();
                    }
                    // Every matched row is marked with sacnType 2, whether or not its quantity
                    // changed.
                    bean.sacnType = 2;
                });

        pickingVM.mAdapter.notifyDataSetChanged();
    }
}
