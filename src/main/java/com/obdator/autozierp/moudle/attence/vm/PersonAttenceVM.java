/*
 * Drives a personal clock-in screen. getData loads the organisation's attendance config, stores
 * its work times, coordinates and allowed distance, then calls getRecord, which loads the day's
 * punches and sets the times, colors and button label the layout binds to. setLocationInfo
 * measures a location fix against the stored point and decides whether punching is refused, and
 * pressBtnCommand posts a punch and reloads the records. getData has to finish first, because
 * getRecord builds its comparison strings from amTime and pmTime, and the stored coordinates and
 * distance stay zero until then.
 */
package com.obdator.autozierp.moudle.attence.vm;

import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import base.lib.util.ActivityManager;
import base.lib.util.ToastUtils;

import com.obdator.autozierp.R;
import com.obdator.autozierp.api.HttpParams;
import com.obdator.autozierp.api.ProgressSubscriber;
import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.api.RetrofitService;
import com.obdator.autozierp.moudle.attence.bean.AttenceConfigBean;
import com.obdator.autozierp.moudle.attence.bean.AttenceRecordList;
import com.obdator.autozierp.moudle.login.bean.SaveUserUtils;
import com.obdator.autozierp.utils.LocationUtils;
import com.baidu.location.BDLocation;
import com.kelin.mvvmlight.command.ReplyCommand;

import java.util.List;

public class PersonAttenceVM {

    public ObservableField<String> customerName = new ObservableField<>();
    public ObservableField<String> customerCategoryName = new ObservableField<>(SaveUserUtils.getWorkType());
    public ObservableField<String> currentDay = new ObservableField<>();
    public ObservableField<String> workOnTime = new ObservableField<>();
    public ObservableField<String> workOffTime = new ObservableField<>();
    /**
     * setLocationInfo sets this and isShowrecordMsg to opposite visibilities; both start hidden.
     */
    public ObservableField<Integer> isShowTipMsg = new ObservableField<>(View.GONE);
    public ObservableField<Integer> isShowrecordMsg = new ObservableField<>(View.GONE);

    public ObservableField<Integer> workOnVisible = new ObservableField<>(View.GONE);
    public ObservableField<Integer> workOffVisible = new ObservableField<>(View.GONE);
    /**
     * The default colors and backgrounds are read from the current activity's resources when the
     * object is built, and getRecord replaces them once punches arrive.
     */
    public ObservableField<Integer> workOnTextColor = new ObservableField<>(ActivityManager.getCurrentActivity().getResources().getColor(android.R.color.holo_blue_dark));
    public ObservableField<Integer> workOffTextColor = new ObservableField<>(ActivityManager.getCurrentActivity().getResources().getColor(android.R.color.holo_orange_dark));
    public ObservableField<Drawable> workOnBackground = new ObservableField<>(ActivityManager.getCurrentActivity().getResources().getDrawable(R.drawable.rect_radius_border_white_green));
    public ObservableField<Drawable> workOffBackground = new ObservableField<>(ActivityManager.getCurrentActivity().getResources().getDrawable(R.drawable.rect_radius_border_white_red));

    public ObservableField<String> workOnText = new ObservableField<>();
    public ObservableField<String> workOffText = new ObservableField<>();

    public ObservableField<String> workOffStatus = new ObservableField<>();
    public ObservableField<String> workOnStatus = new ObservableField<>();

    /**
     * The label also acts as state: pressBtnCommand sends type "1" while it reads 签到 and "0"
     * otherwise.
     */
    public ObservableField<String> btnText = new ObservableField<>("签到");

    public ReplyCommand pressBtnCommand;
    private double longitude;
    private double latitude;
    private int mDistance;
    private String amTime;
    private String pmTime;
    /**
     * True when the last fix lies farther than mDistance from the configured point, and while it
     * is true pressBtnCommand refuses to punch.
     */
    private boolean isAvailableArea;

    private RequestApi requestApi;

    public PersonAttenceVM(RequestApi requestApi) {
        pressBtnCommand = new ReplyCommand(() -> {
            // Only setLocationInfo sets this flag, so before any location fix it is false and the
            // punch goes through.
            if (isAvailableArea) {
                ToastUtils.showToast("请到考勤范围在进行签到／签退操作！");
                return;
            }
            // Example: the label 签到 sends "1"; after that punch succeeds the label becomes 签退, so
            // the next press sends "0".
            String type = btnText.get().equals("签到") ? "1" : "0";
            requestApi.addAttendanceRecord(HttpParams.addAttendanceRecord(SaveUserUtils.getOrgCode(),
                    SaveUserUtils.getUserId(), type))
                    .compose(RetrofitService.applySchedulers())
                    .map(new RetrofitService.HttpResultFunc<>())
                    .subscribe(new ProgressSubscriber() {
                        @Override
                        public void onNext(Object o) {
                            // The reload fills in the new punch time and recomputes the label from
                            // the server's list.
                            btnText.set("签退");
                            getRecord();
                        }
                    });
        });
        this.requestApi = requestApi;
    }


