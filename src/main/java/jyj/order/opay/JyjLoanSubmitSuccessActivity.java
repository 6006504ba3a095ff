/*
 * Runs the screen that confirms a loan-financed order after it is submitted. On each resume it
 * loads the loan terms for the order id passed in the intent and fills the amounts, the rate text
 * and the party's phone number. The user requests an SMS code to that phone. Submit then validates
 * the phone and code and checks the code with the server. Only if that check passes does it file
 * the loan application, then moves to a pay-result or application screen depending on the returned
 * code. Cancel returns to the order list instead.
 */
package jyj.order.opay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obdator.autozierp.R;
import com.obdator.commonwidget.CellView;
import com.obdator.commonwidget.TimeButton;
import com.common.util.AppFormatUtil;
import com.net.entity.HttpResult;
import com.net.subscribers.ProgressSubscriber;
import com.yy.activity.base.YYNavActivity;
import com.yy.common.util.YYLog;

import jyj.net.JyjHttpParams;
import jyj.net.JyjHttpRequest;
import jyj.order.JyjOrderListMainActivity;
import jyj.order.bean.JyjApplyBean;
import jyj.order.bean.JyjToApplyBean;

/**
 * <br> ClassName:   JyjLoanSubmitSuccessActivity
 * <br> Description: 借  贷订单提交成功
 */
public class JyjLoanSubmitSuccessActivity extends YYNavActivity {

    @BindView(com.jalnoren.b2bautozimall.R.id.textView_header_id)
    TextView mTextViewHeaderId;
    @BindView(com.jalnoren.b2bautozimall.R.id.textView_total_money)
    TextView mTextViewTotalMoney;
    @BindView(com.obdator.autozierp.R.id.tv_order_time)
    TextView mTvOrderTime;
    @BindView(com.jalnoren.b2bautozimall.R.id.tv_free_interest)
    TextView mTvFreeInterest;
    @BindView(com.jalnoren.b2bautozimall.R.id.tv_pay_interest_rate)
    TextView mTvPayInterestRate;
    @BindView(com.jalnoren.b2bautozimall.R.id.tv_pay_endtime)
    TextView mTvPayEndtime;
    @BindView(com.jalnoren.b2bautozimall.R.id.tv_overdu_payment)
    TextView mTvOverduPayment;
    @BindView(com.jalnoren.b2bautozimall.R.id.cell_user_phone)
    CellView mCellUserPhone;
    @BindView(com.jalnoren.b2bautozimall.R.id.cell_code)
    CellView mCellCode;
    @BindView(com.jalnoren.b2bautozimall.R.id.tv_get_code)
    TimeButton mTvGetCode;
    @BindView(com.jalnoren.b2bautozimall.R.id.cell_real_money)
    CellView mCellRealMoney;
    @BindView(com.jalnoren.b2bautozimall.R.id.cell_remain_money)
    CellView mCellRemainMoney;
    @BindView(com.jalnoren.b2bautozimall.R.id.cell_total_money)
    CellView mCellTotalMoney;
    @BindView(com.jalnoren.b2bautozimall.R.id.tv_loan_des)
    TextView mTvLoanDes;
    @BindView(com.obdator.autozierp.R.id.btn_cancel)
    TextView mBtnCancel;
    @BindView(com.jalnoren.b2bautozimall.R.id.btn_submit)
    TextView mBtnSubmit;
    @BindView(com.jalnoren.b2bautozimall.R.id.layout_verify_code)
    FrameLayout mVerifyCodeLayout;
    /**
     * Order header id from the "orderId" intent extra, read once in onCreate and reused for
     * loading, display and the apply request; it stays null if the extra is absent.
     */
    private String mHeaderOrderId;
    /**
     * Extra key that submitApply sets to "1" when it opens the pay-result screen.
     */
    public static String Type_Loan = "loan";
    /**
     * Request code used when the pay-result screen is started for a result.
     */
    public static final int kOut_PayResult = 4;
    public static final String kResponse_orderHeaderId = "orderHeaderId";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHeaderOrderId = getIntent().getStringExtra("orderId");

