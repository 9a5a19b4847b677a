/*
 * Click handler bound through AssetAddCoinActivity's view binding that calls onDeleteCoin. The
 * debouncing base class ignores repeat taps arriving before it re-enables clicks.
 */
package lannevo.com.bivip.asset;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeleteCoinClickListener extends DebouncingOnClickListener {
    final AssetAddCoinActivity_ViewBinding binding;
    final AssetAddCoinActivity activity;

    DeleteCoinClickListener(AssetAddCoinActivity_ViewBinding binding, AssetAddCoinActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onDeleteCoin();
    }
}
