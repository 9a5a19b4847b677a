/*
 * Copies the header adapter's address to the clipboard on tap and confirms with a toast. The
 * address is read at click time, so later changes to the adapter field are picked up.
 */
package lannevo.com.bivip.asset.adapters;

import android.view.View;

import lannevo.com.bivip.R;
import lannevo.com.bivip.utils.SystemUtils;
import lannevo.com.bivip.utils.ToastUtils;

class CopyAddressClickListener implements View.OnClickListener{

    final AssetImportWalletHeaderAdapter adapter;

    CopyAddressClickListener(AssetImportWalletHeaderAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        SystemUtils.copyToClipboard(v.getContext(), adapter.address);
        ToastUtils.showToast(R.string.asset_import_wallet_detail_copy_success);
    }
}
