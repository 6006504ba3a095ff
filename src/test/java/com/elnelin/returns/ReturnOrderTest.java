package com.elnelin.returns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.elnelin.orderlist.OrdersWalk;
import com.ixraria.StartRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * J27: the after-sale return list in the container screen lists the user's returns; applying for
 * a return goes through the returnable orders, the goods and the reason, and a reason is needed.
 */
@RunWith(StartRunner.class)
@Config(instrumentedPackages = "com.umeng", qualifiers = "w360dp-h2000dp")
public class ReturnOrderTest {
    static final String CONTAINER = "com.daltatix.home.view.ContainerActivity";
    private OrdersWalk walk;
    private Activity container;
    private View list;

    @Before
    public void setUp() throws Exception {
        walk = new OrdersWalk();
        walk.login("zhangwei", "123456");
        container = walk.open(CONTAINER, new Intent(walk.app, Class.forName(CONTAINER)).putExtra("type", "return_goods"));
        list = walk.fragment(container, "OrderReturnGoodsFragment").getView();
        assertTrue(OrdersWalk.texts(list).toString(), walk.await(() -> OrdersWalk.shows(list, "NGK 火花塞")));
    }

    @After
    public void tearDown() {
        walk.stop();
    }

    /** From the return list to the reason form for the completed order's goods. */
    private Intent apply;

    private Activity reasonForm() {
        walk.tap(list, "tv_order_apply");
        apply = shadowOf(container).peekNextStartedActivity();
        Activity orders = walk.openNext(container);
        View page = orders.getWindow().getDecorView();
        assertTrue(walk.await(() -> OrdersWalk.shows(page, "NGK 火花塞")));
        assertFalse("only completed orders can be returned", OrdersWalk.shows(page, "曼牌 空气滤清器"));
        walk.tap(page, "textview_return");
        Activity goods = walk.openNext(orders);
        assertTrue(walk.await(() -> OrdersWalk.shows(goods.getWindow().getDecorView(), "NGK 火花塞")
                && OrdersWalk.shows(goods.getWindow().getDecorView(), "可退/换货量:4件")));
        walk.tap(goods.getWindow().getDecorView(), "yy_navigation_bar_right_button");
        Intent next = shadowOf(goods).peekNextStartedActivity();
        assertEquals("O10031:4", next.getStringExtra("ids"));
        return walk.openNext(goods);
    }

    @Test
    public void aReturnIsAppliedForWithAReasonAndListed() {
        Activity form = reasonForm();
        View page = form.getWindow().getDecorView();
        walk.tap(page, "radio_mall_return_damaged");
        walk.tap(page, "tv_submit");
        // After the server accepts it the form waits 2 s, then closes with RESULT_OK.
        assertTrue(walk.toast(), walk.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            return form.isFinishing();
        }));
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        // The return list reloads and shows the new return awaiting review beside the old one.
        shadowOf(container).receiveResult(apply, Activity.RESULT_OK, null);
        assertTrue(OrdersWalk.texts(list).toString(), walk.await(() -> waiting() == 2));
    }

    private long waiting() {
        return OrdersWalk.texts(list).stream().filter("待审核"::equals).count();
    }

    @Test
    public void aReturnNeedsAReason() {
        Activity form = reasonForm();
        View page = form.getWindow().getDecorView();
        walk.tap(page, "tv_submit");
        assertEquals("请选择或输入退货原因", walk.toast());
        walk.tap(page, "radio_mall_return_other");
        walk.tap(page, "tv_submit");
        assertEquals("请输入退货原因", walk.toast());
        walk.type(page, "return_goods_reason", "坏了");
        walk.tap(page, "tv_submit");
        assertEquals("退货原因不能少于3个字", walk.toast());
        assertFalse(form.isFinishing());
    }

    @Test
    public void theFudouReturnListShowsOnlyFudouReturns() throws Exception {
        Activity fudou = walk.open(CONTAINER, new Intent(walk.app, Class.forName(CONTAINER)).putExtra("type", "fudou_return_goods"));
        View returns = walk.fragment(fudou, "FudouReturnOrderFragment").getView();
        assertTrue(OrdersWalk.texts(returns).toString(), walk.await(() -> OrdersWalk.shows(returns, "福豆 玻璃水 2L")));
        assertFalse(OrdersWalk.shows(returns, "NGK 火花塞"));
    }
}
