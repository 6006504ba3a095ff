package com.obdator.module_yyc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obdator.basejava.base.BaseApi;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.server.StubServer;

/**
 * The repair-order screens as a user walks them under Robolectric, against the stand-in server:
 * screens are opened by their routes, the next screen is the one the app started, and the
 * server's answers arrive on the main looper.
 */
final class YycWalk {
    final StubServer server;
    final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    YycWalk() throws IOException {
        routeFromThisApp();
        server = StubServer.start(0);
        pointHost("http://127.0.0.1:" + server.port() + "/");
    }

    private static void pointHost(String host) {
        BaseApi.setHost(host);
    }

    /**
     * ARouter starts itself once per process and keeps that first application, while each test
     * has its own one; routes are started from this test's application.
     */
    private void routeFromThisApp() {
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, app);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    void stop() {
        for (ActivityController<? extends Activity> c : opened) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
            }
        }
        server.stop();
    }

    /** Opens the screen of a route the way the app does (ARouter), created and shown. */
    Activity route(Postcard postcard) {
        postcard.navigation();
        idle();
        return openStarted();
    }

    Postcard build(String path) {
        return ARouter.getInstance().build(path);
    }

    /** The screen the app started last, created and shown; null when none was started. */
    Activity openStarted() {
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next == null) return null;
        return open(next);
    }

    Activity open(Intent intent) {
        ActivityController<? extends Activity> c = Robolectric.buildActivity(activityClass(intent), intent).setup().visible();
        opened.add(c);
        idle();
        return c.get();
    }

    /** Runs the main looper until the condition holds, at most 10 s. */
    boolean await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return condition.getAsBoolean();
    }

    boolean awaitText(Activity activity, String text) {
        return await(() -> texts(activity).contains(text));
    }

    /** Waits for this toast; fails with the toast shown last otherwise. */
    void expectToast(String text) {
        if (!await(() -> text.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())))
            throw new AssertionError("toast \"" + text + "\" not shown; last: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** Waits until the screen shows this text; fails with what it shows otherwise. */
    void expectText(Activity activity, String text) {
        if (!awaitText(activity, text)) throw new AssertionError("\"" + text + "\" not shown in " + texts(activity));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets sliding views (a drawer opening or closing) run their frames: time moves on and every
     * view computes its scroll, as drawing would make it.
     */
    static void frames(Activity activity) {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            List<View> all = new ArrayList<>();
            views(activity.getWindow().getDecorView(), all, true);
            for (View v : all) v.computeScroll();
        }
    }

    /** Lays the recycler views out again, so rows that arrived are bound. */
    static void layout(View view) {
        if (view instanceof RecyclerView) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 5000);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) layout(group.getChildAt(i));
        }
    }

    /** The texts a user can see on the screen, in layout order. */
    static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    static List<String> texts(android.app.Dialog dialog) {
        return texts(dialog.getWindow().getDecorView());
    }

    static List<String> texts(View root) {
        layout(root);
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

    /** The shown view whose text is this one (the last such view in layout order). */
    static View byText(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        layout(root);
        View[] found = new View[1];
        find(root, text, found);
        if (found[0] == null) throw new AssertionError("no view shows \"" + text + "\" in " + texts(activity));
        return found[0];
    }

    private static void find(View view, String text, View[] found) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) found[0] = view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) find(group.getChildAt(i), text, found);
        }
    }

    /** Taps the row view showing this text (the list item itself when the text is in one). */
    void tapText(Activity activity, String text) {
        View view = byText(activity, text);
        List<View> all = new ArrayList<>();
        views(activity.getWindow().getDecorView(), all);
        for (View v : all) {
            if (v.hasOnClickListeners() && v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()).trim())) view = v;
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        idle();
        frames(activity);
    }

    /** Taps the list row that shows this text. */
    void tapRow(Activity activity, String text) {
        View view = byText(activity, text);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        view.performClick();
        idle();
        frames(activity);
    }

    /** The first shown view of this class on the screen. */
    static <T extends View> T first(Activity activity, Class<T> type) {
        List<View> all = new ArrayList<>();
        views(activity.getWindow().getDecorView(), all);
        for (View v : all) if (type.isInstance(v)) return type.cast(v);
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    private static void views(View view, List<View> out) {
        views(view, out, false);
    }

    private static void views(View view, List<View> out, boolean hidden) {
        if (!hidden && view.getVisibility() != View.VISIBLE) return;
        out.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) views(group.getChildAt(i), out, hidden);
        }
    }

    /** The last intent the app started, without opening it. */
    Intent peekStarted() {
        return shadowOf(app).peekNextStartedActivity();
    }

    /** The shown views with this id, in layout order (rows of a list repeat their ids). */
    List<View> allById(Activity activity, String idName) {
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        View root = activity.getWindow().getDecorView();
        layout(root);
        List<View> all = new ArrayList<>(), out = new ArrayList<>();
        views(root, all);
        for (View v : all) if (v.getId() == id) out.add(v);
        return out;
    }

    void tap(View view) {
        view.performClick();
        idle();
        if (view.getContext() instanceof Activity) frames((Activity) view.getContext());
    }

    /** The view with this id in the list row that shows the text. */
    View inRow(Activity activity, String rowText, String idName) {
        View view = byText(activity, rowText);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view.findViewById(app.getResources().getIdentifier(idName, "id", app.getPackageName()));
    }

    /** Taps the button of the dialog shown last that shows this text. */
    void tapInDialog(String text) {
        await(() -> {
            android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            return shown != null && shown.isShowing() && texts(shown).contains(text);
        });
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        layout(root);
        View[] found = new View[1];
        find(root, text, found);
        if (found[0] == null) throw new AssertionError("dialog shows no \"" + text + "\": " + texts(dialog));
        found[0].performClick();
        idle();
    }

    View byId(Activity activity, String idName) {
        return activity.findViewById(app.getResources().getIdentifier(idName, "id", app.getPackageName()));
    }

    static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError("activity not built: " + intent.getComponent().getClassName(), e);
        }
    }
}
