/*
 * Stand-in for com.vendor.sdk.SdkInitializer, a vendor SDK that cannot be had: init does nothing.
 */
package com.vendor.sdk;

import android.content.Context;

public class SdkInitializer {

    public static void init(Context ctx) {
    }
}
