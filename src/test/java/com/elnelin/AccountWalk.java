package com.elnelin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import rx.Observable;
import rx.Subscriber;
import stubs.server.StubServer;

/**
 * The mall account screens as a user drives them, under Robolectric against the stand-in server;
 * the walkers of the other parts build on it.
 */
public class AccountWalk {
    public final StubServer server;
    public final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    public AccountWalk() throws IOException {
        this(java.nio.file.Paths.get("stubs/server/data.json"));
    }

    /** The stand-in server over this data file. */
    public AccountWalk(java.nio.file.Path data) throws IOException {
        server = StubServer.start(0, data);
        String host = "http://127.0.0.1:" + server.port() + "/";
        call("com.utils.HostUtils", "setHosts", new Class<?>[]{String[].class}, (Object) new String[]{host, host, host, host});
    }

    /** Closes the screens opened here, stops the server and logs out. */
    public void stop() {
        for (ActivityController<? extends Activity> c : opened) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
            }
        }
        server.stop();
        invoke(user(), "onLogout");
    }

    public Activity open(String className, Intent intent) {
        ActivityController<? extends Activity> c = Robolectric.buildActivity(activityClass(className), intent).setup().visible();
        opened.add(c);
        idle();
        return c.get();
    }

    /** The activity an explicit intent names, created and shown. */
    public Activity open(Intent intent) {
        return open(intent.getComponent().getClassName(), intent);
    }

    public Activity open(String className) {
        return open(className, new Intent(app, activityClass(className)));
    }

    /** The activity that {@code from} started last (explicit or by action), created and shown. */
    public Activity openNext(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) throw new AssertionError("nothing started from " + from.getClass().getSimpleName());
        return open(startedClass(next), next);
    }

    /** Class name of the activity an intent leads to, implicit intents resolved through the manifest. */
    public String startedClass(Intent intent) {
        if (intent.getComponent() != null) return intent.getComponent().getClassName();
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        if (info == null) throw new AssertionError("no activity for " + intent);
        return info.activityInfo.name;
    }

    public String nextStarted(Activity from) {
        Intent next = shadowOf(from).peekNextStartedActivity();
        return next == null ? null : startedClass(next);
    }

    /** Logs in through the password login screen. */
    public void login(String account, String password) {
        Activity login = open("com.elnelin.UserLoginViewPageActivity");
        View form = fragment(login, "LoginFragment").getView();
        type(form, "edittext_account", account);
        type(form, "edittext_password", password);
        tap(form, "button_commit_login");
        if (!await(() -> nextStarted(login) != null)) throw new AssertionError("login failed: " + ShadowToast.getTextOfLatestToast());
        shadowOf(login).getNextStartedActivity();
    }

    /** Logs in through the mall login call, without the screen, and keeps the session as the app does. */
    public void loginByCall(String loginName, String password) {
        com.elnelin.login.model.LoginBean bean = await(com.net.http.HttpRequest.Login(com.net.http.HttpParams.login(loginName, password)));
        com.yy.common.util.YYUser.getInstance().onLogin(bean.token, loginName, "2", "", "0", "0", "0", "1", "", "", "", bean.userId, bean.userName,
                loginName, "1", "", "", "", "", "0", "", "0", "0", "false", bean.name, "", "", "", "", "0", "", "false", "0");
    }

    /** The value of a request, running the main looper until it arrives; its error is thrown. */
    public <T> T await(Observable<T> request) {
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

    public Object user() {
        return call("com.yy.common.util.YYUser", "getInstance", new Class<?>[0]);
    }

    public void type(View root, String idName, String text) {
        ((EditText) find(root, idName)).setText(text);
        idle();
    }

    public void tap(View root, String idName) {
        find(root, idName).performClick();
        idle();
    }

    /** Taps the shown view with this word as a finger would (the view, or its nearest parent that takes taps); answers it. */
    public View tapWord(View root, String word) {
        View view = shown(root, word);
        if (view == null) throw new AssertionError("nothing shows \"" + word + "\" in " + texts(root));
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        idle();
        return view;
    }

    public View find(View root, String idName) {
        View view = root.findViewById(id(idName));
        if (view == null) throw new AssertionError("no view " + idName);
        return view;
    }

    /** The first fragment of this simple class name in the activity, nested and hidden ones included. */
    public Fragment fragment(Activity activity, String simpleName) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            Fragment found = fragment(f, simpleName);
            if (found != null) return found;
        }
        throw new AssertionError("no fragment " + simpleName);
    }

    private Fragment fragment(Fragment f, String simpleName) {
        if (f.getClass().getSimpleName().equals(simpleName)) return f;
        if (!f.isAdded()) return null;
        for (Fragment child : f.getChildFragmentManager().getFragments()) {
            Fragment found = fragment(child, simpleName);
            if (found != null) return found;
        }
        return null;
    }

    /** Texts of the dialog shown last, or an empty list. */
    public List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? new ArrayList<>() : texts(dialog.getWindow().getDecorView());
    }

    /** Picks province, city and district in the address dialog shown last. */
    public void pickArea(String... names) {
        // The areas come from the server: the loading dialog shows first, the address dialog after it.
        if (!await(() -> addressList() != null)) throw new AssertionError("no address dialog");
        ListView list = addressList();
        for (String name : names) {
            int position = -1;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                if (name.equals(invoke(list.getAdapter().getItem(i), "getCityName"))) position = i;
            }
            if (position < 0) throw new AssertionError("no area " + name);
            list.performItemClick(null, position, position);
            idle();
        }
    }

    private ListView addressList() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : first(dialog.getWindow().getDecorView(), ListView.class);
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> V first(View root, Class<V> type) {
        if (type.isInstance(root)) return (V) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Types into the input of a CellView. */
    public void cell(View root, String idName, String text) {
        ((TextView) ((ViewGroup) find(root, idName)).getChildAt(1)).setText(text);
        idle();
    }

    public String cellText(View root, String idName) {
        return ((TextView) ((ViewGroup) find(root, idName)).getChildAt(1)).getText().toString();
    }

    public String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Runs the main looper until the condition holds (server answers arrive on it), at most 10 s. */
    public boolean await(BooleanSupplier condition) {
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

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts a user can see in the view tree, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    /** The list row that shows this text (the lists laid out first). */
    public static View row(View root, String text) {
        layoutLists(root);
        View found = shown(root, text);
        if (found == null) throw new AssertionError("no row shows \"" + text + "\" in " + texts(root));
        while (!(found.getParent() instanceof android.support.v7.widget.RecyclerView)) found = (View) found.getParent();
        return found;
    }

    private static View shown(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The texts the view shows once its window is laid out again at the window's size, as the next
     * frame would: rows that arrived are drawn, and a list squeezed to no height shows none.
     */
    public static List<String> shown(View view) {
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
        return texts(view);
    }

    /**
     * Whether the two parts of a container that hold the views showing these words, the window laid
     * out, both have a size and do not cover each other.
     */
    public static boolean apart(View root, String a, String b) {
        List<String> texts = shown(root);
        View one = shown(root, a), two = shown(root, b);
        if (one == null || two == null) throw new AssertionError("\"" + a + "\" or \"" + b + "\" not in " + texts);
        while (!holds(one.getParent(), two)) one = (View) one.getParent();
        while (two.getParent() != one.getParent()) two = (View) two.getParent();
        return one.getWidth() > 0 && one.getHeight() > 0 && two.getWidth() > 0 && two.getHeight() > 0
                && !android.graphics.Rect.intersects(new android.graphics.Rect(one.getLeft(), one.getTop(), one.getRight(), one.getBottom()),
                new android.graphics.Rect(two.getLeft(), two.getTop(), two.getRight(), two.getBottom()));
    }

    private static boolean holds(android.view.ViewParent group, View view) {
        for (android.view.ViewParent p = view.getParent(); p != null; p = p.getParent()) if (p == group) return true;
        return false;
    }

    /** Lays the recycler views out again, so rows that arrived are bound. */
    public static void layoutLists(View view) {
        if (view instanceof android.support.v7.widget.RecyclerView) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 5000);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) layoutLists(group.getChildAt(i));
        }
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

    public int id(String name) {
        return app.getResources().getIdentifier(name, "id", app.getPackageName());
    }

    public String string(String name) {
        return app.getString(app.getResources().getIdentifier(name, "string", app.getPackageName()));
    }

    static Class<? extends Activity> activityClass(String name) {
        try {
            return Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError("activity not built: " + name, e);
        }
    }

    public static Object call(String className, String method, Class<?>[] types, Object... args) {
        try {
            return Class.forName(className).getMethod(method, types).invoke(null, args);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(className + "." + method, e);
        }
    }

    /** Calls a public no-argument method, e.g. a getter. */
    public static Object invoke(Object target, String method) {
        try {
            return target.getClass().getMethod(method).invoke(target);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(target.getClass().getSimpleName() + "." + method, e);
        }
    }
}
