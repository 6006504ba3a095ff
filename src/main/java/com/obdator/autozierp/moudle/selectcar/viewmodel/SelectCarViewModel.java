/*
 * Drives a car lookup screen. A query is sent to the server, the matching plates are listed, and
 * once a car is picked, that customer's service history, reservation, member cards and coupons are
 * loaded into observable fields the layout binds to. Control runs from searchCarInfo, which fills
 * the list, to an item click or auto-pick that calls searchInfo. A non-null reply there starts
 * getCard, which then starts getCoupon, and both build the shared mMemberData rows. The current
 * pick lives in itemBean, mIdCar and mIdCustomer. The launching intent's "title" extra decides
 * whether a pick opens car registration or is returned to the caller as an activity result.
 */
package com.obdator.autozierp.moudle.selectcar.viewmodel;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import base.lib.util.ActivityManager;
import base.lib.util.NavigateUtils;
import base.lib.util.SpannableStringUtils;
import base.lib.util.ToastUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obdator.autozierp.BR;
import com.obdator.autozierp.R;
import com.obdator.autozierp.api.ApiException;
import com.obdator.autozierp.api.HttpParams;
import com.obdator.autozierp.api.ProgressSubscriber;
import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.api.RetrofitService;
import com.obdator.autozierp.moudle.base.BaseAdapter;
import com.obdator.autozierp.moudle.base.MultipleItem;
import com.obdator.autozierp.moudle.car.carmodel.viewmodel.CarModelYearViewModel;
import com.obdator.autozierp.moudle.car.register.view.CarRegisterActivity;
import com.obdator.autozierp.moudle.coupon.view.CouponListActivity;
import com.obdator.autozierp.moudle.customer.model.CouponBean;
import com.obdator.autozierp.moudle.customer.model.CouponListBean;
import com.obdator.autozierp.moudle.login.bean.SaveUserUtils;
import com.obdator.autozierp.moudle.selectcar.adapter.MemberAdapter;
import com.obdator.autozierp.moudle.selectcar.bean.CarModelInfo;
import com.obdator.autozierp.moudle.selectcar.bean.CustomerRightBean;
import com.obdator.autozierp.moudle.selectcar.bean.PersonInfoBean;
import com.obdator.autozierp.moudle.washcar.bean.MemberCardListBean;
import com.obdator.autozierp.moudle.workorder.view.WorkMemberProjectActivity;
import com.google.gson.JsonSyntaxException;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.logger.Logger;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;

/**
 * Holds screen state for one launch. The title is read once in the constructor, so the same
 * instance cannot switch between search-and-return mode and registration mode.
 */
public class SelectCarViewModel {

    /**
     * Set to the picked car's plate at the start of searchInfo, before the detail request is sent.
     */
    public ObservableField<String> carlincenceNum = new ObservableField<>();
    /**
     * 	是否已有在厂车辆,状态0：正常，1：已有在场车辆
     */
    public ObservableField<Integer> isNextAction = new ObservableField<>(0);

