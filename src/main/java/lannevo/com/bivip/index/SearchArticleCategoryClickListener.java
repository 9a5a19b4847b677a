/*
 * Opens the search detail screen with code 259 and the activity's current keyword for any clicked
 * item, whatever its position, then plays the enter-from-right animation.
 */
package lannevo.com.bivip.index;

import android.view.View;

import lannevo.com.bivip.share.adapters.BaseListAdapter;

class SearchArticleCategoryClickListener implements BaseListAdapter.OnItemClickListener {
    private final SearchActivity activity;

    SearchArticleCategoryClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseListAdapter adapter, View v, int position) {
        SearchDetailActivity.start(activity, 259, activity.keyword);
        activity.animateEnterFromRight();
    }
}
