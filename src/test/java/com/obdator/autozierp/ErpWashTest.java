package com.obdator.autozierp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.elnelin.AccountWalk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;

/**
 * J67 the quick wash settled with a member card's wash, J68 the cash wash order and the wash list.
 */
@RunWith(com.ixraria.StartRunner.class)
@org.robolectric.annotation.Config(instrumentedPackages = "com.umeng")
public class ErpWashTest {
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

    private static ArrayList<Object> technician() {
        ArrayList<Object> list = new ArrayList<>();
        list.add(ErpbServer.bean("washcar.bean.TechnicianBean$Technician", "pkId", "E1004", "name", "赵师傅", "percent", "100",
                "isImportantMan", true));
        return list;
    }

    @Test
    public void aQuickWashIsPaidWithTheMemberCardsWashes() {
        Activity wash = walk.open("washcar.view.FastWashCarActivity", null);
        Object vm = ErpbServer.field(wash, "mCarVM");
        ErpbServer.call(vm, "queryCustomerCar", "沪B67890");
        assertTrue(walk.await(() -> ((List<?>) ErpbServer.field(vm, "mList")).size() == 3));
        walk.tapInRow(wash, "rv_washCar", 0, "iv_selected");
        walk.tapText(wash.getWindow().getDecorView(), "派工");
        walk.pick(wash, dispatch -> {
            walk.tapInRow(dispatch, "recycle", 1, "cb_item");
            walk.tapText(dispatch.getWindow().getDecorView(), "下一步");
        });
        assertTrue(walk.shows(wash, "赵师傅(100.0%)主修人"));
        walk.tapText(wash.getWindow().getDecorView(), "立即洗车");
        Activity commit = walk.openNext();
        View screen = commit.getWindow().getDecorView();
        assertTrue(walk.shows(commit, "洗车10次卡 mc2"));
        View card = AccountWalk.row(screen, "洗车10次卡 mc2").findViewById(walk.id("llayout_card"));
        assertTrue("the card is drawn", card.getWidth() > 0 && card.getHeight() > 0);
        walk.tapText(screen, "洗车10次卡 mc2");
        assertEquals("0.00", ErpbServer.value(ErpbServer.field(commit, "mCommitVM"), "totalPrice"));
        walk.tapText(screen, "提交");
        assertTrue(walk.await(commit::isFinishing));
        assertTrue(ErpbServer.post(walk, "member/getVipDetailList", "idCustomer", "c2").contains("\"unusedNumber\":4"));
        Activity list = walk.open("washcar.view.WashListActivity", null);
        assertTrue(walk.await(() -> AccountWalk.shown(list.getWindow().getDecorView()).contains("洗车类型:会员洗车")));
    }

    private Activity cashWash() {
        Bundle extras = new Bundle();
        extras.putSerializable("userCar", (java.io.Serializable) ErpbServer.car("201", "c1", "沪A12345", "大众 朗逸 2014款 1.6L 自动", "陈先生", "13900000001"));
        Activity type = walk.open("washcar.view.SelectCarTypeActivity", extras);
        walk.tapText(type.getWindow().getDecorView(), "现金洗车");
        Activity wash = walk.openNext();
        ArrayList<Object> projects = new ArrayList<>();
        projects.add(ErpbServer.bean("washcar.bean.PrejectListBean$Items", "pkId", "sv2", "name", "精洗", "amount", "60", "price", "60"));
        ErpbServer.call(ErpbServer.field(wash, "model"), "setProjects", projects);
        return wash;
    }

    @Test
    public void aCashWashNeedsATechnician() {
        Activity wash = cashWash();
        walk.command(ErpbServer.field(wash, "model"), "saveCommand");
        assertEquals("您还没有派工！", walk.toast());
    }

    @Test
    public void aCashWashIsOrderedFinishedAndListed() {
        Activity wash = cashWash();
        Object model = ErpbServer.field(wash, "model");
        ErpbServer.call(model, "updateProjects", "精洗", technician());
        walk.command(model, "saveCommand");
        assertTrue(walk.await(() -> ErpbServer.value(model, "rightBtnText").contains("完工")));
        walk.command(model, "saveCommand");
        Intent[] started = new Intent[1];
        assertTrue(String.valueOf(walk.toast()), walk.await(() -> (started[0] = walk.nextStarted()) != null));
        assertTrue(started[0].getComponent().getClassName().endsWith("PayChannelActivity"));
        Activity list = walk.open("washcar.view.WashListActivity", null);
        Object rows = ErpbServer.field(((List<?>) ErpbServer.field(list, "mFragments")).get(0), "adapter");
        assertTrue(walk.await(() -> ((List<?>) ErpbServer.call(rows, "getData")).size() == 1));
        assertTrue(walk.await(() -> AccountWalk.shown(list.getWindow().getDecorView()).contains("历史单据")));
        assertTrue(ErpbServer.post(walk, "wash/queryCarWashList", "keyword", "沪A12345", "billStatus", "7000").contains("XJXC"));
    }
}
