/*
 * Dispatches a parsed SessionVersion: a session is posted on the default EventBus wrapped in a
 * CallbackHolder, otherwise a version goes to PermissionUtils.postEvent.
 */
package lannevo.com.bivip.network;

import org.greenrobot.eventbus.EventBus;

import lannevo.com.bivip.event.CallbackHolder;
import lannevo.com.bivip.utils.PermissionUtils;

/**
 * 返回结果处理
 */
public class ResultHandler {

    public static void handleResult(SessionVersion o) {
        if (o.getSession() != null) {
            EventBus.getDefault().post(new CallbackHolder(o.getSession()));
        } else if(o.getVersion() != null) {
            PermissionUtils.postEvent(o.getVersion());
        }
    }


}
