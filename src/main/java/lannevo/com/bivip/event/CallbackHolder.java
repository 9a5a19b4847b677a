/*
 * Carries one ResultParcel, set in the constructor and read through getCallback; no method
 * replaces it.
 */
package lannevo.com.bivip.event;

import lannevo.com.bivip.network.ResultParcel;

public class CallbackHolder {
  private ResultParcel callback;

  public CallbackHolder(ResultParcel callback) {
    this.callback = callback;
  }

  public ResultParcel getCallback() {
    return callback;
  }
}
