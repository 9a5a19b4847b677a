/*
 * Calls MoreAppActivity.onRefresh on a debounced click, so a quick double tap triggers a single
 * refresh. The view binding is held next to the activity.
 */
package lannevo.com.bivip.index;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MoreAppRefreshClickListener extends DebouncingOnClickListener {
  final MoreAppActivity_ViewBinding binding;
  final MoreAppActivity activity;

  MoreAppRefreshClickListener(final MoreAppActivity_ViewBinding binding,
      final MoreAppActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onRefresh();
  }
}
