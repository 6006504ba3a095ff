/*
 * Waits for a payment result after the user has paid. start passes the pay serial number, the
 * order ids and the raw order data; onCreate reads them, sends one result query and runs a
 * ten-second countdown alongside it. The query's reply opens the success or failure screen and
 * closes this one, while a PAYING reply sends the query again. When the countdown reaches zero,
 * the loading layout is swapped for an exception layout and the hidden left nav button appears.
 * Back key presses are swallowed, so the user leaves through the order-center view or that button,
 * and onDestroy cancels both subscriptions.
 */
package com.elnelin.order.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.jalnoren.b2bautozimall.R;
import com.elnelin.order.UserOrderListMainActivity;
import com.elnelin.order.model.LoanResultBean;
import com.yy.activity.base.YYNavActivity;
import com.yy.common.util.YYLog;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;

/***
 * @ClassName LoadingPayResultActivity
 * 支付结果查询的等待界面
 **/
public class LoadingPayResultActivity extends YYNavActivity {
    /**
     * Set by LoadingPayResultActivity_ViewBinding, which looks up these four views by id and nulls
     * them again on unbind.
     */
    @BindView(R.id.timer_down)
    TextView mViewTimerDown;
    @BindView(R.id.layout_pay_exception)
    View mLayoutPayException;
    @BindView(R.id.layout_loading_view)
    View mLayoutLoadingView;
    @BindView(R.id.back_order_center)
    View mBackOrderCenter;

    /**
     * Copied from the start intent in onCreate. mSerNo keys the result query, and the other three
     * are passed on to the failure screen.
     */
    private String mSerNo;
    private String mOrderHeaderIds;
    private String mOrderIds;
    private String mParamData;
    /**
     * subscribe holds the one-second countdown and mPaySubscription holds the latest result query.
     * getPayResult overwrites mPaySubscription on each PAYING retry, so onDestroy cancels only the
     * newest query.
     */
    private Subscription subscribe;
    private Subscription mPaySubscription;

    /**
     * The extra keys here are plain strings that onCreate reads back one for one. They differ from
     * the OrderPayChooseActivity.Constants keys used when passing data on to the failure screen.
     */
    public static void start(Activity activity,  String serNo,String orderHeaderIds, String orderIds, String paramData) {
        Intent intent = new Intent(activity, LoadingPayResultActivity.class);
        intent.putExtra("serNo", serNo);
        intent.putExtra("orderHeaderIds", orderHeaderIds);
        intent.putExtra("orderIds", orderIds);
        intent.putExtra("paramData", paramData);
        activity.startActivity(intent);
    }

    @Override
    public void navBarOnClickWithLeftButton() {
        // CLEAR_TOP removes the activities above an order list that is already in the task instead
        // of stacking a new one, and the state extra opens it with vState_all.
        Intent intent = new Intent(this, UserOrderListMainActivity.class);
        intent.putExtra("state", UserOrderListMainActivity.Extra.vState_all);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navAddContentView(R.layout.yy_activity_loading_pay_result);
        navBar.setTitle("支付中");
        // Hidden until the countdown ends, so the left button cannot leave the page during the
        // first ten seconds.
        navBar.navBarHideLeftButton(true);
        mSerNo = getIntent().getStringExtra("serNo");
        mOrderIds = getIntent().getStringExtra("orderIds");
        mParamData = getIntent().getStringExtra("paramData");
        mOrderHeaderIds = getIntent().getStringExtra("orderHeaderIds");
        mBackOrderCenter.setOnClickListener(v -> {
            Intent intent = new Intent(this, UserOrderListMainActivity.class);
            intent.putExtra("state", UserOrderListMainActivity.Extra.vState_all);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        });
        // The query starts before the countdown. A reply within ten seconds finishes the activity,
        // and the countdown is then cancelled in onDestroy.
        getPayResult();
        // 10秒倒计时，超时后显示支付异常界面
        subscribe = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribe(tick -> {
                    // interval emits on RxJava's computation scheduler by default, so UI changes
                    // are posted to the view. Emissions start at 0 at once, so the text reads 10s,
                    // 9s, and so on. At tick = 10, about ten seconds in, the timer stops and the
                    // exception layout and left button are shown.
                    mViewTimerDown.post(() -> {
                        mViewTimerDown.setText((10 - tick) + "s");
                        if (10 - tick <= 0) {
                            // stop cancels the interval, so no tick after zero is emitted. The
                            // pending result query is left running.
                            stop();
                            mLayoutLoadingView.setVisibility(View.GONE);
                            mLayoutPayException.setVisibility(View.VISIBLE);
                            navBar.navBarHideLeftButton(false);
                        }
                    });
                });
    }

    private void getPayResult() {
        mPaySubscription = HttpRequest.MObdatorPayGetPayResult(HttpParams.paramMObdatorPayGetPayResult(mSerNo))
                .subscribe(new ProgressSubscriber<LoanResultBean>(getContext()) {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onNext(LoanResultBean loanResult) {
                        // Only FAIL, OK and PAYING are handled. Any other resCode leaves the
                        // loading view and the countdown as they are.
                        if (loanResult.resCode.equals("FAIL")) {//失败
                            Intent intent = new Intent(getContext(), OrderPayFailedActivity.class);
                            intent.putExtra(OrderPayChooseActivity.Constants.OrderHeaderIds, mOrderHeaderIds);
                            intent.putExtra(OrderPayChooseActivity.Constants.OrderIds, mOrderIds);
                            intent.putExtra(OrderPayChooseActivity.Constants.SubmitOrderResultBean, mParamData);
                            startActivity(intent);
                            finish();
                        } else if (loanResult.resCode.equals("OK")) {//查询成功
                            Intent intent = new Intent(getContext(), OrderPaySuccessActivity.class);
                            // title and payStatusStr are set before toString, so the serialised
                            // string handed to the success screen carries them.
                            loanResult.title = "支付成功";
                            loanResult.payStatusStr = "订单支付成功";
                            intent.putExtra("data", loanResult.toString());
                            startActivity(intent);
                            finish();
                            YYLog.i(" --- kIn_submitPayResult jsonObject.toString() --- " + loanResult.toString());
                        } else if (loanResult.resCode.equals("PAYING")) {//支付中
                            // Queries again at once with no delay and replaces mPaySubscription.
                            // This repeats for as long as the server answers PAYING.
                            getPayResult();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Unlike the FAIL branch, only the raw order data is passed on and this
                        // activity is not finished, so its countdown keeps running behind the
                        // failure screen.
                        Intent intent = new Intent(getContext(), OrderPayFailedActivity.class);
                        intent.putExtra(OrderPayChooseActivity.Constants.SubmitOrderResultBean, mParamData);
                        startActivity(intent);
                    }
                });
    }

    private void stop() {
        if (subscribe!=null&&!subscribe.isUnsubscribed()) {
            subscribe.unsubscribe();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stop();
        if (mPaySubscription != null && !mPaySubscription.isUnsubscribed()) {
            mPaySubscription.unsubscribe();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Consumes both the down and up events of the back key, so the system never sees them and
        // the activity stays open.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK){
            //屏蔽返回键
            return true;
        }else{
            return super.dispatchKeyEvent(event);
        }
    }
}
