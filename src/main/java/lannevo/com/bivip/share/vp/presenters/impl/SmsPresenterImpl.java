/*
 * Sends an SMS code request and drives a 60-second countdown. On success, SmsResponseCallback
 * calls onSmsSent and then startCountdown, and it forwards any server message to the optional
 * SmsListener. The timer reports back through onTick2 and onFinished, which pass the remaining
 * seconds to the view. destroy clears the view, stops the timer and cancels the request, so none
 * of these paths reach the view afterwards.
 */
package lannevo.com.bivip.share.vp.presenters.impl;

import android.text.TextUtils;

import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;
import lannevo.com.bivip.share.vp.presenters.SmsPresenter;
import lannevo.com.bivip.share.vp.view.SmsCallback;
import lannevo.com.bivip.utils.SecondsCountDownTimer;

import retrofit2.Call;

public class SmsPresenterImpl implements SmsPresenter, SecondsCountDownTimer.TimerCallback{
    private SmsListener listener;
    private SecondsCountDownTimer timer;
    SmsCallback view;
    private Call<NetResult<Object>> request;

    public SmsPresenterImpl(SmsCallback view) {
        this.view = view;
    }

    /**
     * A running timer is cancelled before a new one starts, so a second successful send restarts
     * the count at 60 instead of running two timers.
     */
    final void startCountdown() {
        if(timer != null) {
            stopCountdown();
        }
        timer = new SecondsCountDownTimer(60, SmsPresenterImpl.this);
        timer.start();
    }

    private void stopCountdown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onFinished() {
        if(view != null) {
            view.onCountdown(0);
        }
        // Clearing timer once it has finished leaves a later stopCountdown or startCountdown with
        // nothing to cancel.
        timer = null;
    }

    @Override
    public void onTick2(int remaining) {
        if(view != null) {
            view.onCountdown(remaining);
        }
    }

    public void setListener(SmsListener listener) {
        this.listener = listener;
    }

    /**
     * Called by SmsResponseCallback with a non-empty server message; dropped when no listener has
     * been set.
     */
    public void onMessage(String msg) {
        if(listener != null) {
            listener.onMessage(msg);
        }
    }

    @Override
    public void sendSms(String mobile, int type) {
        // 判断各项参数
        if (TextUtils.isEmpty(mobile)) {
            // An empty or null mobile returns without a request or any view callback.
            return;
        }
        request = ApiClient.getInstance().sendSmsCode(mobile, type);
        request.enqueue(new SmsResponseCallback(this));
    }

    @Override
    public void destroy() {
        view = null;
        // Cancelling the timer here stops further ticks once the presenter is destroyed.
        stopCountdown();
        if(request != null && ! request.isCanceled()) {
            request.cancel();
        }
    }

    public interface SmsListener {
        void onMessage(String msg);
    }

}
