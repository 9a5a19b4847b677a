/*
 * Runs the activity's amount check whenever the watched view loses focus. Gaining focus does
 * nothing, and the check's result is discarded.
 */
package lannevo.com.bivip.asset;

import android.view.View;

class ExtractCandyFocusListener implements View.OnFocusChangeListener {
  final ExtractCandyActivity activity;

  ExtractCandyFocusListener(ExtractCandyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFocusChange(View view, boolean focus) {
    if (!focus) {
      activity.isAmountInvalid();
    }
  }
}
