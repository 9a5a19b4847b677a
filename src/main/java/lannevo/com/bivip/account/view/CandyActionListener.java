/*
 * Contract for receive and look actions on candy, plus error reporting.
 */
package lannevo.com.bivip.account.view;

import lannevo.com.bivip.share.vp.view.ErrorCallback;

public interface CandyActionListener extends ErrorCallback {
  void receiveCandy();

  void lookCandy();
}
