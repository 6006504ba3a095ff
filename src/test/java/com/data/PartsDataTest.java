package com.data;

import com.ixlevia.ManualsWalk;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.data.model.DataResultListBean;
import com.jalnoren.b2bautozimall.R;
import com.net.http.HttpParams;
import com.obdator.commonwidget.pull2refresh.PullToRefreshListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import base.lib.base.BaseApplication;

import jyj.net.JyjHttpRequest;

/**
 * J36 parts data by vehicle: result list, brands, detail with replacements.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PartsDataTest {
    private ManualsWalk walk;

    @Before
    public void setUp() throws Exception {
        walk = new ManualsWalk();
    }

    @After
    public void tearDown() {
        walk.stop();
    }

    private static HttpParams query(String keyword, String brandId) {
        return HttpParams.carDataList("M001", "", keyword, "", brandId, "", "", "1", "dev");
    }

    @Test
    public void categoryResultsOpenTheTappedPartsDetail() {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.data.QueryResultActivity")
                .putExtra("carModelId", "M001").putExtra("carModelName", "速腾").putExtra("productId", "PR01").putExtra("Type", "category");
        Activity activity = walk.open("com.data.QueryResultActivity", intent);
        ListView list = ((PullToRefreshListView) activity.findViewById(R.id.listview)).getRefreshableView();
        assertTrue(walk.await(() -> list.getAdapter() != null && list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 2));
        list.performItemClick(null, 2, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        DataResultListBean.DataBean part = next.getParcelableExtra("data");
        assertEquals("P1002", part.goodsId);
        assertEquals("M001", part.carModelId);
    }

    @Test
    public void partDetailShowsTheParcelledPartAndItsReplacements() {
        DataResultListBean.DataBean part = walk.await(JyjHttpRequest.carDataList(query("机油", "BR01"))).list.get(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DataGoodsInfoActivity.class).putExtra("data", part);
        DataGoodsInfoActivity activity = walk.open(DataGoodsInfoActivity.class, intent);
        assertEquals("博世 机油滤清器 04E115561H", ((TextView) activity.findViewById(R.id.tv_goodsName)).getText().toString());
        assertEquals("规格型号：旋装式    出厂编码：0986AF0051", ((TextView) activity.findViewById(R.id.tv_goodsInfo)).getText().toString());
    }

    @Test
    public void brandNarrowsTheResultAndKeywordMatchesNames() {
        assertEquals(2, walk.await(JyjHttpRequest.carDataList(query("机油", ""))).list.size());
        assertEquals(1, walk.await(JyjHttpRequest.carDataList(query("机油", "BR02"))).list.size());
        assertEquals(2, walk.await(JyjHttpRequest.brandList(query("", ""))).brandList.size());
    }

    @Test
    public void replacementOfAPartListsTheOtherBrand() {
        DataResultListBean replace = walk.await(JyjHttpRequest.dataReplace(HttpParams.dataReplace("P1001", "M001", "C01", "04E115561H", "30", "", "", "dev")));
        assertEquals("曼牌", replace.list.get(0).brandName);
        assertEquals("BR02", replace.brandList.get(0).id);
    }
}
