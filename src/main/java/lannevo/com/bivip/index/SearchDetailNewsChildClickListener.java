/*
 * Opens a tapped news result in WebViewActivity with its title, image and id.
 */
package lannevo.com.bivip.index;

import android.view.View;

import lannevo.com.bivip.data.homepage.NewsInfo;
import lannevo.com.bivip.index.adapters.SearchNewsAdapter;
import lannevo.com.bivip.network.ApiService;
import lannevo.com.bivip.share.WebViewActivity;
import lannevo.com.bivip.share.adapters.BaseListAdapter;

class SearchDetailNewsChildClickListener implements BaseListAdapter.OnItemChildClickListener {
  private final SearchDetailActivity activity;
  private final SearchNewsAdapter adapter;

  SearchDetailNewsChildClickListener(SearchDetailActivity activity, SearchNewsAdapter adapter) {
    this.activity = activity;
    this.adapter = adapter;
  }

  @Override public void onChildClick(BaseListAdapter adapter1, View view, int position) {
    NewsInfo newsInfo = adapter.getItems().get(position);
    // The detail URL is ApiService.NEWS_DETAIL_URL followed by the news id. An id of 42 appends
    // "42" directly, with no separator added here.
    WebViewActivity.openShareImage(activity, newsInfo.getTitle(),
        ApiService.NEWS_DETAIL_URL + newsInfo.getId(), newsInfo.getImgUrl(), newsInfo.getId());
  }
}
