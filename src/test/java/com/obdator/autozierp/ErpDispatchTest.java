/*
 * Tests the technician dispatch screen for one project passed as projectName. With no technician
 * ticked, 下一步 only shows a toast and the screen stays. With one ticked, the screen finishes and
 * returns the project name and a one-entry list whose percent is "100"; with two ticked, it starts
 * the allocation screen instead.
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
 * Dispatching a project to technicians.
 */
@RunWith(com.ixraria.StartRunner.class)
@org.robolectric.annotation.Config(instrumentedPackages = "com.umeng")
public class ErpDispatchTest {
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
     * Pairs consecutive arguments as key and value: extras("projectName", "更换机油机滤") yields one
     * string extra. An odd count makes the last index read past the end and throw.
     */
    private static Bundle extras(String... keyValues) {
        Bundle b = new Bundle();
        for (int i = 0; i < keyValues.length; i += 2) b.putString(keyValues[i], keyValues[i + 1]);
        return b;
    }

    /**
     * True when any text on the activity contains the given text as a substring, not only as a
     * whole text.
     */
    private boolean showsAny(Activity a, String text) {
        return ErpWalk.texts(a).stream().anyMatch(t -> t.contains(text));
    }

    @Test
    public void oneTechnicianGetsTheWholeProject() {
        Activity dispatch = walk.open("washcar.view.DispatchWorkActivity", extras("projectName", "更换机油机滤"));
        assertTrue(walk.shows(dispatch, "赵师傅"));
        assertTrue(showsAny(dispatch, "钣喷"));
        android.view.View screen = dispatch.getWindow().getDecorView();
        walk.tapText(screen, "下一步");
        assertEquals("您还没有选择技师！", walk.toast());

        // Ticks the checkbox in adapter row 1 of the recycle list, then repeats the same 下一步 that
        // was refused above.
        walk.tapInRow(dispatch, "recycle", 1, "cb_item");
        walk.tapText(screen, "下一步");
        assertTrue(dispatch.isFinishing());
        Intent result = shadowOf(dispatch).getResultIntent();
        assertEquals("更换机油机滤", result.getStringExtra("projectName"));
        java.util.List<?> datas = (java.util.List<?>) result.getSerializableExtra("datas");
        assertEquals(1, datas.size());
        // A lone technician takes the whole project, stored as the string "100", not as a number.
        assertEquals("100", ErpWalk.field(datas.get(0), "percent"));
    }

    @Test
    public void twoTechniciansGoOnToSplitTheShares() {
        Activity dispatch = walk.open("washcar.view.DispatchWorkActivity", extras("projectName", "更换机油机滤"));
        assertTrue(walk.shows(dispatch, "钱师傅"));
        walk.tapInRow(dispatch, "recycle", 1, "cb_item");
        walk.tapInRow(dispatch, "recycle", 2, "cb_item");
        walk.tapText(dispatch.getWindow().getDecorView(), "下一步");
        // With two ticked, no result is checked; the next started activity must be the allocation
        // screen.
        Activity allocation = walk.openNext();
        assertEquals("AllocationActivity", allocation.getClass().getSimpleName());
    }
}
