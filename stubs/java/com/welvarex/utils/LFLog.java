/*
 * Stand-in for the welvarex SDK's LFLog (com.welvarex.utils): logs its arguments joined by
 * spaces.
 */
package com.welvarex.utils;

import android.util.Log;

public class LFLog {

    public static void i(String tag, Object... messages) {
        StringBuilder text = new StringBuilder();
        for (Object message : messages) {
            if (text.length() > 0) {
                text.append(' ');
            }
            text.append(message);
        }
        Log.i(tag, text.toString());
    }
}
