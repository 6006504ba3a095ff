/*
 * Drives the car-parts screens under Robolectric and checks how one model's parts are found: a
 * keyword list narrowed by typing, the 完成 button passing the ticked part to the goods list, a
 * circled picture area, the car-model screen's search, and the manual car picker in the right
 * drawer. Each test opens an activity by class name with its extras through a ManualsWalk built in
 * setUp and stopped in tearDown. It then checks adapter counts, the intent the shadow activity
 * started next, or the result of a request made directly through JyjHttpRequest and JyjHttpParams.
 * The model ids passed ("30001", "30004", "310102") decide which parts come back.
 */
package com.data;

import com.ixlevia.ManualsWalk;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import com.jalnoren.b2bautozimall.R;
import com.obdator.commonwidget.pull2refresh.PullToRefreshListView;
import com.wellalix.model.PartsListBean;
import com.obdator.basejava.interf.StructureListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import base.lib.base.BaseApplication;

import jyj.net.JyjHttpParams;
import jyj.net.JyjHttpRequest;

/**
 * Parts by car structure: a model's parts (keyed by the VIN table's car id) found by keyword,
 * then narrowed by typing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PartsByStructureTest {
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

    @Test
    public void keywordListsTheModelsPartsAndTypingNarrowsThem() {
        // Model 30001 with keyword 滤清器 gives two rows, and the same adapter is checked again after
        // typing.
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.wellalix.CarPartsListActivity")
                .putExtra("carModelName", "朗逸").putExtra("carModelId", "30001").putExtra("keyword", "滤清器");
        Activity activity = walk.open("com.wellalix.CarPartsListActivity", intent);
        ListView list = activity.findViewById(R.id.listview);
        // Typing 空气 only sets the search text with no search action, yet the count must drop from
        // 2 to 1, so narrowing follows text changes.
        assertTrue(walk.await(() -> list.getAdapter().getCount() == 2));
        ((EditText) activity.findViewById(R.id.et_search)).setText("空气");
        assertTrue(walk.await(() -> list.getAdapter().getCount() == 1));
    }

    @Test
    @Config(application = BaseApplication.class, qualifiers = "w360dp-h640dp")
    public void aWordSearchedOnTheCarModelScreenNarrowsTheModelsGoods() {
        // as the mall home opens the screen for a car found by its VIN
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.wellalix.CarModelActivity")
                .putExtra("carModelId", "310102").putExtra("carModelName", "速腾 2019款 1.6L 手动时尚型").putExtra("carModelType", "三厢");
        Activity car = walk.open("com.wellalix.CarModelActivity", intent);
        assertTrue("the VIN row's 扫描 and 手动选车 are drawn", com.elnelin.AccountWalk.apart(car.getWindow().getDecorView(), "扫描", "手动选车"));
        EditText search = car.findViewById(R.id.et_search);
        search.setText("滤清器");
        // On this screen the IME search action, not the text change, starts the goods list; the
        // started intent is then reopened through walk so its extras reach the new activity.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent next = shadowOf(car).getNextStartedActivity();
        assertEquals("com.wellalix.CarModelGoodsListActivity", next.getComponent().getClassName());
        // The goods list is a PullToRefreshListView, so rows are read from its inner refreshable
        // ListView.
        ListView list = ((PullToRefreshListView) walk.open("com.wellalix.CarModelGoodsListActivity", next).findViewById(R.id.listview)).getRefreshableView();
        // Header and footer views are left out of the count; with h headers and f footers the loop
        // runs from position h up to count − f.
        assertTrue(walk.await(() -> list.getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount()));
        List<Object> rows = new ArrayList<>();
        for (int i = list.getHeaderViewsCount(); i < list.getCount() - list.getFooterViewsCount(); i++) rows.add(list.getItemAtPosition(i));
        assertEquals("the model's filters, not its brake pads", 2, rows.size());
        // Order is checked too: the second data row's text must begin with the expected brand and
        // part name.
        assertTrue(rows.toString(), rows.get(1).toString().startsWith("曼牌 空气滤清器"));
    }

    /** 完成 with no part ticked asks for one; with a part ticked it opens the goods list with that part. */
    @Test
    public void completeOpensTheGoodsListWithTheTickedPart() {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.wellalix.CarPartsListActivity")
                .putExtra("carModelName", "朗逸").putExtra("carModelId", "30001").putExtra("keyword", "滤清器");
        Activity activity = walk.open("com.wellalix.CarPartsListActivity", intent);
        android.view.View screen = activity.getWindow().getDecorView();
        // Waits until the part row is drawn so the first 完成 touch reaches a loaded list.
        assertTrue(walk.await(() -> PartsDataTest.shown(screen, "空气滤清器") != null));
        ManualsWalk.touch(screen, "完成");
        // With nothing ticked, the toast is shown and no activity starts.
        assertEquals("请选择分类", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        ManualsWalk.touch(screen, "空气滤清器");
        ManualsWalk.touch(screen, "完成");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.wellalix.CarModelGoodsListActivity", next.getComponent().getClassName());
        List<String> names = new ArrayList<>();
        // categoryList must hold PartsListBean.PartsBean items; any other type in the list fails
        // this cast.
        for (Object part : (List<?>) next.getSerializableExtra("categoryList")) names.add(((PartsListBean.PartsBean) part).name);
        // 全部 comes first, ahead of the single ticked part.
        assertEquals(java.util.Arrays.asList("全部", "空气滤清器"), names);
    }

    @Test
    public void keywordOutsideTheModelsPartsFindsNothing() {
        // No screen here: the request is made directly, and a keyword outside model 30004's parts
        // returns an empty list rather than a null one.
        PartsListBean parts = walk.await(JyjHttpRequest.getProductByKeyWords(JyjHttpParams.paramListParts("刹车片", "30004", "")));
        assertEquals(0, parts.list.size());
    }

    @Test
    public void circledAreaListsTheModelsPartsThere() {
        // carStructure, pCode and result describe a circled picture area in place of a keyword;
        // result names the area.
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.wellalix.CarPartsListActivity")
                .putExtra("carModelName", "速腾").putExtra("carModelId", "30004").putExtra("carStructure", "3").putExtra("pCode", "1").putExtra("result", "前保险杠");
        Activity activity = walk.open("com.wellalix.CarPartsListActivity", intent);
        ListView list = activity.findViewById(R.id.listview);
        assertTrue(walk.await(() -> list.getAdapter().getCount() == 2));
        // getView(0, null, list) builds the first row fresh so its texts can be read without the
        // list being drawn.
        assertTrue(com.ixlevia.ManualsWalk.texts(list.getAdapter().getView(0, null, list)).contains("前保险杠皮"));
    }

    @Test
    public void keywordFindsTheOtherModelsOwnParts() {
        // Same keyword as the empty case but model 30001 returns one part, so results follow the
        // model id.
        assertEquals(1, walk.await(JyjHttpRequest.getProductByKeyWords(JyjHttpParams.paramListParts("刹车片", "30001", ""))).list.size());
    }

    /** 手动选车: a car logo opens its series, the series its models, and the model picked is the screen's car. */
    @Test
    @Config(application = BaseApplication.class, qualifiers = "w360dp-h640dp")
    public void theCarDrawerMakesTheModelPickedByLogoAndSeriesTheScreensCar() {
        Activity car = walk.open("com.wellalix.CarModelActivity", new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.wellalix.CarModelActivity"));
        android.view.View screen = car.getWindow().getDecorView();
        android.view.View guide = car.findViewById(R.id.flayout_guide);
        // When the guide overlay is showing, both guide images are clicked before the page itself
        // is used.
        if (guide.getVisibility() == android.view.View.VISIBLE) {
            car.findViewById(R.id.iv_guide_08).performClick();
            car.findViewById(R.id.iv_guide_09).performClick();
        }
        android.view.View menu = car.findViewById(R.id.menu_content_right);
        // The DrawerLayout is reached as the right menu's parent rather than by an id.
        android.support.v4.widget.DrawerLayout drawers = (android.support.v4.widget.DrawerLayout) menu.getParent();
        PartsDataTest.tapWord(screen, "手动选车");
        // The drawer slides open over frames: 30 steps of 16 ms on the main looper, about 480 ms,
        // each followed by computeScroll, before isDrawerOpen is checked.
        for (int i = 0; i < 30; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            drawers.computeScroll();
        }
        assertTrue(drawers.isDrawerOpen(menu));
        assertTrue(walk.await(() -> PartsDataTest.shown(menu, "大众") != null));
        // A touch at the cart button's spot falls under the picker's title, so no activity may
        // start from it.
        com.ixlevia.ManualsWalk.touch(screen, car.findViewById(R.id.button_cart)); // under the picker's title
        assertEquals("the cart under the picker took no touch", null, shadowOf(car).getNextStartedActivity());
        PartsDataTest.tapWord(menu, "大众");
        PartsDataTest.tapWord(menu, "速腾");
        assertTrue(walk.await(() -> PartsDataTest.shown(menu, "速腾 2019款 1.6L 手动时尚型") != null));
        PartsDataTest.tapWord(menu, "速腾 2019款 1.6L 手动时尚型");
        // The screen activity is a StructureListener, and its car model id becomes the picked
        // model's id.
        assertEquals("310102", ((StructureListener) car).getCarModelId());
        android.view.View name = PartsDataTest.shown(car.findViewById(R.id.layout_car), "速腾 2019款 1.6L 手动时尚型");
        // A positive width and height show the name was laid out on screen, not only set as text.
        assertTrue(name != null && name.getWidth() > 0 && name.getHeight() > 0);
    }
}
