/*
 * Mirror of ExchangeListClickListener for the exchange activity's moreAdapter list. When that
 * adapter's mode is anything but 1, the tapped Bourse moves into usuallyAdapter. In mode 1 it is
 * opened through ActivityRouter.
 */
package lannevo.com.bivip.index;

import android.view.View;

import lannevo.com.bivip.data.home.Bourse;
import lannevo.com.bivip.share.adapters.BaseListAdapter;
import lannevo.com.bivip.utils.ActivityRouter;
import lannevo.com.bivip.utils.LogUtils;

class ExchangeSelectedClickListener implements BaseListAdapter.OnItemClickListener {
  private final ExchangeActivity activity;

  ExchangeSelectedClickListener(ExchangeActivity activity) {
    this.activity = activity;
  }

  @Override public void onItemClick(BaseListAdapter adapter, View view, int position) {
    LogUtils.debugTagged("onItemClick-->position:", position + "");
    if (activity.moreAdapter.getMode() != 1) {
      // 移到另一个列表
      Bourse bourse = new Bourse();
      // All five fields are read while position still points at the tapped row. Removing first
      // would shift a later item into that slot and copy it instead.
      bourse.setBourseName(activity.moreAdapter.getItems().get(position).getBourseName());
      bourse.setDomainName(activity.moreAdapter.getItems().get(position).getDomainName());
      bourse.setId(activity.moreAdapter.getItems().get(position).getId());
      bourse.setLogoImg(activity.moreAdapter.getItems().get(position).getLogoImg());
      bourse.setRedirectType(activity.moreAdapter.getItems().get(position).getRedirectType());
      activity.usuallyAdapter.addItem(bourse);
      activity.moreAdapter.removeItem(position);
    } else {
      Bourse bourse = activity.moreAdapter.getItems().get(position);
      ActivityRouter.handleAction(activity, bourse);
    }
  }
}
