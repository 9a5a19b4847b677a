/*
 * Wraps CountDownTimer so a callback gets the whole seconds left once per second, then a single
 * finish signal.
 */
package lannevo.com.bivip.utils;

import android.os.CountDownTimer;

/**
 * 按秒回调的倒计时
 * */

public class SecondsCountDownTimer extends CountDownTimer {
    public interface TimerCallback {
        void onTick2(int second);

        void onFinished();
    }

    private TimerCallback callback;

    public SecondsCountDownTimer(int second, TimerCallback callback) {
        super(second * 1000, 1000);
        this.callback = callback;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 4,999 ms left is reported as 4.
        long second = millisUntilFinished / 1000l;
        callback.onTick2((int) second);
    }

    @Override
    public void onFinish() {
        callback.onFinished();
        // Clearing the callback after finish releases the listener held by the timer.
        callback = null;
    }
}
