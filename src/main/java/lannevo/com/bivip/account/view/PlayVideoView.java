/*
 * View told when the video has been updated, with errors through ErrorCallback.
 */
package lannevo.com.bivip.account.view;

import lannevo.com.bivip.share.vp.view.ErrorCallback;

public interface PlayVideoView extends ErrorCallback {
  void onVideoUpdated();
}
