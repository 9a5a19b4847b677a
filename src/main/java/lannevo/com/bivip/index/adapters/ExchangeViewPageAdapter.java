/*
 * Supplies one vlayout row holding a ViewPager whose pages are four-column RecyclerView grids,
 * each driven by its own ExchangeAdapter, with an icon indicator under the pager. The nested
 * ExchangePageAdapter does the page split, and its 'more' entry is a checked Bourse that
 * ExchangeAdapter draws specially. The outer adapter registers itself as the pager's page listener
 * to remember the selected page, so a rebind after setItems returns to that page if it still
 * exists.
 */
package lannevo.com.bivip.index.adapters;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.viewpagerindicator.IconPageIndicator;

import lannevo.com.bivip.R;
import lannevo.com.bivip.data.home.Bourse;
import lannevo.com.bivip.share.decoration.RecyclerDecorationBuilder;
import lannevo.com.bivip.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the exchanges eight per page in a pager, followed by a "more" entry.
 */
public class ExchangeViewPageAdapter extends com.alibaba.android.vlayout.DelegateAdapter.Adapter implements ViewPager.OnPageChangeListener {
    private static final int VIEW_TYPE = 0x23;

    private List<Bourse> items;
    private com.alibaba.android.vlayout.layout.OnePlusNLayoutHelper mLayoutHelper;
    /**
     * Index of the last selected page; it is kept across rebinds and set only by onPageSelected.
     */
    private int currentPage;

    public ExchangeViewPageAdapter(List<Bourse> items) {
        // Null becomes an empty list, so the pager still gets one page holding only the 'more'
        // cell.
        this.items = items == null ? new ArrayList<Bourse>() : items;
    }

    @Override
    public com.alibaba.android.vlayout.LayoutHelper onCreateLayoutHelper() {
        if (mLayoutHelper == null) {
            mLayoutHelper = new com.alibaba.android.vlayout.layout.OnePlusNLayoutHelper();
            // Margins are set once, when the helper is first made; later calls return the same
            // helper unchanged.
            mLayoutHelper.setMarginTop(DisplayUtils.dpToPx(10.0F));
            mLayoutHelper.setMarginLeft(DisplayUtils.dpToPx(15.0F));
            mLayoutHelper.setMarginRight(DisplayUtils.dpToPx(15.0F));
        }
        return mLayoutHelper;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createExchangeViewPageViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindExchangeViewPageViewHolder((ExchangeViewPageViewHolder) holder, position);
    }

