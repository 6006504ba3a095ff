/*
 * Drives the app's car-wash screens end to end under Robolectric. ErpWalk opens screens, taps
 * drawn text and waits, while ErpbServer reads private fields and posts requests to check what was
 * stored. Each test logs in through a fresh ErpWalk in setUp and stops it in tearDown. The
 * quick-wash tests pick a car through the plate-search picker and dispatch a technician, then
 * either commit with a member card or lose the chosen service to an unknown plate. The cash and
 * member tests start from the car-type screen, and cashWash must run before dispatch.
 */
package com.obdator.autozierp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.elnelin.AccountWalk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

/**
 * The quick wash settled with a member card's wash, the cash and member-card wash orders and the wash list.
 */
@RunWith(com.ixraria.StartRunner.class)
@org.robolectric.annotation.Config(instrumentedPackages = "com.umeng")
public class ErpWashTest {
    private ErpWalk walk;

    /**
     * ErpbServer.forgetScreens runs before the new walk is built, and the walk is logged in before
     * any test opens a screen, so every test starts as the same signed-in employee.
     */
    @Before
    public void setUp() throws Exception {
        ErpbServer.forgetScreens();
        walk = new ErpWalk();
        walk.asLoggedIn("1001", "E1001", "张伟", "0,1");
    }

    @After
    public void tearDown() {
        // Stops the walk after every test, whether it passed or failed.
        walk.stop();
    }

    @Test
    public void aQuickWashIsPaidWithTheMemberCardsWashes() {
        // A 360×640 dp screen gives rows real sizes, which the drawn-size checks further on depend
        // on.
        org.robolectric.RuntimeEnvironment.setQualifiers("w360dp-h640dp");
        Activity wash = walk.open("washcar.view.FastWashCarActivity", null);
        Object vm = ErpbServer.field(wash, "mCarVM");
        walk.tapDrawn(wash.getWindow().getDecorView(), "车牌号");
        // Inside the picker, a search for the prefix 沪B must list 沪B67890 before that plate is
        // tapped.
        walk.pick(wash, cars -> {
            android.widget.EditText search = ErpWalk.bound(cars, "etSearch");
            search.setText("沪B");
            search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
            assertTrue(walk.shows(cars, "沪B67890"));
            walk.tapText(cars.getWindow().getDecorView(), "沪B67890");
        });
        // The car's answer arrives asynchronously, so the test waits until the view model's mList
        // holds three entries before tapping rows.
        assertTrue(walk.await(() -> ((List<?>) ErpbServer.field(vm, "mList")).size() == 3));
        for (String cell : new String[]{"手机号", "VIN码", "车型"}) walk.drawn(wash.getWindow().getDecorView(), cell);
        assertTrue(walk.shows(wash, "LVGBE40K8GG000002"));
        // Row 0 of rv_washCar is selected so that 派工 has a service to dispatch.
        walk.tapInRow(wash, "rv_washCar", 0, "iv_selected");
        walk.tapText(wash.getWindow().getDecorView(), "派工");
        walk.pick(wash, dispatch -> {
            // Row 1 of the dispatch list is the technician who then shows as 赵师傅 at 100.0% as main
            // repairer.
            walk.tapInRow(dispatch, "recycle", 1, "cb_item");
            walk.tapText(dispatch.getWindow().getDecorView(), "下一步");
        });
        assertTrue(walk.shows(wash, "赵师傅(100.0%)主修人"));
        walk.tapText(wash.getWindow().getDecorView(), "立即洗车");
        Activity commit = walk.openNext();
        View screen = commit.getWindow().getDecorView();
        // the card and the coupons are listed as their answers come, in either order: the list is scrolled to the card, as a user would
        List<?> offers = (List<?>) ErpbServer.field(ErpbServer.field(commit, "mCommitVM"), "mWashList");
        assertTrue(walk.await(() -> offers.stream().anyMatch(o -> ((MultiItemEntity) o).getItemType() == 1)
                && offers.stream().anyMatch(o -> ((MultiItemEntity) o).getItemType() == 2)));
        // Scrolling lays out the card row so that its text and size can be checked; if several
        // type-2 rows exist, the last one is scrolled to.
        for (int i = 0; i < offers.size(); i++)
            if (((MultiItemEntity) offers.get(i)).getItemType() == 2)
                ((android.support.v7.widget.RecyclerView) commit.findViewById(walk.id("rv_card"))).scrollToPosition(i);
        assertTrue(walk.shows(commit, "洗车10次卡 mc2"));
        for (String cell : new String[]{"车牌号", "客户", "手机号", "VIN码", "车型"}) walk.drawn(screen, cell);
        View card = AccountWalk.row(screen, "洗车10次卡 mc2").findViewById(walk.id("llayout_card"));
        // A text tap reaches the card only if its llayout_card container has been laid out with a
        // nonzero size.
        assertTrue("the card is drawn", card.getWidth() > 0 && card.getHeight() > 0);
        walk.tapText(screen, "洗车10次卡 mc2");
        // With the card's wash chosen nothing is owed, so the view model's total reads 0.00.
        assertEquals("0.00", ErpbServer.value(ErpbServer.field(commit, "mCommitVM"), "totalPrice"));
        walk.tapText(screen, "提交");
        assertTrue(walk.await(commit::isFinishing));
        // Customer c2's card holds 5 washes beforehand, so the one wash taken leaves
        // "unusedNumber":4.
        assertTrue(ErpbServer.post(walk, "member/getVipDetailList", "idCustomer", "c2").contains("\"unusedNumber\":4"));
        Activity list = walk.open("washcar.view.WashListActivity", null);
        // The committed order is listed with 会员洗车 as its wash type.
        assertTrue(walk.await(() -> AccountWalk.shown(list.getWindow().getDecorView()).contains("洗车类型:会员洗车")));
    }

