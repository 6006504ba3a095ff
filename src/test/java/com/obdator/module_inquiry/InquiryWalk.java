package com.obdator.module_inquiry;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elnelin.AccountWalk;

import java.io.IOException;
import java.util.List;

/**
 * The inquiry screens as a user walks them under Robolectric, against the stand-in server: the
 * hosts come from the app's settings, the user logs in through the mall login, screens are opened
 * by their routes and the server's answers arrive on the main looper.
 */
final class InquiryWalk extends AccountWalk {
    InquiryWalk() throws IOException {
        // Routes started without a context (the goods list's 去询价, 查看询价单) go from ARouter's first
        // application; this test's one is put in its place.
        try {
            java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, app);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public void login(String loginName, String password) {
        loginByCall(loginName, password);
    }

    /** Opens the screen of a route the way the app does (ARouter), created and shown. */
    Activity route(Postcard postcard) {
        // ARouter keeps the context of its first init; tests of several classes share it, so the
        // current application is given.
        postcard.navigation(app);
        idle();
        return openStarted();
    }

    Postcard build(String path) {
        return ARouter.getInstance().build(path);
    }

    /** The screen the app started last, created and shown; null when none was started. */
    Activity openStarted() {
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null ? null : open(next);
    }

    /**
     * The shown dialog that matches, waiting for it at most 10 s; null when none does. Each request
     * shows a loading dialog of its own, so the dialog shown last need not be the one looked for.
     */
    android.app.Dialog awaitDialog(java.util.function.Predicate<android.app.Dialog> match) {
        android.app.Dialog[] found = {null};
        await(() -> {
            for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && match.test(d)) found[0] = d;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The shown text views of the screen that show this text. */
    List<View> views(Activity activity, String text) {
        List<View> out = new java.util.ArrayList<>();
        collect(activity.getWindow().getDecorView(), text, out);
        return out;
    }

    private static void collect(View view, String text, List<View> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) out.add(view);
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) collect(((android.view.ViewGroup) view).getChildAt(i), text, out);
        }
    }

    boolean awaitText(Activity activity, String text) {
        return await(() -> texts(activity.getWindow().getDecorView()).contains(text));
    }

    /** The texts a user can see, in layout order, the lists laid out again first. */
    public static List<String> texts(View root) {
        layoutLists(root);
        return AccountWalk.texts(root);
    }
}
