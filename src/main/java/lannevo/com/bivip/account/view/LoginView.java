/*
 * View contract with login and verify success callbacks, plus error reporting.
 */
package lannevo.com.bivip.account.view;

import lannevo.com.bivip.share.vp.view.ErrorCallback;

public interface LoginView extends ErrorCallback {
  void onLoggedIn();

  void onVerifySuccess();
}
