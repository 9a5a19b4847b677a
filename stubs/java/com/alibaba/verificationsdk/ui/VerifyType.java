/*
 * Stand-in for the Alibaba no-captcha SDK's VerifyType (com.alibaba.verificationsdk.ui).
 */
package com.alibaba.verificationsdk.ui;

public enum VerifyType {
    NOCAPTCHA
}
