/*
 * Shows the cashier screen for one order or for several orders paid together. onCreate parses the
 * submitted order data, chooses a single or combined header and amount, and fills a selectable
 * list of pay tools from the order data or from one of two server lookups. A confirm tap checks
 * the chosen tool and asks the server for a pay URL and serial number. Type 100709 then goes
 * through the WeChat plugin via RxPay, and every other type opens PayWebViewActivity for a result.
 * Both paths end in getPayResult, which hands the serial number and the ids to
 * LoadingPayResultActivity.
 */
package com.elnelin.order.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import base.lib.util.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdator.autozierp.utils.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cuieney.sdk.rxpay.RxPay;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.jalnoren.b2bautozimall.R;
import com.elnelin.order.UserOrderListMainActivity;
import com.elnelin.order.model.BankBean;
import com.elnelin.order.model.PayDataBean;
import com.elnelin.order.model.PayOrderBean;
import com.elnelin.order.model.SubmitOrderResultBean;
import com.elnelin.order.orderpay.PayWebViewActivity;
import com.yy.activity.base.YYNavActivity;
import com.yy.common.util.YYImageDownloader;
import com.yy.libs.org.json.JSONObject;

import java.util.ArrayList;

import rx.Subscription;

/**
 * 订单支付
 */
public class OrderPayChooseActivity extends YYNavActivity {
    /**
     * Request code for the web view payment. onActivityResult queries the result only for this
     * code.
     */
    private static final int REQ_WebViw = 1;
    @BindView(R.id.tv_order_id)
    TextView mView_orderId;
    @BindView(R.id.tv_pay_money)
    TextView mView_payMoney;
    @BindView(com.obdator.module_yyc.R.id.recycler_view)
    RecyclerView mView_recyclerView;
    @BindView(R.id.tv_confirm_pay)
    TextView mView_confirmPay;
    @BindView(R.id.tv_msg_tip)
    TextView mView_msgTip;

    /**
     * Backing list shared with the adapter. Each loader clears and refills it before calling
     * setNewData.
     */
    private ArrayList<BankBean.PersonalEbankBean> mData = new ArrayList<>();
    /**
     * Holds the last tapped tool, or the single tool picked automatically. When it is null, the
     * order's own pay entry is used instead.
     */
    private BankBean.PersonalEbankBean mBankBean;
    private BaseQuickAdapter<BankBean.PersonalEbankBean, BaseViewHolder> mAdapter;
    /**
     * The pay type that the list draws as selected. It is compared as a string against each row's
     * pay type.
     */
    private String mBankType;
    private SubmitOrderResultBean mOrderResultBean;
    /**
     * Both are filled by the pay URL response. LoadingPayResultActivity queries with strPaySerNo,
     * so getPayResult needs a successful URL request first.
     */
    private String strPayUrl, strPaySerNo; // 支付链接地址   支付流水号
    private int mOrderPayType;// 支付类型
    private String from, paramData, orderHeaderIds, orderIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navAddContentView(R.layout.mall_activity_order_pay_choose);
        ButterKnife.bind(this);
        navBar.setTitle("中驰收银台");
        navBar.setRightButtonText("订单中心");
        navBar.showRightButton(true);

        setOnclickListener(mView_confirmPay);

        from = getIntent().getStringExtra("from");
        paramData = getIntent().getStringExtra(Constants.SubmitOrderResultBean);
        orderIds = getIntent().getStringExtra(Constants.OrderIds);
        orderHeaderIds = getIntent().getStringExtra(Constants.OrderHeaderIds);