    public ExchangeViewPageViewHolder createExchangeViewPageViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_exchange_viewpage, parent, false);
        // Height comes from the item count at creation: three items plus 'more' fill one 90dp row,
        // while four items push 'more' to a second row and get 180dp.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // One row of four, or two rows once the "more" entry no longer fits in the first
        params.height = DisplayUtils.dpToPx(items.size() >= 4 ? 180.0F : 90.0F);
        view.setLayoutParams(params);
        return new ExchangeViewPageViewHolder(view);
    }

    public void bindExchangeViewPageViewHolder(ExchangeViewPageViewHolder holder, int position) {
        // A fresh page adapter is built on every bind, so the pages always match the current items
        // list.
        ExchangePageAdapter exchangePageAdapter = new ExchangePageAdapter(holder.itemView.getContext(), items);
        holder.vpBanner.setAdapter(exchangePageAdapter);
        // Eight or more items mean at least two pages, because eight fill the first page and push
        // 'more' onto a second; seven items give one page and hide the indicator.
        holder.iconPageIndicator.setVisibility(items.size() >= 8 ? View.VISIBLE : View.GONE);
        holder.iconPageIndicator.setViewPager(holder.vpBanner);
        holder.iconPageIndicator.notifyDataSetChanged();
        // Removing before adding keeps this adapter registered only once on a pager that is bound
        // again.
        holder.vpBanner.removeOnPageChangeListener(this);

        // getCount() here returns the page count, so the saved page is restored only if it still exists
        // after the items change.
        if (exchangePageAdapter.getCount() > currentPage) {
            holder.vpBanner.setCurrentItem(currentPage);
        }
        holder.vpBanner.addOnPageChangeListener(this);
    }

    public void setItems(List<Bourse> items) {
        // The rebind triggered here rebuilds the pages from the new list and restores currentPage
        // if it is still in range.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    // Remembers the selected page so a rebind can restore it
    @Override
    public void onPageSelected(int position) {
        this.currentPage = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public class ExchangeViewPageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.vpBanner)
        ViewPager vpBanner;
        @BindView(R.id.indicatorBanner)
        IconPageIndicator iconPageIndicator;

        private ExchangeViewPageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Pager adapter whose pages are lists of Bourse and whose views are RecyclerView grids cached
     * by page position; every page gets the same indicator icon.
     */
    static class ExchangePageAdapter extends PagerAdapter implements com.viewpagerindicator.IconPagerAdapter {
        Context context;

        private List<List<Bourse>> pages = new ArrayList<>();
        /**
         * Page views by position; they stay here after destroyItem, so returning to a page reuses
         * its RecyclerView.
         */
        private SparseArray<View> cachedViews;
        private LayoutInflater inflater;

        private ExchangePageAdapter(Context context, List<Bourse> items) {
            if (items != null) {
                // Split into pages of eight items
                int pageCount = items.size() > 8 ? Math.abs(items.size() / 8) + ((items.size() - 8) > 0 ? 1 : 0) : 1;

                for (int page = 0; page < pageCount; page++) {
                    List<Bourse> keyValue = new ArrayList<>();
                    int start, end;
                    if (page < pageCount - 1) {
                        start = page * 8;
                        end = (page + 1) * 8;
                    } else {
                        start = page * 8;
                        end = items.size();
                    }

                    // The subList is copied into a new list, so the 'more' item added below does
                    // not change the caller's list.
                    keyValue.addAll(items.subList(start, end));
                    pages.add(keyValue);
                }

                int lastPageIndex = pageCount - 1;

                // The "more" entry goes on the last page, or on a new page if that one is full
                if (pages.get(lastPageIndex).size() == 8) {
                    // For example, exactly eight items fill the only page, so 'more' sits alone on
                    // a second page; with 16 items the empty third page takes it through the else
                    // branch.
                    List<Bourse> keyValue = new ArrayList<>();
                    keyValue.add(createMoreItem());
                    pages.add(keyValue);
                } else {
                    pages.get(lastPageIndex).add(createMoreItem());
                }
            }
            // Set up even when items is null; pages then stays empty and getCount returns zero.
            cachedViews = new SparseArray<>();
            this.context = context;
            inflater = LayoutInflater.from(this.context);
        }

        private void bindPageList(RecyclerView recyclerView, int position) {
            // Four columns split each page of eight into two rows.
            recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
            // A cached page is bound again on each instantiate, so the old spacing decoration is
            // removed first to stop spacing from stacking.
            if (recyclerView.getItemDecorationCount() > 0) {
                recyclerView.removeItemDecorationAt(0);
            }
            RecyclerDecorationBuilder.with(context).spacing(DisplayUtils.dpToPx(context, 10.0F)).horizontal().vertical().attachTo(recyclerView);

            // A new ExchangeAdapter over this page's list is attached on every bind, with a click
            // listener that receives both this pager adapter and the page adapter.
            ExchangeAdapter exchangeAdapter = new ExchangeAdapter(pages.get(position));
            exchangeAdapter.setOnItemClickListener(new ExchangeItemClickListener(this, exchangeAdapter));
            recyclerView.setAdapter(exchangeAdapter);
        }

        private Bourse createMoreItem() {
            // A blank Bourse flagged checked, which ExchangeAdapter draws as the 'more' cell
            // instead of loading a logo.
            return new Bourse()
                    .setChecked(true);
        }

        // Indicator icon for every page
        @Override
        public int getIconResId(int i) {
            return R.drawable.indicator;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return createPageView(container, position);
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public int getCount() {
            return pages != null ? pages.size() : 0;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the view; it stays in cachedViews and is reused when the page is
            // instantiated again.
            container.removeView(cachedViews.get(position));
        }

        public View createPageView(ViewGroup container, int position) {
            RecyclerView view;
            // A view is inflated only the first time a position is shown; later calls reuse the
            // cached RecyclerView.
            if (cachedViews.size() == 0 || (cachedViews.get(position) == null)) {
                view = (RecyclerView) inflater.inflate(R.layout.recycler_item_exchange_page_item, container, false);
                cachedViews.put(position, view);
            } else {
                view = (RecyclerView) cachedViews.get(position);
            }

            view.setTag(position);
            bindPageList(view, position);
            container.addView(view);
            return view;
        }


    }
}
