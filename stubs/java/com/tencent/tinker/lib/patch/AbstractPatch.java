// Stand-in for the Tinker hot-fix library (needed by Bugly's upgrade module): a patch processor; without Tinker no patch is applied.
package com.tencent.tinker.lib.patch;

public abstract class AbstractPatch {
}
