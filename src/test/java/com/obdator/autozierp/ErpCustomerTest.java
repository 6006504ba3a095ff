/*
 * Drives the customer list, the member-card opening screen and the customer profile through one
 * logged-in ErpWalk session, checking what the screens show and what the server answers
 * afterwards. Each test opens an activity with extras naming a customer and car, taps visible
 * words or bound views, and follows the next started activity with openNext. The card-opening test
 * carries state forward: the card number filled in on the receipt screen is looked for again in
 * the profile's card list and in the card list from the server. A second gathering request with
 * that same number must then be refused.
 */
package com.obdator.autozierp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

/**
 * Customers and opening a member card, the customer's profile with cards and coupons.
 */
@RunWith(com.ixraria.StartRunner.class)
@org.robolectric.annotation.Config(instrumentedPackages = "com.umeng")
public class ErpCustomerTest {
    private ErpWalk walk;

    @Before
    public void setUp() throws Exception {
        // Runs before the walk is created and logged in, so whatever it resets is already clear
        // when the first screen of the test opens.
        ErpbServer.forgetScreens();
        walk = new ErpWalk();
        walk.asLoggedIn("1001", "E1001", "张伟", "0,1");
    }

    @After
    public void tearDown() {
        walk.stop();
    }

    @Test
    public void theCustomersAreListedWithTheirCars() {
        Activity list = walk.open("customer.view.CustomerListActivity", null);
        assertTrue(walk.shows(list, "沪C24680"));
        assertTrue(walk.shows(list, "陈先生"));
        walk.tapText(list.getWindow().getDecorView(), "新建");
        // Only the started intent's class name is checked; the car-building screen itself is never
        // created in this test.
        assertEquals(ErpWalk.P + "selectcar.BuildCarActivity", walk.nextStarted().getComponent().getClassName());
    }

    @Test
    public void theOpenCardTileLeadsFromAPickedCustomerToOpeningHisCard() {
        Activity home = walk.open("home.HomeActivity", null);
        // The open-card tile is triggered through the view model's command rather than a tap, and
        // the customer list is the next activity started.
        walk.command(ErpWalk.field(home, "mViewModel"), "openCardCommand");
        Activity list = walk.openNext();
        assertTrue(walk.shows(list, "周先生"));
        RecyclerView rows = ErpWalk.bound(list, "recycleView");
        // The RecyclerView is measured and laid out by hand at 1080×1920 px so that
        // findViewHolderForAdapterPosition(0) returns a bound row; without a layout pass it gives
        // null and the click below fails.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity open = walk.openNext();
        assertEquals("MemberCardOpenActivity", open.getClass().getSimpleName());
    }

    @Test
    public void openingACardNeedsASalesperson() {
        // The 360×640 dp screen is set before the activity opens, so the width check on the
        // card-type words is measured at that size.
        org.robolectric.RuntimeEnvironment.setQualifiers("w360dp-h640dp");
        Activity open = walk.open("customer.view.MemberCardOpenActivity",
                ErpbServer.extras("idCustomer", "c3", "idCar", "203", "customerName", "周先生", "customerPhone", "13900000003"));
        assertTrue(walk.shows(open, "沪C24680"));
        assertTrue(ErpWalk.texts(open).containsAll(java.util.Arrays.asList("储值卡", "计次卡", "套餐卡", "油卡", "综合卡", "销售人员")));
        // each card type's word has room for its characters (about one text size wide each) on one line,
        // and the picked type is the one drawn ticked
        View screen = open.getWindow().getDecorView();
        for (String type : new String[]{"储值卡", "计次卡", "套餐卡", "油卡", "综合卡"}) {
            TextView word = (TextView) ErpWalk.withText(screen, type);
            // A word needs at least its character count times the text size of inner width; for
            // example, 储值卡 at a 40 px text size needs 120 px once the total left and right padding
            // are taken off.
            assertTrue(type, word.getHeight() > 0
                    && word.getWidth() - word.getTotalPaddingLeft() - word.getTotalPaddingRight() >= type.length() * word.getTextSize());
        }
        walk.tapText(screen, "计次卡");
        assertTrue(((android.widget.RadioButton) ErpWalk.withText(screen, "计次卡")).isChecked());
        android.graphics.drawable.Drawable picked = ErpWalk.withText(screen, "计次卡").getBackground(), other = ErpWalk.withText(screen, "储值卡").getBackground();
        // Comparing the constant states of the current drawables makes the ticked and unticked
        // buttons draw different states, not merely both have a background.
        assertTrue(picked != null && other != null && picked.getCurrent().getConstantState() != other.getCurrent().getConstantState());
        walk.tapText(open.getWindow().getDecorView(), "开卡");
        // With no salesperson picked, 开卡 stops at this toast and no receipt screen is started.
        assertEquals("请选择销售人员", walk.toast());
    }

