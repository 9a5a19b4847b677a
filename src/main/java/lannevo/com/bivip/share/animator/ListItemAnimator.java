package lannevo.com.bivip.share.animator;

import android.support.v7.widget.DefaultItemAnimator;

/**
 * Fades and moves list rows as they are added, removed or moved.
 */
public class ListItemAnimator extends DefaultItemAnimator {
}
