// Stand-in for the Tinker hot-fix library (needed by Bugly's upgrade module): the default patching reporter.
package com.tencent.tinker.lib.reporter;

import android.content.Context;

public class DefaultPatchReporter implements PatchReporter {
    protected final Context context;

    public DefaultPatchReporter(Context context) {
        this.context = context;
    }
}
