/*
 * Stand-in for JPush's JPushMessageReceiver (cn.jpush.android.service): receives the
 * cn.jpush.android.intent.RECEIVE_MESSAGE broadcast and hands the operation result that its
 * extras carry to the matching on...OperatorResult method.
 * Extras: "operation" (alias, tag, check_tag, mobile_number), "sequence", "error_code", "alias",
 * "tags" (String[]), "check_tag", "check_tag_state", "mobile_number".
 */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

import cn.jpush.android.api.JPushMessage;

/**
 * Unlike JPush's own receiver, which also reports custom messages, notifications, registration and
 * connection, this stub calls back only for the four operation results, and only for a broadcast
 * whose extras name one of them.
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String operation = intent.getStringExtra("operation");
        if (operation == null) {
            return;
        }
        String[] tagArray = intent.getStringArrayExtra("tags");
        Set<String> tags = tagArray == null ? null : new LinkedHashSet<>(Arrays.asList(tagArray));
        JPushMessage message = new JPushMessage(intent.getIntExtra("sequence", 0),
                intent.getIntExtra("error_code", 0), intent.getStringExtra("alias"), tags,
                intent.getStringExtra("check_tag"), intent.getBooleanExtra("check_tag_state", false),
                intent.getStringExtra("mobile_number"));
        switch (operation) {
            case "alias":
                onAliasOperatorResult(context, message);
                break;
            case "tag":
                onTagOperatorResult(context, message);
                break;
            case "check_tag":
                onCheckTagOperatorResult(context, message);
                break;
            case "mobile_number":
                onMobileNumberOperatorResult(context, message);
                break;
            default:
                break;
        }
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }
}
