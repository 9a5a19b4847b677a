/*
 * Click handler built with the fragment's view binding that forwards each accepted click to
 * MineAssetFragment.onAssetAdd. The ButterKnife debouncing base class drops repeat clicks that
 * arrive before it re-enables.
 */
package lannevo.com.bivip.asset;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddAssetClickListener extends DebouncingOnClickListener {
    final MineAssetFragment_ViewBinding binding;
    final MineAssetFragment fragment;

    AddAssetClickListener(MineAssetFragment_ViewBinding binding, MineAssetFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onAssetAdd();
    }
}
