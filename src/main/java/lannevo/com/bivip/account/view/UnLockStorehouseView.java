/*
 * View told when an unlock succeeds, with errors reported through ErrorCallback.
 */
package lannevo.com.bivip.account.view;

import lannevo.com.bivip.share.vp.view.ErrorCallback;

public interface UnLockStorehouseView extends ErrorCallback {
  void onUnlockSuccess();
}
