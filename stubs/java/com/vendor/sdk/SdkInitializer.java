/*
 * Stand-in for com.vendor.sdk.SdkInitializer, a vendor SDK that cannot be had: init only keeps
 * the application context.
 */
package com.vendor.sdk;

import android.content.Context;

public class SdkInitializer {
    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }
}
