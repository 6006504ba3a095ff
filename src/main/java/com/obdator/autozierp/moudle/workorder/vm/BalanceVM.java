/*
 * Settles a work order: the constructor reads maintainType and pkId from the current activity's
 * intent extras, sets up a coupon list adapter and a charge-person picker dialog, then loads the
 * balance from the server. The load fills the bound observable fields, the coupon items and the
 * default payer and pay type. The private doubles _amount, _dec, _balance and _coupon are the
 * numeric state the commands recompute from: amountDecCommand toggles whether _dec is subtracted,
 * afterCommand reacts to edits of amount_jsys, and coupon clicks recompute _coupon and amount_pay.
 * balanceCommand validates, then calls maintainBalance directly for an "LSD" order or opens
 * SignActivity first, and maintainBalance posts the settlement and moves on to the next screen.
 */
package com.obdator.autozierp.moudle.workorder.vm;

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
import com.obdator.autozierp.moudle.car.register.view.SignActivity;
import com.obdator.autozierp.moudle.login.bean.SaveUserUtils;
import com.obdator.autozierp.moudle.onhandcar.OnHanderCarActivity;
import com.obdator.autozierp.moudle.pay.view.PayChannelActivity;
import com.obdator.autozierp.moudle.selectcar.adapter.LevelAdapter;
import com.obdator.autozierp.moudle.selectcar.bean.CarModelInfo;
import com.obdator.autozierp.moudle.selectcar.bean.LevelBean;
import com.obdator.autozierp.moudle.selectcompany.model.CompanyBean;
import com.obdator.autozierp.moudle.washcar.adapter.WashAdapter;
import com.obdator.autozierp.moudle.workorder.model.BalanceBean;
import com.obdator.autozierp.moudle.workorder.view.PayCustomerActivity;
import com.obdator.autozierp.widget.CustomerListDialog;
import com.flyco.animation.FadeEnter.FadeEnter;
import com.kelin.mvvmlight.command.ReplyCommand;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.Observable;

/**
 * describe：结算
 */

public class BalanceVM {
    public ObservableField<String> customerName = new ObservableField<>("");
    public ObservableField<String> carNo = new ObservableField<>("");
    public ObservableField<String> customerLevel = new ObservableField<>("");
    public ObservableField<String> customerUnit = new ObservableField<>("");
    public ObservableField<String> fixedAmount = new ObservableField<>("");
    public ObservableField<String> amount_ysje = new ObservableField<>("");
    public ObservableField<String> amount_ml = new ObservableField<>("");
    public ObservableField<String> amount_jsje = new ObservableField<>("");
    public ObservableField<String> amount_jsyh = new ObservableField<>("");
    public ObservableField<String> amount_jsys = new ObservableField<>("");
    public ObservableField<String> amount_pay = new ObservableField<>("");
    public ObservableField<String> payCustomer = new ObservableField<>("");
    public ObservableField<String> payCustomerId = new ObservableField<>("");
    public ObservableField<String> payPerson = new ObservableField<>("");
    public ObservableField<String> payPersonId = new ObservableField<>("");
    /**
     * Null until initMaintainBalance sets it to "GZ" for LPD orders and "XJ" otherwise;
     * balanceCommand and maintainBalance compare it with "GZ" to require a charge person.
     */
    public ObservableField<String> payType = new ObservableField<>(); //GZ :挂账    XJ：现结
    /**
     * Also serves as the on/off state of the zero-amount deduction: amountDecCommand compares it
     * with ic_switch_open to decide which way to toggle. It starts open, matching
     * initMaintainBalance, which subtracts zeroAmount.
     */
    public ObservableField<Integer> img_switch = new ObservableField<>(R.mipmap.ic_switch_open);
    public ObservableField<Boolean> showAmountPay = new ObservableField<>(false);
    public ObservableField<Boolean> showCoupon = new ObservableField<>(false);
    public ObservableField<Boolean> showPayPerson = new ObservableField<>(false);
    public ObservableField<Integer> rightIcon = new ObservableField<>(R.mipmap.ic_arrow_right);
    public ObservableField<Integer> payPersonChecked = new ObservableField<>(R.id.rb_crash);
    public ObservableField<Boolean> payCrashVisiable = new ObservableField<>(false);
    public ObservableField<Boolean> payPersonVisiable = new ObservableField<>(false);
    public ObservableField<Boolean> showFixedAmount = new ObservableField<>(false);


