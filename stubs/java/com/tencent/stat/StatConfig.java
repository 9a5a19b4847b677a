/*
 * Stand-in for Tencent MTA's StatConfig (com.tencent.stat): statistics cannot be sent from here,
 * so only the debug setting is kept, for StatService's log.
 */
package com.tencent.stat;

public class StatConfig {
    static boolean debugEnable;

    public static void setAutoExceptionCaught(boolean enable) {
    }

    public static void setDebugEnable(boolean enable) {
        debugEnable = enable;
    }

    public static void setTLinkStatus(boolean enable) {
    }
}
