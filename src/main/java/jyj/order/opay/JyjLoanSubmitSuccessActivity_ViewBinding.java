/*
 * Binds the loan submit screen's view fields to its layout. The constructors look up seventeen
 * views by id and assign them to the activity, and unbind sets the same seventeen fields back to
 * null so the binding stops holding them. The ids come from two resource classes: the imported
 * one, and a second referenced by full name for two of the views.
 */
package jyj.order.opay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdator.commonwidget.CellView;
import com.obdator.commonwidget.TimeButton;
import com.jalnoren.b2bautozimall.R;

public class JyjLoanSubmitSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared in unbind; a null value means the bindings are already
   * cleared.
   */
  private JyjLoanSubmitSuccessActivity target;

  @UiThread
  public JyjLoanSubmitSuccessActivity_ViewBinding(JyjLoanSubmitSuccessActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JyjLoanSubmitSuccessActivity_ViewBinding(JyjLoanSubmitSuccessActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is absent under source or the view is not of the given
    // type. The layout must therefore contain all seventeen views, and the CellView and TimeButton
    // fields are checked against those classes.
    target.mTextViewHeaderId = Utils.findRequiredViewAsType(source, R.id.textView_header_id, "field 'mTextViewHeaderId'", TextView.class);
    target.mTextViewTotalMoney = Utils.findRequiredViewAsType(source, R.id.textView_total_money, "field 'mTextViewTotalMoney'", TextView.class);
    target.mTvOrderTime = Utils.findRequiredViewAsType(source, com.obdator.autozierp.R.id.tv_order_time, "field 'mTvOrderTime'", TextView.class);
    target.mTvFreeInterest = Utils.findRequiredViewAsType(source, R.id.tv_free_interest, "field 'mTvFreeInterest'", TextView.class);
    target.mTvPayInterestRate = Utils.findRequiredViewAsType(source, R.id.tv_pay_interest_rate, "field 'mTvPayInterestRate'", TextView.class);
    target.mTvPayEndtime = Utils.findRequiredViewAsType(source, R.id.tv_pay_endtime, "field 'mTvPayEndtime'", TextView.class);
    target.mTvOverduPayment = Utils.findRequiredViewAsType(source, R.id.tv_overdu_payment, "field 'mTvOverduPayment'", TextView.class);
    target.mCellUserPhone = Utils.findRequiredViewAsType(source, R.id.cell_user_phone, "field 'mCellUserPhone'", CellView.class);
    target.mCellCode = Utils.findRequiredViewAsType(source, R.id.cell_code, "field 'mCellCode'", CellView.class);
    target.mTvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'mTvGetCode'", TimeButton.class);
    target.mCellRealMoney = Utils.findRequiredViewAsType(source, R.id.cell_real_money, "field 'mCellRealMoney'", CellView.class);
    target.mCellRemainMoney = Utils.findRequiredViewAsType(source, R.id.cell_remain_money, "field 'mCellRemainMoney'", CellView.class);
    target.mCellTotalMoney = Utils.findRequiredViewAsType(source, R.id.cell_total_money, "field 'mCellTotalMoney'", CellView.class);
    target.mTvLoanDes = Utils.findRequiredViewAsType(source, R.id.tv_loan_des, "field 'mTvLoanDes'", TextView.class);
    target.mBtnCancel = Utils.findRequiredViewAsType(source, com.obdator.autozierp.R.id.btn_cancel, "field 'mBtnCancel'", TextView.class);
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'", TextView.class);
    target.mVerifyCodeLayout = Utils.findRequiredViewAsType(source, R.id.layout_verify_code, "field 'mVerifyCodeLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JyjLoanSubmitSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind call throw at the check above.
    this.target = null;

    // Nulling the fields drops the activity's references to the views, so the activity must not
    // use them after unbind.
    target.mTextViewHeaderId = null;
    target.mTextViewTotalMoney = null;
    target.mTvOrderTime = null;
    target.mTvFreeInterest = null;
    target.mTvPayInterestRate = null;
    target.mTvPayEndtime = null;
    target.mTvOverduPayment = null;
    target.mCellUserPhone = null;
    target.mCellCode = null;
    target.mTvGetCode = null;
    target.mCellRealMoney = null;
    target.mCellRemainMoney = null;
    target.mCellTotalMoney = null;
    target.mTvLoanDes = null;
    target.mBtnCancel = null;
    target.mBtnSubmit = null;
    target.mVerifyCodeLayout = null;
  }
}
