/*
 * Stand-in for Alibaba JAQ's SecurityVerification (com.alibaba.wireless.security.jaq): gives a
 * device token made on this device (a random id kept for the process) instead of one from the
 * security service.
 */
package com.alibaba.wireless.security.jaq;

import android.content.Context;

import java.util.Map;
import java.util.UUID;

public class SecurityVerification {
    private static final String TOKEN = UUID.randomUUID().toString().replace("-", "");

    public SecurityVerification(Context context) {
    }

    public String doJAQVerfificationSync(Map<String, String> extendParams, int timeoutSeconds) throws JAQException {
        if (!SecurityInit.initialized) {
            throw new JAQException("SecurityInit.Initialize was not called");
        }
        return TOKEN;
    }
}
