/*
 * Wraps the Logger library so that every call is dropped unless the static isDebug flag is true,
 * and the flag starts false.
 */
package com.galverix.lichvannien.utils;

import com.orhanobut.logger.Logger;

/**
 * Log日志封装
 */

public class LogUtil {
    /**
     * Public, static and mutable: changing it anywhere turns logging on or off for all callers.
     */
    public static boolean isDebug = false;
    private static final String TAG = "com.example.applog";

    public static void e(String message, Object args) {
        if (isDebug) {
            Logger.e(message, args);
        }
    }

    /**
     * Logs the object after the fixed TAG in place of a caller-supplied message.
     */
    public static void e(Object args) {
        e(TAG + " %s", args);
    }

    public static void w(String message, Object args) {
        if (isDebug) {
            Logger.w(message, args);
        }
    }

    /**
     * Works like the one-argument e, putting the object after TAG through the %s placeholder.
     */
    public static void w(Object args) {
        w(TAG + " %s", args);
    }

    public static void d(String message) {
        if (isDebug) {
            Logger.d(message);
        }
    }

    public static void i(String message) {
        if (isDebug) {
            Logger.i(message);
        }
    }
}
