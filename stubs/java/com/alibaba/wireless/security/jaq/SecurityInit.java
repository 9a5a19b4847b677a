/*
 * Stand-in for Alibaba JAQ's SecurityInit (com.alibaba.wireless.security.jaq): the security
 * service cannot be had here, so Initialize only marks the stand-in ready.
 */
package com.alibaba.wireless.security.jaq;

import android.content.Context;

public class SecurityInit {
    static boolean initialized;

    public static void Initialize(Context context) throws JAQException {
        initialized = true;
    }
}
