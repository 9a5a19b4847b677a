/*
 * Supplies the banner widget with a page layout and wraps each inflated page view in an event
 * banner page holder. The event pages use the same layout as the recommend banner pages.
 */
package lannevo.com.bivip.index.adapters;

import android.view.View;

import lannevo.com.bivip.R;
import lannevo.com.bivip.share.convenientbanner.holder.HolderCreator;
import lannevo.com.bivip.share.convenientbanner.view.EventBannerPageHolder;

class EventBannerHolderCreator implements HolderCreator {
    final EventBannerAdapter adapter;

    EventBannerHolderCreator(EventBannerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.page_index_recommend_banner;
    }

    @Override
    public EventBannerPageHolder createHolder(View view) {
        return new EventBannerPageHolder(view);
    }
}
