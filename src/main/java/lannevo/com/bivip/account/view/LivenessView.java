/*
 * View told when the liveness data has been uploaded, and errors come through ErrorCallback.
 */
package lannevo.com.bivip.account.view;

import lannevo.com.bivip.share.vp.view.ErrorCallback;

public interface LivenessView extends ErrorCallback {
  void onLivenessUploaded();
}