        navAddContentView(com.jalnoren.b2bautozimall.R.layout.jyj_activity_loan_submit_success);
        navBar.setTitle("提交成功");
        initView();
    }

    private void initView() {
        // The get-code button starts disabled and is then switched by the phone field's watcher
        // below: enabled while the field holds any text, disabled when it is empty.
        mTvGetCode.setEnabled(false);
        ((EditText)(mCellUserPhone.getInfoView())).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    mTvGetCode.setEnabled(true);
                }else{
                    mTvGetCode.setEnabled(false);
                }
            }

        });
        mCellRealMoney.showRightIcon(false);
        mCellRemainMoney.showRightIcon(false);
        mCellTotalMoney.showRightIcon(false);
        // Sets the countdown button's before and after labels and passes 299000 (1000 × 299) as
        // its length.
        mTvGetCode.setTextAfter("s后重新获取").setTextBefore("获取验证码").setLenght(1000 * 299);
        // The phone field is made non-editable, so its content is the value loadDatas sets from
        // the server response.
        mCellUserPhone.getInfoView().setEnabled(false);
        setOnclickListener(mBtnCancel, mBtnSubmit, mTvGetCode);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading in onResume refreshes the terms whenever the screen returns to the front,
        // including after coming back from the pay-result screen.
        loadDatas(mHeaderOrderId);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.jalnoren.b2bautozimall.R.id.tv_get_code:
                // Requests a code for the trimmed phone text as shown; the phone format is checked
                // only on submit, not on this path.
                getPhoneCode(mCellUserPhone.getInfoText().trim());
                break;
            case com.obdator.autozierp.R.id.btn_cancel:
                // Opens the order list with toDes set to 1 and finishes this screen.
                Intent intent = new Intent(getContext(), JyjOrderListMainActivity.class);
                intent.putExtra("toDes", 1);
                //清除activity之间的stack, 操作intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)，这样就避免要ActivityA和ActivityB之间调来调去。
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                startActivity(intent);
                finish();
                break;
            case com.jalnoren.b2bautozimall.R.id.btn_submit:
                String phone = mCellUserPhone.getInfoText().trim();
                String code = mCellCode.getInfoText().trim();

                // Validation order is phone format first, then the code, which is required only
                // while the code entry is visible.
                if (!AppFormatUtil.isPhoneNumber(phone)) {
                    showToast("请填写正确的手机号码！");
                    return;
                }

                if (TextUtils.isEmpty(code) && mVerifyCodeLayout.getVisibility() == View.VISIBLE) {
                    showToast("验证码不能为空！");
                    return;
                }

                // When the code entry is GONE, the code is set to "000000". When it is INVISIBLE,
                // neither the empty check nor this substitution applies, so an empty code can be
                // sent.
                if (mVerifyCodeLayout.getVisibility() ==View.GONE){
                    code = "000000";
                }
                submitDatas(phone, mHeaderOrderId, code);
                break;
        }
    }

    /**
     * First step of submit: the server verifies the phone and code. Only a success status moves on
     * to submitApply with the same code; any other status shows the server's message and stops.
     */
    private void submitDatas(String phone, String headerOrderId, String code) {
        JyjHttpRequest.ApiMallOrderCheckSmsCode(JyjHttpParams.paramApiJyjOrderCheckSmsCode(phone, code))
                .subscribe(new ProgressSubscriber<HttpResult>(getContext()) {
            @Override
            public void onNext(HttpResult httpResult) {
                if (httpResult.getStatus().isSuccess()) {
                    submitApply(headerOrderId, code);
                } else {
                    showToast(httpResult.getStatus().msg);
                }
            }
        });
    }

    /**
     * Second step: files the application for the order and branches on retCode. A "0" opens the
     * pay-result screen for a result and keeps this screen open; a "1" opens the application
     * screen and finishes this one. Any other retCode leaves the screen as it is, with no message.
     */
    private void submitApply(String headerOrderId, String code) {
        JyjHttpRequest.ApiMallOrderApply(JyjHttpParams.paramApiJyjOrderApply(headerOrderId, code))
                .subscribe(new ProgressSubscriber<JyjApplyBean>(getContext()) {
                    @Override
                    public void onNext(JyjApplyBean jyjApplyBean) {
                        if ("0".equals(jyjApplyBean.retCode)) {
                            Intent intent = new Intent(JyjLoanSubmitSuccessActivity.this.getContext(), JyjOrderSubmitPayResultActivity.class);
                            intent.putExtra(Type_Loan, "1");
                            // Both branches pass the response as its toString text under
                            // "PayResult", not as an object.
                            intent.putExtra("PayResult", jyjApplyBean.toString());
                            startActivityForResult(intent, kOut_PayResult);
                        } else if ("1".equals(jyjApplyBean.retCode)) {
                            Intent intent = new Intent(JyjLoanSubmitSuccessActivity.this.getContext(), JyjLoanSubmitSuccessApplyActivity.class);
                            intent.putExtra("PayResult", jyjApplyBean.toString());
                            startActivity(intent);
                            finish();
                        }
                    }
                });
    }

    /**
     * Fetches the loan terms for the order and fills every display field; a request error shows a
     * one-button dialog whose button closes the screen.
     */
    private void loadDatas(String headerOrderId) {
        JyjHttpRequest.ApiMallOrderToApply(JyjHttpParams.paramApiJyjOrderToApply(headerOrderId))
                .subscribe(new ProgressSubscriber<JyjToApplyBean>(getContext()) {
                    @Override
                    public void onNext(JyjToApplyBean jyjToApplyBean) {
                        String ordernum = jyjToApplyBean.ordernum;
                        // A count other than "1" is shown as a coloured HTML line; for example,
                        // ordernum "3" builds "共有3笔订单" with the 3 in the highlight colour. A null,
                        // empty or "1" count shows the order id through the order_id string
                        // instead.
                        if (!"1".equals(ordernum) && !TextUtils.isEmpty(ordernum)) {
                            StringBuilder stringBuilder = new StringBuilder();
                            addLine(stringBuilder, "共有", ordernum, "笔订单");

                            // drop the trailing "<br/>"
                            stringBuilder = stringBuilder.replace(stringBuilder.length() - 5, stringBuilder.length(), "");
                            YYLog.e("stringBuilder" + stringBuilder.toString());
                            mTextViewHeaderId.setText(Html.fromHtml(stringBuilder.toString()));
                        } else {
                            mTextViewHeaderId.setText(getResources().getString(com.jalnoren.b2bautozimall.R.string.order_id, headerOrderId));
                        }

                        // payMoney is formatted through the rmb string resource, while the three
                        // cells below simply prefix "¥" to the raw values.
                        mTextViewTotalMoney.setText(getResources().getString(com.obdator.autozierp.R.string.rmb, jyjToApplyBean.payMoney));

                        // The loan notice inserts loanRate and odRate, as they come from the
                        // server, in red with a percent sign into three small-text points.
                        Spanned spanned = Html.fromHtml("<small>" +
                                "1、确认申请完成后自动产生一笔贷款，金融机构放款后合同生效（查看合同样本）.<br/>" +
                                "2、贴息期截止日期前还款不收取利息，付息期还款需要承担日利率<font color=\"red\">" + jyjToApplyBean.loanRate + "%</font>，逾期还款日利率将上浮至<font" +
                                " color=\"red\">" + jyjToApplyBean.odRate + "%</font>。<br/>" +
                                "3、为了避免产生不良信用记录、影响未来融资，请最迟在付息期截止日前还款。" +
                                "</small>");
                        mTvLoanDes.setText(spanned);
                        mCellRealMoney.setInfoText("¥" + jyjToApplyBean.finalPrice);
                        mCellRemainMoney.setInfoText("¥" + jyjToApplyBean.usableMoney);
                        mCellTotalMoney.setInfoText("¥" + jyjToApplyBean.totalMoneys);

                        mCellUserPhone.setInfoText(jyjToApplyBean.party_phone);
                        // Every successful load makes the code entry visible, so submit then
                        // requires a code.
                        mVerifyCodeLayout.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showAppAlertDialogWithOneButton(e.getMessage(), ()->finish());
                    }
                });
    }

    /**
     * Appends one HTML line with front and end in grey #494949 and c in highlight #ec5330. The
     * line ends with "<br/>" so several calls can stack lines; a caller showing a single line
     * strips those last five characters.
     */
    final void addLine(StringBuilder sb, String front, String c, String end) {
        sb.append("<font  color=\"#494949\">").append(front).append("</font>").append("<font color=\"#ec5330\">").append(c)
                .append("</font>").append("<font color=\"#494949\">")
                .append(end + "</font><br/>");
    }

    /**
     * 获取手机验证码
     */
    private void getPhoneCode(String phone) {
        // Asks the server to send a code to the phone with type "2". Success shows nothing, and a
        // failure status shows the server's message.
        JyjHttpRequest.ApiMallOrderGetSmsCode(JyjHttpParams.paramApiJyjOrderGetSmsCode(phone, "2"))
                .subscribe(new ProgressSubscriber<HttpResult>(getContext()) {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (!httpResult.getStatus().isSuccess()) {
                            showToast(httpResult.getStatus().msg);
                        }
                    }
                });

    }

    @Override
    protected void onDestroy() {
        // The countdown button is told of the destroy before the activity's own teardown runs.
        mTvGetCode.onDestroy();
        super.onDestroy();
    }

    /**
     * Holds the activity explicitly and fills its fields with the same results as the anonymous
     * subscriber in loadDatas. The ordernum test is written the other way round: "1" or empty
     * shows the order id, and anything else shows the count line.
     */
    static class ApplyDataSubscriber extends ProgressSubscriber<JyjToApplyBean> {
        final JyjLoanSubmitSuccessActivity activity;
        final String orderHeaderId;

        /**
         * activity is the screen whose fields are filled, context goes to the progress subscriber,
         * and orderHeaderId is the id shown when there is no count line.
         */
        ApplyDataSubscriber(JyjLoanSubmitSuccessActivity activity, Activity context, String orderHeaderId) {
            super(context);
            this.activity = activity;
            this.orderHeaderId = orderHeaderId;
        }

        @Override
        public void onNext(JyjToApplyBean jyjToApplyBean) {
            String ordernum = jyjToApplyBean.ordernum;
            if ("1".equals(ordernum) || TextUtils.isEmpty(ordernum)) {
                this.activity.mTextViewHeaderId.setText(this.activity.getResources().getString(com.jalnoren.b2bautozimall.R.string.order_id, this.orderHeaderId));
            } else {
                StringBuilder stringBuilder = new StringBuilder();
                this.activity.addLine(stringBuilder, "共有", ordernum, "笔订单");
                // drop the trailing "<br/>"
                stringBuilder = stringBuilder.replace(stringBuilder.length() - 5, stringBuilder.length(), "");
                YYLog.e("stringBuilder" + stringBuilder.toString());
                this.activity.mTextViewHeaderId.setText(Html.fromHtml(stringBuilder.toString()));
            }
            this.activity.mTextViewTotalMoney.setText(this.activity.getResources().getString(com.obdator.autozierp.R.string.rmb, new Object[]{jyjToApplyBean.payMoney}));
            Spanned spanned = Html.fromHtml(new StringBuilder().append("<small>").append("1、确认申请完成后自动产生一笔贷款，金融机构放款后合同生效（查看合同样本）.<br/>").append("2、贴息期截止日期前还款不收取利息，付息期还款需要承担日利率<font color=\"red\">" + jyjToApplyBean.loanRate + "%</font>，逾期还款日利率将上浮至<font").append(" color=\"red\">" + jyjToApplyBean.odRate + "%</font>。<br/>").append("3、为了避免产生不良信用记录、影响未来融资，请最迟在付息期截止日前还款。").append("</small>").toString());
            this.activity.mTvLoanDes.setText(spanned);
            this.activity.mCellRealMoney.setInfoText("¥" + jyjToApplyBean.finalPrice);
            this.activity.mCellRemainMoney.setInfoText("¥" + jyjToApplyBean.usableMoney);
            this.activity.mCellTotalMoney.setInfoText("¥" + jyjToApplyBean.totalMoneys);
            this.activity.mCellUserPhone.setInfoText(jyjToApplyBean.party_phone);
            this.activity.mVerifyCodeLayout.setVisibility(View.VISIBLE);
        }

        @Override
        public void onError(Throwable throwable) {
            // As in loadDatas, an error shows its message in a one-button dialog that finishes the
            // activity.
            this.activity.showAppAlertDialogWithOneButton(throwable.getMessage(), () -> this.activity.finish());
        }
    }
}
