/*
 * Click handler bound through the manual import detail view binding that calls
 * AssetImportManualDetailActivity.onUpdateCoins. The debouncing base class keeps a double tap from
 * triggering two updates.
 */
package lannevo.com.bivip.asset;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ManualDetailUpdateCoinsClickListener extends DebouncingOnClickListener {
    final AssetImportManualDetailActivity_ViewBinding binding;
    final AssetImportManualDetailActivity activity;

    ManualDetailUpdateCoinsClickListener(AssetImportManualDetailActivity_ViewBinding binding, AssetImportManualDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onUpdateCoins();
    }
}
