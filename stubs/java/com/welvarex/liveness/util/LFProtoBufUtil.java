/*
 * Stand-in for the welvarex liveness SDK's LFProtoBufUtil (com.welvarex.liveness.util): keeps the
 * last detection result bytes.
 */
package com.welvarex.liveness.util;

public class LFProtoBufUtil {
    private static byte[] protoBuf;

    public static void setProtoBuf(byte[] bytes) {
        protoBuf = bytes;
    }
}
