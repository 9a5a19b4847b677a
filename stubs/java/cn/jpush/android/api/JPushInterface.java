/*
 * Stand-in for JPush's JPushInterface (cn.jpush.android.api): push cannot be had here, so init
 * registers nothing with a push service.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {
    private static boolean debugMode;

    public static void setDebugMode(boolean enable) {
        debugMode = enable;
    }

    public static void init(Context ctx) {
        if (debugMode) {
            Log.d("JPushInterface", "push stand-in: no push service, nothing registered");
        }
    }
}
