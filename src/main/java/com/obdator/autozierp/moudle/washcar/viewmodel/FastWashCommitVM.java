/*
 * Drives the quick-wash confirmation screen. It loads a wash order by the id passed in the
 * launching intent, fills the bound fields and a service list, and then loads the member cards and
 * coupons usable for that order into a second, selectable list. Tapping a card or coupon updates
 * the shown total. The commit command settles the order by card, or by cash with an optional
 * coupon, and then either returns to the wash list or, when money is still owed, hands the order
 * and total to the payment screen. The detail request must finish first, because it stores the
 * order id and amount that the card, coupon and settlement steps read.
 */
package com.obdator.autozierp.moudle.washcar.viewmodel;

import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;

import base.lib.util.ActivityManager;
import base.lib.util.NavigateUtils;
import base.lib.util.ToastUtils;

import com.obdator.autozierp.R;
import com.obdator.autozierp.api.HttpParams;
import com.obdator.autozierp.api.ProgressSubscriber;
import com.obdator.autozierp.api.RequestApi;
import com.obdator.autozierp.api.RetrofitService;
import com.obdator.autozierp.api.entity.HttpResult;
import com.obdator.autozierp.moudle.base.MultipleItem;
import com.obdator.autozierp.moudle.login.bean.SaveUserUtils;
import com.obdator.autozierp.moudle.pay.view.PayChannelActivity;
import com.obdator.autozierp.moudle.selectcar.bean.CarModelInfo;
import com.obdator.autozierp.moudle.washcar.adapter.FastWashAdapter;
import com.obdator.autozierp.moudle.washcar.adapter.WashAdapter;
import com.obdator.autozierp.moudle.washcar.bean.CarWashDetail;
import com.obdator.autozierp.moudle.washcar.bean.CarWashItem;
import com.obdator.autozierp.moudle.washcar.bean.FastWashCheckedBean;
import com.obdator.autozierp.moudle.washcar.bean.WashCardBean;
import com.obdator.autozierp.moudle.washcar.bean.WashCouponBean;
import com.obdator.autozierp.moudle.washcar.view.FastWashCarActivity;
import com.obdator.autozierp.moudle.washcar.view.WashListActivity;
import com.kelin.mvvmlight.command.ReplyCommand;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FastWashCommitVM {

    /**
     * Member card primary key sent for card settlement; it is reset to empty on each card commit
     * before being rebuilt from the selected card.
     */
    String idMember;
    /**
     * Order detail from the server; null until the detail request succeeds, and read later for the
     * base amount and for the ids sent to the payment screen.
     */
    CarWashDetail mCarWashDetail;
    private String mIdCarWash;
    private String totalCurrentPrice;

    public ObservableField<String> carNumber = new ObservableField<>("");
    public ObservableField<String> customerName = new ObservableField<>("");
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> VIN = new ObservableField<>("");
    public ObservableField<String> carModel = new ObservableField<>("");
    /**
     * Displayed amount due, written only through getMoney so it holds two decimals with a dot; the
     * commit callbacks parse it to decide whether payment is still needed.
     */
    public ObservableField<String> totalPrice = new ObservableField<>("");

    /**
     * Mirrors the hasMemberCard extra read in the constructor.
     */
    public ObservableField<Boolean> isMember = new ObservableField<>(false);

    /**
     * Becomes true once at least one card or coupon has been added to mWashList.
     */
    public ObservableField<Boolean> showCoupon = new ObservableField<>(false);

    /**
     * Service rows of the order, limited to services with at least one employee assigned; shown by
     * mAdapter.
     */
    List<MultipleItem<CarWashItem>> mList = new ArrayList<>();
    /**
     * Cards (item type 2) and coupons (item type 1) in arrival order, shared by the selection
     * listener, getCouponAmount, getSelectBean and the commit command.
     */
    List<MultipleItem> mWashList = new ArrayList<>();
    private RequestApi mRequestApi;
    FastWashAdapter mAdapter;
    WashAdapter mWashAdapter;
    /**
     * Read from the hasMemberCard extra; chooses which commit path runs.
     */
    private boolean mHasMemberCard;

    /**
     * Goes back to the wash editing screen with the same order id and closes this screen, so it is
     * built again with fresh data afterwards.
     */
    public ReplyCommand editCommand = new ReplyCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putString("IdCarWash", mIdCarWash);
        NavigateUtils.startActivity(FastWashCarActivity.class, bundle);
        ActivityManager.getCurrentActivity().finish();
    });

    /**
     * 提交
     */
    public ReplyCommand commitCommand = new ReplyCommand(() -> {
        // Member customers must pick a card or coupon before committing; getSelectBean returns the
        // first selected item in list order.
        if (mHasMemberCard) {
            FastWashCheckedBean selectBean = getSelectBean();
            if (selectBean == null) {
                ToastUtils.showToast("请选择会员卡或优惠券");
                return;
            }

            if (selectBean instanceof WashCouponBean) {
                StringBuilder builder = new StringBuilder();
                builder.append(((WashCouponBean) selectBean).couponUserPk).append(",");
                // Appending a comma and then cutting it off leaves just the coupon id; for example
                // a coupon id of 42 gives "42," and then "42".
                String id = builder.length() > 0 ? builder.substring(0, builder.length() - 1).toString() : "";
                mRequestApi.balanceQucikCarWashByCash(HttpParams.balanceQuickCarWashByCash(SaveUserUtils.getOrgCode(), mIdCarWash, id))
                        .compose(RetrofitService.applySchedulers())
                        .subscribe(new ProgressSubscriber<HttpResult>() {
                            @Override
                            public void onNext(HttpResult httpResult) {
                                if (httpResult.getStatus().isSuccess()) {
                                    // A zero amount due means the coupon covered the whole wash,
                                    // so nothing is left to pay and the screen returns to the wash
                                    // list, clearing the screens above it.
                                    if (Double.parseDouble(totalPrice.get()) == 0) {
                                        NavigateUtils.startActivity(WashListActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        ActivityManager.getCurrentActivity().finish();
                                    } else {
                                        startPayChannelActivity();
                                    }
                                } else {
                                    ToastUtils.showToast(httpResult.getStatus().getMsg());
                                }
                            }
                        });
            } else {
                // Cleared before each card commit so the value from an earlier commit does not
                // carry over.
                idMember = "";
                StringBuilder sb = new StringBuilder();
                sb.append(((WashCardBean) selectBean).memberEntity.pkId).append(",");
                if (sb.length() > 0)
                    idMember = sb.substring(0, sb.length() - 1).toString();
                mRequestApi.balanceQucikCarWashByCard(HttpParams.balanceQuickCarWashByCard(SaveUserUtils.getOrgCode(), mIdCarWash, idMember))
                        .compose(RetrofitService.applySchedulers())
                        .subscribe(new ProgressSubscriber<HttpResult>() {
                            @Override
                            public void onNext(HttpResult httpResult) {
                                if (httpResult.getStatus().isSuccess()) {
                                    // An empty member id sends the customer to payment; otherwise
                                    // the card paid for the wash and the screen returns to the
                                    // wash list.
                                    if (TextUtils.isEmpty(idMember)) {
                                        startPayChannelActivity();
                                    } else {
                                        NavigateUtils.startActivity(WashListActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        ActivityManager.getCurrentActivity().finish();
                                    }
                                } else {
                                    ToastUtils.showToast(httpResult.getStatus().getMsg());
                                }
                            }
                        });
            }
        } else {
            // Non-member customers may commit with no selection; the id stays empty unless a
            // coupon is selected, and a selected card is ignored on this path.
            String id = "";
            if (mWashList.size() > 0) {
                FastWashCheckedBean selectBean = getSelectBean();
                if (selectBean instanceof WashCouponBean) {
                    StringBuilder builder = new StringBuilder();
                    builder.append(((WashCouponBean) selectBean).couponUserPk).append(",");
                    if (builder.length() > 0)
                        id = builder.substring(0, builder.length() - 1).toString();
                }
            }
            // Cash settlement with the optional coupon id; the callback follows the same
            // zero-total rule as the member coupon path.
            mRequestApi.balanceQucikCarWashByCash(HttpParams.balanceQuickCarWashByCash(SaveUserUtils.getOrgCode(), mIdCarWash, id))
                    .compose(RetrofitService.applySchedulers())
                    .subscribe(new ProgressSubscriber<HttpResult>() {
                        @Override
                        public void onNext(HttpResult httpResult) {
                            if (httpResult.getStatus().isSuccess()) {
                                if (Double.parseDouble(totalPrice.get()) == 0) {
                                    NavigateUtils.startActivity(WashListActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    ActivityManager.getCurrentActivity().finish();
                                } else {
                                    startPayChannelActivity();
                                }
                            } else {
                                ToastUtils.showToast(httpResult.getStatus().getMsg());
                            }
                        }
                    });
        }
    });
    /**
     * Opens the phone screen with the number loaded from the order detail.
     */
    public ReplyCommand phoneCommand = new ReplyCommand(() -> NavigateUtils.startPhoneActivity(phone.get()));

    /**
     * Must run while the launching activity is current, because it reads the IdCarWash and
     * hasMemberCard extras from that activity's intent.
     */
    public FastWashCommitVM(RequestApi api) {
        mRequestApi = api;
        mAdapter = new FastWashAdapter(mList);
        mWashAdapter = new WashAdapter(mWashList);
        // Tapping a selected card or coupon clears it. Selecting one clears every other item of a
        // different type, every other item with the same status and every other coupon, so at
        // most one card or one coupon stays selected: the quick-wash settlement takes one coupon.
        mWashAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The id of the tapped child view decides which price rule applies below; taps on
            // other views change the selection without updating the total or refreshing the list.
            int id = view.getId();
            MultipleItem item = mWashList.get(position);
            FastWashCheckedBean bean = (FastWashCheckedBean) item.getData();
            // A second tap on a selected item only clears that item.
            if (bean.isSelect()) {
                bean.setSelect(false);
            } else {
                int type = bean.getType();
                int status = bean.getStatus();
                bean.setSelect(true);
                for (int j = 0; j < mWashList.size(); j++) {
                    FastWashCheckedBean tmp = (FastWashCheckedBean) mWashList.get(j).getData();
                    if (position != j) {
                        if (tmp.getType() != type) {
                            tmp.setSelect(false);
                        }
                        if (tmp.getStatus() == status || tmp instanceof WashCouponBean) {
                            tmp.setSelect(false);
                        }
                    }
                }
            }
            if (id == R.id.flayout_coupon) {
                // The coupon price is the full amount minus the selected coupon value, floored at
                // zero. For example, 30 with a coupon of 35 gives max(-5, 0), shown as "0.00".
                double amount = Math.max(mCarWashDetail.amount - getCouponAmount(), 0);
                totalPrice.set(getMoney(amount));
                mWashAdapter.notifyDataSetChanged();
            } else if (id == R.id.llayout_card) {
                // A selected card covers the whole wash, so the total drops to 0.00; clearing it
                // restores the full order amount.
                totalPrice.set(bean.isSelect() ? "0.00" : getMoney(mCarWashDetail.amount));
                mWashAdapter.notifyDataSetChanged();
            }
        });
        // The detail request starts before mHasMemberCard is read, which works because the flag is
        // used only when committing.
        String idcar = ActivityManager.getCurrentActivity().getIntent().getExtras().getString("IdCarWash");
        queryCarWashDetail(idcar);
        mHasMemberCard = ActivityManager.getCurrentActivity().getIntent().getExtras().getBoolean("hasMemberCard");
        isMember.set(mHasMemberCard);
    }

    /**
     * Sums couponValue over the selected items whose type is 1; given the listener's selection
     * rule this is at most one coupon's value, and 0 when none is selected.
     */
    private double getCouponAmount() {
        double couponValue = 0d;
        for (MultipleItem item : mWashList) {
            FastWashCheckedBean bean = (FastWashCheckedBean) item.getData();
            if (bean.getType() == 1) {
                WashCouponBean couponBean = (WashCouponBean) bean;
                if (couponBean.isSelect()) {
                    couponValue += couponBean.couponValue;
                }
            }
        }
        return couponValue;
    }

    public FastWashAdapter getAdapter() {
        return mAdapter;
    }

    public WashAdapter getWashAdapter() {
        return mWashAdapter;
    }

    /**
     * Locale.US keeps a dot as the decimal separator so parseDouble in the commit callbacks can
     * read the result; for example 12.5 becomes "12.50".
     */
    public String getMoney(double strCurrentPrice) {
        return String.format(Locale.US, "%.2f", strCurrentPrice);
    }

    /**
     * Stores the order id before requesting, because queryCard, queryCoupon and both settlement
     * requests send mIdCarWash.
     */
    private void queryCarWashDetail(String idcar) {
        this.mIdCarWash = idcar;
        mRequestApi.queryCarWashDetail(HttpParams.queryCarWashDetail(SaveUserUtils.getOrgCode(), idcar))
                .compose(RetrofitService.applySchedulers())
                .map(new RetrofitService.HttpResultFunc<CarWashDetail>())
                .subscribe(new ProgressSubscriber<CarWashDetail>() {
                    @Override
                    public void onNext(CarWashDetail carWashDetail) {
                        mCarWashDetail = carWashDetail;
                        carNumber.set(carWashDetail.carNo);
                        customerName.set(carWashDetail.naCustomer);
                        phone.set(carWashDetail.cellPhone);
                        VIN.set(carWashDetail.vin);
                        carModel.set(carWashDetail.carModel);
                        totalPrice.set(getMoney(carWashDetail.amount));
                        // Each service with a non-empty employee list becomes one row of item type
                        // 2.
                        rx.Observable.from(carWashDetail.serviceDetailVOList)
                                .filter(serviceDetail -> serviceDetail.employeeList != null && serviceDetail.employeeList.size() > 0)
                                .subscribe(serviceDetail -> {
                                    mList.add(new MultipleItem<>(2, new CarWashItem(serviceDetail)));
                                });
                        mAdapter.notifyDataSetChanged();

                        // Cards and coupons are requested only after the detail arrives, so
                        // mCarWashDetail is set before any item can be tapped; the two replies may
                        // arrive in either order and both append to mWashList.
                        queryCard();
                        queryCoupon();
                    }
                });
    }

    /**
     * Appends each usable coupon as item type 1, reusing the detail query parameters as the
     * request body.
     */
    public void queryCoupon() {
        mRequestApi.queryUsableCoupon(HttpParams.queryCarWashDetail(SaveUserUtils.getOrgCode(), mIdCarWash))
                .compose(RetrofitService.applySchedulers())
                .map(new RetrofitService.HttpResultFunc<List<WashCouponBean>>())
                .subscribe(new ProgressSubscriber<List<WashCouponBean>>() {
                    @Override
                    public void onNext(List<WashCouponBean> washCouponBean) {
                        for (WashCouponBean bean : washCouponBean) {
                            mWashList.add(new MultipleItem(1, bean));
                        }
                        showCoupon.set(mWashList.size() > 0);
                        mWashAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Appends each member card as item type 2, refreshing the list after every card.
     */
    public void queryCard() {
        mRequestApi.queryQuickCarWashMemberCard(HttpParams.queryCarWashDetail(SaveUserUtils.getOrgCode(), mIdCarWash))
                .compose(RetrofitService.applySchedulers())
                .map(new RetrofitService.HttpResultFunc<List<WashCardBean>>())
                .subscribe(new ProgressSubscriber<List<WashCardBean>>() {
                    @Override
                    public void onNext(List<WashCardBean> list) {
                        for (WashCardBean item : list) {
                            // A label row with column titles is inserted at position 0 of each
                            // card's detail list so it shows above the real service rows.
                            WashCardBean.ServiceItem serviceItem = new WashCardBean.ServiceItem();
                            serviceItem.serviceName = "项目名称";
                            serviceItem.usedNumber = "已用";
                            serviceItem.unusedNumber = "剩余";
                            item.memberEntityDetailList.add(0, serviceItem);
                            item.isSelected = false;
                            mWashList.add(new MultipleItem(2, item));
                            showCoupon.set(mWashList.size() > 0);
                            mWashAdapter.notifyDataSetChanged();
                        }
                    }
                });

    }

    /**
     * Returns the first selected card or coupon in list order, or null when nothing is selected.
     */
    private FastWashCheckedBean getSelectBean() {
        for (MultipleItem item : mWashList) {
            FastWashCheckedBean bean = (FastWashCheckedBean) item.getData();
            if (bean.isSelect()) {
                return bean;
            }
        }
        return null;
    }

    /**
     * Sends the customer, car, order ids and current total to the payment screen, marked as coming
     * from quick wash with Alipay hidden, then closes this screen; mCarWashDetail must already be
     * loaded.
     */
    final void startPayChannelActivity() {
        CarModelInfo.ItemBean bean = new CarModelInfo.ItemBean();
        bean.cellPhone = phone.get();
        bean.customerName = customerName.get();
        bean.carNo = carNumber.get();
        bean.carModel = carModel.get();
        bean.idCar = mCarWashDetail.idCar;
        bean.idCustomer = mCarWashDetail.idCustomer;
        bean.vin = VIN.get();
        Bundle bundle = new Bundle();
        bundle.putSerializable("userCar", bean);
        bundle.putString("totalMoney", totalPrice.get());
        bundle.putString("pkId", mCarWashDetail.pkId);
        bundle.putString("billNo", mCarWashDetail.billNo);
        bundle.putString("from", "fastWash");
        bundle.putBoolean("showAlipay",false);

        NavigateUtils.startActivity(PayChannelActivity.class, bundle);
        ActivityManager.getCurrentActivity().finish();
    }

}
