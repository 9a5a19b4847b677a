/*
 * Runs on the looper it is built with, which ToastUtils makes the main looper. On MSG_TOAST_OVER
 * messages, which ToastUtils posts, it cancels the current toast; other message codes are ignored.
 */
package lannevo.com.bivip.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class ToastHandler extends Handler {
    ToastHandler(Looper mainLooper) {
        super(mainLooper);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case ToastUtils.MSG_TOAST_OVER:
                ToastUtils.cancelToast();
                break;
        }
    }
}
