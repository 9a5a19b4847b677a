/*
 * View contract with save-success and save-finished callbacks, plus error reporting.
 */
package lannevo.com.bivip.account.view;

import lannevo.com.bivip.share.vp.view.ErrorCallback;

public interface MyInfoView extends ErrorCallback {
  void onSaveSuccess();

  void onSaveFinished();
}
