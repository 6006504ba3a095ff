// Stand-in for the Tinker hot-fix library (needed by Bugly's upgrade module): the default patch-loading reporter.
package com.tencent.tinker.lib.reporter;

import android.content.Context;

public class DefaultLoadReporter implements LoadReporter {
    protected final Context context;

    public DefaultLoadReporter(Context context) {
        this.context = context;
    }
}
