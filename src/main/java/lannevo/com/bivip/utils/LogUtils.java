/*
 * Wraps android.util.Log so that each call writes only while the static debug flag is true. The
 * flag defaults to false, and no method here changes it.
 */
package lannevo.com.bivip.utils;

import android.util.Log;

import lannevo.com.bivip.BHApplication;

public class LogUtils {

    /**
     * Default tag for the one-argument error and debug methods. It is read at class load, so
     * BHApplication.getInstance() must already be non-null the first time LogUtils is used.
     */
    private static final String tag = BHApplication.getInstance().getPackageName();
    private static boolean debug;

    public static void info(String tag, String msg) {
        if (debug) {
            Log.i(tag, msg);
        }
    }

    public static void error(String error) {
        if (debug) {
            Log.e(tag, error);
        }
    }

    public static void warn(String tag, String msg) {
        if (debug) {
            Log.w(tag, msg);
        }
    }


    public static void debug(String message) {
        if (debug) {
            Log.d(tag, message);
        }
    }

    /**
     * Behaves exactly like debugTagged.
     */
    public static void debug(String tag, String msg) {
        if (debug) {
            Log.d(tag, msg);
        }
    }


    public static void debugTagged(String tag, String message) {
        if (debug) {
            Log.d(tag, message);
        }
    }
}
