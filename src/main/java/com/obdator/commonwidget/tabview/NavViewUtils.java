/*
 * Positions BaseNavView's indicator under one tab. The work is deferred with post so it runs after
 * the tabs have been measured and laid out; before layout every tab width is 0.
 */
package com.obdator.commonwidget.tabview;

import android.view.View;
import android.view.ViewGroup;

public class NavViewUtils {

    /**
     * Moves the underline of navView under its tab at index, sized to that tab.
     */
    public static void startTranslateAnimation(int index, BaseNavView navView) {
        navView.post(() -> {
            if (index < 0 || index >= navView.getTabTextViews().size()) return;
            View tab = navView.getTabTextViews().get(index);
            View indicator = navView.getIndicator();
            ViewGroup.LayoutParams params = indicator.getLayoutParams();
            // The width is set only when it differs, which avoids a layout request on each move.
            // For example, a tab 80px wide at left 120px gives an 80px line that slides to x 120
            // over 200ms.
            if (params.width != tab.getWidth()) {
                params.width = tab.getWidth();
                indicator.setLayoutParams(params);
            }
            indicator.animate().translationX(tab.getLeft()).setDuration(200).start();
        });
    }
}
