package com.ixlevia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
 * J39: find a technician — logo, brand, the brand's engineers, the number to dial.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class TechnicianTest {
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
        inquiry.showRight("大众");
        assertTrue(walk.await(() -> inquiry.getView().findViewById(R.id.rv_carlogo) != null
                && ManualsWalk.count(inquiry.getView().findViewById(R.id.rv_carlogo)) == 2));
        RecyclerView brands = inquiry.getView().findViewById(R.id.rv_carlogo);
        brands.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        brands.layout(0, 0, 480, 800);
        brands.getChildAt(0).performClick();
        assertTrue(walk.await(() -> engineers(inquiry) == 2));
        assertEquals("一汽大众", ((TextView) inquiry.getView().findViewById(R.id.tv_carModel_two)).getText().toString());
    }

    @Test
    public void unknownLogoOpensNothing() {
        InquiryFragment inquiry = walk.show(new InquiryFragment());
        ExpandableListView logos = inquiry.getView().findViewById(R.id.listView_all);
        assertTrue(walk.await(() -> logos.getExpandableListAdapter().getGroupCount() == 2));
        inquiry.showRight("宝马");
        ManualsWalk.idle();
        assertEquals(null, inquiry.getView().findViewById(R.id.rv_carlogo));
    }

    private static int engineers(InquiryFragment inquiry) {
        View list = inquiry.getView().findViewById(R.id.listview);
        if (list == null) return -1;
        ListView view = ((PullToRefreshListView) list).getRefreshableView();
        return view.getCount() - view.getHeaderViewsCount() - view.getFooterViewsCount();
    }

    @Test
    public void dialledNumberIsTheOneTheServerHandsOut() {
        EngineerListBean page = walk.await(JyjHttpRequest.getTechnician(HttpParams.getTechnician("B0201", "1")));
        assertEquals(2, page.records.size());
        assertEquals(1, page.records.get(0).isDialPhone);
        assertEquals("02088880001", walk.await(JyjHttpRequest.getYzxPhone("8001", "")).phone);
    }
}
