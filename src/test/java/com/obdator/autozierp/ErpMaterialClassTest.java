/*
 * The class, new-material and work-order picker screens are opened under an adviser session that
 * setUp logs in. Tapping a row of the first class list fills the second list, and tapping a
 * subclass there finishes the screen with RESULT_OK. A cancelled scan result with no data must
 * leave the new-material screen open with an empty material code. One Bundle holding a car and a
 * one-entry list is reused to open three pickers, and each must show its search or filter label
 * plus 确定, with a list taller than half the window.
 */
package com.obdator.autozierp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Choosing the class of a new material for a work order.
 */
@RunWith(com.ixraria.StartRunner.class)
@org.robolectric.annotation.Config(instrumentedPackages = "com.umeng")
public class ErpMaterialClassTest {
    private ErpWalk walk;

    @Before
    public void setUp() throws Exception {
        walk = new ErpWalk();
        walk.asLoggedIn("1001", "E1001", "张伟", "0,1");
    }

    @After
    public void tearDown() {
        walk.stop();
    }

    /**
     * The arguments alternate key and value, so ("a", "1", "b", "2") gives a=1 and b=2; with an
     * odd count, keyValues[i + 1] runs past the end and throws.
     */
    private static Bundle extras(String... keyValues) {
        Bundle b = new Bundle();
        for (int i = 0; i < keyValues.length; i += 2) b.putString(keyValues[i], keyValues[i + 1]);
        return b;
    }

    private boolean showsAny(Activity a, String text) {
        // This matches any shown text that merely contains the fragment, so a longer row label
        // still counts.
        return ErpWalk.texts(a).stream().anyMatch(t -> t.contains(text));
    }

    @Test
    public void firstClassIsOpenAndAPickedSubclassIsReturned() {
        Activity classes = walk.open("workorder.view.AddMaterialClassActivity", null);
        assertTrue(walk.shows(classes, "滤清器"));
        assertTrue(walk.shows(classes, "变速箱油"));
        // Row 1 is the second first-level class, and its subclasses, such as 空气滤清器, then appear in
        // recycle2.
        walk.tapInRow(ErpWalk.<android.support.v7.widget.RecyclerView>bound(classes, "recycle1"), 1, "tv_name");
        assertTrue(walk.shows(classes, "空气滤清器"));
        // Tapping subclass row 0 is what finishes the screen, and the result code is read back
        // from its shadow.
        walk.tapInRow(ErpWalk.<android.support.v7.widget.RecyclerView>bound(classes, "recycle2"), 0, "tv_name");
        assertTrue(classes.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(classes).getResultCode());
    }

    @Test
    public void aScanLeftWithoutACodeKeepsTheNewMaterialScreen() {
        Activity add = walk.open("workorder.view.AddMaterialActivity", null);
        // the scanner backed out of: cancelled, no data
        shadowOf(add).callOnActivityResult(0x1111, Activity.RESULT_CANCELED, null);
        assertFalse(add.isFinishing());
        // The view model's material code stays "", so a cancelled scan writes nothing into it.
        assertEquals("", ErpbServer.value(ErpWalk.field(add, "mVm"), "mMaterialCode"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theWorkOrderPickersShowTheirSearchFullHeightListAndConfirm() {
        Bundle picked = new Bundle();
        picked.putSerializable("userCar", (java.io.Serializable) ErpbServer.car("201", "c1", "沪A12345", "大众 朗逸 2014款 1.6L 自动", "陈先生", "13900000001"));
        java.util.ArrayList datas = new java.util.ArrayList<>();
        // The list holds one empty map, so the pickers open with a non-empty "datas" list.
        datas.add(new java.util.HashMap<>());
        picked.putParcelableArrayList("datas", datas);
        String[][] pickers = {{"OrderProjectSelectActivity", "搜索"}, {"OrderMaterialSelectActivity", "筛选"}, {"PackageSelectActivity", "搜索"}};
        for (String[] picker : pickers) {
            Activity screen = walk.open("workorder.view." + picker[0], picked);
            java.util.List<String> shown = ErpWalk.texts(screen);
            // The failure message joins the picker name and every shown text, which tells which
            // picker lacked its label or 确定.
            assertTrue(picker[0] + shown, shown.containsAll(java.util.Arrays.asList(picker[1], "确定")));
            android.view.View list = ErpWalk.bound(screen, "recycleView");
            // The list must be more than half the decor height: in a 640-pixel window it must
            // exceed 320.
            assertTrue(picker[0] + " list " + list.getHeight(), list.getHeight() > screen.getWindow().getDecorView().getHeight() / 2);
        }
    }
}
