/*
 * Checks the parts-data feature for a vehicle under Robolectric: the query result list with its
 * filter and brand drawers, a part's detail pager and replacements, the category menu reached from
 * a VIN or an ERP car code, the picture-area menu, and the manual car picker. Screen tests open
 * activities through a ManualsWalk built and stopped around each test; request tests call
 * JyjHttpRequest directly with parameters from query or HttpParams. The static helpers act like a
 * user: shown finds visible text, tapWord taps what a finger would reach, and slide steps the
 * drawer animation. PartsByStructureTest reuses shown and tapWord, which is why those two are
 * package-private.
 */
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
 * Parts data by vehicle: result list, brands, detail with replacements; the parts are keyed by
 * the VIN table's car ids.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PartsDataTest {
    /**
     * Built anew in setUp and stopped in tearDown, so each test opens its screens through its own
     * walk.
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

    /**
     * Every argument except keyword and brand id is fixed to model 30004 and the same other
     * values, so request tests differ only in those two.
     */
    private static HttpParams query(String keyword, String brandId) {
        return HttpParams.carDataList("30004", "", keyword, "", brandId, "", "", "1", "dev");
    }

    @Test
    @Config(application = BaseApplication.class, qualifiers = "w360dp-h640dp")
    public void categoryResultsOpenTheTappedPartsDetail() {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.data.QueryResultActivity")
                .putExtra("carModelId", "30004").putExtra("carModelName", "速腾").putExtra("productId", "PR01").putExtra("Type", "category");
        Activity activity = walk.open("com.data.QueryResultActivity", intent);
        ListView list = ((PullToRefreshListView) activity.findViewById(R.id.listview)).getRefreshableView();
        // Counts data rows only: the adapter count minus header and footer views must come to 2.
        assertTrue(walk.await(() -> list.getAdapter() != null && list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 2));
        assertTrue("the brand and filter bar is drawn", com.elnelin.AccountWalk.apart(activity.getWindow().getDecorView(), "品牌", "筛选"));
        // Position 2 is a raw ListView position, which counts header views; the assertions below
        // expect it to open part P1002.
        list.performItemClick(null, 2, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The detail intent carries the tapped part as a Parcelable under data, including the
        // model id it was listed for.
        DataResultListBean.DataBean part = next.getParcelableExtra("data");
        assertEquals("P1002", part.goodsId);
        assertEquals("30004", part.carModelId);
    }

    @Test
    public void partDetailShowsTheParcelledPartAndItsReplacements() {
        // The part comes from a real result request, so the detail screen gets a bean built the
        // same way the list builds it.
        DataResultListBean.DataBean part = walk.await(JyjHttpRequest.carDataList(query("机油", "BR01"))).list.get(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DataGoodsInfoActivity.class).putExtra("data", part);
        DataGoodsInfoActivity activity = walk.open(DataGoodsInfoActivity.class, intent);
        assertEquals("博世 机油滤清器 04E115561H", ((TextView) activity.findViewById(R.id.tv_goodsName)).getText().toString());
        // The info line joins spec and factory code, each after a full-width colon, with four
        // spaces between them.
        assertEquals("规格型号：旋装式    出厂编码：0986AF0051", ((TextView) activity.findViewById(R.id.tv_goodsInfo)).getText().toString());
    }

    @Test
    public void brandNarrowsTheResultAndKeywordMatchesNames() {
        // Keyword 机油 alone gives 2 parts and brand BR02 keeps 1 of them; with no keyword the
        // model's brand list has 2 entries.
        assertEquals(2, walk.await(JyjHttpRequest.carDataList(query("机油", ""))).list.size());
        assertEquals(1, walk.await(JyjHttpRequest.carDataList(query("机油", "BR02"))).list.size());
        assertEquals(2, walk.await(JyjHttpRequest.brandList(query("", ""))).brandList.size());
    }

    @Test
    public void replacementOfAPartListsTheOtherBrand() {
        // Replacements are asked for by part id, model, category id and OE code, with 30 as the
        // fifth argument; the first returned part is of another brand, whose id heads the brand
        // list.
        DataResultListBean replace = walk.await(JyjHttpRequest.dataReplace(HttpParams.dataReplace("P1001", "30004", "C01", "04E115561H", "30", "", "", "dev")));
        assertEquals("曼牌", replace.list.get(0).brandName);
        assertEquals("BR02", replace.brandList.get(0).id);
    }

    /**
     * Depth-first search for the first TextView whose text equals text exactly, hidden or not; it
     * returns null when none matches, and a caller chaining performClick then throws
     * NullPointerException.
     */
    private static android.view.View withText(android.view.View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                android.view.View found = withText(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    @Test
    public void aVinsCategoryMenuOfBothTabsOpensTheCarsParts() {
        // Type 数据 makes ContainerActivity host CarDataQueryFragment, later found by the same tag.
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.daltatix.home.view.ContainerActivity").putExtra("type", "数据");
        Activity activity = walk.open("com.daltatix.home.view.ContainerActivity", intent);
        android.widget.EditText vin = activity.findViewById(R.id.et_vin);
        vin.setText("LFV2A21K9K3000003");
        vin.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        Object data = ((android.support.v4.app.FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("数据");
        // The VIN must resolve to model 30004, read from the fragment once its lookup has run.
        assertTrue(walk.await(() -> "30004".equals(((com.data.CarDataQueryFragment) data).getCarModelId())));
        activity.findViewById(R.id.tv_category).performClick();
        // ManualsWalk.idle runs after the category click and before the menu is looked up.
        ManualsWalk.idle();
        android.widget.ExpandableListView menu = activity.findViewById(R.id.listview_maintain);
        // This model's category menu has a single group.
        assertTrue(walk.await(() -> menu.getExpandableListAdapter() != null && menu.getExpandableListAdapter().getGroupCount() == 1));
        assertTrue(ManualsWalk.texts(menu.getExpandableListAdapter().getGroupView(0, false, null, menu)).contains("滤清器"));
        // Clicking flat position 0 expands group 0, after which its two children must be loaded.
        menu.performItemClick(null, 0, 0);
        assertTrue(walk.await(() -> menu.getExpandableListAdapter().getChildrenCount(0) == 2));
        // getPackedPositionForChild(0, 1) packs group 0, child 1, and getFlatListPosition turns it
        // into a list position: group 0 at 0, child 0 at 1, child 1 at 2.
        menu.performItemClick(null, menu.getFlatListPosition(android.widget.ExpandableListView.getPackedPositionForChild(0, 1)), 0);
        Intent parts = shadowOf(activity).getNextStartedActivity();
        // The second child opens the result list for product PR02 on car 30004.
        assertEquals("PR02", parts.getStringExtra("productId"));
        assertEquals("30004", parts.getStringExtra("carModelId"));

        // Clicking the 车型件 tab in the right drawer swaps the groups the same menu shows.
        withText(activity.findViewById(R.id.menu_content_right), "车型件").performClick();
        assertTrue(walk.await(() -> ManualsWalk.texts(menu.getExpandableListAdapter().getGroupView(0, false, null, menu)).contains("车身外观件")));

        // The intent the menu started is opened and must list exactly one data row.
        ListView found = ((PullToRefreshListView) walk.open("com.data.QueryResultActivity", parts).findViewById(R.id.listview)).getRefreshableView();
        assertTrue(walk.await(() -> found.getAdapter() != null && found.getAdapter().getCount() - found.getHeaderViewsCount() - found.getFooterViewsCount() == 1));
    }

    @Test
    public void anErpCarCodeFindsItsPartsCar() throws Exception {
        // With isErp set, the car is found by carModel and carCode instead of a VIN, and lands on
        // the same model 30004.
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.daltatix.home.view.ContainerActivity")
                .putExtra("type", "数据").putExtra("isErp", true).putExtra("carModel", "速腾 2019款 1.4T 自动舒适型").putExtra("carCode", "M001");
        Activity activity = walk.open("com.daltatix.home.view.ContainerActivity", intent);
        Object data = ((android.support.v4.app.FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("数据");
        assertTrue(walk.await(() -> "30004".equals(((com.data.CarDataQueryFragment) data).getCarModelId())));
    }

    @Test
    public void pictureAreaOpensTheCarsPartsOfThatArea() {
        // result names two areas separated by a comma; the left menu must show 3 rows across both.
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.data.QueryResultActivity")
                .putExtra("carModelId", "30004").putExtra("carModelName", "速腾").putExtra("carStructure", "3").putExtra("pCode", "1").putExtra("result", "前保险杠,前大灯");
        Activity activity = walk.open("com.data.QueryResultActivity", intent);
        ListView menu = activity.findViewById(R.id.listview_left);
        assertTrue(walk.await(() -> menu.getAdapter() != null && menu.getAdapter().getCount() == 3));
        java.util.List<String> names = new java.util.ArrayList<>();
        // Each row is built fresh by getView and all texts are pooled, so the check does not
        // depend on row order.
        for (int i = 0; i < 3; i++) names.addAll(ManualsWalk.texts(menu.getAdapter().getView(i, null, menu)));
        assertTrue(names.toString(), names.containsAll(java.util.Arrays.asList("前保险杠皮", "前雾灯", "前大灯总成")));
    }

    @Test
    public void brandsAndReplacementsFollowTheCarKeywordTypeAndBrand() {
        // A keyword cuts model 30004's brands to 1, and model 30001 with no keyword has none.
        assertEquals(1, walk.await(JyjHttpRequest.brandList(query("空气", ""))).brandList.size());
        assertEquals(0, walk.await(JyjHttpRequest.brandList(HttpParams.carDataList("30001", "", "", "", "", "", "", "1", "dev"))).brandList.size());
        // With 40 as the fifth argument instead of 30, the replacement list is empty.
        DataResultListBean brandParts = walk.await(JyjHttpRequest.dataReplace(HttpParams.dataReplace("P1001", "30004", "C01", "04E115561H", "40", "", "", "dev")));
        assertEquals(0, brandParts.list.size());
        // Adding brand BR01 empties the parts, yet the brand list still offers another brand.
        DataResultListBean otherBrand = walk.await(JyjHttpRequest.dataReplace(HttpParams.dataReplace("P1001", "30004", "C01", "04E115561H", "30", "BR01", "", "dev")));
        assertEquals(0, otherBrand.list.size());
        assertEquals("曼牌", otherBrand.brandList.get(0).name);
    }

    /** The shown text view with this word (the window laid out), or null. */
    static android.view.View shown(android.view.View root, String word) {
        com.elnelin.AccountWalk.shown(root);
        return shownIn(root, word);
    }

    private static android.view.View shownIn(android.view.View view, String word) {
        // A view that is not VISIBLE hides its whole subtree, so INVISIBLE and GONE both end the
        // search there; unlike withText, text is trimmed before comparing.
        if (view.getVisibility() != android.view.View.VISIBLE) return null;
        if (view instanceof TextView && word.equals(((TextView) view).getText().toString().trim())) return view;
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.view.View found = shownIn(((android.view.ViewGroup) view).getChildAt(i), word);
                if (found != null) return found;
            }
        return null;
    }

    /**
     * Null counts as not sized, so results of shown can be passed straight in.
     */
    private static boolean sized(android.view.View view) {
        return view != null && view.getWidth() > 0 && view.getHeight() > 0;
    }

    /** Taps the drawn view showing this word as a finger would (it, or its parent that takes taps; a list row by its list). */
    static android.view.View tapWord(android.view.View root, String word) {
        // Fails with the root's texts listed when nothing visible shows the word.
        android.view.View view = shown(root, word);
        if (view == null) throw new AssertionError("nothing shows \"" + word + "\" in " + ManualsWalk.texts(root));
        assertTrue(word, sized(view));
        while (!view.isClickable() && !(view.getParent() instanceof android.widget.AdapterView) && view.getParent() instanceof android.view.View) view = (android.view.View) view.getParent();
        if (view.getParent() instanceof android.widget.AdapterView) {
            android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            // A row is clicked through its list with performItemClick, which calls the list's
            // OnItemClickListener; the row's own performClick would not.
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        } else view.performClick();
        // ManualsWalk.idle runs after every tap, before the caller checks the result.
        ManualsWalk.idle();
        return view;
    }

    /** Lets the right drawer slide open or shut, as the frames after a tap would. */
    private static void slide(android.support.v4.widget.DrawerLayout drawers) {
        // 30 frames of 16 ms, about 480 ms of main-looper time, each followed by computeScroll so
        // the drawer moves one step.
        for (int i = 0; i < 30; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            drawers.computeScroll();
        }
    }

    /** At phone size: 筛选 lists 全部/品牌件/原厂件 and 原厂件 narrows the area's parts; each drawer's close icon is drawn and closes it. */
    @Test
    @Config(application = BaseApplication.class, qualifiers = "w360dp-h640dp")
    public void theFilterAndBrandDrawersListTheirChoicesAndClose() {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.data.QueryResultActivity")
                .putExtra("carModelId", "30004").putExtra("carModelName", "速腾").putExtra("carStructure", "3").putExtra("pCode", "1").putExtra("result", "前保险杠,前大灯");
        Activity activity = walk.open("com.data.QueryResultActivity", intent);
        android.view.View page = activity.getWindow().getDecorView();
        android.view.View menu = activity.findViewById(R.id.menu_content_right);
        android.support.v4.widget.DrawerLayout drawers = (android.support.v4.widget.DrawerLayout) menu.getParent();
        // 筛选 fills the right drawer with the filter choices.
        tapWord(page, "筛选");
        slide(drawers);
        assertTrue(drawers.isDrawerOpen(menu));
        assertTrue(ManualsWalk.texts(menu).containsAll(java.util.Arrays.asList("全部", "品牌件", "原厂件")));
        tapWord(menu, "原厂件");
        slide(drawers);
        // Picking 原厂件 must both close the drawer and show the pick, with a real size, in
        // listview_filter.
        assertTrue("the pick closes the drawer and shows as a filter", !drawers.isDrawerOpen(menu) && sized(shown(activity.findViewById(R.id.listview_filter), "原厂件")));

        tapWord(page, "筛选");
        slide(drawers);
        // The close icon is looked up inside the menu, so it must belong to the filter drawer's
        // content.
        android.widget.ImageView close = menu.findViewById(R.id.iv_close);
        assertTrue(sized(close) && close.getDrawable() != null);
        close.performClick();
        slide(drawers);
        assertTrue(!drawers.isDrawerOpen(menu));

        tapWord(page, "品牌");
        slide(drawers);
        assertTrue(drawers.isDrawerOpen(menu));
        java.util.List<android.support.v4.app.Fragment> added = ((android.support.v4.app.FragmentActivity) activity).getSupportFragmentManager().getFragments();
        // The brand drawer's view is taken from the last fragment the manager lists, which must be
        // the one 品牌 added.
        android.view.View brands = added.get(added.size() - 1).getView();
        close = brands.findViewById(R.id.iv_close);
        assertTrue(sized(close) && close.getDrawable() != null);
        close.performClick();
        slide(drawers);
        assertTrue(!drawers.isDrawerOpen(menu));
    }

    /** At phone size: the detail's pager is drawn below its tabs with the part's specs; 替换件信息 shows 品牌件 and 原厂件. */
    @Test
    @Config(application = BaseApplication.class, qualifiers = "w360dp-h640dp")
    public void theDetailPagerShowsTheSpecsAndTheReplacementKinds() {
        DataResultListBean.DataBean part = walk.await(JyjHttpRequest.carDataList(query("机油", "BR01"))).list.get(0);
        Activity activity = walk.open(DataGoodsInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), DataGoodsInfoActivity.class).putExtra("data", part));
        android.view.View page = activity.getWindow().getDecorView();
        android.support.v4.view.ViewPager pager = activity.findViewById(R.id.vp_content);
        assertTrue(sized(pager));
        assertTrue("the unit among the specs", sized(shown(page, "个")));
        String[] labels = {"商品名称：", "分类名称：", "品牌：", "OE：", "规格型号：", "出厂编码：", "单位：", "备注："};
        // labels and values pair by index, so both arrays must keep the same order and length.
        int[] values = {R.id.tv_goodName, R.id.tv_goodCategory, R.id.tv_goodBrand, R.id.tv_goodOE, R.id.tv_goodStyle, R.id.tv_goodCode, R.id.tv_goodUnit, R.id.tv_goodNote};
        for (int i = 0; i < labels.length; i++) {
            android.view.View label = shown(page, labels[i]), value = activity.findViewById(values[i]);
            // Each label must share a parent with its value and end at or before where the value
            // starts.
            assertTrue(labels[i] + " beside its value", sized(label) && sized(value) && label.getParent() == value.getParent() && label.getRight() <= value.getLeft());
        }
        tapWord(page, "替换件信息");
        // Same 30-frame stepping as slide, applied to the pager so its page change settles.
        for (int i = 0; i < 30; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            pager.computeScroll();
        }
        // Item 1 is the second page, which holds the replacement kinds.
        assertEquals(1, pager.getCurrentItem());
        assertTrue(sized(shown(page, "品牌件")) && sized(shown(page, "原厂件")));
    }

    /** 车型: on the parts-data page, 手动选车 → a car logo → its series → a model shows that model on the page. */
    @Test
    @Config(application = BaseApplication.class, qualifiers = "w360dp-h640dp")
    public void theCarDrawerShowsTheModelPickedByLogoAndSeries() {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.daltatix.home.view.ContainerActivity").putExtra("type", "数据");
        Activity activity = walk.open("com.daltatix.home.view.ContainerActivity", intent);
        android.view.View page = activity.getWindow().getDecorView();
        android.view.View menu = activity.findViewById(R.id.menu_content_right);
        android.support.v4.widget.DrawerLayout drawers = (android.support.v4.widget.DrawerLayout) menu.getParent();
        tapWord(page, "手动选车");
        slide(drawers);
        assertTrue(walk.await(() -> shown(menu, "大众") != null));
        // The touch lands where the EPC目录 tab lies under the picker's title; the category tab must
        // still be shown afterwards.
        ManualsWalk.touch(page, "EPC目录"); // the page's tab, under the picker's title
        assertTrue("the page kept its tab", activity.findViewById(R.id.tv_category).isShown());
        tapWord(menu, "大众");
        tapWord(menu, "速腾");
        assertTrue(walk.await(() -> shown(menu, "速腾 2019款 1.6L 手动时尚型") != null));
        tapWord(menu, "速腾 2019款 1.6L 手动时尚型");
        slide(drawers);
        // Picking a model also closes the drawer.
        assertTrue(!drawers.isDrawerOpen(menu));
        Object data = ((android.support.v4.app.FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("数据");
        // The fragment takes the picked model's id, 310102, the same id the car-model screen gets
        // from this picker.
        assertEquals("310102", ((com.data.CarDataQueryFragment) data).getCarModelId());
        assertTrue(sized(shown(activity.findViewById(R.id.tv_carModelName), "速腾 2019款 1.6L 手动时尚型")));
    }
}
