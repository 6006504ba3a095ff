/*
 * Fills in the repair-order form, opened by route with a car id, a title and a job type, and
 * checks what its save does. Drawer pickers are opened by tapping their fields and answered by
 * tapping a row of the newest picker fragment. The project picker is a separate screen whose 确定
 * returns the ticked rows to the form. Saving checks the required choices one by one and shows a
 * toast for the first one missing, and a saved order finishes the form and starts the order list.
 * One test reopens a stored order by its orderId instead of a job type.
 */
package com.obdator.module_yyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import com.ixraria.StartRunner;

/**
 * Open a repair order for a car, choose its repair type and staff from the drawer, add a
 * service package from the project picker and save it; the order then shows in the order list.
 */
@RunWith(StartRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class WorkOrderTest {
    private YycWalk walk;

    @Before
    public void setUp() throws Exception {
        walk = new YycWalk();
    }

    @After
    public void tearDown() {
        walk.stop();
    }

    /**
     * Every new order here is for car 101. Waiting for its plate and model line shows that the car
     * has been loaded into the form before any test taps it.
     */
    private Activity newOrder(String jobType) {
        Activity form = walk.route(walk.build("/workorder/view/WorkOrderActivity")
                .withString("title", "接车登记").withString("jobType", jobType).withString("carId", "101"));
        walk.expectText(form, "沪A12345 大众 朗逸 1.6L 2015款");
        return form;
    }

    /** Opens a picker of the drawer and taps the choice. */
    private void choose(Activity form, String pickerId, String choice) {
        walk.tap(walk.byId(form, pickerId));
        // each picker is added over the earlier ones in the drawer, and the adviser's lists the same staff: the choice is
        // tapped once the newest picker, laid out last, lists it
        List<android.support.v4.app.Fragment> pickers = ((android.support.v4.app.FragmentActivity) form).getSupportFragmentManager().getFragments();
        // The last fragment the support manager lists is taken as the newest picker. Checking only
        // its view keeps a name already shown in an earlier picker from counting as ready.
        View picker = pickers.get(pickers.size() - 1).getView();
        assertTrue("the picker lists " + choice, walk.await(() -> YycWalk.texts(picker).contains(choice)));
        walk.tapRow(form, choice);
    }

    @Test
    public void aNewOrderWithAPackageIsSavedAndListed() {
        Activity form = newOrder("1");
        choose(form, "tv_repair_type", "钣金");
        choose(form, "tv_adviser", "赵顾问");
        choose(form, "tv_technician", "陈师傅");
        ((EditText) walk.byId(form, "ed_mileage")).setText("46000");

        // The first iv_right on the form opens the project picker as a new screen, which
        // openStarted then creates.
        walk.tap(walk.allById(form, "iv_right").get(0));
        Activity picker = walk.openStarted();
        assertEquals("WorkProjectActivity", picker.getClass().getSimpleName());
        walk.expectText(picker, "小保养套餐");
        // Ticking the first iv_select and pressing 确定 must finish the picker. The package's
        // project and goods rows then appear on the form.
        walk.tap(walk.allById(picker, "iv_select").get(0));
        walk.tapText(picker, "确定");
        assertTrue(picker.isFinishing());

        walk.expectText(form, "更换机油机滤");
        assertTrue(YycWalk.texts(form).contains("机油滤清器"));
        // The form's total uses the full-width ￥ sign, while the list row at the end uses the
        // plain ¥, so each assertion keeps its own character.
        assertTrue("80 + 260 + 45", YycWalk.texts(form).contains("￥385.0"));

        walk.tapText(form, "保存");
        walk.expectToast("保存成功");
        assertTrue(form.isFinishing());
        Activity list = walk.openStarted();
        assertEquals("WorkOrderListActivity", list.getClass().getSimpleName());
        walk.expectText(list, "¥385.0");
    }

    @Test
    public void anOrderIsNotSavedWithoutItsRequiredChoices() {
        // Job type 6 adds the insurer to the required choices. The saves below meet, in turn, the
        // repair type, the insurer, the mileage against the earlier visit and the service
        // projects, and each toast names only the first one that fails.
        Activity form = newOrder("6");
        walk.tapText(form, "保存");
        assertEquals("请选择维修类别", ShadowToast.getTextOfLatestToast());

        choose(form, "tv_repair_type", "机修");
        choose(form, "tv_adviser", "赵顾问");
        choose(form, "tv_technician", "刘师傅");
        walk.tapText(form, "保存");
        assertEquals("an accident repair needs its insurer", "请选择保险公司", ShadowToast.getTextOfLatestToast());

        choose(form, "tv_insurer", "平安保险");
        ((EditText) walk.byId(form, "ed_mileage")).setText("45210");
        walk.tapText(form, "保存");
        // 45210 is refused and 45300 is let through to the next check, so the car's last recorded
        // mileage is at least 45210 and below 45300.
        assertEquals("进厂里程需大于上次进厂里程", ShadowToast.getTextOfLatestToast());

        ((EditText) walk.byId(form, "ed_mileage")).setText("45300");
        walk.tapText(form, "保存");
        assertEquals("请选择服务项目", ShadowToast.getTextOfLatestToast());
        // With no service project chosen the form stays open, since only a full save finishes it.
        assertTrue(!form.isFinishing());
    }

    @Test
    public void aSavedOrderOpensForEditingWithItsRows() {
        // Opening with an orderId and the 工单详情 title loads order 1 with its stored rows, repair
        // type and total instead of an empty form.
        Activity form = walk.route(walk.build("/workorder/view/WorkOrderActivity")
                .withString("title", "工单详情").withString("orderId", "1").withString("carId", "101"));
        walk.expectText(form, "更换机油机滤");
        assertTrue(YycWalk.texts(form).contains("机油 5W-30 4L"));
        assertTrue(YycWalk.texts(form).contains("机修"));
        assertTrue(YycWalk.texts(form).contains("¥340.0"));
    }

    @Test
    public void theRepairTypesAndTheProjectPickerAreDrawnAtTheScreensSize() {
        Activity form = newOrder("1");
        walk.tap(walk.byId(form, "tv_repair_type"));
        // The repair-type list is found by its recycle id inside the WorkSelectFragment that the
        // tap added. Both lists are awaited, because their rows fill in after the tap.
        android.view.View types = walk.find(walk.fragment(form, "WorkSelectFragment").getView(), "recycle");
        assertTrue(walk.await(() -> com.elnelin.AccountWalk.shown(types).containsAll(java.util.Arrays.asList("机修", "钣金"))));

        walk.tap(walk.allById(form, "iv_right").get(0));
        Activity picker = walk.openStarted();
        android.view.View projects = walk.allById(picker, "rv_project").get(0);
        assertTrue(walk.await(() -> com.elnelin.AccountWalk.shown(projects).contains("小保养套餐")));
        assertTrue(com.elnelin.AccountWalk.shown(picker.getWindow().getDecorView()).contains("确定"));
    }

    /** A package ticked in the project picker stays ticked when it is opened to show its items. */
    @Test
    public void aTickedPackageStaysTickedWhenOpened() {
        Activity form = newOrder("1");
        walk.tap(walk.allById(form, "iv_right").get(0));
        Activity picker = walk.openStarted();
        walk.expectText(picker, "小保养套餐");
        walk.tap(walk.inRow(picker, "小保养套餐", "iv_select"));
        walk.tapRow(picker, "小保养套餐");
        walk.expectText(picker, "更换机油机滤");
        // The ticked mark is compared by the resource id its drawable was created from, looked up
        // by name among the mipmaps. Once the row is opened to show its items, the same row's mark
        // must still use that id.
        int ticked = walk.app.getResources().getIdentifier("ic_select_org", "mipmap", walk.app.getPackageName());
        android.widget.ImageView mark = (android.widget.ImageView) walk.inRow(picker, "小保养套餐", "iv_select");
        assertEquals(ticked, org.robolectric.Shadows.shadowOf(mark.getDrawable()).getCreatedFromResId());
    }
}
