/*
 * Click handler holding AssetFragment and its view binding that calls onAssetAttention on each
 * accepted click. The ButterKnife debouncing base class filters out repeat taps that arrive too
 * quickly.
 */
package lannevo.com.bivip.asset;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AssetFragmentAttentionClickListener extends DebouncingOnClickListener {
    final AssetFragment_ViewBinding binding;
    final AssetFragment fragment;

    AssetFragmentAttentionClickListener(AssetFragment_ViewBinding binding, AssetFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onAssetAttention();
    }
}
