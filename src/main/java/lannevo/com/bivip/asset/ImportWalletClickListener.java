/*
 * Click handler bound through AssetImportWalletActivity's view binding that calls onImportWallet.
 * Its ButterKnife debouncing base class ignores repeat taps that arrive too quickly.
 */
package lannevo.com.bivip.asset;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ImportWalletClickListener extends DebouncingOnClickListener {
    final AssetImportWalletActivity_ViewBinding binding;
    final AssetImportWalletActivity activity;

    ImportWalletClickListener(AssetImportWalletActivity_ViewBinding binding, AssetImportWalletActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onImportWallet();
    }
}
