package lannevo.com.bivip.asset.dialog;

import lannevo.com.bivip.share.vp.presenters.impl.SmsPresenterImpl;

/**
 * Every presenter message closes the dialog except one whose text contains the wrong-code phrase.
 * A change in that wording changes the behaviour.
 */
class SmsResultCallback implements SmsPresenterImpl.SmsListener {
    final SendSmsDialog dialog;

    SmsResultCallback(final SendSmsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onMessage(String msg) {

        // Keep the dialog open when the entered code was wrong
        if (!msg.contains("验证码错误")) {
            this.dialog.dismiss();
        }

    }
}
