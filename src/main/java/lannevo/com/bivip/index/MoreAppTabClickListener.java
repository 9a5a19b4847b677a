/*
 * Moves MoreAppActivity's ViewPager to the page index captured when MoreAppTitleAdapter built this
 * tab's title.
 */
package lannevo.com.bivip.index;

import android.view.View;

class MoreAppTabClickListener implements View.OnClickListener {
  private final MoreAppTitleAdapter owner;
  private final int position;

  MoreAppTabClickListener(MoreAppTitleAdapter owner, int index) {
    this.owner = owner;
    this.position = index;
  }

  @Override public void onClick(View view) {
    owner.activity.viewPager.setCurrentItem(position);
  }
}
