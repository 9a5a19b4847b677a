package com.scwang.smartrefresh.layout.footer;

import android.animation.ValueAnimator;
import android.view.View;

class BallScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final BallPulseFooter footer;
    final int index;
    final View view;

    BallScaleUpdateListener(BallPulseFooter footer, int i, View v){
        this.footer = footer;
        this.index = i;
        this.view = v;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // footer.mScales is read on every update, so it writes into whichever array the footer
        // currently holds.
        footer.mScales[index] = (float) animation.getAnimatedValue();
        view.postInvalidate();
    }
}
