/*
 * Click handler bound through the attention detail view binding that calls
 * WalletAttentionDetailActivity.onCancelAttention. Its debouncing base class keeps a double tap
 * from firing the action twice.
 */
package lannevo.com.bivip.asset;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelAttentionClickListener extends DebouncingOnClickListener {
    final WalletAttentionDetailActivity_ViewBinding binding;
    final WalletAttentionDetailActivity activity;

    CancelAttentionClickListener(WalletAttentionDetailActivity_ViewBinding binding, WalletAttentionDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onCancelAttention();
    }
}
