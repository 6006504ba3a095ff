package com.obdator.module_inquiry;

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
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.utils.HostUtils;
import com.yy.common.util.YYUser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import rx.Observable;
import rx.Subscriber;
import stubs.server.StubServer;

/**
 * The inquiry screens as a user walks them under Robolectric, against the stand-in server: the
 * hosts come from the app's settings, the user logs in through the mall login, screens are opened
 * by their routes and the server's answers arrive on the main looper.
 */
final class InquiryWalk {
    final StubServer server;
    final String host;
    final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    InquiryWalk() throws IOException {
        if (!(app instanceof com.yy.common.util.YYApplication)) new com.obdator.module_yyc.base.YYCApp().init(app);
        server = StubServer.start(0);
        host = "http://127.0.0.1:" + server.port() + "/";
        // mall (B2B), JYJ, news, ERP; the module (BaseApi) host follows the ERP one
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
    }

    /** Logs in through the mall login call and keeps the session as the app does. */
    void login(String loginName, String password) {
        com.elnelin.login.model.LoginBean bean = await(HttpRequest.Login(HttpParams.login(loginName, password)));
        YYUser.getInstance().onLogin(bean.token, loginName, "2", "", "0", "0", "0", "1", "", "", "", bean.userId, bean.userName,
                loginName, "1", "", "", "", "", "0", "", "0", "0", "false", bean.name, "", "", "", "", "0", "", "false", "0");
    }

    /** The value of a request, running the main looper until it arrives; its error is thrown. */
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

    boolean awaitText(Activity activity, String text) {
        return await(() -> texts(activity.getWindow().getDecorView()).contains(text));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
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

    /** The texts a user can see, in layout order. */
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

    int id(String name) {
        return app.getResources().getIdentifier(name, "id", app.getPackageName());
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
