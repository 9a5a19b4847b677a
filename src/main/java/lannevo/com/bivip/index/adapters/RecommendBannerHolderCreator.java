/*
 * Gives the banner widget its page layout and wraps each inflated page view in a banner page
 * holder. It uses the same page layout as the event banner creator.
 */
package lannevo.com.bivip.index.adapters;

import android.view.View;

import lannevo.com.bivip.R;
import lannevo.com.bivip.share.convenientbanner.holder.HolderCreator;
import lannevo.com.bivip.share.convenientbanner.view.BannerPageHolder;

class RecommendBannerHolderCreator implements HolderCreator {
    final BannerAdapter adapter;

    RecommendBannerHolderCreator(BannerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.page_index_recommend_banner;
    }

    @Override
    public BannerPageHolder createHolder(View view) {
        return new BannerPageHolder(view);
    }
}
