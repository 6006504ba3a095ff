package com.obdator.module_inquiry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.obdator.module_inquiry.function.model.bean.InquiryBean;
import com.obdator.module_inquiry.function.model.bean.InquiryCacheBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import com.ixraria.StartRunner;
import jyj.net.JyjHttpParams;
import jyj.net.JyjHttpRequest;
import jyj.user.inquiry.list.model.AskOrderListBean;

/**
 * The user enters a VIN, the car is found, an open inquiry of that VIN is offered and
 * declined, a part is added and the inquiry submitted; it then shows among "my inquiries".
 */
@RunWith(StartRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class CreateInquiryTest {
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

    @Test
    public void vinFindsTheCarAndTheSubmittedInquiryIsListed() throws Exception {
        Activity inquiry = walk.route(walk.build("/activity/InquiryMainActivity").withBoolean("isContinue", true));
        assertEquals("InquiryMainActivity", inquiry.getClass().getSimpleName());

        EditText vin = inquiry.findViewById(walk.id("et_vin_code"));
        vin.setText("LSVNV2182E2100001");
        vin.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue("the car of the VIN", walk.awaitText(inquiry, "大众 朗逸 2014款 1.6L 自动舒适版"));

        // The VIN has an inquiry still being quoted: continuing is offered; the user starts a new one.
        Dialog offer = walk.awaitDialog(d -> InquiryWalk.texts(d.getWindow().getDecorView()).contains("询价单号：AO20240002"));
        assertNotNull(offer);
        walk.tapWord(offer.getWindow().getDecorView(), "新建询价");

        pickOilFilter(inquiry);

        walk.tapWord(inquiry.getWindow().getDecorView(), "提交询价");
        Dialog done = walk.awaitDialog(d -> InquiryWalk.texts(d.getWindow().getDecorView()).contains("查看询价单"));
        assertNotNull("submitted", done);
        walk.tapWord(done.getWindow().getDecorView(), "继续询价");
        assertTrue(!done.isShowing());

        AskOrderListBean quoting = walk.await(JyjHttpRequest.listAskOrder(JyjHttpParams.paramListAskOrder("2", "1")));
        boolean listed = false;
        for (AskOrderListBean.AskOrder o : quoting.askOrderList) {
            listed |= o.infoMoreList != null && !o.infoMoreList.isEmpty() && "机油滤清器".equals(o.infoMoreList.get(0).productName)
                    && "AO20240005".equals(o.askOrderId);
        }
        assertTrue("the new inquiry is being quoted", listed);
    }

    /** The parts picker hands back the chosen part (request 1000). */
    private void pickOilFilter(Activity inquiry) throws Exception {
        InquiryCacheBean.InfoMore part = new InquiryCacheBean.InfoMore();
        part.productId = "21";
        part.productName = "机油滤清器";
        part.oe = "06A115561B";
        ArrayList<InquiryBean> chosen = new ArrayList<>();
        chosen.add(new InquiryBean(part, true));
        Intent picked = new Intent().putExtra("choosePj", chosen);
        java.lang.reflect.Method result = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        result.setAccessible(true);
        result.invoke(inquiry, 1000, Activity.RESULT_OK, picked);
        assertTrue(walk.awaitText(inquiry, "机油滤清器"));
    }

    /** 继续询价 on the VIN's open inquiry adds the part picked to it, which keeps its part, date and quote. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void continuingAnInquiryAddsThePartToIt() throws Exception {
        Activity inquiry = walk.route(walk.build("/activity/InquiryMainActivity").withBoolean("isContinue", true));
        // the screen opens 加载中... on the user's cached inquiry, whose answer also checks the VIN for an open one: the VIN is
        // typed once it is gone, or that answer would offer the open inquiry a second time
        assertTrue(walk.await(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing)));
        EditText vin = inquiry.findViewById(walk.id("et_vin_code"));
        vin.setText("LSVNV2182E2100001");
        vin.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Dialog offer = walk.awaitDialog(d -> InquiryWalk.texts(d.getWindow().getDecorView()).contains("询价单号：AO20240002"));
        walk.tapWord(offer.getWindow().getDecorView(), "继续询价");
        // the dialog closes once the inquiry is loaded into the form
        assertTrue(walk.await(() -> !offer.isShowing()));
        pickOilFilter(inquiry);

        walk.tapWord(inquiry.getWindow().getDecorView(), "提交询价");
        Dialog done = walk.awaitDialog(d -> InquiryWalk.texts(d.getWindow().getDecorView()).contains("查看询价单"));
        walk.tapWord(done.getWindow().getDecorView(), "查看询价单");
        Activity quote = walk.openStarted();
        View page = quote.getWindow().getDecorView();
        assertTrue(walk.awaitText(quote, "空气滤清器"));
        assertTrue(InquiryWalk.shown(page).containsAll(java.util.Arrays.asList("AO20240002", "2024-05-12 14:05:00", "空气滤清器", "X2")));
        // the part added is listed under it
        android.widget.ListView parts = InquiryWalk.first(page, android.widget.ListView.class);
        parts.setSelection(parts.getCount() - 1);
        assertTrue(InquiryWalk.shown(page).toString(), InquiryWalk.shown(page).containsAll(java.util.Arrays.asList("机油滤清器", "X1")));
        assertEquals("马勒 空气滤清器 LX1566", walk.await(JyjHttpRequest.askOrderDetail("AO20240002")).infoMoreList.get(0).quoteGoodsList.get(0).goodsInfo);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void submitWithoutPartsIsRefused() {
        Activity inquiry = walk.route(walk.build("/activity/InquiryMainActivity").withBoolean("isContinue", false));
        InquiryWalk.idle();
        View form = inquiry.getWindow().getDecorView();
        View add = walk.tapWord(form, "添加配件");
        assertTrue(add.getHeight() > 0);
        assertEquals("jyj.home.inquiry.JyjSearchActivity", walk.nextStarted(inquiry));
        assertTrue(walk.tapWord(form, "提交询价").getHeight() > 0);
        assertEquals("请选择配件！", ShadowToast.getTextOfLatestToast());
    }

    /** The note row opens the note, whose photo tile offers 拍照, 从相册选择 and 取消. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theNotesPhotoTileOffersCameraAlbumAndCancel() {
        Activity inquiry = walk.route(walk.build("/activity/InquiryMainActivity").withBoolean("isContinue", true).withSerializable("choosePj", parts()));
        assertTrue(walk.awaitText(inquiry, "机油滤清器"));
        assertTrue(walk.tapWord(inquiry.getWindow().getDecorView(), "备注").getHeight() > 0);
        Activity note = walk.openNext(inquiry);
        assertEquals("NoteActivity", note.getClass().getSimpleName());
        InquiryWalk.layoutLists(note.getWindow().getDecorView());
        android.support.v7.widget.RecyclerView tiles = note.findViewById(walk.id("recycle_view"));
        tiles.getChildAt(0).findViewById(walk.id("iv")).performClick();
        Activity photo = walk.openNext(note);
        Dialog choose = walk.awaitDialog(d -> InquiryWalk.texts(d.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("拍照", "从相册选择", "取消")));
        assertNotNull(choose);
        walk.tapWord(choose.getWindow().getDecorView(), "取消");
        assertTrue(photo.isFinishing());
    }

    /** A part asked for from the goods list is asked for by one, and its quote page shows no "null"; the car picked by 手动选车 → 全部 is the inquiry's. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aPartFromTheGoodsListIsQuotedByOneWithoutNull() {
        String search = "com.talnorex.MallGoodsSearchActivity";
        Activity searching = walk.open(search, new Intent().setClassName(walk.app, search).putExtra("selectedItemPosition", 0).putExtra("isSpecStore", "0"));
        EditText words = (EditText) walk.find(searching.getWindow().getDecorView(), "yy_navigation_bar_edittext");
        words.setText("机油滤清器");
        words.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        InquiryWalk.idle();
        Activity goods = walk.openNext(searching);
        walk.tap(goods.getWindow().getDecorView(), "tv_go_inquiry");
        Activity inquiry = walk.openStarted();
        assertTrue(walk.awaitText(inquiry, "机油滤清器"));
        assertTrue(InquiryWalk.texts(inquiry.getWindow().getDecorView()).contains("X1"));
        View form = inquiry.getWindow().getDecorView();
        com.ixlevia.ManualsWalk.tap(form, "手动选车");
        assertTrue(walk.await(() -> com.ixlevia.ManualsWalk.shown(form, "大众") != null));
        com.ixlevia.ManualsWalk.touch(form, "大众");
        com.ixlevia.ManualsWalk.touch(form, "速腾");
        assertTrue(walk.await(() -> com.ixlevia.ManualsWalk.shown(form, "速腾 2019款 1.4T 自动舒适型") != null));
        com.ixlevia.ManualsWalk.touch(form, "速腾 2019款 1.4T 自动舒适型");
        assertFalse(InquiryWalk.first(form, android.support.v4.widget.DrawerLayout.class).isDrawerOpen(android.view.Gravity.RIGHT));
        assertEquals("速腾 2019款 1.4T 自动舒适型", ((android.widget.TextView) walk.find(form, "tv_car_name")).getText().toString());

        walk.tapWord(inquiry.getWindow().getDecorView(), "提交询价");
        Dialog done = walk.awaitDialog(d -> InquiryWalk.texts(d.getWindow().getDecorView()).contains("查看询价单"));
        walk.tapWord(done.getWindow().getDecorView(), "查看询价单");
        Activity quote = walk.openStarted();
        assertTrue(walk.awaitText(quote, "机油滤清器"));
        List<String> shown = InquiryWalk.texts(quote.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("X1") && shown.contains("速腾 2019款 1.4T 自动舒适型"));
        for (String text : shown) assertFalse(text, text.contains("null"));
    }

    private static ArrayList<InquiryBean> parts() {
        InquiryCacheBean.InfoMore part = new InquiryCacheBean.InfoMore();
        part.productId = "21";
        part.productName = "机油滤清器";
        ArrayList<InquiryBean> parts = new ArrayList<>();
        parts.add(new InquiryBean(part, true));
        return parts;
    }

    /**
     * 指定商家 opens the seller picker, whose four tabs each have room for their words in their quarter of the bar; for
     * a Shanghai user 常用商家 lists the sellers that quoted the user, 同城商家 those of Shanghai, 同省不同城 none, 外省商家 those of Jiangsu.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theSellerPickersTabsHaveRoomForTheirWordsAndListTheSellersOfTheUsersArea() {
        Activity inquiry = walk.route(walk.build("/activity/InquiryMainActivity").withBoolean("isContinue", true).withSerializable("choosePj", parts()));
        // the choice lies in the footer of the form's parts list
        assertTrue(walk.awaitText(inquiry, "指定商家"));
        View sellers = walk.views(inquiry, "指定商家").get(0);
        assertTrue(sellers.getHeight() > 0);
        sellers.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 0, 0, 0));
        InquiryWalk.idle();
        Activity picker = walk.openStarted();
        assertEquals("DesignApplyActivity", picker.getClass().getSimpleName());
        InquiryWalk.shown(picker.getWindow().getDecorView());
        View bar = picker.findViewById(walk.id("magic_indicator"));
        for (String tab : new String[]{"常用商家", "同城商家", "同省不同城", "外省商家"}) {
            android.widget.TextView title = (android.widget.TextView) walk.views(picker, tab).get(0);
            // each character is as wide as the text is high
            float room = bar.getWidth() / 4f - title.getCompoundPaddingLeft() - title.getCompoundPaddingRight();
            assertTrue(tab + " in " + room + " px", title.getHeight() > 0 && title.getTextSize() * tab.length() <= room);
        }
        List<String> all = java.util.Arrays.asList("上海众诚汽配", "上海宏达配件", "苏州恒通汽配", "南京顺发汽配");
        java.util.function.Supplier<List<String>> listed = () -> {
            List<String> shown = new ArrayList<>(InquiryWalk.texts(picker.getWindow().getDecorView()));
            shown.retainAll(all);
            return shown;
        };
        // each tab differs from the one before, so each wait is for that tab's answer; 常用商家 is asked for as the picker
        // opens, and a tap on it would ask again, with an answer that could come after the next tab's
        for (String[] tab : new String[][]{{"常用商家", "上海众诚汽配", "上海宏达配件"}, {"外省商家", "苏州恒通汽配", "南京顺发汽配"},
                {"同城商家", "上海众诚汽配", "上海宏达配件"}, {"同省不同城"}}) {
            if (!"常用商家".equals(tab[0])) walk.tapWord(bar, tab[0]);
            List<String> want = java.util.Arrays.asList(tab).subList(1, tab.length);
            assertTrue(tab[0] + " lists " + listed.get(), walk.await(() -> listed.get().equals(want)));
        }
    }

    @Test
    public void theAreaChoiceOpensWithItsProvincesAndLabelledButtons() throws Exception {
        Activity inquiry = walk.route(walk.build("/activity/InquiryMainActivity").withBoolean("isContinue", true));
        java.lang.reflect.Field footer = inquiry.getClass().getDeclaredField("mFooterBinding");
        footer.setAccessible(true);
        Object binding = footer.get(inquiry);
        android.view.View area = (android.view.View) binding.getClass().getField("rbSeller3").get(binding);
        area.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 0, 0, 0));
        InquiryWalk.idle();
        Activity areas = walk.openStarted();
        android.view.View page = areas.getWindow().getDecorView();
        assertTrue(walk.await(() -> com.elnelin.AccountWalk.shown(page).contains("全部")));
        assertTrue(com.elnelin.AccountWalk.shown(page).containsAll(java.util.Arrays.asList("指定区域", "重置", "确定")));
    }

    /**
     * 全部 leaves no city to pick; the area handed back is the province and the city tapped last, and the choice
     * opened again on it hands it back as it was.
     */
    @Test
    public void theAreaHandedBackIsTheProvinceAndTheCityTappedLast() throws Exception {
        Activity inquiry = walk.route(walk.build("/activity/InquiryMainActivity").withBoolean("isContinue", true));
        Activity areas = areaChoice(inquiry);
        View page = areas.getWindow().getDecorView();
        walk.tapWord(page, "江苏省");
        assertTrue(walk.await(() -> InquiryWalk.shown(page).contains("南京市")));
        walk.tapWord(page, "全部");
        assertTrue(walk.await(() -> !InquiryWalk.shown(page).contains("南京市")));
        assertFalse(InquiryWalk.shown(page).toString(), InquiryWalk.shown(page).contains("城市"));
        walk.tapWord(page, "江苏省");
        assertTrue(walk.await(() -> InquiryWalk.shown(page).contains("南京市")));
        walk.tapWord(page, "南京市");
        walk.tapWord(page, "苏州市");
        walk.tapWord(page, "确定");
        Intent area = shadowOf(areas).getResultIntent();
        assertEquals("江苏省 苏州市", area.getStringExtra("areaName"));

        java.lang.reflect.Method result = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        result.setAccessible(true);
        result.invoke(inquiry, 1006, Activity.RESULT_OK, area);
        Activity again = areaChoice(inquiry);
        assertTrue(walk.await(() -> InquiryWalk.shown(again.getWindow().getDecorView()).contains("苏州市")));
        walk.tapWord(again.getWindow().getDecorView(), "确定");
        assertEquals("江苏省 苏州市", shadowOf(again).getResultIntent().getStringExtra("areaName"));
    }

    /** 指定商家 confirmed with no seller ticked leaves the form on 全部商家. */
    @Test
    public void noSellerPickedLeavesAllSellersChecked() throws Exception {
        Activity inquiry = walk.route(walk.build("/activity/InquiryMainActivity").withBoolean("isContinue", true).withSerializable("choosePj", parts()));
        assertTrue(walk.awaitText(inquiry, "指定商家"));
        walk.views(inquiry, "指定商家").get(0).dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 0, 0, 0));
        InquiryWalk.idle();
        Activity picker = walk.openStarted();
        walk.tap(picker.getWindow().getDecorView(), "tv_commit");
        java.lang.reflect.Method result = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        result.setAccessible(true);
        result.invoke(inquiry, 1007, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertTrue(((android.widget.CheckBox) walk.views(inquiry, "全部商家").get(0)).isChecked());
    }

    /** 指定区域's touch opens the area choice, shown once its provinces are in. */
    private Activity areaChoice(Activity inquiry) throws Exception {
        java.lang.reflect.Field footer = inquiry.getClass().getDeclaredField("mFooterBinding");
        footer.setAccessible(true);
        Object binding = footer.get(inquiry);
        View area = (View) binding.getClass().getField("rbSeller3").get(binding);
        area.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 0, 0, 0));
        InquiryWalk.idle();
        Activity areas = walk.openStarted();
        assertTrue(walk.await(() -> InquiryWalk.shown(areas.getWindow().getDecorView()).contains("江苏省")));
        return areas;
    }
}
