package com.obdator.basejava.util;

/**
 * Styled text builder: getBuilder(text).append(…).setForegroundColor(…).create().
 */
public class SpannableStringUtils extends base.lib.util.SpannableStringUtils {
}
