package com.elnelin.orderlist;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elnelin.AccountWalk;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The mall order, return and favourite screens as a user drives them: the account walker, which
 * also lays the open screens out again while it waits, so rows that a server answer adds are built.
 */
public final class OrdersWalk extends AccountWalk {
    private final List<Activity> opened = new ArrayList<>();

    public OrdersWalk() throws IOException {
    }

    @Override
    public Activity open(String className, Intent intent) {
        Activity activity = super.open(className, intent);
        opened.add(activity);
        return activity;
    }

    /**
     * Lays the open screens out again at their size. The looper here runs no layout pass after the
     * first one, so rows that a server answer adds to a list would otherwise never be built. The
     * nav bar gets the 48dp height its layout declares on its root (YYNavBar inflates it without a
     * parent, which drops that height, and the bar then takes the whole screen).
     */
    public void relayout() {
        for (Activity a : opened) {
            View decor = a.getWindow().getDecorView();
            if (a.isDestroyed() || decor.getWidth() == 0) continue;
            View bar = decor.findViewById(id("yy_navigation_bar"));
            int barHeight = (int) (48 * app.getResources().getDisplayMetrics().density);
            if (bar != null && bar.getLayoutParams().height != barHeight) {
                ViewGroup.LayoutParams params = bar.getLayoutParams();
                params.height = barHeight;
                bar.setLayoutParams(params);
            }
            decor.measure(View.MeasureSpec.makeMeasureSpec(decor.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(decor.getHeight(), View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, decor.getWidth(), decor.getHeight());
        }
    }

    /** Runs the main looper frame by frame until the condition holds (server answers arrive on it), at most 10 s. */
    @Override
    public boolean await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // A frame's worth of time, so lists filled by an answer get laid out again.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            relayout();
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return condition.getAsBoolean();
    }

    /** The visible view showing exactly this text. */
    public static TextView textView(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString().trim())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Whether some visible text in the view tree contains this part. */
    public static boolean shows(View root, String part) {
        for (String t : texts(root)) if (t.contains(part)) return true;
        return false;
    }
}
