/*
 * Sends an extract request with an amount, bank details and a verify code, and relays SMS text to
 * a single listener set from outside. The listener and the request are independent: notifySms
 * works whether or not a call is pending.
 */
package lannevo.com.bivip.asset.presenters.impl;

import lannevo.com.bivip.asset.presenters.AssetExtractCandyPresenter;
import lannevo.com.bivip.asset.view.AssetRefreshView;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;
import lannevo.com.bivip.share.vp.presenters.impl.SmsPresenterImpl;

import retrofit2.Call;

public class AssetExtractCandyPresenterImpl implements AssetExtractCandyPresenter {
    AssetRefreshView view;
    private Call<NetResult> extractCall;
    /**
     * At most one listener is held. Setting a new one replaces the old, and with null notifySms
     * does nothing.
     */
    private SmsPresenterImpl.SmsListener smsCallback;

    public AssetExtractCandyPresenterImpl(AssetRefreshView view) {

        this.view = view;
    }

    public void setSmsCallback(SmsPresenterImpl.SmsListener listener) {
        this.smsCallback = listener;
    }

    public void notifySms(String sms) {
        if (smsCallback != null) {
            smsCallback.onMessage(sms);
        }
    }

    public void extractCandy(String amount, String bankName, String bankNo,
                             String cardName, String verifyCode) {
        extractCall = ApiClient.getInstance().bindBankCard(amount, bankName, bankNo, cardName, verifyCode);
        extractCall.enqueue(new ExtractCandyCallback(this));
    }


    @Override
    public void destroy() {
        if (extractCall != null && !extractCall.isCanceled()) {
            extractCall.cancel();
        }
        view = null;
    }
}
