/*
 * A finished work order is settled and its payment collected. settle opens the balance screen for
 * order 102 and waits until its view model holds 1260.00. It then taps 结算, returns RESULT_OK to
 * the signature screen it started, and hands back the pay screen opened next. The cash test pays
 * through view-model commands and then asks the server directly whether anything is left to
 * collect. Other tests post to the pay endpoints without any screen, to check that the server
 * refuses collection before settlement and a coupon below its threshold.
 */
package com.obdator.autozierp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Settling a finished work order and collecting the money (cash for real; QR pay through the
 * pay provider stand-in, which never pays).
 */
@RunWith(com.ixraria.StartRunner.class)
@org.robolectric.annotation.Config(instrumentedPackages = "com.umeng")
public class ErpPayTest {
    private ErpWalk walk;

    @Before
    public void setUp() throws Exception {
        ErpbServer.forgetScreens();
        walk = new ErpWalk();
        walk.asLoggedIn("1001", "E1001", "张伟", "0,1");
    }

    @After
    public void tearDown() {
        walk.stop();
    }

    /** Settles work order WX000102 (1260.00) after the signature and returns the pay screen it opens. */
    private Activity settle() {
        Activity balance = walk.open("workorder.view.BalanceActivity",
                ErpbServer.extras("maintainType", "PTWX", "pkId", "102", "billNo", "WX000102", "from", ""));
        Object vm = ErpbServer.field(balance, "mBalanceVM");
        assertTrue(walk.await(() -> "1260.00".equals(ErpbServer.value(vm, "amount_jsys"))));
        // The shown texts must include the customer, plate, level and payer labels with their
        // values.
        assertTrue(com.elnelin.AccountWalk.shown(balance.getWindow().getDecorView())
                .containsAll(java.util.Arrays.asList("客户", "车牌号", "沪B67890", "客户等级", "普通客户", "付款方", "现结")));
        walk.tapText(balance.getWindow().getDecorView(), "结算");
        Intent sign = walk.nextStarted();
        assertTrue(sign.getComponent().getClassName().endsWith("SignActivity"));
        // The signature result is delivered as if the sign screen returned OK, and the pay screen
        // that openNext returns comes after it.
        shadowOf(balance).receiveResult(sign, Activity.RESULT_OK, new Intent());
        return walk.openNext();
    }

    @Test
    public void cashCollectsTheSettledAmountAndFreesTheCar() {
        Activity channel = settle();
        Object vm = ErpbServer.field(channel, "mViewModel");
        // Cash is chosen before going on, because the next-page command carries on with whichever
        // channel is selected.
        walk.command(vm, "cashPayCommand");
        walk.command(vm, "goNextPageCommand");
        assertTrue(walk.await(() -> "支付成功".equals(walk.toast())));
        assertTrue(ErpbServer.post(walk, "receive/receiveVehicleList", "billStatus", "2280", "keyword", "").contains("沪B67890"));
        // A further 1 is refused because the amount exceeds what is still unpaid, so the cash
        // payment covered the whole 1260.00.
        assertTrue(ErpbServer.post(walk, "pay/maintainGathering", "pkId", "102", "amount", "1", "payType", "现金").contains("收款金额不能大于未收金额"));
    }

    @Test
    public void qrPayLeavesTheOrderUnpaid() {
        Activity channel = settle();
        assertTrue(walk.shows(channel, "微信"));
        android.view.View weChat = ErpWalk.bound(channel, "mboundView10");
        // The channel's binding view must have a non-zero size, so the option is laid out, not
        // merely present in the tree.
        assertTrue(weChat.getWidth() > 0 && weChat.getHeight() > 0);
        walk.tapText(channel.getWindow().getDecorView(), "微信");
        walk.tapText(channel.getWindow().getDecorView(), "微信支付");
        Activity qr = walk.openNext();
        assertTrue(walk.shows(qr, "WX000102"));
        // The car is still listed under the status queried here, so opening the QR screen leaves
        // the order unpaid.
        assertTrue(ErpbServer.post(walk, "receive/receiveVehicleList", "billStatus", "3210", "keyword", "").contains("沪B67890"));
    }

    @Test
    public void collectingBeforeSettlingIsRefused() {
        String answer = ErpbServer.post(walk, "pay/maintainGathering", "pkId", "101", "amount", "380.00", "payType", "现金");
        assertTrue(answer.contains("请先结算再收款"));
        // The answer must not contain the code "0000" anywhere.
        assertEquals(-1, answer.indexOf("\"0000\""));
    }

    @Test
    public void aCouponIsOfferedWithItsThresholdAndRefusedBelowIt() {
        Activity balance = walk.open("workorder.view.BalanceActivity",
                ErpbServer.extras("maintainType", "GD", "pkId", "102", "billNo", "WX000102", "from", ""));
        assertTrue(walk.shows(balance, "满30可用"));
        assertTrue("the rows lie one below another", com.elnelin.AccountWalk.apart(balance.getWindow().getDecorView(), "刘女士", "满30可用"));
        walk.tapText(balance.getWindow().getDecorView(), "满30可用");
        Object vm = ErpbServer.field(balance, "mBalanceVM");
        // Choosing the coupon brings the amount due to 1250.00, which is 10.00 below the 1260.00
        // the order settles at.
        assertTrue(walk.await(() -> "1250.00".equals(ErpbServer.value(vm, "amount_pay"))));
        String answer = ErpbServer.post(walk, "pay/maintainBalance", "pkId", "101", "amount", "380.00", "payType", "现金", "idCoupon", "cp1");
        // Order 101's 380.00 is below coupon cp1's 500 threshold, so the answer names that
        // threshold.
        assertTrue(answer, answer.contains("满500可用"));
    }
}
