package lannevo.com.bivip.share.vp;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.LayoutManagerHelper;
import com.alibaba.android.vlayout.OrientationHelperEx;
import com.alibaba.android.vlayout.layout.ColumnLayoutHelper;
import com.alibaba.android.vlayout.layout.LayoutChunkResult;

/**
 * Lays out at most one item, centred across the space left after margins and paddings.
 */
public class SingleViewLayoutHelper extends ColumnLayoutHelper
{
    private int fixedPosition = -1;

    public SingleViewLayoutHelper()
    {
        super();

        // Goes through the override above, so the count is 1.
        setItemCount(1);
    }

    /**
     * Any positive count is reduced to 1, so this helper never covers more than one item. Zero or
     * a negative count gives 0.
     */
    @Override
    public void setItemCount(int count)
    {
        super.setItemCount(count > 0 ? 1 : 0);
    }

    /**
     * Only the position is stored. The offset is ignored.
     */
    @Override
    public void onRangeChange(int position, int offset)
    {
        fixedPosition = position;
    }

    @Override
    public void layoutViews(RecyclerView.Recycler recycler, RecyclerView.State state, VirtualLayoutManager.LayoutStateWrapper layoutState,
                            LayoutChunkResult result, LayoutManagerHelper helper)
    {
        if (isOutOfRange(layoutState.getCurrentPosition()))
            return;

        View view = layoutState.next(recycler);
        // No view to place: result.mFinished is set and nothing is measured or laid out.
        if (view == null) {
            result.mFinished = true;
            return;
        }

        helper.addChildView(layoutState, view);

        VirtualLayoutManager.LayoutParams lp = (VirtualLayoutManager.LayoutParams) view.getLayoutParams();

        // 是否垂直滚动（1 为垂直方向）
        boolean orientationPortrait = helper.getOrientation() == 1;

        // 水平和垂直填充
        int availableWidth = helper.getContentWidth() - helper.getPaddingLeft() - helper.getPaddingRight() - getHorizontalMargin() - getHorizontalPadding();
        int availableHeight = helper.getContentHeight() - helper.getPaddingTop() - helper.getPaddingBottom() - getVerticalMargin() - getVerticalPadding();

        // Both branches build the same specs. Only the last argument depends on orientation and on
        // whether lp.mAspectRatio is NaN.
        int widthSpec, heightSpec;

        if (orientationPortrait) {
            widthSpec = helper.getChildMeasureSpec(
                    availableWidth,
                    availableWidth,
                    !orientationPortrait && Float.isNaN(lp.mAspectRatio));

            heightSpec = helper.getChildMeasureSpec(
                    availableHeight,
                    availableHeight,
                    orientationPortrait && Float.isNaN(lp.mAspectRatio));
        } else {
            widthSpec = helper.getChildMeasureSpec(
                    availableWidth,
                    availableWidth,
                    !orientationPortrait && Float.isNaN(lp.mAspectRatio));

            heightSpec = helper.getChildMeasureSpec(
                    availableHeight,
                    availableHeight,
                    orientationPortrait && Float.isNaN(lp.mAspectRatio));
        }

        helper.measureChildWithMargins(view, widthSpec, heightSpec);

        OrientationHelperEx orientationHelper = helper.getMainOrientationHelper();

        result.mConsumed = orientationHelper.getDecoratedMeasurement(view);

        int left, top, right, bottom;

        if (orientationPortrait) {
            // The spare space is split evenly on both sides to centre the view. Example:
            // availableWidth 1000 and a view size of 600 leave 200 on each side. An odd remainder
            // loses one pixel to integer division: 201 gives 100 per side.
            int remainSpace = availableWidth - orientationHelper.getDecoratedMeasurementInOther(view);
            // A view larger than the space gets no negative offset, so it starts at the padded
            // edge instead of being shifted past it.
            if (remainSpace < 0)
                remainSpace = 0;

            left = mMarginLeft + mPaddingLeft + helper.getPaddingLeft() + remainSpace / 2;
            right = helper.getContentWidth() - mMarginRight - mPaddingRight - helper.getPaddingRight() - remainSpace / 2;

            // When the layout direction is LAYOUT_START, the view ends at the offset and extends back by result.mConsumed. Otherwise it
            // starts at the offset and extends forward.
            if (layoutState.getLayoutDirection() == VirtualLayoutManager.LayoutStateWrapper.LAYOUT_START) {
                bottom = layoutState.getOffset() - mMarginBottom - mPaddingBottom;
                top = bottom - result.mConsumed;
            } else {
                top = mMarginTop + layoutState.getOffset() + mPaddingTop;
                bottom = top + result.mConsumed;
            }
        } else {
            int remainSpace = availableHeight - orientationHelper.getDecoratedMeasurementInOther(view);

            if (remainSpace < 0)
                remainSpace = 0;

            top = mMarginTop + mPaddingTop + helper.getPaddingTop() + remainSpace / 2;
            bottom = helper.getContentHeight() - mMarginBottom - mPaddingBottom - helper.getPaddingBottom() - remainSpace / 2;

            if (layoutState.getLayoutDirection() == VirtualLayoutManager.LayoutStateWrapper.LAYOUT_START) {
                right = layoutState.getOffset() - mMarginRight - mPaddingRight;
                left = right - result.mConsumed;
            } else {
                left = mMarginLeft + layoutState.getOffset() + mPaddingLeft;
                right = left + result.mConsumed;
            }
        }

        // The margins on the scrolling axis are added only after the view is positioned. Adding
        // them earlier would stretch the view itself. Example: a 300 px view with vertical margin + padding = 16
        // reports 316.
        if (orientationPortrait) {
            result.mConsumed += getVerticalMargin() + getVerticalPadding();
        } else {
            result.mConsumed += getHorizontalMargin() + getHorizontalPadding();
        }

        layoutChildWithMargin(view, left, top, right, bottom, helper);
    }
}
