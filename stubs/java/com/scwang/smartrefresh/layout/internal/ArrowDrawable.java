/*
 * Stand-in for SmartRefreshLayout 1.x ArrowDrawable (not served): a downward arrow in the paint
 * colour, filling the bounds.
 */
package com.scwang.smartrefresh.layout.internal;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

public class ArrowDrawable extends PaintDrawable {

    private final Path mPath = new Path();

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float w = b.width(), h = b.height(), stroke = Math.max(1, w / 8);
        mPaint.setStyle(Paint.Style.FILL);
        mPath.reset();
        // shaft
        mPath.addRect(b.left + (w - stroke) / 2, b.top, b.left + (w + stroke) / 2, b.bottom - stroke, Path.Direction.CW);
        // head
        mPath.moveTo(b.left, b.top + h / 2);
        mPath.lineTo(b.left + w / 2, b.bottom);
        mPath.lineTo(b.right, b.top + h / 2);
        mPath.lineTo(b.right - stroke, b.top + h / 2 - stroke / 2);
        mPath.lineTo(b.left + w / 2, b.bottom - stroke * 2);
        mPath.lineTo(b.left + stroke, b.top + h / 2 - stroke / 2);
        mPath.close();
        canvas.drawPath(mPath, mPaint);
    }
}
