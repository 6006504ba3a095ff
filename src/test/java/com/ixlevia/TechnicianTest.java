/*
 * Robolectric tests for the inquiry screen, which shows car logos, opens a list of a logo's
 * brands, and then lists the chosen brand's engineers. Each test gets a new ManualsWalk and waits
 * through walk.await until server answers have reached the views. One test opens the whole
 * container activity at phone size and acts on visible words. Another calls the request helpers
 * directly and checks the parsed beans.
 */
package com.ixlevia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.ixlevia.ManualsWalk.shown;
import static com.ixlevia.ManualsWalk.tap;
import static com.ixlevia.ManualsWalk.touch;

import com.ixlevia.engineer.model.EngineerListBean;
import com.ixlevia.inquiry.view.InquiryFragment;
import com.jalnoren.b2bautozimall.R;
import com.net.http.HttpParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.obdator.commonwidget.pull2refresh.PullToRefreshListView;

import base.lib.base.BaseApplication;

import jyj.net.JyjHttpRequest;

/**
 * Find a technician — logo, brand, the brand's engineers, the number to dial.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class TechnicianTest {
    /**
     * Created anew for every test in setUp and stopped in tearDown, so no walk carries over
     * between tests.
     */
    private ManualsWalk walk;

    @Before
    public void setUp() throws Exception {
        walk = new ManualsWalk();
    }

    @After
    public void tearDown() {
        walk.stop();
    }

    @Test
    public void logoOpensItsBrandsThenTheBrandsEngineers() {
        InquiryFragment inquiry = walk.show(new InquiryFragment());
        // The brand list rv_carlogo only exists once showRight has opened it, so the wait checks
        // that it is not null before counting its two items.
        inquiry.showRight("大众");
        assertTrue(walk.await(() -> inquiry.getView().findViewById(R.id.rv_carlogo) != null
                && ManualsWalk.count(inquiry.getView().findViewById(R.id.rv_carlogo)) == 2));
        RecyclerView brands = inquiry.getView().findViewById(R.id.rv_carlogo);
        // A RecyclerView creates its item views only during layout. Measuring it exactly at
        // 480x800 and laying it out gives getChildAt(0) a real row to click.
        brands.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        brands.layout(0, 0, 480, 800);
        brands.getChildAt(0).performClick();
        // Engineers arrive asynchronously. engineers() returns -1 until the list exists, so the
        // wait keeps polling.
        assertTrue(walk.await(() -> engineers(inquiry) == 2));
        assertEquals("一汽大众", ((TextView) inquiry.getView().findViewById(R.id.tv_carModel_two)).getText().toString());
    }

    @Test
    public void unknownLogoOpensNothing() {
        InquiryFragment inquiry = walk.show(new InquiryFragment());
        ExpandableListView logos = inquiry.getView().findViewById(R.id.listView_all);
        // The logo groups must have loaded before showRight. Otherwise the null check below would
        // pass only because no data had arrived yet.
        assertTrue(walk.await(() -> logos.getExpandableListAdapter().getGroupCount() == 2));
        inquiry.showRight("宝马");
        ManualsWalk.idle();
        // A word with no matching logo leaves the brand list uninflated, so findViewById returns
        // null.
        assertEquals(null, inquiry.getView().findViewById(R.id.rv_carlogo));
    }

    /** From the manuals screen's 技术问诊 page: a logo touched and a brand tapped by word list the brand's engineers over the logos. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theEngineersOfABrandTappedByWordLieOverTheLogos() {
        // The activity is reached by class name with type "material". The phone-size qualifiers
        // give the views real widths and heights to check.
        android.app.Activity screen = walk.open("com.daltatix.home.view.ContainerActivity", new android.content.Intent()
                .setClassName(org.robolectric.RuntimeEnvironment.getApplication(), "com.daltatix.home.view.ContainerActivity").putExtra("type", "material"));
        View root = screen.getWindow().getDecorView();
        tap(root, "技术问诊");
        assertTrue(walk.await(() -> shown(root, "大众") != null));
        touch(root, "大众");
        // If the wait fails, the assertion message lists every text on screen.
        assertTrue(ManualsWalk.texts(root).toString(), walk.await(() -> shown(root, "一汽大众") != null));
        tap(root, "一汽大众");
        assertTrue(walk.await(() -> shown(root, "李师傅") != null));
        View engineer = shown(root, "王师傅");
        // The row must be laid out with a nonzero size and a visible rectangle, not merely present
        // in the view tree.
        assertTrue(engineer.getWidth() > 0 && engineer.getHeight() > 0 && engineer.getGlobalVisibleRect(new android.graphics.Rect()));
        assertEquals("一汽大众", ((TextView) screen.findViewById(R.id.tv_carModel_two)).getText().toString());
        // the engineers' page lies over the logos (大众, 东风 are still laid out beneath it) and hides them
        android.graphics.drawable.Drawable background = ((android.view.ViewGroup) screen.findViewById(R.id.frag_engineer)).getChildAt(0).getBackground();
        // An opaque background means nothing laid out beneath the page shows through it.
        assertTrue("the engineers' page is opaque", background != null && background.getOpacity() == android.graphics.PixelFormat.OPAQUE);
        // a touch below the engineers, where the logo 大众 lies under the page, stays on the page
        touch(root, "大众");
        // The brand list lives in layout_container, a drawer of its parent DrawerLayout. A closed
        // drawer shows that the touch never reached the logo.
        View brands = screen.findViewById(R.id.layout_container);
        assertTrue("no logo opened its brands", !((android.support.v4.widget.DrawerLayout) brands.getParent()).isDrawerOpen(brands));
    }

    /**
     * Returns -1 while R.id.listview is absent. Otherwise it returns the adapter count without
     * header and footer views; for example, a count of 4 with one header and one footer gives 2.
     */
    private static int engineers(InquiryFragment inquiry) {
        View list = inquiry.getView().findViewById(R.id.listview);
        if (list == null) return -1;
        ListView view = ((PullToRefreshListView) list).getRefreshableView();
        return view.getCount() - view.getHeaderViewsCount() - view.getFooterViewsCount();
    }

    @Test
    public void dialledNumberIsTheOneTheServerHandsOut() {
        // This await overload returns the request's parsed result. The test checks the bean fields
        // as they come back, without any view.
        EngineerListBean page = walk.await(JyjHttpRequest.getTechnician(HttpParams.getTechnician("B0201", "1")));
        assertEquals(2, page.records.size());
        assertEquals(1, page.records.get(0).isDialPhone);
        assertEquals("02088880001", walk.await(JyjHttpRequest.getYzxPhone("8001", "")).phone);
    }
}
