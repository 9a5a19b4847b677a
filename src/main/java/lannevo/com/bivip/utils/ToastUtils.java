/*
 * Shows short toasts and suppresses a repeat of the message currently on screen. Each toast shown
 * schedules MSG_TOAST_OVER two seconds later on the main-looper handler. ToastHandler then calls
 * cancelToast, which clears the toast and lastMessage so the same text can be shown again. All
 * state is static and unsynchronized.
 */
package lannevo.com.bivip.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import lannevo.com.bivip.BHApplication;

@SuppressWarnings("unused")
public class ToastUtils {

    static final int MSG_TOAST_OVER = 12288;

	/**
	 * Text of the toast now showing. cancelToast clears it, so duplicates are only blocked while
	 * that toast is up.
	 */
	private static String lastMessage;

    private static Handler handler = new ToastHandler(Looper.getMainLooper());

    /**
     * Resolves the string through the application's resources and shows it with the application
     * context.
     */
    public static void showToast(int resId) {
        showToast(BHApplication.getInstance(), BHApplication.getInstance().getResources().getString(resId));
    }
	
	public static void showToast(Context context, String text) {

        if (context == null) { return; }
        if (TextUtils.isEmpty(text)) return;

		// For example, showToast("Saved") twice within two seconds shows it once. After the
		// timeout message clears lastMessage, the same call shows it again.
		if (lastMessage != null && lastMessage.equals(text))
			return;

		// Removes the previous toast and its pending timeout, so the old message cannot cancel the
		// new toast early.
		cancelToast();
		lastMessage = text;
		toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
		toast.show();
        handler.sendEmptyMessageDelayed(MSG_TOAST_OVER, 2000);
	}

	public static void showToast(String text) {
        if (TextUtils.isEmpty(text)) return;
		showToast(BHApplication.getInstance(), text);
	}

	private static Toast toast;

	static void cancelToast() {
		if (toast != null) {
			toast.cancel();
			toast = null;
			lastMessage = null;
            handler.removeMessages(MSG_TOAST_OVER);
		}
	}
}
