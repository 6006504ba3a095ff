package com.obdator.autozierp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.server.StubServer;

/**
 * The ERP screens as a user drives them under Robolectric, against the stand-in server (company
 * SH0001: adviser admin/123456, technician jishi01/111111). App classes are reached by name, so
 * the tests compile while parts of the ERP do not yet.
 */
final class ErpWalk {
    static final String P = "com.obdator.autozierp.moudle.";
    final StubServer server;
    final Application app = RuntimeEnvironment.getApplication();

    ErpWalk() throws IOException {
        // A tall screen, so that lists show all their rows without scrolling.
        RuntimeEnvironment.setQualifiers("w480dp-h2000dp");
        server = StubServer.start(0);
        // Done by the app on start (YYApplication: YYCApp, route tables first, then init); needed when a test runs the ERP
        // application alone. ARouter ignores a second init, so an init without the tables would break routing for later tests.
        if (!(app instanceof com.yy.common.util.YYApplication)) new com.obdator.module_yyc.base.YYCApp().init(app);
        call("com.obdator.autozierp.api.HttpConsts", "setServer", new Class<?>[]{String.class},
                "http://127.0.0.1:" + server.port() + "/");
        try {
            Object erpApp = Class.forName("com.obdator.autozierp.app.App").getMethod("getInstance").invoke(null);
            erpApp.getClass().getMethod("initInjector").invoke(erpApp);
            // ARouter keeps the context of its first init; routes start from this test's application.
            java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, app);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    void stop() {
        server.stop();
    }

    /** Starts an ERP screen (class name below moudle.) with the given extras, created and shown. */
    Activity open(String screen, Bundle extras) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(app, P + screen));
        if (extras != null) intent.putExtras(extras);
        return open(intent);
    }

    Activity open(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().visible().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError("screen not built: " + intent.getComponent().getClassName(), e);
        }
    }

    /** The screen started last by any screen, or null. */
    Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    /** Waits for a started screen and opens it. */
    Activity openNext() {
        Intent[] next = new Intent[1];
        if (!await(() -> (next[0] = nextStarted()) != null)) throw new AssertionError("no screen was started");
        return open(next[0]);
    }

    /** Logs in through the ERP log-in screen and returns the screen it leads to. */
    Activity login(String companyCode, String account, String password) {
        return login(open("login.LoginActivity", null), companyCode, account, password);
    }

    /** Logs in on this shown ERP log-in screen. */
    Activity login(Activity login, String companyCode, String account, String password) {
        type(login, "et_company_code", companyCode);
        type(login, "et_account", account);
        type(login, "et_password", password);
        tap(login, "btn_login");
        return login;
    }

    /**
     * The state the ERP log in leaves for an account of SH0001 (as SaveUserUtils.onLogin stores
     * it), for screens reached without going through the log in.
     */
    void asLoggedIn(String userId, String idEmployee, String userName, String idAppRole) {
        android.content.SharedPreferences.Editor e = android.preference.PreferenceManager.getDefaultSharedPreferences(app).edit();
        e.putString("token", "t" + userId).putString("orgCode", "SH0001").putString("orgName", "上海通达汽修厂")
                .putString("userId", userId).putString("idEmployee", idEmployee).putString("userName", userName)
                .putString("idAppRole", idAppRole).putString("canLogAZ", "1").commit();
    }

    void type(Activity activity, String idName, String text) {
        ((EditText) activity.findViewById(id(idName))).setText(text);
        idle();
    }

    void tap(Activity activity, String idName) {
        activity.findViewById(id(idName)).performClick();
        idle();
    }

    /** Runs a command (a ReplyCommand field) of the screen's view model, as its tile would. */
    void command(Object viewModel, String name) {
        try {
            Object command = viewModel.getClass().getField(name).get(viewModel);
            command.getClass().getMethod("execute").invoke(command);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(name, e);
        }
        idle();
    }

    static Object field(Object owner, String name) {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(owner);
            } catch (NoSuchFieldException ignored) {
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no field " + name);
    }

    /** A view of the screen's data binding, for views its layout gives no id. */
    static <T> T bound(Activity activity, String name) {
        @SuppressWarnings("unchecked") T view = (T) field(field(activity, "mBinding"), name);
        return view;
    }

    /** Clicks a child view of a list row, as a tap on it would. */
    void tapInRow(Activity activity, String listIdName, int row, String childIdName) {
        tapInRow((RecyclerView) activity.findViewById(id(listIdName)), row, childIdName);
    }

    void tapInRow(RecyclerView list, int row, String childIdName) {
        // The row is there once the list's answer has come; it is laid out again at each look.
        RecyclerView.ViewHolder[] holder = new RecyclerView.ViewHolder[1];
        if (!await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return (holder[0] = list.findViewHolderForAdapterPosition(row)) != null;
        })) throw new AssertionError("no row " + row + " listed");
        holder[0].itemView.findViewById(id(childIdName)).performClick();
        idle();
    }

    /** Opens the screen started for a result, lets a user act on it and hands its result back to the caller. */
    Activity pick(Activity caller, java.util.function.Consumer<Activity> act) {
        Intent[] request = new Intent[1];
        if (!await(() -> (request[0] = nextStarted()) != null)) throw new AssertionError("no screen was started");
        Activity picker = open(request[0]);
        act.accept(picker);
        shadowOf(caller).receiveResult(request[0], shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
        return picker;
    }

    /** Taps the view under root that shows exactly this text (a dialog's button, an empty field's hint), or the tile holding it. */
    void tapText(View root, String text) {
        View view = withText(root, text);
        if (view == null) throw new AssertionError("no view shows " + text);
        // A tap on a word that takes no clicks reaches the view around it that does, as on a device.
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        idle();
    }

    /**
     * The view showing this word (or hint), once an answer lists it, the window laid out again as the next
     * frame would: it must have a size and lie on the screen.
     */
    View drawn(View root, String text) {
        View window = root.getRootView();
        View[] shown = new View[1];
        await(() -> {
            window.measure(View.MeasureSpec.makeMeasureSpec(window.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(window.getHeight(), View.MeasureSpec.EXACTLY));
            window.layout(0, 0, window.getWidth(), window.getHeight());
            return (shown[0] = withText(root, text)) != null;
        });
        View view = shown[0];
        if (view == null) throw new AssertionError("no view shows " + text);
        android.graphics.Rect seen = new android.graphics.Rect();
        if (view.getWidth() == 0 || view.getHeight() == 0 || !view.getGlobalVisibleRect(seen))
            throw new AssertionError(text + " is not drawn: " + view.getWidth() + "x" + view.getHeight() + " at " + seen);
        return view;
    }

    /** Taps the word as tapText does, once it is drawn. */
    void tapDrawn(View root, String text) {
        drawn(root, text);
        tapText(root, text);
    }

    static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) return view;
        // An empty field shows its hint as its word.
        if (view instanceof TextView && ((TextView) view).length() == 0 && text.equals(String.valueOf(((TextView) view).getHint()))) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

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

    /** Waits until a text of the screen contains the given one. */
    boolean shows(Activity activity, String text) {
        boolean shown = await(() -> texts(activity).stream().anyMatch(t -> t.contains(text)));
        if (!shown) System.out.println("not shown: " + text + " in " + texts(activity));
        return shown;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<String> texts(Activity activity) {
        View root = activity.getWindow().getDecorView();
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
        } else {
            root.requestLayout();
            root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
            root.layout(0, 0, root.getWidth(), root.getHeight());
        }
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
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        if (id == 0) throw new AssertionError("no id " + name);
        return id;
    }

    static Object call(String className, String method, Class<?>[] types, Object... args) {
        try {
            return Class.forName(className).getMethod(method, types).invoke(null, args);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(className + "." + method, e);
        }
    }
}
