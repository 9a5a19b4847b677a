/*
 * View contract receiving the notice list to display, with ErrorCallback for failures reported by
 * the caller.
 */
package lannevo.com.bivip.account.view;

import java.util.List;

import lannevo.com.bivip.model.notice.NoticeRsp;
import lannevo.com.bivip.share.vp.view.ErrorCallback;

public interface MsgNoticeListView extends ErrorCallback {
  void showNoticeList(List<NoticeRsp> notices);
}