    /**
     * _amount is the loaded amount, _dec the loaded zeroAmount, _balance the settlement base
     * (amount minus _dec while the switch is open), and _coupon the sum of the selected coupon
     * values. For example, amount 100 and zeroAmount 0.5 give _balance 99.5.
     */
    private double _amount, _dec, _balance, _coupon;
    private BalanceBean mBalanceBean;
    /**
     * Backs mWashAdapter; each coupon becomes a MultipleItem of type 3 wrapping a CouponBean, and
     * the click handler reads items back by adapter position.
     */
    private List<MultipleItem> mWashList = new ArrayList<>();
    private WashAdapter mWashAdapter;
    /**
     * Caches the charge-person list: once it is non-empty, queryStaffListByCharge only reopens the
     * dialog, and dialog clicks index into it by position.
     */
    private ArrayList<LevelBean.Item> mData = new ArrayList<>();
    private CustomerListDialog mDialog;
    private LevelAdapter mLevelAdapter;
    /**
     * Comma-joined couponUserPk values of the selected coupons, sent by maintainBalance; empty
     * when none is selected.
     */
    private String idCoupon = "";

    /**
     * maintainType and mPkid are read once in the constructor, while some methods below read the
     * intent extras again.
     */
    private String maintainType = "";
    private String mPkid = "";

    private RequestApi mRequestApi;

    public WashAdapter getWashAdapter() {
        return mWashAdapter;
    }

