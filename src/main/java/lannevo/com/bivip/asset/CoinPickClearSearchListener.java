/*
 * Debounced ButterKnife click handler. Each accepted click calls onClearSearch on the stored
 * CoinPickActivity, and the clicked view is not passed on.
 */
package lannevo.com.bivip.asset;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CoinPickClearSearchListener extends DebouncingOnClickListener {
  final CoinPickActivity_ViewBinding binding;

  final CoinPickActivity activity;

  CoinPickClearSearchListener(CoinPickActivity_ViewBinding binding, CoinPickActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onClearSearch();
  }
}
