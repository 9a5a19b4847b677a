/*
 * Banner click handler that looks up the event banner at the clicked position in the adapter's
 * banners list. It then opens that banner's share link through the router, using the holder's item
 * view context.
 */
package lannevo.com.bivip.index.adapters;

import lannevo.com.bivip.data.home.EventBanner;
import lannevo.com.bivip.share.convenientbanner.listener.OnBannerClickListener;
import lannevo.com.bivip.utils.ActivityRouter;

class EventBannerClickListener implements OnBannerClickListener {
    final EventBannerAdapter adapter;
    final EventBannerAdapter.BannerViewHolder holder;

    EventBannerClickListener(EventBannerAdapter adapter,
                             EventBannerAdapter.BannerViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onItemClick(int position) {
        EventBanner banner = adapter.banners.get(position);
        ActivityRouter.openShareLink(holder.itemView.getContext(), banner);
    }
}
