package com.lanretor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.elnelin.AccountWalk;
import com.ixraria.StartRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * A keyword typed in the goods search opens the goods list, which lists only the goods of
 * the stand-in server whose name contains the keyword. App classes are reached by name.
 */
@RunWith(StartRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class GoodsSearchListTest {
    static final String SEARCH = "com.talnorex.MallGoodsSearchActivity";
    static final String LIST = "com.lanretor.MallGoodsListActivity";
    private AccountWalk walk;

    @Before
    public void setUp() throws Exception {
        walk = new AccountWalk();
        walk.login("zhangwei", "123456");
    }

    @After
    public void tearDown() {
        walk.stop();
    }

    private Activity search(String keyword) {
        Intent intent = new Intent().setClassName(walk.app, SEARCH);
        intent.putExtra("selectedItemPosition", 0);
        intent.putExtra("isSpecStore", "0");
        Activity search = walk.open(SEARCH, intent);
        TextView edit = (TextView) walk.find(search.getWindow().getDecorView(), "yy_navigation_bar_edittext");
        edit.setText(keyword);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AccountWalk.idle();
        assertEquals(LIST, walk.nextStarted(search));
        return walk.openNext(search);
    }

    @SuppressWarnings("unchecked")
    static <V extends View> V first(View root, Class<V> type) {
        if (type.isInstance(root)) return (V) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Texts of the rows the goods list adapter builds (the car-model list's "goods  ¥price" as its goods). */
    static List<String> rows(Activity list) {
        ListView listView = first(list.getWindow().getDecorView(), ListView.class);
        List<String> out = new ArrayList<>();
        ListAdapter adapter = listView.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            for (String text : AccountWalk.texts(adapter.getView(i, null, listView))) out.add(text.replaceAll("  ¥.*", ""));
        }
        return out;
    }

    @Test
    public void keywordSearchListsMatchingGoods() {
        Activity list = search("刹车");
        assertTrue(walk.await(() -> rows(list).contains("博世 刹车片 前 0986AB1234")));
        assertFalse(rows(list).contains("博世 机油滤清器 0986AF0051"));
        // a JYJ goods listed gets the stock the JYJ mall holds of it on its row
        assertTrue(walk.await(() -> rows(list).contains("大众 前刹车片 1K0698151A") && rowData(list).contains("\"arrivalCycle\":\"库存：8\"")));
    }

    @Test
    public void theListOpensWithNoExtrasAndNoSavedCar() {
        Activity list = walk.open(LIST);
        assertTrue(walk.await(() -> !rows(list).isEmpty()));
    }

    /** The data the goods list keeps for its rows (bound as they are drawn). */
    static String rowData(Activity list) {
        ListAdapter adapter = first(list.getWindow().getDecorView(), ListView.class).getAdapter();
        StringBuilder out = new StringBuilder();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) out.append(adapter.getItem(i));
        return out.toString();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void keywordWithoutGoodsShowsTheEmptyViewAndItsInquiry() throws Exception {
        // ARouter keeps the application it first started with; the inquiry is started from this test's one
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, walk.app);
        Activity list = search("不存在的配件");
        assertTrue(walk.await(() -> walk.find(list.getWindow().getDecorView(), "view_empty").getVisibility() == android.view.View.VISIBLE));
        assertTrue(rows(list).isEmpty());
        AccountWalk.shown(list.getWindow().getDecorView());
        assertTrue(sized(walk.tapWord(list.getWindow().getDecorView(), "去询价")));
        assertEquals("InquiryMainActivity", walk.startedClass(shadowOf(walk.app).getNextStartedActivity()).replaceAll(".*\\.", ""));
    }

    static boolean sized(View view) {
        return view.getWidth() > 0 && view.getHeight() > 0;
    }

    /** At phone size: the rows, the bar (back, 关键词, scan, cart) and 分类/车型/品牌/筛选 are drawn; each filter opens its drawer. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theListItsBarAndItsFiltersAreDrawn() {
        Activity list = list("keyWords", "{\"key\":\"keyWords\",\"id\":\"滤清器\",\"name\":\"滤清器\"}");
        View page = list.getWindow().getDecorView();
        assertTrue(walk.await(() -> AccountWalk.shown(page).contains("博世 机油滤清器 0986AF0051")));
        ListView rows = first(page, ListView.class);
        assertTrue(sized(rows) && rows.getChildCount() > 0);
        for (String id : new String[]{"left_button", "tv_spinner", "iv_scan", "iv_fragmentpage_voice", "button_cart"}) assertTrue(id, sized(walk.find(page, id)));
        String[][] filters = {{"分类", "CategoryFragment"}, {"车型", "SelectCarModelFragment"}, {"品牌", "BrandFragment"}, {"筛选", "FilterFragmentNew"}};
        for (String[] filter : filters) {
            assertTrue(filter[0], sized(walk.tapWord(page, filter[0])));
            assertTrue(filter[1], walk.fragment(list, filter[1]).isAdded());
        }
    }

    /** The car model's goods list shows its own bar: 返回 closes it; 分类, 车型 and 筛选 are drawn; 车型's 通用件 lists the parts made for no one car. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theCarModelGoodsListShowsItsBarAndFilters() {
        Intent intent = new Intent().setClassName(walk.app, "com.wellalix.CarModelGoodsListActivity")
                .putExtra("carModel", "{\"id\":\"310101\",\"name\":\"速腾 2019款 1.4T 自动舒适型\"}");
        Activity list = walk.open("com.wellalix.CarModelGoodsListActivity", intent);
        View page = list.getWindow().getDecorView();
        List<String> shown = AccountWalk.shown(page);
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("车型配件", "分类", "车型", "筛选")) && !shown.contains("品牌"));
        lists(list, "博世 机油滤清器 0986AF0051", "博世 刹车片 前 0986AB1234", "博世 刹车片 后 0986AB5678");
        // A goods opened from it offers the car's documents, listed under the car's name
        tapRow(page, "博世 机油滤清器 0986AF0051  ¥28.00");
        View detail = walk.openNext(list).getWindow().getDecorView();
        assertTrue(walk.await(() -> AccountWalk.shown(detail).contains("诊断")));
        walk.tapWord(detail, "诊断");
        Activity documents = walk.open(shadowOf(walk.app).getNextStartedActivity());
        assertEquals("速腾 2019款 1.4T 自动舒适型", ((TextView) walk.find(documents.getWindow().getDecorView(), "tv_title")).getText().toString());
        walk.tapWord(page, "车型");
        slide(page);
        com.ixlevia.ManualsWalk.touch(page, "通用件");
        lists(list, "嘉实多 极护 5W-40 4L", "米其林 轮胎 205/55R16");
        assertTrue(sized(walk.tapWord(page, "分类")));
        assertTrue(walk.fragment(list, "CategoryFragment").isAdded());
        assertTrue(sized(walk.tapWord(page, "返回")));
        assertTrue(list.isFinishing());
    }

    /** At phone size: the voice icons are drawn with a picture and 取消 closes the search. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theSearchShowsItsVoiceIconsAndCancel() {
        Activity search = walk.open(SEARCH, new Intent().setClassName(walk.app, SEARCH).putExtra("selectedItemPosition", 0).putExtra("isSpecStore", "0"));
        View page = search.getWindow().getDecorView();
        AccountWalk.shown(page);
        for (String id : new String[]{"iv_search_voice", "iv_fragmentpage_voice"}) {
            android.widget.ImageView voice = (android.widget.ImageView) walk.find(page, id);
            assertTrue(id, sized(voice) && voice.getDrawable() != null);
        }
        walk.tap(page, "iv_fragmentpage_voice");
        assertEquals("com.VoiceRegActivity", walk.nextStarted(search));
        assertTrue(sized(walk.tapWord(page, "取消")));
        assertTrue(search.isFinishing());
    }

    private Activity searchPage() {
        return walk.open(SEARCH, new Intent().setClassName(walk.app, SEARCH).putExtra("selectedItemPosition", 0).putExtra("isSpecStore", "0"));
    }

    /** History: the first search is its only row, with no 暂无搜索记录 beside it; that row's 删除 leaves no history shown. */
    @Test
    public void theFirstSearchIsTheOnlyHistoryRowAndItsDeleteEmptiesTheHistory() {
        search("刹车");
        View page = searchPage().getWindow().getDecorView();
        List<String> shown = AccountWalk.shown(page);
        assertTrue(shown.toString(), shown.contains("刹车") && !shown.contains("暂无搜索记录"));
        walk.tapWord(page, "删除");
        shown = AccountWalk.shown(page);
        assertFalse(shown.toString(), shown.contains("刹车") || shown.contains("最近搜索") || shown.contains("清除搜索历史"));
    }

    /** A VIN of no known car, searched again from the history, opens the goods list for that VIN. */
    @Test
    public void aVinOfNoKnownCarSearchedAgainFromTheHistoryOpensTheGoodsList() {
        String vin = "LSVNV2182E2199999";
        Activity search = searchPage();
        TextView edit = (TextView) walk.find(search.getWindow().getDecorView(), "yy_navigation_bar_edittext");
        edit.setText(vin);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(walk.await(() -> LIST.equals(walk.nextStarted(search))));
        shadowOf(search).getNextStartedActivity();
        Activity again = searchPage();
        tapRow(again.getWindow().getDecorView(), vin);
        assertTrue(walk.await(() -> LIST.equals(walk.nextStarted(again))));
        assertTrue(shadowOf(again).getNextStartedActivity().getStringExtra("vin").contains(vin));
    }

    static final List<String> GOODS = java.util.Arrays.asList("博世 机油滤清器 0986AF0051", "博世 刹车片 前 0986AB1234", "嘉实多 极护 5W-40 4L",
            "曼牌 空气滤清器 C27009", "NGK 铱金火花塞 ILKAR7B11", "原厂 本田 机油滤清器 15400-RTA-003", "米其林 轮胎 205/55R16", "博世 刹车片 后 0986AB5678");

    /** The goods list opened with these filter extras. */
    private Activity list(String... extras) {
        Intent intent = new Intent().setClassName(walk.app, LIST);
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return walk.open(LIST, intent);
    }

    /** The list shows exactly these goods (awaited as a whole: the list shown before the answer may hold them too). */
    private void lists(Activity list, String... goods) {
        List<String> want = java.util.Arrays.asList(goods);
        walk.await(() -> rows(list).containsAll(want) && GOODS.stream().noneMatch(g -> !want.contains(g) && rows(list).contains(g)));
        assertTrue(rows(list).containsAll(want));
        for (String other : GOODS) if (!want.contains(other)) assertFalse(other, rows(list).contains(other));
    }

    @Test
    public void hotWordListsItsGoods() {
        Intent intent = new Intent().setClassName(walk.app, SEARCH).putExtra("selectedItemPosition", 0).putExtra("isSpecStore", "0");
        Activity search = walk.open(SEARCH, intent);
        ViewGroup hot = (ViewGroup) walk.find(search.getWindow().getDecorView(), "tfl_goods");
        assertTrue(walk.await(() -> hot.getChildCount() == 3));
        assertEquals("火花塞", AccountWalk.texts(hot.getChildAt(2)).get(0));
        hot.getChildAt(2).performClick();
        AccountWalk.idle();
        lists(walk.openNext(search), "NGK 铱金火花塞 ILKAR7B11");
    }

    @Test
    public void carAndWearingFiltersNarrowTheList() {
        lists(list("carModel", "{\"id\":\"310101\",\"name\":\"速腾 2019款 1.4T 自动舒适型\"}"),
                "博世 机油滤清器 0986AF0051", "博世 刹车片 前 0986AB1234", "博世 刹车片 后 0986AB5678");
        lists(list("vin", "LSVNV2182E2100001"), "博世 机油滤清器 0986AF0051", "大众 前刹车片 1K0698151A");
        lists(list("carSeriesId", "{\"id\":\"3102\",\"name\":\"宝来\"}"), "曼牌 空气滤清器 C27009");
        lists(list("carLogoId", "{\"id\":\"32\",\"name\":\"丰田\"}"), "NGK 铱金火花塞 ILKAR7B11");
        lists(list("wearingCategory", "{\"id\":\"42\",\"name\":\"制动系统\"}"), "博世 刹车片 前 0986AB1234", "博世 刹车片 后 0986AB5678");
    }

    @Test
    public void drawersOfferTheBrandsAndPartsOfTheListedGoods() {
        Activity list = list("keyWords", "{\"key\":\"keyWords\",\"id\":\"滤清器\",\"name\":\"滤清器\"}");
        lists(list, "博世 机油滤清器 0986AF0051", "曼牌 空气滤清器 C27009", "原厂 本田 机油滤清器 15400-RTA-003");
        View page = list.getWindow().getDecorView();
        walk.tap(page, "radio_select_brand");
        android.widget.ExpandableListView brands = (android.widget.ExpandableListView) walk.find(walk.fragment(list, "BrandFragment").getView(), "listview_all_cate");
        assertTrue(walk.await(() -> com.talnorex.SearchWalk.rows(brands).containsAll(java.util.Arrays.asList("博世", "曼牌"))));
        assertFalse(com.talnorex.SearchWalk.rows(brands).contains("嘉实多") || com.talnorex.SearchWalk.rows(brands).contains("NGK"));

        walk.tap(page, "radio_select_category");
        android.widget.ExpandableListView parts = (android.widget.ExpandableListView) walk.find(walk.fragment(list, "CategoryFragment").getView(), "listview_maintain");
        assertTrue(walk.await(() -> com.talnorex.SearchWalk.rows(parts).equals(java.util.Arrays.asList("保养件"))));
        parts.performItemClick(parts.getExpandableListAdapter().getGroupView(0, false, null, parts), 0, 0);
        assertTrue(walk.await(() -> com.talnorex.SearchWalk.rows(parts).equals(java.util.Arrays.asList("保养件", "全部", "机油滤清器", "空气滤清器"))));
    }

    /** 分类: a whole group ticked, then one of its parts unticked, narrows the list to the parts still ticked. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aPartUntickedFromAWholeGroupLeavesItsOtherPartsPicked() {
        Activity list = list("keyWords", "{\"key\":\"keyWords\",\"id\":\"刹车片\",\"name\":\"刹车片\"}");
        lists(list, "博世 刹车片 前 0986AB1234", "博世 刹车片 后 0986AB5678");
        View page = list.getWindow().getDecorView();
        walk.tapWord(page, "分类");
        slide(page);
        android.widget.ExpandableListView parts = (android.widget.ExpandableListView) walk.find(page, "listview_maintain");
        assertTrue(walk.await(() -> com.talnorex.SearchWalk.rows(parts).contains("制动系统")));
        tapRow(page, "制动系统");
        assertTrue(walk.await(() -> AccountWalk.shown(page).contains("后刹车片")));
        tapRow(page, "全部");
        tapRow(page, "前刹车片");
        walk.tap(walk.fragment(list, "CategoryFragment").getView(), "tv_confirm");
        lists(list, "博世 刹车片 后 0986AB5678");
    }

    static final String FILTERS = "{\"key\":\"keyWords\",\"id\":\"滤清器\",\"name\":\"滤清器\"}";

    /** The goods of GOODS the list shows, in its order. */
    static List<String> goods(Activity list) {
        List<String> out = new ArrayList<>();
        for (String text : rows(list)) if (GOODS.contains(text)) out.add(text);
        return out;
    }

    /** Lets the right drawer slide open (or shut), as the frames after a tap would. */
    static void slide(View page) {
        android.support.v4.widget.DrawerLayout drawers = first(page, android.support.v4.widget.DrawerLayout.class);
        for (int i = 0; i < 30; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            drawers.computeScroll();
        }
    }

    /** Taps the drawn list row that shows this word; answers the row. */
    static View tapRow(View page, String word) {
        List<View> found = new ArrayList<>();
        AccountWalk.shown(page);
        shows(page, word, found);
        if (found.isEmpty()) throw new AssertionError("no row shows \"" + word + "\" in " + AccountWalk.texts(page));
        View row = found.get(0);
        while (!(row.getParent() instanceof android.widget.AdapterView)) row = (View) row.getParent();
        android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) row.getParent();
        assertTrue(word, sized(row) && list.isShown());
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        AccountWalk.idle();
        return row;
    }

    private static void shows(View view, String word, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && word.equals(((TextView) view).getText().toString().trim()) && view.getParent() != null) {
            for (android.view.ViewParent p = view.getParent(); p instanceof View; p = p.getParent())
                if (p instanceof android.widget.AdapterView) {
                    found.add(view);
                    return;
                }
        }
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) shows(((ViewGroup) view).getChildAt(i), word, found);
    }

    /** 车型: a car logo opens its series, the series its models, and the model picked narrows the list and the next one; 历史 lists the user's cars by model. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theCarDrawerNarrowsTheListToTheModelPickedByLogoOrHistory() {
        Activity list = list("keyWords", FILTERS);
        View page = list.getWindow().getDecorView();
        lists(list, "博世 机油滤清器 0986AF0051", "曼牌 空气滤清器 C27009", "原厂 本田 机油滤清器 15400-RTA-003");
        walk.tapWord(page, "车型");
        slide(page);
        assertTrue(walk.await(() -> AccountWalk.shown(page).contains("大众")));
        tapRow(page, "大众");
        tapRow(page, "速腾");
        assertTrue(walk.await(() -> AccountWalk.shown(page).contains("速腾 2019款 1.6L 手动时尚型")));
        tapRow(page, "速腾 2019款 1.6L 手动时尚型");
        lists(list, "博世 机油滤清器 0986AF0051", "曼牌 空气滤清器 C27009");
        // the car picked is kept: the next goods list opens narrowed to it
        lists(list("keyWords", FILTERS), "博世 机油滤清器 0986AF0051", "曼牌 空气滤清器 C27009");
        slide(page);

        // the filter bar names the series picked where it showed 车型; the drawer reopens on the car logos
        walk.tapWord(page, "速腾");
        slide(page);
        assertTrue(walk.await(() -> AccountWalk.shown(page).containsAll(java.util.Arrays.asList("大众", "本田"))));
        walk.tapWord(page, "历史");
        assertTrue(walk.await(() -> AccountWalk.shown(page).contains("大众 速腾 2019款 1.4T 自动舒适型")));
        tapRow(page, "大众 速腾 2019款 1.4T 自动舒适型");
        lists(list, "博世 机油滤清器 0986AF0051");

        // The goods opened for the car picked offers the car's repair documents of its part
        slide(page);
        walk.tapWord(page, "博世 机油滤清器 0986AF0051");
        View detail = walk.openNext(list).getWindow().getDecorView();
        assertTrue(walk.await(() -> AccountWalk.shown(detail).containsAll(java.util.Arrays.asList("诊断", "维修拆装"))));
    }

    /** 车型 at phone size: 返回, 选择车型, 全部/历史, 通用件 and the logos are drawn apart; 返回 closes the drawer, 通用件 lists the parts made for no one car. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theCarDrawerShowsItsWordsApartAndOffersGeneralParts() {
        Activity list = list("isSpecStore", "0");
        View page = list.getWindow().getDecorView();
        walk.tapWord(page, "车型");
        slide(page);
        assertTrue(walk.await(() -> AccountWalk.shown(page).contains("大众")));
        String[] words = {"返回", "选择车型", "全部", "历史", "通用件", "本田"};
        for (int i = 0; i < words.length; i++) {
            View word = com.ixlevia.ManualsWalk.shown(page, words[i]);
            assertTrue(words[i], word != null && sized(word) && word.getGlobalVisibleRect(new android.graphics.Rect()));
            if (i > 0) assertTrue(words[i - 1] + " / " + words[i], AccountWalk.apart(page, words[i - 1], words[i]));
        }
        com.ixlevia.ManualsWalk.touch(page, "返回");
        assertFalse(first(page, android.support.v4.widget.DrawerLayout.class).isDrawerOpen(android.view.Gravity.RIGHT));
        walk.tapWord(page, "车型");
        slide(page);
        com.ixlevia.ManualsWalk.touch(page, "通用件");
        assertFalse(first(page, android.support.v4.widget.DrawerLayout.class).isDrawerOpen(android.view.Gravity.RIGHT));
        assertEquals("通用件", ((TextView) walk.find(page, "radio_select_carModel")).getText().toString());
        lists(list, "嘉实多 极护 5W-40 4L", "米其林 轮胎 205/55R16");
        assertFalse("made for the 朗逸 of VIN LSVNV2182E2100001", rows(list).contains("大众 前刹车片 1K0698151A"));
    }

    /** 筛选: its six choices and two buttons show their words; 距离最近 puts the nearest goods first, 仅看有货 drops goods out of stock. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theFilterDrawerSortsByDistanceAndKeepsGoodsInStock() {
        Activity list = list("keyWords", FILTERS);
        View page = list.getWindow().getDecorView();
        List<String> byDefault = java.util.Arrays.asList("博世 机油滤清器 0986AF0051", "曼牌 空气滤清器 C27009", "原厂 本田 机油滤清器 15400-RTA-003");
        assertTrue(walk.await(() -> goods(list).equals(byDefault)));
        walk.tapWord(page, "筛选");
        slide(page);
        assertTrue(AccountWalk.shown(page).containsAll(java.util.Arrays.asList("默认排序", "全部商品", "需要发票", "不需要发票", "重置")));
        assertTrue(sized(walk.tapWord(page, "距离最近")));
        assertTrue(sized(walk.tapWord(page, "确定")));
        assertTrue(walk.await(() -> goods(list).equals(java.util.Arrays.asList("博世 机油滤清器 0986AF0051", "原厂 本田 机油滤清器 15400-RTA-003", "曼牌 空气滤清器 C27009"))));

        walk.tapWord(page, "筛选");
        slide(page);
        AccountWalk.shown(page);
        assertTrue(sized(walk.tapWord(page, "仅看有货")));
        walk.tapWord(page, "确定");
        assertTrue(walk.await(() -> goods(list).equals(java.util.Arrays.asList("博世 机油滤清器 0986AF0051", "曼牌 空气滤清器 C27009"))));
    }

    /** 分类: the drawer's list of parts fills its height between 返回 and 重置/确定; a part picked and 确定 narrows the list, 全部 widens it again. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theCategoryDrawerListsItsPartsAndNarrowsTheList() {
        Activity list = list("keyWords", FILTERS);
        View page = list.getWindow().getDecorView();
        lists(list, "博世 机油滤清器 0986AF0051", "曼牌 空气滤清器 C27009", "原厂 本田 机油滤清器 15400-RTA-003");
        walk.tapWord(page, "分类");
        slide(page);
        // the tab 保养件 shows its word at once; the row comes with the drawer's answer
        android.widget.ExpandableListView parts = (android.widget.ExpandableListView) walk.find(page, "listview_maintain");
        assertTrue(walk.await(() -> com.talnorex.SearchWalk.rows(parts).contains("保养件")));
        assertTrue(parts.getHeight() > page.getHeight() / 2);
        for (String word : new String[]{"返回", "重置"}) assertTrue(word, AccountWalk.shown(page).contains(word));
        tapRow(page, "保养件");
        assertTrue(walk.await(() -> AccountWalk.shown(page).contains("机油滤清器")));
        tapRow(page, "机油滤清器");
        assertTrue(sized(walk.tapWord(page, "确定")));
        lists(list, "博世 机油滤清器 0986AF0051", "原厂 本田 机油滤清器 15400-RTA-003");
        // the bar names the part picked where it showed 分类; the drawer's 全部 clears it
        walk.tapWord(page, "机油滤清器");
        slide(page);
        com.ixlevia.ManualsWalk.touch(page, "全部");
        lists(list, "博世 机油滤清器 0986AF0051", "曼牌 空气滤清器 C27009", "原厂 本田 机油滤清器 15400-RTA-003");
        // every goods: 全部分类 → 轮胎 → 轿车轮胎 → 确定 lists the tyre only
        Activity all = list("isSpecStore", "0");
        View every = all.getWindow().getDecorView();
        lists(all, GOODS.toArray(new String[0]));
        walk.tapWord(every, "分类");
        slide(every);
        assertTrue(walk.await(com.qualevan.CartTest::answered));
        com.ixlevia.ManualsWalk.touch(every, "全部分类");
        assertTrue(walk.await(() -> AccountWalk.shown(every).contains("车灯")));
        com.ixlevia.ManualsWalk.touch(every, "轮胎");
        assertTrue(walk.await(() -> AccountWalk.shown(every).contains("全部")));
        // its rows lie below the drawer's end: a finger drags the list up to them
        float[] at = com.qualevan.CartTest.centre(com.ixlevia.ManualsWalk.shown(every, "轮胎"));
        touch(every, android.view.MotionEvent.ACTION_DOWN, at[0], at[1]);
        for (int step = 1; step <= 15; step++) touch(every, android.view.MotionEvent.ACTION_MOVE, at[0], at[1] - 10 * step);
        touch(every, android.view.MotionEvent.ACTION_UP, at[0], at[1] - 150);
        com.ixlevia.ManualsWalk.settle(every);
        com.ixlevia.ManualsWalk.touch(every, "轿车轮胎");
        com.ixlevia.ManualsWalk.touch(every, "确定");
        lists(all, "米其林 轮胎 205/55R16");
    }

    /** 品牌: the brands fill the drawer under 返回, 全部品牌 and 确定, their letters a 20dp strip at its side; 返回 closes it; brands touched by word and 确定 narrow the list, 全部 widens it again. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theBrandDrawerListsItsBrandsAndNarrowsTheList() {
        Activity list = list("isSpecStore", "0");
        View page = list.getWindow().getDecorView();
        lists(list, GOODS.toArray(new String[0]));
        walk.tapWord(page, "品牌");
        slide(page);
        assertTrue(walk.await(() -> AccountWalk.shown(page).containsAll(java.util.Arrays.asList("博世", "嘉实多", "曼牌", "NGK"))));
        View brands = walk.find(page, "listview_all_cate"), letters = walk.find(page, "indexBarView");
        assertTrue(brands.getHeight() > page.getHeight() / 2);
        assertTrue(letters.isShown() && letters.getHeight() == brands.getHeight() && letters.getRight() == brands.getRight());
        assertEquals(20 * page.getResources().getDisplayMetrics().density, letters.getWidth(), 1);
        for (String word : new String[]{"返回", "全部品牌", "确定"}) assertTrue(word, sized(com.ixlevia.ManualsWalk.shown(page, word)));
        com.ixlevia.ManualsWalk.touch(page, "返回");
        assertFalse(first(page, android.support.v4.widget.DrawerLayout.class).isDrawerOpen(android.view.Gravity.RIGHT));
        walk.tapWord(page, "品牌");
        slide(page);
        assertTrue(walk.await(() -> AccountWalk.shown(page).contains("曼牌")));
        com.ixlevia.ManualsWalk.touch(page, "曼牌");
        com.ixlevia.ManualsWalk.touch(page, "NGK");
        com.ixlevia.ManualsWalk.touch(page, "确定");
        lists(list, "曼牌 空气滤清器 C27009", "NGK 铱金火花塞 ILKAR7B11");
        // the bar names the brands picked where it showed 品牌; the drawer's 全部 clears them
        walk.tapWord(page, "NGK,曼牌");
        slide(page);
        com.ixlevia.ManualsWalk.touch(page, "全部");
        lists(list, GOODS.toArray(new String[0]));
    }

    /** 滞销清仓, opened as the mall home's tile opens it: only the clearance goods are listed. */
    @Test
    public void theClearanceListListsOnlyClearanceGoods() {
        String unsalable = "com.lanretor.UnsalableGoodsListActivity";
        Activity list = walk.open(unsalable, new Intent().setClassName(walk.app, unsalable).putExtra("isSpecStore", "0"));
        lists(list, "米其林 轮胎 205/55R16");
    }

    /** 滞销清仓: 不需要发票 picked under 筛选 is the choice its goods opens with. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theClearanceGoodsOpensWithTheInvoiceChoiceOfTheFilter() {
        String unsalable = "com.lanretor.UnsalableGoodsListActivity";
        Activity list = walk.open(unsalable, new Intent().setClassName(walk.app, unsalable).putExtra("isSpecStore", "0"));
        lists(list, "米其林 轮胎 205/55R16");
        View page = list.getWindow().getDecorView();
        walk.tapWord(page, "筛选");
        slide(page);
        View filter = walk.fragment(list, "FilterFragmentNew").getView();
        walk.tap(filter, "rb_no_need");
        walk.tap(filter, "tv_ok");
        slide(page);
        lists(list, "米其林 轮胎 205/55R16");
        walk.tapWord(page, "米其林 轮胎 205/55R16");
        View detail = walk.openNext(list).getWindow().getDecorView();
        assertTrue(((android.widget.RadioButton) walk.find(detail, "radio_not_need_invoice")).isChecked());
    }

    /** 滞销清仓 at phone size: each drawer page is added on top of the last; each hides the one under it and takes the touches on its empty spots; a series' models sort by 车型 and 排量, and its 返回 closes it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theClearanceListsDrawerPagesCoverThoseUnderThem() {
        String unsalable = "com.lanretor.UnsalableGoodsListActivity";
        Activity list = walk.open(unsalable, new Intent().setClassName(walk.app, unsalable).putExtra("isSpecStore", "0"));
        View page = list.getWindow().getDecorView();
        android.support.v4.widget.DrawerLayout drawers = first(page, android.support.v4.widget.DrawerLayout.class);
        ViewGroup pages = (ViewGroup) walk.find(page, "menu_content_right");
        for (String word : new String[]{"筛选", "分类", "车型", "品牌"}) {
            walk.tapWord(page, word);
            slide(page);
            View top = pages.getChildAt(pages.getChildCount() - 1);
            assertTrue(word, top.getBackground() instanceof android.graphics.drawable.ColorDrawable && top.getBackground().getAlpha() == 255 && top.isClickable());
            if (word.equals("车型")) {
                // 大众 → 宝来: the words 车型 and 排量 sort its models by name and by emission
                assertTrue(walk.await(() -> AccountWalk.shown(page).contains("大众")));
                tapRow(page, "大众");
                tapRow(page, "宝来");
                View two = walk.fragment(list, "FilterBrandCarTwoFragment").getView();
                java.util.function.Supplier<List<String>> models = () -> AccountWalk.shown(two).stream().filter(t -> t.startsWith("宝来 20")).collect(java.util.stream.Collectors.toList());
                List<String> byName = java.util.Arrays.asList("宝来 2019款 1.6L 手动舒适型", "宝来 2020款 1.5L 自动精英型");
                assertTrue(walk.await(() -> models.get().size() == 2));
                for (String sort : new String[]{"车型", "排量"}) {
                    View by = com.ixlevia.ManualsWalk.shown(two, sort);
                    assertTrue(sort, by != null && sized(by));
                    com.ixlevia.ManualsWalk.touch(page, by);
                    assertEquals(sort, sort.equals("车型") ? byName : java.util.Arrays.asList(byName.get(1), byName.get(0)), models.get());
                }
                // its 返回 lays the series page bare again
                com.ixlevia.ManualsWalk.touch(page, com.ixlevia.ManualsWalk.shown(two, "返回"));
                assertTrue(two.getParent() == null && AccountWalk.shown(page).contains("宝来"));
            }
            if (!word.equals("品牌")) {
                // a finger on the dimmed list beside the drawer shuts it
                touch(page, android.view.MotionEvent.ACTION_DOWN, 20, page.getHeight() / 2f);
                touch(page, android.view.MotionEvent.ACTION_UP, 20, page.getHeight() / 2f);
                slide(page);
                assertFalse(word, drawers.isDrawerOpen(android.view.Gravity.RIGHT));
            }
        }
        // the brand page's title lies over the 返回 of the pages under it
        com.ixlevia.ManualsWalk.touch(page, "全部品牌");
        assertTrue(drawers.isDrawerOpen(android.view.Gravity.RIGHT));
    }

    static Object field(View paint, String name) throws Exception {
        java.lang.reflect.Field field = base.lib.widget.PaintView.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(paint);
    }

    static void touch(View view, int action, float x, float y) {
        long now = android.os.SystemClock.uptimeMillis();
        android.view.MotionEvent event = android.view.MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        AccountWalk.idle();
    }

    /** A circle drawn on the car picture lists that car's goods of any circled part; 分类 narrows them; none left, 去询价 asks for each part for that car, whose quote page shows the car. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aCircleOnTheCarPictureListsThatCarsPartsOrAsksForThem() throws Exception {
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, walk.app);
        // as the mall home opens the car model screen for a car found by its VIN
        Intent intent = new Intent().setClassName(walk.app, "com.wellalix.CarModelActivity")
                .putExtra("carModelId", "310102").putExtra("carModelName", "速腾 2019款 1.6L 手动时尚型").putExtra("carModelType", "三厢");
        Activity car = walk.open("com.wellalix.CarModelActivity", intent);
        View screen = car.getWindow().getDecorView();
        AccountWalk.shown(screen);
        if (walk.find(screen, "flayout_guide").isShown()) {
            walk.tap(screen, "iv_guide_08");
            walk.tap(screen, "iv_guide_09");
        }
        AccountWalk.shown(screen);
        View body = walk.find(screen, "rb_top_car");
        assertEquals("车身", ((TextView) body).getText().toString());
        touch(body, android.view.MotionEvent.ACTION_DOWN, 5, 5);
        touch(body, android.view.MotionEvent.ACTION_UP, 5, 5);
        View picture = walk.find(screen, "paintView2");
        AccountWalk.shown(screen);
        assertTrue(sized(picture) && picture.isShown());
        // the car picture is fitted into the view, at most 20px from its top; the circle runs from the
        // windscreen to the tail lamp over the upper half of the car
        android.graphics.Bitmap image = (android.graphics.Bitmap) field(picture, "mImgBitmap");
        float left = ((int) field(picture, "width") - image.getWidth()) / 2, top = Math.min(20, ((int) field(picture, "height") - image.getHeight()) / 2);
        float r = 0.4f * image.getWidth(), x = left + 0.625f * image.getWidth(), y = top + 0.625f * image.getHeight() - r;
        touch(picture, android.view.MotionEvent.ACTION_DOWN, x + r, y);
        for (int i = 1; i <= 24; i++) touch(picture, android.view.MotionEvent.ACTION_MOVE, x + r * (float) Math.cos(i * Math.PI / 12), y + r * (float) Math.sin(i * Math.PI / 12));
        touch(picture, android.view.MotionEvent.ACTION_UP, x + r, y);
        assertEquals("com.wellalix.CarModelGoodsListActivity", walk.nextStarted(car));

        Activity list = walk.openNext(car);
        View page = list.getWindow().getDecorView();
        String lamp = "原厂 大众 后尾灯 左 5GD945095";
        assertTrue("the circled lamp of that car, as the word typed finds it", walk.await(() -> rows(list).equals(java.util.Arrays.asList(lamp))));
        // 分类 narrows the list: no oil filter among the circled parts
        walk.tapWord(page, "分类");
        slide(page);
        android.widget.ExpandableListView categories = (android.widget.ExpandableListView) walk.find(page, "listview_maintain");
        assertTrue(walk.await(() -> com.talnorex.SearchWalk.rows(categories).contains("保养件")));
        tapRow(page, "保养件");
        assertTrue(walk.await(() -> AccountWalk.shown(page).contains("机油滤清器")));
        tapRow(page, "机油滤清器");
        assertTrue(walk.await(() -> walk.find(page, "view_empty").getVisibility() == View.VISIBLE));
        assertTrue(rows(list).isEmpty());
        AccountWalk.shown(page);
        assertTrue(sized(walk.tapWord(page, "去询价")));
        Intent inquiry = shadowOf(walk.app).getNextStartedActivity();
        assertEquals("InquiryMainActivity", walk.startedClass(inquiry).replaceAll(".*\\.", ""));
        List<String> parts = new ArrayList<>();
        for (Object part : (List<?>) inquiry.getSerializableExtra("choosePj")) parts.add(((com.obdator.module_inquiry.function.model.bean.InquiryBean) part).pjName);
        assertEquals("each circled part its own line", java.util.Arrays.asList("前挡风玻璃", "后尾灯", "行李箱盖"), parts);
        assertEquals("310102", inquiry.getStringExtra("carmodelId"));
        // The inquiry submitted is stored with that car, which its quote page shows
        Activity form = walk.open(inquiry);
        assertTrue(walk.await(() -> AccountWalk.texts(form.getWindow().getDecorView()).contains("行李箱盖")));
        walk.tapWord(form.getWindow().getDecorView(), "提交询价");
        assertTrue(walk.await(() -> walk.dialogTexts().contains("查看询价单")));
        walk.tapWord(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "查看询价单");
        Activity quote = walk.open(shadowOf(walk.app).getNextStartedActivity());
        assertTrue(walk.await(() -> AccountWalk.shown(quote.getWindow().getDecorView()).contains("前挡风玻璃")));
        List<String> shown = AccountWalk.shown(quote.getWindow().getDecorView());
        assertEquals(shown.toString(), shown.indexOf("车型：") + 1, shown.indexOf("速腾 2019款 1.6L 手动时尚型"));
    }
}
