/*
 * Lets the user rate an order on three star bars, add text, and submit the evaluation with the nav
 * bar's right button. The order id comes from the intent. onCreate sets up the nav bar and gives
 * each bar a listener that keeps its rating at one or more and mirrors it in a label. On success
 * the screen sets RESULT_OK and finishes, so a caller that reloads on RESULT_OK, as
 * UserOldOrderListMainActivity does, can refresh. On failure the screen stays open.
 */
package com.elnelin.order;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.net.entity.HttpResult;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.jalnoren.b2bautozimall.R;
import com.yy.activity.base.YYNavActivity;

public class UserOrderEvaluateActivity extends YYNavActivity {


    public static class Extra {
        public static final String kIn_OrderId = "orderId";
    }


    private String orderId = "";

    @BindView(R.id.ratingBar_good_reviews1)
    RatingBar rBReviews1;
    @BindView(R.id.tv_reviews_num1)
    TextView tVReviewsNum1;
    @BindView(R.id.ratingBar_good_reviews2)
    RatingBar rBReviews2;
    @BindView(R.id.tv_reviews_num2)
    TextView tVReviewsNum2;
    @BindView(R.id.ratingBar_good_reviews3)
    RatingBar rBReviews3;
    @BindView(R.id.tv_reviews_num3)
    TextView tVReviewsNum3;
    @BindView(R.id.et_evaluate_info)
    EditText eTInfo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navAddContentView(R.layout.activity_user_order_evaluate);
        navBar.setTitle("评价");
        // The right button acts as the submit control; navBarOnClickWithRightButton sends the
        // request.
        navBar.showRightButton(true);
        navBar.setRightButtonText("提交评价　");
        navBar.setRightButtonTextColor(ContextCompat.getColor(getContext(), R.color.orange_text));

        // Intent.getStringExtra returns null if the extra is absent, replacing the empty default.
        orderId = getIntent().getStringExtra(Extra.kIn_OrderId);

        // ratings below one are raised back to one
        rBReviews1.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // setRating(1) calls this listener again with 1.0, which writes the same label. A
                // drag to 0.5 thus ends with the bar at 1 and "1.0分", while a rating of 3.5 shows
                // "3.5分" through float-to-string conversion.
                if (rating < 1) {
                    rBReviews1.setRating(1);
                    tVReviewsNum1.setText("1.0分");
                } else {
                    tVReviewsNum1.setText(rating + "分");
                }
            }
        });
        rBReviews2.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                if (rating < 1) {
                    rBReviews2.setRating(1);
                    tVReviewsNum2.setText("1.0分");
                } else {
                    tVReviewsNum2.setText(rating + "分");
                }
            }
        });
        rBReviews3.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                if (rating < 1) {
                    rBReviews3.setRating(1);
                    tVReviewsNum3.setText("1.0分");
                } else {
                    tVReviewsNum3.setText(rating + "分");
                }
            }
        });
    }

    /**
     * Sends the order id, the three ratings as strings such as "4.0", and the text. The ratings go
     * in bar 2, bar 1, bar 3 order, which must match the parameter order of
     * paramMObdatorAppraiseOrder.
     */
    public void loadEvaluate() {

        HttpRequest.MObdatorAppraiseOrderUrl(HttpParams.paramMObdatorAppraiseOrder(orderId, "" + rBReviews2.getRating(), "" + rBReviews1.getRating(), "" + rBReviews3.getRating(), eTInfo.getText().toString())).subscribe(new ProgressSubscriber<HttpResult>(getContext()) {
            @Override
            public void onNext(HttpResult result) {
                // Failure shows the server's message and keeps the screen open for another try;
                // success finishes with RESULT_OK.
                if (result.getStatus().isSuccess()) {
                    showToast("评价成功");
                    setResult(RESULT_OK);
                    finish();
                } else {
                    showToast(result.getStatus().msg);
                }
            }
        });
    }

    @Override
    public void navBarOnClickWithRightButton() {
        loadEvaluate();
    }

    /**
     * Answers false to the base class's close-gesture query for this screen.
     */
    @Override
    public boolean isUseCloseGesture() {
        return false;
    }
}
