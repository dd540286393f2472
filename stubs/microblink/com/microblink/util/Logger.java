package com.microblink.util;

import android.util.Log;

/**
 * Stand-in for the scanning SDK's Logger (the SDK is not served by any registry): writes to the
 * Android log under the caller's class name; each "{}" in the message takes the next argument.
 */
public final class Logger {
    private Logger() {
    }

    public static void e(Object caller, String message, Object... args) {
        Log.e(tag(caller), format(message, args));
    }

    public static void error(Object caller, String message, Object... args) {
        e(caller, message, args);
    }

    public static void info(Object caller, String message, Object... args) {
        Log.i(tag(caller), format(message, args));
    }

    private static String tag(Object caller) {
        Class<?> c = caller instanceof Class ? (Class<?>) caller : caller.getClass();
        return c.getSimpleName().isEmpty() ? c.getName() : c.getSimpleName();
    }

    static String format(String message, Object... args) {
        StringBuilder sb = new StringBuilder();
        int from = 0;
        int arg = 0;
        int at;
        while ((at = message.indexOf("{}", from)) >= 0 && arg < args.length) {
            sb.append(message, from, at).append(args[arg++]);
            from = at + 2;
        }
        return sb.append(message.substring(from)).toString();
    }
}
