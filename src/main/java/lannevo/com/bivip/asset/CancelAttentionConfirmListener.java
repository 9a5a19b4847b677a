/*
 * Confirm-button handler for cancelling an attention. It shows a "cancelling" loading message,
 * then asks the activity's presenter to delete the attention for the activity's walletId.
 */
package lannevo.com.bivip.asset;

import android.content.DialogInterface;

class CancelAttentionConfirmListener implements DialogInterface.OnClickListener {
    final WalletAttentionDetailActivity activity;

    CancelAttentionConfirmListener(WalletAttentionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.showLoading("取消关注中...");
        activity.presenter.deleteWalletAttention(activity.walletId);
    }
}