    @Test
    public void aServicePickedForACarIsDroppedWhenAnUnknownPlateIsLookedUp() {
        org.robolectric.RuntimeEnvironment.setQualifiers("w360dp-h640dp");
        Activity wash = walk.open("washcar.view.FastWashCarActivity", null);
        Object vm = ErpbServer.field(wash, "mCarVM");
        walk.tapDrawn(wash.getWindow().getDecorView(), "车牌号");
        walk.pick(wash, cars -> {
            android.widget.EditText search = ErpWalk.bound(cars, "etSearch");
            search.setText("沪B");
            search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
            assertTrue(walk.shows(cars, "沪B67890"));
            walk.tapText(cars.getWindow().getDecorView(), "沪B67890");
        });
        assertTrue(walk.await(() -> ((List<?>) ErpbServer.field(vm, "mList")).size() == 3));
        // The third service row is selected before the plate changes, so the test can see that
        // selection dropped.
        walk.tapInRow(wash, "rv_washCar", 2, "iv_selected");
        // a scanned plate no car has: the form is emptied for a new car
        org.robolectric.Shadows.shadowOf(wash).callOnActivityResult(1000, Activity.RESULT_OK, new Intent().putExtra("number", "沪Z00000"));
        assertTrue(walk.await(() -> ((List<?>) ErpbServer.field(vm, "mList")).isEmpty()));
        walk.tapText(wash.getWindow().getDecorView(), "立即洗车");
        // With mList empty, 立即洗车 has no service to order and is refused with a toast instead of
        // opening the commit screen.
        assertEquals("请选择服务项目", walk.toast());
    }

    /**
     * Opens the car-type screen for car 201 of customer c1 (plate 沪A12345), chooses 现金洗车 and picks
     * 精洗, then returns the wash screen with that project on it and no technician yet.
     */
    private Activity cashWash() {
        Bundle extras = new Bundle();
        extras.putSerializable("userCar", (java.io.Serializable) ErpbServer.car("201", "c1", "沪A12345", "大众 朗逸 2014款 1.6L 自动", "陈先生", "13900000001"));
        Activity type = walk.open("washcar.view.SelectCarTypeActivity", extras);
        walk.tapText(type.getWindow().getDecorView(), "现金洗车");
        Activity wash = walk.openNext();
        walk.tapDrawn(wash.getWindow().getDecorView(), "洗车项目");
        walk.pick(wash, projects -> {
            assertTrue(walk.shows(projects, "精洗"));
            walk.tapText(projects.getWindow().getDecorView(), "精洗");
            walk.tapText(projects.getWindow().getDecorView(), "确定");
        });
        assertTrue(walk.shows(wash, "精洗"));
        return wash;
    }

    /** 派工 on the wash's project row: the technician picked on the dispatch screen takes the whole project. */
    private void dispatch(Activity wash) {
        walk.tapDrawn(wash.getWindow().getDecorView(), "派工");
        walk.pick(wash, dispatch -> {
            walk.tapInRow(dispatch, "recycle", 1, "cb_item");
            walk.tapText(dispatch.getWindow().getDecorView(), "下一步");
        });
        // Here the share reads 100%, not the quick wash's 100.0%.
        assertTrue(walk.shows(wash, "赵师傅(100%)主修人"));
    }

    @Test
    public void aCashWashNeedsATechnician() {
        org.robolectric.RuntimeEnvironment.setQualifiers("w360dp-h640dp");
        Activity wash = cashWash();
        // Saving before dispatch is refused with the 您还没有派工！ toast.
        walk.tapText(wash.getWindow().getDecorView(), "保存");
        assertEquals("您还没有派工！", walk.toast());
    }

