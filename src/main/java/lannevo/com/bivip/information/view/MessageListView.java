package lannevo.com.bivip.information.view;

import lannevo.com.bivip.data.message.Message2;
import lannevo.com.bivip.share.vp.view.ErrorCallback;

/**
 * View for messages: receives one Message2 rather than a list, with errors reported through
 * ErrorCallback.
 */
public interface MessageListView extends ErrorCallback{
  void showMessages(Message2 response);
}
