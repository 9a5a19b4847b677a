/*
 * Removes a bubble view from its BIBView once its shrink-and-fade animation ends, so the bubble
 * stays drawn for the whole animation after leaving the items list.
 */
package lannevo.com.bivip.share.views.bibview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class RemoveViewListener extends AnimatorListenerAdapter {

    final BIBView bibView;
    final View view;

    RemoveViewListener(BIBView bibView, View view) {
        this.bibView = bibView;
        this.view = view;
    }

    @Override public void onAnimationEnd(Animator animation) {
        bibView.removeView(view);
    }
}