    /**
     * Starts hidden and is shown when a search returns a non-null item list or when a detail reply
     * arrives.
     */
    public ObservableField<Integer> contentVisiable = new ObservableField<>(View.GONE);
    /**
     * Shown as soon as searchInfo starts, even if the detail request later fails or returns null.
     */
    public ObservableField<Integer> detailVisible = new ObservableField<>(View.GONE);
    /**
     * Visible while the match list is on screen; every path that picks a car sets it to GONE so
     * the detail panel takes its place.
     */
    public ObservableField<Integer> recycleVisilble = new ObservableField<>(View.VISIBLE);
    //客户信息
    public ObservableField<Integer> mBirthVisible = new ObservableField<>(View.VISIBLE);
    /**
     * Set from whether personHobby is empty each time a detail reply arrives.
     */
    public ObservableField<Integer> mHobbyVisible = new ObservableField<>(View.VISIBLE);
    public ObservableField<Integer> mDeadVisible = new ObservableField<>(View.VISIBLE);
    public ObservableField<Integer> mLastVisible = new ObservableField<>(View.VISIBLE);
    public ObservableField<Integer> jumpDataVisible = new ObservableField<>(View.VISIBLE);
    public ObservableField<Integer> mCustomerLevelVisible = new ObservableField<>(View.VISIBLE);
    public ObservableField<Integer> mProjectDistcountVisible = new ObservableField<>(View.VISIBLE);
    public ObservableField<Integer> mMaterialDistcountVisible = new ObservableField<>(View.VISIBLE);
    public ObservableField<Integer> mCarTyreBreakVisible = new ObservableField<>(View.VISIBLE);
    public ObservableField<Integer> mCarTypeVisible = new ObservableField<>(View.VISIBLE);
    public ObservableField<Integer> mCreatePersonVisible = new ObservableField<>(View.VISIBLE);
    public ObservableField<Integer> isMemberVisible = new ObservableField<>(View.GONE);
    public ObservableField<Integer> mCarHelperInfoVisible = new ObservableField<>(View.VISIBLE);
    public ObservableField<Integer> mCarScratchVisible = new ObservableField<>(View.VISIBLE);
    public ObservableField<Integer> arriveMallCountVisible = new ObservableField<>(View.VISIBLE);
    public ObservableField<Integer> enterStoreTimeVisible = new ObservableField<>(View.VISIBLE);
    public ObservableField<Integer> maintainDistanceVisible = new ObservableField<>(View.VISIBLE);
    public ObservableField<Integer> lastDistanceVisible = new ObservableField<>(View.VISIBLE);
    public ObservableField<Integer> serviceCountVisible = new ObservableField<>(View.VISIBLE);
    public ObservableField<Integer> serviceTotalVisible = new ObservableField<>(View.VISIBLE);
    public ObservableField<Integer> serviceMoneyVisible = new ObservableField<>(View.VISIBLE);
    public ObservableField<Integer> debtMoneyVisible = new ObservableField<>(View.VISIBLE);
    /**
     * Set to VISIBLE in getCoupon only when the customer has at least one coupon.
     */
    public ObservableField<Integer> recycleMemberVisilble = new ObservableField<>(View.VISIBLE);

    /**
     * These label fields start with a fixed prefix; searchInfo overwrites them with the prefix
     * plus the picked car's value.
     */
    public ObservableField<String> carLicenceName = new ObservableField<>("车牌号：");
    public ObservableField<String> carModelName = new ObservableField<>("车型：");
    public ObservableField<String> carPersonInfo = new ObservableField<>("姓名：");
    public ObservableField<String> enterCount = new ObservableField<>("0");
    public ObservableField<String> enterStoreTime = new ObservableField<>();
    public ObservableField<String> maintainDistance = new ObservableField<>();
    public ObservableField<String> lastDistance = new ObservableField<>();
    public ObservableField<String> serviceCount = new ObservableField<>();
    public ObservableField<String> serviceTotal = new ObservableField<>();
    public ObservableField<String> serviceMoney = new ObservableField<>();
    public ObservableField<String> debtMoney = new ObservableField<>();
    public ObservableField<String> personHobby = new ObservableField<>("个人爱好：");
    public ObservableField<String> birthday = new ObservableField<>();
    public ObservableField<String> customerLevel = new ObservableField<>();
    public ObservableField<String> carType = new ObservableField<>();
    public ObservableField<String> createPerson = new ObservableField<>();
    public ObservableField<String> isMember = new ObservableField<>("是否会员：");
    public ObservableField<String> carHelperInfo = new ObservableField<>("车辆小贴士信息：");
    public ObservableField<String> carScratch = new ObservableField<>("车辆有划痕：");
    public ObservableField<String> carTyreBreak = new ObservableField<>("轮胎有爆裂：");
    public ObservableField<String> projectDistcount = new ObservableField<>();
    public ObservableField<String> materialDistcount = new ObservableField<>();
    public ObservableField<String> insuranceDeadLine = new ObservableField<>();
    public ObservableField<String> lastNotService = new ObservableField<>();
    public ObservableField<String> vipNum = new ObservableField<>("是否会员：");
    public ObservableField<String> couponNum = new ObservableField<>("是否会员：");
    /**
     * After a detail reply this holds only "是" or "否"; getCoupon appends it as the last row of the
     * member panel.
     */
    public ObservableField<String> wxFlag = new ObservableField<>("是否关注公众号:");
    /**
     * The reservation block and its rows stay hidden unless a detail reply carries a reservation.
     */
    public ObservableField<Integer> mAppointmentVisible = new ObservableField<>(View.GONE);
    public ObservableField<Integer> mAppointmentDateVisible = new ObservableField<>(View.GONE);
    public ObservableField<Integer> mAppointmentHourVisible = new ObservableField<>(View.GONE);
    public ObservableField<Integer> mAppointmentServiceTypeVisible = new ObservableField<>(View.GONE);
    public ObservableField<Integer> mAppointmentProjectVisible = new ObservableField<>(View.GONE);
    public ObservableField<Integer> mAppointmentMarkVisible = new ObservableField<>(View.GONE);
    /**
     * Empty by default and reset to empty when a reply has no reservation, so nextCommand sends an
     * empty billType rather than a stale one.
     */
    public ObservableField<String> appointmentDate = new ObservableField<>("");
    public ObservableField<String> appointmentHour = new ObservableField<>("");
    public ObservableField<String> appointmentServiceTypeName = new ObservableField<>("");
    public ObservableField<String> appointmentServiceType = new ObservableField<>("");
    public ObservableField<String> appointmentProject = new ObservableField<>("");
    public ObservableField<String> appointmentMark = new ObservableField<>("");

