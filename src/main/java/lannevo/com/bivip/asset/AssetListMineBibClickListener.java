/*
 * Debounced click handler that passes the clicked view to AssetListFragment.onClick. The fragment
 * must tell this button apart from its other buttons by the view it receives.
 */
package lannevo.com.bivip.asset;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AssetListMineBibClickListener extends DebouncingOnClickListener {
  final AssetListFragment_ViewBinding binding;

  final AssetListFragment fragment;

  AssetListMineBibClickListener(AssetListFragment_ViewBinding binding,
      AssetListFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onClick(p0);
  }
}
