/*
 * Adapts the verification SDK's activity callback to a VerifyCallback. Result 1 passes the
 * returned "sessionID" to onSuccess. Result 0 passes "errorMsg", or "" when it is absent, to
 * onFailure and closes the verification UI. Other result codes and back presses are ignored, and
 * both handled paths also log through LogUtils.error.
 */
package lannevo.com.bivip.utils.encryption;

import com.alibaba.verificationsdk.ui.IActivityCallback;
import com.alibaba.verificationsdk.ui.VerifyActivity;

import java.util.Map;

import lannevo.com.bivip.utils.LogUtils;

final class CaptchaCallback implements IActivityCallback {

    /**
     * May be null; each branch checks it before calling.
     */
    final VerifyUtils.VerifyCallback listener;

    CaptchaCallback(VerifyUtils.VerifyCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onNotifyBackPressed() {

    }


    @Override
    public void onResult(int result, Map returnDataMap) {

        switch (result) {

            case 1: {
                String sessionId = (String) returnDataMap.get("sessionID");
                if (listener != null) {
                    listener.onSuccess(sessionId);
                }
                LogUtils.error((String) returnDataMap.get("sessionID"));
                return;
            }

            case 0: {
                if (listener != null) {
                    // An empty string stands in for a missing message, so onFailure never receives
                    // null.
                    listener.onFailure((String) (returnDataMap.get("errorMsg") != null ? returnDataMap.get("errorMsg") : ""));
                }
                LogUtils.error((String) returnDataMap.get("errorCode"));
                LogUtils.error((String) (returnDataMap.get("errorMsg") != null ? returnDataMap.get("errorMsg") : ""));
                // Only the failure branch closes the verification screen here.
                VerifyActivity.finishVerifyUI();
            }
        }
    }


}
