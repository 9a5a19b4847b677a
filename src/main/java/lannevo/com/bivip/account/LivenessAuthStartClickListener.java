package lannevo.com.bivip.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced like LivenessAuthCloseClickListener. Accepted clicks reach the activity's
 * onViewClicked, which tells views apart by id.
 */
class LivenessAuthStartClickListener extends DebouncingOnClickListener {
  final LivenessAuthActivity_ViewBinding binding;
  final LivenessAuthActivity activity;

  LivenessAuthStartClickListener(LivenessAuthActivity_ViewBinding binding, LivenessAuthActivity activity) {
    this.binding = binding;
    this.activity =activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
