/*
 * Stand-in for Tencent MTA's StatConfig (com.tencent.stat): statistics cannot be sent from here,
 * so the settings are only kept for StatService.
 */
package com.tencent.stat;

public class StatConfig {
    static boolean autoExceptionCaught;
    static boolean debugEnable;
    static boolean tLinkStatus;

    public static void setAutoExceptionCaught(boolean enable) {
        autoExceptionCaught = enable;
    }

    public static void setDebugEnable(boolean enable) {
        debugEnable = enable;
    }

    public static void setTLinkStatus(boolean enable) {
        tLinkStatus = enable;
    }
}
