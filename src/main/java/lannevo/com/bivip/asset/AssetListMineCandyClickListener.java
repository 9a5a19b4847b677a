/*
 * Debounced click handler that passes the clicked view to AssetListFragment.onClick, the same
 * entry point the bib and wallet listeners use, so the fragment tells them apart only by the view.
 */
package lannevo.com.bivip.asset;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AssetListMineCandyClickListener extends DebouncingOnClickListener {
  final AssetListFragment_ViewBinding binding;

  final AssetListFragment fragment;

  AssetListMineCandyClickListener(AssetListFragment_ViewBinding binding, AssetListFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onClick(p0);
  }
}
