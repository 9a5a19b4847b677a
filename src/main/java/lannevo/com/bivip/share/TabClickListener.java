/*
 * Tab click handler that switches the strip's ViewPager to this tab's fixed position without a
 * smooth-scroll animation.
 */
package lannevo.com.bivip.share;

import android.view.View;

class TabClickListener implements View.OnClickListener {
    final PagerSlidingTabStrip strip;
    final int position;

    TabClickListener(PagerSlidingTabStrip strip, int position) {
        this.strip = strip;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        strip.pager.setCurrentItem(position, false);
    }
}
