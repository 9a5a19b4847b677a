/*
 * Opens the QR-code screen for the header adapter's address when the header is tapped, using the
 * holder's context. A null address is passed as an empty string.
 */
package lannevo.com.bivip.asset.adapters;

import android.view.View;

import lannevo.com.bivip.asset.AssetQrCodeActivity;

class WalletHeaderClickListener implements View.OnClickListener {

    final AssetImportWalletHeaderAdapter adapter;
    final AssetImportWalletHeaderAdapter.WalletHeaderViewHolder holder;

    WalletHeaderClickListener(AssetImportWalletHeaderAdapter adapter,
                              AssetImportWalletHeaderAdapter.WalletHeaderViewHolder holder){
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        AssetQrCodeActivity.start(holder.itemView.getContext(), adapter.address != null ? adapter.address : "");
    }
}
