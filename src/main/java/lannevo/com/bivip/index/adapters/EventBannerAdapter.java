/*
 * Supplies one full-width row to a vlayout DelegateAdapter, holding an auto-scrolling, looping
 * banner of EventBanner pages with a row of dots under it. The same list feeds both the banner
 * pages and the dot count. Each bind wires the banner's page changes to a fresh CircleNavigator,
 * so the highlighted dot follows the page that is shown. setBanners swaps the list and rebinds the
 * row.
 */
package lannevo.com.bivip.index.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import lannevo.com.bivip.R;
import lannevo.com.bivip.data.home.EventBanner;
import lannevo.com.bivip.share.convenientbanner.ConvenientBanner;
import lannevo.com.bivip.share.views.CircleNavigator;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class EventBannerAdapter extends com.alibaba.android.vlayout.DelegateAdapter.Adapter {
    /**
     * Differs from ExchangeViewPageAdapter's 0x23, so the two single-row sections report separate
     * view types.
     */
    private static final int VIEW_TYPE = 0x24;
    private com.alibaba.android.vlayout.layout.OnePlusNLayoutHelper mLayoutHelper;

    List<EventBanner> banners;

    public EventBannerAdapter(List<EventBanner> mBanners) {
        // A null list becomes an empty one, so banners.size() in bind gives zero dots rather than
        // failing.
        banners = mBanners == null ? new ArrayList<EventBanner>() : mBanners;
    }

    // Layout helper is created once and reused
    @Override
    public com.alibaba.android.vlayout.LayoutHelper onCreateLayoutHelper() {
        if (mLayoutHelper == null) {
            mLayoutHelper = new com.alibaba.android.vlayout.layout.OnePlusNLayoutHelper();
        }
        return mLayoutHelper;
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, the whole banner, however many banners exist; the banners become
        // pages inside it.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createBannerViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindBannerViewHolder((BannerViewHolder) holder, position);
    }

    public BannerViewHolder createBannerViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_index_event_banner, parent, false);
        return new BannerViewHolder(view);
    }

    public void bindBannerViewHolder(BannerViewHolder holder, int position) {
        // Each bind replaces the pages, click listener, navigator and page listener, so a rebind
        // after setBanners reflects the new list.
        holder.vpBanner.setPages(new EventBannerHolderCreator(this), banners)
                .setOnItemClickListener(new EventBannerClickListener(this, holder))
                .setCanLoop(true)
                .startTurning();

        CircleNavigator navigator = new CircleNavigator(holder.itemView.getContext());
        navigator.setFollowTouch(false);
        // One dot per banner; for example, three banners give three dots.
        navigator.setCircleCount(banners.size());
        navigator.setCircleColor(android.support.v4.content.ContextCompat.getColor(holder.itemView.getContext(), R.color.colorPrimary));
        navigator.setUnSelectCircleColor(android.support.v4.content.ContextCompat.getColor(holder.itemView.getContext(), R.color.white));
        holder.magicIndicator.setNavigator(navigator);
        // Registered last, once the navigator exists, so page changes can move the highlighted
        // dot.
        holder.vpBanner.setOnPageChangeListener(new EventBannerPageListener(this, navigator));
    }

    public void setBanners(List<EventBanner> banners) {
        this.banners = banners;
        notifyDataSetChanged();
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.banner)
        ConvenientBanner vpBanner;
        @BindView(R.id.magicIndicator)
        MagicIndicator magicIndicator;

        public BannerViewHolder(View itemView) {
            super(itemView);
            // Marked not recyclable, so the RecyclerView does not hand this banner view over to
            // other rows.
            setIsRecyclable(false);
            ButterKnife.bind(this, itemView);
        }
    }
}
