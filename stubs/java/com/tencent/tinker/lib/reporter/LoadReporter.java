// Stand-in for the Tinker hot-fix library (needed by Bugly's upgrade module): receives patch-loading events.
package com.tencent.tinker.lib.reporter;

public interface LoadReporter {
}
