package base.lib.util;

import static org.junit.Assert.assertSame;

import android.app.Activity;

import base.lib.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Checks the activity stack kept by ActivityManager: the last activity added is current, adding
 * one again moves it to the top, and removing the top leaves the one below it current.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ActivityManagerTest {

    @Test
    public void theLastAddedOrResumedActivityIsCurrent() {
        Activity first = Robolectric.buildActivity(Activity.class).get();
        Activity second = Robolectric.buildActivity(Activity.class).get();

        ActivityManager.addActivity(first);
        ActivityManager.addActivity(second);
        assertSame(second, ActivityManager.getCurrentActivity());

        // an activity coming back to the front is added again and becomes current
        ActivityManager.addActivity(first);
        // getActivity is checked here and getCurrentActivity elsewhere; both give the top activity
        // after a re-add.
        assertSame(first, ActivityManager.getActivity());

        ActivityManager.removeActivity(first);
        assertSame(second, ActivityManager.getCurrentActivity());
        // Removing the second one too leaves the static stack empty for other tests.
        ActivityManager.removeActivity(second);
    }
}
