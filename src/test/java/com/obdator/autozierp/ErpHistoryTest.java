/*
 * Checks that the history list for car 201 of customer c1 shows on its first tab only this car's
 * maintenance: WX000103 appears, while the car's repair WX000101 and another car's WX000102 appear
 * nowhere on the screen.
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
 * The service history of one car, maintenance first.
 */
@RunWith(com.ixraria.StartRunner.class)
@org.robolectric.annotation.Config(instrumentedPackages = "com.umeng")
public class ErpHistoryTest {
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

    private static Bundle extras(String... keyValues) {
        Bundle b = new Bundle();
        for (int i = 0; i < keyValues.length; i += 2) b.putString(keyValues[i], keyValues[i + 1]);
        return b;
    }

    /**
     * A substring match is used, so the absence checks also fail when an order number appears
     * inside a longer text.
     */
    private boolean showsAny(Activity a, String text) {
        return ErpWalk.texts(a).stream().anyMatch(t -> t.contains(text));
    }

    @Test
    public void historyShowsOnlyThisCarsOrders() {
        // Opened with both idCar and idCustomer, so a match for the customer alone would also show
        // WX000102.
        Activity history = walk.open("workorder.view.WorkOrderHistoryListActivity", extras("idCar", "201", "idCustomer", "c1"));
        assertTrue("the first tab holds the car's maintenance", walk.shows(history, "WX000103"));
        assertFalse("a repair is on the repair tab", showsAny(history, "WX000101"));
        assertFalse("another car's order", showsAny(history, "WX000102"));
    }
}
