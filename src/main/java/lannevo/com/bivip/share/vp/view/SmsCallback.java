/*
 * View callbacks for SMS sent, countdown seconds remaining, and errors.
 */
package lannevo.com.bivip.share.vp.view;

public interface SmsCallback extends ErrorCallback {
    void onSmsSent();
    void onCountdown(int remaining);
}
