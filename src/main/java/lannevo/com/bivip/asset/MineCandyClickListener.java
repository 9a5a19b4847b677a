/*
 * Debounced click handler that passes the clicked view to AssetMineCandyActivity.onViewClick. That
 * handler branches on the view it receives.
 */
package lannevo.com.bivip.asset;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineCandyClickListener extends DebouncingOnClickListener {
  final AssetMineCandyActivity_ViewBinding binding;

  final AssetMineCandyActivity activity;

  MineCandyClickListener(AssetMineCandyActivity_ViewBinding binding,
      AssetMineCandyActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClick(p0);
  }
}
