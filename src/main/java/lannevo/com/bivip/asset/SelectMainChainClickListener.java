/*
 * Click handler bound through AssetImportWalletActivity's view binding that calls
 * onSelectMainChain. Its debouncing base class keeps a fast double tap from opening the selection
 * twice.
 */
package lannevo.com.bivip.asset;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectMainChainClickListener extends DebouncingOnClickListener {
    final AssetImportWalletActivity_ViewBinding binding;
    final AssetImportWalletActivity activity;

    SelectMainChainClickListener(AssetImportWalletActivity_ViewBinding binding, AssetImportWalletActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onSelectMainChain();
    }
}
