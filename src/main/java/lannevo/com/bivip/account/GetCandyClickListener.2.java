package lannevo.com.bivip.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler that forwards every bound view's click straight to the activity's
 * onViewClicked.
 */
class GetCandyClickListener extends DebouncingOnClickListener {
  final GetCandyActivity_ViewBinding binding;

  final GetCandyActivity activity;

  GetCandyClickListener(GetCandyActivity_ViewBinding binding, GetCandyActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
