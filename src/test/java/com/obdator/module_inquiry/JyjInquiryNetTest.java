/*
 * Runs the inquiry calls straight against the server the walk starts, with no screen opened: each
 * test builds a request with JyjHttpRequest and JyjHttpParams and hands it to walk.await, which
 * returns the parsed answer or lets the call's ApiException through. Each test but the logged-out
 * one logs in first, so the answers are that user's data. A new walk is made in setUp and stopped
 * in tearDown.
 */
package com.obdator.module_inquiry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.net.entity.HttpResult;
import com.net.http.ApiException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import com.ixraria.StartRunner;

import jyj.net.JyjHttpParams;
import jyj.net.JyjHttpRequest;
import jyj.user.inquiry.info.model.AskOrderInfoBean;
import jyj.user.inquiry.list.model.AskOrderListBean;

/**
 * Inquiry data through the JYJ calls (jyj.net) against the stand-in server: my inquiries by status tab,
 * a quoted inquiry's quotes, cancelling, and the OE lookup of the parts picker.
 */
@RunWith(StartRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class JyjInquiryNetTest {
    private InquiryWalk walk;

    @Before
    public void setUp() throws Exception {
        walk = new InquiryWalk();
    }

    @After
    public void tearDown() {
        walk.stop();
    }

    @Test
    public void statusTabListsOnlyTheUsersInquiriesOfThatStatus() {
        walk.login("zhangwei", "123456");
        // Status "2" lists one inquiry and status "1" lists three. The count of three only holds
        // if no other user's inquiry is mixed in.
        AskOrderListBean quoting = walk.await(JyjHttpRequest.listAskOrder(JyjHttpParams.paramListAskOrder("2", "1")));
        assertEquals(1, quoting.askOrderList.size());
        assertEquals("AO20240002", quoting.askOrderList.get(0).askOrderId);
        AskOrderListBean all = walk.await(JyjHttpRequest.listAskOrder(JyjHttpParams.paramListAskOrder("1", "1")));
        assertEquals("another user's inquiry is not listed", 3, all.askOrderList.size());
        // Page "1" is the last page, so all three inquiries fit on the first page.
        assertTrue(all.isLastPage());
    }

    @Test
    public void quotedInquiryCarriesSelfRunAndTradeQuotes() {
        walk.login("zhangwei", "123456");
        // The detail carries two infoMoreList entries. The first entry holds two quoted goods,
        // with goodsSource "1" and "2" in that order.
        AskOrderInfoBean info = walk.await(JyjHttpRequest.askOrderDetail("AO20240001"));
        assertEquals("已报价", info.statusName);
        assertEquals(2, info.infoMoreList.size());
        assertEquals(2, info.infoMoreList.get(0).quoteGoodsList.size());
        assertEquals("1", info.infoMoreList.get(0).quoteGoodsList.get(0).goodsSource);
        assertEquals("2", info.infoMoreList.get(0).quoteGoodsList.get(1).goodsSource);
    }

    @Test
    public void cancelledInquiryMovesToTheCancelledTab() {
        walk.login("zhangwei", "123456");
        // The cancel must succeed before the lists are read again, since the counts below depend
        // on it: status "2" goes from one inquiry to none, and status "4" then holds two.
        HttpResult result = walk.await(JyjHttpRequest.cancelAskOrder(JyjHttpParams.paramCancelAskOrder("AO20240002")));
        assertTrue(result.getStatus().isSuccess());
        assertEquals(0, walk.await(JyjHttpRequest.listAskOrder(JyjHttpParams.paramListAskOrder("2", "1"))).askOrderList.size());
        AskOrderListBean cancelled = walk.await(JyjHttpRequest.listAskOrder(JyjHttpParams.paramListAskOrder("4", "1")));
        assertEquals(2, cancelled.askOrderList.size());
    }

    @Test
    public void listWithoutLoginFailsWithTheServersMessage() {
        // No login is done here, so reaching fail() would mean the server answered the list.
        try {
            walk.await(JyjHttpRequest.listAskOrder(JyjHttpParams.paramListAskOrder("1", "1")));
            fail("a logged-out list must fail");
        } catch (ApiException e) {
            assertEquals("0008", e.mCode);
        }
    }

    @Test
    public void partOeIsLookedUpForTheCarModelAndEmptyWhenUnknown() {
        walk.login("zhangwei", "123456");
        // The first and last arguments are empty and car model "30001" is used for both lookups. A
        // known part name gives its OE, and an unknown one gives an empty oe string rather than an
        // error.
        assertEquals("1K0698151A", walk.await(JyjHttpRequest.findOesByOeLike("", "30001", "前刹车片", "")).oe);
        assertEquals("", walk.await(JyjHttpRequest.findOesByOeLike("", "30001", "雨刮片", "")).oe);
    }
}
