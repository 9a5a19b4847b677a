/*
 * Ends the fly-away of a removed bubble: when the snapshot's rise-and-fade animation finishes, it
 * calls dismiss on that SnapshotImageView.
 */
package lannevo.com.bivip.share.views.bibview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import lannevo.com.bivip.share.views.SnapshotImageView;

class FlyAnimListener extends AnimatorListenerAdapter {

    final BIBView bibView;
    final SnapshotImageView view;

    FlyAnimListener(BIBView bibView, SnapshotImageView view) {
        this.bibView = bibView;
        this.view = view;
    }

    @Override public void onAnimationEnd(Animator animation) {
        view.dismiss();
    }
}
