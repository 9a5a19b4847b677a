/*
 * Screen contract that receives a message list response for feeds and reports failures through
 * ErrorCallback.
 */
package lannevo.com.bivip.information.view;

import lannevo.com.bivip.data.message.MessageListResponse;
import lannevo.com.bivip.share.vp.view.ErrorCallback;

public interface FeedListView extends ErrorCallback{
  void showFeeds(MessageListResponse response);
}
