/*
 * Click handler bound through AssetImportWalletActivity's view binding that calls onScan. The
 * debouncing base class drops repeat taps arriving before clicks are re-enabled.
 */
package lannevo.com.bivip.asset;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScanClickListener extends DebouncingOnClickListener {
    final AssetImportWalletActivity_ViewBinding binding;
    final AssetImportWalletActivity activity;

    ScanClickListener(AssetImportWalletActivity_ViewBinding binding, AssetImportWalletActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onScan();
    }
}
