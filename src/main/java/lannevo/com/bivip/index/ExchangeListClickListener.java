/*
 * Handles taps on the exchange activity's usuallyAdapter list. When that adapter's mode is
 * anything but 1, the tapped Bourse moves into moreAdapter. In mode 1 it is opened through
 * ActivityRouter. ExchangeSelectedClickListener does the reverse move, so items can pass back and
 * forth between the two lists.
 */
package lannevo.com.bivip.index;

import android.view.View;

import lannevo.com.bivip.data.home.Bourse;
import lannevo.com.bivip.share.adapters.BaseListAdapter;
import lannevo.com.bivip.utils.ActivityRouter;
import lannevo.com.bivip.utils.LogUtils;

class ExchangeListClickListener implements BaseListAdapter.OnItemClickListener {
  private final ExchangeActivity activity;

  ExchangeListClickListener(ExchangeActivity activity) {
    this.activity = activity;
  }

  @Override public void onItemClick(BaseListAdapter adapter, View view, int position) {
    LogUtils.debugTagged("onItemClick-->position:", position + "");
    if (activity.usuallyAdapter.getMode() != 1) {
      // 移到另一个列表
      Bourse bourse = new Bourse();
      // Five fields are copied into a new Bourse, and any other Bourse fields are not carried
      // over. The copy is added before removeItem runs because after removal position would point
      // at the next item, for example the old index 3.
      bourse.setBourseName(activity.usuallyAdapter.getItems().get(position).getBourseName());
      bourse.setDomainName(activity.usuallyAdapter.getItems().get(position).getDomainName());
      bourse.setId(activity.usuallyAdapter.getItems().get(position).getId());
      bourse.setLogoImg(activity.usuallyAdapter.getItems().get(position).getLogoImg());
      bourse.setRedirectType(activity.usuallyAdapter.getItems().get(position).getRedirectType());
      activity.moreAdapter.addItem(bourse);
      activity.usuallyAdapter.removeItem(position);
    } else {
      // In mode 1 the existing item object is passed to the router as is, with no copy.
      Bourse bourse = activity.usuallyAdapter.getItems().get(position);
      ActivityRouter.handleAction(activity, bourse);
    }
  }
}
