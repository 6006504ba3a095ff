// Stand-in for the FlycoDialog library: rounded solid backgrounds.
package com.flyco.dialog.utils;

import android.graphics.drawable.GradientDrawable;

public class CornerUtils {
    /** radii: eight values, x/y of top-left, top-right, bottom-right, bottom-left. */
    public static GradientDrawable cornerDrawable(int bgColor, float[] radii) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(bgColor);
        d.setCornerRadii(radii);
        return d;
    }
}
