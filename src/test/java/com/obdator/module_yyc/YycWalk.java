package com.obdator.module_yyc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elnelin.AccountWalk;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The repair-order screens as a user walks them under Robolectric, against the stand-in server:
 * screens are opened by their routes, the next screen is the one the app started, and the
 * server's answers arrive on the main looper.
 */
final class YycWalk extends AccountWalk {
    YycWalk() throws IOException {
        routeFromThisApp();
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

    /** The texts a user can see on the screen, in layout order. */
    static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    static List<String> texts(android.app.Dialog dialog) {
        return texts(dialog.getWindow().getDecorView());
    }

    public static List<String> texts(View root) {
        layoutLists(root);
        return AccountWalk.texts(root);
    }

    /** The shown view whose text is this one (the last such view in layout order). */
    static View byText(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        layoutLists(root);
        View[] found = new View[1];
        find(root, text, found);
        if (found[0] == null) throw new AssertionError("no view shows \"" + text + "\" in " + texts(activity));
        return found[0];
    }

    private static void find(View view, String text, View[] found) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) found[0] = view;
        // An empty field shows its hint as its word.
        if (view instanceof TextView && ((TextView) view).length() == 0 && text.equals(String.valueOf(((TextView) view).getHint()))) found[0] = view;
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
        layoutLists(root);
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
        layoutLists(root);
        View[] found = new View[1];
        find(root, text, found);
        if (found[0] == null) throw new AssertionError("dialog shows no \"" + text + "\": " + texts(dialog));
        found[0].performClick();
        idle();
    }

    View byId(Activity activity, String idName) {
        return activity.findViewById(app.getResources().getIdentifier(idName, "id", app.getPackageName()));
    }
}
