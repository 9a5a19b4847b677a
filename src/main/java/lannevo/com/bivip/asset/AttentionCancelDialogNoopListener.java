/*
 * Dialog button handler whose click runs no code, so pressing it leaves the attention detail
 * activity unchanged.
 */
package lannevo.com.bivip.asset;

import android.content.DialogInterface;

class AttentionCancelDialogNoopListener implements DialogInterface.OnClickListener {
    final WalletAttentionDetailActivity activity;

    AttentionCancelDialogNoopListener(WalletAttentionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
