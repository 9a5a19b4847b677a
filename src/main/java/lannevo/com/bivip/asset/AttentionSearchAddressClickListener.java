package lannevo.com.bivip.asset;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced tap forwarded to onSearchAddress on the fragment. Duplicates from rapid tapping are
 * dropped.
 */
class AttentionSearchAddressClickListener extends DebouncingOnClickListener {
  final AttentionAssetFragment_ViewBinding binding;

  final AttentionAssetFragment fragment;

  AttentionSearchAddressClickListener(AttentionAssetFragment_ViewBinding binding,
      AttentionAssetFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onSearchAddress();
  }
}
