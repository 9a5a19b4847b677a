/*
 * Restores the banner pager to the adapter's current position without animation, then restarts
 * automatic page turning. It does nothing when the holder's pager is null.
 */
package lannevo.com.bivip.index.adapters;

class BannerAutoPlayTask implements Runnable {
    final BannerAdapter adapter;
    final BannerAdapter.BannerViewHolder holder;

    BannerAutoPlayTask(BannerAdapter adapter, BannerAdapter.BannerViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void run() {
        if (holder.vpBanner != null) {
            holder.vpBanner.setCurrentItem(adapter.currentPosition, false);
            holder.vpBanner.startTurning();
        }
    }
}
