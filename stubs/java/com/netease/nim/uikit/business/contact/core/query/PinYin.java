// Stand-in for the NetEase IM UI kit: its pinyin table for contact search (nothing to load here).
package com.netease.nim.uikit.business.contact.core.query;

import android.content.Context;

public class PinYin {
    public static void init(Context context) {
    }

    public static boolean validate() {
        return true;
    }
}
