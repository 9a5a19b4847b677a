/*
 * Forwards a tap on the cancel view to SearchActivity.onCancel, which finishes the screen;
 * DebouncingOnClickListener drops repeated taps that come too quickly.
 */
package lannevo.com.bivip.index;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelClickListener extends DebouncingOnClickListener {
  final SearchActivity_ViewBinding binding;
  final SearchActivity activity;

  CancelClickListener(SearchActivity_ViewBinding binding, SearchActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onCancel(view);
  }
}
