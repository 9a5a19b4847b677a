/*
 * SMS presenter callback for the exchange extraction screen. Any message ends the loading state by
 * hiding the indicator, and the message is then shown as a toast.
 */
package lannevo.com.bivip.asset;

import lannevo.com.bivip.share.vp.presenters.impl.SmsPresenterImpl;
import lannevo.com.bivip.utils.ToastUtils;

class ExtractExchangeSmsCallback implements SmsPresenterImpl.SmsListener {
  final ExtractExchangeCandyActivity activity;

  ExtractExchangeSmsCallback(ExtractExchangeCandyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onMessage(String msg) {
    activity.hideLoading();
    ToastUtils.showToast(msg);
  }
}
