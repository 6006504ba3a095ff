/*
 * Opens the rating screen for order O10031, sets three star bars, checks the score labels, types a
 * note and submits; a finishing activity with RESULT_OK and the success toast show the rating was
 * taken.
 */
package com.elnelin.orderlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.ixraria.StartRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** Rating a completed order; a score below one star is raised to one. */
@RunWith(StartRunner.class)
@Config(instrumentedPackages = "com.umeng", qualifiers = "w360dp-h2000dp")
public class OrderEvaluateTest {
    static final String EVALUATE = "com.elnelin.order.UserOrderEvaluateActivity";
    private OrdersWalk walk;

    @Before
    public void setUp() throws Exception {
        walk = new OrdersWalk();
        walk.login("zhangwei", "123456");
    }

    @After
    public void tearDown() {
        walk.stop();
    }

    @Test
    public void anOrderIsRatedAndAScoreBelowOneStarBecomesOne() throws Exception {
        Activity evaluate = walk.open(EVALUATE, new Intent(walk.app, Class.forName(EVALUATE)).putExtra("orderId", "O10031"));
        View page = evaluate.getWindow().getDecorView();
        ((RatingBar) walk.find(page, "ratingBar_good_reviews1")).setRating(0.5f);
        ((RatingBar) walk.find(page, "ratingBar_good_reviews2")).setRating(4.5f);
        ((RatingBar) walk.find(page, "ratingBar_good_reviews3")).setRating(5);
        // 0.5 on the first bar shows as 1.0 and the bar reads back 1, while 4.5 on the second
        // stays 4.5, so only values below one star are raised.
        assertEquals("1.0分", ((TextView) walk.find(page, "tv_reviews_num1")).getText().toString());
        assertEquals(1f, ((RatingBar) walk.find(page, "ratingBar_good_reviews1")).getRating(), 0f);
        assertEquals("4.5分", ((TextView) walk.find(page, "tv_reviews_num2")).getText().toString());
        walk.type(page, "et_evaluate_info", "发货快，配件正品");
        // The navigation bar's right button submits the rating.
        walk.tap(page, "yy_navigation_bar_right_button");
        // isFinishing turns true once the screen closes itself after success.
        assertTrue(walk.await(evaluate::isFinishing));
        assertEquals("评价成功", walk.toast());
        assertEquals(Activity.RESULT_OK, shadowOf(evaluate).getResultCode());
    }
}
