/*
 * Stand-in for the Alibaba no-captcha SDK's VerifyActivity (com.alibaba.verificationsdk.ui): no
 * captcha service can be reached here, so the check passes at once. The result comes on the main
 * thread, as from the real screen, with a new session id.
 */
package com.alibaba.verificationsdk.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class VerifyActivity {

    public static void startSimpleVerifyUI(Context context, VerifyType type, String scene,
                                           Map<String, String> params, final IActivityCallback callback) {
        final Map<String, String> result = new HashMap<>();
        result.put("sessionID", scene + "-" + UUID.randomUUID());
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(1, result);
            }
        });
    }

    public static void finishVerifyUI() {
    }
}
