/*
 * SMS presenter callback for the candy extraction screen. On every message it first hides the
 * activity's loading indicator, then shows the message as a toast.
 */
package lannevo.com.bivip.asset;

import lannevo.com.bivip.share.vp.presenters.impl.SmsPresenterImpl;
import lannevo.com.bivip.utils.ToastUtils;

class ExtractCandySmsCallback implements SmsPresenterImpl.SmsListener {
  final ExtractCandyActivity activity;

  ExtractCandySmsCallback(ExtractCandyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onMessage(String msg) {
    activity.hideLoading();
    ToastUtils.showToast(msg);
  }
}
