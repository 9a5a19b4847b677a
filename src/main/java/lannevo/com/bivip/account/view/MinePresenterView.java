/*
 * View told when the user has changed, with errors reported through ErrorCallback.
 */
package lannevo.com.bivip.account.view;

import lannevo.com.bivip.share.vp.view.ErrorCallback;

public interface MinePresenterView extends ErrorCallback {
  void onUserChanged();
}
