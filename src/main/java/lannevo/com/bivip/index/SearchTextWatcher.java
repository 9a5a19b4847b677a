/*
 * Debounces search input. Each text change cancels the handler's pending message 0. An empty field
 * restores the initial state at once. A non-empty field schedules message 0 again 250 ms later.
 */
package lannevo.com.bivip.index;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class SearchTextWatcher implements TextWatcher {
  final SearchActivity activity;

  SearchTextWatcher(final SearchActivity activity) {
    this.activity = activity;
  }

  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Cancelling here means typing "a" and then "b" 100 ms apart sends only one message, 250 ms
    // after the "b". Clearing the field also drops any pending message.
    activity.handler.removeMessages(0);
  }

  @Override public void afterTextChanged(Editable s) {
    if (activity.etSearch.getText().toString().length() == 0) {
      activity.hideLoading2();
      activity.showInitState();
      activity.tvClear.setVisibility(View.GONE);
    } else {
      // The field is read from etSearch rather than the Editable, and any non-empty text schedules
      // the message.
      activity.handler.sendEmptyMessageDelayed(0, 250);
    }
  }
}
