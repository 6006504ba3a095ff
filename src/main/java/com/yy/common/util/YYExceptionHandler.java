package com.yy.common.util;

/**
 * handle() logs a caught exception; as the default handler it logs an uncaught one and hands it on
 * to the handler that was installed before.
 */
public class YYExceptionHandler implements Thread.UncaughtExceptionHandler {
    private final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();

    public static void handle(Exception e) {
        YYLog.e(e);
        e.printStackTrace();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        YYLog.e(throwable);
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
