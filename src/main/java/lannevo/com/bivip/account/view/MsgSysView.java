/*
 * View contract receiving system messages still wrapped in their NetResult, so the full response
 * is available, plus error reporting.
 */
package lannevo.com.bivip.account.view;

import java.util.List;

import lannevo.com.bivip.model.message.SystemMessage;
import lannevo.com.bivip.network.NetResult;
import lannevo.com.bivip.share.vp.view.ErrorCallback;

public interface MsgSysView extends ErrorCallback {
  void showSysMsgs(NetResult<List<SystemMessage>> messages);
}
