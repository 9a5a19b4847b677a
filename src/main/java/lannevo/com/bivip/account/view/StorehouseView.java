/*
 * View contract receiving a MyCoinRsp to show, with errors through ErrorCallback.
 */
package lannevo.com.bivip.account.view;

import lannevo.com.bivip.model.storehouse.MyCoinRsp;
import lannevo.com.bivip.share.vp.view.ErrorCallback;

public interface StorehouseView extends ErrorCallback {
  void showStorehouse(MyCoinRsp coin);
}
