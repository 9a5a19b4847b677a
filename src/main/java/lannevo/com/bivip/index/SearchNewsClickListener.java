/*
 * Opens a news result in the shared web view. It passes the item's title, image URL and id, plus a
 * detail URL formed by appending the id to ApiService.NEWS_DETAIL_URL, then plays the activity's
 * enter-from-right animation.
 */
package lannevo.com.bivip.index;

import android.view.View;

import lannevo.com.bivip.data.homepage.NewsInfo;
import lannevo.com.bivip.index.adapters.SearchNewsAdapter;
import lannevo.com.bivip.network.ApiService;
import lannevo.com.bivip.share.WebViewActivity;
import lannevo.com.bivip.share.adapters.BaseListAdapter;

class SearchNewsClickListener implements BaseListAdapter.OnItemChildClickListener {
    private final SearchActivity activity;
    private final SearchNewsAdapter adapter;

    SearchNewsClickListener(SearchActivity activity, SearchNewsAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onChildClick(BaseListAdapter baseAdapter, View v, int position) {
        // The item is read from the adapter given at construction, not from the baseAdapter
        // argument. The listener must therefore be registered on that same adapter for the
        // position to match.
        NewsInfo newsInfo = (NewsInfo) adapter.getItems().get(position);
        WebViewActivity.openShareImage(activity, newsInfo.getTitle(), ApiService.NEWS_DETAIL_URL + newsInfo.getId(),
                newsInfo.getImageUrl(), newsInfo.getId());
        activity.animateEnterFromRight();
    }
}
