/*
 * Wraps startActivity and startActivityForResult in overloads that build the Intent from a class,
 * optional extras and flags. The overloads without a context take ActivityManager's most recently
 * added activity through context(), and plain starts all pass through start, which decides on
 * FLAG_ACTIVITY_NEW_TASK.
 */
package base.lib.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import base.lib.base.BaseApplication;

/**
 * Starts screens. Calls without a context start from the current activity, or from the
 * application in a new task when no activity is open.
 */
public class NavigateUtils {

    public static void startActivity(Class<?> clazz) {
        startActivity(clazz, null);
    }

    public static void startActivity(Class<?> clazz, Bundle bundle) {
        startActivity(clazz, bundle, 0);
    }

    public static void startActivity(Class<?> clazz, int flags) {
        startActivity(clazz, null, flags);
    }

    /**
     * flags are added to the intent, so 0 leaves it unchanged.
     */
    public static void startActivity(Class<?> clazz, Bundle bundle, int flags) {
        Context context = context();
        Intent intent = new Intent(context, clazz);
        // A null bundle adds no extras.
        if (bundle != null) intent.putExtras(bundle);
        intent.addFlags(flags);
        start(context, intent);
    }

    public static void startActivity(Context context, Class<?> clazz) {
        start(context, new Intent(context, clazz));
    }

    public static void startActivity(Context context, Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(context, clazz);
        if (bundle != null) intent.putExtras(bundle);
        start(context, intent);
    }

    public static void startActivity(Context context, Class<?> clazz, int flags) {
        Intent intent = new Intent(context, clazz);
        intent.addFlags(flags);
        start(context, intent);
    }

    /**
     * Clears every screen above an existing instance of clazz, or starts a new one.
     */
    public static void startActivityClearTop(Context context, Class<?> clazz) {
        startActivity(context, clazz, Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    /**
     * The result goes to whichever activity ActivityManager added last, so that activity's
     * onActivityResult receives requestCode.
     */
    public static void startActivityForResult(Class<?> clazz, int requestCode, Bundle bundle) {
        startActivityForResult(ActivityManager.getCurrentActivity(), clazz, requestCode, bundle);
    }

    public static void startActivityForResult(Activity activity, Class<?> clazz, int requestCode) {
        startActivityForResult(activity, clazz, requestCode, null);
    }

    public static void startActivityForResult(Activity activity, Class<?> clazz, int requestCode, Bundle bundle) {
        Intent intent = new Intent(activity, clazz);
        if (bundle != null) intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Opens the dialer with the number filled in; the user still has to place the call.
     */
    public static void startPhoneActivity(String phone) {
        Context context = context();
        start(context, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    /**
     * Prefers the top activity so the new screen joins its task and back stack.
     */
    private static Context context() {
        Activity activity = ActivityManager.getCurrentActivity();
        return activity != null ? activity : BaseApplication.getInstance();
    }

    private static void start(Context context, Intent intent) {
        // Starting from a non-activity context such as the application requires
        // FLAG_ACTIVITY_NEW_TASK, otherwise Android throws; an activity context needs no flag.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
