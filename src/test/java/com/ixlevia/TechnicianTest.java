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

    /** From the manuals screen's 技术问诊 page: a logo touched and a brand tapped by word list the brand's engineers over the logos. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theEngineersOfABrandTappedByWordLieOverTheLogos() {
        android.app.Activity screen = walk.open("com.daltatix.home.view.ContainerActivity", new android.content.Intent()
                .setClassName(org.robolectric.RuntimeEnvironment.getApplication(), "com.daltatix.home.view.ContainerActivity").putExtra("type", "material"));
        View root = screen.getWindow().getDecorView();
        tap(root, "技术问诊");
        assertTrue(walk.await(() -> shown(root, "大众") != null));
        touch(root, "大众");
        assertTrue(ManualsWalk.texts(root).toString(), walk.await(() -> shown(root, "一汽大众") != null));
        tap(root, "一汽大众");
        assertTrue(walk.await(() -> shown(root, "李师傅") != null));
        View engineer = shown(root, "王师傅");
        assertTrue(engineer.getWidth() > 0 && engineer.getHeight() > 0 && engineer.getGlobalVisibleRect(new android.graphics.Rect()));
        assertEquals("一汽大众", ((TextView) screen.findViewById(R.id.tv_carModel_two)).getText().toString());
        // the engineers' page lies over the logos (大众, 东风 are still laid out beneath it) and hides them
        android.graphics.drawable.Drawable background = ((android.view.ViewGroup) screen.findViewById(R.id.frag_engineer)).getChildAt(0).getBackground();
        assertTrue("the engineers' page is opaque", background != null && background.getOpacity() == android.graphics.PixelFormat.OPAQUE);
    }

    /** The shown text view with this word, the window laid out again as the next frame would (rows that arrived are drawn). */
    private static View shown(View root, String word) {
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
        return find(root, word);
    }

    private static View find(View view, String word) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && word.equals(((TextView) view).getText().toString().trim())) return view;
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), word);
                if (found != null) return found;
            }
        return null;
    }

    /** Taps the view showing this word, or its nearest parent that takes taps. */
    private static void tap(View root, String word) {
        View view = shown(root, word);
        if (view == null) throw new AssertionError("nothing shows " + word + " in " + ManualsWalk.texts(root));
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        settle(root);
    }

    /** Touches the middle of the view showing this word, as a finger would (the touch goes to whatever lies on top there). */
    private static void touch(View root, String word) {
        View view = shown(root, word);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long down = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 50, android.view.MotionEvent.ACTION_UP, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0));
        settle(root);
    }

    /** Runs a second of frames, so a pager or drawer has slid (each view's scroll moves on each frame, as drawing would). */
    private static void settle(View root) {
        for (int i = 0; i < 60; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            slide(root);
        }
    }

    private static void slide(View view) {
        view.computeScroll();
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) slide(((android.view.ViewGroup) view).getChildAt(i));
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
