/*
 * Debounced click listener for LivenessAuthActivity; ButterKnife drops repeat clicks until its
 * posted re-enable runs, and each accepted click passes the view to onViewClicked.
 */
package lannevo.com.bivip.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LivenessAuthCloseClickListener extends DebouncingOnClickListener {
  final LivenessAuthActivity_ViewBinding binding;
  final LivenessAuthActivity activity;

  LivenessAuthCloseClickListener(LivenessAuthActivity_ViewBinding binding, LivenessAuthActivity activity) {
    this.binding = binding;
    this.activity =activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
