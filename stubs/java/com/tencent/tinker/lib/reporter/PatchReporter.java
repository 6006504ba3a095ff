// Stand-in for the Tinker hot-fix library (needed by Bugly's upgrade module): receives patching events.
package com.tencent.tinker.lib.reporter;

public interface PatchReporter {
}
