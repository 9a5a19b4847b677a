/*
 * View contract for register success and SMS code requests, plus error reporting.
 */
package lannevo.com.bivip.account.view;

import lannevo.com.bivip.share.vp.view.ErrorCallback;

public interface RegisterView extends ErrorCallback {
  void onRegisterSuccess();

  void requestSmsCode();
}
