package com.ixraria;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.server.StubServer;

/**
 * The app's start as a user sees it, under Robolectric against the stand-in server: the launcher
 * from the manifest, the licence dialog of a first start, then the mall home. The app's classes
 * are reached through the manifest and by name, so this compiles before the start does.
 */
final class StartWalk {
    final StubServer server;
    final String host;
    final Application app = RuntimeEnvironment.getApplication();
    Activity splash;
    Activity home;

    StartWalk() throws IOException {
        server = StubServer.start(0);
        host = "http://127.0.0.1:" + server.port() + "/";
        // Hosts come from the app's settings: mall (B2B), JYJ, news, ERP.
        call("com.utils.HostUtils", "setHosts", new Class<?>[]{String[].class}, (Object) new String[]{host, host, host, host});
    }

    void stop() {
        server.stop();
    }

    /** Starts the MAIN/LAUNCHER activity of the manifest. */
    Activity startLauncher() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        splash = Robolectric.buildActivity(activityClass(launch), launch).setup().get();
        idle();
        return splash;
    }

    Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    void tap(View root, String idName) {
        root.findViewById(id(idName)).performClick();
        idle();
    }

    /** The activity the given one started last, created and shown. */
    Activity openNext(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(activityClass(next), next).setup().visible().get();
        idle();
        return activity;
    }

    Activity openHome() {
        home = openNext(splash);
        return home;
    }

    /** Runs the main looper until the condition holds (server answers arrive on it), at most 10 s. */
    boolean await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return condition.getAsBoolean();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Simple class names of the fragments shown in the activity, nested ones included. */
    static List<String> fragments(Activity activity) {
        List<String> names = new ArrayList<>();
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                collect(f, names);
            }
        }
        return names;
    }

    private static void collect(Fragment fragment, List<String> names) {
        if (!fragment.isAdded() || fragment.isHidden()) return;
        names.add(fragment.getClass().getSimpleName());
        for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
            collect(child, names);
        }
    }

    /** The texts a user can see in the view tree, in layout order. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) out.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    int id(String name) {
        return app.getResources().getIdentifier(name, "id", app.getPackageName());
    }

    static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError("activity not built: " + intent.getComponent().getClassName(), e);
        }
    }

    static Object call(String className, String method, Class<?>[] types, Object... args) {
        try {
            return Class.forName(className).getMethod(method, types).invoke(null, args);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(className + "." + method, e);
        }
    }
}
