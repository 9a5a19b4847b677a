/*
 * Plain, non-debounced listener created for each tab title. A tap sets the candy activity's
 * viewPager to the captured index, reaching the activity through the adapter.
 */
package lannevo.com.bivip.asset;

import android.view.View;

class CandyTabClickListener implements View.OnClickListener {
  final CandyTabAdapter outer;

  final int index;

  CandyTabClickListener(CandyTabAdapter outer, int index) {
    this.outer = outer;
    this.index = index;
  }

  @Override
  public void onClick(View p0) {
    outer.activity.viewPager.setCurrentItem(index);
  }
}
