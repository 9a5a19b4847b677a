/*
 * View asked to navigate to the quality check, plus error reporting.
 */
package lannevo.com.bivip.account.view;

import lannevo.com.bivip.share.vp.view.ErrorCallback;

public interface ZoneView extends ErrorCallback {
  void navigateToQualityCheck();
}
