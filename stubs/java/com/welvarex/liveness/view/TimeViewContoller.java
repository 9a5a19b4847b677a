/*
 * Stand-in for the welvarex liveness SDK's TimeViewContoller (com.welvarex.liveness.view): runs
 * the countdown for one motion on a CircleTimeView and calls back when the time is up.
 */
package com.welvarex.liveness.view;

import android.os.CountDownTimer;
import android.view.View;

public class TimeViewContoller {
    private static final long MOTION_TIME_MS = 10000;

    public interface CallBack {
        void onTimeEnd();
    }

    private final CircleTimeView timeView;
    private CallBack callBack;
    private CountDownTimer timer;

    public TimeViewContoller(CircleTimeView timeView) {
        this.timeView = timeView;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public void start() {
        cancel();
        timeView.setVisibility(View.VISIBLE);
        timeView.setFractionLeft(1f);
        timer = new CountDownTimer(MOTION_TIME_MS, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                timeView.setFractionLeft(millisUntilFinished / (float) MOTION_TIME_MS);
            }

            @Override
            public void onFinish() {
                timeView.setFractionLeft(0f);
                if (callBack != null) {
                    callBack.onTimeEnd();
                }
            }
        };
        timer.start();
    }

    public void hide() {
        cancel();
        timeView.setVisibility(View.GONE);
    }

    private void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
