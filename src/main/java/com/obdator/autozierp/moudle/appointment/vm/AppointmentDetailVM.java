/*
 * Loads one reservation's detail and exposes it through observable fields for data binding: the
 * raw bean, brand logo URL, styled car and customer lines, the quoted price, and whether the
 * receive-car button shows. getDetail fills those fields from the network response. It also
 * appends the service items, plus a summary row, to the list that backs the project adapter. The
 * two commands read the bean that getDetail last stored, so they act on the loaded reservation.
 */
package com.obdator.autozierp.moudle.appointment.vm;

import android.databinding.ObservableField;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import base.lib.util.NavigateUtils;
import base.lib.util.SpannableStringUtils;

import com.obdator.autozierp.api.ProgressSubscriber;
import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.api.RetrofitService;
import com.obdator.autozierp.moudle.appointment.adapter.ProjectDetailAdapter;
import com.obdator.autozierp.moudle.appointment.bean.ReservationDetai;
import com.obdator.autozierp.moudle.login.bean.SaveUserUtils;
import com.obdator.autozierp.moudle.selectcar.SelectCarActivity;
import com.obdator.autozierp.moudle.workorder.model.WorkOrderDetailBean;
import com.kelin.mvvmlight.command.ReplyCommand;

import java.util.ArrayList;
import java.util.List;

public class AppointmentDetailVM {
    private final RequestApi requestApi;

    public ObservableField<String> logoUrl = new ObservableField<>();
    public ObservableField<String> offerPrice = new ObservableField<>();
    public ObservableField<SpannableStringBuilder> carInfo = new ObservableField<>();
    public ObservableField<SpannableStringBuilder> userInfo = new ObservableField<>();
    /**
     * Holds the last loaded reservation; the commands below read carNo and cellPhone from it.
     */
    public ObservableField<ReservationDetai> detailBean = new ObservableField<>();

    /**
     * Starts visible and is recomputed from billStatus once the detail arrives.
     */
    public ObservableField<Integer> receiveCarVisible = new ObservableField<>(View.VISIBLE);//接车按钮显示隐藏

    private final ProjectDetailAdapter mAdapter;
    /**
     * The same list instance is handed to the adapter in the constructor, and getDetail adds to it
     * before calling setNewData.
     */
    public List<WorkOrderDetailBean.WorkProject> datas = new ArrayList<>();

    public AppointmentDetailVM(RequestApi requestApi) {
        this.requestApi = requestApi;
        mAdapter = new ProjectDetailAdapter(datas);
    }

    public void getDetail(String billNo) {
        requestApi.queryReservationDetail(SaveUserUtils.getOrgCode(), billNo).
                compose(RetrofitService.applySchedulers()).map(new RetrofitService.HttpResultFunc<>())
                .subscribe(new ProgressSubscriber<ReservationDetai>() {
                    @Override
                    public void onNext(ReservationDetai detai) {
                        detailBean.set(detai);
                        // Only billStatus "9000" keeps the receive-car button visible; any other
                        // status hides it, and a null status does too, because equals is called on
                        // the literal.
                        receiveCarVisible.set("9000".equals(detai.billStatus) ? View.VISIBLE : View.GONE);
                        logoUrl.set(detai.brandImgUrl);
                        // Builds one spannable: the car number in bold at size 14 with a trailing
                        // space, then the model at size 12 in a different fixed color.
                        carInfo.set(SpannableStringUtils.getBuilder(detai.carNo + " ").setBold().setForegroundColor(Color.parseColor("#1A1A1A")).setTextSize(14)
                                .append(detai.carModel).setTextSize(12).setForegroundColor(Color.parseColor("#575454"))
                                .create());

                        userInfo.set(SpannableStringUtils.getBuilder(detai.naCustomer + " ").setBold().setForegroundColor(Color.parseColor("#1A1A1A")).setTextSize(14)
                                .append(detai.cellPhone).setTextSize(12).setForegroundColor(Color.parseColor("#ff5e15"))
                                .create());
                        // A null or empty item list leaves datas unchanged, so no summary row is
                        // added either.
                        if (detai.detailList != null && detai.detailList.size() != 0) {
                            // A pseudo item labelled 合计 carries serviceAmount in its price field
                            // and is placed after the real items; for example, two service items
                            // produce three rows.
                            WorkOrderDetailBean.WorkProject total = new WorkOrderDetailBean.WorkProject();
                            total.serviceName = "合计";
                            total.workHourPrice = detai.serviceAmount;
                            datas.addAll(detai.detailList);
                            datas.add(total);
                        }
                        // TextUtils.isEmpty treats both null and "" as empty, so either case gives
                        // an empty string; otherwise the currency sign is prefixed, e.g. "120"
                        // becomes "￥120".
                        offerPrice.set(TextUtils.isEmpty(detai.amount) ? "" : "￥" + detai.amount);
                        mAdapter.setNewData(datas);

                    }
                });
    }

    /**
     * Opens the car picker with a fixed title and the loaded reservation's car number, so
     * detailBean must already hold a detail when this runs.
     */
    public ReplyCommand receiveCarCommand = new ReplyCommand<>(() -> {
        Bundle bundle = new Bundle();
        bundle.putString("title", "选择接车车辆");
        bundle.putString("carNo", detailBean.get().carNo);
        NavigateUtils.startActivity(SelectCarActivity.class, bundle);
    });


    /**
     * Starts the phone screen with the customer number from the loaded detail.
     */
    public ReplyCommand phoneCommand = new ReplyCommand<>(() -> {
        NavigateUtils.startPhoneActivity(detailBean.get().cellPhone);
    });

    public ProjectDetailAdapter getAdapter() {
        return mAdapter;
    }

}
