/*
 * View told when a lock succeeds, with errors arriving through ErrorCallback.
 */
package lannevo.com.bivip.account.view;

import lannevo.com.bivip.share.vp.view.ErrorCallback;

public interface LockStorehouseView extends ErrorCallback {
  void onLockSuccess();
}
