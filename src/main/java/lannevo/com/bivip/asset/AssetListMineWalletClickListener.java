/*
 * Debounced click handler that passes the clicked view to AssetListFragment.onClick, shared with
 * the bib and candy listeners, so the fragment's dispatch depends on the view it is given.
 */
package lannevo.com.bivip.asset;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AssetListMineWalletClickListener extends DebouncingOnClickListener {
  final AssetListFragment_ViewBinding binding;

  final AssetListFragment fragment;

  AssetListMineWalletClickListener(AssetListFragment_ViewBinding binding, AssetListFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onClick(p0);
  }
}
