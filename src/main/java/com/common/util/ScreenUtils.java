package com.common.util;

/**
 * Screen sizes and dp conversion, as in base.lib.util.ScreenUtils.
 */
public class ScreenUtils extends base.lib.util.ScreenUtils {
}
