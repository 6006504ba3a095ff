/*
 * Backs the appointment booking form with observable fields bound to the layout, and with lists of
 * bookable days, morning and afternoon slots, service types and work projects. Each list is
 * wrapped by an adapter built on that same list object. setActivity must run first, because it
 * reads idReservation from the intent and the commands and the price label use mActivity.
 * getTodayInfo loads the days and preselects an open day and slot; with idReservation set, it then
 * calls getOrderDetail, which fills the form and reloads the saved day through getDateInfo.
 * saveCommand checks everything and posts it.
 */
package com.obdator.autozierp.moudle.appointment.vm;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import base.lib.util.NavigateUtils;
import base.lib.util.SpannableStringUtils;
import base.lib.util.ToastUtils;

import com.obdator.autozierp.R;
import com.obdator.autozierp.api.HttpParams;
import com.obdator.autozierp.api.ProgressSubscriber;
import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.api.RetrofitService;
import com.obdator.autozierp.databinding.ActivityAppointmentOrderBinding;
import com.obdator.autozierp.moudle.appointment.AppointmentOrderActivity;
import com.obdator.autozierp.moudle.appointment.AppointmentOrderListActivity;
import com.obdator.autozierp.moudle.appointment.adapter.AmAdapter;
import com.obdator.autozierp.moudle.appointment.adapter.AppointmentTypeAdapter;
import com.obdator.autozierp.moudle.appointment.adapter.DateAdapter;
import com.obdator.autozierp.moudle.appointment.adapter.PmAdapter;
import com.obdator.autozierp.moudle.appointment.adapter.ProjectAdapter;
import com.obdator.autozierp.moudle.appointment.adapter.ServiceProjectAdapter;
import com.obdator.autozierp.moudle.appointment.bean.AppointmentDateInfoBean;
import com.obdator.autozierp.moudle.appointment.bean.ReservationDetai;
import com.obdator.autozierp.moudle.car.register.model.CarRegisterBean;
import com.obdator.autozierp.moudle.login.bean.SaveUserUtils;
import com.obdator.autozierp.moudle.selectcar.SelectCarActivity;
import com.obdator.autozierp.moudle.selectcar.bean.CarModelInfo;
import com.obdator.autozierp.moudle.washcar.bean.PrejectListBean;
import com.obdator.autozierp.moudle.washcar.bean.PrejectListBean.Items;
import com.obdator.autozierp.moudle.workorder.model.ServicePerson;
import com.obdator.autozierp.moudle.workorder.model.WorkOrderDetailBean;
import com.obdator.autozierp.moudle.workorder.view.OrderProjectSelectActivity;
import com.obdator.autozierp.moudle.workorder.view.WorkOrderHistoryListActivity;
import com.kelin.mvvmlight.command.ReplyCommand;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;

public class AppointmentVM {

