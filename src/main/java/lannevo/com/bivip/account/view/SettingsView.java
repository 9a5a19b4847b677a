/*
 * View told when logout succeeds, with errors reported through ErrorCallback.
 */
package lannevo.com.bivip.account.view;

import lannevo.com.bivip.share.vp.view.ErrorCallback;

public interface SettingsView extends ErrorCallback {
  void onLogoutSuccess();
}
