/*
 * Click handler created with the activity's view binding that calls
 * AssetAddCoinActivity.onAddCoin. Its ButterKnife debouncing base class ignores rapid repeat taps,
 * so the action runs once per burst.
 */
package lannevo.com.bivip.asset;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddCoinClickListener extends DebouncingOnClickListener {
    final AssetAddCoinActivity_ViewBinding binding;
    final AssetAddCoinActivity activity;

    AddCoinClickListener(AssetAddCoinActivity_ViewBinding binding, AssetAddCoinActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onAddCoin();
    }
}
