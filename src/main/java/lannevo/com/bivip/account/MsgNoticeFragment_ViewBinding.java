/*
 * Binds MsgNoticeFragment's list and refresh-layout fields from its view and clears them on
 * unbind.
 */
package lannevo.com.bivip.account;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lannevo.com.bivip.R;

public class MsgNoticeFragment_ViewBinding implements Unbinder {
  private MsgNoticeFragment target;

  /**
   * Both lookups throw if the id is missing or the view has the wrong type, so a layout mismatch
   * fails at bind time.
   */
  public MsgNoticeFragment_ViewBinding(MsgNoticeFragment target, View source) {
    this.target = target;

    target.recyclerNotice = Utils.findRequiredViewAsType(source, R.id.recyclerNotice, "field 'recyclerNotice'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  /**
   * Valid once only; a second call throws because target is already null.
   */
  @Override
  public void unbind() {
    MsgNoticeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerNotice = null;
    target.smartRefreshLayout = null;
  }
}
