package lannevo.com.bivip.account.view;

/**
 * Called on each countdown tick and once when the countdown finishes.
 */
public interface CountdownListener {
  void onResetSuccess();

  void requestSmsCode();
}
