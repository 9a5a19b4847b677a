/*
 * Click listener that sends taps on a title bar's back view to the activity's normal back-press
 * handling.
 */
package lannevo.com.bivip.share;

import android.view.View;

class BackClickListener implements View.OnClickListener {
  final BaseActivity activity;

  BackClickListener(BaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.onBackPressed();
  }
}
