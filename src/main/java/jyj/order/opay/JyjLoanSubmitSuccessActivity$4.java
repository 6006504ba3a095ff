package jyj.order.opay;

import android.app.Activity;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import com.net.subscribers.ProgressSubscriber;
import com.yy.common.util.YYLog;

import jyj.order.bean.JyjToApplyBean;

/**
 * Subscriber for the apply-data request. It renders the same fields as loadDatas, with the
 * single-order test written the other way round.
 */
class JyjLoanSubmitSuccessActivity$4 extends ProgressSubscriber<JyjToApplyBean> {
    final JyjLoanSubmitSuccessActivity activity;
    final String orderHeaderId;

    JyjLoanSubmitSuccessActivity$4(JyjLoanSubmitSuccessActivity activity, Activity context, String orderHeaderId) {
        super(context);
        this.activity = activity;
        this.orderHeaderId = orderHeaderId;
    }

    @Override
    public void onNext(JyjToApplyBean jyjToApplyBean) {
        String ordernum = jyjToApplyBean.ordernum;
        // Null, "" or "1" shows the plain order id. Any other count shows the total number of
        // orders.
        if ("1".equals(ordernum) || TextUtils.isEmpty(ordernum)) {
            this.activity.mTextViewHeaderId.setText(this.activity.getResources().getString(com.jalnoren.b2bautozimall.R.string.order_id, this.orderHeaderId));
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            // addLine ends with the 5-character "<br/>", which the following replace cuts off by
            // length.
            this.activity.addLine(stringBuilder, "共有", ordernum, "笔订单");
            // drop the trailing "<br/>"
            stringBuilder = stringBuilder.replace(stringBuilder.length() - 5, stringBuilder.length(), "");
            YYLog.e("stringBuilder" + stringBuilder.toString());
            this.activity.mTextViewHeaderId.setText(Html.fromHtml(stringBuilder.toString()));
        }
        // The explicit array is the varargs form of getString.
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
        // Any load error closes the activity through the dialog callback.
        this.activity.showAppAlertDialogWithOneButton(throwable.getMessage(), () -> this.activity.finish());
    }
}
