/*
 * Prints, rather than asserts, what each start screen shows: the launcher's texts, the licence
 * dialog's texts and agreement if one is shown, then the home screen. The walk is stopped in
 * finally, so its server closes even when a step throws.
 */
package com.ixraria;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Shows the app's start: runs the launcher against the stand-in server, agrees to the licence and
 * prints what each screen shows. Run: mvn -B test -Dtest=ShowStart
 */
@RunWith(StartRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class ShowStart {

    @Test
    public void show() throws Exception {
        StartWalk walk = new StartWalk();
        try {
            System.out.println("== stand-in server at " + walk.host);
            Activity splash = walk.startLauncher();
            print(splash.getClass().getSimpleName(), splash.getWindow().getDecorView());

            Dialog licence = walk.shownDialog();
            // shownDialog returns null when no dialog is showing, for example once the licence has
            // already been agreed, so that step is skipped.
            if (licence != null) {
                View dialogView = licence.getWindow().getDecorView();
                print("licence dialog", dialogView);
                System.out.println("-- tap 同意");
                walk.tap(dialogView, "tv_agree");
            }

            Activity home = walk.openHome();
            View root = home.getWindow().getDecorView();
            // The await result is ignored: after the 10 s limit the home texts are printed anyway,
            // loaded or not.
            walk.await(() -> StartWalk.texts(root).contains("博世上海旗舰店"));
            System.out.println("== " + home.getClass().getSimpleName() + " fragments " + StartWalk.fragments(home));
            print(home.getClass().getSimpleName(), root);
        } finally {
            walk.stop();
        }
    }

    private static void print(String screen, View root) {
        System.out.println("== " + screen);
        for (String text : StartWalk.texts(root)) {
            System.out.println("   " + text);
        }
    }
}