    /**
     * Scratch list rebuilt on every search, one row view model per result plate, then copied into
     * datas.
     */
    private ArrayList<CarModelYearViewModel> arrayList = new ArrayList<>();
    /**
     * The adapter is built on this exact list, so it is cleared and refilled in place; assigning a
     * new list would leave the adapter showing old rows.
     */
    private ArrayList<CarModelYearViewModel> datas = new ArrayList<>();
    private RequestApi requestApi;
    private BaseAdapter mAdapter;
    /**
     * Raw results of the last search. Rows are built in the same order, so an adapter position
     * indexes straight into this list.
     */
    private List<CarModelInfo.ItemBean> items;
    /**
     * The current pick. searchInfo reads its display fields and writes reservation ids and
     * mileages back into it, and it travels onward under the "userCar" key.
     */
    private CarModelInfo.ItemBean itemBean;
    /**
     * Static, so every new instance overwrites the value shared by all instances with the
     * logged-in org code.
     */
    private static String orgCode;
    private String mTitle;
    /**
     * Null until setActivity is called; the member-card navigation and the scan command both pass
     * it.
     */
    private Activity mActivity;
    private String isWechat;

    /**
     * Renders mMemberData: type 1 rows are section headers (cards, coupons, public account) and
     * type 2 rows are single card or coupon entries.
     */
    MemberAdapter mMemberAdapter;
    /**
     * Shared by getCard and getCoupon. getCard clears it and adds card rows, getCoupon appends
     * coupon rows and the public-account row, then hands the list to the adapter. The 50 is only
     * an initial capacity.
     */
    ArrayList<MultipleItem<CustomerRightBean>> mMemberData = new ArrayList<>(50);
    /**
     * The ids of the picked car and customer, set by searchInfo and reused for the card and coupon
     * requests and for both member-panel navigations.
     */
    private String mIdCar;
    private String mIdCustomer;

