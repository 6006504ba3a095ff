/*
 * Loads the details of one waybill and exposes them to data binding. The constructor reads the
 * waybill id from the intent of the activity returned by ActivityManager.getActivity(), not from
 * its activity parameter, which only drives the ProgressSubscriber. When the response arrives,
 * onNext fills the four observable fields and refills both list adapters.
 */
package com.quarivel.viewmodel;

import android.app.Activity;
import android.databinding.ObservableField;

import base.lib.util.ActivityManager;

import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.quarivel.adapter.TrackAdapter;
import com.quarivel.adapter.WayGoodsInfoAdapter;
import com.quarivel.model.WayBillDetailBean;

public class LogisticOrderDetailViewModel {
    /**
     * Each of these fields stays null until the response arrives, so bound views must tolerate
     * null values.
     */
    public ObservableField<WayBillDetailBean.LogisticsWayBillDetailDtoBean> logisticsWayBillDetailDtoField = new ObservableField<>();
    public ObservableField<WayBillDetailBean.ReceiveClientInfoBean> receiveClientInfoField = new ObservableField<>();
    public ObservableField<WayBillDetailBean.SendClientInfoBean> sendClientInfoField = new ObservableField<>();
    public ObservableField<WayBillDetailBean.WaybillFeeVoListBean> waybillFeeVoListField = new ObservableField<>();
    /**
     * Both adapters are created once and returned by the getters, so views can attach them before
     * the data loads. setNewData later replaces their contents in place.
     */
    private final WayGoodsInfoAdapter adapter = new WayGoodsInfoAdapter();
    private final TrackAdapter trackAdapter = new TrackAdapter();

    public LogisticOrderDetailViewModel(Activity activity) {
        String wayBillId = ActivityManager.getActivity().getIntent().getStringExtra("wayBillId");
        HttpRequest.queryLogistics(wayBillId).subscribe(new ProgressSubscriber<WayBillDetailBean>(activity) {
            @Override
            public void onNext(WayBillDetailBean wayBillDetailBean) {
                // A null response leaves every field and both adapters unchanged.
                if (wayBillDetailBean != null) {
                    sendClientInfoField.set(wayBillDetailBean.sendClientInfo);
                    receiveClientInfoField.set(wayBillDetailBean.receiveClientInfo);
                    logisticsWayBillDetailDtoField.set(wayBillDetailBean.logisticsWayBillDetailDto);
                    // Only the first fee entry is bound; a missing or empty waybillFeeVoList binds
                    // no fee entry.
                    waybillFeeVoListField.set(wayBillDetailBean.waybillFeeVoList == null
                            || wayBillDetailBean.waybillFeeVoList.isEmpty()
                            ? null : wayBillDetailBean.waybillFeeVoList.get(0));
                    // The goods adapter shows waybillMessages, and the track adapter shows
                    // waybillOperateVoList.
                    adapter.setNewData(wayBillDetailBean.waybillMessages);
                    trackAdapter.setNewData(wayBillDetailBean.waybillOperateVoList);
                }
            }
        });
    }

    public WayGoodsInfoAdapter getAdapter() {
        return adapter;
    }

    public TrackAdapter getTrackAdapter() {
        return trackAdapter;
    }
}
