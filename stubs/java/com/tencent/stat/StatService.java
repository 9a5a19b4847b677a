/*
 * Stand-in for Tencent MTA's StatService (com.tencent.stat): events and page visits are written
 * to the log (when StatConfig's debug setting is on) instead of being sent to the statistics
 * service.
 */
package com.tencent.stat;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import java.util.Properties;

public class StatService {
    private static final String TAG = "StatService";

    public static void registerActivityLifecycleCallbacks(Application application) {
        com.tencent.stat.e.b.setContext(application);
    }

    public static void trackCustomKVEvent(Context context, String eventId, Properties properties) {
        if (StatConfig.debugEnable) {
            Log.d(TAG, "event " + eventId + (properties == null ? "" : " " + properties));
        }
    }

    public static void onResume(Context context) {
        if (StatConfig.debugEnable) {
            Log.d(TAG, "resume " + context);
        }
    }

    public static void onStop(Context context) {
        if (StatConfig.debugEnable) {
            Log.d(TAG, "stop " + context);
        }
    }
}
