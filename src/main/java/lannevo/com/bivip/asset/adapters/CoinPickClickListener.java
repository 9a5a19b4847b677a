/*
 * Handles a tap on a coin row. It moves the adapter's selection to this row's position and name,
 * redraws the new and the old row, then reports the coin name to the listener if one is set.
 */
package lannevo.com.bivip.asset.adapters;

import android.view.View;

import lannevo.com.bivip.model.AssetInfo;

class CoinPickClickListener implements View.OnClickListener {

    final CoinPickAdapter adapter;
    final AssetInfo coin;
    final int position;

    CoinPickClickListener(CoinPickAdapter adapter, int position, AssetInfo coin) {
        this.adapter = adapter;
        this.position = position;
        this.coin = coin;
    }

    @Override
    public void onClick(View v) {
        // Tapping the row that is already selected skips the redraw but still notifies the
        // listener.
        if (adapter.selectedIndex != position) {
            int oldIndex = adapter.selectedIndex;
            adapter.selectedIndex = position;
            adapter.selectedText = coin.getName();
            adapter.notifyItemChanged(adapter.selectedIndex);
            adapter.notifyItemChanged(oldIndex);
        }

        if (adapter.listener != null) {
            adapter.listener.onCoinPicked(coin.getName());
        }
    }
}