    /**
     * Reads the title extra from whichever activity is current, so it must be built while the
     * screen's activity is current.
     */
    public SelectCarViewModel(RequestApi requestApi) {
        this.requestApi = requestApi;
        mTitle = ActivityManager.getCurrentActivity().getIntent().getStringExtra("title");
        orgCode = SaveUserUtils.getOrgCode();
        mMemberAdapter = new MemberAdapter();
        mAdapter = new BaseAdapter<>(BR.viewModel, R.layout.adapter_car_info, datas);

        // Result rows are clicked by position, which maps to items because both lists share one
        // order.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            itemBean = items.get(position);
            // In registration mode the pick loads details. In "搜索车辆" mode the raw item is returned
            // with RESULT_OK and the screen closes without loading anything.
            if (!TextUtils.equals(mTitle, "搜索车辆")) {
                searchInfo(itemBean.idCustomer, itemBean.idCar, orgCode);
                recycleVisilble.set(View.GONE);
            } else {
                Intent intent = new Intent();
                intent.putExtra("userCar", itemBean);
                ActivityManager.getCurrentActivity().setResult(Activity.RESULT_OK, intent);
                ActivityManager.getCurrentActivity().finish();
            }
        });
        // Only header rows carry a non-empty headerItem1. Clicks on detail rows, and on the
        // public-account header, fall through both branches and do nothing.
        mMemberAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CustomerRightBean data = mMemberData.get(position).getData();
            // The coupon header opens the coupon list for the current car and customer ids.
            if ("优惠券".equals(data.headerItem1)) {
                Bundle b = new Bundle();
                b.putString("idCar", mIdCar);
                b.putString("idCustomer", mIdCustomer);
                NavigateUtils.startActivity(CouponListActivity.class, b);
            } else if ("会员卡".equals(data.headerItem1)) {
                Bundle b = new Bundle();
                ArrayList mSelectData = new ArrayList<>();
                mSelectData.add(new HashMap<>());
                CarModelInfo.ItemBean bean = new CarModelInfo.ItemBean();
                bean.idCar = mIdCar;
                bean.idCustomer = mIdCustomer;
                bean.carNo = itemBean.carNo;
                bean.carModel = itemBean.carModel;
                bean.customerName = itemBean.customerName;
                bean.cellPhone = itemBean.cellPhone;
                b.putSerializable("userCar", bean);
                b.putParcelableArrayList("datas", mSelectData);
                b.putString("show_type", "show");
                // Passes mActivity, so setActivity must have been called before this row can be
                // used.
                NavigateUtils.startActivity(mActivity, WorkMemberProjectActivity.class, b);
            }
        });
    }

    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    /**
     * id is the customer id and car is the car id. The header labels are filled from itemBean
     * before the request goes out, so itemBean must already point at the same car, either through
     * a list click, an auto-pick or setCarInfo.
     */
    public void searchInfo(String id, String car, String orgCode) {
        mIdCar = car;
        mIdCustomer = id;
        detailVisible.set(View.VISIBLE);
        recycleVisilble.set(View.GONE);
        carlincenceNum.set(itemBean.carNo);
        carLicenceName.set("车牌号：" + itemBean.carNo);
        carModelName.set("车型：" + itemBean.carModel);
        carPersonInfo.set("姓名：" + itemBean.customerName + "   " + itemBean.cellPhone);
        // HttpResultFunc unwraps the server envelope into a PersonInfoBean, and applySchedulers
        // sets the threads the chain runs on.
        requestApi.ObdatorErpApiMQueryCustomerServiceCount(HttpParams.queryCustomerServiceCount(id, car, orgCode))
                .map(new RetrofitService.HttpResultFunc<PersonInfoBean>())
                .compose(RetrofitService.<PersonInfoBean>applySchedulers())
                .subscribe(new ProgressSubscriber<PersonInfoBean>() {
                    @Override
                    public void onNext(PersonInfoBean bean) {
                        // A null reply hides the jump data and skips getCard, so the member panel
                        // keeps whatever an earlier pick left there.
                        if (bean == null) {
                            jumpDataVisible.set(View.GONE);
                            return;
                        }
                        // Reservation id and bill number are written into itemBean so they reach
                        // registration inside the "userCar" bundle.
                        if(bean.tsReservation != null && null != itemBean){
                            itemBean.idReservation = bean.tsReservation.pkId;
                            itemBean.noReservation = bean.tsReservation.billNo;
                        }
                        contentVisiable.set(View.VISIBLE);
                        // Mileages are also written into itemBean, in addition to the display
                        // fields below.
                        itemBean.lastMileage = bean.arriveMileage;
                        itemBean.maintainMileage = bean.maintainMileage;
                        jumpDataVisible.set(View.VISIBLE);
                        enterCount.set(bean.arriveTimes);
                        enterStoreTime.set(bean.arriveLastDateStr);
                        maintainDistance.set(bean.maintainMileage);
                        lastDistance.set(bean.arriveMileage);
                        serviceCount.set(bean.serviceTimes);
                        serviceTotal.set(bean.serviceAmount);
                        serviceMoney.set(bean.servicePrice);
                        personHobby.set("个人爱好：" + bean.personHobby);
                        // For example birthday "1990-05-01" with birBetWeenDays 12 gives
                        // "1990-05-01(距今12天)". When the date is empty the row is hidden further
                        // down.
                        birthday.set(bean.birthday + "(距今" + bean.birBetWeenDays + "天)");
                        insuranceDeadLine.set(bean.insuranceExpiryDate + "(距今" + bean.insuranceBetWeenDays + "天)");
                        lastNotService.set("上次到店未服务项目：" + bean.arriveLastServiceInfo);
                        customerLevel.set(bean.customerLevel);
                        projectDistcount.set("项目折扣:" + bean.serviceDiscountDesc);
                        materialDistcount.set("材料折扣:" + bean.stuffDiscountDesc);
                        // The company is added in parentheses only when it is non-empty: carType
                        // "SUV" with naCompany "X" gives "SUV(X)", and with no company just "SUV".
                        carType.set(bean.carType + (TextUtils.isEmpty(bean.naCompany) ? "" : "(" + bean.naCompany + ")"));
                        createPerson.set(bean.carCreator);
                        debtMoney.set(bean.oweAmount);
                        // Only 0 maps to "否"; any other value maps to "是".
                        isMember.set("是否会员:" + (bean.isMember == 0 ? "否" : "是"));
                        // Tips are joined with commas and the last character is cut off: tips "A"
                        // and "B" build "车辆小贴士信息: A,B," and the text shown is "车辆小贴士信息: A,B". An
                        // empty list only trims the trailing space and hides the row. A null list
                        // leaves the text and visibility from the previous pick.
                        if (bean.msgTiplist != null) {
                            StringBuilder builder = new StringBuilder();
                            builder.append("车辆小贴士信息: ");
                            for (PersonInfoBean.TipMsg msg : bean.msgTiplist) {
                                builder.append(msg.carTipMsg);
                                builder.append(",");
                            }
                            carHelperInfo.set(builder.toString().substring(0, builder.length() - 1));
                            mCarHelperInfoVisible.set(bean.msgTiplist.size() > 0 ? View.VISIBLE : View.GONE);
                        }
                        // nextCommand refuses to continue while this is 1.
                        isNextAction.set(bean.isOpenBill);
                        mBirthVisible.set(TextUtils.isEmpty(bean.birthday) ? View.GONE : View.VISIBLE);
                        mHobbyVisible.set(TextUtils.isEmpty(bean.personHobby) ? View.GONE : View.VISIBLE);
                        mDeadVisible.set(TextUtils.isEmpty(bean.insuranceExpiryDate) ? View.GONE : View.VISIBLE);
                        mLastVisible.set(TextUtils.isEmpty(bean.arriveLastServiceInfo) ? View.GONE : View.VISIBLE);
                        // The service counters are always shown once a reply arrives, whatever
                        // their values.
                        arriveMallCountVisible.set(View.VISIBLE);
                        enterStoreTimeVisible.set(View.VISIBLE);
                        maintainDistanceVisible.set(View.VISIBLE);
                        lastDistanceVisible.set(View.VISIBLE);
                        serviceCountVisible.set(View.VISIBLE);
                        serviceTotalVisible.set(View.VISIBLE);
                        serviceMoneyVisible.set(View.VISIBLE);
                        debtMoneyVisible.set(View.VISIBLE);
                        isWechat = bean.isWechat;
                        // Only the string "1" counts as following the account; null or any other
                        // value shows "否".
                        wxFlag.set(TextUtils.equals(isWechat, "1") ? "是" : "否");
                        mAppointmentVisible.set(bean.tsReservation != null ? View.VISIBLE : View.GONE);
                        if(null != bean.tsReservation){
                            mAppointmentDateVisible.set(TextUtils.isEmpty(bean.tsReservation.reservationDate) ? View.GONE : View.VISIBLE);
                            mAppointmentHourVisible.set(TextUtils.isEmpty(bean.tsReservation.timeSlot) ? View.GONE : View.VISIBLE);
                            mAppointmentServiceTypeVisible.set(TextUtils.isEmpty(bean.tsReservation.billTypeName) ? View.GONE : View.VISIBLE);
                            // The project row is shown only for a non-null, non-empty detail list.
                            mAppointmentProjectVisible.set(bean.tsReservation.detailList == null ? View.GONE : (bean.tsReservation.detailList.size() == 0 ? View.GONE : View.VISIBLE));
                            mAppointmentMarkVisible.set(TextUtils.isEmpty(bean.tsReservation.memo) ? View.GONE : View.VISIBLE);
                            appointmentDate.set(bean.tsReservation.reservationDate);
                            appointmentHour.set(bean.tsReservation.timeSlot);
                            appointmentServiceTypeName.set(bean.tsReservation.billTypeName);
                            appointmentServiceType.set(bean.tsReservation.billType);
                            appointmentMark.set(bean.tsReservation.memo);
                            // Observable.from on a plain list emits synchronously on subscribe, so
                            // the builder is complete before the substring. Names "A" and "B" give
                            // "A|B|", and the trailing bar is cut to "A|B". With an empty list
                            // appointmentProject keeps its earlier value, but its row is hidden.
                            StringBuilder builder = new StringBuilder();
                            if(null != bean.tsReservation.detailList && bean.tsReservation.detailList.size() > 0){
                                Observable.from(bean.tsReservation.detailList).subscribe(tsReservationDetail -> {
                                    builder.append(tsReservationDetail.serviceName);
                                    builder.append("|");
                                });
                                appointmentProject.set(builder.substring(0,builder.length() -1));
                            }
                        } else {
                            // Clears every reservation value so a car without a reservation does
                            // not carry over values from the previous pick.
                            appointmentDate.set("");
                            appointmentHour.set("");
                            appointmentServiceTypeName.set("");
                            appointmentServiceType.set("");
                            appointmentProject.set("");
                            appointmentMark.set("");
                        }
                        // Runs last so the card and coupon chain starts only after wxFlag has been
                        // set; getCoupon reads wxFlag.
                        getCard();
                    }
                });
    }

    /**
     * Blocks when the car is already in the shop. Otherwise it needs a pick. In registration mode
     * it opens CarRegisterActivity in "accept" mode with the reservation's bill type. In "搜索车辆"
     * mode it returns the same bundle as a result and closes the screen.
     */
    public ReplyCommand nextCommand = new ReplyCommand<>(() -> {
        if(isNextAction.get() == 1){
            ToastUtils.showToast("该车辆已在在厂车辆中，请到在厂车辆进行开单");
            return;
        }
        if (itemBean != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("userCar", itemBean);
            if (!TextUtils.equals(mTitle, "搜索车辆")) {
                //状态：accept：接车
                bundle.putString("TypeEnter", "accept");
                //接车单类型
                bundle.putString("billType", appointmentServiceType.get());
                //接车单类型名称
                bundle.putString("billTypeName", appointmentServiceTypeName.get());
                // billType and billTypeName are empty strings when the picked car has no
                // reservation.
                NavigateUtils.startActivity(CarRegisterActivity.class, bundle);
            } else {
                Intent intent = new Intent();
                intent.putExtras(bundle);
                ActivityManager.getCurrentActivity().setResult(Activity.RESULT_OK, intent);
                ActivityManager.getCurrentActivity().finish();
            }
        } else {
            ToastUtils.showToast("请选择车辆");
        }
    });

    /**
     * 扫码
     */
    public ReplyCommand openScanCommand = new ReplyCommand<View>(() -> ARouter.getInstance().build("/yy/ORCCameraActivity")
    .withBoolean("camera", true).navigation(mActivity, 1));

    final static String[] PERMISSION = new String[]{
            Manifest.permission_group.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.VIBRATE, Manifest.permission.INTERNET};


    /**
     * Looks up cars matching the query in the current org. userClick true auto-picks the first
     * match: with two matches the list is filled, the first car is loaded and the list is hidden.
     * With userClick false the list stays on screen for the user to choose.
     */
    public void searchCarInfo(String query, boolean userClick) {
        requestApi.ObdatorErpApiMQueryCustomerCar(HttpParams.queryCustomerCar(query, orgCode))
                .map(new RetrofitService.HttpResultFunc<CarModelInfo>())
                .compose(RetrofitService.<CarModelInfo>applySchedulers())
                .subscribe(carData -> {
                    // A null reply or null item list returns early, leaving the previous results
                    // on screen.
                    if (carData == null) return;
                    if (carData.items == null) return;
                    contentVisiable.set(View.VISIBLE);
                    items = carData.items;
                    if(null == arrayList) arrayList = new ArrayList<>();
                    arrayList.clear();
                    for (CarModelInfo.ItemBean item : items) {
                        arrayList.add(new CarModelYearViewModel(item.carNo));
                    }
                    recycleVisilble.set(View.VISIBLE);
                    // Refilled in place because the adapter holds this list; notifyDataSetChanged
                    // then redraws the rows.
                    datas.clear();
                    datas.addAll(arrayList);
                    mAdapter.notifyDataSetChanged();
                    // The size check avoids items.get(0) on an empty result, which would throw.
                    if (userClick && items.size() > 0) {
                        itemBean = items.get(0);
                        searchInfo(itemBean.idCustomer, itemBean.idCar, orgCode);
                        recycleVisilble.set(View.GONE);
                    }
                }, throwable -> {
                    // Timeouts and refused connections share one retry message, Gson parse
                    // failures get another, and any other error shows its own message. All errors
                    // are also logged.
                    if (throwable instanceof SocketTimeoutException || throwable instanceof ConnectException) {
                        ToastUtils.showToast("请求超时,请重试");
                    } else if (throwable instanceof JsonSyntaxException) {
                        ToastUtils.showToast("数据解析错误");
                    } else {
                        ToastUtils.showToast(throwable.getMessage());
                    }
                    Logger.e(throwable.getMessage());
                });
    }

    public BaseAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Sets the pick without loading anything; searchInfo later reads plate, model, name and phone
     * from it.
     */
    public void setCarInfo(CarModelInfo.ItemBean itemBean) {
        this.itemBean = itemBean;
    }

    public MemberAdapter getMemberAdapter() {
        return mMemberAdapter;
    }

    /**
     * Loads the member cards of the current car and customer. The header shows the full list size,
     * for example three cards give "3张". Rows whose memberEntity is null or whose cardType is not
     * one of the five handled codes still count in that header but get no row.
     */
    private void getCard() {
        requestApi.getVipDetailList(HttpParams.queryCustomerDetail(SaveUserUtils.getOrgCode(), mIdCar, mIdCustomer))
                .compose(RetrofitService.applySchedulers())
                .map(new RetrofitService.HttpResultFunc<List<MemberCardListBean.ItemsBean>>())
                .subscribe(new ProgressSubscriber<List<MemberCardListBean.ItemsBean>>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onNext(List<MemberCardListBean.ItemsBean> list) {
                        // Cleared first so repeated picks do not stack rows. When the customer has
                        // no cards the list stays empty until getCoupon appends to it.
                        mMemberData.clear();
                        if (list != null && list.size() > 0) {
                            mMemberData.add(new MultipleItem<>(1, new CustomerRightBean("会员卡", list.size() + "张", true, null, null)));
                            Observable.from(list).subscribe(itemsBean -> {
                                if (itemsBean.memberEntity != null) {
                                    if (TextUtils.equals(itemsBean.memberEntity.cardType, "JCK")) {
                                        mMemberData.add(new MultipleItem<>(2, new CustomerRightBean("",
                                                "", false, itemsBean.memberEntity.cardTypeName + "      " + itemsBean.memberEntity.name,
                                                SpannableStringUtils.getBuilder("").create())));
                                    } else if (TextUtils.equals(itemsBean.memberEntity.cardType, "CZK")) {
                                        // Stored-value rows show "余额：" plus the amount in orange.
                                        // The count rows below show remaining times with "次", and
                                        // YK rows show getYCUnused() with "L".
                                        mMemberData.add(new MultipleItem<>(2, new CustomerRightBean("",
                                                "", false, itemsBean.memberEntity.cardTypeName + "      " + itemsBean.memberEntity.name,
                                                SpannableStringUtils.getBuilder("余额：").append(itemsBean.memberEntity.amount)
                                                        .setForegroundColor(Color.parseColor("#FC8540")).create())));
                                    } else if (TextUtils.equals(itemsBean.memberEntity.cardType, "TCK")) {
                                        mMemberData.add(new MultipleItem<>(2, new CustomerRightBean("",
                                                "", false, itemsBean.memberEntity.cardTypeName + "      " + itemsBean.memberEntity.name,
                                                SpannableStringUtils.getBuilder("剩余：").append(itemsBean.memberEntity.unusedNumber + "次")
                                                        .setForegroundColor(Color.parseColor("#FC8540")).create())));
                                    } else if (TextUtils.equals(itemsBean.memberEntity.cardType, "YK")) {
                                        mMemberData.add(new MultipleItem<>(2, new CustomerRightBean("",
                                                "", false, itemsBean.memberEntity.cardTypeName + "      " + itemsBean.memberEntity.name,
                                                SpannableStringUtils.getBuilder("剩余：").append(itemsBean.getYCUnused() + "L")
                                                        .setForegroundColor(Color.parseColor("#FC8540")).create())));
                                    } else if (TextUtils.equals(itemsBean.memberEntity.cardType, "ZHK")) {
                                        mMemberData.add(new MultipleItem<>(2, new CustomerRightBean("",
                                                "", false, itemsBean.memberEntity.cardTypeName + "      " + itemsBean.memberEntity.name,
                                                SpannableStringUtils.getBuilder("").create())));
                                    }
                                }
                            });
                        }
                        // getCoupon starts only from here, so coupons and the public-account row
                        // appear only after the card request succeeds.
                        mMemberAdapter.notifyDataSetChanged();
                        getCoupon();
                    }
                });
    }

    /**
     * Appends coupon rows after the card rows, then always adds the public-account row and gives
     * the list to the adapter.
     */
    final void getCoupon() {
        requestApi.getAllCouponDetail(HttpParams.queryCustomerDetail(SaveUserUtils.getOrgCode(), mIdCar, mIdCustomer))
                .compose(RetrofitService.applySchedulers())
                .map(new RetrofitService.HttpResultFunc<CouponListBean>())
                .subscribe(new ProgressSubscriber<CouponListBean>() {
                    // The empty body replaces the superclass onStart, the same as in getCard.
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onNext(CouponListBean bean) {
                        if (bean != null) {
                            List<? extends CouponBean> items = bean.items;
                            if (items != null && items.size() > 0) {
                                recycleMemberVisilble.set(View.VISIBLE);
                                mMemberData.add(new MultipleItem<>(1, new CustomerRightBean("优惠券", items.size() + "张", true, null, null)));
                                Observable.from(items).subscribe(couponBean -> {
                                    // Each coupon row shows its end date in orange followed by
                                    // "到期" on the right, with type and name on the left.
                                    mMemberData.add(new MultipleItem<>(2, new CustomerRightBean("",
                                            "", false, couponBean.couponTypeName + "      " + couponBean.couponName,
                                            SpannableStringUtils.getBuilder(couponBean.endDate).setForegroundColor(Color.parseColor("#FC8540")).append("到期").create())));
                                });
                            }
                        }
                        // Added even when the reply is null or has no coupons, using the wxFlag
                        // value set by searchInfo for the current pick.
                        mMemberData.add(new MultipleItem<>(1, new CustomerRightBean("是否关注公众号", wxFlag.get(), false, null, null)));
                        // Passes the same mMemberData instance the click handler indexes, so row
                        // positions match the clicks.
                        mMemberAdapter.setNewData(mMemberData);
                    }
                });
    }
}
