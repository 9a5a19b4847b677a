package lannevo.com.bivip.information.view;

import lannevo.com.bivip.data.message.MessageItem;
import lannevo.com.bivip.share.vp.view.ErrorCallback;

/**
 * View for messages: receives one MessageItem rather than a list, with errors reported through
 * ErrorCallback.
 */
public interface MessageListView extends ErrorCallback{
  void showMessages(MessageItem response);
}
