/*
 * Runs the payment screen for opening a member card. It reads the receivable amount and the
 * related ids from the launching intent. Staff can lower the collected total and pick a payment
 * type and an invoice type from a right-side drawer, and all of it is then posted to the
 * member-gathering endpoint. A card number is fetched from the server once and cached. The two
 * picker fragments share one drawer container and report back through onSelectTxtList, which
 * stores the values that open() later reads. On a success status the screen opens the pay result
 * page, returns RESULT_OK to its caller and finishes.
 */
package com.obdator.autozierp.moudle.customer.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;

import base.lib.util.NavigateUtils;
import base.lib.util.ToastUtils;

import com.obdator.autozierp.R;
import com.obdator.autozierp.api.HttpParams;
import com.obdator.autozierp.api.ProgressSubscriber;
import com.obdator.autozierp.api.RetrofitService;
import com.obdator.autozierp.api.SingleRetrofit;
import com.obdator.autozierp.api.entity.HttpResult;
import com.obdator.autozierp.databinding.ActivityMemberOpenReceiptBinding;
import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.customer.model.InvoiceTxtBean;
import com.obdator.autozierp.moudle.customer.model.PaymentTxtBean;
import com.obdator.autozierp.moudle.customer.model.TxtListBean;
import com.obdator.autozierp.moudle.login.bean.SaveUserUtils;
import com.obdator.autozierp.moudle.pay.view.PayResultActivity;
import com.obdator.autozierp.utils.TxtUtils;
import com.obdator.autozierp.widget.DecimalEditView;

/**
 * des:会员开卡收款
 */

public class MembercardOpenReceiptActivity extends BaseActivity<ActivityMemberOpenReceiptBinding> implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, DecimalEditView.OnDecimalEditListener, TxtListFragment.OnTxtListListener {
    private AppBar appBar;
    /**
     * Receivable total from the intent. It caps the editable total and is the base for the
     * discount that setSettlement shows.
     */
    private double amount;
    private PaymentTypeFragment paymentTypeFragment;
    private InvoiceTypeFragment invoiceTypeFragment;
    /**
     * Label of the chosen payment method. open() sends the text shown in tv_receipt_type, not this
     * field.
     */
    private String paymentType = "";
    /**
     * Code of the chosen invoice type, which open() sends. It stays "0" until the user picks from
     * the invoice list.
     */
    private String invoiceType = "0";
    private String cardType, idEmployee, idMemberCard, idCustomer, idCars, idUser, idSerivcesGift, idNumbersGift, note;
    /**
     * Card number from the first successful generation request. While it is empty, each
     * genatorCardNo call asks the server again.
     */
    private String cardNumberCache;

    @Override
    protected void initInjector() {

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_member_open_receipt;
    }

    @Override
    protected void initViews() {
        appBar = new AppBar("收款");
        mBinding.layoutAppbar.setAppbar(appBar);
        setListener();
        // getData must run before genatorCardNo, because the request is built from cardType, which
        // getData copies from the intent.
        getData();

        genatorCardNo();
    }

    /**
     * Copies the launch extras into fields and seeds the display. Receivable shows the amount,
     * received and uncollected start at ¥0, and the editable total starts at the full amount with
     * that amount as its maximum.
     */
    private void getData() {
        idUser = SaveUserUtils.getUserId();

        amount = TxtUtils.s2Double(getIntent().getStringExtra("amount"));
        idEmployee = getIntent().getStringExtra("idEmployee");
        idMemberCard = getIntent().getStringExtra("idMemberCard");
        idCustomer = getIntent().getStringExtra("idCustomer");
        idCars = getIntent().getStringExtra("idCars");
        idSerivcesGift = getIntent().getStringExtra("idSerivcesGift");
        idNumbersGift = getIntent().getStringExtra("idNumbersGift");
        cardType = getIntent().getStringExtra("cardType");
        note = getIntent().getStringExtra("note");

        mBinding.tvReceivable.setText("¥" + amount);
        mBinding.tvReceived.setText("¥0");
        mBinding.tvUncollected.setText("¥0");

        mBinding.tvTotal.setMaxNumber(amount);
        mBinding.tvTotal.setText("" + amount);
        setSettlement();
    }

    /**
     * The discount is the receivable minus the entered total, floored at zero. With amount 500 and
     * 450 entered, the label reads 本次优惠¥50.00, and any entry above the amount shows ¥0.00.
     */
    private void setSettlement() {
        mBinding.tvSettlement.setText(String.format("本次优惠¥%.2f", Math.max(amount - mBinding.tvTotal.getDoublePrice(), 0.0)));
    }

