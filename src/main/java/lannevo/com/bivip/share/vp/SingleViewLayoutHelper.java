package lannevo.com.bivip.share.vp;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.a.j;
import com.alibaba.android.vlayout.e;
import com.alibaba.android.vlayout.i;

/**
 * Lays out at most one item, centred across the space left after margins and paddings.
 */
public class SingleViewLayoutHelper extends com.alibaba.android.vlayout.a.c
{
    private int fixedPosition = -1;

    public SingleViewLayoutHelper()
    {
        super();

        // Goes through the override above, so the count is 1.
        b(1);
    }

    /**
     * Any positive count is reduced to 1, so this helper never covers more than one item. Zero or
     * a negative count gives 0.
     */
    @Override
    public void b(int count)
    {
        super.b(count > 0 ? 1 : 0);
    }

    /**
     * Only the position is stored. The offset is ignored.
     */
    @Override
    public void b(int position, int offset)
    {
        fixedPosition = position;
    }

    @Override
    public void b(RecyclerView.n recycler, RecyclerView.s state, VirtualLayoutManager.e layoutState,
                            j result, e helper)
    {
        if (a(layoutState.b()))
            return;

        View view = layoutState.a(recycler);
        // No view to place: result.b is set and nothing is measured or laid out.
        if (view == null) {
            result.b = true;
            return;
        }

        helper.a(layoutState, view);

        VirtualLayoutManager.d lp = (VirtualLayoutManager.d) view.getLayoutParams();

        // 是否垂直滚动（1 为垂直方向）
        boolean orientationPortrait = helper.getOrientation() == 1;

        // 水平和垂直填充
        int availableWidth = helper.c() - helper.getPaddingLeft() - helper.getPaddingRight() - f() - h();
        int availableHeight = helper.d() - helper.getPaddingTop() - helper.getPaddingBottom() - g() - i();

        // Both branches build the same specs. Only the last argument depends on orientation and on
        // whether lp.b is NaN.
        int widthSpec, heightSpec;

        if (orientationPortrait) {
            widthSpec = helper.a(
                    availableWidth,
                    availableWidth,
                    !orientationPortrait && Float.isNaN(lp.b));

            heightSpec = helper.a(
                    availableHeight,
                    availableHeight,
                    orientationPortrait && Float.isNaN(lp.b));
        } else {
            widthSpec = helper.a(
                    availableWidth,
                    availableWidth,
                    !orientationPortrait && Float.isNaN(lp.b));

            heightSpec = helper.a(
                    availableHeight,
                    availableHeight,
                    orientationPortrait && Float.isNaN(lp.b));
        }

        helper.measureChildWithMargins(view, widthSpec, heightSpec);

        i orientationHelper = helper.b();

        result.a = orientationHelper.c(view);

        int left, top, right, bottom;

        if (orientationPortrait) {
            // The spare space is split evenly on both sides to centre the view. Example:
            // availableWidth 1000 and a view size of 600 leave 200 on each side. An odd remainder
            // loses one pixel to integer division: 201 gives 100 per side.
            int remainSpace = availableWidth - orientationHelper.d(view);
            // A view larger than the space gets no negative offset, so it starts at the padded
            // edge instead of being shifted past it.
            if (remainSpace < 0)
                remainSpace = 0;

            left = u + q + helper.getPaddingLeft() + remainSpace / 2;
            right = helper.c() - v - r - helper.getPaddingRight() - remainSpace / 2;

            // When f() is -1, the view ends at a() and extends back by result.a. Otherwise it
            // starts at a() and extends forward.
            if (layoutState.f() == -1) {
                bottom = layoutState.a() - x - t;
                top = bottom - result.a;
            } else {
                top = w + layoutState.a() + s;
                bottom = top + result.a;
            }
        } else {
            int remainSpace = availableHeight - orientationHelper.d(view);

            if (remainSpace < 0)
                remainSpace = 0;

            top = w + s + helper.getPaddingTop() + remainSpace / 2;
            bottom = helper.d() - x - t - helper.getPaddingBottom() - remainSpace / 2;

            if (layoutState.f() == -1) {
                right = layoutState.a() - v - r;
                left = right - result.a;
            } else {
                left = u + layoutState.a() + q;
                right = left + result.a;
            }
        }

        // The margins on the scrolling axis are added only after the view is positioned. Adding
        // them earlier would stretch the view itself. Example: a 300 px view with g()+i() = 16
        // reports 316.
        if (orientationPortrait) {
            result.a += g() + i();
        } else {
            result.a += f() + h();
        }

        a(view, left, top, right, bottom, helper);
    }
}
