/*
 * Dispatches repair orders through DispatchWorkActivity, opened by route with orderId, code and
 * carLicense extras. Order "4" already shows a technician on its project, and order "2" shows 选择技师
 * instead. Picking happens in WorkMemberActivity: a tapped member and 确定 finish it with a result
 * intent holding the picked technicians under "list" and the projectId. One test hands that result
 * back to the dispatch screen by hand with receiveResult. The last test reaches the same screen
 * from the workbench's 派工 tile and checks the extras the order list puts on it.
 */
package com.obdator.module_yyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.elnelin.AccountWalk;

import com.obdator.module_yyc.module.dispatch.model.bean.TechnicianBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import com.ixraria.StartRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * Dispatch a repair order — picked from the order list the workbench's 派工 opens, its service
 * projects with their technicians, technicians picked per project, the dispatch saved.
 */
@RunWith(StartRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class DispatchTest {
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
     * The code extra is passed empty here. The list path further down shows it carrying the order
     * code.
     */
    private Activity dispatch(String orderId, String plate) {
        return walk.route(walk.build("/dispatch/view/DispatchWorkActivity")
                .withString("orderId", orderId).withString("code", "").withString("carLicense", plate));
    }

    @Test
    public void techniciansArePickedForAProjectAndTheDispatchIsSaved() {
        Activity dispatch = dispatch("4", "沪C24680");
        walk.expectText(dispatch, "更换刹车片");
        assertTrue(YycWalk.texts(dispatch).contains("技师：陈师傅"));

        // Tapping a project's technician text opens the picker for that project.
        walk.tapText(dispatch, "技师：陈师傅");
        Activity members = walk.openStarted();
        assertEquals("WorkMemberActivity", members.getClass().getSimpleName());
        walk.expectText(members, "机修组");
        View liu = walk.inRow(members, "刘师傅", "layout_item");
        assertTrue(liu.getHeight() > 0);
        walk.tap(liu);
        walk.tapText(members, "确定");
        // The picker finishing right after 确定 shows the pick was taken. Its result then names user
        // 502 of department 61 for project 303.
        assertTrue(members.isFinishing());
        Intent result = shadowOf(members).getResultIntent();
        @SuppressWarnings("unchecked")
        ArrayList<TechnicianBean.Technician> picked = (ArrayList<TechnicianBean.Technician>) result.getSerializableExtra("list");
        assertEquals("502", picked.get(0).userId);
        assertEquals("61", picked.get(0).departmentId);
        assertEquals("303", result.getStringExtra("projectId"));

        assertTrue(AccountWalk.apart(dispatch.getWindow().getDecorView(), "一键派工", "完成"));
        walk.tapText(dispatch, "完成");
        walk.expectToast("派工完成！");
        assertTrue(dispatch.isFinishing());
    }

    @Test
    public void anOrderIsNotDispatchedWhileAProjectHasNoTechnician() {
        Activity dispatch = dispatch("2", "沪B67890");
        walk.expectText(dispatch, "四轮定位");
        walk.tapText(dispatch, "完成");
        // The toast is read straight after the tap, and the screen must stay open, because a
        // project of order "2" has no technician yet.
        assertEquals("您还有没有派工的服务项目！", ShadowToast.getTextOfLatestToast());
        assertTrue(!dispatch.isFinishing());
    }

    @Test
    public void aProjectWithoutTechnicianGetsThePickedOneAndIsDispatched() {
        Activity dispatch = dispatch("2", "沪B67890");
        walk.expectText(dispatch, "选择技师");
        walk.tapText(dispatch, "选择技师");
        // The intent is peeked before openStarted takes it from the started queue, because
        // receiveResult below needs the same intent that started the picker.
        Intent pick = walk.peekStarted();
        Activity members = walk.openStarted();
        walk.expectText(members, "孙师傅");
        walk.tap(walk.inRow(members, "孙师傅", "layout_item"));
        walk.tapText(members, "确定");
        shadowOf(dispatch).receiveResult(pick, shadowOf(members).getResultCode(), shadowOf(members).getResultIntent());
        walk.expectText(dispatch, "技师：孙师傅");

        walk.tapText(dispatch, "完成");
        walk.expectToast("派工完成！");
        // A new dispatch screen for order "2" shows 孙师傅, so the dispatch was kept by the server,
        // not only by the first screen.
        walk.expectText(dispatch("2", "沪B67890"), "技师：孙师傅");
    }

    @Test
    public void theDispatchTileListsTheOrdersAndDispatchesTheOneTapped() {
        walk.login("zhangwei", "123456");
        String home = "com.daltatix.home.view.HomeActivity";
        // The home screen is opened with the extra "index" set to 1. Its WorkFragment's view holds
        // the tiles, and 派工 is awaited before it is clicked.
        Activity workbench = walk.open(home, new Intent().setClassName(walk.app, home).putExtra("index", 1));
        View tiles = walk.fragment(workbench, "WorkFragment").getView();
        assertTrue(walk.await(() -> YycWalk.texts(tiles).contains("派工")));
        AccountWalk.row(tiles, "派工").performClick();
        Activity list = walk.openNext(workbench);
        assertEquals("WorkOrderListActivity", list.getClass().getSimpleName());
        ImageView back = (ImageView) walk.byId(list, "iv_back");
        AccountWalk.shown(back);
        // The back icon must have a drawable and a drawn size, not just exist in the layout.
        assertTrue(back.getDrawable() != null && back.getWidth() > 0 && back.getHeight() > 0);

        walk.expectText(list, "WX202612050004");
        walk.tapRow(list, "WX202612050004");
        Intent started = walk.peekStarted();
        // The tapped row passes the order's id, code and plate, the same three extras the
        // dispatch() helper sets.
        assertEquals("4", started.getStringExtra("orderId"));
        assertEquals("WX202612050004", started.getStringExtra("code"));
        assertEquals("沪C24680", started.getStringExtra("carLicense"));
        Activity dispatch = walk.openStarted();
        assertEquals("DispatchWorkActivity", dispatch.getClass().getSimpleName());
        walk.expectText(dispatch, "更换刹车片");
    }

    @Test
    public void noTechnicianPickedKeepsThePickerOpen() {
        // The picker is opened on its own by route, for project "302" of order "2", with no
        // dispatch screen behind it.
        Activity members = walk.route(walk.build("/dispatch/view/WorkMemberActivity").withString("projectId", "302").withString("orderId", "2"));
        walk.expectText(members, "孙师傅");
        walk.tapText(members, "确定");
        assertEquals("您还没有选择技师！", ShadowToast.getTextOfLatestToast());
        assertTrue(!members.isFinishing());
    }
}
