/*
 * Stand-in for the Alibaba no-captcha SDK's IActivityCallback (com.alibaba.verificationsdk.ui):
 * hears the verification result (1 passed with "sessionID", 0 failed with "errorCode" and
 * "errorMsg").
 */
package com.alibaba.verificationsdk.ui;

import java.util.Map;

public interface IActivityCallback {
    void onNotifyBackPressed();

    void onResult(int result, Map returnDataMap);
}
