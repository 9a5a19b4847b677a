/*
 * One-shot layout listener for PagerSlidingTabStrip: after the first layout pass it syncs
 * currentPosition to the pager's current item and scrolls the strip to that tab.
 */
package lannevo.com.bivip.share;

import lannevo.com.bivip.utils.LogUtils;

class InitialTabScrollListener implements android.view.ViewTreeObserver.OnGlobalLayoutListener {

    final PagerSlidingTabStrip strip;

    InitialTabScrollListener(PagerSlidingTabStrip strip) {
        this.strip = strip;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first so that later layout passes do not scroll the strip again.
        strip.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        strip.currentPosition = strip.pager.getCurrentItem();
        LogUtils.debug("viewlog", "onGlobalLayout");
        strip.scrollToTab(strip.currentPosition, 0);
    }
}