    /**
     * Requires the current activity's intent to carry extras, because getExtras() is dereferenced
     * directly. The adapter and dialog must exist before initMaintainBalance runs, since its
     * callback fills them.
     */
    public BalanceVM(RequestApi api) {
        mRequestApi = api;

        mWashAdapter = new WashAdapter(mWashList);
        // Only clicks on flayout_coupon are handled; any other child view is ignored.
        mWashAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.flayout_coupon:

                    BalanceBean.CouponBean bean = (BalanceBean.CouponBean) mWashList.get(position).getData();
                    int couponType = bean.couponType;
                    // A click on a selected coupon just deselects it. Otherwise any selected
                    // coupon of the same couponType is deselected first, so at most one coupon per
                    // type is active, while coupons of different types can combine.
                    if (bean.isSelected) {
                        bean.isSelected = !bean.isSelected;
                    } else {
                        // only one coupon of the same type can be selected
                        Observable.from(mWashList)
                                .filter(itemType -> itemType.getData() instanceof BalanceBean.CouponBean)
                                .map(itemType -> (BalanceBean.CouponBean) itemType.getData())
                                .filter(tempBean -> tempBean.couponType == couponType)
                                .filter(tempBean -> tempBean.isSelected)
                                .subscribe(tempBean -> {
                                    tempBean.isSelected = !tempBean.isSelected;
                                });
                        bean.isSelected = !bean.isSelected;
                    }

                    mWashAdapter.notifyDataSetChanged();

                    //计算使用优惠卷的总金额
                    _coupon = 0d;
                    // The total is rebuilt from scratch over every selected coupon, so deselection
                    // is covered too. Example: selected coupons worth 10 and 5 with couponUserPk a
                    // and b give _coupon 15 and idCoupon "a,b".
                    StringBuilder stringBuilder = new StringBuilder();
                    Observable.from(mWashList)
                            .filter(itemType -> itemType.getData() instanceof BalanceBean.CouponBean)
                            .map(itemType -> (BalanceBean.CouponBean) itemType.getData())
                            .filter(tempBean -> tempBean.isSelected)
                            .subscribe(tempBean -> {
                                _coupon += tempBean.couponValue;
                                stringBuilder.append(tempBean.couponUserPk);
                                stringBuilder.append(",");
                            });

                    // Drops the trailing comma; no selection leaves idCoupon empty.
                    idCoupon = stringBuilder.length() > 0 ? stringBuilder.substring(0, stringBuilder.length() - 1) : "";
                    showAmountPay.set(_coupon > 0d);

                    // With amount_jsys blank or starting with ".", the selection and idCoupon are
                    // still updated, but amount_pay is left as it was.
                    if (TextUtils.isEmpty(amount_jsys.get()) || amount_jsys.get().startsWith(".")) {
                        ToastUtils.showToast("请输入结算应收金额");
                        return;
                    }

                    // amount_pay is amount_jsys minus the coupons, floored at zero: 80 − 15 gives
                    // "65.00", and 80 − 100 gives "0.00".
                    if (Double.valueOf(amount_jsys.get()) - _coupon > 0d) {
                        amount_pay.set(String.format("%.2f", Double.valueOf(amount_jsys.get()) - _coupon));
                    } else {
                        amount_pay.set("0.00");
                    }

                    break;

            }
        });


        // The dialog and adapter are built once and reused; picking a row fills payPerson and
        // payPersonId.
        mDialog = new CustomerListDialog(ActivityManager.getCurrentActivity());
        mDialog.showAnim(new FadeEnter());
        mLevelAdapter = new LevelAdapter(ActivityManager.getCurrentActivity());
        mDialog.setmAdapter(mLevelAdapter);
        mDialog.setDialogItemClickListener(position -> {
            LevelBean.Item item = mData.get(position);
            payPerson.set(item.name);
            payPersonId.set(item.pkId);
            mDialog.dismiss();
        });

        maintainType = ActivityManager.getCurrentActivity().getIntent().getExtras().getString("maintainType");

        mPkid = ActivityManager.getCurrentActivity().getIntent().getExtras().getString("pkId");

        initMaintainBalance();
    }

    /**
     * Applies the shared schedulers, and HttpResultFunc unwraps the response to a BalanceBean,
     * which onNext copies into the fields.
     */
    private void initMaintainBalance() {
        mRequestApi.initMaintainBalance(HttpParams.initMaintainBalance(SaveUserUtils.getOrgCode(), ActivityManager.getCurrentActivity().getIntent().getExtras().getString("pkId")))
                .compose(RetrofitService.applySchedulers())
                .map(new RetrofitService.HttpResultFunc<>())
                .subscribe(new ProgressSubscriber<BalanceBean>() {
                    @Override
                    public void onNext(BalanceBean bean) {
                        mBalanceBean = bean;
                        fixedAmount.set(bean.fixedAmount);
                        customerName.set(bean.naCustomer);
                        carNo.set(bean.carNo);
                        customerLevel.set(bean.levelName);
                        customerUnit.set(bean.naCompany);

                        //设置初始值
                        _amount = bean.amount;
                        _dec = bean.zeroAmount;
                        // Trace: amount 100, zeroAmount 0.5, balanceAmount 90 give amount_ysje
                        // "100.00", amount_ml "0.50", amount_jsje "90.00", amount_jsyh 100 − 0.5 −
                        // 90 = "9.50" and amount_jsys "99.50". amount_jsje comes from
                        // balanceAmount here, while _balance is amount minus zeroAmount.
                        _balance = bean.amount - bean.zeroAmount;

                        amount_ysje.set(String.format("%.2f", bean.amount));
                        amount_ml.set(String.format("%.2f", bean.zeroAmount));
                        amount_jsje.set(String.format("%.2f", bean.balanceAmount));
                        amount_jsyh.set(String.format("%.2f", bean.amount - bean.zeroAmount - bean.balanceAmount));
                        // Locale.US keeps a point as the decimal separator, because amount_jsys is
                        // later parsed with Double.valueOf.
                        amount_jsys.set(String.format(Locale.US, "%.2f", bean.amount - bean.zeroAmount));

                        // A null coupon list hides the section; otherwise each coupon is appended
                        // to mWashList as a type 3 item.
                        if (bean.couponList == null) {
                            showCoupon.set(false);
                        } else {
                            showCoupon.set(bean.couponList.size() > 0);

                            for (BalanceBean.CouponBean couponBean : bean.couponList) {
                                mWashList.add(new MultipleItem(3, couponBean));
                            }
                            mWashAdapter.notifyDataSetChanged();
                        }

                        String maintainType = ActivityManager.getCurrentActivity().getIntent().getExtras().getString("maintainType");
                        // For LPD the payer is the insurance company and rightIcon is cleared to
                        // 0; payCustomerCommand also refuses to change the payer for LPD.
                        // Otherwise payerType "0" picks the customer payer and "1" the company,
                        // and any other value leaves the payer blank.
                        if ("LPD".equals(maintainType)) {
                            payCustomerId.set(bean.idInsuranceCompanyPay);
                            payCustomer.set(bean.naInsuranceCompanyPay);
                            rightIcon.set(0);
                        } else {
                            if (bean.payerType.equals("0")) {           //客户
                                payCustomerId.set(bean.idCustomerPay);
                                payCustomer.set(bean.naCustomerPay);
                            } else if (bean.payerType.equals("1")) {    //单位
                                payCustomerId.set(bean.idCompanyPay);
                                payCustomer.set(bean.naCompany);
                            }
                        }

                        // LPD orders are fixed to "GZ" with the charge person shown. Other orders
                        // use "XJ", and lossesType "0" prefills the charge employee from the bean.
                        if ("LPD".equals(maintainType)) {      //保险，固定挂账
                            showFixedAmount.set(true);
                            payType.set("GZ");
                            showPayPerson.set(true);
                            payCrashVisiable.set(false);
                            payPersonVisiable.set(true);
                        } else {
                            payCrashVisiable.set(true);
                            showFixedAmount.set(false);
                            if (bean.lossesType.equals("0")) {
                                payPersonId.set(bean.idEmployeeCharge);
                                payPerson.set(bean.naEmployeeCharge);
                                payPersonVisiable.set(true);
                            } else {
                                payPersonId.set("");
                                payPerson.set("");
                                payPersonVisiable.set(false);
                            }
                            payType.set("XJ");
                        }

                    }
                });
    }

    /**
     * 挂账人列表
     */
    private void queryStaffListByCharge() {
        // Uses the cached list when it has entries, so the request runs only until a non-empty
        // list arrives.
        if (mData.size() > 0) {
            mDialog.show();
        } else {
            // An empty result shows a toast and caches nothing, so the next tap sends the request
            // again.
            mRequestApi.queryStaffListByCharge(HttpParams.queryCompanyList(SaveUserUtils.getOrgCode(), ""))
                    .compose(RetrofitService.applySchedulers())
                    .map(new RetrofitService.HttpResultFunc<>())
                    .subscribe(new ProgressSubscriber<LevelBean>() {
                        @Override
                        public void onNext(LevelBean bean) {
                            mData.addAll(bean.items);
                            mLevelAdapter.replaceData(mData);
                            if (mData.size() > 0) {
                                mDialog.show();
                            } else {
                                ToastUtils.showToast("挂账人列表为空");
                            }
                        }
                    });
        }

    }


    /**
     * Toggles the zero-amount deduction. Example with _amount 100 and _dec 0.5: turning it off
     * gives _balance 100, amount_ml "0.00" and amount_jsje "100.00", and with amount_jsys at 99.50
     * amount_jsyh becomes "0.50". Turning it back on while amount_jsys is 100.00 exceeds the new
     * 99.5 balance, so amount_jsys is clamped to "99.50", amount_pay is recomputed and amount_jsyh
     * becomes "0.00".
     */
    public ReplyCommand amountDecCommand = new ReplyCommand<>(() -> {
        if (img_switch.get() == R.mipmap.ic_switch_open) {
            img_switch.set(R.mipmap.ic_switch_close);
            amount_ml.set("0.00");
            _balance = _amount;
        } else {
            img_switch.set(R.mipmap.ic_switch_open);
            amount_ml.set(String.format("%.2f", _dec));
            _balance = _amount - _dec;
        }
        amount_jsje.set(String.format("%.2f", _balance));
        // When no receivable has been entered, the whole _balance is shown as the discount.
        if (TextUtils.isEmpty(amount_jsys.get()) || amount_jsys.get().startsWith(".")) {
            amount_jsyh.set(String.format("%.2f", _balance));
        } else {
            if (Double.valueOf(amount_jsys.get()) > _balance) {
                amount_jsys.set(String.format(Locale.US, "%.2f", _balance));
                if (_balance - _coupon > 0d) {
                    amount_pay.set(String.format("%.2f", _balance - _coupon));
                } else {
                    amount_pay.set("0.00");
                }
            }
            amount_jsyh.set(String.format("%.2f", _balance - Double.valueOf(amount_jsys.get())));
        }
    });

    /**
     * Receives the edited amount_jsys text. Input starting with "." is ignored until more
     * characters follow. With _balance 99.5, typing 90 sets amount_jsyh "9.50". Typing 120 clamps
     * amount_jsys to "99.50", sets amount_jsyh "0.00" and shows a toast.
     */
    public ReplyCommand afterCommand = new ReplyCommand<String>(s -> {
        if (s.startsWith(".")) return;

        if (!TextUtils.isEmpty(s)) {

            if (Double.valueOf(s) <= Double.valueOf(_balance)) {

                amount_jsyh.set(String.format("%.2f", _balance - Double.valueOf(s)));
            } else {

                amount_jsyh.set(String.format("%.2f", _balance));
                amount_jsyh.set("0.00");
                amount_jsys.set(String.format(Locale.US, "%.2f", _balance));
                ToastUtils.showToast("应收金额不能大于结算金额");
            }
            // Uses the possibly clamped amount_jsys, with the same zero floor as the coupon
            // handler.
            if (Double.valueOf(amount_jsys.get()) - _coupon > 0d) {
                amount_pay.set(String.format("%.2f", Double.valueOf(amount_jsys.get()) - _coupon));
            } else {
                amount_pay.set("0.00");
            }
        } else {

            // Cleared input makes the whole balance the discount and leaves amount_pay unchanged.
            amount_jsyh.set(String.format("%.2f", _balance));
        }

    });

    /**
     * Non-LPD orders open PayCustomerActivity to choose a payer; for LPD the insurance payer stays
     * fixed.
     */
    public ReplyCommand payCustomerCommand = new ReplyCommand<>(() -> {
        
        if (!"LPD".equals(ActivityManager.getCurrentActivity().getIntent().getExtras().getString("maintainType"))) {
            NavigateUtils.startActivity(PayCustomerActivity.class);
        }
    });

    public ReplyCommand payPersonCommand = new ReplyCommand<>(() -> {
        queryStaffListByCharge();
    });

    /**
     * Overwrites the payer name and id that maintainBalance later sends.
     */
    public void setPayCustomer(CompanyBean.Items payCustomer) {
        this.payCustomer.set(payCustomer.name);
        this.payCustomerId.set(payCustomer.pkId);
    }

    /**
     * Needs mBalanceBean to be loaded. An "LSD" order settles at once; any other order first opens
     * SignActivity with request code 1, passing idReceive and from "balance".
     */
    public ReplyCommand balanceCommand = new ReplyCommand<>(() -> {
        if (TextUtils.isEmpty(amount_jsys.get())) {
            ToastUtils.showToast("请输入应收金额");
            return;
        }
        if (payType.get().equals("GZ") && TextUtils.isEmpty(payPersonId.get())) {
            ToastUtils.showToast("请选择挂账人");
            return;
        }

        if ("LSD".equals(mBalanceBean.maintainType)) {
            maintainBalance();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("idReceive", mBalanceBean.idReceive);
            bundle.putString("from", "balance");
            NavigateUtils.startActivityForResult(SignActivity.class, 1,bundle);
        }
    });

    /**
     * Repeats the balanceCommand checks because it is public and can be called without that
     * command.
     */
    public void maintainBalance() {
        if (TextUtils.isEmpty(amount_jsys.get())) {
            ToastUtils.showToast("请输入应收金额");
            return;
        }
        if (payType.get().equals("GZ") && TextUtils.isEmpty(payPersonId.get())) {
            ToastUtils.showToast("请选择挂账人");
            return;
        }

        // Only the pair that matches the case is filled: insurance for LPD, customer for payerType
        // "0", and company for any other payerType. The rest are sent as empty strings.
        String customerPay = "", customerNaCustomerPay = "", idCompanyPay = "", naCompanyPay = "", insuranceCompanyPay = "", insuranceNaCustomer = "";

        if ("LPD".equals(maintainType)) {
            insuranceCompanyPay = payCustomerId.get();
            insuranceNaCustomer = payCustomer.get();
        } else {
            if (mBalanceBean.payerType.equals("0")) {
                customerPay = payCustomerId.get();
                customerNaCustomerPay = payCustomer.get();
            } else {
                idCompanyPay = payCustomerId.get();
                naCompanyPay = payCustomer.get();
            }
        }

        // Sends amount_jsys as entered, _dec converted by string concatenation, the selected
        // charge person and idCoupon.
        mRequestApi.maintainBalance(HttpParams.maintainBalance(SaveUserUtils.getOrgCode(), mPkid, payType.get(),
                amount_jsys.get(), _dec + "", customerPay, customerNaCustomerPay, idCompanyPay, naCompanyPay, insuranceCompanyPay, insuranceNaCustomer, payPersonId.get(), SaveUserUtils.getUserId(), idCoupon))
                .compose(RetrofitService.applySchedulers())
                .subscribe(new ProgressSubscriber<HttpResult>() {
                    @Override
                    public void onNext(HttpResult result) {
                        if (result.getStatus().isSuccess()) {
                            // A "GZ" order or a zero receivable needs no payment step, so it
                            // returns to OnHanderCarActivity on tab 6 with
                            // FLAG_ACTIVITY_CLEAR_TOP.
                            if (payType.get().equals("GZ") || Double.parseDouble(amount_jsys.get()) == 0) { //挂账
                                Bundle bundle = new Bundle();
                                bundle.putInt("tab_index", 6);
                                NavigateUtils.startActivity(OnHanderCarActivity.class, bundle, Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                ActivityManager.getCurrentActivity().finish();
                            } else {
                                CarModelInfo.ItemBean itemBean = new CarModelInfo.ItemBean();
                                itemBean.carNo = mBalanceBean.carNo;
                                itemBean.customerName = mBalanceBean.naCustomer;
                                itemBean.cellPhone = mBalanceBean.cellPhone;

                                Bundle bundle = new Bundle();
                                bundle.putSerializable("userCar", itemBean);
                                // The payment screen gets amount_pay, the amount after coupons, as
                                // totalMoney, plus the car and customer details and the work order
                                // extras.
                                bundle.putString("totalMoney", amount_pay.get());   //应收金额
                                bundle.putString("pkId", ActivityManager.getCurrentActivity().getIntent().getExtras().getString("pkId"));   //工单id
                                bundle.putString("billNo", ActivityManager.getCurrentActivity().getIntent().getExtras().getString("billNo"));   //工单号
                                bundle.putString("from", ActivityManager.getCurrentActivity().getIntent().getExtras().getString("from"));
                                NavigateUtils.startActivity(PayChannelActivity.class, bundle);
                                ActivityManager.getCurrentActivity().finish();
                            }
                        } else {
                            // On failure the server's message is shown and the screen stays open.
                            ToastUtils.showToast(result.getStatus().getMsg());
                        }
                    }
                });
    }
}
