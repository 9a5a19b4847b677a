/*
 * Opens the article web page for a tapped banner, taking the banner from the adapter's list at the
 * position the banner widget reports.
 */
package lannevo.com.bivip.index.adapters;

import lannevo.com.bivip.data.home.Banner;
import lannevo.com.bivip.share.convenientbanner.listener.OnBannerClickListener;
import lannevo.com.bivip.utils.ActivityRouter;

class BannerClickListener implements OnBannerClickListener{
    final BannerAdapter adapter;
    final BannerAdapter.BannerViewHolder holder;

    BannerClickListener(BannerAdapter adapter,BannerAdapter.BannerViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onItemClick(int position) {
        // The position indexes adapter.banners directly, and the element is cast to Banner.
        ActivityRouter.openArticleWebPage(holder.itemView.getContext(), (Banner) adapter.banners.get(position));
    }
}
