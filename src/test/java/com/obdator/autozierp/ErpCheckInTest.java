package com.obdator.autozierp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Receiving a vehicle: the car comes into the shop and its work order opens; the customer's
 * signature is required.
 */
@RunWith(com.ixraria.StartRunner.class)
@org.robolectric.annotation.Config(instrumentedPackages = "com.umeng")
public class ErpCheckInTest {
    private ErpWalk walk;

    @Before
    public void setUp() throws Exception {
        walk = new ErpWalk();
        walk.asLoggedIn("1001", "E1001", "张伟", "0,1");
        // as in a new app, no tap was let through yet: the last case's 洗车 must not swallow this one's 开单
        java.lang.reflect.Field lastTap = com.obdator.autozierp.utils.AppUtils.class.getDeclaredField("lastClickTime");
        lastTap.setAccessible(true);
        lastTap.setLong(null, 0L);
    }

    @After
    public void tearDown() {
        walk.stop();
    }

    private static Bundle extras(String... keyValues) {
        Bundle b = new Bundle();
        for (int i = 0; i < keyValues.length; i += 2) b.putString(keyValues[i], keyValues[i + 1]);
        return b;
    }

    private boolean showsAny(Activity a, String text) {
        return ErpWalk.texts(a).stream().anyMatch(t -> t.contains(text));
    }

    /** Whether the tag showing this word draws the look of a ticked tag. */
    private static boolean ticked(android.view.View screen, String word) {
        android.graphics.drawable.Drawable look = ErpWalk.withText(screen, word).getBackground();
        if (!(look instanceof android.graphics.drawable.StateListDrawable)) return false;
        android.graphics.drawable.StateListDrawable states = (android.graphics.drawable.StateListDrawable) look;
        return look.getCurrent() == states.getStateDrawable(states.findStateDrawableIndex(new int[]{android.R.attr.state_checked}));
    }

    @Test
    public void confirmingWithoutASignatureAsksForOne() {
        Activity sign = walk.open("car.register.view.SignActivity", null);
        walk.tapText(sign.getWindow().getDecorView(), "确定");
        assertEquals("请签名", walk.toast());
        assertFalse(sign.isFinishing());
    }

    /** The delivery time row, tapped while no field has the focus, opens its picker. */
    @Test
    public void theDeliveryTimeRowOpensItsPicker() {
        Bundle extras = extras("TypeEnter", "accept", "billType", "WX", "billTypeName", "机修");
        extras.putSerializable("userCar", (java.io.Serializable) ErpbServer.car("203", "c3", "沪C24680", "本田 雅阁 2014款 2.4L", "周先生", "13900000003"));
        Activity register = walk.open("car.register.view.CarRegisterActivity", extras);
        ErpWalk.<android.view.View>bound(register, "layoutSelectTime").performClick();
        ErpWalk.idle();
        assertTrue(com.elnelin.AccountWalk.texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("交车时间"));
    }

    /** Five photos of the car, one deleted: the slot to take a photo comes back. */
    @Test
    public void aPhotoDeletedFromFiveLeavesRoomForAnother() {
        Bundle extras = extras("TypeEnter", "accept", "billType", "WX", "billTypeName", "机修",
                "carImage", "http://img.example/1.jpg,http://img.example/2.jpg,http://img.example/3.jpg,http://img.example/4.jpg,http://img.example/5.jpg");
        extras.putSerializable("userCar", (java.io.Serializable) ErpbServer.car("203", "c3", "沪C24680", "本田 雅阁 2014款 2.4L", "周先生", "13900000003"));
        Activity register = walk.open("car.register.view.CarRegisterActivity", extras);
        walk.tapInRow(register, "rv_img", 0, "iv_del");
        walk.tapInRow(register, "rv_img", 4, "iv_add");
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }

