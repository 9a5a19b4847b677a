/*
 * Click handler for exchange list rows. When the clicked exchange's name is non-empty, it records
 * a name-click tracking event, then passes the clicked Bourse to the router to act on. The context
 * for both calls comes from the owning page adapter.
 */
package lannevo.com.bivip.index.adapters;

import android.view.View;

import lannevo.com.bivip.data.home.Bourse;
import lannevo.com.bivip.share.TrackingEvents;
import lannevo.com.bivip.share.adapters.BaseListAdapter;
import lannevo.com.bivip.utils.ActivityRouter;
import lannevo.com.bivip.utils.NumberFormatUtils;

class ExchangeItemClickListener implements BaseListAdapter.OnItemClickListener {
    final ExchangeViewPageAdapter.ExchangePageAdapter viewPage;
    final ExchangeAdapter adapter;

    ExchangeItemClickListener(ExchangeViewPageAdapter.ExchangePageAdapter viewPage, ExchangeAdapter adapter) {
        this.viewPage = viewPage;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(BaseListAdapter adapter, View view, int position) {
        // The method parameter shadows the field, so this.adapter is used to reach the exchange
        // list; the check keeps empty names out of tracking.
        if (NumberFormatUtils.isNotNullOrEmpty(this.adapter.getItems().get(position).getBourseName()))
            TrackingEvents.trackExchangeNameClick(viewPage.context, this.adapter.getItems().get(position).getBourseName());
        Bourse b = this.adapter.getItems().get(position);
        ActivityRouter.handleAction(viewPage.context, b);
    }
}
