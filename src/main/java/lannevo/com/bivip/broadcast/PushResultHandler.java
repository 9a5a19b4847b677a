package lannevo.com.bivip.broadcast;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushMessage;


/**
 * Receives the push service's answers to alias, tag and mobile-number operations. The app sets
 * none of these itself, so each answer is only written to the log with its outcome.
 */
public class PushResultHandler {
    private static final String TAG = "PushResultHandler";
    private static PushResultHandler instance;

    public static synchronized PushResultHandler getInstance() {
        if (instance == null) {
            instance = new PushResultHandler();
        }
        return instance;
    }

    public void handleAliasResult(Context context, JPushMessage message) {
        log("alias " + message.getAlias(), message);
    }

    public void handleCheckTagResult(Context context, JPushMessage message) {
        log("check tag " + message.getCheckTag() + " bound=" + message.getTagCheckStateResult(), message);
    }

    public void handleMobileNumberResult(Context context, JPushMessage message) {
        log("mobile number " + message.getMobileNumber(), message);
    }

    public void handleTagResult(Context context, JPushMessage message) {
        log("tags " + message.getTags(), message);
    }

    private void log(String operation, JPushMessage message) {
        // Error code 0 is success; any other code is the push service's failure code.
        Log.i(TAG, operation + " seq=" + message.getSequence()
                + (message.getErrorCode() == 0 ? " ok" : " failed with " + message.getErrorCode()));
    }
}
