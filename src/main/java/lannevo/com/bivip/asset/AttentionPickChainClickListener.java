package lannevo.com.bivip.asset;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The debounced tap is forwarded with its view to onPickMainChain, so the fragment knows which
 * control was used.
 */
class AttentionPickChainClickListener extends DebouncingOnClickListener {
  final AttentionAssetFragment_ViewBinding binding;

  final AttentionAssetFragment fragment;

  AttentionPickChainClickListener(AttentionAssetFragment_ViewBinding binding,
      AttentionAssetFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onPickMainChain(p0);
  }
}