        // 解析参数
        mOrderResultBean = SubmitOrderResultBean.toBean(paramData);
        // Three cases. With no header id, the payment is combined and the header id is replaced by
        // the order ids extra. A comma-separated header id without the mixedPayFlag extra is also
        // combined. Anything else is a single order that shows its own id.
        if (TextUtils.isEmpty(mOrderResultBean.orderHeaderId)) {// 合并付款 Step1
            mOrderPayType = 0;
            mOrderResultBean.orderHeaderId = orderIds;
            mView_orderId.setText("合并付款");
            String total = "合并应付金额：¥" + mOrderResultBean.totalMoney;
            SpannableStringBuilder s = new SpannableStringBuilder(total);
            // In 合并应付金额：¥ the ¥ sits at index 7. The colour span from index 8 therefore covers
            // only the amount, while the 9dp size span from 7 to 8 shrinks the ¥.
            s.setSpan(new ForegroundColorSpan(getResources().getColor(base.lib.R.color.orange_button)), 8, total.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            s.setSpan(new AbsoluteSizeSpan(9, true), 7, 8, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mView_payMoney.setText(s);
        } else if (mOrderResultBean.orderHeaderId.indexOf(",") != -1 && TextUtils.isEmpty(getIntent().getStringExtra(Constants.mixedPayFlag))) {// Step2
            mOrderPayType = 2;
            mView_orderId.setText("合并付款");
            String total = "合并应付金额：¥" + mOrderResultBean.totalMoney;
            SpannableStringBuilder s = new SpannableStringBuilder(total);
            // The colour starts at index 7 here, so both the ¥ and the amount are coloured.
            s.setSpan(new ForegroundColorSpan(getResources().getColor(base.lib.R.color.orange_button)), 7, total.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            s.setSpan(new AbsoluteSizeSpan(9, true), 7, 8, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mView_payMoney.setText(s);
        } else {// 正常支付流程
            mOrderPayType = 1;
            mView_orderId.setText("订单号：" + mOrderResultBean.orderHeaderId);
            String total = "应付金额：¥" + mOrderResultBean.totalMoney;
            SpannableStringBuilder s = new SpannableStringBuilder(total);
            // In 应付金额：¥ the ¥ is at index 5, so both spans start there. The colour runs to the
            // end, and the 9dp size covers only the ¥.
            s.setSpan(new ForegroundColorSpan(getResources().getColor(base.lib.R.color.orange_button)), 5, total.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            s.setSpan(new AbsoluteSizeSpan(9, true), 5, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mView_payMoney.setText(s);
        }
        // Marks the order's own pay type as selected in the list when the order data carries one.
        if (mOrderResultBean.pay != null) mBankType = mOrderResultBean.pay.payType + "";

        mAdapter = new BaseQuickAdapter<BankBean.PersonalEbankBean, BaseViewHolder>(R.layout.mall_adapter_bank_item, mData) {
            @Override
            protected void convert(BaseViewHolder helper, BankBean.PersonalEbankBean item) {
                helper.setText(R.id.tv_bank_name, item.getBankName());
                helper.setText(R.id.tv_bank_info, item.getPayTypeText());
                ImageView image = helper.getView(R.id.iv_bank_logo);
                ImageView selected = helper.getView(R.id.iv_selected);
                // The selection is drawn from mBankType rather than kept per row, so any rebind
                // marks exactly the rows whose pay type equals it.
                selected.setSelected(item.getPayType().equals(mBankType));
                YYImageDownloader.downloadImage(item.getIconUrl(), image, com.obdator.netlib.R.drawable.image_default);
            }
        };
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            View selected = view.findViewById(R.id.iv_selected);
            // The toggle gives immediate feedback. notifyDataSetChanged then redraws every row
            // from mBankType, so tapping the row that is already chosen leaves it marked, and
            // mBankBean still points to it.
            selected.setSelected(!selected.isSelected());
            if (selected.isSelected()) mBankType = mData.get(position).getPayType();
            mBankBean = mData.get(position);
            mAdapter.notifyDataSetChanged();
        });
        mView_recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mView_recyclerView.setHasFixedSize(true);
        mView_recyclerView.setAdapter(mAdapter);


        // 获取可用支付方式
        if (mOrderResultBean.payToolList != null && mOrderResultBean.payToolList.size() >= 1) {
            mData.clear();
            for (PayOrderBean.PayToolList list : mOrderResultBean.payToolList) {
                BankBean.PersonalEbankBean bean = new BankBean.PersonalEbankBean();
                bean.setBankName(list.bankName);
                bean.setGateId(list.gateId);
                bean.setIconUrl(list.iconUrl);
                bean.setIconClass(list.iconClass);
                // payType is turned into a string so that it compares with mBankType and with the
                // 100709 check.
                bean.setPayType(list.payType + "");
                mData.add(bean);
            }
            mAdapter.setNewData(mData);
        } else if ("9".equals(mOrderResultBean.settleType)) {
            loadLzPay();
        } else {
            loadPayBank();
        }
    }

    @Override
    public void navBarOnClickWithRightButton() {
        super.navBarOnClickWithRightButton();
        // Opens the order list without flags and closes the cashier.
        startActivity(new Intent(this, UserOrderListMainActivity.class));
        finish();
    }

    boolean hasUse;

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The WeChat installation check applies only to a tool picked from the list. A payment
        // that uses the order's own pay entry skips it.
        if (mBankBean != null && mBankBean.getPayType().equals("100709") && !AppUtils.isWeixinExist(getContext())) {
            ToastUtils.showToast("未安装微信，无法使用微信支付！");
            return;
        }
        // Passing this check guarantees that loadGetPayUrl has either mBankBean or the order's pay
        // entry to read.
        if (mBankBean == null && mOrderResultBean.pay == null) {
            ToastUtils.showToast("请选择支付方式");
            return;
        }
        // Reset before each attempt. loadWXPayPlugin sets it again before it decides to query the
        // result.
        hasUse = false;
        loadGetPayUrl();
    }

    private void loadWXPayPlugin(PayDataBean payData) {
        JSONObject data = new JSONObject();
        data.put("appId", payData.appid);
        data.put("partnerId", payData.partnerid);
        data.put("prepayId", payData.prepay_id);
        data.put("packageValue", payData.ext);
        data.put("sign", payData.wx_app_sign);
        data.put("nonceStr", payData.nonce_str);
        data.put("timeStamp", payData.wx_timestamp);
        // Kept in sub so that onDestroy can cancel a pending plugin result.
        sub = new RxPay(this).requestWXpay(data.toString())
                .subscribe(paid -> {
                    // The result query runs after 500 ms whether paid is true or false; false only
                    // adds a toast. An error also leads to the query, after showing its message.
                    mView_orderId.postDelayed(() -> {
                        hasUse = true;
                        if (!paid) {
                            ToastUtils.showToast("支付未完成");
                        }
                        if (hasUse)
                            getPayResult();
                    }, 500);
                }, throwable -> mView_orderId.post(() -> {
                    ToastUtils.showToast(throwable.getMessage());
                    getPayResult();
                }));
    }

    private Subscription sub;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (sub != null && !sub.isUnsubscribed()) {
            sub.unsubscribe();
        }
    }

    /**
     * 网银支付
     */
    private void loadPayBank() {
        HttpRequest.MObdatorPayGetPayTools().subscribe(new ProgressSubscriber<BankBean>(getContext()) {
            @Override
            public void onNext(BankBean bankBean) {
                // With exactly one tool, that tool is chosen for the user, so confirm works
                // without a tap. Its type also becomes the marked row.
                if (bankBean.getPersonalEbank().size() == 1) {
                    mBankBean = bankBean.getPersonalEbank().get(0);
                    mBankType = mBankBean.getPayType();
                }
                mData.clear();
                mData.addAll(bankBean.getPersonalEbank());
                mAdapter.setNewData(mData);
            }
        });
    }

    /**
     * 获取Lz金融支付方式
     */
    private void loadLzPay() {
        HttpRequest.MObdatorGetLzfinancePayToolsUrl().subscribe(new ProgressSubscriber<BankBean>(getContext()) {
            @Override
            public void onNext(BankBean bankBean) {
                // Same single-tool preselection as loadPayBank, applied to the Lz tool list.
                if (bankBean.getPersonalEbank().size() == 1) {
                    mBankBean = bankBean.getPersonalEbank().get(0);
                    mBankType = mBankBean.getPayType();
                }
                mData.clear();
                mData.addAll(bankBean.getPersonalEbank());
                mAdapter.setNewData(mData);
            }
        });
    }


    private void loadGetPayUrl() {
        // 解析参数
        String OrderHeaderId, OrderHeaderIds, OrderId, OrderIds, totalMoney, bankId, bankType;
        // Extras missing from the intent are sent as empty strings.
        OrderHeaderId = getIntent().getStringExtra(Constants.OrderHeaderId) == null ? "" : getIntent().getStringExtra(Constants.OrderHeaderId);
        OrderHeaderIds = getIntent().getStringExtra(Constants.OrderHeaderIds) == null ? "" : getIntent().getStringExtra(Constants.OrderHeaderIds);
        OrderId = getIntent().getStringExtra(Constants.OrderId) == null ? "" : getIntent().getStringExtra(Constants.OrderId);
        OrderIds = getIntent().getStringExtra(Constants.OrderIds) == null ? "" : getIntent().getStringExtra(Constants.OrderIds);
        totalMoney = mOrderResultBean.totalMoney;
        // A tool picked from the list takes priority over the pay entry in the order data.
        if (mBankBean == null) {
            bankType = mOrderResultBean.pay.payType + "";
            bankId = mOrderResultBean.pay.gateId;
        } else {
            bankType = mBankBean.getPayType();
            bankId = mBankBean.getGateId();
        }
        HttpRequest.MObdatorPayGetPayUrl(HttpParams.paramMObdatorPayGetPayUrl(OrderHeaderId, OrderHeaderIds, OrderId, OrderIds, bankType, bankId, totalMoney))
                .subscribe(new ProgressSubscriber<PayDataBean>(getContext()) {
                    @Override
                    public void onNext(PayDataBean payDataBean) {
                        strPayUrl = payDataBean.payUrl;
                        strPaySerNo = payDataBean.paySerNo;
                        // Type 100709 goes to the WeChat app plugin. Every other type is opened in
                        // the web view with the returned pay URL.
                        if ("100709".equals(bankType))
                            loadWXPayPlugin(payDataBean);
                        else
                            startPayActivity(strPayUrl);
                    }
                });
    }

    /**
     * 跳转支付界面 WebView
     *
     * @param payUrl String --- 支付地址
     */
    public void startPayActivity(String payUrl) {
        Intent intent = new Intent(getContext(), PayWebViewActivity.class);
        intent.putExtra("url", payUrl);
        intent.putExtra("title", "订单支付");
        // Started for a result so that onActivityResult can react to how the web view closes.
        startActivityForResult(intent, REQ_WebViw);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result opens the failure screen, whatever the request code. An OK result with
        // a different request code does nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQ_WebViw) {
                getPayResult();
            }
        } else {
            Intent intent = new Intent(getContext(), OrderPayFailedActivity.class);
            intent.putExtra(Constants.SubmitOrderResultBean, paramData);
            startActivity(intent);
            // When the screen was opened from h5 it closes; otherwise it stays in the back stack
            // beneath the failure screen.
            if ("h5".equals(from)) {
                finish();
            }
        }
    }

    /**
     * 获取支付结果
     */
    final void getPayResult() {
        // strPaySerNo stays null if no pay URL response has arrived. The lowercase orderHeaderIds
        // and orderIds are the values read in onCreate.
        LoadingPayResultActivity.start(this, strPaySerNo, orderHeaderIds, orderIds, paramData);
        if ("h5".equals(from)) {
            finish();
        }
    }

    /**
     * Intent extra keys read by this screen. LoadingPayResultActivity also uses them when it
     * passes data on to the failure screen.
     */
    public interface Constants {
        String OrderHeaderId = "OrderHeaderId";
        String SubmitOrderResultBean = "SubmitOrderResultBean";
        String OrderHeaderIds = "OrderHeaderIds";
        String OrderId = "OrderId";
        String OrderIds = "OrderIds";
        String mixedPayFlag = "mixedPayFlag";
    }
}
