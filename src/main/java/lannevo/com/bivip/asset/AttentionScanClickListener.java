package lannevo.com.bivip.asset;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced tap that calls AttentionAssetFragment.onScan. Repeat taps are swallowed by the base
 * class.
 */
class AttentionScanClickListener extends DebouncingOnClickListener {
  final AttentionAssetFragment_ViewBinding binding;

  final AttentionAssetFragment fragment;

  AttentionScanClickListener(AttentionAssetFragment_ViewBinding binding,
      AttentionAssetFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onScan();
  }
}
