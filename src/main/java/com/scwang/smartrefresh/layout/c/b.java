package com.scwang.smartrefresh.layout.c;

import android.animation.ValueAnimator;
import android.view.View;

class b implements ValueAnimator.AnimatorUpdateListener {
    final a_2 c;
    final int a;
    final View b;

    b(a_2 footer, int i, View v){
        this.c = footer;
        this.a = i;
        this.b = v;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // c.g is read on every update, so it writes into whichever array a_2 currently holds.
        c.g[a] = (float) animation.getAnimatedValue();
        b.postInvalidate();
    }
}
