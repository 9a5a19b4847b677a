package lannevo.com.bivip.share.animator;

import android.support.v7.widget.DefaultItemAnimator;

/**
 * Moves rows without the cross-fade on change, so an edited row does not flicker.
 */
public class SmoothItemAnimator extends DefaultItemAnimator {

    public SmoothItemAnimator() {
        setSupportsChangeAnimations(false);
    }
}
