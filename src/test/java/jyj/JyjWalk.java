package jyj;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.utils.HostUtils;
import com.yy.common.util.YYUser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import rx.Observable;
import rx.Subscriber;
import stubs.server.StubServer;

/**
 * The JYJ mall screens as a user walks them under Robolectric, against the stand-in server (hosts from
 * the app's settings, login through the mall login call).
 */
final class JyjWalk {
    final StubServer server;
    final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    JyjWalk() throws IOException {
        server = StubServer.start(0);
        String host = "http://127.0.0.1:" + server.port() + "/";
        HostUtils.setHosts(host, host, host, host);
    }

    void stop() {
        for (ActivityController<? extends Activity> c : opened) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
            }
        }
        server.stop();
        YYUser.getInstance().onLogout();
    }

    void login(String loginName, String password) {
        com.elnelin.login.model.LoginBean bean = await(HttpRequest.Login(HttpParams.login(loginName, password)));
        YYUser.getInstance().onLogin(bean.token, loginName, "2", "", "0", "0", "0", "1", "", "", "", bean.userId, bean.userName,
                loginName, "1", "", "", "", "", "0", "", "0", "0", "false", bean.name, "", "", "", "", "0", "", "false", "0");
    }

    <T> T await(Observable<T> request) {
        AtomicReference<T> value = new AtomicReference<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        boolean[] done = {false};
        request.subscribe(new Subscriber<T>() {
            @Override
            public void onCompleted() {
                done[0] = true;
            }

            @Override
            public void onError(Throwable e) {
                error.set(e);
                done[0] = true;
            }

            @Override
            public void onNext(T t) {
                value.set(t);
            }
        });
        await(() -> done[0]);
        if (error.get() instanceof RuntimeException) throw (RuntimeException) error.get();
        if (error.get() != null) throw new RuntimeException(error.get());
        return value.get();
    }

    Activity open(Intent intent) {
        ActivityController<? extends Activity> c = Robolectric.buildActivity(activityClass(intent), intent).setup().visible();
        opened.add(c);
        idle();
        return c.get();
    }

    /** The screen {@code from} started last, created and shown. */
    Activity openNext(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) throw new AssertionError("nothing started from " + from.getClass().getSimpleName());
        return open(next);
    }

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

    /** Waits until the screen shows this text; fails with what it shows instead. */
    void shows(Activity activity, String text) {
        if (!await(() -> texts(activity.getWindow().getDecorView()).contains(text))) {
            throw new AssertionError("no \"" + text + "\" in " + texts(activity.getWindow().getDecorView())
                    + " (toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + ")");
        }
    }

    /**
     * The rows of the shown list views under root, each made by the list's adapter as the list
     * would make it (with its listeners bound), so they do not depend on the screen's layout.
     */
    static List<View> rows(View root) {
        List<View> out = new ArrayList<>();
        for (View v : all(root)) {
            if (v instanceof android.widget.ListView && v.isShown()) {
                android.widget.ListView list = (android.widget.ListView) v;
                for (int i = 0; i < list.getAdapter().getCount(); i++) out.add(list.getAdapter().getView(i, null, list));
            }
        }
        return out;
    }

    static List<String> rowTexts(View root) {
        List<String> out = new ArrayList<>();
        for (View row : rows(root)) out.addAll(shownTexts(row));
        return out;
    }

    /** Waits until a list under the fragment's view shows this text; the fragment's view. */
    View listShows(Activity activity, String fragment, String text) {
        java.util.function.Supplier<View> root = () -> fragment == null ? activity.getWindow().getDecorView() : fragmentView(activity, fragment);
        if (!await(() -> rowTexts(root.get()).contains(text))) {
            throw new AssertionError("no \"" + text + "\" in " + rowTexts(root.get())
                    + " (toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + ")");
        }
        return root.get();
    }

    /** Taps the last view with this text in the list rows under root. */
    void tapRow(View root, String text) {
        View found = null;
        for (View row : rows(root)) for (View v : all(row)) {
            if (v instanceof TextView && v.getVisibility() == View.VISIBLE && text.equals(((TextView) v).getText().toString().trim())) found = v;
        }
        if (found == null) throw new AssertionError("no row with text " + text + " in " + rowTexts(root));
        found.performClick();
        idle();
    }

    /** Taps the shown view with this text (the last one in layout order). */
    void tapText(View root, String text) {
        View found = null;
        for (View v : all(root)) if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim()) && v.isShown()) found = v;
        if (found == null) throw new AssertionError("no view with text " + text + " in " + texts(root));
        found.performClick();
        idle();
    }

    /** The dialog shown last, or null. */
    static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The view of the first fragment of this simple class name in the activity. */
    static View fragmentView(Activity activity, String simpleName) {
        for (android.support.v4.app.Fragment f : ((android.support.v4.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f.getClass().getSimpleName().equals(simpleName)) return f.getView();
        }
        throw new AssertionError("no fragment " + simpleName);
    }

    /** Taps the confirm (right) button of the app's two-button dialog shown last. */
    void confirmDialog() {
        dialog().findViewById(id("tv_dialog_right_button")).performClick();
        idle();
    }

    int id(String name) {
        return app.getResources().getIdentifier(name, "id", app.getPackageName());
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 5000);
    }

    static List<String> texts(View root) {
        layout(root);
        List<String> out = new ArrayList<>();
        for (View v : all(root)) {
            if (v instanceof TextView && v.isShown()) {
                CharSequence text = ((TextView) v).getText();
                if (text != null && text.toString().trim().length() > 0) out.add(text.toString().trim());
            }
        }
        return out;
    }

    /** Texts of a detached view tree (e.g. a list row) whose views and parents are visible. */
    static List<String> shownTexts(View root) {
        List<String> out = new ArrayList<>();
        if (root.getVisibility() != View.VISIBLE) return out;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(shownTexts(((ViewGroup) root).getChildAt(i)));
        } else if (root instanceof TextView) {
            CharSequence text = ((TextView) root).getText();
            if (text != null && text.toString().trim().length() > 0) out.add(text.toString().trim());
        }
        return out;
    }

    static List<View> all(View root) {
        List<View> out = new ArrayList<>();
        out.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(all(((ViewGroup) root).getChildAt(i)));
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
