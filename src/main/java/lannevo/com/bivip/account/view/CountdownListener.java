package lannevo.com.bivip.account.view;

/**
 * Called once the password is reset, and once the captcha passes so the SMS code can be requested.
 */
public interface CountdownListener {
  void onResetSuccess();

  void requestSmsCode();
}
