/*
 * Screen contract that receives a notice list response for events and reports failures through
 * ErrorCallback.
 */
package lannevo.com.bivip.information.view;

import lannevo.com.bivip.data.message.NoticeListResponse;
import lannevo.com.bivip.share.vp.view.ErrorCallback;

public interface EventListView extends ErrorCallback{
  void showEvents(NoticeListResponse response);
}
