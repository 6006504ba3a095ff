package com.obdator.autozierp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * J54: finding a customer's car by plate, and adding a new one.
 */
@RunWith(com.ixraria.StartRunner.class)
@org.robolectric.annotation.Config(instrumentedPackages = "com.umeng")
public class ErpSelectCarTest {
    private ErpWalk walk;

    @Before
    public void setUp() throws Exception {
        walk = new ErpWalk();
        walk.asLoggedIn("1001", "E1001", "张伟", "0,1");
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

    @Test
    public void searchingAPlateFindsTheCustomersCar() {
        Activity select = walk.open("selectcar.SelectCarActivity", extras("title", "接车"));
        EditText search = ErpWalk.bound(select, "etSearch");
        search.setText("沪A");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(walk.shows(select, "沪A12345"));
        assertFalse(showsAny(select, "沪B67890"));
    }

    @Test
    public void aNewCarTakesTheModelOfItsVinAndIsPickedWithItsFigures() {
        Activity select = walk.open("selectcar.SelectCarActivity", null);
        walk.command(ErpWalk.field(select, "mAppbar"), "rightCommon");
        Activity build = walk.openNext();
        ErpWalk.<EditText>bound(build, "carLicence").setText("沪D11111");
        ErpWalk.<EditText>bound(build, "personName").setText("吴先生");
        ErpWalk.<EditText>bound(build, "personPhone").setText("13900000009");
        EditText vin = ErpWalk.bound(build, "etVin");
        vin.setText("LSVNV2182E2199999");
        vin.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(walk.shows(build, "大众 朗逸 2014款 1.6L 自动"));

        ErpWalk.<android.view.View>bound(build, "saveBtn").performClick();
        assertTrue(walk.await(build::isFinishing));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        assertTrue(walk.shows(select, "车牌号：沪D11111"));
        assertTrue(walk.shows(select, "普通客户"));
        String car = ErpbServer.post(walk, "customer/queryCustomerCar", "keyword", "沪D11111");
        assertTrue(car, car.contains("\"modelCode\":\"VW-LAVIDA-2014\"") && car.contains("\"idCustomer\":\"c4\""));
        assertTrue(ErpbServer.post(walk, "customer/addCustomerCar", "carNo", "沪D11111", "cellPhone", "13900000009").contains("已存在"));
    }
}
