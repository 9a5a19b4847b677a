/*
 * Click handler bound through the manual import view binding that calls
 * AssetImportManualActivity.onAddCoin. Rapid repeat taps are filtered by the debouncing base
 * class.
 */
package lannevo.com.bivip.asset;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ManualAddCoinClickListener extends DebouncingOnClickListener {
    final AssetImportManualActivity_ViewBinding binding;
    final AssetImportManualActivity activity;

    ManualAddCoinClickListener(AssetImportManualActivity_ViewBinding binding, AssetImportManualActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onAddCoin();
    }
}
