/*
 * Drives the car-selection screens under Robolectric through ErpWalk. It covers searching plates,
 * a booking's state across picks, building a new car with its model, company and VIN, and adding a
 * company. setUp gives each test a new ErpWalk with its own local server, which tearDown stops,
 * and writes a logged-in session so screens open directly. Screens are opened by class name and
 * driven by taps on shown text or by reflective calls into their view models. Results are checked
 * on screen or by posting straight to the server.
 */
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
 * Finding a customer's car by plate, and adding a new one ("新建"), its model from the car logos, its company
 * from the company list.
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

    /**
     * Pairs the arguments as key, value, key, value; an odd count throws
     * ArrayIndexOutOfBoundsException, and a repeated key keeps the later value.
     */
    private static Bundle extras(String... keyValues) {
        Bundle b = new Bundle();
        for (int i = 0; i < keyValues.length; i += 2) b.putString(keyValues[i], keyValues[i + 1]);
        return b;
    }

    /**
     * Reads once, without the ten-second wait of walk.shows, so a negative check returns at once;
     * it matches substrings, not whole texts.
     */
    private boolean showsAny(Activity a, String text) {
        return ErpWalk.texts(a).stream().anyMatch(t -> t.contains(text));
    }

    @Test
    public void searchingAPlateFindsTheCustomersCar() {
        Activity select = walk.open("selectcar.SelectCarActivity", extras("title", "接车"));
        EditText search = ErpWalk.bound(select, "etSearch");
        search.setText("沪A");
        // The search action runs the lookup for the typed prefix, which should match 沪A12345 but
        // not 沪B67890.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(walk.shows(select, "沪A12345"));
        assertFalse(showsAny(select, "沪B67890"));
    }

    /** A car without a booking, picked after one with a booking, takes none of that booking on to the check-in. */
    @Test
    public void aCarPickedAfterABookedOneHasNoBooking() {
        Activity select = walk.open("selectcar.SelectCarActivity", extras("title", "接车"));
        Object vm = ErpWalk.field(select, "mViewModel");
        // The booked plate is searched first, so the second search shows whether the BY type it
        // set is cleared to an empty string.
        ErpbServer.call(vm, "searchCarInfo", "沪B67890", true);
        assertTrue(walk.await(() -> "BY".equals(ErpbServer.value(vm, "appointmentServiceType"))));
        ErpbServer.call(vm, "searchCarInfo", "沪A12345", true);
        assertTrue(walk.await(() -> "".equals(ErpbServer.value(vm, "appointmentServiceType"))));
    }

    @Test
    public void aNewCarsModelIsChosenFromTheLogosAndTheirSeriesInTheDrawer() {
        Activity select = walk.open("selectcar.SelectCarActivity", null);
        walk.tapText(select.getWindow().getDecorView(), "新建");
        Activity build = walk.openNext();
        walk.tapText(build.getWindow().getDecorView(), "请选择车型");
        Activity models = walk.openNext();
        assertTrue(walk.shows(models, "大众"));
        assertTrue(ErpWalk.texts(models).containsAll(java.util.Arrays.asList("本田", "丰田")));
        android.view.View cell = null;
        // Keeps the parent of the last name view reading 大众, which is that brand's grid cell; the
        // wait on 大众 above has already filled the grid.
        for (android.view.View v : views(models.getWindow().getDecorView()))
            if (v.getId() == walk.id("tv_search_name") && "大众".equals(((android.widget.TextView) v).getText().toString())) cell = (android.view.View) v.getParent();
        android.widget.ImageView logo = cell.findViewById(walk.id("image_search_logo"));
        assertTrue(logo.getDrawable() != null && logo.getWidth() > 0 && logo.getHeight() > 0);

        // the logo's series open in the side drawer, not inside the grid
        android.widget.GridView grid = (android.widget.GridView) cell.getParent();
        // Clicks the cell as the grid itself would, at the cell's own position.
        grid.performItemClick(cell, grid.getPositionForView(cell), 0);
        android.view.View drawer = models.findViewById(walk.id("flayout_container"));
        android.support.v4.widget.DrawerLayout drawers = (android.support.v4.widget.DrawerLayout) drawer.getParent();
        // Each pass advances the main looper 16 ms, about one frame, and computeScroll moves the
        // drawer a step, so 30 passes give the slide about 480 ms.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            drawers.computeScroll();
        }
        assertTrue(drawers.isDrawerOpen(drawer));
        assertTrue(com.elnelin.AccountWalk.texts(drawer).containsAll(java.util.Arrays.asList("上汽大众", "朗逸")));
    }

    @Test
    public void aCompanysCarTakesTheCompanyPickedFromTheList() {
        // Phone-sized in place of ErpWalk's tall screen; it holds for screens created after this
        // call.
        org.robolectric.RuntimeEnvironment.setQualifiers("w360dp-h640dp");
        Activity build = walk.open("selectcar.BuildCarActivity", null);
        android.view.View screen = build.getWindow().getDecorView();
        // each choice shows the form's own mark only, not a second one of the radio's
        for (String group : new String[]{"rb_group", "rg_company_type", "rg_holder"}) {
            android.view.ViewGroup choices = build.findViewById(walk.id(group));
            for (int i = 0; i < choices.getChildCount(); i++) {
                android.widget.RadioButton choice = (android.widget.RadioButton) choices.getChildAt(i);
                // A choice passes only with no button drawable and a left compound drawable as its
                // mark; the failure message is the choice's text.
                assertTrue(choice.getText() + "", choice.getButtonDrawable() == null && choice.getCompoundDrawables()[0] != null);
            }
        }
        android.view.View company = ErpWalk.withText(screen, "单位");
        assertTrue(company.getWidth() > 0 && company.getHeight() > 0);
        walk.tapText(screen, "单位");
        assertTrue(walk.shows(build, "所属单位"));
        walk.tapText(screen, "请选择所属单位");
        Activity companies = walk.openNext();
        assertTrue(walk.shows(companies, "上海顺达物流有限公司"));
        walk.tapText(companies.getWindow().getDecorView(), "上海顺达物流有限公司");
        assertTrue(walk.shows(build, "上海顺达物流有限公司"));
    }

    @Test
    public void aCompanyAddedFromThePickerIsListed() {
        Activity companies = walk.open("selectcompany.view.SelectCompanyActivity", null);
        walk.tap(companies, "iv_add");
        // pick opens the screen started for a result and runs this block on it, then returns its
        // result code and intent to the caller.
        walk.pick(companies, add -> {
            android.view.View form = add.getWindow().getDecorView();
            // The returned list is unused; the call lays the window out so the holder row has a
            // size.
            ErpWalk.texts(add);
            android.view.View holder = (android.view.View) form.findViewById(walk.id("tv_holder")).getParent();
            assertTrue(holder.getWidth() > 0 && holder.getHeight() > 0);
            // The name field has no id and is reached through the binding's generated field.
            ErpWalk.<EditText>bound(add, "mboundView1").setText("上海安达快递有限公司");
            walk.tapText(form, "确定");
            assertTrue(walk.await(() -> "添加成功！".equals(walk.toast())));
        });
        assertTrue(walk.shows(companies, "上海安达快递有限公司"));
    }

    /**
     * Breadth-first, with the root first: the list grows while it is walked, so each group's
     * children are appended and visited later.
     */
    private static java.util.List<android.view.View> views(android.view.View root) {
        java.util.List<android.view.View> all = new java.util.ArrayList<>();
        all.add(root);
        for (int i = 0; i < all.size(); i++)
            if (all.get(i) instanceof android.view.ViewGroup)
                for (int j = 0; j < ((android.view.ViewGroup) all.get(i)).getChildCount(); j++) all.add(((android.view.ViewGroup) all.get(i)).getChildAt(j));
        return all;
    }

    @Test
    public void aNewCarTakesTheModelOfItsVinAndIsPickedWithItsFigures() {
        Activity select = walk.open("selectcar.SelectCarActivity", null);
        walk.tapText(select.getWindow().getDecorView(), "新建");
        Activity build = walk.openNext();
        ErpWalk.<EditText>bound(build, "carLicence").setText("沪D11111");
        ErpWalk.<EditText>bound(build, "personName").setText("吴先生");
        ErpWalk.<EditText>bound(build, "personPhone").setText("13900000009");
        EditText vin = ErpWalk.bound(build, "etVin");
        vin.setText("LSVNV2182E2199999");
        // The VIN lookup fills in the model text that is checked next, before the car is saved.
        vin.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(walk.shows(build, "大众 朗逸 2014款 1.6L 自动"));

        walk.tapText(build.getWindow().getDecorView(), "保存");
        assertTrue(walk.await(build::isFinishing));
        // Advances the looper clock 600 ms so delayed posts have run before the select screen is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        assertTrue(walk.shows(select, "车牌号：沪D11111"));
        assertTrue(walk.shows(select, "普通客户"));
        // No text may contain null, as an empty date printed unchecked would.
        assertFalse("a new car has no birthday or insurance date to show", showsAny(select, "null"));
        String car = ErpbServer.post(walk, "customer/queryCustomerCar", "keyword", "沪D11111");
        assertTrue(car, car.contains("\"modelCode\":\"VW-LAVIDA-2014\"") && car.contains("\"idCustomer\":\"c4\""));
        // Adding the same plate and phone again is refused as existing.
        assertTrue(ErpbServer.post(walk, "customer/addCustomerCar", "carNo", "沪D11111", "cellPhone", "13900000009").contains("已存在"));
    }
}
