/*
 * Tests the repair manuals screens and requests through ManualsWalk, whose constructor starts a
 * StubServer on a free port and points every HostUtils host at it. The screens are opened by class
 * name: ContainerActivity with type "material", DocumentListActivity or DocumentInfoActivity from
 * intents, or fragments shown in a bare FragmentActivity. Each then waits with walk.await until
 * server data fills a RecyclerView. The UI tests follow a model choice, made from logo touches,
 * ERP extras or a VIN, down to the intent that opens a category's documents. The request tests
 * call JyjHttpRequest directly and block on the Observable through ManualsWalk.await, which
 * rethrows any error.
 */
package com.ixlevia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.TextView;

import com.ixlevia.repair.model.DocumentListBean;
import com.ixlevia.repair.model.ParentTechCategory;
import com.ixlevia.repair.model.TechCategoryBean;
import com.ixlevia.repair.view.CarModelTwoFragment;
import com.ixlevia.repair.view.TechCategoryFragment;
import com.jalnoren.b2bautozimall.R;
import com.net.http.HttpParams;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import base.lib.base.BaseApplication;

import jyj.net.JyjHttpRequest;

/**
 * Repair manuals — a model (from the ERP or a VIN) and its categories, a category's documents,
 * the category path; a document's ask button turns the open manuals screen to its technical-inquiry
 * page. The document list is opened by name: it builds once the mall container screen
 * (ContainerActivity) does.
 */
@RunWith(com.ixraria.StartRunner.class)
@Config(application = BaseApplication.class)
public class RepairManualsTest {
    private ManualsWalk walk;

    @Before
    public void setUp() throws Exception {
        // A new server and host setup for each test, stopped after it.
        walk = new ManualsWalk();
    }

    @After
    public void tearDown() {
        walk.stop();
    }