    /** The sign dialog opened and dismissed unsigned, then 洗车: the car is saved and car-type selection opens. */
    @Test
    public void washAfterADismissedSignDialogOpensTheWashScreen() {
        Bundle extras = extras("TypeEnter", "accept", "billType", "XC", "billTypeName", "洗车", "billStatus", "2220");
        extras.putSerializable("userCar", (java.io.Serializable) ErpbServer.car("203", "c3", "沪C24680", "本田 雅阁 2014款 2.4L", "周先生", "13900000003"));
        Activity register = walk.open("car.register.view.CarRegisterActivity", extras);
        ErpWalk.<EditText>bound(register, "etDistance").setText("88500");
        ErpbServer.call(ErpWalk.field(ErpWalk.field(register, "mViewModel"), "time"), "set", "2099-01-01 10:00");
        com.elnelin.AccountWalk.shown(register.getWindow().getDecorView());
        // the buttons' row: the service type row above shows 洗车 too
        android.view.View buttons = (android.view.View) ErpWalk.withText(register.getWindow().getDecorView(), "开单").getParent();
        walk.tapText(buttons, "客户签名");
        org.robolectric.shadows.ShadowDialog.getLatestDialog().cancel();
        ErpWalk.idle();
        assertTrue(ErpWalk.withText(buttons, "洗车").isShown());
        walk.tapText(buttons, "洗车");
        assertEquals("SelectCarTypeActivity", walk.openNext().getClass().getSimpleName());
    }

    @Test
    public void aCheckedInCarWaitsInTheShopAndItsWorkOrderOpens() {
        Bundle extras = extras("TypeEnter", "accept", "billType", "WX", "billTypeName", "机修");
        extras.putSerializable("userCar", (java.io.Serializable) ErpbServer.car("203", "c3", "沪C24680", "本田 雅阁 2014款 2.4L", "周先生", "13900000003"));
        Activity register = walk.open("car.register.view.CarRegisterActivity", extras);
        Object vm = ErpWalk.field(register, "mViewModel");
        ErpWalk.<EditText>bound(register, "etDistance").setText("88500");
        ErpbServer.call(ErpWalk.field(vm, "time"), "set", "2099-01-01 10:00");
        // 开单 saves the two tag views as pictures first: they are drawn at a real size.
        com.elnelin.AccountWalk.shown(register.getWindow().getDecorView());
        for (String tags : new String[]{"ttvOuter", "ttvInner"}) {
            android.view.View tagView = ErpWalk.bound(register, tags);
            assertTrue(tags, tagView.getWidth() > 0 && tagView.getHeight() > 0);
        }
        // the goods and old-parts tags each show whether they are ticked, their words inside their own boxes
        android.view.View screen = register.getWindow().getDecorView();
        assertTrue(ticked(screen, "托修方放弃") && !ticked(screen, "无旧配件") && !ticked(screen, "备胎"));
        walk.tapText(screen, "备胎");
        assertTrue(ticked(screen, "备胎"));
        android.view.View spare = ErpWalk.withText(screen, "备胎");
        assertTrue(spare.getPaddingLeft() > 0 && spare.getPaddingTop() > 0);
        // the service type row opens its drawer, which covers the form, and another type is picked there
        walk.tapText(screen, "服务类型");
        android.view.View drawer = register.findViewById(walk.id("flayout_container"));
        assertTrue(drawer.getBackground() instanceof android.graphics.drawable.ColorDrawable
                && ((android.graphics.drawable.ColorDrawable) drawer.getBackground()).getAlpha() == 255);
        walk.tapText(screen, "保养");
        assertEquals("保养", ErpWalk.<android.widget.TextView>bound(register, "mboundView11").getText().toString());
        walk.tapText(screen, "开单");

        Activity edit = walk.openNext();
        assertEquals("WorkOrderDetailEditActivity", edit.getClass().getSimpleName());
        assertTrue(walk.shows(edit, "沪C24680"));
        assertTrue(walk.shows(edit, "保养"));
        String shop = ErpbServer.post(walk, "receive/receiveVehicleList", "billStatus", "2240", "keyword", "沪C24680");
        assertTrue(shop, shop.contains("\"mileage\":\"88500\"") && shop.contains("\"creationtime\"") && shop.contains("\"billType\":\"BY\""));
        assertTrue(shop, shop.contains("\"carGoods\":\"备胎\"") && shop.contains("\"oldPartsType\":\"托修方放弃\""));
        assertTrue(ErpbServer.post(walk, "customer/queryCustomerServiceCount", "idCar", "203").contains("\"isOpenBill\":1"));
        assertTrue(ErpbServer.post(walk, "receive/addReceiveVehicle", "idCar", "203", "mileage", "88600").contains("已在在厂车辆中"));
    }
}