    @Test
    public void aCountCardIsOpenedForTheCustomerWithTheProjectsGiftedInThePicker() {
        Activity open = walk.open("customer.view.MemberCardOpenActivity",
                ErpbServer.extras("idCustomer", "c3", "idCar", "203", "customerName", "周先生", "customerPhone", "13900000003"));
        assertTrue(walk.shows(open, "沪C24680"));
        View screen = open.getWindow().getDecorView();
        // The plate is tapped before the card type, so the card is opened for this car; the
        // profile at the end expects 沪C24680 可用.
        walk.tapText(screen, "沪C24680");
        walk.tapText(screen, "计次卡");
        assertTrue(walk.shows(open, "洗车10次卡"));
        walk.tapText(screen, "洗车10次卡");
        walk.tapText(screen, "选择项目");
        // pick runs the lambda on the picker activity, and the project ticked there must come back
        // onto the opening screen.
        walk.pick(open, projects -> {
            assertTrue(walk.shows(projects, "四轮定位"));
            View picker = projects.getWindow().getDecorView();
            // The picker's lists are laid out before tapping, as the RecyclerView was above, so
            // their rows exist as views to be found by text.
            com.elnelin.AccountWalk.layoutLists(picker);
            walk.tapText(picker, "四轮定位");
            walk.tapText(picker, "确定");
        });
        assertTrue(walk.shows(open, "四轮定位"));
        walk.tapText(screen, "请选择销售人员");
        android.support.v4.widget.DrawerLayout drawers = ErpWalk.bound(open, "drawerLayout");
        // The drawer slides open over time: up to 30 frames of 16 ms are advanced, calling
        // computeScroll after each, and the loop stops as soon as the right drawer reports open.
        for (int i = 0; i < 30 && !drawers.isDrawerOpen(android.view.Gravity.RIGHT); i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            drawers.computeScroll();
        }
        assertTrue(walk.shows(open, "李娜"));
        walk.tapText(screen, "李娜");
        walk.tapText(screen, "开卡");
        Activity receipt = walk.openNext();
        TextView cardNo = receipt.findViewById(walk.id("et_card_number"));
        // The card number is filled in asynchronously; it is awaited until it starts with HYJCK
        // and then reused in the checks below.
        assertTrue(walk.await(() -> cardNo.getText().toString().startsWith("HYJCK")));
        walk.tapText(receipt.getWindow().getDecorView(), "确认收款");
        assertTrue(walk.openNext().getClass().getSimpleName().equals("PayResultActivity"));
        // the customer's 会员卡 lists the new card for the car it was opened for
        Activity profile = walk.open("workorder.view.CustomerActivity", ErpbServer.extras("idCar", "203", "idCustomer", "c3"));
        // The profile's view model is awaited until naCustomer is loaded, so the 会员卡 tap acts on
        // the loaded customer.
        assertTrue(walk.await(() -> "周先生".equals(ErpbServer.value(ErpbServer.field(profile, "mViewModel"), "naCustomer"))));
        walk.tapText(profile.getWindow().getDecorView(), "会员卡");
        assertTrue(walk.shows(walk.openNext(), "沪C24680 可用"));
        // the card holds its own ten washes and the gifted alignment
        String cards = ErpbServer.post(walk, "member/getVipDetailList", "idCustomer", "c3");
        // The new card must carry its own wash service and 四轮定位 as a gift with ifGift 1, count 1,
        // at 200.00.
        assertTrue(cards, cards.contains(cardNo.getText().toString()) && cards.contains("\"serviceName\":\"普通洗车\"")
                && cards.contains("\"serviceName\":\"四轮定位\",\"workHourPrice\":\"200.00\",\"ifGift\":\"1\",\"number\":1"));
        // The same card number, sent for another customer and car, must be refused with 卡号已存在.
        assertTrue(ErpbServer.post(walk, "member/memberGathering", "idMemberCard", "t1", "cardNumber", cardNo.getText().toString(),
                "idCustomer", "c1", "idCars", "201,").contains("卡号已存在"));
    }

    @Test
    public void theProfileCountsTheCustomersCardsAndCoupons() {
        Activity profile = walk.open("workorder.view.CustomerActivity", ErpbServer.extras("idCar", "201", "idCustomer", "c1"));
        Object vm = ErpbServer.field(profile, "mViewModel");
        assertTrue(walk.await(() -> "陈先生".equals(ErpbServer.value(vm, "naCustomer"))));
        // Only cardNumber is read from the view model; the 2张 below is checked just as text shown
        // on the screen.
        assertTrue(walk.await(() -> "1张".equals(ErpbServer.value(vm, "cardNumber"))));
        assertTrue(walk.shows(profile, "2张"));
        // the level and discounts of the customer's level, the amount of the car's last order
        assertTrue(walk.shows(profile, "普通客户(项目无折扣，材料无折扣)"));
        assertTrue(walk.shows(profile, "¥ 380.00"));
        assertTrue(walk.shows(profile, "最近一次服务历史WX000101(2024-05-30)"));
        walk.tapText(profile.getWindow().getDecorView(), "优惠券");
        // The coupon row is read from the binding's mboundView23 field; a non-zero size proves it
        // was laid out before the tap opens the coupon screen.
        View couponRow = (View) ErpWalk.field(ErpWalk.field(profile, "mBinding"), "mboundView23");
        assertTrue(couponRow.getWidth() > 0 && couponRow.getHeight() > 0);
        Activity coupons = walk.openNext();
        ErpWalk.texts(coupons);
        View pager = coupons.findViewById(walk.id("viewpager"));
        assertTrue(pager.getWidth() > 0 && pager.getHeight() > 0);
        // The first fragment's mVM adapter is awaited until it holds exactly one item.
        Object usable = ErpbServer.field(((List<?>) ErpbServer.field(coupons, "mFragments")).get(0), "mVM");
        Object adapter = ErpbServer.call(usable, "getAdapter");
        assertTrue(walk.await(() -> ((List<?>) ErpbServer.call(adapter, "getData")).size() == 1));
    }
}