    /** At phone size from the 维修资料 page: 手动选车 opens the logos, a touch on 大众 its series (whose 返回 closes them, but not through its models page's title), and the model tapped by word is the manuals' model. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aModelPickedFromTheLogosByTouchIsTheManualsModel() {
        // The "material" type makes the container show the manuals page, which every test here
        // starts from.
        Activity screen = walk.open("com.daltatix.home.view.ContainerActivity", new Intent()
                .setClassName(RuntimeEnvironment.getApplication(), "com.daltatix.home.view.ContainerActivity").putExtra("type", "material"));
        android.view.View root = screen.getWindow().getDecorView();
        ManualsWalk.tap(root, "手动选车");
        assertTrue(walk.await(() -> ManualsWalk.shown(root, "大众") != null));
        // ManualsWalk.touch sends the event to the window root, so whatever lies on top at that
        // point gets it; item 0 staying current proves the logos overlay took the touch, not the
        // ask button under it.
        ManualsWalk.touch(root, screen.findViewById(R.id.iv_ask)); // under the empty end of the logos' 返回 row
        assertEquals("the page's ask button took no touch", 0, ((ViewPager) screen.findViewById(R.id.view_pager)).getCurrentItem());
        ManualsWalk.touch(root, "大众");
        assertTrue(ManualsWalk.texts(root).toString(), walk.await(() -> ManualsWalk.shown(root, "速腾") != null));
        // The logo is now covered by the series page, so the count of 2 shows that this touch
        // opened no second series page.
        ManualsWalk.touch(root, "大众"); // the logo, under the empty end of its series page
        assertEquals("the logos and one series page", 2, ((android.view.ViewGroup) screen.findViewById(R.id.fragment_container)).getChildCount());
        // Child 0 is the logos page and child 1 the series page whose back button is touched next.
        TextView back = ((android.view.ViewGroup) screen.findViewById(R.id.fragment_container)).getChildAt(1).findViewById(R.id.button_left);
        assertEquals("the series page's back button", "返回", back.getText().toString());
        ManualsWalk.touch(root, back);
        assertEquals("返回 closed the series page", 1, ((android.view.ViewGroup) screen.findViewById(R.id.fragment_container)).getChildCount());
        ManualsWalk.touch(root, "大众");
        assertTrue(walk.await(() -> ManualsWalk.shown(root, "速腾") != null));
        ManualsWalk.tap(root, "速腾");
        assertTrue(walk.await(() -> ManualsWalk.shown(root, "速腾 1.4T") != null));
        // From here the container holds three pages: the logos, the series and the models.
        android.view.ViewGroup pages = screen.findViewById(R.id.fragment_container);
        android.graphics.Rect title = new android.graphics.Rect(), under = new android.graphics.Rect();
        pages.getChildAt(2).findViewById(R.id.tv_title).getGlobalVisibleRect(title);
        pages.getChildAt(1).findViewById(R.id.button_left).getGlobalVisibleRect(under);
        // Rect.intersect replaces title with the overlap when there is one, so the touch below
        // lands in the middle of the area where both views lie.
        assertTrue("the models page's title 大众 lies over the series page's 返回", title.intersect(under));
        ManualsWalk.touch(root, title.exactCenterX(), title.exactCenterY());
        // Three pages remaining shows that the touch reached the models page's title and not the
        // series page's 返回 beneath it.
        assertEquals("the series page stays under the models page", 3, pages.getChildCount());
        ManualsWalk.tap(root, "速腾 1.4T");
        assertTrue(walk.await(() -> ManualsWalk.shown(root, "速腾 2019款 1.4T 自动舒适型") != null));
        ManualsWalk.tap(root, "速腾 2019款 1.4T 自动舒适型");
        // Picking the model writes its name on the manuals page, which must be visible with a
        // size, and loads that model's 2 categories.
        TextView model = screen.findViewById(R.id.tv_car_model_name);
        assertEquals("速腾 2019款 1.4T 自动舒适型", model.getText().toString());
        assertTrue(model.isShown() && model.getWidth() > 0 && model.getHeight() > 0);
        assertTrue(walk.await(() -> ManualsWalk.count(screen.findViewById(R.id.rv_material)) == 2));
    }

    @Test
    public void withoutAnErpModelThePageListsTheCategoriesOfEveryModel() {
        Activity screen = walk.open("com.daltatix.home.view.ContainerActivity", new Intent()
                .setClassName(RuntimeEnvironment.getApplication(), "com.daltatix.home.view.ContainerActivity").putExtra("type", "material"));
        // Without ERP extras, the categories load for no particular model, so the test only
        // requires a non-empty list.
        assertTrue(walk.await(() -> ManualsWalk.count(screen.findViewById(R.id.rv_material)) > 0));
    }

    @Test
    public void erpModelOpensCategoriesThenSubcategoriesThenDocuments() {
        // isErp with carModel and carCode skips the model choice, so the name shows at once and
        // M001 travels on to the documents intent.
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.daltatix.home.view.ContainerActivity")
                .putExtra("type", "material").putExtra("isErp", true)
                .putExtra("carModel", "速腾 2019款 1.4T 自动舒适型").putExtra("carCode", "M001");
        Activity activity = walk.open("com.daltatix.home.view.ContainerActivity", intent);
        RecyclerView categories = activity.findViewById(R.id.rv_material);
        assertTrue(walk.await(() -> ManualsWalk.count(categories) == 2));
        assertEquals("速腾 2019款 1.4T 自动舒适型", ((TextView) activity.findViewById(R.id.tv_car_model_name)).getText().toString());
        // tapRow lays the list out itself, because the category page may still have no size.
        walk.tapRow(categories, 0);
        // Tapping a category adds a rv_list page, so its id only resolves after the tap; the null
        // check keeps the wait from throwing.
        assertTrue(walk.await(() -> activity.findViewById(R.id.rv_list) != null && ManualsWalk.count(activity.findViewById(R.id.rv_list)) == 2));
        walk.tapRow(activity.findViewById(R.id.rv_list), 0);
        // A subcategory row with no further level starts DocumentListActivity with its code,
        // ZD0101, and the model code.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.ixlevia.repair.view.DocumentListActivity", next.getComponent().getClassName());
        assertEquals("ZD0101", next.getStringExtra("categoryCode"));
        assertEquals("M001", next.getStringExtra("carModelCode"));
    }

    @Test
    public void aVinPicksItsModelForTheManuals() {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.daltatix.home.view.ContainerActivity").putExtra("type", "material");
        Activity activity = walk.open("com.daltatix.home.view.ContainerActivity", intent);
        android.widget.EditText vin = activity.findViewById(R.id.et_vin);
        vin.setText("LFV2A21K9K3000003");
        // The search action on the field sends the VIN; the test then waits for the returned model
        // name.
        vin.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        TextView model = activity.findViewById(R.id.tv_car_model_name);
        assertTrue(walk.await(() -> "速腾 2019款 1.4T 自动舒适型".equals(model.getText().toString())));
        RecyclerView categories = activity.findViewById(R.id.rv_material);
        assertTrue(walk.await(() -> ManualsWalk.count(categories) == 2));
        walk.tapRow(categories, 0);
        assertTrue(walk.await(() -> activity.findViewById(R.id.rv_list) != null && ManualsWalk.count(activity.findViewById(R.id.rv_list)) == 2));
        walk.tapRow(activity.findViewById(R.id.rv_list), 0);
        assertEquals("the manuals' code of the VIN's model", "M001", shadowOf(activity).getNextStartedActivity().getStringExtra("carModelCode"));
    }

    @Test
    public void threeLevelGroupExpandsBeforeItsLeafOpensDocuments() {
        TechCategoryBean engine = new TechCategoryBean();
        engine.id = "31";
        engine.code = "WX01";
        engine.name = "发动机拆装";
        engine.level = 1;
        // The category has level 1 and the type argument is 3, so its first row is a group that
        // expands in place.
        TechCategoryFragment fragment = walk.show(TechCategoryFragment.newInstance(engine, "维修拆装", 3, "速腾", "M001", null));
        RecyclerView list = fragment.getView().findViewById(R.id.rv_list);
        assertTrue(walk.await(() -> ManualsWalk.count(list) == 1));
        walk.tapRow(list, 0);
        assertTrue(walk.await(() -> ManualsWalk.count(list) == 2));
        // Expanding a group must start nothing; only its leaf row, the second after the expansion,
        // starts the document list.
        assertEquals(null, shadowOf(fragment.getActivity()).getNextStartedActivity());
        walk.tapRow(list, 1);
        assertEquals("WX010101", shadowOf(fragment.getActivity()).getNextStartedActivity().getStringExtra("categoryCode"));
    }

    @Test
    public void documentListShowsTheLeafCategoryAndItsDocuments() {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.ixlevia.repair.view.DocumentListActivity")
                .putExtra("categoryCode", "ZD0101").putExtra("categoryName", "诊断")
                .putExtra("carModelName", "速腾 2019款 1.4T 自动舒适型").putExtra("carModelCode", "M001");
        Activity activity = walk.open("com.ixlevia.repair.view.DocumentListActivity", intent);
        TextView category = activity.findViewById(R.id.tv_category);
        assertTrue(walk.await(() -> ManualsWalk.count(activity.findViewById(R.id.rv_list)) == 2));
        // The label shows the server's name for code ZD0101, not the categoryName extra passed in.
        assertEquals("怠速不稳", category.getText().toString());
        assertEquals("速腾 2019款 1.4T 自动舒适型", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void aDocumentsAskButtonTurnsTheOpenManualsToTechnicalInquiry() {
        // The container is opened first so that the ask intent has a running manuals screen to
        // turn.
        Activity container = walk.open("com.daltatix.home.view.ContainerActivity", new Intent()
                .setClassName(RuntimeEnvironment.getApplication(), "com.daltatix.home.view.ContainerActivity").putExtra("type", "material"));
        Intent list = new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.ixlevia.repair.view.DocumentListActivity")
                .putExtra("categoryCode", "ZD0101").putExtra("categoryName", "诊断").putExtra("carModelCode", "M001");
        Activity documents = walk.open("com.ixlevia.repair.view.DocumentListActivity", list);
        assertTrue(walk.await(() -> ManualsWalk.count(documents.findViewById(R.id.rv_list)) == 2));
        walk.tapRow(documents.findViewById(R.id.rv_list), 0);
        Intent info = shadowOf(documents).getNextStartedActivity();
        Activity document = walk.open("com.ixlevia.repair.view.DocumentInfoActivity", info);
        document.findViewById(R.id.iv_ask).performClick();

        Intent ask = shadowOf(document).getNextStartedActivity();
        // Because the target is singleTask, the system would deliver the intent to the open
        // container through onNewIntent, which the test calls by hand on the same instance.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(ask, 0).activityInfo.launchMode);
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(container, ask);
        ManualsWalk.idle();
        // Page 2 of the pager is the technical-inquiry page.
        assertEquals(2, ((ViewPager) container.findViewById(R.id.view_pager)).getCurrentItem());
    }

    @Test
    @Config(application = com.yy.common.util.YYApplication.class, instrumentedPackages = "com.umeng")
    public void aDocumentPageNamesTheLoggedInUser() throws Exception {
        // This test needs a login, so it runs an AccountWalk inside a try block whose finally
        // stops it even when an assertion fails.
        com.elnelin.AccountWalk account = new com.elnelin.AccountWalk();
        try {
            account.login("zhangwei", "123456");
            Activity documents = account.open("com.ixlevia.repair.view.DocumentListActivity", new Intent().setClassName(RuntimeEnvironment.getApplication(),
                    "com.ixlevia.repair.view.DocumentListActivity").putExtra("categoryCode", "ZD0101").putExtra("categoryName", "诊断").putExtra("carModelCode", "M001"));
            assertTrue(walk.await(() -> ManualsWalk.count(documents.findViewById(R.id.rv_list)) == 2));
            walk.tapRow(documents.findViewById(R.id.rv_list), 0);
            String page = shadowOf((android.webkit.WebView) account.openNext(documents).findViewById(R.id.webView)).getLastLoadedUrl();
            // The document page's URL must end with the b2bUserId parameter of the logged-in
            // account.
            assertTrue(page, page.endsWith("&b2bUserId=1001"));
        } finally {
            account.stop();
        }
    }

    @Test
    public void typeListsOnlyItsTopCategories() {
        ArrayList<TechCategoryBean> top = walk.await(JyjHttpRequest.getTechCategory(HttpParams.getTechCategory("1", "", "1", "M001")));
        assertEquals(2, top.size());
        // The second request, naming parent code ZD01, returns subcategories whose first has level
        // 2.
        ArrayList<TechCategoryBean> sub = walk.await(JyjHttpRequest.getTechCategory(HttpParams.getTechCategory("11", "ZD01", "2", "M001")));
        assertEquals("怠速不稳", sub.get(0).name);
        assertEquals(2, sub.get(0).level);
    }

    @Test
    public void twoLevelPathHasNoFirstCategoryThreeLevelPathHasOne() {
        ParentTechCategory two = walk.await(JyjHttpRequest.getParentTechCategory(HttpParams.getParentTechCategory("ZD0102")));
        // For a two-level path the first level is absent and the parent sits in
        // secondTechCategory.
        assertNull(two.firstTechCategory);
        assertEquals("发动机诊断", two.secondTechCategory.name);
        ParentTechCategory three = walk.await(JyjHttpRequest.getParentTechCategory(HttpParams.getParentTechCategory("WX010101")));
        assertNotNull(three.firstTechCategory);
        assertEquals("3", three.techCategory.categoryType);
    }

    @Test
    public void keywordSearchMatchesTitlesOfTheModel() {
        DocumentListBean found = walk.await(JyjHttpRequest.getDocumentList(HttpParams.getDocumentList("", "", "节气门", "M001", "", 1)));
        assertEquals(1, found.records.size());
        // The same keyword under model M003 matches nothing, so the search is limited to the given
        // model's documents.
        DocumentListBean otherModel = walk.await(JyjHttpRequest.getDocumentList(HttpParams.getDocumentList("", "", "节气门", "M003", "", 1)));
        assertEquals(0, otherModel.records.size());
    }

    @Test
    public void categoriesAndSeriesFollowTheModelAndContent() {
        // M003 has no documents, so no categories are returned for it either.
        assertEquals("no documents for that model", 0, walk.await(JyjHttpRequest.getTechCategory(HttpParams.getTechCategory("1", "", "1", "M003"))).size());
        ArrayList<com.ixlevia.repair.model.CarLogoOneBean> brands = walk.await(JyjHttpRequest.getCarBrand(HttpParams.getCarBrand("L02", "1")));
        assertEquals(1, brands.size());
        assertEquals(1, brands.get(0).carBrandList.size());
        assertEquals("速腾", brands.get(0).carBrandList.get(0).seriesName);
        // Changing only the second argument leaves brand L02 with no series, so the series list
        // also depends on that argument.
        assertEquals(0, walk.await(JyjHttpRequest.getCarBrand(HttpParams.getCarBrand("L02", "7"))).size());
    }

    @Test
    public void theBulletinsTabListsTheLogosThatHaveBulletins() {
        Activity container = walk.open("com.daltatix.home.view.ContainerActivity", new Intent()
                .setClassName(RuntimeEnvironment.getApplication(), "com.daltatix.home.view.ContainerActivity").putExtra("type", "material"));
        // OrdersWalk finds the radio button by its text inside the rg_pxtb group, and a click
        // switches to the bulletins tab.
        com.elnelin.orderlist.OrdersWalk.textView(container.findViewById(R.id.rg_pxtb), "技术通报").performClick();
        ExpandableListView logos = container.findViewById(R.id.layout_all).findViewById(R.id.listView_all);
        assertTrue(walk.await(() -> logos.getExpandableListAdapter().getGroupCount() == 1));
        // The child view is built straight from the adapter, so the group never has to be
        // expanded; its grid holds the logo cells.
        GridView grid = logos.getExpandableListAdapter().getChildView(0, 0, true, null, logos).findViewById(base.lib.R.id.gridview);
        java.util.List<String> names = new ArrayList<>();
        // Each grid cell is built through getView, so cells that would be off screen are read as
        // well.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) names.addAll(ManualsWalk.texts(grid.getAdapter().getView(i, null, grid)));
        assertTrue(names.toString(), names.contains("大众") && !names.contains("东风"));
    }

    @Test
    public void aCategoryOpensItsDocumentsDrawnBelowTheSearch() {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.daltatix.home.view.ContainerActivity")
                .putExtra("type", "material").putExtra("isErp", true)
                .putExtra("carModel", "速腾 2019款 1.4T 自动舒适型").putExtra("carCode", "M001");
        Activity container = walk.open("com.daltatix.home.view.ContainerActivity", intent);
        RecyclerView categories = container.findViewById(R.id.rv_material);
        assertTrue(walk.await(() -> ManualsWalk.count(categories) == 2));
        walk.tapRow(categories, 0);
        assertTrue(walk.await(() -> container.findViewById(R.id.rv_list) != null && ManualsWalk.count(container.findViewById(R.id.rv_list)) == 2));
        walk.tapRow(container.findViewById(R.id.rv_list), 0);
        Intent next = shadowOf(container).getNextStartedActivity();
        // The documents screen is built from the started intent itself, so it gets exactly the
        // extras the category row passed.
        Activity documents = walk.open(next.getComponent().getClassName(), next);
        RecyclerView list = documents.findViewById(R.id.rv_list);
        assertTrue(walk.await(() -> com.elnelin.AccountWalk.shown(list).contains("节气门积碳清洗与匹配")));
        assertTrue(com.elnelin.AccountWalk.shown(list).contains("速腾1.4T怠速抖动的检查步骤"));
    }

    @Test
    public void theYearFilterOfASeriesOpensAtTheFirstTap() {
        // The fragment is given the series directly, with no logo or series pages, so the test
        // only covers the year filter.
        CarModelTwoFragment models = walk.show(CarModelTwoFragment.newInstance("大众", "一汽-大众", "B0201", "速腾", "S020101", "1"));
        android.view.View page = models.getView();
        TextView year = page.findViewById(R.id.tv_select_year);
        RecyclerView years = page.findViewById(R.id.rv_year);
        assertTrue(walk.await(() -> ManualsWalk.count(page.findViewById(R.id.rv_left)) == 2));
        assertEquals("选择年款", year.getText().toString());
        // The year list starts hidden; a single click on the label must show both years, not need
        // a second tap.
        assertEquals(android.view.View.GONE, years.getVisibility());
        year.performClick();
        assertTrue(walk.await(() -> com.elnelin.AccountWalk.shown(years).containsAll(java.util.Arrays.asList("2019", "2020"))));
    }
}
