package base.lib.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities in order, the most recently added last. Adding an activity that is
 * already kept moves it to the top, so the one the user sees is the current one.
 */
public class ActivityManager {
    private static final List<Activity> sActivities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        sActivities.remove(activity);
        sActivities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        sActivities.remove(activity);
    }

    /**
     * Null when no activity is kept.
     */
    public static Activity getCurrentActivity() {
        return sActivities.isEmpty() ? null : sActivities.get(sActivities.size() - 1);
    }

    public static Activity getActivity() {
        return getCurrentActivity();
    }

    /**
     * Finishes the current activity; its own finish() takes it off the list.
     */
    public static void finish() {
        Activity activity = getCurrentActivity();
        if (activity != null) {
            activity.finish();
            sActivities.remove(activity);
        }
    }
}
