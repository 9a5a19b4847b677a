/*
 * Completion callback with a single no-argument method, onDone.
 */
package lannevo.com.bivip.account.view;

public interface CallbackView {
  void onDone();
}
