/*
 * Opens the exchange behind a tapped row of the search detail list. onItemClick reads the Bourse
 * at the tapped position from the adapter given at construction, not from the callback's adapter
 * argument. It then passes that Bourse and the activity to ActivityRouter.handleAction.
 */
package lannevo.com.bivip.index;

import android.view.View;

import lannevo.com.bivip.data.home.Bourse;
import lannevo.com.bivip.index.adapters.SearchExchangeAdapter;
import lannevo.com.bivip.share.adapters.BaseListAdapter;
import lannevo.com.bivip.utils.ActivityRouter;

/**
 * 搜索交易所
 */
class SearchDetailExchangeClickListener implements BaseListAdapter.OnItemClickListener {
    final SearchDetailActivity activity;
    final SearchExchangeAdapter adapter;

    SearchDetailExchangeClickListener(SearchDetailActivity activity, SearchExchangeAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(BaseListAdapter adapter, View view, int position) {
        Bourse bourse = this.adapter.getItems().get(position);
        ActivityRouter.handleAction(activity, bourse);
    }
}
