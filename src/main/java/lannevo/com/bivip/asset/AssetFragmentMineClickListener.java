/*
 * Click handler holding AssetFragment and its view binding that calls onAssetMine on each accepted
 * click. Rapid repeat taps are filtered by the debouncing base class.
 */
package lannevo.com.bivip.asset;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AssetFragmentMineClickListener extends DebouncingOnClickListener {
    final AssetFragment_ViewBinding binding;
    final AssetFragment fragment;

    AssetFragmentMineClickListener(AssetFragment_ViewBinding binding, AssetFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onAssetMine();
    }
}
