// Stand-in for the Tinker hot-fix library (needed by Bugly's upgrade module): the default patch listener.
package com.tencent.tinker.lib.listener;

import android.content.Context;

public class DefaultPatchListener implements PatchListener {
    protected final Context context;

    public DefaultPatchListener(Context context) {
        this.context = context;
    }
}
