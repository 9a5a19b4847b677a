package lannevo.com.bivip.asset;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A second view is wired to the same onPickMainChain. Only the passed view separates it from the
 * first.
 */
class AttentionPickChainAltClickListener extends DebouncingOnClickListener {
  final AttentionAssetFragment_ViewBinding binding;

  final AttentionAssetFragment fragment;

  AttentionPickChainAltClickListener(AttentionAssetFragment_ViewBinding binding,
      AttentionAssetFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onPickMainChain(p0);
  }
}
