// Stand-in for the Tinker hot-fix library (needed by Bugly's upgrade module): decides whether a received patch is applied.
package com.tencent.tinker.lib.listener;

public interface PatchListener {
}