    @Test
    public void aCashWashIsOrderedFinishedAndListed() {
        org.robolectric.RuntimeEnvironment.setQualifiers("w360dp-h640dp");
        Activity wash = cashWash();
        // The model is kept because its rightBtnText turns to 完工 only once the order is stored.
        Object model = ErpbServer.field(wash, "model");
        dispatch(wash);
        walk.drawn(wash.getWindow().getDecorView(), "请输入备注");
        ErpWalk.<android.widget.EditText>bound(wash, "etRemark").setText("车内不用吸尘");
        walk.tapText(wash.getWindow().getDecorView(), "保存");
        assertTrue(walk.await(() -> ErpbServer.value(model, "rightBtnText").contains("完工")));
        String saved = ErpbServer.post(walk, "wash/queryCarWashList", "keyword", "沪A12345");
        // Both the dispatched technician and the remark typed above must reach the stored order.
        assertTrue(saved, saved.contains("\"employeeName\":\"赵师傅\"") && saved.contains("车内不用吸尘"));
        walk.tapText(wash.getWindow().getDecorView(), "完工");
        Intent[] started = new Intent[1];
        // 完工 on a cash wash leads on to payment; the wait catches the next started intent and uses
        // the latest toast as the failure message if none comes.
        assertTrue(String.valueOf(walk.toast()), walk.await(() -> (started[0] = walk.nextStarted()) != null));
        assertTrue(started[0].getComponent().getClassName().endsWith("PayChannelActivity"));
        Activity list = walk.open("washcar.view.WashListActivity", null);
        // The adapter of the list's first fragment is read so the test can wait for exactly one
        // row.
        Object rows = ErpbServer.field(((List<?>) ErpbServer.field(list, "mFragments")).get(0), "adapter");
        assertTrue(walk.await(() -> ((List<?>) ErpbServer.call(rows, "getData")).size() == 1));
        assertTrue(walk.await(() -> AccountWalk.shown(list.getWindow().getDecorView()).contains("历史单据")));
        // Filtered with billStatus 7000, the query still returns the wash, whose order number
        // contains XJXC.
        assertTrue(ErpbServer.post(walk, "wash/queryCarWashList", "keyword", "沪A12345", "billStatus", "7000").contains("XJXC"));
    }

    @Test
    public void aMemberWashTakesItsProjectFromTheCard() {
        org.robolectric.RuntimeEnvironment.setQualifiers("w360dp-h640dp");
        Bundle extras = new Bundle();
        extras.putSerializable("userCar", (java.io.Serializable) ErpbServer.car("202", "c2", "沪B67890", "丰田 凯美瑞 2016款 2.0L", "刘女士", "13900000002"));
        Activity type = walk.open("washcar.view.SelectCarTypeActivity", extras);
        walk.tapText(type.getWindow().getDecorView(), "会员洗车");
        Activity wash = walk.openNext();
        walk.tapDrawn(wash.getWindow().getDecorView(), "会员项目");
        walk.pick(wash, projects -> {
            // The card's projects load after the picker opens, so the test waits for 普通洗车 before
            // tapping it.
            assertTrue(walk.await(() -> ErpWalk.texts(projects).contains("普通洗车")));
            walk.tapDrawn(projects.getWindow().getDecorView(), "普通洗车");
            walk.tapText(projects.getWindow().getDecorView(), "确定");
        });
        assertTrue(walk.shows(wash, "普通洗车"));
        dispatch(wash);
        Object model = ErpbServer.field(wash, "model");
        walk.tapText(wash.getWindow().getDecorView(), "保存");
        assertTrue(walk.await(() -> ErpbServer.value(model, "rightBtnText").contains("完工")));
        walk.tapText(wash.getWindow().getDecorView(), "完工");
        // A member wash skips the payment channel: 完工 goes straight to PayResultActivity.
        assertTrue(walk.openNext().getClass().getSimpleName().equals("PayResultActivity"));
        // the wash is taken from the card (5 left before), nothing is owed, and its technician is kept
        assertTrue(ErpbServer.post(walk, "member/getVipDetailList", "idCustomer", "c2").contains("\"unusedNumber\":4"));
        String washes = ErpbServer.post(walk, "wash/queryCarWashList", "keyword", "沪B67890");
        // 已收款 shows that the order counts as paid.
        assertTrue(washes, washes.contains("\"balanceStatusTxt\":\"已收款\"") && washes.contains("\"employeeName\":\"赵师傅\""));
    }
}
