/*
 * Builds a RecyclerView ItemDecoration that reserves gaps after items and paints a drawable into
 * them. The builder collects a DrawableProvider, a SizeProvider and direction flags, and build
 * hands them to Decoration. getItemOffsets works out each item's gaps from its adapter position,
 * the span count and the list orientation, and onDraw calls getItemOffsets again to learn where to
 * paint. A later setter call replaces an earlier one, so spacing after withDefaults brings back
 * the transparent drawable.
 */
package lannevo.com.bivip.share.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import lannevo.com.bivip.share.sizing.DrawableProvider;
import lannevo.com.bivip.share.sizing.SizeProvider;

/**
 * Builds a divider decoration. spacing gives transparent gaps; withDefaults gives grey dividers
 * whose thickness is set by height. vertical puts the gaps between rows, horizontal between
 * columns; with neither, the list's own orientation decides.
 */
public class RecyclerDecorationBuilder {
    private final Context context;
    private DrawableProvider drawableProvider;
    private SizeProvider sizeProvider;
    private boolean vertical;
    private boolean horizontal;

    private RecyclerDecorationBuilder(Context context) {
        this.context = context;
        // Starts as transparent gaps sized by the shared SizeProvider, until withDefaults, spacing
        // or height replace them.
        this.drawableProvider = DrawableProvider.fromDrawable(DrawableFactory.fromColor(Color.TRANSPARENT));
        this.sizeProvider = SizeProvider.getInstance(context);
    }

    public static RecyclerDecorationBuilder with(Context context) {
        return new RecyclerDecorationBuilder(context);
    }

    /**
     * Same as with.
     */
    public static RecyclerDecorationBuilder from(Context context) {
        return new RecyclerDecorationBuilder(context);
    }

    public RecyclerDecorationBuilder withDefaults() {
        drawableProvider = DrawableProvider.getInstance(context);
        sizeProvider = SizeProvider.ofFixed(1);
        return this;
    }

    public RecyclerDecorationBuilder spacing(int px) {
        drawableProvider = DrawableProvider.fromDrawable(DrawableFactory.fromColor(Color.TRANSPARENT));
        sizeProvider = SizeProvider.ofFixed(px);
        return this;
    }

    /**
     * Changes only the size, so the drawable chosen earlier is kept.
     */
    public RecyclerDecorationBuilder height(int px) {
        sizeProvider = SizeProvider.ofFixed(px);
        return this;
    }

    public RecyclerDecorationBuilder vertical() {
        vertical = true;
        return this;
    }

    public RecyclerDecorationBuilder horizontal() {
        horizontal = true;
        return this;
    }

    public Decoration build() {
        return new Decoration(drawableProvider, sizeProvider, vertical, horizontal);
    }

    public void attachTo(RecyclerView recyclerView) {
        build().attachTo(recyclerView);
    }

    public static class Decoration extends RecyclerView.ItemDecoration {
        private final DrawableProvider drawableProvider;
        private final SizeProvider sizeProvider;
        private final boolean vertical;
        private final boolean horizontal;

        Decoration(DrawableProvider drawableProvider, SizeProvider sizeProvider, boolean vertical, boolean horizontal) {
            this.drawableProvider = drawableProvider;
            this.sizeProvider = sizeProvider;
            this.vertical = vertical;
            this.horizontal = horizontal;
        }

        public void attachTo(RecyclerView recyclerView) {
            recyclerView.addItemDecoration(this);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            RecyclerView.Adapter adapter = parent.getAdapter();
            if (position == RecyclerView.NO_POSITION || adapter == null) {
                return;
            }
            int count = adapter.getItemCount();
            int size = sizeProvider.getSize(position, adapter.getItemViewType(position));
            RecyclerView.LayoutManager manager = parent.getLayoutManager();
            // Lists other than grids count as a single span.
            int spans = manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
            // Any layout manager that is not a LinearLayoutManager counts as vertical.
            // GridLayoutManager is a LinearLayoutManager, so a grid's own orientation is used.
            boolean listVertical = !(manager instanceof LinearLayoutManager)
                    || ((LinearLayoutManager) manager).getOrientation() == LinearLayoutManager.VERTICAL;
            // Explicit flags win; with neither set, a vertical list gets row gaps and a horizontal
            // list gets column gaps.
            boolean rows = vertical || (!horizontal && listVertical);
            boolean columns = horizontal || (!vertical && !listVertical);
            int column = position % spans;
            if (rows && (spans > 1 || listVertical)) {
                // First position of the last row: with 3 spans and 8 items it is 7 - 7 % 3 = 6, so
                // positions 6 and 7 get no bottom gap.
                int lastRowStart = count - 1 - (count - 1) % spans;
                outRect.bottom = position < lastRowStart ? size : 0;
            }
            if (columns && spans > 1) {
                // Splits the gap across the spans so each column keeps an equal width. With size
                // 30 and 3 spans, the columns get left/right 0/20, 10/10 and 20/0, which leaves 30
                // between neighbours and nothing at the outer edges.
                outRect.left = column * size / spans;
                outRect.right = size - (column + 1) * size / spans;
            } else if (columns && !listVertical) {
                // In a horizontal single-span list, every item except the last gets a right gap.
                outRect.right = position < count - 1 ? size : 0;
            }
        }

        @Override
        public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
            RecyclerView.Adapter adapter = parent.getAdapter();
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(child);
                if (position == RecyclerView.NO_POSITION || adapter == null) {
                    continue;
                }
                Rect offsets = new Rect();
                // Reuses getItemOffsets so the painted areas match the reserved ones; left gaps
                // are never painted.
                getItemOffsets(offsets, child, parent, state);
                Drawable drawable = drawableProvider.getDrawable(position, adapter.getItemViewType(position));
                // Paints the bottom gap under the child, then the right gap beside it, using the
                // same drawable.
                if (offsets.bottom > 0) {
                    drawable.setBounds(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + offsets.bottom);
                    drawable.draw(canvas);
                }
                if (offsets.right > 0) {
                    drawable.setBounds(child.getRight(), child.getTop(), child.getRight() + offsets.right, child.getBottom());
                    drawable.draw(canvas);
                }
            }
        }
    }
}
