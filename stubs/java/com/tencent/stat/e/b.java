/*
 * Stand-in for Tencent MTA's context holder (com.tencent.stat.e.b): gives the application
 * context that StatService was registered with.
 */
package com.tencent.stat.e;

import android.content.Context;

public class b {
    private static Context context;

    public static void setContext(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