    /**
     * Queries the day's punches with an empty type, and treats the first record as clock-in and,
     * when there are two or more, the last record as clock-out.
     */
    public void getRecord() {
        requestApi.queryAttendanceRecord(HttpParams.addAttendanceRecord(SaveUserUtils.getOrgCode(),
                SaveUserUtils.getUserId(), ""))
                .compose(RetrofitService.applySchedulers())
                .map(new RetrofitService.HttpResultFunc<>())
                .subscribe(new ProgressSubscriber<AttenceRecordList>() {
                    @Override
                    public void onNext(AttenceRecordList attenceRecordList) {
                        List<AttenceRecordList.RecordList> items = attenceRecordList.items;
                        if (items != null && items.size() > 0) {
                            workOnText.set(items.get(0).punchTime);
                            workOnStatus.set(items.get(0).punchStatus);
                            // Times are compared as strings against amTime plus ":00", so both
                            // need the same zero-padded format. For amTime "09:00", a punch at
                            // "09:05:12" sorts after "09:00:00" and gets orange text on a red
                            // border, while "08:58:00" stays blue on green.
                            workOnTextColor.set(items.get(0).punchTime.compareTo(amTime + ":00") > 0 ? ActivityManager.getCurrentActivity().getResources().getColor(android.R.color.holo_orange_dark) : ActivityManager.getCurrentActivity().getResources().getColor(android.R.color.holo_blue_dark));
                            workOnBackground.set(items.get(0).punchTime.compareTo(amTime + ":00") > 0 ? ActivityManager.getCurrentActivity().getResources().getDrawable(R.drawable.rect_radius_border_white_red) : ActivityManager.getCurrentActivity().getResources().getDrawable(R.drawable.rect_radius_border_white_green));
                            // With a single record only the clock-in side is filled, and the
                            // clock-out fields keep whatever they held before.
                            if (items.size() > 1) {
                                workOffText.set(items.get(items.size() - 1).punchTime);
                                workOffStatus.set(items.get(items.size() - 1).punchStatus);
                                // The colors run the opposite way from clock-in: a clock-out later
                                // than pmTime plus ":00" is blue on green, and an earlier one is
                                // orange on red.
                                workOffTextColor.set(items.get(items.size() - 1).punchTime.compareTo(pmTime + ":00") > 0 ? ActivityManager.getCurrentActivity().getResources().getColor(android.R.color.holo_blue_dark) : ActivityManager.getCurrentActivity().getResources().getColor(android.R.color.holo_orange_dark));
                                workOffBackground.set(items.get(items.size() - 1).punchTime.compareTo(pmTime + ":00") > 0 ? ActivityManager.getCurrentActivity().getResources().getDrawable(R.drawable.rect_radius_border_white_green) : ActivityManager.getCurrentActivity().getResources().getDrawable(R.drawable.rect_radius_border_white_red));
                            }
                            btnText.set("签退");
                        } else btnText.set("签到");
                        workOnVisible.set(TextUtils.isEmpty(workOnText.get()) ? View.GONE : View.VISIBLE);
                        workOffVisible.set(TextUtils.isEmpty(workOffText.get()) ? View.GONE : View.VISIBLE);
                    }
                });
    }

    /**
     * Its success callback stores the config's times, coordinates and distance, and only then
     * chains into getRecord.
     */
    public void getData() {
        requestApi.queryAttendanceConfig(HttpParams.queryRepairManList(SaveUserUtils.getOrgCode()))
                .compose(RetrofitService.applySchedulers())
                .map(new RetrofitService.HttpResultFunc<>())
                .subscribe(new ProgressSubscriber<AttenceConfigBean>() {
                    @Override
                    public void onNext(AttenceConfigBean attenceConfigBean) {
                        customerName.set(SaveUserUtils.getUserName());
                        currentDay.set(attenceConfigBean.items.currentDate);
                        workOnTime.set("上班时间：" + attenceConfigBean.items.amTime);
                        workOffTime.set("下班时间：" + attenceConfigBean.items.pmTime);
                        amTime = attenceConfigBean.items.amTime;
                        pmTime = attenceConfigBean.items.pmTime;
                        longitude = attenceConfigBean.items.longitude;
                        latitude = attenceConfigBean.items.latitude;
                        mDistance = attenceConfigBean.items.distance;
                        getRecord();
                    }
                });
    }


    /**
     * Example: with mDistance 200 and a measured distance of 350, the fix counts as outside, so
     * the tip shows, the record message hides and punching is refused.
     */
    public void setLocationInfo(BDLocation cityLocation) {
        double latitude = cityLocation.getLatitude();
        double longitude = cityLocation.getLongitude();
        double distance = LocationUtils.getDistance(this.latitude, this.longitude, latitude, longitude);
        // A distance exactly equal to mDistance leaves the flag false, so it counts as inside.
        this.isAvailableArea = mDistance < distance;
        isShowTipMsg.set(isAvailableArea ? View.VISIBLE : View.GONE);
        isShowrecordMsg.set(isAvailableArea ? View.GONE : View.VISIBLE);
    }
}