    public ObservableField<String> remark = new ObservableField<>("");
    public ObservableField<String> carLicense = new ObservableField<>("");
    public ObservableField<String> customerName = new ObservableField<>("");
    public ObservableField<String> customerPhone = new ObservableField<>("");
    public ObservableField<String> carVIN = new ObservableField<>("");
    public ObservableField<String> carModel = new ObservableField<>("");
    public ObservableField<String> appointmentType = new ObservableField<>("");
    /**
     * Asking price; save sends it as publicPrice, turning null into an empty string.
     */
    public ObservableField<String> offerPrice = new ObservableField<>("");
    /**
     * Total label with its amount coloured orange: zero after setActivity, the server's
     * serviceAmount after a load, and the two-decimal figure from doProjects after projects are
     * picked.
     */
    public ObservableField<SpannableStringBuilder> totalMoney = new ObservableField<>();
    /**
     * Car picked through setBaseInfo. When non-null it is read ahead of userCar by the history
     * list, the project picker and save.
     */
    private CarModelInfo.ItemBean baseInfo;
    /**
     * Car built from a loaded reservation, or copied from baseInfo when the project picker opens;
     * history and save read it only while baseInfo is null.
     */
    private CarModelInfo.ItemBean userCar;
    private ActivityAppointmentOrderBinding mBinding;
    /**
     * Booking day as year-MM-dd, built by getTodayInfo or getDateInfo and sent as reservationDate;
     * save refuses while it is empty.
     */
    private String mAppointmentTime;
    /**
     * timeSlot value of the chosen slot; in edit mode it must equal one slot's text for that slot
     * to be marked again.
     */
    private String mTimeSlot;
    /**
     * Service type code, one of the pkIds added in getServiceProjects; WX by default for a new
     * booking.
     */
    private String mBillType;
    public ReplyCommand historyCommand = new ReplyCommand<>(new Action0() {
        @Override
        public void call() {
            // Either car source is enough. Each field below is taken from baseInfo whenever it is
            // set, otherwise from userCar.
            if (baseInfo == null && userCar == null) {
                ToastUtils.showToast("请先选择车牌号！");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("carNo", baseInfo == null ? userCar.carNo : baseInfo.carNo);
            bundle.putString("carModel", baseInfo == null ? userCar.carModel : baseInfo.carModel);
            bundle.putString("idCar", baseInfo == null ? userCar.idCar : baseInfo.idCar);
            bundle.putString("idCustomer", baseInfo == null ? userCar.idCustomer : baseInfo.idCustomer);
            NavigateUtils.startActivity(mActivity, WorkOrderHistoryListActivity.class, bundle);
        }
    });
    public ReplyCommand selectCarCommand = new ReplyCommand<>(new Action0() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("title", "搜索车辆");
            // 0x03EB is the request code under which the search result comes back to the activity.
            NavigateUtils.startActivityForResult(mActivity, SelectCarActivity.class, 0x03EB, bundle);
        }
    });
    public ReplyCommand selectProjectCommand = new ReplyCommand<>(new Action0() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // userCar is copied again from baseInfo whenever a car was picked, so the picker gets the
            // car now shown. With no car picked, a userCar loaded from a reservation is sent unchanged.
            if (baseInfo != null) {
                userCar = new CarModelInfo.ItemBean();
                userCar.idCar = baseInfo.idCar;
                userCar.idCustomer = baseInfo.idCustomer;
                userCar.carNo = baseInfo.carNo;
                userCar.carModel = baseInfo.carModel;
                userCar.customerName = baseInfo.customerName;
                userCar.cellPhone = baseInfo.cellPhone;
            }
            if (userCar == null) {
                ToastUtils.showToast("请先选择车牌号！");
                return;
            }
            bundle.putSerializable("userCar", userCar);
            // buildProjects sends the listed projects so the picker opens with them already
            // chosen.
            bundle.putParcelableArrayList("datas", buildProjects());
            NavigateUtils.startActivityForResult(mActivity, OrderProjectSelectActivity.class, 0, bundle);
        }
    });
    /**
     * 预约日期
     */
    private List<AppointmentDateInfoBean> mDateData = new ArrayList<>();
    /**
     * 施工项目
     */
    private List<WorkOrderDetailBean.WorkProject> mProjects = new ArrayList<>();
    /**
     * Morning slots of the selected day; cleared and refilled on each day load, and shared with
     * mAmAdapter.
     */
    private List<AppointmentDateInfoBean.BespeakRecordListAM> mAmData = new ArrayList<>();
    /**
     * Afternoon slots of the selected day, handled the same way and shared with mPmAdapter.
     */
    private List<AppointmentDateInfoBean.BespeakRecordListPM> mPmData = new ArrayList<>();
    /**
     * 服务项目
     */
    private List<ServicePerson> mServiceProjects = new ArrayList<>();
    /**
     * Which half of the day mTimeSlot belongs to; save sends it as AM or PM, and edit mode uses it
     * to decide which slot list is marked.
     */
    private boolean mIsAm = true;
    /**
     * Empty or null means a new booking. A value makes the slot code keep the loaded slot instead
     * of preselecting one, and is sent back with save.
     */
    private String idReservation = "";
    public ReplyCommand saveCommand = new ReplyCommand<>(new Action0() {
        @Override
        public void call() {
            // Checks run in form order and stop at the first gap with its own toast, so nothing is
            // sent until car, type, day, slot and service type are all set.
            if (baseInfo == null && userCar == null) {
                ToastUtils.showToast("请选择填写客户信息！");
                return;
            }
            String idCustomer = baseInfo == null ? userCar.idCustomer : baseInfo.idCustomer;
            String idCar = baseInfo == null ? userCar.idCar : baseInfo.idCar;
            if (TextUtils.isEmpty(appointmentType.get())) {
                ToastUtils.showToast("请选择预约类型");
                return;
            }
            String reservationSource = appointmentType.get();
            if (TextUtils.isEmpty(mAppointmentTime)) {
                ToastUtils.showToast("请选择预约时间");
                return;
            }
            String reservationDate = mAppointmentTime;
            if (TextUtils.isEmpty(mTimeSlot)) {
                ToastUtils.showToast("请选择预约时间段");
                return;
            }
            String timeSlot = mTimeSlot;
            if (TextUtils.isEmpty(mBillType)) {
                ToastUtils.showToast("请选择服务类型");
                return;
            }
            String billType = mBillType;
            // mIsAm comes from setHourperiod, from the slot preselection or from a loaded
            // reservation.
            String timeInterval = mIsAm ? "AM" : "PM";
            String memo = remark.get();
            StringBuilder builder = new StringBuilder();
            final StringBuilder amountBuilder = new StringBuilder();
            // Observable.from without a scheduler emits synchronously, so both strings are
            // complete when they are read below. Every id and price is followed by a comma:
            // projects a and b give serviceIds a,b, and no projects give empty strings.
            Observable ob = Observable.from(mProjectAdapter.getData());
            ob.subscribe(new Action1<WorkOrderDetailBean.WorkProject>() {
                @Override
                public void call(WorkOrderDetailBean.WorkProject workProject) {
                    builder.append(workProject.idService);
                    builder.append(",");
                    amountBuilder.append(workProject.workHourPrice);
                    amountBuilder.append(",");
                }
            });
            String serviceIds = builder.toString();
            String workHourAmounts = amountBuilder.toString();
            String recorder = SaveUserUtils.getUserId();
            String publicPrice = offerPrice.get() == null ? "" : offerPrice.get();
            // The request is sent even with no projects. On success a toast shows, the list screen
            // opens at tab index 0 and this screen finishes; on error onNext does not run.
            requestApi.addTsReservation(
                    HttpParams.addTsReservation(idCustomer,
                            idCar, reservationSource,
                            reservationDate, timeSlot,
                            billType, timeInterval,
                            memo, serviceIds,
                            workHourAmounts, recorder,
                            publicPrice, idReservation
                    )).compose(RetrofitService.applySchedulers())
                    .map(new RetrofitService.HttpResultFunc<CarRegisterBean>())
                    .subscribe(new ProgressSubscriber<CarRegisterBean>() {
                        @Override
                        public void onNext(CarRegisterBean carRegisterBean) {
                            ToastUtils.showToast("保存成功！");
                            Bundle bundle = new Bundle();
                            bundle.putInt("index", 0);
                            NavigateUtils.startActivity(AppointmentOrderListActivity.class, bundle);
                            mActivity.finish();
                        }
                    });
        }
    });
    private final DateAdapter mDateAdapter;
    private final PmAdapter mPmAdapter;
    private final AmAdapter mAmAdapter;
    private ProjectAdapter mProjectAdapter;
    private final ServiceProjectAdapter mServiceProjectAdapter;
    private final AppointmentTypeAdapter mAppointmentTypeAdapter;
    private RequestApi requestApi;
    /**
     * Set by setActivity; used to start screens, to finish after save and to read the label
     * colour.
     */
    AppointmentOrderActivity mActivity;
    /**
     * Full date of the loaded reservation, empty until getOrderDetail's response sets it.
     * getDateInfo uses it to tell the edit's first date load from the later ones.
     */
    private String mReservationDate = "";
    public ReplyCommand phoneCommand = new ReplyCommand<>(new Action0() {
        @Override
        public void call() {
            // Dials only with a non-empty number; otherwise a toast is shown instead.
            if (!TextUtils.isEmpty(customerPhone.get())) {
                NavigateUtils.startPhoneActivity(customerPhone.get());
            } else {
                ToastUtils.showToast("手机号不能为空");
            }
        }
    });

    /**
     * Each adapter is built on a list field itself, so clearing and refilling that list changes
     * what the adapter shows; setNewData is later called with the same list to redraw it.
     */
    public AppointmentVM(RequestApi requestApi) {
        this.requestApi = requestApi;
        mDateAdapter = new DateAdapter(mDateData);
        mPmAdapter = new PmAdapter(mPmData);
        mAmAdapter = new AmAdapter(mAmData);
        mProjectAdapter = new ProjectAdapter(mProjects);
        mServiceProjectAdapter = new ServiceProjectAdapter(mServiceProjects);
        mAppointmentTypeAdapter = new AppointmentTypeAdapter();
    }

    public void setActivity(AppointmentOrderActivity activity) {
        this.mActivity = activity;
        // getStringExtra gives null when the extra is absent, and the TextUtils.isEmpty checks
        // elsewhere treat that the same as an empty id.
        this.idReservation = mActivity.getIntent().getStringExtra("idReservation");
        totalMoney.set(SpannableStringUtils
                .getBuilder("合计金额：")
                .append("￥0")
                .setForegroundColor(activity.getResources().getColor(R.color.orange_button))
                .create());
    }

    /**
     * Loads a reservation into the form. mServiceProjects must already hold the entries from
     * getServiceProjects when the response arrives, or no service type gets marked.
     */
    public void getOrderDetail(String idReservation) {
        this.idReservation = idReservation;
        requestApi.queryReservationDetail(SaveUserUtils.getOrgCode(), idReservation)
                .compose(RetrofitService.applySchedulers())
                .map(new RetrofitService.HttpResultFunc<ReservationDetai>())
                .subscribe(new ProgressSubscriber<ReservationDetai>() {
                    @Override
                    public void onNext(ReservationDetai reservationDetai) {
                        carLicense.set(reservationDetai.carNo);
                        customerName.set(reservationDetai.naCustomer);
                        customerPhone.set(reservationDetai.cellPhone);
                        carVIN.set(reservationDetai.vin);
                        carModel.set(reservationDetai.carModel);
                        appointmentType.set(reservationDetai.reservationSource);
                        //设置服务项目
                        Observable.from(mServiceProjects)
                                .filter(new Func1<ServicePerson, Boolean>() {
                                    @Override
                                    public Boolean call(ServicePerson servicePerson) {
                                        return servicePerson.pkId.equals(reservationDetai.billType);
                                    }
                                })
                                .subscribe(new Action1<ServicePerson>() {
                                    @Override
                                    public void call(ServicePerson servicePerson) {
                                        servicePerson.isSelect = true;
                                    }
                                });
                        mBillType = reservationDetai.billType;
                        mServiceProjectAdapter.notifyDataSetChanged();

                        //设置日期
                        getDateInfo(reservationDetai.reservationDate.substring(reservationDetai.reservationDate.length() - 5));
                        mReservationDate = reservationDetai.reservationDate;

                        //设置时间段
                        mTimeSlot = reservationDetai.timeSlot;
                        // Any timeInterval other than exactly AM counts as afternoon; the value
                        // must not be null.
                        mIsAm = reservationDetai.timeInterval.equals("AM");

                        //设置施工项目
                        if (reservationDetai.detailList != null) {
                            // Loaded projects are appended to mProjects, the list the adapter
                            // already wraps.
                            mProjects.addAll(reservationDetai.detailList);
                            mProjectAdapter.setNewData(mProjects);
                        }

                        //设置userCar
                        userCar = new CarModelInfo.ItemBean();
                        userCar.idCar = reservationDetai.idCar;
                        userCar.idCustomer = reservationDetai.idCustomer;
                        userCar.carNo = reservationDetai.carNo;
                        userCar.carModel = reservationDetai.carModel;
                        userCar.customerName = reservationDetai.naCustomer;
                        userCar.cellPhone = reservationDetai.cellPhone;

                        //设置备注和要价
                        remark.set(reservationDetai.memo);
                        offerPrice.set(reservationDetai.amount);

                        //设置总价格
                        totalMoney.set(SpannableStringUtils
                                .getBuilder("合计金额：")
                                .append("￥" + reservationDetai.serviceAmount)
                                .setForegroundColor(mActivity.getResources().getColor(R.color.orange_button))
                                .create());
                    }
                });
    }

    /**
     * Fetches the bookable days and preselects the first open day, and for a new booking its first
     * open slot. In edit mode it ends by calling getOrderDetail, so the form is filled only after
     * the day list exists.
     */
    public void getTodayInfo() {
        requestApi.queryTsBespeakRecordByToday(SaveUserUtils.getOrgCode())
                .compose(RetrofitService.applySchedulers())
                .map(new RetrofitService.HttpResultFunc<List<AppointmentDateInfoBean>>())
                .subscribe(new ProgressSubscriber<List<AppointmentDateInfoBean>>() {
                    @Override
                    public void onNext(List<AppointmentDateInfoBean> appointmentDateInfoBeen) {
                        // All three lists are cleared before the empty check, so an empty response
                        // leaves no days and no slots.
                        mDateData.clear();
                        mAmData.clear();
                        mPmData.clear();
                        if (appointmentDateInfoBeen == null || appointmentDateInfoBeen.size() <= 0)
                            return;
                        mDateData.addAll(appointmentDateInfoBeen);
                        mDateAdapter.setNewData(mDateData);

                        // The first day is flagged by its status text 可预约. The loop then flags the
                        // first day that is neither expired nor full, and that day supplies the
                        // slots and mAppointmentTime.
                        appointmentDateInfoBeen.get(0).bespeakRecord.isSelect = appointmentDateInfoBeen.get(0).bespeakRecord.bespeakStatusTxt.equals("可预约");
                        AppointmentDateInfoBean bean = null;
                        for (AppointmentDateInfoBean data : appointmentDateInfoBeen) {
                            //过期的或剩余数为0的跳过
                            if (data.bespeakRecord.isExpire == 0 && data.bespeakRecord.leftNumber > 0) {
                                data.bespeakRecord.isSelect = true;
                                bean = data;
                                break;
                            }
                        }
                        // With no open day, mAppointmentTime keeps its old value and, in edit
                        // mode, getOrderDetail is not called.
                        if (bean == null) {
                            ToastUtils.showToast("没有可预约的时间！");
                            return;
                        }
                        // Missing slot lists become empty lists, so the loops and addAll calls
                        // below can run without null checks.
                        List<AppointmentDateInfoBean.BespeakRecordListAM> bespeakRecordListAMs = bean.bespeakRecordListAM == null ? new ArrayList<>() : bean.bespeakRecordListAM;
                        List<AppointmentDateInfoBean.BespeakRecordListPM> bespeakRecordListPMS = bean.bespeakRecordListPM == null ? new ArrayList<>() : bean.bespeakRecordListPM;
                        // New booking: the first open morning slot wins, and afternoon slots are
                        // searched only if none was found; an afternoon pick sets mIsAm false. A
                        // day without an open slot leaves mTimeSlot unchanged.
                        if (TextUtils.isEmpty(idReservation)) {
                            boolean isFind = false;
                            if (bespeakRecordListAMs != null && bespeakRecordListAMs.size() > 0) {
                                for (AppointmentDateInfoBean.BespeakRecordListAM amData : bespeakRecordListAMs) {
                                    if (amData.isExpire == 0 && amData.leftNumber > 0) {
                                        amData.isSelect = true;
                                        mTimeSlot = amData.timeSlot;
                                        isFind = true;
                                        break;
                                    }
                                }
                                mAmData.addAll(bespeakRecordListAMs);
                            }
                            if (bespeakRecordListPMS != null && bespeakRecordListPMS.size() > 0 && !isFind) {
                                for (AppointmentDateInfoBean.BespeakRecordListPM pmData : bespeakRecordListPMS) {
                                    if (pmData.isExpire == 0 && pmData.leftNumber > 0) {
                                        pmData.isSelect = true;
                                        //选中时间段
                                        mTimeSlot = pmData.timeSlot;
                                        mIsAm = false;
                                        break;
                                    }
                                }
                            }
                            mPmData.addAll(bespeakRecordListPMS);
                        } else {
                            // Edit mode: only the half named by mIsAm is re-flagged, each slot
                            // being selected exactly when its timeSlot equals mTimeSlot. Both
                            // halves are still shown.
                            if (mIsAm) {
                                for (AppointmentDateInfoBean.BespeakRecordListAM amData : bespeakRecordListAMs) {
                                    if (amData.timeSlot.equals(mTimeSlot)) {
                                        amData.isSelect = true;
                                    } else {
                                        amData.isSelect = false;
                                    }
                                }
                                mAmData.addAll(bespeakRecordListAMs);
                                mPmData.addAll(bespeakRecordListPMS);
                            } else {
                                for (AppointmentDateInfoBean.BespeakRecordListPM pmData : bespeakRecordListPMS) {
                                    if (pmData.timeSlot.equals(mTimeSlot)) {
                                        pmData.isSelect = true;
                                    } else {
                                        pmData.isSelect = false;
                                    }
                                }
                                mAmData.addAll(bespeakRecordListAMs);
                                mPmData.addAll(bespeakRecordListPMS);
                            }
                        }
                        // Passing the filled lists to the adapters redraws both slot columns.
                        mAmAdapter.setNewData(mAmData);
                        mPmAdapter.setNewData(mPmData);
                        //拼接预约时间
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(new Date());     //设置当前日期
                        // The comparison below is on strings. For example, on 12-30 the day text
                        // 01-05 sorts lower and gets next year, while an equal text keeps the
                        // current year.
                        int year = calendar.get(Calendar.YEAR);     //获年份
                        // The listed days run from today on, so one before today's MM-dd is in the next year.
                        if (bean.bespeakRecord.bespeakDateTxt.compareTo(String.format("%02d-%02d", calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH))) < 0) year++;
                        // Uses the day picked in the loop, with the year from the device clock.
                        mAppointmentTime = year + "-" + bean.bespeakRecord.bespeakDateTxt;
                        // Runs last so the reservation's own date and slot replace the
                        // preselection made above.
                        if (!TextUtils.isEmpty(idReservation)) {
                            getOrderDetail(idReservation);
                        }
                    }
                });
    }

    /**
     * dateStr is the MM-dd text shown for a day. It is prefixed with its year (the current one, or
     * the next for a day before today that the user picks) both for the request and for
     * mAppointmentTime.
     */
    public void getDateInfo(final String dateStr) {
        // Runs when a day is tapped and when a loaded reservation sets its day. mAppointmentTime
        // is replaced before the request, so it changes even if the request fails.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());     //设置当前日期
        int year = calendar.get(Calendar.YEAR);     //获年份
        // The listed days run from today on, so one before today's MM-dd is in the next year. An
        // edit's own date comes here before mReservationDate is set, and keeps the current year.
        if ((TextUtils.isEmpty(idReservation) || !TextUtils.isEmpty(mReservationDate)) && dateStr.compareTo(String.format("%02d-%02d", calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH))) < 0) year++;
        // For example, a new booking that picks 01-05 on 12-30 gets next year followed by -01-05,
        // and that text is both the request date and the value save sends.
        mAppointmentTime = year + "-" + dateStr;
        requestApi.queryTsBespeakRecordByDate(SaveUserUtils.getOrgCode(), mAppointmentTime)
                .compose(RetrofitService.applySchedulers())
                .map(new RetrofitService.HttpResultFunc<AppointmentDateInfoBean>())
                .subscribe(new ProgressSubscriber<AppointmentDateInfoBean>() {
                    @Override
                    public void onNext(AppointmentDateInfoBean appointmentDateInfoBean) {
                        // Slot lists are emptied first, so a null response leaves no slots and the
                        // day flags untouched.
                        mAmData.clear();
                        mPmData.clear();
                        if (appointmentDateInfoBean == null) return;
                        //选中状态
                        Observable.from(mDateData)
                                .subscribe(new Action1<AppointmentDateInfoBean>() {
                                    @Override
                                    public void call(AppointmentDateInfoBean appointmentDateInfoBean) {
                                        appointmentDateInfoBean.bespeakRecord.isSelect = dateStr.equals(appointmentDateInfoBean.bespeakRecord.bespeakDateTxt);
                                    }
                                });
                        mDateAdapter.notifyDataSetChanged();
                        List<AppointmentDateInfoBean.BespeakRecordListAM> bespeakRecordListAMs = appointmentDateInfoBean.bespeakRecordListAM == null ? new ArrayList<>() : appointmentDateInfoBean.bespeakRecordListAM;
                        List<AppointmentDateInfoBean.BespeakRecordListPM> bespeakRecordListPMS = appointmentDateInfoBean.bespeakRecordListPM == null ? new ArrayList<>() : appointmentDateInfoBean.bespeakRecordListPM;
                        // New booking: mTimeSlot is cleared first, so on a day without an open
                        // slot none is chosen and save stops at the time-slot toast. Morning is
                        // searched before afternoon, and the half where a slot is found sets
                        // mIsAm.
                        if (TextUtils.isEmpty(idReservation) && !mReservationDate.equals(mAppointmentTime)) {
                            boolean isFind = false;
                            mTimeSlot = null;
                            if (bespeakRecordListAMs != null && bespeakRecordListAMs.size() > 0) {
                                for (AppointmentDateInfoBean.BespeakRecordListAM amData : bespeakRecordListAMs) {
                                    if (amData.isExpire == 0 && amData.leftNumber > 0) {
                                        amData.isSelect = true;
                                        //选中时间段
                                        mTimeSlot = amData.timeSlot;
                                        mIsAm = true;
                                        isFind = true;
                                        break;
                                    }
                                }
                                mAmData.addAll(bespeakRecordListAMs);
                            }
                            if (bespeakRecordListPMS != null && bespeakRecordListPMS.size() > 0 && !isFind) {
                                for (AppointmentDateInfoBean.BespeakRecordListPM pmData : bespeakRecordListPMS) {
                                    if (pmData.isExpire == 0 && pmData.leftNumber > 0) {
                                        pmData.isSelect = true;
                                        mTimeSlot = pmData.timeSlot;
                                        mIsAm = false;
                                        break;
                                    }
                                }
                            }
                            mPmData.addAll(bespeakRecordListPMS);
                        } else {
                            // Edit mode keeps the loaded slot: in the half named by mIsAm each
                            // slot is flagged exactly when its timeSlot equals mTimeSlot, and the
                            // other half keeps the flags the server sent.
                            if (mIsAm) {
                                for (AppointmentDateInfoBean.BespeakRecordListAM amData : bespeakRecordListAMs) {
                                    if (amData.timeSlot.equals(mTimeSlot)) {
                                        amData.isSelect = true;
                                    } else {
                                        amData.isSelect = false;
                                    }
                                }
                                mAmData.addAll(bespeakRecordListAMs);
                                mPmData.addAll(bespeakRecordListPMS);
                            } else {
                                for (AppointmentDateInfoBean.BespeakRecordListPM pmData : bespeakRecordListPMS) {
                                    if (pmData.timeSlot.equals(mTimeSlot)) {
                                        pmData.isSelect = true;
                                    } else {
                                        pmData.isSelect = false;
                                    }
                                }
                                mAmData.addAll(bespeakRecordListAMs);
                                mPmData.addAll(bespeakRecordListPMS);
                            }
                        }
                        mAmAdapter.setNewData(mAmData);
                        mPmAdapter.setNewData(mPmData);
                    }
                });
    }

    /**
     * 获取服务项目
     */
    public void getServiceProjects() {
        // Seven fixed codes, each with its label. Entries are appended, so every call adds seven
        // more.
        mServiceProjects.add(new ServicePerson("WX", "机修"));
        mServiceProjects.add(new ServicePerson("BY", "保养"));
        mServiceProjects.add(new ServicePerson("MR", "美容"));
        mServiceProjects.add(new ServicePerson("BP", "钣喷"));
        mServiceProjects.add(new ServicePerson("XC", "洗车"));
        mServiceProjects.add(new ServicePerson("LT", "轮胎"));
        mServiceProjects.add(new ServicePerson("QT", "其他"));
        // Only a new booking preselects the first entry, WX; in edit mode the saved type is marked
        // by getOrderDetail.
        if (TextUtils.isEmpty(idReservation)) {
            mServiceProjects.get(0).isSelect = true;
            mBillType = "WX";
        }
        mServiceProjectAdapter.setNewData(mServiceProjects);
    }

    public void setViewBinding(ActivityAppointmentOrderBinding viewBinding) {
        this.mBinding = viewBinding;
    }


    /**
     * Copies the picked car into the bound form fields. baseInfo must not be null, and from here
     * on it is read ahead of userCar.
     */
    public void setBaseInfo(CarModelInfo.ItemBean baseInfo) {
        this.baseInfo = baseInfo;
        carLicense.set(baseInfo.carNo);
        customerName.set(baseInfo.customerName);
        customerPhone.set(baseInfo.cellPhone);
        carVIN.set(baseInfo.vin);
        carModel.set(baseInfo.carModel);
    }

    /**
     * Returns a one-element list holding a HashMap from idService to a selected item, the form the
     * project picker is given. A repeated idService keeps only the last project.
     */
    private ArrayList buildProjects() {
        ArrayList arrayList = new ArrayList();
        HashMap projects = new HashMap<String, Items>();
        for (WorkOrderDetailBean.WorkProject workProject : mProjectAdapter.getData()
                ) {
            PrejectListBean.Items items = new PrejectListBean.Items();
            items.isSelect = true;
            items.pkId = workProject.idService;
            items.name = workProject.serviceName;
            // An empty workHour counts as one hour, giving workHour 1 and selectCount 1.0.
            // Otherwise selectCount is the parsed value, so 2.5 gives 2.5, and non-numeric text
            // throws NumberFormatException.
            items.workHour = TextUtils.isEmpty(workProject.workHour) ? "1" : workProject.workHour;
            items.selectCount = TextUtils.isEmpty(workProject.workHour) ? 1.0 : Double.parseDouble(workProject.workHour);
            items.price = workProject.workHourPrice;
            // Without a subtotal, the item amount falls back to the unit price.
            items.amount = TextUtils.isEmpty(workProject.subtotal) ? workProject.workHourPrice : workProject.subtotal;
            items.isMember = workProject.isMember;
            items.employeeList = workProject.employeeList;
            projects.put(workProject.idService, items);
        }
        arrayList.add(projects);
        return arrayList;
    }

    public DateAdapter getDateAdapter() {
        return mDateAdapter;
    }

    public AmAdapter getAmAdapter() {
        return mAmAdapter;
    }

    public PmAdapter getPmAdapter() {
        return mPmAdapter;
    }

    public ServiceProjectAdapter getServiceProjectAdapter() {
        return mServiceProjectAdapter;
    }

    public AppointmentTypeAdapter getAppiontAdapter() {
        return mAppointmentTypeAdapter;
    }


    public ProjectAdapter getProjectAdapter() {
        return mProjectAdapter;
    }

    /**
     * Takes the picker's selection keyed by service id and turns each item into a WorkProject
     * through convert. It then merges the results with the projects already listed, updates the
     * total label and refreshes the adapter.
     */
    public void doProjects(HashMap<String, Items> itemsHashMap) {
        ArrayList<WorkOrderDetailBean.WorkProject> workProjectList = new ArrayList<>();
        double total = 0;
        Iterator iter = itemsHashMap.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<String, Items> entry = (Map.Entry<String, Items>) iter.next();
            WorkOrderDetailBean.WorkProject workProject = new WorkOrderDetailBean.WorkProject();
            workProject.convert(entry.getValue());
            // Both strings must parse as numbers, and null or non-numeric text throws. Each is
            // stored back with two decimals, so 12.5 becomes 12.50.
            double price = Double.parseDouble(workProject.workHourPrice);
            double subTotal = Double.parseDouble(workProject.subtotal);
            workProject.workHourPrice = String.format("%.2f", price);
            workProject.subtotal = String.format("%.2f", subTotal);
            total += price;
            workProjectList.add(workProject);
        }
        // Entries already in the adapter are appended after the new ones; getWorkProject then
        // reduces the combined list.
        workProjectList.addAll(mProjectAdapter.getData());
        totalMoney.set(SpannableStringUtils
                .getBuilder("合计金额：")
                .append("￥" + String.format("%.2f", total))
                .setForegroundColor(this.mActivity.getResources().getColor(R.color.orange_button))
                .create());
        mProjectAdapter.setNewData(getWorkProject(workProjectList));
        mProjectAdapter.notifyDataSetChanged();
    }

    /**
     * Sorts by getStatus and then rebuilds the list from a HashSet, so entries that WorkProject's
     * equals and hashCode treat as equal are kept once.
     */
    private List<WorkOrderDetailBean.WorkProject> getWorkProject(List<WorkOrderDetailBean.WorkProject> workProjectList) {

        Collections.sort(workProjectList, new Comparator<WorkOrderDetailBean.WorkProject>() {
            @Override
            public int compare(WorkOrderDetailBean.WorkProject o1, WorkOrderDetailBean.WorkProject o2) {
                if (o1.getStatus() > o2.getStatus()) {
                    return -1;
                }
                return 0;
            }
        });

        HashSet<WorkOrderDetailBean.WorkProject> orderDetailBeanHashSet = new HashSet<>(workProjectList);
        workProjectList = new ArrayList<>(orderDetailBeanHashSet);
        return workProjectList;
    }

    /**
     * Records the slot the user tapped and its half of the day. Save reads both, and the edit
     * paths use them to re-flag the slot.
     */
    public void setHourperiod(String timeSlot, boolean isAm) {
        mTimeSlot = timeSlot;
        mIsAm = isAm;
    }

    /**
     * Records the service type code the user picked; save refuses while it is empty.
     */
    public void setBillType(String billType) {
        mBillType = billType;
    }
}
