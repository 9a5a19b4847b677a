/*
 * Shows a list of data items as full-size pages in a horizontal RecyclerView that a
 * PagerSnapHelper snaps one page at a time, with an indicator row laid over its bottom centre.
 * setPages installs the HolderCreator and the data, then rebuilds the points. Every selection goes
 * through select, which stores currentItem, repaints the points and notifies the page listener;
 * this holds whether it comes from setCurrentItem, from the timed turnTask or from a drag that
 * settles. Setters return the banner so calls can be chained, and startTurning must be called
 * before automatic turning begins.
 */
package lannevo.com.bivip.share.convenientbanner;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import lannevo.com.bivip.share.convenientbanner.holder.Holder;
import lannevo.com.bivip.share.convenientbanner.holder.HolderCreator;
import lannevo.com.bivip.share.convenientbanner.listener.OnBannerClickListener;
import lannevo.com.bivip.share.convenientbanner.listener.OnPageChangeListener;

/**
 * A row of pages that snaps to one page at a time, with optional indicator points and automatic
 * turning (after the last page it goes back to the first when it may loop).
 */
public class ConvenientBanner<T> extends FrameLayout {
    /**
     * Delay in milliseconds before the first turn and between later turns.
     */
    private static final long TURNING_INTERVAL = 5000;
    private final RecyclerView pager;
    private final LinearLayoutManager layoutManager;
    private final LinearLayout indicatorLayout;
    private final List<ImageView> points = new ArrayList<>();
    private List<T> datas = new ArrayList<>();
    private HolderCreator creator;
    private int[] pageIndicatorIds;
    private int indicatorMargin = 8;
    private OnBannerClickListener onItemClickListener;
    private OnPageChangeListener onPageChangeListener;
    private boolean canLoop = true;
    /**
     * Index of the selected page, kept inside the data by setPages and setCurrentItem and read by
     * turnTask and updatePoints.
     */
    private int currentItem;

    /**
     * Advances one page and reposts itself. With 3 pages and currentItem 2 it goes to 0 when
     * canLoop is true; otherwise it returns without reposting, so turning stops until startTurning
     * runs again.
     */
    private final Runnable turnTask = new Runnable() {
        @Override
        public void run() {
            // With no data there is nothing to turn to, and the task ends without rescheduling.
            if (datas.isEmpty()) {
                return;
            }
            int next = currentItem + 1;
            if (next >= datas.size()) {
                if (!canLoop) {
                    return;
                }
                next = 0;
            }
            setCurrentItem(next, true);
            postDelayed(this, TURNING_INTERVAL);
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        pager.setLayoutManager(layoutManager);
        // Snapping makes each fling settle on a single page, which the idle check below relies on
        // to read the page.
        new PagerSnapHelper().attachToRecyclerView(pager);
        pager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Only a fully visible page counts as settled. The comparison with currentItem
                    // skips a second select after setCurrentItem has already selected the target.
                    int position = layoutManager.findFirstCompletelyVisibleItemPosition();
                    if (position != RecyclerView.NO_POSITION && position != currentItem) {
                        select(position);
                    }
                }
                if (onPageChangeListener != null) {
                    onPageChangeListener.onScrollStateChanged(recyclerView, newState);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (onPageChangeListener != null) {
                    onPageChangeListener.onScrolled(recyclerView, dx, dy);
                }
            }
        });
        // The pager is added first, so the indicator row added after it draws on top.
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorLayout = new LinearLayout(context);
        indicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
        addView(indicatorLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    public ConvenientBanner setPages(HolderCreator creator, List<T> datas) {
        this.creator = creator;
        // A null list becomes an empty one, so size checks elsewhere need no null test; a given
        // list is kept as passed.
        this.datas = datas != null ? datas : new ArrayList<T>();
        pager.setAdapter(new PageAdapter());
        // Resets the selection when the new data is shorter than the old index; for example, index
        // 4 with 3 new items becomes 0.
        if (currentItem >= this.datas.size()) {
            currentItem = 0;
        }
        buildPoints();
        return this;
    }

    public ConvenientBanner setCurrentPosition(int position) {
        setCurrentItem(position, false);
        return this;
    }

    public void setCurrentItem(int position, boolean smooth) {
        // Out-of-range positions are ignored, which includes every position when the data is
        // empty.
        if (position < 0 || position >= datas.size()) {
            return;
        }
        if (smooth) {
            pager.smoothScrollToPosition(position);
        } else {
            pager.scrollToPosition(position);
        }
        // Selects at once rather than waiting for the scroll to settle, so listeners and points
        // update even during a smooth scroll.
        select(position);
    }

    private void select(int position) {
        currentItem = position;
        updatePoints();
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageSelected(position);
        }
    }

    public ConvenientBanner setIndicatorMargin(int margin) {
        this.indicatorMargin = margin;
        // Points are rebuilt because each point's margin is fixed in its layout params when it is
        // created.
        buildPoints();
        return this;
    }

    /** Two drawables: the normal point and the selected one. */
    public ConvenientBanner setPageIndicator(int[] pageIndicatorIds) {
        this.pageIndicatorIds = pageIndicatorIds;
        buildPoints();
        return this;
    }

    public ConvenientBanner setPointViewVisible(boolean visible) {
        indicatorLayout.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    public ConvenientBanner setOnItemClickListener(OnBannerClickListener listener) {
        this.onItemClickListener = listener;
        return this;
    }

    public ConvenientBanner setOnPageChangeListener(OnPageChangeListener listener) {
        this.onPageChangeListener = listener;
        return this;
    }

    public ConvenientBanner setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    public ConvenientBanner startTurning() {
        // Removing any pending task first keeps repeated calls from stacking several timed tasks.
        removeCallbacks(turnTask);
        postDelayed(turnTask, TURNING_INTERVAL);
        return this;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops any pending turn so the task does not run on a detached view.
        removeCallbacks(turnTask);
    }

    private void buildPoints() {
        indicatorLayout.removeAllViews();
        points.clear();
        // Without both drawables no points are made, which also keeps updatePoints from reading
        // the array.
        if (pageIndicatorIds == null || pageIndicatorIds.length < 2) {
            return;
        }
        // Makes one point per data item, each with the same margin on all four sides.
        for (int i = 0; i < datas.size(); i++) {
            ImageView point = new ImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(indicatorMargin, indicatorMargin, indicatorMargin, indicatorMargin);
            indicatorLayout.addView(point, params);
            points.add(point);
        }
        updatePoints();
    }

    private void updatePoints() {
        for (int i = 0; i < points.size(); i++) {
            // Index 1 is the selected drawable and 0 the normal one; with currentItem 2, the third
            // point gets index 1.
            points.get(i).setImageResource(pageIndicatorIds[i == currentItem ? 1 : 0]);
        }
    }

    private class PageAdapter extends RecyclerView.Adapter<Holder> {
        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each page fills the pager, so one page covers the banner's whole width.
            View view = LayoutInflater.from(parent.getContext()).inflate(creator.getLayoutId(), parent, false);
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return creator.createHolder(view);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(Holder holder, final int position) {
            // Holder is used as a raw type, hence the unchecked suppression; the creator's holder
            // must accept T.
            holder.updateUI(datas.get(position));
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // Reports the position the page had when it was bound.
                        onItemClickListener.onItemClick(position);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return datas.size();
        }
    }
}
