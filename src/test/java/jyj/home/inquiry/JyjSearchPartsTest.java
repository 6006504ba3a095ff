/*
 * Tests the inquiry parts picker JyjSearchActivity and the contact editor
 * InquiryEditUserInfoActivity through AccountWalk, reading results from Robolectric's shadow of
 * the finished activity. Picker tests call openPicker first; it opens the activity with no chosen
 * parts, switches to the 搜索配件 tab and keeps the JyjSearchFragment view in search, which row and
 * the tests query. Text lookups lay the whole window out 1080 by 5000 pixels so that many rows get
 * bound. Checks on drawn size or position therefore first call atPhoneSize to lay the window out
 * again at the device's real size. Tests type into the EditText directly and assert toasts, the
 * count label and the result intent.
 */
package jyj.home.inquiry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnelin.AccountWalk;
import com.ixraria.StartRunner;
import com.obdator.module_inquiry.function.model.bean.InquiryBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * In the parts picker of an inquiry the user searches a part by name, picks it (its OE number
 * for the car is looked up), types another by hand and hands the chosen parts back to the inquiry.
 */
@RunWith(StartRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class JyjSearchPartsTest {
    private AccountWalk walk;
    private Activity screen;
    /**
     * The JyjSearchFragment view set by openPicker; row and the picker tests read from it, so it
     * is only valid after openPicker.
     */
    private View search;

    @Before
    public void setUp() throws Exception {
        walk = new AccountWalk();
    }

    private void openPicker() {
        // choosePj "[]" starts the picker with nothing chosen, as the label 共询价0种配件 in the
        // special-characters test confirms.
        screen = walk.open("jyj.home.inquiry.JyjSearchActivity", new Intent(walk.app, JyjSearchActivity.class)
                .putExtra("choosePj", "[]").putExtra("carModelId", "30001").putExtra("carModelName", "大众 朗逸 2014款 1.6L 自动舒适版")
                .putExtra("carType", "3").putExtra("vin", "LSVNV2182E2100001"));
        // The tab is switched before search is read from JyjSearchFragment.
        tapText(screen.getWindow().getDecorView(), "搜索配件");
        search = walk.fragment(screen, "JyjSearchFragment").getView();
    }

    @After
    public void tearDown() {
        walk.stop();
    }

    private static List<String> texts(View root) {
        // The whole window is laid out, not just root, at 1080 by 5000 so a tall RecyclerView
        // binds and places more rows before their texts are read.
        View top = root.getRootView();
        top.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        top.layout(0, 0, 1080, 5000);
        return AccountWalk.texts(root);
    }

    private static void tapText(View root, String text) {
        // Called only to lay out the window; its list is dropped.
        texts(root);
        View found = find(root, text);
        if (found == null) throw new AssertionError("no " + text + " in " + AccountWalk.texts(root));
        found.performClick();
        AccountWalk.idle();
    }

    private static View find(View root, String text) {
        // Searches depth-first, parent before children, and returns the first trimmed-text match;
        // visibility is not checked, unlike JyjWalk.tapText, which takes the last shown match.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString().trim())) return root;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View v = find(((android.view.ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    private View row(String list, String text) {
        // The list is named by its id resource name and resolved through walk.id.
        RecyclerView rv = search.findViewById(walk.id(list));
        texts(rv);
        // Only rows attached as RecyclerView children are searched, so the row must fall inside
        // the tall layout made by texts.
        for (int i = 0; i < rv.getChildCount(); i++) if (find(rv.getChildAt(i), text) != null) return rv.getChildAt(i);
        throw new AssertionError("no row " + text + " in " + AccountWalk.texts(rv));
    }

    /** Lays the window out again at the phone's size (texts() lays it out tall, to reach every row). */
    private static void atPhoneSize(View root) {
        // The metrics follow the test's qualifiers, for example w360dp-h640dp.
        android.util.DisplayMetrics phone = root.getResources().getDisplayMetrics();
        View top = root.getRootView();
        top.measure(View.MeasureSpec.makeMeasureSpec(phone.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(phone.heightPixels, View.MeasureSpec.EXACTLY));
        top.layout(0, 0, phone.widthPixels, phone.heightPixels);
    }

    /** Whether the view is drawn with a size, within the phone's screen. */
    private static boolean drawn(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        android.util.DisplayMetrics phone = view.getResources().getDisplayMetrics();
        // The view must have a size and fit wholly on screen: with widthPixels 720, a view 100
        // wide at x 650 fails because 650 + 100 > 720.
        return view.getWidth() > 0 && view.getHeight() > 0 && at[0] >= 0 && at[1] >= 0
                && at[0] + view.getWidth() <= phone.widthPixels && at[1] + view.getHeight() <= phone.heightPixels;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void searchedAndTypedPartsGoBackToTheInquiry() {
        openPicker();
        EditText box = (EditText) walk.find(search, "et_search");
        assertEquals("请输入配件名称", String.valueOf(box.getHint()));
        // the voice icon shows its picture and starts the voice input
        atPhoneSize(search);
        ImageView voice = (ImageView) walk.find(search, "iv_voice");
        assertTrue(drawn(voice) && voice.getDrawable() != null);
        voice.performClick();
        assertEquals("com.VoiceRegActivity", walk.nextStarted(screen));
        box.requestFocus();
        // Typing alone starts the search; await waits until the results list shows 机油滤清器密封圈, and a
        // failure prints every text in the fragment.
        box.setText("机油");
        assertTrue(texts(search).toString(),
                walk.await(() -> texts(search.findViewById(walk.id("rv_pj_search"))).contains("机油滤清器密封圈")));
        // Clicks the text view inside the matching result row rather than the row itself.
        find(row("rv_pj_search", "机油滤清器"), "机油滤清器").performClick();
        assertTrue(walk.await(() -> texts(search.findViewById(walk.id("rv_choose_pj"))).contains("机油滤清器")));
        assertEquals("共询价1种配件", ((TextView) walk.find(search, "tv_pj")).getText().toString());

        // A name typed and confirmed with the Done action is added without picking a result,
        // raising the count to 2.
        box.requestFocus();
        box.setText("雨刮片");
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
        AccountWalk.idle();
        assertEquals("共询价2种配件", ((TextView) walk.find(search, "tv_pj")).getText().toString());

        atPhoneSize(search);
        // The 确定 button must be drawn on the phone screen; tapping it ends the picker.
        assertTrue(drawn(walk.tapWord(search, "确定")));
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        @SuppressWarnings("unchecked")
        ArrayList<InquiryBean> chosen = (ArrayList<InquiryBean>) shadowOf(screen).getResultIntent().getSerializableExtra("choosePj");
        assertEquals(2, chosen.size());
        assertEquals("雨刮片", chosen.get(0).pjName);
        assertEquals("0", chosen.get(0).pjId);
        assertEquals("机油滤清器", chosen.get(1).pjName);
        assertEquals("06A115561B", chosen.get(1).pjOE);
    }

    /** The picker's tab titles, the selected one drawn larger, lie apart from each other and off the back arrow. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void thePickersTabTitlesLieApart() {
        // No tab is tapped here, and the extras carry no carModelName or carType.
        screen = walk.open("jyj.home.inquiry.JyjSearchActivity", new Intent(walk.app, JyjSearchActivity.class)
                .putExtra("choosePj", "[]").putExtra("carModelId", "30001").putExtra("vin", "LSVNV2182E2100001"));
        View page = screen.getWindow().getDecorView();
        // Each title is selected in turn because the selected one is drawn larger, which could
        // push its neighbours together.
        for (String selected : new String[]{"结构图搜索", "搜索配件"}) {
            walk.tapWord(page, selected);
            atPhoneSize(page);
            // The back arrow's box starts the chain, so the first title must begin right of it.
            android.graphics.Rect before = box(walk.find(page, "iv_back"));
            for (String title : new String[]{"结构图搜索", "搜索配件", "按EPC目录"}) {
                android.graphics.Rect drawn = box(find(page, title));
                // Each title needs a width and must start at or after the previous right edge: a
                // title at left 200 after one ending at 210 fails.
                assertTrue(selected + ": " + title + " at " + drawn + " over " + before, drawn.width() > 0 && drawn.left >= before.right);
                before = drawn;
            }
            // The last title must also end within the page width.
            assertTrue(before.right <= page.getWidth());
        }
    }

    /** Where the view is drawn in the window, its scale included. */
    private static android.graphics.Rect box(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Width and height are multiplied by the view's scale, so a title drawn larger is measured
        // larger.
        return new android.graphics.Rect(at[0], at[1], at[0] + Math.round(view.getWidth() * view.getScaleX()),
                at[1] + Math.round(view.getHeight() * view.getScaleY()));
    }

    @Test
    public void aTypedNameWithSpecialCharactersIsRefused() {
        openPicker();
        EditText box = (EditText) walk.find(search, "et_search");
        // A name holding # is refused with a toast; nothing is added and the picker stays open.
        box.setText("机油#滤");
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
        AccountWalk.idle();
        assertTrue(ShadowToast.showedToast("请输入合法的配件名称，不能包含特殊字符！"));
        assertEquals("共询价0种配件", ((TextView) walk.find(search, "tv_pj")).getText().toString());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void theEditedContactNeedsAValidPhone() {
        Activity edit = walk.open("jyj.home.inquiry.InquiryEditUserInfoActivity", new Intent(walk.app, InquiryEditUserInfoActivity.class)
                .putExtra("name", "张伟").putExtra("phone", "13800000001"));
        View root = edit.getWindow().getDecorView();
        EditText phone = (EditText) walk.find(root, "et_user_phone");
        assertEquals("13800000001", phone.getText().toString());
        // A five-digit number is refused with a toast and the editor stays open.
        phone.setText("12345");
        walk.tap(root, "tv_ok");
        assertTrue(ShadowToast.showedToast("请输入正确电话号码"));
        assertFalse(edit.isFinishing());

        // A landline with a dash is accepted, so the check takes more than mobile numbers; name
        // and phone come back as user_name and user_phone.
        phone.setText("021-62345678");
        walk.tap(root, "tv_ok");
        assertTrue(edit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertEquals("张伟", shadowOf(edit).getResultIntent().getStringExtra("user_name"));
        assertEquals("021-62345678", shadowOf(edit).getResultIntent().getStringExtra("user_phone"));
    }
}
