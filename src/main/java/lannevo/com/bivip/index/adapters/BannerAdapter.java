/*
 * Supplies exactly one row to a vlayout delegate layout: a ConvenientBanner that pages through the
 * banner list. The adapter listens for page selection and keeps the page in currentPosition. A
 * rebind, such as the one triggered by setBanners, can then reopen the same page. Each bind also
 * sets a click listener and posts an auto-play task, both given this adapter and the holder.
 */
package lannevo.com.bivip.index.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.OnePlusNLayoutHelper;
import com.alibaba.android.vlayout.DelegateAdapter;

import lannevo.com.bivip.R;
import lannevo.com.bivip.data.home.Banner;
import lannevo.com.bivip.share.convenientbanner.ConvenientBanner;
import lannevo.com.bivip.share.convenientbanner.listener.OnPageChangeListener;
import lannevo.com.bivip.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class BannerAdapter extends DelegateAdapter.Adapter
        implements OnPageChangeListener {

    /**
     * A null list passed to the constructor becomes an empty one. setBanners stores its argument
     * as given.
     */
    List<Banner> banners;
    /**
     * Last page reported by onPageSelected. It starts at 0 and is reapplied on every bind.
     */
    int currentPosition;
    /**
     * Taken from the parent when a holder is created; null before that.
     */
    private Context context;
    private OnePlusNLayoutHelper layoutHelper;

    public BannerAdapter(List<Banner> banners) {
        if (banners == null) {
            this.banners = new ArrayList<>();
        } else {
            this.banners = banners;
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        if (layoutHelper == null) {
            layoutHelper = new OnePlusNLayoutHelper();
        }
        return layoutHelper;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createBannerViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindBannerViewHolder((BannerViewHolder) holder, position);
    }

    @Override
    public int getItemViewType(int position) {
        // Constant type for the single row, which the cast in onBindViewHolder relies on.
        return 32;
    }

    @Override
    public int getItemCount() {
        // Always one row, even when banners is empty.
        return 1;
    }

    public BannerViewHolder createBannerViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context)
                                  .inflate(R.layout.recycler_item_index_banner, parent, false);
        return new BannerViewHolder(view);
    }


    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int position) {

    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int position, int positionOffset) {

    }

    public void bindBannerViewHolder(BannerViewHolder holder, int position) {
        // setCurrentPosition reapplies the saved page, so the banner reopens where the user left
        // it.
        holder.vpBanner.setPages(new RecommendBannerHolderCreator(this), banners)
                .setCurrentPosition(currentPosition)
                .setIndicatorMargin(DisplayUtils.dpToPx(5.0F))
                .setPageIndicator(new int[]{R.drawable.ic_arrow_white_oval, R.drawable.ic_arrow_white})
                .setPointViewVisible(true).setOnItemClickListener(new BannerClickListener(this, holder));
        // post runs the auto-play task later on the UI thread, after this bind returns.
        holder.vpBanner.post(new BannerAutoPlayTask(this, holder));
        holder.vpBanner.setOnPageChangeListener(this);
    }

    public void setBanners(List<Banner> banners) {
        this.banners = banners;
        notifyDataSetChanged();
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.banner)
        ConvenientBanner vpBanner;

        public BannerViewHolder(View itemView) {
            super(itemView);
            // The holder is marked non-recyclable, so its banner view is not handed to another
            // position.
            setIsRecyclable(false);
            ButterKnife.bind(this, itemView);
        }
    }

}
