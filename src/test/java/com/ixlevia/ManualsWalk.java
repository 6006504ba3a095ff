package com.ixlevia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import rx.Observable;
import rx.Subscriber;
import stubs.server.StubServer;

/**
 * Repair manuals, technicians and parts data as a user reaches them, under Robolectric against the
 * stand-in server (hosts set through com.utils.HostUtils).
 */
public final class ManualsWalk {
    public final StubServer server;

    public ManualsWalk() throws IOException {
        server = StubServer.start(0);
        String host = "http://127.0.0.1:" + server.port() + "/";
        try {
            Class.forName("com.utils.HostUtils").getMethod("setHosts", String[].class).invoke(null, (Object) new String[]{host, host, host, host});
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public void stop() {
        server.stop();
    }

    public <A extends Activity> A open(Class<A> type, Intent intent) {
        A activity = Robolectric.buildActivity(type, intent).setup().visible().get();
        idle();
        return activity;
    }

    public Activity open(String className, Intent intent) {
        try {
            return open(Class.forName(className).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError("activity not built: " + className, e);
        }
    }

    /** Shows the fragment in a plain activity. */
    public <F extends Fragment> F show(F fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment;
    }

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

    public static int count(View list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) list).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** Lays the list out (a closed drawer or an off-screen page has no size) and taps its row. */
    public void tapRow(View list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        ((ViewGroup) list).getChildAt(position).performClick();
        idle();
    }

    /** The texts a user can see in the view tree, in layout order. */
    public static List<String> texts(View root) {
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
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** The shown text view with this word, the window laid out again as the next frame would (rows that arrived are drawn). */
    public static View shown(View root, String word) {
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
        return find(root, word);
    }

    private static View find(View view, String word) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && word.equals(((TextView) view).getText().toString().replace('\u3000', ' ').trim())) return view;
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), word);
                if (found != null) return found;
            }
        return null;
    }

    /** The shown text view with this word (the wide space as well as the narrow trimmed around it), which must have a size and lie on screen. */
    private static View drawn(View root, String word) {
        View view = shown(root, word);
        if (view == null) throw new AssertionError("nothing shows " + word + " in " + texts(root));
        if (view.getWidth() == 0 || view.getHeight() == 0 || !view.getGlobalVisibleRect(new android.graphics.Rect())) throw new AssertionError(word + " is not drawn");
        return view;
    }

    /** Taps the view showing this word, or its nearest parent that takes taps. */
    public static void tap(View root, String word) {
        View view = drawn(root, word);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        settle(root);
    }

    /** Touches the middle of the view showing this word, as a finger would (the touch goes to whatever lies on top there). */
    public static void touch(View root, String word) {
        touch(root, drawn(root, word));
    }

    /** Touches the middle of this view as a finger would, whatever lies over it there. */
    public static void touch(View root, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        touch(root, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f);
    }

    /** Touches this point of the window as a finger would, whatever lies on top there. */
    public static void touch(View root, float x, float y) {
        long down = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        settle(root);
    }

    /** Runs a second of frames, so a pager or drawer has slid (each view's scroll moves on each frame, as drawing would). */
    public static void settle(View root) {
        for (int i = 0; i < 60; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            slide(root);
        }
    }

    private static void slide(View view) {
        view.computeScroll();
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) slide(((android.view.ViewGroup) view).getChildAt(i));
    }
}