    private void setListener() {
        mBinding.tvOpen.setOnClickListener(this);
        mBinding.tvOk.setOnClickListener(this);
        mBinding.cbSettlement.setOnCheckedChangeListener(this);
        mBinding.tvTotal.setListener(this);
        mBinding.tvReceiptType.setOnClickListener(this);
        mBinding.tvInvoiceType.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_open:
                genatorCardNo();
                break;
            case R.id.tv_ok:
                open();
                break;
            case R.id.tv_receipt_type:
                openPaymentFragment();
                break;
            case R.id.tv_invoice_type:
                openInvoiceFragment();
                break;
        }
    }

    /**
     * Only toggles the discount label. open() reads the checked state at submit time to send the
     * settlement flag "1" or "0".
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            mBinding.tvSettlement.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvSettlement.setVisibility(View.GONE);
        }
    }

    /**
     * Skips the network when a number is cached, so tapping tv_open after a success restores the
     * same number instead of generating a new one. If the request fails, the cache stays empty and
     * the next tap retries.
     */
    private void genatorCardNo() {
        if(TextUtils.isEmpty(cardNumberCache)) {
            SingleRetrofit.INSTANCE.getRequestApi().genatorCardNo(HttpParams.genatorCardNo(cardType))
                    .compose(RetrofitService.applySchedulers())
                    .map(new RetrofitService.HttpResultFunc<String>())
                    .subscribe(new ProgressSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            cardNumberCache = s;
                            mBinding.etCardNumber.setText(s);
                        }
                    });
        }else {
            mBinding.etCardNumber.setText(cardNumberCache);
        }
    }

    /**
     * Needs a non-empty card number. The local amount shadows the field and holds the edited
     * total, not the receivable; it is both sent and passed to the result page as totalMoney.
     */
    private void open() {
        String cardNumber = mBinding.etCardNumber.getText().toString();
        if (TextUtils.isEmpty(cardNumber)) {
            ToastUtils.showToast("会员卡号不能为空");
            return;
        }

        String settlementFlag = mBinding.cbSettlement.isChecked() ? "1" : "0";
        final String amount = mBinding.tvTotal.getStringPrice();
        // The receipt type sent is whatever text tv_receipt_type shows, which onSelectTxtList sets
        // from the payment list.
        SingleRetrofit.INSTANCE.getRequestApi().memberGathering(HttpParams.memberGathering(amount, idUser, idMemberCard, cardNumber, idCustomer, idCars, settlementFlag, TxtUtils.empty(mBinding.tvReceiptType.getText().toString()), TxtUtils.empty(invoiceType), idEmployee, idSerivcesGift, idNumbersGift, note))
                .compose(RetrofitService.<HttpResult>applySchedulers())
                .subscribe(new ProgressSubscriber<HttpResult>() {
                    @Override
                    public void onNext(HttpResult result) {
                        // Only a success status leaves the screen. Otherwise the server message is
                        // shown and the form keeps its values for another try.
                        if (result.getStatus().isSuccess()) {
                            Bundle bundle = new Bundle();
                            bundle.putString("from", MembercardOpenReceiptActivity.class.getSimpleName());
                            bundle.putString("totalMoney", amount);

                            NavigateUtils.startActivity(MembercardOpenReceiptActivity.this, PayResultActivity.class, bundle);
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            ToastUtils.showToast(result.getStatus().getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDecimalTextChange(String newText) {
        setSettlement();
    }

    @Override
    public void onSelectTxtList(TxtListBean txtListBean) {
        // Invoice picks keep their code for the request and show their text, while payment picks
        // keep only the text. Either way the drawer closes after the pick.
        if (txtListBean instanceof InvoiceTxtBean) {//发票
            invoiceType = ((InvoiceTxtBean) txtListBean).getCode();
            mBinding.tvInvoiceType.setText(txtListBean.getTxt());

        } else if (txtListBean instanceof PaymentTxtBean) {//收款
            paymentType = txtListBean.getTxt();
            mBinding.tvReceiptType.setText(paymentType);
        }
        closeDrawerLayout();
    }

    @Override
    public void closeDrawerLayout() {
        mBinding.drawerLayout.closeDrawer(Gravity.RIGHT);
    }

    public void openDrawerLayout() {
        mBinding.drawerLayout.openDrawer(Gravity.RIGHT);
    }

    /**
     * Each picker is created once and reused, and both are swapped into the same R.id.fl
     * container, so only the last opened list sits in the drawer. commitAllowingStateLoss lets the
     * swap go through even after the activity state has been saved.
     */
    private void openPaymentFragment() {
        if (paymentTypeFragment == null) {
            paymentTypeFragment = PaymentTypeFragment.newInstance();
            paymentTypeFragment.setListener(this);
        }

        getSupportFragmentManager().beginTransaction().replace(R.id.fl, paymentTypeFragment).commitAllowingStateLoss();
        openDrawerLayout();
    }

    private void openInvoiceFragment() {
        if (invoiceTypeFragment == null) {
            invoiceTypeFragment = InvoiceTypeFragment.newInstance();
            invoiceTypeFragment.setListener(this);
        }

        getSupportFragmentManager().beginTransaction().replace(R.id.fl, invoiceTypeFragment).commitAllowingStateLoss();
        openDrawerLayout();
    }
}
