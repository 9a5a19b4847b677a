/*
 * View contract that receives the video items to list, with errors through ErrorCallback.
 */
package lannevo.com.bivip.account.view;

import java.util.List;

import lannevo.com.bivip.model.VideoItem;
import lannevo.com.bivip.share.vp.view.ErrorCallback;

public interface VideoListView extends ErrorCallback {
  void showVideoList(List<VideoItem> videoItems);
}
