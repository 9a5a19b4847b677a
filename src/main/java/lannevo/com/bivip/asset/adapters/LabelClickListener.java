/*
 * Opens a wallet detail screen for the adapter's label, choosing the screen from two adapter
 * flags, and passes the label and wallet name as the "wallet_id" and "wallet_name" extras.
 */
package lannevo.com.bivip.asset.adapters;

import android.content.Intent;
import android.view.View;

import lannevo.com.bivip.asset.AssetImportManualDetailActivity;
import lannevo.com.bivip.asset.AssetImportWalletDetailActivity;
import lannevo.com.bivip.asset.WalletAttentionDetailActivity;

class LabelClickListener implements View.OnClickListener {

    final AssetLabelAdapter adapter;

    LabelClickListener(AssetLabelAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // autoAdd is checked first, so it wins when both flags are set; with neither flag set, the
        // manual-import detail screen opens.
        if (adapter.autoAdd) {
            intent = new Intent(v.getContext(), AssetImportWalletDetailActivity.class);
        } else if (adapter.hideAddType) {
            intent = new Intent(v.getContext(), WalletAttentionDetailActivity.class);
        } else {
            intent = new Intent(v.getContext(), AssetImportManualDetailActivity.class);
        }
        intent.putExtra("wallet_id", adapter.label);
        intent.putExtra("wallet_name", adapter.walletName);
        v.getContext().startActivity(intent);
        }

    }
