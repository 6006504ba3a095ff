/*
 * Robolectric tests of the EPC screens: the diagram page and its group stepping, tapping a part
 * into the inquiry basket, and handing the basket to an open inquiry form. Each test logs in as
 * the same user on a fresh InquiryWalk, and tearDown stops the walk. basketAPart is shared: it
 * builds one engine group, routes to the diagram page and taps the first diagram, then taps the
 * first part, and ends once the basket count reads 1. The last test opens the form before filling
 * the basket and then delivers the picker's started intent to that same form instance.
 */
package com.obdator.module_inquiry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.obdator.module_inquiry.function.model.bean.EPCListBean;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import com.ixraria.StartRunner;

/**
 * From an EPC group the user opens a diagram, taps a part and it goes into the inquiry basket;
 * the basket count shows it, and asking for prices on the picker's EPC tab adds it to the open form.
 */
@RunWith(StartRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class EpcBasketTest {
    private InquiryWalk walk;

    @Before
    public void setUp() throws Exception {
        walk = new InquiryWalk();
        walk.login("zhangwei", "123456");
    }

    @After
    public void tearDown() {
        walk.stop();
    }

    /** Opens the engine group's diagrams and a diagram's parts, and taps the first part into the basket. */
    private void basketAPart() {
        EPCListBean.EPCBean engine = new EPCListBean.EPCBean();
        engine.brandCode = "VW";
        engine.mcid = "MC1001";
        engine.num = "1";
        engine.label = "发动机";
        ArrayList<EPCListBean.EPCBean> groups = new ArrayList<>();
        groups.add(engine);
        // pos 0 selects the first entry of the serialized data list as the group to show.
        Activity diagrams = walk.route(walk.build("/activity/EPCImageActivity").withInt("pos", 0)
                .withString("vin", "LSVNV2182E2100001").withString("modelCode", "SVW-LAVIDA-2014").withSerializable("data", groups));
        assertEquals("EPCImageActivity", diagrams.getClass().getSimpleName());
        // The diagram titles come from the server, so the test waits for one before touching the
        // grid.
        assertTrue(walk.awaitText(diagrams, "机油滤清器及支架"));

        RecyclerView grid = diagrams.findViewById(walk.id("recycle_view"));
        // The first grid child is the first diagram; openStarted returns the screen that click
        // started.
        grid.getChildAt(0).performClick();
        Activity detail = walk.openStarted();
        assertEquals("EPCDetailActivity", detail.getClass().getSimpleName());
        assertTrue(walk.awaitText(detail, "机油滤清器密封圈"));

        RecyclerView parts = detail.findViewById(walk.id("recycle_view"));
        parts.getChildAt(0).performClick();
        TextView count = detail.findViewById(walk.id("tv_cart_num"));
        // The count updates asynchronously; "1" relies on the basket starting empty, which holds
        // because each test has a fresh walk.
        assertTrue("basket count", walk.await(() -> "1".equals(count.getText().toString())));
    }

    /** 下一张 and 上一张 step the diagrams page through the car's groups, each shown only where there is one to go to. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theDiagramsStepToTheNextGroupAndBack() {
        ArrayList<EPCListBean.EPCBean> groups = new ArrayList<>();
        for (String[] g : new String[][]{{"1", "发动机"}, {"2", "前桥及制动"}}) {
            EPCListBean.EPCBean group = new EPCListBean.EPCBean();
            group.brandCode = "VW";
            group.mcid = "MC1001";
            group.num = g[0];
            group.label = g[1];
            groups.add(group);
        }
        Activity diagrams = walk.route(walk.build("/activity/EPCImageActivity").withInt("pos", 0)
                .withString("vin", "LSVNV2182E2100001").withString("modelCode", "SVW-LAVIDA-2014").withSerializable("data", groups));
        assertTrue(walk.awaitText(diagrams, "机油滤清器及支架"));
        android.view.View page = diagrams.getWindow().getDecorView();
        // On the first of the two groups there is nowhere to go back to, so 上一张 must be absent.
        assertFalse(InquiryWalk.shown(page).contains("上一张"));
        // tapWord returns the view it tapped; a positive height shows that the button was laid out
        // and could really be tapped.
        assertTrue(walk.tapWord(page, "下一张").getHeight() > 0);
        assertTrue(walk.awaitText(diagrams, "前制动器"));
        assertFalse(InquiryWalk.shown(page).contains("机油滤清器及支架"));
        // On the last group 下一张 must be gone, just as 上一张 was on the first.
        assertFalse(InquiryWalk.shown(page).contains("下一张"));
        assertTrue(walk.tapWord(page, "上一张").getHeight() > 0);
        assertTrue(walk.awaitText(diagrams, "机油滤清器及支架"));
    }

    @Test
    public void tappedPartGoesIntoTheBasket() {
        basketAPart();
    }

    @Test
    public void askingForPricesOnTheEpcTabAddsTheBasketToTheOpenForm() {
        // The form is opened before the basket is filled, so it is the existing form the picker's
        // intent reaches later.
        Activity form = walk.route(walk.build("/activity/InquiryMainActivity").withBoolean("isContinue", false));
        basketAPart();
        Activity picker = walk.route(walk.build("/inquiry/JyjSearchActivity").withString("vin", "LSVNV2182E2100001").withString("carModelId", ""));
        // Every view labelled 按EPC目录 is clicked, since the label can appear on more than one view.
        for (android.view.View v : walk.views(picker, "按EPC目录")) v.performClick();
        InquiryWalk.idle();
        walk.tap(walk.fragment(picker, "EPCMainFragment").getView(), "tv_submit");
        assertTrue(walk.await(() -> walk.nextStarted(picker) != null));

        Intent ask = shadowOf(picker).getNextStartedActivity();
        // The started screen is singleTask, which is why the intent is delivered as a new intent
        // to the existing form below rather than starting a new one.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, walk.app.getPackageManager().resolveActivity(ask, 0).activityInfo.launchMode);
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(form, ask);
        // The form listing the part's OE number shows that the basket's part was added to it.
        assertTrue(walk.awaitText(form, "OE号：06A115561B"));
    }
}
