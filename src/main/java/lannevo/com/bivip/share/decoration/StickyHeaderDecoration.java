/*
 * Draws a header above the first item of each run of adjacent items that share the same
 * getHeaderText, plus one header pinned to the top for the first visible child. getItemOffsets
 * reserves headerHeight of space above each group start, and onDraw paints headers into that gap.
 * A header is either a filled rect with text or a bitmap of a view from HeaderViewProvider. Each
 * frame, onDraw records header bottoms in headerPositions for StickyGestureListener. It also
 * installs the gesture detector and touch listener on first use, and watches the current adapter
 * so that cached header views are dropped whenever the data changes. A null header text means the
 * item gets no header.
 */
package lannevo.com.bivip.share.decoration;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.View;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
    /**
     * Starts at 136 pixels. It is replaced once by the measured height of the provider's
     * position-0 header view.
     */
    protected int headerHeight = 136;
    /**
     * Maps the adapter position of a group start to the y of its header's bottom, which is the
     * item's top. It is rebuilt every onDraw.
     */
    SparseArray<Integer> headerPositions = new SparseArray<>();
    /**
     * Stays null until the first onDraw. StickyTouchListener calls it on every touch.
     */
    GestureDetector gestureDetector;
    protected String tag = "QDX";
    OnHeaderClickListener clickListener;
    private RecyclerView recyclerView;
    private HeaderViewProvider headerViewProvider;
    private int textColor = 0xFF000000;
    private int backgroundColor = 0xFFEEEEEE;
    private int textOffset = 50;
    private int textSize = 50;
    private Paint textPaint;
    private Paint backgroundPaint;
    /**
     * Header views keyed by adapter position. Their drawing caches are reused as bitmaps across
     * frames.
     */
    private Map<Integer, View> headerViewCache = new HashMap<>();
    /**
     * Vertical shift from a band's centre to the text baseline, so the glyphs sit centred in the
     * band.
     */
    private final float textBaseline;
    private boolean headerMeasured = false;
    private GestureDetector.OnGestureListener gestureListener = new StickyGestureListener(this);
    private Map<String, Drawable> drawableCache = new HashMap<>();
    private RecyclerView.Adapter<?> observedAdapter;
    /**
     * Any adapter change clears the cache, because cached views are keyed by positions that may
     * now show different data.
     */
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            headerViewCache.clear();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            headerViewCache.clear();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            headerViewCache.clear();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            headerViewCache.clear();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            headerViewCache.clear();
        }
    };

    public StickyHeaderDecoration() {
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.LEFT);
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(backgroundColor);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Example: with ascent -40 and descent 10, the result is (40 + 10) / 2 - 10 = 15. A
        // baseline at centre + 15 places the glyph box from centre - 25 to centre + 25.
        textBaseline = (-metrics.ascent + metrics.descent) / 2 - metrics.descent;
    }

    /**
     * Positions come from getChildAdapterPosition and position - 1, so implementations are called
     * with positions of visible children and their predecessors. Return null for items that have
     * no header.
     */
    public abstract String getHeaderText(int itemPosition);

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (recyclerView == null) {
            recyclerView = parent;
        }
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // On an adapter swap, the observer moves from the old adapter to the new one, and views
        // built from the old data are discarded.
        if (adapter != observedAdapter) {
            if (observedAdapter != null) {
                observedAdapter.unregisterAdapterDataObserver(dataObserver);
            }
            if (adapter != null) {
                adapter.registerAdapterDataObserver(dataObserver);
            }
            observedAdapter = adapter;
            headerViewCache.clear();
        }
        if (gestureDetector == null) {
            gestureDetector = new GestureDetector(parent.getContext(), gestureListener);
            // setOnTouchListener replaces any touch listener the RecyclerView already had. It is
            // set together with the detector, so the listener never runs before gestureDetector
            // exists.
            parent.setOnTouchListener(new StickyTouchListener(this));
        }
        // Cleared every frame so that taps only match headers drawn in this frame.
        headerPositions.clear();
        // Stays 0 or becomes negative. It lifts the pinned header when the next group's header
        // comes near it.
        int stickyOffset = 0;
        int itemCount = parent.getChildCount();
        String previousHeader = null;
        String currentHeader = null;
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // The adapter position of the first visible child. The pinned header is built and cached
        // under this position, even when that child is not a group start.
        int stickyIndex = 0;
        for (int i = 0; i < itemCount; i++) {
            View itemView = parent.getChildAt(i);
            final int position = parent.getChildAdapterPosition(itemView);
            currentHeader = getHeaderText(position);
            // The first child's text is taken before the null check. A null here leaves
            // previousHeader null, and then no pinned header is drawn.
            if (i == 0) {
                previousHeader = currentHeader;
                stickyIndex = position;
            }
            if (currentHeader == null) {
                continue;
            }
            int top = itemView.getTop();
            int bottom = top;
            // Uses the same group-start test as getItemOffsets, so headers land exactly in the
            // space reserved for them.
            if (position == 0 || !currentHeader.equals(getHeaderText(position - 1))) {
                if (headerViewProvider != null) {
                    Bitmap headerBitmap;
                    float x = left;
                    float y = bottom - headerHeight;
                    // Header views are kept in headerViewCache while on screen and until the adapter
                    // data changes. Later frames reuse their drawing cache bitmap.
                    if (headerViewCache.get(position) == null) {
                        View headerView = headerViewProvider.createHeaderView(position);
                        // The view is measured with no constraints, then laid out across the full
                        // width and headerHeight tall. With the drawing cache enabled,
                        // getDrawingCache yields its bitmap.
                        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                        headerView.measure(widthSpec, heightSpec);
                        headerView.setDrawingCacheEnabled(true);
                        headerView.layout(0, 0, right, headerHeight);
                        headerViewCache.put(position, headerView);
                        headerBitmap = headerView.getDrawingCache();
                    } else {
                        headerBitmap = headerViewCache.get(position).getDrawingCache();
                    }
                    c.drawBitmap(headerBitmap, x, y, null);
                } else {
                    c.drawRect(left, bottom - headerHeight, right, bottom, backgroundPaint);
                    // Integer half of the band plus the baseline shift. For example, with bottom
                    // 400 and height 136: 400 - 68 + textBaseline.
                    c.drawText(currentHeader, left + textOffset, bottom - headerHeight / 2 + textBaseline, textPaint);
                }
                // The next group's header is about to reach the sticky one: push the sticky header up
                if (headerHeight < bottom && bottom <= headerHeight * 2) {
                    // Example: with height 136 and the next header's bottom at 200, the offset is
                    // 200 - 272 = -72. The pinned header then spans -72 to 64, meeting the next
                    // header's top at 64.
                    stickyOffset = bottom - headerHeight * 2;
                }
                // Remembered for tap detection on headers
                headerPositions.put(position, bottom);
            }
        }

        // Cached header views are kept only for headers drawn this frame and the pinned one.
        Iterator<Integer> cached = headerViewCache.keySet().iterator();
        while (cached.hasNext()) {
            int key = cached.next();
            if (key != stickyIndex && headerPositions.indexOfKey(key) < 0) {
                cached.remove();
            }
        }

        // Null when there are no children or when the first child has no header text.
        if (previousHeader == null) {
            return;
        }

        float x;
        float y;
        Bitmap headerBitmap;
        // save and restore keep the translation from affecting anything drawn after this
        // decoration.
        c.save();
        c.translate(0, stickyOffset);
        x = left;
        y = 0;
        if (headerViewProvider != null) {
            // Shares the cache with the loop. When the first visible child is itself a group
            // start, its header view is reused here.
            if (headerViewCache.get(stickyIndex) == null) {
                View headerView = headerViewProvider.createHeaderView(stickyIndex);
                int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                headerView.measure(widthSpec, heightSpec);
                headerView.setDrawingCacheEnabled(true);
                headerView.layout(0, 0, right, headerHeight);
                headerViewCache.put(stickyIndex, headerView);
                headerBitmap = headerView.getDrawingCache();
            } else {
                headerBitmap = headerViewCache.get(stickyIndex).getDrawingCache();
            }
            c.drawBitmap(headerBitmap, x, y, null);
        } else {
            c.drawRect(left, 0, right, headerHeight, backgroundPaint);
            c.drawText(previousHeader, left + textOffset, headerHeight / 2 + textBaseline, textPaint);
        }
        c.restore();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (recyclerView == null) {
            recyclerView = parent;
        }
        // Runs once, on the first offset request after a provider is set. The view's natural
        // height then sets both the reserved space and the drawn height.
        if (headerViewProvider != null && !headerMeasured) {
            View header = headerViewProvider.createHeaderView(0);
            int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            header.measure(widthSpec, heightSpec);
            headerHeight = header.getMeasuredHeight();
            headerMeasured = true;
        }
        final int position = parent.getChildAdapterPosition(view);
        String text = getHeaderText(position);
        if (text == null) {
            return;
        }
        if (position == 0 || !text.equals(getHeaderText(position - 1))) {
            // Only group starts get a top gap; every other item keeps zero offset.
            outRect.top = headerHeight;
        }
    }

    public interface HeaderViewProvider {
        /**
         * Called with an adapter position. A returned view is kept until it scrolls out of use or
         * the adapter changes.
         */
        View createHeaderView(int position);
    }

    public interface OnHeaderClickListener {
        /**
         * Receives the adapter position of the first item in the tapped group.
         */
        void onHeaderClick(int position);
    }

    public void setHeaderViewProvider(HeaderViewProvider headerViewProvider) {
        // Takes effect on the next draw. The header height is re-measured on the next
        // getItemOffsets call only if it has not been measured before.
        this.headerViewProvider = headerViewProvider;
    }
}
