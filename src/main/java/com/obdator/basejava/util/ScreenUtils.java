/*
 * Exposes the inherited Dp2Px conversion under the name dip2px.
 */
package com.obdator.basejava.util;

import android.content.Context;

public class ScreenUtils extends base.lib.util.ScreenUtils {

    public static int dip2px(Context context, float dp) {
        return Dp2Px(context, dp);
    }
}
