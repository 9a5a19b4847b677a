/*
 * Handles JPush broadcasts by their action string. Registration, custom messages, notification
 * arrival, rich-push callbacks and connection changes are logged, and custom messages are also
 * passed to handleExtras. A notification tap is counted in two analytics trackers, then decoded
 * from its JSON extra into a PushPayload whose type picks the activity to open. Any exception
 * raised while reading extras or starting an activity is caught and logged, so a malformed push
 * does not escape onReceive.
 */
package lannevo.com.bivip.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.tencent.stat.StatService;

import lannevo.com.bivip.MainActivity;
import lannevo.com.bivip.account.UserSession;
import lannevo.com.bivip.asset.AssetActivity;
import lannevo.com.bivip.data.message.MessageItem;
import lannevo.com.bivip.model.PushPayload;
import lannevo.com.bivip.share.ShareActivity;
import lannevo.com.bivip.share.StatTracker;
import lannevo.com.bivip.share.WebViewActivity;
import lannevo.com.bivip.utils.LogUtils;

public class BiVipReceiver extends BroadcastReceiver {
    public static final String TAG = "BiVipReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        // The try wraps the whole dispatch because several branches read from bundle without a
        // null check; a missing extras bundle then ends in the catch below instead of crashing the
        // receiver.
        try {
            Bundle bundle = intent.getExtras();
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                LogUtils.debug(TAG, "[MyReceiver] 接收Registration Id : " + regId);
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                LogUtils.debug(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                handleExtras(context, bundle);
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                LogUtils.debug(TAG, "[MyReceiver] 接收到推送下来的通知");
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                LogUtils.debug(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                LogUtils.debug(TAG, "[MyReceiver] 用户点击打开了通知");
                // The tap is recorded twice, through StatTracker and as a raw custom event with no
                // properties, before the payload is parsed, so it is counted even when the payload
                // is unusable.
                StatTracker.trackNotificationOpenClick(context);
                StatService.trackCustomKVEvent(context, "notification_open_click", null);
                if (bundle != null) {
                    String extra = bundle.getString("cn.jpush.android.EXTRA");
                    Gson gson = new Gson();
                    // Gson returns null when the EXTRA string is absent, which the next check
                    // turns into a no-op; a string that is not valid JSON throws instead and is
                    // logged by the outer catch.
                    PushPayload payload = gson.fromJson(extra, PushPayload.class);
                    if (payload != null) {
                        Intent intent1 = new Intent();
                        if ("h5".equals(payload.getType())) {
                            intent1.setClass(context, WebViewActivity.class);
                            intent1.putExtra("web_url", payload.getUrl());
                            intent1.putExtra("h5", "h5");
                        } else if ("home".equals(payload.getType())) {
                            intent1.setClass(context, MainActivity.class);
                        } else if ("assets".equals(payload.getType())) {
                            // With no level stored in UserSession the tap goes to MainActivity
                            // with an "assets" marker extra instead of opening AssetActivity
                            // directly.
                            if (UserSession.getLevel() == null) {
                                intent1.setClass(context, MainActivity.class);
                                intent1.putExtra("assets", "assets");
                            } else {
                                intent1.setClass(context, AssetActivity.class);
                            }
                        } else if ("flash".equals(payload.getType())) {
                            // The payload's id, title, content and creation time are copied into a
                            // MessageItem, which ShareActivity receives as the "data" extra along
                            // with share_type 4 and a "flash" marker.
                            MessageItem message2 = new MessageItem();
                            message2.setId(payload.getId());
                            message2.setMessageTitle(payload.getTitle());
                            message2.setMessageContent(payload.getContent());
                            message2.setCreateTime(payload.getCreateTime());
                            intent1.setClass(context, ShareActivity.class);
                            intent1.putExtra("share_type", 4);
                            intent1.putExtra("flash", "flash");
                            intent1.putExtra("data", message2);
                        } else {
                            // Any other or missing type returns without starting an activity.
                            return;
                        }
                        // NEW_TASK is required because the activity is started from a receiver's
                        // Context rather than from an Activity.
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent1);
                    }
                }

            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                LogUtils.debug(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Defaults to false when the extra is missing, so an incomplete broadcast is
                // logged as a disconnect.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                LogUtils.warn(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                LogUtils.debug(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            LogUtils.warn(TAG, "[MyReceiver] Failed to handle intent " + intent.getAction() + ": " + e);
        }

    }

    private void handleExtras(Context context, Bundle bundle) {
    }
}
