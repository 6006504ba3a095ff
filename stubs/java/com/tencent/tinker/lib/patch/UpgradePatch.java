// Stand-in for the Tinker hot-fix library (needed by Bugly's upgrade module): the default patch processor.
package com.tencent.tinker.lib.patch;

public class UpgradePatch extends AbstractPatch {
}
