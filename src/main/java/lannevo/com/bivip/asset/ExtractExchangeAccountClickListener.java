/*
 * Debounced click handler that passes the clicked view to
 * ExtractExchangeCandyActivity.onTvAccount. Repeated fast taps are filtered by
 * DebouncingOnClickListener before reaching the activity.
 */
package lannevo.com.bivip.asset;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExtractExchangeAccountClickListener extends DebouncingOnClickListener {
  final ExtractExchangeCandyActivity_ViewBinding binding;

  final ExtractExchangeCandyActivity activity;

  ExtractExchangeAccountClickListener(ExtractExchangeCandyActivity_ViewBinding binding,
      ExtractExchangeCandyActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onTvAccount(p0);
  }
}
