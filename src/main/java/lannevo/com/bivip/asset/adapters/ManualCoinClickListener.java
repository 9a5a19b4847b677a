/*
 * Forwards a tap on a manual-import coin row to the adapter's selection listener with the row's
 * CoinAmount. The listener is read at click time, and nothing happens while none is set.
 */
package lannevo.com.bivip.asset.adapters;

import android.view.View;

import lannevo.com.bivip.model.CoinAmount;

class ManualCoinClickListener implements View.OnClickListener {

    final AssetImportManualCoinAdapter adapter;
    final CoinAmount coin;

    ManualCoinClickListener(AssetImportManualCoinAdapter adapter, CoinAmount coin){
        this.adapter = adapter;
        this.coin = coin;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null)
            adapter.listener.onCoinSelected(coin);
    }
}
