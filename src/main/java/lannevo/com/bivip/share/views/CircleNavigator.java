/*
 * Draws a centred row of circles, one per page, for a MagicIndicator. The current page's circle
 * uses circleColor and the others use unSelectCircleColor. The pager callbacks only update current
 * and ask for a redraw. setCircleCount sets how many circles there are, since notifyDataSetChanged
 * only redraws.
 */
package lannevo.com.bivip.share.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

/**
 * A row of small circles for a MagicIndicator, one per page, the current page's circle in the
 * circle colour and the others in the unselected colour. With followTouch the selection moves
 * while a page is dragged, not only when it is selected.
 */
public class CircleNavigator extends View implements IPagerNavigator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int circleCount;
    private int circleColor = 0xFF2B6DE5;
    private int unSelectCircleColor = 0xFFFFFFFF;
    private boolean followTouch = true;
    private int current;
    /**
     * Circle radius and the gap between circles, converted from dp using the screen density.
     */
    private final float radius;
    private final float spacing;

    public CircleNavigator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 3 * density;
        spacing = 8 * density;
    }

    public void setCircleCount(int circleCount) {
        this.circleCount = circleCount;
        invalidate();
    }

    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
        invalidate();
    }

    public void setUnSelectCircleColor(int unSelectCircleColor) {
        this.unSelectCircleColor = unSelectCircleColor;
        invalidate();
    }

    public void setFollowTouch(boolean followTouch) {
        this.followTouch = followTouch;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Total row width: with density 2 and 3 circles it is 3 * 12 + 2 * 16 = 68. The max keeps
        // the width at 0 when there are no circles.
        float width = circleCount * 2 * radius + Math.max(circleCount - 1, 0) * spacing;
        // x starts at the first circle's centre, for example (100 - 68) / 2 + 6 = 22 in a
        // 100-pixel view, then steps by 28.
        float x = (getWidth() - width) / 2 + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < circleCount; i++) {
            paint.setColor(i == current ? circleColor : unSelectCircleColor);
            canvas.drawCircle(x, y, radius, paint);
            x += 2 * radius + spacing;
        }
    }

    @Override
    public void onPageSelected(int position) {
        current = position;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (followTouch) {
            // Past halfway, the next page counts as current: position 1 with offset 0.6 gives 2.
            current = positionOffset >= 0.5f ? position + 1 : position;
            invalidate();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onAttachToMagicIndicator() {
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        invalidate();
    }
}
