/*
 * Runs the mall cart as a logged-in user. Goods go into the cart from the goods-list screen or
 * straight through HttpRequest calls, and the cart page is then opened and read through its views.
 * Most checks use await for the cart's answers to redraw the total, badge or rows, and several
 * read the server's stored cart lines by reflection through cartLine. The touch tests build
 * MotionEvents at a view's centre and dispatch them to the window, so that taps, long presses and
 * swipes pass through the views as a finger's would. The phone-size qualifier gives the rows a
 * real size for those touches.
 */
package com.qualevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * "加入购物车" on a goods list row puts the goods into the stand-in server's cart and the
 * cart badge counts it; the cart page totals the selected goods, and unselecting all zeroes the
 * total; in edit mode the selected goods move to my favourites. App classes are reached by name.
 */
@RunWith(StartRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class CartTest {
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

    /**
     * Does a depth-first search: it returns the root itself when it matches, else the first match
     * among the children in child order. It returns null when nothing matches.
     */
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

    /** Opens the goods list for a keyword and taps "add to cart" on the row of this goods name. */
    private Activity addFromList(String keyword, String goodsName, int times) {
        // The keyWords extra is a JSON object whose key is keyWords and whose id and name both
        // carry the keyword. The list screen is opened with this intent through walk.open.
        Intent intent = new Intent().setClassName(walk.app, "com.lanretor.MallGoodsListActivity");
        intent.putExtra("keyWords", "{\"key\":\"keyWords\",\"id\":\"" + keyword + "\",\"name\":\"" + keyword + "\"}");
        Activity list = walk.open("com.lanretor.MallGoodsListActivity", intent);
        ListView listView = first(list.getWindow().getDecorView(), ListView.class);
        // The list fills only after its answer arrives, so this waits until a row with the goods
        // name can be built.
        assertTrue(walk.await(() -> row(listView, goodsName) != null));
        // textview_msg_num is the cart badge on the list screen. With times = 2 it must read 1
        // after the first tap and 2 after the second.
        TextView badge = (TextView) walk.find(list.getWindow().getDecorView(), "textview_msg_num");
        for (int i = 0; i < times; i++) {
            walk.tapWord(row(listView, goodsName), "加入购物车");
            // the next tap waits for this one's count, as the badge shows it
            String count = String.valueOf(i + 1);
            assertTrue(walk.await(() -> count.equals(badge.getText().toString())));
        }
        return list;
    }

    /**
     * Builds each row fresh from the adapter with no recycled view, so the returned view is a new
     * one, not the one on screen. It returns null while the adapter is unset or when no row shows
     * the text.
     */
    private static View row(ListView listView, String text) {
        ListAdapter adapter = listView.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, listView);
            if (AccountWalk.texts(row).contains(text)) return row;
        }
        return null;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void addingToCartCountsAndTheCartTotalsTheSelection() {
        // Two of the same filter make the 56.00 total asserted below, so each costs 28.00, and
        // 购物车(2) counts both pieces.
        addFromList("滤清器", "博世 机油滤清器 0986AF0051", 2);

        // the purchase home's bar counts them too, and its cart opens the cart
        Activity home = walk.open("com.daltatix.home.view.HomeActivity");
        View bar = walk.find(walk.fragment(home, "PurchaseFragment").getView(), "layout_cart");
        assertTrue(walk.await(() -> AccountWalk.shown(bar).contains("2") && walk.find(bar, "tv_cart_count").getWidth() > 0));
        walk.tap(bar, "iv_cart");
        Activity cart = walk.openNext(home);
        View page = cart.getWindow().getDecorView();
        TextView total = (TextView) walk.find(page, "textview_cart_pay_money");
        // The label carries its prefix, so the whole string 合计:¥56.00 is compared.
        assertTrue(walk.await(() -> total.getText().toString().equals("合计:¥56.00")));
        assertTrue(AccountWalk.texts(page).contains("购物车(2)"));

        // 全选 toggles. The first tap clears every selection and the total falls to 0.00, and the
        // second selects all again and brings back 56.00.
        walk.tap(page, "textview_select_all");
        assertTrue(walk.await(() -> total.getText().toString().equals("合计:¥0.00")));
        walk.tap(page, "textview_select_all");
        assertTrue(walk.await(() -> total.getText().toString().equals("合计:¥56.00")));
    }

    @Test
    public void changingTheQuantityChangesTheTotal() throws Exception {
        addFromList("刹车", "博世 刹车片 前 0986AB1234", 1);
        // Opening common.CommonCartActivity directly skips the home screen that the first test
        // goes through.
        Activity cart = walk.open("common.CommonCartActivity");
        View page = cart.getWindow().getDecorView();
        TextView total = (TextView) walk.find(page, "textview_cart_pay_money");
        // One brake pad costs 168.00. Setting the picker to 3 must give 3 × 168 = 504.00 and
        // 购物车(3).
        assertTrue(walk.await(() -> total.getText().toString().equals("合计:¥168.00")));

        ListView cartList = (ListView) walk.find(page, "listview");
        View row = row(cartList, "博世 刹车片 前 0986AB1234");
        Object picker = walk.find(row, "hpicker_goods");
        // The picker is held as an Object, so its setValue(int) is looked up and called by
        // reflection.
        picker.getClass().getMethod("setValue", int.class).invoke(picker, 3);
        assertTrue(walk.await(() -> total.getText().toString().equals("合计:¥504.00")));
        // The first text starting with 购物车( is the page's count header.
        assertEquals("购物车(3)", AccountWalk.texts(page).stream().filter(t -> t.startsWith("购物车(")).findFirst().orElse(""));
    }

    /** Letters typed into the quantity box that a tap on a row's count opens are wiped with a prompt. */
    @Test
    public void lettersTypedAsTheQuantityAreWiped() {
        addFromList("刹车", "博世 刹车片 前 0986AB1234", 1);
        Activity cart = walk.open("common.CommonCartActivity");
        ListView cartList = (ListView) walk.find(cart.getWindow().getDecorView(), "listview");
        assertTrue(walk.await(() -> row(cartList, "博世 刹车片 前 0986AB1234") != null));
        // Tapping the 1 shown in the row's quantity picker opens a dialog. The first EditText in
        // the latest dialog is its quantity box.
        walk.tapWord(walk.find(row(cartList, "博世 刹车片 前 0986AB1234"), "hpicker_goods"), "1");
        android.widget.EditText box = first(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.widget.EditText.class);
        box.setText("1a");
        // The box rejects the letter by emptying itself, not by keeping the digit before it, and
        // the toast says why.
        assertEquals("", box.getText().toString());
        assertEquals("请输入有效的数字", walk.toast());
    }

    /** The cart page shows each goods' arrival and promotion; a promotion picked in the drawer stays with the goods. */
    @Test
    public void arrivalAndPromotionAreShownAndAPickedPromotionIsKept() throws Exception {
        addFromList("滤清器", "博世 机油滤清器 0986AF0051", 1);
        Activity cart = walk.open("common.CommonCartActivity");
        ListView cartList = (ListView) walk.find(cart.getWindow().getDecorView(), "listview");
        // Waits until the row shows the warehouse line and its promotion flag is visible, since
        // both come only after the cart has loaded.
        assertTrue(walk.await(() -> {
            View row = row(cartList, "博世 机油滤清器 0986AF0051");
            return row != null && AccountWalk.texts(row).contains("上海仓 当日发货") && walk.find(row, "textview_goods_chooseProFlag").getVisibility() == View.VISIBLE;
        }));
        walk.tap(row(cartList, "博世 机油滤清器 0986AF0051"), "textview_goods_chooseProFlag");
        // The promotion drawer is the MallGoodsSelectProFragment added to the cart screen, found
        // by class name.
        ListView promotions = (ListView) walk.find(walk.fragment(cart, "MallGoodsSelectProFragment").getView(), "listview_pop");
        // The drawer offers two promotions. Clicking position 1, the second one, must store P12 on
        // the server's cart line for goods 9001.
        assertEquals(2, promotions.getAdapter().getCount());
        promotions.performItemClick(null, 1, 1);
        assertTrue(walk.await(() -> "P12".equals(String.valueOf(cartLine("9001").get("promotionId")))));
    }

    @SuppressWarnings("unchecked")
    private java.util.Map<String, Object> cartLine(String goodsId) {
        try {
            java.lang.reflect.Method rows = walk.server.getClass().getDeclaredMethod("rows", String.class);
            rows.setAccessible(true);
            for (java.util.Map<String, Object> line : (java.util.List<java.util.Map<String, Object>>) rows.invoke(walk.server, "cart"))
                if (goodsId.equals(String.valueOf(line.get("goodsId")))) return line;
            return new java.util.HashMap<>();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void theSelectedGoodsAreMovedToMyFavourites() {
        addFromList("刹车", "博世 刹车片 前 0986AB1234", 1);
        Activity cart = walk.open("common.CommonCartActivity");
        View page = cart.getWindow().getDecorView();
        TextView total = (TextView) walk.find(page, "textview_cart_pay_money");
        assertTrue(walk.await(() -> total.getText().toString().equals("合计:¥168.00")));
        // 编辑 switches the cart to edit mode, where tv_collection_all moves the selected goods to
        // favourites.
        com.elnelin.orderlist.OrdersWalk.textView(page, "编辑").performClick();
        walk.tap(page, "tv_collection_all");
        assertTrue(walk.toast(), walk.await(() -> "收藏成功".equals(walk.toast())));
        java.util.List<String> favourites = new java.util.ArrayList<>();
        // The favourites are read back from the server through HttpRequest and compared by
        // goodsInfo, so the check does not depend on any favourites screen.
        for (com.elnelin.collection.model.FavoriteGoodBean.FavoriteGood g
                : walk.await(com.net.http.HttpRequest.favoriteGoods(com.net.http.HttpParams.paramMObdatorFavoriteGoods("1"))).list) favourites.add(g.goodsInfo);
        assertTrue(favourites.toString(), favourites.contains("博世 刹车片 前 0986AB1234"));
    }

    /** At phone size a row's and its warehouse's select marks are drawn: the row's unselects the goods, the warehouse's selects it again. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theSelectMarksOfARowAndItsWarehouseAreDrawnAndSelect() {
        addFromList("刹车", "博世 刹车片 前 0986AB1234", 1);
        Activity cart = walk.open("common.CommonCartActivity");
        View page = cart.getWindow().getDecorView();
        TextView total = (TextView) walk.find(page, "textview_cart_pay_money");
        assertTrue(walk.await(() -> total.getText().toString().equals("合计:¥168.00") && AccountWalk.shown(page).contains("博世 刹车片 前 0986AB1234")));
        // The row is the first SwipeLayout in the list, and its select mark must have a real size
        // before it is clicked.
        View row = AccountWalk.first(walk.find(page, "listview"), com.daimajia.swipe.SwipeLayout.class);
        View mark = walk.find(row, "imageview_goods_select");
        assertTrue(mark.getWidth() > 0 && mark.getHeight() > 0);
        mark.performClick();
        assertTrue(walk.await(() -> total.getText().toString().equals("合计:¥0.00")));
        AccountWalk.shown(page);
        View warehouse = walk.find(page, "iv_car_select");
        assertTrue(warehouse.getWidth() > 0 && warehouse.getHeight() > 0);
        // The warehouse mark selects the goods again, so the total goes back to 168.00.
        warehouse.performClick();
        assertTrue(walk.await(() -> total.getText().toString().equals("合计:¥168.00")));
    }

    /** A long press on the name of a drawn cart row offers 移入收藏 and 删除; goods already in my favourites are not added again. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void goodsMovedToFavouritesAreNotMovedTwice() {
        addFromList("刹车", "博世 刹车片 后 0986AB5678", 1);
        Activity cart = walk.open("common.CommonCartActivity");
        View page = cart.getWindow().getDecorView();
        ListView cartList = (ListView) walk.find(page, "listview");
        assertTrue(walk.await(() -> AccountWalk.shown(page).contains("博世 刹车片 后 0986AB5678")));
        // The first move shows 收藏成功 and switches the row's iv_collection to the active icon,
        // compared by its drawable's resource id. A second move of the same goods must get the
        // already-favourited toast instead.
        moveToFavourites(page, "博世 刹车片 后 0986AB5678");
        assertTrue(walk.toast(), walk.await(() -> "收藏成功".equals(walk.toast())));
        int starred = walk.app.getResources().getIdentifier("icon_cart_collection_active", "drawable", walk.app.getPackageName());
        assertTrue(walk.await(() -> org.robolectric.Shadows.shadowOf(((android.widget.ImageView) walk.find(row(cartList, "博世 刹车片 后 0986AB5678"), "iv_collection")).getDrawable()).getCreatedFromResId() == starred));
        AccountWalk.shown(page);
        moveToFavourites(page, "博世 刹车片 后 0986AB5678");
        assertEquals("客官 商品已收藏过了哟", walk.toast());
    }

    /** Long-presses the goods name as a finger would and picks 移入收藏 in the menu it opens. */
    private void moveToFavourites(View page, String goodsName) {
        // the cart's answers redraw its rows, which ends a press held on one, so none may be under way
        assertTrue(walk.await(CartTest::answered));
        // The press aims at the centre of the goods name, in window coordinates.
        float[] at = centre(com.elnelin.orderlist.OrdersWalk.textView(page, goodsName));
        touch(page, android.view.MotionEvent.ACTION_DOWN, at[0], at[1]);
        // Holding the pointer down for one second of main-looper time runs past the platform's
        // long-press timeout, so the long click fires before the pointer is lifted.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        touch(page, android.view.MotionEvent.ACTION_UP, at[0], at[1]);
        AccountWalk.idle();
        // The long press's menu is the latest dialog. It must be showing and offer both actions
        // before 移入收藏 is tapped.
        android.app.Dialog menu = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue("the long press opens the menu", menu != null && menu.isShowing());
        assertTrue(AccountWalk.shown(menu.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("移入收藏", "删除")));
        walk.tapWord(menu.getWindow().getDecorView(), "移入收藏");
    }

    /** True once neither of the app's two http clients has a request running and their answers are handled. */
    public static boolean answered() {
        // Reads each client's static client field by reflection and looks at its thread pool. Any
        // active worker means a request is still out, so it returns false.
        for (Class<?> owner : new Class<?>[]{com.yy.common.http.AsyncHttpHelper.class, com.yy.common.http.YYHttpJson.class}) {
            try {
                java.lang.reflect.Field field = owner.getDeclaredField("client");
                field.setAccessible(true);
                com.loopj.android.http.AsyncHttpClient client = (com.loopj.android.http.AsyncHttpClient) field.get(null);
                if (((java.util.concurrent.ThreadPoolExecutor) client.getThreadPool()).getActiveCount() > 0) return false;
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        // The main looper is idled only once both pools are quiet, so answers already posted by
        // the workers are handled before this returns true.
        AccountWalk.idle();
        return true;
    }

    /**
     * Adds half the size to the view's top-left corner in the window: a 40 × 30 view at 20,100
     * gives 40,115.
     */
    public static float[] centre(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new float[]{at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f};
    }

    private static void touch(View window, int action, float x, float y) {
        long now = android.os.SystemClock.uptimeMillis();
        // Down time and event time are the same uptime and the meta state is 0. The event is
        // recycled after dispatch because obtain takes it from a pool.
        android.view.MotionEvent event = android.view.MotionEvent.obtain(now, now, action, x, y, 0);
        window.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * On drawn cart rows the coupon line shows on the goods of the shop that gives a coupon only; a tap on the name opens
     * the goods, as does a tap on the empty right end of the closed row, which does not reach the 删除 under it; a swipe
     * from the name uncovers 删除 there, and a tap there then asks to delete the goods.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aSwipeFromTheGoodsNameUncoversTheDeleteAndATapOpensTheGoods() {
        addFromList("刹车", "博世 刹车片 前 0986AB1234", 1);
        // A second goods, 9003, is added straight through the HTTP call. Only its row is expected
        // to show the coupon line.
        walk.await(com.net.http.HttpRequest.addGoodsToSC(com.net.http.HttpParams.addGoodsToSc("9003", "1", "")));
        Activity cart = walk.open("common.CommonCartActivity");
        View page = cart.getWindow().getDecorView();
        assertTrue(walk.await(() -> AccountWalk.shown(page).containsAll(java.util.Arrays.asList("博世 刹车片 前 0986AB1234", "嘉实多 极护 5W-40 4L"))));
        // The coupon line's row is found by climbing from 【优惠券】 to its SwipeLayout. It must hold
        // the other goods with price 20.00 and count X1.
        View coupon = swipeLayout(com.elnelin.orderlist.OrdersWalk.textView(page, "【优惠券】"));
        assertTrue(AccountWalk.texts(coupon).toString(), AccountWalk.texts(coupon).containsAll(java.util.Arrays.asList("嘉实多 极护 5W-40 4L", "20.00", "X1")));

        TextView name = com.elnelin.orderlist.OrdersWalk.textView(page, "博世 刹车片 前 0986AB1234");
        View row = swipeLayout(name);
        assertFalse(AccountWalk.texts(row).contains("【优惠券】"));
        float[] at = centre(name);
        // Taps at the name's centre and 3 px from the row's right end. Each must start the goods
        // screen for 9002 and raise no delete dialog.
        for (float x : new float[]{at[0], row.getWidth() - 3}) {
            touch(page, android.view.MotionEvent.ACTION_DOWN, x, at[1]);
            touch(page, android.view.MotionEvent.ACTION_UP, x, at[1]);
            AccountWalk.idle();
            assertFalse(walk.dialogTexts().contains("将该商品从购物车删除?"));
            android.content.Intent goods = org.robolectric.Shadows.shadowOf(cart).getNextStartedActivity();
            assertEquals("com.lanretor.MallGoodsInfoAcrivity", walk.startedClass(goods));
            assertEquals("9002", goods.getStringExtra("goodsId"));
        }

        touch(page, android.view.MotionEvent.ACTION_DOWN, at[0], at[1]);
        // Fifteen moves of 10 px drag the pointer 150 px left of where it went down, and the up
        // event lands at that point.
        for (int step = 1; step <= 15; step++) touch(page, android.view.MotionEvent.ACTION_MOVE, at[0] - 10 * step, at[1]);
        touch(page, android.view.MotionEvent.ACTION_UP, at[0] - 150, at[1]);
        // A second of looper time lets the row finish settling open.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        View delete = walk.find(row, "iv_delete");
        int[] shown = new int[2];
        delete.getLocationInWindow(shown);
        // 删除 counts as uncovered when it has a width and ends inside the page, and the row's
        // second child has slid left by exactly the width of 删除's parent.
        assertTrue("删除 is uncovered on screen", delete.getWidth() > 0 && shown[0] + delete.getWidth() <= page.getWidth()
                && ((ViewGroup) row).getChildAt(1).getTranslationX() == -((View) delete.getParent()).getWidth());
        // The same right-end tap that opened the goods before now lands on 删除 and raises the
        // delete question. Confirming it removes 9002 from the server's cart.
        touch(page, android.view.MotionEvent.ACTION_DOWN, row.getWidth() - 3, at[1]);
        touch(page, android.view.MotionEvent.ACTION_UP, row.getWidth() - 3, at[1]);
        AccountWalk.idle();
        assertTrue(walk.dialogTexts().contains("将该商品从购物车删除?"));
        walk.tapWord(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertTrue(walk.await(() -> cartLine("9002").isEmpty()));
    }

    private static View swipeLayout(View view) {
        while (!(view instanceof com.daimajia.swipe.SwipeLayout)) view = (View) view.getParent();
        return view;
    }

    /** Taps a cart control that carries this promotion or gift data, as the cart's rows do. */
    private View picker(Activity cart, String controlId, String tag, String pickerName) throws Exception {
        Object page = walk.fragment(cart, "CartFragment");
        // A new TextView with the control's id and a JSON tag is passed to CartFragment's onClick
        // by reflection, so the fragment reads the tag as it would from a row's control. After
        // idling, the view of the named picker fragment is returned.
        TextView control = new TextView(cart);
        control.setId(walk.id(controlId));
        control.setTag(new com.yy.libs.org.json.JSONObject(tag));
        page.getClass().getMethod("onClick", View.class).invoke(page, control);
        AccountWalk.idle();
        return walk.fragment(cart, pickerName).getView();
    }

    @Test
    public void theCartsPromotionAndGiftPickersOpenLabelledWithTheirRows() throws Exception {
        addFromList("滤清器", "博世 机油滤清器 0986AF0051", 1);
        Activity cart = walk.open("common.CommonCartActivity");
        View promotions = picker(cart, "textview_goods_chooseProFlag", "{\"promotionId\":\"P11\",\"promotionsList\":[{\"promotionId\":\"P11\","
                + "\"promotionName\":\"机滤限时特价\"},{\"promotionId\":\"P12\",\"promotionName\":\"满100减10\"}]}", "MallGoodsSelectProFragment");
        // Each picker shows its 关闭 button and title next to the entries from the tag: the two
        // promotion names, or the gift with its count shown as x1.
        assertTrue(AccountWalk.shown(promotions).toString(), AccountWalk.shown(promotions).containsAll(java.util.Arrays.asList("关闭", "选择促销", "机滤限时特价", "满100减10")));
        View gifts = picker(cart, "textview_choose_gift", "{\"giftList\":[{\"goodsName\":\"洗车海绵\",\"goodsNum\":\"1\"}]}", "MallGoodsSelectGiftFragment");
        assertTrue(AccountWalk.shown(gifts).toString(), AccountWalk.shown(gifts).containsAll(java.util.Arrays.asList("关闭", "换购商品", "洗车海绵", "x1")));
    }

    /** A goods set, the cart's first group, shows its goods with a fixed count, without select mark or quantity picker. */
    @Test
    public void aGoodsSetFirstInTheCartIsShownAsASet() {
        // S1 with promotion P13 puts a goods set in the cart. Its goods row hides the quantity
        // picker, leaves the select mark invisible but still taking its space, and shows the fixed
        // count in textview_member_num.
        walk.await(com.net.http.HttpRequest.addGoodsToSC(com.net.http.HttpParams.addGoodsToSc("S1", "1", "P13")));
        Activity cart = walk.open("common.CommonCartActivity");
        ListView cartList = (ListView) walk.find(cart.getWindow().getDecorView(), "listview");
        assertTrue(walk.await(() -> row(cartList, "博世 刹车片 前 0986AB1234") != null));
        View row = row(cartList, "博世 刹车片 前 0986AB1234");
        assertEquals(View.GONE, walk.find(row, "hpicker_goods").getVisibility());
        assertEquals(View.INVISIBLE, walk.find(row, "imageview_goods_select").getVisibility());
        assertEquals(View.VISIBLE, walk.find(row, "textview_member_num").getVisibility());
    }

    @Test
    public void theOldCartEntryShowsTheCartPageWithItsGoods() {
        addFromList("滤清器", "博世 机油滤清器 0986AF0051", 1);
        // MallCartActivity, opened by its class name, must show the same cart goods together with
        // 全选 and 去结算.
        Activity cart = walk.open("com.qualevan.MallCartActivity");
        View page = cart.getWindow().getDecorView();
        assertTrue(walk.await(() -> AccountWalk.shown(page).contains("博世 机油滤清器 0986AF0051")));
        assertTrue(AccountWalk.shown(page).containsAll(java.util.Arrays.asList("全选", "去结算")));
    }
}
