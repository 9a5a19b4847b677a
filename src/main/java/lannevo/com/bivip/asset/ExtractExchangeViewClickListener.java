/*
 * Debounced click handler that passes the clicked view to
 * ExtractExchangeCandyActivity.onViewClick. That shared handler must branch on the view it
 * receives.
 */
package lannevo.com.bivip.asset;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExtractExchangeViewClickListener extends DebouncingOnClickListener {
  final ExtractExchangeCandyActivity_ViewBinding binding;

  final ExtractExchangeCandyActivity activity;

  ExtractExchangeViewClickListener(ExtractExchangeCandyActivity_ViewBinding binding,
      ExtractExchangeCandyActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClick(p0);
  }
}
